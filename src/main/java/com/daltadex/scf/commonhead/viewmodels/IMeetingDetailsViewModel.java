/*
 * Wraps a native meeting-details object in Java methods. Each public operation after ucfSignOut
 * follows one pattern: it throws IllegalStateException if m_handle is zero, logs the call through
 * LogHelper, calls a private native counterpart, then logs the elapsed milliseconds with the
 * result, or with only the length for strings. All meeting state lives on the native side, reached
 * through m_handle and m_callbackHandle. The Java side only tracks whether the handle has been
 * cleared. Teardown goes through unregisterAndDestructor, ucfSignOut or, failing those, finalize,
 * after which every guarded operation throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MDP;
import com.daltadex.scf.commonhead.models.MeetingDetails;
import com.daltadex.scf.commonhead.models.MeetingDetailsCopyType;
import com.daltadex.scf.commonhead.models.MeetingMessageDialogInfo;
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus;

import java.util.List;

public class IMeetingDetailsViewModel extends UcfViewModelBase
{
  /**
   * Zero means the view model is destroyed. Only destructor clears it, and each guarded operation
   * checks it before any logging or native call.
   */
  protected long m_handle;
  /**
   * Kept for the native side; no Java code here reads or writes it.
   */
  protected long m_callbackHandle;

  private native void destructorNative();
  private native void registerNative(IMeetingDetailsCallback cb);
  private native void unregisterNative();

  /**
   * Runs destructor when the garbage collector reclaims the object, so a view model never torn
   * down explicitly still releases its native side. The zero check in destructor stops
   * destructorNative from running a second time after an explicit teardown.
   */
  protected void finalize()
  {
    destructor();
  }

  /**
   * Only the first call made while the handle is nonzero runs destructorNative and zeroes
   * m_handle; later calls skip it. The registry removal at the end runs on every call, including
   * repeated ones and the one from finalize.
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
   * Hands the callback straight to native code with no handle check and no logging, so at the Java
   * level it does not throw on a destroyed view model.
   */
  public void register(IMeetingDetailsCallback cb)
  {
    registerNative(cb);
  }

  public void unregister()
  {
    unregisterNative();
  }

  /**
   * Unregisters first, so unregisterNative runs while m_handle is still set. Swapping the two
   * calls would run it after destructorNative had already released the native object.
   */
  public void unregisterAndDestructor()
  {
    unregister();
    destructor();
  }

  /**
   * Sign-out tears down exactly as unregisterAndDestructor does: unregister first, then
   * destructor.
   */
  @Override
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }

  /**
   * The five identifiers reach native code unchanged. LogHelper receives empty name and value
   * arrays, so none of them, including meetingPass and accessCode, are written to the log.
   */
  public void initialize(final String ownerEmail, final String number,final String meetingPass,
      final String sessionKey,final String accessCode)
  {
    // The guard comes before logging, so a call on a destroyed view model leaves no call entry in
    // the log, only the exception.
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    // Start time for the elapsed value logged on return; a start of 1000 and an end of 1012 logs
    // 12 ms.
    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","initialize", new String[0], new Object[0]);
    initializeNative(ownerEmail,number,meetingPass,sessionKey,accessCode);
    // Void operations log the literal text void as their result.
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","initialize",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void initializeNative(final String ownerEmail, final String number,final String meetingPass,
      final String sessionKey,final String accessCode);
  public MeetingDetails getMeetingDetails()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getMeetingDetails", new String[0], new Object[0]);
    // The whole MeetingDetails object goes to the return log, unlike the string getters, which log
    // only a length.
    MeetingDetails retValue = getMeetingDetailsNative();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getMeetingDetails",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native MeetingDetails getMeetingDetailsNative();
  public String getAutoDialInString(final String AutoDialInServiceName)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getAutoDialInString", new String[0], new Object[0]);
    String retValue = getAutoDialInStringNative(AutoDialInServiceName);
    // Logs the length instead of the text: a result of "abc" logs "returned string length: 3".
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getAutoDialInString",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getAutoDialInStringNative(final String AutoDialInServiceName);
  public String getSeriesId()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getSeriesId", new String[0], new Object[0]);
    String retValue = getSeriesIdNative();
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getSeriesId",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getSeriesIdNative();
  public String getMeetingIdEx()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getMeetingIdEx", new String[0], new Object[0]);
    String retValue = getMeetingIdExNative();
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getMeetingIdEx",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getMeetingIdExNative();
  public String getEventIdEx()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getEventIdEx", new String[0], new Object[0]);
    String retValue = getEventIdExNative();
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getEventIdEx",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getEventIdExNative();
  /**
   * The boolean result is logged as is and returned unchanged.
   */
  public boolean isMeetingValid()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","isMeetingValid", new String[0], new Object[0]);
    boolean retValue = isMeetingValidNative();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","isMeetingValid",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native boolean isMeetingValidNative();
  /**
   * Returns the JoinCallInfo built by native code as is, after handing it to the return log.
   */
  public JoinCallInfo joinCall()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","joinCall", new String[0], new Object[0]);
    JoinCallInfo retValue = joinCallNative();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","joinCall",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native JoinCallInfo joinCallNative();
  /**
   * The boolean from native code is returned unchanged; the Java layer does not interpret it.
   */
  public boolean editMeetingDetails()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","editMeetingDetails", new String[0], new Object[0]);
    boolean retValue = editMeetingDetailsNative();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","editMeetingDetails",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native boolean editMeetingDetailsNative();
  public String getJoinedCallText(final String AutoDialInServiceName)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getJoinedCallText", new String[0], new Object[0]);
    String retValue = getJoinedCallTextNative(AutoDialInServiceName);
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getJoinedCallText",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getJoinedCallTextNative(final String AutoDialInServiceName);
  /**
   * The copy type goes to native code unchanged, and only the length of the resulting text is
   * logged.
   */
  public String getCopiedString(final MeetingDetailsCopyType opType)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getCopiedString", new String[0], new Object[0]);
    String retValue = getCopiedStringNative(opType);
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getCopiedString",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getCopiedStringNative(final MeetingDetailsCopyType opType);
  /**
   * Both the status and the flag are forwarded as given. Neither is logged, because the argument
   * arrays passed to LogHelper are empty.
   */
  public void setMeetingRSVPStatus(final MeetingRSVPStatus rsvpStatus,final boolean rsvpToVOIP)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","setMeetingRSVPStatus", new String[0], new Object[0]);
    setMeetingRSVPStatusNative(rsvpStatus,rsvpToVOIP);
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","setMeetingRSVPStatus",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void setMeetingRSVPStatusNative(final MeetingRSVPStatus rsvpStatus,final boolean rsvpToVOIP);
  /**
   * Returns nothing, so the caller gets no result back from the delete. Only timing is logged, and
   * bSendMail goes to native code unchanged.
   */
  public void deleteMeeting(final boolean bSendMail)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","deleteMeeting", new String[0], new Object[0]);
    deleteMeetingNative(bSendMail);
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","deleteMeeting",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void deleteMeetingNative(final boolean bSendMail);
  /**
   * All three strings are forwarded unchanged, and only the length of the button text is logged.
   */
  public String getJoinButtonText(final String joinType,final String mtg_status,final String mdmTk)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","getJoinButtonText", new String[0], new Object[0]);
    String retValue = getJoinButtonTextNative(joinType,mtg_status,mdmTk);
    String retValueStrLength = "returned string length: " + retValue.length();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","getJoinButtonText",
        (System.currentTimeMillis() - tBegin) ,retValueStrLength);
    return retValue;
  }
  private final native String getJoinButtonTextNative(final String joinType,final String mtg_status,final String mdmTk);
  /**
   * The list from native code is returned with no copying or filtering in Java; the same list is
   * also handed to the return log.
   */
  public List<ContextMenuItem> buildMeetingContextMenuItems()
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","buildMeetingContextMenuItems", new String[0], new Object[0]);
    List<ContextMenuItem> retValue = buildMeetingContextMenuItemsNative();
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","buildMeetingContextMenuItems",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native List<ContextMenuItem> buildMeetingContextMenuItemsNative();
  /**
   * itemType is forwarded unchanged, and the resulting list is logged and returned as is.
   */
  public List<ContextMenuItem> buildRSVPMenuItems(final ContextMenuItemType itemType)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","buildRSVPMenuItems", new String[0], new Object[0]);
    List<ContextMenuItem> retValue = buildRSVPMenuItemsNative(itemType);
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","buildRSVPMenuItems",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native List<ContextMenuItem> buildRSVPMenuItemsNative(final ContextMenuItemType itemType);
  /**
   * Same flow as the menu builders, but the result is a single MeetingMessageDialogInfo object
   * rather than a list.
   */
  public MeetingMessageDialogInfo buildMeetingScheduleDialogInfo(final ContextMenuItemType itemType)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","buildMeetingScheduleDialogInfo", new String[0], new Object[0]);
    MeetingMessageDialogInfo retValue = buildMeetingScheduleDialogInfoNative(itemType);
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","buildMeetingScheduleDialogInfo",
        (System.currentTimeMillis() - tBegin) ,retValue);
    return retValue;
  }
  private final native MeetingMessageDialogInfo buildMeetingScheduleDialogInfoNative(final ContextMenuItemType itemType);
  /**
   * Forwards the MDP value and logs only timing; no result comes back to the caller.
   */
  public void featureAction(final MDP mdp)
  {
    if(m_handle == 0)
    {
      throw new IllegalStateException("The viewmodel "+ "IMeetingDetailsViewModel" + " is destroyed");
    }

    long tBegin = System.currentTimeMillis();
    LogHelper.logFunctionCall("IMeetingDetailsViewModel","featureAction", new String[0], new Object[0]);
    featureActionNative(mdp);
    LogHelper.logFunctionReturn("IMeetingDetailsViewModel","featureAction",
        (System.currentTimeMillis() - tBegin) ,"void");
  }
  private final native void featureActionNative(final MDP mdp);
}
