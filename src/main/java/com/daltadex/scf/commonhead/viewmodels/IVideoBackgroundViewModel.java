/*
 * Exposes a native video background view model for camera preview control. It follows the same
 * handle discipline as the other view model wrappers: every operation throws IllegalStateException
 * once m_handle is zero. Otherwise the operation logs, calls its private native method and logs
 * the elapsed milliseconds. Callers attach an IVideoBackgroundViewModelCallback with register.
 * destructor frees the native object, zeroes the handle and removes the wrapper from
 * UcfViewModels, whether it is reached from finalize, unregisterAndDestructor or ucfSignOut.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo;

/**
 * The Java side keeps no camera state; mirroring, camera choice and video state live behind the
 * native calls.
 */
public class IVideoBackgroundViewModel extends UcfViewModelBase {
    protected void finalize() {
        destructor();
    }

    /**
     * The native object is freed only while the handle is nonzero, so destructor can run again
     * from finalize without a second native free.
     */
    public final void destructor() {
    	if (m_handle != 0) {
    		destructorNative();
    		m_handle = 0;
    	}
    	// This is reached on every call, so the wrapper is dropped from the registry even when the
    	// native object was freed earlier.
    	UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * register does not check m_handle, unlike the operations below.
     */
    public void register(IVideoBackgroundViewModelCallback callback) {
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
	
	/**
	 * The callControllerId is passed to native code unvalidated, and it does not appear in the
	 * entry log because the argument arrays are empty.
	 */
	public void initialize(String callControllerId) {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IVideoBackgroundViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(callControllerId);
        LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "initialize", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	public VideoBackgroundInfo getVideoBackgroundInfo() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IVideoBackgroundViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "getVideoBackgroundInfo", new String[] {}, new Object[] {});
        // The returned object is logged and handed back as is; this method does no null check on
        // it.
        VideoBackgroundInfo __result = getVideoBackgroundInfoNative();
        LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "getVideoBackgroundInfo", System.currentTimeMillis() - functionCallTicks, __result);
        return __result;
    }
	
	/**
	 * swapCamera and toggleMirrored take no arguments, and any change they cause happens in native
	 * code.
	 */
	public void swapCamera() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IVideoBackgroundViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "swapCamera", new String[] {}, new Object[] {});
        swapCameraNative();
        LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "swapCamera", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	public void toggleMirrored() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IVideoBackgroundViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "toggleMirrored", new String[] {}, new Object[] {});
        toggleMirroredNative();
        LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "toggleMirrored", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	/**
	 * startVideo is guarded like the other operations, so it throws after destructor has run.
	 */
	public void startVideo() {
		if (m_handle == 0) {
            throw new IllegalStateException( "The viewmodel IVideoBackgroundViewModel is destroyed");
        }
        long functionCallTicks = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "startVideo", new String[] {}, new Object[] {});
        startVideoNative();
        // If the native call throws, this return entry is not written, because the call is not
        // wrapped in try/finally.
        LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "startVideo", System.currentTimeMillis() - functionCallTicks, "void");
    }
	
	
	// Native methods
	
	native private void destructorNative();
	
	native private void registerNative(IVideoBackgroundViewModelCallback callback);
	
	native private void unregisterNative();
	
	private final native void initializeNative(String callControllerId);
	
	private final native VideoBackgroundInfo getVideoBackgroundInfoNative();
	
	private final native void swapCameraNative();
	
	private final native void toggleMirroredNative();
	
	private final native void startVideoNative();
	
	// Data members

    protected long m_handle;
    protected long m_callbackHandle;
}
