/*
 * Parses call-history push payloads whose eventType starts with "janus.user_". The init block
 * reads eventType, trackingId and three JSON-encoded strings from the remote message data. It
 * fills the call fields from the first user session and turns the read and deleted session strings
 * into lists. Parse failures are logged at debug level and leave fields at their defaults or the
 * lists empty. The disposition, direction and eventType checks then drive the description, log and
 * telemetry text.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONArray
import org.json.JSONObject

class WebexCallHistoryNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {

    var eventType = defaultValue
    var trackingId = defaultValue
    var userSessions = defaultValue
    /**
     * These two lists have no initializer, so the init block has to assign both of them.
     */
    var userReadSessions : List<String>
    var deletedSessions : List<String>
    /**
     * callerName starts as an empty string rather than defaultValue, and callerName() maps that
     * empty value to "Unknown".
     */
    var callerName = ""
    var disposition = defaultValue
    var direction = defaultValue
    var sessionId = defaultValue
    var callbackAddress = defaultValue

    fun isMissedCall(): Boolean {
        return (disposition == "MISSED" && direction == "INCOMING")
    }

    fun isDeclinedCall(): Boolean {
        return (disposition == "DECLINED" && direction == "INCOMING")
    }

    fun callerName(): String {
        return if (callerName == "") "Unknown" else callerName
    }

    fun description() : String {
        // Example: eventType "janus.user_sessions" with disposition "MISSED" gives
        // "janus.user_sessions MISSED". If disposition was never parsed, only the eventType is
        // returned.
        return if (disposition != defaultValue) "$eventType $disposition" else "$eventType"
    }

    override fun telemetryCategoryDescription() : String {
        // Spaces become underscores, so the example above becomes "janus.user_sessions_MISSED".
        return description().replace(" ", "_")
    }

    fun userViewedSessions() : Boolean {
        return eventType == janus_user_viewed_sessions
    }

    fun userDeletedSession() : Boolean {
        return eventType == janus_user_sessions_deleted
    }

    override fun logDescription() : String {
        var logMsg = "Janus Call history event:'${description()}'"
        // Caller name length is only logged for user session events
        val logUserSessions =  eventType == janus_user_sessions || eventType == janus_user_recent_sessions
        if (logUserSessions) {
            // Only the length of the caller name is logged, never the name itself.
            logMsg += " Caller name length:${callerName.length}"
        }
        return logMsg
    }

    init {
        // fcmMessageMap is set from the notification's remoteMessageData before any field is read
        // from it.
        fcmMessageMap =  (notificationData).remoteMessageData
        eventType = fcmMessageMap.getOrDefault("eventType", defaultValue) as String
        trackingId = fcmMessageMap.getOrDefault("trackingId", defaultValue) as String
        userSessions = fcmMessageMap.getOrDefault("userSessions", defaultValue) as String
        // parseUserSessions fills callerName, callbackAddress, disposition, direction and
        // sessionId as a side effect, so it has to run after userSessions is read.
        parseUserSessions(userSessions)
        userReadSessions = parseUserReadSessions(fcmMessageMap.getOrDefault("userReadSessions", defaultValue) as String)
        deletedSessions = parseDeletedSessions(fcmMessageMap.getOrDefault("deletedSessions", defaultValue) as String)
    }

    /**
     * Expects an object with a "userSessions" array, and only element 0 is used. Fields are
     * assigned in order, so an exception partway through keeps the earlier ones. For example, a
     * missing disposition leaves callerName and callbackAddress set, while disposition, direction
     * and sessionId stay at defaultValue.
     */
    private fun parseUserSessions(janusUserSessions: String) {
        try {
            var jsonObject = JSONObject(janusUserSessions)
            var jsonArray = JSONArray(jsonObject.get("userSessions").toString())
            var sessionObj = JSONObject(jsonArray.get(0).toString())
            var other = sessionObj.get("other") as JSONObject
            callerName = other.getString("name")
            other = sessionObj.get("other") as JSONObject
            callbackAddress = other.getString("callbackAddress")
            disposition = sessionObj.get("disposition").toString()
            direction = sessionObj.get("direction").toString()
            sessionId = sessionObj.get("sessionId").toString()
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse: ${e.message}")
        }
    }

    companion object {
        fun isJanusEvent(notificationData: WebexNotificationData): Boolean {
            // The default here is an empty string rather than defaultValue, so a missing eventType
            // returns false.
            val eventType: String = notificationData.remoteMessageData.getOrDefault("eventType", "") as String
            return eventType.startsWith("janus.user_")
        }

        val janus_user_sessions = "janus.user_sessions"
        val janus_user_recent_sessions = "janus.user_recent_sessions"
        val janus_user_viewed_sessions = "janus.user_viewed_sessions"
        val janus_user_sessions_deleted = "janus.user_sessions_deleted"

        /**
         * Expects an object wrapping a "userReadSessions" array, and each element is stored
         * through toString. On a parse error, the entries collected so far are returned, which is
         * an empty list when the outer JSON fails.
         */
        fun parseUserReadSessions(janusReadSessions: String): List<String> {
            var list = mutableListOf<String>()
            try {
                var jsonObject = JSONObject(janusReadSessions)
                var jsonArray = JSONArray(jsonObject.get("userReadSessions").toString())
                var i = 0
                while (i < jsonArray.length()) {
                    list.add(jsonArray.get(i).toString())
                    i = i.inc()
                }
            } catch (e: Exception) {
                TeamsLogger.debug("PushNotification", "Exception while trying to parse read sessions:${e.message}")
            }
            return list
        }

        fun parseDeletedSessions(janusDeletedSessionsKey: String): List<String> {
            var list = mutableListOf<String>()
            try {
                // Unlike the read sessions, the deleted sessions input is a bare JSON array with
                // no wrapping object.
                var jsonArray = JSONArray(janusDeletedSessionsKey)
                var i = 0
                while (i < jsonArray.length()) {
                    list.add(jsonArray.get(i).toString())
                    i = i.inc()
                }
            } catch (e: Exception) {
                TeamsLogger.debug("PushNotification", "Exception while trying to parse deleted sessions:${e.message}")
            }
            return list
        }
    }
}
