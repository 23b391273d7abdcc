/*
 * Wraps a native DTMF object that is initialized with a call id. It forwards digit sending and
 * three capability or display queries to private native methods. Each public operation checks
 * m_handle and throws IllegalStateException when it is zero; it then logs the call without
 * arguments and logs the elapsed milliseconds with the result. This class has no callback
 * registration, so sign-out only runs destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

@SuppressWarnings({"Unused", "WeakerAccess"})
public class IDTMFViewModel extends UcfViewModelBase {
    // Zero means destroyed. destructor resets it after the single native release, and every
    // guarded method throws once it is zero.
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }
        // Runs even when the handle was already zero, so a repeated destructor still removes the
        // instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        // There is no unregister step because this class has no register method.
        destructor();
    }

    public void initialize(String p_callId) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel IDTMFViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDTMFViewModel", "initialize", new String[]{}, new Object[]{});
            // The call id goes to native unchanged. Nothing here checks it for null or empty.
            initializeNative(p_callId);
            LogHelper.logFunctionReturn("IDTMFViewModel", "initialize", System.currentTimeMillis() - start, "void");
        }
    }

    /**
     * Sends DTMF. Only the length of the returned string is logged.
     */
    public String sendDTMF(String digit) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel IDTMFViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDTMFViewModel", "sendDTMF", new String[]{}, new Object[]{});
            // The result must be non-null, because its length is read for the return log before it
            // is returned. A null from native would throw NullPointerException at that step.
            String result = sendDTMFNative(digit);
            // For example, a one-character result logs "returned string length: 1".
            LogHelper.logFunctionReturn("IDTMFViewModel", "sendDTMF", System.currentTimeMillis() - start, "returned string length: " + result.length());
            return (result);
        }
    }

    /**
     * Returns whether DTMF tones can be played.
     */
    public boolean canPlayDTMFTone() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel IDTMFViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDTMFViewModel", "canPlayDTMFTone", new String[]{}, new Object[]{});
            boolean result = canPlayDTMFToneNative();
            // The boolean result is logged directly, unlike sendDTMF, which logs only a length.
            LogHelper.logFunctionReturn("IDTMFViewModel", "canPlayDTMFTone", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public boolean shouldShowDTMFDigits() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel IDTMFViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDTMFViewModel", "shouldShowDTMFDigits", new String[]{}, new Object[]{});
            boolean result = shouldShowDTMFDigitsNative();
            LogHelper.logFunctionReturn("IDTMFViewModel", "shouldShowDTMFDigits", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public boolean shouldShowCallControl() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel IDTMFViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDTMFViewModel", "shouldShowCallControl", new String[]{}, new Object[]{});
            boolean result = shouldShowCallControlNative();
            LogHelper.logFunctionReturn("IDTMFViewModel", "shouldShowCallControl", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    // Native counterparts of the public methods. sendDTMFNative receives the digit string exactly
    // as passed to sendDTMF.
    private native void destructorNative();

    private final native void initializeNative(String p_callId);

    private final native String sendDTMFNative(String digit);

    private final native boolean canPlayDTMFToneNative();

    private final native boolean shouldShowDTMFDigitsNative();

    private final native boolean shouldShowCallControlNative();
}
