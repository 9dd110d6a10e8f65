package com.telritra.android.repository.story;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Story;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;

import java.io.IOException;

/**
 * Writes a Story as one JSON file, with the Gson settings StoryLoader reads with.
 */
public class RemoteStore implements ResourceWriter<Story, String, String, String> {

    private Gson gson;

    public RemoteStore() {
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Override
    public void remove(String folder) {
        FileUtils.deleteDirectory(folder);
    }

    @Override
    public void save(String storyFolderPath, String storyJsonPath, Story story) throws IOException {
        write(storyJsonPath, gson.toJson(story));
    }

    @Override
    public void rename(String path, String targetDirPath) {
        FileUtils.moveToDir(path, targetDirPath);
    }

    @Override
    public void copy(String src, String target) throws IOException {
        FileUtils.copyDirectory(src, target);
    }

    @Override
    public void write(String path, String content) throws IOException {
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, content);
    }
}
