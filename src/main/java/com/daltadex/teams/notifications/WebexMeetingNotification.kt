/*
 * Reads meeting and call push payloads from the inherited FCM key-value map and classifies them.
 * Each payload field is a lazy String that falls back to "unknown" (or "" for eventIds) when its
 * key is absent. The is* predicates combine those fields to name the kind of event. logDescription
 * tries the predicates in a fixed order and reports the first match, while logAllKnownKeys and
 * telemetryCategoryDescription expose the raw fields for logging.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

class WebexMeetingNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {
    val locus_participant_joined = "locus.participant_joined"
    val locus_self_joined_already = "locus.self_joined_already"
    val locus_meeting_expired = "locus.meeting_expired"
    val locus_self_changed = "locus.self_changed"

    /**
     * Each lazy field reads fcmMessageMap once, on first access, so replacing the map afterwards
     * does not change a value that has already been read.
     */
    val expiredMeetingIds: String by lazy { fcmMessageMap.getOrDefault("meetingIds", defaultValue) }
    val meetingId: String by lazy { fcmMessageMap.getOrDefault("meetingId", defaultValue) }
    /**
     * eventIds falls back to "" rather than "unknown", so checks for its absence compare against
     * defaultEventIds instead of defaultValue.
     */
    val eventIds: String by lazy { fcmMessageMap.getOrDefault("eventIds", defaultEventIds) }
    val event: String by lazy { fcmMessageMap.getOrDefault("event", defaultValue) }
    val locusUrl: String by lazy { fcmMessageMap.getOrDefault("locusUrl", defaultValue) }
    val locusType: String by lazy { fcmMessageMap.getOrDefault("locusType", defaultValue) }
    val trackingId: String by lazy { fcmMessageMap.getOrDefault("trackingId", defaultValue) }
    val selfLookUpLinkType: String by lazy { fcmMessageMap.getOrDefault("selfLookUpLinkType", defaultValue) }
    val conversationUrl: String by lazy { fcmMessageMap.getOrDefault("conversationUrl", defaultValue) }
    val participantNode: String by lazy { fcmMessageMap.getOrDefault("participant", defaultValue) }
    val joinedCount: String by lazy { fcmMessageMap.getOrDefault("joined", defaultValue) }
    val selfAlertActionType: String by lazy { fcmMessageMap.getOrDefault("selfAlertTypeAction", defaultValue) }
    val selfCallbackAddress: String by lazy { fcmMessageMap.getOrDefault("selfCallbackAddress", defaultValue) }

    companion object {
        val defaultCallerName: String = "Unknown"
        val defaultEventIds: String = ""
    }

    fun hasEvent(): Boolean {
        // Returns false when the event key is missing, and also when its value is literally
        // "unknown".
        return event != defaultValue
    }

    /**
     * A scheduled meeting needs at least one identifier: either meetingId is present or eventIds
     * is non-empty. This is not the exact negation of the instant-invite checks, so meetingId "m1"
     * with eventIds "" satisfies both this and isInstantMeetingInviteParticipant.
     */
    fun isMeetingInit(): Boolean {
        return event == locus_participant_joined &&
                selfLookUpLinkType == "MEETING" &&
                (meetingId != defaultValue || eventIds != defaultEventIds) &&
                locusType == "MEETING"
    }

    fun isInstantMeetingInvite(): Boolean {
        return isInstantMeetingInviteSelfChanged() || isInstantMeetingInviteParticipantJoined()
    }

    /**
     * Matches the same fields as isIncomingLocusCall, except that locusType is MEETING instead of
     * CALL.
     */
    private fun isInstantMeetingInviteParticipantJoined(): Boolean {
        return event == locus_participant_joined &&
                selfLookUpLinkType == "CONVERSATION" &&
                (meetingId == defaultValue || eventIds == defaultEventIds) &&
                locusType == "MEETING"
    }

    private fun isInstantMeetingInviteSelfChanged(): Boolean {
        return event == locus_self_changed &&
                selfLookUpLinkType == "MEETING" &&
                (meetingId == defaultValue || eventIds == defaultEventIds) &&
                locusType == "MEETING"
    }

    /**
     * Differs from isMeetingInit only in its identifier check and in the extra requirement of a
     * VISUAL alert.
     */
    fun isInstantMeetingInviteParticipant(): Boolean {
        return event == locus_participant_joined &&
                selfLookUpLinkType == "MEETING" &&
                (meetingId == defaultValue || eventIds == defaultEventIds) &&
                locusType == "MEETING" &&
                selfAlertActionType == "VISUAL"
    }

    fun isIncomingLocusCall(): Boolean {
        return event == locus_participant_joined &&
                selfLookUpLinkType == "CONVERSATION" &&
                (meetingId == defaultValue || eventIds == defaultEventIds) &&
                locusType == "CALL"
    }

    fun isSelfJoin(): Boolean {
        return event == locus_self_joined_already
    }

    fun isMeetingExpired(): Boolean {
        return event == locus_meeting_expired
    }

    fun isCallerHungUp(): Boolean {
        // joinedCount is compared as text, so only the exact string "0" counts, and a missing key
        // gives "unknown", which fails.
        return event == locus_self_changed && joinedCount == "0"
    }

    fun callerName(): String {
        val callerName = PushNotificationUtils.parseCallerName(participantNode)
        // participantNode is "unknown" when its key is absent and is passed to the parser
        // unchanged; only an empty parse result is replaced by "Unknown".
        return if (callerName == "") defaultCallerName else callerName
    }

    // Splits a bracketed, comma-separated eventIds value such as "[a, b]" into its trimmed entries.
    fun getEventIds_2(): List<String> {
        try {
            if (eventIds.startsWith("[") && eventIds.endsWith("]")) {
                // The non-empty filter compares each entry before it is trimmed, and trimming
                // happens afterwards.
                return eventIds.trim('[', ']').split(",").filter { it != Strings.empty() }.map { it.trim() }
            }
        } catch (incorrectFormat: Exception) {
            TeamsLogger.debug("PushNotification", "Failed to parse eventIds '$eventIds' as expected. Error:${incorrectFormat.message}")
        }
        // Values not wrapped in brackets, including the "" fallback, end here as an empty list, as
        // does any parse failure.
        return emptyList()
    }

    override fun logDescription(): String {
        // Order matters where predicates overlap. A self_changed payload with joined "0", MEETING
        // link and locus types and no meetingId matches the instant-invite branch before
        // isCallerHungUp, so it is logged as an invite.
        return when {
            isMeetingInit() -> {
                "Upcoming meeting with meetingId:$meetingId,eventIds:$eventIds"
            }
            isSelfJoin() -> {
                "User joined with meetingId:$meetingId,eventIds:$eventIds"
            }
            isMeetingExpired() -> {
                "Meeting has expired meetingId:$meetingId,eventIds:$eventIds"
            }
            isIncomingLocusCall() -> {
                "Incoming call from convoUrl:$conversationUrl"
            }
            isInstantMeetingInvite() -> {
                "User is getting instant meeting invite for space:$conversationUrl"
            }
            isInstantMeetingInviteParticipant() -> {
                "meeting invite from: $locusUrl"
            }
            isCallerHungUp() -> {
                "Caller hung up"
            }
            else -> {
                "Unknown further desc. Event=$event"
            }
        }
    }

    override fun telemetryCategoryDescription(): String {
        // With no event key, this yields "Meeting_unknown".
        return "Meeting_${event}"
    }

    fun logAllKnownKeys() {
        TeamsLogger.debug(
            "PushNotification",
            "remoteMessageId:$remoteMessageId, " +
                "event:$event, " +
                "meetingId:$meetingId, " +
                "eventIds:$eventIds, " +
                "locusUrl:$locusUrl, " +
                "locusType:$locusType, " +
                "trackingId:$trackingId, " +
                "selfLookUpLinkType:$selfLookUpLinkType, " +
                "conversationUrl:$conversationUrl, " +
                "selfCallbackAddress:$selfCallbackAddress, " +
                "joinedCount:$joinedCount, " +
                "selfAlertActionType:$selfAlertActionType"
        )
    }
}
