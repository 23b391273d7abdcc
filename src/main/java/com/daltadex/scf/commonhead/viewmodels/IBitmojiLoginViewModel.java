package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBitmojiLoginViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IBitmojiLoginViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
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

    public boolean isAuthenticated() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "isAuthenticated", new String[] {  }, new Object[] {  });
        final boolean result = isAuthenticatedNative();
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "isAuthenticated", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getAuthenticationUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "getAuthenticationUrl", new String[] {  }, new Object[] {  });
        final String result = getAuthenticationUrlNative();
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "getAuthenticationUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void login(final String authorizationCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "login", new String[] { "authorizationCode" }, new Object[] { authorizationCode });
        loginNative(authorizationCode);
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "login", System.currentTimeMillis() - startTime, "void");
    }

    public void logout() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBitmojiLoginViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBitmojiLoginViewModel", "logout", new String[] {  }, new Object[] {  });
        logoutNative();
        LogHelper.logFunctionReturn("IBitmojiLoginViewModel", "logout", System.currentTimeMillis() - startTime, "void");
    }

    private native boolean isAuthenticatedNative();
    private native String getAuthenticationUrlNative();
    private native void loginNative(final String authorizationCode);
    private native void logoutNative();
    private native void destructorNative();
    private native void registerNative(final IBitmojiLoginViewModelCallback callback);
    private native void unregisterNative();
}
