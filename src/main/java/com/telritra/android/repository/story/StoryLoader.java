/*
 * Reads a lesson's JSON description into a Story with Gson, then walks the story to load its media
 * and attach a child scene to each icon group. loadScene is the entry point: it reads the text at
 * scenePath, deserializes it, and passes the story and lessonRoot to loadResources, which resolves
 * every resource against lessonRoot. For each group, the item type selects one of nine child
 * loaders, which receive asset and scene paths that the ResourceLoader builds from the group id.
 * Along the way star multiples are totalled into the story's star sum. Child scenes that fail to
 * load are logged or printed and skipped, so the story comes back partly populated instead of
 * failing.
 */
package com.telritra.android.repository.story;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PageType;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.scene.loader.AsrChildSceneParser;
import com.telritra.android.scene.loader.BalanceSceneLoader;
import com.telritra.android.scene.loader.ClickChildSceneLoader;
import com.telritra.android.scene.loader.DragChildSceneLoader;
import com.telritra.android.scene.loader.DrawChildSceneLoader;
import com.telritra.android.scene.loader.FlyGophersSceneLoader;
import com.telritra.android.scene.loader.HamsterSceneLoader;
import com.telritra.android.scene.loader.TypingChildSceneLoader;
import com.telritra.android.scene.loader.UploadSceneParser;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.IOException;
import java.util.List;

/**
 * Fields are assigned only in the constructor and then reused by every loadScene call. The star
 * total lives in a local variable of loadResources, so no per-story state is kept on this object
 * between calls.
 */
public class StoryLoader implements SceneLoader<Story, String, String, String> {
    /**
     * Turns lessonRoot plus a group id into that group's asset directory and scene file path. It
     * serves both the story's own groups and the groups hanging off subtheme icons.
     */
    private ResourceLoader resourcePaths;

    /**
     * Used only by loadScene. Because it excludes fields without the Expose annotation, a Story
     * field is filled from JSON only if it carries that annotation; any other field keeps its
     * default value.
     */
    private Gson gson;
    /**
     * One loader per child scene type. loadResources picks one by comparing the group's ItemType
     * and always passes (assetDir, scenePath) in that order.
     */
    private SceneLoader<ClickChildScene, String, String, String> clickLoader;
    private SceneLoader<ASRChildScene, String, String, String> asrLoader;
    private SceneLoader<UploadChildScene, String, String, String> uploadLoader;
    private SceneLoader<DrawChildScene, String, String, String> drawLoader;
    private SceneLoader<DragChildScene, String, String, String> dragLoader;
    private SceneLoader<TypingChildScene, String, String, String> typingLoader;
    private SceneLoader<BalanceChildScene, String, String, String> balanceLoader;
    private SceneLoader<HamsterChildScene, String, String, String> hamsterLoader;
    private SceneLoader<FlyGophersChildScene, String, String, String> flyGophersLoader;

    /**
     * The ResourceLoader is kept as given and is used for every path lookup. The child loaders are
     * created here rather than per call, so each instance is shared by all groups of all stories
     * this object loads.
     */
    public StoryLoader(ResourceLoader resourcePaths) {
        this.resourcePaths = resourcePaths;

        // Date fields in the JSON must use the pattern "yyyy-MM-dd HH:mm:ss" to parse. Fields
        // without the Expose annotation are ignored entirely during deserialization.
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        // The ASR and upload slots hold classes named as parsers, while the rest are named
        // loaders. All of them are used through the same SceneLoader.loadScene(assetDir,
        // scenePath) call.
        clickLoader =  new ClickChildSceneLoader() ;
        asrLoader = new AsrChildSceneParser();
        uploadLoader = new UploadSceneParser();
        drawLoader = new DrawChildSceneLoader();
        dragLoader = new DragChildSceneLoader();
        typingLoader = new TypingChildSceneLoader();
        balanceLoader = new BalanceSceneLoader();
        hamsterLoader = new HamsterSceneLoader();
        flyGophersLoader =  new FlyGophersSceneLoader();
    }

    /**
     * 当前课 有没有IconGroup的选项
     */
    private boolean hasNoIconGroupItems(Story story){
         // Returns false as soon as one group has item type ItemType.IconGroup. For example, with
         // groups [ClickChildScene, IconGroup] it stops at the second one. A list with no such
         // group, including an empty list, falls through to true.
         for (IconGroup iconGroup: story.getIconGroups()) {
             if(iconGroup.getItemType().equals(ItemType.IconGroup)){
                 return false;
             } //if
         }  //for

        // True here is what makes loadResources drop the story's own star multiple from the total.
        return true;
    }


    /**
     * Loads the story's own media, then each group's child scene, icons, paid icons and tips, and
     * finally the story tips. It also computes the star total and stores it on the story. All
     * paths are resolved against lessonRoot, and the story is mutated in place.
     */
    private void loadResources(Story story, String lessonRoot) {
        // A null story, as Gson yields for input with no JSON value, leaves nothing to load.
        // loadScene then returns null.
        if (null == story) {
            return;
        }
        // Story-level background, sentence and tip voice load before any group work. Each one is
        // skipped when absent.
        if (null != story.getBackground()) {
            story.getBackground().load(lessonRoot);
        }
        if (null != story.getSentence()) {
            story.getSentence().load(lessonRoot);
        }
        if (null != story.getTipVoice()) {
            story.getTipVoice().load(lessonRoot);
        }
        // hasNoIconGroupItems is called below before this list's null check, so it iterates the
        // same list the loop later walks.
        List<IconGroup> iconGroups = story.getIconGroups();
        // The total starts from the story's own multiple and is cut to zero by either rule below.
        // Example: multiple 2 with one IconGroup-type group and click groups of multiple 1 and 3
        // gives 2+1+3=6. With PAGE_DOWN, or with no IconGroup-type group, the result is 0+1+3=4.
        int starSum = story.getStarMultiple();

        //没有IconGroup选项时，不计父课的星数积分
        if(hasNoIconGroupItems(story)){
            // Only child scene multiples are added from here on, so the story's own multiple does
            // not count.
            starSum = 0;
        }

        //全下页面时，只计算子集的星数积分
        if(story.getPageType() == PageType.PAGE_DOWN){
            // Same effect as the rule above. The two checks are independent, and either one alone
            // zeroes the base.
            starSum = 0;
        }


        // When the list is null or empty, setStarMultipleSum is never called, so the story keeps
        // whatever star sum it already had.
        if (null != iconGroups) {
            // The star sum is written to the story at the end of every iteration. Each write holds
            // the running total so far, and the write after the last group is the one that
            // remains.
            for (IconGroup ig : iconGroups) {
                //加载IconGroup音频
                if (null != ig.getVoice()) {
                    // The group voice loads before the group's child scene, and regardless of
                    // whether that scene loads.
                    ig.getVoice().load(lessonRoot);
                }
                //初始化子集
                String assetDir = resourcePaths.getAssetDir(lessonRoot, ig.getId());
                String scenePath = resourcePaths.getScenePath(lessonRoot, ig.getId());
                // Exactly one branch runs per group, chosen by item type. A type with no branch
                // loads no child scene but still gets its icons, paid icons and tips loaded below.
                if (ig.getItemType().equals(ItemType.ASRChildScene)) {
                    try {
                        ASRChildScene asrs = asrLoader.loadScene(assetDir, scenePath);
                        if (null != asrs) {
                            //只有PAGE_NO时才计算星数
                            if(asrs.getPageType() == PageType.PAGE_NO) {
                                starSum += asrs.getStarMultiple();//获取内层所有子智子题集星数积分
                            }
                            // The scene is attached only after the star check, and it is attached
                            // whether or not its multiple was counted.
                            ig.setAsrChildScene(asrs);
                        } else {
                            // A null result leaves the group without an ASR scene and the total
                            // unchanged. Processing continues with this group's icons.
                            LogUtils.logDebug("ASR型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        // The IOException is printed and swallowed, so one unreadable child scene
                        // does not stop the rest of the story from loading.
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.ClickChildScene)) {
                    try {
                        // Click scenes have no page type check, so their multiple always joins the
                        // total when the scene loads.
                        ClickChildScene cs = clickLoader.loadScene(assetDir, scenePath);
                        if (null != cs) {
                            //计算星星数量
                            starSum += cs.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setClickChildScene(cs);
                        } else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.DragChildScene)) {
                    try {
                        DragChildScene ds = dragLoader.loadScene(assetDir, scenePath);
                        if (null != ds) {
                            //计算星星数量
                            starSum += ds.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setDragChildScene(ds);
                        } else {
                            LogUtils.logDebug("拖拽型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.UploadChildScene)) {
                    try {
                        // Same pattern as the click branch: add the multiple, attach the scene, or
                        // log on null and print on IOException.
                        UploadChildScene us = uploadLoader.loadScene(assetDir, scenePath);
                        if (null != us) {
                            //计算星星数量
                            starSum += us.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setUploadChildScene(us);
                        } else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.DrawChildScene)) {
                    try {
                        // The draw scene reuses the variable name us, but it is a DrawChildScene
                        // and is attached with setDrawChildScene.
                        DrawChildScene us = drawLoader.loadScene(assetDir, scenePath);
                        if (null != us) {
                            //计算星星数量
                            starSum += us.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setDrawChildScene(us);
                        } else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.TypingChildScene)) {
                    try {
                        TypingChildScene ts = typingLoader.loadScene(assetDir, scenePath);
                        if (null != ts) {
                            //计算星星数量
                            starSum += ts.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setTypingChildScene(ts);
                        } else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ig.getItemType().equals(ItemType.BalanceChildScene)) {
                    try {
                        // The balance scene reuses the variable name ts; it is a BalanceChildScene
                        // attached with setBalanceChildScene.
                        BalanceChildScene ts = balanceLoader.loadScene(assetDir, scenePath);
                        if (null != ts) {
                            //计算星星数量
                            starSum += ts.getStarMultiple();//获取内层所有子智子题集星数积分
                            ig.setBalanceChildScene(ts);
                        } else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if(ig.getItemType().equals(ItemType.FlyGophersChildScene)){
                    try {
                        // FlyGophers and Hamster are tested after Balance. Because the item type
                        // is compared by equals, branch order only matters for speed, not for
                        // which loader is picked.
                        FlyGophersChildScene flyGophersChildScene = flyGophersLoader.loadScene(assetDir,scenePath);
                        if(flyGophersChildScene != null){
                            starSum += flyGophersChildScene.getStarMultiple();
                            ig.setFlyGophersChildScene(flyGophersChildScene);
                        }else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if(ig.getItemType().equals(ItemType.HamsterChildScene)){
                    try {
                         // The loaded scene's multiple joins the total, and the scene is attached
                         // to this group.
                         HamsterChildScene mamsterChildScene = hamsterLoader.loadScene(assetDir,scenePath);
                        if(mamsterChildScene != null){
                            starSum += mamsterChildScene.getStarMultiple();
                            ig.setHamsterChildScene(mamsterChildScene);
                        }else {
                            LogUtils.logDebug("点击型子题资源读写有误");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                //加载icon资源
                List<Icon> icons = ig.getIcons();
                // Every icon of every group is processed here, whether or not the group's child
                // scene loaded.
                for (Icon icon : icons) {
                    // The icon's own resource is loaded first, then each optional voice, image and
                    // video it references. Each is skipped when absent.
                    icon.load(lessonRoot);
                    if(null != icon.getVoice()){
                        icon.getVoice().load(lessonRoot);
                    }
                    if (null != icon.getClickToSeeCorrectVoice()) {
                        icon.getClickToSeeCorrectVoice().load(lessonRoot);
                    }
                    if (null != icon.getClickToSeeErrorVoice()) {
                        icon.getClickToSeeErrorVoice().load(lessonRoot);
                    }
                    if (null != icon.getFlyAsrRightVoice()) {
                        icon.getFlyAsrRightVoice().load(lessonRoot);
                    }
                    if (null != icon.getFlyAsrErrorVoice()) {
                        icon.getFlyAsrErrorVoice().load(lessonRoot);
                    }
                    // The three checks sharing lines here are independent ifs, not an else chain,
                    // so all three run for every icon.
                    if (null != icon.getReplacementImage()) {
                        icon.getReplacementImage().load(lessonRoot);
                    }  if (null != icon.getClickToSeePointFeedVideo()) {
                        icon.getClickToSeePointFeedVideo().load(lessonRoot);
                    }  if (null != icon.getClickToSeePointFeedIm()) {
                        icon.getClickToSeePointFeedIm().load(lessonRoot);
                    }  if (null != icon.getClickToSeeCorrecVideoAnswer()) {
                        icon.getClickToSeeCorrecVideoAnswer().load(lessonRoot);
                    }
                    if (icon.getObjectBallImage() != null) {
                        icon.getObjectBallImage().load(lessonRoot);
                    }
                    if (icon.getClickToSeeImAnswer() != null) {
                        icon.getClickToSeeImAnswer().load(lessonRoot);
                    }
                    if (icon.getClickToSeeImError() != null) {
                        icon.getClickToSeeImError().load(lessonRoot);
                    }
                    if (icon.getClickToSeeVideoError() != null) {
                        icon.getClickToSeeVideoError().load(lessonRoot);
                    }
                    // Graphic-feed resources go through save(lessonRoot) instead of
                    // load(lessonRoot). The same holds for the replacement images and icon voices
                    // that follow.
                    if(null != icon.getReturnGraphFeed()){
                        icon.getReturnGraphFeed().save(lessonRoot);
                    }
                    if(null != icon.getAbandonmentGraphFeed()){
                        icon.getAbandonmentGraphFeed().save(lessonRoot);
                    }
                    if(null != icon.getGraphicFeedReplacement1()){
                        icon.getGraphicFeedReplacement1().save(lessonRoot);
                    }
                    if(null != icon.getGraphicFeedReplacement2()){
                        icon.getGraphicFeedReplacement2().save(lessonRoot);
                    }
                    if(null != icon.getGraphicFeedReplacement3()){
                        icon.getGraphicFeedReplacement3().save(lessonRoot);
                    }
                    if(null != icon.getGraphicFeedReplacement4()){
                        icon.getGraphicFeedReplacement4().save(lessonRoot);
                    }

                    //图片语音替换的资源图片
                    if(icon.getReplacementIm1() != null){
                        icon.getReplacementIm1().save(lessonRoot);
                    }
                    if(icon.getReplacementIm2() != null){
                        icon.getReplacementIm2().save(lessonRoot);
                    }
                    if(icon.getReplacementIm3() != null){
                        icon.getReplacementIm3().save(lessonRoot);
                    }
                    if(icon.getReplacementIm4() != null){
                        icon.getReplacementIm4().save(lessonRoot);
                    }
                    if(icon.getReplacementIm5() != null){
                        icon.getReplacementIm5().save(lessonRoot);
                    }
                    if(icon.getReplacementIm6() != null){
                        icon.getReplacementIm6().save(lessonRoot);
                    }
                    if(icon.getReplacementIm7() != null){
                        icon.getReplacementIm7().save(lessonRoot);
                    }
                    if(icon.getReplacementIm8() != null){
                        icon.getReplacementIm8().save(lessonRoot);
                    }
                    if(icon.getReplacementIm9() != null){
                        icon.getReplacementIm9().save(lessonRoot);
                    }


                    // 图片语音 替换的语音内容
                    if(icon.getIconVoice1() != null){
                        icon.getIconVoice1().save(lessonRoot);
                    }
                    if(icon.getIconVoice2() != null){
                        icon.getIconVoice2().save(lessonRoot);
                    }
                    if(icon.getIconVoice3() != null){
                        icon.getIconVoice3().save(lessonRoot);
                    }
                    if(icon.getIconVoice4() != null){
                        icon.getIconVoice4().save(lessonRoot);
                    }
                    if(icon.getIconVoice5() != null){
                        icon.getIconVoice5().save(lessonRoot);
                    }
                    if(icon.getIconVoice6() != null){
                        icon.getIconVoice6().save(lessonRoot);
                    }
                    if(icon.getIconVoice7() != null){
                        icon.getIconVoice7().save(lessonRoot);
                    }
                    if(icon.getIconVoice8() != null){
                        icon.getIconVoice8().save(lessonRoot);
                    }
                    if(icon.getIconVoice9() != null){
                        icon.getIconVoice9().save(lessonRoot);
                    }
                    if(icon.getIconVoice10() != null){
                        icon.getIconVoice10().save(lessonRoot);
                    }
                    // The assist icon is loaded only when it reports isLocal. A non-local assist
                    // icon is left untouched here.
                    if(icon.getAssistIcon() != null && icon.getAssistIcon().isLocal()) {
                        icon.getAssistIcon().load(lessonRoot);
                    }
                    //如果该icon也是子集，则按其子题类型加载子集资源
                    if (icon.getIconType().equals(IconType.ClickToSeeTypeSubtheme)) {
                        IconGroup subGroup = icon.getIconGroup();
                        // When the nested group is null, both paths stay null. Every branch below
                        // also requires getIconGroup() to be non-null, so no loader is handed
                        // these null paths.
                        String subAssetDir = null == subGroup ? null : resourcePaths.getAssetDir(lessonRoot, subGroup.getId());
                        String subScenePath = null == subGroup ? null : resourcePaths.getScenePath(lessonRoot, subGroup.getId());
                        //首先判断 icon中的iconGroup子题类型
                        if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.DragChildScene)) {
                            // For a subtheme icon, the nested child scene is read from paths
                            // built for the icon's own group and is set on that group. Its
                            // multiple is not added to starSum: that group is also one of the
                            // story's own groups, and the loop counts it there.
                            try {
                                // The subGroup and icon.getIconGroup() checked above refer to the
                                // same object, so the scene is set on the group whose item type
                                // was tested.
                                DragChildScene ds = dragLoader.loadScene(subAssetDir, subScenePath);
                                if (ds != null) {
                                    subGroup.setDragChildScene(ds);
                                } else {
                                    LogUtils.logDebug("拖拽型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.DrawChildScene)) {
                            try {
                                // Draw subtheme: on success the scene goes onto subGroup; on null
                                // it is logged; on IOException it is printed and skipped.
                                DrawChildScene drawChildScene = drawLoader.loadScene(subAssetDir, subScenePath);
                                if (drawChildScene != null) {
                                    subGroup.setDrawChildScene(drawChildScene);
                                } else {
                                    LogUtils.logDebug("写画型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.ASRChildScene)) {
                            try {
                                // Unlike the outer ASR branch, there is no page type test here,
                                // because nothing from this scene reaches starSum.
                                ASRChildScene asrs = asrLoader.loadScene(subAssetDir, subScenePath);
                                if (asrs != null) {
                                    subGroup.setAsrChildScene(asrs);
                                } else {
                                    LogUtils.logDebug("ASR型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.TypingChildScene)) {
                            try {
                                // The remaining subtheme branches follow the same load, attach to
                                // subGroup, log on null, print on IOException pattern for their
                                // own types.
                                TypingChildScene ts = typingLoader.loadScene(subAssetDir, subScenePath);
                                if (null != ts) {
                                    subGroup.setTypingChildScene(ts);
                                } else {
                                    LogUtils.logDebug("点击型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.ClickChildScene)) {
                            try {
                                ClickChildScene cs = clickLoader.loadScene(subAssetDir, subScenePath);
                                if (null != cs) {
                                    subGroup.setClickChildScene(cs);
                                } else {
                                    LogUtils.logDebug("点击型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.UploadChildScene)) {
                            try {
                                UploadChildScene us = uploadLoader.loadScene(subAssetDir, subScenePath);
                                if (null != us) {
                                    subGroup.setUploadChildScene(us);
                                } else {
                                    LogUtils.logDebug("点击型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.BalanceChildScene)) {
                            try {
                                // Balance subtheme scenes are read from the nested group's paths,
                                // not from the outer group's assetDir and scenePath.
                                BalanceChildScene bs = balanceLoader.loadScene(subAssetDir, subScenePath);
                                if (null != bs) {
                                    subGroup.setBalanceChildScene(bs);
                                } else {
                                    LogUtils.logDebug("点击型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.HamsterChildScene)) {
                            try {
                                HamsterChildScene hamsterChildScene = hamsterLoader.loadScene(subAssetDir, subScenePath);
                                if (null != hamsterChildScene) {
                                    subGroup.setHamsterChildScene(hamsterChildScene);
                                } else {
                                    LogUtils.logDebug("点击型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (null != icon.getIconGroup() && icon.getIconGroup().getItemType().equals(ItemType.FlyGophersChildScene)) {
                            try {
                                // The last branch in the chain. A nested group whose item type
                                // matches none of these branches ends up with no child scene.
                                FlyGophersChildScene flyGophersChildScene = flyGophersLoader.loadScene(subAssetDir, subScenePath);
                                if (null != flyGophersChildScene) {
                                    subGroup.setFlyGophersChildScene(flyGophersChildScene);
                                } else {
                                    LogUtils.logDebug("飞地鼠 型子题资源读写有误");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }


                //加载icon Pay 的资源
                List<Icon> iconPays = ig.getIconPays();
                // Paid icons go through the same resource steps as the icons above, except that
                // they get no subtheme child scene loading. The order of the two fly ASR voices is
                // swapped, but each is handled independently.
                for (Icon iconPay : iconPays) {
                    // The paid icon's own resource is loaded before its optional attachments,
                    // mirroring the icon loop.
                    iconPay.load(lessonRoot);
                    if(null != iconPay.getVoice()){
                    iconPay.getVoice().load(lessonRoot);
                    }
                    if (null != iconPay.getClickToSeeCorrectVoice()) {
                        iconPay.getClickToSeeCorrectVoice().load(lessonRoot);
                    }
                    if (null != iconPay.getClickToSeeErrorVoice()) {
                        iconPay.getClickToSeeErrorVoice().load(lessonRoot);
                    }
                    if (null != iconPay.getFlyAsrErrorVoice()) {
                        iconPay.getFlyAsrErrorVoice().load(lessonRoot);
                    }
                    if (null != iconPay.getFlyAsrRightVoice()) {
                        iconPay.getFlyAsrRightVoice().load(lessonRoot);
                    }
                    if (null != iconPay.getReplacementImage()) {
                        iconPay.getReplacementImage().load(lessonRoot);
                    }

                    if (null != iconPay.getClickToSeePointFeedVideo()) {
                        iconPay.getClickToSeePointFeedVideo().load(lessonRoot);
                    }
                    if (null != iconPay.getClickToSeePointFeedIm()) {
                        iconPay.getClickToSeePointFeedIm().load(lessonRoot);
                    }
                    if (null != iconPay.getClickToSeeCorrecVideoAnswer()) {
                        iconPay.getClickToSeeCorrecVideoAnswer().load(lessonRoot);
                    }
                    if (iconPay.getObjectBallImage() != null) {
                        iconPay.getObjectBallImage().load(lessonRoot);
                    }
                    if (iconPay.getClickToSeeImAnswer() != null) {
                        iconPay.getClickToSeeImAnswer().load(lessonRoot);
                    }
                    if (iconPay.getClickToSeeImError() != null) {
                        iconPay.getClickToSeeImError().load(lessonRoot);
                    }
                    if (iconPay.getClickToSeeVideoError() != null) {
                        iconPay.getClickToSeeVideoError().load(lessonRoot);
                    }
                    // As with regular icons, graphic feeds, replacement images and icon voices use
                    // save(lessonRoot) while the media above use load(lessonRoot).
                    if(null != iconPay.getReturnGraphFeed()){
                        iconPay.getReturnGraphFeed().save(lessonRoot);
                    }
                    if(null != iconPay.getAbandonmentGraphFeed()){
                        iconPay.getAbandonmentGraphFeed().save(lessonRoot);
                    }
                    if(null != iconPay.getGraphicFeedReplacement1()){
                        iconPay.getGraphicFeedReplacement1().save(lessonRoot);
                    }
                    if(null != iconPay.getGraphicFeedReplacement2()){
                        iconPay.getGraphicFeedReplacement2().save(lessonRoot);
                    }
                    if(null != iconPay.getGraphicFeedReplacement3()){
                        iconPay.getGraphicFeedReplacement3().save(lessonRoot);
                    }
                    if(null != iconPay.getGraphicFeedReplacement4()){
                        iconPay.getGraphicFeedReplacement4().save(lessonRoot);
                    }

                    //图片语音替换的资源图片
                    if(iconPay.getReplacementIm1() != null){
                        iconPay.getReplacementIm1().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm2() != null){
                        iconPay.getReplacementIm2().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm3() != null){
                        iconPay.getReplacementIm3().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm4() != null){
                        iconPay.getReplacementIm4().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm5() != null){
                        iconPay.getReplacementIm5().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm6() != null){
                        iconPay.getReplacementIm6().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm7() != null){
                        iconPay.getReplacementIm7().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm8() != null){
                        iconPay.getReplacementIm8().save(lessonRoot);
                    }
                    if(iconPay.getReplacementIm9() != null){
                        iconPay.getReplacementIm9().save(lessonRoot);
                    }


                    // 图片语音 替换的语音内容
                    if(iconPay.getIconVoice1() != null){
                        iconPay.getIconVoice1().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice2() != null){
                        iconPay.getIconVoice2().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice3() != null){
                        iconPay.getIconVoice3().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice4() != null){
                        iconPay.getIconVoice4().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice5() != null){
                        iconPay.getIconVoice5().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice6() != null){
                        iconPay.getIconVoice6().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice7() != null){
                        iconPay.getIconVoice7().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice8() != null){
                        iconPay.getIconVoice8().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice9() != null){
                        iconPay.getIconVoice9().save(lessonRoot);
                    }
                    if(iconPay.getIconVoice10() != null){
                        iconPay.getIconVoice10().save(lessonRoot);
                    }

                    // The assist icon again loads only when local.
                    if(iconPay.getAssistIcon() != null && iconPay.getAssistIcon().isLocal()) {
                        iconPay.getAssistIcon().load(lessonRoot);
                    }
                }

                // 加载IconGroup的Tips
                List<Voice> tips = ig.getTips();
                // A null or empty tip list for the group is skipped.
                if (null != tips && tips.size() > 0) {
                    for (Voice tip: tips) {
                        tip.load(lessonRoot);
                    }
                }

                //设置所有叶子结点的星星数量和
                story.setStarMultipleSum(starSum);
            }

        }

        //加载tips
        List<Voice> tips = story.getTips();
        // Story-level tips load last, after all groups and the star sum. A null list is skipped.
        if (null != tips) {
            for (Voice voice : tips) {
                voice.load(lessonRoot);
            }
        }

    }


    @Override
    public String readFile(String sceneRoot) throws IOException {
        // The path passed here is the scene file path from loadScene. Any IOException from the
        // read propagates to the caller of loadScene.
        return FileUtils.readTextOrAlternate(sceneRoot);
    }


    @Override
    public Story loadScene(String lessonRoot, String scenePath) throws IOException {
        // The text is read from scenePath, while resources are later resolved against lessonRoot,
        // so the two arguments may point at different places.
        String content = readFile(scenePath);
        // Only fields with the Expose annotation are populated. Malformed JSON raises Gson's
        // runtime exception here, before any resource is loaded.
        Story story =  gson.fromJson(content, Story.class);
        // Loading mutates the story in place, filling media, child scenes and the star sum before
        // it is returned.
        loadResources(story, lessonRoot);
        // Returns null when Gson produced none. Otherwise it returns the story, which may be
        // partly loaded if some child scenes failed.
        return story;
    }




}
