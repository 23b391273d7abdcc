/*
 * Wraps a native home-tab meetings view model. One getter returns the whole meetings info, another
 * returns text for a joined call by meeting UUID, tryJoinWebexMeeting returns a boolean from
 * native, and two void methods send telemetry and a click. Each of these five methods throws
 * IllegalStateException once m_handle is zero and is bracketed by LogHelper entry and return logs
 * with a millisecond duration. register and unregister skip the handle check. Teardown via
 * unregisterAndDestructor or ucfSignOut unregisters first.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.commonhead.models.HomeTabMeetingActionType;
import com.daltadex.scf.commonhead.models.HomeTabMeetingsInfo;

public class IHomeTabMeetingsViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Native object handle, where zero marks the object as destroyed. This class only ever assigns
     * 0 to it.
     */
    protected long m_handle;

    public IHomeTabMeetingsViewModel() {}

    public void register(IHomeTabMeetingsViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }
    /**
     * Unregistering runs before destruction, while the handle is still live. ucfSignOut repeats
     * the same sequence.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        unregister();
        destructor();
    }


    protected void finalize() {
        destructor();
    }

    /**
     * The zero check makes native destruction happen at most once, so finalize after an explicit
     * destroy does not call destructorNative again. removeViewModel runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public HomeTabMeetingsInfo getHomeTabMeetingsInfo() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHomeTabMeetingsViewModel is destroyed");
        }

        final String className = "IHomeTabMeetingsViewModel";
          final String funcName = "getHomeTabMeetingsInfo";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          // funcStartTime is read before logFunctionCall, so the cost includes the entry log. For
          // example, a start of 5000 and an end of 5003 logs 3. A native exception skips the
          // return log.
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          // The native result is returned as is, and the whole object is handed to the return log
          // rather than a summary.
          HomeTabMeetingsInfo jrvalue = getHomeTabMeetingsInfoNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }

    /**
     * The meeting UUID is neither null-checked nor logged, because the argument arrays are empty.
     */
    public String getJoinedCallText(java.util.UUID webexMeeetingId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHomeTabMeetingsViewModel is destroyed");
        }

        final String className = "IHomeTabMeetingsViewModel";
          final String funcName = "getJoinedCallText";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          String jrvalue = getJoinedCallTextNative(webexMeeetingId);

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          // Only the length goes to the log. For example, a 17-character result logs "returned
          // string length: 17". A null result would throw NullPointerException here before
          // anything is returned.
          String returnString = "returned string length: " + jrvalue.length();
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, returnString);
          return jrvalue;
          }

    /**
     * The native boolean is returned unchanged and also passed directly to the return log.
     */
    public boolean tryJoinWebexMeeting(java.util.UUID webexMeeetingId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHomeTabMeetingsViewModel is destroyed");
        }

        final String className = "IHomeTabMeetingsViewModel";
          final String funcName = "tryJoinWebexMeeting";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          boolean jrvalue = tryJoinWebexMeetingNative(webexMeeetingId);

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }

    /**
     * The method returns nothing and has no try/finally, so an exception from native leaves the
     * return log unwritten.
     */
    public void sendTelemetry(HomeTabMeetingActionType actionType) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHomeTabMeetingsViewModel is destroyed");
        }

        final String className = "IHomeTabMeetingsViewModel";
          final String funcName = "sendTelemetry";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        sendTelemetryNative(actionType);

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    /**
     * Takes no arguments. It applies the same destroyed check and logging as the other wrappers
     * before forwarding to native.
     */
    public void onClickDoItLater() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHomeTabMeetingsViewModel is destroyed");
        }

        final String className = "IHomeTabMeetingsViewModel";
          final String funcName = "onClickDoItLater";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        onClickDoItLaterNative();

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }


    // Methods
    private native HomeTabMeetingsInfo getHomeTabMeetingsInfoNative();
    private native String getJoinedCallTextNative(java.util.UUID webexMeeetingId);
    private native boolean tryJoinWebexMeetingNative(java.util.UUID webexMeeetingId);
    private native void sendTelemetryNative(HomeTabMeetingActionType actionType);
    private native void onClickDoItLaterNative();

    //Native functions
    private native void registerNative(IHomeTabMeetingsViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();

}
