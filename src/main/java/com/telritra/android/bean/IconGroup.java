/*
 * Describes one group of icons on a question page: its display timing, anchor position, voice
 * tips, click state and, for child-question groups, a link to the scene object of the matching
 * kind. itemType picks which of the nine scene fields matters. getChildScene and isChildScene
 * branch on it, and resetIconGroup uses it to clear the group and its nested groups. The scene
 * fields use @Expose with serialize and deserialize false, so Gson, when it honours @Expose,
 * neither writes nor reads them and they must be linked again after loading. Several getters swap
 * null for a default, and the list getters create and store an empty list, so the add methods need
 * no null checks.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图标组：由多个图标组成的图标组
 */
public class IconGroup extends Resource implements Serializable {

    @Expose
    private String language;

    /**
     * A Boolean wrapper. The constructor sets it to false, but setTimer(null) makes getTimer
     * return null, so unboxing callers must expect that.
     */
    @Expose
    private Boolean isTimer;

    @Expose
    Boolean isCurtain; // 是否是遮罩

    @Expose
    private List<Icon> icons;

    @Expose
    private ItemType itemType;

    /**
     * Defaults to -1 both in the constructor and in the getter, when it is null.
     */
    @Expose
    private Integer maxReadTimes; // 允许朗读最大次数

    /**
     * Nullable on purpose: resetIconGroup writes null, and getClickTimes reads null as 0.
     */
    @Expose
    private Integer clickTimes;

    /**
     * Null means not yet touched; getStatus reports it as NORMAL.
     */
    @Expose
    private ItemStatus status;

    @Expose
    private List<Icon> iconPays;

    /**
     * 组件提示语音
     */
    @Expose
    private List<Voice> tips;

    @Expose
    private Voice voice;

    /**
     * 组件在当前图标组中的角标
     */
    @Expose
    private int index;

    @Expose
    private int numberOfItems;


    /**
     * 图标出现的时间间隔
     */
    @Expose
    private int intervalDuration;

    @Expose
    private int intragroupTimeInterval;

    @Expose
    private int leftNumber;

    /**
     * 图标的锚点x坐标
     */
    @Expose
    private int anchorPositionX;

    /**
     * 图标的锚点y坐标
     */
    @Expose
    private int anchorPositionY;

    /**
     * 为拖题时决定是否可以回答
     */
    @Expose
    private Boolean isDragAnswer;

    @Expose
    private boolean isSoundEffects; // 是否具有音效

    @Expose
    private int jurisdiction;

    @Expose
    private int starsColour;

    @Expose
    private List<String> associatedFlyGophersPit; // 飞翔图标：关联的飞翔地鼠坑

    @Expose
    private int whichFlyGopherPit;      //飞翔图标：第几个地鼠坑
    @Expose
    private String correspondingFlyGopherPits;    //飞翔图标：需要对应的的地鼠坑

    @Expose
    private int flyGopherLayoutViewsDbsIndex = -1;    //飞翔图标：在飞翔坑LayoutViews中的下标 默认值为-1

    @Expose
    private int dwellTimeControl;               //飞翔图标：滞停时间控制

    @Expose
    private int durationOfDisappear;            //飞翔图标：消失时长

    @Expose
    private int durationOfOccurrence;           //飞翔图标：出现时长

    @Expose
    private FourCornersType fourCornersType;                //飞翔图标：角标位置

    /**
     * 动画内容
     */
    @Expose
    private int dragChildAnimation;

    /**
     * 自动评分类型
     */
    @Expose
    private int dragASRScoreType;

    @Expose
    private float aninHeight = 0.8f;

    @Expose
    private int aninTimes = 2;

    /**
     * Only the field matching itemType is expected to be set; getChildScene ignores the other
     * eight.
     */
    @Expose(serialize = false, deserialize = false)
    private ASRChildScene asrChildScene;

    @Expose(serialize = false, deserialize = false)
    private ClickChildScene clickChildScene;

    @Expose(serialize = false, deserialize = false)
    private DragChildScene dragChildScene;

    @Expose(serialize = false, deserialize = false)
    private BalanceChildScene balanceChildScene;

    @Expose(serialize = false, deserialize = false)
    private FlyGophersChildScene flyGophersChildScene;

    @Expose(serialize = false, deserialize = false)
    private HamsterChildScene hamsterChildScene;

    @Expose(serialize = false, deserialize = false)
    private DrawChildScene drawChildScene;

    @Expose(serialize = false, deserialize = false)
    private UploadChildScene uploadChildScene;

    @Expose(serialize = false, deserialize = false)
    private TypingChildScene typingChildScene;

    /**
     * resetId comes from Resource and gives the new group its id. The chained assignment sets both
     * isTimer and isCurtain to false.
     */
    public IconGroup (ItemType itemType) {
        this.itemType = itemType;
        this.maxReadTimes = -1;
        this.isTimer = this.isCurtain = false;
        resetId();
    }

    /**
     * Clears the group's own status and click count, then, for the ASR, click, upload, draw and
     * drag kinds only, resets the matching scene and clears status and click count on each group
     * directly inside it. For those kinds the matching scene field must be non-null, or the
     * resetStatus call throws NullPointerException. Example: a ClickChildScene group with three
     * inner groups ends with all four reporting NORMAL status and 0 clicks.
     */
    public static void resetIconGroup(IconGroup iconGroup) {
        iconGroup.setStatus(null);
        iconGroup.setClickTimes(null);

        // 重置子题数据
        if (iconGroup.isChildScene()) {
            // isChildScene has already ruled out a null itemType, so calling equals on it is safe
            // here.
            if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                ASRChildScene asrChildScene = iconGroup.getAsrChildScene();
                asrChildScene.resetStatus();
                for (IconGroup group : asrChildScene.getIconGroups()) {
                    group.setStatus(null);
                    group.setClickTimes(null);
                }
            } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                ClickChildScene clickChildScene = iconGroup.getClickChildScene();
                clickChildScene.resetStatus();
                for (IconGroup group : clickChildScene.getIconGroups()) {
                    group.setStatus(null);
                    group.setClickTimes(null);
                }
            } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                UploadChildScene uploadChildScene = iconGroup.getUploadChildScene();
                uploadChildScene.resetStatus();
                for (IconGroup group : uploadChildScene.getIconGroups()) {
                    group.setStatus(null);
                    group.setClickTimes(null);
                }
            } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                DrawChildScene drawChildScene = iconGroup.getDrawChildScene();
                drawChildScene.resetStatus();
                for (IconGroup group : drawChildScene.getIconGroups()) {
                    group.setStatus(null);
                    group.setClickTimes(null);
                }
            } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                DragChildScene dragChildScene = iconGroup.getDragChildScene();
                dragChildScene.resetStatus();
                for (IconGroup group : dragChildScene.getIconGroups()) {
                    group.setStatus(null);
                    group.setClickTimes(null);
                }
            }
        }
    }

    /**
     * A null icon is skipped rather than stored.
     */
    public void addIcon(Icon icon) {
        if (icon != null)
            getIcons().add(icon);
    }

    public void addIconPay(Icon icon) {
        if (icon != null)
            getIconPays().add(icon);
    }

    /**
     * The list must not be null, because addAll throws NullPointerException on null; unlike
     * addTips(List), there is no null or empty check.
     */
    public void addIconPays(List<Icon> iconList) {
        getIconPays().addAll(iconList);
    }

    public void addIcons(List<Icon> iconList) {
        getIcons().addAll(iconList);
    }

    public void addTips(Voice voice) {
        if (voice != null)
            getTips().add(voice);
    }

    public int getAnchorPositionX() {
        return anchorPositionX;
    }

    public int getAnchorPositionY() {
        return anchorPositionY;
    }

    public float getAninHeight() {
        return aninHeight;
    }

    public int getAninTimes() {
        return aninTimes;
    }

    public ASRChildScene getAsrChildScene() {
        return asrChildScene;
    }

    public List<String> getAssociatedFlyGophersPit() {
        return associatedFlyGophersPit;
    }

    public BalanceChildScene getBalanceChildScene() {
        return balanceChildScene;
    }

    /**
     * Returns null when itemType is null, when it is not one of the nine child kinds, or when the
     * matching scene field was never set. ItemType.X.equals(null) is false, so a null itemType
     * falls through to the final return.
     */
    public ChildScene getChildScene() {
        if (ItemType.ClickChildScene.equals(itemType)) {
            return getClickChildScene();
        } else if (ItemType.ASRChildScene.equals(itemType)) {
            return getAsrChildScene();
        } else if (ItemType.UploadChildScene.equals(itemType)) {
            return getUploadChildScene();
        } else if (ItemType.DrawChildScene.equals(itemType)) {
            return getDrawChildScene();
        } else if (ItemType.TypingChildScene.equals(itemType)) {
            return getTypingChildScene();
        } else if (ItemType.DragChildScene.equals(itemType)) {
            return getDragChildScene();
        } else if (ItemType.BalanceChildScene.equals(itemType)) {
            return getBalanceChildScene();
        } else if (ItemType.HamsterChildScene.equals(itemType)) {
            return getHamsterChildScene();
        } else if (ItemType.FlyGophersChildScene.equals(itemType)) {
            return getFlyGophersChildScene();
        }

        return null;
    }

    public ClickChildScene getClickChildScene() {
        return clickChildScene;
    }

    /**
     * Never null: a reset or unset count reads as 0.
     */
    public Integer getClickTimes() {
        return clickTimes == null ? 0 : clickTimes;
    }

    public String getCorrespondingFlyGopherPits() {
        return correspondingFlyGopherPits;
    }

    public Boolean getCurtain() {
        return isCurtain;
    }

    public int getDragASRScoreType() {
        return dragASRScoreType;
    }

    public Boolean getDragAnswer() {
        return isDragAnswer;
    }

    public int getDragChildAnimation() {
        return dragChildAnimation;
    }

    public DragChildScene getDragChildScene() {
        return dragChildScene;
    }

    public DrawChildScene getDrawChildScene() {
        return drawChildScene;
    }

    public int getDurationOfDisappear() {
        return durationOfDisappear;
    }

    public int getDurationOfOccurrence() {
        return durationOfOccurrence;
    }

    public int getDwellTimeControl() {
        return dwellTimeControl;
    }

    public int getFlyGopherLayoutViewsDbsIndex() {
        return flyGopherLayoutViewsDbsIndex;
    }

    public FlyGophersChildScene getFlyGophersChildScene() {
        return flyGophersChildScene;
    }

    /**
     * Falls back to POSITION_DEFAULT without storing it, so the field stays null.
     */
    public FourCornersType getFourCornersType() {
        return fourCornersType == null ? FourCornersType.POSITION_DEFAULT : fourCornersType;
    }

    public HamsterChildScene getHamsterChildScene() {
        return hamsterChildScene;
    }

    /**
     * Creates and stores the list on first call, so the returned list is the group's own and
     * changes to it are kept.
     */
    public List<Icon> getIconPays() {
        if (iconPays == null)
            iconPays = new ArrayList<>();
        return iconPays;
    }

    public List<Icon> getIcons() {
        if (icons == null)
            icons = new ArrayList<>();
        return icons;
    }

    public int getIndex() {
        return index;
    }

    public int getIntervalDuration() {
        return intervalDuration;
    }

    public int getIntragroupTimeInterval() {
        return intragroupTimeInterval;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public int getJurisdiction() {
        return jurisdiction;
    }

    /**
     * Stores the first code from Language.getList() as the default; that list must not be empty,
     * since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public String getLanguage() {
        if (language == null)
            language = Language.getList().get(0).getCode();
        return language;
    }

    public int getLeftNumber() {
        return leftNumber;
    }

    /**
     * Writes -1 back into the field, so later reads no longer see null.
     */
    public Integer getMaxReadTimes() {
        if (maxReadTimes == null)
            maxReadTimes = -1;
        return this.maxReadTimes;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public int getStarsColour() {
        return starsColour;
    }

    /**
     * Example: right after resetIconGroup sets null, this returns NORMAL.
     */
    public ItemStatus getStatus() {
        return status == null ? ItemStatus.NORMAL : status;
    }

    public Boolean getTimer() {
        return isTimer;
    }

    public List<Voice> getTips() {
        if (tips == null)
            tips = new ArrayList<>();
        return tips;
    }

    public TypingChildScene getTypingChildScene() {
        return typingChildScene;
    }

    public UploadChildScene getUploadChildScene() {
        return uploadChildScene;
    }

    public Voice getVoice() {
        return voice;
    }

    public int getWhichFlyGopherPit() {
        return whichFlyGopherPit;
    }

    /**
     * Checks the same nine kinds that getChildScene handles, so a true result means getChildScene
     * can pick a scene field, though that field may still be null.
     */
    public boolean isChildScene() {
        if (getItemType() == null) {
            return false;
        } else {
            return ItemType.FlyGophersChildScene.equals(getItemType())
                    || ItemType.ClickChildScene.equals(getItemType())
                    || ItemType.ASRChildScene.equals(getItemType())
                    || ItemType.BalanceChildScene.equals(getItemType())
                    || ItemType.HamsterChildScene.equals(getItemType())
                    || ItemType.UploadChildScene.equals(getItemType())
                    || ItemType.DrawChildScene.equals(getItemType())
                    || ItemType.TypingChildScene.equals(getItemType())
                    || ItemType.DragChildScene.equals(getItemType());//是否为子题
        }

    }

    public boolean isSoundEffects() {
        return isSoundEffects;
    }

    /**
     * List.remove(Object) removes only the first element equal to the given voice, by
     * Voice.equals.
     */
    public void removeTips(Voice voice) {
        if (voice != null)
            getTips().remove(voice);
    }

    public void setAnchorPositionX(int anchorPositionX) {
        this.anchorPositionX = anchorPositionX;
    }

    public void setAnchorPositionY(int anchorPositionY) {
        this.anchorPositionY = anchorPositionY;
    }

    public void setAninHeight(float aninHeight) {
        this.aninHeight = aninHeight;
    }

    public void setAninTimes(int aninTimes) {
        this.aninTimes = aninTimes;
    }

    public void setAsrChildScene(ASRChildScene asrChildScene) {
        this.asrChildScene = asrChildScene;
    }

    public void setAssociatedFlyGophersPit(List<String> associatedFlyGophersPit) {
        this.associatedFlyGophersPit = associatedFlyGophersPit;
    }

    public void setBalanceChildScene(BalanceChildScene balanceChildScene) {
        this.balanceChildScene = balanceChildScene;
    }

    public void setClickChildScene(ClickChildScene clickChildScene) {
        this.clickChildScene = clickChildScene;
    }

    /**
     * Accepts null, which getClickTimes later reports as 0.
     */
    public void setClickTimes(Integer clickTimes) {
        this.clickTimes = clickTimes;
    }

    public void setCorrespondingFlyGopherPits(String correspondingFlyGopherPits) {
        this.correspondingFlyGopherPits = correspondingFlyGopherPits;
    }

    public void setCurtain(Boolean curtain) {
        isCurtain = curtain;
    }

    public void setDragASRScoreType(int dragASRScoreType) {
        this.dragASRScoreType = dragASRScoreType;
    }

    public void setDragAnswer(Boolean dragAnswer) {
        isDragAnswer = dragAnswer;
    }

    public void setDragChildAnimation(int dragChildAnimation) {
        this.dragChildAnimation = dragChildAnimation;
    }

    public void setDragChildScene(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
    }

    public void setDrawChildScene(DrawChildScene drawChildScene) {
        this.drawChildScene = drawChildScene;
    }

    public void setDurationOfDisappear(int durationOfDisappear) {
        this.durationOfDisappear = durationOfDisappear;
    }

    public void setDurationOfOccurrence(int durationOfOccurrence) {
        this.durationOfOccurrence = durationOfOccurrence;
    }

    public void setDwellTimeControl(int dwellTimeControl) {
        this.dwellTimeControl = dwellTimeControl;
    }

    public void setFlyGopherLayoutViewsDbsIndex(int flyGopherLayoutViewsDbsIndex) {
        this.flyGopherLayoutViewsDbsIndex = flyGopherLayoutViewsDbsIndex;
    }

    public void setFlyGophersChildScene(FlyGophersChildScene flyGophersChildScene) {
        this.flyGophersChildScene = flyGophersChildScene;
    }

    public void setFourCornersType(FourCornersType fourCornersType) {
        this.fourCornersType = fourCornersType;
    }

    public void setHamsterChildScene(HamsterChildScene hamsterChildScene) {
        this.hamsterChildScene = hamsterChildScene;
    }

    /**
     * Stores the caller's list itself, so addIconPay and addIconPays later append to it; null
     * makes the getter start a new list.
     */
    public void setIconPays(List<Icon> iconPays) {
        this.iconPays = iconPays;
    }

    /**
     * Same sharing as setIconPays: the caller's list becomes the group's list, with no copy.
     */
    public void setIcons(List<Icon> icons) {
        this.icons = icons;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIntervalDuration(int intervalDuration) {
        this.intervalDuration = intervalDuration;
    }

    public void setIntragroupTimeInterval(int intragroupTimeInterval) {
        this.intragroupTimeInterval = intragroupTimeInterval;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public void setJurisdiction(int jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLeftNumber(int leftNumber) {
        this.leftNumber = leftNumber;
    }

    public void setMaxReadTimes(Integer maxReadTimes) {
        this.maxReadTimes = maxReadTimes;
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public void setSoundEffects(boolean soundEffects) {
        isSoundEffects = soundEffects;
    }

    public void setStarsColour(int starsColour) {
        this.starsColour = starsColour;
    }

    public void setStatus(ItemStatus status) {
        this.status = status;
    }

    public void setTimer(Boolean timer) {
        isTimer = timer;
    }

    public void setTips(List<Voice> tips) {
        this.tips = tips;
    }

    public void setTypingChildScene(TypingChildScene typingChildScene) {
        this.typingChildScene = typingChildScene;
    }

    public void setUploadChildScene(UploadChildScene uploadChildScene) {
        this.uploadChildScene = uploadChildScene;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    public void setWhichFlyGopherPit(int whichFlyGopherPit) {
        this.whichFlyGopherPit = whichFlyGopherPit;
    }

    /**
     * Skips a null or empty list, so it can be handed the result of any lookup, unlike addIcons
     * and addIconPays.
     */
    public void addTips(List<Voice> voiceList) {
        if (voiceList != null && voiceList.size() > 0)
            getTips().addAll(voiceList);
    }

}
