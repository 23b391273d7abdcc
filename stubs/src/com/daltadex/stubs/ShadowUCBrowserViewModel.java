package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's phone-service browser view model behind IUCBrowserViewModel: records
 * the sign-in results and cancellations the app hands it (NativeCalls). Its other natives answer the
 * stand-in's defaults (no external browser allowed, as a phone service that does not ask for one).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModel", isInAndroidSdk = false)
public class ShadowUCBrowserViewModel {
    @Implementation
    protected void ucProcessSSOLoginResultNative(UCBrowserLoginSSONavResult result, String url, String document) {
        NativeCalls.record("ucBrowser.ucProcessSSOLoginResult", result, url, document);
    }

    @Implementation
    protected void ucCancelSSOLoginNative() {
        NativeCalls.record("ucBrowser.ucCancelSSOLogin");
    }
}
