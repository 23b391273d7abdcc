package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.DeviceLoginNotification;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.SurveyNotification;
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModelCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's notification view model behind INotificationViewModel: records
 * what the app hands it from the call notifications (decline, answer, pickup, escalation, operator-call info and the overlay's call info), the sign-ins it approves, the pushes it is given
 * and the conversations marked read from a message notification in NativeCalls; an address another app asks
 * to call is recorded. Whether the operator-call overlay is on is what a test says the account holds. It keeps the
 * callback the app registers (the core reports its notifications through it), and the calls it has reported
 * there are valid. A person or number a link asks to call resolves to the contact a test gives for it (itself
 * when none). A survey the user starts it records and answers with that survey's session and address as a
 * test gives them, on the app notices' callback (ShadowAppNotificationViewModel); one put off it records.
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INotificationViewModel", isInAndroidSdk = false)
public class ShadowNotificationViewModel {
    /** Whether the user's account has the operator-call overlay on, as a test says the core holds it. */
    public static boolean mnoCallWidgetEnabled;
    /** The ids of the calls the core has reported (and not ended). */
    public static final Set<String> calls = new HashSet<>();
    public static INotificationViewModelCallback callback;
    /** The contacts the core resolves a link's invitee (a number, an address) to. */
    public static final Map<String, String> invitees = new HashMap<>();

    /** A survey the core holds: the call session it is about and its page's address. */
    public static final class Survey {
        public final String sessionId;
        public final String url;

        public Survey(String sessionId, String url) {
            this.sessionId = sessionId;
            this.url = url;
        }
    }

    /** The surveys the core holds, by survey id. */
    public static final Map<String, Survey> surveys = new HashMap<>();

    @Implementation
    protected void handleSurveyNotificationNative(SurveyNotification notification, boolean notNow) {
        String surveyId = notification.surveyNotificationInfo.id;
        NativeCalls.record("notification.handleSurveyNotification", surveyId, notNow);
        Survey survey = surveys.get(surveyId);
        if (notNow || survey == null || ShadowAppNotificationViewModel.callback == null) return;
        ShadowAppNotificationViewModel.callback.onSurveyUrlReceivedNative(survey.sessionId, survey.url);
    }

    @Implementation
    protected void registerNative(INotificationViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void markConversationReadNative(String conversationId) {
        NativeCalls.record("notification.markConversationRead", conversationId);
    }

    @Implementation
    protected boolean isCallValidNative(String callId) {
        return calls.contains(callId);
    }

    @Implementation
    protected boolean isMNOCallWidgetEnabledNative() {
        return mnoCallWidgetEnabled;
    }

    @Implementation
    protected String fetchCrossLaunchCallInviteeContactNative(String invitee) {
        NativeCalls.record("notification.fetchCrossLaunchCallInviteeContact", invitee);
        return invitees.getOrDefault(invitee, invitee);
    }

    @Implementation
    protected void retrieveMobileCallInfoNative(String externalTrackingId) {
        NativeCalls.record("notification.retrieveMobileCallInfo", externalTrackingId);
    }

    @Resetter
    public static void reset() {
        mnoCallWidgetEnabled = false;
        calls.clear();
        callback = null;
        invitees.clear();
        surveys.clear();
    }

    @Implementation
    protected void declineCallNative(String callId) {
        NativeCalls.record("notification.declineCall", callId);
    }

    @Implementation
    protected void joinCallNative(String callId, String callOrigin, JoinCallAudioType audioType, JoinCallVideoType videoType) {
        NativeCalls.record("notification.joinCall", callId, callOrigin, audioType, videoType);
    }

    @Implementation
    protected void escalationJoinNowActionNative(String callId) {
        NativeCalls.record("notification.escalationJoinNowAction", callId);
    }

    @Implementation
    protected void pickUpCallNative(String pickupId, boolean force) {
        NativeCalls.record("notification.pickUpCall", pickupId, force);
    }

    @Implementation
    protected void handleMobileCallInfoNative(String externalTrackingId) {
        NativeCalls.record("notification.handleMobileCallInfo", externalTrackingId);
    }

    @Implementation
    protected void handleDeviceLoginNotificationNative(DeviceLoginNotification notification, boolean approved) {
        NativeCalls.record("notification.handleDeviceLoginNotification", notification, approved);
    }

    @Implementation
    protected void processNotificationNative(String payload, String pushId, String trackingId, String pushType, long arrivalTime) {
        NativeCalls.record("notification.processNotification", payload, pushId, trackingId, pushType);
    }
}
