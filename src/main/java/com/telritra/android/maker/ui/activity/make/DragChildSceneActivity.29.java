package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,View.OnClickListener,View.OnLongClickListener {

    @BindView(R.id.btn_must_anchor_position_background_click)
    View btnMustAnchorPositionBackgroundClick;
    @BindView(R.id.btn_add_voice_feedback_background)
    View btnAddVoiceFeedbackBackground;
    @BindView(R.id.btn_drag_rotate_function)
    View btnDragRotateFunction;
    @BindView(R.id.btn_add_question_respond_for_background)
    CheckBox btnAddQuestionRespondForBackground;


    private PopupWindow anchorPositionPopup;
    private int selectedGroupIndex = 0;
    private PopupWindow cropScalePopup;
    private ArrayList<String> description = new ArrayList<>();
    DragChildScene dragChildScene;
    Story story;
    ChildStoryGroupAdapter groupAdapter;


    /**
     * Shows a full-screen anchor-position dialog. The entered X and Y are saved for every group in
     * iconGroups, and the list is read when OK is pressed.
     */
    public void showAnchorPositionPopup(Context context, View anchorView, List<IconGroup> iconGroups) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View popupView = layoutInflater.inflate(R.layout.pop_anchor_position_layout, null);
        final EditText xEdit = (EditText) popupView.findViewById(R.id.edit_x_id);
        final EditText yEdit = (EditText) popupView.findViewById(R.id.edit_y_id);
        popupView.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                // Cancel only closes the dialog, clears the anchor button's selected state and
                // leaves edit mode. Nothing is saved.
                anchorPositionPopup.dismiss();
                groupAdapter.setEditMode(false);
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked. The raw X and Y text goes to the presenter unparsed.
                if (TextUtils.isEmpty(xEdit.getText())) {
                    Toast.makeText(context, "X坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(yEdit.getText())) {
                    Toast.makeText(context, "Y坐标还没有填", Toast.LENGTH_LONG).show();
                    return;
                }
                anchorPositionPopup.dismiss();
                btnMustAnchorPositionBackgroundClick.setSelected(false);
                groupAdapter.setEditMode(false);
                // The same X and Y are saved once per group. If iconGroups is empty, nothing is
                // saved but the success toast still shows.
                for (IconGroup iconGroup : iconGroups) {
                    presenter.saveAnchorPosition(story, dragChildScene,iconGroup,xEdit.getText().toString(), yEdit.getText().toString());
                }
                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
            }
        });

        // The popup must be focusable so its EditTexts can receive keyboard input.
        anchorPositionPopup = new PopupWindow(popupView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true);
        //设置动画
        anchorPositionPopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        anchorPositionPopup.setClippingEnabled(false);
        anchorPositionPopup.setFocusable(true);
        anchorPositionPopup.setOutsideTouchable(true);
        // A background drawable is set so outside touches can dismiss the popup.
        anchorPositionPopup.setBackgroundDrawable(new BitmapDrawable());
        // Pans the window so the soft keyboard does not cover the coordinate fields.
        anchorPositionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        anchorPositionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        anchorPositionPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onIconGroupAdded(DragChildScene dragChildScene,Icon icon) {
        this.dragChildScene = dragChildScene;
        // Selection moves to the index equal to the current group count. For example, 3 groups
        // gives index 3. The adapter's highlighted position is separately reset to 0.
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> list = buildGroupList(this.dragChildScene.getIconGroups());
        groupAdapter.setData(list);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onIconGroupsUpdated(DragChildScene scene) {
        this.dragChildScene = scene;
        // The adapter gets the scene's own list rather than the result of buildGroupList, as used
        // after an add.
        groupAdapter.setData(scene.getIconGroups());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVoiceFeedbackSet(DragChildScene scene) {
        this.dragChildScene = scene;
        // Only type 1 marks the button selected; every other value clears it.
        if (scene.getVoiceFeedbackType() == 1) {
            btnAddVoiceFeedbackBackground.setSelected(true);
        } else {
            btnAddVoiceFeedbackBackground.setSelected(false);
        }
        Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMaxTryTimesLoaded(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        setMaxTryTimesBackground(dragChildScene.getMaxTryTimes());
        btnAddQuestionRespondForBackground.setChecked(dragChildScene.isQuestionRespond());
    }

    @Override
    public void onDragRotateLoaded(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        btnDragRotateFunction.setSelected(dragChildScene.isDragRotateFunction());
    }

    /**
     * 裁剪比例
     *
     * @param anchorView
     */
    public void showCropScalePopup(View anchorView, String text1, String text2) {
        // Prefills the two ratio fields with text1 and text2. The target group is looked up by
        // selectedGroupIndex when a button is pressed, not when the popup opens.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupView = layoutInflater.inflate(R.layout.pop_crop_scale_layout, null);

        final EditText editPickNumber = (EditText) popupView.findViewById(R.id.edit_icon_id);
        final EditText editPickNumber2 = (EditText) popupView.findViewById(R.id.edit_icon2_id);

        editPickNumber.setText(text1);
        editPickNumber2.setText(text2);

        popupView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropScalePopup.dismiss();
            }
        });
        popupView.findViewById(R.id.no_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                // "No" still calls the presenter, passing two empty strings instead of skipping
                // the save.
                presenter.saveCropScale(story, dragChildScene,iconGroup,"", "");
                cropScalePopup.dismiss();
            }
        });
        popupView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ratio fields must be non-empty. Otherwise the popup stays open and only a
                // toast appears.
                if (TextUtils.isEmpty(editPickNumber.getText().toString()) || TextUtils.isEmpty(editPickNumber2.getText().toString())
                        ) {
                    Toast.makeText(DragChildSceneActivity.this, "去设置比例", Toast.LENGTH_LONG).show();
                } else {
                    IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                    presenter.saveCropScale(story, dragChildScene,iconGroup,editPickNumber.getText().toString(), editPickNumber2.getText().toString());
                    cropScalePopup.dismiss();
                }
            }
        });

        cropScalePopup = new PopupWindow(popupView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true);
        cropScalePopup.setClippingEnabled(false);
        cropScalePopup.setFocusable(true);
        cropScalePopup.setOutsideTouchable(true);
        cropScalePopup.setBackgroundDrawable(new BitmapDrawable());

        if (!cropScalePopup.isShowing()) {
            cropScalePopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    @OnCheckedChanged(R.id.btn_abandon_button)
    public void onAbandonButtonStatusChanged(CompoundButton compoundButton, boolean isSelected) {
        // While a brush tool is selected, the change is neither saved nor undone, so the box keeps
        // the new state.
        if (isAnyBrushToolSelected()) {
            return;
        }

        if (isPopupShowing()) {
            // Puts the box back to its previous state while a popup is open, so nothing is saved.
            compoundButton.setChecked(!isSelected);
            return;
        }

        presenter.updateAbandonButton(story, dragChildScene, isSelected);
    }
}
