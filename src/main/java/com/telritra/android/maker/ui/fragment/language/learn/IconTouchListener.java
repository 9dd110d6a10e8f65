/*
 * Drives press-and-hold speech scoring. Pressing down checks the selection and record permission,
 * prepares speech scoring, fills a countdown progress bar and starts evaluation or recognition.
 * Lifting or cancelling posts ScoringReleaseTask 600 ms later to stop it. The target icon depends
 * on the scene: when childScene is a HamsterChildScene it comes from baseFragmentCallback,
 * otherwise from the fragment's selected icon group or selected fly gopher layout view. The
 * scoring type from DragAnimPaths picks the call: 0 to 2 start evaluation, 3 and 4 start
 * recognition.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.PermissionUtils;

/**
 * Every branch returns true, so the view consumes every touch event it receives.
 */
class IconTouchListener implements View.OnTouchListener {
    final FragmentLearnStoryFive fragment;
    final Icon icon;
    final ImageView imageView;
    /**
     * Passed as the group only for recognition type 4; other types pass the fragment's
     * selectedIconGroup.
     */
    final IconGroup group;

    IconTouchListener(FragmentLearnStoryFive fragmentLearnStoryFive, Icon icon, ImageView imageView, IconGroup iconGroup) {
        this.fragment = fragmentLearnStoryFive;
        this.icon = icon;
        this.imageView = imageView;
        this.group = iconGroup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Stays null in the HamsterChildScene path; only the fly gopher path below reads it.
        FlyGopherLayoutViewsDb findSelectedLayoutView = null;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("-------加载飞地鼠ASr------2--");
                // A null childScene takes the fly gopher path, the same as any non-hamster scene.
                if (this.fragment.childScene == null || !(this.fragment.childScene instanceof HamsterChildScene)) {
                    findSelectedLayoutView = DragAnimPaths.findSelectedLayoutView(this.fragment.flyGopherPitDatas);
                    if (this.fragment.selectedIconGroup == null) {
                        Toast.makeText(this.fragment.getActivity(), "请先选中物件", Toast.LENGTH_LONG).show();
                        return true;
                    } else if (findSelectedLayoutView == null) {
                        // The same toast is shown when an icon group is selected but no layout
                        // view is.
                        Toast.makeText(this.fragment.getActivity(), "请先选中物件", Toast.LENGTH_LONG).show();
                        return true;
                    } else if (((this.fragment.flyGophersChildScene != null && this.fragment.flyGophersChildScene.getQuestionMakingType() == 2) || (this.fragment.flyGophersChildScene != null && this.fragment.flyGophersChildScene.getQuestionMakingType() == 1))
                            && DragAnimPaths.hasFlyAsrGophersSelected(this.fragment.flyGopherAnswers, findSelectedLayoutView.getUuid())) {
                        // For question making types 1 and 2, a press on a layout view whose uuid
                        // already has an answer in flyGopherAnswers is consumed and nothing is
                        // recorded.
                        return true;
                    }
                } else if (this.fragment.baseFragmentCallback == null) {
                    // Hamster scenes need baseFragmentCallback; without it the press only shows
                    // the toast.
                    Toast.makeText(this.fragment.getActivity(), "请先选中物件", Toast.LENGTH_LONG).show();
                    return true;
                } else if ((this.fragment.childScene != null && this.fragment.childScene.getQuestionMakingType() == 2) || (this.fragment.childScene != null && this.fragment.childScene.getQuestionMakingType() == 1)) {
                    try {
                        // Any exception here, such as a missing image tag, is swallowed, and the
                        // press goes on to record.
                        if (DragAnimPaths.hasSelectedAnswer(this.fragment.childAnswers, this.fragment.baseFragmentCallback.getImageView().getTag().toString(), this.fragment.baseFragmentCallback.getDescription())) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Without record permission the press requests it and stops, so the user must
                // press again after granting it.
                if (!PermissionUtils.hasRecordPermission(this.fragment.getContext())) {
                    PermissionUtils.requestRecordPermission(this.fragment);
                    return true;
                }
                this.fragment.prepareAsr(this.icon);
                // The fallback of 1000 ms is kept when reading a duration throws.
                int bB = 1000;
                try {
                    // Example: no voice and an ASR voice duration of 2 gives 2*1000*3 = 6000,
                    // which the rule below raises to 6600. A recorded voice 1500 ms long gives
                    // 1500, which is raised to the 2000 floor.
                    if (this.icon.getVoice() == null || this.icon.getVoice().getSrcPath().toString().length() <= 0) {
                        bB = this.icon.getAsrVoiceDuration() * 1000 * 3;
                    } else {
                        bB = this.fragment.getVoiceDuration(this.icon);
                    }
                } catch (Exception ignored) {
                }
                // Values of 2000 or more gain 600, and smaller ones become exactly 2000, so the
                // bar never covers less than 2000 ms.
                if (bB >= 2000) {
                    bB += 600;
                } else {
                    bB = 2000;
                }
                // progress steps of 50 ms
                int i = bB / 50;
                // Max and progress both equal the step count, so the bar starts full; 6600 ms
                // gives 132 steps.
                this.fragment.progressBar.setMax(i);
                this.fragment.progressBar.setProgress(i);
                // Bringing the progress container to the front is delayed 300 ms through
                // ProgressBringToFrontTask.
                this.fragment.postTaskDelayed(new ProgressBringToFrontTask(this), 300);
                this.fragment.startCountdown(50);
                // ScoringReleaseTask repeats this call with the same inputs, so it stops whichever
                // engine is started here.
                int resolveAsrScoreType = DragAnimPaths.resolveAsrScoreType(this.icon, this.fragment.guideBar.getFlyAsrScoringMethodType());
                if (this.fragment.childScene == null || !(this.fragment.childScene instanceof HamsterChildScene)) {
                    if (resolveAsrScoreType == 0) {
                        this.fragment.startEvaluation(this.fragment.selectedIconGroup.getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 0);
                    } else if (resolveAsrScoreType == 1) {
                        this.fragment.startEvaluation(this.fragment.selectedIconGroup.getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 1);
                    } else if (resolveAsrScoreType == 2) {
                        this.fragment.startEvaluation(this.fragment.selectedIconGroup.getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 2);
                    } else if (resolveAsrScoreType == 3) {
                        this.fragment.startRecognition(this.fragment.selectedIconGroup.getIcons().get(0), this.imageView, 0, null, null, null, this.fragment.selectedIconGroup, 3);
                    } else if (resolveAsrScoreType == 4) {
                        // Type 4 in this path targets the first icon of the selected layout view's
                        // fly gopher group and passes this listener's group.
                        this.fragment.startRecognition(findSelectedLayoutView.getFlyGopherIconGroup().getIcons().get(0), this.imageView, 0, null, null, null, this.group, 4);
                    }
                } else if (resolveAsrScoreType == 0) {
                    // In hamster scenes every type targets the first icon of
                    // baseFragmentCallback's icon group. A type outside 0 to 4 starts nothing,
                    // while the countdown still runs.
                    this.fragment.startEvaluation(this.fragment.baseFragmentCallback.getIconGroup().getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 0);
                } else if (resolveAsrScoreType == 1) {
                    this.fragment.startEvaluation(this.fragment.baseFragmentCallback.getIconGroup().getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 1);
                } else if (resolveAsrScoreType == 2) {
                    this.fragment.startEvaluation(this.fragment.baseFragmentCallback.getIconGroup().getIcons().get(0), this.imageView, null, null, null, this.fragment.selectedIconGroup, 2);
                } else if (resolveAsrScoreType == 3) {
                    this.fragment.startRecognition(this.fragment.baseFragmentCallback.getIconGroup().getIcons().get(0), this.imageView, 0, null, null, null, this.fragment.selectedIconGroup, 3);
                } else if (resolveAsrScoreType == 4) {
                    this.fragment.startRecognition(this.fragment.baseFragmentCallback.getIconGroup().getIcons().get(0), this.imageView, 0, null, null, null, this.group, 4);
                }
                return true;
            // Only UP and CANCEL schedule the release task.
            case MotionEvent.ACTION_MOVE:
            // Move and any other action are consumed without effect.
            default:
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                System.out.println("--------加载飞地鼠ASr------4--");
                // The 600 ms delay lets recording continue briefly after the finger lifts, before
                // ScoringReleaseTask stops it.
                this.fragment.postTaskDelayed(new ScoringReleaseTask(this), 600);
                return true;
        }
    }
}
