/*
 * Saves a child scene into a cache folder and then deletes files in that folder the scene no
 * longer uses. save first copies the scene's media into cacheDir through ChildSceneMedia. It then
 * serialises the scene with a Gson instance limited to @Expose fields and writes the JSON to
 * cachePath. Last, it deletes every direct child of cacheDir whose path is neither cachePath nor
 * the generateSrcPath result of some media the scene references. The copy, remove and rename
 * methods hand their arguments straight to FileUtils. The cleanup compares exact path strings, so
 * a file survives only if generateSrcPath renders its path the same way File.getPath does.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the ResourceWriter contract for ASRChildScene, with plain String paths for every
 * location argument.
 */
public class SceneCacheWriter implements ResourceWriter<ASRChildScene, String, String, String> {
    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Hands both paths to FileUtils.copyFile unchanged; an IOException from it reaches the caller.
     */
    @Override
    public void copy(String src, String dest) throws IOException {
        FileUtils.copyFile(src, dest);
    }

    /**
     * Passes the given path to FileUtils.deleteDirectory; no IOException is declared, so failures
     * are not reported through this signature.
     */
    @Override
    public void remove(String filePath) {
        FileUtils.deleteDirectory(filePath);
    }

    /**
     * Passes both paths to FileUtils.renameFile unchanged and declares no exception.
     */
    @Override
    public void rename(String src, String dest) {
        FileUtils.renameFile(src, dest);
    }

    /**
     * save passes cachePath as the first argument, so the path handled here is the JSON file's
     * path rather than the media folder.
     */
    @Override
    public void write(String cacheDir, String json) throws IOException {
        // FileUtils.deleteContents runs on the path before the new text is written; if the two
        // calls were swapped, the clearing step would act on the freshly written JSON.
        FileUtils.deleteContents(cacheDir);
        FileUtils.writeText(cacheDir, json);
    }

    /**
     * Order matters: media are copied first, then the JSON is written, and only then does cleanup
     * run, so each newly placed file already exists when unreferenced files are deleted.
     */
    @Override
    public void save(String cacheDir, String cachePath, ASRChildScene scene) throws IOException {
        // The media the parser loads from the scene's folder are copied into it first.
        ChildSceneMedia.save(cacheDir, scene);
        // The scene is serialised only after the media copy, so the JSON is written only if
        // ChildSceneMedia.save returns without throwing.
        write(cachePath, gson.toJson(scene));
        // Runs only when both earlier steps succeed; if either throws, stale files stay in
        // cacheDir untouched.
        removeUnusedFiles(cacheDir, cachePath, scene);
    }

    // Deletes every file in cacheDir that the scene no longer references.
    private void removeUnusedFiles(String cacheDir, String cachePath, final ChildScene scene) {
        // Collects the full path of every file to keep; being a HashSet, two references to the
        // same file, such as two icons sharing one voice, give one entry.
        final Set<String> paths = new HashSet<>();
        // The scene JSON is kept explicitly because no media object points at it; without this
        // entry the file just written would be deleted whenever cachePath lies directly inside
        // cacheDir.
        paths.add(cachePath);
        // Each optional single media field adds its path only when set; a field left null adds
        // nothing, so any older file for it becomes eligible for deletion.
        if (scene.getBackground() != null) {
            paths.add(scene.getBackground().generateSrcPath(cacheDir));
        }
        if (scene.getAnswerBackground() != null) {
            paths.add(scene.getAnswerBackground().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground() != null) {
            paths.add(scene.getEmbeddedPositionBackground().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground2() != null) {
            paths.add(scene.getEmbeddedPositionBackground2().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground3() != null) {
            paths.add(scene.getEmbeddedPositionBackground3().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground4() != null) {
            paths.add(scene.getEmbeddedPositionBackground4().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground5() != null) {
            paths.add(scene.getEmbeddedPositionBackground5().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground6() != null) {
            paths.add(scene.getEmbeddedPositionBackground6().generateSrcPath(cacheDir));
        }
        if (scene.getEmbeddedPositionBackground7() != null) {
            paths.add(scene.getEmbeddedPositionBackground7().generateSrcPath(cacheDir));
        }
        if (scene.getAssistIcon() != null) {
            paths.add(scene.getAssistIcon().generateSrcPath(cacheDir));
        }
        if (scene.getSentence() != null) {
            paths.add(scene.getSentence().generateSrcPath(cacheDir));
        }
        if (scene.getTipVoice() != null) {
            paths.add(scene.getTipVoice().generateSrcPath(cacheDir));
        }
        // A null group list skips the whole group block; the scene-level tips and background music
        // below are still collected.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null) {
            // The icon, pay-icon and tip lists of each group are iterated without null checks, so
            // every group must supply non-null lists (empty is fine) or this loop throws
            // NullPointerException.
            for (IconGroup iconGroup : iconGroups) {
                if (iconGroup.getVoice() != null) {
                    paths.add(iconGroup.getVoice().generateSrcPath(cacheDir));
                }
                // Each icon keeps its own image path unconditionally, plus the path of every media
                // field it has set.
                for (Icon icon : iconGroup.getIcons()) {
                    // An icon's own generateSrcPath is added even if it has no other media.
                    paths.add(icon.generateSrcPath(cacheDir));
                    if (icon.getVoice() != null) {
                        paths.add(icon.getVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        paths.add(icon.getClickToSeeCorrectVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        paths.add(icon.getClickToSeeErrorVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        paths.add(icon.getFlyAsrErrorVoice().generateSrcPath(cacheDir));
                    }
                    // Any new media field added to Icon needs a matching check in this loop and in
                    // the pay-icon loop below, or its file is deleted on the next save.
                    if (icon.getFlyAsrRightVoice()!=null){
                        paths.add(icon.getFlyAsrRightVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementImage() != null) {
                        paths.add(icon.getReplacementImage().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        paths.add(icon.getClickToSeePointFeedVideo().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        paths.add(icon.getClickToSeePointFeedIm().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        paths.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(cacheDir));
                    }
                    if (icon.getObjectBallImage() != null) {
                        paths.add(icon.getObjectBallImage().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        paths.add(icon.getClickToSeeImAnswer().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        paths.add(icon.getClickToSeeImError().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        paths.add(icon.getClickToSeeVideoError().generateSrcPath(cacheDir));
                    }
                    if (icon.getReturnGraphFeed() != null){
                        paths.add(icon.getReturnGraphFeed().generateSrcPath(cacheDir));
                    }
                    if (icon.getAbandonmentGraphFeed() != null){
                        paths.add(icon.getAbandonmentGraphFeed().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement1() != null){
                        paths.add(icon.getGraphicFeedReplacement1().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement2() != null){
                        paths.add(icon.getGraphicFeedReplacement2().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement3() != null){
                        paths.add(icon.getGraphicFeedReplacement3().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement4() != null){
                        paths.add(icon.getGraphicFeedReplacement4().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm1() != null){
                        paths.add(icon.getReplacementIm1().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm2() != null){
                        paths.add(icon.getReplacementIm2().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm3() != null){
                        paths.add(icon.getReplacementIm3().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm4() != null){
                        paths.add(icon.getReplacementIm4().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm5() != null){
                        paths.add(icon.getReplacementIm5().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm6() != null){
                        paths.add(icon.getReplacementIm6().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm7() != null){
                        paths.add(icon.getReplacementIm7().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm8() != null){
                        paths.add(icon.getReplacementIm8().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm9() != null){
                        paths.add(icon.getReplacementIm9().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice1() != null){
                        paths.add(icon.getIconVoice1().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice2() != null){
                        paths.add(icon.getIconVoice2().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice3() != null){
                        paths.add(icon.getIconVoice3().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice4() != null){
                        paths.add(icon.getIconVoice4().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice5() != null){
                        paths.add(icon.getIconVoice5().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice6() != null){
                        paths.add(icon.getIconVoice6().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice7() != null){
                        paths.add(icon.getIconVoice7().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice8() != null){
                        paths.add(icon.getIconVoice8().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice9() != null){
                        paths.add(icon.getIconVoice9().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice10() != null){
                        paths.add(icon.getIconVoice10().generateSrcPath(cacheDir));
                    }
                    // Unlike the other icon media, the assist icon is kept only when isLocal() is
                    // true; a non-local assist icon adds no path, so any file at its generated
                    // path is deleted.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        paths.add(icon.getAssistIcon().generateSrcPath(cacheDir));
                    }
                }
                // The pay-icon list runs the same checks as the icon list above and must stay in
                // step with it; a field checked in only one loop is kept for one kind of icon and
                // deleted for the other.
                for (Icon icon : iconGroup.getIconPays()) {
                    paths.add(icon.generateSrcPath(cacheDir));
                    if (icon.getVoice() != null) {
                        paths.add(icon.getVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        paths.add(icon.getClickToSeeCorrectVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        paths.add(icon.getClickToSeeErrorVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        paths.add(icon.getFlyAsrErrorVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getFlyAsrRightVoice()!=null){
                        paths.add(icon.getFlyAsrRightVoice().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementImage() != null) {
                        paths.add(icon.getReplacementImage().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        paths.add(icon.getClickToSeePointFeedVideo().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        paths.add(icon.getClickToSeePointFeedIm().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        paths.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(cacheDir));
                    }
                    if (icon.getObjectBallImage() != null) {
                        paths.add(icon.getObjectBallImage().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        paths.add(icon.getClickToSeeImAnswer().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        paths.add(icon.getClickToSeeImError().generateSrcPath(cacheDir));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        paths.add(icon.getClickToSeeVideoError().generateSrcPath(cacheDir));
                    }
                    if (icon.getReturnGraphFeed() != null){
                        paths.add(icon.getReturnGraphFeed().generateSrcPath(cacheDir));
                    }
                    if (icon.getAbandonmentGraphFeed() != null){
                        paths.add(icon.getAbandonmentGraphFeed().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement1() != null){
                        paths.add(icon.getGraphicFeedReplacement1().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement2() != null){
                        paths.add(icon.getGraphicFeedReplacement2().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement3() != null){
                        paths.add(icon.getGraphicFeedReplacement3().generateSrcPath(cacheDir));
                    }
                    if (icon.getGraphicFeedReplacement4() != null){
                        paths.add(icon.getGraphicFeedReplacement4().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm1() != null){
                        paths.add(icon.getReplacementIm1().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm2() != null){
                        paths.add(icon.getReplacementIm2().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm3() != null){
                        paths.add(icon.getReplacementIm3().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm4() != null){
                        paths.add(icon.getReplacementIm4().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm5() != null){
                        paths.add(icon.getReplacementIm5().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm6() != null){
                        paths.add(icon.getReplacementIm6().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm7() != null){
                        paths.add(icon.getReplacementIm7().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm8() != null){
                        paths.add(icon.getReplacementIm8().generateSrcPath(cacheDir));
                    }
                    if (icon.getReplacementIm9() != null){
                        paths.add(icon.getReplacementIm9().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice1() != null){
                        paths.add(icon.getIconVoice1().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice2() != null){
                        paths.add(icon.getIconVoice2().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice3() != null){
                        paths.add(icon.getIconVoice3().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice4() != null){
                        paths.add(icon.getIconVoice4().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice5() != null){
                        paths.add(icon.getIconVoice5().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice6() != null){
                        paths.add(icon.getIconVoice6().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice7() != null){
                        paths.add(icon.getIconVoice7().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice8() != null){
                        paths.add(icon.getIconVoice8().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice9() != null){
                        paths.add(icon.getIconVoice9().generateSrcPath(cacheDir));
                    }
                    if (icon.getIconVoice10() != null){
                        paths.add(icon.getIconVoice10().generateSrcPath(cacheDir));
                    }
                    // Same local-only rule for the assist icon as in the icon loop.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        paths.add(icon.getAssistIcon().generateSrcPath(cacheDir));
                    }
                }
                // Every group tip is kept with no null test on the elements, so a null entry in
                // the tips list throws here.
                for (Voice tip : iconGroup.getTips()) {
                    paths.add(tip.generateSrcPath(cacheDir));
                }
            }
        }
        // Scene-level tips are optional as a list, but each element in it must be non-null.
        if (scene.getTips() != null) {
            for (Voice tip : scene.getTips()) {
                paths.add(tip.generateSrcPath(cacheDir));
            }
        }
        // Background music is optional as a list, and every track in it is kept.
        if (scene.getBackgroundMusic() != null) {
            for (Voice voice : scene.getBackgroundMusic()) {
                paths.add(voice.generateSrcPath(cacheDir));
            }
        }
        // listFiles returns only the direct children of cacheDir, so files inside subfolders are
        // never examined; each child's path is built from cacheDir and the entry name. Example:
        // with cacheDir "/c", children "/c/s.json", "/c/a.png" and "/c/b.mp3", and a keep set of
        // "/c/s.json" and "/c/a.png", only "/c/b.mp3" is returned.
        File[] oldFiles = new File(cacheDir).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String path = pathname.getPath();
                // Matching is an exact string comparison, so a kept path in another form, such as
                // a relative path or one with a doubled separator, does not match, and that file
                // is deleted.
                return !paths.contains(path);
            }
        });
        // listFiles gives null when cacheDir does not exist or is not a directory, so this loop
        // needs cacheDir to be a directory by this point.
        for (File file : oldFiles) {
            // The absolute path of each deleted file is logged at debug level just before
            // deletion, which makes files removed by a missing keep entry traceable in the log.
            LogUtils.logDebug("删除无用文件------" + file.getAbsolutePath());
            FileUtils.deleteFile(file.getAbsolutePath());
        }
    }
}
