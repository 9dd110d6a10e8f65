package com.telritra.android.maker.ui.fragment.language.learn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.T5AdapterDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.BitmapUtils;
import com.telritra.android.maker.utils.FileTypeUtils;
import com.telritra.android.maker.utils.MediaUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontSize;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, MediaUtils.OnResultListener, SceneEditView, MediaUtils.OnStateListener,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.PlayerListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    int selectedIndex = -1;
    int secondSelectedIndex = -1;
    @BindView(R2.id.btn_typing_font_size)
    ImageView btnTypingFontSize;
    @BindView(R2.id.btn_typing_font_color)
    ImageView btnTypingFontColor;
    @BindView(R2.id.btn_typing_asr)
    ImageView btnTypingAsr;
    @BindView(R2.id.btn_typing_clean)
    ImageView btnTypingClean;
    @BindView(R2.id.btn_typing_exit)
    ImageView btnTypingExit;
    int stepIndex = 0;
    int secondStepIndex = 0;
    @BindView(R2.id.balance_total_score_text)
    TextView balanceTotalScoreText;

    int totalScore = 0;
    List<String> answeredKeys = new ArrayList<>();
    String recordFilePath;
    @BindView(R2.id.btn_upload)
    Button btnUpload;
    @BindView(R2.id.btn_upload_commit)
    Button btnUploadCommit;
    private EditText typingInput;
    ChildScene childScene;
    // 上传类型【1，视频】【0，图片】
    private int mediaType = 0;
    int currentIndex2 = 0;// 记录上传控件当前的索引位置
    List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();
    DragChildScene dragScene;
    @BindView(R2.id.view_go_to_next)
    View btnChildNext;
    LearnElementGroupAdapter elementGroupAdapter;
    @BindView(R2.id.lav_upload_b)
    LottieAnimationView lavUploadB;
    String currentValue;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only these request codes carry a picker result. An OK result with any other code
            // changes nothing.
            if (requestCode == 106 || requestCode == 107 || requestCode == 101
                    || requestCode == 110) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LogUtils.log("选择的文件-----" + new Gson().toJson(list));
                // Only the first item's MIME type decides. Exactly "video/mp4" treats the pick as
                // one video. Any other type sends every picked item through the image branch.
                if (list.get(0).getMimeType().equals("video/mp4")) {
                    mediaType = 1;
                    currentValue = list.get(0).getRealPath();
                    // After a pick, a video leaves its path only in currentValue, and images leave
                    // theirs only in answeredKeys. recordFilePath is cleared either way, so an
                    // earlier recording never survives a new pick.
                    recordFilePath = null;
                    answeredKeys.clear();
                    if (childScene instanceof UploadChildScene) {
                        // The second argument is 0 for a video and 1 for an image, the reverse of
                        // mediaType's coding.
                        showUploadPreview(currentValue, 0);
                    }

                } else {
                    mediaType = 0;
                    answeredKeys.clear();
                    for (LocalMedia localMedia : list) {
                        answeredKeys.add(localMedia.getRealPath());
                    }
                    currentValue = null;
                    recordFilePath = null;

                    // This preview runs before the format check below, so a single unsupported
                    // file is previewed and then rejected.
                    if (answeredKeys != null && answeredKeys.size() == 1 && childScene instanceof UploadChildScene) {
                        showUploadPreview(answeredKeys.get(0), 1);
                    }
                    // One unsupported file rejects the whole selection. Returning here skips both
                    // the drag update and the preview refresh, and leaves commit disabled.
                    for (String key : answeredKeys) {
                        if (!FileTypeUtils.isImageFile(key)) {
                            answeredKeys.clear();
                            ToastUtils.showToast(getContext(), "选取的图片格式不支持，请重新选择");
                            btnUploadCommit.setEnabled(false);
                            return;
                        }
                    }
                }

                if (childScene instanceof DragChildScene) {
                    if (dragPhotoDatas != null && dragPhotoDatas.size() > 0) {
                        for (int i = 0; i < dragPhotoDatas.size(); i++) {
                            // Only the slot whose index equals currentIndex2 is replaced. Only the
                            // first picked item is used, even when several were chosen.
                            if (dragPhotoDatas.get(i).getIndex() == currentIndex2) {
                                // 赋值Bean
                                DragPhtotDatas photoDatas2 = new DragPhtotDatas();
                                photoDatas2.setType(mediaType);
                                if (mediaType == 1) {
                                    photoDatas2.setPath(list.get(0).getRealPath());
                                } else {
                                    // A non-empty crop path wins over the real path. The decode
                                    // below repeats the same choice, so the stored path and the
                                    // shown bitmap match.
                                    if ((list.get(0).getCutPath() != null && list.get(0).getCutPath().length() > 0)) {
                                        photoDatas2.setPath(list.get(0).getCutPath());
                                    } else {
                                        photoDatas2.setPath(list.get(0).getRealPath());
                                    }
                                }
                                // The new bean carries over the same view references, so the
                                // slot's widgets stay bound. Its score is reset to 0.
                                photoDatas2.setImageView(dragPhotoDatas.get(i).getImageView());
                                photoDatas2.setIndex(dragPhotoDatas.get(i).getIndex());
                                photoDatas2.setPlay(dragPhotoDatas.get(i).getPlay());
                                photoDatas2.setIconGroupId(dragPhotoDatas.get(i).getIconGroupId());
                                photoDatas2.setScoreIcon(dragPhotoDatas.get(i).getScoreIcon());
                                dragPhotoDatas.get(i).getScoreIcon().setVisibility(View.VISIBLE);
                                // Status 1 picks the _v_ drawable. Any other status, or no
                                // dragScene, picks the _h_ one.
                                if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                                    dragPhotoDatas.get(i).getScoreIcon().setImageResource(R.drawable.ok_03_v_im);
                                } else {
                                    dragPhotoDatas.get(i).getScoreIcon().setImageResource(R.drawable.ok_03_h_im);
                                }
                                photoDatas2.setDragPhotoTotalType(dragPhotoDatas.get(i).getDragPhotoTotalType());
                                photoDatas2.setDragPhotoTotalScore(0);
                                // Replacing in place keeps the list order and size. Later reads at
                                // i see the new bean.
                                dragPhotoDatas.set(i, photoDatas2);

                                if (mediaType == 1) {
                                    // A video gets BitmapUtils.decodeSampled and a visible play
                                    // overlay. Images are decoded whole with BitmapFactory and
                                    // hide the overlay.
                                    Bitmap bitmap = BitmapUtils.decodeSampled(list.get(0).getRealPath(), 1);
                                    dragPhotoDatas.get(i).getImageView().setImageBitmap(bitmap);
                                    dragPhotoDatas.get(i).getPlay().setVisibility(View.VISIBLE);
                                } else {
                                    Bitmap bitmap = null;
                                    if ((list.get(0).getCutPath() != null && list.get(0).getCutPath().length() > 0)) {
                                        bitmap = BitmapFactory.decodeFile(list.get(0).getCutPath());
                                    } else {
                                        bitmap = BitmapFactory.decodeFile(list.get(0).getRealPath());
                                    }
                                    dragPhotoDatas.get(i).getImageView().setImageBitmap(bitmap);
                                    dragPhotoDatas.get(i).getPlay().setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                } else {
                    // 刷新预览界面
                    String SP_T5_ADAPTER_DATA = SharePreferenceUtils.getStringFromContext(getContext(), "t5_adapter_data");
                    T5AdapterDatas t5Adapter = new Gson().fromJson(SP_T5_ADAPTER_DATA, T5AdapterDatas.class);
                    elementGroupAdapter.setDatas(t5Adapter.getDatas());

                    lavUploadB.setVisibility(View.VISIBLE);
                    // Next stays disabled until the upload is committed.
                    btnChildNext.setEnabled(false);
                    updateProcessIndicator(btnChildNext);
                    btnUploadCommit.setBackgroundResource(R.drawable.btn_upload_normal);
                    btnUploadCommit.setVisibility(View.VISIBLE);
                    updateCommitAnimation(btnUploadCommit);

                }

            }
        } else{
            // Any non-OK result restores the upload button and hides the commit button and
            // animation, whatever the request code. Drag scenes are left as they were.
            if(childScene instanceof UploadChildScene){
                btnUpload.setVisibility(View.VISIBLE);
                btnUpload.setBackgroundResource(R.drawable.btn_upload_child);
                lavUploadB.setVisibility(View.GONE);
                btnUploadCommit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        selectDrawTool(v, false);
    }

    @OnClick({R2.id.btn_typing_font_size, R2.id.btn_typing_font_color, R2.id.btn_typing_asr, R2.id.btn_typing_clean, R2.id.btn_typing_exit})
    public void onClickTypingTools(View view) {
        if (view == btnTypingFontSize) {
            new DialogFontSize(getContext()).showWithCallback(new DialogFontSize.FontSizeCallback() {
                @Override
                public void onSizeSelected(int sp) {
                    LogUtils.log("字体大小----" + getResources().getDimensionPixelSize(R.dimen.F35));
                    btnTypingFontSize.setSelected(false);
                    // The dialog's value is applied as raw pixels, not scaled sp.
                    typingInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
                }
            });
            // The dialog callback deselects this button again once a size is chosen.
            selectOnly(btnTypingFontSize, btnTypingFontColor, btnTypingAsr, btnTypingClean, btnTypingExit);
        } else if (view == btnTypingFontColor) {
            new DialogFontColor(getContext()).showWithCallback(new DialogFontColor.ColorCallback() {
                @Override
                public void onColorSelected(int color) {
                    typingInput.setTextColor(color);
                    btnTypingFontColor.setSelected(false);
                }
            });
            selectOnly(btnTypingFontColor, btnTypingFontSize, btnTypingAsr, btnTypingClean, btnTypingExit);
        } else if (view == btnTypingClean) {
            // Clean and exit both go through a confirmation dialog before acting.
            showConfirmDialog(getString(R.string.clean_typing_tips), view);
        } else if (view == btnTypingExit) {
            showConfirmDialog(getString(R.string.exit_typing_tips), view);
        }
    }

    @OnClick({R2.id.view_click_scene_balance_score})
    public void onClickViewBalanceScore(View view) {
        // Each tap adds one, with no upper bound.
        totalScore++;
        balanceTotalScoreText.setText(totalScore + "");
    }

}
