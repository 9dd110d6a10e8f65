/*
 * Turns a scene description into an ASRChildScene and then prepares its media by calling
 * load(assetPath) on each non-null asset object reachable from the scene. loadScene sets the
 * order: readFile resolves the input text through FileUtils.readTextOrAlternate, the shared Gson
 * instance deserializes it, and loadAssets walks the result in place. The walk goes through
 * scene-level backgrounds, sentence and tip voice, then each icon group with its icons, pay icons
 * and group tips, then scene tips and background music. The one piece of state shared between
 * calls is the Gson field.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * The four SceneLoader type arguments tie this loader to ASRChildScene as its result and String
 * for its other three type slots; readFile and loadScene below use String for all their inputs.
 */
public class AsrChildSceneParser implements SceneLoader<ASRChildScene, String, String, String> {

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Mutates the parsed scene in place and returns nothing; callers see the loaded state through
     * the same object that Gson produced. Load order is fixed: scene-level single assets first,
     * then icon groups, then scene tips, then background music.
     */
    private void loadAssets(ChildScene childScene, String assetPath){

        // Gson returns null for empty input, so a blank scene file reaches here as null and is
        // passed back unchanged by loadScene instead of failing.
        if(childScene == null){
            return;
        }

        // Each single asset is optional in the JSON; a missing key leaves the getter returning
        // null and that asset is simply skipped.
        if(childScene.getBackground() != null) {
            childScene.getBackground().load(assetPath);
        }

        if(childScene.getAnswerBackground() != null) {
            childScene.getAnswerBackground().load(assetPath);
        }

        // The seven embedded-position backgrounds are independent slots, and any subset may be
        // present. For example, a scene with only backgrounds 2 and 5 triggers two load calls
        // here.
        if(childScene.getEmbeddedPositionBackground() != null) {
            childScene.getEmbeddedPositionBackground().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground2() != null) {
            childScene.getEmbeddedPositionBackground2().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground3() != null) {
            childScene.getEmbeddedPositionBackground3().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground4() != null) {
            childScene.getEmbeddedPositionBackground4().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground5() != null) {
            childScene.getEmbeddedPositionBackground5().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground6() != null) {
            childScene.getEmbeddedPositionBackground6().load(assetPath);
        }

        if(childScene.getEmbeddedPositionBackground7() != null) {
            childScene.getEmbeddedPositionBackground7().load(assetPath);
        }

        // The sentence and the tip voice get the same optional treatment as the backgrounds, using
        // the same asset path.
        if(childScene.getSentence() != null) {
            childScene.getSentence().load(assetPath);
        }

        if(childScene.getTipVoice() != null) {
            childScene.getTipVoice().load(assetPath);
        }


        // The group list itself may be absent, which is checked below. The elements inside it are
        // assumed non-null, because each one is dereferenced without a check.
        List<IconGroup> iconGroupList = childScene.getIconGroups();

        if (iconGroupList != null) {
            for (IconGroup iconGroup : iconGroupList) {

                // A group-level voice is optional and is loaded before any of the group's icons.
                if (iconGroup.getVoice() != null) {
                    iconGroup.getVoice().load(assetPath);
                }

                // getIcons() is iterated without a null check, so every group must supply a list,
                // even an empty one. An empty list just skips this loop.
                for (Icon icon : iconGroup.getIcons()) {
                    // The icon itself always loads, then each optional attached asset. For
                    // example, an icon that has only its voice and iconVoice3 set gets exactly
                    // three load calls: the icon, voice and iconVoice3.
                    icon.load(assetPath);
                    if(icon.getVoice() != null){
                        icon.getVoice().load(assetPath);
                    }

                    if(icon.getClickToSeeCorrectVoice() != null){
                        icon.getClickToSeeCorrectVoice().load(assetPath);
                    }

                    if(icon.getClickToSeeErrorVoice() != null){
                        icon.getClickToSeeErrorVoice().load(assetPath);
                    }

                    if(icon.getFlyAsrErrorVoice() != null){
                        icon.getFlyAsrErrorVoice().load(assetPath);
                    }

                    if(icon.getFlyAsrRightVoice() != null){
                        icon.getFlyAsrRightVoice().load(assetPath);
                    }

                    if(icon.getReplacementImage() != null){
                        icon.getReplacementImage().load(assetPath);
                    }

                    // Feedback media for the click-to-see modes follow: point-feed video and
                    // image, correct-answer video, object ball image, answer and error images, and
                    // error video. Each one is loaded only if present.
                    if (icon.getClickToSeePointFeedVideo() != null){
                        icon.getClickToSeePointFeedVideo().load(assetPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null){
                        icon.getClickToSeePointFeedIm().load(assetPath);
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null){
                        icon.getClickToSeeCorrecVideoAnswer().load(assetPath);
                    }

                    if (icon.getObjectBallImage() != null){
                        icon.getObjectBallImage().load(assetPath);
                    }

                    if (icon.getClickToSeeImAnswer() != null){
                        icon.getClickToSeeImAnswer().load(assetPath);
                    }

                    if (icon.getClickToSeeImError() != null){
                        icon.getClickToSeeImError().load(assetPath);
                    }

                    if (icon.getClickToSeeVideoError() != null){
                        icon.getClickToSeeVideoError().load(assetPath);
                    }

                    // The return and abandonment graphic feeds and the four graphic-feed
                    // replacements are separate optional slots. All of them resolve against the
                    // same asset path.
                    if (icon.getReturnGraphFeed() != null){
                      icon.getReturnGraphFeed().load(assetPath);
                    }

                    if (icon.getAbandonmentGraphFeed() != null){
                      icon.getAbandonmentGraphFeed().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement1() != null){
                      icon.getGraphicFeedReplacement1().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement2() != null){
                      icon.getGraphicFeedReplacement2().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement3() != null){
                      icon.getGraphicFeedReplacement3().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement4() != null){
                      icon.getGraphicFeedReplacement4().load(assetPath);
                    }

                    // The nine numbered replacement images are checked one by one. An icon with,
                    // say, ReplacementIm1 and ReplacementIm9 set gets two loads from this block.
                    if (icon.getReplacementIm1() != null){
                        icon.getReplacementIm1().load(assetPath);
                    }

                    if (icon.getReplacementIm2() != null){
                        icon.getReplacementIm2().load(assetPath);
                    }

                    if (icon.getReplacementIm3() != null){
                        icon.getReplacementIm3().load(assetPath);
                    }

                    if (icon.getReplacementIm4() != null){
                        icon.getReplacementIm4().load(assetPath);
                    }

                    if (icon.getReplacementIm5() != null){
                        icon.getReplacementIm5().load(assetPath);
                    }

                    if (icon.getReplacementIm6() != null){
                        icon.getReplacementIm6().load(assetPath);
                    }

                    if (icon.getReplacementIm7() != null){
                        icon.getReplacementIm7().load(assetPath);
                    }

                    if (icon.getReplacementIm8() != null){
                        icon.getReplacementIm8().load(assetPath);
                    }

                    if (icon.getReplacementIm9() != null){
                        icon.getReplacementIm9().load(assetPath);
                    }

                    // The ten numbered icon voices follow the same pattern as the replacement
                    // images. Each present voice adds one load call.
                    if (icon.getIconVoice1() != null){
                        icon.getIconVoice1().load(assetPath);
                    }

                    if (icon.getIconVoice2() != null){
                        icon.getIconVoice2().load(assetPath);
                    }

                    if (icon.getIconVoice3() != null){
                        icon.getIconVoice3().load(assetPath);
                    }

                    if (icon.getIconVoice4() != null){
                        icon.getIconVoice4().load(assetPath);
                    }

                    if (icon.getIconVoice5() != null){
                        icon.getIconVoice5().load(assetPath);
                    }

                    if (icon.getIconVoice6() != null){
                        icon.getIconVoice6().load(assetPath);
                    }

                    if (icon.getIconVoice7() != null){
                        icon.getIconVoice7().load(assetPath);
                    }

                    if (icon.getIconVoice8() != null){
                        icon.getIconVoice8().load(assetPath);
                    }

                    if (icon.getIconVoice9() != null){
                        icon.getIconVoice9().load(assetPath);
                    }

                    if (icon.getIconVoice10() != null){
                        icon.getIconVoice10().load(assetPath);
                    }

                    // An assist icon is loaded only when it reports itself as local. A non-local
                    // assist icon is left untouched by this walk, so nothing here resolves it
                    // against the asset path.
                    if(icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(assetPath);
                    }
                }

                // The pay-icon list gets the same per-icon sequence as the icons loop above. Any
                // asset added to or removed from one loop must be mirrored in the other, or pay
                // icons will be left with unloaded assets. Like getIcons(), getIconPays() must not
                // return null.
                for (Icon icon : iconGroup.getIconPays()) {
                    icon.load(assetPath);
                    if(icon.getVoice() != null){
                        icon.getVoice().load(assetPath);
                    }

                    if(icon.getClickToSeeCorrectVoice() != null){
                        icon.getClickToSeeCorrectVoice().load(assetPath);
                    }

                    if(icon.getClickToSeeErrorVoice() != null){
                        icon.getClickToSeeErrorVoice().load(assetPath);
                    }

                    if(icon.getFlyAsrErrorVoice() != null){
                        icon.getFlyAsrErrorVoice().load(assetPath);
                    }

                    if(icon.getFlyAsrRightVoice() != null){
                        icon.getFlyAsrRightVoice().load(assetPath);
                    }

                    if(icon.getReplacementImage() != null){
                        icon.getReplacementImage().load(assetPath);
                    }

                    if (icon.getClickToSeePointFeedVideo() != null){
                        icon.getClickToSeePointFeedVideo().load(assetPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null){
                        icon.getClickToSeePointFeedIm().load(assetPath);
                    }

                    if (icon.getClickToSeeCorrecVideoAnswer() != null){
                        icon.getClickToSeeCorrecVideoAnswer().load(assetPath);
                    }
                    if (icon.getObjectBallImage() != null){
                        icon.getObjectBallImage().load(assetPath);
                    }

                    if (icon.getClickToSeeImAnswer() != null){
                        icon.getClickToSeeImAnswer().load(assetPath);
                    }
                    if (icon.getClickToSeeImError() != null){
                        icon.getClickToSeeImError().load(assetPath);
                    }
                    if (icon.getClickToSeeVideoError() != null){
                        icon.getClickToSeeVideoError().load(assetPath);
                    }

                    if (icon.getReturnGraphFeed() != null){
                      icon.getReturnGraphFeed().load(assetPath);
                    }

                    if (icon.getAbandonmentGraphFeed() != null){
                      icon.getAbandonmentGraphFeed().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement1() != null){
                      icon.getGraphicFeedReplacement1().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement2() != null){
                      icon.getGraphicFeedReplacement2().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement3() != null){
                      icon.getGraphicFeedReplacement3().load(assetPath);
                    }

                    if (icon.getGraphicFeedReplacement4() != null){
                      icon.getGraphicFeedReplacement4().load(assetPath);
                    }

                    if (icon.getReplacementIm1() != null){
                        icon.getReplacementIm1().load(assetPath);
                    }

                    if (icon.getReplacementIm2() != null){
                        icon.getReplacementIm2().load(assetPath);
                    }

                    if (icon.getReplacementIm3() != null){
                        icon.getReplacementIm3().load(assetPath);
                    }

                    if (icon.getReplacementIm4() != null){
                        icon.getReplacementIm4().load(assetPath);
                    }

                    if (icon.getReplacementIm5() != null){
                        icon.getReplacementIm5().load(assetPath);
                    }

                    if (icon.getReplacementIm6() != null){
                        icon.getReplacementIm6().load(assetPath);
                    }

                    if (icon.getReplacementIm7() != null){
                        icon.getReplacementIm7().load(assetPath);
                    }

                    if (icon.getReplacementIm8() != null){
                        icon.getReplacementIm8().load(assetPath);
                    }

                    if (icon.getReplacementIm9() != null){
                        icon.getReplacementIm9().load(assetPath);
                    }

                    if (icon.getIconVoice1() != null){
                        icon.getIconVoice1().load(assetPath);
                    }

                    if (icon.getIconVoice2() != null){
                        icon.getIconVoice2().load(assetPath);
                    }

                    if (icon.getIconVoice3() != null){
                        icon.getIconVoice3().load(assetPath);
                    }

                    if (icon.getIconVoice4() != null){
                        icon.getIconVoice4().load(assetPath);
                    }

                    if (icon.getIconVoice5() != null){
                        icon.getIconVoice5().load(assetPath);
                    }

                    if (icon.getIconVoice6() != null){
                        icon.getIconVoice6().load(assetPath);
                    }

                    if (icon.getIconVoice7() != null){
                        icon.getIconVoice7().load(assetPath);
                    }

                    if (icon.getIconVoice8() != null){
                        icon.getIconVoice8().load(assetPath);
                    }

                    if (icon.getIconVoice9() != null){
                        icon.getIconVoice9().load(assetPath);
                    }

                    if (icon.getIconVoice10() != null){
                        icon.getIconVoice10().load(assetPath);
                    }

                    if(icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(assetPath);
                    }
                }

                //加载小组提示音频
                for(Voice groupTips : iconGroup.getTips()){
                    // The group tips list is iterated without a null check, so each group must
                    // provide one, even if empty. Tips load after all of the group's icons and pay
                    // icons.
                    groupTips.load(assetPath);
                }
            }
        }

        //加载场景提示音频
        if(childScene.getTips() != null) {
            // Unlike group tips, the scene-level tip list is optional and is skipped when absent.
            for (Voice sceneTips : childScene.getTips()) {
                sceneTips.load(assetPath);
            }
        }

        if(childScene.getBackgroundMusic() != null){
            // Background music is a list of Voice entries, each loaded with the same asset path.
            // This is the last step of the walk, and it is also skipped when the list is absent.
            for(Voice music : childScene.getBackgroundMusic()){
                music.load(assetPath);
            }
        }
    }

    /**
     * The argument is handed to FileUtils.readTextOrAlternate and its result, not the argument itself, is
     * what gets parsed as JSON. Read failures surface as IOException.
     */
    @Override
    public String readFile(String content) throws IOException {
        return FileUtils.readTextOrAlternate(content);
    }

    /**
     * assetPath is used only for the load calls, while content is what readFile turns into the
     * JSON text. The IOException from readFile propagates unchanged. Malformed JSON raises Gson's
     * unchecked JsonSyntaxException rather than an IOException.
     */
    @Override
    public ASRChildScene loadScene(String assetPath, String content) throws IOException {
        // The parameter is overwritten with the resolved text, so after this line content holds
        // what FileUtils returned, not the caller's argument.
        content = readFile(content);
        // Deserialization must finish before loading, because loadAssets reads the object graph
        // that Gson builds here.
        ASRChildScene childScene = gson.fromJson(content, ASRChildScene.class);
        // If parsing produced null, this call returns at once and the method returns null to the
        // caller.
        loadAssets(childScene, assetPath);
        // The same instance that loadAssets mutated is handed back, with its assets already
        // prepared against assetPath.
        return childScene;
    }
}
