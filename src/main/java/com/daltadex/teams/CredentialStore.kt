/*
 * Persists credentials as Gson JSON strings in a dedicated SharedPreferences node, one entry per
 * credential id, and reads them back on demand. The two access-token properties are shortcuts that
 * look up fixed ids. setApplicationContext must be called first: until then, store, delete and
 * clear only log, and get returns a new empty Credential. Missing entries and unparsable JSON also
 * come back as an empty Credential rather than an error.
 */
package com.daltadex.teams

import android.content.Context
import com.google.gson.Gson
import com.daltadex.scf.Credential
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SharedPrefsUtils

// A class used to store and retrieve credentials from SCF.
object CredentialStore {

        private var applicationContext: Context ? = null

        fun setApplicationContext(applicationContext: Context) {
            this.applicationContext = applicationContext
        }

        // supported credentials
        const val cloudAccessTokenId = "CloudAccessToken"
        /**
         * Read from storage on every access with nothing cached. It yields the credential field of
         * whatever get returns, including an empty Credential.
         */
        val cloudAccessToken : String
            get() {
                TeamsLogger.debug("CredStore", "Getting cloud access token only")
                return getAccessToken(cloudAccessTokenId)
            }

        const val kmsAccessTokenId = "KmsAccessToken"
        val kmsAccessToken: String
            get() {
                TeamsLogger.debug("CredStore", "Getting KMS access token only")
                return getAccessToken(kmsAccessTokenId)
            }

        private fun getAccessToken(id: String) : String {

            val credential = get(id)
            return credential.credential
        }

        fun clear() {
            TeamsLogger.debug("CredStore", "Clear all credentials")
            // The let block evaluates to Unit, which is non-null, so the elvis branch runs only
            // when applicationContext is null.
            applicationContext?.let { context ->
                clearNode(context) }
?:            TeamsLogger.debug("CredStore", "context was null")
        }

        fun store(credential: Credential) {
            TeamsLogger.debug("CredStore", "Attempt to store id:'${credential.id}'")
            applicationContext?.let { context ->
                serializeCredentialToStore(context, credential)
            }
?:            TeamsLogger.debug("CredStore", "context was null")
        }

        fun get(id: String): Credential {
            TeamsLogger.debug("CredStore", "Attempt to get id:'${id}'")
            // The return inside let leaves get itself, so the lines below run only when
            // applicationContext is null.
            applicationContext?.let { context ->
                return deserializeCredentialFromStore(context, id)
            }
            TeamsLogger.debug("CredStore", "context was null")
            return emptyCredential()
        }

        fun delete(id: String) {
            TeamsLogger.debug("CredStore", "Attempt to delete id:'${id}'")
            applicationContext?.let { context ->
                deleteCredentialFromStore(context, id)
            }
?:            TeamsLogger.debug("CredStore", "context was null")
        }

        fun emptyCredential(): Credential {
            TeamsLogger.debug("CredStore", "Being asked for an empty credential")
            return Credential()
        }

        private fun serializeCredentialToStore(context: Context, credential: Credential) {
            TeamsLogger.debug("CredStore", "Serialize credential:'${credential.id}'")
            val sharedPrefs = SharedPrefsUtils.getSharedPreferences(context, nodeName)
            val json = serializer.toJson(credential) // an exception here is not caught
            // apply() updates the in-memory preferences at once and saves to disk asynchronously,
            // so a get right after store already sees the new value.
            sharedPrefs.edit().putString(credential.id, json).apply()
        }

        private const val notFoundMarker = "notFound"

        private fun deserializeCredentialFromStore(context: Context, id: String): Credential {
            TeamsLogger.debug("CredStore", "Deserialize credential:'${id}'")
            val sharedPrefs = SharedPrefsUtils.getSharedPreferences(context, nodeName)
            // The marker is the default for a missing key, so comparing against it detects absence
            // without a contains check. A stored value equal to the marker would also read as
            // absent.
            val json = sharedPrefs.getString(id, notFoundMarker)
            if (json == notFoundMarker) {
                return emptyCredential()
            }
            // Any parse failure, such as malformed JSON, is logged and becomes an empty Credential
            // instead of propagating.
            try {
                TeamsLogger.debug("CredStore", "About to deserialize credential:'${id}'")
                return serializer.fromJson(json, Credential::class.java)
            }
            catch (e: Exception) {
                TeamsLogger.debug("CredStore", "Error when deserializing credential '${id}', message:${e.message}")
            }
            return emptyCredential()
        }

        private fun deleteCredentialFromStore(context: Context, id: String) {
            TeamsLogger.debug("CredStore", "Delete credential:'${id}'")
            val sharedPrefs = SharedPrefsUtils.getSharedPreferences(context, nodeName)
            sharedPrefs.edit().remove(id).apply()
        }

        private fun clearNode(context: Context) {
            TeamsLogger.debug("CredStore", "Clearing all")
            // Removes every stored credential in the node, not only the two token ids.
            SharedPrefsUtils.clearSharedPrefs(context, nodeName)
        }

        private const val nodeName = "com.daltadex.teams.credentials"
        private val serializer = Gson()

        const val DefaultAndroidTeamsOAuthClientId = "YOUR_DEFAULT_CLIENT_ID"
        const val DefaultAndroidTeamsOAuthClientSecret = "YOUR_DEFAULT_CLIENT_SECRET"
        const val IntegrationAndroidTeamsOAuthClientId = "YOUR_INTEGRATION_CLIENT_ID"
        const val IntegrationAndroidTeamsOAuthClientSecret = "YOUR_INTEGRATION_CLIENT_SECRET"
    }
