/*
 * Persists a hamster child scene to disk in three steps. First, ChildSceneMedia places the scene's
 * media in the scene folder. Then the bean is written as JSON with a Gson that handles only
 * @Expose fields. Finally the folder is pruned: a set of path strings is built from every media
 * reference in the bean, using each object's generateSrcPath against the folder, and each direct
 * entry of the folder whose path is not in that set is deleted. The copy, remove, rename and write
 * methods are thin forwards to FileUtils, and the gson field is the only state kept between calls.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.HamsterChildScene;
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
 * Implements ResourceWriter with String for the folder, path and content type parameters. Save is
 * the only method with logic of its own; the other four forward to FileUtils.
 */
public class HamsterChildSceneFileStore implements ResourceWriter<HamsterChildScene, String, String, String> {

    /**
     * Built once in the constructor and reused for every save.
     */
    private Gson gson;

    public HamsterChildSceneFileStore() {
        // excludeFieldsWithoutExposeAnnotation means only fields marked @Expose reach the JSON, so
        // a new bean field stays out of the file until it is annotated. Dates are written with a
        // 24-hour pattern that includes seconds.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

    }

    /**
     * Deletes from the folder at sourcePath every direct entry the scene no longer references. The
     * bean must already hold its final media list. Matching is by exact string equality of
     * File.getPath() against the collected strings, so childScenePath and the generateSrcPath
     * results must use the same string form as the paths listFiles yields.
     */
    private void deleteUnusedFiles(String sourcePath, String childScenePath, final ChildScene hamsterChildScene) {


        // A set, so media shared by several icons or groups adds one entry; only membership is
        // checked later.
        final HashSet<String> keepFiles = new HashSet<>();
        // The scene's own JSON file is kept; without this, the file written just before would be
        // deleted when it lies directly in the folder.
        keepFiles.add(childScenePath);
        // Scene-level single media are each optional and are added only when present.
        if (hamsterChildScene.getBackground() != null) {
            keepFiles.add(hamsterChildScene.getBackground().generateSrcPath(sourcePath));
        }
        if (hamsterChildScene.getAssistIcon() != null) {
            keepFiles.add(hamsterChildScene.getAssistIcon().generateSrcPath(sourcePath));
        }
        if (hamsterChildScene.getSentence() != null) {
            keepFiles.add(hamsterChildScene.getSentence().generateSrcPath(sourcePath));
        }
        if (hamsterChildScene.getTipVoice() != null) {
            keepFiles.add(hamsterChildScene.getTipVoice().generateSrcPath(sourcePath));
        }
        // Icon groups are optional; with a null list, only scene-level media, tips and background
        // music are kept.
        List<IconGroup> groups = hamsterChildScene.getIconGroups();
        if(groups != null){
            for(IconGroup group:groups){
                // The group voice is optional, but the group's icon, paid-icon and tip lists below
                // are iterated directly, so each group in the list has to supply them.
                if(group.getVoice() != null){
                    keepFiles.add(group.getVoice().generateSrcPath(sourcePath));
                }
                // Every icon in the group's main list keeps its own file plus each optional media
                // reference set on it. The same sequence of checks is repeated below for
                // getIconPays, so a new media field on Icon has to be added to both blocks or its
                // file will be pruned on the next save.
                for (Icon icon:group.getIcons()){
                    // The icon's own file is added unconditionally, unlike its attached media.
                    keepFiles.add(icon.generateSrcPath(sourcePath));
                    if(icon.getVoice() != null){
                        keepFiles.add(icon.getVoice().generateSrcPath(sourcePath));
                    }
                    // Optional feedback voices; an unset one adds nothing.
                    if(icon.getClickToSeeCorrectVoice() != null){
                        keepFiles.add(icon.getClickToSeeCorrectVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeeErrorVoice() != null){
                        keepFiles.add(icon.getClickToSeeErrorVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getFlyAsrErrorVoice() != null){
                        keepFiles.add(icon.getFlyAsrErrorVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getFlyAsrRightVoice() != null){
                        keepFiles.add(icon.getFlyAsrRightVoice().generateSrcPath(sourcePath));
                    }
                    // Single optional images and videos attached to the icon, each kept only when
                    // set.
                    if(icon.getReplacementImage() != null){
                        keepFiles.add(icon.getReplacementImage().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeePointFeedVideo() != null){
                        keepFiles.add(icon.getClickToSeePointFeedVideo().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeePointFeedIm() != null){
                        keepFiles.add(icon.getClickToSeePointFeedIm().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        keepFiles.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(sourcePath));
                    }
                    if (icon.getObjectBallImage() != null) {
                        keepFiles.add(icon.getObjectBallImage().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        keepFiles.add(icon.getClickToSeeImAnswer().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        keepFiles.add(icon.getClickToSeeImError().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        keepFiles.add(icon.getClickToSeeVideoError().generateSrcPath(sourcePath));
                    }
                    // Optional feed media, added only when present.
                    if (icon.getReturnGraphFeed() != null) {
                        keepFiles.add(icon.getReturnGraphFeed().generateSrcPath(sourcePath));
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        keepFiles.add(icon.getAbandonmentGraphFeed().generateSrcPath(sourcePath));
                    }
                    // Four numbered graphic feedback slots; an unset slot adds nothing, so any
                    // subset of the four may be filled.
                    if (icon.getGraphicFeedReplacement1() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement1().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement2().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement3().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement4().generateSrcPath(sourcePath));
                    }
                    // Nine numbered replacement slots, checked one by one; a slot past the ninth
                    // would need its own check here and in the paid-icon block.
                    if (icon.getReplacementIm1() != null) {
                        keepFiles.add(icon.getReplacementIm1().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm2() != null) {
                        keepFiles.add(icon.getReplacementIm2().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm3() != null) {
                        keepFiles.add(icon.getReplacementIm3().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm4() != null) {
                        keepFiles.add(icon.getReplacementIm4().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm5() != null) {
                        keepFiles.add(icon.getReplacementIm5().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm6() != null) {
                        keepFiles.add(icon.getReplacementIm6().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm7() != null) {
                        keepFiles.add(icon.getReplacementIm7().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm8() != null) {
                        keepFiles.add(icon.getReplacementIm8().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm9() != null) {
                        keepFiles.add(icon.getReplacementIm9().generateSrcPath(sourcePath));
                    }
                    // Ten numbered voice slots, checked one by one in the same way.
                    if (icon.getIconVoice1() != null) {
                        keepFiles.add(icon.getIconVoice1().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice2() != null) {
                        keepFiles.add(icon.getIconVoice2().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice3() != null) {
                        keepFiles.add(icon.getIconVoice3().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice4() != null) {
                        keepFiles.add(icon.getIconVoice4().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice5() != null) {
                        keepFiles.add(icon.getIconVoice5().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice6() != null) {
                        keepFiles.add(icon.getIconVoice6().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice7() != null) {
                        keepFiles.add(icon.getIconVoice7().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice8() != null) {
                        keepFiles.add(icon.getIconVoice8().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice9() != null) {
                        keepFiles.add(icon.getIconVoice9().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice10() != null) {
                        keepFiles.add(icon.getIconVoice10().generateSrcPath(sourcePath));
                    }
                    // The assist icon is kept only when isLocal reports true. A non-local assist
                    // icon adds no path, so a file at the path it would generate is deleted if it
                    // sits in the folder.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        keepFiles.add(icon.getAssistIcon().generateSrcPath(sourcePath));
                    }
                }
                // The same checks as the main icon list, applied to the group's getIconPays list,
                // including the isLocal condition on the assist icon.
                for (Icon icon:group.getIconPays()){
                    // As above, the paid icon's own file is always kept.
                    keepFiles.add(icon.generateSrcPath(sourcePath));
                    if(icon.getVoice() != null){
                        keepFiles.add(icon.getVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeeCorrectVoice() != null){
                        keepFiles.add(icon.getClickToSeeCorrectVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeeErrorVoice() != null){
                        keepFiles.add(icon.getClickToSeeErrorVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getFlyAsrErrorVoice() != null){
                        keepFiles.add(icon.getFlyAsrErrorVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getFlyAsrRightVoice() != null){
                        keepFiles.add(icon.getFlyAsrRightVoice().generateSrcPath(sourcePath));
                    }
                    if(icon.getReplacementImage() != null){
                        keepFiles.add(icon.getReplacementImage().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeePointFeedVideo() != null){
                        keepFiles.add(icon.getClickToSeePointFeedVideo().generateSrcPath(sourcePath));
                    }
                    if(icon.getClickToSeePointFeedIm() != null){
                        keepFiles.add(icon.getClickToSeePointFeedIm().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        keepFiles.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(sourcePath));
                    }
                    if (icon.getObjectBallImage() != null) {
                        keepFiles.add(icon.getObjectBallImage().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        keepFiles.add(icon.getClickToSeeImAnswer().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeImError() != null) {
                        keepFiles.add(icon.getClickToSeeImError().generateSrcPath(sourcePath));
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        keepFiles.add(icon.getClickToSeeVideoError().generateSrcPath(sourcePath));
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        keepFiles.add(icon.getReturnGraphFeed().generateSrcPath(sourcePath));
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        keepFiles.add(icon.getAbandonmentGraphFeed().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement1().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement2().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement3().generateSrcPath(sourcePath));
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        keepFiles.add(icon.getGraphicFeedReplacement4().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm1() != null) {
                        keepFiles.add(icon.getReplacementIm1().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm2() != null) {
                        keepFiles.add(icon.getReplacementIm2().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm3() != null) {
                        keepFiles.add(icon.getReplacementIm3().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm4() != null) {
                        keepFiles.add(icon.getReplacementIm4().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm5() != null) {
                        keepFiles.add(icon.getReplacementIm5().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm6() != null) {
                        keepFiles.add(icon.getReplacementIm6().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm7() != null) {
                        keepFiles.add(icon.getReplacementIm7().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm8() != null) {
                        keepFiles.add(icon.getReplacementIm8().generateSrcPath(sourcePath));
                    }
                    if (icon.getReplacementIm9() != null) {
                        keepFiles.add(icon.getReplacementIm9().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice1() != null) {
                        keepFiles.add(icon.getIconVoice1().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice2() != null) {
                        keepFiles.add(icon.getIconVoice2().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice3() != null) {
                        keepFiles.add(icon.getIconVoice3().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice4() != null) {
                        keepFiles.add(icon.getIconVoice4().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice5() != null) {
                        keepFiles.add(icon.getIconVoice5().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice6() != null) {
                        keepFiles.add(icon.getIconVoice6().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice7() != null) {
                        keepFiles.add(icon.getIconVoice7().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice8() != null) {
                        keepFiles.add(icon.getIconVoice8().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice9() != null) {
                        keepFiles.add(icon.getIconVoice9().generateSrcPath(sourcePath));
                    }
                    if (icon.getIconVoice10() != null) {
                        keepFiles.add(icon.getIconVoice10().generateSrcPath(sourcePath));
                    }
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        keepFiles.add(icon.getAssistIcon().generateSrcPath(sourcePath));
                    }
                }
                // Every tip voice of the group is kept.
                for(Voice voice:group.getTips()){
                    keepFiles.add(voice.generateSrcPath(sourcePath));
                }
            }
        }
        // Scene tips and background music are optional lists; when present, each voice in them is
        // kept.
        if (hamsterChildScene.getTips() != null) {
            for (Voice voice : hamsterChildScene.getTips()) {
                keepFiles.add(voice.generateSrcPath(sourcePath));
            }
        }
        if(hamsterChildScene.getBackgroundMusic() != null){
            for (Voice voice:hamsterChildScene.getBackgroundMusic()){
                keepFiles.add(voice.generateSrcPath(sourcePath));
            }
        }
        // listFiles returns only the direct children of the folder. Files nested inside a
        // subfolder are never compared on their own; only the subfolder's path is checked.
        File file = new File(sourcePath);
        // The filter admits only entries absent from keepFiles, so the array holds exactly what
        // will be deleted. For example, with entries A, B and C and a set holding A and C, only B
        // is passed to deleteFile.
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file1) {
                String path = file1.getPath();
                return !keepFiles.contains(path);
            }
        });
        // Each unreferenced entry is handed to FileUtils.deleteFile by its absolute path.
        for(File f:files){
            FileUtils.deleteFile(f.getAbsolutePath());
        }
    }

    /************************文件操作相关**********************************/
    @Override
    public void copy(String src, String target) throws IOException {
        // Copies the tree at src to target through FileUtils.copyDirectory.
        FileUtils.copyDirectory(src, target);
    }

    @Override
    public void remove(String folder) {
        // Removes the whole folder through FileUtils.deleteDirectory.
        FileUtils.deleteDirectory(folder);
    }

    @Override
    public void rename(String path, String targetDirPath) {
        // Delegates to FileUtils.moveToDir, moving path into the directory targetDirPath.
        FileUtils.moveToDir(path, targetDirPath);
    }

    @Override
    public void write(String path, String content) throws IOException {
        // Parent folders are created first, so writing a config path whose folder does not exist
        // yet still has a directory to land in.
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, content);
    }

    @Override
    public void save(String folderPath, String sceneJsonFilePath, HamsterChildScene childSceneMapBean) throws IOException {
        // The media the loader reads from the scene's folder are copied into it first.
        ChildSceneMedia.save(folderPath, childSceneMapBean);
        // The JSON comes from the same bean whose references decide what pruning keeps, so the
        // file and the folder contents are derived from one source.
        write(sceneJsonFilePath, gson.toJson(childSceneMapBean));
        // Pruning runs last, so it sees the media just placed and the freshly written JSON, both
        // of which are in the keep set.
        deleteUnusedFiles(folderPath, sceneJsonFilePath, childSceneMapBean);
    }
}
