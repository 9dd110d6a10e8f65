/*
 * Saves a balance child scene to disk and then prunes the resource folder down to what the saved
 * scene still refers to. save runs three steps in a fixed order. First ChildSceneMedia.save runs.
 * Then the scene is written as JSON through the shared Gson instance. Last,
 * deleteUnreferencedFiles builds the set of every path the scene refers to and removes each direct
 * entry of resBasePath that is not in that set. The remaining ResourceWriter operations (copy,
 * remove, rename, write) are thin wrappers over FileUtils and hold no state.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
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
import java.util.Set;

/**
 * The type arguments fix the scene type to BalanceChildScene and the other three slots to String.
 * Every path and payload crosses this interface as a plain string.
 */
public class BalanceSceneSaver implements ResourceWriter<BalanceChildScene, String, String, String> {

    /**
     * Created once in the constructor and reused by every save call, so all scenes serialize with
     * the same field and date rules.
     */
    private Gson gson;

    public BalanceSceneSaver() {
        // Only fields marked with Gson's Expose annotation reach the JSON. Date fields are written
        // as text such as 2000-01-02 03:04:05, not in Gson's default form.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * 删除场景不需要的资源文件
     */
    private void deleteUnreferencedFiles(String resBasePath, String
            sceneFilePath, ChildScene scene) {
        // Holds the path string of every file the scene still uses. A HashSet absorbs duplicates,
        // so two icons sharing one voice file add a single entry.
        Set<String> activeSet = new HashSet<>();
        // The scene's own JSON file is listed first. If destFilePath sits inside resBasePath, the
        // cleanup below would otherwise delete the file that save has just written.
        activeSet.add(sceneFilePath);
        if (scene.getBackground() != null) {
            // Scene-level background, assist icon, sentence and tip voice are each optional and
            // are skipped when null. Unlike the per-icon assist icon further down, the scene's
            // assist icon is kept without an isLocal check.
            activeSet.add(scene.getBackground().generateSrcPath(resBasePath));
        }
        if (scene.getAssistIcon() != null) {
            activeSet.add(scene.getAssistIcon().generateSrcPath(resBasePath));
        }
        if(scene.getSentence() != null ){
            activeSet.add(scene.getSentence().generateSrcPath(resBasePath));
        }
        if(scene.getTipVoice() != null ){
            activeSet.add(scene.getTipVoice().generateSrcPath(resBasePath));
        }
        // A null group list is allowed and just contributes nothing. Inside a group, however,
        // getIcons, getIconPays and getTips are iterated without a null check, so each of those
        // lists must be non-null.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup group : iconGroups) {
                if (group.getVoice() != null) {
                    activeSet.add(group.getVoice().generateSrcPath(resBasePath));
                }
                // Each icon contributes its own image plus every optional voice, image and video
                // attachment that is non-null. A resource kind not listed here is treated as
                // unreferenced and its file gets deleted.
                for (Icon icon : group.getIcons()) {
                    // The icon's own file is added unconditionally, with no null guard like the
                    // attachments below have.
                    activeSet.add(icon.generateSrcPath(resBasePath));
                    if (icon.getVoice() != null) {
                        activeSet.add(icon.getVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        activeSet.add(icon.getClickToSeeCorrectVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        activeSet.add(icon.getClickToSeeErrorVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        activeSet.add(icon.getFlyAsrErrorVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        activeSet.add(icon.getFlyAsrRightVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementImage() != null) {
                        activeSet.add(icon.getReplacementImage().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        activeSet.add(icon.getClickToSeePointFeedVideo().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        activeSet.add(icon.getClickToSeePointFeedIm().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        activeSet.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(resBasePath));
                    }
                    if (icon.getObjectBallImage() != null) {
                        activeSet.add(icon.getObjectBallImage().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        activeSet.add(icon.getClickToSeeImAnswer().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        activeSet.add(icon.getClickToSeeImError().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        activeSet.add(icon.getClickToSeeVideoError().generateSrcPath(resBasePath));
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        activeSet.add(icon.getReturnGraphFeed().generateSrcPath(resBasePath));
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        activeSet.add(icon.getAbandonmentGraphFeed().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement1().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement2().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement3().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement4().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm1() != null) {
                        activeSet.add(icon.getReplacementIm1().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm2() != null) {
                        activeSet.add(icon.getReplacementIm2().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm3() != null) {
                        activeSet.add(icon.getReplacementIm3().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm4() != null) {
                        activeSet.add(icon.getReplacementIm4().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm5() != null) {
                        activeSet.add(icon.getReplacementIm5().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm6() != null) {
                        activeSet.add(icon.getReplacementIm6().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm7() != null) {
                        activeSet.add(icon.getReplacementIm7().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm8() != null) {
                        activeSet.add(icon.getReplacementIm8().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm9() != null) {
                        activeSet.add(icon.getReplacementIm9().generateSrcPath(resBasePath));
                    }

                    if (icon.getIconVoice1() != null) {
                        activeSet.add(icon.getIconVoice1().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice2() != null) {
                        activeSet.add(icon.getIconVoice2().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice3() != null) {
                        activeSet.add(icon.getIconVoice3().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice4() != null) {
                        activeSet.add(icon.getIconVoice4().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice5() != null) {
                        activeSet.add(icon.getIconVoice5().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice6() != null) {
                        activeSet.add(icon.getIconVoice6().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice7() != null) {
                        activeSet.add(icon.getIconVoice7().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice8() != null) {
                        activeSet.add(icon.getIconVoice8().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice9() != null) {
                        activeSet.add(icon.getIconVoice9().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice10() != null) {
                        activeSet.add(icon.getIconVoice10().generateSrcPath(resBasePath));
                    }
                    // An icon's assist icon is kept only when isLocal() is true. For a non-local
                    // assist icon its generated path is not added, so a file at that path under
                    // resBasePath would be removed.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        activeSet.add(icon.getAssistIcon().generateSrcPath(resBasePath));
                    }
                }
                // Pay icons are collected with the same field list as the regular icons above. A
                // new attachment kind added to one loop must be added to the other too, or its
                // files are deleted for that icon kind only.
                for (Icon icon : group.getIconPays()) {
                    activeSet.add(icon.generateSrcPath(resBasePath));
                    if (icon.getVoice() != null) {
                        activeSet.add(icon.getVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        activeSet.add(icon.getClickToSeeCorrectVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        activeSet.add(icon.getClickToSeeErrorVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        activeSet.add(icon.getFlyAsrErrorVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        activeSet.add(icon.getFlyAsrRightVoice().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementImage() != null) {
                        activeSet.add(icon.getReplacementImage().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        activeSet.add(icon.getClickToSeePointFeedVideo().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        activeSet.add(icon.getClickToSeePointFeedIm().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        activeSet.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(resBasePath));
                    }
                    if (icon.getObjectBallImage() != null) {
                        activeSet.add(icon.getObjectBallImage().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        activeSet.add(icon.getClickToSeeImAnswer().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        activeSet.add(icon.getClickToSeeImError().generateSrcPath(resBasePath));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        activeSet.add(icon.getClickToSeeVideoError().generateSrcPath(resBasePath));
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        activeSet.add(icon.getReturnGraphFeed().generateSrcPath(resBasePath));
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        activeSet.add(icon.getAbandonmentGraphFeed().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement1().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement2().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement3().generateSrcPath(resBasePath));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        activeSet.add(icon.getGraphicFeedReplacement4().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm1() != null) {
                        activeSet.add(icon.getReplacementIm1().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm2() != null) {
                        activeSet.add(icon.getReplacementIm2().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm3() != null) {
                        activeSet.add(icon.getReplacementIm3().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm4() != null) {
                        activeSet.add(icon.getReplacementIm4().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm5() != null) {
                        activeSet.add(icon.getReplacementIm5().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm6() != null) {
                        activeSet.add(icon.getReplacementIm6().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm7() != null) {
                        activeSet.add(icon.getReplacementIm7().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm8() != null) {
                        activeSet.add(icon.getReplacementIm8().generateSrcPath(resBasePath));
                    }
                    if (icon.getReplacementIm9() != null) {
                        activeSet.add(icon.getReplacementIm9().generateSrcPath(resBasePath));
                    }

                    if (icon.getIconVoice1() != null) {
                        activeSet.add(icon.getIconVoice1().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice2() != null) {
                        activeSet.add(icon.getIconVoice2().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice3() != null) {
                        activeSet.add(icon.getIconVoice3().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice4() != null) {
                        activeSet.add(icon.getIconVoice4().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice5() != null) {
                        activeSet.add(icon.getIconVoice5().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice6() != null) {
                        activeSet.add(icon.getIconVoice6().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice7() != null) {
                        activeSet.add(icon.getIconVoice7().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice8() != null) {
                        activeSet.add(icon.getIconVoice8().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice9() != null) {
                        activeSet.add(icon.getIconVoice9().generateSrcPath(resBasePath));
                    }
                    if (icon.getIconVoice10() != null) {
                        activeSet.add(icon.getIconVoice10().generateSrcPath(resBasePath));
                    }
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        activeSet.add(icon.getAssistIcon().generateSrcPath(resBasePath));
                    }
                }
                // Group tips have no per-item null check, so every element of the list must be
                // non-null.
                for (Voice tip : group.getTips()) {
                    activeSet.add(tip.generateSrcPath(resBasePath));
                }
            }
        }

        // Scene-level tips and background music are optional lists. Each element is added by its
        // generated path.
        if (scene.getTips() != null) {
            for (Voice tip : scene.getTips()) {
                activeSet.add(tip.generateSrcPath(resBasePath));
            }
        }
        if (scene.getBackgroundMusic() != null) {
            for (Voice bgm : scene.getBackgroundMusic()) {
                activeSet.add(bgm.generateSrcPath(resBasePath));
            }
        }

        // 删除不需要的文件
        File f = new File(resBasePath);
        // listFiles looks only at direct children of resBasePath, not nested contents. The filter
        // keeps, for deletion, every entry whose path is absent from activeSet. That includes
        // subdirectories whose own path was never added.
        File[] fArray = f.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                String path = file.getPath();
                // The match is plain string equality against File.getPath, which joins resBasePath
                // and the entry name with one separator. With resBasePath "scene" and entry
                // "bg.png", the set must hold exactly "scene/bg.png". A form such as
                // "scene//bg.png" or an absolute path does not match, and the file is deleted.
                return !activeSet.contains(path);
            }
        });
        // listFiles returns null when resBasePath is not a directory or cannot be read. Cleanup is
        // then skipped silently rather than failing the save.
        if (fArray == null) {
            return;
        }
        // Entries are removed one at a time by absolute path. The order does not matter, because
        // the list was fixed before the first deletion.
        for (File file : fArray) {
            FileUtils.deleteFile(file.getAbsolutePath());
        }
    }

    /**
     * Straight delegation to FileUtils.copyFile. Any IOException reaches the caller unchanged.
     */
    @Override
    public void copy(String src, String dst) throws IOException {
        FileUtils.copyFile(src, dst);
    }

    /**
     * Delegates to FileUtils.deleteDirectory, so path is handled as a directory to remove.
     */
    @Override
    public void remove(String path) {
        FileUtils.deleteDirectory(path);
    }

    /**
     * Straight delegation to FileUtils.renameFile. No exception is declared here.
     */
    @Override
    public void rename(String src, String dst) {
        FileUtils.renameFile(src, dst);
    }

    /**
     * The second argument is the text to store, not a source path. save passes the Gson JSON
     * string in that slot.
     */
    @Override
    public void write(String dstPath, String srcPath) throws IOException {
        // Parent folders are created first, so the destination may lie in a directory that does
        // not exist yet.
        FileUtils.createParentDirs(dstPath);
        // Writes the given text as the whole content of dstPath.
        FileUtils.writeText(dstPath, srcPath);
    }

    /**
     * The steps run strictly in order. If ChildSceneMedia.save throws, no JSON is written and
     * nothing is deleted. If the JSON write throws, the cleanup never runs and old files stay in
     * place.
     */
    @Override
    public void save(String resBasePath, String destFilePath, BalanceChildScene data) throws IOException {
        // The media the loader reads from the scene's folder are copied into it first.
        ChildSceneMedia.save(resBasePath, data);
        // The JSON is written before cleanup so that the new scene file exists when the folder is
        // pruned. Its path is in activeSet, so the cleanup does not remove it.
        write(destFilePath, gson.toJson(data));
        // Runs last, once the scene file is in place. Everything in resBasePath that the data
        // object no longer references is removed.
        deleteUnreferencedFiles(resBasePath, destFilePath, data);
    }
}
