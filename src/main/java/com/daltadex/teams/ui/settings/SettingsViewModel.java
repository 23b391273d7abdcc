package com.daltadex.teams.ui.settings;

import com.daltadex.teams.appshared.settings.Settings;
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper;
import com.daltadex.teams.model.LazyLoadingPageData;
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference;
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference;
import com.daltadex.teams.ui.settings.PerUserSettings.StringPerUserPreference;

/**
 * The app's local settings as screens read and change them: each accessor goes to the settings
 * store or to the signed-in user's preferences. Java so that callers may use both the accessor
 * and the property form of each setting.
 */
public class SettingsViewModel {

    private final Settings settings;
    private final PerUserSettings perUserSettings;

    public SettingsViewModel(Settings settings, PerUserSettings perUserSettings) {
        this.settings = settings;
        this.perUserSettings = perUserSettings;
    }

    // Theme and landing tab (per user)

    public ThemeOptions getAppTheme() {
        return ThemeOptions.Companion.getThemeByName(perUserSettings.getStringPref(StringPerUserPreference.APP_THEME_NAME));
    }

    public void setAppThemeName(String themeName) {
        perUserSettings.setStringPref(StringPerUserPreference.APP_THEME_NAME, themeName);
    }

    public String getDefaultTab() {
        String tab = perUserSettings.getStringPref(StringPerUserPreference.MOBILE_DEFAULT_TAB);
        return tab != null ? tab : "";
    }

    public void setDefaultTab(String tab) {
        perUserSettings.setStringPref(StringPerUserPreference.MOBILE_DEFAULT_TAB, tab);
    }

    public long getCurrentSpaceTabFilterType() {
        return perUserSettings.getLongPref(LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE);
    }

    public void setCurrentSpaceTabFilterType(long filterType) {
        perUserSettings.setLongPref(LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE, filterType);
    }

    public boolean isBiometricAuthenticationEnabled() {
        return perUserSettings.getBooleanPref(BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION);
    }

    public void setBiometricAuthentication(boolean enabled) {
        perUserSettings.setBooleanPref(BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION, enabled);
    }

    public boolean getForceBatteryCheck() {
        return perUserSettings.getBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE);
    }

    public void setForceBatteryCheck(boolean force) {
        perUserSettings.setBooleanPref(BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE, force);
    }

    /** Telecom is used unless the device is one it is kept off, or the user's developer option disables it. */
    public boolean isTelecomStarted() {
        return !WebexTelecomHelper.Companion.isTelecomDisabledDevice()
                && !perUserSettings.getBooleanPref(BooleanPerUserPreference.DISABLE_TELECOM);
    }

    // Settings store

    public boolean getForceNpsSurvey() {
        return settings.isForceNPSSurvey();
    }

    public void setForceNpsSurvey(boolean force) {
        settings.setForceNPSSurvey(force);
    }

    public boolean isInAppUpdate() {
        return settings.getInAppUpdate();
    }

    public void setInAppUpdate(boolean inAppUpdate) {
        settings.setInAppUpdate(inAppUpdate);
    }

    public boolean isMicrophonePermissionTipShown() {
        return settings.isMicrophonePermissionTipShown();
    }

    public void setMicrophonePermissionTipShown(boolean shown) {
        settings.setMicrophonePermissionTipShown(shown);
    }

    public boolean getShowDeviceImprovedFTE() {
        return settings.getShowDeviceImprovedFTE();
    }

    public void setShowDeviceImprovedFTE(boolean show) {
        settings.setShowDeviceImprovedFTE(show);
    }

    public boolean getShowEmbeddedAppFTE() {
        return settings.getShowEmbeddedAppFTE();
    }

    public void setShowEmbeddedAppFTE(boolean show) {
        settings.setShowEmbeddedAppFTE(show);
    }

    public boolean getShowEulaDialog() {
        return settings.getShowEulaDialog();
    }

    public void setShowEulaDialog(boolean show) {
        settings.setShowEulaDialog(show);
    }

    public boolean isAnswerCallFromSpeaker() {
        return settings.isAnswerCallFromSpeaker();
    }

    public void setAnswerCallFromSpeaker(boolean fromSpeaker) {
        settings.setAnswerCallFromSpeaker(fromSpeaker);
    }

    public boolean isSpeechEnhanceMentEnabledByUser() {
        return settings.isSpeechEnhanceMentEnabledByUser();
    }

    public void setSpeechEnhanceMentEnabledByUser(boolean enabled) {
        settings.setSpeechEnhanceMentEnabledByUser(enabled);
    }

    public boolean isStartVoicemailFromPhone() {
        return settings.isStartVoicemailFromPhone();
    }

    public void setStartVoicemailFromPhone(boolean fromPhone) {
        settings.setStartVoicemailFromPhone(fromPhone);
    }

    public boolean isUCForegroundServiceEnabled() {
        return settings.isUCForegroundServiceEnabled();
    }

    public void setUCForegroundServiceEnabled(boolean enabled) {
        settings.setUCForegroundServiceEnabled(enabled);
    }

    public void setContactsIntegrationEnabled(boolean enabled) {
        settings.setContactsIntegrationEnabled(enabled);
    }

    public boolean isOpenWebLinksInExternalBrowser() {
        return settings.getOpenLinksInExternalBrowser();
    }

    public boolean getOpenWebLinksInExternalBrowser() {
        return settings.getOpenLinksInExternalBrowser();
    }

    public void setOpenWebLinksInExternalBrowser(boolean external) {
        settings.setOpenLinksInExternalBrowser(external);
    }

    public boolean meetingRemindersAllowed() {
        return settings.getMeetingRemindersAllowed();
    }

    public void setAllowMeetingReminders(boolean allowed) {
        settings.setMeetingRemindersAllowed(allowed);
    }

    public boolean getAutoDownloadImagePreference() {
        return settings.getAutoDownloadImagePreference();
    }

    public boolean getUserAutoDownloadPreference() {
        return settings.getAutoDownloadImagePreference();
    }

    public void setUserAutoDownloadPreference(boolean autoDownload) {
        settings.setAutoDownloadImagePreference(autoDownload);
    }

    public void setProximityEnabled(boolean enabled) {
        settings.setProximityEnabled(enabled);
    }

    public boolean getSpaceListFavoritesEnabled() {
        return settings.isShowSpaceListFavoritesEnabled();
    }

    public boolean isLazyLoadingOverrideEnabled() {
        return settings.isLazyLoadingOverrideEnabled();
    }

    public void setLazyLoadingOverrideEnabled(boolean enabled) {
        settings.setLazyLoadingOverrideEnabled(enabled);
    }

    /** A page count or size never stored (not above 0) reads as the default one. */
    public LazyLoadingPageData getLazyLoadingPageInfo() {
        LazyLoadingPageData defaults = new LazyLoadingPageData();
        long pages = settings.getLazyLoadingPageNumbers();
        long size = settings.getLazyLoadingPageSize();
        return new LazyLoadingPageData(pages > 0 ? (int) pages : defaults.getNumberOfPages(),
                size > 0 ? (int) size : defaults.getPageSize());
    }

    public void setLazyLoadingPageInfo(LazyLoadingPageData pageInfo) {
        settings.setLazyLoadingPageNumbers(pageInfo.getNumberOfPages());
        settings.setLazyLoadingPageSize(pageInfo.getPageSize());
    }

    public boolean getIntegrationEnvEnabled() {
        return settings.isIntegrationEnv();
    }

    public void setIntegrationEnvEnabled(boolean enabled) {
        settings.setIntegrationEnv(enabled);
    }

    public boolean getFcmTokenRegistered() {
        return settings.getFcmTokenRegistered();
    }

    public boolean getAutoRegisterFcmToken() {
        return settings.getAutoRegisterFcmToken();
    }

    public void setAutoRegisterFcmToken(boolean autoRegister) {
        settings.setAutoRegisterFcmToken(autoRegister);
    }

    public boolean getShouldDetectMemoryLeaks() {
        return settings.getShouldDetectMemLeaks();
    }

    public void setShouldDetectMemoryLeaks(boolean detect) {
        settings.setShouldDetectMemLeaks(detect);
    }

    public void setEnableTraceLogging(boolean enabled) {
        settings.setEnableTraceLogging(enabled);
    }

    public boolean enableAssertToasts() {
        return settings.getEnableAssertToasts();
    }

    public void setEnableAssertToasts(boolean enabled) {
        settings.setEnableAssertToasts(enabled);
    }

    public boolean toastUniqueAssertsOnly() {
        return settings.getToastUniqueAssertsOnly();
    }

    public void setToastUniqueAssertsOnly(boolean uniqueOnly) {
        settings.setToastUniqueAssertsOnly(uniqueOnly);
    }

    public int getLastUsedCamera() {
        return (int) settings.getLastUsedCamera();
    }

    public void setLastUsedCamera(int lensFacing) {
        settings.setLastUsedCamera(lensFacing);
    }

    public int getLastCameraMode() {
        return (int) settings.getLastCameraMode();
    }

    public void setLastCameraMode(int cameraMode) {
        settings.setLastCameraMode(cameraMode);
    }

    public String getTeamsTimeZone() {
        return settings.getTeamsTimeZone();
    }

    public void setTeamsTimeZone(String timeZone) {
        settings.setTeamsTimeZone(timeZone);
    }

    public boolean is24HourClock() {
        return settings.is24HourClock();
    }

    public void set24HourClock(boolean is24Hour) {
        settings.set24HourClock(is24Hour);
    }

    public String getLocaleName() {
        return settings.getLocaleName();
    }

    public void setLocaleName(String localeName) {
        settings.setLocaleName(localeName);
    }
}
