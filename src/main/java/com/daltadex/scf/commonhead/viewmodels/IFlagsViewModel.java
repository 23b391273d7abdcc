/*
 * Exposes a native flags model to Java: getFlaggedMessages and toggleMessageFlag forward to
 * private native methods, and each call is wrapped in LogHelper entry and return logging with a
 * millisecond duration. Both methods throw IllegalStateException once m_handle is zero. register
 * and unregister do not check the handle. unregisterAndDestructor and ucfSignOut unregister first
 * and then destroy.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.commonhead.models.FlaggedMessage;

import java.util.List;

public class IFlagsViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Native object handle, where zero means destroyed. This class only ever clears it, so the
     * empty constructor leaves it at 0.
     */
    protected long m_handle;

    public IFlagsViewModel() {}

    public void register(IFlagsViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }
    /**
     * Unregistering runs while the handle is still live, and destruction comes after it.
     * ucfSignOut runs the same two steps.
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
     * The native side is destroyed at most once: after an explicit call the zero check skips
     * destructorNative, including the later call from finalize. removeViewModel still runs on
     * every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public List<FlaggedMessage> getFlaggedMessages() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IFlagsViewModel is destroyed");
        }

        final String className = "IFlagsViewModel";
          final String funcName = "getFlaggedMessages";
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          // The start time is taken before logFunctionCall, so the logged cost covers the entry
          // log plus the native call. For example, a start of 1000 and an end of 1012 logs 12. A
          // native exception skips the return log.
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

          List<FlaggedMessage> jrvalue = getFlaggedMessagesNative();

          final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
          LogHelper.logFunctionReturn(className, funcName, funcTimeCost, jrvalue);
          return jrvalue;
          }

    public void toggleMessageFlag(FlaggedMessage flaggedMessage) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IFlagsViewModel is destroyed");
        }

        final String className = "IFlagsViewModel";
          final String funcName = "toggleMessageFlag";
          // The argument arrays are empty, so the flagged message is not written to the entry log
          // even though it is passed to native.
          final String departArgNames[] = {};
          final Object departArgValues[] = {};
          final long funcStartTime = System.currentTimeMillis();
          LogHelper.logFunctionCall(className, funcName, departArgNames, departArgValues);

        toggleMessageFlagNative(flaggedMessage);

        final long funcTimeCost = System.currentTimeMillis() - funcStartTime;
        LogHelper.logFunctionReturn(className, funcName, funcTimeCost, "void");
    }


    // Methods
    private native List<FlaggedMessage> getFlaggedMessagesNative();
    private native void toggleMessageFlagNative(FlaggedMessage flaggedMessage);

    //Native functions
    private native void registerNative(IFlagsViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();

}
