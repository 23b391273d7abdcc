/*
 * Gathers shared constants and small helpers for the embedded apps screens. These include UI test
 * tag strings, funnel values, request and bundle key strings, script bridge and user agent
 * strings, and a table of SSL error labels. Three stateless helpers classify an app, choose an
 * icon for an app action and check connectivity. Nothing here holds mutable state, so any method
 * can be called at any time and in any order.
 */
package com.daltadex.teams.ui.embeddedapps

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.http.SslError
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.SpaceTabActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R

object EAFUtils {

    /**
     * Tag strings for the app picker, its list, its list items and its empty-list error; these are
     * plain vals rather than const, so they are read through getters.
     */
    val TEST_TAG_APP_PICKER = "eaf_app_picker"
    val TEST_TAG_APP_PICKER_LIST = "eaf_app_picker_list"
    val TEST_TAG_APP_PICKER_LIST_ITEM = "eaf_app_picker_list_item"
    val TEST_TAG_APP_PICKER_LIST_ITEM_ICON = "eaf_app_picker_list_item_icon"
    val TEST_TAG_APP_PICKER_LIST_ITEM_NAME = "eaf_app_picker_list_item_name"
    val TEST_TAG_APP_PICKER_EMPTY_ERROR = "eaf_app_picker_empty_list_error"

    val TEST_TAG_APP_INSTANCE_HEADER = "eaf_app_instance_header"
    val TEST_TAG_APP_INSTANCE_WEBVIEW = "eaf_app_instance_webview"
    val TEST_TAG_APP_INSTANCE_ACTION_BUTTON = "eaf_app_instance_action_button"
    val TEST_TAG_ADD_WEBSITE_NAME = "eaf_app_instance_title"
    val TEST_TAG_ADD_WEBSITE_URL = "eaf_app_instance_url"
    val TEST_TAG_PROGRESS_BAR = "eaf_app_instance_progress"

    val TEST_TAG_IN_DEV_PROMPT = "eaf_in_dev_prompt"
    val TEST_TAG_IN_DEV_PROMPT_HEADER = "eaf_in_dev_prompt_header"
    val TEST_TAG_IN_DEV_PROMPT_CONTENT = "eaf_in_dev_prompt_content"
    val TEST_TAG_IN_DEV_PROMPT_ACTION = "eaf_in_dev_prompt_action"
    val TEST_TAG_IN_DEV_PROMPT_ALLOW_SHARE = "eaf_in_dev_prompt_allow_share"
    val TEST_TAG_IN_DEV_PROMPT_DISALLOW_SHARE = "eaf_in_dev_prompt_disallow_share"

    val TEST_TAG_VIEW_EMBEDDED_APP = "eaf_view_embedded_app"
    val TEST_TAG_VIEW_EMBEDDED_APP_HEADER = "eaf_view_embedded_app_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER = "eaf_view_embedded_app_website_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_URL_BAR = "eaf_view_embedded_app_url_bar"

    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER = "eaf_app_info_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_ACTION = "eaf_app_info_action"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_TITLE = "eaf_app_info_title"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_NAME = "eaf_app_info_name"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_ADDED_BY = "eaf_app_info_addedBy"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_BY = "eaf_app_info_editedBy"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_AT = "eaf_app_info_editedAt"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_URL = "eaf_app_info_url"

    /**
     * Aliases of two CustomTabFunnel entries, so callers here need not refer to that type
     * directly.
     */
    val FUNNEL_ADD_APP = CustomTabFunnel.AddApp
    val FUNNEL_BUTTON_CLICK = CustomTabFunnel.ButtonClick

    /**
     * Two key strings, one for a view embedded app request and one for its bundle.
     */
    val VIEW_EMBEDDED_APP_REQUEST_KEY = "viewEmbeddedAppRequestKey"
    val VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY = "viewEmbeddedAppRequestBundleKey"

    // jssdk
    const val JSSDK_BRIDGE_SUCCESS = "\"code\":0"

    const val USER_AGENT_JSSDK = "Android webex Mobile"

    const val FLAG_WEBEX_APPLICATION = "webex.application"

    /**
     * Maps each SslError primary code to an error-name string; a code not in this map makes get
     * return null, so callers must handle that missing case.
     */
    val sslErrorMap = hashMapOf(
        SslError.SSL_IDMISMATCH to "ERROR_SSL_ID_MISMATCH",
        SslError.SSL_NOTYETVALID to "ERROR_SSL_NOT_YET_VALID",
        SslError.SSL_EXPIRED to "ERROR_SSL_EXPIRED",
        SslError.SSL_DATE_INVALID to "ERROR_SSL_DATE_INVALID",
        SslError.SSL_UNTRUSTED to "ERROR_SSL_UNTRUSTED",
        SslError.SSL_INVALID to "ERROR_SSL_INVALID"
    )

    /**
     * True only for the WebsiteApp activity type; every other type gives false.
     */
    fun isWebsiteApp(app: SpaceTabActivity) = app.type == SpaceTabActivityType.WebsiteApp

    /**
     * Returns the drawable resource id for an action; any action not listed falls through to 0,
     * which is never a valid resource id, so callers should treat 0 as no icon.
     */
    fun getIconForAppAction(option: SpaceTabActionType) = when (option) {
        SpaceTabActionType.Edit -> R.drawable.ic_edit_bold
        SpaceTabActionType.Browse -> R.drawable.ic_browser_bold
        SpaceTabActionType.Remove -> R.drawable.ic_delete_bold
        SpaceTabActionType.Copy -> R.drawable.ic_copy_bold
        SpaceTabActionType.Reset -> R.drawable.ic_reset_bold
        SpaceTabActionType.Info -> R.drawable.ic_info_circle_bold
        else -> 0
    }

    fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
        // Returns false early when there is no active network, or when its capabilities are
        // unavailable.
        val activeNetwork = connectivityManager.getActiveNetwork() ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only Wi-Fi and cellular transports count, so an active network that is Ethernet-only
        // reports false.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
