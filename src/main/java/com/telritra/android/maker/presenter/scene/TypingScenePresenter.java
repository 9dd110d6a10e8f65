/*
 * Turns each editing action on a typing child scene into a call on the shared TypingSceneEditor
 * singleton, then hands the editor's result back to the TypingChildSceneView. Nearly every method
 * passes the story, the scene and its arguments to one editor method, together with an anonymous
 * callback. That callback shows an error unless NetErrorUtils has already handled it as an
 * access-token error, and on success it calls one view method. Most callbacks first check
 * inlayView.isActive(), so a result that arrives after the view has gone inactive is dropped. Near
 * the end of the file, the voice setters and the background setter skip the editor: they change
 * the scene model directly, save it through the SessionManager temp data source, and then refresh
 * the view.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.data.balance.TypingSceneEditorImpl;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.TypingSceneEditor;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the TypingSceneView methods that the view calls. Callbacks hold references to the
 * inlayView and context fields, so a request that is still pending keeps both reachable until the
 * editor answers.
 */
public class TypingScenePresenter implements TypingSceneView {

    /**
     * The view that receives every result. It is fixed at construction, and callbacks check
     * isActive() on it before they call any of its other methods.
     */
    private final TypingChildSceneView inlayView;
    /**
     * Used only to show toasts and to handle access-token errors inside callbacks. The field is
     * never reassigned after the constructor, even though it is not final.
     */
    private       Context              context;
    /**
     * Shared editor from TypingSceneEditorImpl.getInstance(). Every presenter instance that uses
     * the same singleton sees the same editor state.
     */
    private final TypingSceneEditor    repository;


    /**
     * The view receives this presenter through showData before the repository field is assigned. A
     * method that needs the repository must therefore not be called from inside showData while the
     * constructor is still running.
     */
    public TypingScenePresenter(Context context, TypingChildSceneView inlayView) {
        this.inlayView = inlayView;
        this.context = context;
        this.inlayView.showData( this );
        this.repository = TypingSceneEditorImpl.getInstance();
    }

    @Override
    public void setIconImage(Story story, TypingChildScene scene, Icon changeElementTarget, Image image) {
        // Sets the image on the given icon. The view is then closed with the scene that the editor
        // returns, not with the scene passed in.
        repository.setIconBackground( story, scene, changeElementTarget, image, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // The view may have gone inactive by the time the asynchronous result arrives.
                // Checking here keeps both toasts and view calls away from an inactive view.
                if (inlayView.isActive()) {
                    // handleAccessTokenError returns true when it has dealt with the code itself.
                    // Only codes it does not handle reach the generic toast, so the user never
                    // sees two messages for one failure.
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    // Serializes the returned icon groups with a new Gson on every success, only
                    // to write a debug log line. The log line below also reads
                    // changeElementTarget's name, so that target must not be null.
                    LogUtils.logDebug( "外部引入辅助元素", "添加完结果----" + new Gson().toJson( result.getIconGroups() ) );
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】元素的辅助元素成功，本地返回", result );
                    inlayView.closeTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingText(Story model, TypingChildScene scene, String text) {
        // Sends the text to setTypingAnswer. On success, hideTypingGrid receives the updated scene
        // from the editor.
        repository.setTypingAnswer( model, scene, text, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.hideTypingGrid( result );
                }
            }
        } );
    }

    @Override
    public void setIconDelay(Story story, TypingChildScene scene, Icon target, int parseInt) {
        // The integer parameter goes to setIconOrder unchanged. The view gets the Icon the editor
        // returns, paired with the original scene, because this callback does not receive a scene.
        repository.setIconOrder( story, scene, target, parseInt, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.editTypingIcon( scene, result );
                }
            }
        } );
    }

    @Override
    public void setTypingOption(Story story, TypingChildScene scene, String text, boolean textScore, int textSize) {
        // Passes the text, the textScore flag and the textSize through to setTypingFlag. The Icon
        // the editor returns is only logged.
        repository.setTypingFlag( story, scene, text, textScore, textSize, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建抽象元素成功，本地返回", result );
                    // Refreshes the last group in the scene's list as it stands when the callback
                    // runs. With three groups, get(3 - 1) picks the one at index 2. An empty list
                    // gives get(-1) and throws IndexOutOfBoundsException.
                    IconGroup iconGroup = scene.getIconGroups().get( scene.getIconGroups().size() - 1 );
                    inlayView.updateTypingGroup( scene, iconGroup );
                }
            }
        } );
    }

    @Override
    public void addTypingElement(Story story, TypingChildScene scene, IconGroup group, Icon changeElementTarget, String text, ElementType elementType, int level) {
        // The group argument is not sent to the editor; it only tells the view which group to
        // redraw. The level is forwarded to addElementAt along with the target icon, text and
        // element type.
        repository.addElementAt( story, scene, changeElementTarget, text, elementType, level, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】嵌入式元素的替换图片成功，本地返回", result );
                    // Adds the caller's group object to the view. The Icon the editor returns is
                    // used only in the log line above.
                    inlayView.addTypingGroup( scene, group );
                }
            }
        } );
    }

    @Override
    public void setTypingBounds(Story story, TypingChildScene scene, int x, int y) {
        // The x and y values go to setTypingRange. refreshTyping then receives the scene the
        // editor returns.
        repository.setTypingRange( story, scene, x, y, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.refreshTyping( result );
                }
            }
        } );
    }

    @Override
    public void setIconFrame(Story story, TypingChildScene scene, Icon icon, FrameType frameType) {
        // The icon's video frame type is changed in memory before the editor call. If the editor
        // then fails, the icon still holds the new value and only a toast reports the failure.
        // getVideoIcon() must not be null here.
        icon.getVideoIcon().setFrameType( frameType );
        repository.setIconFrame( story, scene, icon, frameType, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    // Passes the same icon object that was changed above, so the view sees the
                    // frame type set before the call.
                    inlayView.setTypingVideoFrameType( result, icon );
                }
            }
        } );
    }

    @Override
    public void setTypingImage(Story model, TypingChildScene scene, Image image) {
        // Same flow as setIconImage, but the image goes to the scene rather than to one icon. The
        // view is closed with the editor's scene.
        repository.setTypingImage( model, scene, image, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "外部引入辅助元素", "添加完结果----" + new Gson().toJson( result.getIconGroups() ) );
                    inlayView.closeTyping( result );
                }
            }
        } );
    }

    @Override
    public void setGroupVisible(Story story, TypingChildScene scene, IconGroup iconGroup, Boolean enable) {
        // The Boolean is passed through boxed, so a null value reaches setIconGroupFlag as null.
        // On success, finishTyping gets the editor's scene.
        repository.setIconGroupFlag( story, scene, iconGroup, enable, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.finishTyping( result );
                }
            }
        } );
    }

    @Override
    public void addTypingAnswer(Story story, TypingChildScene scene, IconGroup iconGroup, Icon icon, String text, int order, String text2, int order2) {
        // Sends two text/order pairs for one icon in the given group to addIconGroupEntry.
        // previewTypingIcon receives the original scene together with the editor's Icon.
        repository.addIconGroupEntry( story, scene, iconGroup, icon, text, order, text2, order2, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.previewTypingIcon( scene, result );
                }
            }
        } );

    }

    @Override
    public void setGroups(Story story, TypingChildScene scene, List<IconGroup> iconGroups) {
        // Sends the whole list of groups in the order the caller supplies. On success, the view is
        // re-sorted with the returned scene's groups, taken from result and not from the
        // iconGroups argument.
        repository.setIconGroups( story, scene, iconGroups, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "改变元素顺序成功，本地返回", result );
                    inlayView.sortTypingGroups( result.getIconGroups(), result );
                }
            }
        } );
    }

    @Override
    public void setTypingIndex(Story story, TypingChildScene scene, int order) {
        // The order value is forwarded to setTypingDelay. loadTyping reloads the view from the
        // returned scene.
        repository.setTypingDelay( story, scene, order, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.loadTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingSize(Story model, TypingChildScene scene, int width, int height) {
        // Forwards width and height to setTypingSize. saveTyping receives the scene the editor
        // returns.
        repository.setTypingSize( model, scene, width, height, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.saveTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingPath(Story story, TypingChildScene scene, String path, ArrayList<Point> points) {
        // Forwards the path string and the point list to setTypingPoints. On success, the last
        // group of the scene passed in is refreshed, as in setTypingOption.
        repository.setTypingPoints( story, scene, path, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建嵌入式图片元素成功,本地返回", result );
                    // Depends on the scene's group list being non-empty when the callback runs; an
                    // empty list makes this get(-1) throw IndexOutOfBoundsException.
                    IconGroup iconGroup = scene.getIconGroups().get( scene.getIconGroups().size() - 1 );
                    inlayView.updateTypingGroup( scene, iconGroup );
                }
            }
        } );
    }

    @Override
    public void setTypingPoints(Story story, TypingChildScene scene, String target, ArrayList<Point> path) {
        // The target string and point list go to setTypingAreaPoints. The resulting Icon is handed
        // to resizeTypingIcon along with the original scene.
        repository.setTypingAreaPoints( story, scene, target, path, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建提示Icon成功,本地返回", result );
                    inlayView.resizeTypingIcon( scene, result );
                }
            }
        } );
    }

    @Override
    public void setTypingElement(Story story, TypingChildScene scene, IconGroup group, Icon changeElementTarget, String text, ElementType elementType) {
        // Unlike addTypingElement, this sends no level, and it calls addNamedElementIcon. On
        // success, showTypingGroup displays the caller's group; the editor's Icon is only logged.
        repository.addNamedElementIcon( story, scene, changeElementTarget, text, elementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】嵌入式元素的替换图片成功，本地返回", result );
                    inlayView.showTypingGroup( scene, group );
                }
            }
        } );
    }

    @Override
    public void setTypingArea(Story model, TypingChildScene scene, String text, ArrayList<Point> points) {
        // Creates an icon from the text and point list through createIconWithPoints. The view then
        // moves that returned Icon within the original scene.
        repository.createIconWithPoints( model, scene, text, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建提示Icon成功,本地返回", result );
                    inlayView.moveTypingIcon( scene, result );
                }
            }
        } );
    }

    @Override
    public void removeTypingAt(Story story, TypingChildScene scene, int index) {
        // The index goes to setTypingCount. openTyping receives the returned scene on success.
        repository.setTypingCount( story, scene, index, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.openTyping( result );
                }
            }
        } );
    }

    @Override
    public void setGroupIndex(Story story, TypingChildScene scene, IconGroup iconGroup, int level) {
        // Forwards the group and its level to setIconGroupIndex. pauseTyping receives the
        // resulting scene; setTypingLimit ends in the same view call.
        repository.setIconGroupIndex( story, scene, iconGroup, level, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.pauseTyping( result );
                }
            }
        } );
    }

    @Override
    public void updateTypingElement(Story model, TypingChildScene scene, IconGroup group, Icon changeElementTarget, String text, ElementType elementType, int level) {
        // Calls insertElement with the same arguments addTypingElement uses. On success, the view
        // removes the caller's group instead of adding it.
        repository.insertElement( model, scene, changeElementTarget, text, elementType, level, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】嵌入式元素的替换图片成功，本地返回", result );
                    inlayView.removeTypingGroup( scene, group );
                }
            }
        } );
    }

    @Override
    public void setTypingOrder(Story story, TypingChildScene scene, int order) {
        // The order value is forwarded to setTypingTimes. startTyping is then called with the
        // editor's scene.
        repository.setTypingTimes( story, scene, order, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.startTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingLabel(String id, Story story, TypingChildScene scene, String note) {
        // This is the only method here whose editor call takes an extra id string ahead of the
        // story. The note and id go to setTypingBinding, and deleteTyping receives the result.
        repository.setTypingBinding( id, story, scene, note, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.deleteTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingHint(Story story, TypingChildScene scene, String mClassName) {
        // The string goes to the editor's setTypingHint. On success, the view is given the
        // sentence voice read from the scene passed in, not from the returned result.
        repository.setTypingHint( story, scene, mClassName, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加图景主语音成功，本地返回", result );
                    // Reads the sentence voice when the callback runs. Any change made to scene by
                    // setSceneVoice before this point is therefore what the view shows.
                    inlayView.setTypingVoice( scene, scene.getSentence() );
                }
            }
        } );
    }

    @Override
    public void bindTypingIcon(Story story, TypingChildScene scene, IconGroup group, Icon target) {
        // Asks the editor to remove the target icon. The group argument is not used, and the view
        // is closed with the returned scene.
        repository.removeIcon( story, scene, target, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // This error handler does not check isActive(), so the toast appears even if the
                // view has gone inactive. The success path still checks it.
                if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                    ToastUtils.show( context, errorCode, errorMessage );
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.closeTyping( result );
                }
            }
        } );
    }

    @Override
    public void setNextQuestion(Story story, TypingChildScene scene, NextQuestionType type) {
        // Forwards the NextQuestionType to setNextQuestionType. hideTypingPreview receives the
        // editor's scene.
        repository.setNextQuestionType( story, scene, type, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.hideTypingPreview( result );
                }
            }
        } );
    }

    @Override
    public void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // Takes no story or scene: only the icon and its inlay style, color, alpha and stroke
        // width go to the editor. On success, the view gets the icon the caller passed, not the
        // Icon the editor returns.
        repository.setIconInlayStyle( icon, inlayStyle, color, alpha, strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.onTypingIconAdded( icon );
                }
            }
        } );
    }

    @Override
    public void setIconEnabled(Icon icon, boolean checked) {
        // Forwards checked to setIconVisible. Success calls onTypingIconRemoved with the caller's
        // icon whatever the value of checked.
        repository.setIconVisible( icon, checked, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.onTypingIconRemoved( icon );
                }
            }
        } );
    }

    @Override
    public void setTypingTitle(Story story, TypingChildScene scene, String title) {
        // The title goes to the editor's setTypingTitle. showTypingHelp receives the returned
        // scene.
        repository.setTypingTitle( story, scene, title, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.showTypingHelp( result );
                }
            }
        } );
    }

    @Override
    public void setIconLevel(Icon model, int index) {
        // Only the icon and index go to setIconSlot. The view is told about the caller's model
        // icon rather than the returned one.
        repository.setIconSlot( model, index, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.onTypingIconChanged( model );
                }
            }
        } );

    }

    @Override
    public void setTypingCurve(Story story, TypingChildScene scene, String path, ArrayList<Point> points) {
        // Sends path and points to the editor's setTypingBounds. The Icon it returns is removed
        // from the view together with the original scene.
        repository.setTypingBounds( story, scene, path, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    inlayView.removeTypingIcon( scene, result );
                }
            }
        } );
    }

    @Override
    public void setTypingNote(Story story, TypingChildScene scene, String mNote) {
        // The note string goes to setTypingName. closeTyping then receives the returned scene.
        repository.setTypingName( story, scene, mNote, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.closeTyping( result );
                }
            }
        } );
    }

    @Override
    public void setGroupEnabled(Story story, TypingChildScene scene, IconGroup mGroup, Boolean open) {
        // This uses SceneResultCallback, which has only onResult and no error branch, so no
        // failure toast can come from this call. The open flag the view receives is the one the
        // callback reports, which shadows the method's own open parameter.
        repository.setIconGroupEnabled( story, scene, mGroup, open, new SceneResultCallback<TypingChildScene>() {
            @Override
            public void onResult(TypingChildScene result, boolean open) {
                if (inlayView.isActive()) {
                    inlayView.setTypingEnabled( result, open );
                }
            }

        } );
    }

    @Override
    public void setIconCaption(Story story, TypingChildScene scene, Icon mIcon, String sceneText) {
        // Forwards the text to updateIconLabel. The view receives the original scene, the caller's
        // icon and the same text, not values taken from the result.
        repository.updateIconLabel( story, scene, mIcon, sceneText, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "开始添加或修改元素文字成功，本地返回", result );
                    inlayView.addTypingIcon( scene, mIcon, sceneText );
                }
            }
        } );
    }

    @Override
    public void resetTyping(Story story, TypingChildScene scene) {
        // Loads the scene through loadTypingScene. The view is closed with whatever scene the
        // editor returns.
        repository.loadTypingScene( story, scene, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // Like bindTypingIcon, this error path toasts without checking isActive().
                if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                    ToastUtils.show( context, errorCode, errorMessage );
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    // Serializes the returned groups to JSON only for a debug log, using a new
                    // Gson each time.
                    LogUtils.logDebug( "删除", "删除成功---" + new Gson().toJson( result.getIconGroups() ) );
                    inlayView.closeTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingCount(Story story, TypingChildScene scene, int level) {
        // The level value is forwarded to setTypingLevel. cancelTyping receives the returned
        // scene.
        repository.setTypingLevel( story, scene, level, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.cancelTyping( result );
                }
            }
        } );
    }

    @Override
    public void setTypingName(Story story, TypingChildScene scene, String name) {
        // Forwards the name to setTypingCaption. On success, the view is given that same name
        // string with the returned scene. Errors toast without checking isActive().
        repository.setTypingCaption( story, scene, name, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                    ToastUtils.show( context, errorCode, errorMessage );
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.setTypingTitleText( result, name );
                }
            }
        } );
    }

    @Override
    public void setTypingLimit(Story story, TypingChildScene scene, int position) {
        // Forwards position to the editor's setTypingOrder. On success, pauseTyping is called, the
        // same view call that setGroupIndex makes.
        repository.setTypingOrder( story, scene, position, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "更改ASR点击次数成功，本地返回", result );
                    inlayView.pauseTyping( result );
                }
            }
        } );
    }

    @Override
    public void setIconVideo(Story story, TypingChildScene scene, Icon icon, PlayVideoType playVideoType) {
        // As in setIconFrame, the play type is written onto the icon's video icon before the
        // editor call, so the in-memory icon keeps the change even if the editor reports an error.
        icon.getVideoIcon().setPlayVideoType( playVideoType );

        repository.setIconVideoType( story, scene, icon, playVideoType, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    // Selects the same icon object that was changed above, paired with the
                    // editor's scene.
                    inlayView.selectTypingIcon( result, icon );
                }
            }
        } );
    }

    @Override
    public void setClickTips(Story story, TypingChildScene scene, IconGroup typingGroup, Icon changeElementTarget, ClickTips clickTips) {
        // Passes the click tips for the target icon to addIconClickTips. The typingGroup argument
        // is unused, and success only writes a log line with no view update.
        repository.addIconClickTips( story, scene, changeElementTarget, clickTips, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】图景提示成功，本地返回", result );
                }
            }
        } );
    }

    @Override
    public void setGroupLabel(Story story, TypingChildScene scene, IconGroup element, String name) {
        // Forwards the new name for the group to renameGroupTitle. On success, the view is given
        // the voice already stored on the element, read when the callback runs.
        repository.renameGroupTitle( story, scene, element, name, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加图景主语音成功，本地返回", result );
                    inlayView.setTypingGroupVoice( scene, element, element.getVoice() );
                }
            }

        } );
    }

    @Override
    public void setClickView(Story model, TypingChildScene scene, List<IconGroup> mGroups, ClickViewType random) {
        // Passes the group list and the ClickViewType to setClickViewGroups. confirmTyping
        // receives the editor's scene.
        repository.setClickViewGroups( model, scene, mGroups, random, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.confirmTyping( result );
                }
            }
        } );

    }

    @Override
    public void setScoreType(Story story, TypingChildScene scene, TypingScoreType audioScoring) {
        // Forwards the scoring type to setTypingScoreType. showTypingPreview receives the
        // resulting scene.
        repository.setTypingScoreType( story, scene, audioScoring, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.showTypingPreview( result );
                }
            }
        } );
    }

    @Override
    public void setCheckTimes(Story story, TypingChildScene scene, IconGroup typingGroup, Icon changeElementTarget, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean answerSuccess) {
        // Sends the click-check times, the tips times and answerSuccess for the target icon to
        // setIconTipsRule. typingGroup is unused, and success only writes a debug log line.
        repository.setIconTipsRule( story, scene, changeElementTarget, clickCheckTimes, iconTipsTimes, answerSuccess, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + changeElementTarget.getName() + "】点击次数和图景提示次数成功，本地返回", result );
                }
            }
        } );
    }

    @Override
    public void setTypingLocked(Story story, TypingChildScene scene, boolean b) {
        // The boolean is forwarded to the editor's setTypingEnabled. clearTyping receives the
        // returned scene.
        repository.setTypingEnabled( story, scene, b, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.clearTyping( result );
                }
            }
        } );

    }

    @Override
    public void setTypingRegion(Story model, TypingChildScene scene, String path, ArrayList<Point> points) {
        // Passes path and points to the editor's setTypingPath. On success, showTypingGrid is
        // given the scene passed in rather than the editor's result.
        repository.setTypingPath( model, scene, path, points, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建嵌入式图片元素成功,本地返回", result );
                    inlayView.showTypingGrid( scene );
                }
            }
        } );

    }

    @Override
    public void setTypingVisible(Story story, TypingChildScene scene, boolean isVisible) {
        // 更改切换状态
        repository.setTypingVisible( story, scene, isVisible, new ResultCallback<TypingChildScene>() {
            // Toasts only while the view is active, the same as most other handlers in this class.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(TypingChildScene result) {
                // resetTypingChild receives the scene the editor returns after the visibility
                // change.
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "更改弃题状态成功，本地返回", result );
                    inlayView.resetTypingChild( result );
                }
            }
        } );

    }

    @Override
    public void setTypingBorder(Story story, TypingChildScene scene, String path, ArrayList<Point> points) {
        // Adds path and points through addTypingPoints. On success, the last group of the caller's
        // scene is refreshed, under the same non-empty-list rule as setTypingOption.
        repository.addTypingPoints( story, scene, path, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建新元素成功,本地返回", result );
                    // With an empty group list this evaluates get(-1) and throws
                    // IndexOutOfBoundsException. With one group it picks index 0.
                    IconGroup iconGroup = scene.getIconGroups().get( scene.getIconGroups().size() - 1 );
                    inlayView.updateTypingGroup( scene, iconGroup );
                }
            }
        } );
    }

    @Override
    public void setGroupText(Story model, TypingChildScene scene, IconGroup group, String app_name) {
        // This is the only editor call here whose result is an IconGroup. Errors toast without
        // checking isActive(), and success renames the returned group in the view using the same
        // text.
        repository.renameIconGroup( model, scene, group, app_name, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                    ToastUtils.show( context, errorCode, errorMessage );
            }

            @Override
            public void onSuccess(IconGroup result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "开始添加或修改元素文字成功，本地返回", result );
                    inlayView.renameTypingGroup( scene, result, app_name );
                }
            }
        } );
    }

    @Override
    public void setTypingImageOption(Story story, TypingChildScene scene, Image image, boolean disparity, int abstract_zone) {
        // Forwards the image, the disparity flag and the integer zone to the editor's
        // setIconImage. The returned Icon is only logged, and the view refreshes the scene's last
        // group.
        repository.setIconImage( story, scene, image, disparity, abstract_zone, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建抽象元素成功，本地返回", result );
                    // Reads the last group when the callback runs. It needs at least one group:
                    // with n groups the index is n - 1, and with none get(-1) throws
                    // IndexOutOfBoundsException.
                    IconGroup iconGroup = scene.getIconGroups().get( scene.getIconGroups().size() - 1 );
                    inlayView.updateTypingGroup( scene, iconGroup );
                }
            }
        } );
    }

    @Override
    public void changeTypingElement(Story story, TypingChildScene scene, IconGroup element, Icon icon, String newImageId, ElementType test_image, int level) {
        // The element argument is not sent to the editor; it is only the group the view selects
        // afterwards. The icon, the id string, the element type and the level go to
        // addElementIcon.
        repository.addElementIcon( story, scene, icon, newImageId, test_image, level, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }

            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回", result );
                    inlayView.selectTypingGroup( scene, element );
                }
            }
        } );
    }

    @Override
    public void setIconText(Story story, TypingChildScene scene, Icon icon, String name) {
        // Sends the new name for the icon to setIconName. On success, the view is closed with the
        // scene passed in, not the returned one.
        repository.setIconName( story, scene, icon, name, new ResultCallback<TypingChildScene>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(TypingChildScene result) {
                if (inlayView.isActive()) {
                    inlayView.closeTyping( scene );
                }
            }
        } );
    }

    @Override
    public void setTypingShape(Story model, TypingChildScene scene, String text, ArrayList<Point> points) {
        // Creates an icon from text and points through setIconPath. On success, it refreshes the
        // scene's last group, which must exist.
        repository.setIconPath( model, scene, text, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "创建嵌入式图片元素成功,本地返回", result );
                    IconGroup iconGroup = scene.getIconGroups().get( scene.getIconGroups().size() - 1 );
                    inlayView.updateTypingGroup( scene, iconGroup );
                }
            }
        } );
    }

    @Override
    public void setGroupIconTarget(Story model, TypingChildScene scene, IconGroup group, Icon target) {
        // Calls removeIconClickTips for the target icon. group is unused, and success only writes
        // a debug log line with the target's name.
        repository.removeIconClickTips( model, scene, target, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加【" + target.getName() + "】图景提示成功，本地返回", result );
                }
            }
        } );
    }

    @Override
    public void setIconTip(Story story, TypingChildScene scene, Icon mIcon, String subText) {
        // Forwards the text to updateIconText. The view then receives the returned Icon and that
        // Icon's own voice, so the result must not be null.
        repository.updateIconText( story, scene, mIcon, subText, new ResultCallback<Icon>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (inlayView.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError( context, errorCode ))
                        ToastUtils.show( context, errorCode, errorMessage );
                }
            }

            @Override
            public void onSuccess(Icon result) {
                if (inlayView.isActive()) {
                    LogUtils.logDebug( "添加图景主语音成功，本地返回", result );
                    inlayView.setTypingIconVoice( scene, result, result.getVoice() );
                }
            }
        } );
    }


    /**
     * Lifecycle hooks do nothing. Pending callbacks are not cancelled here; they rely on the
     * isActive() checks instead.
     */
    @Override
    public void onDestroy2() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Wraps a file path in a new Voice with only its source path set.
     */
    private static Voice voiceOf(String path) {
        Voice voice = new Voice();
        voice.setSrcPath(path);
        return voice;
    }

    /**
     * Writes the scene to the session's temp data source, keyed by the story's subject id, scene
     * group id and UUID. All of the direct setters below use it.
     */
    private static void saveScene(Story story, TypingChildScene scene) {
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
    }

    /**
     * Runs synchronously with no editor call: the sentence voice is set on the scene and saved
     * before the view is refreshed.
     */
    @Override
    public void setSceneVoice(Story story, TypingChildScene scene, String path) {
        Voice voice = voiceOf(path);
        scene.setSentence(voice);
        // Saving happens whether or not the view is active, so the change persists even when the
        // view is not refreshed.
        saveScene(story, scene);
        if (inlayView.isActive()) {
            inlayView.setTypingVoice(scene, voice);
        }
    }

    /**
     * Sets the voice on the icon object itself and then saves the whole containing scene. The icon
     * must therefore already belong to that scene for the change to be stored.
     */
    @Override
    public void setIconVoice(Story story, TypingChildScene scene, Icon icon, String path) {
        Voice voice = voiceOf(path);
        icon.setVoice(voice);
        saveScene(story, scene);
        if (inlayView.isActive()) {
            inlayView.setTypingIconVoice(scene, icon, voice);
        }
    }

    /**
     * Same steps as setIconVoice, but the voice goes on the group. The group must be part of the
     * scene for the save to include it.
     */
    @Override
    public void setIconGroupVoice(Story story, TypingChildScene scene, IconGroup group, String path) {
        Voice voice = voiceOf(path);
        group.setVoice(voice);
        saveScene(story, scene);
        if (inlayView.isActive()) {
            inlayView.setTypingGroupVoice(scene, group, voice);
        }
    }

    /**
     * The drawn picture at path becomes the scene background; saving copies it into the scene's
     * folder, so the caller may delete path afterwards.
     */
    @Override
    public void commitBackgroundDrawing(Context context, Story story, TypingChildScene scene, String path) {
        // Replaces the scene's background with a new Background holding only the path. It then
        // saves the scene and, if the view is active, redraws it from the same scene object.
        Background background = new Background();
        background.setSrcPath(path);
        scene.setBackground(background);
        saveScene(story, scene);
        if (inlayView.isActive()) {
            inlayView.refreshTyping(scene);
        }
    }
}
