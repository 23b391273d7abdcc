package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo;
import com.daltadex.scf.commonhead.models.DevicePinCodeState;
import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's PIN challenge of a room or desk device behind IDevicePinCodeViewModel: it
 * holds the PIN page as a test gives it (the device's name, the state and hint, the input and buttons; the
 * model's defaults by default) and the PIN the device shows (pin, as a test gives it), and keeps the callback
 * the app registers. A PIN the app enters is recorded (NativeCalls) and reported on that callback as the page
 * with its state: being verified with the device when it is the device's PIN, invalid when it isn't. A cancel
 * is recorded.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModel", isInAndroidSdk = false)
public class ShadowDevicePinCodeViewModel {
    /** The PIN page, as the core holds it. */
    public static DevicePinCodeSceneInfo sceneInfo = new DevicePinCodeSceneInfo(true);
    /** The PIN the device shows. */
    public static String pin = "";

    private IDevicePinCodeViewModelCallback callback;

    @Implementation
    protected void registerNative(IDevicePinCodeViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected DevicePinCodeSceneInfo getSceneInfoNative() {
        return sceneInfo;
    }

    @Implementation
    protected void enterPinCodeNative(String entered) {
        NativeCalls.record("devicePinCode.enterPinCode", entered);
        DevicePinCodeSceneInfo answer = new DevicePinCodeSceneInfo(false);
        answer.deviceName = sceneInfo.deviceName;
        answer.pinCodeStateHint = sceneInfo.pinCodeStateHint;
        answer.pinCodeInputBox = sceneInfo.pinCodeInputBox;
        answer.cancelButton = sceneInfo.cancelButton;
        answer.applyButton = sceneInfo.applyButton;
        answer.pinCodeState = entered.equals(pin) ? DevicePinCodeState.Verifying : DevicePinCodeState.Invalid;
        if (callback != null) callback.onPinCodeViewUpdatedNative(answer);
    }

    @Implementation
    protected void cancelPinCodeNative() {
        NativeCalls.record("devicePinCode.cancelPinCode");
    }

    @Resetter
    public static void reset() {
        sceneInfo = new DevicePinCodeSceneInfo(true);
        pin = "";
    }
}
