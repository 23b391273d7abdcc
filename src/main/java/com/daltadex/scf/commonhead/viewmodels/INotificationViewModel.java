package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceLoginAlert;
import com.daltadex.scf.commonhead.models.DeviceLoginNotification;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.Notification;
import com.daltadex.scf.commonhead.models.NotificationInfo;
import com.daltadex.scf.commonhead.models.NotificationType;
import com.daltadex.scf.commonhead.models.NotificationsConfig;
import com.daltadex.scf.commonhead.models.ReminderClosedReason;
import com.daltadex.scf.commonhead.models.SurveyNotification;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class INotificationViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final INotificationViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void handleSurveyNotification ( final SurveyNotification p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleSurveyNotification", new String[] { }, new Object[] {  });
        handleSurveyNotificationNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleSurveyNotification", System.currentTimeMillis() - startTime, "void");
    }

    public void handleDeviceLoginNotification ( final DeviceLoginNotification p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleDeviceLoginNotification", new String[] { }, new Object[] {  });
        handleDeviceLoginNotificationNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleDeviceLoginNotification", System.currentTimeMillis() - startTime, "void");
    }

    public void markConversationRead ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "markConversationRead", new String[] { }, new Object[] {  });
        markConversationReadNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "markConversationRead", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isPendingWithHold ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isPendingWithHold", new String[] { }, new Object[] {  });
        boolean logValue = isPendingWithHoldNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "isPendingWithHold", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void selectMyMobileOrPairedDevice (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "selectMyMobileOrPairedDevice", new String[] { }, new Object[] {  });
        selectMyMobileOrPairedDeviceNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "selectMyMobileOrPairedDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void joinCall ( final String p0, final String p1, final JoinCallAudioType p2, final JoinCallVideoType p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "joinCall", new String[] { }, new Object[] {  });
        joinCallNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("INotificationViewModel", "joinCall", System.currentTimeMillis() - startTime, "void");
    }

    public void escalationJoinNowAction ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "escalationJoinNowAction", new String[] { }, new Object[] {  });
        escalationJoinNowActionNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "escalationJoinNowAction", System.currentTimeMillis() - startTime, "void");
    }

    public void sendReminderToastTelemetry ( final ReminderClosedReason p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "sendReminderToastTelemetry", new String[] { }, new Object[] {  });
        sendReminderToastTelemetryNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "sendReminderToastTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final NotificationsConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public Notification getNotification ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getNotification", new String[] { }, new Object[] {  });
        Notification logValue = getNotificationNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "getNotification", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setCallTelemetryParameter ( final String p0, final String p1, final long p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setCallTelemetryParameter", new String[] { }, new Object[] {  });
        setCallTelemetryParameterNative(p0, p1, p2);
        LogHelper.logFunctionReturn("INotificationViewModel", "setCallTelemetryParameter", System.currentTimeMillis() - startTime, "void");
    }

    public void declineCall ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "declineCall", new String[] { }, new Object[] {  });
        declineCallNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "declineCall", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isCallValid ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isCallValid", new String[] { }, new Object[] {  });
        boolean logValue = isCallValidNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "isCallValid", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean noPending ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "noPending", new String[] { }, new Object[] {  });
        boolean logValue = noPendingNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "noPending", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String makeCallWithHandle ( final String p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "makeCallWithHandle", new String[] { }, new Object[] {  });
        String logValue = makeCallWithHandleNative(p0, p1, p2);
        LogHelper.logFunctionReturn("INotificationViewModel", "makeCallWithHandle", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getThirdPartyMeetingUrl ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getThirdPartyMeetingUrl", new String[] { }, new Object[] {  });
        String logValue = getThirdPartyMeetingUrlNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "getThirdPartyMeetingUrl", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void pickUpCall ( final String p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "pickUpCall", new String[] { }, new Object[] {  });
        pickUpCallNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "pickUpCall", System.currentTimeMillis() - startTime, "void");
    }

    public void ignorePickupCall ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "ignorePickupCall", new String[] { }, new Object[] {  });
        ignorePickupCallNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "ignorePickupCall", System.currentTimeMillis() - startTime, "void");
    }

    public void handleMobileCallInfo ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleMobileCallInfo", new String[] { }, new Object[] {  });
        handleMobileCallInfoNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleMobileCallInfo", System.currentTimeMillis() - startTime, "void");
    }

    public void retrieveMobileCallInfo ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "retrieveMobileCallInfo", new String[] { }, new Object[] {  });
        retrieveMobileCallInfoNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "retrieveMobileCallInfo", System.currentTimeMillis() - startTime, "void");
    }

    public void notifyWidgetAction ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "notifyWidgetAction", new String[] { }, new Object[] {  });
        notifyWidgetActionNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "notifyWidgetAction", System.currentTimeMillis() - startTime, "void");
    }

    public void getImageThumbnail ( final String p0, final long p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getImageThumbnail", new String[] { }, new Object[] {  });
        getImageThumbnailNative(p0, p1, p2);
        LogHelper.logFunctionReturn("INotificationViewModel", "getImageThumbnail", System.currentTimeMillis() - startTime, "void");
    }

    public void setHasActiveCall ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setHasActiveCall", new String[] { }, new Object[] {  });
        setHasActiveCallNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "setHasActiveCall", System.currentTimeMillis() - startTime, "void");
    }

    public void getOrCreateSmsChat (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getOrCreateSmsChat", new String[] { }, new Object[] {  });
        getOrCreateSmsChatNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isConversationRead ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isConversationRead", new String[] { }, new Object[] {  });
        boolean logValue = isConversationReadNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "isConversationRead", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isBroadworksCallerIDEnhancementEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isBroadworksCallerIDEnhancementEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isBroadworksCallerIDEnhancementEnabledNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "isBroadworksCallerIDEnhancementEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String appendNumberIfNeeded ( final String p0, final String p1, final NotificationType p2, final boolean p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "appendNumberIfNeeded", new String[] { }, new Object[] {  });
        String logValue = appendNumberIfNeededNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("INotificationViewModel", "appendNumberIfNeeded", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isMNOCallWidgetEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isMNOCallWidgetEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isMNOCallWidgetEnabledNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "isMNOCallWidgetEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String fetchCrossLaunchCallInviteeContact ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "fetchCrossLaunchCallInviteeContact", new String[] { }, new Object[] {  });
        String logValue = fetchCrossLaunchCallInviteeContactNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "fetchCrossLaunchCallInviteeContact", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public DeviceLoginAlert getDeviceLoginAlert (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getDeviceLoginAlert", new String[] { }, new Object[] {  });
        DeviceLoginAlert logValue = getDeviceLoginAlertNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "getDeviceLoginAlert", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public NotificationInfo extractNotificationInfo ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "extractNotificationInfo", new String[] { }, new Object[] {  });
        NotificationInfo logValue = extractNotificationInfoNative(p0);
        LogHelper.logFunctionReturn("INotificationViewModel", "extractNotificationInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isSelfMessage ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isSelfMessage", new String[] { }, new Object[] {  });
        boolean logValue = isSelfMessageNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "isSelfMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isSmsMessagePresent ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isSmsMessagePresent", new String[] { }, new Object[] {  });
        boolean logValue = isSmsMessagePresentNative(p0, p1);
        LogHelper.logFunctionReturn("INotificationViewModel", "isSmsMessagePresent", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void processNotification ( final String p0, final String p1, final String p2, final String p3, final long p4 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "processNotification", new String[] { }, new Object[] {  });
        processNotificationNative(p0, p1, p2, p3, p4);
        LogHelper.logFunctionReturn("INotificationViewModel", "processNotification", System.currentTimeMillis() - startTime, "void");
    }

    private final native DeviceLoginAlert getDeviceLoginAlertNative (  );

    private final native Notification getNotificationNative ( final String p0, final String p1 );

    private final native NotificationInfo extractNotificationInfoNative ( final String p0 );

    private final native String appendNumberIfNeededNative ( final String p0, final String p1, final NotificationType p2, final boolean p3 );

    private final native String fetchCrossLaunchCallInviteeContactNative ( final String p0 );

    private final native String getThirdPartyMeetingUrlNative ( final String p0 );

    private final native String makeCallWithHandleNative ( final String p0, final String p1, final String p2 );

    private final native boolean isBroadworksCallerIDEnhancementEnabledNative (  );

    private final native boolean isCallValidNative ( final String p0 );

    private final native boolean isConversationReadNative ( final String p0 );

    private final native boolean isMNOCallWidgetEnabledNative (  );

    private final native boolean isPendingWithHoldNative ( final String p0 );

    private final native boolean isSelfMessageNative ( final String p0, final String p1 );

    private final native boolean isSmsMessagePresentNative ( final String p0, final String p1 );

    private final native boolean noPendingNative ( final String p0 );

    private final native void declineCallNative ( final String p0 );

    private final native void escalationJoinNowActionNative ( final String p0 );

    private final native void getImageThumbnailNative ( final String p0, final long p1, final String p2 );

    private final native void getOrCreateSmsChatNative (  );

    private final native void handleDeviceLoginNotificationNative ( final DeviceLoginNotification p0, final boolean p1 );

    private final native void handleMobileCallInfoNative ( final String p0 );

    private final native void handleSurveyNotificationNative ( final SurveyNotification p0, final boolean p1 );

    private final native void ignorePickupCallNative ( final String p0 );

    private final native void initializeNative ( final NotificationsConfig p0 );

    private final native void joinCallNative ( final String p0, final String p1, final JoinCallAudioType p2, final JoinCallVideoType p3 );

    private final native void markConversationReadNative ( final String p0 );

    private final native void notifyWidgetActionNative ( final String p0 );

    private final native void pickUpCallNative ( final String p0, final boolean p1 );

    private final native void processNotificationNative ( final String p0, final String p1, final String p2, final String p3, final long p4 );

    private final native void retrieveMobileCallInfoNative ( final String p0 );

    private final native void selectMyMobileOrPairedDeviceNative (  );

    private final native void sendReminderToastTelemetryNative ( final ReminderClosedReason p0 );

    private final native void setCallTelemetryParameterNative ( final String p0, final String p1, final long p2 );

    private final native void setHasActiveCallNative ( final boolean p0 );

    private native void destructorNative ( );

    private native void registerNative ( final INotificationViewModelCallback callback );

    private native void unregisterNative ( );

}
