package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.NotificationPreferences;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SpaceNotifications;
import com.daltadex.scf.commonhead.models.UrlType;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISettingsViewModelCallback {

    default void onShowSpeechEnhancementsFeedbackDialogNative() {
        LogHelper.logFunctionCall("ISettingsViewModel", "onShowSpeechEnhancementsFeedbackDialog", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowSpeechEnhancementsFeedbackDialog();
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onShowSpeechEnhancementsFeedbackDialog", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowSpeechEnhancementsFeedbackDialog() {}

    default void onUrlRequestedSuccessNative(UrlType type, String url) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onUrlRequestedSuccess", new String[] { "type", "url" }, new Object[] { type, url });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUrlRequestedSuccess(type, url);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onUrlRequestedSuccess", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUrlRequestedSuccess(UrlType type, String url) {}

    default void onUrlRequestedFailedNative(UrlType type) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onUrlRequestedFailed", new String[] { "type" }, new Object[] { type });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUrlRequestedFailed(type);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onUrlRequestedFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUrlRequestedFailed(UrlType type) {}

    default void onNotificationPreferencesChangedNative(NotificationPreferences settings) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onNotificationPreferencesChanged", new String[] { "settings" }, new Object[] { settings });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationPreferencesChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onNotificationPreferencesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationPreferencesChanged(NotificationPreferences settings) {}

    default void onSpaceNotificationPreferencesChangedNative(SpaceNotifications settings) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onSpaceNotificationPreferencesChanged", new String[] { "settings" }, new Object[] { settings });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSpaceNotificationPreferencesChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onSpaceNotificationPreferencesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSpaceNotificationPreferencesChanged(SpaceNotifications settings) {}

    default void onCustomSpaceNotificationPreferencesChangedNative(SpaceNotifications settings) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onCustomSpaceNotificationPreferencesChanged", new String[] { "settings" }, new Object[] { settings });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCustomSpaceNotificationPreferencesChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onCustomSpaceNotificationPreferencesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCustomSpaceNotificationPreferencesChanged(SpaceNotifications settings) {}

    default void onCallingNotificationPreferencesChangedNative() {
        LogHelper.logFunctionCall("ISettingsViewModel", "onCallingNotificationPreferencesChanged", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallingNotificationPreferencesChanged();
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onCallingNotificationPreferencesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallingNotificationPreferencesChanged() {}

    default void onSitePreferenceChangedNative(List<SettingItem> settings) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onSitePreferenceChanged", new String[] { "settings" }, new Object[] { settings });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSitePreferenceChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onSitePreferenceChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSitePreferenceChanged(List<SettingItem> settings) {}

    default void onHuntGroupStateChangedNative(String logState) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onHuntGroupStateChanged", new String[] { "logState" }, new Object[] { logState });
        long __nStart = System.currentTimeMillis();
        try {
            this.onHuntGroupStateChanged(logState);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onHuntGroupStateChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onHuntGroupStateChanged(String logState) {}

    default void onSettingsListUpdatedNative(List<SettingItem> settings) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onSettingsListUpdated", new String[] { "settings" }, new Object[] { settings });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSettingsListUpdated(settings);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onSettingsListUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSettingsListUpdated(List<SettingItem> settings) {}

    default void onVoicePushCapabilityChangedNative() {
        LogHelper.logFunctionCall("ISettingsViewModel", "onVoicePushCapabilityChanged", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicePushCapabilityChanged();
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onVoicePushCapabilityChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicePushCapabilityChanged() {}

    default void onShareStatusPreferenceChangedNative() {
        LogHelper.logFunctionCall("ISettingsViewModel", "onShareStatusPreferenceChanged", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShareStatusPreferenceChanged();
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onShareStatusPreferenceChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShareStatusPreferenceChanged() {}

    default void onJoinOptionSectionsUpdatedNative(List<MeetingPreferenceSection> sections) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onJoinOptionSectionsUpdated", new String[] { "sections" }, new Object[] { sections });
        long __nStart = System.currentTimeMillis();
        try {
            this.onJoinOptionSectionsUpdated(sections);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onJoinOptionSectionsUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onJoinOptionSectionsUpdated(List<MeetingPreferenceSection> sections) {}

    default void onGetSavedPhoneNumbersResultNative(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers, String audioWebLink) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onGetSavedPhoneNumbersResult", new String[] { "success", "meetingPhoneNumbers", "audioWebLink" }, new Object[] { success, meetingPhoneNumbers, audioWebLink });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetSavedPhoneNumbersResult(success, meetingPhoneNumbers, audioWebLink);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onGetSavedPhoneNumbersResult", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetSavedPhoneNumbersResult(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers, String audioWebLink) {}

    default void onDevicePreferenceInfoChangedNative(DevicePreferenceInfo info) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onDevicePreferenceInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDevicePreferenceInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onDevicePreferenceInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDevicePreferenceInfoChanged(DevicePreferenceInfo info) {}

    default void onUltrasoundStatusChangedNative(boolean enable) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onUltrasoundStatusChanged", new String[] { "enable" }, new Object[] { enable });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUltrasoundStatusChanged(enable);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onUltrasoundStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUltrasoundStatusChanged(boolean enable) {}

    default void onDefaultSiteUrlUpdateResultNative(boolean success, String errorMessage) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onDefaultSiteUrlUpdateResult", new String[] { "success", "errorMessage" }, new Object[] { success, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDefaultSiteUrlUpdateResult(success, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onDefaultSiteUrlUpdateResult", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDefaultSiteUrlUpdateResult(boolean success, String errorMessage) {}

    default void onSyncSelfContactInfoNative(boolean isSuccess) {
        LogHelper.logFunctionCall("ISettingsViewModel", "onSyncSelfContactInfo", new String[] { "isSuccess" }, new Object[] { isSuccess });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSyncSelfContactInfo(isSuccess);
        } finally {
            LogHelper.logFunctionReturn("ISettingsViewModel", "onSyncSelfContactInfo", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSyncSelfContactInfo(boolean isSuccess) {}

}
