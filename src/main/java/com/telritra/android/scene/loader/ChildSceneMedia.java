/*
 * Copies every media file a child scene refers to into one folder, so the scene's folder holds its
 * own copies. save walks the scene in a fixed order: first the scene-level resources, then its
 * tips and background music, then each icon group with the group's voice, tips, icons and pay
 * icons. saveIcons adds each icon's own file and its many voice, image and video resources. All
 * copying goes through saveAll, the one place that calls Resource.save, and it skips null entries.
 */
package com.telritra.android.scene.loader;

import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Resource;

import java.util.List;

/**
 * Copies every file a child scene names (the files its loader points at in the scene's folder and
 * its saver's cleanup keeps there) into that folder. The child-scene savers call it before they
 * write the scene's JSON.
 */
final class ChildSceneMedia {

    /**
     * Holds only static helpers; the private constructor keeps anyone from making an instance.
     */
    private ChildSceneMedia() {
    }

    static void save(String folder, ChildScene scene) {
        // Any of these scene-level resources may be null; saveAll skips a null one without copying
        // anything.
        saveAll(folder, scene.getBackground(), scene.getAssistIcon(), scene.getSentence(), scene.getTipVoice(),
                scene.getAnswerBackground(), scene.getEmbeddedPositionBackground(), scene.getEmbeddedPositionBackground2(),
                scene.getEmbeddedPositionBackground3(), scene.getEmbeddedPositionBackground4(),
                scene.getEmbeddedPositionBackground5(), scene.getEmbeddedPositionBackground6(),
                scene.getEmbeddedPositionBackground7());
        // saveEach accepts a null tips or music list and then does nothing.
        saveEach(folder, scene.getTips());
        saveEach(folder, scene.getBackgroundMusic());
        // A scene with no group list copies only its own resources and lists.
        if (scene.getIconGroups() != null) {
            for (IconGroup group : scene.getIconGroups()) {
                saveAll(folder, group.getVoice());
                saveEach(folder, group.getTips());
                saveIcons(folder, group.getIcons());
                // Pay icons go through the same per-icon copy as normal icons. Both lists must be
                // non-null, because saveIcons does not check.
                saveIcons(folder, group.getIconPays());
            }
        }
    }

    private static void saveIcons(String folder, List<Icon> icons) {
        for (Icon icon : icons) {
            // The icon is itself a Resource, so its own file is copied first, followed by each of
            // its optional media fields.
            saveAll(folder, icon, icon.getVoice(), icon.getClickToSeeCorrectVoice(), icon.getClickToSeeErrorVoice(),
                    icon.getFlyAsrErrorVoice(), icon.getFlyAsrRightVoice(), icon.getReplacementImage(),
                    icon.getClickToSeePointFeedVideo(), icon.getClickToSeePointFeedIm(),
                    icon.getClickToSeeCorrecVideoAnswer(), icon.getObjectBallImage(), icon.getClickToSeeImAnswer(),
                    icon.getClickToSeeImError(), icon.getClickToSeeVideoError(), icon.getReturnGraphFeed(),
                    icon.getAbandonmentGraphFeed(), icon.getGraphicFeedReplacement1(), icon.getGraphicFeedReplacement2(),
                    icon.getGraphicFeedReplacement3(), icon.getGraphicFeedReplacement4(), icon.getReplacementIm1(),
                    icon.getReplacementIm2(), icon.getReplacementIm3(), icon.getReplacementIm4(), icon.getReplacementIm5(),
                    icon.getReplacementIm6(), icon.getReplacementIm7(), icon.getReplacementIm8(), icon.getReplacementIm9(),
                    icon.getIconVoice1(), icon.getIconVoice2(), icon.getIconVoice3(), icon.getIconVoice4(),
                    icon.getIconVoice5(), icon.getIconVoice6(), icon.getIconVoice7(), icon.getIconVoice8(),
                    icon.getIconVoice9(), icon.getIconVoice10());
            // an icon's assist icon is a file of the scene only when local (the cleanups keep no other)
            if (icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                saveAll(folder, icon.getAssistIcon());
            }
        }
    }

    private static void saveEach(String folder, List<? extends Resource> resources) {
        if (resources != null) {
            for (Resource resource : resources) {
                saveAll(folder, resource);
            }
        }
    }

    private static void saveAll(String folder, Resource... resources) {
        // The varargs array is never null here, but its entries can be; each null entry is
        // skipped.
        for (Resource resource : resources) {
            if (resource != null) {
                resource.save(folder);
            }
        }
    }
}
