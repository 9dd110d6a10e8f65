/*
 * Describes one file entry with three public int fields, sort, file_id and file_type. Each
 * defaults to 0 and can be reached directly or through its getter and setter.
 */
package com.telritra.android.maker.data.bean;

public class DragFilesBean {

    public int sort;
    public int file_id;
    public int file_type;

    public int getFile_id() {
        return file_id;
    }

    public int getFile_type() {
        return file_type;
    }

    public int getSort() {
        return sort;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
