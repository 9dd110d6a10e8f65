/*
 * Extends LifecycleListener. Each of its two void methods takes a ResultCallback typed to the bean
 * it is given, SpeckStory or SpeckProspect, so any result comes back through that callback.
 */
package com.telritra.android.maker.module.contract.main;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;

public interface StoryProspectView extends LifecycleListener {

    void saveSpeckStory(SpeckStory speckStory,int maxRepeatTimes,String sceneSpeck,int maxScore,int maxError, ResultCallback<SpeckStory> callback);

    void requestProspectSpeck(String sceneSpeck,String themeSpeck,SpeckProspect speckProspect,ResultCallback<SpeckProspect> callback);

}
