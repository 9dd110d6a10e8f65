package com.telritra.android.maker.ui.activity.make;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.mvp.contract.make.DrawChildPresenter;
import com.telritra.android.maker.mvp.contract.make.DrawChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

/**
 * Editor screen for a child scene. Selecting the background, one icon or a multi-icon group
 * decides which pair of function panels (right and left) is visible. Each show* method sets every
 * container in the pair explicitly, because the panels overlap and must not stay visible from a
 * previous selection.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildPresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DrawChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the value last computed by refreshCanUseInPalace; it is not updated elsewhere in this
     * class.
     */
    private boolean canUseInPalace;
    @BindView(8294) CheckBox btnAbandonQuestionForBackground;
    @BindView(8356) View btnAddTipsForAbstractIcon;
    @BindView(8361) View btnAddTipsForBackground;
    @BindView(8381) View btnAddTipsForInlayImage;
    @BindView(8391) View btnAddTipsForShotImage;
    @BindView(8396) View btnAddTipsForVideo;
    @BindView(8433) View btnBrushToolForBackground;
    @BindView(8437) View btnBrushToolForCheckIcon;
    @BindView(8447) View btnBrushToolForInlayImage;
    @BindView(9015) View btnFrameOrNoForInlayImage;
    @BindView(9020) View btnFrameOrNoForTipsIcon;
    @BindView(9227) CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9232) CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9237) CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9248) View btnSetClickTimeLimitForBackground;
    @BindView(9243) View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9253) View btnSetClickTimesLimitForInlayImage;
    @BindView(9258) View btnSetClickTimesLimitForShotImage;
    @BindView(9263) View btnSetClickTimesLimitForTipsIcon;
    @BindView(9268) View btnSetClickTimesLimitForVideo;
    @BindView(9274) View btnSetCornerRadiusForInlayImage;
    @BindView(9279) View btnSetCornerRadiusForTipsIcon;
    @BindView(9285) View btnSetFrameTypeForVideo;
    @BindView(9312) CheckBox btnSetTimerForAbstractIcon;
    @BindView(9322) CheckBox btnSetTimerForIconGroup;
    @BindView(9332) CheckBox btnSetTimerForInlayImage;
    @BindView(9342) CheckBox btnSetTimerForShotImage;
    @BindView(9347) CheckBox btnSetTimerForVideo;
    @BindView(9514) ConstraintLayout clDrawTools;
    @BindView(9979) DrawViewPage drawViewPage;
    @BindView(10280) View functionContainForTipsIcon;
    @BindView(10235) View functionContainerForAbstractIcon;
    @BindView(10244) View functionContainerForBackground;
    @BindView(10247) View functionContainerForCheckIcon;
    @BindView(10257) View functionContainerForIconGroup;
    @BindView(10267) View functionContainerForInlayImage;
    @BindView(10274) View functionContainerForShotImage;
    @BindView(10286) View functionContainerForVideo;
    @BindView(10723) View functionLeftContainerForAbstractIconImage;
    @BindView(10728) View functionLeftContainerForBackground;
    @BindView(10738) View functionLeftContainerForIconGroup;
    @BindView(10748) View functionLeftContainerForInlayImage;
    @BindView(10758) View functionLeftContainerForShotImage;
    @BindView(10763) View functionLeftContainerForTipsIcon;
    @BindView(10768) View functionLeftContainerForVideo;
    Story story;
    @BindView(10385) View iconGroupFunContainer; //在图标组中
    DrawChildScene childScene;
    @BindView(10680) JzvdStd jzPlayer;
    @BindView(11578) ShadowLayout mShadowLayout;
    ChildStoryGroupAdapter groupAdapter;
    @BindView(11280) RelativeLayout rlBrushToolForBackground;
    @BindView(11523) SelectRectangleImg selectRectangleImage;
    /**
     * Index of the icon group being edited. Both getIconGroup and getTipVoice read it, so it must
     * change before the panels are refreshed for a new selection.
     */
    private int selectedGroupIndex = 0;

  	/** 画笔工具 */
		private void toggleBrushTool(View view) {
			// A second tap on an active brush button leaves drawing mode. If any strokes were
			// saved, the user confirms first, and the button stays selected until then.
			if (view.isSelected()) {
        if(drawViewPage.getSavePath().size() > 0) {
					showConfirmDialog(getString(R.string.exit_draw_tips), rlBrushToolForBackground);
        } else {
          hideToolPanel(clDrawTools);
          // Leaving the inlay or check-icon brush redraws the unedited picture. A check icon goes
          // back to the scene background with mode 1; any other icon shows its own source file
          // with mode 0.
          if(view == btnBrushToolForInlayImage || view == btnBrushToolForCheckIcon) {
              IconGroup iconGroup = this.getIconGroup(selectedGroupIndex);
				  		Icon icon = getFirstIcon(iconGroup);
						  if(icon.getIconType() == IconType.CheckIcon) {
						  	showBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 1);
						  } else {
						  	showBitmap(BitmapFactory.decodeFile(icon.getSrcPath()), 0);
						  }
          }
        	// The selected state is cleared only on this path. On the confirm-dialog path the
        	// brush counts as active until the dialog is handled.
        	view.setSelected(false);
        }
			} else {
				// Entering drawing mode on an icon takes the replacement image over the icon's own
				// file when a replacement exists. Only a STATIC replacement can be drawn on; for
				// anything else the user sees a toast and the button stays unselected.
				if(view == btnBrushToolForInlayImage || view == btnBrushToolForCheckIcon) {
						Icon inlayIcon = getFirstIcon(this.getIconGroup(selectedGroupIndex));
						if(inlayIcon.getReplacementImage() == null) {
							showBitmap(BitmapFactory.decodeFile(inlayIcon.getSrcPath()), 0);
							showToolPanel(clDrawTools);
							view.setSelected(true);
						} else if (!inlayIcon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
							ToastUtils.show(this, "只能对静图使用画笔工具！");
						} else {
							showBitmap(BitmapFactory.decodeFile(inlayIcon.getReplacementImage().getSrcPath()), 0);
							showToolPanel(clDrawTools);
							view.setSelected(true);
						}
				} else {
						// The background brush always draws on the scene background file, whatever
						// group is selected.
						showBitmap(BitmapFactory.decodeFile(childScene.getBackground().getSrcPath()), 0);
						showToolPanel(clDrawTools);
						view.setSelected(true);
				}
			}
		}

    /** 列表中没有子场景时返回 true */
    private boolean areAllNonChildScene(List<IconGroup> groups) {
      // An empty list has no child scene, so the result is true.
      for(IconGroup group: groups) {
        if(group.isChildScene()) return false;
      }
      return true;
    }

    private void setFrameTypeBackground(FrameType type) {
      // Frame type values are taken as starting at 1, so value 1 uses element 0 and value 3 uses
      // element 2. A value of 0, or one past the array length, throws
      // ArrayIndexOutOfBoundsException.
      btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[type.getValue()-1]);
    }

		private boolean refreshCanUseInPalace() {
			// The answer is stored in canUseInPalace and also returned, so callers can use either
			// one.
			if(SessionManager.getInstance().getTempDataSource().canUseInPalace(childScene)) {
				 return (canUseInPalace = true);
			}
			else {
				return (canUseInPalace = false);
			}
		}


  	/** 背景图 */
		private void showBackgroundFunctions(Background background) {
			functionContainerForBackground.setVisibility(View.VISIBLE);
			functionContainerForShotImage.setVisibility(View.GONE);
			functionContainerForAbstractIcon.setVisibility(View.GONE);
			functionContainerForInlayImage.setVisibility(View.GONE);
      functionContainerForVideo.setVisibility(View.GONE);
			functionContainerForIconGroup.setVisibility(View.GONE);
			iconGroupFunContainer.setVisibility(View.GONE);
			functionContainerForCheckIcon.setVisibility(View.GONE);
			functionContainForTipsIcon.setVisibility(View.GONE);

			functionLeftContainerForBackground.setVisibility(View.VISIBLE);
			functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
			functionLeftContainerForShotImage.setVisibility(View.GONE);
			functionLeftContainerForVideo.setVisibility(View.GONE);
			functionLeftContainerForInlayImage.setVisibility(View.GONE);
      // The abandon checkbox mirrors the scene's abandon flag each time the background is
      // selected. Any change made to it must be written back to childScene, or the next refresh
      // overwrites it.
      btnAbandonQuestionForBackground.setChecked(childScene.isAbandon());
			functionLeftContainerForIconGroup.setVisibility(View.GONE);
			functionLeftContainerForTipsIcon.setVisibility(View.GONE);

			// The tip voice is looked up by selectedGroupIndex even on the background panel.
			updateTipsBackground(btnAddTipsForBackground, getTipVoice(selectedGroupIndex));
      setViewBackgroundColor(btnSetClickTimeLimitForBackground, childScene.getMaxIconClickTimes());
			updateInputTimeoutButton();
			updateOutputTimeoutButton();
			setStarsBackground(childScene.getStarMultiple());
			/** 选区工具不显示； */
			selectRectangleImage.setVisibility(View.GONE);
      jzPlayer.setVisibility(View.GONE);
			updateMustClickOrder();
		}

    /** 选中位置不连续时返回 true */
    private boolean hasGapInIndexes() {
      List<Integer> indexes = groupAdapter.getSelectedPositions();
      // A null selection counts as no gap. An empty or one-element selection also returns false,
      // because the loop never finds a mismatch.
      if(indexes == null) return false;
      boolean hasGap = false;
      int previous = 0;
      // Positions must be in ascending order. For [2, 3, 5] the check fails at 5 (3 + 1 != 5) and
      // returns true. For [3, 2] it returns true at once, because 3 + 1 != 2.
      for(int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
        if(i == 0) {
          previous = groupAdapter.getSelectedPositions().get(i);
        } else if(previous + 1 != groupAdapter.getSelectedPositions().get(i)) {
          hasGap = true;
          break;
        } else {
          previous = previous + 1;
        }
      }

      return hasGap;
    }

    //单个图标的功能面板
		private void showSingleIconFunctions(IconGroup iconGroup) {
      // Multi-icon groups are shown by showIconGroupFunctions instead. This method only looks at
      // the first icon.
      if(!hasSingleIcon(iconGroup)) return;

      Icon icon = getFirstIcon(iconGroup);
      // Abstract icons are matched by the isAbsIcon and isExAbsIcon flags, not by getIconType.
      // This check must stay first so those icons never reach the type comparisons below.
      if(icon.isAbsIcon() || icon.isExAbsIcon() ) {
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForAbstractIcon);
        setViewBackgroundColor(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
				syncInlayCurtain();
				
				//是否可以使用到宫中设置
				if(!this.isEditingFlag()) {
					btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
				} else {
					btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
        }
  
      } else if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
        ReplacementImage replacementImage = icon.getReplacementImage();
        // With no replacement image, the visibility of the shadow preview and the player is left
        // as the previous selection set it.
        if(replacementImage != null) {
          // A video replacement is previewed in the player, and the image preview is hidden. Any
          // other element type is shown in the shadow layout, and the player is hidden.
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setVideoUrl(replacementImage.getSrcPath());
            this.mShadowLayout.setVisibility(View.INVISIBLE);
            jzPlayer.setVisibility(View.VISIBLE);
          } else {
            this.mShadowLayout.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
          }
        }

        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.VISIBLE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);


        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForInlayImage);
        setViewBackgroundColor(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
        //圆角和镶嵌框样式
        setCornerStyle(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
        setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
        syncInlayCurtain();
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
        }
      } else if(icon.getIconType().equals(IconType.ImageResponseIcon)) {
        ReplacementImage replacementImage = icon.getReplacementImage();
        if(replacementImage != null) {
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setVideoUrl(replacementImage.getSrcPath());
            mShadowLayout.setVisibility(View.INVISIBLE);
            jzPlayer.setVisibility(View.VISIBLE);
          } else {
            mShadowLayout.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
          }
        }
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
      } else if(icon.getIconType().equals(IconType.ShotIcon)) {
        //拍照图
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.VISIBLE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForShotImage);
        // Only shot images carry the background-mask setting, so its button is refreshed only in
        // this branch.
        setMaskBackground(icon.isBackgroundMask());
        setViewBackgroundColor(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
        }
      } else if(icon.getIconType().equals(IconType.VideoIcon)){
				functionContainerForBackground.setVisibility(View.GONE);
				functionContainerForShotImage.setVisibility(View.GONE);
				functionContainerForAbstractIcon.setVisibility(View.GONE);
				functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.VISIBLE);
				functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
				iconGroupFunContainer.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        // A video icon plays its own source file, so the image preview is removed entirely (GONE),
        // not just made INVISIBLE.
        mShadowLayout.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.VISIBLE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.VISIBLE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
												
				// Play type and frame type are refreshed only when video data exists; otherwise
				// the buttons keep their last appearance.
				if(icon.getVideoIcon() != null) {
				  setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
				  setFrameTypeBackground(icon.getVideoIcon().getFrameType());
				}
        updateTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForVideo);
        setViewBackgroundColor(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
				syncVideoCurtain();
				
				setVideoUrl(icon.getSrcPath());
  
        if(!this.isEditingFlag()) {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
        } else {
          btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
          btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
        }
			} else if(icon.getIconType().equals(IconType.CheckIcon)) {
        //正确按钮
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
				functionContainerForIconGroup.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.VISIBLE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
                
        mShadowLayout.setVisibility(View.VISIBLE);
        jzPlayer.setVisibility(View.GONE);
           
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
      } else if(icon.getIconType().equals(IconType.TipsIcon)) {
        ReplacementImage replacementImage = icon.getReplacementImage();
        if(replacementImage != null) {
          if(replacementImage.getElementType().equals(ElementType.VIDEO)) {
            setVideoUrl(replacementImage.getSrcPath());
            mShadowLayout.setVisibility(View.INVISIBLE);
            jzPlayer.setVisibility(View.VISIBLE);
          } else {
            mShadowLayout.setVisibility(View.VISIBLE);
            jzPlayer.setVisibility(View.INVISIBLE);
          }
        }
        // Tips icons share the corner-radius and frame-style controls with inlay images, but
        // through their own buttons.
        setCornerStyle(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
        setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());

        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.VISIBLE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
				functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
        setViewBackgroundColor(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
      }
    }

    private boolean isBrushToolSelected() {
      // True while any of the three brush modes is active.
      return btnBrushToolForBackground.isSelected() || btnBrushToolForInlayImage.isSelected() || btnBrushToolForCheckIcon.isSelected();
    }
    

  	/** 组 */
		private void showGroupFunctions(IconGroup group) {
			// A group that is neither single nor multiple, such as an empty one, leaves all panels
			// exactly as they were.
			if(hasSingleIcon(group)) {
        showSingleIconFunctions(group);
  		} else if(hasMultipleIcons(group)){
        showIconGroupFunctions(group);
      }
		}
   


		/**
		 * The list must rise in steps of exactly 1. [4, 5, 6] returns true, while [4, 6] and [4,
		 * 4] return false. An empty or one-element list returns true.
		 */
		private boolean isConsecutive(List<Integer> indexes) {
			for(int i = 1; i < indexes.size(); i++) {
				if(indexes.get(i)-indexes.get(i-1) != 1) return false;	
			}
			return true;	
		}



  	/** 图标组 */
		private void showIconGroupFunctions(IconGroup iconGroup) {
			// The same condition is checked again here, so a direct call with a single-icon group
			// changes nothing.
			if(hasMultipleIcons(iconGroup)) {
  			functionContainerForBackground.setVisibility(View.GONE);
  			functionContainerForShotImage.setVisibility(View.GONE);
  			functionContainerForAbstractIcon.setVisibility(View.GONE);
  			functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
  			functionContainerForIconGroup.setVisibility(View.VISIBLE);
  			iconGroupFunContainer.setVisibility(View.GONE);
				functionContainForTipsIcon.setVisibility(View.GONE);

  			functionLeftContainerForBackground.setVisibility(View.GONE);
  			functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
  			functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
				functionLeftContainerForInlayImage.setVisibility(View.GONE);
  			functionLeftContainerForIconGroup.setVisibility(View.VISIBLE);
				functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        //语音
        updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
        updateTimerCheck(btnSetTimerForIconGroup);
			}
		}

}
