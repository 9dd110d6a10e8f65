/*
 * Writes a scene group's Gson JSON to its config path; the other ResourceWriter methods forward to
 * FileUtils.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;

import java.io.IOException;

public class SceneGroupFileStore implements ResourceWriter<SceneGroup, String, String, String> {

    private Gson gson;

    public SceneGroupFileStore() {
        // Serialises only @Expose fields, with dates in the same pattern as the loader.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }


    /************************文件操作相关**********************************/
    @Override
    public void copy(String src, String target) throws IOException {
        FileUtils.copyDirectory(src, target);
    }

    @Override
    public void remove(String folder) {
        FileUtils.deleteDirectory(folder);
    }

    @Override
    public void rename(String path, String targetDirPath) {
        FileUtils.moveToDir(path, targetDirPath);
    }

    @Override
    public void write(String path, String content) throws IOException {
        // Parent folders are created first, so a new group's config can be written.
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, content);
    }

    @Override
    public void save(String sceneGroupFolderPath, String sceneJsonPath, SceneGroup sceneGroup) throws IOException {
        // Only the JSON file is written; media and story folders are left as they are.
        String content = gson.toJson(sceneGroup);
        write(sceneJsonPath, content);
    }
}
