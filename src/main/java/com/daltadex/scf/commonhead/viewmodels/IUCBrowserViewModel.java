/*
 * Wraps a native single sign-on browser view model object for Java callers, and its lifetime is
 * tracked by the m_handle field. Each guarded public operation first checks that the handle is
 * nonzero and throws IllegalStateException otherwise. It then logs entry through LogHelper, calls
 * the matching private native method, and logs the elapsed milliseconds and the result. Callbacks
 * are attached with register and detached with unregister. destructor frees the native side once,
 * zeroes the handle and removes the object from the UcfViewModels registry, so every guarded call
 * after that throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult;

/**
 * Both teardown paths call unregister before destructor, because destructor by itself never calls
 * unregisterNative.
 */
public class IUCBrowserViewModel extends UcfViewModelBase {
    /**
     * If the object was never torn down, garbage-collector finalization still frees the native
     * side. If it was torn down already, the zero handle skips the native call.
     */
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
    	// Repeated calls are harmless for the native object: the first call frees it and zeroes
    	// m_handle, and later calls skip destructorNative.
    	if (m_handle != 0) {
    		destructorNative();
    		m_handle = 0;
    	}
    	// This runs even when the handle is already zero, so the registry entry is removed by
    	// whichever path arrives first.
    	UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * The callback is passed straight to native code with no m_handle or null check.
     */
    public void register(IUCBrowserViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * UCF signOut notify
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }
	
	public void ucProcessSSOLoginResult(UCBrowserLoginSSONavResult result, String userName, String fedSSOTrackingId) {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IUCBrowserViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        // The argument arrays are empty, so userName and the tracking id never reach the log.
        LogHelper.logFunctionCall("IUCBrowserViewModel", "ucProcessSSOLoginResult", new String[] {}, new Object[] {});
        ucProcessSSOLoginResultNative(result, userName, fedSSOTrackingId);
        // If the native call throws, this return entry is skipped, because there is no try/finally
        // here.
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "ucProcessSSOLoginResult", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	public void ucCancelSSOLogin() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IUCBrowserViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "ucCancelSSOLogin", new String[] {}, new Object[] {});
        ucCancelSSOLoginNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "ucCancelSSOLogin", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	public boolean getAllowExternalBrowser() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IUCBrowserViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "getAllowExternalBrowser", new String[] {}, new Object[] {});
        boolean __result = getAllowExternalBrowserNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "getAllowExternalBrowser", System.currentTimeMillis() - functionCallTicks, __result);
        return __result;
    }
	
	public boolean isEdgeConnectivityAvailable() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IUCBrowserViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCBrowserViewModel", "isEdgeConnectivityAvailable", new String[] {}, new Object[] {});
        boolean __result = isEdgeConnectivityAvailableNative();
        LogHelper.logFunctionReturn("IUCBrowserViewModel", "isEdgeConnectivityAvailable", System.currentTimeMillis() - functionCallTicks, __result);
        return __result;
    }
	
	
	// Native methods
	
	native private void destructorNative();
	
	native private void registerNative(IUCBrowserViewModelCallback callback);
	
	native private void unregisterNative();
	
	private final native void ucProcessSSOLoginResultNative(UCBrowserLoginSSONavResult result, String userName, String fedSSOTrackingId);
	
	private final native void ucCancelSSOLoginNative();
	
	private final native boolean getAllowExternalBrowserNative();
	
	private final native boolean isEdgeConnectivityAvailableNative();
	
	// Data members

    protected long m_handle;
    protected long m_callbackHandle;
}
