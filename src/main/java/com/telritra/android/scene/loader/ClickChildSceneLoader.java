/*
 * Parses a JSON text file into a ClickChildScene and then walks the resulting object graph,
 * calling load(baseDir) on each media object present. loadScene first gets the text through
 * readFile, then binds it with a single Gson instance that the constructor configures, and only
 * after that passes the parsed scene to loadResources. Resource loading needs the parsed objects,
 * so that step can only follow parsing. The walk covers three levels: the scene itself, each icon
 * group, and the two icon lists inside every group.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * Of the four type arguments, only ClickChildScene is tied to a visible role here: it is what
 * loadScene returns. readFile and loadScene take and return plain Strings.
 */
public class ClickChildSceneLoader implements SceneLoader<ClickChildScene, String, String, String> {

    /**
     * Created once in the constructor and reused by every loadScene call on this loader.
     */
    private Gson gson;

    public ClickChildSceneLoader() {
        // With excludeFieldsWithoutExposeAnnotation, Gson binds only bean fields marked @Expose. A
        // field added to ClickChildScene, IconGroup, Icon or Voice without that annotation keeps
        // its default value after parsing. The date pattern applies to any Date fields, with
        // 24-hour hours and seconds.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Override
    public String readFile(String contentPath) throws IOException {
        // The result is passed to Gson unchanged. Any IOException thrown by
        // FileUtils.readTextOrAlternate propagates out through loadScene.
        return FileUtils.readTextOrAlternate(contentPath);
    }

    @Override
    public ClickChildScene loadScene(String baseDir, String contentPath) throws IOException {
        // Only contentPath is used to read the JSON. baseDir plays no part in locating the file;
        // it is used afterwards, for the media objects.
        String s = readFile(contentPath);
        // If s is null, fromJson returns null and the null guard in loadResources skips all
        // loading, so loadScene returns null instead of throwing. Malformed JSON raises Gson's
        // unchecked JsonSyntaxException, which is not an IOException.
        ClickChildScene clickChildScene = gson.fromJson(s, ClickChildScene.class);

        // Mutates the parsed scene in place. Every non-null media object receives the same baseDir
        // through its load method.
        loadResources(clickChildScene, baseDir);

        // This is the same instance Gson produced, now after the load calls.
        return clickChildScene;
    }

    // Resolves every media resource of the scene against the given base directory
    private void loadResources(ChildScene clickChildScene, String baseDir) {
        // The parameter is typed as ChildScene, so only getters available on ChildScene are used.
        // A null scene, for example one parsed from null text, ends the method with no work done.
        if (clickChildScene == null) return;

        // Background, sentence and tip voice are each optional. Each is null-checked on its own,
        // so a scene may carry any subset of them.
        if (clickChildScene.getBackground() != null) {
            clickChildScene.getBackground().load(baseDir);
        }

        if (clickChildScene.getSentence() != null) {
            clickChildScene.getSentence().load(baseDir);
        }

        if (clickChildScene.getTipVoice() != null) {
            clickChildScene.getTipVoice().load(baseDir);
        }

        // A null group list skips the entire per-group section. Inside a group, however, getIcons,
        // getIconPays and getTips are iterated without null checks, so each group must supply all
        // three lists. A null list, or a null element in one, throws NullPointerException.
        List<IconGroup> iconGroups = clickChildScene.getIconGroups();
        if (iconGroups != null) {
            // Example: a group with a voice, two icons and one iconPay, where each icon has only
            // its voice set and the group has no tips. That group makes 1 + 2 × 2 + 1 × 2 = 7 load
            // calls.
            for (IconGroup iconGroup : iconGroups) {

                // The group-level voice is optional and is loaded before any of the group's icons.
                if (iconGroup.getVoice() != null) {
                    iconGroup.getVoice().load(baseDir);
                }

                // Each icon is loaded itself first and then each of its optional media objects.
                // Every getter is checked separately, so any combination may be absent.
                for (Icon icon : iconGroup.getIcons()) {
                    icon.load(baseDir);

                    if (icon.getVoice() != null) {
                        icon.getVoice().load(baseDir);
                    }

                    // The correct and error click-to-see voices are separate objects. Either may
                    // be set without the other.
                    if(icon.getClickToSeeCorrectVoice() != null){
                        icon.getClickToSeeCorrectVoice().load(baseDir);
                    }
                    if(icon.getClickToSeeErrorVoice() != null){
                        icon.getClickToSeeErrorVoice().load(baseDir);
                    }

                    // In this loop the error voice comes before the right voice. The iconPays loop
                    // uses the opposite order, but each call receives the same baseDir either way.
                    if(icon.getFlyAsrErrorVoice() != null){
                        icon.getFlyAsrErrorVoice().load(baseDir);
                    }
                    if(icon.getFlyAsrRightVoice() != null){
                        icon.getFlyAsrRightVoice().load(baseDir);
                    }

                    // This single replacement image is distinct from the numbered ReplacementIm1
                    // to ReplacementIm9 fields handled further down.
                    if(icon.getReplacementImage()!=null){
                        icon.getReplacementImage().load(baseDir);
                    }

                    if(icon.getClickToSeePointFeedVideo()!=null){
                        icon.getClickToSeePointFeedVideo().load(baseDir);
                    }

                    if(icon.getClickToSeePointFeedIm()!=null){
                        icon.getClickToSeePointFeedIm().load(baseDir);
                    }

                    // The getter name is used exactly as it is declared on Icon.
                    if(icon.getClickToSeeCorrecVideoAnswer()!=null){
                        icon.getClickToSeeCorrecVideoAnswer().load(baseDir);
                    }

                    if(icon.getObjectBallImage()!=null){
                        icon.getObjectBallImage().load(baseDir);
                    }

                    if(icon.getClickToSeeImAnswer()!=null){
                        icon.getClickToSeeImAnswer().load(baseDir);
                    }

                    if(icon.getClickToSeeImError()!=null){
                        icon.getClickToSeeImError().load(baseDir);
                    }

                    if(icon.getClickToSeeVideoError()!=null){
                        icon.getClickToSeeVideoError().load(baseDir);
                    }

                    // The return and abandonment graph feeds are two independent optional objects.
                    if(icon.getReturnGraphFeed() != null){
                        icon.getReturnGraphFeed().load(baseDir);
                    }

                    if(icon.getAbandonmentGraphFeed()!=null){
                        icon.getAbandonmentGraphFeed().load(baseDir);
                    }

                    // There are four numbered graphic-feed replacements, 1 to 4, each loaded only
                    // when set. A fifth field on Icon would need its own block here and again in
                    // the iconPays loop.
                    if(icon.getGraphicFeedReplacement1()!=null){
                        icon.getGraphicFeedReplacement1().load(baseDir);
                    }

                    if(icon.getGraphicFeedReplacement2()!=null){
                        icon.getGraphicFeedReplacement2().load(baseDir);
                    }

                    if(icon.getGraphicFeedReplacement3()!=null){
                        icon.getGraphicFeedReplacement3().load(baseDir);
                    }

                    if(icon.getGraphicFeedReplacement4()!=null){
                        icon.getGraphicFeedReplacement4().load(baseDir);
                    }

                    // There are nine numbered replacement images, 1 to 9, handled in the same
                    // one-block-per-field pattern. Nothing loops over them, so each one needs its
                    // own check.
                    if(icon.getReplacementIm1()!=null){
                        icon.getReplacementIm1().load(baseDir);
                    }

                    if(icon.getReplacementIm2()!=null){
                        icon.getReplacementIm2().load(baseDir);
                    }

                    if(icon.getReplacementIm3()!=null){
                        icon.getReplacementIm3().load(baseDir);
                    }

                    if(icon.getReplacementIm4()!=null){
                        icon.getReplacementIm4().load(baseDir);
                    }

                    if(icon.getReplacementIm5()!=null){
                        icon.getReplacementIm5().load(baseDir);
                    }

                    if(icon.getReplacementIm6()!=null){
                        icon.getReplacementIm6().load(baseDir);
                    }

                    if(icon.getReplacementIm7()!=null){
                        icon.getReplacementIm7().load(baseDir);
                    }

                    if(icon.getReplacementIm8()!=null){
                        icon.getReplacementIm8().load(baseDir);
                    }

                    if(icon.getReplacementIm9()!=null){
                        icon.getReplacementIm9().load(baseDir);
                    }

                    // There are ten numbered icon voices, 1 to 10. Like the other numbered groups,
                    // each one is checked and loaded individually.
                    if(icon.getIconVoice1()!=null){
                        icon.getIconVoice1().load(baseDir);
                    }

                    if(icon.getIconVoice2()!=null){
                        icon.getIconVoice2().load(baseDir);
                    }

                    if(icon.getIconVoice3()!=null){
                        icon.getIconVoice3().load(baseDir);
                    }

                    if(icon.getIconVoice4()!=null){
                        icon.getIconVoice4().load(baseDir);
                    }

                    if(icon.getIconVoice5()!=null){
                        icon.getIconVoice5().load(baseDir);
                    }

                    if(icon.getIconVoice6()!=null){
                        icon.getIconVoice6().load(baseDir);
                    }

                    if(icon.getIconVoice7()!=null){
                        icon.getIconVoice7().load(baseDir);
                    }

                    if(icon.getIconVoice8()!=null){
                        icon.getIconVoice8().load(baseDir);
                    }

                    if(icon.getIconVoice9()!=null){
                        icon.getIconVoice9().load(baseDir);
                    }

                    if(icon.getIconVoice10()!=null){
                        icon.getIconVoice10().load(baseDir);
                    }
                }
                // This loop applies the same load call and the same null-checked getters as the
                // icons loop to the group's second Icon list. Any media field added to Icon needs
                // a block in both loops, or it will be loaded for one list and not the other.
                for (Icon iconPay : iconGroup.getIconPays()) {
                    iconPay.load(baseDir);

                    // As in the first loop, the icon itself is loaded before its voice and the
                    // rest of its media.
                    if (iconPay.getVoice() != null) {
                        iconPay.getVoice().load(baseDir);
                    }

                    if(iconPay.getClickToSeeCorrectVoice() != null){
                        iconPay.getClickToSeeCorrectVoice().load(baseDir);
                    }
                    if(iconPay.getClickToSeeErrorVoice() != null){
                        iconPay.getClickToSeeErrorVoice().load(baseDir);
                    }

                    if(iconPay.getFlyAsrRightVoice() != null){
                        iconPay.getFlyAsrRightVoice().load(baseDir);
                    }
                    if(iconPay.getFlyAsrErrorVoice() != null){
                        iconPay.getFlyAsrErrorVoice().load(baseDir);
                    }

                    if(iconPay.getReplacementImage() != null){
                        iconPay.getReplacementImage().load(baseDir);
                    }

                    if(iconPay.getClickToSeePointFeedVideo()!=null){
                        iconPay.getClickToSeePointFeedVideo().load(baseDir);
                    }

                    if(iconPay.getClickToSeePointFeedIm()!=null){
                        iconPay.getClickToSeePointFeedIm().load(baseDir);
                    }

                    if(iconPay.getClickToSeeCorrecVideoAnswer()!=null){
                        iconPay.getClickToSeeCorrecVideoAnswer().load(baseDir);
                    }

                    if(iconPay.getObjectBallImage()!=null){
                        iconPay.getObjectBallImage().load(baseDir);
                    }

                    if(iconPay.getClickToSeeImAnswer()!=null){
                        iconPay.getClickToSeeImAnswer().load(baseDir);
                    }

                    if(iconPay.getClickToSeeImError()!=null){
                        iconPay.getClickToSeeImError().load(baseDir);
                    }

                    if(iconPay.getClickToSeeVideoError()!=null){
                        iconPay.getClickToSeeVideoError().load(baseDir);
                    }

                    if(iconPay.getReturnGraphFeed() != null){
                        iconPay.getReturnGraphFeed().load(baseDir);
                    }

                    if(iconPay.getAbandonmentGraphFeed()!=null){
                        iconPay.getAbandonmentGraphFeed().load(baseDir);
                    }

                    if(iconPay.getGraphicFeedReplacement1()!=null){
                        iconPay.getGraphicFeedReplacement1().load(baseDir);
                    }

                    if(iconPay.getGraphicFeedReplacement2()!=null){
                        iconPay.getGraphicFeedReplacement2().load(baseDir);
                    }

                    if(iconPay.getGraphicFeedReplacement3()!=null){
                        iconPay.getGraphicFeedReplacement3().load(baseDir);
                    }

                    if(iconPay.getGraphicFeedReplacement4()!=null){
                        iconPay.getGraphicFeedReplacement4().load(baseDir);
                    }

                    // This is the same nine-image sequence as the first loop, repeated for pay
                    // icons.
                    if(iconPay.getReplacementIm1()!=null){
                        iconPay.getReplacementIm1().load(baseDir);
                    }

                    if(iconPay.getReplacementIm2()!=null){
                        iconPay.getReplacementIm2().load(baseDir);
                    }

                    if(iconPay.getReplacementIm3()!=null){
                        iconPay.getReplacementIm3().load(baseDir);
                    }

                    if(iconPay.getReplacementIm4()!=null){
                        iconPay.getReplacementIm4().load(baseDir);
                    }

                    if(iconPay.getReplacementIm5()!=null){
                        iconPay.getReplacementIm5().load(baseDir);
                    }

                    if(iconPay.getReplacementIm6()!=null){
                        iconPay.getReplacementIm6().load(baseDir);
                    }

                    if(iconPay.getReplacementIm7()!=null){
                        iconPay.getReplacementIm7().load(baseDir);
                    }

                    if(iconPay.getReplacementIm8()!=null){
                        iconPay.getReplacementIm8().load(baseDir);
                    }

                    if(iconPay.getReplacementIm9()!=null){
                        iconPay.getReplacementIm9().load(baseDir);
                    }

                    // This is the same ten-voice sequence as the first loop, repeated for pay
                    // icons.
                    if(iconPay.getIconVoice1()!=null){
                        iconPay.getIconVoice1().load(baseDir);
                    }

                    if(iconPay.getIconVoice2()!=null){
                        iconPay.getIconVoice2().load(baseDir);
                    }

                    if(iconPay.getIconVoice3()!=null){
                        iconPay.getIconVoice3().load(baseDir);
                    }

                    if(iconPay.getIconVoice4()!=null){
                        iconPay.getIconVoice4().load(baseDir);
                    }

                    if(iconPay.getIconVoice5()!=null){
                        iconPay.getIconVoice5().load(baseDir);
                    }

                    if(iconPay.getIconVoice6()!=null){
                        iconPay.getIconVoice6().load(baseDir);
                    }

                    if(iconPay.getIconVoice7()!=null){
                        iconPay.getIconVoice7().load(baseDir);
                    }

                    if(iconPay.getIconVoice8()!=null){
                        iconPay.getIconVoice8().load(baseDir);
                    }

                    if(iconPay.getIconVoice9()!=null){
                        iconPay.getIconVoice9().load(baseDir);
                    }

                    if(iconPay.getIconVoice10()!=null){
                        iconPay.getIconVoice10().load(baseDir);
                    }
                }

                // Group tips are loaded for every group with no null check on the list. An empty
                // list is fine, but a null list throws.
                for (Voice tipVoice : iconGroup.getTips()) {
                    tipVoice.load(baseDir);
                }
            }
        }

        // Scene-level tips are null-checked, unlike the group-level tips above. A scene without
        // tips therefore loads normally.
        if (clickChildScene.getTips() != null) {
            for (Voice tipVoice : clickChildScene.getTips()) {
                tipVoice.load(baseDir);
            }
        }
        // Background music is a list of Voice objects, each loaded in list order. A null list is
        // skipped, while a null element inside the list would throw.
        if (clickChildScene.getBackgroundMusic() != null) {
            for (Voice voice : clickChildScene.getBackgroundMusic()) {
                voice.load(baseDir);
            }
        }
    }
}
