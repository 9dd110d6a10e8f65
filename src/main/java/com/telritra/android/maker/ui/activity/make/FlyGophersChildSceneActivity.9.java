package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

/**
 * Activity for editing a fly-gophers child scene. Its presenter is typed by
 * FlyGophersChildSceneView, and the activity itself also implements FlyGophersSceneView. It takes
 * touches, clicks and long clicks, icon picks from FragmentDialogSelectIcon, and group clicks and
 * selections from ChildStoryGroupAdapter.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
		implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener,
		ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

	/**
	 * 刷新选中选择项
	 */
	private void refreshIconSelection(IconGroup iconGroup) {
		// Sets the selected state of the delete-all button, the per-icon delete markers and the
		// per-icon drag answer markers to match one icon group. Precondition: the group's icon
		// list is non-null and holds at least one entry. The second branch reads icon 0, and the
		// loop below reads the list with no further checks. Every id used here must exist in the
		// current content view, because each lookup result is used straight away.
		List<Icon> icons = iconGroup.getIcons();
		// Delete-all is selected as soon as there is a second icon, whatever the audio state. With
		// exactly one icon, it is selected only when that icon carries a recorded voice. Example:
		// 3 icons give selected; 1 icon with no voice gives not selected.
		if (icons != null && iconGroup.getIcons().size() > 1) {//有多于1个图标时：选中删除全部
			// Multi-icon case. The audio check below is skipped, so icon 0's voice plays no part
			// here.
			findViewById(R.id.delete_all_id).setSelected(true);
		} else if (iconGroup.getIcons().get(0).getVoice() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath() != null && iconGroup.getIcons().get(0).getVoice().getSrcPath().length() > 0) {//有已存在的音频时
			// Single-icon case. A voice object alone is not enough: its source path must be
			// non-null and non-empty. A voice whose path is empty leaves delete-all unselected.
			findViewById(R.id.delete_all_id).setSelected(true);
		} else {
			// Reached with exactly one icon and no usable voice, so delete-all has nothing to
			// remove.
			findViewById(R.id.delete_all_id).setSelected(false);
		}
		// Clear every per-icon delete marker before the loop turns on the ones in use. The order
		// matters because the same views serve every group. Without this reset, a previous group
		// with more icons would leave its extra markers selected. Example: a 5-icon group followed
		// by a 3-icon group clears markers 1 to 99, then selects only 1 and 2, so 3 and 4 end up
		// cleared. There is no marker 0, because the first icon has no individual delete marker.
		findViewById(R.id.delete_object_id1).setSelected(false);
		findViewById(R.id.delete_object_id2).setSelected(false);
		findViewById(R.id.delete_object_id3).setSelected(false);
		findViewById(R.id.delete_object_id4).setSelected(false);
		findViewById(R.id.delete_object_id5).setSelected(false);
		findViewById(R.id.delete_object_id6).setSelected(false);
		findViewById(R.id.delete_object_id7).setSelected(false);
		findViewById(R.id.delete_object_id8).setSelected(false);
		findViewById(R.id.delete_object_id9).setSelected(false);
		findViewById(R.id.delete_object_id10).setSelected(false);
		findViewById(R.id.delete_object_id11).setSelected(false);
		findViewById(R.id.delete_object_id12).setSelected(false);
		findViewById(R.id.delete_object_id13).setSelected(false);
		findViewById(R.id.delete_object_id14).setSelected(false);
		findViewById(R.id.delete_object_id15).setSelected(false);
		findViewById(R.id.delete_object_id16).setSelected(false);
		findViewById(R.id.delete_object_id17).setSelected(false);
		findViewById(R.id.delete_object_id18).setSelected(false);
		findViewById(R.id.delete_object_id19).setSelected(false);
		findViewById(R.id.delete_object_id20).setSelected(false);
		findViewById(R.id.delete_object_id21).setSelected(false);
		findViewById(R.id.delete_object_id22).setSelected(false);
		findViewById(R.id.delete_object_id23).setSelected(false);
		findViewById(R.id.delete_object_id24).setSelected(false);
		findViewById(R.id.delete_object_id25).setSelected(false);
		findViewById(R.id.delete_object_id26).setSelected(false);
		findViewById(R.id.delete_object_id27).setSelected(false);
		findViewById(R.id.delete_object_id28).setSelected(false);
		findViewById(R.id.delete_object_id29).setSelected(false);
		findViewById(R.id.delete_object_id30).setSelected(false);
		findViewById(R.id.delete_object_id31).setSelected(false);
		findViewById(R.id.delete_object_id32).setSelected(false);
		findViewById(R.id.delete_object_id33).setSelected(false);
		findViewById(R.id.delete_object_id34).setSelected(false);
		findViewById(R.id.delete_object_id35).setSelected(false);
		findViewById(R.id.delete_object_id36).setSelected(false);
		findViewById(R.id.delete_object_id37).setSelected(false);
		findViewById(R.id.delete_object_id38).setSelected(false);
		findViewById(R.id.delete_object_id39).setSelected(false);
		findViewById(R.id.delete_object_id40).setSelected(false);
		findViewById(R.id.delete_object_id41).setSelected(false);
		findViewById(R.id.delete_object_id42).setSelected(false);
		findViewById(R.id.delete_object_id43).setSelected(false);
		findViewById(R.id.delete_object_id44).setSelected(false);
		findViewById(R.id.delete_object_id45).setSelected(false);
		findViewById(R.id.delete_object_id46).setSelected(false);
		findViewById(R.id.delete_object_id47).setSelected(false);
		findViewById(R.id.delete_object_id48).setSelected(false);
		findViewById(R.id.delete_object_id49).setSelected(false);
		findViewById(R.id.delete_object_id50).setSelected(false);
		findViewById(R.id.delete_object_id51).setSelected(false);
		findViewById(R.id.delete_object_id52).setSelected(false);
		findViewById(R.id.delete_object_id53).setSelected(false);
		findViewById(R.id.delete_object_id54).setSelected(false);
		findViewById(R.id.delete_object_id55).setSelected(false);
		findViewById(R.id.delete_object_id56).setSelected(false);
		findViewById(R.id.delete_object_id57).setSelected(false);
		findViewById(R.id.delete_object_id58).setSelected(false);
		findViewById(R.id.delete_object_id59).setSelected(false);
		findViewById(R.id.delete_object_id60).setSelected(false);
		findViewById(R.id.delete_object_id61).setSelected(false);
		findViewById(R.id.delete_object_id62).setSelected(false);
		findViewById(R.id.delete_object_id63).setSelected(false);
		findViewById(R.id.delete_object_id64).setSelected(false);
		findViewById(R.id.delete_object_id65).setSelected(false);
		findViewById(R.id.delete_object_id66).setSelected(false);
		findViewById(R.id.delete_object_id67).setSelected(false);
		findViewById(R.id.delete_object_id68).setSelected(false);
		findViewById(R.id.delete_object_id69).setSelected(false);
		findViewById(R.id.delete_object_id70).setSelected(false);
		findViewById(R.id.delete_object_id71).setSelected(false);
		findViewById(R.id.delete_object_id72).setSelected(false);
		findViewById(R.id.delete_object_id73).setSelected(false);
		findViewById(R.id.delete_object_id74).setSelected(false);
		findViewById(R.id.delete_object_id75).setSelected(false);
		findViewById(R.id.delete_object_id76).setSelected(false);
		findViewById(R.id.delete_object_id77).setSelected(false);
		findViewById(R.id.delete_object_id78).setSelected(false);
		findViewById(R.id.delete_object_id79).setSelected(false);
		findViewById(R.id.delete_object_id80).setSelected(false);
		findViewById(R.id.delete_object_id81).setSelected(false);
		findViewById(R.id.delete_object_id82).setSelected(false);
		findViewById(R.id.delete_object_id83).setSelected(false);
		findViewById(R.id.delete_object_id84).setSelected(false);
		findViewById(R.id.delete_object_id85).setSelected(false);
		findViewById(R.id.delete_object_id86).setSelected(false);
		findViewById(R.id.delete_object_id87).setSelected(false);
		findViewById(R.id.delete_object_id88).setSelected(false);
		findViewById(R.id.delete_object_id89).setSelected(false);
		findViewById(R.id.delete_object_id90).setSelected(false);
		findViewById(R.id.delete_object_id91).setSelected(false);
		findViewById(R.id.delete_object_id92).setSelected(false);
		findViewById(R.id.delete_object_id93).setSelected(false);
		findViewById(R.id.delete_object_id94).setSelected(false);
		findViewById(R.id.delete_object_id95).setSelected(false);
		findViewById(R.id.delete_object_id96).setSelected(false);
		findViewById(R.id.delete_object_id97).setSelected(false);
		findViewById(R.id.delete_object_id98).setSelected(false);
		findViewById(R.id.delete_object_id99).setSelected(false);
		// The same reset for the drag answer markers 1 to 99. Marker 0 is left out because the
		// loop always assigns it from icon 0, which the precondition guarantees exists. Unlike the
		// delete markers, drag markers take the icon's value rather than simply being turned on.
		findViewById(R.id.drag_right_key1).setSelected(false);
		findViewById(R.id.drag_right_key2).setSelected(false);
		findViewById(R.id.drag_right_key3).setSelected(false);
		findViewById(R.id.drag_right_key4).setSelected(false);
		findViewById(R.id.drag_right_key5).setSelected(false);
		findViewById(R.id.drag_right_key6).setSelected(false);
		findViewById(R.id.drag_right_key7).setSelected(false);
		findViewById(R.id.drag_right_key8).setSelected(false);
		findViewById(R.id.drag_right_key9).setSelected(false);
		findViewById(R.id.drag_right_key10).setSelected(false);
		findViewById(R.id.drag_right_key11).setSelected(false);
		findViewById(R.id.drag_right_key12).setSelected(false);
		findViewById(R.id.drag_right_key13).setSelected(false);
		findViewById(R.id.drag_right_key14).setSelected(false);
		findViewById(R.id.drag_right_key15).setSelected(false);
		findViewById(R.id.drag_right_key16).setSelected(false);
		findViewById(R.id.drag_right_key17).setSelected(false);
		findViewById(R.id.drag_right_key18).setSelected(false);
		findViewById(R.id.drag_right_key19).setSelected(false);
		findViewById(R.id.drag_right_key20).setSelected(false);
		findViewById(R.id.drag_right_key21).setSelected(false);
		findViewById(R.id.drag_right_key22).setSelected(false);
		findViewById(R.id.drag_right_key23).setSelected(false);
		findViewById(R.id.drag_right_key24).setSelected(false);
		findViewById(R.id.drag_right_key25).setSelected(false);
		findViewById(R.id.drag_right_key26).setSelected(false);
		findViewById(R.id.drag_right_key27).setSelected(false);
		findViewById(R.id.drag_right_key28).setSelected(false);
		findViewById(R.id.drag_right_key29).setSelected(false);
		findViewById(R.id.drag_right_key30).setSelected(false);
		findViewById(R.id.drag_right_key31).setSelected(false);
		findViewById(R.id.drag_right_key32).setSelected(false);
		findViewById(R.id.drag_right_key33).setSelected(false);
		findViewById(R.id.drag_right_key34).setSelected(false);
		findViewById(R.id.drag_right_key35).setSelected(false);
		findViewById(R.id.drag_right_key36).setSelected(false);
		findViewById(R.id.drag_right_key37).setSelected(false);
		findViewById(R.id.drag_right_key38).setSelected(false);
		findViewById(R.id.drag_right_key39).setSelected(false);
		findViewById(R.id.drag_right_key40).setSelected(false);
		findViewById(R.id.drag_right_key41).setSelected(false);
		findViewById(R.id.drag_right_key42).setSelected(false);
		findViewById(R.id.drag_right_key43).setSelected(false);
		findViewById(R.id.drag_right_key44).setSelected(false);
		findViewById(R.id.drag_right_key45).setSelected(false);
		findViewById(R.id.drag_right_key46).setSelected(false);
		findViewById(R.id.drag_right_key47).setSelected(false);
		findViewById(R.id.drag_right_key48).setSelected(false);
		findViewById(R.id.drag_right_key49).setSelected(false);
		findViewById(R.id.drag_right_key50).setSelected(false);
		findViewById(R.id.drag_right_key51).setSelected(false);
		findViewById(R.id.drag_right_key52).setSelected(false);
		findViewById(R.id.drag_right_key53).setSelected(false);
		findViewById(R.id.drag_right_key54).setSelected(false);
		findViewById(R.id.drag_right_key55).setSelected(false);
		findViewById(R.id.drag_right_key56).setSelected(false);
		findViewById(R.id.drag_right_key57).setSelected(false);
		findViewById(R.id.drag_right_key58).setSelected(false);
		findViewById(R.id.drag_right_key59).setSelected(false);
		findViewById(R.id.drag_right_key60).setSelected(false);
		findViewById(R.id.drag_right_key61).setSelected(false);
		findViewById(R.id.drag_right_key62).setSelected(false);
		findViewById(R.id.drag_right_key63).setSelected(false);
		findViewById(R.id.drag_right_key64).setSelected(false);
		findViewById(R.id.drag_right_key65).setSelected(false);
		findViewById(R.id.drag_right_key66).setSelected(false);
		findViewById(R.id.drag_right_key67).setSelected(false);
		findViewById(R.id.drag_right_key68).setSelected(false);
		findViewById(R.id.drag_right_key69).setSelected(false);
		findViewById(R.id.drag_right_key70).setSelected(false);
		findViewById(R.id.drag_right_key71).setSelected(false);
		findViewById(R.id.drag_right_key72).setSelected(false);
		findViewById(R.id.drag_right_key73).setSelected(false);
		findViewById(R.id.drag_right_key74).setSelected(false);
		findViewById(R.id.drag_right_key75).setSelected(false);
		findViewById(R.id.drag_right_key76).setSelected(false);
		findViewById(R.id.drag_right_key77).setSelected(false);
		findViewById(R.id.drag_right_key78).setSelected(false);
		findViewById(R.id.drag_right_key79).setSelected(false);
		findViewById(R.id.drag_right_key80).setSelected(false);
		findViewById(R.id.drag_right_key81).setSelected(false);
		findViewById(R.id.drag_right_key82).setSelected(false);
		findViewById(R.id.drag_right_key83).setSelected(false);
		findViewById(R.id.drag_right_key84).setSelected(false);
		findViewById(R.id.drag_right_key85).setSelected(false);
		findViewById(R.id.drag_right_key86).setSelected(false);
		findViewById(R.id.drag_right_key87).setSelected(false);
		findViewById(R.id.drag_right_key88).setSelected(false);
		findViewById(R.id.drag_right_key89).setSelected(false);
		findViewById(R.id.drag_right_key90).setSelected(false);
		findViewById(R.id.drag_right_key91).setSelected(false);
		findViewById(R.id.drag_right_key92).setSelected(false);
		findViewById(R.id.drag_right_key93).setSelected(false);
		findViewById(R.id.drag_right_key94).setSelected(false);
		findViewById(R.id.drag_right_key95).setSelected(false);
		findViewById(R.id.drag_right_key96).setSelected(false);
		findViewById(R.id.drag_right_key97).setSelected(false);
		findViewById(R.id.drag_right_key98).setSelected(false);
		findViewById(R.id.drag_right_key99).setSelected(false);
		// Maps icon index i to view suffix i. Only indices 0 to 99 have views. Icons at index 100
		// or above fall through every branch and are not shown, with no error. Example: 4 icons
		// select delete markers 1, 2 and 3 and set drag markers 0 to 3 from each icon's
		// getDragFlopAnswer. Supporting a higher index needs both a reset line above and a branch
		// here.
		for (int i = 0; i < iconGroup.getIcons().size(); i++) {
			if (i == 0) {
				// Index 0 gets only a drag marker. Its value may be true or false, and it
				// overwrites whatever the marker held from the previous group, so this line does
				// the work that the reset block does for the other markers.
				findViewById(R.id.drag_right_key0).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 1) {
				// Every icon after the first gets its delete marker turned on. The number of
				// selected delete markers is therefore always one less than the icon count, capped
				// at 99.
				findViewById(R.id.delete_object_id1).setSelected(true);
				// The drag marker mirrors the icon's own flag rather than being forced on. A
				// cleared drag marker can therefore mean either that the flag is false or that no
				// icon sits at this index.
				findViewById(R.id.drag_right_key1).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 2) {
				findViewById(R.id.delete_object_id2).setSelected(true);
				findViewById(R.id.drag_right_key2).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 3) {
				findViewById(R.id.delete_object_id3).setSelected(true);
				findViewById(R.id.drag_right_key3).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 4) {
				findViewById(R.id.delete_object_id4).setSelected(true);
				findViewById(R.id.drag_right_key4).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 5) {
				findViewById(R.id.delete_object_id5).setSelected(true);
				findViewById(R.id.drag_right_key5).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 6) {
				findViewById(R.id.delete_object_id6).setSelected(true);
				findViewById(R.id.drag_right_key6).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 7) {
				findViewById(R.id.delete_object_id7).setSelected(true);
				findViewById(R.id.drag_right_key7).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 8) {
				findViewById(R.id.delete_object_id8).setSelected(true);
				findViewById(R.id.drag_right_key8).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 9) {
				findViewById(R.id.delete_object_id9).setSelected(true);
				findViewById(R.id.drag_right_key9).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 10) {
				findViewById(R.id.delete_object_id10).setSelected(true);
				findViewById(R.id.drag_right_key10).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 11) {
				findViewById(R.id.delete_object_id11).setSelected(true);
				findViewById(R.id.drag_right_key11).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 12) {
				findViewById(R.id.delete_object_id12).setSelected(true);
				findViewById(R.id.drag_right_key12).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 13) {
				findViewById(R.id.delete_object_id13).setSelected(true);
				findViewById(R.id.drag_right_key13).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 14) {
				findViewById(R.id.delete_object_id14).setSelected(true);
				findViewById(R.id.drag_right_key14).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 15) {
				findViewById(R.id.delete_object_id15).setSelected(true);
				findViewById(R.id.drag_right_key15).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 16) {
				findViewById(R.id.delete_object_id16).setSelected(true);
				findViewById(R.id.drag_right_key16).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 17) {
				findViewById(R.id.delete_object_id17).setSelected(true);
				findViewById(R.id.drag_right_key17).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 18) {
				findViewById(R.id.delete_object_id18).setSelected(true);
				findViewById(R.id.drag_right_key18).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 19) {
				findViewById(R.id.delete_object_id19).setSelected(true);
				findViewById(R.id.drag_right_key19).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 20) {
				findViewById(R.id.delete_object_id20).setSelected(true);
				findViewById(R.id.drag_right_key20).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 21) {
				findViewById(R.id.delete_object_id21).setSelected(true);
				findViewById(R.id.drag_right_key21).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 22) {
				findViewById(R.id.delete_object_id22).setSelected(true);
				findViewById(R.id.drag_right_key22).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 23) {
				findViewById(R.id.delete_object_id23).setSelected(true);
				findViewById(R.id.drag_right_key23).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 24) {
				findViewById(R.id.delete_object_id24).setSelected(true);
				findViewById(R.id.drag_right_key24).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 25) {
				findViewById(R.id.delete_object_id25).setSelected(true);
				findViewById(R.id.drag_right_key25).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 26) {
				findViewById(R.id.delete_object_id26).setSelected(true);
				findViewById(R.id.drag_right_key26).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 27) {
				findViewById(R.id.delete_object_id27).setSelected(true);
				findViewById(R.id.drag_right_key27).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 28) {
				findViewById(R.id.delete_object_id28).setSelected(true);
				findViewById(R.id.drag_right_key28).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 29) {
				findViewById(R.id.delete_object_id29).setSelected(true);
				findViewById(R.id.drag_right_key29).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 30) {
				findViewById(R.id.delete_object_id30).setSelected(true);
				findViewById(R.id.drag_right_key30).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 31) {
				findViewById(R.id.delete_object_id31).setSelected(true);
				findViewById(R.id.drag_right_key31).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 32) {
				findViewById(R.id.delete_object_id32).setSelected(true);
				findViewById(R.id.drag_right_key32).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 33) {
				findViewById(R.id.delete_object_id33).setSelected(true);
				findViewById(R.id.drag_right_key33).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 34) {
				findViewById(R.id.delete_object_id34).setSelected(true);
				findViewById(R.id.drag_right_key34).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 35) {
				findViewById(R.id.delete_object_id35).setSelected(true);
				findViewById(R.id.drag_right_key35).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 36) {
				findViewById(R.id.delete_object_id36).setSelected(true);
				findViewById(R.id.drag_right_key36).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 37) {
				findViewById(R.id.delete_object_id37).setSelected(true);
				findViewById(R.id.drag_right_key37).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 38) {
				findViewById(R.id.delete_object_id38).setSelected(true);
				findViewById(R.id.drag_right_key38).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 39) {
				findViewById(R.id.delete_object_id39).setSelected(true);
				findViewById(R.id.drag_right_key39).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 40) {
				findViewById(R.id.delete_object_id40).setSelected(true);
				findViewById(R.id.drag_right_key40).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 41) {
				findViewById(R.id.delete_object_id41).setSelected(true);
				findViewById(R.id.drag_right_key41).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 42) {
				findViewById(R.id.delete_object_id42).setSelected(true);
				findViewById(R.id.drag_right_key42).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 43) {
				findViewById(R.id.delete_object_id43).setSelected(true);
				findViewById(R.id.drag_right_key43).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 44) {
				findViewById(R.id.delete_object_id44).setSelected(true);
				findViewById(R.id.drag_right_key44).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 45) {
				findViewById(R.id.delete_object_id45).setSelected(true);
				findViewById(R.id.drag_right_key45).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 46) {
				findViewById(R.id.delete_object_id46).setSelected(true);
				findViewById(R.id.drag_right_key46).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 47) {
				findViewById(R.id.delete_object_id47).setSelected(true);
				findViewById(R.id.drag_right_key47).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 48) {
				findViewById(R.id.delete_object_id48).setSelected(true);
				findViewById(R.id.drag_right_key48).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 49) {
				findViewById(R.id.delete_object_id49).setSelected(true);
				findViewById(R.id.drag_right_key49).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 50) {
				findViewById(R.id.delete_object_id50).setSelected(true);
				findViewById(R.id.drag_right_key50).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 51) {
				findViewById(R.id.delete_object_id51).setSelected(true);
				findViewById(R.id.drag_right_key51).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 52) {
				findViewById(R.id.delete_object_id52).setSelected(true);
				findViewById(R.id.drag_right_key52).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 53) {
				findViewById(R.id.delete_object_id53).setSelected(true);
				findViewById(R.id.drag_right_key53).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 54) {
				findViewById(R.id.delete_object_id54).setSelected(true);
				findViewById(R.id.drag_right_key54).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 55) {
				findViewById(R.id.delete_object_id55).setSelected(true);
				findViewById(R.id.drag_right_key55).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 56) {
				findViewById(R.id.delete_object_id56).setSelected(true);
				findViewById(R.id.drag_right_key56).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 57) {
				findViewById(R.id.delete_object_id57).setSelected(true);
				findViewById(R.id.drag_right_key57).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 58) {
				findViewById(R.id.delete_object_id58).setSelected(true);
				findViewById(R.id.drag_right_key58).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 59) {
				findViewById(R.id.delete_object_id59).setSelected(true);
				findViewById(R.id.drag_right_key59).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 60) {
				findViewById(R.id.delete_object_id60).setSelected(true);
				findViewById(R.id.drag_right_key60).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 61) {
				findViewById(R.id.delete_object_id61).setSelected(true);
				findViewById(R.id.drag_right_key61).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 62) {
				findViewById(R.id.delete_object_id62).setSelected(true);
				findViewById(R.id.drag_right_key62).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 63) {
				findViewById(R.id.delete_object_id63).setSelected(true);
				findViewById(R.id.drag_right_key63).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 64) {
				findViewById(R.id.delete_object_id64).setSelected(true);
				findViewById(R.id.drag_right_key64).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 65) {
				findViewById(R.id.delete_object_id65).setSelected(true);
				findViewById(R.id.drag_right_key65).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 66) {
				findViewById(R.id.delete_object_id66).setSelected(true);
				findViewById(R.id.drag_right_key66).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 67) {
				findViewById(R.id.delete_object_id67).setSelected(true);
				findViewById(R.id.drag_right_key67).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 68) {
				findViewById(R.id.delete_object_id68).setSelected(true);
				findViewById(R.id.drag_right_key68).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 69) {
				findViewById(R.id.delete_object_id69).setSelected(true);
				findViewById(R.id.drag_right_key69).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 70) {
				findViewById(R.id.delete_object_id70).setSelected(true);
				findViewById(R.id.drag_right_key70).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 71) {
				findViewById(R.id.delete_object_id71).setSelected(true);
				findViewById(R.id.drag_right_key71).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 72) {
				findViewById(R.id.delete_object_id72).setSelected(true);
				findViewById(R.id.drag_right_key72).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 73) {
				findViewById(R.id.delete_object_id73).setSelected(true);
				findViewById(R.id.drag_right_key73).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 74) {
				findViewById(R.id.delete_object_id74).setSelected(true);
				findViewById(R.id.drag_right_key74).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 75) {
				findViewById(R.id.delete_object_id75).setSelected(true);
				findViewById(R.id.drag_right_key75).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 76) {
				findViewById(R.id.delete_object_id76).setSelected(true);
				findViewById(R.id.drag_right_key76).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 77) {
				findViewById(R.id.delete_object_id77).setSelected(true);
				findViewById(R.id.drag_right_key77).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 78) {
				findViewById(R.id.delete_object_id78).setSelected(true);
				findViewById(R.id.drag_right_key78).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 79) {
				findViewById(R.id.delete_object_id79).setSelected(true);
				findViewById(R.id.drag_right_key79).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 80) {
				findViewById(R.id.delete_object_id80).setSelected(true);
				findViewById(R.id.drag_right_key80).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 81) {
				findViewById(R.id.delete_object_id81).setSelected(true);
				findViewById(R.id.drag_right_key81).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 82) {
				findViewById(R.id.delete_object_id82).setSelected(true);
				findViewById(R.id.drag_right_key82).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 83) {
				findViewById(R.id.delete_object_id83).setSelected(true);
				findViewById(R.id.drag_right_key83).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 84) {
				findViewById(R.id.delete_object_id84).setSelected(true);
				findViewById(R.id.drag_right_key84).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 85) {
				findViewById(R.id.delete_object_id85).setSelected(true);
				findViewById(R.id.drag_right_key85).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 86) {
				findViewById(R.id.delete_object_id86).setSelected(true);
				findViewById(R.id.drag_right_key86).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 87) {
				findViewById(R.id.delete_object_id87).setSelected(true);
				findViewById(R.id.drag_right_key87).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 88) {
				findViewById(R.id.delete_object_id88).setSelected(true);
				findViewById(R.id.drag_right_key88).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 89) {
				findViewById(R.id.delete_object_id89).setSelected(true);
				findViewById(R.id.drag_right_key89).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 90) {
				findViewById(R.id.delete_object_id90).setSelected(true);
				findViewById(R.id.drag_right_key90).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 91) {
				findViewById(R.id.delete_object_id91).setSelected(true);
				findViewById(R.id.drag_right_key91).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 92) {
				findViewById(R.id.delete_object_id92).setSelected(true);
				findViewById(R.id.drag_right_key92).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 93) {
				findViewById(R.id.delete_object_id93).setSelected(true);
				findViewById(R.id.drag_right_key93).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 94) {
				findViewById(R.id.delete_object_id94).setSelected(true);
				findViewById(R.id.drag_right_key94).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 95) {
				findViewById(R.id.delete_object_id95).setSelected(true);
				findViewById(R.id.drag_right_key95).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 96) {
				findViewById(R.id.delete_object_id96).setSelected(true);
				findViewById(R.id.drag_right_key96).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 97) {
				findViewById(R.id.delete_object_id97).setSelected(true);
				findViewById(R.id.drag_right_key97).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 98) {
				findViewById(R.id.delete_object_id98).setSelected(true);
				findViewById(R.id.drag_right_key98).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			} else if (i == 99) {
				// Last mapped index. The two reset blocks above stop at the same number, so the
				// reset range and the branch range stay aligned. Extending one without the other
				// would leave markers either never cleared or never set.
				findViewById(R.id.delete_object_id99).setSelected(true);
				findViewById(R.id.drag_right_key99).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
			}
		}
	}

}
