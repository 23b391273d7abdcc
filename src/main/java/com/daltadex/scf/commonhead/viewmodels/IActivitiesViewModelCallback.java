package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Activity;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IActivitiesViewModelCallback {
    default void onAudioVideoCallActivitiesChanged(List<Activity> activities) {}

    default void onAudioVideoCallActivitiesChangedNative(List<Activity> activities) {
        LogHelper.logFunctionCall("IActivitiesViewModel", "onAudioVideoCallActivitiesChanged", new String[] { "activities" }, new Object[] { activities });
        final long startTime = System.currentTimeMillis();
        try {
            onAudioVideoCallActivitiesChanged(activities);
        } finally {
            LogHelper.logFunctionReturn("IActivitiesViewModel", "onAudioVideoCallActivitiesChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
