package com.telritra.android.maker.ui.activity.make;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter3;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

public class DrawChildActivity extends BasePresenterActivity<DrawChildSceneView> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DrawChildScenePresenter,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * ButterKnife injects into this field, so it must not be private.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecycleView;


    ChildStoryGroupAdapter groupAdapter;
    AudioPlayer dialogHelper;

    private int currentPosition;
    private String cacheSignature;

    DrawChildScene childScene;
    Story story;

    @Override
    public void handleIconVoice(DrawChildScene drawChildScene, Icon icon, Voice audio) {
        // The scene is stored and handed to the adapter before the groups are indexed and set, so
        // new rows are built against the new scene.
        this.childScene = drawChildScene;
        groupAdapter.setChildScene(drawChildScene);
        List<IconGroup> data = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(data);
    }

    private interface DrawChildMarker {
    }

    @Override
    protected void initData(Bundle state) {

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initData runs again on an already registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Mouse style is applied only on Android N (API 24) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        // A fresh id is generated on every initData call, so each activity instance gets its own
        // cache signature.
        cacheSignature = IdUtils.createId();
        listenFunctionContainerHeight();
        dialogHelper = new AudioPlayer(this);
        presenter = new SceneEditPresenter3(this, this);
        ((SimpleItemAnimator) (mRecycleView.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    private interface CropResultListener {
        void onCropped(Point start, Point end, String path);
    }

    public interface DismissCallback {
        void onFinish();
    }

    @Override
    public void showLoading(String title, DialogInterface.OnCancelListener listener) {
    }

    /**
     * Groups are indexed from zero.
     */
    private boolean isFirstIndex(int groupIndex) {
        return groupIndex == 0;
    }
}
