/*
 * Saves one DragChildScene to disk as JSON and then prunes the scene's media directory down to the
 * files the scene still uses. save gets the media and the answer picture into the directory,
 * points answersPath at the copy, serializes the scene with a Gson that writes only exposed
 * fields, and writes it to destFile. Next, deleteUnusedFiles builds a keep set by walking the
 * scene, its icon groups, their icons and paid icons, and the voice lists, asking each media
 * object for generateSrcPath(directory). It then deletes every top-level entry of the directory
 * whose path string is not in that set. The other ResourceWriter methods pass their arguments
 * straight to FileUtils.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.DragChildScene;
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
 * Holds no per-scene state between calls; its only field is the Gson built in the constructor, so
 * one instance can save scenes one after another.
 */
public class SceneExporter implements ResourceWriter<DragChildScene, String, String, String> {

    /**
     * Built once and reused by every save; its settings decide which DragChildScene fields appear
     * in the written JSON.
     */
    private Gson gson;

    public SceneExporter() {
        // Only fields carrying Gson's @Expose annotation are serialized, so a new scene or icon
        // field stays out of the saved JSON until it is annotated; Date values are written as
        // 24-hour year-month-day hour:minute:second text.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Collects every path the scene still uses into a set, then deletes each direct child of
     * directory whose getPath() is not in it. Matching is by exact string, so a kept path must be
     * spelled as listFiles spells children: the directory string, a separator, then the name.
     * Example: with directory /data/s1, a destFile of /data/s1/scene.json survives, but the same
     * file given as a relative path would not match and would be deleted. Files inside a
     * subdirectory are removed along with it, since only the subdirectory's own path is compared.
     */
    private void deleteUnusedFiles(final String directory, String destFile, DragChildScene childScene) {
        // A HashSet, so a file shared by several icons or fields is added once and duplicates are
        // harmless.
        final Set<String> filterFile = new HashSet<>();
        //保存json文件
        filterFile.add(destFile);

        // Each scene-level media object adds the path it reports for itself inside directory; a
        // null field adds nothing, so no file is kept on its behalf.
        if (childScene.getBackground() != null) {
            //场景的背景图片
            filterFile.add(childScene.getBackground().generateSrcPath(directory));
        }

        if (childScene.getAnswerBackground() != null) {
            //场景答题界面的背景图片
            filterFile.add(childScene.getAnswerBackground().generateSrcPath(directory));
        }

        // Added as is rather than through generateSrcPath, because save has already rewritten
        // answersPath with new File(directory, name).getPath(), the same form the directory
        // listing produces.
        if (childScene.getAnswersPath() != null) {
            //正确答案图片
            filterFile.add(childScene.getAnswersPath());
        }

        //场景扣减界面的背景图片
        if (childScene.getEmbeddedPositionBackground() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground().generateSrcPath(directory));
        }

        // Embedded-position backgrounds 2 to 7 each need their own check like the first; a
        // background not checked here is not in the keep set and its file is deleted on every
        // save.
        if (childScene.getEmbeddedPositionBackground2() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground2().generateSrcPath(directory));
        }

        if (childScene.getEmbeddedPositionBackground3() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground3().generateSrcPath(directory));
        }

        if (childScene.getEmbeddedPositionBackground4() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground4().generateSrcPath(directory));
        }

        if (childScene.getEmbeddedPositionBackground5() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground5().generateSrcPath(directory));
        }

        if (childScene.getEmbeddedPositionBackground6() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground6().generateSrcPath(directory));
        }

        if (childScene.getEmbeddedPositionBackground7() != null) {
            filterFile.add(childScene.getEmbeddedPositionBackground7().generateSrcPath(directory));
        }

        // The scene's assist icon is kept whenever it is set, unlike an icon's assist icon further
        // down, which counts only when isLocal() is true.
        if (childScene.getAssistIcon() != null) {
            filterFile.add(childScene.getAssistIcon().generateSrcPath(directory));
        }

        if (childScene.getSentence() != null) {
            //场景的口语句子
            filterFile.add(childScene.getSentence().generateSrcPath(directory));
        }

        if (childScene.getTipVoice() != null) {
            //场景的语音提示
            filterFile.add(childScene.getTipVoice().generateSrcPath(directory));
        }

        // For each group, its voice, every icon in getIcons(), every icon in getIconPays() and
        // every voice in getTips() contribute paths.
        List<IconGroup> iconGroups = childScene.getIconGroups();

        // Only the group list is null-checked; getIcons(), getIconPays() and getTips() are
        // iterated directly, so every group must carry non-null lists, while an empty list simply
        // contributes nothing.
        if (iconGroups != null) {
            for (IconGroup iconGroup : iconGroups) {

                if (iconGroup.getVoice() != null) {
                    //按钮组的语音提示
                    filterFile.add(iconGroup.getVoice().generateSrcPath(directory));
                }

                // This loop and the getIconPays() loop below check the same Icon fields; a media
                // field added to Icon has to be added to both, or its files are kept for one kind
                // of icon and deleted for the other.
                for (Icon icon : iconGroup.getIcons()) {

                    //按钮的图标
                    filterFile.add(icon.generateSrcPath(directory));

                    if (icon.getVoice() != null) {
                        //按钮的语音
                        filterFile.add(icon.getVoice().generateSrcPath(directory));
                    }

                    //点击回答正确时的语音
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        filterFile.add(icon.getClickToSeeCorrectVoice().generateSrcPath(directory));
                    }

                    //点击回答错误时的语音
                    if (icon.getClickToSeeErrorVoice() != null) {
                        filterFile.add(icon.getClickToSeeErrorVoice().generateSrcPath(directory));
                    }

                    //科大讯飞语音识别出错时的反馈语音
                    if (icon.getFlyAsrErrorVoice() != null) {
                        filterFile.add(icon.getFlyAsrErrorVoice().generateSrcPath(directory));
                    }

                    //科大讯飞语音识别正确时的反馈语音
                    if (icon.getFlyAsrRightVoice () != null) {
                        filterFile.add(icon.getFlyAsrRightVoice().generateSrcPath(directory));
                    }

                    //回答正确时出现的动图更换图片的url
                    if (icon.getReplacementImage() != null) {
                        filterFile.add(icon.getReplacementImage().generateSrcPath(directory));
                    }


                    // The feedback videos, images and replacement pictures below follow one
                    // pattern: each non-null media object adds the single path
                    // generateSrcPath(directory) returns for it.
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        filterFile.add(icon.getClickToSeePointFeedVideo().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        filterFile.add(icon.getClickToSeePointFeedIm().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        filterFile.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(directory));
                    }

                    if (icon.getObjectBallImage() != null) {
                        filterFile.add(icon.getObjectBallImage().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        filterFile.add(icon.getClickToSeeImAnswer().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeImError() != null) {
                        filterFile.add(icon.getClickToSeeImError().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        filterFile.add(icon.getClickToSeeVideoError().generateSrcPath(directory));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        filterFile.add(icon.getReturnGraphFeed().generateSrcPath(directory));
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        filterFile.add(icon.getAbandonmentGraphFeed().generateSrcPath(directory));
                    }

                    // GraphicFeedReplacement 1 to 4, ReplacementIm 1 to 9 and IconVoice 1 to 10
                    // are numbered slots checked one by one; a slot with no check of its own here
                    // is not kept.
                    if (icon.getGraphicFeedReplacement1() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement1().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement2() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement2().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement3().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement4().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm1() != null) {
                        filterFile.add(icon.getReplacementIm1().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm2() != null) {
                        filterFile.add(icon.getReplacementIm2().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm3() != null) {
                        filterFile.add(icon.getReplacementIm3().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm4() != null) {
                        filterFile.add(icon.getReplacementIm4().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm5() != null) {
                        filterFile.add(icon.getReplacementIm5().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm6() != null) {
                        filterFile.add(icon.getReplacementIm6().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm7() != null) {
                        filterFile.add(icon.getReplacementIm7().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm8() != null) {
                        filterFile.add(icon.getReplacementIm8().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm9() != null) {
                        filterFile.add(icon.getReplacementIm9().generateSrcPath(directory));
                    }

                    if (icon.getIconVoice1() != null) {
                        filterFile.add(icon.getIconVoice1().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice2() != null) {
                        filterFile.add(icon.getIconVoice2().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice3() != null) {
                        filterFile.add(icon.getIconVoice3().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice4() != null) {
                        filterFile.add(icon.getIconVoice4().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice5() != null) {
                        filterFile.add(icon.getIconVoice5().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice6() != null) {
                        filterFile.add(icon.getIconVoice6().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice7() != null) {
                        filterFile.add(icon.getIconVoice7().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice8() != null) {
                        filterFile.add(icon.getIconVoice8().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice9() != null) {
                        filterFile.add(icon.getIconVoice9().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice10() != null) {
                        filterFile.add(icon.getIconVoice10().generateSrcPath(directory));
                    }

                    // An icon's assist icon adds a path only when isLocal() is true; otherwise
                    // nothing is added for it here.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        filterFile.add(icon.getAssistIcon().generateSrcPath(directory));
                    }
                }

                // Paid icons get the same checks as the icons above, field for field, so their
                // media survive the pruning as well.
                for (Icon icon : iconGroup.getIconPays()) {

                    //按钮的图标
                    filterFile.add(icon.generateSrcPath(directory));

                    if (icon.getVoice() != null) {
                        //按钮的语音
                        filterFile.add(icon.getVoice().generateSrcPath(directory));
                    }

                    //点击回答正确时的语音
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        filterFile.add(icon.getClickToSeeCorrectVoice().generateSrcPath(directory));
                    }

                    //点击回答错误时的语音
                    if (icon.getClickToSeeErrorVoice() != null) {
                        filterFile.add(icon.getClickToSeeErrorVoice().generateSrcPath(directory));
                    }

                    //科大讯飞语音识别出错时的反馈语音
                    if (icon.getFlyAsrErrorVoice() != null) {
                        filterFile.add(icon.getFlyAsrErrorVoice().generateSrcPath(directory));
                    }

                    //科大讯飞语音识别正确时的反馈语音
                    if (icon.getFlyAsrRightVoice () != null) {
                        filterFile.add(icon.getFlyAsrRightVoice().generateSrcPath(directory));
                    }

                    //回答正确时出现的动图更换图片的url
                    if (icon.getReplacementImage() != null) {
                        filterFile.add(icon.getReplacementImage().generateSrcPath(directory));
                    }


                    if (icon.getClickToSeePointFeedVideo() != null) {
                        filterFile.add(icon.getClickToSeePointFeedVideo().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        filterFile.add(icon.getClickToSeePointFeedIm().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        filterFile.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(directory));
                    }

                    if (icon.getObjectBallImage() != null) {
                        filterFile.add(icon.getObjectBallImage().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        filterFile.add(icon.getClickToSeeImAnswer().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeImError() != null) {
                        filterFile.add(icon.getClickToSeeImError().generateSrcPath(directory));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        filterFile.add(icon.getClickToSeeVideoError().generateSrcPath(directory));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        filterFile.add(icon.getReturnGraphFeed().generateSrcPath(directory));
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        filterFile.add(icon.getAbandonmentGraphFeed().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement1() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement1().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement2() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement2().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement3().generateSrcPath(directory));
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        filterFile.add(icon.getGraphicFeedReplacement4().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm1() != null) {
                        filterFile.add(icon.getReplacementIm1().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm2() != null) {
                        filterFile.add(icon.getReplacementIm2().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm3() != null) {
                        filterFile.add(icon.getReplacementIm3().generateSrcPath(directory));
                    }
                    if (icon.getReplacementIm4() != null) {
                        filterFile.add(icon.getReplacementIm4().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm5() != null) {
                        filterFile.add(icon.getReplacementIm5().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm6() != null) {
                        filterFile.add(icon.getReplacementIm6().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm7() != null) {
                        filterFile.add(icon.getReplacementIm7().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm8() != null) {
                        filterFile.add(icon.getReplacementIm8().generateSrcPath(directory));
                    }

                    if (icon.getReplacementIm9() != null) {
                        filterFile.add(icon.getReplacementIm9().generateSrcPath(directory));
                    }

                    if (icon.getIconVoice1() != null) {
                        filterFile.add(icon.getIconVoice1().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice2() != null) {
                        filterFile.add(icon.getIconVoice2().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice3() != null) {
                        filterFile.add(icon.getIconVoice3().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice4() != null) {
                        filterFile.add(icon.getIconVoice4().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice5() != null) {
                        filterFile.add(icon.getIconVoice5().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice6() != null) {
                        filterFile.add(icon.getIconVoice6().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice7() != null) {
                        filterFile.add(icon.getIconVoice7().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice8() != null) {
                        filterFile.add(icon.getIconVoice8().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice9() != null) {
                        filterFile.add(icon.getIconVoice9().generateSrcPath(directory));
                    }
                    if (icon.getIconVoice10() != null) {
                        filterFile.add(icon.getIconVoice10().generateSrcPath(directory));
                    }

                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        filterFile.add(icon.getAssistIcon().generateSrcPath(directory));
                    }
                }

                // Each group tip voice is kept, in addition to the single group voice checked at
                // the top of the loop.
                for (Voice voice : iconGroup.getTips()) {
                    //按钮组的语音提示
                    filterFile.add(voice.generateSrcPath(directory));
                }
            }
        }

        // Scene tips and background music are lists that may be null; every voice in a non-null
        // list is kept.
        List<Voice> tips = childScene.getTips();

        if (tips != null) {

            for (Voice voice : tips) {
                //场景的语音提示
                filterFile.add(voice.generateSrcPath(directory));
            }
        }

        List<Voice> backgroundMusic = childScene.getBackgroundMusic();

        if (backgroundMusic != null) {

            for (Voice voice : backgroundMusic) {
                //场景的背景音乐
                filterFile.add(voice.generateSrcPath(directory));
            }
        }

        // Lists only the direct children of directory, files and subdirectories alike; the filter
        // accepts the entries missing from the keep set, so files holds exactly what is to be
        // deleted.
        File[] files = new File(directory).listFiles(new FileFilter() {

            @Override
            public boolean accept(File pathname) {
                // A listed child's getPath() is the directory string joined with the child's name,
                // which is why every kept path has to be built from the same directory string.
                String path = pathname.getPath();
                //其他文件都删除
                return !filterFile.contains(path);
            }
        });

        // The only caller, save, runs mkdirs on directory before this listing is made.
        for (File file : files) {
            // Each rejected entry, plain file or subdirectory, goes to FileUtils.deleteDirectory
            // by its absolute path.
            FileUtils.deleteDirectory(file.getAbsolutePath());
        }
    }

    @Override
    public void copy(String from, String to) throws IOException {
        // Delegates straight to FileUtils; an IOException from the copy reaches the caller.
        FileUtils.copyFile(from, to);
    }

    @Override
    public void remove(String directory) {
        // Delegates to FileUtils.deleteContents with no keep set, unlike the pruning that follows
        // a save.
        FileUtils.deleteContents(directory);
    }

    @Override
    public void rename(String from, String to) {
        // Passes both paths unchanged to FileUtils.renameFile.
        FileUtils.renameFile(from, to);
    }

    @Override
    public void write(String destPath, String json) throws IOException {
        // Parent directories are created first so destPath may lie in a folder that does not exist
        // yet; save writes destFile through this method.
        FileUtils.createParentDirs(destPath);
        // The JSON text goes to destPath through FileUtils.writeText; an IOException from either
        // call propagates to the caller.
        FileUtils.writeText(destPath, json);
    }

    /**
     * The steps must stay in this order: media and answer picture into directory, JSON to
     * destFile, then pruning. Rewriting answersPath before serializing makes the JSON name the
     * copy inside directory, and writing before pruning puts the fresh JSON on disk before the
     * keep set is matched against it. destFile must be a direct child of directory, spelled with
     * the same directory string, or the pruning removes it.
     */
    @Override
    public void save(String directory, String destFile, DragChildScene childScene) throws IOException {
        // The media the loader loads from the scene's directory are copied into it first.
        new File(directory).mkdirs();
        // Works on the same childScene and directory; whatever it places there survives only if
        // the scene's media report the same paths through generateSrcPath(directory) during the
        // pruning below.
        ChildSceneMedia.save(directory, childScene);
        // so is the answer picture (the final pits' capture), which answersPath then names there
        // (a path left from an earlier data folder has its file there already)
        if (childScene.getAnswersPath() != null) {
            // The target is the answer picture's file name placed in directory; for example,
            // directory /data/s1 and answersPath /cache/pit.png give /data/s1/pit.png.
            String answers = new File(directory, new File(childScene.getAnswersPath()).getName()).getPath();
            // The copy is skipped when answersPath already equals the target or when the source
            // file does not exist; in both cases answersPath is still rewritten below.
            if (!answers.equals(childScene.getAnswersPath()) && new File(childScene.getAnswersPath()).exists()) {
                FileUtils.copyFile(childScene.getAnswersPath(), answers);
            }
            // Set unconditionally, so both the JSON and the keep set in deleteUnusedFiles use the
            // in-directory path, /data/s1/pit.png in the example above.
            childScene.setAnswersPath(answers);
        }
        // Serialized after the rewrite so the stored answersPath is the copy; only @Expose fields
        // are included.
        String json = gson.toJson(childScene);
        write(destFile, json);
        // Runs last, once the JSON exists on disk, with destFile and the rewritten answersPath in
        // the keep set.
        deleteUnusedFiles(directory, destFile, childScene);
    }
}
