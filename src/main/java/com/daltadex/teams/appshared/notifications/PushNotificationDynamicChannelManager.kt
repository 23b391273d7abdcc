/*
 * Manages the app's dynamic Android notification channels for calls, meetings and messages, whose
 * ids are a family base such as "dyn_calls_group_" followed by a millisecond timestamp. Android
 * keeps most behaviour settings of a channel fixed once it is created, so each change to
 * vibration, importance or sound deletes every channel of that base and creates a fresh one under
 * a new timestamped id, assembled through WebexNotificationChannel. Callers address channels by
 * names such as MESSAGES_GROUP, which the current*ChannelId lookups resolve to the single live
 * Android id, recreating it with defaults once if no valid one exists. Other entry points migrate
 * static channels, create missing defaults, delete channels and log group contents to telemetry.
 * All state lives in the system NotificationManager; the object holds only constants.
 */
package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.content.ContextCompat
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid10
import com.daltadex.teams.logging.TeamsLogger

object PushNotificationDynamicChannelManager {
    /**
     * Prefix shared by every dynamic channel id; deleteAllDynamicNotificationChannels,
     * getAllCurrentDynamicAndroidChannels and the default-creation scan all select channels by
     * this prefix alone.
     */
    private const val DYNAMIC_CHANNEL_BASE = "dyn_"
    /**
     * Family prefixes carry no trailing underscore, so "dyn_messages" matches both the group and
     * the one-to-one message bases; setDynamicNotificationChannelToDefault relies on this to pick
     * defaults for either.
     */
    private const val DYNAMIC_CHANNEL_MESSAGES_BASE = DYNAMIC_CHANNEL_BASE + "messages"
    private const val DYNAMIC_CHANNEL_MEETINGS_BASE = DYNAMIC_CHANNEL_BASE + "meetings"
    private const val DYNAMIC_CHANNEL_CALLS_BASE = DYNAMIC_CHANNEL_BASE + "calls"
    /**
     * Sentinel returned whenever a base, channel or name cannot be resolved. It starts with none
     * of the three family prefixes, so setDynamicNotificationChannelToDefault rejects it, and it
     * fails dynamicChannelIdIsValid because it has no 13-digit suffix.
     */
    const val DYNAMIC_CHANNEL_UNKNOWN = DYNAMIC_CHANNEL_BASE + "unknown"

    // Names by which callers address the dynamic channels
    const val ChannelMsgGroup = "MESSAGES_GROUP"
    const val ChannelMsgDirect = "MESSAGES_DIRECT"
    const val ChannelCallsGroup = "CALLS_GROUP"
    const val ChannelCallsDirect = "CALLS_DIRECT"
    const val ChannelMeetingsGroup = "MEETINGS_GROUP"

    /**
     * Fixed identity of a dynamic channel: the Android group id it joins, the base id its full id
     * starts with, and the user-visible name and description from resources. Built by
     * determineChannelBasicsFromBaseId; an unrecognised base yields DYNAMIC_CHANNEL_UNKNOWN as
     * baseId.
     */
    data class ChannelBasics(
        val group: String,
        val baseId: String,
        val name: String,
        val description: String
    )

    /**
     * Runs the three group loggers in the order calls, meetings, messages; each queries the full
     * channel list on its own.
     */
    fun logAllChannelsInAllGroups(context: Context, sendTelemetry: Boolean) {
        logAllChannelsInCallsGroup(context, sendTelemetry)
        logAllChannelsInMeetingsGroup(context, sendTelemetry)
        logAllChannelsInMessagesGroup(context, sendTelemetry)
    }

    /**
     * Traces every channel in the calls group, whatever its id, and counts them.
     */
    fun logAllChannelsInCallsGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL CALLS GROUP CHANNELS")
        var count = 0

        notificationManager.notificationChannels.forEach { channel ->
            if (channel.group == PushNotificationChannelManager.NotificationChannelGroups.CALLS.groupId) {
                count++
                TeamsLogger.trace("DynamicChannel", "${channel.id}, ${channel.name}")
            }
        }
        // Reports fewer than five calls-group channels, e.g. a count of 2 sends
        // "MissingChannels|group:dyn_calls|count:2". The message and meetings loggers use a
        // threshold of two instead.
        if (sendTelemetry && count < 5) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:${DYNAMIC_CHANNEL_CALLS_BASE}|count:${count}")
        }
    }

    /**
     * Same pattern as the calls logger for the messages group; a diagnostic is sent only when
     * telemetry is requested and fewer than two channels are found.
     */
    fun logAllChannelsInMessagesGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL MESSAGE GROUP CHANNELS")
        var count = 0

        notificationManager.notificationChannels.forEach { channel ->
            if (channel.group == PushNotificationChannelManager.NotificationChannelGroups.MESSAGES.groupId) {
                count++
                TeamsLogger.trace("DynamicChannel", "${channel.id}, ${channel.name}")
            }
        }
        if (sendTelemetry && count < 2) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:${DYNAMIC_CHANNEL_MESSAGES_BASE}|count:${count}")
        }
    }

    /**
     * Same pattern for the meetings group, with a threshold of two channels.
     */
    fun logAllChannelsInMeetingsGroup(context: Context, sendTelemetry: Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TeamsLogger.trace("DynamicChannel", "CAPTURE ALL MEETINGS GROUP CHANNELS")
        var count = 0

        notificationManager.notificationChannels.forEach { channel ->
            if (channel.group == PushNotificationChannelManager.NotificationChannelGroups.MEETINGS.groupId) {
                count++
                TeamsLogger.trace("DynamicChannel", "${channel.id}, ${channel.name}")
            }
        }
        if (sendTelemetry && count < 2) {
            DynamicNotificationTelemetry.sendDiagnostic("MissingChannels|group:${DYNAMIC_CHANNEL_MEETINGS_BASE}|count:${count}")
        }
    }

    /**
     * Migrates the five listed static channels into dynamic ones. Only those the system still
     * holds are passed to upgradeStaticChannel; absent ones are skipped without a log line.
     */
    fun upgradeStaticChannels(context: Context) {
        TeamsLogger.trace("DynamicChannel", "Upgrading select static channels to dynamic")
        val staticChannelsToTransition = listOf(
            "one_to_one_calls_notification_channel_v3",
            "group_calls_notification_channel_v3",
            "group_scheduled_meetings_notification_channel_v2",
            "group_space_messages_notification_channel_v3",
            "one_to_one_space_messages_notification_channel_v3"
        )

        // Existence is collected in a first pass, so the deletions done by upgradeStaticChannel
        // cannot affect the lookups of the remaining ids.
        val channelsThatExist = mutableListOf<String>()
        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (channel in staticChannelsToTransition) {
            val channelIfItIsThere = notificationManagerCompat.getNotificationChannel(channel)
            if (channelIfItIsThere != null) {
                channelsThatExist.add(channelIfItIsThere.id)
            }
        }
        for (channel in channelsThatExist) {
            upgradeStaticChannel(context, channel)
        }
    }

    /**
     * Creates a dynamic copy of one static channel unless a channel of the matching base already
     * exists, then deletes the static channel. Ids with no mapping return at once and leave the
     * static channel untouched.
     */
    fun upgradeStaticChannel(context: Context, staticChannelId: String) {
        val staticEquivalentDynamicBase = mapStaticToDynamicBase(staticChannelId)
        if (staticEquivalentDynamicBase == DYNAMIC_CHANNEL_UNKNOWN) {
            return
        }

        val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Matches by base prefix, so any timestamped channel of that family, e.g.
        // "dyn_calls_group_1234567890123", counts as an existing dynamic version.
        val channelsIfExisting = notificationManagerCompat.notificationChannels.filter { channel ->
            channel.id.startsWith(staticEquivalentDynamicBase)
        }
        // True only when no dynamic channel of this base exists; otherwise nothing is created and
        // only the static channel is removed below.
        if (channelsIfExisting.firstOrNull() == null) {
            TeamsLogger.debug("DynamicChannel", "Upgrading static channel:$staticChannelId")
            val matchingStaticChannel =
                notificationManagerCompat.notificationChannels.firstOrNull { it.id == staticChannelId }
            if (matchingStaticChannel != null) {
                // The wrapper starts from the static channel's own settings, so a user's sound,
                // vibration and importance carry over into the dynamic channel.
                val temporaryAndroidChannel = WebexNotificationChannel(matchingStaticChannel)
                // The static id carries no dynamic base, so group, base id, name and description
                // are set explicitly through mapStaticToDynamicBase; without them
                // createDynamicNotificationChannel would return the unknown sentinel and create
                // nothing.
                temporaryAndroidChannel.channelBasics = this.determineChannelBasicsFromStaticChannelId(context, staticChannelId)

                // Call channels still using the Android default sound get the app's call sound instead
                val androidDefaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                TeamsLogger.debug("DynamicChannel", "Original sound URI:${temporaryAndroidChannel.sound}")
                // Only the two call channels get a substitute, and only if their sound equals the
                // Android default notification sound; e.g. a direct-calls channel still on that
                // default gets the app's direct incoming call sound, while a custom ringtone is
                // kept as is.
                temporaryAndroidChannel.sound = if ("one_to_one_calls_notification_channel_v3" == staticChannelId) {
                    if (temporaryAndroidChannel.sound == androidDefaultUri) {
                        PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
                    } else {
                        temporaryAndroidChannel.sound
                    }
                } else if ("group_calls_notification_channel_v3" == staticChannelId) {
                    if (temporaryAndroidChannel.sound == androidDefaultUri) {
                        PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context)
                    } else {
                        temporaryAndroidChannel.sound
                    }
                } else {
                    temporaryAndroidChannel.sound
                }
                // Returns the new id, e.g. "dyn_calls_oneonone_1234567890123", or
                // DYNAMIC_CHANNEL_UNKNOWN if the basics were not accepted.
                val androidChannelId = createDynamicNotificationChannel(notificationManagerCompat, temporaryAndroidChannel)
                // On ChromeOS the copied settings are discarded: the user is shown a toast, and
                // resetting to default deletes every channel of this base, including the one just
                // created, and creates a new one with family defaults.
                if (OSUtils.isChromeOS) {
                    TeamsLogger.debug("DynamicChannel", "ChromeOS detected.  Creating dynamic version of static channel '$staticChannelId' with defaults.")
                    val text = context.resources.getString(R.string.notif_settings_resetting_sound)
                    Toaster.showLong(context, text)
                    setDynamicNotificationChannelToDefault(context, androidChannelId)
                }
            } else {
                TeamsLogger.debug("DynamicChannel", "Expected static channel to upgrade not found:'$staticChannelId'")
            }
        } else {
            TeamsLogger.trace("DynamicChannel", "Not upgrading static channel:$staticChannelId because dynamic version already exists")
        }
        // Runs in both branches past the mapping check, so the static channel is removed whether
        // it was copied, already had a dynamic version, or was not found.
        notificationManagerCompat.deleteNotificationChannel(staticChannelId)
    }

    /**
     * Fixed lookup from the five static ids to their dynamic base, e.g.
     * "group_calls_notification_channel_v3" gives "dyn_calls_group_". Any other id gives
     * DYNAMIC_CHANNEL_UNKNOWN. The map is rebuilt on every call.
     */
    fun mapStaticToDynamicBase(staticId: String): String {
        val map = mapOf(
            "one_to_one_calls_notification_channel_v3" to CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            "group_calls_notification_channel_v3" to CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "group_scheduled_meetings_notification_channel_v2" to MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "group_space_messages_notification_channel_v3" to MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            "one_to_one_space_messages_notification_channel_v3" to MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
        )

        return map.getOrDefault(staticId, DYNAMIC_CHANNEL_UNKNOWN)
    }

    fun deleteOlderDynamicChannels(context: Context) {
        // Remove leftover one-on-one meetings channels
        val fragToDelete = "dyn_meetings_oneonone_"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelsToDelete = notificationManager.notificationChannels.filter { channel ->
            channel.id.startsWith(fragToDelete)
        }

        for (channel in channelsToDelete) {
            notificationManager.deleteNotificationChannel(channel.id)
        }
    }

    /**
     * Removes every channel whose id starts with "dyn_", including ones no family base recognises.
     */
    fun deleteAllDynamicNotificationChannels(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Deleting all dynamic channels")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelsToDelete = notificationManager.notificationChannels.filter { channel ->
            channel.id.startsWith(DYNAMIC_CHANNEL_BASE)
        }
        for (channel in channelsToDelete) {
            deleteAndroidNotificationChannel(channel.id, notificationManager)
        }
    }

    /**
     * Ensures one channel exists for each of the five bases. Each existing dynamic channel removes
     * its base from the list, and every base left over is created with family defaults.
     */
    fun createDefaultDynamicNotificationChannelsIfNeeded(context: Context) {
        val defaultsDistinct = mutableListOf(
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id,
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id,
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
        )

        // Determine which of those distinct ones already are created
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removing a base twice is harmless, and a channel with an unrecognised id removes only
        // the unknown sentinel, which is never in the list; extracting it still sends a
        // BASE_NOT_EXTRACTED diagnostic.
        notificationManager.notificationChannels.filter { channel ->
            channel.id.startsWith(DYNAMIC_CHANNEL_BASE)
        }.forEach { channel ->
            defaultsDistinct.remove(this.extractBaseIdFromFullChannelId(channel.id))
        }

        // Example: with only the two message channels present, three are created here, for group
        // calls, direct calls and group meetings.
        TeamsLogger.trace("DynamicChannel", "Newly creating ${defaultsDistinct.size} channels")
        defaultsDistinct.forEach {
            setDynamicNotificationChannelToDefault(context, it)
        }
    }

    /**
     * These five helpers serve the single revival attempt in the matching current*ChannelId
     * lookup. They pass the bare base id, which setDynamicNotificationChannelToDefault accepts
     * because it matches by family prefix and resolves the base again before deleting and
     * creating.
     */
    private fun createDefaultDynamicGroupCallsChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group calls channel")
        setDynamicNotificationChannelToDefault(context, CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
    }

    private fun createDefaultDynamicDirectCallsChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default direct calls channel")
        setDynamicNotificationChannelToDefault(context, CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
    }

    private fun createDefaultDynamicGroupMessageChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group message channel")
        setDynamicNotificationChannelToDefault(context, MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id)
    }

    private fun createDefaultDynamicDirectMessageChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default direct message channel")
        setDynamicNotificationChannelToDefault(context, MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
    }

    private fun createDefaultDynamicGroupMeetingsChannel(context: Context) {
        TeamsLogger.debug("DynamicChannel", "Create default group meetings channel")
        setDynamicNotificationChannelToDefault(context, MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
    }

    /**
     * Registers a new Android channel from the wrapper and returns its id. If the wrapper's basics
     * are not determined it creates nothing and returns DYNAMIC_CHANNEL_UNKNOWN, which callers
     * treat as failure.
     */
    fun createDynamicNotificationChannel(notificationManagerCompat: NotificationManager, webexNotificationChannel: WebexNotificationChannel): String {
        if (!webexNotificationChannel.channelBasicsDetermined()) {
            TeamsLogger.debug("DynamicChannel", "Required channel basic information is not determined")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        // Ensure two channels won't use the same time stamp
        Thread.sleep(1)
        // Current milliseconds are 13 digits, which is exactly the suffix dynamicChannelIdIsValid
        // requires.
        val timeStamp = System.currentTimeMillis()
        // Full id is base plus timestamp, e.g. "dyn_meetings_group_" + 1234567890123 gives
        // "dyn_meetings_group_1234567890123". Because ids are never reused, a recreated channel
        // does not inherit the settings Android retains for a deleted channel id.
        val channelId = webexNotificationChannel.channelBasics!!.baseId + timeStamp
        webexNotificationChannel.log("Start channel creation with ID:$channelId")
        // A wrapper without an importance falls back to IMPORTANCE_DEFAULT.
        val channelImportance =
            webexNotificationChannel.importance ?: NotificationManager.IMPORTANCE_DEFAULT
        val channelName = webexNotificationChannel.channelBasics!!.name
        val notificationChannel = NotificationChannel(channelId, channelName, channelImportance).apply {
            group = webexNotificationChannel.channelBasics!!.group
            description = webexNotificationChannel.channelBasics!!.description
        }

        // Each optional setting is applied only when the wrapper holds a value; a null leaves the
        // Android default for a new channel in place.
        webexNotificationChannel.canBypassDnd?.let { notificationChannel.setBypassDnd(it) }
        webexNotificationChannel.canShowBadge?.let { notificationChannel.setShowBadge(it) }
        webexNotificationChannel.lightColor?.let { notificationChannel.lightColor = it }
        webexNotificationChannel.lockscreenVisibility?.let { notificationChannel.lockscreenVisibility = it }
        webexNotificationChannel.shouldShowLights?.let { notificationChannel.enableLights(it) }
        webexNotificationChannel.shouldVibrate?.let { notificationChannel.enableVibration(it) }

        val sound = webexNotificationChannel.sound
        // Without a sound the channel is made explicitly silent instead of keeping the system
        // default sound.
        if (sound != null) {
            notificationChannel.setSound(sound, webexNotificationChannel.audioAttributes)
        } else {
            notificationChannel.setSound(null, null)
        }

        webexNotificationChannel.vibratePattern?.let { notificationChannel.vibrationPattern = it }
        // setAllowBubbles exists only from API 29, hence the version check; on older systems the
        // bubble setting is dropped.
        if (hasAndroid10()) {
            webexNotificationChannel.canBubble?.let {
                notificationChannel.setAllowBubbles(it)
            }
        }

        // Creation happens only after every property is set, because Android ignores most later
        // changes to these settings on an existing channel.
        notificationManagerCompat.createNotificationChannel(notificationChannel)
        TeamsLogger.debug("DynamicChannel", "Notification Channel with channelId = $channelId, channelName = $channelName for groupId = ${webexNotificationChannel.channelBasics!!.group} created successfully")
        return channelId
    }

    /**
     * Mutable snapshot of the user-adjustable settings of one channel. priority holds an Android
     * channel importance value such as IMPORTANCE_HIGH, and channelId holds a full id or, in the
     * defaults, a base that the caller replaces.
     */
    data class DynamicProperties(
        var shouldVibrate: Boolean,
        var priority: Int,
        var soundUri: Uri?,
        var channelId: String
    )

    /**
     * Lists every channel whose id starts with "dyn_", in the order the system returns them.
     */
    private fun getAllCurrentDynamicAndroidChannels(context: Context): List<NotificationChannel> {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return notificationManager.notificationChannels.filter { channel ->
            channel.id.startsWith(DYNAMIC_CHANNEL_BASE)
        }
    }

    private fun getAllCurrentDynamicAndroidChannelIds(context: Context): List<String> {
        return getAllCurrentDynamicAndroidChannels(context).map { it.id }
    }

    /**
     * Exact-id search over all channels, dynamic or not; returns null when none matches.
     */
    fun getAndroidChannelForId(context: Context, channelId: String): NotificationChannel? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return notificationManager.notificationChannels.filter { channel ->
            channel.id == channelId
        }.firstOrNull()
    }

    /**
     * Resolving the name may create a channel as a side effect. An unknown name resolves to
     * DYNAMIC_CHANNEL_UNKNOWN, which is then looked up as an id like any other.
     */
    fun getAndroidChannelForTeamsChannelName(context: Context, channelName: String): NotificationChannel? {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName)

        return getAndroidChannelForId(context, channelId)
    }

    /**
     * Snapshots vibration, importance, sound and id of every dynamic channel, logging each first
     * when log is true.
     */
    fun getAllCurrentDynamicChannelsProperties(context: Context, log: Boolean = false): List<DynamicProperties> {
        val allChannels = getAllCurrentDynamicAndroidChannels(context)
        val channelsProperties = allChannels.map { getDynamicPropertiesFromAndroidNotificationChannel(it) }

        if (log) {
            logListOfDynamicProperties(channelsProperties)
        }

        return channelsProperties
    }

    /**
     * Copies the channel's importance into the priority field.
     */
    private fun getDynamicPropertiesFromAndroidNotificationChannel(channel: NotificationChannel): DynamicProperties {
        return DynamicProperties(channel.shouldVibrate(), channel.importance, channel.sound, channel.id)
    }

    private fun getChannelNameFromChannelId(channelId: String): String {
        return when {
            channelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> ChannelCallsDirect
            channelId.startsWith(CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> ChannelCallsGroup
            channelId.startsWith(MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> ChannelMeetingsGroup
            channelId.startsWith(MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> ChannelMsgDirect
            channelId.startsWith(MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> ChannelMsgGroup
            else -> DYNAMIC_CHANNEL_UNKNOWN
        }
    }

    /**
     * Searches only dynamic channels; returns null when the id is absent, which makes the setters
     * below do nothing.
     */
    private fun getCurrentDynamicPropertiesForChannelId(context: Context, channelId: String): DynamicProperties? {
        val androidChannel = getAllCurrentDynamicAndroidChannels(context).firstOrNull { androidChannel ->
            androidChannel.id == channelId
        }

        return if (androidChannel != null) {
            getDynamicPropertiesFromAndroidNotificationChannel(androidChannel)
        } else {
            null
        }
    }

    /**
     * Wraps the live Android channel so its full configuration can be carried into a recreated
     * channel; null when the id is not a current dynamic channel.
     */
    private fun createWebexChannelFromAndroidChannelId(context: Context, channelId: String): WebexNotificationChannel? {
        val androidChannel = getAllCurrentDynamicAndroidChannels(context).firstOrNull { androidChannel ->
            androidChannel.id == channelId
        }
        return if (androidChannel != null) {
            WebexNotificationChannel(androidChannel)
        } else {
            null
        }
    }

    /**
     * Name-based setters resolve the live id first, which may recreate a missing channel with
     * defaults, and skip the change when resolution yields the unknown sentinel.
     */
    fun setDynamicNotificationChannelVibrateByName(context: Context, channelName: String, shouldVibrate: Boolean) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelVibrate(context, channelId, shouldVibrate)
        }
    }

    /**
     * Read-modify-write: the current settings are read, only vibration is changed, and the whole
     * set is applied by recreating the channel under a new id. A channel that is not found is left
     * as is.
     */
    private fun setDynamicNotificationChannelVibrate(context: Context, channelId: String, shouldVibrate: Boolean) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to vibrate:$shouldVibrate")
        val currentSettings = getCurrentDynamicPropertiesForChannelId(context, channelId)
        if (currentSettings != null) {
            currentSettings.shouldVibrate = shouldVibrate
            setDynamicNotificationChannel(context, channelId, currentSettings)
        }
    }

    fun setDynamicNotificationChannelPriorityByName(context: Context, channelName: String, priority: Int) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelPriority(context, channelId, priority)
        }
    }

    /**
     * Same read-modify-write as vibration, changing only the importance value.
     */
    private fun setDynamicNotificationChannelPriority(context: Context, channelId: String, priority: Int) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to priority:$priority")
        val currentSettings = getCurrentDynamicPropertiesForChannelId(context, channelId)
        if (currentSettings != null) {
            currentSettings.priority = priority
            setDynamicNotificationChannel(context, channelId, currentSettings)
        }
    }

    fun setDynamicNotificationChannelSoundUriByName(context: Context, channelName: String, soundUri: Uri?) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelSoundUri(context, channelId, soundUri)
        }
    }

    /**
     * Same read-modify-write, changing only the sound; a null uri makes the recreated channel
     * silent.
     */
    private fun setDynamicNotificationChannelSoundUri(context: Context, channelId: String, soundUri: Uri?) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to some sound uri")
        val currentSettings = getCurrentDynamicPropertiesForChannelId(context, channelId)
        if (currentSettings != null) {
            currentSettings.soundUri = soundUri
            setDynamicNotificationChannel(context, channelId, currentSettings)
        }
    }

    /**
     * Maps a caller's channel name to the id of the live Android channel. Every known name goes
     * through a current*ChannelId lookup, which can delete extra channels or create a missing one
     * as a side effect.
     */
    fun getNotificationChannelIdForTeamsChannelName(context: Context, channelName: String): String {
        return when (channelName) {
            ChannelMeetingsGroup -> {
                currentMeetingsGroupSpaceChannelId(context)
            }
            ChannelCallsGroup -> {
                currentCallsGroupSpaceChannelId(context)
            }
            ChannelMsgDirect -> {
                currentMessageOneOnOneSpaceChannelId(context)
            }
            ChannelCallsDirect -> {
                currentCallsOneOnOneSpaceChannelId(context)
            }
            ChannelMsgGroup -> {
                currentMessageGroupSpaceChannelId(context)
            }
            else -> {
                // Unrecognised names report CHANNEL_NOT_FOUND and return the unknown sentinel,
                // which all name-based setters check for.
                DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_NOT_FOUND|channelName:${channelName}")
                DYNAMIC_CHANNEL_UNKNOWN
            }
        }
    }

    /**
     * Resets the channel behind a caller's name to family defaults, doing nothing if the name does
     * not resolve.
     */
    fun setDynamicNotificationChannelToDefaultByName(context: Context, channelName: String) {
        val channelId = getNotificationChannelIdForTeamsChannelName(context, channelName)
        if (channelId != DYNAMIC_CHANNEL_UNKNOWN) {
            setDynamicNotificationChannelToDefault(context, channelId)
        }
    }

    /**
     * Accepts a full id or a bare base; the family is chosen by prefix, e.g.
     * "dyn_calls_oneonone_1234567890123" starts with "dyn_calls" and takes the calls defaults. Ids
     * of no family are only logged.
     */
    fun setDynamicNotificationChannelToDefault(context: Context, channelId: String) {
        TeamsLogger.debug("DynamicChannel", "Setting '$channelId' to default")
        var defaultProperties: DynamicProperties? = null

        if (channelId.startsWith(DYNAMIC_CHANNEL_MEETINGS_BASE)) {
            defaultProperties = getMeetingsChannelDefaults(context)
            // The defaults carry a family prefix as channelId; it is replaced with the id being
            // reset so logging and later steps see the real channel.
            defaultProperties.channelId = channelId
        } else if (channelId.startsWith(DYNAMIC_CHANNEL_MESSAGES_BASE)) {
            defaultProperties = getMessagingChannelDefaults(context)
            defaultProperties.channelId = channelId
        } else if (channelId.startsWith(DYNAMIC_CHANNEL_CALLS_BASE)) {
            // Calls defaults need the id itself because the sound differs between direct and group
            // calls.
            defaultProperties = getCallsChannelDefaults(context, channelId)
            defaultProperties.channelId = channelId
        }

        if (defaultProperties != null) {
            // NEVER take the old channel's properties here.  we are setting to default!
            setDynamicNotificationChannel(context, channelId, defaultProperties, false)
        } else {
            TeamsLogger.debug("DynamicChannel", "Tried setting channel to default but doesn't appear valid:'$channelId'")
        }
    }

    /**
     * Calls default to high importance without vibration. Ids starting with the one-to-one calls
     * base get the direct incoming call sound; every other id gets the group call invite sound.
     */
    private fun getCallsChannelDefaults(context: Context, channelId: String): DynamicProperties {
        return DynamicProperties(
            shouldVibrate = false,
            priority = NotificationManager.IMPORTANCE_HIGH,
            soundUri = if (channelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id))
                PushNotificationChannelManager.defaultDirectIncomingCallSoundUri(context)
            else PushNotificationChannelManager.defaultGroupCallInviteSoundUri(context),
            channelId = DYNAMIC_CHANNEL_CALLS_BASE
        )
    }

    /**
     * Meetings default to high importance, no vibration and the meetings sound.
     */
    private fun getMeetingsChannelDefaults(context: Context): DynamicProperties {
        return DynamicProperties(
            shouldVibrate = false,
            priority = NotificationManager.IMPORTANCE_HIGH,
            soundUri = PushNotificationChannelManager.defaultMeetingsSoundUri(context),
            channelId = DYNAMIC_CHANNEL_MEETINGS_BASE
        )
    }

    /**
     * Messages default to normal importance, no vibration and the message sound.
     */
    private fun getMessagingChannelDefaults(context: Context): DynamicProperties {
        return DynamicProperties(
            shouldVibrate = false,
            priority = NotificationManager.IMPORTANCE_DEFAULT,
            soundUri = PushNotificationChannelManager.defaultMessageSoundUri(context),
            channelId = DYNAMIC_CHANNEL_MESSAGES_BASE
        )
    }

    /**
     * Applies properties to a channel by deleting every channel of its base and creating a new
     * one. With keepCurrentProperties the existing channel's other settings are copied first;
     * otherwise, or when the id is not found, a wrapper is built from the base alone. Returns
     * without any change if the kind of channel cannot be determined.
     */
    fun setDynamicNotificationChannel(
        context: Context,
        originalChannelId: String,
        dynamicProperties: DynamicProperties,
        keepCurrentProperties: Boolean = true
    ) {
        TeamsLogger.debug("DynamicChannel", "Setting '$originalChannelId'")
        logDynamicProperties(dynamicProperties)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fresh wrapper is used when the old channel must not contribute settings, as in a reset
        // to defaults.
        var androidChannel = if (keepCurrentProperties) {
            createWebexChannelFromAndroidChannelId(context, originalChannelId)
        } else {
            null
        }
        if (androidChannel == null) {
            // Falls back to a wrapper built from the base id, so a missing or reset channel still
            // gets group, name and description for its family.
            androidChannel = WebexNotificationChannel(context, extractBaseIdFromFullChannelId(originalChannelId))
            TeamsLogger.debug("DynamicChannel", "Had to create anew.  Didn't find with original id of '$originalChannelId'")
        }
        androidChannel.log("About to override dynamic properties")
        // The given vibration, importance and sound replace whatever the wrapper held, so they
        // take precedence over copied settings.
        androidChannel.overrideDynamicProperties(dynamicProperties)
        androidChannel.log("Post dynamic properties override")
        // The light colour is always set to the app's primary shade, overriding any copied colour.
        androidChannel.lightColor = ContextCompat.getColor(context, R.color.primary_shade)
        // This check comes before any deletion, so an unresolvable channel leaves the existing
        // channels intact.
        if (!androidChannel.channelBasicsDetermined()) {
            TeamsLogger.debug("DynamicChannel", "ERROR. Can't determine what kind of channel this should be")
            return
        }

        // Delete any possibly lingering channels
        deleteSimilarNotificationChannels(context, originalChannelId, notificationManager)

        // create a new channel with the above android channel properties
        TeamsLogger.debug("DynamicChannel", "Attempt new creation for baseId '${androidChannel.channelBasics?.baseId}'")
        val newChannelId = createDynamicNotificationChannel(notificationManager, androidChannel)

        // Confirms the system holds the new channel; a creation that returned the unknown sentinel
        // also ends here and reports FAILED_TO_CREATE_CHANNEL.
        if (this.getAndroidChannelForId(context, newChannelId) != null) {
            val newChannel = this.createWebexChannelFromAndroidChannelId(context, newChannelId)
            newChannel?.log("Successfully created with id '$newChannelId'")
        } else {
            TeamsLogger.debug("DynamicChannel", "Could not create channel given channelId of '${originalChannelId}'")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_CREATE_CHANNEL|originalChannelId:${originalChannelId}")
        }
    }

    /**
     * Accepts a full id or a base and deletes every dynamic channel starting with its base,
     * including the channel given. An id with no recognised base deletes nothing.
     */
    private fun deleteSimilarNotificationChannels(context: Context, channelIdPattern: String, notificationManager: NotificationManager) {
        val baseId = extractBaseIdFromFullChannelId(channelIdPattern)
        if (baseId == DYNAMIC_CHANNEL_UNKNOWN) {
            return
        }
        val allChannelIds = getAllCurrentDynamicAndroidChannelIds(context)
        val matchingChannels = allChannelIds.filter {
            it.startsWith(baseId)
        }
        for (channelIdToDelete in matchingChannels) {
            deleteAndroidNotificationChannel(channelIdToDelete, notificationManager)
        }
    }

    private fun deleteAndroidNotificationChannel(channelId: String, notificationManager: NotificationManager) {
        TeamsLogger.debug("DynamicChannel", "Deleting Android channelID:'$channelId'")
        notificationManager.deleteNotificationChannel(channelId)
    }

    /**
     * Returns the family base a full id starts with, e.g. "dyn_messages_oneonone_1234567890123"
     * gives "dyn_messages_oneonone_". Ids of no known base report BASE_NOT_EXTRACTED and return
     * DYNAMIC_CHANNEL_UNKNOWN.
     */
    fun extractBaseIdFromFullChannelId(fullChannelId: String): String {
        return when {
            fullChannelId.startsWith(MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
            fullChannelId.startsWith(MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
            fullChannelId.startsWith(MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
            fullChannelId.startsWith(CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id) -> CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
            fullChannelId.startsWith(CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id) -> CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
            else -> {
                DynamicNotificationTelemetry.sendDiagnostic("BASE_NOT_EXTRACTED|fullChannelId:${fullChannelId}")
                DYNAMIC_CHANNEL_UNKNOWN
            }
        }
    }

    /**
     * Needs an exact base id such as "dyn_calls_group_"; a full id with its timestamp falls to the
     * else branch. Group, name and description come from fixed entries per base and string
     * resources.
     */
    fun determineChannelBasicsFromBaseId(context: Context, baseId: String): ChannelBasics {
        val group: String
        val channelBaseId: String
        val name: String
        val description: String

        when (baseId) {
            MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MEETINGS.groupId
                channelBaseId = MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name = context.resources.getString(R.string.notif_settings_meetings_reminders_header)
                description = context.resources.getString(R.string.notif_settings_meetings_reminders_header_desc)
            }
            MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MESSAGES.groupId
                channelBaseId = MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name = context.resources.getString(R.string.notif_settings_messages_group_header)
                description = context.resources.getString(R.string.notif_settings_messages_group_header_desc)
            }
            MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id -> {
                group = NotificationChannelGroups.MESSAGES.groupId
                channelBaseId = MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
                name = context.resources.getString(R.string.notif_settings_messages_direct_header)
                description = context.resources.getString(R.string.notif_settings_messages_direct_header_desc)
            }
            CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id -> {
                group = NotificationChannelGroups.CALLS.groupId
                channelBaseId = CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id
                name = context.resources.getString(R.string.notif_settings_calls_group_header)
                description = context.resources.getString(R.string.notif_settings_calls_group_header_desc)
            }
            CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id -> {
                group = NotificationChannelGroups.CALLS.groupId
                channelBaseId = CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id
                name = context.resources.getString(R.string.notif_settings_calls_direct_header)
                description = context.resources.getString(R.string.notif_settings_calls_direct_header_desc)
            }
            else -> {
                group = Strings.empty()
                channelBaseId = DYNAMIC_CHANNEL_UNKNOWN
                name = Strings.empty()
                description = Strings.empty()
            }
        }
        return ChannelBasics(group, channelBaseId, name, description)
    }

    /**
     * Static ids without a mapping become the unknown base and so the else branch above.
     */
    fun determineChannelBasicsFromStaticChannelId(context: Context, staticChannelId: String): ChannelBasics {
        return determineChannelBasicsFromBaseId(context, mapStaticToDynamicBase(staticChannelId))
    }

    /**
     * Resolves a base to the one live channel id. It returns DYNAMIC_CHANNEL_UNKNOWN when the
     * channel list cannot be read and the base itself when no channel matches; neither passes
     * dynamicChannelIdIsValid, which is how callers detect failure. Extra matches are deleted.
     */
    fun currentDynamicChannelId(context: Context, channelBaseName: String): String {
        // Find the one existing (note: it should not be possible to select more than one)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var notificationChannels: List<NotificationChannel>

        try {
            // A failure reading the channel list is caught, asserted, reported and turned into the
            // unknown sentinel instead of propagating.
            notificationChannels = notificationManager.notificationChannels
        } catch (e: Exception) {
            UcfAssert.assert_(false, "Exception getting channels: ${e.message}")
            DynamicNotificationTelemetry.sendDiagnostic("GET_NOTIFICATIONS_FAILURE|channelBaseName:${channelBaseName}")
            return DYNAMIC_CHANNEL_UNKNOWN
        }

        val channelsFiltered = notificationChannels.filter { channel ->
            channel.id.startsWith(channelBaseName)
        }

        // Returning the bare base, e.g. "dyn_calls_group_", signals absence: it lacks the 13-digit
        // suffix and fails the validity check.
        if (channelsFiltered.isEmpty()) {
            TeamsLogger.debug("DynamicChannel", "ERROR found zero Android channels for '$channelBaseName'")
            DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_NOT_FOUND|channelBaseName:${channelBaseName}")
            return channelBaseName
        } else if (channelsFiltered.size > 1) {
            UcfAssert.assert_(false, "DynamicChannel: More than one Android channel for '$channelBaseName':${channelsFiltered.size}")
            DynamicNotificationTelemetry.sendDiagnostic("TOO_MANY_CHANNELS|channelBaseName:${channelBaseName}")
            TeamsLogger.debug("DynamicChannel", "ERROR found more than one Android channels for '$channelBaseName':${channelsFiltered.size}")
        }

        // Though it should not be possible to select more than one channel, in the case where it is
        // take the most recent one (sorted by its unique id)
        val channelId = channelsFiltered.sortedBy { channel ->
            channel.id
        }.last().id

        TeamsLogger.debug("DynamicChannel", "converted:'$channelBaseName' to '$channelId'")

        // Delete the others (shouldn't really happen)
        for (androidChannel in channelsFiltered) {
            if (androidChannel.id != channelId) {
                TeamsLogger.debug("DynamicChannel", "Removing extraneous channel: '${androidChannel.id}'")
                notificationManager.deleteNotificationChannel(androidChannel.id)
            }
        }
        return channelId
    }

    // A valid answer will be one that starts with something like dyn_calls_?_1234567999899
    // where the ? is one of a predetermined number of long strings
    // and the last string is a timestamp (in milliseconds)
    fun dynamicChannelIdIsValid(channelId: String, sendTelemetry: Boolean = true): Boolean {
        // Very very specifically what the channel should look like if valid
        val isValid = Regex("^dyn_.*_[0-9]{13}\$").matches(channelId)
        // Telemetry and a log line are sent only for invalid ids and only when sendTelemetry is
        // true. Example: "dyn_calls_group_1234567890123" is valid; "dyn_calls_group_" and
        // "dyn_unknown" are not.
        if (sendTelemetry && !isValid) {
            TeamsLogger.debug("DynamicChannel", "'$channelId' was checked for legitimacy with result:$isValid")
            DynamicNotificationTelemetry.sendDiagnostic("INVALID_CHANNEL|channelId:${channelId}")
        }
        return isValid
    }

    /**
     * All five current*ChannelId methods follow one pattern: resolve, recreate with defaults once
     * if the id is invalid, resolve again, and return the unknown sentinel if it is still invalid.
     * A recreated channel carries defaults, not the user's earlier settings.
     */
    fun currentCallsGroupSpaceChannelId(context: Context): String {
        // If the current channel doesn't look valid, recreate it with defaults once
        var channel = currentDynamicChannelId(context, CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group calls channel didn't look right:'$channel'. Attempt once to recreate")
            createDefaultDynamicGroupCallsChannel(context)
        }
        // Resolution is repeated even when the first id was valid; the second result is the one
        // returned.
        channel = currentDynamicChannelId(context, CallsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group calls channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group calls channel")
            // The sentinel makes name-based setters skip their change.
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channel
    }

    /**
     * Direct calls variant of the resolve, recreate once and resolve again pattern.
     */
    fun currentCallsOneOnOneSpaceChannelId(context: Context): String {
        // If the current channel doesn't look valid, recreate it with defaults once
        var channel = currentDynamicChannelId(context, CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Direct calls channel didn't look right:'$channel'. Attempt once to recreate")
            createDefaultDynamicDirectCallsChannel(context)
        }
        channel = currentDynamicChannelId(context, CallsDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Direct calls channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive direct calls channel")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channel
    }

    /**
     * Group meetings variant of the same pattern.
     */
    fun currentMeetingsGroupSpaceChannelId(context: Context): String {
        // If the current channel doesn't look valid, recreate it with defaults once
        var channel = currentDynamicChannelId(context, MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group meetings channel didn't look right:'$channel'. Attempt once to recreate")
            createDefaultDynamicGroupMeetingsChannel(context)
        }
        channel = currentDynamicChannelId(context, MeetingsDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group meetings channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group meetings channel")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channel
    }

    /**
     * Message variants also send a FAILED_TO_REVIVE diagnostic when the second attempt fails.
     */
    fun currentMessageGroupSpaceChannelId(context: Context): String {
        // If the current channel doesn't look valid, recreate it with defaults once
        var channel = currentDynamicChannelId(context, MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group message channel didn't look right:'$channel'. Attempt once to recreate")
            createDefaultDynamicGroupMessageChannel(context)
        }
        channel = currentDynamicChannelId(context, MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Group message channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive group message channel")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_REVIVE|channel:${MessagesDynamicNotificationChannels.GROUP_SPACE_BASE.id}")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channel
    }

    /**
     * Direct message variant, also reporting FAILED_TO_REVIVE on final failure.
     */
    fun currentMessageOneOnOneSpaceChannelId(context: Context): String {
        // If the current channel doesn't look valid, recreate it with defaults once
        var channel = currentDynamicChannelId(context, MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Direct message channel didn't look right:'$channel'. Attempt once to recreate")
            createDefaultDynamicDirectMessageChannel(context)
        }
        channel = currentDynamicChannelId(context, MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id)
        if (!dynamicChannelIdIsValid(channel)) {
            TeamsLogger.debug("DynamicChannel", "Direct message channel didn't look right after one attempt. Nothing to do")
            UcfAssert.assert_(false, "DynamicChannel: Could not revive direct message channel")
            DynamicNotificationTelemetry.sendDiagnostic("FAILED_TO_REVIVE|channel:${MessagesDynamicNotificationChannels.ONE_TO_ONE_SPACE_BASE.id}")
            return DYNAMIC_CHANNEL_UNKNOWN
        }
        return channel
    }

    /**
     * Logs the item count followed by each entry.
     */
    private fun logListOfDynamicProperties(properties: List<DynamicProperties>) {
        TeamsLogger.debug("DynamicChannel", "Total items: ${properties.size}")
        for (property in properties) {
            logDynamicProperties(property)
        }
    }

    /**
     * Writes the full id, vibration, importance and sound uri on one debug line.
     */
    private fun logDynamicProperties(property: DynamicProperties) {
        TeamsLogger.debug("DynamicChannel", "DynamicProperties: " +
                "Full Channel ID:'${property.channelId}', " +
                "Vibrate:'${property.shouldVibrate}', " +
                "Priority:'${property.priority}', " +
                "Sound:'${property.soundUri}'")
    }

    /**
     * Base ids of the calls family: "dyn_calls_group_" and "dyn_calls_oneonone_". Every full calls
     * id is one of these plus a timestamp.
     */
    private enum class CallsDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_CALLS_BASE + "_group_"),
        ONE_TO_ONE_SPACE_BASE(DYNAMIC_CHANNEL_CALLS_BASE + "_oneonone_")
    }

    /**
     * Meetings has only a group base, "dyn_meetings_group_".
     */
    private enum class MeetingsDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_MEETINGS_BASE + "_group_")
    }

    /**
     * Base ids of the messages family: "dyn_messages_group_" and "dyn_messages_oneonone_".
     */
    private enum class MessagesDynamicNotificationChannels(val id: String) {
        GROUP_SPACE_BASE(DYNAMIC_CHANNEL_MESSAGES_BASE + "_group_"),
        ONE_TO_ONE_SPACE_BASE(DYNAMIC_CHANNEL_MESSAGES_BASE + "_oneonone_")
    }

    /**
     * Android group ids assigned to channels created here through ChannelBasics; e.g. CALLS joins
     * to "calls_notification_channel_group".
     */
    private enum class NotificationChannelGroups(val groupId: String) {
        CALLS("calls" + "_" + "notification" + "_" + "channel" + "_" + "group"),
        MEETINGS("meetings" + "_" + "notification" + "_" + "channel" + "_" + "group"),
        MESSAGES("messages" + "_" + "notification" + "_" + "channel" + "_" + "group")
    }
}
