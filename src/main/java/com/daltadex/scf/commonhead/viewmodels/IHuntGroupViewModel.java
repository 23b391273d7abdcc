/*
 * Wraps a native hunt group view model. initialize and toggleHuntGroupLogin send actions, and four
 * getters return info, the toggle value, a label text and a show flag. Each of these six methods
 * throws IllegalStateException once m_handle is zero and logs entry and return with a millisecond
 * duration. Nothing is cached in Java, so every getter asks native again. register and unregister
 * skip the handle check. unregisterAndDestructor and ucfSignOut unregister before destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;

public class IHuntGroupViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Native object handle, where zero means destroyed. This class only ever clears it, so the
     * empty constructor leaves it at 0.
     */
    protected long m_handle;

    public IHuntGroupViewModel() {}

    public void register(IHuntGroupViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }
    /**
     * Unregistering happens while the handle is still non-zero, and destruction follows.
     * ucfSignOut performs the same two steps.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        unregister();
        destructor();
    }


    /**
     * Runs destructor when the object is collected. Because destructor zeroes m_handle, an object
     * that was already destroyed explicitly does not call destructorNative again here.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * The zero check limits destructorNative to one call. removeViewModel is called on each
     * invocation.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * The class enforces no order between initialize and the getters. Each of them only requires a
     * live handle.
     */
    public void initialize() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "initialize";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          // Timing begins before logFunctionCall, so the logged cost includes the entry log. For
          // example, a start of 2000 and an end of 2005 logs 5. A native exception skips the
          // return log.
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        initializeNative();

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    /**
     * Sends the toggle with no argument and returns nothing. Java keeps no login state, so later
     * getters read it from native.
     */
    public void toggleHuntGroupLogin() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "toggleHuntGroupLogin";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        toggleHuntGroupLoginNative();

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }

    public HuntGroupInfo getHuntGroupInfo() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "getHuntGroupInfo";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          // The whole HuntGroupInfo is passed to the return log, unlike the String getter, which
          // logs only a length.
          HuntGroupInfo jrvalue = getHuntGroupInfoNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }

    public boolean getHuntGroupLoginToggleButtonValue() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "getHuntGroupLoginToggleButtonValue";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          // The native boolean is returned and logged as is.
          boolean jrvalue = getHuntGroupLoginToggleButtonValueNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }

    public String getHuntGroupStateLabelText() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "getHuntGroupStateLabelText";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          String jrvalue = getHuntGroupStateLabelTextNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          // The label text itself is not logged. For example, a 9-character label logs "returned
          // string length: 9". A null result would throw NullPointerException before being
          // returned.
          String returnString = "returned string length: " + jrvalue.length();
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, returnString);
          return jrvalue;
          }

    public boolean getIfShowHuntGroupCell() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IHuntGroupViewModel is destroyed");
        }

        final String className = "IHuntGroupViewModel";
          final String funcName = "getIfShowHuntGroupCell";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          // The boolean result comes straight from native, with no Java-side default or caching.
          boolean jrvalue = getIfShowHuntGroupCellNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }


    // Methods
    private native void initializeNative();
    private native void toggleHuntGroupLoginNative();
    private native HuntGroupInfo getHuntGroupInfoNative();
    private native boolean getHuntGroupLoginToggleButtonValueNative();
    private native String getHuntGroupStateLabelTextNative();
    private native boolean getIfShowHuntGroupCellNative();

    //Native functions
    private native void registerNative(IHuntGroupViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();

}
