/*
 * Wraps a native meeting-encryption-info object. initialize passes it a join URL,
 * getMeetingEncryptionInfo reads the result, and sendUserActionTelemetry forwards an action
 * string. Each of these three runs only while m_handle is nonzero and is logged with its elapsed
 * time. Teardown unregisters the callback, then calls destructor, with finalize as the fallback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo;

public class IMeetingEncryptionInfoViewModel extends UcfViewModelBase
{
  /**
   * Zero after destructor has run; the three guarded operations then throw IllegalStateException
   * before logging anything.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  private native void destructorNative();
  private native void registerNative(IMeetingEncryptionInfoViewModelCallback cb);
  private native void unregisterNative();

  /**
   * Garbage-collection fallback; the zero check in destructor keeps destructorNative from running
   * twice.
   */
  protected void finalize()
  {
    destructor();
  }

  /**
   * Only the first call made with a live handle runs destructorNative; the registry removal runs
   * on every call.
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


  public void register(IMeetingEncryptionInfoViewModelCallback cb)
  {
    registerNative(cb);
  }

  public void unregister()
  {
    unregisterNative();
  }

  /**
   * Unregisters while the handle is still set, before destructor releases the native object.
   */
  public void unregisterAndDestructor()
  {
    unregister();
    destructor();
  }

  @Override
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }

  /**
   * The join URL is not logged, because LogHelper gets empty argument arrays.
   */
  public void initialize(final String joinURL)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingEncryptionInfoViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel","initialize", new String[0], new Object[0]);
    initializeNative(joinURL);
    LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel","initialize",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void initializeNative(final String joinURL);
  /**
   * The returned object goes both to the return log and, unchanged, to the caller.
   */
  public MeetingEncryptionInfo getMeetingEncryptionInfo()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingEncryptionInfoViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel","getMeetingEncryptionInfo", new String[0], new Object[0]);
    MeetingEncryptionInfo retValue = getMeetingEncryptionInfoNative();
    LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel","getMeetingEncryptionInfo",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native MeetingEncryptionInfo getMeetingEncryptionInfoNative();
  /**
   * actionType is forwarded unchanged; only the call and its elapsed time are logged.
   */
  public void sendUserActionTelemetry(final String actionType)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingEncryptionInfoViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel","sendUserActionTelemetry", new String[0], new Object[0]);
    sendUserActionTelemetryNative(actionType);
    LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel","sendUserActionTelemetry",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void sendUserActionTelemetryNative(final String actionType);
}
