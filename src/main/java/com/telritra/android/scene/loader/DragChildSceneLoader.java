/*
 * Turns a drag-type child scene description into a DragChildScene whose media resources are
 * prepared against a root directory. loadScene is the entry point: it gets text through readFile,
 * parses it with the Gson instance shared by every call on this loader, and then passes the parsed
 * scene to loadAssets. loadAssets walks the object tree in a fixed order: scene backgrounds, then
 * the sentence and tip voice, then each icon group with its voice, icons, icon pays and tips, and
 * finally the scene's tips and background music lists. Every resource that is present gets the
 * same rootDir through its own load method, and absent ones are skipped.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * 拖拽场景资源的解析器
 *
 */
public class DragChildSceneLoader implements SceneLoader<DragChildScene, String, String, String> {
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
    /**
     * 根据场景加载本地文件资源
     */
    private void loadAssets(ChildScene scene, String rootDir) {
        // A null scene is accepted and leaves nothing to do; loadScene relies on this when Gson
        // returns null for empty text.
        if (scene == null){
            return;
        }
        // 加载场景的背景图片、声音等资源
        if (scene.getBackground() != null){
            scene.getBackground().load(rootDir);
        }
        // Each optional scene-level resource has its own guard, so the JSON may omit any subset of
        // them without stopping the rest from loading.
        if (scene.getAnswerBackground() != null){
            scene.getAnswerBackground().load(rootDir);
        }
        // The seven embedded position backgrounds are checked one by one in order. A scene that
        // sets only the first and the third loads exactly those two and skips the other five.
        if (scene.getEmbeddedPositionBackground() != null){
            scene.getEmbeddedPositionBackground().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground2() != null){
            scene.getEmbeddedPositionBackground2().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground3() != null){
            scene.getEmbeddedPositionBackground3().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground4() != null){
            scene.getEmbeddedPositionBackground4().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground5() != null){
            scene.getEmbeddedPositionBackground5().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground6() != null){
            scene.getEmbeddedPositionBackground6().load(rootDir);
        }
        if (scene.getEmbeddedPositionBackground7() != null){
            scene.getEmbeddedPositionBackground7().load(rootDir);
        }
        // The sentence and the tip voice are loaded after all backgrounds, and both are optional
        // in the same way.
        if (scene.getSentence() != null){
            scene.getSentence().load(rootDir);
        }
        if (scene.getTipVoice() != null){
            scene.getTipVoice().load(rootDir);
        }
        // A null icon group list skips the whole nested walk below. An empty list has the same
        // effect because the loop runs no iterations.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null){
            for (IconGroup iconGroup : iconGroups){
                // A group's own voice is optional. The group's icons, icon pays and tips lists are
                // iterated directly, so every group parsed from JSON must carry all three lists,
                // even if empty, or the for-each loops throw NullPointerException.
                if (iconGroup.getVoice() != null) {
                    iconGroup.getVoice().load(rootDir);
                }
                // Each icon first loads its own resource and then each optional attachment in the
                // fixed order below. Numbered attachments run from 1 upward, for example
                // replacement images 1 to 9 and icon voices 1 to 10. List elements are used
                // without a null check, so the list must not hold null entries.
                for (Icon icon : iconGroup.getIcons()){
                    icon.load(rootDir);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(rootDir);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(rootDir);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(rootDir);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(rootDir);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(rootDir);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(rootDir);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(rootDir);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(rootDir);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(rootDir);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(rootDir);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(rootDir);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(rootDir);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(rootDir);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(rootDir);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(rootDir);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(rootDir);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(rootDir);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(rootDir);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(rootDir);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(rootDir);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(rootDir);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(rootDir);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(rootDir);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(rootDir);
                    }
                    // Ten numbered icon voices follow. An icon whose JSON sets only icon voices 2
                    // and 10 triggers two load calls here and eight skipped checks.
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(rootDir);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(rootDir);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(rootDir);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(rootDir);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(rootDir);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(rootDir);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(rootDir);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(rootDir);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(rootDir);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(rootDir);
                    }
                }
                // Icon pays go through exactly the same attachment sequence as icons. When an
                // attachment getter is added to one loop, it must also be added to the other, or
                // that resource stays unloaded for the items in the other list.
                for (Icon icon : iconGroup.getIconPays()){
                    icon.load(rootDir);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(rootDir);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(rootDir);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(rootDir);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(rootDir);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(rootDir);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(rootDir);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(rootDir);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(rootDir);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(rootDir);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(rootDir);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(rootDir);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(rootDir);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(rootDir);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(rootDir);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(rootDir);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(rootDir);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(rootDir);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(rootDir);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(rootDir);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(rootDir);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(rootDir);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(rootDir);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(rootDir);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(rootDir);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(rootDir);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(rootDir);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(rootDir);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(rootDir);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(rootDir);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(rootDir);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(rootDir);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(rootDir);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(rootDir);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(rootDir);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(rootDir);
                    }
                }
                // Group tips are loaded last within each group, after all of that group's icons
                // and icon pays. Like the icon lists, the tips list must be non-null and free of
                // null entries.
                for (Voice voice : iconGroup.getTips()){
                    voice.load(rootDir);
                }
            }
        }
        // Scene-level tips and background music are optional lists handled after every group. A
        // null list is skipped, and an empty one loads nothing.
        if (scene.getTips() != null){
            for (Voice voice : scene.getTips()){
                voice.load(rootDir);
            }
        }
        if (scene.getBackgroundMusic() != null) {
            for (Voice voice : scene.getBackgroundMusic()) {
                voice.load(rootDir);
            }
        }
    }

    /**
     * Passes the argument unchanged to FileUtils.readTextOrAlternate and returns its text.
     * loadScene sends its second argument through here, so overriding this method changes where
     * the text of every scene comes from. Any IOException from the helper propagates to the
     * caller.
     */
    @Override
    public String readFile(String srcText) throws IOException {
        return FileUtils.readTextOrAlternate(srcText);
    }

    @Override
    public DragChildScene loadScene(String rootDir, String encryptText) throws IOException {
        // The second argument is never parsed directly. It first goes through readFile, and only
        // the text that comes back reaches Gson.
        String text = readFile(encryptText);
        // Gson throws JsonSyntaxException, which is unchecked, for malformed text, and it
        // propagates out of loadScene. For empty text Gson returns null, which then passes through
        // loadAssets untouched and is returned as the result.
        DragChildScene scene = gson.fromJson(text, DragChildScene.class);
        // Assets are loaded only after parsing has built the full tree, and on the same object
        // that is returned. Callers therefore get a scene in which each present resource has
        // already had load called with rootDir. DragChildScene is passed where a ChildScene is
        // expected, so all the traversal above applies to it.
        loadAssets(scene, rootDir);
        // Any exception thrown by an asset's load call during the traversal escapes before this
        // return, so a partly loaded scene is never handed back.
        return scene;
    }
}
