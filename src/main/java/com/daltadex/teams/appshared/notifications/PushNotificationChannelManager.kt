/*
 * Registers the app's Android notification channel groups and channels, removes channel ids from
 * earlier naming schemes, and reports whether the call channels can currently alert the user.
 * Startup code should create the four groups before calling createNotificationChannels, because
 * every channel built here is assigned to one of those group ids. Each feature method reads a
 * localized name and description, picks an importance, sound and badge setting, and hands them to
 * one of two private builders. Channel ids live in the nested enums. Some getters return those ids
 * directly, while the message, meeting group-space and call getters delegate to
 * PushNotificationDynamicChannelManager. The status checks query the system NotificationManager on
 * every call and keep no state of their own.
 */
package com.daltadex.teams.appshared.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.logging.TeamsLogger

/**
 * This file is responsible for:
 * - creating various notification channel groups for repective features such as Call, meeting, message ect.
 * - creating notification channels of various categories such as type 1 and type 2 as per respective use case
 */

object PushNotificationChannelManager {

    /**
     * The message channels and the voicemail, ring reminder and MNO call channels all use this
     * tone; the Uri is whatever getSoundUri builds for the raw resource.
     */
    fun defaultMessageSoundUri(context: Context) = getSoundUri(context, R.raw.notification_sound)

    fun defaultDirectIncomingCallSoundUri(context: Context) =
        getSoundUri(context, R.raw.notification_oneone_call)

    fun defaultGroupCallInviteSoundUri(context: Context) =
        getSoundUri(context, R.raw.notification_group_call)

    /**
     * Shared by the call pickup, call invitation and missed call channels.
     */
    fun defaultPickupSoundUri(context: Context) = getSoundUri(context, R.raw.call_pickup_alert)

    /**
     * Resolves the same raw resource as defaultMessageSoundUri, so meeting and message channels
     * get the same tone unless the user changes one of them.
     */
    fun defaultMeetingsSoundUri(context: Context) =
        getSoundUri(context, R.raw.notification_sound)

    /**
     * Returns a non-null id, unlike the other delegated getters, whose results are nullable.
     */
    fun currentMeetingsGroupSpaceChannelId(context: Context): String =
        PushNotificationDynamicChannelManager.currentMeetingsGroupSpaceChannelId(context)

    /**
     * The static getters return the fixed enum ids that the create methods register, so a
     * notification posted with one of them lands on a channel this object made.
     */
    fun currentMeetingsRecordingAvailableChannelId() = MeetingsNotificationChannels.MEETING_RECORDINGS.channelId

    /**
     * The result is nullable because it comes from PushNotificationDynamicChannelManager; callers
     * must handle null before posting.
     */
    fun currentMessageGroupSpaceChannelId(context: Context): String? =
        PushNotificationDynamicChannelManager.currentMessageGroupSpaceChannelId(context)

    fun currentMessageOneOnOneSpaceChannelId(context: Context): String? =
        PushNotificationDynamicChannelManager.currentMessageOneOnOneSpaceChannelId(context)

    fun currentMessageRemindersChannelId() = MessagesNotificationChannels.MESSAGE_REMINDERS.channelId

    /**
     * Delegated rather than read from GROUP_CALLS, so this id need not match the channel
     * createCallsNotificationChannels registers; isGroupCallChannelNotificationEnabled checks this
     * delegated id.
     */
    fun currentCallsGroupChannelId(context: Context): String? =
        PushNotificationDynamicChannelManager.currentCallsGroupSpaceChannelId(context)

    /**
     * This is also the id that the three one-to-one status checks below look up.
     */
    fun currentCallsOneToOneChannelId(context: Context): String? =
        PushNotificationDynamicChannelManager.currentCallsOneOnOneSpaceChannelId(context)

    fun currentCallsScreenShareChannelId() = CallsNotificationChannels.SCREEN_SHARE.channelId

    fun currentCallsPickupChannelId() = CallsNotificationChannels.CALL_PICKUP.channelId

    fun currentCallsInvitationChannelId() = CallsNotificationChannels.CALL_INVITATION.channelId

    fun currentCallsMissCallChannelId() = CallsNotificationChannels.MISS_CALL.channelId

    /**
     * Although named as a message getter, it reads the calls enum, which matches the NEW_VOICEMAIL
     * channel placed in the calls group.
     */
    fun currentMessagesNewVoicemailChannelId() = CallsNotificationChannels.NEW_VOICEMAIL.channelId

    fun currentCallsRingReminderChannelId() = CallsNotificationChannels.RING_REMINDER.channelId

    fun currentMnoNotificationChannelId() = CallsNotificationChannels.MNO_NOTIFICATION.channelId

    /**
     * Creates only the groups the device does not already have, as an all-or-nothing step: either
     * every group already exists or none does.
     */
    fun createNotificationChannelGroups(context: Context, notificationManagerCompat: NotificationManager) {
        // Maps each group id to its localized display name. A hash map keeps no order, so creation
        // order follows groupIdsToCreate instead.
        val notificationChannelGroupMap = hashMapOf(
            NotificationChannelGroups.MESSAGES.groupId to context.resources.getString(R.string.messages_notification_channel_group),
            NotificationChannelGroups.CALLS.groupId to context.resources.getString(R.string.calls_notification_channel_group),
            NotificationChannelGroups.MEETINGS.groupId to context.resources.getString(R.string.meetings_notification_channel_group),
            NotificationChannelGroups.GENERAL.groupId to context.resources.getString(R.string.general_notification_channel_group)
        )

        // Starts with all four ids; ids already registered are removed below, leaving only the
        // missing ones.
        val groupIdsToCreate = mutableListOf<String>(
            NotificationChannelGroups.MESSAGES.groupId,
            NotificationChannelGroups.CALLS.groupId,
            NotificationChannelGroups.MEETINGS.groupId,
            NotificationChannelGroups.GENERAL.groupId
        )

        // Reads the registered groups back from the system, so repeated calls do no work: on a
        // device that already has all four, the list ends empty and nothing is created.
        notificationManagerCompat.notificationChannelGroups.forEach {
            // remove does nothing for a registered id that is not one of the four.
            groupIdsToCreate.remove(it.id)
        }

        // Checks the all-or-nothing rule: 0 means every group exists and 4 means none did.
        // Example: if only MESSAGES and CALLS exist, size is 2 and the condition fails.
        UcfAssert.assert(
            groupIdsToCreate.size == 0 || groupIdsToCreate.size == 4,
            "DynamicChannel: Unexpected size of notification groups to create:${groupIdsToCreate.size}"
        )

        // Logs how many of the four groups are missing at this point.
        TeamsLogger.debug("Notifications", "Groups to create:${groupIdsToCreate.size}")

        // Both the list and the map are built from the same four enum entries, so the map lookup
        // always finds a name.
        groupIdsToCreate.forEach { groupId ->
            notificationChannelGroupMap[groupId]?.let {
                createNotificationChannelGroup(notificationManagerCompat, groupId, it)
            }
        }
    }

    /**
     * Removes channel ids from earlier naming schemes so they no longer show in system settings.
     * The current enum ids are not in this list: messages use _v3 while at most _v2 is deleted,
     * and the recording-ready _v2 and message reminders ids are not deleted at all. Keep the two
     * in step, because adding a current id here would delete a channel that the create methods
     * register.
     */
    fun deleteOlderNotificationChannels(context: Context) {
        // Fetches its own system NotificationManager instead of taking one as a parameter, so it
        // can run apart from the create methods.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // v1 Versions:
        notificationManager.deleteNotificationChannel("group_space_messages_notification_channel")
        notificationManager.deleteNotificationChannel("one_to_one_space_messages_notification_channel")
        notificationManager.deleteNotificationChannel("at_mentioned_messages_notification_channel")
        notificationManager.deleteNotificationChannel("at_all_mentioned_messages_notification_channel")
        // v2 Versions:
        notificationManager.deleteNotificationChannel("group_space_messages_notification_channel_v1")
        notificationManager.deleteNotificationChannel("one_to_one_space_messages_notification_channel_v1")
        notificationManager.deleteNotificationChannel("at_mentioned_messages_notification_channel_v1")
        notificationManager.deleteNotificationChannel("at_all_mentioned_messages_notification_channel_v1")
        // v3 Versions:
        notificationManager.deleteNotificationChannel("group_space_messages_notification_channel_v2")
        notificationManager.deleteNotificationChannel("one_to_one_space_messages_notification_channel_v2")
        notificationManager.deleteNotificationChannel("at_mentioned_messages_notification_channel_v2")
        notificationManager.deleteNotificationChannel("at_all_mentioned_messages_notification_channel_v2")

        // Messages Content Channels
        notificationManager.deleteNotificationChannel("images_content_notification_channel")
        // The content channel ids are removed in both their unsuffixed and _v1 forms; no content
        // channel is created by this object.
        notificationManager.deleteNotificationChannel("links_content_notification_channel")
        notificationManager.deleteNotificationChannel("files_content_notification_channel")
        notificationManager.deleteNotificationChannel("giphy_content_notification_channel")
        notificationManager.deleteNotificationChannel("images_content_notification_channel_v1")
        notificationManager.deleteNotificationChannel("links_content_notification_channel_v1")
        notificationManager.deleteNotificationChannel("files_content_notification_channel_v1")
        notificationManager.deleteNotificationChannel("giphy_content_notification_channel_v1")
        // Calls Channels
        notificationManager.deleteNotificationChannel("one_to_one_calls_notification_channel")
        notificationManager.deleteNotificationChannel("group_calls_notification_channel")
        notificationManager.deleteNotificationChannel("screen_share_notification_channel")
        notificationManager.deleteNotificationChannel("one_to_one_calls_notification_channel_v1")
        notificationManager.deleteNotificationChannel("one_to_one_calls_notification_channel_v2")
        notificationManager.deleteNotificationChannel("group_calls_notification_channel_v1")
        notificationManager.deleteNotificationChannel("group_calls_notification_channel_v2")
        notificationManager.deleteNotificationChannel("screen_share_notification_channel_v1")
        // Meetings Channels
        notificationManager.deleteNotificationChannel("one_to_one_scheduled_meetings_notification_channel")
        notificationManager.deleteNotificationChannel("group_scheduled_meetings_notification_channel")
        notificationManager.deleteNotificationChannel("one_to_one_scheduled_meetings_notification_channel_v1")
        notificationManager.deleteNotificationChannel("group_scheduled_meetings_notification_channel_v1")
        notificationManager.deleteNotificationChannel("one_to_one_scheduled_meetings_notification_channel_v2")
        //General Channels
        notificationManager.deleteNotificationChannel("info_normal_general_notification_channel")
        notificationManager.deleteNotificationChannel("info_important_general_notification_channel")
        notificationManager.deleteNotificationChannel("error_general_notification_channel")
        notificationManager.deleteNotificationChannel("receive_incoming_uc_calls_background")
        notificationManager.deleteNotificationChannel("call_controls")
        // v1
        notificationManager.deleteNotificationChannel("info_normal_general_notification_channel_v1")
        notificationManager.deleteNotificationChannel("info_important_general_notification_channel_v1")
        notificationManager.deleteNotificationChannel("error_general_notification_channel_v1")
        notificationManager.deleteNotificationChannel("receive_incoming_uc_calls_background_v1")
        notificationManager.deleteNotificationChannel("call_controls_v1")
        // Logged after all the deletes; deleteNotificationChannel returns nothing, so this message
        // does not confirm that any of these channels existed.
        TeamsLogger.info("Notifications", "Older Notification Channels deleted successfully")
    }

    /**
     * Method to create the respective notification channels for various features
     */
    fun createNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // Each call assigns its channels to a group id from NotificationChannelGroups, so
        // createNotificationChannelGroups must have run first. The order among these four does not
        // matter, since none reads another's result.
        createMessagesNotificationChannels(context, notificationManagerCompat)
        createCallsNotificationChannels(context, notificationManagerCompat)
        createMeetingsNotificationChannels(context, notificationManagerCompat)
        createGeneralNotificationChannels(context, notificationManagerCompat)
    }

    private fun createNotificationChannelGroup(
        notificationManagerCompat: NotificationManager,
        groupId: String,
        groupName: String
    ) {
        // Registers one group with the system under the given id and display name.
        notificationManagerCompat.createNotificationChannelGroup(
            NotificationChannelGroup(groupId, groupName)
        )
        TeamsLogger.info(
            "Notifications",
            "Channel Group with groupId = $groupId, groupName = $groupName created successfully"
        )
    }

    /**
     * Method to create the respective notification channels for messages (i.e Group, OneToOne, Message reminders)
     */
    fun createMessagesNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // Resolved once and shared by all three message channels.
        val defaultMessageSoundUri = defaultMessageSoundUri(context)
        val channelLightColor =
            ContextCompat.getColor(context, R.color.primary_shade)
        val messagesGroupId = NotificationChannelGroups.MESSAGES.groupId

        // GROUP_SPACE
        var currentChannelId = MessagesNotificationChannels.GROUP_SPACE.channelId
        var channelName = context.resources.getString(R.string.group_space_messages_notification_channel)
        var channelDescription = context.resources.getString(R.string.group_space_messages_notification_channel_desc)

        // Positional arguments follow Type1's order: importance, lightColor, sound, groupId.
        // showBadge is omitted, so message channels show a badge.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_DEFAULT,
            channelLightColor,
            defaultMessageSoundUri,
            messagesGroupId
        )

        // ONE_TO_ONE_SPACE
        currentChannelId = MessagesNotificationChannels.ONE_TO_ONE_SPACE.channelId
        channelName = context.resources.getString(R.string.one_to_one_space_messages_notification_channel)
        channelDescription = context.resources.getString(R.string.one_to_one_space_messages_notification_channel_desc)

        // Same settings as the group-space channel; only the id, name and description differ, so
        // each can be adjusted separately in system settings.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_DEFAULT,
            channelLightColor,
            defaultMessageSoundUri,
            messagesGroupId
        )

        //MESSAGE REMINDERS
        currentChannelId = MessagesNotificationChannels.MESSAGE_REMINDERS.channelId
        channelName = context.resources.getString(R.string.message_reminders_notification_channel)
        channelDescription = context.resources.getString(R.string.message_reminders_notification_channel_desc)

        // Reminders also get default importance, the message tone and a badge.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_DEFAULT,
            channelLightColor,
            defaultMessageSoundUri,
            messagesGroupId
        )
    }

    /**
     * Method to create the respective notification channels for calls (i.e OneToOne, Group, screen share, call pickup / invite etc.)
     */
    fun createCallsNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // The calls channels use the same light color as the message channels.
        val channelLightColor = ContextCompat.getColor(context, R.color.primary_shade)
        val callsGroupId = NotificationChannelGroups.CALLS.groupId
        // Two tones are used here: the pickup tone for pickup, invitation and missed calls, and
        // the message tone for voicemail, ring reminder and MNO channels.
        val pickupSound = defaultPickupSoundUri(context)
        val voicemailSound = defaultMessageSoundUri(context)

        // ONE_TO_ONE_CALLS
        var currentChannelId = CallsNotificationChannels.ONE_TO_ONE_CALLS.channelId
        var channelName = context.resources.getString(R.string.one_to_one_calls_notification_channel)
        var channelDescription = context.resources.getString(R.string.one_to_one_calls_notification_channel_desc)

        // A null sound means setSound is skipped, so the channel keeps the platform's default
        // notification sound rather than going silent; the trailing false turns off the badge.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            null,
            callsGroupId,
            false
        )

        //GROUP CALLS
        currentChannelId =
            CallsNotificationChannels.GROUP_CALLS.channelId
        channelName = context.resources.getString(R.string.group_calls_notification_channel)
        channelDescription = context.resources.getString(R.string.group_calls_notification_channel_desc)

        // Same settings as the one-to-one call channel: high importance, no explicit sound and no
        // badge.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            null,
            callsGroupId,
            false
        )

        //SCREEN SHARE
        currentChannelId =
            CallsNotificationChannels.SCREEN_SHARE.channelId
        channelName = context.resources.getString(R.string.screen_share_notification_channel)
        channelDescription = context.resources.getString(R.string.screen_share_notification_channel_desc)

        // Screen share is the only calls channel at default importance, so it makes noise but is
        // not shown as a heads-up alert.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_DEFAULT,
            channelLightColor,
            null,
            callsGroupId,
            false
        )

        //CALL PICKUP
        currentChannelId =
            CallsNotificationChannels.CALL_PICKUP.channelId
        channelName = context.resources.getString(R.string.call_pickup_notification_channel)
        channelDescription = context.resources.getString(R.string.call_pickup_notification_channel_desc)

        // Uses the pickup tone at high importance, with no badge.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            pickupSound,
            callsGroupId,
            false
        )

        //CALL INVITATION
        currentChannelId =
            CallsNotificationChannels.CALL_INVITATION.channelId
        channelName = context.resources.getString(R.string.call_invitation_notification_channel)
        channelDescription = context.resources.getString(R.string.call_invitation_notification_channel_desc)

        // Invitation shares the pickup tone and the other settings of the pickup channel.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            pickupSound,
            callsGroupId,
            false
        )

        //MISS_CALL
        currentChannelId =
            CallsNotificationChannels.MISS_CALL.channelId
        channelName = context.resources.getString(R.string.call_missed_notification_channel)
        channelDescription = context.resources.getString(R.string.miss_call_notification_channel_desc)


        // showBadge is not passed, so this channel and the three after it show badges, unlike the
        // five calls channels above.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            pickupSound,
            callsGroupId
        )

        //NEW VOICEMAIL
        currentChannelId =
            CallsNotificationChannels.NEW_VOICEMAIL.channelId
        channelName =
            context.resources.getString(R.string.new_voicemail_notification_channel)
        channelDescription =
            context.resources.getString(R.string.new_voicemail_notification_channel_desc)


        // Voicemail uses the message tone held in voicemailSound.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            voicemailSound,
            callsGroupId
        )

        //CALL RING REMINDER
        currentChannelId =
            CallsNotificationChannels.RING_REMINDER.channelId
        channelName =
            context.resources.getString(R.string.ring_reminder_notification_channel)
        channelDescription =
            context.resources.getString(R.string.ring_reminder_notification_channel_desc)

        // The ring reminder channel and the MNO channel below reuse the same message tone at high
        // importance.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            voicemailSound,
            callsGroupId
        )

        //MNO Mobile call info
        currentChannelId =
            CallsNotificationChannels.MNO_NOTIFICATION.channelId
        channelName =
            context.resources.getString(R.string.mno_mobile_call_info_notification_channel)
        channelDescription =
            context.resources.getString(R.string.mno_mobile_call_info_notification_channel_desc)

        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            voicemailSound,
            callsGroupId
        )
    }

    /**
     * Method to create the respective notification channels for meetings (i.e Group-scheduled, meeting recordings ready)
     */
    fun createMeetingsNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // Meetings resolve the same raw resource as messages.
        val defaultMeetingsSoundUri = defaultMeetingsSoundUri(context)
        val channelLightColor =
            ContextCompat.getColor(context, R.color.primary_shade)
        val meetingsGroupId =
            NotificationChannelGroups.MEETINGS.groupId

        //GROUP SCHEDULED
        var currentChannelId =
            MeetingsNotificationChannels.GROUP_SCHEDULED.channelId
        var channelName = context.resources
            .getString(R.string.group_scheduled_meetings_notification_channel)
        var channelDescription = context.resources
            .getString(R.string.group_scheduled_meetings_notification_channel_desc)

        // Both meeting channels are high importance with no badge, so a scheduled meeting or a
        // ready recording can appear as a heads-up alert.
        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            defaultMeetingsSoundUri,
            meetingsGroupId,
            false
        )

        //RECORDING READY
        currentChannelId =
            MeetingsNotificationChannels.MEETING_RECORDINGS.channelId
        channelName = context.resources
            .getString(R.string.recording_ready_meetings_notification_channel)
        channelDescription = context.resources
            .getString(R.string.recording_ready_meetings_notification_channel_desc)

        createNotificationChannelType1(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            channelLightColor,
            defaultMeetingsSoundUri,
            meetingsGroupId,
            false
        )
    }

    /**
     * Method to create the respective general notification channels
     */
    fun createGeneralNotificationChannels(
        context: Context,
        notificationManagerCompat: NotificationManager
    ) {
        // General channels go through Type2 without a sound, with lights and vibration off and
        // badges hidden.
        val generalGroupId = NotificationChannelGroups.GENERAL.groupId
        var currentChannelId =
            GeneralNotificationChannels.CALL_CONTROLS.channelId
        var channelName =
            context.resources
                .getString(R.string.call_control_general_notification_channel)
        var channelDescription =
            context.resources
                .getString(R.string.call_control_general_notification_channel_desc)

        // The two positional falses are showLight and showVibrate. defaultSound is skipped, which
        // is why groupId and showBadge must be passed by name. With IMPORTANCE_LOW the channel
        // makes no sound.
        createNotificationChannelType2(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_LOW,
            false,
            false,
            groupId = generalGroupId,
            showBadge = false
        )

        // INCOMING UC CALLS
        currentChannelId =
            GeneralNotificationChannels.INCOMING_UC_CALLS.channelId

        channelName =
            context.resources
                .getString(R.string.incoming_uc_call_general_notification_channel)
        channelDescription =
            context.resources
                .getString(R.string.incoming_uc_call_general_notification_channel_desc)


        // Leaves showLight and showVibrate at their false defaults, so this channel ends with the
        // same flags as the call controls channel.
        createNotificationChannelType2(
            notificationManagerCompat,
            currentChannelId,
            channelName,
            channelDescription,
            NotificationManager.IMPORTANCE_LOW,
            groupId = generalGroupId,
            showBadge = false
        )
    }

    /**
     * Builds one channel and registers it. Once an id exists on a device, the system keeps the
     * user's importance, sound and similar choices on later calls with the same id. A changed
     * value here therefore reaches existing installs only under a new id, the pattern the
     * versioned enum suffixes and deleteOlderNotificationChannels follow.
     */
    private fun createNotificationChannelType1(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        channelDesc: String,
        importance: Int,
        lightColor: Int = 0,
        defaultSound: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        // Importance is fixed at construction; the NotificationManager constants are passed
        // straight through.
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.description = channelDesc
        notificationChannel.setShowBadge(showBadge)
        // Only the color is stored; enableLights is not called here, so whether the light is used
        // stays at the channel default.
        notificationChannel.lightColor = lightColor
        // A null Uri leaves the channel's default sound in place; a non-null Uri is set with null
        // audio attributes.
        defaultSound?.let {
            notificationChannel.setSound(it, null)
        }
        // The group id must already be registered through createNotificationChannelGroups.
        notificationChannel.group = groupId
        notificationManager.createNotificationChannel(notificationChannel)

        TeamsLogger.debug(
            "Notifications",
            "Notification Channel with channelId = $channelId, channelName = $channelName for groupId = $groupId created successfully, showBadge = $showBadge"
        )
    }

    /**
     * Differs from Type1 by switching lights and vibration on or off explicitly instead of setting
     * a light color; both switches default to false.
     */
    private fun createNotificationChannelType2(
        notificationManagerCompat: NotificationManager,
        channelId: String,
        channelName: String,
        channelDesc: String,
        importance: Int,
        showLight: Boolean = false,
        showVibrate: Boolean = false,
        defaultSound: Uri? = null,
        groupId: String,
        showBadge: Boolean = true
    ) {
        val notificationChannel = NotificationChannel(channelId, channelName, importance)

        notificationChannel.description = channelDesc
        notificationChannel.setShowBadge(showBadge)
        // Explicit false values keep the low-importance general channels without light or
        // vibration unless the user changes them.
        notificationChannel.enableLights(showLight)
        notificationChannel.enableVibration(showVibrate)
        // Same rule as Type1: a sound is set only when a Uri is given.
        defaultSound?.let {
            notificationChannel.setSound(it, null)
        }
        notificationChannel.group = groupId
        notificationManagerCompat.createNotificationChannel(notificationChannel)

        TeamsLogger.debug(
            "Notifications",
            "Notification Channel with channelId = $channelId, channelName = $channelName for groupId = $groupId created successfully, showBadge = $showBadge"
        )
    }

    /**
     * True only when the channel behind currentCallsOneToOneChannelId has a sound Uri and
     * isOneOneCallChannelNotificationEnabled also passes. A missing channel or a null sound gives
     * false.
     */
    fun isOneOneCallChannelSoundEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel is declared nullable here, so a channel that does not exist flows
        // into the null check below.
        val callChannel: NotificationChannel? = notificationManager.getNotificationChannel(
            currentCallsOneToOneChannelId(context)
        )
        TeamsLogger.debug("Notifications", "sound: ${callChannel?.sound} ")
        // The sound test runs first, and && skips the fuller enabled check when it fails.
        return callChannel?.sound != null && isOneOneCallChannelNotificationEnabled(context)
    }

    /**
     * Checks three gates from widest to narrowest: app-wide notifications, the calls group, then
     * the one-to-one channel itself. If any gate is closed, the result is false.
     */
    fun isOneOneCallChannelNotificationEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // Looked up by the fixed CALLS group id that createNotificationChannelGroups registers.
        val callChannelGroup =
            notificationManager.getNotificationChannelGroup(NotificationChannelGroups.CALLS.groupId)
        // isBlocked reflects the user's switch for the whole calls group in system settings.
        val callChannelIsBlocked = callChannelGroup.isBlocked
        val callChannel: NotificationChannel? = notificationManager.getNotificationChannel(
            currentCallsOneToOneChannelId(context)
        )
        TeamsLogger.debug(
            "Notifications",
            "areNotificationsEnabled: $areNotificationsEnabled , callChannelIsBlocked: $callChannelIsBlocked, importance: ${callChannel?.importance}"
        )
        // Device level notifications disabled
        if (!areNotificationsEnabled) return false
        // Calls notification channel group blocked by the user
        if (callChannelIsBlocked) return false
        // 1:1 Call notification channel missing, or its importance set to none
        else if (callChannel == null || callChannel.importance == NotificationManager.IMPORTANCE_NONE) return false
        // Reached only when notifications are on, the group is not blocked, and the channel exists
        // with importance above NONE.
        return true
    }

    /**
     * Unlike the two checks above, this reads only the channel's vibration flag; it does not check
     * whether notifications are off app-wide or the calls group is blocked.
     */
    fun isOneOneCallChannelVibrationEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val callChannel: NotificationChannel? = notificationManager.getNotificationChannel(
            currentCallsOneToOneChannelId(context)
        )
        // Comparing with true turns a missing channel, which gives null, into false.
        val areVibrationEnabled = callChannel?.shouldVibrate() == true
        TeamsLogger.debug(
            "Notifications",
            "areVibrationEnabled: $areVibrationEnabled "
        )
        return areVibrationEnabled
    }

    /**
     * Same three-gate check as isOneOneCallChannelNotificationEnabled, applied to the group call
     * channel id from currentCallsGroupChannelId.
     */
    fun isGroupCallChannelNotificationEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        val callChannelGroup =
            notificationManager.getNotificationChannelGroup(NotificationChannelGroups.CALLS.groupId)
        val callChannelIsBlocked = callChannelGroup.isBlocked
        val callChannel: NotificationChannel? = notificationManager.getNotificationChannel(currentCallsGroupChannelId(context))
        TeamsLogger.debug(
            "Notifications",
            "areNotificationsEnabled: $areNotificationsEnabled , callChannelIsBlocked: $callChannelIsBlocked, importance: ${callChannel?.importance}"
        )
        // Device level notifications disabled
        if (!areNotificationsEnabled) return false
        // Calls notification channel group blocked by the user
        if (callChannelIsBlocked) return false
        // Group Call notification channel missing, or its importance set to none
        else if (callChannel == null || callChannel.importance == NotificationManager.IMPORTANCE_NONE) return false
        // Example: with notifications on, the group unblocked and channel importance HIGH, the
        // result is true; the same channel set to IMPORTANCE_NONE by the user gives false.
        return true
    }

    /**
     * Private, so outside code reaches these ids only through the current*ChannelId getters. Older
     * forms of the suffixed ids sit in deleteOlderNotificationChannels; for example,
     * ONE_TO_ONE_CALLS is _v3 while the unsuffixed, _v1 and _v2 forms are deleted.
     */
    private enum class CallsNotificationChannels(val channelId: String) {
        ONE_TO_ONE_CALLS("one_to_one_calls_notification_channel_v3"),
        GROUP_CALLS("group_calls_notification_channel_v3"),
        SCREEN_SHARE("screen_share_notification_channel_v2"),
        CALL_PICKUP("call_pick_up_notification_channel"),
        CALL_INVITATION("call_invitation_notification_channel"),
        MISS_CALL("miss_call_channel"),
        NEW_VOICEMAIL("new_voicemail_notif_channel"),
        RING_REMINDER("ring_reminder_channel"),
        MNO_NOTIFICATION("mno_notification_channel")
    }

    /**
     * Public, unlike the other channel enums, so callers can use these ids directly.
     */
    enum class GeneralNotificationChannels(val channelId: String) {
        CALL_CONTROLS("call_controls_v2"),
        INCOMING_UC_CALLS("receive_incoming_uc_calls_background_v2")
    }

    /**
     * GROUP_SCHEDULED is _v2, and the delete list removes only its unsuffixed and _v1 forms.
     */
    private enum class MeetingsNotificationChannels(val channelId: String) {
        GROUP_SCHEDULED("group_scheduled_meetings_notification_channel_v2"),
        MEETING_RECORDINGS("recording_ready_meetings_notification_channel_v2")
    }

    /**
     * MESSAGE_REMINDERS has no version suffix and no older form in the delete list.
     */
    private enum class MessagesNotificationChannels(val channelId: String) {
        GROUP_SPACE("group_space_messages_notification_channel_v3"),
        ONE_TO_ONE_SPACE("one_to_one_space_messages_notification_channel_v3"),
        MESSAGE_REMINDERS("message_reminders_notification_channel")
    }

    /**
     * Also public, since the status checks read the calls group id.
     * createNotificationChannelGroups expects exactly these four entries, matching the size 4 in
     * its assertion.
     */
    enum class NotificationChannelGroups(val groupId: String) {
        MESSAGES("messages_notification_channel_group"),
        CALLS("calls_notification_channel_group"),
        MEETINGS("meetings_notification_channel_group"),
        GENERAL("general_notification_channel_group")
    }
}
