/*
 * Builds, classifies and parses Android intents for the app: factory functions produce intents for
 * viewing URLs, dialing, SMS, opening mail and sharing files, and predicates classify an incoming
 * intent by its scheme, host, path, action, type or extras. Parsers pull a meeting URL, join
 * suggestions, query parameters or shared text and URIs out of intent data. getJoinMeetingParams
 * ties these together: it calls parseMeetingUrl and parseMeetingJoinSuggestion, and its getParam
 * reads query values only when isIntentMeetingContent accepts the intent. Launch helpers pass
 * intents to startActivitySafely and take the outcome from its Result callback, with
 * launchWebexMeetingViaBrowser wrapping the launch in disable and enable calls on meeting deep
 * links. The only mutable shared state is canNativeCall, which deviceCanDial returns during unit
 * and UI tests.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Parcelable

import androidx.core.content.FileProvider

import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.appshared.utils.hasAndroid11
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.sharing.SharedContent

import java.io.File

/**
 * A Kotlin object, so its one var, canNativeCall, is a single value shared by every caller in the
 * process.
 */
object IntentUtils {
    const val TEL_PREFIX = "tel:"
    const val TEL_SCHEME = "tel"
    /**
     * Strips hyphens, parentheses and whitespace from a phone number, for example "+1 (555)
     * 123-4567" becomes "+15551234567"; the plus sign is kept.
     */
    val callLaunchPhoneNumberFormatter = Regex("[-()\\s]")
    const val TYPE_TEXT_PLAIN = "text/plain"
    const val SQUARED_SCHEME_LAUNCH = "squared"
    const val SQUARED_SCHEME_HOST_LAUNCH = "launch"
    const val CALL_ORIGIN = "callOrigin"
    const val KEY_MEETING_JOIN_SUGGESTION = "MeetingJoinSuggestion"
    const val QR_CODE_SCHEME = "ciscoWebexApp"
    const val PLAY_STORE_APP_PACKAGE = "com.android.vending"
    const val DEEPLINK_DEVICE_AUTHORIZATION = "deviceAuth"
    const val PARING_LAST_SEGMENT = "pairing"
    /**
     * isSchemeQRCodeIntent matches this as a substring anywhere in the URI host, not only at its
     * start.
     */
    const val DEVICE_TOKEN_PREFIX = "token="
    const val JOIN_MEETING_DATA = "join_meeting_data"
    /**
     * Compared by isIntentSpaceIdContent with startsWith on the whole data string, so the scheme,
     * host and the "?" must appear exactly in this form and case.
     */
    const val SPACE_PREFIX = "webexteams://im?"
    const val PHONE_SERVICE_CROSS_LAUNCH_HOST = "oauthcb"
    const val JOIN_MEETING_CORRELATION_ID = "join_meeting_correlation_id"

    //webex cross launch
    const val WEBEX_CROSS_LAUNCH_BROWSER_URL = "browserurl"
    const val WEBEX_CROSS_LAUNCH_PROTOCAL = "wbxprotocal"
    const val WEBEX_CROSS_LAUNCH_RECEIVING_SMART_AUDIO = "wbxsmartaudio"
    const val WEBEX_CROSS_LAUNCH_SMART_AUDIO = "wbxsmartaudio"
    const val WEBEX_CROSS_LAUNCH_CURRENT_RECEIVING_AUDIO_TYPE = "wbxsmartreceivingaudiotype"
    const val WEBEX_CROSS_LAUNCH_CURRENT_SMART_AUDIO_TYPE = "wbxsmartaudiotype"
    const val WEBEX_CROSS_LAUNCH_HIGH_DEFINITION_VIDEO = "highDefinitionVideo"
    const val WEBEX_CROSS_LAUNCH_USE_MOBILE_DATA_FOR_VIDEO = "mobile_data4video"
    const val WEBEX_MEETING_APP_PACKAGE_NAME = "com.cisco.webex.meetings"
    const val WEBEX_CROSS_LAUNCH_THEME_NAME = "AppTheme"
    const val WEBEX_CROSS_LAUNCH_THEME_LIGHT = "light"
    const val WEBEX_CROSS_LAUNCH_THEME_DARK = "dark"
    const val WEBEX_CROSS_LAUNCH_DEVICE_DEFAULT = "device_default"
    const val WEBEX_CROSS_LAUNCH_THEME_JADE = "jade"
    const val WEBEX_CROSS_LAUNCH_THEME_JADE_DARK = "jade_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_ROSE = "rose"
    const val WEBEX_CROSS_LAUNCH_THEME_ROSE_DARK = "rose_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_BRONZE = "bronze"
    const val WEBEX_CROSS_LAUNCH_THEME_BRONZE_DARK = "bronze_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_LAVENDER = "lavender"
    const val WEBEX_CROSS_LAUNCH_THEME_LAVENDER_DARK = "lavender_dark"
    const val WEBEX_CROSS_LAUNCH_THEME_INDIGO = "indigo"
    const val WEBEX_CROSS_LAUNCH_THEME_INDIGO_DARK = "indigo_dark"

    const val WEBEX_SPACE_PARAMETER = "space"
    const val WEBEX_MESSAGE_PARAMETER = "message"
    const val WEBEX_SPACE_SCHEME = "webexteams://im?space="

    /**
     * isMeetingDeepLink matches these exactly against the first path segment.
     */
    val meetingPathSegment = listOf("meet", "join", "start", "m")
    /**
     * isMeetingDeepLink matches these as prefixes of the second path segment, so "j.php" also
     * accepts a segment such as "j.php2".
     */
    val meetingSecondPathSegment =
        listOf("cm.php", "e.php", "g.php", "j.php", "joinmeeting.do")

    /**
     * Returned by deviceCanDial in place of a real dialer lookup only when TestUtils reports a
     * unit or UI test, so tests can set it to either answer.
     */
    var canNativeCall = true

    /**
     * resolveActivity returns null when no installed activity matches the intent, so this is true
     * when at least one handler resolves.
     */
    fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Get the intent for view an URL in browser
     *
     * @param uri
     * @return the intent
     */
    fun browserIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Get intent for view an url in browser
     * Set URL as the Uri, flag as {@link Intent#FLAG_ACTIVITY_NEW_TASK} for some
     * apps not calling from activity, and restrict it to the given package if any
     *
     * @param url
     * @return browser intent
     */
    fun browserIntent(url: String, packageName: String? = null): Intent {
        // Uri.parse does no validation, so a malformed string still yields a Uri and any problem
        // only surfaces when an activity is started.
        val uri = Uri.parse(url)
        val intent = browserIntent(uri)
        // for starting activity not in an activity context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With a package set, only that app may handle the intent, and starting it fails if that
        // package is absent; with null, any app that handles ACTION_VIEW for the URI can respond.
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        return intent
    }

    /**
     * Get the open with intent for given path
     *
     * @param context
     * @param path    the native file path
     *
     * @return an implicit intent
     */
    fun getOpenWithIntent(context: Context, path: String): Intent {
        // The path must lie inside a directory configured for the app's FileProvider, otherwise
        // getUriForFile throws IllegalArgumentException.
        val file = File(path)
        // Get hold of a content Uri so the file can accessed by other processes
        val authority = FileUtils.getFileProviderAuthority(context)
        // The authority passed here has to match the provider declared in the manifest for
        // getUriForFile to resolve.
        val contentUri = FileProvider.getUriForFile(context, authority, file)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(contentUri, SharedMimeUtils.getMimeType(path))
        // Assigning flags replaces any earlier flags, so read permission on the content URI is the
        // only flag the inner intent carries.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The content URI is also placed in an extra whose key is the ACTION_VIEW action string,
        // in addition to the intent data.
        intent.putExtra(Intent.ACTION_VIEW, contentUri)
        // "Open With" indicates that you intend to open it with other apps,
        // and the provided Chooser UI is there to help you select which one
        // to open with. Do not attempt to "filter" the choices, and just bypass this UI entirely.
        return Intent.createChooser(
            intent, context.getString(R.string.open_using)
        )
    }

    /**
     * Resolves every activity that handles a bare mailto: URI, uses the launch intent of the first
     * match's package as the chooser target, and adds the others as LabeledIntent entries. With
     * three matches A, B and C, A becomes the target and B and C the extra entries. Returns null
     * when nothing matches or when the first match has no launch intent.
     */
    fun getEmailInboxIntent(context: Context): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val pm = context.packageManager
        val matches = pm.findIntentActivities(intent, 0)
        if (matches.size > 0) {
            val best = matches[0]
            // Despite its name, className holds the package name of the first matching activity,
            // which is what the launch-intent lookup takes.
            val className = best.activityInfo.packageName
            val actualInbox = MAMPackageManagement.getLaunchIntentForPackage(pm, className) ?: return null

            val chooserIntent = Intent.createChooser(
                actualInbox,
                context.getString(R.string.open_mail)
            )
            val initialIntents = ArrayList<Intent>()

            // Index 0 is skipped because it is already the chooser target; a package without a
            // launch intent is dropped rather than ending the loop.
            for (i in 1 until matches.size) {
                val resolveInfo = matches[i]
                val packageName = resolveInfo.activityInfo.packageName
                val launchIntent = MAMPackageManagement.getLaunchIntentForPackage(pm, packageName) ?: continue
                initialIntents.add(
                    LabeledIntent(
                        launchIntent, packageName,
                        resolveInfo.loadLabel(pm), resolveInfo.icon
                    )
                )
            }
            // EXTRA_INITIAL_INTENTS must be a Parcelable array, hence the conversion of the list.
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                initialIntents.toTypedArray<Parcelable>()
            )
            return chooserIntent
        }

        return null
    }

    /**
     * Decide if native dialer is available to place a phone call.
     */
    fun deviceCanDial(pm: PackageManager?): Boolean {
        // In unit or UI tests the answer is canNativeCall and pm is ignored; otherwise a null
        // PackageManager gives false.
        return if (TestUtils.isUnitTest() || TestUtils.isUITest()) {
            canNativeCall
        } else {
            pm != null && Intent(Intent.ACTION_DIAL).resolveActivity(pm) != null
        }
    }

    fun getTextShareIntent(shareMessage: String): Intent {
        return Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareMessage)
    }

    /**
     * Intent to dial the given phone number
     */
    fun getDialIntent(phoneNumber: String): Intent {
        // The number passes through getTransformedPhoneNumber before the tel: prefix is added; the
        // same holds for getCallIntent.
        val newPhoneNumber = getTransformedPhoneNumber(phoneNumber)
        return Intent(Intent.ACTION_DIAL).setData(Uri.parse(TEL_PREFIX + newPhoneNumber))
    }

    /**
     * Intent to call the given phone number
     */
    fun getCallIntent(phoneNumber: String): Intent {
        val newPhoneNumber = getTransformedPhoneNumber(phoneNumber)
        // ACTION_CALL places the call directly rather than opening the dialer, and the platform
        // requires the CALL_PHONE permission for it.
        return Intent(Intent.ACTION_CALL).setData(Uri.parse(TEL_PREFIX + newPhoneNumber))
    }

    /**
     * Builds an intent for the system app-details settings screen of the package named in the
     * fromParts call.
     */
    fun getAppDetailSettingsIntent(): Intent {
        return Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "com.cisco.wx2.android.msintune", null)
        )
    }

    fun getSendNativeSmsIntent(phoneNumber: String, message: String = ""): Intent {
        return Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phoneNumber")  // This ensures only SMS apps respond
            putExtra("sms_body", message)
            // FLAG_ACTIVITY_NEW_TASK lets a caller holding a non-activity context start this
            // intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun launchIntentToShareFile(context: Context, mimeType: String, fileUri: Uri) {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            // The read grant lets the receiving app open fileUri from EXTRA_STREAM; assigning
            // flags clears any other flags.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        val shareIntent = Intent.createChooser(share, context.getString(R.string.share_using))
        context.startActivitySafely(shareIntent, errorMsgRes = null)
    }

    /**
     * When getStackListForMNO returns a non-empty list, the number is transformed against its
     * first entry only; an empty list returns the input unchanged.
     */
    private fun getTransformedPhoneNumber(phoneNumber: String): String {
        val stack = coreFramework.getStackListForMNO()
        var newPhoneNumber = phoneNumber
        if (!stack.isEmpty()) {
            newPhoneNumber = coreFramework.transformFacNumberIfNeeded(
                phoneNumber,
                stack[0]
            )
        }
        return newPhoneNumber
    }

    /**
     * Returns a intent for starting a call in call origin app according to
     * the call scheme and phone number.
     *
     * @param scheme the scheme of the call uri according to the call origin app.
     * @param phoneNumber phone number to call to.
     * @return return an intent targeted to start call in call origin app.
     */
    fun getCallLaunchIntent(scheme: String, phoneNumber: String): Intent {
        // Only the separator characters are removed, with no encoding: scheme "sip" and "+1 (555)
        // 123-4567" give the URI "sip:+15551234567".
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                scheme
                        + ":"
                        + callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
            )
        )
    }

    /**
     * Gets a meeting URL from an intent containing meeting information.
     *
     * @param intent meeting intent to get the URL from.
     * @return meeting URL
     */
    fun parseMeetingUrl(intent: Intent?): String {
        // Prefers the "url" query parameter, then "sip", then the whole data string. For example
        // "<scheme>://meet?url=abc" yields "abc", "<scheme>://meet?sip=x@y" yields "x@y", and
        // "<scheme>://meet" is returned as is. A null intent or null data gives "".
        var url: String? = null
        val intentData = intent?.data
        if (intentData != null) {
            // Uri.getQueryParameter throws UnsupportedOperationException on an opaque URI such as
            // "tel:123", so those return "" before any query lookup.
            if(intentData.isOpaque) return ""
            url = intentData.getQueryParameter("url") ?: ""
            if (url.isEmptyOrBlank()) {
                url = intentData.getQueryParameter("sip") ?: ""
                if (url.isEmptyOrBlank()) {
                    // fallback: use the whole link
                    url = intentData.toString()
                }
            }
            TeamsLogger.debug(
                "CrossLaunch",
                "Received meeting link with scheme: ${intentData.scheme}, host: ${intentData.host}, meeting url: $url"
            )
        }
        // url is still null only when the intent or its data was null.
        return url ?: ""
    }

    /**
     * Returns null for a null intent, null data or an opaque URI; otherwise every one of the five
     * fields is set, to "" when its query parameter is absent.
     */
    fun parseMeetingJoinSuggestion(intent: Intent?): MeetingJoinSuggestion? {
        var meetingJoinSuggestion: MeetingJoinSuggestion? = null
        val intentData = intent?.data
        if (intentData != null) {
            // The hierarchical check guards the getQueryParameter calls below, which throw on
            // opaque URIs.
            val isStateful = intentData.isHierarchical
            if (!isStateful) {
                TeamsLogger.warn(
                    "CrossLaunch",
                    "Could not parse opaque URI as MeetingJoinSuggestion: $intentData"
                )
            } else {
                meetingJoinSuggestion = MeetingJoinSuggestion()
                meetingJoinSuggestion.muteAudio = intentData.getQueryParameter("MuteAudio") ?: ""
                meetingJoinSuggestion.muteVideo = intentData.getQueryParameter("MuteVideo") ?: ""
                meetingJoinSuggestion.audioType = intentData.getQueryParameter("AudioType") ?: ""
                meetingJoinSuggestion.phoneNumber = intentData.getQueryParameter("PhoneNumber") ?: ""
                meetingJoinSuggestion.countryCode = intentData.getQueryParameter("CountryCode") ?: ""

                // Only the mute and audio-type fields are logged; the phone number and country
                // code are left out.
                TeamsLogger.debug(
                    "CrossLaunch",
                    "Received meeting join suggestion with " + "muteAudio: " + meetingJoinSuggestion.muteAudio +
                            ", muteVideo: " + meetingJoinSuggestion.muteVideo +
                            ", audioType: " + meetingJoinSuggestion.audioType
                )
            }
        }
        return meetingJoinSuggestion
    }

    /**
     * For ACTION_SEND the branches are tried in order: text/plain reads EXTRA_TEXT, otherwise
     * EXTRA_STREAM gives one URI, otherwise clipData text is joined. ACTION_SEND_MULTIPLE with
     * EXTRA_STREAM gives a URI list. Any other action, or a null intent, returns null text and an
     * empty list.
     */
    fun getSharedContentFromIntent(intent: Intent?): SharedContent {
        var textToShare: String? = null
        val uris = ArrayList<Uri>()
        when {
            intent?.action == Intent.ACTION_SEND -> {
                // Because this branch comes first, a text/plain send that also carries
                // EXTRA_STREAM yields only its text and no URI.
                if (TYPE_TEXT_PLAIN == intent.type) {
                    // SHARE text only
                    // this could be a link
                    textToShare = intent.getStringExtra(Intent.EXTRA_TEXT)

                    textToShare?.apply {
                        // A link ending in "?dl=0" becomes one ending in "?dl=1"; any other link
                        // to that host gets "?dl=1" appended, even if it already has a query. The
                        // rewritten link is returned both as the text and as a URI.
                        if (startsWith("http") && contains("www.dropbox.com")) {
                            // Dropbox link: switch "?dl=0" to "?dl=1", or append "?dl=1"
                            val dl1Url: String = if (endsWith("?dl=0")) {
                                replace("?dl=0", "?dl=1")
                            } else {
                                "$this?dl=1"
                            }
                            uris.add(Uri.parse(dl1Url))
                            textToShare = dl1Url
                        }
                    }
                } else if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                    // SHARE uri/file
                    val uri: Uri?
                    if (hasAndroid13()) {
                        // Android 13 added the typed getParcelableExtra; older versions use the
                        // deprecated untyped call, where the safe cast yields null for a non-Uri
                        // value.
                        uri = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    }
                    uri?.also(uris::add)
                } else if (intent.clipData != null) {
                    // SHARE clipData.
                    // Now only simply extract the text from clipData for sharing.
                    val clipData = intent.clipData
                    // Item texts are joined with "\n" and no trailing newline, so items "a" and
                    // "b" give "a\nb".
                    clipData?.apply {
                        (0 until itemCount).forEachIndexed { index, _ ->
                            val item = getItemAt(index)
                            val itemText = item.text.toString()
                            textToShare = (textToShare ?: "") + itemText
                            if (index < itemCount - 1) {
                                textToShare += "\n"
                            }
                        }
                    }
                }
            }
            // An ACTION_SEND_MULTIPLE without EXTRA_STREAM matches no branch, so any text it
            // carries is ignored.
            intent?.action == Intent.ACTION_SEND_MULTIPLE
                    && intent.hasExtra(Intent.EXTRA_STREAM) -> {
                // SHARE uris/file
                val imageUris: ArrayList<Uri>?
                if (hasAndroid13()) {
                    imageUris = intent.getParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, Uri::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                }

                imageUris?.forEach(uris::add)
            }
        }
        return SharedContent(textToShare, uris)
    }

    /**
     * True for ACTION_SEND or ACTION_SEND_MULTIPLE carrying either EXTRA_TEXT or EXTRA_STREAM; the
     * MIME type is not checked.
     */
    fun isIntentSharingcontent(intent: Intent?): Boolean {
        return intent != null &&
                (intent.action == Intent.ACTION_SEND_MULTIPLE || intent.action == Intent.ACTION_SEND) &&
                (intent.hasExtra(Intent.EXTRA_TEXT) || intent.hasExtra(Intent.EXTRA_STREAM))
    }

    /**
     * ACTION_MAIN with the notification-preferences category is the form the system uses when
     * opening an app's notification settings from the system settings screens.
     */
    fun isIntentNotificationDeviceSettings(intent: Intent?): Boolean {
        return intent != null && intent.action == Intent.ACTION_MAIN
                && intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
    }

    /**
     * Collects the shared URIs in the same way as getSharedContentFromIntent, then returns true at
     * the first one whose path looks private. Returns false when the intent has no EXTRA_STREAM or
     * when its action is neither send action.
     */
    fun isIntentSharingContentPrivate(context: Context, intent: Intent?): Boolean {
        if (intent?.hasExtra(Intent.EXTRA_STREAM) == true) {
            val uris = ArrayList<Uri>()
            var uri: Uri? = null
            if (intent.action == Intent.ACTION_SEND) {
                uri = if (hasAndroid13()) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
            } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                val imageUris = if (hasAndroid13()) {
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                }
                imageUris?.forEach(uris::add)
            }
            uri?.let(uris::add)
            // Treats a path under /data/ that contains "/<own package>/" as this app's private
            // storage, for example "/data/data/<package>/files/a.png". For a multiple-send every
            // URI is checked.
            for (sharedUri in uris) {
                val filePath = sharedUri.path
                if (filePath?.startsWith("/data/") == true && filePath.contains("/${context.packageName}/")) {
                    TeamsLogger.debug("WebexTeams", "Uri points to private data file ($sharedUri)")
                    return true
                }
            }
        }

        return false
    }

    fun isEcmAuthIntent(intent: Intent?): Boolean {
        // intent?.scheme is read from the intent data, so a null intent or a data-less intent
        // gives false; the same pattern is used by isIntentUCSSOSignIn.
        if (intent?.scheme == "webex") {
            val intentData = intent.data
            if (intentData?.host == ("ecm-login")) {
                return true
            }
        }
        return false
    }

    fun isIntentUCSSOSignIn(intent: Intent?): Boolean {
        if (intent?.scheme == "webex-intune") {
            val intentData = intent.data
            if (intentData?.host == (PHONE_SERVICE_CROSS_LAUNCH_HOST)) {
                return true
            }
        }
        return false
    }

    fun isIntentSpaceIdContent(intent: Intent?): Boolean {
        // When data is null, toString() yields "null", which never starts with SPACE_PREFIX, so
        // the result is false.
        return intent != null && intent.data.toString().startsWith(SPACE_PREFIX)
    }

    fun isCUCMLoginIntent(intent: Intent?): Boolean {
        // True when any one of the five keys is present, whatever its value; a null intent or null
        // extras reaches the elvis and returns false.
        intent?.extras?.let {
            return it.containsKey("loginAuthFailed")
                    || it.containsKey("loginAuthUrlInvalidError")
                    || it.containsKey("error")
                    || it.containsKey("loginRedirectAuthcodeEmpty")
                    || it.containsKey("loginRedirectAuthCode")
        } ?: return false
    }


    fun getContentFromCallingCrossLaunchIntent(intent: Intent?): String {
        val data = intent?.data
        if (isIntentCallingContent(intent) && data != null) {
            // The delimiters kept unencoded preserve the URI structure so the authority boundary
            // is still found, while characters such as spaces are escaped and cannot break
            // parsing.
            val encodedCalledNumber =
                Uri.parse(Uri.encode(unOpaqueUri(data).toString(), ",:/@;?=&")).authority
            val calledNumber = (encodedCalledNumber ?: "").trim()
            return Uri.decode(calledNumber)
        } else {
            return ""
        }
    }

    private fun unOpaqueUri(data: Uri): Uri {
        var looseData = data
        if (looseData.isOpaque) {
            val dataString = looseData.toString()
            looseData = Uri.parse(looseData.scheme!! + "://" + dataString.substringAfter(":", dataString))
        }

        return looseData
    }

    fun isIntentCallingContent(intent: Intent?): Boolean {
        // The comparison is exact and case-sensitive, and a null intent gives a null scheme, which
        // is not in the list.
        return intent?.scheme in listOf(
            "clicktocall",
            "webextel",
            "sip",
            TEL_SCHEME
        )
    }

    /**
     * Activity.referrer returns an android-app URI whose authority is the referring package. All
     * three conditions must hold: that package, the intent component's package equal to the same
     * value, and either one of four extras or "logout" anywhere in the data string.
     */
    fun isLogoutIntent(intent: Intent?, activity: Activity): Boolean {
        if (activity.referrer?.authority == "com.cisco.wx2.android.msintune") {
            val component = intent?.component
            if (component?.packageName == "com.cisco.wx2.android.msintune") {
                val extras = intent?.extras
                if (extras?.containsKey("logoutInvalidationFailed") == true ||
                    extras?.containsKey("loginInvalidationUrlInvalidError") == true ||
                    extras?.containsKey("logoutGotoUrlEmpty") == true ||
                    extras?.containsKey("logoutGotoUrl") == true ||
                    intent?.dataString?.contains("logout") == true
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isUrlOpenCancelIntent(intent: Intent?): Boolean {
        return intent?.extras?.containsKey("urlOpenCanceled") ?: false
    }

    fun isNFCIntent(intent: Intent?): Boolean =
        intent != null && intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED

    /**
     * Needs both the QR_CODE_SCHEME scheme and a host containing "token=", as in
     * "<scheme>://token=abc".
     */
    fun isSchemeQRCodeIntent(intent: Intent?): Boolean {
        val isDevice = intent?.data?.host?.contains(DEVICE_TOKEN_PREFIX) == true
        return (intent?.scheme == QR_CODE_SCHEME) && isDevice
    }

    /**
     * Matches any intent whose last path segment is exactly "pairing", whatever its scheme or
     * host.
     */
    fun isHTTPQRCodeIntent(intent: Intent?): Boolean =
        intent?.data?.lastPathSegment == PARING_LAST_SEGMENT

    fun isNotificationIntent(intent: Intent?): Boolean =
        intent?.hasExtra("NotificationDestinationFragment") ?: false

    fun isDestinationAction(intent: Intent?): Boolean = intent?.hasExtra("destination") ?: false

    /**
     * The elvis operator binds tighter than ||, so each hasExtra check defaults to false on a null
     * intent and the result is true when any of the five extras is present.
     */
    fun isGoogleAssistantFeature(intent: Intent?) =
        intent?.hasExtra("feature") ?: false ||
                intent?.hasExtra("name") ?: false ||
                intent?.hasExtra("status") ?: false ||
                intent?.hasExtra("removeStatus") ?: false ||
                intent?.hasExtra("callName") ?: false

    fun isIntentJoinMeetingContent(intent: Intent?): Boolean =
        intent?.hasExtra(JOIN_MEETING_DATA) ?: false

    fun isShortcutLaunchIntent(intent: Intent?): Boolean =
        intent?.hasExtra(Intent.EXTRA_SHORTCUT_ID) ?: false

    fun isIntentMeetingContent(intent: Intent?): Boolean {
        // Checked in order: app schemes with the meet/pmr hosts, then the teams.daltadex.com or
        // web.ciscospark.com "/meet" path, then general webex.com meeting links.
        if (isMeetingCrossLaunchScheme(intent?.scheme)
            && isMeetingCrossLaunchHost(intent?.data?.host)
        ) return true
        return isMeetingDomainCrossLaunchHostAndPath(intent?.data) || isMeetingDeepLink(intent?.data)
    }

    /**
     * Requires ACTION_VIEW, the https scheme and this exact host; the last path segment is
     * compared ignoring case, so with lastPath "join" a path ending "/JOIN" matches.
     */
    fun isWebWebexDeepLink(intent: Intent?, lastPath: String): Boolean {
        val intentData = intent?.data

        return (intent?.action == Intent.ACTION_VIEW &&
                intentData?.host == "web.daltadex.com" && intentData?.scheme == "https" && intentData?.lastPathSegment?.equals(
            lastPath,
            ignoreCase = true
        ) == true)
    }

    fun isMeetingCrossLaunchScheme(scheme: String?): Boolean {
        // Scheme: we are only interested in the scheme of deep link start with webexteams://, ciscospark://
        val returnValue = scheme == "webexteams" ||
                scheme == "ciscospark"
        return returnValue
    }

    private fun isMeetingCrossLaunchHost(host: String?): Boolean {
        // Host: we are only interested in those hosts,
        // such as webexteams://meet, webexteams://pmr
        return host == "meet" || host == "pmr"
    }

    /**
     * True only when the first path segment is "meet" and the host is one of the two listed; data
     * without path segments gives false.
     */
    private fun isMeetingDomainCrossLaunchHostAndPath(data: Uri?): Boolean {
        var result = false
        data?.apply {
            if (pathSegments.size > 0) {
                val pathSegment1 = pathSegments[0]
                val hostCorrect = (host == "teams.daltadex.com" ||
                        host == "web.ciscospark.com")
                if (hostCorrect && pathSegment1 == "meet") {
                    result = true
                }
            }
        }
        return result
    }

    // webex meeting deep link
    fun isMeetingDeepLink(data: Uri?): Boolean {
        // Accepts the bare domain or any subdomain, but not a host such as "notdaltadex.com"
        // because of the leading dot in the suffix. For example "/meet/name" matches on its first
        // segment, "/abc/j.php" matches on its second segment prefix, and "/abc/x.php" does not
        // match.
        if (data != null && data.pathSegments.size > 0) {
            // https://<site>.daltadex.com/meet/<name>
            // or
            // https://<site>.daltadex.com/<path>/j.php?...
            val pathSegment1 = data.pathSegments[0]
            val pathSegment2 = if (data.pathSegments.size > 1) data.pathSegments[1] else ""
            val hostCorrect = data.host?.let { it == "daltadex.com" || it.endsWith(".daltadex.com") } ?: false
            if (hostCorrect) {
                if (meetingPathSegment.contains(pathSegment1) ||
                    meetingSecondPathSegment.find { value ->
                        pathSegment2.startsWith(value)
                    } != null
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isIntentForLaunchApp(intent: Intent?): Boolean {
        val data = intent?.data
        // Both comparisons are exact and case-sensitive, and null data fails both.
        return data?.scheme == SQUARED_SCHEME_LAUNCH && data?.host == SQUARED_SCHEME_HOST_LAUNCH
    }

    fun isIntentForDialPad(intent: Intent?): Boolean {
        intent?.apply {
            val data = this.data
            // Unlike the other scheme checks, scheme and host are compared ignoring case, and a
            // null scheme or host makes equals return false.
            if (data != null &&
                data.scheme.equals("webexteams", ignoreCase = true) &&
                data.host.equals("dialPad", ignoreCase = true)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Matches the MIME type of a contact-app data row for this app's call action, not a URI
     * scheme.
     */
    fun isIntentCallingFromContactApp(intent: Intent?): Boolean =
        intent?.type == "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"

    fun isMnoNotificationIntent(intent: Intent?): Boolean =
        intent?.hasExtra("externalTrackingId") ?: false

    fun isPostCallSurveyIntent(intent: Intent?): Boolean =
        intent?.hasExtra("postCallSurveyNotificationStart") ?: false

    fun isDeviceAuthorizationNotificationIntent(intent: Intent?): Boolean =
        intent?.hasExtra("deviceAuthorizationNotificationRequest") ?: false

    /**
     * Launch a cross-launch intent to join one specific meeting in Webex Meetings app.
     * If Webex Meetings.app is not installed, the meeting web URL to join will be opened in browser.
     *
     * @param context                activity context.
     * @param crossLaunchAppUrl      the cross-launch URL to join one specific meeting in Webex Meetings app.
     * @param crossLaunchBrowserUrl  the cross-launch URL to join one specific meeting in browser.
     * @return success or failure.
     */
    fun launchIntentToWebexMeeting(
        context: Context?,
        crossLaunchAppUrl: String,
        crossLaunchBrowserUrl: String
    ): Boolean {
        // The logged URLs are not sanitized before logging.
        TeamsLogger.info(
            "CrossLaunch",
            "crossLaunchAppUrl = $crossLaunchAppUrl, crossLaunchBrowserUrl = $crossLaunchBrowserUrl"
        )

        if (context == null) {
            TeamsLogger.info("CrossLaunch", "launchIntentToWebexMeeting context is null.")
            return false
        }

        var result = false

        // The app URL takes precedence: when it is non-empty, the browser URL is used only as the
        // fallback inside the failure callback. With only a browser URL, the browser is launched
        // directly, and with neither nothing is started and the result is false.
        if (crossLaunchAppUrl.isNotEmpty()) {
            TeamsLogger.info(
                "CrossLaunch",
                "Attempting to launch $crossLaunchAppUrl via Webex Meetings app"
            )
            // The intent is restricted to WEBEX_MEETING_APP_PACKAGE_NAME, so a non-success result
            // covers the case where that package cannot handle the URL.
            context.startActivitySafely(
                browserIntent(crossLaunchAppUrl, WEBEX_MEETING_APP_PACKAGE_NAME),
                null,
                null
            ) { activityResult ->
                if (activityResult is Result.SuccessNoArgs) {
                    // result is assigned inside the callback, so the returned value is whatever
                    // the callback has set by the time the function returns.
                    result = true
                    TeamsLogger.info(
                        "CrossLaunch",
                        "Webex Meetings app found and launched with $crossLaunchAppUrl."
                    )
                } else {
                    TeamsLogger.info(
                        "CrossLaunch",
                        "Webex Meetings app not found. Attempting to launch $crossLaunchBrowserUrl via browser."
                    )
                    result = launchWebexMeetingViaBrowser(context, crossLaunchBrowserUrl)
                }
            }
        } else if (crossLaunchBrowserUrl.isNotEmpty()) {
            TeamsLogger.info(
                "CrossLaunch",
                "Attempting to launch $crossLaunchBrowserUrl via browser"
            )
            result = launchWebexMeetingViaBrowser(context, crossLaunchBrowserUrl)
        } else {
            TeamsLogger.info(
                "CrossLaunch",
                "Cross launch failed because both crossLaunchAppUrl and crossLaunchBrowserUrl are empty"
            )
        }

        return result
    }

    /**
     * Create a native dialer intent with the given phone number.
     *  @param phoneNumber the phone number to be set into an intent
     * */
    fun createNativeDialerIntent(phoneNumber: String): Intent {
        // Strips the formatting characters and then percent-encodes what remains, so "+1 (555)
        // 123-4567" becomes "%2B15551234567" before getDialIntent adds "tel:".
        val actualNumber = Uri.encode(callLaunchPhoneNumberFormatter.replace(phoneNumber, ""))
        return IntentUtils.getDialIntent(actualNumber)
    }

    /**
     * Launch an Play Store intent to open the given play store URL link.
     * If Play Store is not installed, the link will be opened in web browser.
     *
     * @param activity activity context.
     * @param url      play store URL link.
     */
    fun launchPlayStoreIntent(activity: Activity, url: String) {
        val intent = browserIntent(url)
        // The first attempt is limited to the Play Store package, so the failure branch runs when
        // that app is absent or cannot handle the URL.
        intent.setPackage(PLAY_STORE_APP_PACKAGE)

        activity.startActivitySafely(
            intent,
            null,
            null
        ) { result ->
            if (result is Result.SuccessNoArgs) {
                TeamsLogger.info("WebexTeams", "Play Store found. Opening link $url in Play Store app.")
            } else if (result is Result.Failure) {
                TeamsLogger.info("WebexTeams", "Play Store not found. Opening link $url in browser.")
                // This second call passes open_playstore_app_error as the third argument, where
                // the first attempt passed null.
                activity.startActivitySafely(
                    intent,
                    null,
                    R.string.open_playstore_app_error
                ) { intentResult ->
                    if (intentResult is Result.Failure) {
                        TeamsLogger.info("WebexTeams", "Failed to open link $url in browser.")
                    }
                }
            }
        }
    }

    /**
     * Helper function to launch the cross-launch URL in browser to start a Webex meeting.
     *
     * @param context               context.
     * @param crossLaunchBrowserUrl cross-launch URL to start a Webex meeting.
     * @return boolean if the browser is launched successfully
     */
    fun launchWebexMeetingViaBrowser(context: Context?, crossLaunchBrowserUrl: String): Boolean {
        // Disables meeting deep links, builds a view intent limited to the package that
        // BrowserUtils.getDefaultBrowser returns, and starts it. The finally block re-enables deep
        // links even when an exception is thrown. Exceptions are logged and reported, and the
        // result then stays false.
        var result = false
        if (context == null) {
            TeamsLogger.info("CrossLaunch", "launchWebexMeetingViaBrowser context is null.")
            return result
        }

        try {
            CrossLaunchUtils.disableMeetingDeepLink(context)
            val intent = browserIntent(
                crossLaunchBrowserUrl, BrowserUtils.getDefaultBrowser(
                    context
                )
            )

            context.startActivitySafely(
                intent,
            ) { activityResult ->
                if (activityResult is Result.SuccessNoArgs) {
                    TeamsLogger.info("CrossLaunch", "Opened $crossLaunchBrowserUrl")
                    result = true
                } else {
                    TeamsLogger.info("CrossLaunch", "Failed to open $crossLaunchBrowserUrl")
                    result = false
                }
            }
        } catch (e: Exception) {
            TeamsLogger.error("CrossLaunch", e, "Failed to launch meeting via browser: ${e.message}")
            CrashlyticsLogUtils.logException(e, "Failed to launch meeting via browser")
        } finally {
            CrossLaunchUtils.enableMeetingDeepLink(context)
        }

        return result
    }

    fun getJoinMeetingParams(
        intent: Intent,
        defaultCallOrigin: String = ""
    ): RequestJoinMeetingParams {
        val url = parseMeetingUrl(intent)
        // The URL is cut at the first "; ", so "abc; extra" gives "abc"; a URL without that
        // separator is used whole.
        val joinTid = url.substringBefore("; ")
        val jwd = getParam(intent, "joinTXId")
        val correlationId = getParam(intent, "cr")
        val source = getParam(intent, "source")
        val joinMeetingEn = getParam(intent, "en")
        val flagString = getParam(intent, "flag")
        val numFlag = flagString.toIntOrNull()
        val crosslaunch = "mc-crosslaunch"
        // Bit value 2 of the numeric flag or the source "mc-crosslaunch" marks a cross-launch. For
        // example flag "3" gives 3 and 2 == 2, so it is a cross-launch, while flag "1" is one only
        // if the source matches. A missing or non-numeric flag counts as 0.
        val isCrossLaunchApp = if ((numFlag ?: 0) and 2 == 2 || crosslaunch == source) true else false
        // A cross-launch always reports "mc-crosslaunch"; otherwise the CALL_ORIGIN extra is used,
        // then defaultCallOrigin.
        val callOrigin = if (isCrossLaunchApp) crosslaunch
        else intent.getStringExtra(CALL_ORIGIN) ?: defaultCallOrigin
        val displayName = getParam(intent, "dn")
        val emailIntent = getParam(intent, "em")
        val parsedMeetingJoinSuggestion = parseMeetingJoinSuggestion(intent)
        val join_N = flagString.toIntOrNull()
        val openModeValue: String by lazy {
            // Bit value 1 of the same flag: "3" gives "true", "2" gives "false", and a missing or
            // non-numeric flag gives "".
            when (join_N?.and(1)) {
                null -> ""
                1 -> "true"
                else -> "false"
            }
        }
        // RequestJoinMeetingParams has no field for the open mode, so openModeValue is only
        // logged.
        TeamsLogger.debug("JoinMeeting", "getJoinMeetingParams open mode: $openModeValue")
        return RequestJoinMeetingParams(
            value = joinTid,
            correlationID = correlationId,
            callOrigin = callOrigin,
            joinTXId = jwd,
            meetingJoinSuggestion = parsedMeetingJoinSuggestion,
            meetingEnvironment = joinMeetingEn,
            encodedCustomizedName = displayName,
            email = emailIntent,
            originalRequestValue = intent.dataString
        )

    }

    /**
     * Returns "" unless isIntentMeetingContent accepts the intent, so for any other intent every
     * getParam-based field of RequestJoinMeetingParams is empty while the URL and suggestion are
     * still parsed.
     */
    private fun getParam(meetingIntent: Intent, key: String): String {
        var paramValue = ""
        if (isIntentMeetingContent(meetingIntent)) {
            val data = meetingIntent.data
            data?.also {
                paramValue = it.getQueryParameter(key) ?: ""
                TeamsLogger.debug("Onboarding", "got param from meeting intent key:$key")
            }
        }
        return paramValue
    }

    /**
     * Clears data and action on the activity's current intent, so later data- and action-based
     * checks on that same intent no longer see the launch; extras are left in place. Nothing is
     * cleared during UI tests.
     */
    fun clearCrossLaunchIntent(activity: Activity?) {
        if (TestUtils.isUITest()) {
            TeamsLogger.info("TestUtils", "do nothing during UI Test")
            return
        }
        activity?.intent?.apply {
            data = null
            action = null
        }
    }

    /**
     * A missing package arrives as NameNotFoundException and gives false; any other exception also
     * gives false, and both cases are logged and reported.
     */
    fun isWebexMeetingsAppInstalled(context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.findPackageInfo(WEBEX_MEETING_APP_PACKAGE_NAME, 0)
            TeamsLogger.info("CrossLaunch", "Webex Meetings App installed")
            true
        } catch (e: PackageManager.NameNotFoundException) {
            TeamsLogger.info("CrossLaunch", "Webex Meetings App not installed")
            CrashlyticsLogUtils.logException(e, "Webex Meetings App not installed")
            false
        } catch (e: Exception) {
            TeamsLogger.info("CrossLaunch", "Failed to detect Webex Meetings")
            CrashlyticsLogUtils.logException(e, "Failed to detect Webex Meetings app")
            false
        }
    }

    fun getAppThemeStringForCrossLaunch(theme: ThemeOptions): String {
        // Every ThemeOptions value not listed falls through to else and maps to "light".
        return when (theme) {
            ThemeOptions.SYSTEM_DEFAULT -> WEBEX_CROSS_LAUNCH_DEVICE_DEFAULT
            ThemeOptions.DARK_MODE -> WEBEX_CROSS_LAUNCH_THEME_DARK
            ThemeOptions.JADE -> WEBEX_CROSS_LAUNCH_THEME_JADE
            ThemeOptions.JADE_DARK -> WEBEX_CROSS_LAUNCH_THEME_JADE_DARK
            ThemeOptions.BRONZE -> WEBEX_CROSS_LAUNCH_THEME_BRONZE
            ThemeOptions.BRONZE_DARK -> WEBEX_CROSS_LAUNCH_THEME_BRONZE_DARK
            ThemeOptions.LAVENDER -> WEBEX_CROSS_LAUNCH_THEME_LAVENDER
            ThemeOptions.LAVENDER_DARK -> WEBEX_CROSS_LAUNCH_THEME_LAVENDER_DARK
            ThemeOptions.INDIGO -> WEBEX_CROSS_LAUNCH_THEME_INDIGO
            ThemeOptions.INDIGO_DARK -> WEBEX_CROSS_LAUNCH_THEME_INDIGO_DARK
            ThemeOptions.ROSE -> WEBEX_CROSS_LAUNCH_THEME_ROSE
            ThemeOptions.ROSE_DARK -> WEBEX_CROSS_LAUNCH_THEME_ROSE_DARK
            else -> WEBEX_CROSS_LAUNCH_THEME_LIGHT
        }
    }

    /**
     * From Android 12, apps must declare whether a PendingIntent is mutable, so FLAG_IMMUTABLE is
     * added there; older versions get FLAG_UPDATE_CURRENT alone.
     */
    fun getUpdateCurrentPendingIntentForOS12() =
        if (OSUtils.hasAndroid12()) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Same version rule as the update variant, applied to FLAG_CANCEL_CURRENT.
     */
    fun getCancelCurrentPendingIntentForOS12() =
        if (OSUtils.hasAndroid12()) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_CANCEL_CURRENT

    /**
     * The data string is passed through PII sanitizing and then redirect-URL sanitizing, and the
     * toUri(0) form through PII sanitizing. If anything in the toUri step throws, the uri part is
     * logged as "".
     */
    fun dumpIntent(intent: Intent): String {
        val data = intent.dataString?.let {
            BrowserUtils.sanitizeRedirectUrl(Strings.sanitizePII(it))
        }
        val uri = try {
            intent.toUri(0)?.let { Strings.sanitizePII(it) } ?: intent.toUri(0)
        } catch (ex: Throwable) {
            ""
        }
        return intent.toString().plus(
            ", scheme: ${intent.scheme}, action: ${intent.action}, type: ${intent.type}, " +
                    "component: ${intent.component}, package: ${intent.`package`}, uri: $uri, data: $data"
        )
    }

    fun isInstalledFromPlayStore(context: Context): Boolean {
        val installerPackageName = getInstallerPackageName(context)
        // False when the installer is unknown or null, or is any package other than the Play
        // Store.
        return installerPackageName == PLAY_STORE_APP_PACKAGE
    }

    fun getInstallerPackageName(context: Context): String? {
        return try {
            // Android 11 deprecated getInstallerPackageName in favor of getInstallSourceInfo;
            // older versions go through the MAMPackageManagement wrapper. Any Throwable, such as
            // NameNotFoundException, is logged and yields null.
            if (hasAndroid11()) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                MAMPackageManagement.getInstallerPackageName(
                    context.packageManager,
                    context.packageName
                )
            }
        } catch (throwable: Throwable) {
            TeamsLogger.error("WebexTeams", throwable, "Failed to get installer package name: ${throwable.message}")
            null
        }
    }
}
