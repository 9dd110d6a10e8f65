/*
 * Saves an edited child scene to storage. save hands the scene's media to ChildSceneMedia, writes
 * the scene as JSON to the config path, and then prunes the resource folder down to the files the
 * scene still references. Pruning walks every media reference of the scene, its icon groups, their
 * icons and paid icons, and collects the path each one produces for the resource folder. Every
 * other entry directly inside that folder is deleted. The other methods pass straight through to
 * FileUtils, and the only state is one Gson instance shared by every save.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * Implements ResourceWriter with DrawChildScene as the saved type and String for the other three
 * type parameters. The writer keeps nothing about any particular scene between calls.
 */
public class SceneWriter implements ResourceWriter<DrawChildScene, String, String, String> {

    /**
     * Only fields marked with Gson's Expose annotation are written, so a new field on the scene
     * beans stays out of the saved JSON until it is annotated. Date fields use the pattern below,
     * so whatever reads the JSON back must parse dates with the same pattern.
     */
    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    @Override
    public void write(String filepath, String freetoso) throws IOException {
        // The parent folders are created first, so writing into a scene folder that does not exist
        // yet succeeds. The text in freetoso is then written to filepath.
        FileUtils.createParentDirs(filepath);
        FileUtils.writeText(filepath, freetoso);
    }

    @Override
    public void remove(String id) {
        // The id is handed directly to FileUtils.deleteDirectory, so it is treated as the path of
        // the directory to delete.
        FileUtils.deleteDirectory(id);
    }

    @Override
    public void save(String resPath, String configPath, DrawChildScene childScene) throws IOException {
        // Every file the scene names (the background, which holds the drawing the editor commits,
        // and its voices) is copied into the scene's folder, where the loader looks for it.
        ChildSceneMedia.save(resPath, childScene);
        // The JSON is written before pruning so the config file is in place. configPath is also
        // put into the kept set, so the file is not deleted when it lies inside resPath.
        write(configPath, gson.toJson(childScene));
        // Pruning runs last, once the media are in place and the JSON is written, so only files
        // the saved scene no longer references are removed. If either earlier step throws
        // IOException, pruning is skipped and old files stay.
        deleteUnusedFiles(resPath, configPath, childScene);
    }

    @Override
    public void copy(String from, String to) throws IOException {
        // Copies a single file through FileUtils. Both arguments are file paths, not scene
        // objects.
        FileUtils.copyFile(from, to);
    }

    @Override
    public void rename(String src, String dest) {
        FileUtils.renameFile(src, dest);
    }

    // Deletes every file in resPath that the scene no longer references.
    private void deleteUnusedFiles(String resPath, String configPath, ChildScene childScene) {
        // Holds the full paths to keep, and as a HashSet it stores a file shared by several icons
        // only once. Matching against listed files is exact string equality, so each entry must be
        // built the way File builds child paths. With resPath "/data/s1" and a file "a.png", the
        // listed path is "/data/s1/a.png". An entry spelled "/data/s1//a.png" would not match, and
        // the file would be deleted.
        final HashSet<String> neededList = new HashSet<>();
        neededList.add(configPath);
        // Each scene-level reference is optional, and a null one adds no path.
        if (childScene.getBackground() != null)
            neededList.add(childScene.getBackground().generateSrcPath(resPath));
        if (childScene.getAssistIcon() != null)
            neededList.add(childScene.getAssistIcon().generateSrcPath(resPath));
        if (childScene.getSentence() != null)
            neededList.add(childScene.getSentence().generateSrcPath(resPath));
        if (childScene.getTipVoice() != null)
            neededList.add(childScene.getTipVoice().generateSrcPath(resPath));
        // The group list may be null. Within each group, however, the icons, paid icons and tips
        // lists are iterated without a null check, so every group must supply all three.
        List<IconGroup> childSceneIconGroups = childScene.getIconGroups();
        if (childSceneIconGroups != null) {
            for (IconGroup childSceneIconGroup : childSceneIconGroups) {
                if (childSceneIconGroup.getVoice() != null)
                    neededList.add(childSceneIconGroup.getVoice().generateSrcPath(resPath));
                // The icon's own image path is always kept, then each optional media slot. The
                // paid-icon loop below repeats the same slot list, so a new media field on Icon
                // must be added to both loops, or its file is deleted on the next save.
                for (Icon icon : childSceneIconGroup.getIcons()) {
                    neededList.add(icon.generateSrcPath(resPath));
                    if (icon.getVoice() != null)
                        neededList.add(icon.getVoice().generateSrcPath(resPath));
                    if (icon.getClickToSeeCorrectVoice() != null)
                        neededList.add(icon.getClickToSeeCorrectVoice().generateSrcPath(resPath));
                    if (icon.getClickToSeeErrorVoice() != null)
                        neededList.add(icon.getClickToSeeErrorVoice().generateSrcPath(resPath));
                    if (icon.getFlyAsrErrorVoice() != null)
                        neededList.add(icon.getFlyAsrErrorVoice().generateSrcPath(resPath));
                    if (icon.getFlyAsrRightVoice() != null)
                        neededList.add(icon.getFlyAsrRightVoice().generateSrcPath(resPath));
                    if (icon.getReplacementImage() != null)
                        neededList.add(icon.getReplacementImage().generateSrcPath(resPath));
                    if (icon.getClickToSeePointFeedVideo() != null)
                        neededList.add(icon.getClickToSeePointFeedVideo().generateSrcPath(resPath));
                    if (icon.getClickToSeePointFeedIm() != null)
                        neededList.add(icon.getClickToSeePointFeedIm().generateSrcPath(resPath));
                    if (icon.getClickToSeeCorrecVideoAnswer() != null)
                        neededList.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(resPath));
                    if (icon.getObjectBallImage() != null)
                        neededList.add(icon.getObjectBallImage().generateSrcPath(resPath));
                    if (icon.getClickToSeeImAnswer() != null)
                        neededList.add(icon.getClickToSeeImAnswer().generateSrcPath(resPath));
                    if (icon.getClickToSeeImError() != null)
                        neededList.add(icon.getClickToSeeImError().generateSrcPath(resPath));
                    if (icon.getClickToSeeVideoError() != null)
                        neededList.add(icon.getClickToSeeVideoError().generateSrcPath(resPath));
                    if (icon.getReturnGraphFeed() != null)
                        neededList.add(icon.getReturnGraphFeed().generateSrcPath(resPath));
                    if (icon.getAbandonmentGraphFeed() != null)
                        neededList.add(icon.getAbandonmentGraphFeed().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement1() != null)
                        neededList.add(icon.getGraphicFeedReplacement1().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement2() != null)
                        neededList.add(icon.getGraphicFeedReplacement2().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement3() != null)
                        neededList.add(icon.getGraphicFeedReplacement3().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement4() != null)
                        neededList.add(icon.getGraphicFeedReplacement4().generateSrcPath(resPath));
                    if (icon.getReplacementIm1() != null)
                        neededList.add(icon.getReplacementIm1().generateSrcPath(resPath));
                    if (icon.getReplacementIm2() != null)
                        neededList.add(icon.getReplacementIm2().generateSrcPath(resPath));
                    if (icon.getReplacementIm3() != null)
                        neededList.add(icon.getReplacementIm3().generateSrcPath(resPath));
                    if (icon.getReplacementIm4() != null)
                        neededList.add(icon.getReplacementIm4().generateSrcPath(resPath));
                    if (icon.getReplacementIm5() != null)
                        neededList.add(icon.getReplacementIm5().generateSrcPath(resPath));
                    if (icon.getReplacementIm6() != null)
                        neededList.add(icon.getReplacementIm6().generateSrcPath(resPath));
                    if (icon.getReplacementIm7() != null)
                        neededList.add(icon.getReplacementIm7().generateSrcPath(resPath));
                    if (icon.getReplacementIm8() != null)
                        neededList.add(icon.getReplacementIm8().generateSrcPath(resPath));
                    if (icon.getReplacementIm9() != null)
                        neededList.add(icon.getReplacementIm9().generateSrcPath(resPath));
                    if (icon.getIconVoice1() != null)
                        neededList.add(icon.getIconVoice1().generateSrcPath(resPath));
                    if (icon.getIconVoice2() != null)
                        neededList.add(icon.getIconVoice2().generateSrcPath(resPath));
                    if (icon.getIconVoice3() != null)
                        neededList.add(icon.getIconVoice3().generateSrcPath(resPath));
                    if (icon.getIconVoice4() != null)
                        neededList.add(icon.getIconVoice4().generateSrcPath(resPath));
                    if (icon.getIconVoice5() != null)
                        neededList.add(icon.getIconVoice5().generateSrcPath(resPath));
                    if (icon.getIconVoice6() != null)
                        neededList.add(icon.getIconVoice6().generateSrcPath(resPath));
                    if (icon.getIconVoice7() != null)
                        neededList.add(icon.getIconVoice7().generateSrcPath(resPath));
                    if (icon.getIconVoice8() != null)
                        neededList.add(icon.getIconVoice8().generateSrcPath(resPath));
                    if (icon.getIconVoice9() != null)
                        neededList.add(icon.getIconVoice9().generateSrcPath(resPath));
                    if (icon.getIconVoice10() != null)
                        neededList.add(icon.getIconVoice10().generateSrcPath(resPath));
                    // An icon's assist icon is kept only when isLocal() is true. The scene-level
                    // assist icon above is kept whenever it is present. So a file at the path a
                    // non-local icon assist icon would produce is not protected from pruning.
                    if (icon.getAssistIcon()!=null && icon.getAssistIcon().isLocal()){
                        neededList.add(icon.getAssistIcon().generateSrcPath(resPath));
                    }
                }
                // Paid icons are handled exactly like regular icons: their own image, then every
                // optional slot, then a local assist icon.
                for (Icon icon : childSceneIconGroup.getIconPays()) {
                    neededList.add(icon.generateSrcPath(resPath));
                    if (icon.getVoice() != null)
                        neededList.add(icon.getVoice().generateSrcPath(resPath));
                    if (icon.getClickToSeeCorrectVoice() != null)
                        neededList.add(icon.getClickToSeeCorrectVoice().generateSrcPath(resPath));
                    if (icon.getClickToSeeErrorVoice() != null)
                        neededList.add(icon.getClickToSeeErrorVoice().generateSrcPath(resPath));
                    if (icon.getFlyAsrErrorVoice() != null)
                        neededList.add(icon.getFlyAsrErrorVoice().generateSrcPath(resPath));
                    if (icon.getFlyAsrRightVoice() != null)
                        neededList.add(icon.getFlyAsrRightVoice().generateSrcPath(resPath));
                    if (icon.getReplacementImage() != null)
                        neededList.add(icon.getReplacementImage().generateSrcPath(resPath));
                    if (icon.getClickToSeePointFeedVideo() != null)
                        neededList.add(icon.getClickToSeePointFeedVideo().generateSrcPath(resPath));
                    if (icon.getClickToSeePointFeedIm() != null)
                        neededList.add(icon.getClickToSeePointFeedIm().generateSrcPath(resPath));
                    if (icon.getClickToSeeCorrecVideoAnswer() != null)
                        neededList.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(resPath));
                    if (icon.getObjectBallImage() != null)
                        neededList.add(icon.getObjectBallImage().generateSrcPath(resPath));
                    if (icon.getClickToSeeImAnswer() != null)
                        neededList.add(icon.getClickToSeeImAnswer().generateSrcPath(resPath));
                    if (icon.getClickToSeeImError() != null)
                        neededList.add(icon.getClickToSeeImError().generateSrcPath(resPath));
                    if (icon.getClickToSeeVideoError() != null)
                        neededList.add(icon.getClickToSeeVideoError().generateSrcPath(resPath));
                    if (icon.getReturnGraphFeed() != null)
                        neededList.add(icon.getReturnGraphFeed().generateSrcPath(resPath));
                    if (icon.getAbandonmentGraphFeed() != null)
                        neededList.add(icon.getAbandonmentGraphFeed().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement1() != null)
                        neededList.add(icon.getGraphicFeedReplacement1().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement2() != null)
                        neededList.add(icon.getGraphicFeedReplacement2().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement3() != null)
                        neededList.add(icon.getGraphicFeedReplacement3().generateSrcPath(resPath));
                    if (icon.getGraphicFeedReplacement4() != null)
                        neededList.add(icon.getGraphicFeedReplacement4().generateSrcPath(resPath));
                    if (icon.getReplacementIm1() != null)
                        neededList.add(icon.getReplacementIm1().generateSrcPath(resPath));
                    if (icon.getReplacementIm2() != null)
                        neededList.add(icon.getReplacementIm2().generateSrcPath(resPath));
                    if (icon.getReplacementIm3() != null)
                        neededList.add(icon.getReplacementIm3().generateSrcPath(resPath));
                    if (icon.getReplacementIm4() != null)
                        neededList.add(icon.getReplacementIm4().generateSrcPath(resPath));
                    if (icon.getReplacementIm5() != null)
                        neededList.add(icon.getReplacementIm5().generateSrcPath(resPath));
                    if (icon.getReplacementIm6() != null)
                        neededList.add(icon.getReplacementIm6().generateSrcPath(resPath));
                    if (icon.getReplacementIm7() != null)
                        neededList.add(icon.getReplacementIm7().generateSrcPath(resPath));
                    if (icon.getReplacementIm8() != null)
                        neededList.add(icon.getReplacementIm8().generateSrcPath(resPath));
                    if (icon.getReplacementIm9() != null)
                        neededList.add(icon.getReplacementIm9().generateSrcPath(resPath));
                    if (icon.getIconVoice1() != null)
                        neededList.add(icon.getIconVoice1().generateSrcPath(resPath));
                    if (icon.getIconVoice2() != null)
                        neededList.add(icon.getIconVoice2().generateSrcPath(resPath));
                    if (icon.getIconVoice3() != null)
                        neededList.add(icon.getIconVoice3().generateSrcPath(resPath));
                    if (icon.getIconVoice4() != null)
                        neededList.add(icon.getIconVoice4().generateSrcPath(resPath));
                    if (icon.getIconVoice5() != null)
                        neededList.add(icon.getIconVoice5().generateSrcPath(resPath));
                    if (icon.getIconVoice6() != null)
                        neededList.add(icon.getIconVoice6().generateSrcPath(resPath));
                    if (icon.getIconVoice7() != null)
                        neededList.add(icon.getIconVoice7().generateSrcPath(resPath));
                    if (icon.getIconVoice8() != null)
                        neededList.add(icon.getIconVoice8().generateSrcPath(resPath));
                    if (icon.getIconVoice9() != null)
                        neededList.add(icon.getIconVoice9().generateSrcPath(resPath));
                    if (icon.getIconVoice10() != null)
                        neededList.add(icon.getIconVoice10().generateSrcPath(resPath));
                    if (icon.getAssistIcon()!=null && icon.getAssistIcon().isLocal()){
                        neededList.add(icon.getAssistIcon().generateSrcPath(resPath));
                    }
                }
                // The path of each group tip is taken directly, so every entry in the list must be
                // non-null.
                for (Voice voice : childSceneIconGroup.getTips()) {
                    neededList.add(voice.generateSrcPath(resPath));
                }
            }
        }
        // The scene's tips and background music lists are null-checked, unlike the per-group lists
        // above, so a scene may omit either one.
        if (childScene.getTips() != null)
            for (Voice voice : childScene.getTips()) {
                neededList.add(voice.generateSrcPath(resPath));
            }
        if (childScene.getBackgroundMusic() != null) {
            for (Voice voice : childScene.getBackgroundMusic()) {
                neededList.add(voice.generateSrcPath(resPath));
            }
        }

        File[] fileList;
        File dir = new File(resPath);
        // listFiles looks only at the direct entries of resPath, never inside subfolders. The
        // filter picks every entry whose path is missing from the kept set, and that includes
        // subfolders themselves.
        fileList = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // getPath of a listed entry is resPath as File normalised it, joined to the entry
                // name. This is the form the kept paths must match.
                String path = pathname.getPath();
                return !neededList.contains(path);
            }
        });
        // listFiles returns null when resPath is not a directory or cannot be read. In that case
        // nothing is pruned.
        if (fileList == null) {
            return;
        }
        for (File file : fileList) {
            // Each entry the filter picked, subfolders included, is passed to FileUtils.deleteFile
            // by its absolute path. The keep-or-delete decision was already made on getPath, so a
            // relative resPath does not change which entries go.
            FileUtils.deleteFile(file.getAbsolutePath());
        }


    }
}
