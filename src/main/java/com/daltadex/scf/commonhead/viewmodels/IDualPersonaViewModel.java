/*
 * Wraps a native viewmodel that reports caller ID options: whether the select caller ID button and
 * outgoing caller mode are enabled, the outgoing mode's label, and data for the caller ID action
 * sheet. Each getter checks that m_handle is nonzero, logs entry, calls its native counterpart,
 * and logs the result and elapsed time. None of the getters takes arguments or keeps state in
 * Java. destructor, unregister and sign-out follow the same handle lifecycle as the other
 * viewmodels in this package.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallerIdData;

//
// Dual persona VM
//
public class IDualPersonaViewModel extends UcfViewModelBase
{
    // Viewmodel pointer. JNI puts a jlong here when creating this.
    protected long m_handle;

    // Callback handle. JNI puts a jlong here when register is called.
    protected long m_callbackHandle;

    @Override
    protected void finalize()
    {
        destructor();     
    }

    public final void destructor()
    {
        // The native release runs only while the handle is nonzero, so repeated destructor calls
        // or a later finalize skip the native step.
        if (m_handle != 0) {
            destructorNative();

            // Zero the viewmodel pointer so that later calls on this
            // viewmodel throw instead of reaching native code.
            m_handle = 0;
        }
        // Registry removal happens on every call, whether or not a native release just ran.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    // Register viewmodel callbacks.
    public void register(IDualPersonaViewModelCallback callback)
    {
        registerNative(callback);
    }

    // Unregister viewmodel callbacks.
    public void unregister()
    {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregistering first keeps m_handle set while unregisterNative runs.
        unregister();
        destructor();
    }

    private native void registerNative(IDualPersonaViewModelCallback callback);
    private native void unregisterNative();

    

    

    

    //
    // Select Caller ID button enabled
    //
    public boolean isSelectCallerIdButtonEnabled() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "isSelectCallerIdButtonEnabled", 
            new String[0],
            new Object[0]); 

        // Each call asks native code afresh; the value is not cached in Java.
        ret = isSelectCallerIdButtonEnabledNative();

        }
        LogHelper.logFunctionReturn("IDualPersonaViewModel", "isSelectCallerIdButtonEnabled",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isSelectCallerIdButtonEnabledNative ();

    //
    // Outgoing Caller mode enabled
    //
    public boolean isOutgoingCallerModeEnabled() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "isOutgoingCallerModeEnabled", 
            new String[0],
            new Object[0]); 

        // The returned flag is logged as the result before being returned.
        ret = isOutgoingCallerModeEnabledNative();

        }
        LogHelper.logFunctionReturn("IDualPersonaViewModel", "isOutgoingCallerModeEnabled",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isOutgoingCallerModeEnabledNative ();

    //
    // Outgoing Caller mode label
    //
    public String getOutgoingCallerModeLabel() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        String ret;
        String retLog;
        {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "getOutgoingCallerModeLabel", 
            new String[0],
            new Object[0]); 

        ret = getOutgoingCallerModeLabelNative();
        // Only the label's length is logged, so an empty label shows as length 0.
        retLog = "returned string length: " + ret.length();
        }
        LogHelper.logFunctionReturn("IDualPersonaViewModel", "getOutgoingCallerModeLabel",
        (System.currentTimeMillis() - initialTime), retLog);
        return ret;
    }
    private final native String getOutgoingCallerModeLabelNative ();

    //
    // Data for the caller id action sheet
    //
    public CallerIdData getCallerIdData() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        CallerIdData ret;
        {
        LogHelper.logFunctionCall("IDualPersonaViewModel", "getCallerIdData", 
            new String[0],
            new Object[0]); 

        // The CallerIdData object is returned as received and is also passed whole to the logger.
        ret = getCallerIdDataNative();

        }
        LogHelper.logFunctionReturn("IDualPersonaViewModel", "getCallerIdData",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native CallerIdData getCallerIdDataNative ();

}
