package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CustomStatusDurationCustomTime;
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset;
import com.daltadex.scf.commonhead.models.CustomStatusDurationPresetItem;
import com.daltadex.scf.commonhead.models.DndMenuItem;
import com.daltadex.scf.commonhead.models.DndOption;
import com.daltadex.scf.commonhead.models.LogoutType;
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.PresenceState;
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModelCallback;
import com.daltadex.teams.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's profile view model behind IProfileViewModel: the profile is never
 * null there; with no user data known to the stand-in it is the model's defaults, save that the
 * account offers every custom-status duration preset and every do-not-disturb option the app knows
 * (each titled in words, as "30 minutes" or "1 hour"; the first preset is the default), as a core that enables them would, the user's
 * presence is the one a test gives (presence; the model's default when none), and the availability entries
 * (busy, do not disturb) are those a test gives. The status, busy and
 * do-not-disturb choices the app hands it and its logout are recorded (NativeCalls). The choices are
 * also kept, as a core holds the user's: the custom status text set is the profile's customStatus until
 * cleared; do not disturb puts its presenceState in Dnd and busy in Busy, until DndOption.Off brings back
 * the presence a test gave; the profile's presenceText names its presence in the app's words ("Do not
 * disturb", "Busy"), empty for any other; each change is reported with the new profile on the callback the app
 * registered. A logout is
 * reported done on the callback the app registered: with no browser session, or, when a test gives
 * one (browserLogoutUrl, browserType), as the browser flow's with that session's end-session URL.
 * Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IProfileViewModel", isInAndroidSdk = false)
public class ShadowProfileViewModel {
    private IProfileViewModelCallback callback;

    @Implementation
    protected void registerNative(IProfileViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    /** The end-session URL of the user's browser session, as a test gives it; null when there is none. */
    public static volatile String browserLogoutUrl;
    /** The browser that session was opened in. */
    public static volatile AuthorizationUserAgentType browserType = AuthorizationUserAgentType.Android_ChromeCustomTabs;

    /** The user's presence, as a test gives it (null: the model's default). */
    public static volatile PresenceState presence;

    /** The availability entries the account offers (busy, do not disturb), as a test gives them. */
    public static final List<AvailabilityMenuItem> availabilityMenuItems = new ArrayList<>();

    /** The user's custom status text, as last set through the app ("" when cleared). */
    private static volatile String customStatus = "";
    /** Dnd or Busy while set through the app; null: the presence a test gave. */
    private static volatile PresenceState setPresence;

    @Resetter
    public static void reset() {
        presence = null;
        availabilityMenuItems.clear();
        customStatus = "";
        setPresence = null;
        browserLogoutUrl = null;
        browserType = AuthorizationUserAgentType.Android_ChromeCustomTabs;
    }

    /** Logging out is recorded and reported done, with the browser session to end when there is one. */
    @Implementation
    protected void logoutNative() {
        NativeCalls.record("profile.logout");
        if (callback != null && browserLogoutUrl != null) {
            callback.onBrowserSignOutCompleteNative(LogoutType.NonOAuthHelperFlow, browserLogoutUrl, browserType);
        } else if (callback != null) {
            callback.onBrowserSignOutCompleteNative(LogoutType.NA, "", AuthorizationUserAgentType.values()[0]);
        }
    }

    @Implementation
    protected Profile getProfileNative() {
        Profile profile = new Profile(true);
        profile.customStatusDialog.durationPresetOptions = new ArrayList<>();
        for (CustomStatusDurationPreset preset : CustomStatusDurationPreset.values()) {
            CustomStatusDurationPresetItem item = new CustomStatusDurationPresetItem(true);
            item.option = preset;
            item.text = ShadowMobileSettingsViewModel.words(preset);
            profile.customStatusDialog.durationPresetOptions.add(item);
        }
        profile.customStatusDialog.durationPresetDefaultOption = CustomStatusDurationPreset.values()[0];
        if (presence != null) {
            profile.presenceState = presence;
        }
        if (setPresence != null) {
            profile.presenceState = setPresence;
        }
        if (profile.presenceState == PresenceState.Dnd) {
            profile.presenceText = RuntimeEnvironment.getApplication().getString(R.string.for_dnd_status);
        } else if (profile.presenceState == PresenceState.Busy) {
            profile.presenceText = RuntimeEnvironment.getApplication().getString(R.string.for_busy_status);
        }
        profile.customStatus = customStatus;
        profile.dndMenuItems = new ArrayList<>();
        for (DndOption option : DndOption.values()) {
            DndMenuItem item = new DndMenuItem(true);
            item.option = option;
            item.text = ShadowMobileSettingsViewModel.words(option);
            profile.dndMenuItems.add(item);
        }
        profile.availabilityMenuItems = new ArrayList<>(availabilityMenuItems);
        return profile;
    }

    @Implementation
    protected void setCustomStatusNative(String status, CustomStatusDurationPreset preset,
            CustomStatusDurationCustomTime customTime) {
        NativeCalls.record("profile.setCustomStatus", status, preset);
        customStatus = status;
        report();
    }

    @Implementation
    protected void setCustomStatusNative(String status, long clearTime) {
        NativeCalls.record("profile.setCustomStatus", status, clearTime);
        customStatus = status;
        report();
    }

    @Implementation
    protected void clearCustomStatusNative() {
        NativeCalls.record("profile.clearCustomStatus");
        customStatus = "";
        report();
    }

    @Implementation
    protected void setDndStatusNative(DndOption option) {
        NativeCalls.record("profile.setDndStatus", option);
        setPresence = option == DndOption.Off ? null : PresenceState.Dnd;
        report();
    }

    @Implementation
    protected void setBusyStatusNative(DndOption option) {
        NativeCalls.record("profile.setBusyStatus", option);
        setPresence = option == DndOption.Off ? null : PresenceState.Busy;
        report();
    }

    @Implementation
    protected void setBusyStatusCustomNative(long seconds) {
        NativeCalls.record("profile.setBusyStatus", seconds);
        setPresence = PresenceState.Busy;
        report();
    }

    @Implementation
    protected void setDndStatusCustomNative(long seconds) {
        NativeCalls.record("profile.setDndStatus", seconds);
        setPresence = PresenceState.Dnd;
        report();
    }

    /** Reports the profile as it now stands on the callback the app registered. */
    private void report() {
        if (callback != null) {
            callback.onProfileChangedNative(getProfileNative());
        }
    }
}
