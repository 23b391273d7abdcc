package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's device token discovery behind IDeviceTokenDiscoveryViewModel: pairing
 * with a device by its QR code is on when a test says so, and each device token the app hands the core
 * is recorded (NativeCalls: the token, its source and whether it came from a QR code). Its other natives
 * answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDeviceTokenDiscoveryViewModel", isInAndroidSdk = false)
public class ShadowDeviceTokenDiscoveryViewModel {
    /** Whether the account may pair with a device by its QR code. */
    public static boolean qrCodeEnabled;

    @Implementation
    protected boolean isQRCodeFeatureEnabledNative() {
        return qrCodeEnabled;
    }

    @Implementation
    protected void deviceTokenDiscoveredNative(String token, String source, boolean isQRCode) {
        NativeCalls.record("deviceTokenDiscovered", token, source, isQRCode);
    }

    @Resetter
    public static void reset() {
        qrCodeEnabled = false;
    }
}
