/*
 * Turns a typing child scene description into a ready object: loadScene reads text through
 * readFile, Gson maps it onto a TypingChildScene, and loadMedia walks the result, calling
 * load(baseDir) on each media object the walk reaches. The walk covers the scene's background,
 * sentence and tip voice. It then covers each icon group's voice, icons, paid icons and tips, and
 * ends with the scene tips and background music. The same baseDir goes to every load call, and the
 * returned scene is the parsed instance changed in place. The only state held across calls is the
 * Gson instance in a field.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * Implements SceneLoader with the scene type followed by three String type arguments. Both
 * readFile and loadScene take Strings and may throw IOException, which passes through uncaught.
 */
public class TypingChildSceneLoader implements SceneLoader<TypingChildScene, String, String, String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    // 加载完整打字子场景
    private void loadMedia(TypingChildScene scene, String baseDir) {
        // A null scene is tolerated so that loadScene can hand over whatever Gson returned, for
        // example null when the file text was empty. That null goes straight back to the caller.
        if (scene == null) {
            return;
        }

        // Scene-level single assets are optional, and each is loaded only when present. The same
        // baseDir is used for every load call in this method.
        if (scene.getBackground() != null) {
            scene.getBackground().load(baseDir);
        }
        if (scene.getSentence() != null) {
            scene.getSentence().load(baseDir);
        }

        if (scene.getTipVoice() != null) {
            scene.getTipVoice().load(baseDir);
        }

        // A missing groups list skips all group work, but the scene tips and background music
        // below still load.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup group : iconGroups) {
                // The group voice is optional, unlike the three lists read from each group further
                // down.
                if (group.getVoice() != null) {
                    group.getVoice().load(baseDir);
                }
                // The icons list is iterated without a null check, so each group must carry a
                // list, possibly empty, and its entries must be non-null. A null here throws
                // NullPointerException and leaves the scene partly loaded.
                List<Icon> icons = group.getIcons();
                for (Icon icon : icons) {
                    // The icon loads its own media first, then each optional voice, image and
                    // video it references. Every one of these getters is checked for null because
                    // an icon may set any subset of them.
                    icon.load(baseDir);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(baseDir);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(baseDir);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(baseDir);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(baseDir);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(baseDir);
                    }


                    // Image and video assets follow the same pattern. The numbered getters are
                    // separate fields: getGraphicFeedReplacement1 to 4, getReplacementIm1 to 9 and
                    // getIconVoice1 to 10. Adding another numbered one therefore means adding
                    // another check here and in the paid-icon loop.
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(baseDir);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(baseDir);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(baseDir);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(baseDir);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(baseDir);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(baseDir);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(baseDir);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(baseDir);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(baseDir);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(baseDir);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(baseDir);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(baseDir);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(baseDir);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(baseDir);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(baseDir);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(baseDir);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(baseDir);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(baseDir);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(baseDir);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(baseDir);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(baseDir);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(baseDir);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(baseDir);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(baseDir);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(baseDir);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(baseDir);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(baseDir);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(baseDir);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(baseDir);
                    }

                    // The assist icon is loaded only when isLocal() reports true. A non-local
                    // assist icon is left exactly as Gson produced it.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(baseDir);
                    }

                }
                // Paid icons go through the same sequence of checks as the icons above. The two
                // loops are copies, so an asset type added to one must be added to the other, or
                // paid icons will keep it unloaded. Like icons, this list itself must be non-null.
                List<Icon> iconpays = group.getIconPays();
                for (Icon icon : iconpays) {
                    icon.load(baseDir);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(baseDir);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(baseDir);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(baseDir);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(baseDir);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(baseDir);
                    }


                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(baseDir);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(baseDir);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(baseDir);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(baseDir);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(baseDir);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(baseDir);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(baseDir);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(baseDir);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(baseDir);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(baseDir);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(baseDir);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(baseDir);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(baseDir);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(baseDir);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(baseDir);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(baseDir);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(baseDir);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(baseDir);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(baseDir);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(baseDir);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(baseDir);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(baseDir);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(baseDir);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(baseDir);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(baseDir);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(baseDir);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(baseDir);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(baseDir);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(baseDir);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(baseDir);
                    }

                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(baseDir);
                    }

                }

                // Group tips are also iterated without a null check on the list or on its entries,
                // so a group with no tips needs an empty list.
                List<Voice> tips = group.getTips();
                for (Voice tip : tips) {
                    tip.load(baseDir);
                }
            }
        }
        // Scene-level tips, unlike group tips, may be absent, since a null list is skipped.
        List<Voice> tips = scene.getTips();
        if (tips != null) {
            for (Voice tip : tips) {
                tip.load(baseDir);
            }
        }
        // Background music is a list of Voice entries loaded last. A null list is skipped, but
        // null entries inside it are not.
        List<Voice> backgroundMusic = scene.getBackgroundMusic();
        if (backgroundMusic != null) {
            for (Voice voice : backgroundMusic) {
                voice.load(baseDir);
            }
        }
    }


    /**
     * Returns the text for the given path through FileUtils.readTextOrAlternate. Since loadScene
     * calls this first, any IOException from it surfaces from loadScene before any parsing
     * happens.
     */
    @Override
    public String readFile(String filePath) throws IOException {
        return FileUtils.readTextOrAlternate(filePath);
    }

    @Override
    public TypingChildScene loadScene(String baseDir, String content) throws IOException {
        // The content argument holds a file path, not JSON. It is replaced by the text read from
        // that path before parsing, while baseDir is kept only for the media loads.
        content = readFile(content);
        // Malformed JSON makes Gson throw a runtime JsonSyntaxException rather than IOException,
        // and it is not caught here.
        TypingChildScene childScene = gson.fromJson(content, TypingChildScene.class);
        // Media are loaded after parsing because loadMedia needs the parsed object graph. It
        // changes childScene in place, so the returned object is the one Gson created.
        loadMedia(childScene, baseDir);
        return childScene;
    }
}
