/*
 * Holds everything one flying gopher on screen needs: its container and image views, score text
 * views, and the IconGroup and image string it shows. It also keeps the animators for its motion,
 * its selection and display flags, and two identifiers. The embedded Handler is the only
 * behaviour: on a message whose what is 0x110, it uses Glide with the stored context to load
 * flyGopherImStr into the flyGopher ImageView. Because that load waits for a message, context,
 * flyGopherImStr and flyGopher must be set before the message is sent. Their values at handling
 * time are the ones used.
 */
package com.telritra.android.maker.data.bean;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.IconGroup;

import java.io.Serializable;

public class FlyGopherLayoutViewsDb implements Serializable {

    public FrameLayout container;
    public ImageView flyGopher;
    public ImageView graphFeedbackIm;
    public ImageView drop;
    public ImageView rectBg;
    public View barView;
    public View barAnim;
    public TextView flyGopherScoreIm;
    public TextView asrGopherScoreIm;
    public LinearLayout flyAsrGopherScoreLin;
    public IconGroup flyGopherIconGroup;

    /**
     * The image string the handler passes to Glide's load. Glide reads it when message 0x110 is
     * handled, not when this setter runs.
     */
    public String flyGopherImStr;
    public int flyGopherIndex;
    /**
     * The AnimatorSet is only stored here; this class never starts, cancels or configures it.
     */
    public AnimatorSet animatorSet;

    public TextView flyAddScoreIm;


    public int nextFlyGopher;
    /**
     * The context that the handler passes to Glide.with.
     */
    public Context context;

    /**
     * isInSse is set to false explicitly, while isSelect and isDisplayFlyGopherType start false by
     * Java default.
     */
    public boolean isInSse = false;
    public boolean isSelect;
    public boolean isDisplayFlyGopherType;

    public int animTime;
    /**
     * The X and Y animators are kept as separate fields, and this class neither links them to
     * animatorSet nor runs them.
     */
    public ObjectAnimator objectAnimatorY;
    public ObjectAnimator objectAnimatorX;


    /**
     * Two separate identifiers are kept, a String uuid and an int id, and setting one does not
     * touch the other. selectType defaults to 0.
     */
    public String uuid;
    public int id;
    public int selectType = 0;


    public int getAnimTime() {
        return animTime;
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public TextView getAsrGopherScoreIm() {
        return asrGopherScoreIm;
    }

    public View getBarAnim() {
        return barAnim;
    }

    public View getBarView() {
        return barView;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public Context getContext() {
        return context;
    }

    public ImageView getDrop() {
        return drop;
    }

    public TextView getFlyAddScoreIm() {
        return flyAddScoreIm;
    }

    public LinearLayout getFlyAsrGopherScoreLin() {
        return flyAsrGopherScoreLin;
    }

    public ImageView getFlyGopher() {
        return flyGopher;
    }

    public IconGroup getFlyGopherIconGroup() {
        return flyGopherIconGroup;
    }

    public String getFlyGopherImStr() {
        return flyGopherImStr;
    }

    public int getFlyGopherIndex() {
        return flyGopherIndex;
    }

    public TextView getFlyGopherScoreIm() {
        return flyGopherScoreIm;
    }

    public ImageView getGraphFeedbackIm() {
        return graphFeedbackIm;
    }

    public int getId() {
        return id;
    }

    public int getNextFlyGopher() {
        return nextFlyGopher;
    }

    public ObjectAnimator getObjectAnimatorX() {
        return objectAnimatorX;
    }

    public ObjectAnimator getObjectAnimatorY() {
        return objectAnimatorY;
    }

    public ImageView getRectBg() {
        return rectBg;
    }

    public int getSelectType() {
        return selectType;
    }


    public String getUuid() {
        return uuid;
    }

    public boolean isDisplayFlyGopherType() {
        return isDisplayFlyGopherType;
    }

    public boolean isInSse() {
        return isInSse;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void setAsrGopherScoreIm(TextView asrGopherScoreIm) {
        this.asrGopherScoreIm = asrGopherScoreIm;
    }

    public void setBarAnim(View barAnim) {
        this.barAnim = barAnim;
    }

    public void setBarView(View barView) {
        this.barView = barView;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDisplayFlyGopherType(boolean displayFlyGopherType) {
        isDisplayFlyGopherType = displayFlyGopherType;
    }

    public void setDrop(ImageView drop) {
        this.drop = drop;
    }

    public void setFlyAddScoreIm(TextView flyAddScoreIm) {
        this.flyAddScoreIm = flyAddScoreIm;
    }

    public void setFlyAsrGopherScoreLin(LinearLayout flyAsrGopherScoreLin) {
        this.flyAsrGopherScoreLin = flyAsrGopherScoreLin;
    }

    public void setFlyGopher(ImageView flyGopher) {
        this.flyGopher = flyGopher;
    }

    public void setFlyGopherIconGroup(IconGroup flyGopherIconGroup) {
        this.flyGopherIconGroup = flyGopherIconGroup;
    }

    public void setFlyGopherImStr(String flyGopherImStr) {
        this.flyGopherImStr = flyGopherImStr;
    }

    public void setFlyGopherIndex(int flyGopherIndex) {
        this.flyGopherIndex = flyGopherIndex;
    }

    public void setFlyGopherScoreIm(TextView flyGopherScoreIm) {
        this.flyGopherScoreIm = flyGopherScoreIm;
    }

    public void setGraphFeedbackIm(ImageView graphFeedbackIm) {
        this.graphFeedbackIm = graphFeedbackIm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInSse(boolean inSse) {
        isInSse = inSse;
    }

    public void setNextFlyGopher(int nextFlyGopher) {
        this.nextFlyGopher = nextFlyGopher;
    }

    public void setObjectAnimatorX(ObjectAnimator objectAnimatorX) {
        this.objectAnimatorX = objectAnimatorX;
    }

    public void setObjectAnimatorY(ObjectAnimator objectAnimatorY) {
        this.objectAnimatorY = objectAnimatorY;
    }

    public void setRectBg(ImageView rectBg) {
        this.rectBg = rectBg;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Loads the fly gopher image into its view when message 0x110 arrives
    public Handler handler = new Handler() {
        // Runs on the Looper the Handler was bound to, which for the no-argument constructor is
        // the creating thread's Looper. Creating this bean on a thread with no Looper therefore
        // throws when the field initializer runs.
        @Override
        public void handleMessage(Message msg) {
            // Any message with a different what value falls through and is ignored.
            if (msg.what == 0x110) {
                try {
                    // context, flyGopherImStr and flyGopher are read at this moment. Any exception
                    // thrown here is caught and dropped, so a failed load leaves the view as it
                    // was.
                    Glide.with(context).load(flyGopherImStr).into(flyGopher);
                } catch (Exception e) {

                }
            }
        }
    };

}
