/*
 * Wraps a native global-notification object for a meeting. It is initialized with a UUID, with or
 * without a MeetingGlobalNotificationConfig, and then receives dismiss and hover actions keyed by
 * UUID, along with call panel, call window and pop-out panel state. Each public method after
 * ucfSignOut throws IllegalStateException when m_handle is zero, logs the call, invokes its
 * private native method, and logs the elapsed milliseconds with void as the result. Lifetime runs
 * through register, unregister and destructor. ucfSignOut and unregisterAndDestructor unregister
 * before destroying, and finalize calls destructor if nothing else did.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallPanelType;
import com.daltadex.scf.commonhead.models.CallWindowState;
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationConfig;

import java.util.UUID;

public class IMeetingGlobalNotificationViewModel extends UcfViewModelBase
{
  /**
   * Zero marks a destroyed view model; only destructor clears it.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  private native void destructorNative();
  private native void registerNative(IMeetingGlobalNotificationViewModelCallback cb);
  private native void unregisterNative();

  /**
   * Garbage-collection fallback; the zero check in destructor stops destructorNative from running
   * again after an explicit teardown.
   */
  protected void finalize()
  {
    destructor();
  }

  /**
   * The registry removal runs on every call, even when the handle is already zero.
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


  /**
   * No handle check and no logging, unlike the operations below.
   */
  public void register(IMeetingGlobalNotificationViewModelCallback cb)
  {
    registerNative(cb);
  }

  public void unregister()
  {
    unregisterNative();
  }

  /**
   * The order matters: unregisterNative runs while m_handle is still set, and destructorNative
   * runs afterwards.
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
   * The one-argument overload maps to initialize1Native and the two-argument one to
   * initialize2Native. Java picks between them by argument count, so initialize(uuid) never passes
   * a config to native code.
   */
  public void initialize(final UUID uuid)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","initialize", new String[0], new Object[0]);
    initialize1Native(uuid);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","initialize",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void initialize1Native(final UUID cid);
  /**
   * The config is forwarded as given; passing null still goes to initialize2Native and does not
   * fall back to initialize1Native.
   */
  public void initialize(final UUID uuid,final MeetingGlobalNotificationConfig config)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","initialize", new String[0], new Object[0]);
    initialize2Native(uuid,config);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","initialize",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void initialize2Native(final UUID cid,final MeetingGlobalNotificationConfig config);
  /**
   * dismiss and hover each forward a UUID unchanged and differ only in the native method they
   * call; the UUID itself is not logged.
   */
  public void dismiss(final UUID uid)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","dismiss", new String[0], new Object[0]);
    dismissNative(uid);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","dismiss",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void dismissNative(final UUID uid);
  public void hover(final UUID uid)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","hover", new String[0], new Object[0]);
    hoverNative(uid);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","hover",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void hoverNative(final UUID uid);
  /**
   * The panel and window state setters pass enum values straight through. Java keeps no copy of
   * the current state, so the only record of it is on the native side.
   */
  public void setCallPanelState(final CallPanelType state)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","setCallPanelState", new String[0], new Object[0]);
    setCallPanelStateNative(state);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","setCallPanelState",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void setCallPanelStateNative(final CallPanelType state);
  public void setCallWindowState(final CallWindowState state)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","setCallWindowState", new String[0], new Object[0]);
    setCallWindowStateNative(state);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","setCallWindowState",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void setCallWindowStateNative(final CallWindowState state);
  /**
   * Forwards one panel per call. Any handling of a panel added twice is up to native code, since
   * Java keeps no list of active panels.
   */
  public void addActivePopoutPanel(final CallPanelType panel)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","addActivePopoutPanel", new String[0], new Object[0]);
    addActivePopoutPanelNative(panel);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","addActivePopoutPanel",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void addActivePopoutPanelNative(final CallPanelType panel);
  /**
   * Mirrors addActivePopoutPanel. Java does not check that the panel was added before, so removing
   * one that was never added still reaches native code.
   */
  public void removeActivePopoutPanel(final CallPanelType panel)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingGlobalNotificationViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel","removeActivePopoutPanel", new String[0], new Object[0]);
    removeActivePopoutPanelNative(panel);
    LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel","removeActivePopoutPanel",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void removeActivePopoutPanelNative(final CallPanelType panel);
}
