/*
 * Collects the data for one pit in the flying gopher game: the pit's content view and IconGroup,
 * and the gopher IconGroups and image strings. It also holds two Integer lists about motion
 * trajectories, one FlyGopherLayoutViewsDb per gopher and a destination ClickRect. Apart from
 * flyGopherLayoutViewsDbs, every list starts null, and all fields are public and plainly reachable
 * through getters and setters.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.widget.ClickSceneView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlyGopherPitDatas implements Serializable {

    public View contentView;

    public IconGroup iconGroup;

    public List<IconGroup> flyGopherIconGroups;

    public List<String> flyGopherStrs;

    /**
     * Both trajectory lists stay null until set, and nothing here relates their entries to each
     * other or to the gopher lists.
     */
    public List<Integer> flyGopherMotionTrajectory;

    public List<Integer> motionTrajectoryOccupying;

    /**
     * The only list created up front, so callers can add gopher view holders without a null check.
     * setFlyGopherLayoutViewsDbs replaces this list object rather than copying into it.
     */
    public List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbs = new ArrayList<>();

    /**
     * Its accessors are getrDest and setrDest, so the lowercase r stays in the method names.
     */
    public ClickSceneView.ClickRect rDest;

    public View getContentView() {
        return contentView;
    }

    public List<IconGroup> getFlyGopherIconGroups() {
        return flyGopherIconGroups;
    }

    public List<FlyGopherLayoutViewsDb> getFlyGopherLayoutViewsDbs() {
        return flyGopherLayoutViewsDbs;
    }

    public List<Integer> getFlyGopherMotionTrajectory() {
        return flyGopherMotionTrajectory;
    }

    public List<String> getFlyGopherStrs() {
        return flyGopherStrs;
    }

    public IconGroup getIconGroup() {
        return iconGroup;
    }

    public List<Integer> getMotionTrajectoryOccupying() {
        return motionTrajectoryOccupying;
    }

    public ClickSceneView.ClickRect getrDest() {
        return rDest;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setFlyGopherIconGroups(List<IconGroup> flyGopherIconGroups) {
        this.flyGopherIconGroups = flyGopherIconGroups;
    }

    public void setFlyGopherLayoutViewsDbs(List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbs) {
        this.flyGopherLayoutViewsDbs = flyGopherLayoutViewsDbs;
    }

    public void setFlyGopherMotionTrajectory(List<Integer> flyGopherMotionTrajectory) {
        this.flyGopherMotionTrajectory = flyGopherMotionTrajectory;
    }

    public void setFlyGopherStrs(List<String> flyGopherStrs) {
        this.flyGopherStrs = flyGopherStrs;
    }

    public void setIconGroup(IconGroup iconGroup) {
        this.iconGroup = iconGroup;
    }

    public void setMotionTrajectoryOccupying(List<Integer> motionTrajectoryOccupying) {
        this.motionTrajectoryOccupying = motionTrajectoryOccupying;
    }

    public void setrDest(ClickSceneView.ClickRect rDest) {
        this.rDest = rDest;
    }
}
