/*
 * Shows a full-screen popup for picking a payment amount from a four-column grid of icons. Tapping
 * an icon toggles its selected flag and may play a sound. It then sums the numeric scene group ids
 * of all selected icons into the amount field. The save button checks that field and hands the
 * text to the amount listener. setData supplies the icon list, the group, the picker and the audio
 * player; it must run before the popup is laid out. setData also starts a timed preview of the
 * group's first icon image, which covers the grid until its delay runs out.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.PicturePickUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class PaymentIconPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context context;
    private TextView amountText;
    private ImageView previewImage;
    private LinearLayout previewLayout;
    private LinearLayout normalLayout;
    private RecyclerView recyclerView;
    /**
     * This is the list the adapter shows and mutates. It is null until setData runs.
     */
    private List<Icon> icons;
    private IconAdapter adapter;
    /**
     * Both options round the corners and scale to 365 by 300. The 20-radius set is used for the
     * bundled artwork and the 15-radius set for icon files.
     */
    private RequestOptions radius15Options;
    private RequestOptions radius20Options;
    private AmountListener amountListener;
    private IconGroup iconGroup;
    private PicturePickUtils picturePicker;
    AudioPlayer audioPlayer;

    public PaymentIconPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.t5_dialog_payment_list, null);
        // The window is sized to the full display in pixels. It has a transparent background, and
        // it is focusable so the amount field can take input.
        this.setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight());
        this.setWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(view);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        bindViews(view);
    }

    /**
     * Adds up the scene group ids of the selected icons. Each id goes through Float.toString into
     * BigDecimal, so decimal values add without binary drift: 0.1 and 0.2 give 0.3, not
     * 0.3000000x. The result is converted back to float, and an empty or all-unselected list gives
     * 0.
     */
    private float sumSceneGroupIds(List<Icon> icons) {
        BigDecimal result = BigDecimal.ZERO;
        for (int i = 0; i < icons.size(); i++) {
            if (icons.get(i).isBackgroundMask()) {
                result = result.add(new BigDecimal(Float.toString(Float.valueOf(icons.get(i).getIconSceneGroupId()))));
            }
        }
        return result.floatValue();
    }

    private void showPreview() {
        List<Icon> icons = iconGroup.getIcons();
        // The group must hold at least one icon, since only the first one is checked for a preview
        // image.
        Icon icon = icons.get(0);
        int delay = 0;
        if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
            normalLayout.setVisibility(View.GONE);
            previewLayout.setVisibility(View.VISIBLE);
            // The preview lasts as long as the first icon's voice file. If there is no voice, or
            // its duration comes back as 0, it lasts 1000 ms. The value is used directly as
            // postDelayed milliseconds.
            if (icon.getVoice() != null) {
                delay = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
            if (delay == 0) {

                delay = 1000;
            }
            File file = new File(icon.getClickToSeePointFeedIm().getSrcPath());
            String mimeType = picturePicker.getImageMimeType(file.getPath());
            boolean isGif = mimeType.equals("image/gif");
            if (isGif) {
                RequestBuilder<GifDrawable> gifThrumbnailRequestBuilder = Glide.with(context).asGif();
                gifThrumbnailRequestBuilder.load(icon.getClickToSeePointFeedIm().getSrcPath());
                // These are effectively final copies of delay, so the anonymous listener can read
                // them.
                int finalDelay = delay;
                int finalDelay1 = delay;
                gifThrumbnailRequestBuilder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // If the GIF fails to load, the grid still comes back after the plain
                        // delay.
                        previewImage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                normalLayout.setVisibility(View.VISIBLE);
                                previewLayout.setVisibility(View.GONE);
                            }
                        }, finalDelay);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // The GIF plays once, so its total frame time is the length of one
                            // pass.
                            gifDrawable.setLoopCount(1);
                            int d = 0;
                            // Reads Glide's internal frameLoader and gifDecoder fields to get each
                            // frame's delay. If any link in that chain is null, or is not a
                            // GifDecoder, d stays 0 and only the voice or fallback delay applies.
                            Object gifState = gifDrawable.getConstantState();
                            if (gifState != null) {
                                Object gifFrameLoader = ReflectUtils.getFieldValue(gifState, "frameLoader");
                                if (gifFrameLoader != null) {
                                    Object gifDecoder = ReflectUtils.getFieldValue(gifFrameLoader, "gifDecoder");
                                    if (gifDecoder != null) {
                                        if (gifDecoder instanceof GifDecoder) {
                                            GifDecoder decoder = (GifDecoder) gifDecoder;
                                            for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                                int fd = decoder.getDelay(i); // 获取每一帧的延迟时间（毫秒）
                                                d += fd;
                                            }
                                        }
                                    }
                                }
                            }
                            System.out.println("-----------gifDrawable-----------" + d + "--" + finalDelay1);
                            gifDrawable.setLoopCount(1);
                            // The preview stays up for whichever is longer, the audio delay or one
                            // GIF pass. For example, 12 frames of 100 ms give d = 1200, which
                            // beats a 1000 ms fallback.
                            int delayTime = finalDelay;
                            if (d > delayTime) {
                                delayTime = d;
                            }
                            previewImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    normalLayout.setVisibility(View.VISIBLE);
                                    previewLayout.setVisibility(View.GONE);

                                }
                            }, delayTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide still put the drawable into previewImage.
                        return false;
                    }

                });
                gifThrumbnailRequestBuilder.into(previewImage);
            } else {
                // A non-GIF image is shown immediately, and the grid returns after the delay with
                // no wait for loading.
                Glide.with(context).load(icon.getClickToSeePointFeedIm().getSrcPath()).into(previewImage);
                int finalDelay1 = delay;
                previewImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        normalLayout.setVisibility(View.VISIBLE);
                        previewLayout.setVisibility(View.GONE);

                    }
                }, finalDelay1);
            }
        } else {
            // With no preview image, the grid is shown at once.
            normalLayout.setVisibility(View.VISIBLE);
            previewLayout.setVisibility(View.GONE);
        }
    }

    private void bindViews(View view) {
        amountText = view.findViewById(R.id.edit_icon_id);
        previewLayout = view.findViewById(R.id.lin_view2_id);
        normalLayout = view.findViewById(R.id.lin_view_id);
        previewImage = view.findViewById(R.id.im_see_id);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new IconAdapter(context);
        recyclerView.setAdapter(adapter);
        // The corner radius and target size are fixed here and shared by every cell load.
        radius15Options = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(365, 300);
        radius20Options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(365, 300);
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount field only shows a prompt, and the listener is not called.
                if (amountText.getText() == null || amountText.getText().toString().length() <= 0) {
                    Toast.makeText(context, "请先设置支付金额", Toast.LENGTH_LONG).show();
                } else {
                    if (amountListener != null) {
                        // These exact zero texts are passed on without parsing. "0.0" is also what
                        // the field holds when no icon is selected.
                        if (amountText.getText().toString().equals("0") || amountText.getText().toString().equals("0.0") ||
                                amountText.getText().toString().equals("0.00")) {
                            amountListener.onAmountSelected(amountText.getText().toString());
                        } else {
                            try {
                                // The parse only checks that the text is a number. The unparsed
                                // text is what reaches the listener, and a parse failure shows an
                                // error toast instead.
                                Float.valueOf(amountText.getText().toString());
                                amountListener.onAmountSelected(amountText.getText().toString());
                            } catch (Exception e) {
                                Toast.makeText(context, "请输入有效的支付金额", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });
        view.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Caches the cell's image, selection mark and price text, which onBindViewHolder sets.
     */
    class IconViewHolder extends RecyclerView.ViewHolder {
        public IconViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.im_b_id);
            selectedMark = view.findViewById(R.id.selected1_id);
            priceText = view.findViewById(R.id.text_id);
        }

        private ImageView image;
        private ImageView selectedMark;
        private TextView priceText;
    }

    /**
     * An item count of 1 to 4 picks one of four bundled images with the 20-radius corners. Any
     * other count loads the icon's own file with 15-radius corners.
     */
    private void loadIconImage(List<Icon> icons, int position, ImageView imageView) {
        if (icons.get(position).getNumberOfItems() == 1) {
            Glide.with(context)
                    .load(R.drawable.pay_b_angle_im1)
                    .apply(radius20Options)
                    .into(imageView);
        } else if (icons.get(position).getNumberOfItems() == 2) {
            Glide.with(context)
                    .load(R.drawable.pay_b_angle_im2)
                    .apply(radius20Options)
                    .into(imageView);
        } else if (icons.get(position).getNumberOfItems() == 3) {
            Glide.with(context)
                    .load(R.drawable.pay_b_angle_im3)
                    .apply(radius20Options)
                    .into(imageView);
        } else if (icons.get(position).getNumberOfItems() == 4) {
            Glide.with(context)
                    .load(R.drawable.pay_b_angle_im4)
                    .apply(radius20Options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(icons.get(position).getSrcPath())
                    .apply(radius15Options)
                    .into(imageView);
        }
    }

    /**
     * Binds the shared icons list. A tap mutates that list's selection flags and then rebinds
     * every cell.
     */
    class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
        Context context;

        public IconAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public IconViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.t5_pay_itme_layout, viewGroup, false);
            return new IconViewHolder(layoutView);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull IconViewHolder holder, final int position) {
            // Only positions 0 to 3 go through loadIconImage. From position 4 on, the icon's file
            // is always loaded, whatever its item count.
            if (position == 0) {
                loadIconImage(icons, position, holder.image);
            } else if (position == 1) {
                loadIconImage(icons, position, holder.image);
            } else if (position == 2) {
                loadIconImage(icons, position, holder.image);
            } else if (position == 3) {
                loadIconImage(icons, position, holder.image);
            } else {
                Glide.with(context)
                        .load(icons.get(position).getSrcPath())
                        .apply(radius15Options)
                        .into(holder.image);
            }
            // The price label shows the icon's scene group id, the same value sumSceneGroupIds
            // adds up.
            holder.priceText.setText("￥ " + icons.get(position).getIconSceneGroupId());
            holder.image.setTag("0");
            // The mark mirrors the icon's selected flag, so every rebind redraws it from the data.
            if (icons.get(position).isBackgroundMask()) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deselecting is silent. Selecting plays either the icon's own voice file or,
                    // for item counts 1 to 4, a matching bundled sound. Other counts play nothing.
                    if (icons.get(position).isBackgroundMask()) {
                        icons.get(position).setBackgroundMask(false);
                    } else {
                        icons.get(position).setBackgroundMask(true);
                        if (icons.get(position).getVoice() != null && icons.get(position).getVoice().getSrcPath().length() > 0) {
                            try {
                                // Any current sound is stopped first, so selections do not
                                // overlap. Failures while playing the file are ignored, and the
                                // toggle still counts.
                                audioPlayer.stop();
                                audioPlayer.playFile(icons.get(position).getVoice().getSrcPath(), null, true);
                            } catch (Exception e) {

                            }

                        } else {
                            if (icons.get(position).getNumberOfItems() == 1) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp31, 1f, null, true);
                            } else if (icons.get(position).getNumberOfItems() == 2) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp32, 1f, null, true);
                            } else if (icons.get(position).getNumberOfItems() == 3) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp33, 1f, null, true);
                            } else if (icons.get(position).getNumberOfItems() == 4) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp34, 1f, null, true);
                            }
                        }
                    }
                    // The total is recomputed from all selected icons and written as float text.
                    // For example, selecting ids 1 and 2 gives "3.0".
                    float amount = sumSceneGroupIds(icons);
                    amountText.setText("" + amount);
                    // A full refresh rebinds every cell. That redraws the marks, and it keeps each
                    // click listener's captured position in step with the list.
                    IconAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads icons directly, so setData must have supplied a list before the grid is laid
            // out.
            return icons.size();
        }
    }

    /**
     * Replaces the list and the helpers used by the cells and the preview, then refreshes the
     * grid. The list is kept by reference, so tapping mutates the caller's icons.
     */
    public void setData(List<Icon> list, IconGroup iconGroup, PicturePickUtils picturePicker, AudioPlayer audioPlayer) {
        icons = list;
        this.iconGroup = iconGroup;
        this.picturePicker = picturePicker;
        this.audioPlayer = audioPlayer;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Each call restarts the preview of the group's first icon.
        showPreview();
    }

    public void setAmountListener(AmountListener listener) {
        amountListener = listener;
    }

    public void showPopup() {
        // Anchored to the activity's decor view, centred, with a y offset of -50.
        this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    public interface AmountListener {
        void onAmountSelected(String amount);
    }

    /**
     * 在窗口消失的时候回调
     */
    @Override
    public void onDismiss() {
    }
}
