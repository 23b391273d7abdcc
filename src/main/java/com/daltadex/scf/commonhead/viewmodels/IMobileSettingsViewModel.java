/*
 * Forwards settings reads and writes from Java to native methods and keeps only native handles as
 * Java-side state. Apart from the lifecycle and callback calls, each public method follows one
 * pattern. It refuses to run once m_handle is zero, logs the call with empty argument arrays,
 * invokes its private native counterpart, and logs the result with the elapsed milliseconds. The
 * lifecycle methods pair callback unregistration with native teardown. Once m_handle is cleared,
 * each guarded method throws IllegalStateException instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioConnectionType;
import com.daltadex.scf.commonhead.models.AudioConnections;
import com.daltadex.scf.commonhead.models.AudioPreferenceSection;
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption;
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection;
import com.daltadex.scf.commonhead.models.BlockedContactsSaveState;
import com.daltadex.scf.commonhead.models.BooleanSaveValue;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPushNotificationType;
import com.daltadex.scf.commonhead.models.CrossLaunchOption;
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo;
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection;
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType;
import com.daltadex.scf.commonhead.models.HelpPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab;
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeSection;
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MessageReactionModifierType;
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection;
import com.daltadex.scf.commonhead.models.MobileCollapsedThreadsOptionSection;
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings;
import com.daltadex.scf.commonhead.models.MobileMinAvatarInfo;
import com.daltadex.scf.commonhead.models.MobileSettingsConfig;
import com.daltadex.scf.commonhead.models.MobileSiteUrlOptions;
import com.daltadex.scf.commonhead.models.MobileThemeTypes;
import com.daltadex.scf.commonhead.models.MoveMeetingOption;
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType;
import com.daltadex.scf.commonhead.models.MultipleWindowsOption;
import com.daltadex.scf.commonhead.models.MultipleWindowsOptionType;
import com.daltadex.scf.commonhead.models.NotificationPreferences;
import com.daltadex.scf.commonhead.models.NotificationSettingItem;
import com.daltadex.scf.commonhead.models.PSTNCountryInfo;
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection;
import com.daltadex.scf.commonhead.models.PresencePrivacySection;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalOption;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalType;
import com.daltadex.scf.commonhead.models.SavedSpaceNotification;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SkinToneSection;
import com.daltadex.scf.commonhead.models.SpaceNotificationType;
import com.daltadex.scf.commonhead.models.SpaceNotifications;
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption;
import com.daltadex.scf.commonhead.models.SpeechEnhancementType;
import com.daltadex.scf.commonhead.models.StringSaveValue;
import com.daltadex.scf.commonhead.models.ThemeOption;
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption;
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType;
import com.daltadex.scf.commonhead.models.VideoPreferenceSection;
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection;

import java.util.List;

/**
 * Holds no setting values of its own. Each getter asks native code again on every call, and each
 * setter passes its argument straight through, so two reads in a row can differ if native state
 * changes between them.
 */
public class IMobileSettingsViewModel extends UcfViewModelBase {

    /**
     * Runs when the garbage collector finalizes the object, possibly on the finalizer thread
     * rather than the thread that used the view model. It reuses destructor, so for an object
     * already destroyed explicitly only the registry removal repeats.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native peer at most once: the nonzero check, together with resetting m_handle
     * to 0, makes a second call skip destructorNative. For example, with a nonzero handle the
     * first call frees the native side, zeroes the handle and removes the view model from the
     * registry. A second call, such as one from finalize, performs only the removal.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            destructorNative();
            // Zeroing after the native call is what turns every guarded method below into an
            // immediate IllegalStateException from now on; if this line were dropped, later calls
            // would pass the guard with a released peer.
            this.m_handle = 0;
        }
        // This removal sits outside the handle check, so it runs on every call, including repeats.
        // Whatever UcfViewModels.INSTANCE does with an entry that is already gone decides the
        // outcome of those repeats.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback straight to native code with no m_handle check and no logging, unlike the
     * guarded methods. A call made after destruction therefore still reaches registerNative
     * instead of throwing.
     */
    public void register(final IMobileSettingsViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also unguarded and unlogged. It takes no argument, so the caller cannot say which callback
     * to drop; that choice is left to the native side.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters before destroying, so unregisterNative runs while m_handle still holds the peer.
     * Reversing the two calls would make unregisterNative run after destructorNative had already
     * released it.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out from UcfViewModelBase tears this view model down with the same two steps as
     * unregisterAndDestructor. Afterwards the object cannot be reused: any guarded method throws
     * IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    // Native peer handle; zero once the view model has been destroyed
    protected long m_handle;
    /**
     * Kept beside m_handle but, unlike it, never reset by destructor, so it keeps whatever value
     * it held after the object is destroyed. The guard checks in this class look only at m_handle,
     * never at this field.
     */
    protected long m_callbackHandle;

    /**
     * Called only from destructor, and only while m_handle is nonzero, so native teardown cannot
     * be requested twice through this class.
     */
    private native void destructorNative();
    private native void unregisterNative();
    private native void registerNative(final IMobileSettingsViewModelCallback callback);

    /**
     * Passes the config to native code without a null check, so a null config reaches
     * initializeNative as null. If the view model is already destroyed, the exception is thrown
     * before anything is logged, so a rejected call leaves no call entry in the log.
     */
    public void initialize(final MobileSettingsConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        // Wall-clock start time. The return log receives currentTimeMillis minus this value; for
        // example, a start of 1000 and a finish at 1012 log 12 ms. A system clock change during
        // the call can make that figure wrong or even negative.
        final long start = System.currentTimeMillis();
        // The empty String and Object arrays mean argument names and values never reach the log,
        // so the config contents stay out of it; the same holds for every guarded method in this
        // class.
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "initialize", new String[0], new Object[0]);
        // If the native call throws, the exception propagates to the caller and the return log on
        // the next line is skipped, since there is no try/finally around the call.
        initializeNative(config);
        // Void methods hand the literal text void to the logger in place of a result, so their
        // return entries carry only the name and timing.
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "initialize", System.currentTimeMillis()-start, "void");
    }

    private native void initializeNative(final MobileSettingsConfig config);


    /**
     * Returns the list produced by native code on this call. The Java layer stores nothing between
     * calls, so two calls can return lists with different contents, and an empty list is passed
     * back unchanged.
     */
    public List<SettingItem> getMainSettingItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMainSettingItems", new String[0], new Object[0]);
        final List<SettingItem> output = getMainSettingItemsNative();
        // Object results are handed to the logger as the object itself, not as a summary. The
        // string getters in this class instead log only a length.
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMainSettingItems", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<SettingItem> getMainSettingItemsNative();

    /**
     * A separate native entry from getMainSettingItems with the same List<SettingItem> type. The
     * Java side does not relate the two lists, so whether they overlap is decided natively.
     */
    public List<SettingItem> getSettingItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSettingItems", new String[0], new Object[0]);
        final List<SettingItem> output = getSettingItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSettingItems", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<SettingItem> getSettingItemsNative();

    /**
     * General preference sections come back in whatever order native code builds them; the Java
     * code neither sorts nor filters them.
     */
    public List<GeneralPreferenceSection> getGeneralPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getGeneralPreferences", new String[0], new Object[0]);
        final List<GeneralPreferenceSection> output = getGeneralPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getGeneralPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<GeneralPreferenceSection> getGeneralPreferencesNative();

    /**
     * Theme options are only read here. Choosing a theme goes through setActiveMobileTheme, which
     * takes a MobileThemeTypes value rather than one of these ThemeOption objects.
     */
    public List<ThemeOption> getThemeOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getThemeOptions", new String[0], new Object[0]);
        final List<ThemeOption> output = getThemeOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getThemeOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<ThemeOption> getThemeOptionsNative();

    /**
     * Writes the default tab key through its own native entry, distinct from setDefaultTab. The
     * string is not checked in Java, so null or empty keys reach native code as given.
     */
    public void setDefaultTabKey(final String tabKey) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultTabKey", new String[0], new Object[0]);
        setDefaultTabKeyNative(tabKey);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultTabKey", System.currentTimeMillis()-start, "void");
    }

    private native void setDefaultTabKeyNative(final String tabKey);

    /**
     * Reads the key back through getDefaultTabKeyNative, the counterpart of setDefaultTabKey
     * rather than of setDefaultTab.
     */
    public String getDefaultTabKey() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultTabKey", new String[0], new Object[0]);
        String output = getDefaultTabKeyNative();
        // Only the length is logged, never the key text; for example, a four-character key logs as
        // returned string length: 4. A null from native code throws NullPointerException here,
        // after the native call has finished, so callers never receive null from this method.
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultTabKey", System.currentTimeMillis()-start, "returned string length: " + output.length());
        return output;
    }

    private native String getDefaultTabKeyNative();

    /**
     * The enum value goes straight to native code. This class has no getter for the active theme,
     * so reading it back needs another route.
     */
    public void setActiveMobileTheme(final MobileThemeTypes type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setActiveMobileTheme", new String[0], new Object[0]);
        setActiveMobileThemeNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setActiveMobileTheme", System.currentTimeMillis()-start, "void");
    }

    private native void setActiveMobileThemeNative(final MobileThemeTypes type);

    /**
     * Returns one MobileSiteUrlOptions object rather than a list. A choice from it is saved
     * through saveDefaultSiteUrl.
     */
    public MobileSiteUrlOptions getSiteUrlOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSiteUrlOptions", new String[0], new Object[0]);
        final MobileSiteUrlOptions output = getSiteUrlOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSiteUrlOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MobileSiteUrlOptions getSiteUrlOptionsNative();

    /**
     * URL and name travel as two separate strings in that order. The Java side does not check that
     * they belong together, or that either is non-null, before the native call.
     */
    public void saveDefaultSiteUrl(final String siteUrl, final String siteName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveDefaultSiteUrl", new String[0], new Object[0]);
        saveDefaultSiteUrlNative(siteUrl, siteName);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveDefaultSiteUrl", System.currentTimeMillis()-start, "void");
    }

    private native void saveDefaultSiteUrlNative(final String siteUrl, final String siteName);

    /**
     * Takes no input and returns nothing, so the caller gets no result here. Any effect must be
     * observed through later reads.
     */
    public void syncSelfContactMeetingInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "syncSelfContactMeetingInfo", new String[0], new Object[0]);
        syncSelfContactMeetingInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "syncSelfContactMeetingInfo", System.currentTimeMillis()-start, "void");
    }

    private native void syncSelfContactMeetingInfoNative();

    /**
     * The boolean is computed natively on each call and nothing is remembered in Java, so a caller
     * that caches it can fall out of step with native state.
     */
    public boolean isFreeUser() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isFreeUser", new String[0], new Object[0]);
        final boolean output = isFreeUserNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isFreeUser", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isFreeUserNative();

    /**
     * Another native boolean flag; Java adds only the destroyed check, logging and timing around
     * it.
     */
    public boolean isReactionsTenTypesEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isReactionsTenTypesEnabled", new String[0], new Object[0]);
        final boolean output = isReactionsTenTypesEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isReactionsTenTypesEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isReactionsTenTypesEnabledNative();

    /**
     * Returns the whole skin tone section as one object. The active choice is read separately
     * through getActiveSkinTone, so the two calls can disagree if native state changes between
     * them.
     */
    public SkinToneSection getSkinToneSection() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSkinToneSection", new String[0], new Object[0]);
        final SkinToneSection output = getSkinToneSectionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSkinToneSection", System.currentTimeMillis()-start, output);
        return output;
    }

    private native SkinToneSection getSkinToneSectionNative();

    /**
     * Reads the current reaction modifier that setActiveSkinTone writes. The returned enum is
     * whatever native code produced; the Java code does not check it for null before logging or
     * returning it.
     */
    public MessageReactionModifierType getActiveSkinTone() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getActiveSkinTone", new String[0], new Object[0]);
        final MessageReactionModifierType output = getActiveSkinToneNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getActiveSkinTone", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MessageReactionModifierType getActiveSkinToneNative();

    /**
     * Write half of the skin-tone pair. A later getActiveSkinTone reflects the new value only to
     * the extent that native code stores it, because Java keeps no copy.
     */
    public void setActiveSkinTone(final MessageReactionModifierType skinTone) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setActiveSkinTone", new String[0], new Object[0]);
        setActiveSkinToneNative(skinTone);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setActiveSkinTone", System.currentTimeMillis()-start, "void");
    }

    private native void setActiveSkinToneNative(final MessageReactionModifierType skinTone);

    /**
     * Despite the get prefix, this method returns void. Nothing comes back to the caller, and the
     * log records void as its result.
     */
    public void getGranularNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getGranularNotificationPreferences", new String[0], new Object[0]);
        getGranularNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getGranularNotificationPreferences", System.currentTimeMillis()-start, "void");
    }

    private native void getGranularNotificationPreferencesNative();

    /**
     * Returns the top-level notification items; the message, calling, meeting and space readers
     * below each use their own native method and their own section type.
     */
    public List<NotificationSettingItem> getNotificationSettingItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getNotificationSettingItems", new String[0], new Object[0]);
        final List<NotificationSettingItem> output = getNotificationSettingItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getNotificationSettingItems", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<NotificationSettingItem> getNotificationSettingItemsNative();

    /**
     * Message notification sections as a list. Changes are saved through
     * saveMessageNotificationPreferences, which takes a SpaceNotificationType rather than one of
     * these sections.
     */
    public List<MessageNotificationPreferenceSection> getMessageNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMessageNotificationPreferences", new String[0], new Object[0]);
        final List<MessageNotificationPreferenceSection> output = getMessageNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMessageNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MessageNotificationPreferenceSection> getMessageNotificationPreferencesNative();

    /**
     * Calling notification sections. No save method in this class takes this section type.
     */
    public List<CallingNotificationPreferenceSection> getCallingNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingNotificationPreferences", new String[0], new Object[0]);
        final List<CallingNotificationPreferenceSection> output = getCallingNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<CallingNotificationPreferenceSection> getCallingNotificationPreferencesNative();

    /**
     * Meeting notification sections, rebuilt natively on each call and returned in native order.
     */
    public List<MeetingNotificationPreferenceSection> getMeetingNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingNotificationPreferences", new String[0], new Object[0]);
        final List<MeetingNotificationPreferenceSection> output = getMeetingNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MeetingNotificationPreferenceSection> getMeetingNotificationPreferencesNative();

    /**
     * Returns space notification settings as a single SpaceNotifications object. The matching
     * writer, saveSpaceNotificationPreferences, takes a different type: SavedSpaceNotification.
     */
    public SpaceNotifications getSpaceNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSpaceNotificationPreferences", new String[0], new Object[0]);
        final SpaceNotifications output = getSpaceNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSpaceNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native SpaceNotifications getSpaceNotificationPreferencesNative();

    /**
     * Same return type as getSpaceNotificationPreferences but a separate native entry, so the two
     * results can differ. The Java code does not merge or compare them.
     */
    public SpaceNotifications getCustomSpaceNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCustomSpaceNotificationPreferences", new String[0], new Object[0]);
        final SpaceNotifications output = getCustomSpaceNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCustomSpaceNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native SpaceNotifications getCustomSpaceNotificationPreferencesNative();

    /**
     * Messaging preference sections from their own native entry; no save method here takes this
     * section type.
     */
    public List<MessagingPreferenceSection> getMessagingPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMessagingPreferences", new String[0], new Object[0]);
        final List<MessagingPreferenceSection> output = getMessagingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMessagingPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MessagingPreferenceSection> getMessagingPreferencesNative();

    /**
     * Calling preference sections. These are distinct from the calling notification sections
     * above, and each comes from its own native method.
     */
    public List<CallingPreferenceSection> getCallingPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingPreferences", new String[0], new Object[0]);
        final List<CallingPreferenceSection> output = getCallingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<CallingPreferenceSection> getCallingPreferencesNative();

    /**
     * Meeting preference sections. getMeetingPreferenceTabs fetches the tabs through a separate
     * native call, so tabs and sections can be out of step if native state changes between the two
     * calls.
     */
    public List<MeetingPreferenceSection> getMeetingPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingPreferences", new String[0], new Object[0]);
        final List<MeetingPreferenceSection> output = getMeetingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MeetingPreferenceSection> getMeetingPreferencesNative();

    /**
     * Tabs are fetched independently of the sections they group. A caller that needs both should
     * read them together, because the Java side does not tie one result to the other.
     */
    public List<MeetingPreferenceTab> getMeetingPreferenceTabs() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingPreferenceTabs", new String[0], new Object[0]);
        final List<MeetingPreferenceTab> output = getMeetingPreferenceTabsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingPreferenceTabs", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MeetingPreferenceTab> getMeetingPreferenceTabsNative();

    /**
     * Read side of the audio connection choice, as one AudioConnections object.
     * setAudioConnectionOptions writes the choice using an AudioConnectionType.
     */
    public AudioConnections getAudioConnectionOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioConnectionOptions", new String[0], new Object[0]);
        final AudioConnections output = getAudioConnectionOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioConnectionOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native AudioConnections getAudioConnectionOptionsNative();

    /**
     * Cross-launch options are read only; no method in this class takes a cross-launch choice to
     * save.
     */
    public List<CrossLaunchOption> getCrossLaunchOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCrossLaunchOptions", new String[0], new Object[0]);
        final List<CrossLaunchOption> output = getCrossLaunchOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCrossLaunchOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<CrossLaunchOption> getCrossLaunchOptionsNative();

    /**
     * Lists the move-meeting choices. Selecting one goes through setMoveMeetingOption, which takes
     * the MoveMeetingOptionType enum rather than the option object.
     */
    public List<MoveMeetingOption> getMoveMeetingOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMoveMeetingOptions", new String[0], new Object[0]);
        final List<MoveMeetingOption> output = getMoveMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMoveMeetingOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MoveMeetingOption> getMoveMeetingOptionsNative();

    /**
     * Writes the chosen move-meeting type; the enum reaches native code unchecked, and there is no
     * getter for the stored choice apart from the list returned by getMoveMeetingOptions.
     */
    public void setMoveMeetingOption(final MoveMeetingOptionType option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMoveMeetingOption", new String[0], new Object[0]);
        setMoveMeetingOptionNative(option);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMoveMeetingOption", System.currentTimeMillis()-start, "void");
    }

    private native void setMoveMeetingOptionNative(final MoveMeetingOptionType option);

    /**
     * Device preferences arrive as a single DevicePreferenceInfo object, rebuilt natively each
     * call.
     */
    public DevicePreferenceInfo getDevicePreferenceInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDevicePreferenceInfo", new String[0], new Object[0]);
        final DevicePreferenceInfo output = getDevicePreferenceInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDevicePreferenceInfo", System.currentTimeMillis()-start, output);
        return output;
    }

    private native DevicePreferenceInfo getDevicePreferenceInfoNative();

    /**
     * Lists the ultrasound pairing choices; the selected one is written back through
     * setUltrasoundPairingOption by type.
     */
    public List<UltrasoundPairingOption> getUltrasoundPairingOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getUltrasoundPairingOptions", new String[0], new Object[0]);
        final List<UltrasoundPairingOption> output = getUltrasoundPairingOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getUltrasoundPairingOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<UltrasoundPairingOption> getUltrasoundPairingOptionsNative();

    /**
     * Passes the pairing type straight to native code. Whether shouldTurnOnUltrasound changes as a
     * result is decided natively, not here.
     */
    public void setUltrasoundPairingOption(final UltrasoundPairingOptionType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUltrasoundPairingOption", new String[0], new Object[0]);
        setUltrasoundPairingOptionNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUltrasoundPairingOption", System.currentTimeMillis()-start, "void");
    }

    private native void setUltrasoundPairingOptionNative(final UltrasoundPairingOptionType type);

    /**
     * The boolean reaches native code as given, and this class has no getter that reads the
     * auto-connect flag back.
     */
    public void setAutoConnectDevice(final boolean enabled) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setAutoConnectDevice", new String[0], new Object[0]);
        setAutoConnectDeviceNative(enabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setAutoConnectDevice", System.currentTimeMillis()-start, "void");
    }

    private native void setAutoConnectDeviceNative(final boolean enabled);

    /**
     * Takes no arguments, so its answer depends only on native state at the moment of the call;
     * the caller must call again to see changes.
     */
    public boolean shouldTurnOnUltrasound() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldTurnOnUltrasound", new String[0], new Object[0]);
        final boolean output = shouldTurnOnUltrasoundNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldTurnOnUltrasound", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean shouldTurnOnUltrasoundNative();

    /**
     * Pushes the caller's recording flag to native code. Nothing in Java remembers it, so the flag
     * is only as current as the caller's last call.
     */
    public void setRecordingState(final boolean recording) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setRecordingState", new String[0], new Object[0]);
        setRecordingStateNative(recording);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setRecordingState", System.currentTimeMillis()-start, "void");
    }

    private native void setRecordingStateNative(final boolean recording);

    /**
     * Audio preference sections, one native call per read.
     */
    public List<AudioPreferenceSection> getAudioPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioPreferences", new String[0], new Object[0]);
        final List<AudioPreferenceSection> output = getAudioPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<AudioPreferenceSection> getAudioPreferencesNative();

    /**
     * Video preference sections; each call crosses into native code again, so callers rendering a
     * screen repeatedly pay that cost each time.
     */
    public List<VideoPreferenceSection> getVideoPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getVideoPreferences", new String[0], new Object[0]);
        final List<VideoPreferenceSection> output = getVideoPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getVideoPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<VideoPreferenceSection> getVideoPreferencesNative();

    /**
     * Help sections. An item picked from them is acted on through handleAction, which takes a
     * HelpPreferenceItemType.
     */
    public List<HelpPreferenceSection> getHelpPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getHelpPreferences", new String[0], new Object[0]);
        final List<HelpPreferenceSection> output = getHelpPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getHelpPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<HelpPreferenceSection> getHelpPreferencesNative();

    /**
     * Voice clip preference sections, returned as native code builds them.
     */
    public List<VoiceClipPreferenceSection> getVoiceClipPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getVoiceClipPreferences", new String[0], new Object[0]);
        final List<VoiceClipPreferenceSection> output = getVoiceClipPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getVoiceClipPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<VoiceClipPreferenceSection> getVoiceClipPreferencesNative();

    /**
     * Presence privacy sections; blocked contacts have their own reader,
     * getBlockedContactsSection, with a different return type.
     */
    public List<PresencePrivacySection> getPresencePrivacyPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getPresencePrivacyPreferences", new String[0], new Object[0]);
        final List<PresencePrivacySection> output = getPresencePrivacyPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getPresencePrivacyPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<PresencePrivacySection> getPresencePrivacyPreferencesNative();

    /**
     * Biometric lock-screen sections. A choice is saved through
     * saveBiometricAuthenticationLockScreenPreferences using the item type enum.
     */
    public List<BiometricAuthenticationLockScreenPreferenceSection> getBiometricAuthenticationLockScreenPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getBiometricAuthenticationLockScreenPreferences", new String[0], new Object[0]);
        final List<BiometricAuthenticationLockScreenPreferenceSection> output = getBiometricAuthenticationLockScreenPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getBiometricAuthenticationLockScreenPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<BiometricAuthenticationLockScreenPreferenceSection> getBiometricAuthenticationLockScreenPreferencesNative();

    /**
     * Returns the blocked-contacts section as one object; saveBlockedContacts writes changes using
     * a BlockedContactsSaveState.
     */
    public PresenceBlockedContactsSection getBlockedContactsSection() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getBlockedContactsSection", new String[0], new Object[0]);
        final PresenceBlockedContactsSection output = getBlockedContactsSectionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getBlockedContactsSection", System.currentTimeMillis()-start, output);
        return output;
    }

    private native PresenceBlockedContactsSection getBlockedContactsSectionNative();

    /**
     * Reads the toggle that saveMeetingRecordingNotificationsToggleState writes. Both calls go to
     * separate native methods, and the Java side holds no copy in between.
     */
    public boolean getMeetingRecordingNotificationsToggleState() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingRecordingNotificationsToggleState", new String[0], new Object[0]);
        final boolean output = getMeetingRecordingNotificationsToggleStateNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingRecordingNotificationsToggleState", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean getMeetingRecordingNotificationsToggleStateNative();

    /**
     * Join options as a list. The related setUseLastAudioVideoOption and
     * isMeetingAudioJoinOptionsEnabled are separate native calls that this method does not
     * consult.
     */
    public List<AudioVideoJoinOption> getAudioVideoJoinOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioVideoJoinOptions", new String[0], new Object[0]);
        final List<AudioVideoJoinOption> output = getAudioVideoJoinOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioVideoJoinOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<AudioVideoJoinOption> getAudioVideoJoinOptionsNative();

    /**
     * A separate native entry from getDefaultTabKey, with the same length-only logging and the
     * same NullPointerException if native code returns null.
     */
    public String getDefaultTab() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultTab", new String[0], new Object[0]);
        String output = getDefaultTabNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultTab", System.currentTimeMillis()-start, "returned string length: " + output.length());
        return output;
    }

    private native String getDefaultTabNative();

    /**
     * Writes through setDefaultTabNative, the counterpart of getDefaultTab, not of
     * getDefaultTabKey. The key string is forwarded unchecked.
     */
    public void setDefaultTab(final String key) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultTab", new String[0], new Object[0]);
        setDefaultTabNative(key);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultTab", System.currentTimeMillis()-start, "void");
    }

    private native void setDefaultTabNative(final String key);

    /**
     * A feature flag read natively on each call. getUseInternalPhoneNumber and
     * setUseInternalPhoneNumber handle the user's choice separately from this flag.
     */
    public boolean isMobileMeetingUseInternalPhoneNumberUIEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMobileMeetingUseInternalPhoneNumberUIEnabled", new String[0], new Object[0]);
        final boolean output = isMobileMeetingUseInternalPhoneNumberUIEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMobileMeetingUseInternalPhoneNumberUIEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMobileMeetingUseInternalPhoneNumberUIEnabledNative();

    /**
     * Native boolean returned as is, with no Java-side default.
     */
    public boolean isCallQueuesEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCallQueuesEnabled", new String[0], new Object[0]);
        final boolean output = isCallQueuesEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCallQueuesEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isCallQueuesEnabledNative();

    /**
     * Another native feature flag; because nothing is cached, callers see a change on their next
     * call.
     */
    public boolean isUCMVoicemailSendForwardReplyEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isUCMVoicemailSendForwardReplyEnabled", new String[0], new Object[0]);
        final boolean output = isUCMVoicemailSendForwardReplyEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isUCMVoicemailSendForwardReplyEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isUCMVoicemailSendForwardReplyEnabledNative();

    /**
     * Native boolean flag; the Java code adds only guarding, logging and timing.
     */
    public boolean isDeviceAdminSettingEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isDeviceAdminSettingEnabled", new String[0], new Object[0]);
        final boolean output = isDeviceAdminSettingEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isDeviceAdminSettingEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isDeviceAdminSettingEnabledNative();

    /**
     * Hands the whole list to native code in one call, so any number of values produce one log
     * entry and one timing. An empty or null list is forwarded as well, without a check here.
     */
    public void batchSaveBooleans(final List<BooleanSaveValue> vals) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "batchSaveBooleans", new String[0], new Object[0]);
        batchSaveBooleansNative(vals);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "batchSaveBooleans", System.currentTimeMillis()-start, "void");
    }

    private native void batchSaveBooleansNative(final List<BooleanSaveValue> vals);

    /**
     * Single-value form of batchSaveBooleans. A caller saving several values with this method
     * makes one native call, with its own log and timing, per value.
     */
    public void saveBoolean(final BooleanSaveValue vals) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBoolean", new String[0], new Object[0]);
        saveBooleanNative(vals);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBoolean", System.currentTimeMillis()-start, "void");
    }

    private native void saveBooleanNative(final BooleanSaveValue vals);

    /**
     * String counterpart of batchSaveBooleans, with the same single crossing and single log entry
     * for the whole list.
     */
    public void batchSaveStrings(final List<StringSaveValue> vals) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "batchSaveStrings", new String[0], new Object[0]);
        batchSaveStringsNative(vals);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "batchSaveStrings", System.currentTimeMillis()-start, "void");
    }

    private native void batchSaveStringsNative(final List<StringSaveValue> vals);

    /**
     * Saves one StringSaveValue. The value is not logged, so string contents stay out of the log.
     */
    public void saveString(final StringSaveValue vals) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveString", new String[0], new Object[0]);
        saveStringNative(vals);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveString", System.currentTimeMillis()-start, "void");
    }

    private native void saveStringNative(final StringSaveValue vals);

    /**
     * Takes only a SpaceNotificationType. What gets saved for that type is chosen natively, since
     * no preference values are passed alongside it.
     */
    public void saveMessageNotificationPreferences(final SpaceNotificationType spaceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveMessageNotificationPreferences", new String[0], new Object[0]);
        saveMessageNotificationPreferencesNative(spaceId);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveMessageNotificationPreferences", System.currentTimeMillis()-start, "void");
    }

    private native void saveMessageNotificationPreferencesNative(final SpaceNotificationType spaceId);

    /**
     * Writes a SavedSpaceNotification. The readers getSpaceNotificationPreferences and
     * getCustomSpaceNotificationPreferences return SpaceNotifications, so there is no direct round
     * trip of this type through Java.
     */
    public void saveSpaceNotificationPreferences(final SavedSpaceNotification value) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveSpaceNotificationPreferences", new String[0], new Object[0]);
        saveSpaceNotificationPreferencesNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveSpaceNotificationPreferences", System.currentTimeMillis()-start, "void");
    }

    private native void saveSpaceNotificationPreferencesNative(final SavedSpaceNotification value);

    /**
     * Saves the biometric lock-screen choice by item type only; the sections from
     * getBiometricAuthenticationLockScreenPreferences are not passed back.
     */
    public void saveBiometricAuthenticationLockScreenPreferences(final BiometricAuthenticationLockScreenItemType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBiometricAuthenticationLockScreenPreferences", new String[0], new Object[0]);
        saveBiometricAuthenticationLockScreenPreferencesNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBiometricAuthenticationLockScreenPreferences", System.currentTimeMillis()-start, "void");
    }

    private native void saveBiometricAuthenticationLockScreenPreferencesNative(final BiometricAuthenticationLockScreenItemType type);

    /**
     * Passes a BlockedContactsSaveState as the only input; the section object from
     * getBlockedContactsSection is not involved.
     */
    public void saveBlockedContacts(final BlockedContactsSaveState key) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBlockedContacts", new String[0], new Object[0]);
        saveBlockedContactsNative(key);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBlockedContacts", System.currentTimeMillis()-start, "void");
    }

    private native void saveBlockedContactsNative(final BlockedContactsSaveState key);

    /**
     * Write half of the meeting recording notification toggle that
     * getMeetingRecordingNotificationsToggleState reads.
     */
    public void saveMeetingRecordingNotificationsToggleState(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveMeetingRecordingNotificationsToggleState", new String[0], new Object[0]);
        saveMeetingRecordingNotificationsToggleStateNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveMeetingRecordingNotificationsToggleState", System.currentTimeMillis()-start, "void");
    }

    private native void saveMeetingRecordingNotificationsToggleStateNative(final boolean enable);

    /**
     * Stores the collapsed-threads default that getThreadIsCollapsedDefault reads back.
     */
    public void saveCollapsedThreadsDefaultOption(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveCollapsedThreadsDefaultOption", new String[0], new Object[0]);
        saveCollapsedThreadsDefaultOptionNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveCollapsedThreadsDefaultOption", System.currentTimeMillis()-start, "void");
    }

    private native void saveCollapsedThreadsDefaultOptionNative(final boolean enable);

    /**
     * Reads the boolean saved by saveCollapsedThreadsDefaultOption; getCollapsedThreadsPreferences
     * returns the full section through a separate native call.
     */
    public boolean getThreadIsCollapsedDefault() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getThreadIsCollapsedDefault", new String[0], new Object[0]);
        final boolean output = getThreadIsCollapsedDefaultNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getThreadIsCollapsedDefault", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean getThreadIsCollapsedDefaultNative();

    /**
     * Returns the collapsed-threads section as one object, independent of the plain boolean from
     * getThreadIsCollapsedDefault.
     */
    public MobileCollapsedThreadsOptionSection getCollapsedThreadsPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCollapsedThreadsPreferences", new String[0], new Object[0]);
        final MobileCollapsedThreadsOptionSection output = getCollapsedThreadsPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCollapsedThreadsPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MobileCollapsedThreadsOptionSection getCollapsedThreadsPreferencesNative();

    /**
     * Builds avatar info from the given text in native code. The text is not logged, but the
     * returned MobileMinAvatarInfo object is handed to the logger.
     */
    public MobileMinAvatarInfo getAvatarWithDisplayName(final String text) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAvatarWithDisplayName", new String[0], new Object[0]);
        final MobileMinAvatarInfo output = getAvatarWithDisplayNameNative(text);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAvatarWithDisplayName", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MobileMinAvatarInfo getAvatarWithDisplayNameNative(final String text);

    /**
     * Returns the notification preferences as one NotificationPreferences object, unlike the
     * per-area section lists above.
     */
    public NotificationPreferences getNotificationPreferences() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getNotificationPreferences", new String[0], new Object[0]);
        final NotificationPreferences output = getNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getNotificationPreferences", System.currentTimeMillis()-start, output);
        return output;
    }

    private native NotificationPreferences getNotificationPreferencesNative();

    /**
     * Forwards the pickup flag; this class has no matching getter.
     */
    public void setMuteCallPickupState(final boolean pickup) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMuteCallPickupState", new String[0], new Object[0]);
        setMuteCallPickupStateNative(pickup);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMuteCallPickupState", System.currentTimeMillis()-start, "void");
    }

    private native void setMuteCallPickupStateNative(final boolean pickup);

    /**
     * Reads the silenced state that setCallNotificationSilenced writes.
     */
    public boolean getCallNotificationSilenced() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallNotificationSilenced", new String[0], new Object[0]);
        final boolean output = getCallNotificationSilencedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallNotificationSilenced", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean getCallNotificationSilencedNative();

    /**
     * Writes the silenced state; isSilenceCallNotificationEnabled is a separate native flag that
     * this setter does not touch in Java.
     */
    public void setCallNotificationSilenced(final boolean enabled) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setCallNotificationSilenced", new String[0], new Object[0]);
        setCallNotificationSilencedNative(enabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setCallNotificationSilenced", System.currentTimeMillis()-start, "void");
    }

    private native void setCallNotificationSilencedNative(final boolean enabled);

    /**
     * A separate native query from getCallNotificationSilenced. The Java code does not combine the
     * two, so a caller needing both must call both.
     */
    public boolean isSilenceCallNotificationEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isSilenceCallNotificationEnabled", new String[0], new Object[0]);
        final boolean output = isSilenceCallNotificationEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isSilenceCallNotificationEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isSilenceCallNotificationEnabledNative();

    /**
     * Native boolean flag returned unchanged.
     */
    public boolean isIncomingPNControlEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isIncomingPNControlEnabled", new String[0], new Object[0]);
        final boolean output = isIncomingPNControlEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isIncomingPNControlEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isIncomingPNControlEnabledNative();

    /**
     * Writes the flag that isMobileCallInfoNotificationSilenced reads near the end of this class.
     */
    public void setMobileCallInfoNotificationSilenced(final boolean enabled) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMobileCallInfoNotificationSilenced", new String[0], new Object[0]);
        setMobileCallInfoNotificationSilencedNative(enabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMobileCallInfoNotificationSilenced", System.currentTimeMillis()-start, "void");
    }

    private native void setMobileCallInfoNotificationSilencedNative(final boolean enabled);

    /**
     * Reads the disabled state that setIncomingCallNotificationDisabled writes.
     */
    public boolean getIncomingCallNotificationDisabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getIncomingCallNotificationDisabled", new String[0], new Object[0]);
        final boolean output = getIncomingCallNotificationDisabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getIncomingCallNotificationDisabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean getIncomingCallNotificationDisabledNative();

    /**
     * The flag means disabled when true, so passing false enables the notification.
     */
    public void setIncomingCallNotificationDisabled(final boolean disable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setIncomingCallNotificationDisabled", new String[0], new Object[0]);
        setIncomingCallNotificationDisabledNative(disable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setIncomingCallNotificationDisabled", System.currentTimeMillis()-start, "void");
    }

    private native void setIncomingCallNotificationDisabledNative(final boolean disable);

    /**
     * Writes the push notification type enum that getCallingPushNotificationType reads back.
     */
    public void setCallingPushNotificationType(final CallingPushNotificationType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setCallingPushNotificationType", new String[0], new Object[0]);
        setCallingPushNotificationTypeNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setCallingPushNotificationType", System.currentTimeMillis()-start, "void");
    }

    private native void setCallingPushNotificationTypeNative(final CallingPushNotificationType type);

    /**
     * Returns the enum from native code without a null check before logging and returning it.
     */
    public CallingPushNotificationType getCallingPushNotificationType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingPushNotificationType", new String[0], new Object[0]);
        final CallingPushNotificationType output = getCallingPushNotificationTypeNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingPushNotificationType", System.currentTimeMillis()-start, output);
        return output;
    }

    private native CallingPushNotificationType getCallingPushNotificationTypeNative();

    /**
     * Returns a string, and the log gets only its length. A null from native code raises
     * NullPointerException inside this method.
     */
    public String getHuntGroupState() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getHuntGroupState", new String[0], new Object[0]);
        String output = getHuntGroupStateNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getHuntGroupState", System.currentTimeMillis()-start, "returned string length: " + output.length());
        return output;
    }

    private native String getHuntGroupStateNative();

    /**
     * Same length-only logging as the other string getters, so the text of the value never appears
     * in the log.
     */
    public String getWMEVersion() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getWMEVersion", new String[0], new Object[0]);
        String output = getWMEVersionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getWMEVersion", System.currentTimeMillis()-start, "returned string length: " + output.length());
        return output;
    }

    private native String getWMEVersionNative();

    /**
     * Returns the level as a string chosen natively. Its length is logged, and a null would throw
     * at the length call.
     */
    public String getStaticPerfLevel() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getStaticPerfLevel", new String[0], new Object[0]);
        String output = getStaticPerfLevelNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getStaticPerfLevel", System.currentTimeMillis()-start, "returned string length: " + output.length());
        return output;
    }

    private native String getStaticPerfLevelNative();

    /**
     * Native capability check, asked anew on each call.
     */
    public boolean is720PVideoSupported() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "is720PVideoSupported", new String[0], new Object[0]);
        final boolean output = is720PVideoSupportedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "is720PVideoSupported", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean is720PVideoSupportedNative();

    /**
     * Native capability flag. Nothing is stored in Java, so repeated calls each cross into native
     * code.
     */
    public boolean hasVoicePushCapability() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasVoicePushCapability", new String[0], new Object[0]);
        final boolean output = hasVoicePushCapabilityNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasVoicePushCapability", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean hasVoicePushCapabilityNative();

    /**
     * Forwards the on/off flag. isBNRModeEnabled is a separate native query that Java does not
     * update from here.
     */
    public void removeBackgroundNoise(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "removeBackgroundNoise", new String[0], new Object[0]);
        removeBackgroundNoiseNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "removeBackgroundNoise", System.currentTimeMillis()-start, "void");
    }

    private native void removeBackgroundNoiseNative(final boolean enable);

    /**
     * Forwards the int unchanged. This class neither checks its range nor names its values, so
     * only native code decides what each number means; negative or large values reach it as given.
     */
    public void setBNRProfileMode(final int mode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setBNRProfileMode", new String[0], new Object[0]);
        setBNRProfileModeNative(mode);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setBNRProfileMode", System.currentTimeMillis()-start, "void");
    }

    private native void setBNRProfileModeNative(final int mode);

    /**
     * Writes the music mode flag that isMusicModeEnabled reads back.
     */
    public void enableMusicMode(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMusicMode", new String[0], new Object[0]);
        enableMusicModeNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMusicMode", System.currentTimeMillis()-start, "void");
    }

    private native void enableMusicModeNative(final boolean enable);

    /**
     * Read half of the music mode pair.
     */
    public boolean isMusicModeEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMusicModeEnabled", new String[0], new Object[0]);
        final boolean output = isMusicModeEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMusicModeEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMusicModeEnabledNative();

    /**
     * A native query that Java does not derive from removeBackgroundNoise or setBNRProfileMode.
     */
    public boolean isBNRModeEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isBNRModeEnabled", new String[0], new Object[0]);
        final boolean output = isBNRModeEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isBNRModeEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isBNRModeEnabledNative();

    /**
     * Native feature flag, unchanged by Java.
     */
    public boolean isNewSpeechEnhancementEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isNewSpeechEnhancementEnabled", new String[0], new Object[0]);
        final boolean output = isNewSpeechEnhancementEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isNewSpeechEnhancementEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isNewSpeechEnhancementEnabledNative();

    /**
     * A separate native query from hasOnlyLegacyCobrandingColor. For example, a caller wanting any
     * colour that is not only legacy must check that this returns true and the other returns
     * false.
     */
    public boolean hasAnyCobrandingColor() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasAnyCobrandingColor", new String[0], new Object[0]);
        final boolean output = hasAnyCobrandingColorNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasAnyCobrandingColor", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean hasAnyCobrandingColorNative();

    /**
     * Read independently of hasAnyCobrandingColor; the Java side does not enforce any consistency
     * between the two answers.
     */
    public boolean hasOnlyLegacyCobrandingColor() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasOnlyLegacyCobrandingColor", new String[0], new Object[0]);
        final boolean output = hasOnlyLegacyCobrandingColorNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasOnlyLegacyCobrandingColor", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean hasOnlyLegacyCobrandingColorNative();

    /**
     * Forwards the debug flag. This class has no getter that reads it back.
     */
    public void enableDebugOptions(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableDebugOptions", new String[0], new Object[0]);
        enableDebugOptionsNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableDebugOptions", System.currentTimeMillis()-start, "void");
    }

    private native void enableDebugOptionsNative(final boolean enable);

    /**
     * Speech enhancement choices; the selection goes back through selectSpeechEnhancementMode by
     * type.
     */
    public List<SpeechEnhancementOption> getSpeechEnhancementOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSpeechEnhancementOptions", new String[0], new Object[0]);
        final List<SpeechEnhancementOption> output = getSpeechEnhancementOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSpeechEnhancementOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<SpeechEnhancementOption> getSpeechEnhancementOptionsNative();

    /**
     * Receiving noise removal choices; a pick is applied through
     * selectReceivingNoiseRemovalOption.
     */
    public List<ReceivingNoiseRemovalOption> getReceivingNoiseRemovalOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getReceivingNoiseRemovalOptions", new String[0], new Object[0]);
        final List<ReceivingNoiseRemovalOption> output = getReceivingNoiseRemovalOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getReceivingNoiseRemovalOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<ReceivingNoiseRemovalOption> getReceivingNoiseRemovalOptionsNative();

    /**
     * Passes both the type and the origin to native code in that order. Neither is logged nor
     * checked for null here.
     */
    public void selectSpeechEnhancementMode(final SpeechEnhancementType type, final AudioVideoSettingOrigin origin) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "selectSpeechEnhancementMode", new String[0], new Object[0]);
        selectSpeechEnhancementModeNative(type, origin);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "selectSpeechEnhancementMode", System.currentTimeMillis()-start, "void");
    }

    private native void selectSpeechEnhancementModeNative(final SpeechEnhancementType type, final AudioVideoSettingOrigin origin);

    /**
     * Forwards the chosen removal type. isReceivingNoiseRemovalCapabilitiesBNR is a separate query
     * that Java does not consult.
     */
    public void selectReceivingNoiseRemovalOption(final ReceivingNoiseRemovalType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "selectReceivingNoiseRemovalOption", new String[0], new Object[0]);
        selectReceivingNoiseRemovalOptionNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "selectReceivingNoiseRemovalOption", System.currentTimeMillis()-start, "void");
    }

    private native void selectReceivingNoiseRemovalOptionNative(final ReceivingNoiseRemovalType type);

    /**
     * Takes no argument, so it can only mark the dialog as shown. No method in this class clears
     * that mark.
     */
    public void setSpeechEnhancementsFeedbackDialogShown() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setSpeechEnhancementsFeedbackDialogShown", new String[0], new Object[0]);
        setSpeechEnhancementsFeedbackDialogShownNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setSpeechEnhancementsFeedbackDialogShown", System.currentTimeMillis()-start, "void");
    }

    private native void setSpeechEnhancementsFeedbackDialogShownNative();

    /**
     * Also argument-free and one-way; no method in this class undoes it.
     */
    public void setDontShowSpeechEnhancementsFeedbackDialog() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDontShowSpeechEnhancementsFeedbackDialog", new String[0], new Object[0]);
        setDontShowSpeechEnhancementsFeedbackDialogNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDontShowSpeechEnhancementsFeedbackDialog", System.currentTimeMillis()-start, "void");
    }

    private native void setDontShowSpeechEnhancementsFeedbackDialogNative();

    /**
     * Native boolean returned as is.
     */
    public boolean isReceivingNoiseRemovalCapabilitiesBNR() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isReceivingNoiseRemovalCapabilitiesBNR", new String[0], new Object[0]);
        final boolean output = isReceivingNoiseRemovalCapabilitiesBNRNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isReceivingNoiseRemovalCapabilitiesBNR", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isReceivingNoiseRemovalCapabilitiesBNRNative();

    /**
     * Returns the feedback strings as one object, which is passed whole to the logger.
     */
    public MobileFeedbackStrings getMobileFeedbackStrings() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMobileFeedbackStrings", new String[0], new Object[0]);
        final MobileFeedbackStrings output = getMobileFeedbackStringsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMobileFeedbackStrings", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MobileFeedbackStrings getMobileFeedbackStringsNative();

    /**
     * Native flag. getAudioVideoJoinOptions is a separate call that this method does not
     * influence.
     */
    public boolean isMeetingAudioJoinOptionsEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMeetingAudioJoinOptionsEnabled", new String[0], new Object[0]);
        final boolean output = isMeetingAudioJoinOptionsEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMeetingAudioJoinOptionsEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMeetingAudioJoinOptionsEnabledNative();

    /**
     * Write side of the audio connection choice that getAudioConnectionOptions reports.
     */
    public void setAudioConnectionOptions(final AudioConnectionType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setAudioConnectionOptions", new String[0], new Object[0]);
        setAudioConnectionOptionsNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setAudioConnectionOptions", System.currentTimeMillis()-start, "void");
    }

    private native void setAudioConnectionOptionsNative(final AudioConnectionType type);

    /**
     * Forwards the mute flag with no getter in this class.
     */
    public void setMuteInternetAudio(final boolean mute) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMuteInternetAudio", new String[0], new Object[0]);
        setMuteInternetAudioNative(mute);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMuteInternetAudio", System.currentTimeMillis()-start, "void");
    }

    private native void setMuteInternetAudioNative(final boolean mute);

    /**
     * Passes all four arguments to native code in order: number, previous number, horId, then the
     * flag. None of them is logged, so phone numbers stay out of the log; the result object itself
     * is logged.
     */
    public CallMePhoneNumber formatCallMePhoneNumber(final String phoneNumber, final String prevPhoneNumber, final String horId, final boolean isSourceCallMe) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "formatCallMePhoneNumber", new String[0], new Object[0]);
        final CallMePhoneNumber output = formatCallMePhoneNumberNative(phoneNumber, prevPhoneNumber, horId, isSourceCallMe);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "formatCallMePhoneNumber", System.currentTimeMillis()-start, output);
        return output;
    }

    private native CallMePhoneNumber formatCallMePhoneNumberNative(final String phoneNumber, final String prevPhoneNumber, final String horId, final boolean isSourceCallMe);

    /**
     * Reads the default number that setDefaultCallMePhoneNumber writes.
     */
    public CallMePhoneNumber getDefaultCallMePhoneNumber() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultCallMePhoneNumber", new String[0], new Object[0]);
        final CallMePhoneNumber output = getDefaultCallMePhoneNumberNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultCallMePhoneNumber", System.currentTimeMillis()-start, output);
        return output;
    }

    private native CallMePhoneNumber getDefaultCallMePhoneNumberNative();

    /**
     * Takes horId and returns the current number for it, computed natively. The default from
     * getDefaultCallMePhoneNumber is a separate call.
     */
    public CallMePhoneNumber getCurrentCallMePhoneNumber(final String horId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCurrentCallMePhoneNumber", new String[0], new Object[0]);
        final CallMePhoneNumber output = getCurrentCallMePhoneNumberNative(horId);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCurrentCallMePhoneNumber", System.currentTimeMillis()-start, output);
        return output;
    }

    private native CallMePhoneNumber getCurrentCallMePhoneNumberNative(final String horId);

    /**
     * Stores a CallMePhoneNumber object as the default, such as one returned by
     * formatCallMePhoneNumber; it is forwarded without a null check.
     */
    public void setDefaultCallMePhoneNumber(final CallMePhoneNumber phoneNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultCallMePhoneNumber", new String[0], new Object[0]);
        setDefaultCallMePhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultCallMePhoneNumber", System.currentTimeMillis()-start, "void");
    }

    private native void setDefaultCallMePhoneNumberNative(final CallMePhoneNumber phoneNumber);

    /**
     * Builds the call-me sections for the given number natively; the number is passed through
     * unvalidated.
     */
    public List<MeetingSettingsCallMeSection> getMeetingSettingsCallMeSections(final String phoneNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingSettingsCallMeSections", new String[0], new Object[0]);
        final List<MeetingSettingsCallMeSection> output = getMeetingSettingsCallMeSectionsNative(phoneNumber);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingSettingsCallMeSections", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MeetingSettingsCallMeSection> getMeetingSettingsCallMeSectionsNative(final String phoneNumber);

    /**
     * Reads the choice that setUseInternalPhoneNumber writes. This is separate from the feature
     * flag isMobileMeetingUseInternalPhoneNumberUIEnabled.
     */
    public boolean getUseInternalPhoneNumber() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getUseInternalPhoneNumber", new String[0], new Object[0]);
        final boolean output = getUseInternalPhoneNumberNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getUseInternalPhoneNumber", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean getUseInternalPhoneNumberNative();

    /**
     * Write half of the internal phone number choice.
     */
    public void setUseInternalPhoneNumber(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUseInternalPhoneNumber", new String[0], new Object[0]);
        setUseInternalPhoneNumberNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUseInternalPhoneNumber", System.currentTimeMillis()-start, "void");
    }

    private native void setUseInternalPhoneNumberNative(final boolean enable);

    /**
     * Returns void despite its name, so no numbers come back from this call. The list-returning
     * reader is getRecentPhoneNumbers.
     */
    public void getSavedPhoneNumbers() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSavedPhoneNumbers", new String[0], new Object[0]);
        getSavedPhoneNumbersNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSavedPhoneNumbers", System.currentTimeMillis()-start, "void");
    }

    private native void getSavedPhoneNumbersNative();

    /**
     * Returns the recent numbers for horId as a list. After clearRecentPhoneNumbers, what this
     * returns depends on native state.
     */
    public List<MeetingPhoneNumber> getRecentPhoneNumbers(final String horId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getRecentPhoneNumbers", new String[0], new Object[0]);
        final List<MeetingPhoneNumber> output = getRecentPhoneNumbersNative(horId);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getRecentPhoneNumbers", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MeetingPhoneNumber> getRecentPhoneNumbersNative(final String horId);

    /**
     * Takes no horId, so it is not scoped to one horId the way getRecentPhoneNumbers is.
     */
    public void clearRecentPhoneNumbers() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "clearRecentPhoneNumbers", new String[0], new Object[0]);
        clearRecentPhoneNumbersNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "clearRecentPhoneNumbers", System.currentTimeMillis()-start, "void");
    }

    private native void clearRecentPhoneNumbersNative();

    /**
     * Forwards the low battery flag; this class has no getter for it.
     */
    public void enableLowBatteryMode(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableLowBatteryMode", new String[0], new Object[0]);
        enableLowBatteryModeNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableLowBatteryMode", System.currentTimeMillis()-start, "void");
    }

    private native void enableLowBatteryModeNative(final boolean enable);

    /**
     * Forwards the drive mode flag. isAutoSwitchAudioInMobileDriveModeEnable is a separate native
     * query.
     */
    public void enableMobileDriveModeByUser(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMobileDriveModeByUser", new String[0], new Object[0]);
        enableMobileDriveModeByUserNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMobileDriveModeByUser", System.currentTimeMillis()-start, "void");
    }

    private native void enableMobileDriveModeByUserNative(final boolean enable);

    /**
     * Native boolean flag, independent in Java of enableMobileDriveModeByUser.
     */
    public boolean isAutoSwitchAudioInMobileDriveModeEnable() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isAutoSwitchAudioInMobileDriveModeEnable", new String[0], new Object[0]);
        final boolean output = isAutoSwitchAudioInMobileDriveModeEnableNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isAutoSwitchAudioInMobileDriveModeEnable", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isAutoSwitchAudioInMobileDriveModeEnableNative();

    /**
     * Writes the flag that shouldUseMobileData reads back.
     */
    public void enableMobileDataMode(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMobileDataMode", new String[0], new Object[0]);
        enableMobileDataModeNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMobileDataMode", System.currentTimeMillis()-start, "void");
    }

    private native void enableMobileDataModeNative(final boolean enable);

    /**
     * Read half of the mobile data pair. shouldShowMobileDataSection is a different setter.
     */
    public boolean shouldUseMobileData() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldUseMobileData", new String[0], new Object[0]);
        final boolean output = shouldUseMobileDataNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldUseMobileData", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean shouldUseMobileDataNative();

    /**
     * Writes the flag that shouldAutoHideCallControl reads.
     */
    public void enableAutoHideCallControl(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableAutoHideCallControl", new String[0], new Object[0]);
        enableAutoHideCallControlNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableAutoHideCallControl", System.currentTimeMillis()-start, "void");
    }

    private native void enableAutoHideCallControlNative(final boolean enable);

    /**
     * Read half of the auto-hide pair; getAutoHideCallControlInfo returns a section through a
     * separate native call.
     */
    public boolean shouldAutoHideCallControl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldAutoHideCallControl", new String[0], new Object[0]);
        final boolean output = shouldAutoHideCallControlNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldAutoHideCallControl", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean shouldAutoHideCallControlNative();

    /**
     * Returns a single MeetingPreferenceSection, the same type getMeetingPreferences returns in a
     * list, but from its own native entry.
     */
    public MeetingPreferenceSection getAutoHideCallControlInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAutoHideCallControlInfo", new String[0], new Object[0]);
        final MeetingPreferenceSection output = getAutoHideCallControlInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAutoHideCallControlInfo", System.currentTimeMillis()-start, output);
        return output;
    }

    private native MeetingPreferenceSection getAutoHideCallControlInfoNative();

    /**
     * Writes the flag that shouldApplyPictureInPicture reads; the Java side does not link the two.
     */
    public void enablePictureInPicture(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enablePictureInPicture", new String[0], new Object[0]);
        enablePictureInPictureNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enablePictureInPicture", System.currentTimeMillis()-start, "void");
    }

    private native void enablePictureInPictureNative(final boolean enable);

    /**
     * Forwards the self-view flag; this class has no getter for it.
     */
    public void enableShowSelfViewOnlyWhenVideoOn(final boolean enable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableShowSelfViewOnlyWhenVideoOn", new String[0], new Object[0]);
        enableShowSelfViewOnlyWhenVideoOnNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableShowSelfViewOnlyWhenVideoOn", System.currentTimeMillis()-start, "void");
    }

    private native void enableShowSelfViewOnlyWhenVideoOnNative(final boolean enable);

    /**
     * Native answer, not derived in Java from enablePictureInPicture.
     */
    public boolean shouldApplyPictureInPicture() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldApplyPictureInPicture", new String[0], new Object[0]);
        final boolean output = shouldApplyPictureInPictureNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldApplyPictureInPicture", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean shouldApplyPictureInPictureNative();

    /**
     * Writes the mode that shouldUseMultistreamPage reads back.
     */
    public void setMultistreamPageMode(final boolean set) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMultistreamPageMode", new String[0], new Object[0]);
        setMultistreamPageModeNative(set);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMultistreamPageMode", System.currentTimeMillis()-start, "void");
    }

    private native void setMultistreamPageModeNative(final boolean set);

    /**
     * Read half of the multistream page pair.
     */
    public boolean shouldUseMultistreamPage() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldUseMultistreamPage", new String[0], new Object[0]);
        final boolean output = shouldUseMultistreamPageNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldUseMultistreamPage", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean shouldUseMultistreamPageNative();

    /**
     * Forwards the flag. The join options list comes separately from getAudioVideoJoinOptions.
     */
    public void setUseLastAudioVideoOption(final boolean set) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUseLastAudioVideoOption", new String[0], new Object[0]);
        setUseLastAudioVideoOptionNative(set);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUseLastAudioVideoOption", System.currentTimeMillis()-start, "void");
    }

    private native void setUseLastAudioVideoOptionNative(final boolean set);

    /**
     * Country list without a filter argument; getSupportCallMeCountriesForCall takes a type string
     * as well.
     */
    public List<PSTNCountryInfo> getSupportCallMeCountries() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSupportCallMeCountries", new String[0], new Object[0]);
        final List<PSTNCountryInfo> output = getSupportCallMeCountriesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSupportCallMeCountries", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<PSTNCountryInfo> getSupportCallMeCountriesNative();

    /**
     * The type string reaches native code unchecked; for a null or unknown type, the native side
     * decides what list comes back.
     */
    public List<PSTNCountryInfo> getSupportCallMeCountriesForCall(final String type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSupportCallMeCountriesForCall", new String[0], new Object[0]);
        final List<PSTNCountryInfo> output = getSupportCallMeCountriesForCallNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSupportCallMeCountriesForCall", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<PSTNCountryInfo> getSupportCallMeCountriesForCallNative(final String type);

    /**
     * All validation happens natively. Java passes the selected code, the number and the
     * consistency flag in that order, returns the native boolean as is, and logs neither number.
     */
    public boolean isValidFullPhoneNumber(final String selCCC, final String number, final boolean checkCcAndNumberConsistency) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isValidFullPhoneNumber", new String[0], new Object[0]);
        final boolean output = isValidFullPhoneNumberNative(selCCC, number, checkCcAndNumberConsistency);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isValidFullPhoneNumber", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isValidFullPhoneNumberNative(final String selCCC, final String number, final boolean checkCcAndNumberConsistency);

    /**
     * Acts on a help item type chosen from getHelpPreferences. It returns nothing, so the caller
     * gets no result.
     */
    public void handleAction(final HelpPreferenceItemType action) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "handleAction", new String[0], new Object[0]);
        handleActionNative(action);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "handleAction", System.currentTimeMillis()-start, "void");
    }

    private native void handleActionNative(final HelpPreferenceItemType action);

    /**
     * Named like a query but takes a boolean and returns void, so it sets state rather than
     * answering.
     */
    public void shouldShowMobileDataSection(final boolean show) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldShowMobileDataSection", new String[0], new Object[0]);
        shouldShowMobileDataSectionNative(show);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldShowMobileDataSection", System.currentTimeMillis()-start, "void");
    }

    private native void shouldShowMobileDataSectionNative(final boolean show);

    /**
     * Lists the multiple-windows choices; enableMultipleWindows writes one by type.
     */
    public List<MultipleWindowsOption> getMultipleWindowsOptions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMultipleWindowsOptions", new String[0], new Object[0]);
        final List<MultipleWindowsOption> output = getMultipleWindowsOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMultipleWindowsOptions", System.currentTimeMillis()-start, output);
        return output;
    }

    private native List<MultipleWindowsOption> getMultipleWindowsOptionsNative();

    /**
     * Takes the option type plus an on/off flag, in that order. isMultipleWindowsShareAllow and
     * isMultipleWindowsPanelsAllow are separate queries.
     */
    public void enableMultipleWindows(final MultipleWindowsOptionType multipleWindowsOptionType, final boolean show) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMultipleWindows", new String[0], new Object[0]);
        enableMultipleWindowsNative(multipleWindowsOptionType, show);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMultipleWindows", System.currentTimeMillis()-start, "void");
    }

    private native void enableMultipleWindowsNative(final MultipleWindowsOptionType multipleWindowsOptionType, final boolean show);

    /**
     * Native flag read on each call, not derived in Java from enableMultipleWindows.
     */
    public boolean isMultipleWindowsShareAllow() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMultipleWindowsShareAllow", new String[0], new Object[0]);
        final boolean output = isMultipleWindowsShareAllowNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMultipleWindowsShareAllow", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMultipleWindowsShareAllowNative();

    /**
     * A separate native query from isMultipleWindowsShareAllow; the Java code does not combine
     * them.
     */
    public boolean isMultipleWindowsPanelsAllow() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMultipleWindowsPanelsAllow", new String[0], new Object[0]);
        final boolean output = isMultipleWindowsPanelsAllowNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMultipleWindowsPanelsAllow", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMultipleWindowsPanelsAllowNative();

    /**
     * Reads the flag that setMobileCallInfoNotificationSilenced writes.
     */
    public boolean isMobileCallInfoNotificationSilenced() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMobileCallInfoNotificationSilenced", new String[0], new Object[0]);
        final boolean output = isMobileCallInfoNotificationSilencedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMobileCallInfoNotificationSilenced", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMobileCallInfoNotificationSilencedNative();

    /**
     * Last native boolean flag, with the same guard, logging and timing as the others.
     */
    public boolean isMNOCallWidgetEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        final long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMNOCallWidgetEnabled", new String[0], new Object[0]);
        final boolean output = isMNOCallWidgetEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMNOCallWidgetEnabled", System.currentTimeMillis()-start, output);
        return output;
    }

    private native boolean isMNOCallWidgetEnabledNative();

}
