package com.daltadex.stubs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.CredentialUtilsCallback;
import com.daltadex.scf.ICoreFrameworkCallback;
import com.daltadex.scf.ILocalAddressBookSearchCallBack;
import com.daltadex.scf.ITelephonyToneCallback;
import com.daltadex.scf.PlatformUtilsCallback;
import com.daltadex.scf.ToneType;
import com.daltadex.scf.commonhead.models.NetworkEvent;
import com.daltadex.scf.UcmToneStopReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core library (androidscf) behind com.daltadex.scf.CoreFramework. Its
 * other natives answer Robolectric's defaults. Init succeeds and the core reports itself ready
 * (onAppReady) on the callback the app gave, and, when a user is signed in (ShadowOnboardingViewModel),
 * that the signed-in session's services are up (onServicesInitCompleted) and its user authenticated
 * (onNetworkStatusChanged UserAuthenticated). Sign-out ends the session
 * and is reported done as a core does, after the call has returned (on the main looper's next turn),
 * by running the app's completion. The account's org allows file uploads unless a test says otherwise
 * (fileUploadsAllowed). The account's token URL at its identity service is the one a test gives
 * (accessTokenUrl; "" when none was given). The org's client security policy is the one a test gives
 * (clientSecurityPolicy; none, "", by default, as the core's own default).
 */
@Implements(className = "com.daltadex.scf.CoreFramework", isInAndroidSdk = false)
public class ShadowCoreFramework {
    /** The credential store the app handed the core at init, which the core keeps its secrets in. */
    public static CredentialUtilsCallback credentials;

    @Implementation
    protected boolean initNative(ICoreFrameworkCallback coreFrameworkCallback,
            PlatformUtilsCallback platformUtilsCallback, CredentialUtilsCallback credentialUtilsCallback,
            String dbPath, String oauthRedirectUri, String defaultClientId, String defaultClientSecret,
            String integrationClientId, String integrationClientSecret, String bundleId, String appVersion,
            String osVersion, String osLanguage, String platformInfo, String userAgent, String appName,
            String emmVendorId, Context context, String downloadDirectory, boolean isIntegrationEnv,
            boolean isTablet, boolean isInstrumentation, boolean isAutomotive) {
        credentials = credentialUtilsCallback;
        coreFrameworkCallback.onAppReady();
        if (ShadowOnboardingViewModel.signedIn) {
            coreFrameworkCallback.onServicesInitCompleted();
            coreFrameworkCallback.onNetworkStatusChanged(NetworkEvent.UserAuthenticated);
        }
        return true;
    }

    /** The tone player the app registered with the core, which the core asks to play a call's tones. */
    public static ITelephonyToneCallback tones;

    @Implementation
    protected void registerUcmToneCallbackNative(ITelephonyToneCallback callback) {
        tones = callback;
    }

    @Implementation
    protected void setUCMToneStopReasonNative(String callId, ToneType toneType, UcmToneStopReason reason) {
        NativeCalls.record("core.setUCMToneStopReason", callId, toneType, reason);
    }

    @Implementation
    protected void signOutNative(Function0<Unit> completion) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ShadowOnboardingViewModel.signedIn = false;
            completion.invoke();
        });
    }

    /** Whether the signed-in account's org lets files be uploaded (shared into spaces). */
    public static volatile boolean fileUploadsAllowed = true;

    @Implementation
    protected boolean isFileUploadPolicyEnabledNative() {
        return fileUploadsAllowed;
    }

    /** The signed-in account's token URL at its identity service, as a test gives it. */
    public static volatile String accessTokenUrl = "";

    @Implementation
    protected String getAccessTokenUrlNative() {
        return accessTokenUrl;
    }

    /** The client security policy the signed-in account's org sets, as a test gives it. */
    public static volatile String clientSecurityPolicy = "";

    @Implementation
    protected String getClientSecurityPolicyNative() {
        return clientSecurityPolicy;
    }

    @Resetter
    public static void reset() {
        fileUploadsAllowed = true;
        accessTokenUrl = "";
        clientSecurityPolicy = "";
    }

    /** The phone-book lookup the app registered with the core, which the core asks to name a caller. */
    public static ILocalAddressBookSearchCallBack addressBook;

    @Implementation
    protected void registerLocalAddressBookSearchCallbackNative(ILocalAddressBookSearchCallBack callback) {
        addressBook = callback;
    }
}
