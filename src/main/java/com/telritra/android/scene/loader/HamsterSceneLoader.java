/*
 * Reads a child scene's JSON text from a file, turns it into a HamsterChildScene, then walks the
 * parsed tree and calls load(rootPath) on every resource object it finds. loadScene drives the
 * flow: readFile supplies the text, the shared gson instance parses it, and loadResources visits
 * the background, sentence, tip voice, each icon group with its icons, paid icons and tips, and
 * finally the scene-level tips and background music. The resource walk needs the parsed object, so
 * it always runs after parsing. The same rootPath is passed to every load call, while the JSON
 * itself comes from a separate path.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * <p>@ClassName: HamsterSceneLoader </p>
 * <p>@Description: 子场景解析加载器</p>
 */
public class HamsterSceneLoader implements SceneLoader<HamsterChildScene,
                                                    String,
                                                    String,
                                                    String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Hands the same rootPath to every resource reachable from the scene, in a fixed order. A null
     * scene is a no-op, which covers the case where gson returns null for empty JSON text. The
     * method returns nothing; its only effect is whatever each load call does to its object.
     */
    private void loadResources(ChildScene childScene, String rootPath){
        if (childScene == null){
            return;
        }

        // Background, sentence and tip voice are optional single objects, so each is checked for
        // null before load is called on it.
        if (childScene.getBackground() != null){
            childScene.getBackground().load(rootPath);
        }

        if (childScene.getSentence() != null){
            childScene.getSentence().load(rootPath);
        }

        if (childScene.getTipVoice() != null){
            childScene.getTipVoice().load(rootPath);
        }

        // The list of groups may be absent and is null-checked. Inside a group, however, the icon
        // list, the paid icon list and the tip list are iterated without a check, so each must be
        // non-null for the walk to finish. A null element in any of them would also stop the walk
        // at that element.
        List<IconGroup> iconGroups = childScene.getIconGroups();
        if (iconGroups != null){
            for (IconGroup iconGroup : iconGroups){
                // The group's own voice is optional and is loaded before any of the group's icons.
                if (iconGroup.getVoice() != null){
                    iconGroup.getVoice().load(rootPath);
                }

                // Each icon loads itself first, then every optional attachment that is present.
                // These are the feedback voices and videos, the answer and error media, the graph
                // feeds, and the numbered slots: graphic feed replacements 1 to 4, replacement
                // images 1 to 9, and icon voices 1 to 10. A missing attachment is skipped, not
                // treated as an error.
                for (Icon icon : iconGroup.getIcons()){
                    icon.load(rootPath);

                    if ( icon.getVoice() != null){
                        icon.getVoice().load(rootPath);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null){
                        icon.getClickToSeeCorrectVoice().load(rootPath);
                    }
                    if (icon.getClickToSeeErrorVoice() != null){
                        icon.getClickToSeeErrorVoice().load(rootPath);
                    }
                    if (icon.getFlyAsrErrorVoice() != null){
                        icon.getFlyAsrErrorVoice().load(rootPath);
                    }
                    if (icon.getFlyAsrRightVoice() != null){
                        icon.getFlyAsrRightVoice().load(rootPath);
                    }
                    if (icon.getReplacementImage() != null){
                        icon.getReplacementImage().load(rootPath);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null){
                        icon.getClickToSeePointFeedVideo().load(rootPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null){
                        icon.getClickToSeePointFeedIm().load(rootPath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null){
                        icon.getClickToSeeCorrecVideoAnswer().load(rootPath);
                    }
                    if (icon.getObjectBallImage() != null){
                        icon.getObjectBallImage().load(rootPath);
                    }
                    if (icon.getClickToSeeImAnswer() != null){
                        icon.getClickToSeeImAnswer().load(rootPath);
                    }
                    if (icon.getClickToSeeImError() != null){
                        icon.getClickToSeeImError().load(rootPath);
                    }
                    if (icon.getClickToSeeVideoError() != null){
                        icon.getClickToSeeVideoError().load(rootPath);
                    }
                    if (icon.getReturnGraphFeed() != null){
                        icon.getReturnGraphFeed().load(rootPath);
                    }
                    if (icon.getAbandonmentGraphFeed() != null){
                        icon.getAbandonmentGraphFeed().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement1() != null){
                        icon.getGraphicFeedReplacement1().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null){
                        icon.getGraphicFeedReplacement2().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement3() != null){
                        icon.getGraphicFeedReplacement3().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement4() != null){
                        icon.getGraphicFeedReplacement4().load(rootPath);
                    }
                    if (icon.getReplacementIm1() != null){
                        icon.getReplacementIm1().load(rootPath);
                    }
                    if (icon.getReplacementIm2() != null){
                        icon.getReplacementIm2().load(rootPath);
                    }
                    if (icon.getReplacementIm3() != null){
                        icon.getReplacementIm3().load(rootPath);
                    }
                    if (icon.getReplacementIm4() != null){
                        icon.getReplacementIm4().load(rootPath);
                    }
                    if (icon.getReplacementIm5() != null){
                        icon.getReplacementIm5().load(rootPath);
                    }
                    if (icon.getReplacementIm6() != null){
                        icon.getReplacementIm6().load(rootPath);
                    }
                    if (icon.getReplacementIm7() != null){
                        icon.getReplacementIm7().load(rootPath);
                    }
                    if (icon.getReplacementIm8() != null){
                        icon.getReplacementIm8().load(rootPath);
                    }
                    if (icon.getReplacementIm9() != null){
                        icon.getReplacementIm9().load(rootPath);
                    }
                    if (icon.getIconVoice1() != null){
                        icon.getIconVoice1().load(rootPath);
                    }
                    if (icon.getIconVoice2() != null){
                        icon.getIconVoice2().load(rootPath);
                    }
                    if (icon.getIconVoice3() != null){
                        icon.getIconVoice3().load(rootPath);
                    }
                    if (icon.getIconVoice4() != null){
                        icon.getIconVoice4().load(rootPath);
                    }
                    if (icon.getIconVoice5() != null){
                        icon.getIconVoice5().load(rootPath);
                    }
                    if (icon.getIconVoice6() != null){
                        icon.getIconVoice6().load(rootPath);
                    }
                    if (icon.getIconVoice7() != null){
                        icon.getIconVoice7().load(rootPath);
                    }
                    if (icon.getIconVoice8() != null){
                        icon.getIconVoice8().load(rootPath);
                    }
                    if (icon.getIconVoice9() != null){
                        icon.getIconVoice9().load(rootPath);
                    }
                    if (icon.getIconVoice10() != null){
                        icon.getIconVoice10().load(rootPath);
                    }
                    // An assist icon is loaded only when isLocal() returns true; a non-local
                    // assist icon is left as parsed. Only the assist icon itself is loaded here,
                    // not any voices or images it may carry.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        icon.getAssistIcon().load(rootPath);
                    }
                }
                // Paid icons go through exactly the same sequence as the icons above. A new
                // attachment added to one loop must also be added to this one, or the two kinds of
                // icon will load different sets of resources.
                for (Icon icon : iconGroup.getIconPays()){
                    icon.load(rootPath);

                    if ( icon.getVoice() != null){
                        icon.getVoice().load(rootPath);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null){
                        icon.getClickToSeeCorrectVoice().load(rootPath);
                    }
                    if (icon.getClickToSeeErrorVoice() != null){
                        icon.getClickToSeeErrorVoice().load(rootPath);
                    }
                    if (icon.getFlyAsrErrorVoice() != null){
                        icon.getFlyAsrErrorVoice().load(rootPath);
                    }
                    if (icon.getFlyAsrRightVoice() != null){
                        icon.getFlyAsrRightVoice().load(rootPath);
                    }
                    if (icon.getReplacementImage() != null){
                        icon.getReplacementImage().load(rootPath);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null){
                        icon.getClickToSeePointFeedVideo().load(rootPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null){
                        icon.getClickToSeePointFeedIm().load(rootPath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null){
                        icon.getClickToSeeCorrecVideoAnswer().load(rootPath);
                    }
                    if (icon.getObjectBallImage() != null){
                        icon.getObjectBallImage().load(rootPath);
                    }
                    if (icon.getClickToSeeImAnswer() != null){
                        icon.getClickToSeeImAnswer().load(rootPath);
                    }
                    if (icon.getClickToSeeImError() != null){
                        icon.getClickToSeeImError().load(rootPath);
                    }
                    if (icon.getClickToSeeVideoError() != null){
                        icon.getClickToSeeVideoError().load(rootPath);
                    }
                    if (icon.getReturnGraphFeed() != null){
                        icon.getReturnGraphFeed().load(rootPath);
                    }
                    if (icon.getAbandonmentGraphFeed() != null){
                        icon.getAbandonmentGraphFeed().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement1() != null){
                        icon.getGraphicFeedReplacement1().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null){
                        icon.getGraphicFeedReplacement2().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement3() != null){
                        icon.getGraphicFeedReplacement3().load(rootPath);
                    }
                    if (icon.getGraphicFeedReplacement4() != null){
                        icon.getGraphicFeedReplacement4().load(rootPath);
                    }
                    if (icon.getReplacementIm1() != null){
                        icon.getReplacementIm1().load(rootPath);
                    }
                    if (icon.getReplacementIm2() != null){
                        icon.getReplacementIm2().load(rootPath);
                    }
                    if (icon.getReplacementIm3() != null){
                        icon.getReplacementIm3().load(rootPath);
                    }
                    if (icon.getReplacementIm4() != null){
                        icon.getReplacementIm4().load(rootPath);
                    }
                    if (icon.getReplacementIm5() != null){
                        icon.getReplacementIm5().load(rootPath);
                    }
                    if (icon.getReplacementIm6() != null){
                        icon.getReplacementIm6().load(rootPath);
                    }
                    if (icon.getReplacementIm7() != null){
                        icon.getReplacementIm7().load(rootPath);
                    }
                    if (icon.getReplacementIm8() != null){
                        icon.getReplacementIm8().load(rootPath);
                    }
                    if (icon.getReplacementIm9() != null){
                        icon.getReplacementIm9().load(rootPath);
                    }
                    if (icon.getIconVoice1() != null){
                        icon.getIconVoice1().load(rootPath);
                    }
                    if (icon.getIconVoice2() != null){
                        icon.getIconVoice2().load(rootPath);
                    }
                    if (icon.getIconVoice3() != null){
                        icon.getIconVoice3().load(rootPath);
                    }
                    if (icon.getIconVoice4() != null){
                        icon.getIconVoice4().load(rootPath);
                    }
                    if (icon.getIconVoice5() != null){
                        icon.getIconVoice5().load(rootPath);
                    }
                    if (icon.getIconVoice6() != null){
                        icon.getIconVoice6().load(rootPath);
                    }
                    if (icon.getIconVoice7() != null){
                        icon.getIconVoice7().load(rootPath);
                    }
                    if (icon.getIconVoice8() != null){
                        icon.getIconVoice8().load(rootPath);
                    }
                    if (icon.getIconVoice9() != null){
                        icon.getIconVoice9().load(rootPath);
                    }
                    if (icon.getIconVoice10() != null){
                        icon.getIconVoice10().load(rootPath);
                    }
                    if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()){
                        icon.getAssistIcon().load(rootPath);
                    }
                }

                // Group tips are loaded after all icons and paid icons of the same group. The list
                // itself has no null check.
                for (Voice voice : iconGroup.getTips()){
                    voice.load(rootPath);
                }
            }
        }

        // Scene-level tips and background music are null-checked as whole lists, unlike the
        // per-group lists. Their elements are loaded one by one in list order.
        if (childScene.getTips() != null){
            for (Voice tip : childScene.getTips()){
                tip.load(rootPath);
            }
        }

        if (childScene.getBackgroundMusic() != null){
            for (Voice music : childScene.getBackgroundMusic()){
                music.load(rootPath);
            }
        }

    }

    /**
     * Implements the SceneLoader read step by delegating entirely to
     * FileUtils.readTextOrAlternate. Any IOException it throws passes through unchanged to
     * loadScene and then to the caller.
     */
    @Override
    public String readFile(String file) throws IOException {
        return FileUtils.readTextOrAlternate(file);
    }

    /**
     * The JSON is read from childScenePath, while every resource is loaded against rootPath, so
     * the two paths are independent. For example, a scene file can sit at one location while its
     * assets are looked up under a different root. Malformed JSON makes gson throw its unchecked
     * JsonSyntaxException, which this method does not catch. If parsing yields null, loadResources
     * does nothing and null is returned.
     */
    @Override
    public HamsterChildScene loadScene(String rootPath, String childScenePath) throws IOException {
        String childSceneJson = readFile(childScenePath);
        HamsterChildScene childScene = gson.fromJson(childSceneJson, HamsterChildScene.class);
        // loadResources must run on the parsed object before it is returned. The caller receives
        // the same instance that loadResources has already walked.
        loadResources(childScene, rootPath);
        return childScene;
    }
}
