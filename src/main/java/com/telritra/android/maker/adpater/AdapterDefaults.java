package com.telritra.android.maker.adpater;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.network.User;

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
}
