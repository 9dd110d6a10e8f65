/*
 * Turns a scene description stored as JSON into an UploadChildScene object and prepares every
 * media item it refers to. loadScene reads the JSON text through readFile, converts it with the
 * Gson instance held in a field, and then passes the result to loadResources together with the
 * base path. loadResources goes through the object graph in a fixed order and calls
 * load(startPath) on each resource it finds: scene-level media first, then each icon group with
 * its icons, paid icons and tips, and finally the scene tips and background music. The instance
 * keeps no per-call state apart from the shared Gson object, so a single parser can load many
 * scenes one after another.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.util.FileUtils;

import java.io.IOException;
import java.util.List;

/**
 * Implements SceneLoader with the scene type UploadChildScene and String for its other three type
 * parameters. Only readFile and loadScene come from that contract; the resource walk stays
 * private.
 */
public class UploadSceneParser implements SceneLoader<UploadChildScene, String, String, String> {

    private Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    // Loads every media resource of the scene relative to the given path.
    private void loadResources(ChildScene scene, String startPath) {
        // Gson returns null when it is given empty JSON text, so loadScene can hand a null scene
        // to this method. The early return leaves that null for loadScene to pass back unchanged.
        if (scene == null) {
            return;
        }
        // Each single resource on the scene is optional and is loaded only when it is present. All
        // resources receive the same startPath, which is the sourcePath from loadScene, never the
        // path of the JSON file.
        if (scene.getBackground() != null) {
            scene.getBackground().load(startPath);
        }
        if (scene.getSentence() != null) {
            scene.getSentence().load(startPath);
        }
        if (scene.getTipVoice() != null) {
            scene.getTipVoice().load(startPath);
        }
        // A scene with no icon-group list skips directly to the scene tips and background music.
        // An empty list has the same effect, because the loop body never runs.
        List<IconGroup> iconGroups = scene.getIconGroups();
        if (iconGroups != null) {
            for (IconGroup iconGroup : iconGroups) {
                // Within a group, the group voice loads first, then every ordinary icon, then
                // every paid icon, and last the group's tips. The next group starts only after all
                // of these have finished.
                if (iconGroup.getVoice() != null) {
                    iconGroup.getVoice().load(startPath);
                }
                List<Icon> icons = iconGroup.getIcons();
                for (Icon icon : icons) {
                    // The icon's own image loads without a null check and before any of its
                    // attachments. Each attachment after it is optional and is skipped when its
                    // getter returns null.
                    icon.load(startPath);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(startPath);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(startPath);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(startPath);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(startPath);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(startPath);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(startPath);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(startPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(startPath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(startPath);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(startPath);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(startPath);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(startPath);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(startPath);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(startPath);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(startPath);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(startPath);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(startPath);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(startPath);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(startPath);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(startPath);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(startPath);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(startPath);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(startPath);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(startPath);
                    }
                    // The ten numbered icon voices, like the nine numbered replacement images
                    // above them, are checked one by one. A gap, such as voice 3 missing while
                    // voice 4 is set, skips only voice 3.
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(startPath);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(startPath);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(startPath);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(startPath);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(startPath);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(startPath);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(startPath);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(startPath);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(startPath);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(startPath);
                    }
                    // The assist icon is loaded only when it is both present and isLocal() returns
                    // true. If it is not local, load is never called on it, so it keeps whatever
                    // values deserialization gave it.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon() .isLocal()) {
                        icon.getAssistIcon().load(startPath);
                    }
                }
                // Paid icons go through the same sequence of resource checks as the ordinary icons
                // above, in the same order. A new resource type on Icon therefore has to be added
                // to both loops, or icons in one of the two lists will keep it unloaded. Example:
                // a group with two icons and one paid icon calls Icon.load three times in all, two
                // times in the first loop and one time here.
                List<Icon> iconPays = iconGroup.getIconPays();
                for (Icon icon : iconPays) {
                    icon.load(startPath);
                    if (icon.getVoice() != null) {
                        icon.getVoice().load(startPath);
                    }
                    if (icon.getClickToSeeCorrectVoice() != null) {
                        icon.getClickToSeeCorrectVoice().load(startPath);
                    }
                    if (icon.getClickToSeeErrorVoice() != null) {
                        icon.getClickToSeeErrorVoice().load(startPath);
                    }
                    if (icon.getFlyAsrErrorVoice() != null) {
                        icon.getFlyAsrErrorVoice().load(startPath);
                    }
                    if (icon.getFlyAsrRightVoice() != null) {
                        icon.getFlyAsrRightVoice().load(startPath);
                    }
                    if (icon.getReplacementImage() != null) {
                        icon.getReplacementImage().load(startPath);
                    }
                    if (icon.getClickToSeePointFeedVideo() != null) {
                        icon.getClickToSeePointFeedVideo().load(startPath);
                    }
                    if (icon.getClickToSeePointFeedIm() != null) {
                        icon.getClickToSeePointFeedIm().load(startPath);
                    }
                    if (icon.getClickToSeeCorrecVideoAnswer() != null) {
                        icon.getClickToSeeCorrecVideoAnswer().load(startPath);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(startPath);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(startPath);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(startPath);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(startPath);
                    }
                    if (icon.getReturnGraphFeed() != null) {
                        icon.getReturnGraphFeed().load(startPath);
                    }
                    if (icon.getAbandonmentGraphFeed() != null) {
                        icon.getAbandonmentGraphFeed().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement1() != null) {
                        icon.getGraphicFeedReplacement1().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement2() != null) {
                        icon.getGraphicFeedReplacement2().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement3() != null) {
                        icon.getGraphicFeedReplacement3().load(startPath);
                    }
                    if (icon.getGraphicFeedReplacement4() != null) {
                        icon.getGraphicFeedReplacement4().load(startPath);
                    }
                    if (icon.getReplacementIm1() != null) {
                        icon.getReplacementIm1().load(startPath);
                    }
                    if (icon.getReplacementIm2() != null) {
                        icon.getReplacementIm2().load(startPath);
                    }
                    if (icon.getReplacementIm3() != null) {
                        icon.getReplacementIm3().load(startPath);
                    }
                    if (icon.getReplacementIm4() != null) {
                        icon.getReplacementIm4().load(startPath);
                    }
                    if (icon.getReplacementIm5() != null) {
                        icon.getReplacementIm5().load(startPath);
                    }
                    if (icon.getReplacementIm6() != null) {
                        icon.getReplacementIm6().load(startPath);
                    }
                    if (icon.getReplacementIm7() != null) {
                        icon.getReplacementIm7().load(startPath);
                    }
                    if (icon.getReplacementIm8() != null) {
                        icon.getReplacementIm8().load(startPath);
                    }
                    if (icon.getReplacementIm9() != null) {
                        icon.getReplacementIm9().load(startPath);
                    }
                    if (icon.getIconVoice1() != null) {
                        icon.getIconVoice1().load(startPath);
                    }
                    if (icon.getIconVoice2() != null) {
                        icon.getIconVoice2().load(startPath);
                    }
                    if (icon.getIconVoice3() != null) {
                        icon.getIconVoice3().load(startPath);
                    }
                    if (icon.getIconVoice4() != null) {
                        icon.getIconVoice4().load(startPath);
                    }
                    if (icon.getIconVoice5() != null) {
                        icon.getIconVoice5().load(startPath);
                    }
                    if (icon.getIconVoice6() != null) {
                        icon.getIconVoice6().load(startPath);
                    }
                    if (icon.getIconVoice7() != null) {
                        icon.getIconVoice7().load(startPath);
                    }
                    if (icon.getIconVoice8() != null) {
                        icon.getIconVoice8().load(startPath);
                    }
                    if (icon.getIconVoice9() != null) {
                        icon.getIconVoice9().load(startPath);
                    }
                    if (icon.getIconVoice10() != null) {
                        icon.getIconVoice10().load(startPath);
                    }
                    // This uses the same local-only rule for assist icons as the ordinary icon
                    // loop.
                    if (icon.getAssistIcon() != null && icon.getAssistIcon(). isLocal()) {
                        icon.getAssistIcon().load(startPath);
                    }

                }
                // Group tips load after every icon and paid icon of the same group. Each tip in
                // the list is loaded in list order.
                List<Voice> tips = iconGroup.getTips();
                for (Voice tip : tips) {
                    tip.load(startPath);
                }
            }
        }
        // Scene-level tips load only after all icon groups are done. A missing list is skipped,
        // the same as an empty one.
        List<Voice> tips = scene.getTips();
        if (tips != null) {
            for (Voice tip : tips) {
                tip.load(startPath);
            }
        }
        // Background music is the last step of the walk. Each entry is a Voice and is loaded in
        // list order, and a null list is skipped.
        List<Voice> backgroundSounds = scene.getBackgroundMusic();
        if (backgroundSounds != null) {
            for (Voice backgroundSound : backgroundSounds) {
                backgroundSound.load(startPath);
            }
        }

    }


    /**
     * Gets the JSON text for the given source through FileUtils.readTextOrAlternate, which also
     * decides what an unreadable source produces. An IOException from that call goes straight back
     * to the caller.
     */
    @Override
    public String readFile(String src) throws IOException {
        return FileUtils.readTextOrAlternate(src);
    }

    /**
     * The json argument is a location passed to readFile, not JSON text, and sourcePath is the
     * base used for every media resource. Example: loadScene("/scenes/s1",
     * "/scenes/s1/scene.json") reads the file, parses it, and loads each resource with
     * "/scenes/s1".
     */
    @Override
    public UploadChildScene loadScene(String sourcePath, String json) throws IOException {
        // Malformed JSON or a date in the wrong format raises Gson's unchecked parse exception
        // here, before any resource has been loaded.
        UploadChildScene uploadChildScene = gson.fromJson(readFile(json), UploadChildScene.class);
        // Resources are loaded on the same object that is returned, so callers receive a scene
        // whose media has already been loaded, or null when the parsed text held no scene.
        loadResources(uploadChildScene, sourcePath);
        return uploadChildScene;
    }
}
