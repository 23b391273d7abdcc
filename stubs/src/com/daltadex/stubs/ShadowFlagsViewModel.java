package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.FlaggedMessage;
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's flagged messages behind IFlagsViewModel: it holds the messages that a
 * test says the user has flagged, and answers them to the app; it keeps the callback the app registers
 * (the core reports added, changed and removed flags through it). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel", isInAndroidSdk = false)
public class ShadowFlagsViewModel {
    /** The flagged messages the core holds. */
    public static final List<FlaggedMessage> flagged = new ArrayList<>();
    public static IFlagsViewModelCallback callback;

    @Implementation
    protected List<FlaggedMessage> getFlaggedMessagesNative() {
        return new ArrayList<>(flagged);
    }

    @Implementation
    protected void registerNative(IFlagsViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        flagged.clear();
        callback = null;
    }
}
