package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AudioConnectionType;
import com.daltadex.scf.commonhead.models.AudioConnections;
import com.daltadex.scf.commonhead.models.AudioPreferenceSection;
import com.daltadex.scf.commonhead.models.BooleanSaveType;
import com.daltadex.scf.commonhead.models.BooleanSaveValue;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPreferenceSection;
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection;
import com.daltadex.scf.commonhead.models.HelpPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab;
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceItemType;
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection;
import com.daltadex.scf.commonhead.models.NotificationSettingItem;
import com.daltadex.scf.commonhead.models.PresencePrivacySection;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SettingsItemType;
import com.daltadex.scf.commonhead.models.SpaceNotificationType;
import com.daltadex.scf.commonhead.models.ThemeOption;
import com.daltadex.scf.commonhead.models.VideoPreferenceSection;
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's mobile settings view model behind IMobileSettingsViewModel: the
 * settings drawer lists one entry for each item type the app knows (titled with the type's words, or the
 * app's own words for the entry where it has them), save those the drawer has no row for (appearance, advanced,
 * shortcuts, calling disconnected) and the hub's sections (the entries whose row opens a page of the settings
 * graph: general, notifications, audio, video, messaging, meetings, calls, privacy, devices, calendar, developer
 * options), as a core that enables every section would, the user's own entries (avatar, availability, status,
 * profile) first and sign out last; the app itself adds its diagnostics entry. The settings hub
 * lists the sections a test gives, or, when a test gives none, every one of those sections (titled the same way),
 * the Help page the entries a test gives, and each other settings page
 * (general, messaging, calling, meeting, audio, video, voice clips, notifications and their message, calling
 * and meeting pages, privacy, app lock) the rows a test gives for it, each caller getting its own copy of
 * them, as the core builds each answer anew. Its other natives answer the stand-in's defaults (ModelDefaults).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel", isInAndroidSdk = false)
public class ShadowMobileSettingsViewModel {
    /** The Help page's entries, as a test gives them. */
    public static final List<HelpPreferenceSection> helpPreferences = new ArrayList<>();

    @Implementation
    protected List<HelpPreferenceSection> getHelpPreferencesNative() {
        return new ArrayList<>(helpPreferences);
    }

    /** The settings hub's sections, as a test gives them. */
    public static final List<SettingItem> settingItems = new ArrayList<>();

    /** The hub's sections, in the hub's order: the entries whose row opens a page of the settings graph (SettingsDrawerAdapter). */
    private static final List<SettingsItemType> HUB_SECTIONS = List.of(SettingsItemType.General, SettingsItemType.Notifications,
            SettingsItemType.Audio, SettingsItemType.Video, SettingsItemType.Messages, SettingsItemType.Meetings,
            SettingsItemType.Calls, SettingsItemType.Privacy, SettingsItemType.Devices, SettingsItemType.Calendar,
            SettingsItemType.DeveloperOptions);

    @Implementation
    protected List<SettingItem> getSettingItemsNative() {
        if (!settingItems.isEmpty()) return new ArrayList<>(settingItems);
        List<SettingItem> items = new ArrayList<>();
        for (SettingsItemType type : HUB_SECTIONS) items.add(item(type));
        return items;
    }

    /** Each settings page's sections (its rows), under the class of the page's section model, as a test gives them. */
    public static final Map<Class<?>, List<?>> sections = new HashMap<>();

    /** The meetings' audio connection choices and the one selected. */
    public static AudioConnections audioConnections = new AudioConnections(true);
    /** The phone numbers the core accepts as valid full numbers. */
    public static final Set<String> validPhoneNumbers = new HashSet<>();
    /** Whether drive mode switches a meeting to audio on its own. */
    public static boolean driveMode;
    /** The boolean settings the app saved, by type. */
    public static final Map<BooleanSaveType, Boolean> savedBooleans = new HashMap<>();
    /** The message notification level the app saved; none until it saves one. */
    public static SpaceNotificationType messageNotifications;
    /** Whether meeting recording notifications are on. */
    public static boolean meetingRecordingNotifications;
    /** Whether incoming call notifications are off. */
    public static boolean incomingCallNotificationDisabled;

    @Resetter
    public static void reset() {
        helpPreferences.clear();
        settingItems.clear();
        sections.clear();
        audioConnections = new AudioConnections(true);
        validPhoneNumbers.clear();
        driveMode = false;
        savedBooleans.clear();
        messageNotifications = null;
        meetingRecordingNotifications = false;
        incomingCallNotificationDisabled = false;
    }

    @Implementation
    protected List<ThemeOption> getThemeOptionsNative() {
        return page(ThemeOption.class);
    }

    @Implementation
    protected List<MeetingPreferenceTab> getMeetingPreferenceTabsNative() {
        return page(MeetingPreferenceTab.class);
    }

    @Implementation
    protected AudioConnections getAudioConnectionOptionsNative() {
        return audioConnections;
    }

    @Implementation
    protected void setAudioConnectionOptionsNative(AudioConnectionType type) {
        NativeCalls.record("mobileSettings.setAudioConnectionOptions", type);
        audioConnections.lastSelected = audioConnections.selected;
        audioConnections.selected = type;
    }

    @Implementation
    protected boolean isValidFullPhoneNumberNative(String selCCC, String number, boolean checkCcAndNumberConsistency) {
        return validPhoneNumbers.contains(number);
    }

    @Implementation
    protected boolean isAutoSwitchAudioInMobileDriveModeEnableNative() {
        return driveMode;
    }

    @Implementation
    protected void enableMobileDriveModeByUserNative(boolean enable) {
        NativeCalls.record("mobileSettings.enableMobileDriveModeByUser", enable);
        driveMode = enable;
    }

    @Implementation
    protected void saveBooleanNative(BooleanSaveValue value) {
        NativeCalls.record("mobileSettings.saveBoolean", value.saveType, value.value);
        savedBooleans.put(value.saveType, value.value);
    }

    @Implementation
    protected void saveMessageNotificationPreferencesNative(SpaceNotificationType type) {
        NativeCalls.record("mobileSettings.saveMessageNotificationPreferences", type);
        messageNotifications = type;
    }

    @Implementation
    protected void saveMeetingRecordingNotificationsToggleStateNative(boolean enable) {
        NativeCalls.record("mobileSettings.saveMeetingRecordingNotificationsToggleState", enable);
        meetingRecordingNotifications = enable;
    }

    @Implementation
    protected boolean getMeetingRecordingNotificationsToggleStateNative() {
        return meetingRecordingNotifications;
    }

    @Implementation
    protected void setIncomingCallNotificationDisabledNative(boolean disable) {
        NativeCalls.record("mobileSettings.setIncomingCallNotificationDisabled", disable);
        incomingCallNotificationDisabled = disable;
    }

    @Implementation
    protected boolean getIncomingCallNotificationDisabledNative() {
        return incomingCallNotificationDisabled;
    }

    /** A copy of each section a test gave for the page of this model (the app marks the sections it is handed). */
    @SuppressWarnings("unchecked")
    private static <T> List<T> page(Class<T> model) {
        List<T> copies = new ArrayList<>();
        try {
            for (Object section : sections.getOrDefault(model, new ArrayList<>())) {
                T copy = model.getConstructor(boolean.class).newInstance(false);
                for (Field field : model.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) field.set(copy, field.get(section));
                }
                copies.add(copy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return copies;
    }

    @Implementation
    protected List<GeneralPreferenceSection> getGeneralPreferencesNative() {
        return page(GeneralPreferenceSection.class);
    }

    @Implementation
    protected List<MessagingPreferenceSection> getMessagingPreferencesNative() {
        return page(MessagingPreferenceSection.class);
    }

    @Implementation
    protected List<CallingPreferenceSection> getCallingPreferencesNative() {
        return page(CallingPreferenceSection.class);
    }

    @Implementation
    protected List<MeetingPreferenceSection> getMeetingPreferencesNative() {
        return page(MeetingPreferenceSection.class);
    }

    @Implementation
    protected List<AudioPreferenceSection> getAudioPreferencesNative() {
        return page(AudioPreferenceSection.class);
    }

    @Implementation
    protected List<VideoPreferenceSection> getVideoPreferencesNative() {
        return page(VideoPreferenceSection.class);
    }

    @Implementation
    protected List<VoiceClipPreferenceSection> getVoiceClipPreferencesNative() {
        return page(VoiceClipPreferenceSection.class);
    }

    @Implementation
    protected List<NotificationSettingItem> getNotificationSettingItemsNative() {
        return page(NotificationSettingItem.class);
    }

    /** The message notification level each of the messages page's rows stands for. */
    private static final Map<MessageNotificationPreferenceItemType, SpaceNotificationType> LEVELS = Map.of(
            MessageNotificationPreferenceItemType.NotificationTypeAll, SpaceNotificationType.AllMessages,
            MessageNotificationPreferenceItemType.NotificationTypeMentions, SpaceNotificationType.MentionsOnly,
            MessageNotificationPreferenceItemType.NotificationTypeOff, SpaceNotificationType.Off);

    /** The messages page's rows, the level the app saved (when it has saved one) selected. */
    @Implementation
    protected List<MessageNotificationPreferenceSection> getMessageNotificationPreferencesNative() {
        List<MessageNotificationPreferenceSection> rows = page(MessageNotificationPreferenceSection.class);
        for (MessageNotificationPreferenceSection row : rows) {
            if (messageNotifications != null && LEVELS.containsKey(row.notificationType)) {
                row.selected = LEVELS.get(row.notificationType) == messageNotifications;
            }
        }
        return rows;
    }

    @Implementation
    protected List<CallingNotificationPreferenceSection> getCallingNotificationPreferencesNative() {
        return page(CallingNotificationPreferenceSection.class);
    }

    @Implementation
    protected List<MeetingNotificationPreferenceSection> getMeetingNotificationPreferencesNative() {
        return page(MeetingNotificationPreferenceSection.class);
    }

    @Implementation
    protected List<PresencePrivacySection> getPresencePrivacyPreferencesNative() {
        return page(PresencePrivacySection.class);
    }

    @Implementation
    protected List<BiometricAuthenticationLockScreenPreferenceSection> getBiometricAuthenticationLockScreenPreferencesNative() {
        return page(BiometricAuthenticationLockScreenPreferenceSection.class);
    }

    /** The entries the app's own words name otherwise than their type's words (the rows' spoken descriptions). */
    private static final Map<SettingsItemType, String> TITLES = Map.of(
            SettingsItemType.JoinWebexCommunity, "Community", SettingsItemType.SubmitFeedback, "Send feedback",
            SettingsItemType.Messages, "Messaging", SettingsItemType.WhatsNew, "What's new",
            SettingsItemType.Calling, "Phone services", SettingsItemType.CallQueue, "Call queues",
            SettingsItemType.CustomStatus, "Set a status");

    /**
     * The words the core titles an entry of this constant with: its words, the first capitalised ("SendCallLogs":
     * "Send call logs"), a count after its unit ("Hours1": "1 hour", "Days7": "7 days").
     */
    public static String words(Enum<?> constant) {
        if (TITLES.containsKey(constant)) return TITLES.get(constant);
        Matcher count = Pattern.compile("([A-Z][a-z]+)s(\\d+)").matcher(constant.name());
        if (count.matches()) {
            return count.group(2) + " " + count.group(1).toLowerCase() + ("1".equals(count.group(2)) ? "" : "s");
        }
        String words = constant.name().replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase();
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    @Implementation
    protected List<SettingItem> getMainSettingItemsNative() {
        List<SettingItem> items = new ArrayList<>();
        // the user's own entries lead (the drawer puts its divider after the status or the profile), sign out ends it
        List<SettingsItemType> order = new ArrayList<>(List.of(SettingsItemType.Avatar, SettingsItemType.Availability,
                SettingsItemType.CustomStatus, SettingsItemType.Profile));
        for (SettingsItemType type : SettingsItemType.values()) if (!order.contains(type) && type != SettingsItemType.SignOut) order.add(type);
        order.add(SettingsItemType.SignOut);
        for (SettingsItemType type : order) {
            if (type == SettingsItemType.Unknown || type == SettingsItemType.IntuneDiagnostics) continue;
            // the drawer draws these with no icon or action (SettingsDrawerAdapter), so a core doesn't list them
            if (type == SettingsItemType.Appearance || type == SettingsItemType.Advanced
                || type == SettingsItemType.SiriShortcuts || type == SettingsItemType.CallingDisconnected) continue;
            // the hub's sections open in the settings graph, which the right pane holds only under the hub
            if (HUB_SECTIONS.contains(type)) continue;
            items.add(item(type));
        }
        return items;
    }

    /** An entry of this type, titled in words. */
    private static SettingItem item(SettingsItemType type) {
        SettingItem item = new SettingItem(true);
        item.type = type;
        item.title = words(type);
        return item;
    }
}
