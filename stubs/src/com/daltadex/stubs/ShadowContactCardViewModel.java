package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ContactCardConfig;
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's contact-card view model behind IContactCardViewModel: records the
 * person each card is opened for (NativeCalls, "contactCard.initialize" with the person and the
 * callback the app registered, so a test can give the core's answer). It answers nothing itself; its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel", isInAndroidSdk = false)
public class ShadowContactCardViewModel {
    private IContactCardViewModelCallback callback;

    @Implementation
    protected void registerNative(IContactCardViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void initialize1Native(String peerJid) {
        NativeCalls.record("contactCard.initialize", peerJid, callback);
    }

    @Implementation
    protected void initialize2Native(String peerJid, ContactCardConfig contactCardConfig) {
        NativeCalls.record("contactCard.initialize", peerJid, callback);
    }
}
