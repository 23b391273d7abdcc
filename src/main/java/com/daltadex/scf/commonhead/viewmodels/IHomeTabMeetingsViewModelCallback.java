/*
 * Defines the listener for home-tab meetings changes. Implementers override
 * onHomeTabMeetingsInfoChanged, which is empty by default. onHomeTabMeetingsInfoChangedNative
 * wraps that call in LogHelper logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.HomeTabMeetingsInfo;

public interface IHomeTabMeetingsViewModelCallback {

    /**
    called when Meetings info changed
    */

    default void onHomeTabMeetingsInfoChanged(HomeTabMeetingsInfo homeTabMeetingsInfo){};


    /**
     * Unlike the view-model wrappers, this logs the argument's name and value and starts timing
     * after the entry log. It writes the return log in finally, so the return is logged even when
     * the handler throws.
     */
    default void onHomeTabMeetingsInfoChangedNative(HomeTabMeetingsInfo homeTabMeetingsInfo) {
        final String className = "IHomeTabMeetingsViewModel";
            final String funcName = "onHomeTabMeetingsInfoChanged";
            final String departArgNames[] = {"homeTabMeetingsInfo"};
            final Object departArgValues[] = {homeTabMeetingsInfo};
            LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);
            final long funcStartTime = System.currentTimeMillis();
            try {
                         onHomeTabMeetingsInfoChanged(homeTabMeetingsInfo);
            } finally {
                final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
                LogHelper.logFunctionReturn(className, funcName, funcTimeCost, null);
            }

        }        }
