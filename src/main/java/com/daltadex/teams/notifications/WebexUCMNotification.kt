/*
 * Represents a push whose "body" is decrypted during construction with a key read from shared
 * preferences. The decrypted JSON fills type, pushId, displayName and displayNumber.
 * decryptionStatus keeps a readable outcome of the last step and is logged each time it changes.
 * The type string drives the call-kind checks and the log description.
 */
package com.daltadex.teams.notifications

import com.google.common.base.Strings
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CryptoUtils
import com.daltadex.teams.util.SharedPrefsUtils
import org.json.JSONObject

class WebexUCMNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {

    /**
     * Read lazily from the data map, using the inherited defaultValue when the key is absent.
     */
    val trackingId: String by lazy {
        fcmMessageMap.getOrDefault("Cisco-Tracking-ID", defaultValue)
    }

    val encryptedBody: String by lazy {
        fcmMessageMap.getOrDefault("body", "")
    }

    var type = ""
    var pushId = ""
    var displayName = ""
    var displayNumber = ""

    var decryptionStatus = "unknown"
        private set

    private var decryptedBody = ""

    /**
     * This must stay below the property declarations: initializers run in declaration order, so if
     * init came first, the parsed fields would be reset to "" afterwards.
     */
    init {
        decryptBody()
    }

    fun decryptBody() {
        // saved decryption key for the UCM payload
        val ucmApiKey = SharedPrefsUtils.getPushKey(TeamsApplication.get())

        // With no key, nothing is decrypted and the parsed fields stay empty strings.
        if (Strings.isNullOrEmpty(ucmApiKey)) {
            decryptionStatus = "Decryption key for UCM payload is empty or null"
            TeamsLogger.debug("PushNotification", decryptionStatus)
            return
        }
        decryptionStatus = "Decryption key for UCM payload FOUND"
        TeamsLogger.debug("PushNotification", decryptionStatus)

        val decryptedPayload = CryptoUtils.decryptPushPayloadWithOct(encryptedBody, ucmApiKey)

        // parse the decrypted payload to get type, pushId, displayName, displayNumber
        setDecryptedBodyAndParse(decryptedPayload)
    }

    // Parses the decrypted UCM payload JSON (keys "type", "pushid", "displayname", "displaynumber")
    // and sets type, pushId, displayName and displayNumber.
    fun setDecryptedBodyAndParse(body: String) {
        decryptedBody = body

        // getString throws on a missing key, so fields assigned before the failure keep their new
        // values. For example, if "displayname" is absent, type and pushId are set but displayName
        // stays "".
        try {
            val jsonResult = JSONObject(decryptedBody)

            type = jsonResult.getString("type")
            pushId = jsonResult.getString("pushid")
            displayName = jsonResult.getString("displayname")
            displayNumber = jsonResult.getString("displaynumber")
            decryptionStatus = "Decrypted:$type,$pushId,${com.daltadex.teams.appshared.utils.Strings.sanitizeName(displayName)},${com.daltadex.teams.appshared.utils.Strings.sanitizePII(displayNumber)}"
            TeamsLogger.debug("PushNotification", decryptionStatus)
        } catch (exception: Exception) {
            decryptionStatus = "Exception parsing JSON of decrypted UCM 'body' key:" + (exception.message ?: "'no error message'")
            TeamsLogger.debug("PushNotification", decryptionStatus)
        }
    }

    /**
     * Prefers the display name, then the number, and returns empty when neither is set.
     */
    fun callerName(): String {
        if (!Strings.isNullOrEmpty(displayName)) return displayName
        if (!Strings.isNullOrEmpty(displayNumber)) return displayNumber
        return com.daltadex.teams.appshared.utils.Strings.empty() // neither are set
    }

    fun isIncomingCall(): Boolean {
        return type == "incomingcall"
    }

    fun isMissedCall(): Boolean {
        return type == "missedcall"
    }

    fun isSharedLineCancel(): Boolean {
        return type == "sharedlinecancel"
    }

    /**
     * Example: with type "missedcall" this gives "UCM:Missed call. type='missedcall', pushid='…',
     * trackingId='…'".
     */
    override fun logDescription(): String {
        return "UCM:" + when {
            isIncomingCall() -> "Incoming call"
            isMissedCall() -> "Missed call"
            isSharedLineCancel() -> "Shared line canceled"
            else -> "Unknown. type=$type"
        } + ". type='$type', pushid='$pushId', trackingId='$trackingId'"
    }

    override fun telemetryCategoryDescription(): String {
        return "UCM"
    }
}
