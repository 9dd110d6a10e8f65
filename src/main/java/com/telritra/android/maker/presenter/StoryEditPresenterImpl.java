/*
 * Presenter for the story editor screen: each public method takes one edit from the editor, hands
 * it unchanged to the story repository together with an anonymous ResultCallback, and maps a
 * successful reply onto a matching StoryActionView callback. The three fields are shared by every
 * method: the view receives results, the repository does the work, and the Context is used only on
 * the error path. Each success branch first checks view.isActive(), so a reply that arrives after
 * the view has gone inactive is dropped. Each error branch gives
 * NetErrorUtils.handleAccessTokenError the first chance and shows a toast only when that call
 * returns false. Lifecycle hooks are empty.
 */
package com.telritra.android.maker.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.data.api.StoryIconApi;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.story.StoryRepository;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：故事编辑界面的代理
 */
public class StoryEditPresenterImpl implements StoryEditView {

    /**
     * Receives every result. Each callback checks it with isActive() before use, so any method may
     * be invoked while the view is still alive and its reply can land after the view has closed.
     */
    private final StoryActionView view;
    /**
     * Typed as the StoryIconApi interface but bound in the constructor to whatever
     * StoryRepository.getInstance() returns. Every presenter created this way therefore talks to
     * that same returned object.
     */
    private final StoryIconApi repository;
    /**
     * Read only inside onError branches, for the access-token check and for the toast. Success
     * paths never touch it.
     */
    private Context context;

    /**
     * The view is handed this presenter through showData before the repository field is assigned.
     * Any presenter method the view calls synchronously from inside showData would therefore run
     * with repository still null. Keep showData ahead of the repository binding only if the view
     * defers its first request.
     */
    public StoryEditPresenterImpl(Context context, StoryActionView storyEditView) {
        this.view = storyEditView;
        this.context = context;
        view.showData(this);
        //绑定数据层
        repository = StoryRepository.getInstance();
    }

    /**
     * Empty hook. Nothing is cancelled here; late replies are filtered by the isActive() checks in
     * each callback instead.
     */
    @Override
    public void onDestroy2() {

    }

    /**
     * Empty hook; the presenter needs no set-up beyond the constructor.
     */
    @Override
    public void onCreate() {

    }

    /**
     * Empty hook; no state is refreshed on resume.
     */
    @Override
    public void onResume() {

    }

    /**
     * Empty hook; pending repository calls keep running while paused.
     */
    @Override
    public void onPause() {

    }

    /**
     * Saves the page text through setStoryText. On success the view gets the story object that was
     * passed in, not the callback's result, together with that story's current sentence.
     */
    @Override
    public void showPageMessage(final String name, final Story story, String message) {
        // The name argument is passed to the repository in the slot where most other methods pass
        // a token.
        repository.setStoryText(name, story, message, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // getSentence() is read from the caller's story when the callback runs. The
                    // message string sent to the repository is not handed to the view directly.
                    view.onStoryVoiceChanged(story, story.getSentence());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The && short-circuits: when the view is inactive, handleAccessTokenError is
                // never called and nothing is shown. When the view is active, an access-token
                // error handled by NetErrorUtils (returns true) suppresses the generic toast. Any
                // other code, for example a plain server failure, reaches ToastUtils.show with
                // both the code and the message.
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends the caption for one icon via updateIconInStory. On success only the original story
     * reaches the view through onStoryValidated; the returned Story is ignored.
     */
    @Override
    public void showIconCaption(String name, final Story story, Icon icon, String caption) {
        repository.updateIconInStory(name, story, icon, caption, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryValidated(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Forwards the PageType unchanged to the repository. Success is reported with the caller's
     * story through onStoryResumed, so the view must read the new type from that object.
     */
    @Override
    public void setPageType(String token, Story story, PageType type) {
        repository.setPageType(token, story, type, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryResumed(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Passes the two grid sizes straight through as shapePageX and shapePageY, with no range check
     * here. Unlike the previous methods, the view is given the repository's returned Story through
     * onStoryCommitted.
     */
    @Override
    public void setPageSize(String token, Story story, int shapePageX, int shapePageY) {
        repository.setPageGrid(token, story, shapePageX, shapePageY, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryCommitted(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The callback is typed on Icon. The icon returned by setIconGroupSequenceNames, not the icon
     * argument, goes to onIconStyled alongside the caller's story. colorIndex is forwarded as-is.
     */
    @Override
    public void showIconGroupText(String token, Story story, IconGroup iconGroup, Icon icon, String name, int colorIndex) {
        repository.setIconGroupSequenceNames(token, story, iconGroup, icon, name, colorIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconStyled(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * pageId is forwarded after the ScoreType to select the page. The view receives the returned
     * Story through onStoryTitled.
     */
    @Override
    public void setScoreType(String token, Story story, ScoreType scoreType, String pageId) {
        repository.setScoreType(token, story, scoreType, pageId, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryTitled(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Moves an icon into a group at selectedIndex. The IconGroup produced by the repository, not
     * the iconGroup argument, is what onGroupSelected receives.
     */
    @Override
    public void showGroupIcon(String token, Story story, IconGroup iconGroup, Icon icon, int selectedIndex) {
        repository.moveIconToGroup(token, story, iconGroup, icon, selectedIndex, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupSelected(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends a whole list of groups plus animtionIndex in one call. A single returned Story is
     * passed to onStoryUnlocked.
     */
    @Override
    public void showGroupList(String token, Story story, List<IconGroup> iconGroup, int animtionIndex) {
        repository.setIconGroupIcons(token, story, iconGroup, animtionIndex, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryUnlocked(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends the audio string for a group via renameIconGroup. On success the view is told the
     * voice by reading iconGroup.getVoice() from the caller's group object, not from the returned
     * Story or the audio argument.
     */
    @Override
    public void showGroupName(String token, final Story story, final IconGroup iconGroup, final String audio) {
        repository.renameIconGroup(token, story, iconGroup, audio, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // If the repository replaced the group inside the story instead of updating
                    // this object, getVoice() here reports the old value, because it reads the
                    // caller's reference.
                    view.onGroupVoiceChanged(story, iconGroup, iconGroup.getVoice());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * iconGroup is not sent to the repository; it is kept only so onGroupMoved can name the group
     * on success. icon is captured final so its name can go into the debug log.
     */
    @Override
    public void showIconElement(String token, final Story story, final IconGroup iconGroup, final Icon icon, String fileName, ElementType typeStyle) {
        repository.setIconElementStyle(token, story, icon, fileName, typeStyle, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】图馈的替换视频成功，本地返回", result);
                    view.onGroupMoved(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Same flow as showIconElement but through setIconElementAlt with an extra resource int.
     * Success goes to onGroupRemoved with the caller's group.
     */
    @Override
    public void showElementDetail(String token, final Story story, final IconGroup iconGroup, final Icon icon, String path, ElementType typeStyle, int resource) {
        repository.setIconElementAlt(token, story, icon, path, typeStyle, resource, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupRemoved(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Calls setIconElementKind; the group argument is again used only for the view. Success is
     * reported as onGroupAdded(story, iconGroup).
     */
    @Override
    public void setTimerButtonForIconGroup(String token, final Story story, final IconGroup iconGroup, final Icon icon, String assetName, ElementType elementType, int resource) {
        repository.setIconElementKind(token, story, icon, assetName, elementType, resource, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result);
                    view.onGroupAdded(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Calls setIconElementType with path, typeStyle and resource. The view hears of success
     * through onGroupReordered with the caller's story and group.
     */
    @Override
    public void showElementPosition(String token, final Story story, final IconGroup iconGroup, final Icon icon, String path, ElementType typeStyle, int resource) {
        repository.setIconElementType(token, story, icon, path, typeStyle, resource, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入的替换视频成功，本地返回", result);
                    view.onGroupReordered(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Forwards audioName, count and durationIndex to setIconSize. onIconAdded is called with the
     * icon argument, not the returned Icon. The same view callback is reached from showIconUrl,
     * showIconSound and updateIconAudio, so the view cannot tell these four apart.
     */
    @Override
    public void showIconDuration(String token, final Story story, final Icon icon, String audioName, int count, int durationIndex) {
        repository.setIconSize(token, story, icon, audioName, count, durationIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAdded(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Same shape as showIconDuration without durationIndex: setIconCount, then onIconAdded with
     * the caller's icon.
     */
    @Override
    public void showIconUrl(String token, final Story story, final Icon icon, String audioName, int count) {
        repository.setIconCount(token, story, icon, audioName, count, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAdded(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Passes timeType and typeIndex to setIconLink. onIconResized gets the icon argument.
     */
    @Override
    public void showIconTiming(String token, final Story story, final Icon icon, String timeType, int typeIndex) {
        repository.setIconLink(token, story, icon, timeType, typeIndex, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconResized(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * iconGroup is forwarded to setIconGroupSequence but not to the view. The returned Icon is
     * what onIconBorderChanged receives.
     */
    @Override
    public void showIconGroupStyle(String token, final Story story, IconGroup iconGroup, final Icon icon, String animationName, int count) {
        repository.setIconGroupSequence(token, story, iconGroup, icon, animationName, count, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconBorderChanged(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The audio string goes to setIconFlag. On success the view gets the returned Icon and reads
     * its voice with result.getVoice(), so the reported voice is whatever the repository stored,
     * not necessarily the audio argument.
     */
    @Override
    public void showIconLabel(String token, final Story story, final Icon icon, final String audio) {
        repository.setIconFlag(token, story, icon, audio, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    view.onIconAudioReplaced(story, result, result.getVoice());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * answer is forwarded to setIconLabel and also chooses which voice the view is told about.
     */
    @Override
    public void showIconAnimation(String token, final Story story, final Icon icon, final String audio, final int answer) {
        repository.setIconLabel(token, story, icon, audio, answer, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回", result);
                    // Only the exact value 1 selects the correct-answer voice. Every other int,
                    // e.g. 0, 2 or -1, falls to the else branch and reports
                    // getClickToSeeErrorVoice(). Both voices are read from the returned Icon.
                    if (answer == 1) {
                        view.onIconVoiceChanged(story, result, result.getClickToSeeCorrectVoice());
                    } else {
                        view.onIconVoiceChanged(story, result, result.getClickToSeeErrorVoice());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Despite acting on one icon, setIconStatus replies with a Story. That reply is ignored;
     * onStoryLoaded receives the caller's story.
     */
    @Override
    public void showIconHint(String token, final Story story, final Icon icon, String audio) {
        repository.setIconStatus(token, story, icon, audio, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryLoaded(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Forwards name and count to setIconTextStyle. Success is reported as onIconUnlinked with the
     * caller's icon. showIconHelp and setIconSize report to the same callback.
     */
    @Override
    public void showIconMedia(String token, final Story story, final Icon icon, String name, int count) {
        repository.setIconTextStyle(token, story, icon, name, count, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconUnlinked(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends id and the int named text to setIconScale. The view receives onIconUnlinked(story,
     * icon), just as in showIconMedia.
     */
    @Override
    public void showIconHelp(String token, final Story story, final Icon icon, String id, int text) {
        repository.setIconScale(token, story, icon, id, text, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconUnlinked(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * pageName is captured final because it is passed to onIconTextChanged after the repository
     * call returns. The view therefore sees the string that was sent, not a value read back from
     * the returned Icon.
     */
    @Override
    public void showIconRef(String token, final Story story, final Icon icon, final String pageName) {
        repository.setIconTip(token, story, icon, pageName, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.onIconTextChanged(story, icon, pageName);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores a list of points through saveRectPoints. The list is handed over by reference, with
     * no copy or size check here. The Icon produced by the repository goes to onIconMoved.
     */
    @Override
    public void showAnswerPoints(String token, final Story story, String name, ArrayList<Point> points) {
        repository.saveRectPoints(token, story, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconMoved(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Removes the icon through removeIcon. iconGroup is accepted but not forwarded, so the
     * repository must find the icon by itself. The returned Story goes to onStoryCopied.
     */
    @Override
    public void showGroupIconSlot(String name, final Story story, final IconGroup iconGroup, final Icon icon) {
        repository.removeIcon(name, story, icon, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    // The returned story's groups are serialised to JSON with a fresh Gson on
                    // every success. String concatenation builds this text before LogUtils is
                    // called, so the serialisation cost is paid whether or not the line is
                    // printed.
                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(result.getIconGroups()));
                    view.onStoryCopied(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The Story returned by findIconStory is not used: both the log line and onStoryCopied use the
     * caller's story. Three methods report through onStoryCopied: this one, showGroupIconSlot and
     * setIconImage, the other two with the returned Story.
     */
    @Override
    public void showIconLink(String token, final Story story, Icon icon, String audio) {
        repository.findIconStory(token, story, icon, audio, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    LogUtils.logDebug("外部引入辅助元素", "添加完结果----" + new Gson().toJson(story.getIconGroups()));
                    view.onStoryCopied(story);

                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Takes no token or story, only the icon and an index, and calls setIconIndex. The caller's
     * icon is reported through onIconDeleted.
     */
    @Override
    public void setIconIndex(final Icon icon, int index) {
        repository.setIconIndex(icon, index, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconDeleted(icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * pageType and pageSize are forwarded to setIconOffset. onIconAdded gets the caller's icon,
     * not the returned one.
     */
    @Override
    public void showIconSound(String token, final Story story, final Icon icon, final String pageType, int pageSize) {
        repository.setIconOffset(token, story, icon, pageType, pageSize, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAdded(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves a point list through saveCirclePoints under asrName. The returned Icon reaches the
     * view via onIconShown.
     */
    @Override
    public void showPagePoints(String name, final Story story, String asrName, ArrayList<Point> shapeType) {
        repository.saveCirclePoints(name, story, asrName, shapeType, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconShown(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Applies one ClickViewType to a list of groups in a single setIconGroupViewType call. The
     * returned Story goes to onStoryBackgroundChanged.
     */
    @Override
    public void showClickGroups(String token, final Story story, List<IconGroup> clickGroups, ClickViewType groupType) {
        repository.setIconGroupViewType(token, story, clickGroups, groupType, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryBackgroundChanged(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The first String is sent where other methods send a token. Only the returned IconGroup, with
     * no story, is given to onGroupSaved.
     */
    @Override
    public void showClickViewType(String groupType, final Story story, final IconGroup iconGroup, ClickViewType _type) {
        repository.setClickViewType(groupType, story, iconGroup, _type, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupSaved(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores boundary points through saveBoundaryPoints. The Icon produced is reported through
     * onIconRemoved.
     */
    @Override
    public void showLinePoints(String type, final Story story, String iconType, ArrayList<Point> shapePoints) {
        repository.saveBoundaryPoints(type, story, iconType, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconRemoved(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends the reordered group list. On success both arguments given to onGroupsLoaded come from
     * the returned Story, so the view sees the repository's order rather than the list it passed
     * in.
     */
    @Override
    public void showGroupItems(String token, final Story story, List<IconGroup> items) {
        repository.setIconGroupList(token, story, items, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    LogUtils.logDebug("改变元素顺序成功，本地返回", result);
                    view.onGroupsLoaded(result.getIconGroups(), result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * groupId and groupId2 both go to setIconGroupIconText, in first and fifth position.
     * answerType is forwarded unchanged. The returned Icon goes to onIconLocked.
     */
    @Override
    public void showIconGroupValue(String groupId, final Story story, final IconGroup iconGroup, final Icon icon, String groupId2, int answerType) {
        repository.setIconGroupIconText(groupId, story, iconGroup, icon, groupId2, answerType, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconLocked(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Adds selectedIcon to the group at selectedIndex through addIconGroupIcon. The returned
     * IconGroup is reported via onGroupHighlighted.
     */
    @Override
    public void setIconGroupLevel(String groupId, final Story story, final IconGroup iconGroup, final Icon selectedIcon, int selectedIndex) {
        repository.addIconGroupIcon(groupId, story, iconGroup, selectedIcon, selectedIndex, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupHighlighted(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * animtionIndex is forwarded as the page index to setPageIndex. The view receives the returned
     * Story through onStoryFinished.
     */
    @Override
    public void setPageBackground(String groupId, final Story story, int animtionIndex) {
        repository.setPageIndex(groupId, story, animtionIndex, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryFinished(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates an ASR child scene through addAsrChild. Note the argument order of onAsrSceneReady:
     * scene first, then the caller's story. The other child-scene methods keep this order.
     */
    @Override
    public void showPageText(String token, final Story story, String groupId) {
        repository.addAsrChild(token, story, groupId, new ResultCallback<ASRChildScene>() {
            @Override
            public void onSuccess(ASRChildScene result) {
                if (view.isActive()) {
                    view.onAsrSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * count is forwarded to setStoryPageLimit. The returned Story goes to onStoryCleared, a
     * callback also reached from showGroupCount.
     */
    @Override
    public void showPageNumber(String token, final Story story, int count) {
        repository.setStoryPageLimit(token, story, count, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryCleared(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * typeId and position are passed through to moveStoryPage without validation. onStoryStarted
     * gets the returned Story.
     */
    @Override
    public void setPageSpan(String token, final Story story, int typeId, int position) {
        repository.moveStoryPage(token, story, typeId, position, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryStarted(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * flag is a boxed Boolean and is forwarded as-is, so a null reaches setIconGroupVisible
     * unchanged. The returned Story goes to onStoryPaused.
     */
    @Override
    public void setGroupFlag(String token, final Story story, IconGroup iconGroup, Boolean flag) {
        repository.setIconGroupVisible(token, story, iconGroup, flag, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryPaused(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Reloads the story through loadStory. The fresh Story from the repository, not the stale one
     * passed in, is given to onStoryRefreshed.
     */
    @Override
    public void refreshPage(String token, Story story) {
        repository.loadStory(token, story, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryRefreshed(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Replaces a group's members with imageIcons via setIconGroupMembers. The returned IconGroup
     * goes to onGroupCollapsed.
     */
    @Override
    public void showIconList(String audioType, final Story story, List<Icon> imageIcons, IconGroup iconGroup) {
        repository.setIconGroupMembers(audioType, story, imageIcons, iconGroup, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupCollapsed(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * title is sent to setPageTitle. The reply is ignored and onStoryExported receives the
     * caller's story.
     */
    @Override
    public void showPageDescription(String token, final Story story, String title) {
        repository.setPageTitle(token, story, title, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryExported(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Forwards the icon and the flag named forward to setIconVisible, with no story. The caller's
     * icon is reported through onIconDoubleTapped.
     */
    @Override
    public void setIconEnabled(final Icon icon, boolean forward) {
        repository.setIconVisible(icon, forward, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconDoubleTapped(icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * color, alpha and strokeWidth are forwarded unchanged with no range checks. onIconTapped gets
     * the caller's icon.
     */
    @Override
    public void applyInlayStyle(final Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        repository.setInlayStyle(icon, inlayStyle, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconTapped(icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Sends the click-check and tip counts plus isTestIcon through setIconCheckTimes; iconGroup is
     * not forwarded. On success nothing is sent to the view: the branch only logs the stored
     * values as JSON. Errors still produce a toast as elsewhere.
     */
    @Override
    public void setClickCheck(String userId, final Story story, final IconGroup iconGroup, final Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isTestIcon) {
        repository.setIconCheckTimes(userId, story, icon, clickCheckTimes, iconTipsTimes, isTestIcon, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.log(icon.getName() + "添加【】图景提示成功本地返回" + new Gson().toJson(result.getClickCheckTimes())
                            + " --- " + new Gson().toJson(result.getIconTipsTimes()));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores ClickTips through setIconClickTips. As with setClickCheck, a success only writes a
     * log line built from result.getClickTips(), and the view is not notified.
     */
    @Override
    public void showClickTips(String userId, final Story story, final IconGroup iconGroup, final Icon icon, ClickTips tips) {
        repository.setIconClickTips(userId, story, icon, tips, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.log(icon.getName() + "添加【】图景提示成功本地返回" + new Gson().toJson(result.getClickTips()));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * sequence is forwarded to setIconPosition with no story argument. The returned Icon goes to
     * onIconDragged.
     */
    @Override
    public void setIconOrder(Icon icon, int sequence) {
        repository.setIconPosition(icon, sequence, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconDragged(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The Boolean imageHidden is forwarded unboxed-or-null to setIconGroupLock. The returned Story
     * is passed to onStoryShared.
     */
    @Override
    public void setGroupVisible(String type, final Story story, IconGroup imageGroup, Boolean imageHidden) {
        repository.setIconGroupLock(type, story, imageGroup, imageHidden, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryShared(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves shape points through saveShapePoints. The Icon produced is reported via onIconFlipped.
     */
    @Override
    public void showPageHotspots(String type, final Story story, String iconType, ArrayList<Point> shapeType) {
        repository.saveShapePoints(type, story, iconType, shapeType, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconFlipped(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves the point list through savePolygonPoints. The returned Icon reaches the view through
     * onIconRotated.
     */
    @Override
    public void showDragPoints(String type, final Story story, String iconType, ArrayList<Point> shapePoints) {
        repository.savePolygonPoints(type, story, iconType, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconRotated(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The play type is written onto the icon's video part before the repository is called. The
     * local icon therefore already holds the new value even if onError fires, and nothing here
     * reverts it.
     */
    @Override
    public void playIconVideo(String assetType, final Story story, final Icon icon, PlayVideoType playType) {
        // Requires getVideoIcon() to be non-null; if it returns null, this line throws before any
        // request is made.
        icon.getVideoIcon().setPlayVideoType(playType);
        repository.setPlayVideoType(assetType, story, icon, playType, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onIconAligned(result, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * CurtainType is forwarded unchanged. The returned Story goes to onStoryClosed.
     */
    @Override
    public void setCurtainType(String type, final Story story, CurtainType curtainType) {
        repository.setCurtainType(type, story, curtainType, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryClosed(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves points through saveHamsterPoints. The returned Icon is ignored; the view is instead
     * given the last group in the caller's story.
     */
    @Override
    public void showTrackPoints(String type, final Story story, final String name, ArrayList<Point> shapePoints) {
        repository.saveHamsterPoints(type, story, name, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.log("图片链接------" + name);
                    // Picks the group at index size - 1, so with three groups it takes index 2.
                    // The story must hold at least one group by the time the callback runs; with
                    // none, get(-1) throws IndexOutOfBoundsException inside the callback. Six more
                    // methods use this lookup.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Same last-group lookup as showTrackPoints, after savePointsForPage. The result is reported
     * through onGroupColored instead of onGroupDeleted.
     */
    @Override
    public void showSelectPoints(String type, final Story story, String name, ArrayList<Point> shapePoints) {
        repository.savePointsForPage(type, story, name, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                    // Relies on the story's group list being non-empty on success. A story with
                    // groups [a, b] yields b.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupColored(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * savePointsForIcon replies with an Icon. That returned Icon, not a group, goes to
     * onIconHidden.
     */
    @Override
    public void showPointsOverlay(String type, final Story story, String name, ArrayList<Point> shapePoints) {
        repository.savePointsForIcon(type, story, name, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconHidden(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores frame points, then reports the story's last group through onGroupDeleted, just as
     * showTrackPoints does.
     */
    @Override
    public void showMarkPoints(String type, final Story story, String name, ArrayList<Point> shapePoints) {
        repository.saveFramePoints(type, story, name, shapePoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建ASR截图图片元素成功,本地返回", result);
                    // Same precondition as the other last-group lookups: an empty group list makes
                    // get(size - 1) throw.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * urlText is sent in the name slot of saveAreaPoints. On success the last group of the
     * caller's story is reported via onGroupDeleted.
     */
    @Override
    public void showPageRegions(String type, final Story story, String urlText, ArrayList<Point> regionPoints) {
        repository.saveAreaPoints(type, story, urlText, regionPoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves polyline points under urlId. The returned Icon goes to onIconScaled, with no group
     * lookup.
     */
    @Override
    public void showPageArea(String type, final Story story, String urlId, ArrayList<Point> regionPoints) {
        repository.savePolylinePoints(type, story, urlId, regionPoints, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconScaled(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a balance child scene through addBalanceChild. The view receives the new scene and
     * the caller's story.
     */
    @Override
    public void showPageHeader(String type, final Story story, String iconType) {
        repository.addBalanceChild(type, story, iconType, new ResultCallback<BalanceChildScene>() {
            @Override
            public void onSuccess(BalanceChildScene result) {
                if (view.isActive()) {
                    view.onBalanceSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a drag child scene through addDragChild and passes it with the caller's story to
     * onDragSceneReady.
     */
    @Override
    public void showPageCaption(String token, final Story story, String name) {
        repository.addDragChild(token, story, name, new ResultCallback<DragChildScene>() {
            @Override
            public void onSuccess(DragChildScene result) {
                if (view.isActive()) {
                    view.onDragSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a typing child scene through addTypingChild. onTypingSceneReady gets the scene
     * first, then the story.
     */
    @Override
    public void showPageLabel(String type, final Story story, String name) {
        repository.addTypingChild(type, story, name, new ResultCallback<TypingChildScene>() {
            @Override
            public void onSuccess(TypingChildScene result) {
                if (view.isActive()) {
                    view.onTypingSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Deletes a group via deleteIconGroup, selected by iconType. The reply is ignored and
     * onStoryScrolled receives the caller's story.
     */
    @Override
    public void showPageLink(String type, final Story story, String iconType) {
        repository.deleteIconGroup(type, story, iconType, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryScrolled(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates an upload child scene through addUploadChild and hands it to onUploadSceneReady with
     * the story.
     */
    @Override
    public void showPageTag(String type, final Story story, String iconType) {
        repository.addUploadChild(type, story, iconType, new ResultCallback<UploadChildScene>() {
            @Override
            public void onSuccess(UploadChildScene result) {
                if (view.isActive()) {
                    view.onUploadSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a hamster child scene through addHamsterChild. The view gets the scene and the
     * caller's story.
     */
    @Override
    public void showPageSubtitle(String type, final Story story, String name) {
        repository.addHamsterChild(type, story, name, new ResultCallback<HamsterChildScene>() {
            @Override
            public void onSuccess(HamsterChildScene result) {
                if (view.isActive()) {
                    view.onHamsterSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a click child scene through addClickChild and reports it through onClickSceneReady.
     */
    @Override
    public void showPageFooter(String type, final Story story, String iconType) {
        repository.addClickChild(type, story, iconType, new ResultCallback<ClickChildScene>() {
            @Override
            public void onSuccess(ClickChildScene result) {
                if (view.isActive()) {
                    view.onClickSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * streamId is captured final and passed back to onStoryRenamed alongside the returned Story.
     * The view therefore gets exactly the string that was sent.
     */
    @Override
    public void showPageNote(String token, final Story story, final String streamId) {
        repository.setStoryTitle(token, story, streamId, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.onStoryRenamed(result, streamId);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * animtionIndex is forwarded to setStoryPageNumber. The returned Story goes to onStorySaved.
     */
    @Override
    public void setPageTransition(String groupId, final Story story, int animtionIndex) {
        repository.setStoryPageNumber(groupId, story, animtionIndex, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStorySaved(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The boolean named fileName is forwarded as the flag for setIconGroupFlag. The returned
     * IconGroup goes to onGroupScaled.
     */
    @Override
    public void setGroupEnabled(String groupId, final Story story, final IconGroup iconGroup, boolean fileName) {
        repository.setIconGroupFlag(groupId, story, iconGroup, fileName, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupScaled(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * visible and hidden are boxed Integers forwarded unchanged, so null values reach
     * setIconGroupOrder as null. The returned IconGroup is reported via onGroupChanged.
     */
    @Override
    public void setGroupRange(String moduleType, final Story story, IconGroup iconGroup, Integer visible, Integer hidden) {
        repository.setIconGroupOrder(moduleType, story, iconGroup, visible, hidden, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupChanged(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * speed goes to setIconFrame, which replies with a Story. That reply is ignored and
     * onIconLinked gets the caller's story and icon.
     */
    @Override
    public void setIconSpeed(String name, final Story story, final Icon icon, int speed) {
        repository.setIconFrame(name, story, icon, speed, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onIconLinked(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Like playIconVideo, the frame type is set on the local video icon first and kept even if the
     * repository reports an error. A null getVideoIcon() throws before the request.
     */
    @Override
    public void setIconFrame(String imgStoryId, final Story story, final Icon icon, FrameType mirrorStyle) {
        icon.getVideoIcon().setFrameType(mirrorStyle);
        repository.setFrameType(imgStoryId, story, icon, mirrorStyle, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onIconSelected(result, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Forwards all eight arguments in their declared order to setIconSequence. onIconChanged
     * receives the caller's icon rather than the returned one.
     */
    @Override
    public void showIconGroupDetail(String name, final Story story, final IconGroup iconGroup, final Icon icon, String imageHint, int animationName, String pagePos, int pageNumber) {
        repository.setIconSequence(name, story, iconGroup, icon, imageHint, animationName, pagePos, pageNumber, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconChanged(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * showTitleAndDescription is forwarded to setStoryEnabled. The caller's story, not the reply,
     * goes to onStoryReloaded.
     */
    @Override
    public void setPageEnabled(String type, final Story story, boolean showTitleAndDescription) {
        repository.setStoryEnabled(type, story, showTitleAndDescription, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryReloaded(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }


    /**
     * Attaches an Image to the icon through setIconImageStory. The returned Story is logged twice,
     * once as JSON of its groups, and then passed to onStoryCopied.
     */
    @Override
    public void setIconImage(String name, final Story story, final Icon icon, Image image) {
        repository.setIconImageStory(name, story, icon, image, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()){
                    LogUtils.logDebug("外部引入辅助元素","添加完结果----"+new Gson().toJson(result.getIconGroups()));
                    LogUtils.logDebug("添加【"+icon.getName()+"】元素的辅助元素成功，本地返回" , result);
                    view.onStoryCopied(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * userId and scaleStyle are forwarded to setIconTag. onIconAdded reports the caller's icon,
     * the fourth method to use that callback.
     */
    @Override
    public void updateIconAudio(String token, final Story story, final Icon icon, String userId, int scaleStyle) {
        repository.setIconTag(token, story, icon, userId, scaleStyle, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAdded(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a draw child scene through addDrawChild, with graphicsStyle forwarded. The result
     * goes to onDrawSceneReady.
     */
    @Override
    public void showPageName(String imgName, final Story story, String graphicsStyle) {
        repository.addDrawChild(imgName, story, graphicsStyle, new ResultCallback<DrawChildScene>() {
            @Override
            public void onSuccess(DrawChildScene result) {
                if (view.isActive()) {
                    view.onDrawSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * setIconImage here is the repository's method, not this class's setIconImage; it takes no
     * icon, only the image, isMultipart and weight. On success the last group of the story is
     * reported.
     */
    @Override
    public void showImageOptions(String token, final Story story, Image image, boolean isMultipart, int weight) {
        repository.setIconImage(token, story, image, isMultipart, weight, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);

                    // Assumes the story holds at least one group once the new element exists. With
                    // an empty list, get(size - 1) throws.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * pageSize is forwarded to deleteStoryPage. onStoryOpened receives the caller's story, so the
     * view reads the page change from that object.
     */
    @Override
    public void showPageCount(String type, final Story story, int pageSize) {
        repository.deleteStoryPage(type, story, pageSize, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryOpened(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * newPageSize is sent to updatePageOrder. The reply is ignored and onStoryReset gets the
     * caller's story.
     */
    @Override
    public void showPageIndex(String token, final Story story, int newPageSize) {
        repository.updatePageOrder(token, story, newPageSize, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryReset(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * newPageSize is sent to insertStoryPage. Unlike the two previous page methods, the returned
     * Story is what onStoryEdited receives.
     */
    @Override
    public void showPageIndexCount(String token, final Story story, int newPageSize) {
        repository.insertStoryPage(token, story, newPageSize, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryEdited(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * status is forwarded to setStoryFlag. The returned Story goes to onStoryHistoryChanged.
     */
    @Override
    public void setPageVisible(String type, final Story story, boolean status) {
        repository.setStoryFlag(type, story, status, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryHistoryChanged(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The int named enabled is forwarded to setIconGroupIndex. Success is reported through
     * onStoryCleared, the same view callback as showPageNumber.
     */
    @Override
    public void showGroupCount(String imgUrl, final Story story, final IconGroup iconGroup, int enabled) {
        repository.setIconGroupIndex(imgUrl, story, iconGroup, enabled, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryCleared(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * tips is captured final and handed to onGroupNamed with the returned IconGroup, so the view
     * gets the exact text sent.
     */
    @Override
    public void showGroupTitle(String imgSuperSize, final Story story, final IconGroup iconGroup, final String tips) {
        repository.setIconGroupName(imgSuperSize, story, iconGroup, tips, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回", result);
                    view.onGroupNamed(story, result, tips);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * value, first and second go to setIconRotation unchanged. onIconAttached receives the
     * caller's icon.
     */
    @Override
    public void showIconFrame(String token, final Story story, final Icon icon, String value, int first, int second) {
        repository.setIconRotation(token, story, icon, value, first, second, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAttached(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The returned story goes to onStoryPublished.
     */
    @Override
    public void showPageImage(String token, Story story, String value) {
        // value is forwarded to renameStory; this is the only caller of that repository method
        // here.
        repository.renameStory(token, story, value, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryPublished(result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The NextQuestionType is forwarded as-is. The reply is ignored, and onStoryDeleted is given
     * the caller's story.
     */
    @Override
    public void setNextQuestionType(String token, final Story story, NextQuestionType type) {
        repository.setNextQuestionType(token, story, type, new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.onStoryDeleted(story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Creates a fly-gophers child scene through addFlyGophersChild and hands it, with the story,
     * to onFlyGophersSceneReady.
     */
    @Override
    public void showPageTitle(String token, final Story story, String name) {
        repository.addFlyGophersChild(token, story, name, new ResultCallback<FlyGophersChildScene>() {
            @Override
            public void onSuccess(FlyGophersChildScene result) {
                if (view.isActive()) {
                    view.onFlyGophersSceneReady(result, story);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * name, flag and count go to setIconRequire. On success the returned Icon is only logged, and
     * the last group of the story goes to onGroupDeleted.
     */
    @Override
    public void setPageLocked(String token, final Story story, String name, boolean flag, int count) {
        repository.setIconRequire(token, story, name, flag, count, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回", result);
                    // Needs a non-empty group list when the callback runs; a story with four
                    // groups yields index 3.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * iconGroup and story are not captured because only the icon is used after the call. The view
     * is never notified on success, only a log line of the returned icon's click tips is written.
     */
    @Override
    public void selectIconInGroup(String token, Story story, IconGroup iconGroup, final Icon icon) {
        repository.refreshIcon(token, story, icon, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.log(icon.getName() + "清除图景提示成功本地返回" + new Gson().toJson(result.getClickTips()));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * Saves points via saveIconPoints. On success the last group is reported through
     * onGroupDeleted, like showTrackPoints.
     */
    @Override
    public void showHotPoints(String token, final Story story, String name, ArrayList<Point> points) {
        repository.saveIconPoints(token, story, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", result);
                    // Same precondition: at least one group must exist, or get(size - 1) throws.
                    IconGroup iconGroup = story.getIconGroups().get(story.getIconGroups().size() - 1);
                    view.onGroupDeleted(story, iconGroup);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The returned tip icon goes to onIconPositioned, with no group lookup.
     */
    @Override
    public void showDrawPoints(String token, final Story story, String name, ArrayList<Point> points) {
        // The points go to addTypingScene, which replies with an Icon.
        repository.addTypingScene(token, story, name, points, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    LogUtils.logDebug("创建提示Icon成功,本地返回", result);
                    view.onIconPositioned(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * first and second are forwarded to setIconBounds. onIconUnlinked receives the caller's icon,
     * the third method to report there.
     */
    @Override
    public void setIconSize(String token, final Story story, final Icon icon, int first, int second) {
        repository.setIconBounds(token, story, icon, first, second, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconUnlinked(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * value and count go to addIconWithText. onIconAnimated receives the caller's story and icon,
     * not the returned Icon.
     */
    @Override
    public void showIconVoice(String token, final Story story, final Icon icon, String value, int count) {
        repository.addIconWithText(token, story, icon, value, count, new ResultCallback<Icon>() {
            @Override
            public void onSuccess(Icon result) {
                if (view.isActive()) {
                    view.onIconAnimated(story, icon);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

    /**
     * The returned group goes to onGroupExpanded.
     */
    @Override
    public void setGroupMode(String token, final Story story, IconGroup iconGroup, boolean enabled) {
        // enabled is forwarded to setIconGroupEnabled along with the group; only the story is
        // captured for the callback.
        repository.setIconGroupEnabled(token, story, iconGroup, enabled, new ResultCallback<IconGroup>() {
            @Override
            public void onSuccess(IconGroup result) {
                if (view.isActive()) {
                    view.onGroupExpanded(story, result);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (view.isActive() && !NetErrorUtils.handleAccessTokenError(context, errorCode))
                    ToastUtils.show(context, errorCode, errorMessage);
            }
        });
    }

}
