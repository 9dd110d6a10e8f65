package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose shown logic gathers item scores from fields, data lists and view tags into seven
 * per-type totals. Each source carries a type code from 1 to 7, and that code picks the total it
 * is added to.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,
        SceneEditPresenter,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Running totals for type codes 1 to 7; scoreType7 is declared further down. accumulateScores
     * only adds to these and never clears them, so calling it twice without a reset counts every
     * source twice.
     */
    private int scoreType1;
    private int scoreType2;
    private int scoreType3;
    private int scoreType4;
    private int scoreType5;
    private int scoreType6;
    int selectedIndex=-1;
    int lastIndex=-1;
    int stepIndex=0;
    int wrongCount2=0;
    /**
     * The resultX fields and maxScore are copies of the totals made at the very end of
     * accumulateScores. Until that method returns they still hold the values from the previous
     * run.
     */
    int resultOne=0;//第一种类型分数
    int resultTwo=0;//第二种类型分数
    /**
     * Despite its name, maxScore is not a maximum. After accumulateScores it holds scoreType3, the
     * type-3 total.
     */
    int maxScore=0;//第三种类型分数
    int resultFour=0;//第四种类型分数
    int resultFive=0;//第五种类型分数
    int resultSix=0;//第六种类型分数
    int resultSeven=0;//第七种类型分数
    private int scoreType7=0;
    /**
     * Every type field is compared against these codes, so changing a code changes which total its
     * items land in. A type value that matches none of them, such as 0 or 8, is dropped and added
     * nowhere.
     */
    private int typeOne=1;//第一种类型
    private int typeTwo=2;//第二种类型
    private int typeThree=3;//第三种类型
    private int typeFour=4;//第四种类型
    private int typeFive=5;//第五种类型
    private int typeSix=6;//第六种类型
    private int typeSeven=7;//第七种类型
    /**
     * Each element adds its getDragPhotoTotalScore to the total chosen by its
     * getDragPhotoTotalType. A null element would throw inside the loop.
     */
    List<DragPhtotDatas> dragPhotoDatas=new ArrayList<>();
    /**
     * Views whose tag holds a JSON string for ScoresAndTypeDatas. Every view here must carry a
     * non-null tag, because the summing loop calls toString on it with no guard.
     */
    private List<View> pendingScoreViews = new ArrayList<>();
    /**
     * Each item is a pair of type code and score. The type starts at 1 and the score at 0, so a
     * pair that is never set adds 0 to scoreType1 and changes no total.
     */
    int bonusType=1;
    int bonusScore=0;
    int itemType2=1;
    int itemScore2=0;
    int itemType3=1;
    int itemScore3=0;
    int itemType4=1;
    int itemScore4=0;
    int itemType5=1;
    int itemScore5=0;
    int itemType6=1;
    int itemScore6=0;
    int itemType7=1;
    int itemScore7=0;
    int itemType8=1;
    int itemScore8=0;
    int itemType9=1;
    int itemScore9=0;
    int itemType10=1;
    int itemScore10=0;
    int itemType11=1;
    int itemScore11=0;
    int itemType12=1;
    int itemScore12=0;
    int itemType13=1;
    int itemScore13=0;
    int itemType14=1;
    int itemScore14=0;
    int itemType15=1;
    int itemScore15=0;
    /**
     * This pair follows the same rule as the itemTypeN pairs. It is summed first, but the order
     * has no effect on the totals because every pair is only added.
     */
    int dragScoreType=1;
    int dragScore=0;
    int itemType17=1;
    int itemScore17=0;
    int itemType18=1;
    int itemScore18=0;
    int itemType19=1;
    int itemScore19=0;
    int itemType20=1;
    int itemScore20=0;
    int itemType21=1;
    int itemScore21=0;
    int itemType22=1;
    int itemScore22=0;
    int itemType23=1;
    int itemScore23=0;
    int itemType24=1;
    int itemScore24=0;
    int itemType25=1;
    int itemScore25=0;
    int itemType26=1;
    int itemScore26=0;
    int itemType27=1;
    int itemScore27=0;
    int itemType28=1;
    int itemScore28=0;
    int itemType29=1;
    int itemScore29=0;
    int itemType30=1;
    int itemScore30=0;
    int itemType31=1;
    int itemScore31=0;
    int itemType32=1;
    int itemScore32=0;
    int itemType33=1;
    int itemScore33=0;
    int itemType34=1;
    int itemScore34=0;
    int itemType35=1;
    int itemScore35=0;
    /**
     * Each area adds its getDragDrawAreaScore to the total chosen by its getDragDrawAreaScoreType.
     * A null element would throw inside the loop.
     */
    List<DragDrawAreaDataDB> dragDrawAreas=new ArrayList<>();
    /**
     * extraType and extraScore2 follow the same type-and-score rule as the itemTypeN pairs. They
     * are summed right after itemType15.
     */
    private int extraType=1;
    private int extraScore2=0;

    private int itemType37=1;
    private int itemScore37=0;
    private int itemType38=1;
    private int itemScore38=0;
    private int itemType39=1;
    private int itemScore39=0;
    private int itemType40=1;
    private int itemScore40=0;
    private int itemType41=1;
    private int itemScore41=0;
    private int itemType42=1;
    private int itemScore42=0;
    private int itemType43=1;
    private int itemScore43=0;

    private int itemType44=1;
    private int itemScore44=0;
    private int itemType45=1;
    private int itemScore45=0;
    private int itemType46=1;
    private int itemScore46=0;
    private int itemType47=1;
    private int itemScore47=0;
    private int itemType48=1;
    private int itemScore48=0;
    private int itemType49=1;
    private int itemScore49=0;
    private int itemType50=1;
    private int itemScore50=0;
    private int itemType51=1;
    private int itemScore51=0;
    private int itemType52=1;
    private int itemScore52=0;
    private int itemType53=1;
    private int itemScore53=0;
    private int itemType54=1;
    private int itemScore54=0;
    private int itemType55=1;
    private int itemScore55=0;
    /**
     * Image views whose tag may hold JSON for XfyunAudioDatas. Unlike the other tag lists, a view
     * with no tag or an empty tag is skipped here instead of throwing.
     */
    private List<ImageView> asrImageViews=new ArrayList<>();
    /**
     * Same tag rule as pendingScoreViews: each tag is JSON for ScoresAndTypeDatas and must be
     * present.
     */
    List<View> iconViews2=new ArrayList<>();

    // Adds every scored item to the running total of its score type, then publishes the totals.
    private void accumulateScores() {
        // Each block is an else-if chain, so a pair lands in exactly one total, or in none if its
        // type is unknown. Example: dragScoreType 3 with dragScore 4 adds 4 to scoreType3 and to
        // no other total.
        if (dragScoreType==typeOne) {
            scoreType1 +=dragScore;
        } else if (dragScoreType==typeTwo) {
            scoreType2 +=dragScore;
        }else if (dragScoreType==typeThree) {
            scoreType3 +=dragScore;
        }else if (dragScoreType==typeFour) {
            scoreType4 +=dragScore;
        }else if (dragScoreType==typeFive) {
            scoreType5 +=dragScore;
        }else if (dragScoreType==typeSix) {
            scoreType6 +=dragScore;
        }else if (dragScoreType==typeSeven) {
            scoreType7 +=dragScore;
        }

        // The itemType17 to itemType35 pairs are summed before the bonus pair and the itemType2 to
        // itemType15 pairs. Every block repeats the same seven-way pattern, so a new pair is
        // counted only once it has a block of its own like this one.
        if (itemType17==typeOne) {
            scoreType1 +=itemScore17;
        } else if (itemType17==typeTwo) {
            scoreType2 +=itemScore17;
        }else if (itemType17==typeThree) {
            scoreType3 +=itemScore17;
        }else if (itemType17==typeFour) {
            scoreType4 +=itemScore17;
        }else if (itemType17==typeFive) {
            scoreType5 +=itemScore17;
        }else if (itemType17==typeSix) {
            scoreType6 +=itemScore17;
        }else if (itemType17==typeSeven) {
            scoreType7 +=itemScore17;
        }

        if (itemType18==typeOne) {
            scoreType1 +=itemScore18;
        } else if (itemType18==typeTwo) {
            scoreType2 +=itemScore18;
        }else if (itemType18==typeThree) {
            scoreType3 +=itemScore18;
        }else if (itemType18==typeFour) {
            scoreType4 +=itemScore18;
        }else if (itemType18==typeFive) {
            scoreType5 +=itemScore18;
        }else if (itemType18==typeSix) {
            scoreType6 +=itemScore18;
        }else if (itemType18==typeSeven) {
            scoreType7 +=itemScore18;
        }
        if (itemType19==typeOne) {
            scoreType1 +=itemScore19;
        } else if (itemType19==typeTwo) {
            scoreType2 +=itemScore19;
        }else if (itemType19==typeThree) {
            scoreType3 +=itemScore19;
        }else if (itemType19==typeFour) {
            scoreType4 +=itemScore19;
        }else if (itemType19==typeFive) {
            scoreType5 +=itemScore19;
        }else if (itemType19==typeSix) {
            scoreType6 +=itemScore19;
        }else if (itemType19==typeSeven) {
            scoreType7 +=itemScore19;
        }
        if (itemType20==typeOne) {
            scoreType1 +=itemScore20;
        } else if (itemType20==typeTwo) {
            scoreType2 +=itemScore20;
        }else if (itemType20==typeThree) {
            scoreType3 +=itemScore20;
        }else if (itemType20==typeFour) {
            scoreType4 +=itemScore20;
        }else if (itemType20==typeFive) {
            scoreType5 +=itemScore20;
        }else if (itemType20==typeSix) {
            scoreType6 +=itemScore20;
        }else if (itemType20==typeSeven) {
            scoreType7 +=itemScore20;
        }
        if (itemType21==typeOne) {
            scoreType1 +=itemScore21;
        } else if (itemType21==typeTwo) {
            scoreType2 +=itemScore21;
        }else if (itemType21==typeThree) {
            scoreType3 +=itemScore21;
        }else if (itemType21==typeFour) {
            scoreType4 +=itemScore21;
        }else if (itemType21==typeFive) {
            scoreType5 +=itemScore21;
        }else if (itemType21==typeSix) {
            scoreType6 +=itemScore21;
        }else if (itemType21==typeSeven) {
            scoreType7 +=itemScore21;
        }

        if (itemType22==typeOne) {
            scoreType1 +=itemScore22;
        } else if (itemType22==typeTwo) {
            scoreType2 +=itemScore22;
        }else if (itemType22==typeThree) {
            scoreType3 +=itemScore22;
        }else if (itemType22==typeFour) {
            scoreType4 +=itemScore22;
        }else if (itemType22==typeFive) {
            scoreType5 +=itemScore22;
        }else if (itemType22==typeSix) {
            scoreType6 +=itemScore22;
        }else if (itemType22==typeSeven) {
            scoreType7 +=itemScore22;
        }

        if (itemType23==typeOne) {
            scoreType1 +=itemScore23;
        } else if (itemType23==typeTwo) {
            scoreType2 +=itemScore23;
        }else if (itemType23==typeThree) {
            scoreType3 +=itemScore23;
        }else if (itemType23==typeFour) {
            scoreType4 +=itemScore23;
        }else if (itemType23==typeFive) {
            scoreType5 +=itemScore23;
        }else if (itemType23==typeSix) {
            scoreType6 +=itemScore23;
        }else if (itemType23==typeSeven) {
            scoreType7 +=itemScore23;
        }

        if (itemType24==typeOne) {
            scoreType1 +=itemScore24;
        } else if (itemType24==typeTwo) {
            scoreType2 +=itemScore24;
        }else if (itemType24==typeThree) {
            scoreType3 +=itemScore24;
        }else if (itemType24==typeFour) {
            scoreType4 +=itemScore24;
        }else if (itemType24==typeFive) {
            scoreType5 +=itemScore24;
        }else if (itemType24==typeSix) {
            scoreType6 +=itemScore24;
        }else if (itemType24==typeSeven) {
            scoreType7 +=itemScore24;
        }

        if (itemType25==typeOne) {
            scoreType1 +=itemScore25;
        } else if (itemType25==typeTwo) {
            scoreType2 +=itemScore25;
        }else if (itemType25==typeThree) {
            scoreType3 +=itemScore25;
        }else if (itemType25==typeFour) {
            scoreType4 +=itemScore25;
        }else if (itemType25==typeFive) {
            scoreType5 +=itemScore25;
        }else if (itemType25==typeSix) {
            scoreType6 +=itemScore25;
        }else if (itemType25==typeSeven) {
            scoreType7 +=itemScore25;
        }

        if (itemType26==typeOne) {
            scoreType1 +=itemScore26;
        } else if (itemType26==typeTwo) {
            scoreType2 +=itemScore26;
        }else if (itemType26==typeThree) {
            scoreType3 +=itemScore26;
        }else if (itemType26==typeFour) {
            scoreType4 +=itemScore26;
        }else if (itemType26==typeFive) {
            scoreType5 +=itemScore26;
        }else if (itemType26==typeSix) {
            scoreType6 +=itemScore26;
        }else if (itemType26==typeSeven) {
            scoreType7 +=itemScore26;
        }

        if (itemType27==typeOne) {
            scoreType1 +=itemScore27;
        } else if (itemType27==typeTwo) {
            scoreType2 +=itemScore27;
        }else if (itemType27==typeThree) {
            scoreType3 +=itemScore27;
        }else if (itemType27==typeFour) {
            scoreType4 +=itemScore27;
        }else if (itemType27==typeFive) {
            scoreType5 +=itemScore27;
        }else if (itemType27==typeSix) {
            scoreType6 +=itemScore27;
        }else if (itemType27==typeSeven) {
            scoreType7 +=itemScore27;
        }

        if (itemType28==typeOne) {
            scoreType1 +=itemScore28;
        } else if (itemType28==typeTwo) {
            scoreType2 +=itemScore28;
        }else if (itemType28==typeThree) {
            scoreType3 +=itemScore28;
        }else if (itemType28==typeFour) {
            scoreType4 +=itemScore28;
        }else if (itemType28==typeFive) {
            scoreType5 +=itemScore28;
        }else if (itemType28==typeSix) {
            scoreType6 +=itemScore28;
        }else if (itemType28==typeSeven) {
            scoreType7 +=itemScore28;
        }

        if (itemType29==typeOne) {
            scoreType1 +=itemScore29;
        } else if (itemType29==typeTwo) {
            scoreType2 +=itemScore29;
        }else if (itemType29==typeThree) {
            scoreType3 +=itemScore29;
        }else if (itemType29==typeFour) {
            scoreType4 +=itemScore29;
        }else if (itemType29==typeFive) {
            scoreType5 +=itemScore29;
        }else if (itemType29==typeSix) {
            scoreType6 +=itemScore29;
        }else if (itemType29==typeSeven) {
            scoreType7 +=itemScore29;
        }

        if (itemType30==typeOne) {
            scoreType1 +=itemScore30;
        } else if (itemType30==typeTwo) {
            scoreType2 +=itemScore30;
        }else if (itemType30==typeThree) {
            scoreType3 +=itemScore30;
        }else if (itemType30==typeFour) {
            scoreType4 +=itemScore30;
        }else if (itemType30==typeFive) {
            scoreType5 +=itemScore30;
        }else if (itemType30==typeSix) {
            scoreType6 +=itemScore30;
        }else if (itemType30==typeSeven) {
            scoreType7 +=itemScore30;
        }

        if (itemType31==typeOne) {
            scoreType1 +=itemScore31;
        } else if (itemType31==typeTwo) {
            scoreType2 +=itemScore31;
        }else if (itemType31==typeThree) {
            scoreType3 +=itemScore31;
        }else if (itemType31==typeFour) {
            scoreType4 +=itemScore31;
        }else if (itemType31==typeFive) {
            scoreType5 +=itemScore31;
        }else if (itemType31==typeSix) {
            scoreType6 +=itemScore31;
        }else if (itemType31==typeSeven) {
            scoreType7 +=itemScore31;
        }

        if (itemType32==typeOne) {
            scoreType1 +=itemScore32;
        } else if (itemType32==typeTwo) {
            scoreType2 +=itemScore32;
        }else if (itemType32==typeThree) {
            scoreType3 +=itemScore32;
        }else if (itemType32==typeFour) {
            scoreType4 +=itemScore32;
        }else if (itemType32==typeFive) {
            scoreType5 +=itemScore32;
        }else if (itemType32==typeSix) {
            scoreType6 +=itemScore32;
        }else if (itemType32==typeSeven) {
            scoreType7 +=itemScore32;
        }

        if (itemType33==typeOne) {
            scoreType1 +=itemScore33;
        } else if (itemType33==typeTwo) {
            scoreType2 +=itemScore33;
        }else if (itemType33==typeThree) {
            scoreType3 +=itemScore33;
        }else if (itemType33==typeFour) {
            scoreType4 +=itemScore33;
        }else if (itemType33==typeFive) {
            scoreType5 +=itemScore33;
        }else if (itemType33==typeSix) {
            scoreType6 +=itemScore33;
        }else if (itemType33==typeSeven) {
            scoreType7 +=itemScore33;
        }

        if (itemType34==typeOne) {
            scoreType1 +=itemScore34;
        } else if (itemType34==typeTwo) {
            scoreType2 +=itemScore34;
        }else if (itemType34==typeThree) {
            scoreType3 +=itemScore34;
        }else if (itemType34==typeFour) {
            scoreType4 +=itemScore34;
        }else if (itemType34==typeFive) {
            scoreType5 +=itemScore34;
        }else if (itemType34==typeSix) {
            scoreType6 +=itemScore34;
        }else if (itemType34==typeSeven) {
            scoreType7 +=itemScore34;
        }

        if (itemType35==typeOne) {
            scoreType1 +=itemScore35;
        } else if (itemType35==typeTwo) {
            scoreType2 +=itemScore35;
        }else if (itemType35==typeThree) {
            scoreType3 +=itemScore35;
        }else if (itemType35==typeFour) {
            scoreType4 +=itemScore35;
        }else if (itemType35==typeFive) {
            scoreType5 +=itemScore35;
        }else if (itemType35==typeSix) {
            scoreType6 +=itemScore35;
        }else if (itemType35==typeSeven) {
            scoreType7 +=itemScore35;
        }

        // Example: bonusType 2 with bonusScore 5, plus itemType5 2 with itemScore5 10, raise
        // scoreType2 by 15 across the two blocks.
        if (bonusType==typeOne) {
            scoreType1 +=bonusScore;
        } else if (bonusType==typeTwo) {
            scoreType2 +=bonusScore;
        }else if (bonusType==typeThree) {
            scoreType3 +=bonusScore;
        }else if (bonusType==typeFour) {
            scoreType4 +=bonusScore;
        }else if (bonusType==typeFive) {
            scoreType5 +=bonusScore;
        }else if (bonusType==typeSix) {
            scoreType6 +=bonusScore;
        }else if (bonusType==typeSeven) {
            scoreType7 +=bonusScore;
        }
        if (itemType2==typeOne) {
            scoreType1 +=itemScore2;
        } else if (itemType2==typeTwo) {
            scoreType2 +=itemScore2;
        }else if (itemType2==typeThree) {
            scoreType3 +=itemScore2;
        }else if (itemType2==typeFour) {
            scoreType4 +=itemScore2;
        }else if (itemType2==typeFive) {
            scoreType5 +=itemScore2;
        }else if (itemType2==typeSix) {
            scoreType6 +=itemScore2;
        }else if (itemType2==typeSeven) {
            scoreType7 +=itemScore2;
        }

        if (itemType3==typeOne) {
            scoreType1 +=itemScore3;
        } else if (itemType3==typeTwo) {
            scoreType2 +=itemScore3;
        }else if (itemType3==typeThree) {
            scoreType3 +=itemScore3;
        }else if (itemType3==typeFour) {
            scoreType4 +=itemScore3;
        }else if (itemType3==typeFive) {
            scoreType5 +=itemScore3;
        }else if (itemType3==typeSix) {
            scoreType6 +=itemScore3;
        }else if (itemType3==typeSeven) {
            scoreType7 +=itemScore3;
        }
        if (itemType4==typeOne) {
            scoreType1 +=itemScore4;
        } else if (itemType4==typeTwo) {
            scoreType2 +=itemScore4;
        }else if (itemType4==typeThree) {
            scoreType3 +=itemScore4;
        }else if (itemType4==typeFour) {
            scoreType4 +=itemScore4;
        }else if (itemType4==typeFive) {
            scoreType5 +=itemScore4;
        }else if (itemType4==typeSix) {
            scoreType6 +=itemScore4;
        }else if (itemType4==typeSeven) {
            scoreType7 +=itemScore4;
        }
        if (itemType5==typeOne) {
            scoreType1 +=itemScore5;
        } else if (itemType5==typeTwo) {
            scoreType2 +=itemScore5;
        }else if (itemType5==typeThree) {
            scoreType3 +=itemScore5;
        }else if (itemType5==typeFour) {
            scoreType4 +=itemScore5;
        }else if (itemType5==typeFive) {
            scoreType5 +=itemScore5;
        }else if (itemType5==typeSix) {
            scoreType6 +=itemScore5;
        }else if (itemType5==typeSeven) {
            scoreType7 +=itemScore5;
        }
        if (itemType6==typeOne) {
            scoreType1 +=itemScore6;
        } else if (itemType6==typeTwo) {
            scoreType2 +=itemScore6;
        }else if (itemType6==typeThree) {
            scoreType3 +=itemScore6;
        }else if (itemType6==typeFour) {
            scoreType4 +=itemScore6;
        }else if (itemType6==typeFive) {
            scoreType5 +=itemScore6;
        }else if (itemType6==typeSix) {
            scoreType6 +=itemScore6;
        }else if (itemType6==typeSeven) {
            scoreType7 +=itemScore6;
        }
        if (itemType7==typeOne) {
            scoreType1 +=itemScore7;
        } else if (itemType7==typeTwo) {
            scoreType2 +=itemScore7;
        }else if (itemType7==typeThree) {
            scoreType3 +=itemScore7;
        }else if (itemType7==typeFour) {
            scoreType4 +=itemScore7;
        }else if (itemType7==typeFive) {
            scoreType5 +=itemScore7;
        }else if (itemType7==typeSix) {
            scoreType6 +=itemScore7;
        }else if (itemType7==typeSeven) {
            scoreType7 +=itemScore7;
        }

        if (itemType8==typeOne) {
            scoreType1 +=itemScore8;
        } else if (itemType8==typeTwo) {
            scoreType2 +=itemScore8;
        }else if (itemType8==typeThree) {
            scoreType3 +=itemScore8;
        }else if (itemType8==typeFour) {
            scoreType4 +=itemScore8;
        }else if (itemType8==typeFive) {
            scoreType5 +=itemScore8;
        }else if (itemType8==typeSix) {
            scoreType6 +=itemScore8;
        }else if (itemType8==typeSeven) {
            scoreType7 +=itemScore8;
        }
        if (itemType9==typeOne) {
            scoreType1 +=itemScore9;
        } else if (itemType9==typeTwo) {
            scoreType2 +=itemScore9;
        }else if (itemType9==typeThree) {
            scoreType3 +=itemScore9;
        }else if (itemType9==typeFour) {
            scoreType4 +=itemScore9;
        }else if (itemType9==typeFive) {
            scoreType5 +=itemScore9;
        }else if (itemType9==typeSix) {
            scoreType6 +=itemScore9;
        }else if (itemType9==typeSeven) {
            scoreType7 +=itemScore9;
        }
        if (itemType10==typeOne) {
            scoreType1 +=itemScore10;
        } else if (itemType10==typeTwo) {
            scoreType2 +=itemScore10;
        }else if (itemType10==typeThree) {
            scoreType3 +=itemScore10;
        }else if (itemType10==typeFour) {
            scoreType4 +=itemScore10;
        }else if (itemType10==typeFive) {
            scoreType5 +=itemScore10;
        }else if (itemType10==typeSix) {
            scoreType6 +=itemScore10;
        }else if (itemType10==typeSeven) {
            scoreType7 +=itemScore10;
        }
        if (itemType11==typeOne) {
            scoreType1 +=itemScore11;
        } else if (itemType11==typeTwo) {
            scoreType2 +=itemScore11;
        }else if (itemType11==typeThree) {
            scoreType3 +=itemScore11;
        }else if (itemType11==typeFour) {
            scoreType4 +=itemScore11;
        }else if (itemType11==typeFive) {
            scoreType5 +=itemScore11;
        }else if (itemType11==typeSix) {
            scoreType6 +=itemScore11;
        }else if (itemType11==typeSeven) {
            scoreType7 +=itemScore11;
        }
        if (itemType12==typeOne) {
            scoreType1 +=itemScore12;
        } else if (itemType12==typeTwo) {
            scoreType2 +=itemScore12;
        }else if (itemType12==typeThree) {
            scoreType3 +=itemScore12;
        }else if (itemType12==typeFour) {
            scoreType4 +=itemScore12;
        }else if (itemType12==typeFive) {
            scoreType5 +=itemScore12;
        }else if (itemType12==typeSix) {
            scoreType6 +=itemScore12;
        }else if (itemType12==typeSeven) {
            scoreType7 +=itemScore12;
        }
        if (itemType13==typeOne) {
            scoreType1 +=itemScore13;
        } else if (itemType13==typeTwo) {
            scoreType2 +=itemScore13;
        }else if (itemType13==typeThree) {
            scoreType3 +=itemScore13;
        }else if (itemType13==typeFour) {
            scoreType4 +=itemScore13;
        }else if (itemType13==typeFive) {
            scoreType5 +=itemScore13;
        }else if (itemType13==typeSix) {
            scoreType6 +=itemScore13;
        }else if (itemType13==typeSeven) {
            scoreType7 +=itemScore13;
        }
        if (itemType14==typeOne) {
            scoreType1 +=itemScore14;
        } else if (itemType14==typeTwo) {
            scoreType2 +=itemScore14;
        }else if (itemType14==typeThree) {
            scoreType3 +=itemScore14;
        }else if (itemType14==typeFour) {
            scoreType4 +=itemScore14;
        }else if (itemType14==typeFive) {
            scoreType5 +=itemScore14;
        }else if (itemType14==typeSix) {
            scoreType6 +=itemScore14;
        }else if (itemType14==typeSeven) {
            scoreType7 +=itemScore14;
        }
        if (itemType15==typeOne) {
            scoreType1 +=itemScore15;
        } else if (itemType15==typeTwo) {
            scoreType2 +=itemScore15;
        }else if (itemType15==typeThree) {
            scoreType3 +=itemScore15;
        }else if (itemType15==typeFour) {
            scoreType4 +=itemScore15;
        }else if (itemType15==typeFive) {
            scoreType5 +=itemScore15;
        }else if (itemType15==typeSix) {
            scoreType6 +=itemScore15;
        }else if (itemType15==typeSeven) {
            scoreType7 +=itemScore15;
        }
        // This pair is counted once, here, between the itemType15 and itemType37 blocks.
        if (extraType==typeOne) {
            scoreType1 +=extraScore2;
        } else if (extraType==typeTwo) {
            scoreType2 +=extraScore2;
        }else if (extraType==typeThree) {
            scoreType3 +=extraScore2;
        }else if (extraType==typeFour) {
            scoreType4 +=extraScore2;
        }else if (extraType==typeFive) {
            scoreType5 +=extraScore2;
        }else if (extraType==typeSix) {
            scoreType6 +=extraScore2;
        }else if (extraType==typeSeven) {
            scoreType7 +=extraScore2;
        }

        if (itemType37==typeOne) {
            scoreType1 +=itemScore37;
        } else if (itemType37==typeTwo) {
            scoreType2 +=itemScore37;
        }else if (itemType37==typeThree) {
            scoreType3 +=itemScore37;
        }else if (itemType37==typeFour) {
            scoreType4 +=itemScore37;
        }else if (itemType37==typeFive) {
            scoreType5 +=itemScore37;
        }else if (itemType37==typeSix) {
            scoreType6 +=itemScore37;
        }else if (itemType37==typeSeven) {
            scoreType7 +=itemScore37;
        }

        if (itemType38==typeOne) {
            scoreType1 +=itemScore38;
        } else if (itemType38==typeTwo) {
            scoreType2 +=itemScore38;
        }else if (itemType38==typeThree) {
            scoreType3 +=itemScore38;
        }else if (itemType38==typeFour) {
            scoreType4 +=itemScore38;
        }else if (itemType38==typeFive) {
            scoreType5 +=itemScore38;
        }else if (itemType38==typeSix) {
            scoreType6 +=itemScore38;
        }else if (itemType38==typeSeven) {
            scoreType7 +=itemScore38;
        }
        if (itemType39==typeOne) {
            scoreType1 +=itemScore39;
        } else if (itemType39==typeTwo) {
            scoreType2 +=itemScore39;
        }else if (itemType39==typeThree) {
            scoreType3 +=itemScore39;
        }else if (itemType39==typeFour) {
            scoreType4 +=itemScore39;
        }else if (itemType39==typeFive) {
            scoreType5 +=itemScore39;
        }else if (itemType39==typeSix) {
            scoreType6 +=itemScore39;
        }else if (itemType39==typeSeven) {
            scoreType7 +=itemScore39;
        }

        if (itemType40==typeOne) {
            scoreType1 +=itemScore40;
        } else if (itemType40==typeTwo) {
            scoreType2 +=itemScore40;
        }else if (itemType40==typeThree) {
            scoreType3 +=itemScore40;
        }else if (itemType40==typeFour) {
            scoreType4 +=itemScore40;
        }else if (itemType40==typeFive) {
            scoreType5 +=itemScore40;
        }else if (itemType40==typeSix) {
            scoreType6 +=itemScore40;
        }else if (itemType40==typeSeven) {
            scoreType7 +=itemScore40;
        }

        if (itemType41==typeOne) {
            scoreType1 +=itemScore41;
        } else if (itemType41==typeTwo) {
            scoreType2 +=itemScore41;
        }else if (itemType41==typeThree) {
            scoreType3 +=itemScore41;
        }else if (itemType41==typeFour) {
            scoreType4 +=itemScore41;
        }else if (itemType41==typeFive) {
            scoreType5 +=itemScore41;
        }else if (itemType41==typeSix) {
            scoreType6 +=itemScore41;
        }else if (itemType41==typeSeven) {
            scoreType7 +=itemScore41;
        }
        if (itemType42==typeOne) {
            scoreType1 +=itemScore42;
        } else if (itemType42==typeTwo) {
            scoreType2 +=itemScore42;
        }else if (itemType42==typeThree) {
            scoreType3 +=itemScore42;
        }else if (itemType42==typeFour) {
            scoreType4 +=itemScore42;
        }else if (itemType42==typeFive) {
            scoreType5 +=itemScore42;
        }else if (itemType42==typeSix) {
            scoreType6 +=itemScore42;
        }else if (itemType42==typeSeven) {
            scoreType7 +=itemScore42;
        }
        if (itemType43==typeOne) {
            scoreType1 +=itemScore43;
        } else if (itemType43==typeTwo) {
            scoreType2 +=itemScore43;
        }else if (itemType43==typeThree) {
            scoreType3 +=itemScore43;
        }else if (itemType43==typeFour) {
            scoreType4 +=itemScore43;
        }else if (itemType43==typeFive) {
            scoreType5 +=itemScore43;
        }else if (itemType43==typeSix) {
            scoreType6 +=itemScore43;
        }else if (itemType43==typeSeven) {
            scoreType7 +=itemScore43;
        }


        if (itemType44==typeOne) {
            scoreType1 +=itemScore44;
        } else if (itemType44==typeTwo) {
            scoreType2 +=itemScore44;
        }else if (itemType44==typeThree) {
            scoreType3 +=itemScore44;
        }else if (itemType44==typeFour) {
            scoreType4 +=itemScore44;
        }else if (itemType44==typeFive) {
            scoreType5 +=itemScore44;
        }else if (itemType44==typeSix) {
            scoreType6 +=itemScore44;
        }else if (itemType44==typeSeven) {
            scoreType7 +=itemScore44;
        }

        if (itemType45==typeOne) {
            scoreType1 +=itemScore45;
        } else if (itemType45==typeTwo) {
            scoreType2 +=itemScore45;
        }else if (itemType45==typeThree) {
            scoreType3 +=itemScore45;
        }else if (itemType45==typeFour) {
            scoreType4 +=itemScore45;
        }else if (itemType45==typeFive) {
            scoreType5 +=itemScore45;
        }else if (itemType45==typeSix) {
            scoreType6 +=itemScore45;
        }else if (itemType45==typeSeven) {
            scoreType7 +=itemScore45;
        }
        if (itemType46==typeOne) {
            scoreType1 +=itemScore46;
        } else if (itemType46==typeTwo) {
            scoreType2 +=itemScore46;
        }else if (itemType46==typeThree) {
            scoreType3 +=itemScore46;
        }else if (itemType46==typeFour) {
            scoreType4 +=itemScore46;
        }else if (itemType46==typeFive) {
            scoreType5 +=itemScore46;
        }else if (itemType46==typeSix) {
            scoreType6 +=itemScore46;
        }else if (itemType46==typeSeven) {
            scoreType7 +=itemScore46;
        }
        if (itemType47==typeOne) {
            scoreType1 +=itemScore47;
        } else if (itemType47==typeTwo) {
            scoreType2 +=itemScore47;
        }else if (itemType47==typeThree) {
            scoreType3 +=itemScore47;
        }else if (itemType47==typeFour) {
            scoreType4 +=itemScore47;
        }else if (itemType47==typeFive) {
            scoreType5 +=itemScore47;
        }else if (itemType47==typeSix) {
            scoreType6 +=itemScore47;
        }else if (itemType47==typeSeven) {
            scoreType7 +=itemScore47;
        }

        if (itemType48==typeOne) {
            scoreType1 +=itemScore48;
        } else if (itemType48==typeTwo) {
            scoreType2 +=itemScore48;
        }else if (itemType48==typeThree) {
            scoreType3 +=itemScore48;
        }else if (itemType48==typeFour) {
            scoreType4 +=itemScore48;
        }else if (itemType48==typeFive) {
            scoreType5 +=itemScore48;
        }else if (itemType48==typeSix) {
            scoreType6 +=itemScore48;
        }else if (itemType48==typeSeven) {
            scoreType7 +=itemScore48;
        }
        if (itemType49==typeOne) {
            scoreType1 +=itemScore49;
        } else if (itemType49==typeTwo) {
            scoreType2 +=itemScore49;
        }else if (itemType49==typeThree) {
            scoreType3 +=itemScore49;
        }else if (itemType49==typeFour) {
            scoreType4 +=itemScore49;
        }else if (itemType49==typeFive) {
            scoreType5 +=itemScore49;
        }else if (itemType49==typeSix) {
            scoreType6 +=itemScore49;
        }else if (itemType49==typeSeven) {
            scoreType7 +=itemScore49;
        }
        if (itemType50==typeOne) {
            scoreType1 +=itemScore50;
        } else if (itemType50==typeTwo) {
            scoreType2 +=itemScore50;
        }else if (itemType50==typeThree) {
            scoreType3 +=itemScore50;
        }else if (itemType50==typeFour) {
            scoreType4 +=itemScore50;
        }else if (itemType50==typeFive) {
            scoreType5 +=itemScore50;
        }else if (itemType50==typeSix) {
            scoreType6 +=itemScore50;
        }else if (itemType50==typeSeven) {
            scoreType7 +=itemScore50;
        }
        if (itemType51==typeOne) {
            scoreType1 +=itemScore51;
        } else if (itemType51==typeTwo) {
            scoreType2 +=itemScore51;
        }else if (itemType51==typeThree) {
            scoreType3 +=itemScore51;
        }else if (itemType51==typeFour) {
            scoreType4 +=itemScore51;
        }else if (itemType51==typeFive) {
            scoreType5 +=itemScore51;
        }else if (itemType51==typeSix) {
            scoreType6 +=itemScore51;
        }else if (itemType51==typeSeven) {
            scoreType7 +=itemScore51;
        }
        if (itemType52==typeOne) {
            scoreType1 +=itemScore52;
        } else if (itemType52==typeTwo) {
            scoreType2 +=itemScore52;
        }else if (itemType52==typeThree) {
            scoreType3 +=itemScore52;
        }else if (itemType52==typeFour) {
            scoreType4 +=itemScore52;
        }else if (itemType52==typeFive) {
            scoreType5 +=itemScore52;
        }else if (itemType52==typeSix) {
            scoreType6 +=itemScore52;
        }else if (itemType52==typeSeven) {
            scoreType7 +=itemScore52;
        }

        if (itemType53==typeOne) {
            scoreType1 +=itemScore53;
        } else if (itemType53==typeTwo) {
            scoreType2 +=itemScore53;
        }else if (itemType53==typeThree) {
            scoreType3 +=itemScore53;
        }else if (itemType53==typeFour) {
            scoreType4 +=itemScore53;
        }else if (itemType53==typeFive) {
            scoreType5 +=itemScore53;
        }else if (itemType53==typeSix) {
            scoreType6 +=itemScore53;
        }else if (itemType53==typeSeven) {
            scoreType7 +=itemScore53;
        }
        if (itemType54==typeOne) {
            scoreType1 +=itemScore54;
        } else if (itemType54==typeTwo) {
            scoreType2 +=itemScore54;
        }else if (itemType54==typeThree) {
            scoreType3 +=itemScore54;
        }else if (itemType54==typeFour) {
            scoreType4 +=itemScore54;
        }else if (itemType54==typeFive) {
            scoreType5 +=itemScore54;
        }else if (itemType54==typeSix) {
            scoreType6 +=itemScore54;
        }else if (itemType54==typeSeven) {
            scoreType7 +=itemScore54;
        }
        if (itemType55==typeOne) {
            scoreType1 +=itemScore55;
        } else if (itemType55==typeTwo) {
            scoreType2 +=itemScore55;
        }else if (itemType55==typeThree) {
            scoreType3 +=itemScore55;
        }else if (itemType55==typeFour) {
            scoreType4 +=itemScore55;
        }else if (itemType55==typeFive) {
            scoreType5 +=itemScore55;
        }else if (itemType55==typeSix) {
            scoreType6 +=itemScore55;
        }else if (itemType55==typeSeven) {
            scoreType7 +=itemScore55;
        }
        // A null or empty list adds nothing. Totals are plain int sums, so they wrap past
        // Integer.MAX_VALUE without any warning.
        if (dragDrawAreas!=null&&dragDrawAreas.size()>0){
            for (int i = 0; i < dragDrawAreas.size(); i++) {
                if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeOne){
                    scoreType1 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeTwo){
                    scoreType2 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeThree){
                    scoreType3 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeFour){
                    scoreType4 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeFive){
                    scoreType5 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeSix){
                    scoreType6 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }else if (dragDrawAreas.get(i).getDragDrawAreaScoreType()==typeSeven){
                    scoreType7 +=dragDrawAreas.get(i).getDragDrawAreaScore();
                }
            }
        }

        // Here the type is compared on the left-hand side, but the effect matches the drag-area
        // loop: one total per element, and unknown types are dropped.
        if (dragPhotoDatas!=null&&dragPhotoDatas.size()>0){
            for (int i = 0; i < dragPhotoDatas.size(); i++) {
                if (typeOne==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType1 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeTwo==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType2 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeThree==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType3 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeFour==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType4 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeFive==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType5 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeSix==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType6 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }else  if (typeSeven==dragPhotoDatas.get(i).getDragPhotoTotalType()){
                    scoreType7 +=dragPhotoDatas.get(i).getDragPhotoTotalScore();
                }
            }
        }

        // Tags are parsed again on every call, so a change to a tag's JSON between calls changes
        // what gets added.
        if (iconViews2!=null&&iconViews2.size()>0){
            for (int n = 0; n < iconViews2.size(); n++) {
                // getTag() must be non-null here. A missing tag throws a NullPointerException out
                // of accumulateScores, leaving the totals partly updated and the resultX fields
                // unchanged.
                String s = iconViews2.get(n).getTag().toString();
                Gson gson = new Gson();
                // Gson throws JsonSyntaxException on a tag that is not valid JSON. A tag holding
                // the JSON literal null yields a null object, and the next line then throws.
                ScoresAndTypeDatas scoresAndTypeDatas = gson.fromJson(s, ScoresAndTypeDatas.class);
                if (typeOne==scoresAndTypeDatas.getType()){
                    scoreType1 +=scoresAndTypeDatas.getScores();
                }else if (typeTwo==scoresAndTypeDatas.getType()){
                    scoreType2 +=scoresAndTypeDatas.getScores();
                }else if (typeThree==scoresAndTypeDatas.getType()){
                    scoreType3 +=scoresAndTypeDatas.getScores();
                }else if (typeFour==scoresAndTypeDatas.getType()){
                    scoreType4 +=scoresAndTypeDatas.getScores();
                }else if (typeFive==scoresAndTypeDatas.getType()){
                    scoreType5 +=scoresAndTypeDatas.getScores();
                }else if (typeSix==scoresAndTypeDatas.getType()){
                    scoreType6 +=scoresAndTypeDatas.getScores();
                }else if (typeSeven==scoresAndTypeDatas.getType()){
                    scoreType7 +=scoresAndTypeDatas.getScores();
                }
            }
        }
        // Same parsing rules and the same non-null tag rule as the iconViews2 loop above.
        if (pendingScoreViews!=null&&pendingScoreViews.size()>0){
            for (int n = 0; n < pendingScoreViews.size(); n++) {
                String s = pendingScoreViews.get(n).getTag().toString();
                Gson gson = new Gson();
                ScoresAndTypeDatas scoresAndTypeDatas = gson.fromJson(s, ScoresAndTypeDatas.class);

                if (typeOne==scoresAndTypeDatas.getType()){
                    scoreType1 +=scoresAndTypeDatas.getScores();
                }else if (typeTwo==scoresAndTypeDatas.getType()){
                    scoreType2 +=scoresAndTypeDatas.getScores();
                }else if (typeThree==scoresAndTypeDatas.getType()){
                    scoreType3 +=scoresAndTypeDatas.getScores();
                }else if (typeFour==scoresAndTypeDatas.getType()){
                    scoreType4 +=scoresAndTypeDatas.getScores();
                }else if (typeFive==scoresAndTypeDatas.getType()){
                    scoreType5 +=scoresAndTypeDatas.getScores();
                }else if (typeSix==scoresAndTypeDatas.getType()){
                    scoreType6 +=scoresAndTypeDatas.getScores();
                }else if (typeSeven==scoresAndTypeDatas.getType()){
                    scoreType7 +=scoresAndTypeDatas.getScores();
                }
            }
        }
        if (asrImageViews!=null&&asrImageViews.size()>0){
            for (int m = 0; m < asrImageViews.size(); m++) {
                // Starts empty so that a view whose tag cannot be read falls through to the length
                // check below and is skipped.
                String asrTag="";
                // A null tag makes toString throw. The catch absorbs that, so an untagged view
                // counts as zero and does not abort the sum.
                try {
                    asrTag =asrImageViews.get(m).getTag().toString();
                }catch (Exception e){
                    // view without a tag: nothing to count
                }
                // Only a non-empty tag is handed to Gson. A blank tag adds nothing to any total.
                if (asrTag!=null&&asrTag.length()>0){
                    Gson gson = new Gson();
                    // Only the tag read is guarded. A malformed tag still throws from fromJson and
                    // stops the whole method.
                    XfyunAudioDatas xfyunAudioDatas = gson.fromJson(asrTag, XfyunAudioDatas.class);
                    if (typeOne==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType1 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeTwo==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType2 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeThree==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType3 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeFour==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType4 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeFive==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType5 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeSix==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType6 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }else if (typeSeven==xfyunAudioDatas.getDragAsrTotalType()){
                        scoreType7 +=xfyunAudioDatas.getDragAsrTotalScore();
                    }
                }
            }
        }
        // The totals are copied out only after every source has been summed. If anything above
        // throws, the resultX fields keep their old values while the scoreTypeN totals are already
        // partly increased.
        resultOne=scoreType1;
        resultTwo=scoreType2;
        // maxScore receives the type-3 total, matching the field's own comment rather than its
        // name.
        maxScore=scoreType3;
        resultFour=scoreType4;
        resultFive=scoreType5;
        resultSix=scoreType6;
        resultSeven=scoreType7;
    }
}
