/*
 * Turns a JSON scene description into a DrawChildScene and prepares its media. The loadScene
 * method reads the text through readFile and parses it with the shared Gson instance. It then
 * hands the result to loadAssets, which walks the scene, its icon groups and their icons, and
 * calls load(basePath) on each media object it finds. The Gson field must be built before any
 * parse, and the instance initializer does this as each loader is created. The scene object is
 * changed in place, so the caller gets back the same instance with its resources already loaded.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;

/**
 * All three type arguments after DrawChildScene are String here, which matches readFile taking a
 * String and loadScene taking two Strings.
 */
public class DrawChildSceneLoader implements SceneLoader<DrawChildScene, String, String, String> {

    /**
     * One Gson per loader instance, reused for every parse and never reassigned after the
     * initializer.
     */
    private Gson gson;

    {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked with Gson's Expose annotation are filled, so a JSON key for an
        // unannotated field is ignored and that field keeps its default. Date fields are parsed
        // with a four-digit year, two-digit month and day, then 24-hour time with seconds.
        gson = gsonBuilder
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    // Resolves every media resource of the scene against the given base path.
    private void loadAssets(ChildScene scene, String basePath) {
        // Gson can yield null, for example for empty input, and loadScene then returns that null
        // unchanged instead of failing here.
        if (scene == null) {
            return;
        }

        // Gson leaves any field missing from the JSON as null, which is why each optional resource
        // is checked before load is called on it.
        if (scene.getBackground() != null) {
            scene.getBackground().load(basePath);
        }

        if (scene.getSentence() != null) {
            scene.getSentence().load(basePath);
        }

        if (scene.getTipVoice() != null) {
            scene.getTipVoice().load(basePath);
        }

        // A null group list skips all group handling, but inside a group the icon, pay-icon and
        // tip lists are iterated with no null check, so each present group needs all three lists
        // non-null.
        if (scene.getIconGroups() != null) {

            for (IconGroup group : scene.getIconGroups()) {

                if (group.getVoice() != null) {
                    group.getVoice().load(basePath);
                }

                // The icon's own resource is loaded unconditionally, and each optional attachment
                // after it only when set. An icon with only a main image and one voice, for
                // example, gets two load calls.
                for (Icon icon : group.getIcons()) {
                    icon.load(basePath);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(basePath);
                    }

                    // The correct and error click voices are resolved here too, as are the
                    // recognition voices that follow, so all of them get the same base path as the
                    // main voice.
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(basePath);
                    }

                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(basePath);
                    }

                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(basePath);
                    }

                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(basePath);
                    }

                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(basePath);
                    }


                    // Video and image feedback attachments use the same load(basePath) call as the
                    // voices, so this method does not treat images, videos and voices differently.
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(basePath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(basePath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(basePath);
                    }

                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(basePath);
                    }


                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(basePath);
                    }

                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(basePath);
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(basePath);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(basePath);
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(basePath);
                    }
                    // The four graphic-feed replacements, then the nine replacement images and the
                    // ten icon voices below, are separate fields each with its own null guard. A
                    // field added to Icon is not loaded unless a matching check is added here and
                    // in the pay-icon loop.
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(basePath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(basePath);
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(basePath);
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(basePath);
                    }

                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(basePath);
                    }

                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(basePath);
                    }

                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(basePath);
                    }

                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(basePath);
                    }

                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(basePath);
                    }

                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(basePath);
                    }

                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(basePath);
                    }

                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(basePath);
                    }

                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(basePath);
                    }

                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(basePath);
                    }

                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(basePath);
                    }

                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(basePath);
                    }

                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(basePath);
                    }

                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(basePath);
                    }

                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(basePath);
                    }

                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(basePath);
                    }

                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(basePath);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(basePath);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(basePath);
                    }


                    // An assist icon is loaded only when isLocal() is true. A non-local assist
                    // icon is left untouched and never receives this base path.
                    if (icon.getAssistIcon() != null) {
                        if (icon.getAssistIcon().isLocal())
                            icon.getAssistIcon().load(basePath);
                    }
                }

                // Pay icons go through the same sequence of checks as the icons above. A change to
                // one loop has to be repeated in the other, or the two kinds of icon will be
                // loaded differently.
                for (Icon icon : group.getIconPays()) {
                    icon.load(basePath);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(basePath);
                    }

                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(basePath);
                    }

                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(basePath);
                    }

                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(basePath);
                    }

                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(basePath);
                    }

                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(basePath);
                    }

                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(basePath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(basePath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(basePath);
                    }

                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(basePath);
                    }


                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(basePath);
                    }

                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(basePath);
                    }

                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(basePath);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(basePath);
                    }

                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(basePath);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(basePath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(basePath);
                    }

                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(basePath);
                    }

                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(basePath);
                    }

                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(basePath);
                    }

                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(basePath);
                    }

                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(basePath);
                    }

                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(basePath);
                    }

                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(basePath);
                    }

                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(basePath);
                    }

                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(basePath);
                    }

                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(basePath);
                    }

                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(basePath);
                    }

                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(basePath);
                    }

                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(basePath);
                    }

                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(basePath);
                    }

                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(basePath);
                    }

                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(basePath);
                    }

                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(basePath);
                    }

                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(basePath);
                    }

                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(basePath);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(basePath);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(basePath);
                    }


                    if (icon.getAssistIcon() != null) {
                        if (icon.getAssistIcon().isLocal())
                            icon.getAssistIcon().load(basePath);
                    }
                }

                // Group tips are loaded after both icon lists of that group, and each element is
                // loaded without a null check.
                for (Voice v : group.getTips()) {
                    v.load(basePath);
                }
            }
        }

        // Scene-level tips and background music come last and are skipped when their lists are
        // null. Their elements are loaded just like the group tips.
        if (scene.getTips() != null) {
            for (Voice v : scene.getTips()) {
                v.load(basePath);
            }
        }

        if (scene.getBackgroundMusic() != null) {
            for (Voice m : scene.getBackgroundMusic()) {
                m.load(basePath);
            }
        }
    }


    /**
     * Any IOException from FileUtils.readTextOrAlternate reaches the caller of loadScene
     * unchanged.
     */
    @Override
    public String readFile(String s) throws IOException {
        return FileUtils.readTextOrAlternate(s);
    }

    @Override
    public DrawChildScene loadScene(String path, String id) throws IOException {
        // The file read is the one named by id, while path serves only as the base for resolving
        // assets. The JSON's location and the asset directory are therefore chosen independently
        // by the caller.
        String json = readFile(id);
        // Malformed JSON makes Gson throw an unchecked JsonSyntaxException rather than
        // IOException, so callers catching only IOException will not catch it.
        DrawChildScene scene = gson.fromJson(json, DrawChildScene.class);
        // The assets are loaded before the scene is returned, so callers never see a scene whose
        // resources have not been given the base path.
        loadAssets(scene, path);
        return scene;
    }
}
