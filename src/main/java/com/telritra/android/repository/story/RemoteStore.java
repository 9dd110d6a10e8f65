/*
 * Saves a story in two steps. First, each non-null media resource writes itself into the story
 * folder: the background, sentence, tip voice and tips, then for every icon group its voice, tips,
 * icons and paid icons. Then the Story is written as JSON. Only @Expose fields are serialized. The
 * remaining operations pass deleting, moving, copying and text writing straight to FileUtils.
 */
package com.telritra.android.repository.story;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * Writes a Story as one JSON file, with the Gson settings StoryLoader reads with.
 */
public class RemoteStore implements ResourceWriter<Story, String, String, String> {

    private Gson gson;

    public RemoteStore() {
        // Fields without @Expose are left out of the JSON. The date pattern has to stay equal to
        // the reader's for dates to read back.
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
        // The media StoryLoader loads from the story's folder are copied into it first.
        saveResource(storyFolderPath, story.getBackground());
        saveResource(storyFolderPath, story.getSentence());
        saveResource(storyFolderPath, story.getTipVoice());
        saveResources(storyFolderPath, story.getTips());
        if (story.getIconGroups() != null) {
            for (IconGroup group : story.getIconGroups()) {
                saveResource(storyFolderPath, group.getVoice());
                saveResources(storyFolderPath, group.getTips());
                saveIcons(storyFolderPath, group.getIcons());
                // Paid icons go through the same per-icon saving as regular icons.
                saveIcons(storyFolderPath, group.getIconPays());
            }
        }
        // The JSON is written only after every resource save. If a resource save throws an
        // unchecked exception, the JSON is not written.
        write(storyJsonPath, gson.toJson(story));
    }

    private void saveIcons(String folder, List<Icon> icons) {
        if (icons != null) {
            for (Icon icon : icons) {
                // The icon is saved as a Resource itself, followed by its voice, its correct and
                // error click voices and its replacement image. Each null is skipped.
                saveResource(folder, icon);
                saveResource(folder, icon.getVoice());
                saveResource(folder, icon.getClickToSeeCorrectVoice());
                saveResource(folder, icon.getClickToSeeErrorVoice());
                saveResource(folder, icon.getReplacementImage());
            }
        }
    }

    private void saveResources(String folder, List<Voice> voices) {
        if (voices != null) {
            for (Voice voice : voices) {
                saveResource(folder, voice);
            }
        }
    }

    private void saveResource(String folder, Resource resource) {
        // Null resources and null lists are skipped throughout, so a story with missing media
        // still saves.
        if (resource != null) {
            resource.save(folder);
        }
    }

    @Override
    public void rename(String path, String targetDirPath) {
        // Moves the item at path into targetDirPath rather than renaming it in place.
        FileUtils.moveToDir(path, targetDirPath);
    }

    @Override
    public void copy(String src, String target) throws IOException {
        FileUtils.copyDirectory(src, target);
    }

    @Override
    public void write(String path, String content) throws IOException {
        // Creates any missing parent folders so that the JSON of a new story can be written
        // directly.
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, content);
    }
}
