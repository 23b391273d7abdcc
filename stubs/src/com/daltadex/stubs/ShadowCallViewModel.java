package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.CallInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's side of one call behind ICallViewModel: records the call and
 * meeting controls the app hands it (NativeCalls); the call's info, meeting chat id and meeting
 * container id are the ones a test says the core holds (unset: the model's own empty default). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallViewModel", isInAndroidSdk = false)
public class ShadowCallViewModel {

    @Implementation
    protected void callControlActionNative(ButtonControlType buttonType, boolean buttonStatus) {
        NativeCalls.record("call.callControlAction", buttonType, buttonStatus);
    }

    /** What the core holds for the call, as a test gives it (unset: the model's own empty default). */
    public static CallInfo callInfo;
    public static String inMeetingChatId;
    public static String meetingContainerId;

    @Implementation
    protected CallInfo getCallInfoNative() {
        return callInfo != null ? callInfo : new CallInfo(true);
    }

    @Implementation
    protected String getInMeetingChatIdNative() {
        return inMeetingChatId != null ? inMeetingChatId : "";
    }

    @Implementation
    protected String getMeetingContainerIdNative() {
        return meetingContainerId != null ? meetingContainerId : "";
    }

    @Resetter
    public static void reset() {
        callInfo = null;
        inMeetingChatId = null;
        meetingContainerId = null;
    }
}
