/*
 * Wraps a native call-back view model. Each public data method checks that the native handle is
 * still live, logs the call, forwards to a matching private native method, then logs the elapsed
 * milliseconds with the result. The lifetime runs from register through the data calls to
 * unregister and destructor, called directly or through unregisterAndDestructor or ucfSignOut,
 * with finalize as a fallback. The handle is the shared state: once destructor zeroes it, every
 * data method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallBackModelInfo;
import com.daltadex.scf.commonhead.models.CallBackNumber;

public class ICallBackViewModel extends UcfViewModelBase {
    /**
     * Treated as live while nonzero; destructor is the only place that clears it, and no method in
     * this class assigns it a nonzero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Fallback release at finalization, so an instance never passed to destructor still frees its
     * native side and leaves the registry.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero test makes destructorNative run at most once per handle, but removeViewModel runs
     * on every call, including a repeat call from finalize after an explicit destroy.
     */
    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the data methods, there is no handle check here: the callback goes straight to
     * registerNative.
     */
    public void register ( final ICallBackCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    /**
     * Runs unregisterNative before the handle is released; ucfSignOut performs the same two steps
     * in the same order.
     */
    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public CallBackModelInfo getCallBackInfo ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so argument values never reach the log, only the
        // class and method names.
        LogHelper.logFunctionCall("ICallBackViewModel", "getCallBackInfo", new String[] { }, new Object[] {  });
        CallBackModelInfo logValue = getCallBackInfoNative();
        // Elapsed time is wall-clock milliseconds: a start at 1000 and a return at 1012 logs 12.
        // The returned object itself is handed to the logger.
        LogHelper.logFunctionReturn("ICallBackViewModel", "getCallBackInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void refreshCallBackInfo ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "refreshCallBackInfo", new String[] { }, new Object[] {  });
        refreshCallBackInfoNative();
        LogHelper.logFunctionReturn("ICallBackViewModel", "refreshCallBackInfo", System.currentTimeMillis() - startTime, "void");

    }

    public void selectCallBackNumber ( final CallBackNumber number ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "selectCallBackNumber", new String[] { }, new Object[] {  });
        selectCallBackNumberNative(number);
        LogHelper.logFunctionReturn("ICallBackViewModel", "selectCallBackNumber", System.currentTimeMillis() - startTime, "void");

    }

    public void disconnectCallBackNumber ( final CallBackNumber number ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "disconnectCallBackNumber", new String[] { }, new Object[] {  });
        disconnectCallBackNumberNative(number);
        LogHelper.logFunctionReturn("ICallBackViewModel", "disconnectCallBackNumber", System.currentTimeMillis() - startTime, "void");

    }

    public String getText ( final CallBackNumber number ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "getText", new String[] { }, new Object[] {  });
        String logValue = getTextNative(number);
        // Only the length is logged, not the text; a null from getTextNative would raise
        // NullPointerException on this line before anything is returned.
        LogHelper.logFunctionReturn("ICallBackViewModel", "getText", System.currentTimeMillis() - startTime, "returned string length: " + logValue.length());

        return logValue;
    }

    /**
     * Each public data method forwards to exactly one of these private natives, so they are
     * reached only after that method's handle check and logging.
     */
    private final native void disconnectCallBackNumberNative ( final CallBackNumber number );

    private final native CallBackModelInfo getCallBackInfoNative ( );

    private final native String getTextNative ( final CallBackNumber number );

    private final native void refreshCallBackInfoNative ( );

    private final native void selectCallBackNumberNative ( final CallBackNumber number );

    private native void destructorNative ( );

    private native void registerNative ( final ICallBackCallback callback );

    private native void unregisterNative ( );

}
