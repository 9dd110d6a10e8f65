package com.telritra.android.maker.adpater;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.Tag;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.ImageListStore;
import com.telritra.android.maker.utils.SentenceMatcher;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.network.StoryRecord;
import com.telritra.android.maker.data.bean.network.StoryRecordItem;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.theme.ScoreData;
import com.telritra.android.maker.data.bean.theme.TopicResult;
import com.telritra.android.maker.manager.TopicTypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the list adapters and presenters share for turning beans into what they show or send.
 */
public class AdapterDefaults {

    /**
     * The speaking story of a theme: one group per scene group (sceneGroupIndex counts from 1, as
     * the server's group states do), one prospect per story, each filled from the record saved
     * under its scene key (group position and story order, as submitStoryResult saves it).
     */
    public static SpeckStory toSpeckStory(Theme theme, List<SceneGroup> sceneGroups, List<StoryRecord> records) {
        SpeckStory speckStory = new SpeckStory();
        speckStory.name = theme.title;
        speckStory.theme = theme;
        speckStory.groups = new ArrayList<>();
        for (int i = 0; i < sceneGroups.size(); i++) {
            SceneGroup sceneGroup = sceneGroups.get(i);
            SpeckStoryResultGroup group = new SpeckStoryResultGroup();
            group.sceneGroupIndex = i + 1;
            group.starsCount = sceneGroup.getStarsCount();
            group.localResetCount = sceneGroup.getMaxResetTimes();
            group.resetCount = group.localResetCount;
            group.prospects = new ArrayList<>();
            for (Story story : sceneGroup.getStories()) {
                SpeckProspect prospect = new SpeckProspect();
                prospect.story = story;
                String key = sceneKey(i, story.getOrder());
                for (StoryRecord record : records) {
                    if (key.equals(record.sceneKey)) {
                        prospect.id = record.id;
                        prospect.voiceUrl = record.audioFilePath;
                        prospect.voiceUrlId = record.audioFileId;
                        prospect.score = record.score;
                    }
                }
                group.prospects.add(prospect);
            }
            speckStory.groups.add(group);
        }
        return speckStory;
    }

    /**
     * Stamps the saved records on the group's prospects (matched by scene key, as
     * submitStoryResult built it): the record id and the uploaded file.
     */
    public static void fillStoryResult(SpeckStoryResultGroup group, int currentItemPosition, List<StoryRecordItem> items) {
        for (SpeckProspect prospect : group.prospects) {
            String key = sceneKey(currentItemPosition, prospect.story.getOrder());
            for (StoryRecordItem item : items) {
                if (key.equals(item.sceneKey)) {
                    prospect.id = item.id;
                    prospect.voiceUrlId = item.audioFileId;
                    if (item.audioFilePath != null) {
                        prospect.voiceUrl = item.audioFilePath;
                    }
                }
            }
        }
    }

    /**
     * The topic's results: one group per scene group (sceneGroupIndex counts from 1), a result per
     * story (scene key: group position and story order) and the group-wide T1-T3 result (story
     * order 0). With a week limit only the newest week's scores count; without one every score
     * counts and the newest per scene wins. Scenes have the T1-T3 part when the pavilion has the
     * previous tasks.
     */
    public static TopicResult toTopicResult(String themeId, boolean needWeekLimit, boolean isPreviousFeature, List<SceneGroup> sceneGroups, List<ScoreData> data) {
        List<ScoreData> rows = new ArrayList<>();
        if (data != null) {
            ScoreData newest = null;
            for (ScoreData row : data) {
                if (newest == null || row.year * 100 + row.week > newest.year * 100 + newest.week) {
                    newest = row;
                }
            }
            for (ScoreData row : data) {
                if (!needWeekLimit || (row.year == newest.year && row.week == newest.week)) {
                    rows.add(row);
                }
            }
        }
        TopicResult topicResult = new TopicResult();
        topicResult.sceneResultsGroups = new ArrayList<>();
        for (int i = 0; i < sceneGroups.size(); i++) {
            SceneGroup sceneGroup = sceneGroups.get(i);
            SceneResultsGroup group = new SceneResultsGroup();
            group.id = sceneGroup.getId();
            group.topicId = themeId;
            group.sceneGroup = sceneGroup;
            group.sceneGroupIndex = i + 1;
            group.video = sceneGroup.getVideo();
            group.background = sceneGroup.getBackground();
            group.languages = new ArrayList<>();
            for (String code : sceneGroup.getLanguage()) {
                group.languages.add(Language.parse(code));
            }
            group.minAge = sceneGroup.getMinAge();
            group.maxAge = sceneGroup.getMaxAge();
            group.starsCount = sceneGroup.getStarsCount();
            group.localResetCount = sceneGroup.getMaxResetTimes();
            group.resetCount = group.localResetCount;
            group.sceneResults = new ArrayList<>();
            for (Story story : sceneGroup.getStories()) {
                SceneResult<Story> sceneResult = new SceneResult<>();
                fillSceneResult(sceneResult, themeId, isPreviousFeature, findScore(rows, sceneKey(i, story.getOrder())));
                sceneResult.setStoryId(story.getUUID());
                sceneResult.setData(story);
                group.sceneResults.add(sceneResult);
            }
            ScoreData globalScore = findScore(rows, sceneKey(i, 0));
            group.globalT1ToT3Result = new SceneResult<>();
            fillSceneResult(group.globalT1ToT3Result, themeId, isPreviousFeature, globalScore);
            group.globalT1ToT3Result.setData(sceneGroup.getStories());
            for (SceneResult<Story> sceneResult : group.sceneResults) {
                if (sceneResult.getSceneGroupProgress() > group.sceneGroupProgress
                        || (sceneResult.getSceneGroupProgress() == group.sceneGroupProgress && sceneResult.getSceneProgress() > group.sceneProgress)) {
                    group.sceneGroupProgress = sceneResult.getSceneGroupProgress();
                    group.sceneProgress = sceneResult.getSceneProgress();
                    group.nextIconIsLocked = sceneResult.getNextIconIsLocked();
                }
            }
            topicResult.sceneResultsGroups.add(group);
        }
        return topicResult;
    }

    private static String sceneKey(int groupPosition, int order) {
        TopicTypeManager manager = TopicTypeManager.getInstance();
        return manager.buildSceneKey(manager.formatSceneGroupIndex(groupPosition), String.valueOf(order));
    }

    /**
     * The newest score saved under the scene key, or null.
     */
    private static ScoreData findScore(List<ScoreData> rows, String key) {
        ScoreData found = null;
        for (ScoreData row : rows) {
            if (key.equals(row.scene_key) && (found == null || row.year * 100 + row.week >= found.year * 100 + found.week)) {
                found = row;
            }
        }
        return found;
    }

    /**
     * Copies a saved score onto a scene result; a scene without a score keeps the result's unset
     * defaults. The T5 sums add up the scene's detail scores, or take the score's own stage 5
     * value when no detail has one. summary_type is the star type the result was counted under
     * (1 T3, 2 T5, 4 both, as the scene list sends them).
     */
    private static void fillSceneResult(SceneResult<?> sceneResult, String themeId, boolean hasT1ToT3, ScoreData score) {
        sceneResult.setTopicId(themeId);
        sceneResult.setHasT1ToT3(hasT1ToT3);
        if (score == null) {
            return;
        }
        sceneResult.setId(score.id);
        sceneResult.setFinish(score.is_finish);
        sceneResult.setGiveUp(score.is_given_up);
        sceneResult.setLocked(score.isLocked());
        sceneResult.setAutoScoreForT3(score.stage3_score);
        sceneResult.setManualScoreForT3(score.stage3_manual_score);
        sceneResult.setAutoScoreForT5(score.stage5_score == -299999192 ? -1 : score.stage5_score);
        sceneResult.setManualScoreForT5(score.stage5_manual_score == -299999192 ? -1 : score.stage5_manual_score);
        sceneResult.setDirectManualScoreForT5(score.stage5_direct_manual_score);
        List<Score.Detail> details = score.details == null ? new ArrayList<Score.Detail>() : score.details;
        int[] sums = {score.stage5_score, score.stage5_manual_score, score.stage5_direct_manual_score, score.stage5_purple_direct_manual_score,
                score.stage5_orange_score, score.stage5_cyan_score, score.stage5_green_score};
        for (int k = 0; k < sums.length; k++) {
            int sum = 0;
            boolean found = false;
            for (Score.Detail detail : details) {
                int[] values = {detail.score, detail.manual_score, detail.direct_manual_score, detail.purple_direct_manual_score,
                        detail.orange_score, detail.cyan_score, detail.green_score};
                if (values[k] != -299999192) {
                    sum += values[k];
                    found = true;
                }
            }
            if (found) {
                sums[k] = sum;
            }
        }
        sceneResult.setSumAutoScoreForT5(sums[0]);
        sceneResult.setSumManualScoreForT5(sums[1]);
        sceneResult.setSumDirectManualScoreForT5(sums[2]);
        sceneResult.setSumPurpleDirectManualScoreForT5(sums[3]);
        sceneResult.setSumOrangeManualScoreForT5(sums[4]);
        sceneResult.setSumCyanDirectManualScoreForT5(sums[5]);
        sceneResult.setSumGreenDirectManualScoreForT5(sums[6]);
        sceneResult.setDetail(score.details);
        sceneResult.setSceneGroupProgress(score.sceneGroupProgress);
        sceneResult.setSceneProgress(score.sceneProgress);
        sceneResult.setNextIconIsLocked(score.nextIconIsLocked);
        sceneResult.setVoiceFileId(score.audio_file_id);
        sceneResult.setVoiceUri(score.audio_file_path);
        sceneResult.setInput_duration_limit(score.input_duration_limit);
        sceneResult.setInput_duration(score.input_duration);
        sceneResult.setOutput_duration_limit(score.output_duration_limit);
        sceneResult.setOutput_duration(score.output_duration);
        sceneResult.setStatisticsScoreForT3(score.summaryType == 1 || score.summaryType == 4);
        sceneResult.setStatisticsScoreForT5(score.summaryType == 2 || score.summaryType == 4);
        if (score.stage2_result != null) {
            ArrayList<Integer> resultForT2 = new ArrayList<>();
            for (String part : score.stage2_result.split("\\D+")) {
                if (!part.isEmpty()) {
                    resultForT2.add(Integer.parseInt(part));
                }
            }
            sceneResult.setResultForT2(resultForT2);
        }
    }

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
