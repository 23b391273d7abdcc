/*
 * Forwards the disclaimer flow (configuration, info lookup, prompt results, reconnect and a
 * monitor flag) to a native view model identified by m_handle. Each public method except the
 * lifecycle ones throws IllegalStateException once m_handle is zero. Otherwise it logs the call
 * with an empty argument list, runs the native method, and logs the elapsed milliseconds and the
 * result. For void methods the logged result is the string "void". A callback attaches through
 * register, and destructor, finalize, ucfSignOut and unregisterAndDestructor release the native
 * side.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.E911DisclaimerConfig;
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo;

public class IE911DisclaimerViewModel extends UcfViewModelBase {

    /**
     * Zero means destroyed. destructor sets it, and every disclaimer method checks it before
     * calling native code.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero check keeps destructorNative from running twice when finalize follows an explicit
     * destroy. The UcfViewModels removal is still repeated on each call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the disclaimer methods, this has no handle check and no logging; the callback goes
     * straight to registerNative.
     */
    public void register(IE911DisclaimerCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    /**
     * unregister runs first, while m_handle is still set. destructor then zeroes m_handle, and
     * after that every query throws.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The config is passed to native code but not logged, because the logged argument arrays are
     * always empty.
     */
    public void initialize(E911DisclaimerConfig disclaimerConfig) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(disclaimerConfig);
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "initialize", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public E911DisclaimerInfo getE911DisclaimerInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "getE911DisclaimerInfo", new String[]{}, new Object[]{});
        // The native result is returned unchanged and is also handed to the return log.
        E911DisclaimerInfo ee911DisclaimerInfo = getE911DisclaimerInfoNative();
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "getE911DisclaimerInfo", System.currentTimeMillis() - startTimeMillis, ee911DisclaimerInfo);
        return ee911DisclaimerInfo;
    }

    /**
     * The flag goes to native code as is and does not appear in the call log.
     */
    public void acknowledgeE911Prompt(boolean isKeepCurrentLocation) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "acknowledgeE911Prompt", new String[]{}, new Object[]{});
        acknowledgeE911PromptNative(isKeepCurrentLocation);
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "acknowledgeE911Prompt", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public void performReconnect() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "performReconnect", new String[]{}, new Object[]{});
        performReconnectNative();
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "performReconnect", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public boolean isE911LocationMonitorEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "isE911LocationMonitorEnabled", new String[]{}, new Object[]{});
        boolean isE911LocationMonitorEnabled = isE911LocationMonitorEnabledNative();
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "isE911LocationMonitorEnabled", System.currentTimeMillis() - startTimeMillis, isE911LocationMonitorEnabled);
        return isE911LocationMonitorEnabled;
    }

    /**
     * success is forwarded unchanged. No Java-side state records that the prompt happened.
     */
    public void didPromptE911Disclaimer(boolean success) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "didPromptE911Disclaimer", new String[]{}, new Object[]{});
        didPromptE911DisclaimerNative(success);
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "didPromptE911Disclaimer", System.currentTimeMillis() - startTimeMillis, "void");
    }

    public void didPromptE911DisclaimerUpdateLocation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "didPromptE911DisclaimerUpdateLocation", new String[]{}, new Object[]{});
        didPromptE911DisclaimerUpdateLocationNative();
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "didPromptE911DisclaimerUpdateLocation", System.currentTimeMillis() - startTimeMillis, "void");
    }

    /**
     * Same shape as didPromptE911Disclaimer but calls a separate native method. Which one to call
     * is left to the caller.
     */
    public void initialPromptE911Disclaimer(boolean success) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
        }

        final long startTimeMillis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911DisclaimerViewModel", "initialPromptE911Disclaimer", new String[]{}, new Object[]{});
        initialPromptE911DisclaimerNative(success);
        LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "initialPromptE911Disclaimer", System.currentTimeMillis() - startTimeMillis, "void");
    }


    private native void destructorNative();

    private native void registerNative(IE911DisclaimerCallback callback);

    private native void unregisterNative();

    private final native void initializeNative(E911DisclaimerConfig disclaimerConfig);

    private final native E911DisclaimerInfo getE911DisclaimerInfoNative();

    private final native void acknowledgeE911PromptNative(boolean isKeepCurrentLocation);

    private final native void performReconnectNative();

    private final native boolean isE911LocationMonitorEnabledNative();

    private final native void didPromptE911DisclaimerNative(boolean success);

    private final native void didPromptE911DisclaimerUpdateLocationNative();

    private final native void initialPromptE911DisclaimerNative(boolean success);
}
