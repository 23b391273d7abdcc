/*
 * Wraps a native call-window view model so Java code can query and drive call windows by call id.
 * Each public operation first requires a nonzero m_handle and otherwise throws
 * IllegalStateException. It then logs the call, forwards to its private native counterpart, and
 * logs the elapsed milliseconds and the result. The lifecycle runs register, then any number of
 * operations, then unregister followed by destructor, which releases the native side once, zeroes
 * m_handle and drops this object from the UcfViewModels registry; finalize repeats destructor as a
 * fallback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class ICallWindowViewModel extends UcfViewModelBase
{
	/**
	 * Nonzero means the native side is live; destructor is the only Java code here that writes it,
	 * setting it to 0, after which every guarded public method throws instead of calling native
	 * code.
	 */
	protected long m_handle;
	/**
	 * Neither read nor written by this class's Java code; it sits beside m_handle as protected
	 * state for code outside this file.
	 */
	protected long m_callbackHandle;
	
	/**
	 * Lets garbage collection release the native side of a view model nobody destroyed explicitly;
	 * if destructor already ran, the zero handle skips destructorNative and only the registry
	 * removal repeats.
	 */
	protected void finalize()
	{
		destructor();
	}
	
	private native void destructorNative();
	
	/**
	 * Final, so subclasses cannot bypass the handle check or the registry removal; a second call
	 * skips destructorNative because the first call set the handle to 0.
	 */
	public final void destructor()
	{
		if (m_handle != 0)
		{			
			destructorNative();
			// Zeroing right after the native release turns every later guarded call into an
			// IllegalStateException rather than a native call on a destroyed handle.
			m_handle = 0;
		}
		// Runs even when the handle was already 0, so the registry entry is removed on every call,
		// not only the first.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	private native void registerNative(ICallWindowViewModelCallback callback);
	/**
	 * No handle check here, unlike the operations below; the callback object goes straight to
	 * native code, which is what lets the ICallWindowViewModelCallback events reach Java.
	 */
	public void register(ICallWindowViewModelCallback callback)
	{
		registerNative(callback);
	}
	private native void unregisterNative();
	/**
	 * Also unguarded, so it still reaches unregisterNative after destructor has zeroed the handle.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	/**
	 * Unregisters first, so the callback is detached while m_handle is still nonzero, then
	 * destroys; reversing the order would unregister against an already released native object.
	 */
	public void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}
	
	/**
	 * Performs the same unregister-then-destroy sequence as unregisterAndDestructor, so a sign-out
	 * leaves this view model unusable.
	 */
	public void ucfSignOut()
	{
		unregister();
		destructor();
	}
	
	private final native void brickletPressedNative(String callId);
	/**
	 * Template for every operation below: guard on m_handle, time, log, forward, log;
	 * logFunctionCall gets empty name and value arrays, so arguments such as callId never appear
	 * in the log.
	 */
	public void brickletPressed(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		// Taken before logFunctionCall, so the logged duration includes the call-log cost as well
		// as the native call; a 12 ms native call with 1 ms of logging logs 13.
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "brickletPressed", new String[]{}, new Object[]{});
		brickletPressedNative(callId);
		// Void operations log the literal "void" as their result.
		LogHelper.logFunctionReturn("ICallWindowViewModel", "brickletPressed", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native void showCallWindowNative(String callId);
	public void showCallWindow(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "showCallWindow", new String[]{}, new Object[]{});
		showCallWindowNative(callId);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "showCallWindow", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native void closeCallWindowNative(String callId);
	public void closeCallWindow(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "closeCallWindow", new String[]{}, new Object[]{});
		closeCallWindowNative(callId);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "closeCallWindow", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native void messageboxConfirmedNative(String callId, com.daltadex.scf.commonhead.models.MessageType msgType);
	public void messageboxConfirmed(String callId, com.daltadex.scf.commonhead.models.MessageType msgType)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "messageboxConfirmed", new String[]{}, new Object[]{});
		messageboxConfirmedNative(callId, msgType);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "messageboxConfirmed", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native String getCallTitleNative(String callId);
	/**
	 * Returns whatever string the native side produced; only its length is logged, not its text.
	 */
	public String getCallTitle(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "getCallTitle", new String[]{}, new Object[]{});
		String returnValue = getCallTitleNative(callId);
		// For a title "Team sync" this logs "returned string length: 9", so the title itself never
		// reaches the log.
		String returnValueLog = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallTitle", System.currentTimeMillis() - startTime, returnValueLog);
		return returnValue;
	}
	
	private final native com.daltadex.scf.commonhead.models.WindowState getCallWindowStateNative(String callId);
	public com.daltadex.scf.commonhead.models.WindowState getCallWindowState(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "getCallWindowState", new String[]{}, new Object[]{});
		com.daltadex.scf.commonhead.models.WindowState returnValue = getCallWindowStateNative(callId);
		// The enum value itself is handed to the logger, unlike the title above.
		LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallWindowState", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native void handleButtonActionNative(String callId, com.daltadex.scf.commonhead.models.CallWindowActionButton button);
	public void handleButtonAction(String callId, com.daltadex.scf.commonhead.models.CallWindowActionButton button)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "handleButtonAction", new String[]{}, new Object[]{});
		handleButtonActionNative(callId, button);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "handleButtonAction", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native boolean shouldShowCallViewNative(String callId);
	public boolean shouldShowCallView(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "shouldShowCallView", new String[]{}, new Object[]{});
		boolean returnValue = shouldShowCallViewNative(callId);
		// The primitive boolean is passed to the logger, which receives it as the result value.
		LogHelper.logFunctionReturn("ICallWindowViewModel", "shouldShowCallView", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native com.daltadex.scf.commonhead.models.WindowInfo getCallWindowInitialPosAndSizeNative(String callId, com.daltadex.scf.commonhead.models.Rect workAreaRect);
	/**
	 * workAreaRect is passed through unchanged alongside callId; the returned WindowInfo comes
	 * from native code and is returned as is.
	 */
	public com.daltadex.scf.commonhead.models.WindowInfo getCallWindowInitialPosAndSize(String callId, com.daltadex.scf.commonhead.models.Rect workAreaRect)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "getCallWindowInitialPosAndSize", new String[]{}, new Object[]{});
		com.daltadex.scf.commonhead.models.WindowInfo returnValue = getCallWindowInitialPosAndSizeNative(callId, workAreaRect);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallWindowInitialPosAndSize", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native void saveCallWindowPosAndSizeNative(String callId, com.daltadex.scf.commonhead.models.WindowInfo info);
	/**
	 * Takes a WindowInfo of the same type that getCallWindowInitialPosAndSize returns.
	 */
	public void saveCallWindowPosAndSize(String callId, com.daltadex.scf.commonhead.models.WindowInfo info)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "saveCallWindowPosAndSize", new String[]{}, new Object[]{});
		saveCallWindowPosAndSizeNative(callId, info);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "saveCallWindowPosAndSize", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native boolean isAlwaysDarkThemeInMeetingNative();
	/**
	 * Takes no call id, so the answer is not tied to any one call.
	 */
	public boolean isAlwaysDarkThemeInMeeting()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "isAlwaysDarkThemeInMeeting", new String[]{}, new Object[]{});
		boolean returnValue = isAlwaysDarkThemeInMeetingNative();
		LogHelper.logFunctionReturn("ICallWindowViewModel", "isAlwaysDarkThemeInMeeting", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native void setCallPanelTypeNative(String callId, com.daltadex.scf.commonhead.models.CallPanelType callPanelType);
	public void setCallPanelType(String callId, com.daltadex.scf.commonhead.models.CallPanelType callPanelType)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "setCallPanelType", new String[]{}, new Object[]{});
		setCallPanelTypeNative(callId, callPanelType);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "setCallPanelType", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native boolean isCallExistNative(String callId);
	/**
	 * Still needs a live handle; on a destroyed view model it throws rather than returning false.
	 */
	public boolean isCallExist(String callId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "isCallExist", new String[]{}, new Object[]{});
		boolean returnValue = isCallExistNative(callId);
		LogHelper.logFunctionReturn("ICallWindowViewModel", "isCallExist", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native void onMainWindowReadyNative();
	/**
	 * Takes no arguments and returns nothing; like every other guarded method, it throws after
	 * destructor.
	 */
	public void onMainWindowReady()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallWindowViewModel", "onMainWindowReady", new String[]{}, new Object[]{});
		onMainWindowReadyNative();
		LogHelper.logFunctionReturn("ICallWindowViewModel", "onMainWindowReady", System.currentTimeMillis() - startTime, "void");
	}
}
