package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.UCAccountInformationModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow;
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel;
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction;
import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's phone-service account behind IUCAccountPreferencesViewModel: it holds the
 * account's page as a test gives it (which section the core shows: service discovery, sign-in or the signed-in
 * account's information, the first by default; and each section's model, the model's defaults by default) and
 * keeps the callback the app registers. The server address and domain the app sets, and the username it signs
 * in with, are recorded (NativeCalls), kept in the section's model and reported on that callback; a recovery
 * action the app asks for is recorded.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModel", isInAndroidSdk = false)
public class ShadowUCAccountPreferencesViewModel {
    /** The section of the account's page the core shows. */
    public static UCAccountLoginPreferencesToShow viewToShow = UCAccountLoginPreferencesToShow.ServiceDiscovery;
    /** The service discovery section: the server address and domain the core uses to find the phone service. */
    public static UCAccountServiceDiscoveryModel serviceDiscovery = new UCAccountServiceDiscoveryModel(true);
    /** The sign-in section. */
    public static UCAccountLoginModel login = new UCAccountLoginModel(true);
    /** The signed-in account's information. */
    public static UCAccountInformationModel information = new UCAccountInformationModel(true);

    private IUCAccountPreferencesViewModelCallback callback;

    @Implementation
    protected void registerNative(IUCAccountPreferencesViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected UCAccountLoginPreferencesToShow getUCAccountLoginPreferencesToShowNative() {
        return viewToShow;
    }

    @Implementation
    protected UCAccountServiceDiscoveryModel getUCAccountServiceDiscoveryModelNative() {
        return serviceDiscovery;
    }

    @Implementation
    protected UCAccountLoginModel getUCAccountLoginModelNative() {
        return login;
    }

    @Implementation
    protected UCAccountInformationModel getUCAccountInformationModelNative() {
        return information;
    }

    @Implementation
    protected void setManualUDSServerAndUCDomainNative(String serverAddress, String domain) {
        NativeCalls.record("ucAccount.setManualUDSServerAndUCDomain", serverAddress, domain);
        serviceDiscovery.uDSServerAddress = serverAddress;
        serviceDiscovery.ucDomain = domain;
        if (callback != null) callback.onUCAccountServiceDiscoveryModelChangedNative(serviceDiscovery);
    }

    @Implementation
    protected void loginWithUserNamePasswordNative(String username, String password) {
        NativeCalls.record("ucAccount.loginWithUserNamePassword", username);
        login.username = username;
        if (callback != null) callback.onUCAccountLoginModelChangedNative(login);
    }

    @Implementation
    protected void performRecoveryNative(UCConnectionRecoveryAction action) {
        NativeCalls.record("ucAccount.performRecovery", action);
    }

    @Resetter
    public static void reset() {
        viewToShow = UCAccountLoginPreferencesToShow.ServiceDiscovery;
        serviceDiscovery = new UCAccountServiceDiscoveryModel(true);
        login = new UCAccountLoginModel(true);
        information = new UCAccountInformationModel(true);
    }
}
