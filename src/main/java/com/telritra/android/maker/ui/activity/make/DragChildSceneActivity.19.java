package com.telritra.android.maker.ui.activity.make;
import android.os.Build;
import android.view.View;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.R;
import com.telritra.android.maker.mvp.make.childscene.DragChildScenePresenter;
import com.telritra.android.maker.mvp.make.childscene.DragChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildScenePresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    private File tempFile = null;
    DragChildScene dragChildScene;


    @BindView(R.id.edit_drag_change_icon)
    View btnEditDragChangeIcon;
    @BindView(R.id.inlay_style_angle)
    View btnInlayStyleAngle;

    @BindView(R.id.set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R.id.set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;

    @OnClick(R.id.edit_drag_change_icon)
    public void btnEditDragChangeIcon() {
        // While a brush tool is active the tap is ignored, leaving the button unselected and
        // tempFile unchanged.
        if (isAnyBrushToolSelected()) {
            return;
        }
        // A tap is also ignored while a popup is open, so only one picker can be in progress.
        if (isPopupShowing()) {
            return;
        }

        btnEditDragChangeIcon.setSelected(true);
        // Any earlier temp file is dropped before the dialog opens, so a previous pick cannot
        // carry over.
        tempFile = null;
        // 6: picture type for the drag change icon
        showPictureTypeDialog(6);
    }

    @Override
    public void refreshIconCornerRadius(Icon icon) {
        // Only these three icon types have a corner radius button; other types leave every button
        // unchanged.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                updateCornerRadiusButton(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
            }
            break;
            case TipsIcon: {
                updateCornerRadiusButton(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
            }
            break;
            // A write icon also refreshes its write item after its button is updated.
            case DragWriteIcon: {
                updateCornerRadiusButton(btnInlayStyleAngle, icon.getCornerRadius());
                showWriteItem(icon, 0);
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onChildSceneLoaded(DragChildScene dragChildScene, IconGroup currentChild) {
        // Only the scene is kept here; currentChild is not stored.
        this.dragChildScene = dragChildScene;
    }


}
