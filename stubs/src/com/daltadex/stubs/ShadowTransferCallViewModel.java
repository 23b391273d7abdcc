package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call transfer behind ITransferCallViewModel: the stand-in's account
 * may transfer a call to another ongoing call unless a test says not; it keeps the callback the app
 * registers and records the pending transfer the app completes (NativeCalls,
 * "transfer.completePendingConsultFirstTransfer"), which completes the consultation transfer the call stand-in
 * holds pending (ShadowCallViewModel). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModel", isInAndroidSdk = false)
public class ShadowTransferCallViewModel {
    /** Whether the account may transfer a call to an ongoing call. */
    public static boolean transferToOngoingCallEnabled = true;
    public static ITransferCallViewModelCallback callback;

    @Implementation
    protected void registerNative(ITransferCallViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected boolean isTransferToOngoingCallEnabledNative() {
        return transferToOngoingCallEnabled;
    }

    @Implementation
    protected void completePendingConsultFirstTransferNative() {
        NativeCalls.record("transfer.completePendingConsultFirstTransfer");
        ShadowCallViewModel.completeTransfer(null);
    }

    @Resetter
    public static void reset() {
        transferToOngoingCallEnabled = true;
        callback = null;
    }
}
