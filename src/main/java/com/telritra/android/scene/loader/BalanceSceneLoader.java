/*
 * Parses a balance-type child scene from JSON text and then loads every media resource the parsed
 * scene refers to, resolving each against a resource directory. loadScene gets the text from
 * readFile, turns it into a BalanceChildScene with the shared Gson instance, and passes the result
 * to loadResources. loadResources walks the object tree in a fixed order: scene background,
 * sentence and tip voice, then each icon group with its voice, icons, pay icons and tips, and
 * finally the scene tips and background music. The scene that is returned is the same instance
 * that loadResources walked.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * Implements SceneLoader with BalanceChildScene as the scene type and String for the path and text
 * values. Apart from the Gson instance it keeps no state, so each loadScene call works only on the
 * scene it parses.
 */
public class BalanceSceneLoader implements SceneLoader<BalanceChildScene, String, String, String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Calls load(resDir) on every resource object reachable from the scene, in a fixed order. Most
     * single attachments are skipped when absent, and a scene with no icon groups, tips or
     * background music still loads its other parts.
     */
    private void loadResources(ChildScene scene, String resDir) {
        // Gson returns null for empty JSON text, so a parse that produced no scene ends here with
        // nothing loaded, and loadScene then returns null.
        if (scene == null){
            return;
        }
        // The three scene-level attachments are optional and independent; a scene with only a
        // background still loads that background.
        if (scene.getBackground() != null) {
            scene.getBackground().load(resDir);
        }
        if (scene.getSentence() != null) {
            scene.getSentence().load(resDir);
        }
        if (scene.getTipVoice() != null) {
            scene.getTipVoice().load(resDir);
        }
        // A null group list skips the whole group section; execution then continues with the scene
        // tips and background music.
        List<IconGroup> iconGroupList = scene.getIconGroups();
        if (iconGroupList != null) {
            for (IconGroup iconGroup : iconGroupList) {
                // 图标组语音
                if (iconGroup.getVoice() != null) {
                    iconGroup.getVoice().load(resDir);
                }
                // 图标语音
                List<Icon> icons = iconGroup.getIcons();
                // Unlike the group voice, the icon list is iterated with no null check, so each
                // group that reaches this loop must carry a list, even if it is empty.
                for (Icon icon : icons) {
                    // The icon's own resource is loaded first and unconditionally; each attachment
                    // below is loaded only when its getter returns a non-null object.
                    icon.load(resDir);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(resDir);
                    }
                    // Each remaining attachment is checked on its own, so any combination of
                    // present and absent fields is accepted.
                    if(icon.getClickToSeeCorrectVoice()!=null){
                        icon.getClickToSeeCorrectVoice().load(resDir);
                    }
                    if(icon.getClickToSeeErrorVoice()!=null){
                        icon.getClickToSeeErrorVoice().load(resDir);
                    }
                    if(icon.getFlyAsrErrorVoice()!=null){
                        icon.getFlyAsrErrorVoice().load(resDir);
                    }
                    if(icon.getFlyAsrRightVoice()!=null){
                        icon.getFlyAsrRightVoice().load(resDir);
                    }
                    if(icon.getReplacementImage()!=null){
                        icon.getReplacementImage().load(resDir);
                    }
                    if(icon.getClickToSeePointFeedVideo()!=null){
                        icon.getClickToSeePointFeedVideo().load(resDir);
                    }
                    if(icon.getClickToSeePointFeedIm()!=null){
                        icon.getClickToSeePointFeedIm().load(resDir);
                    }
                    if(icon.getClickToSeeCorrecVideoAnswer()!=null){
                        icon.getClickToSeeCorrecVideoAnswer().load(resDir);
                    }
                    if(icon.getObjectBallImage()!=null){
                        icon.getObjectBallImage().load(resDir);
                    }
                    if(icon.getClickToSeeImAnswer()!=null){
                        icon.getClickToSeeImAnswer().load(resDir);
                    }
                    if(icon.getClickToSeeImError()!=null){
                        icon.getClickToSeeImError().load(resDir);
                    }
                    if(icon.getClickToSeeVideoError()!=null){
                        icon.getClickToSeeVideoError().load(resDir);
                    }
                    if(icon.getReturnGraphFeed()!=null){
                        icon.getReturnGraphFeed().load(resDir);
                    }
                    if(icon.getAbandonmentGraphFeed()!=null){
                        icon.getAbandonmentGraphFeed().load(resDir);
                    }
                    // The numbered slots are independent rather than a packed sequence. If slot 2
                    // is null and slot 3 is set, slot 2 is skipped and slot 3 is still loaded.
                    if(icon.getGraphicFeedReplacement1()!=null){
                        icon.getGraphicFeedReplacement1().load(resDir);
                    }
                    if(icon.getGraphicFeedReplacement2()!=null){
                        icon.getGraphicFeedReplacement2().load(resDir);
                    }
                    if(icon.getGraphicFeedReplacement3()!=null){
                        icon.getGraphicFeedReplacement3().load(resDir);
                    }
                    if(icon.getGraphicFeedReplacement4()!=null){
                        icon.getGraphicFeedReplacement4().load(resDir);
                    }
                    if(icon.getReplacementIm1()!=null){
                        icon.getReplacementIm1().load(resDir);
                    }
                    if(icon.getReplacementIm2()!=null){
                        icon.getReplacementIm2().load(resDir);
                    }
                    if(icon.getReplacementIm3()!=null){
                        icon.getReplacementIm3().load(resDir);
                    }
                    if(icon.getReplacementIm4()!=null){
                        icon.getReplacementIm4().load(resDir);
                    }
                    if(icon.getReplacementIm5()!=null){
                        icon.getReplacementIm5().load(resDir);
                    }
                    if(icon.getReplacementIm6()!=null){
                        icon.getReplacementIm6().load(resDir);
                    }
                    if(icon.getReplacementIm7()!=null){
                        icon.getReplacementIm7().load(resDir);
                    }
                    if(icon.getReplacementIm8()!=null){
                        icon.getReplacementIm8().load(resDir);
                    }
                    if(icon.getReplacementIm9()!=null){
                        icon.getReplacementIm9().load(resDir);
                    }
                    // The ten voice slots follow the same rule as the numbered image slots: each
                    // one is loaded only if it is non-null, whatever the state of the others.
                    if(icon.getIconVoice1()!=null){
                        icon.getIconVoice1().load(resDir);
                    }
                    if(icon.getIconVoice2()!=null){
                        icon.getIconVoice2().load(resDir);
                    }
                    if(icon.getIconVoice3()!=null){
                        icon.getIconVoice3().load(resDir);
                    }
                    if(icon.getIconVoice4()!=null){
                        icon.getIconVoice4().load(resDir);
                    }
                    if(icon.getIconVoice5()!=null){
                        icon.getIconVoice5().load(resDir);
                    }
                    if(icon.getIconVoice6()!=null){
                        icon.getIconVoice6().load(resDir);
                    }
                    if(icon.getIconVoice7()!=null){
                        icon.getIconVoice7().load(resDir);
                    }
                    if(icon.getIconVoice8()!=null){
                        icon.getIconVoice8().load(resDir);
                    }
                    if(icon.getIconVoice9()!=null){
                        icon.getIconVoice9().load(resDir);
                    }
                    if(icon.getIconVoice10()!=null){
                        icon.getIconVoice10().load(resDir);
                    }
                    // The assist icon needs two conditions: it must be present and isLocal() must
                    // be true. An assist icon that is not local is left without a load call.
                    if (icon.getAssistIcon() != null) {
                        if (icon.getAssistIcon().isLocal()) {
                            icon.getAssistIcon().load(resDir);
                        }
                    }
                }
                // 图标支付组语音
                List<Icon> iconsPays = iconGroup.getIconPays();
                // Pay icons go through the same sequence as ordinary icons, field for field. The
                // two blocks are separate copies, so an attachment added to one is not loaded for
                // the other unless it is added there as well. This list is also iterated without a
                // null check.
                for (Icon iconsPay : iconsPays) {
                    iconsPay.load(resDir);
                    if (iconsPay.getVoice() != null) {
                        iconsPay.getVoice().load(resDir);
                    }
                    if(iconsPay.getClickToSeeCorrectVoice()!=null){
                        iconsPay.getClickToSeeCorrectVoice().load(resDir);
                    }
                    if(iconsPay.getClickToSeeErrorVoice()!=null){
                        iconsPay.getClickToSeeErrorVoice().load(resDir);
                    }
                    if(iconsPay.getFlyAsrErrorVoice()!=null){
                        iconsPay.getFlyAsrErrorVoice().load(resDir);
                    }
                    if(iconsPay.getFlyAsrRightVoice()!=null){
                        iconsPay.getFlyAsrRightVoice().load(resDir);
                    }
                    if(iconsPay.getReplacementImage()!=null){
                        iconsPay.getReplacementImage().load(resDir);
                    }
                    if(iconsPay.getClickToSeePointFeedVideo()!=null){
                        iconsPay.getClickToSeePointFeedVideo().load(resDir);
                    }
                    if(iconsPay.getClickToSeePointFeedIm()!=null){
                        iconsPay.getClickToSeePointFeedIm().load(resDir);
                    }
                    if(iconsPay.getClickToSeeCorrecVideoAnswer()!=null){
                        iconsPay.getClickToSeeCorrecVideoAnswer().load(resDir);
                    }
                    if(iconsPay.getObjectBallImage()!=null){
                        iconsPay.getObjectBallImage().load(resDir);
                    }
                    if(iconsPay.getClickToSeeImAnswer()!=null){
                        iconsPay.getClickToSeeImAnswer().load(resDir);
                    }
                    if(iconsPay.getClickToSeeImError()!=null){
                        iconsPay.getClickToSeeImError().load(resDir);
                    }
                    if(iconsPay.getClickToSeeVideoError()!=null){
                        iconsPay.getClickToSeeVideoError().load(resDir);
                    }
                    if(iconsPay.getReturnGraphFeed()!=null){
                        iconsPay.getReturnGraphFeed().load(resDir);
                    }
                    if(iconsPay.getAbandonmentGraphFeed()!=null){
                        iconsPay.getAbandonmentGraphFeed().load(resDir);
                    }
                    if(iconsPay.getGraphicFeedReplacement1()!=null){
                        iconsPay.getGraphicFeedReplacement1().load(resDir);
                    }
                    if(iconsPay.getGraphicFeedReplacement2()!=null){
                        iconsPay.getGraphicFeedReplacement2().load(resDir);
                    }
                    if(iconsPay.getGraphicFeedReplacement3()!=null){
                        iconsPay.getGraphicFeedReplacement3().load(resDir);
                    }
                    if(iconsPay.getGraphicFeedReplacement4()!=null){
                        iconsPay.getGraphicFeedReplacement4().load(resDir);
                    }
                    if(iconsPay.getReplacementIm1()!=null){
                        iconsPay.getReplacementIm1().load(resDir);
                    }
                    if(iconsPay.getReplacementIm2()!=null){
                        iconsPay.getReplacementIm2().load(resDir);
                    }
                    if(iconsPay.getReplacementIm3()!=null){
                        iconsPay.getReplacementIm3().load(resDir);
                    }
                    if(iconsPay.getReplacementIm4()!=null){
                        iconsPay.getReplacementIm4().load(resDir);
                    }
                    if(iconsPay.getReplacementIm5()!=null){
                        iconsPay.getReplacementIm5().load(resDir);
                    }
                    if(iconsPay.getReplacementIm6()!=null){
                        iconsPay.getReplacementIm6().load(resDir);
                    }
                    if(iconsPay.getReplacementIm7()!=null){
                        iconsPay.getReplacementIm7().load(resDir);
                    }
                    if(iconsPay.getReplacementIm8()!=null){
                        iconsPay.getReplacementIm8().load(resDir);
                    }
                    if(iconsPay.getReplacementIm9()!=null){
                        iconsPay.getReplacementIm9().load(resDir);
                    }
                    if(iconsPay.getIconVoice1()!=null){
                        iconsPay.getIconVoice1().load(resDir);
                    }
                    if(iconsPay.getIconVoice2()!=null){
                        iconsPay.getIconVoice2().load(resDir);
                    }
                    if(iconsPay.getIconVoice3()!=null){
                        iconsPay.getIconVoice3().load(resDir);
                    }
                    if(iconsPay.getIconVoice4()!=null){
                        iconsPay.getIconVoice4().load(resDir);
                    }
                    if(iconsPay.getIconVoice5()!=null){
                        iconsPay.getIconVoice5().load(resDir);
                    }
                    if(iconsPay.getIconVoice6()!=null){
                        iconsPay.getIconVoice6().load(resDir);
                    }
                    if(iconsPay.getIconVoice7()!=null){
                        iconsPay.getIconVoice7().load(resDir);
                    }
                    if(iconsPay.getIconVoice8()!=null){
                        iconsPay.getIconVoice8().load(resDir);
                    }
                    if(iconsPay.getIconVoice9()!=null){
                        iconsPay.getIconVoice9().load(resDir);
                    }
                    if(iconsPay.getIconVoice10()!=null){
                        iconsPay.getIconVoice10().load(resDir);
                    }
                    // The same local-only rule applies to pay icons as to ordinary icons.
                    if (iconsPay.getAssistIcon() != null) {
                        if (iconsPay.getAssistIcon().isLocal()) {
                            iconsPay.getAssistIcon().load(resDir);
                        }
                    }
                }
                // 图标组提示
                for (Voice tip : iconGroup.getTips()) {
                    // Group tips are iterated directly, whereas the scene-level tips below are
                    // null-checked first; each group therefore needs a tips list here.
                    tip.load(resDir);
                }
            }
        }
        // 场景提示
        if (scene.getTips() != null) {
            // Scene tips are loaded only after all groups, so a failure inside a group stops this
            // step from running.
            for (Voice voice : scene.getTips()) {
                voice.load(resDir);
            }
        }
        // 背景音乐
        if (scene.getBackgroundMusic() != null) {
            // Background music is a list of voices, and each entry is loaded in list order. An
            // empty list loads nothing.
            for (Voice voice : scene.getBackgroundMusic()) {
                voice.load(resDir);
            }
        }
    }

    /**
     * The argument is a file path even though the parameter is named json. The text comes back
     * from FileUtils.readTextOrAlternate unchanged, and any IOException passes through to
     * loadScene's caller.
     */
    @Override
    public String readFile(String json) throws IOException {
        return FileUtils.readTextOrAlternate(json);
    }

    /**
     * Builds a scene in three dependent steps: read the text, parse it, then load its resources.
     * The order matters because loadResources needs the parsed object tree, which only exists
     * after fromJson.
     */
    @Override
    public BalanceChildScene loadScene(String resDir, String jsonPath) throws IOException {
        // Goes through readFile rather than FileUtils directly, so overriding readFile also
        // changes where loadScene gets its text.
        String json = readFile(jsonPath);
        // Malformed JSON makes Gson throw its own unchecked exception here; such an exception is
        // not an IOException, so it is not covered by the throws clause.
        BalanceChildScene scene = gson.fromJson(json, BalanceChildScene.class);
        // resDir is used only for resource loading, so the JSON file and its media may sit in
        // different directories.
        loadResources(scene, resDir);
        return scene;
    }
}
