/*
 * Handles a tap on one of the font-size options for a text icon. The tapped view's id serves as
 * the size index: it picks the size icon shown in the fragment and is copied onto the target text
 * view. For keyboard-control types 4, 5 and 6, a LetterTypePopup is shown first, and its
 * KeyboardOptionListener finishes the work. Other types open the drag icon editor straight away.
 * Only the first icon of the group is consulted for its keyboard-control type.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.LetterTypePopup;

/**
 * 字体大小点击监听器
 */
class FontSizeClickListener implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;

    final TextView fontSizeView;

    final IconGroup iconGroup;

    final ImageView firstImage;
    final ImageView secondImage;
    final ImageView thirdImage;
    final EditText editText;

    final Icon rootIcon;

    FontSizeClickListener(FragmentLearnStoryFive fragment, TextView fontSizeView, IconGroup iconGroup, ImageView firstImage, ImageView secondImage, ImageView thirdImage, EditText editText, Icon rootIcon) {
        this.fragment = fragment;
        this.fontSizeView = fontSizeView;
        this.iconGroup = iconGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.editText = editText;
        this.rootIcon = rootIcon;
    }

    @Override
    public void onClick(View v) {
        // The view id is used directly as an index into fontSizeIds, so option ids must stay
        // inside that array. For example, id 2 shows fontSizeIds[2].
        fragment.fontSizeT5Im.setImageResource(MakerAssetIds.fontSizeIds[v.getId()]);
        // Copies the size index onto the text view itself, so the choice travels with that view.
        fontSizeView.setId(v.getId());
        // 键盘控制类型为 4、5、6 时先弹出选择框
        if (iconGroup.getIcons().get(0).getIsKeyboardControl() == 4 || iconGroup.getIcons().get(0).getIsKeyboardControl() == 5 || iconGroup.getIcons().get(0).getIsKeyboardControl() == 6) {
            final LetterTypePopup letterTypePopup = new LetterTypePopup(fragment.getActivity());
            // The popup listener keeps this listener and the tapped view, because the popup's
            // answer needs the same widgets and the same size index.
            letterTypePopup.setListener(new KeyboardOptionListener(this, v));
            letterTypePopup.showAtCenter();
        } else {
            // Turns typed input off and makes fontSizeView the current target, tagged with the
            // size index as a String, before the editor opens.
            fragment.keyboardInputMode = false;
            fragment.currentTextView = fontSizeView;
            fragment.currentTextView.setTag(v.getId() + "");
            fragment.showDragIconEditor(iconGroup.getIcons().get(0), iconGroup, firstImage, secondImage, thirdImage, fontSizeView, editText,
                    iconGroup.getIcons().get(0).getIsKeyboardControl());
        }


    }
}
