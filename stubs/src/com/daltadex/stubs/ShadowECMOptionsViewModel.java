package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ECMAccountInfo;
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider;
import com.daltadex.scf.commonhead.models.ECMOptionsModel;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's content-account options behind IECMOptionsViewModel: it holds the
 * content accounts that a test says the user has connected and the providers it says an account can
 * be added for, keeps the callback each view model registers, and answers a request for the linked
 * accounts with them on that callback; an account the app deletes (its provider's) leaves the connected
 * accounts, and the accounts left are reported on that callback; records each request (NativeCalls,
 * "ecm.deleteAccount" with the provider). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel", isInAndroidSdk = false)
public class ShadowECMOptionsViewModel {
    /** The connected content accounts. */
    public static final List<ECMAccountInfo> accounts = new ArrayList<>();
    /** The content providers an account can be added for. */
    public static final List<ECMAddAccountProvider> providers = new ArrayList<>();

    private IECMOptionsViewModelCallback callback;

    private static ECMOptionsModel options() {
        ECMOptionsModel model = new ECMOptionsModel(true);
        model.connectedAccounts = new ArrayList<>(accounts);
        model.availableProviders = new ArrayList<>(providers);
        return model;
    }

    @Implementation
    protected void registerNative(IECMOptionsViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected ECMOptionsModel getEcmOptionsModelNative() {
        return options();
    }

    @Implementation
    protected void populateExistingEcmAccountsNative() {
        NativeCalls.record("populateExistingEcmAccounts");
        if (callback != null) callback.onECMOptionsChangedNative(options());
    }

    @Implementation
    protected void deleteAccountNative(ECMProvider provider) {
        NativeCalls.record("ecm.deleteAccount", provider);
        accounts.removeIf(account -> account.ecmProvider == provider);
        if (callback != null) callback.onECMOptionsChangedNative(options());
    }

    @Resetter
    public static void reset() {
        accounts.clear();
        providers.clear();
    }
}
