package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.DeviceLoginNotification;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's notification view model behind INotificationViewModel: records
 * what the app hands it from the call notifications (decline, pickup, operator-call info), the sign-ins it approves and the pushes it is given in
 * NativeCalls. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INotificationViewModel", isInAndroidSdk = false)
public class ShadowNotificationViewModel {

    @Implementation
    protected void declineCallNative(String callId) {
        NativeCalls.record("notification.declineCall", callId);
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
