/*
 * Builds its whole content in show, which inflates a fresh layout each time and binds the image,
 * type labels, language list and buttons to it. The chosen type lives in storyType and the picked
 * image in imagePath, both kept across shows of the same instance. Create checks the image (unless
 * cloning) and the language selection, dismisses, and passes the type, image path and chosen
 * language options to the listener. Clicking the image asks the listener to pick one, and setImage
 * takes the picked path.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.LanguageMultipleSelectAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.local.LanguageType;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Create (or clone) a story of a scene group: the story type (SentenceEnum value, voice or words),
 * its background image and the languages. When cloning, only the languages are asked for.
 */
public class DialogCreateScene extends Dialog {

    private OnCreateListener listener;
    private boolean clone;
    private String imagePath;
    /**
     * Words is the type preselected when the dialog is first shown.
     */
    private int storyType = SentenceEnum.WORDS.value();
    private ImageView ivImage;
    private TextView tvVoice;
    private TextView tvWords;

    public DialogCreateScene(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Shows the picked image and keeps its path for onConfirm.
     */
    public void setImage(String path) {
        imagePath = path;
        // An empty path is still stored, so create then asks for an image; nothing is loaded
        // before show has bound the image view.
        if (ivImage != null && !TextUtils.isEmpty(path)) {
            Glide.with(getContext()).load(path).into(ivImage);
        }
    }

    public void show(boolean clone, OnCreateListener listener) {
        this.clone = clone;
        this.listener = listener;
        View rootView = View.inflate(getContext(), R.layout.dialog_create_scene, null);
        setContentView(rootView);
        ivImage = rootView.findViewById(R.id.iv_scene_image);
        tvVoice = rootView.findViewById(R.id.tv_type_voice);
        tvWords = rootView.findViewById(R.id.tv_type_words);
        RecyclerView rvLanguages = rootView.findViewById(R.id.rv_scene_languages);
        TextView tvCancel = rootView.findViewById(R.id.tv_dialog_cancel);
        TextView tvCreate = rootView.findViewById(R.id.tv_dialog_create);
        // Cloning keeps each story's type and image, so those rows are hidden.
        int visibility = clone ? View.GONE : View.VISIBLE;
        ivImage.setVisibility(visibility);
        tvVoice.setVisibility(visibility);
        tvWords.setVisibility(visibility);
        // Marks the stored type on the labels; when cloning the labels are hidden but the stored
        // type is still passed on.
        selectType(storyType);

        final List<OptionUtils.OptionItem> languages = OptionUtils.getLanguageOptions();
        List<LanguageType> languageList = new ArrayList<>();
        for (int i = 0; i < languages.size(); i++) {
            // Icons follow the language order and fall back to the first icon when there are more
            // languages than icons: with three icons, the fourth and fifth languages both get the
            // first.
            int icon = i < StarDrawables.ICONS.length ? StarDrawables.ICONS[i] : StarDrawables.ICONS[0];
            languageList.add(new LanguageType(icon, languages.get(i).getText(), languages.get(i).getKey()));
        }
        final LanguageMultipleSelectAdapter languageAdapter = new LanguageMultipleSelectAdapter(getContext(), languageList, new ItemClickListener<LanguageType>() {
            @Override
            public boolean onItemLongClick(ViewGroup groupView, View itemView, int position, LanguageType item) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup groupView, View itemView, int position, LanguageType item) {
            }
        });
        rvLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLanguages.setAdapter(languageAdapter);

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogCreateScene.this.listener != null) {
                    DialogCreateScene.this.listener.onPickImage();
                }
            }
        });
        tvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(SentenceEnum.VOICE.value());
            }
        });
        tvWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(SentenceEnum.WORDS.value());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside cloning an image is required; when cloning, imagePath may still be null
                // when it reaches the listener.
                if (!DialogCreateScene.this.clone && TextUtils.isEmpty(imagePath)) {
                    ToastUtils.show(getContext(), "请选择图片");
                    return;
                }
                List<OptionUtils.OptionItem> selects = new ArrayList<>();
                // Each selected row is mapped back to its option through its code, so the listener
                // gets the OptionItem objects from getLanguageOptions, in the order
                // getSelectedList returns the rows.
                for (LanguageType type : languageAdapter.getSelectedList()) {
                    selects.add(languages.get(OptionUtils.indexOfKey(languages, type.getCode())));
                }
                if (selects.isEmpty()) {
                    ToastUtils.show(getContext(), "请选择语言类型");
                    return;
                }
                dismiss();
                if (DialogCreateScene.this.listener != null) {
                    DialogCreateScene.this.listener.onConfirm(storyType, imagePath, selects);
                }
            }
        });
        // Centred, full-width window; the attributes are set before show so the first layout uses
        // them.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        show();
    }

    private void selectType(int type) {
        // One of the two labels is selected when the type is VOICE or WORDS; any other value
        // selects neither.
        storyType = type;
        tvVoice.setSelected(type == SentenceEnum.VOICE.value());
        tvWords.setSelected(type == SentenceEnum.WORDS.value());
    }

    public interface OnCreateListener {
        void onPickImage();

        /**
         * index receives the story type value, not a position.
         */
        void onConfirm(int index, String imagePath, List<OptionUtils.OptionItem> selects);
    }
}
