/*
 * Parcelable value for an attached file: its path, media type text, target audience and sort
 * order. The parcel constructor reads the fields back in the order writeToParcel writes them
 * (path, type, target, sort), so the two must change together. Sort is written to the parcel but
 * has no getter.
 */
package com.telritra.android.maker.data.bean.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file attached to a topic: its path, media type ("1" gif, "2" image, ...), the target
 * audience (1 all, 2 students, 3 parents, 4 teachers) and its sort order.
 */
public class AttachFiles implements Parcelable {
    private String file_path;
    private String type;
    private int target;
    private int sort;

    public AttachFiles(String file_path, String type, int target, int sort) {
        this.file_path = file_path;
        this.type = type;
        this.target = target;
        this.sort = sort;
    }

    protected AttachFiles(Parcel in) {
        file_path = in.readString();
        type = in.readString();
        target = in.readInt();
        sort = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild instances from a parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Creator<AttachFiles> CREATOR = new Creator<AttachFiles>() {
        @Override
        public AttachFiles createFromParcel(Parcel in) {
            return new AttachFiles(in);
        }

        @Override
        public AttachFiles[] newArray(int size) {
            return new AttachFiles[size];
        }
    };

    public String getFile_path() {
        return file_path;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is the only field with a setter; the others stay as the constructor or the parcel set
     * them.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getTarget() {
        return target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_path);
        dest.writeString(type);
        dest.writeInt(target);
        dest.writeInt(sort);
    }
}
