/*
 * Reports app-rating telemetry under the android_settings metric, with one method for the Play
 * Store rating prompt and one for the in-app review flow. Each builds a TelemetryEvent whose
 * values are all strings, with enums and booleans converted by toString, tags it with a
 * SettingsType, adds whether the app is currently in the foreground, logs the same values at debug
 * level and sends the whole event through TelemetryManager. No state is kept between calls.
 */
package com.daltadex.teams.appshared.telemetry

import android.app.ActivityManager
import com.daltadex.teams.logging.TeamsLogger

object SettingsTelemetryUtils {
    private const val metricType = "android_settings"
    private const val TELEMETRY_REPORT_SETTING_TYPE = "android_setting_type"
    private const val TELEMETRY_REPORT_IS_PLAY_STORE_RATING_ENABLED =
        "android_is_play_store_rating_enabled"
    private const val TELEMETRY_REPORT_NPS_SCORE = "android_nps_score"
    private const val TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP =
        "android_play_store_user_likes_app"
    private const val TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION =
        "android_play_store_show_rating_option"
    private const val TELEMETRY_REPORT_IS_IN_APP_IMMEDIATE_REVIEW_PROMPT_ENABLED =
        "android_is_in_app_immediate_review_prompt_enabled"
    private const val TELEMETRY_REPORT_IN_APP_RATING_USER_ACCOUNT_STATE =
        "android_in_app_rating_user_account_state"
    private const val TELEMETRY_REPORT_IN_APP_RATING_REQUEST_STATE =
        "android_in_app_rating_request_state"
    private const val TELEMETRY_REPORT_IN_APP_RATING_FLOW_STATE =
        "android_in_app_rating_flow_state"
    private const val TELEMETRY_REPORT_IS_APP_FOREGROUNDED = "android_is_app_foregrounded"

    /**
     * Only the enum name is sent, so renaming a constant here changes the value that appears in
     * reports.
     */
    enum class InAppRatingUserAccountState {
        BeforeCheck,
        AndroidImmediateReviewPromptEnabled,
        AndroidImmediateReviewPromptNotEnabled,
        ShouldPromptInAppRating,
        ShouldNotPromptInAppRating,
        Ready
    }

    /**
     * Request states, sent by name like the other enums in this object.
     */
    enum class InAppRatingRequestState {
        NA,
        Attempting,
        Complete,
        Failed,
        TaskFailure
    }

    /**
     * Flow states, reported by name, so RequestFailed appears as the string "RequestFailed".
     */
    enum class InAppRatingFlowState {
        NA,
        Attempting,
        Successful,
        Complete,
        Failed,
        RequestFailed,
        TaskFailure
    }

    /**
     * Value stored under the setting-type entry; each send method writes one fixed value.
     */
    enum class SettingsType {
        NA,
        PlayStoreRating,
        InAppPlayStoreRating
    }

    /**
     * npsScore is passed through as given, without parsing, so an empty string is sent as an empty
     * value.
     */
    fun sendPlayStoreRatingEvent(
        isAndroidPlayStoreRatingEnabled: Boolean,
        npsScore: String,
        userLikesApp: Boolean,
        showRatingOption: Boolean
    ) {
        val event = TelemetryEvent()

        event.add(TELEMETRY_REPORT_SETTING_TYPE, SettingsType.PlayStoreRating.toString())

        event.add(
            TELEMETRY_REPORT_IS_PLAY_STORE_RATING_ENABLED,
            isAndroidPlayStoreRatingEnabled.toString()
        )

        event.add(
            TELEMETRY_REPORT_NPS_SCORE, npsScore
        )

        event.add(
            TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP, userLikesApp.toString()
        )

        event.add(
            TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION, showRatingOption.toString()
        )

        // isAppForegrounded is queried again for the log line below, so the logged value can
        // differ from the sent one if the process changes state in between.
        event.add(
            TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString()
        )

        TeamsLogger.debug(
            "Settings AppRating PlayStoreRating NPS",
            "metricType: $metricType, " +
                "setting type: ${SettingsType.PlayStoreRating}, " +
                "isAndroidPlayStoreRatingEnabled: $isAndroidPlayStoreRatingEnabled, " +
                "npsScore: $npsScore, " +
                "userLikesApp: $userLikesApp, " +
                "showRatingOption: $showRatingOption, " +
                "$TELEMETRY_REPORT_IS_APP_FOREGROUNDED: ${isAppForegrounded()}"
        )

        // Uses the overload that takes the TelemetryEvent itself rather than its entries list with
        // a flag, as the other telemetry helpers do.
        TelemetryManager.sendEvent(
            metricType,
            event
        )
    }

    /**
     * Sends one event per call with the review-prompt setting and the three states as the caller
     * gives them; their combination is not checked here.
     */
    fun sendInAppRatingEvent(
        isAndroidImmediateReviewPromptEnabled: Boolean,
        npsScore: String,
        inAppRatingUserAccountState: InAppRatingUserAccountState,
        inAppRatingRequestState: InAppRatingRequestState,
        inAppRatingFlowState: InAppRatingFlowState
    ) {
        val event = TelemetryEvent()

        event.add(TELEMETRY_REPORT_SETTING_TYPE, SettingsType.InAppPlayStoreRating.toString())

        event.add(
            TELEMETRY_REPORT_IS_IN_APP_IMMEDIATE_REVIEW_PROMPT_ENABLED,
            isAndroidImmediateReviewPromptEnabled.toString()
        )

        event.add(
            TELEMETRY_REPORT_NPS_SCORE, npsScore
        )

        event.add(
            TELEMETRY_REPORT_IN_APP_RATING_USER_ACCOUNT_STATE,
            inAppRatingUserAccountState.toString()
        )

        event.add(
            TELEMETRY_REPORT_IN_APP_RATING_REQUEST_STATE, inAppRatingRequestState.toString()
        )

        event.add(
            TELEMETRY_REPORT_IN_APP_RATING_FLOW_STATE, inAppRatingFlowState.toString()
        )

        // As in the Play Store method, the foreground state is read separately for the event and
        // for the log.
        event.add(
            TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString()
        )

        TeamsLogger.debug(
            "Settings AppRating NPS",
            "metricType: $metricType, " +
                "setting type: ${SettingsType.InAppPlayStoreRating}, " +
                "isAndroidImmediateReviewPromptEnabled: $isAndroidImmediateReviewPromptEnabled, " +
                "npsScore: $npsScore, " +
                "inAppRatingUserAccountState: $inAppRatingUserAccountState, " +
                "inAppRatingRequestState: $inAppRatingRequestState, " +
                "inAppRatingFlowState: $inAppRatingFlowState, " +
                "$TELEMETRY_REPORT_IS_APP_FOREGROUNDED: ${isAppForegrounded()}"
        )

        TelemetryManager.sendEvent(
            metricType,
            event
        )
    }

    /**
     * getMyMemoryState fills the given RunningAppProcessInfo for this process; IMPORTANCE_VISIBLE
     * counts as foreground too, so an app that is visible but not focused reports true.
     */
    private fun isAppForegrounded(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
            appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
}
