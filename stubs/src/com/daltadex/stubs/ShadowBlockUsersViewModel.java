package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BlockUsersViewModelInfo;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockActionSource;
import com.daltadex.scf.commonhead.models.CallBlockStatus;
import com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call block list behind IBlockUsersViewModel: the account has call blocking
 * when a test says so (enabled; not by default), and the core holds the numbers a test says are blocked, a
 * copy to each caller; it keeps the callback the app registers. A number the app adds is recorded (NativeCalls:
 * the number and where it was added from), joins the list (once) and the change is reported complete on that
 * callback. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBlockUsersViewModel", isInAndroidSdk = false)
public class ShadowBlockUsersViewModel {
    /** Whether the account has call blocking. */
    public static boolean enabled;
    /** The blocked numbers. */
    public static final List<String> blockedNumbers = new ArrayList<>();

    private IBlockUsersViewModelCallback callback;

    @Implementation
    protected void registerNative(IBlockUsersViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected BlockUsersViewModelInfo getBlockUsersInfoNative() {
        BlockUsersViewModelInfo info = new BlockUsersViewModelInfo(true);
        info.isCallBlockingEnabled = enabled;
        info.blockedNumbersList = new ArrayList<>(blockedNumbers);
        return info;
    }

    @Implementation
    protected void addNumberInBlockListNative(String number, CallBlockActionSource source) {
        NativeCalls.record("blockUsers.addNumberInBlockList", number, source);
        if (!blockedNumbers.contains(number)) blockedNumbers.add(number);
        if (callback != null) callback.onCallBlockNumbersUpdatedNative(CallBlockStatus.Complete, CallBlockAction.None, "");
    }

    @Resetter
    public static void reset() {
        enabled = false;
        blockedNumbers.clear();
    }
}
