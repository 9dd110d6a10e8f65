/*
 * Serializes a typing child scene to a JSON config file and prunes the scene's source folder so
 * that it holds only the files the scene still references. save drives the sequence:
 * ChildSceneMedia.save runs on the folder and scene, write stores the scene's JSON at configPath,
 * and deleteUnusedFiles walks the scene tree to collect every referenced media path, then deletes
 * each other direct entry of the folder. copy, remove and rename pass straight through to
 * FileUtils for callers that use the ResourceWriter interface. The only state is one Gson
 * instance, reused by every save on the same saver.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.TypingChildScene;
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
 * Implements ResourceWriter for TypingChildScene with String arguments throughout; every file
 * operation goes through FileUtils, so this class only decides what to write and which files to
 * keep.
 */
public class TypingChildSceneSaver implements ResourceWriter<TypingChildScene, String, String, String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    // Deletes every file in courseSrcDir that the scene no longer references.
    private void deleteUnusedFiles(final String courseSrcDir, String configPath, TypingChildScene typingChildScene) {
        // A set, so a file that several assets point to is recorded once, and each lookup in the
        // filter below is a hash lookup rather than a scan.
        final HashSet<String> savedPaths = new HashSet<>();
        // The config path goes into the keep set, so a config file stored inside courseSrcDir is
        // not deleted right after write created it.
        savedPaths.add(configPath);
        // Each scene-level asset is optional; a null one adds nothing, so any file it used earlier
        // is removed by the sweep below.
        if (typingChildScene.getBackground() != null) {
            savedPaths.add(typingChildScene.getBackground().generateSrcPath(courseSrcDir));
        }
        if (typingChildScene.getAssistIcon() != null) {
            savedPaths.add(typingChildScene.getAssistIcon().generateSrcPath(courseSrcDir));
        }
        if (typingChildScene.getSentence() != null) {
            savedPaths.add(typingChildScene.getSentence().generateSrcPath(courseSrcDir));
        }

        if (typingChildScene.getTipVoice() != null) {
            savedPaths.add(typingChildScene.getTipVoice().generateSrcPath(courseSrcDir));
        }

        // A null group list is allowed, but inside each group the icon, paid-icon and tip lists
        // are iterated without a null check, so each must be a list, possibly empty.
        List<IconGroup> iconGroups = typingChildScene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup iconGroup : iconGroups) {
                if (iconGroup.getVoice () != null) {
                    savedPaths.add(iconGroup.getVoice().generateSrcPath(courseSrcDir));
                }

                // For every icon the kept paths are the icon's own file plus each non-null voice,
                // image, video, feedback and replacement asset; any asset that is not listed here
                // is not in the keep set and gets deleted.
                List<Icon> icons = iconGroup.getIcons();
                for (Icon icon : icons) {
                    // The icon itself is added unconditionally, so it always contributes a path
                    // even when all its optional assets are null.
                    savedPaths.add(icon.generateSrcPath(courseSrcDir));
                    if (icon.getVoice () != null) {
                        savedPaths.add(icon.getVoice().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeCorrectVoice() != null) {
                        savedPaths.add(icon.getClickToSeeCorrectVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        savedPaths.add(icon.getClickToSeeErrorVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        savedPaths.add(icon.getFlyAsrErrorVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getFlyAsrRightVoice()!= null) {
                        savedPaths.add(icon.getFlyAsrRightVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getReplacementImage() != null) {
                        savedPaths.add(icon.getReplacementImage().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeePointFeedVideo() != null) {
                        savedPaths.add(icon.getClickToSeePointFeedVideo().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        savedPaths.add(icon.getClickToSeePointFeedIm().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        savedPaths.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getObjectBallImage() != null) {
                        savedPaths.add(icon.getObjectBallImage().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        savedPaths.add(icon.getClickToSeeImAnswer().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeImError() != null) {
                        savedPaths.add(icon.getClickToSeeImError().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        savedPaths.add(icon.getClickToSeeVideoError().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        savedPaths.add(icon.getReturnGraphFeed().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getAbandonmentGraphFeed()!= null) {
                        savedPaths.add(icon.getAbandonmentGraphFeed().generateSrcPath(courseSrcDir));
                    }

                    // The numbered replacement and voice slots are each checked on their own; an
                    // icon with only slots 1 and 3 set keeps just those two files.
                    if (icon.getGraphicFeedReplacement1() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement2() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm1() != null) {
                        savedPaths.add(icon.getReplacementIm1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm2() != null) {
                        savedPaths.add(icon.getReplacementIm2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm3() != null) {
                        savedPaths.add(icon.getReplacementIm3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm4() != null) {
                        savedPaths.add(icon.getReplacementIm4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm5() != null) {
                        savedPaths.add(icon.getReplacementIm5().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm6() != null) {
                        savedPaths.add(icon.getReplacementIm6().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm7() != null) {
                        savedPaths.add(icon.getReplacementIm7().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm8() != null) {
                        savedPaths.add(icon.getReplacementIm8().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm9() != null) {
                        savedPaths.add(icon.getReplacementIm9().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice1() != null) {
                        savedPaths.add(icon.getIconVoice1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice2() != null) {
                        savedPaths.add(icon.getIconVoice2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice3() != null) {
                        savedPaths.add(icon.getIconVoice3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice4() != null) {
                        savedPaths.add(icon.getIconVoice4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice5() != null) {
                        savedPaths.add(icon.getIconVoice5().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice6() != null) {
                        savedPaths.add(icon.getIconVoice6().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice7() != null) {
                        savedPaths.add(icon.getIconVoice7().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice8() != null) {
                        savedPaths.add(icon.getIconVoice8().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice9() != null) {
                        savedPaths.add(icon.getIconVoice9().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice10() != null) {
                        savedPaths.add(icon.getIconVoice10().generateSrcPath(courseSrcDir));
                    }

                    // Unlike the other assets, the assist icon is kept only when isLocal() is
                    // true; a non-local assist icon adds no path, so a same-named file in the
                    // folder is not protected.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        savedPaths.add(icon.getAssistIcon().generateSrcPath(courseSrcDir));
                    }
                }

                // Paid icons are scanned for exactly the same set of assets as the regular icons
                // above, so a new icon asset has to be added in both loops to survive the sweep.
                List<Icon> iconsPays = iconGroup.getIconPays();
                for (Icon icon : iconsPays) {
                    savedPaths.add(icon.generateSrcPath(courseSrcDir));
                    if (icon.getVoice () != null) {
                        savedPaths.add(icon.getVoice().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeCorrectVoice() != null) {
                        savedPaths.add(icon.getClickToSeeCorrectVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        savedPaths.add(icon.getClickToSeeErrorVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        savedPaths.add(icon.getFlyAsrErrorVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getFlyAsrRightVoice()!= null) {
                        savedPaths.add(icon.getFlyAsrRightVoice().generateSrcPath(courseSrcDir));
                    }
                    if (icon.getReplacementImage() != null) {
                        savedPaths.add(icon.getReplacementImage().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeePointFeedVideo() != null) {
                        savedPaths.add(icon.getClickToSeePointFeedVideo().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeePointFeedIm() != null) {
                        savedPaths.add(icon.getClickToSeePointFeedIm().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        savedPaths.add(icon.getClickToSeeCorrecVideoAnswer().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getObjectBallImage() != null) {
                        savedPaths.add(icon.getObjectBallImage().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeImAnswer() != null) {
                        savedPaths.add(icon.getClickToSeeImAnswer().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeImError() != null) {
                        savedPaths.add(icon.getClickToSeeImError().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        savedPaths.add(icon.getClickToSeeVideoError().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReturnGraphFeed() != null) {
                        savedPaths.add(icon.getReturnGraphFeed().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getAbandonmentGraphFeed()!= null) {
                        savedPaths.add(icon.getAbandonmentGraphFeed().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement1() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement2() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        savedPaths.add(icon.getGraphicFeedReplacement4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm1() != null) {
                        savedPaths.add(icon.getReplacementIm1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm2() != null) {
                        savedPaths.add(icon.getReplacementIm2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm3() != null) {
                        savedPaths.add(icon.getReplacementIm3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm4() != null) {
                        savedPaths.add(icon.getReplacementIm4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm5() != null) {
                        savedPaths.add(icon.getReplacementIm5().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm6() != null) {
                        savedPaths.add(icon.getReplacementIm6().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm7() != null) {
                        savedPaths.add(icon.getReplacementIm7().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm8() != null) {
                        savedPaths.add(icon.getReplacementIm8().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getReplacementIm9() != null) {
                        savedPaths.add(icon.getReplacementIm9().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice1() != null) {
                        savedPaths.add(icon.getIconVoice1().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice2() != null) {
                        savedPaths.add(icon.getIconVoice2().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice3() != null) {
                        savedPaths.add(icon.getIconVoice3().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice4() != null) {
                        savedPaths.add(icon.getIconVoice4().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice5() != null) {
                        savedPaths.add(icon.getIconVoice5().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice6() != null) {
                        savedPaths.add(icon.getIconVoice6().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice7() != null) {
                        savedPaths.add(icon.getIconVoice7().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice8() != null) {
                        savedPaths.add(icon.getIconVoice8().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice9() != null) {
                        savedPaths.add(icon.getIconVoice9().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getIconVoice10() != null) {
                        savedPaths.add(icon.getIconVoice10().generateSrcPath(courseSrcDir));
                    }

                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        savedPaths.add(icon.getAssistIcon().generateSrcPath(courseSrcDir));
                    }
                }

                // Group tips have no per-item null check, so every entry must be a Voice object.
                List<Voice> tips = iconGroup.getTips();
                for (Voice tip : tips) {
                    savedPaths.add(tip.generateSrcPath(courseSrcDir));
                }
            }
        }
        // Scene-level tips and background music are optional lists; when null they contribute
        // nothing and their old files are swept.
        List<Voice> tips = typingChildScene.getTips();
        if (tips != null) {
            for (Voice tip : tips) {
                savedPaths.add(tip.generateSrcPath(courseSrcDir));
            }
        }

        List<Voice> backgroundMusic = typingChildScene.getBackgroundMusic();
        if (backgroundMusic != null) {
            for (Voice voice : backgroundMusic) {
                savedPaths.add(voice.generateSrcPath(courseSrcDir));
            }
        }

        // listFiles returns null when courseSrcDir is not an existing, readable directory, so the
        // loop below needs the folder to exist by this point.
        File courseSrcFile = new File(courseSrcDir);
        // Only direct children are listed; a subdirectory is deleted like a file unless its exact
        // path was added to the keep set, and files nested below it are never matched one by one.
        File[] unUsedFiles = courseSrcFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Despite the variable name, getPath is the parent path joined to the child name,
                // not an absolute path, so a file is kept only when generateSrcPath produced
                // exactly the same string; for example "course/a" plus "bg.png" must match
                // "course/a/bg.png" character for character.
                String absolutePath = pathname.getPath();
                return !savedPaths.contains(absolutePath);
            }
        });
        // Each unmatched entry is logged with its absolute path and then removed one at a time.
        for (File unUsedFile : unUsedFiles) {
            LogUtils.log("删除无用文件------" + unUsedFile.getAbsolutePath());
            FileUtils.deleteFile(unUsedFile.getAbsolutePath());
        }
    }

    @Override
    public void copy(String src, String dest) throws IOException {
        // Delegates to FileUtils.copyFile with the source path first and the destination second.
        FileUtils.copyFile(src, dest);
    }

    @Override
    public void remove(String path) {
        // Removes a whole directory tree, not a single file, so callers pass a folder path here.
        FileUtils.deleteDirectory(path);
    }

    @Override
    public void rename(String fromPath, String toPath) {
        // Delegates to FileUtils.renameFile; the shown code does not check whether toPath already
        // exists.
        FileUtils.renameFile(fromPath, toPath);
    }

    @Override
    public void write(String path, String json) throws IOException {
        // Parent folders are created first, so a config can be written into a scene folder that
        // does not exist yet.
        FileUtils.createParentDirs(path);
        FileUtils.writeText(path, json);
    }

    @Override
    public void save(String courseSrcDir, String configPath, TypingChildScene typingChildScene) throws IOException {
        // The media the loader reads from the scene's folder are copied into it first.
        ChildSceneMedia.save(courseSrcDir, typingChildScene);
        // The JSON is produced from the scene as it stands after ChildSceneMedia.save, and it is
        // written before the sweep, so the config on disk matches the references the sweep keeps.
        write(configPath, gson.toJson(typingChildScene));
        // The sweep runs last, once the scene's references are final; running it earlier could
        // delete files that this save still refers to.
        deleteUnusedFiles(courseSrcDir, configPath, typingChildScene);
    }
}
