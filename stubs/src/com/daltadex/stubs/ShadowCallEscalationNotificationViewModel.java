package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's call-escalation invitation behind
 * ICallEscalationNotificationViewModel: records the call the app binds it to and the user's answer
 * (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModel", isInAndroidSdk = false)
public class ShadowCallEscalationNotificationViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("escalation.initialize", callId);
    }

    @Implementation
    protected void escalationJoinNowActionNative() {
        NativeCalls.record("escalation.escalationJoinNowAction");
    }
}
