package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.IconResources;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.MyBalanceImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    BalanceChildScene balanceChildScene;
    Story story;
    private int groupIndex = 0;
    private boolean isEditing;
    private int mode;
    int clickCount = 0;
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> otherOptions = new ArrayList<>();
    ChildStoryGroupAdapter groupAdapter;

    @BindView(R.id.btn_add_abstract_for_background_click)
    View btnAddAbstractForBackground;
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;

  @BindView(R.id.ivImageView)
  ImageView imageView;

  @BindView(R.id.thing_icon_image2)
  FrameLayout thingIconImageFrame;



    @BindView(R.id.thing_icon_gif_image)
    GifImageView gifImageView;

  @BindView(R.id.ll_trigger_actions_for_background)
  LinearLayout iconsShower;

    /** 添加视频 */
    @BindView(R.id.btn_add_video_for_background_click)
    View btnAddVideoForBackground;
    /** 插入右侧看图区 */
    @BindView(R.id.btn_add_right_shot_image_for_background_click)
    View btnAddRightShotImageForBackground;
    @BindView(R.id.x_text_tips)
    View textContainer;
    /** 点击次数限制*/
    @BindView(R.id.btn_set_click_times_limit_for_background_click)
    View btnSetClickTimesLimitForBackground;
    @BindView(R.id.btn_set_stars_multiple_for_background_click)
    View btnSetStarsMultipleForBackground;
    @BindView(R.id.btn_abandon_question_for_background_click)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.btn_add_question_respond_for_background_click)
    CheckBox btnAddQuestionRespondForBackground;
    @BindView(R.id.btn_add_checkicon_for_background_click)
    View btnAddCheckIconForBackgroundClick;
    @BindView(R.id.btn_add_assistant_for_background_click)
    View btnAddAssistantForBackgroundClick;
    @BindView(R.id.btn_setmaxtrytimes_for_background_click)
    View  btnSetMaxTryTimesForBackground;
    @BindView(R.id.btn_add_tips_for_background_click)
    View btnAddTipsForBackground;
    @BindView(R.id.btn_mustclick_order_for_background_click)
    View btnMustClickOrderForBackground;
    @BindView(R.id.btn_input_timeout_for_background_click)
    View btnSetInputTimeoutForBackground;
    @BindView(R.id.btn_outputtime_out_for_background_click)
    View btnSetOutputTimeoutForBackground;
    @BindView(R.id.btn_change_orderstatus_for_background_click)
    View btnChangeOrderStatusForBackground;
    @BindView(R.id.btn_changenextquestiontype_for_background_click)
    View btnChangeNextQuestionTypeForBackground;
    @BindView(R.id.btn_change_clickviewtype_for_background_click)
    View btnChangeClickViewTypeForBackground;
    @BindView(R.id.btn_changecheckicontype_for_background_click)
    View btnChangeCheckIconTypeForBackground;
    @BindView(R.id.btn_editvoice_for_background_click)
    View btnEditVoiceForBackground;
    @BindView(R.id.btn_edit_image_response_for_background_click)
    View btnEditImageResponseForBackground;
    @BindView(R.id.btn_changbackground)
    View btnChangeBackground;
    @BindView(R.id.btn_dim_img_for_background_click)
    CheckBox btnDimImgForBackground;
    @BindView(R.id.btn_dim_image_for_shot_image_click)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.btn_add_inlayicon_for_background_click)
    View btnAddInlayIconForBackground;
    @BindView(R.id.btn_add_shoticon_for_background_click)
    View btnAddShotIconForBackground;
    private View clickedView;
    private PopupWindow popupWindow,ballZoomPopup;
    private float scale;
    private interface IconLoadCallback {

    }

    final void updateVoice(int position, Voice voice) {
        // The background position writes the voice on the scene. Every other position writes it on
        // its icon group. Both branches save the child scene right away.
        if (isBackgroundGroup(position)) {
            LogUtils.logData("开始删除图景提示", voice);
            //更新临时子场景数据
            SessionManager.getInstance().getTempDataSource().setSceneVoice(balanceChildScene, voice);
           releaseResources();
        } else {
            LogUtils.logData("开始添加Icon组提示", voice);
            //更新组
            IconGroup group = getIconGroup(position);
            SessionManager.getInstance().getTempDataSource().setGroupVoice(group, voice);
            releaseResources();
        }

        // The tip button's look is only refreshed when a view was clicked before this call.
        if (clickedView != null)
            updateTipsBackground(clickedView, getTipVoice(position));

        EventBus.getDefault().j(new BaseEvent(EventCodes.CHILD_SCENE_CHANGED, balanceChildScene));
    }

    /**
     * Changes only clickability. The enabled state and checked state of the check boxes are left
     * as they are.
     */
    private void setButtonsClickable(boolean clickable) {
        btnEditVoiceForBackground.setClickable(clickable);
        btnAddAbstractForBackground.setClickable(clickable);
        btnAddShotIconForBackground.setClickable(clickable);
        btnAddInlayIconForBackground.setClickable(clickable);
        btnSetMaxTryTimesForBackground.setClickable(clickable);
        btnSetInputTimeoutForBackground.setClickable(clickable);
        btnEditImageResponseForBackground.setClickable(clickable);
        btnSetOutputTimeoutForBackground.setClickable(clickable);
        btnChangeBackground.setClickable(clickable);
        btnDimImgForBackground.setClickable(clickable);
        btnAbandonQuestionForBackground.setClickable(clickable);
        btnSetClickTimesLimitForBackground.setClickable(clickable);
        btnSetStarsMultipleForBackground.setClickable(clickable);
        btnAddVideoForBackground.setClickable(clickable);
        btnAddRightShotImageForBackground.setClickable(clickable);
        btnAddQuestionRespondForBackground.setClickable(clickable);
        btnAddTipsForBackground.setClickable(clickable);
        btnChangeOrderStatusForBackground.setClickable(clickable);
        btnChangeClickViewTypeForBackground.setClickable(clickable);
        btnChangeCheckIconTypeForBackground.setClickable(true);
        btnAddCheckIconForBackgroundClick.setClickable(clickable);
        btnAddAssistantForBackgroundClick.setClickable(clickable);
        textContainer.setClickable(clickable);
    }


    final void deleteVoice(int position) {
        LogUtils.log("开始删除语音");
        //先删除语音文件
        Resource resource = getItemVoice(position);
        if (resource != null) {
            if (!TextUtils.isEmpty(resource.getSrcPath())) {
                LogUtils.log("开始删除语音文件：" + resource.getSrcPath());
                FileUtils.deleteFile(resource.getSrcPath());
            }
        }
        if (isBackgroundGroup(position)) {
            LogUtils.logData("删除图景语音引用", balanceChildScene);
            balanceChildScene.setSentence(null);
        } else {
            IconGroup group = getIconGroup(position);
            // A group holding a single icon keeps its voice on the icon, so the reference is
            // cleared there rather than on the group.
            if (hasSingleIcon(group)) {
                Icon icon = getFirstIcon(group);
                LogUtils.logData("删除Icon语音引用", icon);
                icon.setVoice(null);
            } else {
                LogUtils.logData("删除IconGroup语音引用", group);
                group.setVoice(null);
            }
        }
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    private void updateMustClickOrderState() {
        btnMustClickOrderForBackground.setSelected(balanceChildScene.isMustClickOrder());
    }

    /**
     * Ids other than the two dim buttons are ignored.
     */
    private void setDimButtonEnabled(int viewId, boolean enabled) {
        if (viewId == R.id.btn_dim_image_for_shot_image_click) {
            btnDimImageForShotImage.setEnabled(enabled);
        } else if (viewId == R.id.btn_dim_image_for_background_click) {
            btnDimImgForBackground.setEnabled(enabled);
        }
    }

    /**
     * Both dim check boxes are cleared together.
     */
    private void uncheckDimButtons() {
        btnDimImageForShotImage.setChecked(false);
        btnDimImgForBackground.setChecked(false);
    }

    private void updateNextQuestionTypeBackground(NextQuestionType type) {
        // type.getValue() indexes the background table directly, so every type value must be a
        // valid index into it.
        btnChangeNextQuestionTypeForBackground.setBackgroundResource(IconResources.NEXT_QUESTION_TYPE_BACKGROUNDS[type.getValue()]);
    }

    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    // 保存当前子场景
    private void releaseResources() {
        // The child scene is saved under the story's subject id, scene group id and UUID.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), balanceChildScene);
    }

    private void loadGifIcon(GifImageView gifView, Icon icon, IconLoadCallback callback) {
        // Absolute-position icons load a built-in asset found by element type and key. All others
        // load their own file.
        String path = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()) : icon.getSrcPath();
        RequestBuilder<GifDrawable> builder = Glide.with(this).asGif();
        builder.w0(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // With first-frame-only set, the GIF is shown as a still bitmap and never started.
                // Otherwise it loops getLoopCount() times.
                if (icon.isShowFirstFrameOnly()) {
                    gifView.setImageBitmap(resource.getFirstFrame());
                } else {
                    resource.setLoopCount(icon.getLoopCount());
                    resource.start();
                    gifView.setImageDrawable(resource);
                }
                // Returning true tells Glide this listener has handled the resource, so the
                // drawable or first frame set here is what the view shows.
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide's normal path for the target.
                return false;
            }
        });
        builder.load(path);
        builder.into(gifView);
    }

    @Override
    public void onIconGroupAdded(BalanceChildScene childScene, IconGroup group) {
        balanceChildScene = childScene;
        // groupIndex becomes the group count after the add. That value is both the selected
        // adapter position and the index passed to onGroupClick.
        groupIndex = balanceChildScene.getIconGroups().size();
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setSelectedPosition(groupIndex);
        IconGroup data = group;
        List<IconGroup> d = balanceChildScene.getIconGroups();
        List<IconGroup> tempData = copyIconGroups(d);
        groupAdapter.setData(tempData);
        //重新选中一次
        onGroupClick(data, groupIndex);
    }

    @Override
    public void onChildSceneCopied(BalanceChildScene childScene) {
        balanceChildScene = childScene;
        // After a copy, the max-try button and the question-respond box are synced from the
        // returned scene.
        setMaxTryBackground(balanceChildScene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(balanceChildScene.isQuestionRespond());
    }

    @Override
    public void onChildSceneDeleted(BalanceChildScene childScene) {
        ToastUtils.show(BalanceChildSceneActivity.this, "添加视频成功！");
        balanceChildScene = childScene;
        groupAdapter.setChildScene(balanceChildScene);
        List<IconGroup> d = balanceChildScene.getIconGroups();
        List<IconGroup> tempData = copyIconGroups(d);
        groupAdapter.setData(tempData);
        refreshAdapter();
    }

    /**
     * 弹出总分输入框
     */
    public void showScorePopup(View view, int score) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText score_ed = contentView.findViewById(R.id.edit_icon_id);
        score_ed.setText(score + "");
        final View yesBtn = contentView.findViewById(R.id.cancel_id);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popupWindow field, which each call to showScorePopup replaces with
                // the newest window.
                popupWindow.dismiss();

            }
        });

        final View ok_id = contentView.findViewById(R.id.ok_id);
        ok_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty text and multi-digit values that start with 0. "0" passes and "05"
                // does not.
                if (TextUtils.isEmpty(score_ed.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "总分还没有设置", Toast.LENGTH_LONG).show();
                } else if (score_ed.getText().toString().startsWith("0") && score_ed.getText().toString().length() > 1) {
                    Toast.makeText(BalanceChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "总分是：" + score_ed.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.showSceneRepeat(story, balanceChildScene, Integer.valueOf(score_ed.getText().toString()));
                    popupWindow.dismiss();
                }
            }
        });

        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, -1, -1, true);

        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        // 点击窗口外边可触摸
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so touches outside the window can dismiss it on platform
        // versions that need one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 场景编辑模式
     */
    @Override
    public void onChildSceneToggled(BalanceChildScene balanceChildScene, boolean isEditing) {
        this.balanceChildScene = balanceChildScene;
        this.isEditing = isEditing;
    }

    public void showCountDownPopup(View view, int number) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_count_down_layout, null);
        EditText ball_zoom_ed = contentView.findViewById(R.id.edit_icon_id);
        ball_zoom_ed.setText(number + "");
        final View yesBtn = contentView.findViewById(R.id.cancel_id);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the ballZoomPopup field, which each call to showCountDownPopup
                // replaces.
                ballZoomPopup.dismiss();

            }
        });

        final View ok_id = contentView.findViewById(R.id.ok_id);
        ok_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the score popup: empty text and leading-zero multi-digit values
                // are refused.
                if (TextUtils.isEmpty(ball_zoom_ed.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "答题倒计时还没有设置", Toast.LENGTH_LONG).show();
                } else if (ball_zoom_ed.getText().toString().startsWith("0") && ball_zoom_ed.getText().toString().length() > 1) {
                    Toast.makeText(BalanceChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "答题倒计时是：" + ball_zoom_ed.getText().toString(), Toast.LENGTH_LONG).show();
                    presenter.showChildSceneDuration(story, balanceChildScene, Integer.valueOf(ball_zoom_ed.getText().toString()));
                    ballZoomPopup.dismiss();
                }
            }
        });

        // 创建PopupWindow对象
        ballZoomPopup = new PopupWindow(contentView, -1, -1, true);

        ballZoomPopup.setClippingEnabled(false);
        ballZoomPopup.setFocusable(true);
        // 点击窗口外边可触摸
        ballZoomPopup.setOutsideTouchable(true);
        ballZoomPopup.setBackgroundDrawable(new BitmapDrawable());

        if (!ballZoomPopup.isShowing()) {
            ballZoomPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onChildSceneFocused(BalanceChildScene balanceChildScene) {
        this.balanceChildScene = balanceChildScene;
        // The stars-multiple button is redrawn from the newly focused scene.
        updateStarsMultipleBackground(balanceChildScene.getStarMultiple());
    }
    
    
    
    private Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at full 8-bit-per-channel ARGB before drawViewPage scales the result.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return drawViewPage.scaleBitmap(BitmapFactory.decodeFile(path, options));
    }
    private void showClickTimesPicker(View view) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 in the picker means no limit and is sent as -1. Any other index is
                // parsed from the label at that index.
                int times = -1;
                if (options1 != 0) {
                    // The parse list must match the list shown at 458. The tips-icon button uses
                    // clickCountOptions and every other button uses choiceLabels.
                    if (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
                        times = Integer.parseInt(clickCountOptions.get(options1));
                    } else {
                        times = Integer.parseInt(choiceLabels.get(options1));
                    }
                }
                // The background button sets the scene-level value. Any other button applies to
                // the group at groupIndex.
                if (view.getId() == R.id.btn_set_click_times_limit_for_background_click) {
                    presenter.showChildSceneIndex(story, balanceChildScene, times);
                } else {
                    presenter.showGroupOrder(story, balanceChildScene, getIconGroup(groupIndex), times);
                }
                setColorBackground(view,times);
            }
        });
        // The picker is attached to the activity's content view.
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView opv = builder.build();
        opv.s(false);
        if (view.getId() == R.id.btn_set_click_times_limit_for_tips_icon_click) {
            opv.D(clickCountOptions, null, null);
        } else {
            opv.D(choiceLabels, null, null);
        }
        opv.v();
    }

    private void openGroupEditor(IconGroup data) {
        hideImageViews();
        if (iconsShower != null)
            iconsShower.setVisibility(View.INVISIBLE);

        if (hasSingleIcon(data)) {
            iconsShower.setVisibility(View.GONE);
            final Icon icon = getFirstIcon(data);



            // GIF icons are shown through Glide and return here, so none of the static bitmap
            // handling below runs for them.
            if (icon.isGif()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                gifImageView.setVisibility(View.VISIBLE);
                loadGifIcon(gifImageView, icon, new IconLoadCallback() {
                });
                return;
            } else {
                gifImageView.setVisibility(View.GONE);
            }
            // Image-response and inlay icons whose replacement is a video return before any bitmap
            // is decoded or shown.
            if((icon.getIconType().equals(IconType.ImageResponseIcon)||icon.getIconType().equals(IconType.InlayImageIcon))
                    &&icon.getReplacementImage() != null &&icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                return ;
            }
            Bitmap bitmap;
            if (icon.isAbsIcon()) {
                // 绝对位置Icon则加载内置资源
                bitmap = BitmapFactory.decodeFile(
                        AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey()));
            } else {
                // These icon types show the scene background rather than their own image file.
                if (icon.getIconType().equals(IconType.DragIcon)||
                        icon.getIconType().equals(IconType.RightIcon)||
                        icon.getIconType().equals(IconType.ErrorIcon) ||
                        icon.getIconType().equals(IconType.CheckIcon)||
                        icon.getIconType().equals(IconType.LineTypeIcon)||
                        icon.getIconType().equals(IconType.OverallSituationIcon)) {
                    // 这些类型的Icon加载背景
                    bitmap = BitmapFactory.decodeFile(
                            balanceChildScene.getBackground().getSrcPath());
                } else {
                    // 否则加载Icon
                    bitmap = BitmapFactory.decodeFile(icon.getSrcPath());
                }
            }
            // The second argument to showBackgroundImage is 1 for the drag, check, error, right,
            // line-type and overall-situation types, and 0 for every other type.
            if (icon.getIconType().equals(IconType.DragIcon)||icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.ErrorIcon)||icon.getIconType().equals(IconType.RightIcon)) {
                showBackgroundImage(bitmap, 1);

            }else  if(icon.getIconType().equals(IconType.LineTypeIcon)||icon.getIconType().equals(IconType.OverallSituationIcon)){
                showBackgroundImage(bitmap, 1);
                // 在X-Y、X1-Y1区域内显示替换图和小球
                thingIconImageFrame.removeAllViews();
                thingIconImageFrame.setVisibility(View.VISIBLE);
                // The replacement image is only shown when its path is non-empty.
                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0)
                {

                    Icon mIcon = data.getIcons().get(0);
                    // Stored coordinates are multiplied by scale and truncated to int pixels. The
                    // region's width and height are x1 - x and y1 - y, so x1 and y1 are expected
                    // to be the larger corner.
                    int x = (int) (mIcon.getX() * scale);
                    int y = (int) (mIcon.getY() * scale);
                    int x1 = (int) (mIcon.getX1() * scale);
                    int y1 = (int) (mIcon.getY1() * scale);
                    View view =View.inflate(this,R.layout.item_im_icon,null);
                    View container = view.findViewById(R.id.container);
                    ImageView player = view.findViewById(R.id.player);
                    container.setVisibility(View.VISIBLE);
                    Glide.with(this).load(icon.getReplacementImage().getSrcPath()).into(player);
                    view.setLayoutParams(new RelativeLayout.LayoutParams(x1-x,y1-y));
                    view.setOnClickListener(null);
                    thingIconImageFrame.addView(view);
                    container.setOnClickListener(null);
                    // ClickRect takes origin plus width and height, not the second corner.
                    applyLayoutParams(view, new ClickSceneView.ClickRect(x, y, x1 - x, y1 - y));

                }

                // The ball is drawn whether or not a replacement image was added above. It needs
                // only a ball image with a non-empty path.
                if(data.getIcons().get(0).getObjectBallImage()!=null&&data.getIcons().get(0).getObjectBallImage().getSrcPath().length()>0)
                {
                    MyBalanceImageView imageView = new MyBalanceImageView(this);
                    Bitmap bitmap1 = BitmapFactory.decodeFile(icon.getObjectBallImage().getSrcPath());
                    imageView.setImageBitmap(bitmap1);
                    Icon mIcon = data.getIcons().get(0);
                    int x = (int) (mIcon.getX() * scale);
                    int y = (int) (mIcon.getY() * scale);
                    int x1 = (int) (mIcon.getX1() * scale);
                    int y1 = (int) (mIcon.getY1() * scale);
                    int Zoom = 50;
                    if(data.getIcons().get(0).getBallZoom()>0) {
                        // Ball height is ballZoom percent of the region height, rounded, replacing
                        // the 50 px default. A region with y=40 and y1=240 at ballZoom 30 gives
                        // round(200 * 0.30) = 60. A ballZoom of 0 or less keeps 50.
                        float v = Math.round((y1 - y) * ((float) data.getIcons().get(0).getBallZoom() / 100));
                        Zoom = (int)v;
                    }
                    // One factor from the height scales both sides, so the ball keeps its aspect
                    // ratio. A 80x120 bitmap with Zoom 60 gives a factor of 0.5 and a 40x60 ball.
                    float im_h_scale = (float) Zoom / (float) (bitmap1.getHeight());
                    int newHeight = (int) (bitmap1.getHeight() * im_h_scale);
                    int newWidth = (int) (bitmap1.getWidth() * im_h_scale);
                    // Centres the ball in the region. A region 300 wide and 200 tall with a 40x60
                    // ball gives im_x = 150 - 20 = 130 and im_y = 100 - 30 = 70, both relative to
                    // x and y.
                    int v = (newHeight / 2);
                    int v1 = (newWidth / 2);
                    int v2 = ((x1 - x) / 2);
                    int v3 = ((y1 - y) / 2);
                    int im_x = v2 - v1;
                    int im_y = v3 - v;
                    imageView.setRotate(true);
                    // Rect is in frame coordinates, so the region origin is added back. With x=10,
                    // y=40 and the numbers above it spans (140, 110) to (180, 170).
                    Rect rect = new Rect(im_x+ x, im_y+ y, im_x + x+ newWidth, im_y+ y + newHeight);
                    imageView.sethScale(im_h_scale);
                    imageView.setPit(rect);
                    imageView.invalidate();
                    thingIconImageFrame.addView(imageView);
                }
            }else{

                showBackgroundImage(bitmap, 0);
            }
        }
    }
}
