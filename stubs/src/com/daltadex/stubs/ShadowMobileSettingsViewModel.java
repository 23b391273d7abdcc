package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AudioPreferenceSection;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPreferenceSection;
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection;
import com.daltadex.scf.commonhead.models.HelpPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection;
import com.daltadex.scf.commonhead.models.NotificationSettingItem;
import com.daltadex.scf.commonhead.models.PresencePrivacySection;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SettingsItemType;
import com.daltadex.scf.commonhead.models.VideoPreferenceSection;
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's mobile settings view model behind IMobileSettingsViewModel: the
 * settings drawer lists one entry for each item type the app knows (titled with the type's name), as
 * a core that enables every section would, save the calling settings when the account has the newer
 * calling settings pages (ShadowSettingsViewModel), which the hub lists; the app itself adds its diagnostics entry. The settings hub
 * lists the sections a test gives, the Help page the entries a test gives, and each other settings page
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

    @Implementation
    protected List<SettingItem> getSettingItemsNative() {
        return new ArrayList<>(settingItems);
    }

    /** Each settings page's sections (its rows), under the class of the page's section model, as a test gives them. */
    public static final Map<Class<?>, List<?>> sections = new HashMap<>();

    @Resetter
    public static void reset() {
        helpPreferences.clear();
        settingItems.clear();
        sections.clear();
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

    @Implementation
    protected List<MessageNotificationPreferenceSection> getMessageNotificationPreferencesNative() {
        return page(MessageNotificationPreferenceSection.class);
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

    @Implementation
    protected List<SettingItem> getMainSettingItemsNative() {
        List<SettingItem> items = new ArrayList<>();
        for (SettingsItemType type : SettingsItemType.values()) {
            if (type == SettingsItemType.Unknown || type == SettingsItemType.IntuneDiagnostics) continue;
            // with the newer calling settings pages, the calling settings are a section of the hub only
            if (type == SettingsItemType.Calls && ShadowSettingsViewModel.callingSettingEnhancement) continue;
            SettingItem item = new SettingItem(true);
            item.type = type;
            item.title = type.name();
            items.add(item);
        }
        return items;
    }
}
