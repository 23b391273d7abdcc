/*
 * Reads the settings of system notification channels for internal channel names such as
 * "MESSAGES_GROUP", and supplies UI labels and request codes for those names. Most queries map the
 * name to a system channel id through PushNotificationDynamicChannelManager and then fetch that
 * NotificationChannel from NotificationManager. Every call reads the live system channel, so
 * results follow changes the user makes in system settings. When no channel is found, each query
 * returns its own fallback: false, null, the silent label, or true for isChannelEnabled.
 * channelsMap gives each name a non-zero code, which lets encode and decode round-trip.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import java.io.File

// Helpers mapping internal channel names to system notification channels and UI strings
object Utils {

    const val BundleNotificationGroupKey = "NOTIFICATION_GROUP"

    // Map of channel names to request codes
    // Access methods encodeChannelNameForRequestCode/decodeChannelNameFromRequestCode below
    private val channelsMap: Map<String, Int> = mapOf(
        "MESSAGES_DIRECT" to 1,
        "MESSAGES_GROUP" to 2,
        "MEETINGS_GROUP" to 3,
        "CALLS_DIRECT" to 4,
        "CALLS_GROUP" to 5
    )

    /**
     * Returns the field itself, which is a read-only map built by mapOf.
     */
    fun getChannelsMap(): Map<String, Int> {
        return channelsMap
    }

    // Retrieve the system notification channel instance corresponding to our internal channelName like 'MESSAGES_GROUP'
    // This maps our internal channel name strings to an ID, then retrieves the system instance corresponding to that ID
    private fun getAndroidNotificationChannelFromChannelName(context: Context, channelName: String): NotificationChannel? {

        // A null or empty id skips the system lookup and yields null, the same result as a channel
        // that does not exist.
        val channelId =
            PushNotificationDynamicChannelManager.getNotificationChannelIdForTeamsChannelName(
                context,
                channelName
            )
        return if (!channelId.isNullOrEmpty()) getAndroidNotificationChannelFromChannelId(context, channelId) else null
    }

    private fun getAndroidNotificationChannelFromChannelId(context: Context, channelId: String): NotificationChannel? {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationManager.getNotificationChannel returns null when no channel has this id.
        return notificationManager.getNotificationChannel(channelId)
    }

    fun encodeChannelNameForRequestCode(channelName: String): Int {
        // Codes start at 1, so 0 marks an unknown name; for example "CALLS_DIRECT" gives 4, while
        // "FOO" gives 0 and is logged.
        val value = channelsMap.getOrDefault(channelName, 0)
        if (value == 0) {
            TeamsLogger.debug(
                "DynamicChannel",
                "Could not make request code for channelName:'$channelName'"
            )
        }
        return value
    }

    fun decodeChannelNameFromRequestCode(code: Int): String {
        // Collects every name whose code matches and accepts the result only when exactly one name
        // matches. For example, 3 decodes to "MEETINGS_GROUP", while 0 or 6 gives Strings.empty();
        // if two names ever shared a code, decoding that code would also fail.
        val entries: MutableMap<String, Int> = mutableMapOf()
        channelsMap.entries.forEach {
            if (it.value == code) {
                entries[it.key] = it.value
            }
        }
        return if (entries.size == 1) {
            entries.entries.first().key
        } else {
            TeamsLogger.debug(
                "DynamicChannel",
                "Could not get singular channel name for code:'$code'"
            )
            Strings.empty()
        }
    }

    fun isVibrateOn(context: Context, channelName: String): Boolean {
        getAndroidNotificationChannelFromChannelName(context, channelName)?.let {
            // shouldVibrate is read from the live system channel.
            return it.shouldVibrate()
        }
        TeamsLogger.debug(
            "DynamicChannel",
            "ERROR: Could not get notification channel to determine vibrate setting. Defaulting to false"
        )

        return false
    }

    fun isPrioritySetForAlwaysPopUp(context: Context, channelName: String): Boolean {
        getAndroidNotificationChannelFromChannelName(context, channelName)?.let {
            val importance = it.importance
            // Only IMPORTANCE_HIGH counts as pop-up, so DEFAULT or LOW importance returns false.
            return importance == NotificationManager.IMPORTANCE_HIGH
        }
        TeamsLogger.debug(
            "DynamicChannel",
            "ERROR: Could not get notification channel to determine priority setting. Defaulting to false"
        )
        return false
    }

    // Label for the channel's sound: the default label, the uri title, the file name, or null if none fits
    fun soundUriUILabel(context: Context, channelName: String): String? {
        // Obtain the Android notification channel instance to query sound URI
        val notificationSoundUri = getAndroidNotificationChannelFromChannelName(context, channelName)?.sound
        // These locals are filled by either the non-null branch or the null branch below, then
        // checked in priority order.
        var defaultChannelSoundUri: Uri? = null
        var soundUriScheme: String? = null
        var isDefaultSound = false
        var title: String? = null
        var contentFileName: String? = null

        // Default sound uri for the channel, checked besides 'content://settings/system/ringtone'
        // and 'content://settings/system/notification_sound'
        defaultChannelSoundUri = when (channelName) {
            "MEETINGS_GROUP" -> PushNotificationChannelManager.defaultMeetingsSoundUri(context)
            "CALLS_GROUP" -> PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context)
            "MESSAGES_GROUP" -> PushNotificationChannelManager.defaultMessageSoundUri(context)
            "MESSAGES_DIRECT" -> PushNotificationChannelManager.defaultMessageSoundUri(context)
            "CALLS_DIRECT" -> PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
            else -> null
        }

        // These two generic system sound URIs are treated as defaults for every channel, in
        // addition to the channel-specific default.
        val vendorDefaultSoundUri = arrayOf(Uri.parse("content://settings/system/ringtone"), Uri.parse("content://settings/system/notification_sound")).toList()

        notificationSoundUri?.apply {
            isDefaultSound = this == defaultChannelSoundUri || vendorDefaultSoundUri.contains(this)
            // A "title" query parameter on the sound URI is used as the label when present.
            title = this.getQueryParameter("title")
            contentFileName = FileUtils.getContentFileName(context, FileUtils.Cache.MEDIA, this, null)
            soundUriScheme = this.scheme
            TeamsLogger.debug("DynamicChannel", "channelName:$channelName, scheme:$soundUriScheme, isDefault:$isDefaultSound")
        } ?: run {
            // A null sound means the channel is silent, and a missing channel also lands here;
            // setting title to the silent string makes the title branch below return it.
            isDefaultSound = false
            soundUriScheme = null
            title = context.resources.getString(R.string.notif_settings_tone_silent)
            contentFileName = null
            TeamsLogger.debug("DynamicChannel", "sound uri is null for channelName:$channelName")
        }

        // Priority order: the default label, then the URI title, then the file name, then null.
        if (isDefaultSound) {
            return context.resources.getString(R.string.notif_settings_tone_default)
        } else if (!title.isNullOrBlank()) {
            return title
        } else if (!contentFileName.isNullOrBlank()) {
            // The !! is safe here because the branch condition has just checked that
            // contentFileName is not null or blank; for example, "chime.ogg" becomes "chime".
            return File(contentFileName!!).nameWithoutExtension
        } else {
            // The assert fires first and the log follows; callers must handle the null return, and
            // Tone substitutes its "unknown" string.
            UcfAssert.assert(false, "DynamicChannel:Unable to determine label for sound uri for channel name:$channelName")
            TeamsLogger.debug(
                "DynamicChannel",
                "Couldn't determine a suitable label for sound uri for channel name:$channelName"
            )
            return null
        }
    }

    fun soundUri(context: Context, channelName: String): Uri? {
        // Returns the raw URI without the default detection: null for both a silent channel and a
        // missing one.
        val notificationSoundUri = getAndroidNotificationChannelFromChannelName(context, channelName)?.sound
        return notificationSoundUri
    }

    // 1 for ringtones (calls), 2 for notification tones
    fun toneType(channelName: String): Int {
        // On ChromeOS every channel reports 2, including the call channels.
        return if (OSUtils.isChromeOS()) {
            2
        } else {
            when (channelName) {
                "CALLS_GROUP", "CALLS_DIRECT" -> 1
                else -> 2
            }
        }
    }

    fun isChannelEnabled(context: Context, channelName: String): Boolean {
        // A missing channel gives null?.importance, and null != IMPORTANCE_NONE, so an unknown or
        // unregistered name reads as enabled.
        return getAndroidNotificationChannelFromChannelName(context, channelName)?.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun getUILabelForChannelSettingsTitle(context: Context, channelName: String): String {
        return when (channelName) {
            "MEETINGS_GROUP" -> context.resources.getString(R.string.notif_settings_meetings_reminders_header)
            "CALLS_GROUP" -> context.resources.getString(R.string.notif_settings_calls_group_header)
            "MESSAGES_GROUP" -> context.resources.getString(R.string.notif_settings_messages_group_header)
            "MESSAGES_DIRECT" -> context.resources.getString(R.string.notif_settings_messages_direct_header)
            "CALLS_DIRECT" -> {
                context.resources.getString(R.string.LS_IncomingCallTitle)
            }
            else -> {
                // Unknown names are logged and return Strings.empty(); both label functions handle
                // the same five names as channelsMap.
                TeamsLogger.debug("DynamicChannel", "Tried to get UI label for unknown channel name:'$channelName'")
                Strings.empty()
            }
        }
    }

    fun getUILabelForChannelSettingsDescription(context: Context, channelName: String): String {
        return when (channelName) {
            "MEETINGS_GROUP" -> context.resources.getString(R.string.notif_settings_meetings_reminders_header_desc)
            "CALLS_GROUP" -> context.resources.getString(R.string.notif_settings_calls_group_header_desc)
            "MESSAGES_GROUP" -> context.resources.getString(R.string.notif_settings_messages_group_header_desc)
            "MESSAGES_DIRECT" -> context.resources.getString(R.string.notif_settings_messages_direct_header_desc)
            "CALLS_DIRECT" -> context.resources.getString(R.string.notif_settings_calls_direct_header_desc)
            else -> {
                TeamsLogger.debug("DynamicChannel", "Unknown channel name '$channelName' when getting description")
                Strings.empty()
            }
        }
    }
}
