package com.telritra.android.bean;

/**
 * A resource file of a story: its path is rebuilt from the story's folder on load, and the file is
 * copied into that folder on save.
 */
public interface IResource {

    void load(String studioRootPath);

    void save(String studioRootPath);
}
