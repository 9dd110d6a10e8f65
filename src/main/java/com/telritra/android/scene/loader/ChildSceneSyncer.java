/*
 * Saves a child scene to disk and keeps its folder matched to it. save hands the scene to
 * ChildSceneMedia, writes the scene as JSON to dstPath, then sweeps the folder. The sweep gathers
 * every path the scene still names, each built by generateSrcPath against the same folder, and
 * deletes each direct entry of the folder whose path is not among them. The other ResourceWriter
 * methods pass their arguments straight to FileUtils. The only state is the Gson instance, which
 * every save call on one syncer shares.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * Fills ResourceWriter's type arguments with UploadChildScene and String, so every path and text
 * argument below is a plain String.
 */
public class ChildSceneSyncer implements ResourceWriter<UploadChildScene, String, String, String> {

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    // Deletes every file in the folder that the scene no longer references
    private void cleanUnusedFiles(String chileeFolder
            , String dstPath
            , ChildScene childScene) {

        // The set holds paths as exact strings, so a file counts as used only when generateSrcPath
        // returns the same text that the folder listing gives later. A path that two items share
        // is stored once. The set is final so that the anonymous filter below can read it.
        final HashSet<String> usedFiles = new HashSet<>();
        // Adding the JSON target keeps the file that save has just written from being swept when
        // dstPath lies inside the folder. This works only if its text matches the listing's form,
        // for example "scenes/a/scene.json" for the folder "scenes/a".
        usedFiles.add(dstPath);
        // Each optional page-level media item is added only when it is set. An unset item
        // contributes no path, so no file in the folder is kept on its behalf.
        if (childScene.getBackground() != null)
            usedFiles.add(childScene.getBackground().generateSrcPath(chileeFolder));
        if (childScene.getAssistIcon() != null)
            usedFiles.add(childScene.getAssistIcon().generateSrcPath(chileeFolder));
        if (childScene.getSentence() != null)
            usedFiles.add(childScene.getSentence().generateSrcPath(chileeFolder));
        if (childScene.getTipVoice() != null)
            usedFiles.add(childScene.getTipVoice().generateSrcPath(chileeFolder));
        // When there are no groups, only the page-level media, the tips and the background music
        // decide which files survive.
        final List<IconGroup> groups = childScene.getIconGroups();
        if (groups != null) {
            // Within each group the icons, the icons from getIconPays and the group's tips are
            // each walked. The group's own voice is kept when it is present.
            for (IconGroup group : groups) {
                if (group.getVoice() != null)
                    usedFiles.add(group.getVoice().generateSrcPath(chileeFolder));
                // Each icon's own image path is always added. After that, every optional media
                // slot the icon carries adds its path when set: voices, feedback pictures and
                // videos, replacement pictures 1 to 9 and voices 1 to 10.
                for(Icon icon : group.getIcons()) {
                    usedFiles.add(icon.generateSrcPath(chileeFolder));

                    // Each of the slots that follow repeats the same check-then-add step. A slot
                    // left null adds nothing, so a file that only it would have named is deleted
                    // by the sweep.
                    if (icon.getVoice() != null)
                        usedFiles.add(icon.getVoice().generateSrcPath(chileeFolder));

                    //点击提示正确的声音
                    if (icon.getClickToSeeCorrectVoice() != null)
                        usedFiles.add(icon.getClickToSeeCorrectVoice().generateSrcPath(chileeFolder));
                    //点击提示错误的声音
                    if (icon.getClickToSeeErrorVoice() != null)
                        usedFiles.add(icon.getClickToSeeErrorVoice().generateSrcPath(chileeFolder));
                    //FlyAsr错误时提示声音
                    if (icon.getFlyAsrErrorVoice() != null)
                        usedFiles.add(icon.getFlyAsrErrorVoice().generateSrcPath(chileeFolder));
                    //FlyAsr接收正确时提示声音
                    if (icon.getFlyAsrRightVoice() != null)
                        usedFiles.add(icon.getFlyAsrRightVoice().generateSrcPath(chileeFolder));
                    //替换图片
                    if (icon.getReplacementImage() != null)
                        usedFiles.add(icon.getReplacementImage().generateSrcPath(chileeFolder));
                    //图谱反馈视频
                    if (icon.getClickToSeePointFeedVideo() != null)
                        usedFiles.add(icon.getClickToSeePointFeedVideo().generateSrcPath(chileeFolder));
                    //点击提示得到反馈图片
                    if (icon.getClickToSeePointFeedIm() != null)
                        usedFiles.add(icon.getClickToSeePointFeedIm().generateSrcPath(chileeFolder));
                    //点击正确得到反馈视频
                    if (icon.getClickToSeeCorrecVideoAnswer() != null)
                        usedFiles.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(chileeFolder));
                    //物体移动图片
                    if (icon.getObjectBallImage() != null)
                        usedFiles.add(icon.getObjectBallImage().generateSrcPath(chileeFolder));
                    //移动正确时反馈图片
                    if (icon.getClickToSeeImAnswer() != null)
                        usedFiles.add(icon.getClickToSeeImAnswer().generateSrcPath(chileeFolder));
                    //移动错误时反馈图片
                    if (icon.getClickToSeeImError() != null)
                        usedFiles.add(icon.getClickToSeeImError().generateSrcPath(chileeFolder));
                    //移动错误时反馈视频
                    if (icon.getClickToSeeVideoError() != null)
                        usedFiles.add(icon.getClickToSeeVideoError().generateSrcPath(chileeFolder));
                    //图谱播放反馈
                    if (icon.getReturnGraphFeed() != null)
                        usedFiles.add(icon.getReturnGraphFeed().generateSrcPath(chileeFolder));
                    //图谱放弃反馈
                    if (icon.getAbandonmentGraphFeed() != null)
                        usedFiles.add(icon.getAbandonmentGraphFeed().generateSrcPath(chileeFolder));

                    //反馈替换图片
                    if (icon.getGraphicFeedReplacement1() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement1().generateSrcPath(chileeFolder));
                    // The four numbered feedback replacements are checked one by one. A new
                    // numbered slot needs its own check here and in the matching block of the
                    // getIconPays loop, or its file is deleted on the next save.
                    if (icon.getGraphicFeedReplacement2() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement2().generateSrcPath(chileeFolder));
                    if (icon.getGraphicFeedReplacement3() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement3().generateSrcPath(chileeFolder));
                    if (icon.getGraphicFeedReplacement4() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement4().generateSrcPath(chileeFolder));

                    //替换图片
                    if (icon.getReplacementIm1() != null)
                        usedFiles.add(icon.getReplacementIm1().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm2() != null)
                        usedFiles.add(icon.getReplacementIm2().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm3() != null)
                        usedFiles.add(icon.getReplacementIm3().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm4() != null)
                        usedFiles.add(icon.getReplacementIm4().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm5() != null)
                        usedFiles.add(icon.getReplacementIm5().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm6() != null)
                        usedFiles.add(icon.getReplacementIm6().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm7() != null)
                        usedFiles.add(icon.getReplacementIm7().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm8() != null)
                        usedFiles.add(icon.getReplacementIm8().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm9() != null)
                        usedFiles.add(icon.getReplacementIm9().generateSrcPath(chileeFolder));

                    //替换声音
                    if (icon.getIconVoice1() != null)
                        usedFiles.add(icon.getIconVoice1().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice2() != null)
                        usedFiles.add(icon.getIconVoice2().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice3() != null)
                        usedFiles.add(icon.getIconVoice3().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice4() != null)
                        usedFiles.add(icon.getIconVoice4().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice5() != null)
                        usedFiles.add(icon.getIconVoice5().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice6() != null)
                        usedFiles.add(icon.getIconVoice6().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice7() != null)
                        usedFiles.add(icon.getIconVoice7().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice8() != null)
                        usedFiles.add(icon.getIconVoice8().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice9() != null)
                        usedFiles.add(icon.getIconVoice9().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice10() != null)
                        usedFiles.add(icon.getIconVoice10().generateSrcPath(chileeFolder));

                    //本地辅助图标
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        // An assist icon is kept only when isLocal() returns true. For one that is
                        // not local no path is added, so a file at the path it would generate is
                        // removed by the sweep.
                        usedFiles.add(icon.getAssistIcon().generateSrcPath(chileeFolder));
                    }

                }
                //pay
                for(Icon icon : group.getIconPays()) {
                    // Icons from getIconPays go through the same slot list as the icons above.
                    // Both lists must stay alike when a slot is added or removed, or the files of
                    // one kind of icon are swept.
                    usedFiles.add(icon.generateSrcPath(chileeFolder));

                    if (icon.getVoice() != null)
                        usedFiles.add(icon.getVoice().generateSrcPath(chileeFolder));

                    //点击提示正确的声音
                    if (icon.getClickToSeeCorrectVoice() != null)
                        usedFiles.add(icon.getClickToSeeCorrectVoice().generateSrcPath(chileeFolder));
                    //点击提示错误的声音
                    if (icon.getClickToSeeErrorVoice() != null)
                        usedFiles.add(icon.getClickToSeeErrorVoice().generateSrcPath(chileeFolder));
                    //FlyAsr错误时提示声音
                    if (icon.getFlyAsrErrorVoice() != null)
                        usedFiles.add(icon.getFlyAsrErrorVoice().generateSrcPath(chileeFolder));
                    //FlyAsr接收正确时提示声音
                    if (icon.getFlyAsrRightVoice() != null)
                        usedFiles.add(icon.getFlyAsrRightVoice().generateSrcPath(chileeFolder));
                    //替换图片
                    if (icon.getReplacementImage() != null)
                        usedFiles.add(icon.getReplacementImage().generateSrcPath(chileeFolder));
                    //图谱反馈视频
                    if (icon.getClickToSeePointFeedVideo() != null)
                        usedFiles.add(icon.getClickToSeePointFeedVideo().generateSrcPath(chileeFolder));
                    //点击提示得到反馈图片
                    if (icon.getClickToSeePointFeedIm() != null)
                        usedFiles.add(icon.getClickToSeePointFeedIm().generateSrcPath(chileeFolder));
                    //点击正确得到反馈视频
                    if (icon.getClickToSeeCorrecVideoAnswer() != null)
                        usedFiles.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(chileeFolder));
                    //物体移动图片
                    if (icon.getObjectBallImage() != null)
                        usedFiles.add(icon.getObjectBallImage().generateSrcPath(chileeFolder));
                    //移动正确时反馈图片
                    if (icon.getClickToSeeImAnswer() != null)
                        usedFiles.add(icon.getClickToSeeImAnswer().generateSrcPath(chileeFolder));
                    //移动错误时反馈图片
                    if (icon.getClickToSeeImError() != null)
                        usedFiles.add(icon.getClickToSeeImError().generateSrcPath(chileeFolder));
                    //移动错误时反馈视频
                    if (icon.getClickToSeeVideoError() != null)
                        usedFiles.add(icon.getClickToSeeVideoError().
                                generateSrcPath(chileeFolder));
                    //图谱播放反馈
                    if (icon.getReturnGraphFeed() != null)
                        usedFiles.add(icon.getReturnGraphFeed().generateSrcPath(chileeFolder));
                    //图谱放弃反馈
                    if (icon.getAbandonmentGraphFeed() != null)
                        usedFiles.add(icon.getAbandonmentGraphFeed().generateSrcPath(chileeFolder));

                    //反馈替换图片
                    if (icon.getGraphicFeedReplacement1() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement1().generateSrcPath(chileeFolder));
                    if (icon.getGraphicFeedReplacement2() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement2().generateSrcPath(chileeFolder));
                    if (icon.getGraphicFeedReplacement3() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement3().generateSrcPath(chileeFolder));
                    if (icon.getGraphicFeedReplacement4() != null)
                        usedFiles.add(icon.getGraphicFeedReplacement4().generateSrcPath(chileeFolder));

                    //替换图片
                    if (icon.getReplacementIm1() != null)
                        usedFiles.add(icon.getReplacementIm1().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm2() != null)
                        usedFiles.add(icon.getReplacementIm2().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm3() != null)
                        usedFiles.add(icon.getReplacementIm3().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm4() != null)
                        usedFiles.add(icon.getReplacementIm4().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm5() != null)
                        usedFiles.add(icon.getReplacementIm5().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm6() != null)
                        usedFiles.add(icon.getReplacementIm6().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm7() != null)
                        usedFiles.add(icon.getReplacementIm7().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm8() != null)
                        usedFiles.add(icon.getReplacementIm8().generateSrcPath(chileeFolder));
                    if (icon.getReplacementIm9() != null)
                        usedFiles.add(icon.getReplacementIm9().generateSrcPath(chileeFolder));

                    //替换声音
                    if (icon.getIconVoice1() != null)
                        usedFiles.add(icon.getIconVoice1().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice2() != null)
                        usedFiles.add(icon.getIconVoice2().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice3() != null)
                        usedFiles.add(icon.getIconVoice3().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice4() != null)
                        usedFiles.add(icon.getIconVoice4().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice5() != null)
                        usedFiles.add(icon.getIconVoice5().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice6() != null)
                        usedFiles.add(icon.getIconVoice6().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice7() != null)
                        usedFiles.add(icon.getIconVoice7().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice8() != null)
                        usedFiles.add(icon.getIconVoice8().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice9() != null)
                        usedFiles.add(icon.getIconVoice9().generateSrcPath(chileeFolder));
                    if (icon.getIconVoice10() != null)
                        usedFiles.add(icon.getIconVoice10().generateSrcPath(chileeFolder));

                    //本地辅助图标
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        usedFiles.add(icon.getAssistIcon().generateSrcPath(chileeFolder));
                    }

                }




                for (Voice voice : group.getTips()) {
                    usedFiles.add(voice.generateSrcPath(chileeFolder));
                }
            }
        }
        // Scene-level tips are a list; each entry's path is kept, and a null list adds nothing.
        if (childScene.getTips() != null) {
            for (Voice voice : childScene.getTips()) {
                usedFiles.add(voice.generateSrcPath(chileeFolder));
            }
        }

        // Background music is also a list, so a scene can keep several music files, each matched
        // by its generated path like any other media.
        if (childScene.getBackgroundMusic() != null) {//背景音乐
            for (Voice voice : childScene.getBackgroundMusic()) {
                usedFiles.add(voice.generateSrcPath(chileeFolder));
            }
        }

        // listFiles looks one level deep, so it returns the folder's direct files and subfolders,
        // and the filter keeps those whose path text is absent from the set. For example, take
        // folder "scenes/a" holding a.png, b.mp3 and scene.json, with dstPath
        // "scenes/a/scene.json" and a scene that names only "scenes/a/a.png". The set holds those
        // two paths, so only b.mp3 is returned.
        File[] unused = (new File(chileeFolder)).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // getPath joins the folder string, as given, with the entry name. A relative
                // folder therefore yields relative paths, and the set entries must use the same
                // form. If absolute and relative text are mixed, every file looks unused.
                final String path = file.getPath();
                return !usedFiles.contains(path);
            }
        });
        // Deletion starts only once the whole set is built and the listing is filtered. Each
        // unused entry is removed through FileUtils.deleteFile by its absolute path.
        for (File f : unused) {
            FileUtils.deleteFile(f.getAbsolutePath());
        }
    }

    @Override
    public void copy(String src, String dst) throws IOException{
        // Delegates to FileUtils.copyFile; an IOException from it reaches the caller unchanged.
        FileUtils.copyFile(src, dst);
    }

    @Override
    public void remove(String dirPath){
            // Passes the folder to FileUtils.deleteContents; unlike copy and write, it declares no
            // checked exception.
            FileUtils.deleteContents(dirPath);
    }

    @Override
    public void rename(String name, String newName){
        // Passes both names to FileUtils.renameFile and returns nothing, so the caller gets no
        // result from this method.
        FileUtils.renameFile(name, newName);
    }

    @Override
    public void write(String path, String content) throws IOException {
        // Parent folders are created first, so writing to a path whose folders do not exist yet
        // can still succeed.
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, content);
    }

    /**
     * The order matters. ChildSceneMedia.save runs first, then the JSON write, then the sweep, so
     * the scene's files are placed and the JSON is on disk before anything is deleted. If either
     * earlier step throws IOException, the method stops and no file is deleted.
     */
    @Override
    public void save(String chileeFolder, String dstPath, UploadChildScene childScene) throws IOException {
        // Every file the scene names (the page's background and voice, its items' pictures, their
        // and their groups' voices, replacement pictures) is copied into the scene's folder, where
        // the loader rebuilds their paths.
        ChildSceneMedia.save(chileeFolder, childScene);
        // The whole UploadChildScene is serialized with the shared Gson, so only its @Expose
        // fields reach dstPath, and write creates any missing parent folders first.
        write(dstPath, gson.toJson(childScene));
        // The sweep receives the same scene object, used here as a ChildScene, so the JSON just
        // written and the set of kept files describe the same data.
        cleanUnusedFiles(chileeFolder, dstPath, childScene);
    }
}
