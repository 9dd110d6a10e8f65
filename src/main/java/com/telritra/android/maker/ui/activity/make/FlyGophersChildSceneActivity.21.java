package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;
import butterknife.OnClick;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ScenePopup;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Editor for one FlyGophersChildScene. The activity is its own touch, click, long-click,
 * icon-select and group click/select listener, so those events all land on this instance.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
		implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView,
		FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
		View.OnClickListener, View.OnLongClickListener {

	PopupWindow popupWindow;
	FlyGophersChildScene scene;
	AudioPlayer loadingHelper;
	private float centerX;
	private int currentPosition;
	private int currentPage;
	private int selectedGroupIndex = 0;
	private File tempFile = null;
	ScenePopup scenePopup = null;
	private ArrayList<String> textItems = new ArrayList<>();
	private double ratioX;
	private double ratioY;
	private boolean editing;

	/**
	 * One-shot hook: work that must wait for a step to finish is placed in onReady instead of
	 * running right after the call.
	 */
	public interface Callback2 {
		void onReady();
	}

	/**
	 * Shared handler for every add-icon and crop button. Before cropping starts, each per-type
	 * limit is checked against the icon groups already in the scene.
	 */
	@OnClick({8350, 8333, 9171, 9097, 8584, 8583, 8418, 8997, 9174, 8500, 9127, 8596, 8347, 9063, 8420, 8601, 9210,
			9208, 9116, 9211, 9212, 9198, 9199, 9200, 9201, 9202, 9203, 9204, 9205, 9206, 9207})
	public void editCut(final View view) {
		// Both early returns come before loadingHelper.stop(), so a tap ignored here leaves any
		// current audio playing.
		if (isBrushToolSelected()){
			return;
		}
		if (isIconPopupShowing()){
			return;
		}
		// Playback is stopped only once the tap is accepted, and before any limit toast or crop
		// view appears.
		loadingHelper.stop();
		// At most five click-submit groups. With five present, a sixth tap shows the toast. A null
		// list from the filter counts as none.
		if (view.getId() == R.id.btn_click_submit_id && (DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups())!= null && DragAnimPaths.filterClickSubmitGroups(scene.getIconGroups()).size() >= 5)){
			ToastUtils.show(this,"点击型确认Icon只能添加五个");
			return;
		}
		// At most five piano-submit groups. Another check on this same button follows below.
		if (view.getId() == R.id.btn_piano_submit_id && (DragAnimPaths.getPianoSubmitGroups(scene.getIconGroups())!= null && DragAnimPaths.getPianoSubmitGroups(scene.getIconGroups()).size() >= 5)){
			ToastUtils.show(this,"钢琴确认Icon只能添加五个");
			return;
		}
		// Only one arouse-draw-area group may exist. Any group found blocks the add.
		if (view.getId() == R.id.btn_arouse_draw_area_id && DragAnimPaths.findArouseDrawAreaGroup(scene.getIconGroups()) != null){
			ToastUtils.show(this,"唤起写画区域Icon只能添加一个");
			return;
		}
		// At most two drag ASR groups. A third tap is rejected.
		if (view.getId() == R.id.btn_drag_add_asr_show_content && (DragAnimPaths.filterDragAsrGroups(scene.getIconGroups())!= null &&DragAnimPaths.filterDragAsrGroups(scene.getIconGroups()).size() >= 2)){
			ToastUtils.show(this,"Asr Icon只能添加两个");
			return;
		}
		// Only one draw-area group may exist.
		if (view.getId() == R.id.btn_draw_area_id && DragAnimPaths.findDrawAreaGroup(scene.getIconGroups()) != null){
			ToastUtils.show(this,"写画区域Icon只能添加一个");
			return;
		}
		// Only one OK button. A size above zero, meaning one already exists, blocks the add.
		if (view.getId() == R.id.btn_selector_ok && (DragAnimPaths.filterOkGroups(scene.getIconGroups())!= null &&
				DragAnimPaths.filterOkGroups(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"确定按钮只能添加一个");
			return;
		}
		// Only one cancel button.
		if (view.getId() == R.id.btn_selector_cancel_id && (DragAnimPaths.filterCancelIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterCancelIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"取消按钮只能添加一个");
			return;
		}
		// Second gate on the piano-submit button. Even with fewer than five piano-submit groups,
		// one existing hamster piano submit icon is enough to reject it.
		if (view.getId() == R.id.btn_piano_submit_id && (DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterHamsterSubmitPianoIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"钢琴确认按钮只能添加一个");
			return;
		}
		// Only one hamster piano cancel icon.
		if (view.getId() == R.id.btn_piano_cancel_id && (DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups())!= null &&
				DragAnimPaths.filterHamsterCancelPianoIcons(scene.getIconGroups()).size() > 0)){
			ToastUtils.show(this,"钢琴取消按钮只能添加一个");
			return;
		}
		LogUtils.log("点击编辑裁剪");
			// The crop view opens inside the callback, so it runs only when finishBlurEdit calls
			// onReady, not straight after this call.
			finishBlurEdit(true, new Callback2() {
				@Override
				public void onReady() {
					// The crop source is decoded fresh from the background's file path each time.
					// BitmapFactory.decodeFile gives null when the file cannot be decoded, and
					// that value is passed on to showCropView unchanged.
					Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
					showCropView(bitmap, view.getId());
				}
			});
	}

	/**
	 * Handles the 99 replace-image buttons. Each one selects the option of the same number in the
	 * selected icon group before the picture dialog opens.
	 */
	@OnClick({R.id.btn_edit_replaced_dragthing_image1,R.id.btn_edit_replaced_dragthing_image2,R.id.btn_edit_replaced_dragthing_image3,R.id.btn_edit_replaced_dragthing_image4,
			R.id.btn_edit_replaced_dragthing_image5,R.id.btn_edit_replaced_dragthing_image6,R.id.btn_edit_replaced_dragthing_image7,R.id.btn_edit_replaced_dragthing_image8,
			R.id.btn_edit_replaced_dragthing_image9,R.id.btn_edit_replaced_dragthing_image10,R.id.btn_edit_replaced_dragthing_image11,R.id.btn_edit_replaced_dragthing_image12,
			R.id.btn_edit_replaced_dragthing_image13,R.id.btn_edit_replaced_dragthing_image14,R.id.btn_edit_replaced_dragthing_image15,R.id.btn_edit_replaced_dragthing_image16,
			R.id.btn_edit_replaced_dragthing_image17,R.id.btn_edit_replaced_dragthing_image18,R.id.btn_edit_replaced_dragthing_image19,R.id.btn_edit_replaced_dragthing_image20,
			R.id.btn_edit_replaced_dragthing_image21,R.id.btn_edit_replaced_dragthing_image22,R.id.btn_edit_replaced_dragthing_image23,R.id.btn_edit_replaced_dragthing_image24,
			R.id.btn_edit_replaced_dragthing_image25,R.id.btn_edit_replaced_dragthing_image26,R.id.btn_edit_replaced_dragthing_image27,R.id.btn_edit_replaced_dragthing_image28,
			R.id.btn_edit_replaced_dragthing_image29,R.id.btn_edit_replaced_dragthing_image30,R.id.btn_edit_replaced_dragthing_image31,R.id.btn_edit_replaced_dragthing_image32,
			R.id.btn_edit_replaced_dragthing_image33,R.id.btn_edit_replaced_dragthing_image34,R.id.btn_edit_replaced_dragthing_image35,R.id.btn_edit_replaced_dragthing_image36,
			R.id.btn_edit_replaced_dragthing_image37,R.id.btn_edit_replaced_dragthing_image38,R.id.btn_edit_replaced_dragthing_image39,R.id.btn_edit_replaced_dragthing_image40,
			R.id.btn_edit_replaced_dragthing_image41,R.id.btn_edit_replaced_dragthing_image42,R.id.btn_edit_replaced_dragthing_image43,R.id.btn_edit_replaced_dragthing_image44,
			R.id.btn_edit_replaced_dragthing_image45,R.id.btn_edit_replaced_dragthing_image46,R.id.btn_edit_replaced_dragthing_image47,R.id.btn_edit_replaced_dragthing_image48,
			R.id.btn_edit_replaced_dragthing_image49,R.id.btn_edit_replaced_dragthing_image50,R.id.btn_edit_replaced_dragthing_image51,R.id.btn_edit_replaced_dragthing_image52,
			R.id.btn_edit_replaced_dragthing_image53,R.id.btn_edit_replaced_dragthing_image54,R.id.btn_edit_replaced_dragthing_image55,R.id.btn_edit_replaced_dragthing_image56,
			R.id.btn_edit_replaced_dragthing_image57,R.id.btn_edit_replaced_dragthing_image58,R.id.btn_edit_replaced_dragthing_image59,R.id.btn_edit_replaced_dragthing_image60,
			R.id.btn_edit_replaced_dragthing_image61,R.id.btn_edit_replaced_dragthing_image62,R.id.btn_edit_replaced_dragthing_image63,R.id.btn_edit_replaced_dragthing_image64,
			R.id.btn_edit_replaced_dragthing_image65,R.id.btn_edit_replaced_dragthing_image66,R.id.btn_edit_replaced_dragthing_image67,R.id.btn_edit_replaced_dragthing_image68,
			R.id.btn_edit_replaced_dragthing_image69,R.id.btn_edit_replaced_dragthing_image70,R.id.btn_edit_replaced_dragthing_image71,R.id.btn_edit_replaced_dragthing_image72,
			R.id.btn_edit_replaced_dragthing_image73,R.id.btn_edit_replaced_dragthing_image74,R.id.btn_edit_replaced_dragthing_image75,R.id.btn_edit_replaced_dragthing_image76,
			R.id.btn_edit_replaced_dragthing_image77,R.id.btn_edit_replaced_dragthing_image78,R.id.btn_edit_replaced_dragthing_image79,R.id.btn_edit_replaced_dragthing_image80,
			R.id.btn_edit_replaced_dragthing_image81,R.id.btn_edit_replaced_dragthing_image82,R.id.btn_edit_replaced_dragthing_image83,R.id.btn_edit_replaced_dragthing_image84,
			R.id.btn_edit_replaced_dragthing_image85,R.id.btn_edit_replaced_dragthing_image86,R.id.btn_edit_replaced_dragthing_image87,R.id.btn_edit_replaced_dragthing_image88,
			R.id.btn_edit_replaced_dragthing_image89,R.id.btn_edit_replaced_dragthing_image90,R.id.btn_edit_replaced_dragthing_image91,R.id.btn_edit_replaced_dragthing_image92,
			R.id.btn_edit_replaced_dragthing_image93,R.id.btn_edit_replaced_dragthing_image94,R.id.btn_edit_replaced_dragthing_image95,R.id.btn_edit_replaced_dragthing_image96,
			R.id.btn_edit_replaced_dragthing_image97,R.id.btn_edit_replaced_dragthing_image98,R.id.btn_edit_replaced_dragthing_image99})
	public void editDragThingIconIm(final View view) {
		// The same two guards as in editCut, in the reverse order. Both return before playback is
		// stopped.
		if (isIconPopupShowing()){
			return;
		}
		if (isBrushToolSelected()){
			return;
		}
		// Audio stops before the option check, so a tap rejected by the icon-count toast still
		// silences playback.
		loadingHelper.stop();
		// Clears any file held from an earlier pick before a new picture choice begins.
		tempFile = null;
		// 1-based index of the option whose image is being replaced
		currentPage = 0;
		// Each button maps to its own number, 1 to 99. A new button needs an entry both in the
		// annotation and in this chain. Otherwise currentPage stays 0.
		if (view.getId() == R.id.btn_edit_replaced_dragthing_image1) {
			currentPage = 1;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image2){
			currentPage = 2;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image3){
			currentPage = 3;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image4){
			currentPage = 4;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image5){
			currentPage = 5;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image6){
			currentPage = 6;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image7){
			currentPage = 7;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image8){
			currentPage = 8;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image9){
			currentPage = 9;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image10){
			currentPage = 10;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image11){
			currentPage = 11;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image12){
			currentPage = 12;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image13){
			currentPage = 13;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image14){
			currentPage = 14;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image15){
			currentPage = 15;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image16){
			currentPage = 16;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image17){
			currentPage = 17;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image18){
			currentPage = 18;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image19){
			currentPage = 19;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image20){
			currentPage = 20;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image21){
			currentPage = 21;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image22){
			currentPage = 22;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image23){
			currentPage = 23;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image24){
			currentPage = 24;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image25){
			currentPage = 25;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image26){
			currentPage = 26;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image27){
			currentPage = 27;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image28){
			currentPage = 28;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image29){
			currentPage = 29;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image30){
			currentPage = 30;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image31){
			currentPage = 31;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image32){
			currentPage = 32;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image33){
			currentPage = 33;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image34){
			currentPage = 34;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image35){
			currentPage = 35;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image36){
			currentPage = 36;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image37){
			currentPage = 37;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image38){
			currentPage = 38;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image39){
			currentPage = 39;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image40){
			currentPage = 40;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image41){
			currentPage = 41;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image42){
			currentPage = 42;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image43){
			currentPage = 43;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image44){
			currentPage = 44;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image45){
			currentPage = 45;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image46){
			currentPage = 46;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image47){
			currentPage = 47;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image48){
			currentPage = 48;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image49){
			currentPage = 49;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image50){
			currentPage = 50;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image51){
			currentPage = 51;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image52){
			currentPage = 52;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image53){
			currentPage = 53;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image54){
			currentPage = 54;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image55){
			currentPage = 55;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image56){
			currentPage = 56;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image57){
			currentPage = 57;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image58){
			currentPage = 58;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image59){
			currentPage = 59;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image60){
			currentPage = 60;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image61){
			currentPage = 61;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image62){
			currentPage = 62;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image63){
			currentPage = 63;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image64){
			currentPage = 64;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image65){
			currentPage = 65;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image66){
			currentPage = 66;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image67){
			currentPage = 67;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image68){
			currentPage = 68;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image69){
			currentPage = 69;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image70){
			currentPage = 70;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image71){
			currentPage = 71;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image72){
			currentPage = 72;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image73){
			currentPage = 73;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image74){
			currentPage = 74;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image75){
			currentPage = 75;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image76){
			currentPage = 76;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image77){
			currentPage = 77;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image78){
			currentPage = 78;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image79){
			currentPage = 79;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image80){
			currentPage = 80;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image81){
			currentPage = 81;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image82){
			currentPage = 82;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image83){
			currentPage = 83;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image84){
			currentPage = 84;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image85){
			currentPage = 85;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image86){
			currentPage = 86;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image87){
			currentPage = 87;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image88){
			currentPage = 88;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image89){
			currentPage = 89;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image90){
			currentPage = 90;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image91){
			currentPage = 91;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image92){
			currentPage = 92;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image93){
			currentPage = 93;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image94){
			currentPage = 94;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image95){
			currentPage = 95;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image96){
			currentPage = 96;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image97){
			currentPage = 97;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image98){
			currentPage = 98;
		}else if(view.getId() == R.id.btn_edit_replaced_dragthing_image99){
			currentPage = 99;
		}
		// selectedGroupIndex starts at 0, so the first group is used until another group is
		// selected.
		IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
		// currentPage is 1-based, so the group must hold at least that many icons. With 3 icons,
		// buttons 1 to 3 go on and button 4 shows the toast naming 3. With currentPage at 0, any
		// non-null list passes.
		if (iconGroup.getIcons() == null || iconGroup.getIcons().size() < currentPage){
			Toast.makeText(this,"请先设置" + iconGroup.getIcons().size() + "选项的翻牌图片",Toast.LENGTH_LONG).show();
			return;
		}
		// currentPage and selectedGroupIndex stay in fields, so both are still set after this
		// dialog is shown.
		showPictureTypeDialog(6);
	}


}
