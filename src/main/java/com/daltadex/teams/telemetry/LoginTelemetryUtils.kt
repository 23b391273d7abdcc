/*
 * Builds onboarding and sign-in telemetry payloads and hands them to TelemetryManager under the
 * metric type android_Onboarding. Callers fill one of two singleton holders, LoginTelemetryEvent
 * or LoginAuthTelemetryEvent, then pass it to sendEvent or sendAuthEvent. Those methods copy each
 * holder field into a new TelemetryEvent under the string keys declared here. Because the holders
 * are objects, their fields are process-wide shared state that keeps its last value between sends,
 * so a caller must set every field it relies on before each send. Apart from SentFrom, neither
 * sender reads the nested enums.
 */
package com.daltadex.teams.telemetry

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.NetworkHelper
import com.daltadex.teams.appshared.utils.getPid

/**
 * A singleton, so the constants and the two holders below have one instance shared by every
 * caller.
 */
object LoginTelemetryUtils {

    /**
     * This object is event name for setting the user name.
     */
    const val SetUserName = "SetUserName"

    /**
     * This object is event name for the error during signout.
     */
    const val SignOut = "SignOut"

    /**
     * This object is event name for the error during RefreshTokenExpired.
     */
    const val RefreshTokenExpired = "RefreshTokenExpired"

    /**
     * This object is event name for the error during SignInInsecureConnect.
     */
    const val SignInInsecureConnect = "SignInInsecureConnect"

    /**
     * This object is event name for the error during UnauthorisedDomain.
     */
    const val UnauthorisedDomain = "UnauthorizedDomain"

    /**
     * This object is prefix for all onboarding analytics event name.
     */
    const val OnboardingPrefix = "OB_"

    /**
     * This object is telemetry constants.
     */
    private const val TELEMETRY_REPORT_SERVICE_NAME = "serviceName"
    /**
     * Payload keys: each names the entry under which a sender stores the matching holder value, so
     * renaming one changes what receivers see.
     */
    private const val TELEMETRY_REPORT_IS_ERROR = "isError"
    private const val TELEMETRY_REPORT_IS_SIGN_IN_COMPLETE = "isSignInComplete"
    private const val TELEMETRY_REPORT_ERROR = "error"
    private const val TELEMETRY_REPORT_ERROR_DESCRIPTION = "errorDescription"
    private const val TELEMETRY_REPORT_ERROR_TYPE = "errorType"
    private const val TELEMETRY_REPORT_DEVICE_TYPE = "deviceType"
    private const val TELEMETRY_REPORT_BROWSER = "browser"
    private const val TELEMETRY_REPORT_PROCESS_ID = "processId"
    private const val TELEMETRY_REPORT_ONBOARDING_TYPE = "onboardingType"
    /**
     * This key carries the event name itself, and both senders store the prefixed name under it;
     * for example, eventName SignOut is sent as OB_SignOut, and SetUserName is sent as
     * OB_SetUserName.
     */
    private const val TELEMETRY_REPORT_EVENT_NAME = "android_OnboardingEvent"
    private const val TELEMETRY_REPORT_PROFILE_TYPE = "profileType"
    private const val TELEMETRY_REPORT_ACTIVATION_TYPE = "activationType"
    private const val TELEMETRY_REPORT_USER_SSO_TYPE = "userSSOType"
    private const val TELEMETRY_REPORT_USER_CONSUMER_TYPE = "userConsumerType"
    private const val TELEMETRY_REPORT_USER_FEDRAMP_TYPE = "userFedRAMPType"
    private const val TELEMETRY_REPORT_SERVICE_HTTP_FAILURE_CODE = "serviceHttpFailureCode"
    private const val TELEMETRY_REPORT_SERVICE_FAILURE_REASON = "serviceFailureReason"
    private const val TELEMETRY_REPORT_SERVICE_TRACKING_ID = "serviceTrackingId"
    private const val TELEMETRY_REPORT_SERVICE_ERROR_CODE = "serviceErrorCode"
    private const val TELEMETRY_REPORT_THIRD_PARTY_SSO_PROVIDER = "thirdPartySSOProvider"
    private const val TELEMETRY_REPORT_PASSWORD_POLICY_TYPE = "passwordPolicyType"
    private const val TELEMETRY_REPORT_IS_RETRY_ALLOWED = "isRetryAllowed"
    /**
     * Used only by sendAuthEvent, while most of the other keys are used only by sendEvent.
     */
    private const val TELEMETRY_REPORT_USER_ID = "userId"
    private const val TELEMETRY_REPORT_DOMAIN = "domain"

    /**
     * Private and not const; both senders pass it as the metric type, and getMetricTypeLoginEvent
     * exposes the same value to other code.
     */
    private val metricTypeLoginEvent = "android_Onboarding"

    fun getMetricTypeLoginEvent(): String {
        return metricTypeLoginEvent
    }

    enum class ProfileType {

        NA, PERSONAL, WORK

    }

    /**
     * sendEvent always writes UCF under sentFrom, while createCommonEventPayloadForValue writes
     * the literal ANDROID instead of using this enum.
     */
    enum class SentFrom {

        ANDROID, UCF

    }

    enum class ActivationType {

        NA, EMAIL_PIN, EMAIL_LINK
    }

    enum class Browser {
        NA, CHROME_CUSTOM_TABS, WEBVIEW

    }

    enum class DeviceType {

        NA, PHONE, TABLET, CHROME_OS

    }

    enum class PasswordPolicyType {
        NA, CONSUMER, ENTERPRISE
    }

    /**
     * The holder's errorType is a plain String defaulting to NA, and sendEvent forwards whatever
     * string is stored without checking it against this list.
     */
    enum class ErrorType {
        NA,
        SSL_ERROR,
        GENERIC_LOGIN_ERROR,
        ATTEMPT_LOGIN_ERROR,
        ENTER_EMAIL_ERROR,
        ENTER_PIN_ERROR,
        CREATE_PASSWORD_ERROR,
        ENTER_NAME_ERROR,
        SSO_PAGE_ERROR,
        ACCESS_DENIED_ERROR,
        WELCOME_SCREEN_ERROR,
        CONTINUE_ERROR,
        REST_API_ERROR,
        ENTER_GUEST_INFO_ERROR,
        OPEN_EMAIL_APP_ERROR,
        WEB_RESOURCE_ERROR,
        CLIENT_CERT_ERROR,
        INVALID_OPERATION,
        APPLICATION_STARTUP_FAILED_ERROR,
        UNKNOWN

    }

    enum class OnboardingType {

        NA, NEW_USER, RETURNING_USER

    }

    /**
     * This object holds data regarding telemetry event.
     */
    object LoginTelemetryEvent {
        /**
         * Defaults mark unset values: NA for strings, -1 for the two service codes and false for
         * flags. Nothing here resets them after a send, so they hold only until a caller
         * overwrites them.
         */
        var preLoginId: String = "NA"
        /**
         * If left empty, the sent event name is just the prefix OB_.
         */
        var eventName: String = ""
        var onboardingType: String = "NA"
        var deviceType: String = "NA"
        var profileType: String = "NA"
        var browser: String = "NA"
        var activationType: String = "NA"
        var ssoType: String = "NA"
        var thirdPartySSOProvider: String = "NA"
        var consumerType: String = "NA"
        var fedRAMPType: String = "NA"
        var isSignInComplete: Boolean = false
        var isError: Boolean = false
        var errorType: String = "NA"
        var error: String = "NA"
        var errorDescription: String = "NA"
        var serviceName: String = "NA"
        /**
         * When no code was set, this is sent as the text -1, and serviceErrorCode behaves the same
         * way.
         */
        var serviceHttpFailureCode: Int = -1
        var serviceFailureReason: String = "NA"
        var serviceTrackingId: String = "NA"
        var serviceErrorCode: Int = -1
        var passwordPolicyType: String = "NA"
        var isRetryAllowed: Boolean = false
        var domain: String = "NA"
    }

    /**
     * This object holds data regarding telemetry event.
     */
    object LoginAuthTelemetryEvent {
        /**
         * A separate holder with only the three fields sendAuthEvent reads; like the other holder,
         * it keeps its values between sends.
         */
        var preLoginId: String = "NA"
        var eventName: String = ""
        var userId: String = "NA"
    }

    /**
     * This method is used to send the onboarding auth telemetry event.
     */
    fun sendAuthEvent(loginAuthTelemetryEvent: LoginAuthTelemetryEvent) {
        val telemetryEvent = TelemetryEvent()

        // Adds no sentFrom, networkType or processId, unlike sendEvent, so auth events carry only
        // these three entries.
        telemetryEvent.add(TELEMETRY_REPORT_EVENT_NAME, "$OnboardingPrefix${loginAuthTelemetryEvent.eventName}")
        telemetryEvent.add("preLoginId", loginAuthTelemetryEvent.preLoginId)
        telemetryEvent.add(TELEMETRY_REPORT_USER_ID, loginAuthTelemetryEvent.userId)

        // Always passes false for the pre-login flag, whatever the caller is doing, whereas
        // sendEvent defaults it to true.
        TelemetryManager.sendEvent(metricTypeLoginEvent, telemetryEvent, false)
    }

    /**
     * This method is used to send the onboarding telemetry event.
     */
    fun sendEvent(loginTelemetryEvent: LoginTelemetryEvent, isPreLogin: Boolean = true) {
        val telemetryEvent = TelemetryEvent()

        telemetryEvent.add("sentFrom", SentFrom.UCF.name)
        telemetryEvent.add(TELEMETRY_REPORT_EVENT_NAME, OnboardingPrefix + loginTelemetryEvent.eventName)
        // Uses a literal key, not a constant, and it is the same key sendAuthEvent writes, so both
        // event kinds can be joined on preLoginId.
        telemetryEvent.add("preLoginId", loginTelemetryEvent.preLoginId)
        // Booleans and ints are sent as text; for example, isSignInComplete false becomes the
        // string false, and a code of 404 becomes 404.
        telemetryEvent.add(TELEMETRY_REPORT_IS_SIGN_IN_COMPLETE, loginTelemetryEvent.isSignInComplete.toString())
        telemetryEvent.add(TELEMETRY_REPORT_ONBOARDING_TYPE, loginTelemetryEvent.onboardingType)
        telemetryEvent.add(TELEMETRY_REPORT_BROWSER, loginTelemetryEvent.browser)
        telemetryEvent.add(TELEMETRY_REPORT_DEVICE_TYPE, loginTelemetryEvent.deviceType)
        telemetryEvent.add(TELEMETRY_REPORT_PROFILE_TYPE, loginTelemetryEvent.profileType)
        telemetryEvent.add(TELEMETRY_REPORT_ACTIVATION_TYPE, loginTelemetryEvent.activationType)
        telemetryEvent.add(TELEMETRY_REPORT_DOMAIN, loginTelemetryEvent.domain)
        telemetryEvent.add(TELEMETRY_REPORT_USER_SSO_TYPE, loginTelemetryEvent.ssoType)
        telemetryEvent.add(TELEMETRY_REPORT_THIRD_PARTY_SSO_PROVIDER, loginTelemetryEvent.thirdPartySSOProvider)
        telemetryEvent.add(TELEMETRY_REPORT_USER_CONSUMER_TYPE, loginTelemetryEvent.consumerType)
        telemetryEvent.add(TELEMETRY_REPORT_USER_FEDRAMP_TYPE, loginTelemetryEvent.fedRAMPType)
        // networkType and processId are not holder fields; they are read from NetworkHelper and
        // getPid at the moment of sending.
        telemetryEvent.add("networkType", NetworkHelper.getCurrentNetworkType().name)
        telemetryEvent.add(TELEMETRY_REPORT_IS_ERROR, loginTelemetryEvent.isError.toString())
        telemetryEvent.add(TELEMETRY_REPORT_ERROR_TYPE, loginTelemetryEvent.errorType)
        telemetryEvent.add(TELEMETRY_REPORT_ERROR, loginTelemetryEvent.error)
        telemetryEvent.add(TELEMETRY_REPORT_ERROR_DESCRIPTION, loginTelemetryEvent.errorDescription)
        telemetryEvent.add(TELEMETRY_REPORT_PROCESS_ID, getPid().toString())
        telemetryEvent.add(TELEMETRY_REPORT_SERVICE_NAME, loginTelemetryEvent.serviceName)
        telemetryEvent.add(TELEMETRY_REPORT_SERVICE_HTTP_FAILURE_CODE, loginTelemetryEvent.serviceHttpFailureCode.toString())
        telemetryEvent.add(TELEMETRY_REPORT_SERVICE_FAILURE_REASON, loginTelemetryEvent.serviceFailureReason)
        telemetryEvent.add(TELEMETRY_REPORT_SERVICE_TRACKING_ID, loginTelemetryEvent.serviceTrackingId)
        telemetryEvent.add(TELEMETRY_REPORT_SERVICE_ERROR_CODE, loginTelemetryEvent.serviceErrorCode.toString())
        // Gets the OB_ prefix like the event name, so a stored CONSUMER arrives as OB_CONSUMER and
        // the default NA arrives as OB_NA.
        telemetryEvent.add(TELEMETRY_REPORT_PASSWORD_POLICY_TYPE, "$OnboardingPrefix${loginTelemetryEvent.passwordPolicyType}")
        telemetryEvent.add(TELEMETRY_REPORT_IS_RETRY_ALLOWED, loginTelemetryEvent.isRetryAllowed.toString())

        // isPreLogin is forwarded unchanged and defaults to true when the caller omits it.
        TelemetryManager.sendEvent(metricTypeLoginEvent, telemetryEvent, isPreLogin)
    }

}
