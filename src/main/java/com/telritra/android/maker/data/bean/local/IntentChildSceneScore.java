/*
 * Carries a score screen's opening arguments through a Parcel: the scene result goes as a
 * Serializable, the lock flag as a byte and the five counters as ints. The shorter constructor
 * leaves the three totals at 0. The longer one chains to it and then sets them. The parcel
 * constructor and writeToParcel must read and write the fields in the same order, or values land
 * in the wrong fields.
 */
package com.telritra.android.maker.data.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.SceneResult;

/**
 * What ChildSceneScoreActivity is opened with: the scene result to score, whether the next icon
 * is locked, the progress reached and, when given, the progress totals.
 */
public class IntentChildSceneScore implements Parcelable {
    public SceneResult<Story> data;
    public boolean nextIconIsLocked;
    public int sceneGroupProgress;
    public int sceneProgress;
    public int totalSceneGroups;
    public int totalScenes;
    public int totalProgress;

    public IntentChildSceneScore(SceneResult<Story> data, boolean nextIconIsLocked, int sceneGroupProgress, int sceneProgress) {
        this.data = data;
        this.nextIconIsLocked = nextIconIsLocked;
        this.sceneGroupProgress = sceneGroupProgress;
        this.sceneProgress = sceneProgress;
    }

    public IntentChildSceneScore(SceneResult<Story> data, boolean nextIconIsLocked, int sceneGroupProgress, int sceneProgress, int totalSceneGroups, int totalScenes, int totalProgress) {
        this(data, nextIconIsLocked, sceneGroupProgress, sceneProgress);
        this.totalSceneGroups = totalSceneGroups;
        this.totalScenes = totalScenes;
        this.totalProgress = totalProgress;
    }

    @SuppressWarnings("unchecked")
    protected IntentChildSceneScore(Parcel in) {
        // readSerializable returns a plain Serializable, and the generic type cannot be checked at
        // run time, which is why the warning is suppressed. SceneResult and Story must be
        // Serializable, or writeSerializable fails.
        data = (SceneResult<Story>) in.readSerializable();
        // A boolean goes through the parcel as a byte. Any non-zero byte reads back as true, which
        // matches the 1 or 0 that writeToParcel writes.
        nextIconIsLocked = in.readByte() != 0;
        sceneGroupProgress = in.readInt();
        sceneProgress = in.readInt();
        totalSceneGroups = in.readInt();
        totalScenes = in.readInt();
        totalProgress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(data);
        dest.writeByte((byte) (nextIconIsLocked ? 1 : 0));
        dest.writeInt(sceneGroupProgress);
        dest.writeInt(sceneProgress);
        dest.writeInt(totalSceneGroups);
        dest.writeInt(totalScenes);
        dest.writeInt(totalProgress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntentChildSceneScore> CREATOR = new Creator<IntentChildSceneScore>() {
        @Override
        public IntentChildSceneScore createFromParcel(Parcel in) {
            return new IntentChildSceneScore(in);
        }

        @Override
        public IntentChildSceneScore[] newArray(int size) {
            return new IntentChildSceneScore[size];
        }
    };
}
