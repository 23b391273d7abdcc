/*
 * Wraps a native caller-id view model using the same handle-guarded, logged pattern and register,
 * unregister and destroy lifecycle as ICallWindowViewModel. getCallerIdMenuInfo returns menu data
 * from native code, fetchCallerIdMenuInfo triggers native work and returns nothing, and
 * selectCallerId passes back a chosen CallerIdLineInfo.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class ICallerIdViewModel extends UcfViewModelBase
{
	/**
	 * Nonzero while the native side is live; destructor sets it to 0, after which the three
	 * guarded operations throw IllegalStateException.
	 */
	protected long m_handle;
	protected long m_callbackHandle;
	
	protected void finalize()
	{
		destructor();
	}
	
	private native void destructorNative();
	
	/**
	 * Calls destructorNative at most once thanks to the handle check, but removes this object from
	 * UcfViewModels on every call.
	 */
	public final void destructor()
	{
		if (m_handle != 0)
		{			
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	private native void registerNative(ICallerIdViewModelCallback callback);
	public void register(ICallerIdViewModelCallback callback)
	{
		registerNative(callback);
	}
	private native void unregisterNative();
	public void unregister()
	{
		unregisterNative();
	}
	public void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}
	
	/**
	 * Unregisters before destroying, so the callback is detached while the handle is still valid.
	 */
	public void ucfSignOut()
	{
		unregister();
		destructor();
	}
	
	private final native com.daltadex.scf.commonhead.models.CallerIdMenuInfo getCallerIdMenuInfoNative();
	public com.daltadex.scf.commonhead.models.CallerIdMenuInfo getCallerIdMenuInfo()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallerIdViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallerIdViewModel", "getCallerIdMenuInfo", new String[]{}, new Object[]{});
		com.daltadex.scf.commonhead.models.CallerIdMenuInfo returnValue = getCallerIdMenuInfoNative();
		LogHelper.logFunctionReturn("ICallerIdViewModel", "getCallerIdMenuInfo", System.currentTimeMillis() - startTime, returnValue);
		return returnValue;
	}
	
	private final native void fetchCallerIdMenuInfoNative();
	/**
	 * Returns nothing; reading the menu afterwards is a separate call to getCallerIdMenuInfo.
	 */
	public void fetchCallerIdMenuInfo()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallerIdViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallerIdViewModel", "fetchCallerIdMenuInfo", new String[]{}, new Object[]{});
		fetchCallerIdMenuInfoNative();
		LogHelper.logFunctionReturn("ICallerIdViewModel", "fetchCallerIdMenuInfo", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native void selectCallerIdNative(com.daltadex.scf.commonhead.models.CallerIdLineInfo line);
	public void selectCallerId(com.daltadex.scf.commonhead.models.CallerIdLineInfo line)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel ICallerIdViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		// Empty log arrays mean the chosen line is not recorded in the call log.
		LogHelper.logFunctionCall("ICallerIdViewModel", "selectCallerId", new String[]{}, new Object[]{});
		selectCallerIdNative(line);
		LogHelper.logFunctionReturn("ICallerIdViewModel", "selectCallerId", System.currentTimeMillis() - startTime, "void");
	}
}
