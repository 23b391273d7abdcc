package com.daltadex.stubs;

import android.content.Context;

import com.daltadex.scf.CredentialUtilsCallback;
import com.daltadex.scf.ICoreFrameworkCallback;
import com.daltadex.scf.PlatformUtilsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core library (androidscf) behind com.daltadex.scf.CoreFramework. Its
 * other natives answer Robolectric's defaults. Init succeeds and the core reports itself ready
 * (onAppReady) on the callback the app gave; sign-out completes by running the app's completion.
 */
@Implements(className = "com.daltadex.scf.CoreFramework", isInAndroidSdk = false)
public class ShadowCoreFramework {

    @Implementation
    protected boolean initNative(ICoreFrameworkCallback coreFrameworkCallback,
            PlatformUtilsCallback platformUtilsCallback, CredentialUtilsCallback credentialUtilsCallback,
            String dbPath, String oauthRedirectUri, String defaultClientId, String defaultClientSecret,
            String integrationClientId, String integrationClientSecret, String bundleId, String appVersion,
            String osVersion, String osLanguage, String platformInfo, String userAgent, String appName,
            String emmVendorId, Context context, String downloadDirectory, boolean isIntegrationEnv,
            boolean isTablet, boolean isInstrumentation, boolean isAutomotive) {
        coreFrameworkCallback.onAppReady();
        return true;
    }

    @Implementation
    protected void signOutNative(Function0<Unit> completion) {
        completion.invoke();
    }
}
