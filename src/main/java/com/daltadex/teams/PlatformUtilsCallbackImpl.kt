package com.daltadex.teams

import android.content.Intent
import android.util.Base64
import com.daltadex.scf.PlatformUtilsCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.SharedPrefsUtils
import kotlinx.coroutines.launch

/**
 * Answers the core framework's platform requests from the application: links, localized strings,
 * connectivity, the push key and the database keys.
 */
internal class PlatformUtilsCallbackImpl(private val application: TeamsApplication) : PlatformUtilsCallback {

    override fun onBrowseToFile(localFilePath: String) {
        TeamsLogger.info(TAG, "onBrowseToFile")
        val intent = IntentUtils.getOpenWithIntent(application, localFilePath)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    override fun onOpenLinkInDefaultBrowser(stringUrl: String) {
        application.launch { application.openLinkInDefaultBrowser(stringUrl) }
    }

    /**
     * The key is looked up as a string resource name; a key with no resource gets the interface's
     * default answer.
     */
    override fun getLocalizedString(key: String): String {
        val id = application.resources.getIdentifier(key, "string", application.packageName)
        return if (id != 0) application.getString(id) else super.getLocalizedString(key)
    }

    override fun onIsNetworkConnectivityAvailable(): Boolean = application.networkConnection.isConnected()

    override fun onIsFedRamp(): Boolean = application.settings.isFedRAMPEmployee

    override fun onUpdatePushKey(oldToken: String, newToken: String): Boolean =
        SharedPrefsUtils.setPushKey(application, PUSH_KEY_NAME, newToken)

    override fun onGetKey(keyName: String): ByteArray =
        keyPreferences().getString(keyAlias(keyName), null)?.let { Base64.decode(it, Base64.DEFAULT) } ?: ByteArray(0)

    override fun onStoreKey(keyName: String, value: ByteArray) {
        keyPreferences().edit().putString(keyAlias(keyName), Base64.encodeToString(value, Base64.DEFAULT)).commit()
    }

    override fun onDeleteKey(keyName: String) {
        keyPreferences().edit().remove(keyAlias(keyName)).commit()
    }

    override fun onCreateKey(keyName: String, isPersistent: Boolean): ByteArray =
        SharedPrefsUtils.generateDatabaseKey(application, keyName, isPersistent).encoded

    private fun keyPreferences() = SharedPrefsUtils.getSharedPreferences(application, SharedPrefsUtils.DBKEY_PREFS_ENCRYPTED)

    /**
     * The same alias generateDatabaseKey stores a persisted key under.
     */
    private fun keyAlias(keyName: String) = "db-key-$keyName"

    private companion object {
        const val TAG = "PlatformUtils"
        const val PUSH_KEY_NAME = "aeskey"
    }
}
