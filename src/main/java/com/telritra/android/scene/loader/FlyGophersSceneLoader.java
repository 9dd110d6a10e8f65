/*
 * Builds a fly-gophers child scene from a JSON description file, then prepares every media
 * resource that scene points at. loadScene reads the file text through readFile and hands it to a
 * Gson instance that binds only @Expose-annotated fields. It then passes the resulting object tree
 * and the resource root to loadResources. loadResources walks the tree top-down, from the
 * scene-level background, sentence and tip voice, through each icon group and its icons, to the
 * scene tips and background music, calling load(resourceRoot) on each object it reaches. The only
 * state kept between calls is the Gson instance, built once per loader and reused for every scene.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * 飞地鼠 场景加载
 */
public class FlyGophersSceneLoader implements SceneLoader<FlyGophersChildScene, String, String, String> {

    private Gson gson;

    /**
     * Each loader owns its own Gson instance, and constructing the loader is the only setup needed
     * before loadScene can be called.
     */
    public FlyGophersSceneLoader() {
        // Date fields in the JSON must match the pattern year-month-day hour:minute:second with
        // exactly this separator layout, or Gson rejects them and loadScene throws instead of
        // returning a scene.
        this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    @Override
    public String readFile(String path) throws IOException {
        // Text loading is delegated to FileUtils.readTextOrAlternate, and any IOException it
        // raises passes straight up through loadScene to the caller.
        return FileUtils.readTextOrAlternate(path);
    }

    /**
     * Resolves every resource the parsed scene points at against resourceRoot, changing the beans
     * in place rather than returning anything. Optional single resources are guarded by null
     * checks, so a missing JSON key just skips that resource, while objects reached by iterating a
     * list are loaded without a check.
     */
    private void loadResources(FlyGophersChildScene scene, String resourceRoot) {
        // A null scene, for example from an empty JSON text that Gson maps to null, leaves nothing
        // to load, and loadScene then returns null.
        if (scene == null) return;
        // 背景图
        if (scene.getBackground() != null) {
            // Background, sentence and tip voice are each optional at scene level and are loaded
            // with the same root as every nested resource.
            scene.getBackground().load(resourceRoot);
        }
        if (scene.getSentence() != null) {
            scene.getSentence().load(resourceRoot);
        }
        // 引导语音
        if (scene.getTipVoice() != null) {
            scene.getTipVoice().load(resourceRoot);
        }

        // 分组
        List<IconGroup> groups = scene.getIconGroups();
        // A missing iconGroups list skips all group handling. Inside each group, though, the
        // icons, paid icons and tips lists are iterated directly, so they must be non-null
        // whenever a group is present.
        if (groups != null) {
            for (IconGroup group : groups) {
                // 组语音
                if (group.getVoice() != null) {
                    // A group's own voice is optional and is loaded before any of that group's
                    // icons.
                    group.getVoice().load(resourceRoot);
                }

                // For regular icons, the icon's own image is loaded first, then each of its
                // optional voices, images and videos in a fixed sequence. The paid-icon loop below
                // repeats this exact sequence, so adding a new icon resource means updating both
                // loops.
                for (Icon icon : group.getIcons()) {
                    icon.load(resourceRoot);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(resourceRoot);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(resourceRoot);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(resourceRoot);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(resourceRoot);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(resourceRoot);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(resourceRoot);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(resourceRoot);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(resourceRoot);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(resourceRoot);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(resourceRoot);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(resourceRoot);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(resourceRoot);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(resourceRoot);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(resourceRoot);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(resourceRoot);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(resourceRoot);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(resourceRoot);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(resourceRoot);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(resourceRoot);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(resourceRoot);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(resourceRoot);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(resourceRoot);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(resourceRoot);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(resourceRoot);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(resourceRoot);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(resourceRoot);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(resourceRoot);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(resourceRoot);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(resourceRoot);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(resourceRoot);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(resourceRoot);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(resourceRoot);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(resourceRoot);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(resourceRoot);
                    }
                    // The assist icon is loaded only when it reports itself as local, and load is
                    // not called for a non-local assist icon.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(resourceRoot);
                    }
                }

                // Paid icons get the same handling as regular icons above, with the same null
                // checks and the same local-only rule for the assist icon.
                for (Icon icon : group.getIconPays()) {
                    icon.load(resourceRoot);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(resourceRoot);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(resourceRoot);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(resourceRoot);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(resourceRoot);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(resourceRoot);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(resourceRoot);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(resourceRoot);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(resourceRoot);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(resourceRoot);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(resourceRoot);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(resourceRoot);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(resourceRoot);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(resourceRoot);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(resourceRoot);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(resourceRoot);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(resourceRoot);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(resourceRoot);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(resourceRoot);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(resourceRoot);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(resourceRoot);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(resourceRoot);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(resourceRoot);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(resourceRoot);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(resourceRoot);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(resourceRoot);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(resourceRoot);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(resourceRoot);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(resourceRoot);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(resourceRoot);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(resourceRoot);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(resourceRoot);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(resourceRoot);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(resourceRoot);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(resourceRoot);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(resourceRoot);
                    }
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(resourceRoot);
                    }
                }
                // Group tips have no null guard on the list or on its elements, and each voice in
                // it is loaded directly.
                List<Voice> groupTips = group.getTips();
                for (Voice voice : groupTips) {
                    voice.load(resourceRoot);
                }
            }
        }
        List<Voice> tips = scene.getTips();
        // Scene-level tips and background music, unlike group tips, are optional: a null list is
        // skipped, while the elements of a present list are loaded without individual checks.
        if (tips != null) {
            for (Voice voice : tips) {
                voice.load(resourceRoot);
            }
        }
        // 背景音乐
        List<Voice> music = scene.getBackgroundMusic();
        if (music != null) {
            for (Voice voice : music) {
                voice.load(resourceRoot);
            }
        }
    }

    /**
     * Entry point for building a scene: scenePath names the JSON file and resourceRoot is the base
     * passed to every load call. The order of read, parse, then load matters, because
     * loadResources needs the fully bound object tree. Malformed JSON surfaces as Gson's unchecked
     * JsonSyntaxException rather than as an IOException.
     */
    @Override
    public FlyGophersChildScene loadScene(String resourceRoot, String scenePath) throws IOException {
        String json = readFile(scenePath);
        // Binds the JSON text onto FlyGophersChildScene. With the configured exclusion, only
        // annotated fields on the scene and its nested beans are filled from the JSON, and all
        // other fields are left unset by parsing.
        FlyGophersChildScene scene = gson.fromJson(json, FlyGophersChildScene.class);
        // Resources are resolved before the scene is returned, so callers receive a scene whose
        // resource objects have already had load called on them.
        loadResources(scene, resourceRoot);
        return scene;
    }


}
