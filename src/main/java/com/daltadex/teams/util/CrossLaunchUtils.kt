/*
 * Turns app components on and off at runtime, and builds the query string passed on when a call or
 * meeting is cross-launched. setComponentState is the single place that writes component state;
 * the public enable and disable helpers only choose which component name it switches.
 * getCrossLaunchProtocol assembles the meeting string in a fixed order through private
 * StringBuffer extensions, each of which adds '&key=value' pairs. The top-level Intent and String
 * extensions sort incoming links by scheme, host and query.
 */
package com.daltadex.teams.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger

object CrossLaunchUtils {

    const val CROSS_LAUNCH_AUTH = "com.daltadex.teams.crosslaunch.auth"

    /**
     * Every string from getCrossLaunchProtocol starts with this prefix, and each parameter after
     * it is led by '&'.
     */
    private const val TEAMS_MEETING_PREFIX = "/protocolUri=webexteams://meet?"

    const val CROSS_LAUNCH_CALL_PARAMETER_ADDRESS = "address"
    const val CROSS_LAUNCH_CALL_PARAMETER_SIP = "sip"
    const val CROSS_LAUNCH_CALL_HOST_MEET = "meet"
    const val CROSS_LAUNCH_CALL_HOST_WEBEX = "webex"
    const val CROSS_LAUNCH_CALL_HOST_PMR = "pmr"
    const val CROSS_LAUNCH_CALL_HOST_DIALPAD = "dialPad"

    const val CROSS_LAUNCH_CALL_SCHEME_CLICKTOCALL = "clicktocall"
    const val CROSS_LAUNCH_CALL_SCHEME_TEL = "tel"
    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL = "webextel"
    const val CROSS_LAUNCH_CALL_SCHEME_SIP = "sip"
    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXTEAMS = "webexteams"
    const val CROSS_LAUNCH_CALL_SCHEME_WEBEXAUTH = "webexauth"
    const val CROSS_LAUNCH_CALL_SCHEME_CISCOSPARK = "ciscospark"

    const val CROSS_LAUNCH_PARAM_JOIN_TX_ID = "joinTXId"
    const val CROSS_LAUNCH_PARAM_PAGE_FLAG = "flag"
    const val CROSS_LAUNCH_PARAM_CALL_ORIGIN = "callOrigin"
    const val CROSS_LAUNCH_PARAM_URL = "url"
    const val CROSS_LAUNCH_PARAM_EMAIL = "em"
    const val CROSS_LAUNCH_PARAM_DISPLAY_NAME = "dn"
    const val CROSS_LAUNCH_PARAM_DNS = "dns"
    const val CROSS_LAUNCH_PARAM_FIRST_TIME = "ft"
    const val CROSS_LAUNCH_PARAM_ENVIRONMENT = "en"
    const val CROSS_LAUNCH_PARAM_SWID = "swid"
    const val CROSS_LAUNCH_PARAM_CORRELATION_ID = "cr"

    /**
     * When AudioType equals the CALL_ME value "2", appendMeetingJoinSuggestion also adds
     * PhoneNumber and CountryCode; any other value adds only the type itself.
     */
    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE = "AudioType"
    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_DONT_CONNECT_AUDIO = "0"
    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_USE_COMPUTER_AUDIO = "1"
    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_ME = "2"
    const val CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_IN = "3"
    const val CROSS_LAUNCH_PARAM_PHONE_NUMBER = "PhoneNumber"
    const val CROSS_LAUNCH_PARAM_MUTE_VIDEO = "MuteVideo"
    const val CROSS_LAUNCH_PARAM_MUTE_AUDIO = "MuteAudio"
    const val CROSS_LAUNCH_PARAM_COUNTRY_CODE = "CountryCode"
    const val CROSS_LAUNCH_PARAM_SOURCE = "source"
    const val CROSS_LAUNCH_PARAM_SOURCE_MC = "mc-crosslaunch"

    /**
     * These, like the boot-completed and deeplink names, are class names that setComponentState
     * pairs with this app's own package through ComponentName.
     */
    const val CROSS_LAUNCH_PROTOCOL_CALL = "com.daltadex.teams.crosslaunch.call"
    const val CROSS_LAUNCH_PROTOCOL_IM = "com.daltadex.teams.crosslaunch.message"

    const val CROSS_LAUNCH_MEET_PATH_PREFIX = "meet"
    const val SPARK_UNIVERSAL_LINK_DOMAIN = "web.ciscospark.com"
    const val TEAMS_UNIVERSAL_LINK_DOMAIN = "teams.daltadex.com"

    const val BOOT_COMPLETED_RECEIVER = "com.daltadex.teams.appshared.BootCompletedBroadcastReceiver"
    const val BOOT_COMPLETED_FOREGROUND_SERVICE =
        "com.daltadex.teams.appshared.BootCompletedForegroundService"
    const val WEBEX_MEETING_DEEPLINK = "com.daltadex.teams.deeplink.meetings"

    const val CROSS_LAUNCH_PARAM_PAGE_CONVERGED_ARCH = 1
    const val CROSS_LAUNCH_PARAM_PAGE_CROSS_MC = 2

    const val ECM_AUTH_SCHEME = "webex"
    const val ECM_AUTH_HOST = "ecm-login"
    const val WEBEX_LOGIN_HOST = "login"
    const val KEY_TELEPHONE = "telephone"

    /**
     * Reads the current setting before writing, so a write and its log line happen only on a
     * change. A component still at COMPONENT_ENABLED_STATE_DEFAULT differs from both ENABLED and
     * DISABLED, so the first call for it always writes.
     */
    private fun setComponentState(context: Context, component: String, isEnabled: Boolean) {
        val componentName = ComponentName(context, component)
        val packageManager = context.packageManager

        val enabledState = if (isEnabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        val componentEnabledState =
            MAMPackageManagement.getComponentEnabledSetting(packageManager, componentName)
        if (enabledState != componentEnabledState) {
            TeamsLogger.info(
                "CrossLaunch",
                "Updating component $component from: $componentEnabledState to: $enabledState"
            )

            // DONT_KILL_APP keeps the running process alive while the component state changes.
            MAMPackageManagement.setComponentEnabledSetting(
                packageManager,
                componentName,
                enabledState,
                PackageManager.DONT_KILL_APP
            )
        } else {
            TeamsLogger.info(
                "CrossLaunch",
                "Component $component is already set to: $componentEnabledState"
            )
        }
    }

    /**
     * The receiver and the foreground service are always switched together, receiver first.
     */
    fun setBootCompleted(context: Context, isEnabled: Boolean) {
        setComponentState(context, BOOT_COMPLETED_RECEIVER, isEnabled)
        setComponentState(context, BOOT_COMPLETED_FOREGROUND_SERVICE, isEnabled)
    }

    fun enableMeetingDeepLink(context: Context) {
        setComponentState(context, WEBEX_MEETING_DEEPLINK, true)
    }

    fun disableMeetingDeepLink(context: Context) {
        setComponentState(context, WEBEX_MEETING_DEEPLINK, false)
    }

    fun enableCallingCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_CALL, true)
    }

    fun disableCallingCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_CALL, false)
    }

    fun enableMessageCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_IM, true)
    }

    fun disableMessageCrossLaunch(context: Context) {
        setComponentState(context, CROSS_LAUNCH_PROTOCOL_IM, false)
    }

    /**
     * Maps a URI scheme to a call-origin label, and null or any other scheme gives "Unknown"; for
     * example "sip" gives "sip_protocol_ex".
     */
    fun getCrossLaunchCallOrigin(crossLaunchScheme: String?): String {
        return when (crossLaunchScheme) {
            CROSS_LAUNCH_CALL_SCHEME_TEL -> "tel_protocol"
            CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL -> "webextel_protocol"
            CROSS_LAUNCH_CALL_SCHEME_CLICKTOCALL -> "clicktocall_protocol"
            CROSS_LAUNCH_CALL_SCHEME_SIP -> "sip_protocol_ex"
            else -> "Unknown"
        }
    }

    /**
     * Only this one call MIME type is recognized, and anything else, including null, gives
     * "Unknown".
     */
    fun getCrossLaunchCallOriginFromMimeType(type: String?): String {
        return when (type) {
            "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call" -> "vnd_call_mimetype"
            else -> "Unknown"
        }
    }

    fun getCrossLaunchProtocol(correlationId: String,
                               callOrigin: String,
                               meetingJoinSuggestion: MeetingJoinSuggestion? = null,
                               meetingInput: Uri? = null,
                               originalValue: String? = null,
                               firstTimeUser: Int = 0
    ): String {
        val crossLaunchProtocol = StringBuffer(TEAMS_MEETING_PREFIX)
        crossLaunchProtocol.appendIfNotEmpty(CROSS_LAUNCH_PARAM_CORRELATION_ID, correlationId)
        crossLaunchProtocol.appendIfNotEmpty(CROSS_LAUNCH_PARAM_CALL_ORIGIN, callOrigin)
        crossLaunchProtocol.appendMeetingJoinSuggestion(meetingJoinSuggestion)
        crossLaunchProtocol.appendParameterFromOriginalInput(meetingInput, originalValue)
        crossLaunchProtocol.appendIfNotEmpty(
            CROSS_LAUNCH_PARAM_FIRST_TIME,
            firstTimeUser.toString()
        )
        return crossLaunchProtocol.toString()
    }

    /**
     * Copies dns, swid, dn, em and flag from the input's query only where they are present, then
     * adds one Base64-encoded uri. originalValue wins when it is given; otherwise the whole
     * meetingInput string is used. With both null, nothing is added.
     */
    private fun StringBuffer.appendParameterFromOriginalInput(originalInput: Uri?,
                                                              originalValue: String?
    ) {
        if (originalInput != null) {
            append(originalInput.getParameter(CROSS_LAUNCH_PARAM_DNS))
            append(originalInput.getParameter(CROSS_LAUNCH_PARAM_SWID))
            append(originalInput.getParameter(CROSS_LAUNCH_PARAM_DISPLAY_NAME))
            append(originalInput.getParameter(CROSS_LAUNCH_PARAM_EMAIL))
            append(originalInput.getParameter(CROSS_LAUNCH_PARAM_PAGE_FLAG))
            if (originalValue == null) {
                val inputString = originalInput.toString()
                append("&uri=${encodeUri(inputString)}")
            }
        }

        if (originalValue != null) {
            append("&uri=${encodeUri(originalValue)}")
        }
    }

    /**
     * URL-safe Base64 with no line breaks and no '=' padding, so the result fits in a query value;
     * for example "ab" encodes to "YWI" rather than "YWI=".
     */
    private fun encodeUri(uriString: String): String {
        return Base64.encodeToString(
            uriString.toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }

    private fun StringBuffer.appendMeetingJoinSuggestion(suggestion: MeetingJoinSuggestion?) {
        if (suggestion != null) {
            appendIfNotEmpty(CROSS_LAUNCH_PARAM_MUTE_AUDIO, suggestion.muteAudio)

            appendIfNotEmpty(CROSS_LAUNCH_PARAM_MUTE_VIDEO, suggestion.muteVideo)

            appendIfNotEmpty(CROSS_LAUNCH_PARAM_AUDIO_TYPE, suggestion.audioType)

            // Phone number and country code are added only for the call-me audio type and skipped
            // for every other type.
            if (suggestion.audioType == CROSS_LAUNCH_PARAM_AUDIO_TYPE_CALL_ME) {
                appendIfNotEmpty(CROSS_LAUNCH_PARAM_PHONE_NUMBER, suggestion.phoneNumber)

                appendIfNotEmpty(CROSS_LAUNCH_PARAM_COUNTRY_CODE, suggestion.countryCode)
            }
        }
    }

    /**
     * Skips any pair whose value fails isNotEmptyOrBlank, so settings that are absent leave no
     * empty key behind.
     */
    private fun StringBuffer.appendIfNotEmpty(key: String, value: String) {
        if (value.isNotEmptyOrBlank()) {
            append("&$key=$value")
        }
    }

    /**
     * Returns a ready '&key=value' fragment, or an empty string when the parameter is missing or
     * blank, so callers can append the result without checking it.
     */
    private fun Uri.getParameter(key: String): String {
        val value = getQueryParameter(key)
        return if (null != value && value.isNotEmptyOrBlank()) {
            "&$key=$value"
        } else {
            ""
        }
    }
}

/**
 * The constant sits first in the comparison, so a null scheme simply yields false.
 */
fun Intent?.isWebexAuth() =
    this != null && CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXAUTH == this.scheme

fun Intent?.isWebexVariant() =
    this != null && ("webex-intune" == this.scheme)

/**
 * True only for scheme webextel with host login; an intent with no data has a null host and fails.
 */
fun Intent?.isWebexLoginHost() = this != null &&
        (CrossLaunchUtils.WEBEX_LOGIN_HOST == this.data?.host &&
            CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL == this.scheme)

/**
 * True only for a webexteams URI that has a query and whose space parameter passes isValidUuid;
 * every other path, including a thrown error, yields false.
 */
fun String?.isWebexSpaceUri() = try { // Parsing can throw errors so employ safeguard
    Uri.parse(this).let { uri ->
        CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEAMS == uri.scheme &&
                uri.queryParameterNames.isNotEmpty() && uri.getQueryParameter("space")
            .isValidUuid
    }
} catch (e: Throwable) {
    false
}
