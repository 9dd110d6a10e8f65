package com.telritra.android.maker.ui.fragment.base;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers with no state of their own. Every method works on the lists and views passed in.
 */
public class FlyGopherUtils {

    /**
     * Toggles the view whose id equals position inside the pit at index mSelectedPosition. Every
     * other view in every pit is deselected and has its indicators hidden, so only views in that
     * pit with that id can end up selected. The list is changed in place and the same reference is
     * returned.
     */
    public static List<FlyGopherPitDatas> selectFlyGopherPit(List<FlyGopherPitDatas> flyGopherPitDatas, int position, int mSelectedPosition, AudioPlayer player) {
        // 切换选中坑位的显示和选中状态，其余坑位取消选中
        for (int i = 0; i < flyGopherPitDatas.size(); i++) {
            for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                if (mSelectedPosition == i) {
                    if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getId() == position) {
                        if (!flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect()) {
                            // Only one of the rect, drop and bar views is shown, chosen by
                            // selectType: 2 shows the rect, 1 shows the bar, and any other value
                            // shows the drop. barAnim is hidden on every path in this method. When
                            // isDisplayFlyGopherType is false nothing is shown, but the sound
                            // still plays and the view still becomes selected.
                            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isDisplayFlyGopherType()) {
                                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getSelectType() == 2) { // 方框-选中
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.VISIBLE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                                } else if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getSelectType() == 1) { // 底部第一条长条框
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.VISIBLE);
                                } else { //  圆圈-选中
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.VISIBLE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                                }
                            }
                            // The first icon of the group decides the sound. Its own voice plays
                            // if it has one. Otherwise the check sound plays, but only when the
                            // group has sound effects on. stop() comes first so a new sound never
                            // overlaps the one already playing.
                            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().getIcons().get(0).getVoice() != null) {
                                player.stop();
                                player.playPath(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().getIcons().get(0).getVoice().getSrcPath(), null, true);
                            } else {
                                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getFlyGopherIconGroup().isSoundEffects()) {
                                    player.stop();
                                    player.playRaw(R.raw.audio_check_icon, 1f, null, false);
                                }
                            }
                        } else {
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                        }
                        // The toggle runs after the branch above, so that branch sees the state
                        // from before this tap. A second tap on the same view deselects it and
                        // hides its indicators.
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(!flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect());
                    } else {
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                    }
                } else {
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                    flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                }
            }
        }

        return flyGopherPitDatas;
    }

    // 过滤跑道中的拖拽的组件(底图)
    public static List<IconGroup> filterDragGroupsPos0(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            // Only the first icon of a group decides whether the group is kept, and groups with a
            // null or empty icon list are skipped. The result is a new list in input order and is
            // never null.
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 0) { // embeddedPositionType == 0 底图组件
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 文本框背景
    public static int getScoreDrawable(int flyGopherStyle, int level, int score) {
        // Any flyGopherStyle other than 0 uses the gophers_ images, and 0 uses the asr_ images.
        // Levels map to image sets out of order: 1→1, 2→2, 3→5, 4→6, 5→3, 6→7, 7→4. Any other
        // level falls back to set 1. For style 1, level 5, score 2 the result is
        // gophers_scores3_2_im.
        if (flyGopherStyle != 0) { // 打地鼠
            if (level == 1) {
                // Scores outside 0 to 3 show the _0 image for gophers but the _99 image for asr.
                if (score == 0) {
                    return R.drawable.gophers_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores1_3_im;
                } else {
                    return R.drawable.gophers_scores1_0_im;
                }
            } else if (level == 2) {
                if (score == 0) {
                    return R.drawable.gophers_scores2_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores2_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores2_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores2_3_im;
                } else {
                    return R.drawable.gophers_scores2_0_im;
                }
            } else if (level == 3) {
                if (score == 0) {
                    return R.drawable.gophers_scores5_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores5_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores5_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores5_3_im;
                } else {
                    return R.drawable.gophers_scores5_0_im;
                }
            } else if (level == 4) {
                if (score == 0) {
                    return R.drawable.gophers_scores6_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores6_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores6_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores6_3_im;
                } else {
                    return R.drawable.gophers_scores6_0_im;
                }
            } else if (level == 5) {
                if (score == 0) {
                    return R.drawable.gophers_scores3_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores3_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores3_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores3_3_im;
                } else {
                    return R.drawable.gophers_scores3_0_im;
                }
            } else if (level == 6) {
                if (score == 0) {
                    return R.drawable.gophers_scores7_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores7_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores7_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores7_3_im;
                } else {
                    return R.drawable.gophers_scores7_0_im;
                }
            } else if (level == 7) {
                if (score == 0) {
                    return R.drawable.gophers_scores4_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores4_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores4_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores4_3_im;
                } else {
                    return R.drawable.gophers_scores4_0_im;
                }
            } else {
                if (score == 0) {
                    return R.drawable.gophers_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.gophers_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.gophers_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.gophers_scores1_3_im;
                } else {
                    return R.drawable.gophers_scores1_0_im;
                }
            }
        } else {
            if (level == 1) {
                if (score == 0) {
                    return R.drawable.asr_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores1_3_im;
                } else {
                    return R.drawable.asr_scores1_99_im;
                }
            } else if (level == 2) {
                if (score == 0) {
                    return R.drawable.asr_scores2_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores2_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores2_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores2_3_im;
                } else {
                    return R.drawable.asr_scores2_99_im;
                }
            } else if (level == 3) {
                if (score == 0) {
                    return R.drawable.asr_scores5_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores5_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores5_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores5_3_im;
                } else {
                    return R.drawable.asr_scores5_99_im;
                }
            } else if (level == 4) {
                if (score == 0) {
                    return R.drawable.asr_scores6_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores6_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores6_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores6_3_im;
                } else {
                    return R.drawable.asr_scores6_99_im;
                }
            } else if (level == 5) {
                if (score == 0) {
                    return R.drawable.asr_scores3_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores3_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores3_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores3_3_im;
                } else {
                    return R.drawable.asr_scores3_99_im;
                }
            } else if (level == 6) {
                if (score == 0) {
                    return R.drawable.asr_scores7_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores7_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores7_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores7_3_im;
                } else {
                    return R.drawable.asr_scores7_99_im;
                }
            } else if (level == 7) {
                if (score == 0) {
                    return R.drawable.asr_scores4_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores4_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores4_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores4_3_im;
                } else {
                    return R.drawable.asr_scores4_99_im;
                }
            } else {
                if (score == 0) {
                    return R.drawable.asr_scores1_0_im;
                } else if (score == 1) {
                    return R.drawable.asr_scores1_1_im;
                } else if (score == 2) {
                    return R.drawable.asr_scores1_2_im;
                } else if (score == 3) {
                    return R.drawable.asr_scores1_3_im;
                } else {
                    return R.drawable.asr_scores1_99_im;
                }
            }
        }
    }

    // 匹配规则答案是否正确
    public static boolean isAnswerMatched(List<String> answerKeys, List<String> answerValues) {
        // The two lists are joined into strings before comparing, so element boundaries are lost:
        // ["ab", "c"] matches ["a", "bc"]. Order still matters. If either side joins to an empty
        // string the result is false, even when both sides are empty.
        String cloze = "";
        // 模版答案
        if (answerValues != null && answerValues.size() > 0) {
            for (int i = 0; i < answerValues.size(); i++) {
                cloze += answerValues.get(i);
            }
        }
        // 答案序列
        String selectAnswerKeys = "";
        if (answerKeys != null && answerKeys.size() > 0) {
            for (int i = 0; i < answerKeys.size(); i++) {
                selectAnswerKeys += answerKeys.get(i);
            }
        }
        if (cloze != null && cloze.length() > 0 && selectAnswerKeys != null && selectAnswerKeys.length() > 0 && selectAnswerKeys.equals(cloze)) {
            return true;
        } else {
            return false;
        }
    }

    // 绑定imageViews
    public static List<IconSection> bindImageViews(List<IconSection> sections, List<ImageView> imageViews) {
        // A view matches when the string form of its tag equals the section data id, so every view
        // in the list must carry a tag. If several views share a tag, the last one in the list is
        // bound. Sections with no match keep the view they already had. The same list is returned.
        for (int i = 0; i < sections.size(); i++) {
            for (int j = 0; j < imageViews.size(); j++) {
                if (sections.get(i).getData().getId().equals(imageViews.get(j).getTag().toString())) {
                    sections.get(i).setImageView(imageViews.get(j));
                }
            }

        }
        return sections;
    }

    // 绑定views
    public static List<IconSection> bindViews(List<IconSection> sections, List<View> views) {
        // Same matching rule as bindImageViews, applied to plain views.
        for (int i = 0; i < sections.size(); i++) {
            for (int j = 0; j < views.size(); j++) {
                if (sections.get(i).getData().getId().equals(views.get(j).getTag().toString())) {
                    sections.get(i).setView(views.get(j));
                }
            }

        }
        return sections;
    }

    // 过滤跑道中的拖拽的组件(图标)
    public static List<IconGroup> filterDragGroupsPos1(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            // Same filter as filterDragGroupsPos0, but this one keeps embeddedPositionType 1.
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 1) { // embeddedPositionType == 1 默认图标缩略图
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 过滤跑道中的拖拽的组件(embeddedPositionType == 2)
    public static List<IconGroup> filterDragGroupsPos2(List<IconGroup> iconGroups) {
        List<IconGroup> iconGroupsNew = new ArrayList<>();
        if (iconGroups == null || iconGroups.size() <= 0) {
            return iconGroupsNew;
        }
        // 过滤拖拽的组件
        for (int i = 0; i < iconGroups.size(); i++) {
            // Same filter as filterDragGroupsPos0, but this one keeps embeddedPositionType 2.
            if (iconGroups.get(i).getIcons() == null || iconGroups.get(i).getIcons().size() <= 0) {
                continue;
            }
            if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)
                    && iconGroups.get(i).getIcons().get(0).getEmbeddedPositionType() == 2) {
                iconGroupsNew.add(iconGroups.get(i));
            }
        }
        return iconGroupsNew;
    }

    // 显示文本阶梯难度
    public static void setLevelTextColor(int level, TextView textView) {
        // Levels 1 to 7 each have their own color. Any other level, including 0, gets the level 1
        // color.
        if (level == 1) {
            textView.setTextColor(Color.rgb(127, 187, 227));
        } else if (level == 2) {
            textView.setTextColor(Color.rgb(246, 209, 124));
        } else if (level == 3) {
            textView.setTextColor(Color.rgb(245, 147, 174));
        } else if (level == 4) {
            textView.setTextColor(Color.rgb(186, 167, 238));
        } else if (level == 5) {
            textView.setTextColor(Color.rgb(252, 154, 37));
        } else if (level == 6) {
            textView.setTextColor(Color.rgb(157, 226, 225));
        } else if (level == 7) {
            textView.setTextColor(Color.rgb(149, 221, 135));
        } else {
            textView.setTextColor(Color.rgb(127, 187, 227));
        }
    }

    // 文本阶梯难度
    public static Integer getLevelTextSize(int level) {
        // Levels 0 to 10 map to increasing sizes, from 18 up to 80. Any other level returns 35,
        // the same as level 4, so the result is never null.
        if (level == 0) {
            return 18;
        } else if (level == 1) {
            return 20;
        } else if (level == 2) {
            return 25;
        } else if (level == 3) {
            return 30;
        } else if (level == 4) {
            return 35;
        } else if (level == 5) {
            return 40;
        } else if (level == 6) {
            return 45;
        } else if (level == 7) {
            return 50;
        } else if (level == 8) {
            return 60;
        } else if (level == 9) {
            return 70;
        } else if (level == 10) {
            return 80;
        } else {
            return 35;
        }

    }

    // 判断选择的选项是否符合规则
    public static boolean checkAnswerRoulette(DragChildScene dragChildScene, List<AnswerRouletteViewDatas> answerRouletteViewDatas, int num) {
        // num 1 to 5 select answerRoulette1 to 5, and num 6 to 10 select answerRoulette61 to 65.
        // Any other num leaves list null, and the check below then returns false.
        List<?> list = null;
        if (num == 1) {
            list = dragChildScene.getAnswerRoulette1();
        } else if (num == 2) {
            list = dragChildScene.getAnswerRoulette2();
        } else if (num == 3) {
            list = dragChildScene.getAnswerRoulette3();
        } else if (num == 4) {
            list = dragChildScene.getAnswerRoulette4();
        } else if (num == 5) {
            list = dragChildScene.getAnswerRoulette5();
        } else if (num == 6) {
            list = dragChildScene.getAnswerRoulette61();
        } else if (num == 7) {
            list = dragChildScene.getAnswerRoulette62();
        } else if (num == 8) {
            list = dragChildScene.getAnswerRoulette63();
        } else if (num == 9) {
            list = dragChildScene.getAnswerRoulette64();
        } else if (num == 10) {
            list = dragChildScene.getAnswerRoulette65();
        }
        if (answerRouletteViewDatas == null || answerRouletteViewDatas.size() <= 0 || list == null || list.size() <= 0) {
            return false;
        }
        // Every element of the configured list is cast to AnswerRouletteDatas. A configured answer
        // whose icon group has no selected view is not checked. The result stays true unless a
        // matched pair disagrees, and the first mismatch returns false at once.
        for (int i = 0; i < list.size(); i++) { // 配置的答案
            for (int p = 0; p < answerRouletteViewDatas.size(); p++) { // 选择的答案
                if (((AnswerRouletteDatas) list.get(i)).getIconGroupId().equals(answerRouletteViewDatas.get(p).getIconGroupId())) {
                    System.out.println(((AnswerRouletteDatas) list.get(i)).getAnswerIndex() + "---------答案下标--------" + answerRouletteViewDatas.get(p).getNumberPicker().getValue());
                    // An isAll entry accepts any picker value for its group.
                    if (((AnswerRouletteDatas) list.get(i)).isAll()) { // 全匹配

                    } else {
                        // Picker values are 1-based and answerIndex is 0-based, so picker value 3
                        // matches answerIndex 2.
                        if (((AnswerRouletteDatas) list.get(i)).getAnswerIndex() != (answerRouletteViewDatas.get(p).getNumberPicker().getValue() - 1)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns whether mIndex is accepted as the next pick. jsonResult holds the expected order and
     * newArray the picks made so far. A null or empty jsonResult accepts any value.
     */
    public static boolean containsValue(List<Integer> jsonResult, int mIndex, List<Integer> newArray) {
        if (jsonResult == null || jsonResult.size() <= 0) {
            return true;
        } else {
            if (newArray == null || newArray.size() <= 0) {
                // With no picks yet, only the first expected value is accepted.
                if (jsonResult.get(0) == mIndex) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // Once as many values have been picked as are expected, only a value already in
                // newArray passes.
                if (jsonResult.size() == newArray.size()) {
                    for (int i = 0; i < newArray.size(); i++) {
                        if (newArray.get(i) == mIndex) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    // The sizes differ here, so newArray.size() is used as an index into
                    // jsonResult, and newArray must be shorter than jsonResult. With jsonResult
                    // [4, 1, 7] and newArray [4], mIndex 1 is accepted as the expected next value,
                    // mIndex 4 because it was already picked, and mIndex 7 is refused.
                    if (jsonResult.get(newArray.size()) == mIndex) {
                        return true;
                    } else {
                        for (int i = 0; i < newArray.size(); i++) {
                            if (newArray.get(i) == mIndex) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            }
        }
    }
}
