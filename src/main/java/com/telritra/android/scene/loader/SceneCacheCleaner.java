/*
 * Saves a scene into its folder and then prunes that folder down to what the scene still uses.
 * save first hands the scene to ChildSceneMedia.save, then writes the scene as JSON to srcPath,
 * then calls deleteUnreferencedFiles. That last step collects every resource path the scene points
 * to, plus srcPath itself, and deletes every other entry directly inside the folder. The order
 * matters: the JSON file must be written and listed as referenced before pruning, or it would be
 * removed as a stray entry. The remaining ResourceWriter methods pass straight through to
 * FileUtils.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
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
 * The ResourceWriter type arguments fix the saved object to ClickChildScene and every path and
 * data argument to String; save passes its ClickChildScene to a method taking ChildScene, so the
 * former is assignable to the latter.
 */
public class SceneCacheCleaner implements ResourceWriter<ClickChildScene, String, String, String> {

    /**
     * Built once in the constructor and reused by every save call, so all scenes are serialized
     * with the same settings.
     */
    private Gson gson;

    public SceneCacheCleaner() {
        // Only fields marked with Gson's @Expose annotation reach the JSON, so a new field the
        // saved file must keep needs that annotation; Date values are written in the pattern
        // shown.
        this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    /**
     * Deletes every entry of {@code dir} that is neither the scene file itself
     * nor a resource referenced by the scene.
     */
    private void deleteUnreferencedFiles(final String dir, final String srcPath,
                                         ChildScene childScene) {
        // A HashSet, so a resource reached from several places, such as one voice shared by two
        // icons, is stored once and costs nothing extra.
        final HashSet<String> referenced = new HashSet<>();
        // The scene file sits in the folder being pruned, so its own path goes in first to keep
        // the freshly written JSON from being deleted.
        referenced.add(srcPath);
        // Each scene-level resource is optional; a null one simply adds nothing, and the file it
        // would have named is then treated as stray.
        if (childScene.getBackground() != null) {
            referenced.add(childScene.getBackground().generateSrcPath(dir));
        }
        if (childScene.getAssistIcon() != null) {
            referenced.add(childScene.getAssistIcon().generateSrcPath(dir));
        }
        if (childScene.getSentence() != null) {
            referenced.add(childScene.getSentence().generateSrcPath(dir));
        }
        if (childScene.getTipVoice() != null) {
            referenced.add(childScene.getTipVoice().generateSrcPath(dir));
        }
        // A null group list is allowed, but within each group the icons, iconPays and tips lists
        // are iterated without null checks, so they must be non-null or this throws
        // NullPointerException.
        List<IconGroup> iconGroups = childScene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup iconGroup : iconGroups) {
                if (iconGroup.getVoice() != null) {
                    referenced.add(iconGroup.getVoice().generateSrcPath(dir));
                }
                // The icon's own image plus every optional attached voice, image and video are
                // recorded. Any new resource getter added to Icon must be listed here and again in
                // the iconPays loop, or its file is deleted on the next save.
                for (Icon icon : iconGroup.getIcons()) {
                    referenced.add(icon.generateSrcPath(dir));
                    if (icon.getVoice() != null) {
                        referenced.add(icon.getVoice().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        referenced.add(icon.getClickToSeeCorrectVoice().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        referenced.add(icon.getClickToSeeErrorVoice().generateSrcPath(dir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        referenced.add(icon.getFlyAsrErrorVoice().generateSrcPath(dir));
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        referenced.add(icon.getFlyAsrRightVoice().generateSrcPath(dir));
                    }
                    if (icon.getReplacementImage() != null) {
                        referenced.add(icon.getReplacementImage().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        referenced.add(icon.getClickToSeePointFeedVideo().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        referenced.add(icon.getClickToSeePointFeedIm().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        referenced.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(dir));
                    }

                    if (icon.getObjectBallImage() != null) {
                        referenced.add(icon.getObjectBallImage().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        referenced.add(icon.getClickToSeeImAnswer().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        referenced.add(icon.getClickToSeeImError().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        referenced.add(icon.getClickToSeeVideoError().generateSrcPath(dir));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        referenced.add(icon.getReturnGraphFeed().generateSrcPath(dir));
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        referenced.add(icon.getAbandonmentGraphFeed().generateSrcPath(dir));
                    }

                    if (icon.getGraphicFeedReplacement1() != null) {
                        referenced.add(icon.getGraphicFeedReplacement1().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        referenced.add(icon.getGraphicFeedReplacement2().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        referenced.add(icon.getGraphicFeedReplacement3().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        referenced.add(icon.getGraphicFeedReplacement4().generateSrcPath(dir));
                    }

                    if (icon.getReplacementIm1() != null) {
                        referenced.add(icon.getReplacementIm1().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm2() != null) {
                        referenced.add(icon.getReplacementIm2().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm3() != null) {
                        referenced.add(icon.getReplacementIm3().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm4() != null) {
                        referenced.add(icon.getReplacementIm4().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm5() != null) {
                        referenced.add(icon.getReplacementIm5().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm6() != null) {
                        referenced.add(icon.getReplacementIm6().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm7() != null) {
                        referenced.add(icon.getReplacementIm7().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm8() != null) {
                        referenced.add(icon.getReplacementIm8().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm9() != null) {
                        referenced.add(icon.getReplacementIm9().generateSrcPath(dir));
                    }


                    if (icon.getIconVoice1() != null) {
                        referenced.add(icon.getIconVoice1().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice2() != null) {
                        referenced.add(icon.getIconVoice2().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice3() != null) {
                        referenced.add(icon.getIconVoice3().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice4() != null) {
                        referenced.add(icon.getIconVoice4().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice5() != null) {
                        referenced.add(icon.getIconVoice5().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice6() != null) {
                        referenced.add(icon.getIconVoice6().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice7() != null) {
                        referenced.add(icon.getIconVoice7().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice8() != null) {
                        referenced.add(icon.getIconVoice8().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice9() != null) {
                        referenced.add(icon.getIconVoice9().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice10() != null) {
                        referenced.add(icon.getIconVoice10().generateSrcPath(dir));
                    }


                    // Unlike the scene-level assist icon above, an icon's assist icon is kept only
                    // when isLocal() is true; a non-local one adds no path, so nothing in the
                    // folder is protected on its behalf.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        referenced.add(icon.getAssistIcon().generateSrcPath(dir));
                    }
                }
                // Same field-by-field collection as the icons loop, applied to the group's
                // iconPays list; the two blocks must stay in step.
                for (Icon icon : iconGroup.getIconPays()) {
                    referenced.add(icon.generateSrcPath(dir));
                    if (icon.getVoice() != null) {
                        referenced.add(icon.getVoice().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        referenced.add(icon.getClickToSeeCorrectVoice().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        referenced.add(icon.getClickToSeeErrorVoice().generateSrcPath(dir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        referenced.add(icon.getFlyAsrErrorVoice().generateSrcPath(dir));
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        referenced.add(icon.getFlyAsrRightVoice().generateSrcPath(dir));
                    }
                    if (icon.getReplacementImage() != null) {
                        referenced.add(icon.getReplacementImage().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        referenced.add(icon.getClickToSeePointFeedVideo().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        referenced.add(icon.getClickToSeePointFeedIm().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        referenced.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(dir));
                    }

                    if (icon.getObjectBallImage() != null) {
                        referenced.add(icon.getObjectBallImage().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        referenced.add(icon.getClickToSeeImAnswer().generateSrcPath(dir));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        referenced.add(icon.getClickToSeeImError().generateSrcPath(dir));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        referenced.add(icon.getClickToSeeVideoError().generateSrcPath(dir));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        referenced.add(icon.getReturnGraphFeed().generateSrcPath(dir));
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        referenced.add(icon.getAbandonmentGraphFeed().generateSrcPath(dir));
                    }

                    if (icon.getGraphicFeedReplacement1() != null) {
                        referenced.add(icon.getGraphicFeedReplacement1().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        referenced.add(icon.getGraphicFeedReplacement2().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        referenced.add(icon.getGraphicFeedReplacement3().generateSrcPath(dir));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        referenced.add(icon.getGraphicFeedReplacement4().generateSrcPath(dir));
                    }


                    if (icon.getReplacementIm1() != null) {
                        referenced.add(icon.getReplacementIm1().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm2() != null) {
                        referenced.add(icon.getReplacementIm2().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm3() != null) {
                        referenced.add(icon.getReplacementIm3().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm4() != null) {
                        referenced.add(icon.getReplacementIm4().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm5() != null) {
                        referenced.add(icon.getReplacementIm5().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm6() != null) {
                        referenced.add(icon.getReplacementIm6().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm7() != null) {
                        referenced.add(icon.getReplacementIm7().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm8() != null) {
                        referenced.add(icon.getReplacementIm8().generateSrcPath(dir));
                    }
                    if (icon.getReplacementIm9() != null) {
                        referenced.add(icon.getReplacementIm9().generateSrcPath(dir));
                    }


                    if (icon.getIconVoice1() != null) {
                        referenced.add(icon.getIconVoice1().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice2() != null) {
                        referenced.add(icon.getIconVoice2().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice3() != null) {
                        referenced.add(icon.getIconVoice3().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice4() != null) {
                        referenced.add(icon.getIconVoice4().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice5() != null) {
                        referenced.add(icon.getIconVoice5().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice6() != null) {
                        referenced.add(icon.getIconVoice6().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice7() != null) {
                        referenced.add(icon.getIconVoice7().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice8() != null) {
                        referenced.add(icon.getIconVoice8().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice9() != null) {
                        referenced.add(icon.getIconVoice9().generateSrcPath(dir));
                    }
                    if (icon.getIconVoice10() != null) {
                        referenced.add(icon.getIconVoice10().generateSrcPath(dir));
                    }


                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        referenced.add(icon.getAssistIcon().generateSrcPath(dir));
                    }
                }
                // Group tips are plain voices with a single file each, so only their own path is
                // recorded.
                for (Voice voice : iconGroup.getTips()) {
                    referenced.add(voice.generateSrcPath(dir));
                }
            }
        }
        // Scene-level tips and background music are optional lists; when present every entry's
        // path is kept.
        if (childScene.getTips() != null) {
            for (Voice voice : childScene.getTips()) {
                referenced.add(voice.generateSrcPath(dir));
            }
        }
        if (childScene.getBackgroundMusic() != null) {
            for (Voice voice : childScene.getBackgroundMusic()) {
                referenced.add(voice.generateSrcPath(dir));
            }
        }
        // Only the direct children of dir are listed, not their contents. A subdirectory is kept
        // only if its own path is in the set, so a referenced file nested below dir does not
        // protect its parent folder, which is deleted as a whole.
        File[] files = new File(dir).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Matching is exact string equality. The child's getPath is the directory path as
                // File normalizes it, joined to the entry name, so generateSrcPath must spell
                // paths the same way. For example, if the set holds /sdcard/s1/scene.json and
                // /sdcard/s1/bg.png, and the folder holds those plus old.mp3, only old.mp3 passes
                // the filter.
                String absolutePath = pathname.getPath();
                return !referenced.contains(absolutePath);
            }
        });
        // listFiles gives null when dir is not a directory or cannot be read, and in that case
        // nothing is deleted and no error is raised.
        if (files == null) {
            return;
        }
        // deleteDirectory is used for every stray entry, plain files included, so it has to cope
        // with both; a failure on one entry is not reported here.
        for (File file : files) {
            FileUtils.deleteDirectory(file.getAbsolutePath());
        }
    }

    /**
     * Plain pass-through to FileUtils; any IOException from the copy reaches the caller unchanged.
     */
    @Override
    public void copy(String sourcePath, String dstPath) throws IOException {
        FileUtils.copyFile(sourcePath, dstPath);
    }

    /**
     * Deletes a single path through FileUtils; no exception is declared here.
     */
    @Override
    public void remove(String assetPath) {
        FileUtils.deleteFile(assetPath);
    }

    /**
     * Moves appFilePath to dstPath through FileUtils; unlike copy, no exception is declared.
     */
    @Override
    public void rename(String appFilePath, String dstPath) {
        FileUtils.renameFile(appFilePath, dstPath);
    }

    @Override
    public void write(String src, String data) throws IOException {
        // Parent directories of src are prepared before the text is written, so writing into a
        // scene folder that does not yet exist is handled here rather than by the caller.
        FileUtils.createParentDirs(src);
        FileUtils.writeText(src, data);
    }

    /**
     * Nothing is caught here, so an IOException from the media step or the write stops the save
     * before pruning runs, and the folder is left unpruned.
     */
    @Override
    public void save(String targetDirectory, String srcPath, ClickChildScene childScene) throws IOException {
        // The media the loader reads from the scene's folder are copied into it first.
        ChildSceneMedia.save(targetDirectory, childScene);
        // The JSON goes to srcPath, which is expected to lie inside targetDirectory. If it lies
        // elsewhere, pruning can never match it, and the folder keeps only the media entries.
        write(srcPath, gson.toJson(childScene));
        // Runs last, so media copied in by the first step and the file just written are both in
        // place when stray entries are removed.
        deleteUnreferencedFiles(targetDirectory, srcPath, childScene);
    }
}
