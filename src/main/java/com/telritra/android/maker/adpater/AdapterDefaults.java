package com.telritra.android.maker.adpater;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.Tag;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.ImageListStore;
import com.telritra.android.maker.utils.SentenceMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the list adapters and presenters share for turning beans into what they show or send.
 */
public class AdapterDefaults {

    /**
     * The ids of the users, in list order.
     */
    public static List<String> userIds(List<User> users) {
        List<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.id);
        }
        return ids;
    }

    /**
     * The ids joined by commas, e.g. [3, 5] gives "3,5"; null or empty gives "".
     */
    public static String toIdString(List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        if (ids != null) {
            for (Integer id : ids) {
                if (text.length() > 0) {
                    text.append(',');
                }
                text.append(id);
            }
        }
        return text.toString();
    }

    /**
     * Every icon of the story's icon groups, group by group in order.
     */
    public static List<Icon> getStoryIcons(Story story) {
        List<Icon> icons = new ArrayList<>();
        for (IconGroup group : story.getIconGroups()) {
            icons.addAll(group.getIcons());
        }
        return icons;
    }

    /**
     * The icons of all the stories, story by story.
     */
    public static List<Icon> getGlobalIcons(List<Story> stories) {
        List<Icon> icons = new ArrayList<>();
        for (Story story : stories) {
            icons.addAll(getStoryIcons(story));
        }
        return icons;
    }

    /**
     * The picture of a built-in element. The element libraries are the server's image lists that
     * HomeActivity preloads into ImageListStore (one per element type), and their images are
     * addressed by their key, which the loaders take as is (see IconsAdapter).
     */
    public static String getAbsIconPath(ElementType elementType, String iconKey) {
        return iconKey;
    }

    /**
     * The tabs of the abstract-element picker: the still and the animated element libraries
     * (ImageListStore types 1 and 2), in that order, so the picked tag index 0 is still, 1 animated.
     */
    public static List<Tag> getAbstractIcons() {
        List<Tag> tags = new ArrayList<>();
        tags.add(toTag("静态", ImageListStore.getInstance().getImages(1)));
        tags.add(toTag("动态", ImageListStore.getInstance().getImages(2)));
        return tags;
    }

    /**
     * The one tab of the assistant-element picker: the auxiliary library (ImageListStore type 3).
     */
    public static List<Tag> getAssistantIcons() {
        List<Tag> tags = new ArrayList<>();
        tags.add(toTag("辅助", ImageListStore.getInstance().getImages(3)));
        return tags;
    }

    private static Tag toTag(String name, List<Image> images) {
        Tag tag = new Tag();
        tag.name = name;
        tag.images = images;
        return tag;
    }

    /**
     * The answer as the sentence check compares it (SentenceMatcher.normalize), for the log and
     * the debug toast of the learn player.
     */
    public static String formatAnswer(String answer) {
        return SentenceMatcher.normalize(answer);
    }

    /**
     * Readies a speaking group for learning the way the scene list readies a scene group's
     * stories (FragmentSceneList.onThemeSceneGroups): a story whose stored reset count is above
     * the group's remaining one, or any story of a confirmed group, is cleared and takes the
     * remaining count, so one server-side reset clears each story once.
     */
    public static void prepareGroup(SpeckStoryResultGroup group) {
        for (SpeckProspect prospect : group.prospects) {
            Story story = prospect.story;
            if (group.resetCount < story.getResetTimes() || group.isConfirm) {
                Story.resetStory(story);
                story.setResetTimes(group.resetCount);
            }
        }
    }

    /**
     * The users of a class list are students: a user the server sent without a role gets
     * User.ROLE_STUDENT. A null list is left as it is.
     */
    public static void fillDefaults(List<User> users) {
        if (users == null) {
            return;
        }
        for (User user : users) {
            if (user.type == 0) {
                user.type = User.ROLE_STUDENT;
            }
        }
    }
}
