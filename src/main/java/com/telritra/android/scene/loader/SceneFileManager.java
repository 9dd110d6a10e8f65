/*
 * Saves a scene as a JSON file inside its own folder, then clears out of that folder every file
 * the scene does not point to. save drives the flow: the media step fills the folder, Gson
 * serializes the scene into the given file, and deleteUnusedFiles gathers each path the scene
 * still uses into a set and deletes every direct child of the folder whose path is not in it. The
 * other public methods pass rename, copy, text write, directory creation and directory removal
 * straight to FileUtils. The configured Gson field is the only instance state, and only save uses
 * it.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.FlyGophersChildScene;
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

/**
 * The scene type here is FlyGophersChildScene, and the other three type arguments are all String,
 * matching the String paths and content the overridden methods take.
 */
public class SceneFileManager implements ResourceWriter<FlyGophersChildScene, String, String, String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    @Override
    public void rename(String src, String dest) {
        // Argument order is source then destination, passed unchanged to FileUtils; copy below
        // uses the same order.
        FileUtils.renameFile(src, dest);
    }

    @Override
    public void copy(String src, String dest) throws IOException {
        FileUtils.copyFile(src, dest);
    }

    @Override
    public void write(String file, String content) throws IOException {
        // Parent folders are created first, so a file path inside a folder that does not exist yet
        // still has somewhere to be written.
        FileUtils.createParentDirs(file);
        FileUtils.writeText(file, content);
    }

    public void makeDirectory(String dir) {
        FileUtils.ensureDir(dir);
    }

    @Override
    public void remove(String dir) {
        // Takes a directory path, unlike write, which takes a file path; the whole removal is left
        // to FileUtils.deleteDirectory.
        FileUtils.deleteDirectory(dir);
    }

    @Override
    public void save(String dir, String file, FlyGophersChildScene scene) throws IOException {
        // The media the loader reads from the scene's folder are copied into it first.
        ChildSceneMedia.save(dir, scene);
        // The JSON is written only after the media step returns, so if that step throws
        // IOException the existing scene file is left as it was.
        write(file, gson.toJson(scene));
        // Cleanup runs last, so every file the scene now needs is already in the folder when it is
        // listed; if file lies inside dir, it must be spelled as dir plus separator plus name, or
        // the freshly written scene file counts as unused and is deleted.
        deleteUnusedFiles(dir, file, scene);
    }

    // Deletes every file in the scene directory that the scene no longer references.
    private void deleteUnusedFiles(final String sceneDir, String sceneFileName, FlyGophersChildScene scene) {
        // Holds every path to keep; a HashSet drops duplicates when several items share one media
        // file, and it is final so the anonymous filter below can read it.
        final HashSet<String> paths = new HashSet<>();

        // The scene JSON path is added as given, not through generateSrcPath, so it must match the
        // listed path exactly, e.g. sceneDir "scenes/s1" with sceneFileName
        // "scenes/s1/scene.json".
        paths.add(sceneFileName);
        // Each scene-level single item is optional and is added only when present; a null one adds
        // nothing, so a file left from an earlier value of it becomes deletable.
        if (scene.getBackground() != null) {
            paths.add(scene.getBackground().generateSrcPath(sceneDir));
        }
        if (scene.getAssistIcon() != null) {
            paths.add(scene.getAssistIcon().generateSrcPath(sceneDir));
        }
        if (scene.getSentence() != null) {
            paths.add(scene.getSentence().generateSrcPath(sceneDir));
        }
        if (scene.getTipVoice() != null) {
            paths.add(scene.getTipVoice().generateSrcPath(sceneDir));
        }
        // A null group list skips all group handling, but once a list is present each group's
        // icons, iconPays and tips are iterated without null checks, so those lists must be
        // non-null, though they may be empty.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup g: iconGroups) {
                if (g.getVoice() != null) {
                    paths.add(g.getVoice().generateSrcPath(sceneDir));
                }
                for (Icon i: g.getIcons()) {
                    // The icon's own image path is always kept, and each optional attachment below
                    // is added only when not null; e.g. an icon with only a voice and a
                    // replacement image set contributes three paths.
                    paths.add(i.generateSrcPath(sceneDir));
                    if (i.getVoice() != null) {
                        paths.add(i.getVoice().generateSrcPath(sceneDir));
                    }

                    if (i.getClickToSeeCorrectVoice() != null) {
                        paths.add(i.getClickToSeeCorrectVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeErrorVoice() != null) {
                        paths.add(i.getClickToSeeErrorVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getFlyAsrErrorVoice() != null) {
                        paths.add(i.getFlyAsrErrorVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getFlyAsrRightVoice() != null) {
                        paths.add(i.getFlyAsrRightVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementImage() != null) {
                        paths.add(i.getReplacementImage().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeePointFeedVideo() != null) {
                        paths.add(i.getClickToSeePointFeedVideo().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeePointFeedIm() != null) {
                        paths.add(i.getClickToSeePointFeedIm().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeCorrecVideoAnswer() != null) {
                        paths.add(i.getClickToSeeCorrecVideoAnswer().generateSrcPath(sceneDir));
                    }
                    if (i.getObjectBallImage() != null) {
                        paths.add(i.getObjectBallImage().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeImAnswer() != null) {
                        paths.add(i.getClickToSeeImAnswer().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeImError() != null) {
                        paths.add(i.getClickToSeeImError().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeVideoError() != null) {
                        paths.add(i.getClickToSeeVideoError().generateSrcPath(sceneDir));
                    }

                    if (i.getReturnGraphFeed() != null) {
                        paths.add(i.getReturnGraphFeed().generateSrcPath(sceneDir));
                    }

                    if (i.getAbandonmentGraphFeed() != null) {
                        paths.add(i.getAbandonmentGraphFeed().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement1() != null) {
                        paths.add(i.getGraphicFeedReplacement1().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement2() != null) {
                        paths.add(i.getGraphicFeedReplacement2().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement3() != null) {
                        paths.add(i.getGraphicFeedReplacement3().generateSrcPath(sceneDir));
                    }
                    if (i.getGraphicFeedReplacement4() != null) {
                        paths.add(i.getGraphicFeedReplacement4().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm1() != null) {
                        paths.add(i.getReplacementIm1().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm2() != null) {
                        paths.add(i.getReplacementIm2().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm3() != null) {
                        paths.add(i.getReplacementIm3().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm4() != null) {
                        paths.add(i.getReplacementIm4().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm5() != null) {
                        paths.add(i.getReplacementIm5().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm6() != null) {
                        paths.add(i.getReplacementIm6().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm7() != null) {
                        paths.add(i.getReplacementIm7().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm8() != null) {
                        paths.add(i.getReplacementIm8().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm9() != null) {
                        paths.add(i.getReplacementIm9().generateSrcPath(sceneDir));
                    }

                    if (i.getIconVoice1() != null) {
                        paths.add(i.getIconVoice1().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice2() != null) {
                        paths.add(i.getIconVoice2().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice3() != null) {
                        paths.add(i.getIconVoice3().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice4() != null) {
                        paths.add(i.getIconVoice4().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice5() != null) {
                        paths.add(i.getIconVoice5().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice6() != null) {
                        paths.add(i.getIconVoice6().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice7() != null) {
                        paths.add(i.getIconVoice7().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice8() != null) {
                        paths.add(i.getIconVoice8().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice9() != null) {
                        paths.add(i.getIconVoice9().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice10() != null) {
                        paths.add(i.getIconVoice10().generateSrcPath(sceneDir));
                    }

                    // The icon's assist icon is kept only when isLocal() is true; a non-local one
                    // adds no path, so a folder file matching its generated path is deleted unless
                    // another item adds that path.
                    if (i.getAssistIcon() != null && i.getAssistIcon().isLocal()) {
                        paths.add(i.getAssistIcon().generateSrcPath(sceneDir));
                    }
                }

                // iconPays entries go through the same checks as icons, ending with the same
                // isLocal rule; a getter added to one loop must be added to the other as well, or
                // its file is removed on every save.
                for (Icon i : g.getIconPays()){
                    paths.add(i.generateSrcPath(sceneDir));
                    if (i.getVoice() != null) {
                        paths.add(i.getVoice().generateSrcPath(sceneDir));
                    }

                    if (i.getClickToSeeCorrectVoice() != null) {
                        paths.add(i.getClickToSeeCorrectVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeErrorVoice() != null) {
                        paths.add(i.getClickToSeeErrorVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getFlyAsrErrorVoice() != null) {
                        paths.add(i.getFlyAsrErrorVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getFlyAsrRightVoice() != null) {
                        paths.add(i.getFlyAsrRightVoice().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementImage() != null) {
                        paths.add(i.getReplacementImage().generateSrcPath(sceneDir));
                    }

                    if (i.getClickToSeePointFeedVideo() != null) {
                        paths.add(i.getClickToSeePointFeedVideo().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeePointFeedIm() != null) {
                        paths.add(i.getClickToSeePointFeedIm().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeCorrecVideoAnswer() != null) {
                        paths.add(i.getClickToSeeCorrecVideoAnswer().generateSrcPath(sceneDir));
                    }
                    if (i.getObjectBallImage() != null) {
                        paths.add(i.getObjectBallImage().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeImAnswer() != null) {
                        paths.add(i.getClickToSeeImAnswer().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeImError() != null) {
                        paths.add(i.getClickToSeeImError().generateSrcPath(sceneDir));
                    }
                    if (i.getClickToSeeVideoError() != null) {
                        paths.add(i.getClickToSeeVideoError().generateSrcPath(sceneDir));
                    }

                    if (i.getReturnGraphFeed() != null) {
                        paths.add(i.getReturnGraphFeed().generateSrcPath(sceneDir));
                    }

                    if (i.getAbandonmentGraphFeed() != null) {
                        paths.add(i.getAbandonmentGraphFeed().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement1() != null) {
                        paths.add(i.getGraphicFeedReplacement1().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement2() != null) {
                        paths.add(i.getGraphicFeedReplacement2().generateSrcPath(sceneDir));
                    }

                    if (i.getGraphicFeedReplacement3() != null) {
                        paths.add(i.getGraphicFeedReplacement3().generateSrcPath(sceneDir));
                    }
                    if (i.getGraphicFeedReplacement4() != null) {
                        paths.add(i.getGraphicFeedReplacement4().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm1() != null) {
                        paths.add(i.getReplacementIm1().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm2() != null) {
                        paths.add(i.getReplacementIm2().generateSrcPath(sceneDir));
                    }

                    if (i.getReplacementIm3() != null) {
                        paths.add(i.getReplacementIm3().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm4() != null) {
                        paths.add(i.getReplacementIm4().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm5() != null) {
                        paths.add(i.getReplacementIm5().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm6() != null) {
                        paths.add(i.getReplacementIm6().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm7() != null) {
                        paths.add(i.getReplacementIm7().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm8() != null) {
                        paths.add(i.getReplacementIm8().generateSrcPath(sceneDir));
                    }
                    if (i.getReplacementIm9() != null) {
                        paths.add(i.getReplacementIm9().generateSrcPath(sceneDir));
                    }

                    if (i.getIconVoice1() != null) {
                        paths.add(i.getIconVoice1().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice2() != null) {
                        paths.add(i.getIconVoice2().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice3() != null) {
                        paths.add(i.getIconVoice3().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice4() != null) {
                        paths.add(i.getIconVoice4().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice5() != null) {
                        paths.add(i.getIconVoice5().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice6() != null) {
                        paths.add(i.getIconVoice6().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice7() != null) {
                        paths.add(i.getIconVoice7().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice8() != null) {
                        paths.add(i.getIconVoice8().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice9() != null) {
                        paths.add(i.getIconVoice9().generateSrcPath(sceneDir));
                    }
                    if (i.getIconVoice10() != null) {
                        paths.add(i.getIconVoice10().generateSrcPath(sceneDir));
                    }

                    if (i.getAssistIcon() != null && i.getAssistIcon().isLocal()) {
                        paths.add(i.getAssistIcon().generateSrcPath(sceneDir));
                    }
                }

                // Group tips are added without a per-entry null check, so each Voice in the list
                // must be non-null; each one contributes its generated path.
                for (Voice v : g.getTips()) {
                    paths.add(v.generateSrcPath(sceneDir));
                }
            }
        }
        // Scene tips and background music, unlike the group lists above, may be null; every entry
        // in them is kept.
        if (scene.getTips() != null) {
            for (Voice t : scene.getTips()) {
                paths.add(t.generateSrcPath(sceneDir));
            }
        }
        if (scene.getBackgroundMusic() != null) {
            for (Voice m : scene.getBackgroundMusic()) {
                paths.add(m.generateSrcPath(sceneDir));
            }
        }

        // Only direct children of sceneDir are examined, so files inside subfolders are never
        // touched, while a subfolder itself is listed like a file and passed to deleteFile if its
        // path is not in the set.
        File sceneDirFile = new File(sceneDir);
        // The filter inverts the keep test, so files holds exactly the entries to delete; sceneDir
        // must already exist as a directory, because listFiles returns null otherwise and the loop
        // below iterates the result directly.
        File[] files = sceneDirFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String path = pathname.getPath();
                // Matching is by exact string: getPath joins sceneDir, as File normalized it, to
                // the entry name with the separator, e.g. "scenes/s1/old.png", so every kept path
                // must be built the same way; an absolute path never equals a child of a relative
                // sceneDir.
                return !paths.contains(path);
            }
        });

        // E.g. a folder holding scene.json and old.png where only scene.json is kept leaves files
        // as just old.png, which is logged with its absolute path and then deleted.
        for (File f: files) {
            LogUtils.log("删除无用文件------" + f.getAbsolutePath());
            // Deletion uses the absolute path, while matching above used getPath, which for a
            // relative sceneDir is the shorter relative form.
            FileUtils.deleteFile(f.getAbsolutePath());
        }
    }
}
