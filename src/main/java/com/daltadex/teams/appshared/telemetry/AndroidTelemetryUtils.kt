package com.daltadex.teams.appshared.telemetry

import android.content.Context
import android.os.Build
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import java.time.Instant
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONException
import org.json.JSONObject

/**
 * Build the payload of analytics information.
 */
object AndroidTelemetryUtils {

    // Telemetry report record index metrics.
    const val TELEMETRY_INDEX_METRICS = "metrics"

    // Telemetry report event formatting.
    const val TELEMETRY_REPORT_EVENT_USER_ID = "userId"
    const val TELEMETRY_REPORT_EVENT_ORG_ID = "orgId"
    const val TELEMETRY_REPORT_EVENT_INSTALLATION_ID = "installationId"
    const val TELEMETRY_REPORT_PRE_LOGIN_ID = "preLoginId"
    const val TELEMETRY_REPORT_EVENT_APP_TYPE = "appType"
    /**
     * Fixed value written under appType in every common payload.
     */
    const val TELEMETRY_REPORT_EVENT_APP_TYPE_VALUE = "Android"
    /**
     * These key names mix snake_case and camelCase. They go into the payload exactly as written,
     * so renaming a constant changes what the service receives.
     */
    const val TELEMETRY_REPORT_EVENT_OS_VERSION = "os_version"
    const val TELEMETRY_REPORT_EVENT_PLATFORM_INFO = "platform_info"
    const val TELEMETRY_REPORT_EVENT_PRODUCT_VERSION = "product_version"
    const val TELEMETRY_REPORT_EVENT_CLIENT_TIMESTAMP = "client_timestamp"
    /**
     * Its value is the nested object from captureDeviceInfo, not a string.
     */
    const val TELEMETRY_REPORT_EVENT_DEVICE_INFO = "deviceInfo"
    /**
     * The node keys below are used only inside captureDeviceInfo.
     */
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND = "brand"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE = "device"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE = "version_release"
    /**
     * version_sdk is written as an integer, while the other device fields are strings.
     */
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK = "version_sdk"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT = "product"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER = "manufacturer"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL = "model"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY = "display"
    private const val TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER = "user"
    const val TELEMETRY_REPORT_EVENT_KEY = "key"
    const val TELEMETRY_REPORT_EVENT_VALUE = "value"
    const val TELEMETRY_REPORT_EVENT_NETWORK_TYPE = "networkType"
    const val TELEMETRY_REPORT_EVENT_SENT_FROM = "sentFrom"
    const val TELEMETRY_REPORT_EVENT_WEBVIEW_VERSION = "webview_version"

    // HTTP request headers and body parameters.
    const val REQUEST_HEADER_CONTENT_TYPE = "Content-Type"
    /**
     * JSON is used for the metrics post. The form encoding is used for the token and revoke posts.
     */
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_JSON = "application/json"
    const val REQUEST_HEADER_CONTENT_TYPE_VALUE_FORM = "application/x-www-form-urlencoded"
    const val REQUEST_HEADER_AUTHORIZATION = "Authorization"
    /**
     * Header name under which the revoke request returns the tracking ID taken from the token
     * response.
     */
    const val REQUEST_HEADER_TRACKING_ID = "TrackingID"
    /**
     * With the client_credentials grant, the app authenticates with its own client id and secret,
     * and no user sign-in is involved.
     */
    const val REQUEST_BODY_GRANT_TYPE = "grant_type"
    const val REQUEST_BODY_GRANT_TYPE_VALUE = "client_credentials"
    const val REQUEST_BODY_CLIENT_ID = "client_id"
    const val REQUEST_BODY_CLIENT_SECRET = "client_secret"
    const val REQUEST_BODY_SCOPE = "scope"
    /**
     * The scopes are space-separated in a single value, as OAuth 2.0 expects, and FormBody
     * percent-encodes the spaces.
     */
    const val REQUEST_BODY_SCOPE_VALUE = "webexsquare:get_conversation Identity:SCIM spark:kms"
    const val REQUEST_BODY_TOKEN = "token" // Access token to revoke in POST

    // JSON media type for request bodies.
    val MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Create the common data of a telemetry event payload.
     *
     * @param preLoginId     The preliminary login ID.
     * @param userId         The current user ID.
     * @param orgId          The organization ID of the user.
     * @param installationId A unique ID for each instance.
     * @param platformInfo   The platform information.
     * @return A JSON object which is constructed as JSONObject("preLoginId", "xxxxx", ...)
     */
    @Throws(JSONException::class)
    fun createCommonEventPayload(context: Context?, preLoginId: String, userId: String,
            orgId: String, installationId: String, platformInfo: String) = JSONObject().apply {

        // Preliminary Login ID.
        put(TELEMETRY_REPORT_PRE_LOGIN_ID, preLoginId)

        // It is a unique ID for the current user.
        put(TELEMETRY_REPORT_EVENT_USER_ID, userId)

        // It is the unique ID for the organization the user belongs to.
        put(TELEMETRY_REPORT_EVENT_ORG_ID, orgId)

        // This is the unique ID for each instance of the application.
        put(TELEMETRY_REPORT_EVENT_INSTALLATION_ID, installationId)

        // App Client Type / Platform.
        put(TELEMETRY_REPORT_EVENT_APP_TYPE, TELEMETRY_REPORT_EVENT_APP_TYPE_VALUE)

        // Version of operating system.
        put(TELEMETRY_REPORT_EVENT_OS_VERSION, getOsVersion())

        // Platform information.
        put(TELEMETRY_REPORT_EVENT_PLATFORM_INFO, platformInfo)

        // It is the program's current version.
        if (context != null) {
            // When context is null, product_version is left out of the payload rather than written
            // as null.
            put(TELEMETRY_REPORT_EVENT_PRODUCT_VERSION, context.getVersionFromPackage())
        }

        // The timestamp contains the time when the data occurred as viewed from the user's perspective.
        // The timestamp defined in the JSON format RFC 3339 instant format.
        put(TELEMETRY_REPORT_EVENT_CLIENT_TIMESTAMP, Instant.now().toString())

        // Device information from android.os.Build.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO, captureDeviceInfo())
    }

    /**
     * Get the device information like brand, model and release version.
     *
     * @return A JSON of object which is constructed as JSONObject("brand", "Android", ...)
     */
    @Throws(JSONException::class)
    fun captureDeviceInfo() = JSONObject().apply {

        // The consumer-visible brand with which the product/hardware will be associated, if any.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_BRAND, Build.BRAND)

        // The name of the industrial design.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DEVICE, Build.DEVICE)

        // The user-visible version string. E.g., "1.0" or "3.4b5" or "Q".
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_RELEASE, Build.VERSION.RELEASE)

        // The user-visible SDK version of the framework; its possible values are defined
        // in Build.VERSION_CODES.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_VERSION_SDK, Build.VERSION.SDK_INT)

        // The name of the overall product.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_PRODUCT, Build.PRODUCT)

        // The manufacturer of the product/hardware.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MANUFACTURER, Build.MANUFACTURER)

        // The end-user-visible name for the end product.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_MODEL, Build.MODEL)

        // A build ID string meant for displaying to the user.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_DISPLAY, Build.DISPLAY)

        // A USER name.
        put(TELEMETRY_REPORT_EVENT_DEVICE_INFO_NODE_USER, Build.USER)
    }
}
