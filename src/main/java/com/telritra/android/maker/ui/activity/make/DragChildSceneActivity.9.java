/*
 * Keeps a screen's per-icon buttons in step with one IconGroup: the selected state of a delete-all
 * button, a toggle bound through ButterKnife, numbered delete buttons 1 to 99 and numbered
 * right-answer keys 0 to 99. The class extends a presenter base typed on DragChildPresenter and
 * registers as the listener for touches, clicks, long clicks, group clicks, edit-mode changes and
 * icon selection. refreshSelectionState reads the group's icon list and writes views in a fixed
 * order: summary buttons first, then a full clear of indices 1 to 99, then one pass over the icons
 * that reselects by position. That order makes the result depend only on the group passed in, not
 * on what an earlier call left selected. Every view is looked up in the current layout on each
 * call, so the layout must contain each id.
 */
package com.telritra.android.maker.ui.activity.make;
import android.os.Build;
import android.view.View;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Lint treats every use of this class as needing API level 21 or later, so code that can run on
 * older devices must check the version before referring to it.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener,View.OnClickListener,View.OnLongClickListener{

    /**
     * Toggle whose selected state mirrors the first icon's isRouletteGroupingCylceEnable flag.
     * ButterKnife fills it when binding runs, using the R2 id because annotation arguments must be
     * compile-time constants. Until binding runs the field holds Java's default null, and
     * refreshSelectionState fails at its first use of it.
     */
    @BindView(R2.id.roulette_grouping_cylce_enable) View rouletteGroupingCylceEnableView;

    // Refreshes the delete and right-answer buttons from the icons of the given group:
    // every button is cleared first, then the ones that have an icon are selected again.
    private void refreshSelectionState(IconGroup iconGroup){
        // Precondition: the group must hold at least one icon. Only this first test guards against
        // a null list; if the list is null or empty, the else-if below calls get(0) and throws.
        // With two or more icons, delete-all is selected whatever the voices hold. For example, a
        // group of 3 icons takes this branch at once.
        if(iconGroup.getIcons()!=null&&iconGroup.getIcons().size()>1){
            findViewById(R.id.delete_all_id).setSelected(true);
        }else if(iconGroup.getIcons().get(0).getVoice()!=null&&iconGroup.getIcons().get(0).getVoice().getSrcPath()!=null&&iconGroup.getIcons().get(0).getVoice().getSrcPath().length()>0){
            // Example: one icon whose voice path is "rec.mp3" (length 7) selects delete-all, even
            // though the loop below selects no numbered delete button for a one-icon group.
            findViewById(R.id.delete_all_id).setSelected(true);
        }else{
            // Example: one icon with no voice, or with a voice whose path is empty, ends here.
            // Writing false explicitly clears a selection that an earlier group may have left on
            // this button.
            findViewById(R.id.delete_all_id).setSelected(false);
        }
        // Only icon 0's flag is read, so flags on later icons have no effect on this toggle. This
        // line dereferences the bound field and so depends on ButterKnife binding having run
        // first.
        rouletteGroupingCylceEnableView.setSelected(iconGroup.getIcons().get(0).isRouletteGroupingCylceEnable());
        // Clear pass for delete buttons 1 to 99. There is no delete_object_id0, so the first icon
        // never has a numbered delete button; the loop below matches this and selects delete
        // buttons only from index 1.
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
        // Every id in these runs must exist in the current layout. findViewById returns null for
        // an id it cannot find, and the chained setSelected call would then throw a
        // NullPointerException.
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
        // The delete run ends at 99, so it covers exactly the indices 1 to 99 that the loop below
        // can select, and no numbered delete button keeps a stale state.
        findViewById(R.id.delete_object_id99).setSelected(false);
        // Clear pass for right-answer keys 1 to 99. Key 0 is left out here because the loop writes
        // it at index 0 on every call; the non-empty precondition above makes sure index 0 is
        // always visited.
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
        // Every slot is cleared, not just those at or above the group's size, so this pass costs
        // the same 198 calls for a one-icon group as for a hundred-icon one.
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
        // All clears must finish before the loop. Example: after a 5-icon group is shown,
        // refreshing with a 2-icon group has to leave delete buttons 2 to 4 and keys 2 to 4
        // unselected. The clears do that, and the loop then writes only key 0, delete button 1 and
        // key 1.
        findViewById(R.id.drag_right_key99).setSelected(false);

        // Walks the icons by position, and position i drives the views whose ids end in i. Each
        // index is tied to its ids by its own branch. Adding a slot therefore takes four changes:
        // both views in the layout, both clear lines above, and a branch here. Indices of 100 or
        // more match no branch and change nothing.
        for(int i=0;i< iconGroup.getIcons().size();i++){
            // Index 0 sets only the right-answer key and no delete button, in line with the clear
            // pass, which has no delete button 0 either.
            if(i==0){
                // The icon's getDragFlopAnswer value goes straight to setSelected, so key 0 is
                // selected exactly when the first icon's answer is true. Example: answers [true,
                // false] leave key 0 selected and key 1 unselected.
                findViewById(R.id.drag_right_key0).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==1){
                // From index 1 on, a slot's delete button is always selected, because an icon sits
                // in that slot. Only the right-answer key depends on the icon's data.
                findViewById(R.id.delete_object_id1).setSelected(true);
                // Example: a two-icon group whose second answer is false ends with delete button 1
                // selected and key 1 unselected. Delete button 2 and key 2 keep the unselected
                // state from the clear pass.
                findViewById(R.id.drag_right_key1).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==2){
                findViewById(R.id.delete_object_id2).setSelected(true);
                findViewById(R.id.drag_right_key2).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==3){
                findViewById(R.id.delete_object_id3).setSelected(true);
                // Example with four icons whose answers are [false, true, true, false]: the loop
                // ends after this branch with key 0 off, keys 1 and 2 on, key 3 off, and delete
                // buttons 1 to 3 selected. Slots 4 onward keep their cleared state.
                findViewById(R.id.drag_right_key3).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==4){
                findViewById(R.id.delete_object_id4).setSelected(true);
                findViewById(R.id.drag_right_key4).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==5){
                findViewById(R.id.delete_object_id5).setSelected(true);
                findViewById(R.id.drag_right_key5).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==6){
                findViewById(R.id.delete_object_id6).setSelected(true);
                findViewById(R.id.drag_right_key6).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==7){
                findViewById(R.id.delete_object_id7).setSelected(true);
                findViewById(R.id.drag_right_key7).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==8){
                findViewById(R.id.delete_object_id8).setSelected(true);
                findViewById(R.id.drag_right_key8).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==9){
                findViewById(R.id.delete_object_id9).setSelected(true);
                findViewById(R.id.drag_right_key9).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==10){
                findViewById(R.id.delete_object_id10).setSelected(true);
                // With eleven icons this is the last branch taken, and one refresh makes 2 + 198 +
                // 21 = 221 setSelected calls. That is two for delete-all and the toggle, 198 in
                // the clear pass, then one for index 0 and two for each of indices 1 to 10.
                findViewById(R.id.drag_right_key10).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==11){
                findViewById(R.id.delete_object_id11).setSelected(true);
                findViewById(R.id.drag_right_key11).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==12){
                findViewById(R.id.delete_object_id12).setSelected(true);
                findViewById(R.id.drag_right_key12).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==13){
                findViewById(R.id.delete_object_id13).setSelected(true);
                findViewById(R.id.drag_right_key13).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==14){
                findViewById(R.id.delete_object_id14).setSelected(true);
                findViewById(R.id.drag_right_key14).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==15){
                findViewById(R.id.delete_object_id15).setSelected(true);
                findViewById(R.id.drag_right_key15).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==16){
                findViewById(R.id.delete_object_id16).setSelected(true);
                findViewById(R.id.drag_right_key16).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==17){
                findViewById(R.id.delete_object_id17).setSelected(true);
                findViewById(R.id.drag_right_key17).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==18){
                findViewById(R.id.delete_object_id18).setSelected(true);
                findViewById(R.id.drag_right_key18).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==19){
                findViewById(R.id.delete_object_id19).setSelected(true);
                findViewById(R.id.drag_right_key19).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==20){
                findViewById(R.id.delete_object_id20).setSelected(true);
                // Each branch repeats the same two-line shape with the tested index in both ids.
                // Keep the suffixes of the delete button and of the key equal to that index; a
                // mismatch would show one icon's state in another slot.
                findViewById(R.id.drag_right_key20).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==21){
                findViewById(R.id.delete_object_id21).setSelected(true);
                findViewById(R.id.drag_right_key21).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==22){
                findViewById(R.id.delete_object_id22).setSelected(true);
                findViewById(R.id.drag_right_key22).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==23){
                findViewById(R.id.delete_object_id23).setSelected(true);
                findViewById(R.id.drag_right_key23).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==24){
                findViewById(R.id.delete_object_id24).setSelected(true);
                findViewById(R.id.drag_right_key24).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==25){
                findViewById(R.id.delete_object_id25).setSelected(true);
                findViewById(R.id.drag_right_key25).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==26){
                findViewById(R.id.delete_object_id26).setSelected(true);
                findViewById(R.id.drag_right_key26).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==27){
                findViewById(R.id.delete_object_id27).setSelected(true);
                findViewById(R.id.drag_right_key27).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==28){
                findViewById(R.id.delete_object_id28).setSelected(true);
                findViewById(R.id.drag_right_key28).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==29){
                findViewById(R.id.delete_object_id29).setSelected(true);
                findViewById(R.id.drag_right_key29).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==30){
                findViewById(R.id.delete_object_id30).setSelected(true);
                // getIcons is called again on each access and the bound i < size is checked on
                // every pass, so the group's list must not change while the loop runs. The calls
                // touch views and so belong on the UI thread.
                findViewById(R.id.drag_right_key30).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==31){
                findViewById(R.id.delete_object_id31).setSelected(true);
                findViewById(R.id.drag_right_key31).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==32){
                findViewById(R.id.delete_object_id32).setSelected(true);
                findViewById(R.id.drag_right_key32).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==33){
                findViewById(R.id.delete_object_id33).setSelected(true);
                findViewById(R.id.drag_right_key33).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==34){
                findViewById(R.id.delete_object_id34).setSelected(true);
                findViewById(R.id.drag_right_key34).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==35){
                findViewById(R.id.delete_object_id35).setSelected(true);
                findViewById(R.id.drag_right_key35).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==36){
                findViewById(R.id.delete_object_id36).setSelected(true);
                findViewById(R.id.drag_right_key36).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==37){
                findViewById(R.id.delete_object_id37).setSelected(true);
                findViewById(R.id.drag_right_key37).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==38){
                findViewById(R.id.delete_object_id38).setSelected(true);
                findViewById(R.id.drag_right_key38).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==39){
                findViewById(R.id.delete_object_id39).setSelected(true);
                findViewById(R.id.drag_right_key39).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==40){
                findViewById(R.id.delete_object_id40).setSelected(true);
                // Example: a 41-icon group reaches this branch last. Delete buttons 1 to 40 end
                // selected and 41 to 99 stay cleared, while keys 0 to 40 follow the answers of
                // icons 0 to 40.
                findViewById(R.id.drag_right_key40).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==41){
                findViewById(R.id.delete_object_id41).setSelected(true);
                findViewById(R.id.drag_right_key41).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==42){
                findViewById(R.id.delete_object_id42).setSelected(true);
                findViewById(R.id.drag_right_key42).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==43){
                findViewById(R.id.delete_object_id43).setSelected(true);
                findViewById(R.id.drag_right_key43).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==44){
                findViewById(R.id.delete_object_id44).setSelected(true);
                findViewById(R.id.drag_right_key44).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==45){
                findViewById(R.id.delete_object_id45).setSelected(true);
                findViewById(R.id.drag_right_key45).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==46){
                findViewById(R.id.delete_object_id46).setSelected(true);
                findViewById(R.id.drag_right_key46).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==47){
                findViewById(R.id.delete_object_id47).setSelected(true);
                findViewById(R.id.drag_right_key47).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==48){
                findViewById(R.id.delete_object_id48).setSelected(true);
                findViewById(R.id.drag_right_key48).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==49){
                findViewById(R.id.delete_object_id49).setSelected(true);
                findViewById(R.id.drag_right_key49).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==50){
                findViewById(R.id.delete_object_id50).setSelected(true);
                // The branches are tested in order from 0, so index 50 fails 50 comparisons before
                // it matches. An index can take at most 100 comparisons: 99 matches on the
                // hundredth test, and 100 or more fails all hundred.
                findViewById(R.id.drag_right_key50).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==51){
                findViewById(R.id.delete_object_id51).setSelected(true);
                findViewById(R.id.drag_right_key51).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==52){
                findViewById(R.id.delete_object_id52).setSelected(true);
                findViewById(R.id.drag_right_key52).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==53){
                findViewById(R.id.delete_object_id53).setSelected(true);
                findViewById(R.id.drag_right_key53).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==54){
                findViewById(R.id.delete_object_id54).setSelected(true);
                findViewById(R.id.drag_right_key54).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==55){
                findViewById(R.id.delete_object_id55).setSelected(true);
                findViewById(R.id.drag_right_key55).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==56){
                findViewById(R.id.delete_object_id56).setSelected(true);
                findViewById(R.id.drag_right_key56).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==57){
                findViewById(R.id.delete_object_id57).setSelected(true);
                findViewById(R.id.drag_right_key57).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==58){
                findViewById(R.id.delete_object_id58).setSelected(true);
                findViewById(R.id.drag_right_key58).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==59){
                findViewById(R.id.delete_object_id59).setSelected(true);
                findViewById(R.id.drag_right_key59).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==60){
                findViewById(R.id.delete_object_id60).setSelected(true);
                // An icon whose answer is false writes the same false that the clear pass already
                // set. For slots 1 to 99, only a true answer changes a key's visible state from
                // the cleared one.
                findViewById(R.id.drag_right_key60).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==61){
                findViewById(R.id.delete_object_id61).setSelected(true);
                findViewById(R.id.drag_right_key61).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==62){
                findViewById(R.id.delete_object_id62).setSelected(true);
                findViewById(R.id.drag_right_key62).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==63){
                findViewById(R.id.delete_object_id63).setSelected(true);
                findViewById(R.id.drag_right_key63).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==64){
                findViewById(R.id.delete_object_id64).setSelected(true);
                findViewById(R.id.drag_right_key64).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==65){
                findViewById(R.id.delete_object_id65).setSelected(true);
                findViewById(R.id.drag_right_key65).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==66){
                findViewById(R.id.delete_object_id66).setSelected(true);
                findViewById(R.id.drag_right_key66).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==67){
                findViewById(R.id.delete_object_id67).setSelected(true);
                findViewById(R.id.drag_right_key67).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==68){
                findViewById(R.id.delete_object_id68).setSelected(true);
                findViewById(R.id.drag_right_key68).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==69){
                findViewById(R.id.delete_object_id69).setSelected(true);
                findViewById(R.id.drag_right_key69).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==70){
                findViewById(R.id.delete_object_id70).setSelected(true);
                // Example with 71 icons: delete-all was already selected by the size test at the
                // top (71 > 1), whatever any voice holds. The loop ends here with delete buttons 1
                // to 70 selected.
                findViewById(R.id.drag_right_key70).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==71){
                findViewById(R.id.delete_object_id71).setSelected(true);
                findViewById(R.id.drag_right_key71).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==72){
                findViewById(R.id.delete_object_id72).setSelected(true);
                findViewById(R.id.drag_right_key72).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==73){
                findViewById(R.id.delete_object_id73).setSelected(true);
                findViewById(R.id.drag_right_key73).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==74){
                findViewById(R.id.delete_object_id74).setSelected(true);
                findViewById(R.id.drag_right_key74).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==75){
                findViewById(R.id.delete_object_id75).setSelected(true);
                findViewById(R.id.drag_right_key75).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==76){
                findViewById(R.id.delete_object_id76).setSelected(true);
                findViewById(R.id.drag_right_key76).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==77){
                findViewById(R.id.delete_object_id77).setSelected(true);
                findViewById(R.id.drag_right_key77).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==78){
                findViewById(R.id.delete_object_id78).setSelected(true);
                findViewById(R.id.drag_right_key78).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==79){
                findViewById(R.id.delete_object_id79).setSelected(true);
                findViewById(R.id.drag_right_key79).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==80){
                findViewById(R.id.delete_object_id80).setSelected(true);
                // The method calls only getters on the group and writes nothing back to it. It
                // changes only the selected state of views.
                findViewById(R.id.drag_right_key80).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==81){
                findViewById(R.id.delete_object_id81).setSelected(true);
                findViewById(R.id.drag_right_key81).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==82){
                findViewById(R.id.delete_object_id82).setSelected(true);
                findViewById(R.id.drag_right_key82).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==83){
                findViewById(R.id.delete_object_id83).setSelected(true);
                findViewById(R.id.drag_right_key83).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==84){
                findViewById(R.id.delete_object_id84).setSelected(true);
                findViewById(R.id.drag_right_key84).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==85){
                findViewById(R.id.delete_object_id85).setSelected(true);
                findViewById(R.id.drag_right_key85).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==86){
                findViewById(R.id.delete_object_id86).setSelected(true);
                findViewById(R.id.drag_right_key86).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==87){
                findViewById(R.id.delete_object_id87).setSelected(true);
                findViewById(R.id.drag_right_key87).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==88){
                findViewById(R.id.delete_object_id88).setSelected(true);
                findViewById(R.id.drag_right_key88).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==89){
                findViewById(R.id.delete_object_id89).setSelected(true);
                findViewById(R.id.drag_right_key89).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==90){
                findViewById(R.id.delete_object_id90).setSelected(true);
                // A 91-icon group ends its loop here, and the remaining slots 91 to 99 keep the
                // unselected state from the clear pass.
                findViewById(R.id.drag_right_key90).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==91){
                findViewById(R.id.delete_object_id91).setSelected(true);
                findViewById(R.id.drag_right_key91).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==92){
                findViewById(R.id.delete_object_id92).setSelected(true);
                findViewById(R.id.drag_right_key92).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==93){
                findViewById(R.id.delete_object_id93).setSelected(true);
                findViewById(R.id.drag_right_key93).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==94){
                findViewById(R.id.delete_object_id94).setSelected(true);
                findViewById(R.id.drag_right_key94).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==95){
                findViewById(R.id.delete_object_id95).setSelected(true);
                findViewById(R.id.drag_right_key95).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==96){
                findViewById(R.id.delete_object_id96).setSelected(true);
                findViewById(R.id.drag_right_key96).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==97){
                findViewById(R.id.delete_object_id97).setSelected(true);
                findViewById(R.id.drag_right_key97).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==98){
                // Example with 99 icons: the loop ends at this branch, so slot 99 stays cleared,
                // delete buttons 1 to 98 are selected, and keys 0 to 98 copy the answers.
                findViewById(R.id.delete_object_id98).setSelected(true);
                findViewById(R.id.drag_right_key98).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }else if(i==99){
                // This is the last mapped slot. A group of exactly 100 icons fills every delete
                // button from 1 to 99 and every key from 0 to 99. With 101 or more icons, indices
                // 100 onward fail all hundred tests and leave the views as already set.
                findViewById(R.id.delete_object_id99).setSelected(true);
                // Example: with 100 icons one refresh makes 2 + 198 + 199 = 399 setSelected calls,
                // the most any group can cause. Larger groups add loop passes but no further
                // calls.
                findViewById(R.id.drag_right_key99).setSelected(iconGroup.getIcons().get(i).getDragFlopAnswer());
            }
        }
    }
}
