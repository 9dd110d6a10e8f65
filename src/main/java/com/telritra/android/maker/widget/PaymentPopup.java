/*
 * Shows a full-screen popup where the user picks up to four priced items, keeps a running total in
 * the amount field, and hands that amount to a listener when the save button is pressed. The
 * constructor inflates the layout, and initViews binds the widgets and the save and close
 * handlers. setData must be called next, because the initClickListeners call it makes reads the
 * icons, audio player, icon group and picture helper. Each item's selection lives on its Icon as
 * the background-mask flag; every tap flips it, recomputes the total with sumMaskedGroupIds and
 * refreshes the tick marks. When the group's first icon has a click-to-see image, that image is
 * shown for a while before the amount layout comes back.
 */
package com.telritra.android.maker.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.PicturePickUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

// 支付金额弹窗
@SuppressLint("ResourceType")
public class PaymentPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Cast to Activity in the constructor and in show5, so it must be an Activity.
     */
    private Context context;
    /**
     * Supplied by setData; index i drives the (i+1)th row of widgets, so only indexes 0 to 3 ever
     * appear on screen.
     */
    private List<Icon> icons;
    /**
     * Four parallel widget sets, one per row: selectedN tick, pictureN image, textN price label
     * and linN clickable row.
     */
    private ImageView selected1, selected2, selected3, selected4;// 这里是表示选中的
    private ImageView picture1, picture2, picture3, picture4;// 新的布局显示的图片
    private TextView text1, text2, text3, text4;// 显示金额
    private RelativeLayout lin1, lin2, lin3, lin4;
    /**
     * Called only from the save button, and only after the amount text passes validation.
     */
    private OnAmountConfirmListener listener;

    public interface OnAmountConfirmListener {
        /**
         * Receives the amount exactly as the field shows it, for example "3.75" or "0.0", without
         * reformatting.
         */
        void onAmountConfirmed(String amount);
    }

    /**
     * Amount field; every tap overwrites it with the current total, and the save button reads it
     * back.
     */
    private TextView editIcon;
    /**
     * Only the first icon of this group is read, and only to decide on the click-to-see preview.
     */
    private IconGroup iconGroup;
    private ImageView imSee;
    private AudioPlayer audioPlayer;
    /**
     * Built in initViews and applied by loadPicture, so initViews has to run before any picture is
     * loaded; the constructor guarantees that.
     */
    private RequestOptions options;
    private PicturePickUtils picturePickUtils;
    /**
     * linView holds the amount controls and linView2 holds the preview image; the code keeps just
     * one of them visible at a time.
     */
    private LinearLayout linView, linView2;

    /**
     * The popup is sized to the full default display, and the context must be an Activity for the
     * casts to succeed.
     */
    public PaymentPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.t5_dialog_payment4, null);
        //设置视图
        this.setHeight(((Activity) PaymentPopup.this.context).getWindowManager().getDefaultDisplay().getHeight());
        this.setWidth(((Activity) PaymentPopup.this.context).getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(contentView);
        //设置弹窗内可点击
        this.setFocusable(true);
        //设置弹窗背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Runs before setData, so all widget fields exist by the time the click listeners are
        // attached.
        initViews(contentView);
    }

    // 计算所有被选中项的金额总和
    private float sumMaskedGroupIds(List<Icon> items) {
        // Each selected value goes through Float and then its string into BigDecimal, so the sum
        // adds decimal digits, not binary fractions. Example: selected items worth 1.5 and 2.25
        // give 3.75, returned as 3.75f. Unselected items are skipped, and an empty list or no
        // selection gives 0.0.
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < items.size(); i++) {
            Icon item = items.get(i);
            // The background-mask flag is the selection state that the row listeners toggle.
            if (item.isBackgroundMask()) {
                sum = sum.add(new BigDecimal(Float.toString(Float.valueOf(item.getIconSceneGroupId()))));
            }
        }
        // The caller appends this to an empty string, so the field shows a float form such as
        // "3.75" or "0.0".
        return sum.floatValue();
    }

    //  设置点击事件
    private void initClickListeners() {
        // 第一个 商品
        lin1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                // Tapping toggles the first item. When it becomes selected, its own voice file
                // plays if its path is non-empty; otherwise a bundled clip is chosen by
                // numberOfItems 1 to 4, and other counts play nothing. stop() before each play
                // keeps clips from overlapping, and the catch drops any exception from this step
                // so the total still updates.
                if (icons.get(0).isBackgroundMask()) {
                    icons.get(0).setBackgroundMask(false);
                } else {
                    icons.get(0).setBackgroundMask(true);
                    try {
                        // This single-item value is replaced at once by the total set below, so
                        // only the total stays visible.
                        editIcon.setText(icons.get(0).getIconSceneGroupId() + "");
                        if (icons.get(0).getVoice() != null && icons.get(0).getVoice().getSrcPath().length() > 0) {
                            audioPlayer.stop();
                            audioPlayer.playFile(icons.get(0).getVoice().getSrcPath(), null, true);
                        } else {
                            if (icons.get(0).getNumberOfItems() == 1) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp31, 1f, null, true);
                            } else if (icons.get(0).getNumberOfItems() == 2) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp32, 1f, null, true);
                            } else if (icons.get(0).getNumberOfItems() == 3) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp33, 1f, null, true);
                            } else if (icons.get(0).getNumberOfItems() == 4) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp34, 1f, null, true);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                // The total is recalculated from every flag after either branch, so deselecting
                // lowers it too. Example: items worth 2 and 3 both selected show "5.0"; tapping
                // the first again shows "3.0".
                float d = sumMaskedGroupIds(icons);
                editIcon.setText(d + "");

                // Ticks are refreshed from the flags after each toggle so they match the total.
                updateSelectionMarks(icons);
            }
        });

        // 第二个 商品
        lin2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Same toggle, audio and total steps as the first row, applied to index 1.
                if (icons.get(1).isBackgroundMask()) {
                    icons.get(1).setBackgroundMask(false);

                } else {
                    icons.get(1).setBackgroundMask(true);
                    try {
                        editIcon.setText(icons.get(1).getIconSceneGroupId() + "");
                        if (icons.get(1).getVoice() != null && icons.get(1).getVoice().getSrcPath().length() > 0) {
                            audioPlayer.stop();
                            audioPlayer.playFile(icons.get(1).getVoice().getSrcPath(), null, true);
                        } else {
                            if (icons.get(1).getNumberOfItems() == 1) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp31, 1f, null, true);
                            } else if (icons.get(1).getNumberOfItems() == 2) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp32, 1f, null, true);
                            } else if (icons.get(1).getNumberOfItems() == 3) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp33, 1f, null, true);
                            } else if (icons.get(1).getNumberOfItems() == 4) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp34, 1f, null, true);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                float d = sumMaskedGroupIds(icons);
                editIcon.setText(d + "");
                updateSelectionMarks(icons);
            }
        });

        // 第3个 商品
        lin3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Same toggle, audio and total steps as the first row, applied to index 2.
                if (icons.get(2).isBackgroundMask()) {
                    icons.get(2).setBackgroundMask(false);

                } else {
                    icons.get(2).setBackgroundMask(true);
                    try {
                        editIcon.setText(icons.get(2).getIconSceneGroupId() + "");
                        if (icons.get(2).getVoice() != null && icons.get(2).getVoice().getSrcPath().length() > 0) {
                            audioPlayer.stop();
                            audioPlayer.playFile(icons.get(2).getVoice().getSrcPath(), null, true);
                        } else {
                            if (icons.get(2).getNumberOfItems() == 1) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp31, 1f, null, true);
                            } else if (icons.get(2).getNumberOfItems() == 2) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp32, 1f, null, true);
                            } else if (icons.get(2).getNumberOfItems() == 3) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp33, 1f, null, true);
                            } else if (icons.get(2).getNumberOfItems() == 4) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp34, 1f, null, true);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                float d = sumMaskedGroupIds(icons);
                editIcon.setText(d + "");
                updateSelectionMarks(icons);
            }
        });

        // 第4个 商品
        lin4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Same toggle, audio and total steps as the first row, applied to index 3.
                if (icons.get(3).isBackgroundMask()) {
                    icons.get(3).setBackgroundMask(false);

                } else {
                    icons.get(3).setBackgroundMask(true);
                    try {
                        editIcon.setText(icons.get(3).getIconSceneGroupId() + "");
                        if (icons.get(3).getVoice() != null && icons.get(3).getVoice().getSrcPath().length() > 0) {
                            audioPlayer.stop();
                            audioPlayer.playFile(icons.get(3).getVoice().getSrcPath(), null, true);
                        } else {
                            if (icons.get(3).getNumberOfItems() == 1) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp31, 1f, null, true);
                            } else if (icons.get(3).getNumberOfItems() == 2) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp32, 1f, null, true);
                            } else if (icons.get(3).getNumberOfItems() == 3) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp33, 1f, null, true);
                            } else if (icons.get(3).getNumberOfItems() == 4) {
                                audioPlayer.stop();
                                audioPlayer.playResource(R.raw.pay_b_mp34, 1f, null, true);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                float d = sumMaskedGroupIds(icons);
                editIcon.setText(d + "");
                updateSelectionMarks(icons);
            }
        });

        // Shows as many rows as the list has items, from one to four, and writes each raw value
        // into its price label. A null list, an empty one or one with more than four items matches
        // no branch, so the rows keep their layout-defined visibility.
        if (icons != null && icons.size() == 1) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
            text1.setText(icons.get(0).getIconSceneGroupId() + "");
        } else if (icons != null && icons.size() == 2) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
            text1.setText(icons.get(0).getIconSceneGroupId() + "");
            text2.setText(icons.get(1).getIconSceneGroupId() + "");
        } else if (icons != null && icons.size() == 3) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.VISIBLE);
            lin4.setVisibility(View.GONE);
            text1.setText(icons.get(0).getIconSceneGroupId() + "");
            text2.setText(icons.get(1).getIconSceneGroupId() + "");
            text3.setText(icons.get(2).getIconSceneGroupId() + "");
        } else if (icons != null && icons.size() == 4) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.VISIBLE);
            lin4.setVisibility(View.VISIBLE);
            text1.setText(icons.get(0).getIconSceneGroupId() + "");
            text2.setText(icons.get(1).getIconSceneGroupId() + "");
            text3.setText(icons.get(2).getIconSceneGroupId() + "");
            text4.setText(icons.get(3).getIconSceneGroupId() + "");
        }

        // Loads pictures only for indexes 0 to 3; any further icons get no image.
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                if (i == 0) {
                    loadPicture(i, picture1);
                } else if (i == 1) {
                    loadPicture(i, picture2);
                } else if (i == 2) {
                    loadPicture(i, picture3);
                } else if (i == 3) {
                    loadPicture(i, picture4);
                }
            }
        }

        // 显示 点击看看画面的内容，展示时长由配音的长度决定，gif 则取 gif 时长与配音时长中较长的一个；
        // 如果没有配音的话，那么 就默认持续 1秒钟

        Icon icon = iconGroup.getIcons().get(0);
        // The preview depends on the first icon of iconGroup, not of icons. It shows only when
        // that icon has a click-to-see image with a non-empty path; the amount layout is hidden
        // meanwhile.
        if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
            linView.setVisibility(View.GONE);
            linView2.setVisibility(View.VISIBLE);

            int d = 0;// 定义需要显示的时间长度，是根据声音的长度来定的
            // Duration comes from the icon's voice file. With no voice, or a reported length of 0,
            // the fallback below gives 1000 ms.
            if (icon.getVoice() != null) {
                d = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
            if (d == 0) {
                d = 1000;// 没有读取到声音，或者 声音为空，那么默认为 一秒钟
            }

            File file = new File(icon.getClickToSeePointFeedIm().getSrcPath());
            // Only the exact type "image/gif" takes the GIF branch; every other type is shown as a
            // still image.
            String mime = picturePickUtils.getImageMimeType(file.getPath());
            if (mime.equals("image/gif")) {// gif图片
                RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
                builder.load(icon.getClickToSeePointFeedIm().getSrcPath());//gif图片路径
                // A final copy of d so the anonymous listener can read it.
                int finalD = d;
                builder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Switches back through post() so the visibility change runs on the view's
                        // thread. Returning false leaves Glide's normal failure handling in place.
                        imSee.post(new Runnable() {
                            @Override
                            public void run() {
                                // 加载失败，切回金额布局
                                linView.setVisibility(View.VISIBLE);
                                linView2.setVisibility(View.GONE);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            resource.setLoopCount(1);    //设置播放次数为1
                            // Reads the fields named frameLoader and gifDecoder by reflection to
                            // reach the decoder, then adds up each frame's delay in milliseconds.
                            // If any step yields null or the decoder is not a StandardGifDecoder,
                            // duration stays 0 and the voice length decides.
                            Drawable.ConstantState constantState = resource.getConstantState();
                            Object fieldValue;
                            Object gifLoaderObject;
                            int duration = 0;
                            // 通过反射取出 gif 解码器，累加每一帧的时长
                            if (null != constantState
                                    && (fieldValue = ReflectUtils.getFieldValue(constantState, "frameLoader")) != null
                                    && (gifLoaderObject = ReflectUtils.getFieldValue(fieldValue, "gifDecoder")) != null
                                    && gifLoaderObject instanceof StandardGifDecoder) {

                                for (int i = 0; i < resource.getFrameCount(); i++) {
                                    duration = duration
                                            + ((StandardGifDecoder) gifLoaderObject).getDelay(i);
                                }
                            }

                            // Prints the GIF length and the voice length to standard output.
                            System.out.println("-----------gifDrawable-----------" + duration + "--" + finalD);
                            resource.setLoopCount(1);    //设置播放次数为1
                            int decodeTime = duration;
                            // Example: 10 frames at 100 ms give 1000 ms. With a 1500 ms voice the
                            // wait is 1500; with an 800 ms voice it is 1000.
                            if (duration <= finalD) {// 取 gif 时长与配音时长中较长的一个
                                decodeTime = finalD;
                            }
                            // Goes back to the amount layout once the longer of the two lengths
                            // has passed.
                            imSee.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 展示时间到后，切回金额布局
                                    linView.setVisibility(View.VISIBLE);
                                    linView2.setVisibility(View.GONE);
                                }
                            }, decodeTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide put the drawable into imSee itself.
                        return false;
                    }
                });
                // Starts the load; the listener above runs when it finishes or fails.
                builder.into(imSee);

            } else {// 其它格式图片
                // For still images the timer starts when the load is requested, not when the image
                // appears, so a slow load shortens the visible time.
                Glide.with(context).load(icon.getClickToSeePointFeedIm().getSrcPath()).into(imSee);
                imSee.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 展示时间到后，切回金额布局
                        linView.setVisibility(View.VISIBLE);
                        linView2.setVisibility(View.GONE);
                    }
                }, d);
            }
        } else {
            // 没有点击看看的画面，直接显示金额布局
            linView.setVisibility(View.VISIBLE);
            linView2.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {
        // Save button. An empty field shows a prompt to set the amount. With a listener set, "0",
        // "0.0" and "0.00" go straight through; any other text must parse as a float, so "12.5" is
        // passed and "abc" brings up the invalid-amount toast. Without a listener the tap does
        // nothing, and the popup stays open in every case.
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editIcon.getText() == null || editIcon.getText().toString().length() <= 0) {
                    Toast.makeText(context, "请先设置支付金额", Toast.LENGTH_LONG).show();
                } else {
                    if (listener != null) {
                        if (editIcon.getText().toString().equals("0") || editIcon.getText().toString().equals("0.0") || editIcon.getText().toString().equals("0.00")) {
                            listener.onAmountConfirmed(editIcon.getText().toString());
                        } else {
                            try {
                                Float.valueOf(editIcon.getText().toString());
                                listener.onAmountConfirmed(editIcon.getText().toString());
                            } catch (Exception e) {
                                Toast.makeText(context, "请输入有效的支付金额", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });

        // Close button; it dismisses the popup without calling the amount listener.
        view.findViewById(R.id.de_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentPopup.this.dismiss();
            }
        });
        // linView is the amount layout, linView2 the preview container and imSee the preview
        // image.
        linView = view.findViewById(R.id.lin_view_id);
        linView2 = view.findViewById(R.id.lin_view2_id);
        imSee = view.findViewById(R.id.im_see_id);
        // 数字编辑框
        editIcon = view.findViewById(R.id.edit_icon_id);

        // 背景选中部分
        lin1 = view.findViewById(R.id.lin1_id);
        lin2 = view.findViewById(R.id.lin2_id);
        lin3 = view.findViewById(R.id.lin3_id);
        lin4 = view.findViewById(R.id.lin4_id);

        // 选中标识
        selected1 = view.findViewById(R.id.selected1_id);
        selected2 = view.findViewById(R.id.selected2_id);
        selected3 = view.findViewById(R.id.selected3_id);
        selected4 = view.findViewById(R.id.selected4_id);

        // 金额表示
        text1 = view.findViewById(R.id.text1_id);
        text2 = view.findViewById(R.id.text2_id);
        text3 = view.findViewById(R.id.text3_id);
        text4 = view.findViewById(R.id.text4_id);

        // 显示图片
        picture1 = view.findViewById(R.id.im1_id);
        picture2 = view.findViewById(R.id.im2_id);
        picture3 = view.findViewById(R.id.im3_id);
        picture4 = view.findViewById(R.id.im4_id);

        // TextView.setText also runs the filters, so totals written by the row handlers pass
        // through this filter as well as typed input.
        InputFilter[] inputFilter = {new NumberInputFilter()};
        editIcon.setFilters(inputFilter);
        // Rounded corners with a 15-pixel radius, and images resized to 365 by 300, for the row
        // pictures.
        options = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(365, 300);
    }


    /**
     * Shows each row's tick when its flag is set and hides it otherwise; indexes past 3 have no
     * tick and are skipped.
     */
    private void updateSelectionMarks(List<Icon> icons) {
        for (int i = 0; i < icons.size(); i++) {
            Icon icon = icons.get(i);
            if (icon.isBackgroundMask()) {
                if (i == 0) {
                    selected1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    selected2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    selected3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    selected4.setVisibility(View.VISIBLE);
                }
            } else {
                if (i == 0) {
                    selected1.setVisibility(View.GONE);
                } else if (i == 1) {
                    selected2.setVisibility(View.GONE);
                } else if (i == 2) {
                    selected3.setVisibility(View.GONE);
                } else if (i == 3) {
                    selected4.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * numberOfItems 1 to 4 picks a bundled drawable; any other count loads the icon's own srcPath.
     * All four cases use the rounded, resized options.
     */
    private void loadPicture(int i, ImageView im) {

        if (icons.get(i).getNumberOfItems() == 1) {
            Glide.with(context).load(R.drawable.pay_b_angle_im1).apply(options).into(im);
        } else if (icons.get(i).getNumberOfItems() == 2) {
            Glide.with(context).load(R.drawable.pay_b_angle_im2).apply(options).into(im);
        } else if (icons.get(i).getNumberOfItems() == 3) {
            Glide.with(context).load(R.drawable.pay_b_angle_im3).apply(options).into(im);
        } else if (icons.get(i).getNumberOfItems() == 4) {
            Glide.with(context).load(R.drawable.pay_b_angle_im4).apply(options).into(im);
        } else {
            Glide.with(context).load(icons.get(i).getSrcPath()).apply(options).into(im);
        }
    }

    /**
     * Must be called before the popup is shown, since the row listeners, labels, pictures and
     * preview all read these values. Calling it again replaces the click listeners and replays the
     * preview.
     */
    public void setData(List<Icon> icons, AudioPlayer audioPlayer, IconGroup iconGroup, PicturePickUtils picturePickUtils) {
        this.icons = icons;
        this.audioPlayer = audioPlayer;
        this.iconGroup = iconGroup;
        this.picturePickUtils = picturePickUtils;
        initClickListeners();
    }

    /**
     * Replaces any earlier listener; passing null turns the save button into a no-op once the
     * amount is valid.
     */
    public void setOnAmountConfirmListener(OnAmountConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Empty body; this class never passes itself to setOnDismissListener, so it runs only if a
     * caller registers it.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * Anchored to the activity's decor view, centred, with a y offset of -50 pixels.
     */
    public void show5() {
        showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }


}
