/*
 * Exposes two true/false queries from a native view model identified by m_handle. Each query
 * refuses to run once m_handle is zero, logs the call, calls the native method, and logs the
 * elapsed milliseconds with the result. destructor frees the native side once and removes the
 * object from UcfViewModels. finalize, ucfSignOut and unregisterAndDestructor all end in
 * destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IE911CERViewModel extends UcfViewModelBase {

    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * Runs when the garbage collector reclaims the object, so the native side is freed even if no
     * caller destroyed it.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero check frees the native side at most once. Removal from UcfViewModels happens on
     * every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IE911CERViewModelCallback callback)
    {
        registerNative(callback);
    }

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
        unregister();
        destructor();
    }

    public boolean isE911CEREnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911CERViewModel is destroyed");
        }

        // The clock starts before the call is logged, so the logged duration includes that logging
        // as well as the native call.
        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911CERViewModel", "isE911CEREnabled", new String[]{}, new Object[]{});
        boolean isE911CEREnabledRet = isE911CEREnabledNative();
        LogHelper.logFunctionReturn("IE911CERViewModel", "isE911CEREnabled", System.currentTimeMillis() - startTimeMillis, isE911CEREnabledRet);
        return isE911CEREnabledRet;
    }

    public boolean isE911CERLocationValid() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911CERViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911CERViewModel", "isE911CERLocationValid", new String[]{}, new Object[]{});
        boolean isE911CERLocationValidRet = isE911CERLocationValidNative();
        LogHelper.logFunctionReturn("IE911CERViewModel", "isE911CERLocationValid", System.currentTimeMillis() - startTimeMillis, isE911CERLocationValidRet);
        return isE911CERLocationValidRet;
    }


    private native void destructorNative();

    private native void registerNative(IE911CERViewModelCallback callback);

    private native void unregisterNative();

    private final native boolean isE911CEREnabledNative();

    private final native boolean isE911CERLocationValidNative();

}
