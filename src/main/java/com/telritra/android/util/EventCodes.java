package com.telritra.android.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The codes that BaseEvent carries on EventBus. Where a sender and its receiver name one event
 * differently, both names hold the same value, so that the event arrives.
 */
public class EventCodes {

    // OPEN_SUBJECT: FragmentMakePavilionDetails opens a theme -> StoryGroupListActivity
    public static final int EVENT_SUBJECT = 1;
    public static final int OPEN_SUBJECT = 1;
    // EVENT_SCENE_GROUP: StoryGroupListActivity opens a group -> StoryListActivity
    public static final int SCENE_GROUP_SELECTED = 2;
    public static final int EVENT_SCENE_GROUP = 2;
    // EDIT_STORY: StoryListActivity opens a story -> EditStoryActivity
    public static final int OPEN_STORY_EDITOR = 3;
    public static final int EDIT_STORY = 3;
    // EDIT_VOICE_STORY: StoryListActivity opens a voice story -> EditStoryVoiceActivity
    public static final int STORY_OPENED = 4;
    public static final int EDIT_VOICE_STORY = 4;
    // STORY_UPDATED: the story editors saved a story -> StoryListActivity
    public static final int STORY_SAVED = 5;
    public static final int STORY_UPDATED = 5;
    // STORY_EDIT_EVENT: EditStoryActivity changed a story -> StoryListActivity
    public static final int STORY_MODIFIED = 6;
    public static final int STORY_EDIT_EVENT = 6;
    // STORY_CHANGED (EditStoryActivity to itself)
    public static final int STORY_CHANGED = 7;
    // file checks (FileReadyNotifier) -> FragmentMakeHome, FragmentMakePavilionDetails, StoryListActivity
    public static final int FILE_READY = 8;
    // FILE_CHECK_ERROR (FileReadyNotifier) -> FILE_FAILED / FILE_NOT_READY
    public static final int FILE_FAILED = 9;
    public static final int FILE_NOT_READY = 9;
    public static final int FILE_CHECK_ERROR = 9;
    // open a child-scene editor: EditStoryActivity -> DragChildSceneActivity
    public static final int SCENE_DATA = 10;
    // -> FlyGophersChildSceneActivity
    public static final int CHILD_SCENE_DATA = 11;
    // -> HamsterChildSceneActivity, BalanceChildSceneActivity (BALANCE_CHILD_SCENE)
    public static final int CHILD_SCENE_LOADED = 12;
    public static final int BALANCE_CHILD_SCENE = 12;
    // -> TypingChildSceneActivity
    public static final int OPEN_CHILD_SCENE = 13;
    public static final int TYPING_SCENE_EVENT = 13;
    // -> DrawChildActivity
    public static final int EDIT_CHILD_SCENE = 14;
    public static final int DRAW_SCENE_EVENT = 14;
    // -> UploadChildActivity
    public static final int EDIT_UPLOAD_CHILD_SCENE = 15;
    public static final int UPLOAD_SCENE_EVENT = 15;
    // -> AsrChildSceneActivity
    public static final int editAsrChildScene = 16;
    public static final int ASR_CHILD_SCENE = 16;
    // -> ClickChildSceneActivity (not in the tree)
    public static final int CLICK_CHILD_SCENE = 17;
    // a child-scene editor closes and hands its scene back -> EditStoryActivity
    public static final int ASR_CHILD_SCENE_UPDATED = 18;
    public static final int asrChildSceneSaved = 18;
    public static final int CLICK_CHILD_SCENE_UPDATED = 19;
    public static final int DRAG_CHILD_SCENE_UPDATED = 20;
    public static final int SAVE_DRAG_CHILD_SCENE = 20;
    public static final int FLY_GOPHERS_CHILD_SCENE_UPDATED = 21;
    public static final int HAMSTER_CHILD_SCENE_UPDATED = 22;
    public static final int CHILD_SCENE_EXIT = 22;
    public static final int BALANCE_CHILD_SCENE_UPDATED = 23;
    public static final int UPLOAD_CHILD_SCENE_UPDATED = 24;
    public static final int UPLOAD_CHILD_SCENE_CHANGED = 24;
    public static final int DRAW_CHILD_SCENE_UPDATED = 25;
    public static final int TYPING_CHILD_SCENE_UPDATED = 26;
    public static final int CHILD_SCENE_CLOSED = 26;
    // CHILD_SCENE_SAVED: sent by three editors; each sender is mended to its own *_UPDATED name
    public static final int CHILD_SCENE_SAVED = 27;
    // a child-scene editor changed its scene: EditStoryActivity refreshes
    public static final int REFRESH_EDITOR = 28;
    public static final int REFRESH = 28;
    public static final int CHILD_SCENE_EVENT = 28;
    public static final int DRAG_CHILD_SCENE_EVENT = 28;
    public static final int SCENE_UPDATED = 28;
    public static final int CHILD_SCENE_ADDED = 29;
    public static final int CHILD_SCENE_REMOVED = 30;
    public static final int CHILD_SCENE_CHANGED = 31;
    // in-editor canvas refresh (no receiver in the tree)
    public static final int SCENE_CHANGED = 32;
    public static final int UPDATE_HAMSTER_CHILD_SCENE = 33;
    // background changed (no receiver in the tree)
    public static final int BACKGROUND_CHANGED = 34;
    public static final int BACKGROUND_UPDATED = 34;
    public static final int UPDATE_BACKGROUND = 34;
    public static final int CHANGE_BACKGROUND = 34;
    // a voice/recording deleted: delete-confirm listeners -> the editors
    public static final int VOICE_DELETED = 35;
    public static final int DELETE_RECORDING = 35;
    public static final int DELETE_RECORD = 35;
    public static final int RECORDING_DELETED = 35;
    public static final int DELETE_VOICE = 35;
    public static final int deleteRecording = 35;
    // the voice list changed: voice listeners -> the editors' voice dialogs and EditStoryActivity
    public static final int VOICE_LIST_CHANGED = 36;
    public static final int VOICE_CHANGED = 36;
    public static final int voiceListChanged = 36;
    public static final int REFRESH_VOICE_DIALOG = 36;
    public static final int REFRESH_VOICE = 36;
    public static final int CLOSE_VOICE_DIALOG = 36;
    public static final int setTimerButtonForIconGroup = 36;
    // REFRESH_CHILD_SCENE (UploadChildActivity, no receiver)
    public static final int REFRESH_CHILD_SCENE = 37;
    // StoryListActivity to the group list (no receiver)
    public static final int STORY_ADDED = 38;
    public static final int STORY_LIST_UPDATED = 39;
    // learn a scene: FragmentSceneList, SceneOptionListener -> LearnActivity
    public static final int TO_LEARN_ACTIVITY_T5 = 40;
    public static final int LEARN_SCENE = 40;
    public static final int START_LEARN = 40;
    // learn a spoken story: FragmentSceneList -> LearnActivity
    public static final int TO_LEARN_ACTIVITY_T6 = 41;
    public static final int LEARN_SPECK_STORY = 41;
    // FragmentLearnStoryFive -> LearnActivity
    public static final int TO_NEXT_FRAGMENT = 42;
    // FragmentLearnStoryFive finished a story -> FragmentSceneList
    public static final int LEARN_RETURN = 43;
    public static final int STORY_LEARN_FINISHED = 43;
    // a theme's results changed (theme id) -> FragmentSceneList, FragmentMakePavilionDetails
    public static final int THEME_UPDATED = 44;
    public static final int SPECK_STORY_UPLOADED = 44;
    // SceneChildAdapter -> FragmentSceneList
    public static final int SANDY_CLOCK = 45;
    // ProspectHomeActivity refreshes its list (no sender in the tree)
    public static final int REFRESH_SCENE_LIST = 46;
    // FragmentThemePavilionListForAll opens a theme's stories -> ProspectHomeActivity
    public static final int SHOW_THEME_SCENES = 47;
    public static final int OPEN_THEME_STORIES = 47;
    // learn-side results (no receiver in the tree)
    public static final int SAVE_STORY = 48;
    public static final int STORY_ANSWERED = 49;
    public static final int SCORE_SUBMITTED = 50;
    public static final int SCORE_UPDATED = 51;
    public static final int SPECK_STORY_CLOSED = 52;
    // FragmentSceneList reset a story (no receiver in the tree; a refresh would reset a confirmed group's stories again, without end)
    public static final int STORY_RESET = 77;
    // ChildSceneScoreActivity -> FragmentSceneListForTeacher
    public static final int COMMIT_CHILD_SCORE = 53;
    // ChildSceneScoreActivity (score with attachments), CusLandscapeImageViewerActivity (drawn pages) -> FragmentSceneListForTeacher
    public static final int COMMIT_CHILD_SCORE_WITH_MEDIA = 54;
    public static final int COMMIT_CHILD_SCORE_UPLOAD = 54;
    // FragmentSceneListForTeacher -> ChildSceneScoreActivity
    public static final int COMMIT_CHILD_SCORE_SUCCESS = 55;
    public static final int CHILD_SCORE_COMMITTED = 55;
    // FragmentSceneListForTeacher (no sender in the tree)
    public static final int REFRESH_THEME = 56;
    // FragmentDialogChangeStudent -> FragmentThemePavilionListForAll
    public static final int CHANGE_STUDENT_THEME_PAVILION = 57;
    public static final int STUDENT_CHANGED = 57;
    // FragmentThemePavilionListForAll (no sender in the tree)
    public static final int CHANGE_WEEK_THEME_PAVILION = 58;
    public static final int CLICK_LOCKER_THEME_PAVILION = 59;
    public static final int CHANGE_TYPE_THEME_PAVILION = 60;
    public static final int REFRESH_THEME_PAVILION = 61;
    // FragmentThemePavilionListForAll edit mode (no receiver in the tree)
    public static final int EDIT_MODE_THEME_PAVILION = 62;
    // FragmentMakeHome -> FragmentMakePavilionDetails
    public static final int FILTER_THEMES = 63;
    public static final int SEARCH_THEME = 63;
    public static final int CLEAR_FILTER = 64;
    public static final int CLEAR_SEARCH = 64;
    public static final int THEME_ADDED = 65;
    public static final int CREATE_THEME_SUCCESS = 65;
    public static final int THEME_CLONED = 66;
    public static final int COPY_THEME_SUCCESS = 66;
    // FragmentMakePavilionDetails (no sender in the tree)
    public static final int RELOAD_THEMES = 67;
    // FragmentMakeHome (no sender in the tree)
    public static final int SWITCH_THEME_TYPE = 68;
    // ScanOtherActivity -> FragmentSaveSportScore
    public static final int STUDENT_INFO = 69;
    public static final int SCAN_USER = 69;
    public static final int CHAPTER_INFO = 70;
    public static final int SCAN_GAME_CHAPTER = 70;
    // ForbiddenTimeActivity -> ForbiddenService
    public static final int FORBIDDEN_TIME_UPDATED = 71;
    public static final int FORBIDDEN_TIME_CHANGED = 71;
    // IndulgeService (no sender in the tree)
    public static final int USE_TIME_RESET = 72;
    public static final int USE_TIME_UPDATED = 73;
    // HomeActivity (no sender in the tree)
    public static final int VIP_RECHARGE_SUCCESS = 74;
    public static final int START_INDULGE = 75;
    // AdvertActivity (no receiver in the tree)
    public static final int ADVERT_CLOSED = 76;

    private static final AtomicInteger ids = new AtomicInteger(10000);

    /**
     * A new id, unique in this process, for a request tag or a private event; above every code.
     */
    public static int nextId() {
        return ids.incrementAndGet();
    }
}
