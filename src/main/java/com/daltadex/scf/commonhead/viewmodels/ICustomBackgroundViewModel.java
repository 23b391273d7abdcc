/*
 * Wraps a native custom-background object behind the handle in m_handle. It forwards
 * initialization, cover-image, enablement and dark-theme calls to private native methods. Every
 * public operation first checks that the handle is nonzero and throws IllegalStateException
 * otherwise; it then logs the call, invokes the native method and logs the elapsed milliseconds
 * with the result. Teardown runs through destructor, which is reached from sign-out, from
 * unregisterAndDestructor or from finalization, and it makes every later guarded call throw.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;

@SuppressWarnings({"Unused", "WeakerAccess"})
public class ICustomBackgroundViewModel extends UcfViewModelBase {
    // Zero means destroyed. Each guarded method throws when it sees zero, and destructor sets it
    // to zero after releasing the native side.
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Lets garbage collection release the native side if destructor was never called. A second
        // call skips the native release because the handle is already zero, though removeViewModel
        // still runs.
        destructor();
    }

    public final void destructor() {
        // This guard makes the native release happen at most once. Resetting to zero right after
        // it is what turns later guarded calls into IllegalStateException.
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }
        // Runs on every call, including when the handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    // Unlike the operations below, register and unregister skip the handle check.
    public void register(ICustomBackgroundViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    // Unregisters before destroying, so unregisterNative runs while the handle is still nonzero.
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initializeWithConversationId(String p_conversationId) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            // Arguments are not logged, because the name and value arrays are empty. Logs show
            // only the method name and its timing.
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithConversationId", new String[]{}, new Object[]{});
            // There is no try/finally around this call, so if the native call throws, the return
            // log is skipped and the exception reaches the caller.
            initializeWithConversationIdNative(p_conversationId);
            // Void methods log the literal string "void" as their result.
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithConversationId", System.currentTimeMillis() - start, "void");
        }
    }

    public void initializeWithConversationIdAndFetchImageAsync(String p_conversationId) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithConversationIdAndFetchImageAsync", new String[]{}, new Object[]{});
            initializeWithConversationIdAndFetchImageAsyncNative(p_conversationId);
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithConversationIdAndFetchImageAsync", System.currentTimeMillis() - start, "void");
        }
    }

    public void initializeWithContactId(String p_contactId) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithContactId", new String[]{}, new Object[]{});
            initializeWithContactIdNative(p_contactId);
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithContactId", System.currentTimeMillis() - start, "void");
        }
    }

    public boolean isCustomBackgroundEnabled() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "isCustomBackgroundEnabled", new String[]{}, new Object[]{});
            // The primitive result is logged and then returned unchanged.
            boolean result = isCustomBackgroundEnabledNative();
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "isCustomBackgroundEnabled", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public Image getCoverImage() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "getCoverImage", new String[]{}, new Object[]{});
            // The image is returned exactly as native produced it, with no null check here.
            Image result = getCoverImageNative();
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "getCoverImage", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    public void setAlwaysDarkTheme(boolean p_alwaysDarkTheme) {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "setAlwaysDarkTheme", new String[]{}, new Object[]{});
            // This class keeps no theme state of its own. isDarkTheme reads the answer back from
            // the native side.
            setAlwaysDarkThemeNative(p_alwaysDarkTheme);
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "setAlwaysDarkTheme", System.currentTimeMillis() - start, "void");
        }
    }

    public boolean isDarkTheme() {
        if (m_handle == 0L) {
            throw (new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed"));
        } else {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICustomBackgroundViewModel", "isDarkTheme", new String[]{}, new Object[]{});
            boolean result = isDarkThemeNative();
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "isDarkTheme", System.currentTimeMillis() - start, result);
            return (result);
        }
    }

    // Native counterparts of the public methods. Each guarded public method forwards its arguments
    // unchanged to the native method of matching name.
    private native void destructorNative();

    private native void registerNative(ICustomBackgroundViewModelCallback p_callback);

    private native void unregisterNative();

    private final native void initializeWithConversationIdNative(String p_conversationId);

    private final native void initializeWithConversationIdAndFetchImageAsyncNative(String p_conversationId);

    private final native void initializeWithContactIdNative(String p_contactId);

    private final native Image getCoverImageNative();

    private final native boolean isCustomBackgroundEnabledNative();

    private final native void setAlwaysDarkThemeNative(boolean p_alwaysDarkTheme);

    private final native boolean isDarkThemeNative();
}
