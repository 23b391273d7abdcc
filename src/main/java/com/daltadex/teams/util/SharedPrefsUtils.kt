package com.daltadex.teams.util

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings

import java.io.File
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Helpers for plain and encrypted SharedPreferences, including recovery ("startOver") when encrypted
 * preferences can't be opened and code for migrating the DB Key out of unencrypted SharedPreferences.
 */
@Suppress("TooManyFunctions")
object SharedPrefsUtils {

    private const val SM_C_KEY = "AndroidPrefsMigration"
    private const val EVENT_TYPE_ENCRYPTED_MIGRATION = "EVENT_TYPE_ENCRYPTED_PREFS_MIGRATION"

    // Dimensions
    private const val METRIC_MIGRATION_ERROR_GET_ASYMMETRIC_KEY = "get_asymmetric_key_error"
    private const val METRIC_MIGRATION_ERROR_DECRYPT_SYMMETRIC_KEY = "decrypt_symmetric_key_error"

    const val DEFAULT_PREFS_ENCRYPTED = "com.cisco.wx2.android.msintune_preferences_encrypted"
    const val ENVIRONMENT_PREFS_ENCRYPTED = "environment_preferences_encrypted"

    const val DBKEY_PREFS_PRE_MIGRATE = "com.daltadex.teams.db.prefs"
    const val DBKEY_PREFS_ENCRYPTED = "com.daltadex.teams.db.prefs_encrypted"

    const val MIGRATION_PREFS_ENCRYPTED = "prefs_migration"

    const val PREFS_ROTATED_FILENAMES = "rotated_filenames"

    private var mainKey: MasterKey? = null
    private var perUserSettings: PerUserSettings? = null
    private var settings: Settings? = null
    private var pushDecryptKey = "aeskey"
    /**
     * Keyed by the on-disk name, which for encrypted files is the rotated name.
     */
    internal val retrievedPrefs = ConcurrentHashMap<String, SharedPreferences>()

    private const val PUSH_DECRYPT_KEY_PREFS = "push_key_prefs_encrypted"

    fun clearRetrievedPrefs() {
        retrievedPrefs.clear()
    }

    private val migrationMetrics = mutableListOf<String>()

    fun getSharedPreferences(
        applicationContext: Context,
        prefsFileName: String,
        isEncrypted: Boolean = true,
        calledFromException: Boolean = false
    ): SharedPreferences {
        var realFileName: String = prefsFileName

        if (isEncrypted) {
            // Only encrypted files are ever rotated, so plain files are opened under their given
            // name.
            realFileName = retrieveFilenameWithSuffix(applicationContext, prefsFileName)
        }

        // The lock makes lazy creation of mainKey and the cache check-then-insert happen once per
        // file name.
        synchronized(this) {
            if (mainKey == null) {
                mainKey = createMasterKey(applicationContext)
            }

            var preferences = retrievedPrefs[realFileName]
            if (preferences == null) {
                if (isEncrypted) {
                    preferences = generateEncryptedSharedPreference(applicationContext, realFileName, calledFromException)
                } else {
                    TeamsLogger.debug("SharedPrefsUtils", "Retrieving standard prefs: $realFileName")
                    preferences = applicationContext.getSharedPreferences(realFileName, Context.MODE_PRIVATE)
                    retrievedPrefs[realFileName] = preferences
                }
            }

            return preferences
        }
    }

    // generateDatabaseKey must be called from off the main thread, since we are obtaining an
    // instance to SharedPreferences in this function.
    fun generateDatabaseKey(applicationContext: Context, subAlias: String, persistKey: Boolean): SecretKey {
        val key: SecretKey
        val alias = makeAlias(subAlias)

        key = createSymmetricKey()
        if (persistKey) {
            val preferences = getSharedPreferences(applicationContext, DBKEY_PREFS_ENCRYPTED)
            // The raw AES key is stored Base64-encoded under "db-key-<subAlias>". commit() writes
            // synchronously and returns false on failure.
            val validityCheck = addProp(preferences, alias, Base64.encodeToString(key.encoded, Base64.DEFAULT))
            UcfAssert.assert_(validityCheck, "Write of database shared preference for value $subAlias failed")
        }

        return key
    }

    fun clearSharedPrefs(
        applicationContext: Context,
        prefsFileName: String,
        isEncrypted: Boolean = true,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        val job = Job()
        // Each call starts its own scope, and the caller returns before the clearing finishes.
        val uiScope = CoroutineScope(job + ioDispatcher)

        uiScope.launch(ioDispatcher) {
            if (isEncrypted) {
                // Opened as plain prefs so the encryption keysets stay while all other entries are removed
                val preferences = getSharedPreferences(applicationContext, prefsFileName, !isEncrypted)
                val edit = preferences.edit()

                preferences.all.keys.let {
                    for (key in it.iterator()) {
                        // Keys with this prefix hold the EncryptedSharedPreferences keysets.
                        if (!key.startsWith("__androidx_security_crypto_encrypted_prefs_")) {
                            edit.remove(key)
                        }
                    }
                }
                edit.commit()
            } else {
                getSharedPreferences(applicationContext, prefsFileName, isEncrypted)
                    .edit()
                    .clear()
                    .commit()
            }

            if (retrievedPrefs.containsKey(prefsFileName)) {
                retrievedPrefs.remove(prefsFileName)
            }
        }
    }

    fun initPrefObjects(settingsStore: Settings, perUserSettings: PerUserSettings) {
        this.settings = settingsStore
        this.perUserSettings = perUserSettings
    }

    /**
     * @hide
     */
    fun setPushKey(applicationContext: Context, key: String, data: String): Boolean {
        // The key name is held only in memory. After a restart, getPushKey reads under "aeskey"
        // until setPushKey runs again.
        pushDecryptKey = key
        return try {
            val prefPush = getSharedPreferences(applicationContext, PUSH_DECRYPT_KEY_PREFS)
            // The commit result is ignored, so true means only that no exception was thrown.
            addProp(prefPush, key, data)
            true
        } catch (e: Exception) {
            TeamsLogger.error("SharedPrefsUtils", e, "exception happened when set push key")
            false
        }
    }

    /**
     *
     * @return return the UCM push key
     * @hide
     */
    fun getPushKey(applicationContext: Context): String {
        TeamsLogger.debug("SharedPrefsUtils", "get ucm push key")
        val pushSharedPrefs = getSharedPreferences(applicationContext, PUSH_DECRYPT_KEY_PREFS)
        // Returns an empty string when nothing is stored under the current key name.
        return pushSharedPrefs.getString(pushDecryptKey, "") ?: ""
    }

    @Suppress("TooGenericExceptionCaught")
    private fun generateEncryptedSharedPreference(applicationContext: Context, realFileName: String, calledFromException: Boolean = false): SharedPreferences {
        var preference: SharedPreferences

        try {
            TeamsLogger.debug("SharedPrefsUtils", "Retrieving encrypted prefs: $realFileName")

            preference = EncryptedSharedPreferences.create(
                applicationContext,
                realFileName,
                mainKey ?: throw IllegalStateException("mainKey is null"),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            retrievedPrefs[realFileName] = preference
        } catch (e: Exception) {
            TeamsLogger.error("SharedPrefsUtils", e, "Exception in getSharedPreferences, calledFromException = $calledFromException")
            CrashlyticsLogUtils.logException(e, "Exception in getSharedPreferences, calledFromException = $calledFromException")

            if (calledFromException) {
                throw e
            } else {
                // startOver deletes the master key and stores a new rotated name for each known
                // root. This lookup picks up the entry stored for realFileName, so the retry can
                // open a fresh file.
                startOver(applicationContext, realFileName)
                val newRealFileName = retrieveFilenameWithSuffix(applicationContext, realFileName)
                // Retries with calledFromException = true, so a second failure is rethrown instead
                // of recursing again.
                preference = generateEncryptedSharedPreference(applicationContext, newRealFileName, true)
            }
        }

        return preference
    }

    @Suppress("ComplexMethod")
    private fun addProp(preferences: SharedPreferences, keyName: String, value: Any?): Boolean {
        val edit = preferences.edit()
        if (value is Boolean) {
            edit.putBoolean(keyName, value)
        } else if (value is String) {
            edit.putString(keyName, value)
        } else if (value is Float) {
            edit.putFloat(keyName, value)
        } else if (value is Int) {
            edit.putInt(keyName, value)
        } else if (value is Long) {
            edit.putLong(keyName, value)
        } else {
            // Unsupported types and null write nothing, but the empty edit is still committed and
            // its result returned.
            TeamsLogger.error("SharedPrefsUtils", null, "Couldn't write key = $keyName, value = $value, unable to write type for value")
        }

        return edit.commit()
    }

    private fun makeAlias(subAlias: String): String {
        return "db-key-$subAlias"
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getAsymmetricKey(store: KeyStore, alias: String): KeyPair? {
        var key: KeyPair? = null

        try {
            // A non-private key fails the cast, and a missing certificate fails on publicKey. Both
            // are caught, and null is returned.
            val privateKey = store.getKey(alias, null) as PrivateKey
            key = KeyPair(store.getCertificate(alias).publicKey, privateKey)
        } catch (e: Exception) {
            val msg = "Encountered exception in getAsymmetricKey migrating previous DB Key from shared prefs"
            CrashlyticsLogUtils.logException(e, msg)
            TeamsLogger.error("SharedPrefsUtils", e, msg)
        }

        return key
    }

    @Suppress("TooGenericExceptionCaught")
    private fun decryptSymmetricKey(encryptedSymmetricKey: ByteArray, key: KeyPair): SecretKey? {
        var decryptedKey: SecretKey? = null

        try {
            val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key.private)
            // The RSA-decrypted bytes are used directly as the AES key material.
            decryptedKey = SecretKeySpec(cipher.doFinal(encryptedSymmetricKey), "AES")
        } catch (e: Exception) {
            val msg = "Encountered exception in decryptSymmetricKey migrating previous DB Key from shared prefs"
            CrashlyticsLogUtils.logException(e, msg)
            TeamsLogger.error("SharedPrefsUtils", e, msg)
        }

        return decryptedKey
    }

    private fun createSymmetricKey(): SecretKey {
        val keyGen: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        val rawKey: ByteArray

        // 256 bits gives a 32-byte key.
        keyGen.init(256)

        rawKey = keyGen.generateKey().encoded
        return SecretKeySpec(rawKey, KeyProperties.KEY_ALGORITHM_AES)
    }

    private fun migrateOutDatabaseKey(context: Context, subAlias: String): SecretKey? {
        val alias: String = makeAlias(subAlias)
        TeamsLogger.info("SharedPrefsUtils", "migrating db key for alias: $alias")
        val keystore = KeyStore.getInstance("AndroidKeyStore")
        var migratedKey: SecretKey? = null
        var key: KeyPair? = null

        // AndroidKeyStore must be loaded with null before entries can be read or deleted.
        keystore.load(null)
        if (keystore.containsAlias(alias)) {
            TeamsLogger.info("SharedPrefsUtils", "Should already have asymmetric key")
            key = getAsymmetricKey(keystore, alias)
        } else {
            TeamsLogger.error("SharedPrefsUtils", null, "Could not get asymmetric key from Android Keystore")
        }

        /*
         * Check to see if we are migrating and there is an old pre-encrypted DB Key in shared prefs
         */
        val unencryptedDBKeyPrefs = getSharedPreferences(context, DBKEY_PREFS_PRE_MIGRATE, false)

        // Migration happens only when both the keystore key pair and the old Base64 value exist.
        // Otherwise null is returned.
        if (key != null && unencryptedDBKeyPrefs.contains(alias)) {
            TeamsLogger.info("SharedPrefsUtils", "Decrypt existing symmetric key")
            val encodedKey = unencryptedDBKeyPrefs.getString(alias, null)
            TeamsLogger.info("SharedPrefsUtils", "Attempt to decrypt encoded symmetric key: $encodedKey")
            migratedKey = decryptSymmetricKey(Base64.decode(encodedKey, Base64.DEFAULT), key)
            // The keystore entry is deleted whether or not decryption worked, so a later call
            // finds no alias and returns null.
            keystore.deleteEntry(alias)

            if (migratedKey == null) {
                TeamsLogger.error("SharedPrefsUtils", null, "Could not decrypt stored prefs value for previous key from db shared prefs")
                migrationMetrics.add(METRIC_MIGRATION_ERROR_DECRYPT_SYMMETRIC_KEY)
            }
        } else {
            if (key == null) {
                migrationMetrics.add(METRIC_MIGRATION_ERROR_GET_ASYMMETRIC_KEY)
            }
            TeamsLogger.error("SharedPrefsUtils", null, "Could not read previous asymmetric key from keystore")
        }

        return migratedKey
    }

    private fun sendMigrationMetrics() {
        // Send SM-C log for migrateOutDatabaseKey error
        val event = TelemetryEvent()
        // One event carries every metric collected in migrationMetrics.
        for (metric in migrationMetrics) {
            event.add(EVENT_TYPE_ENCRYPTED_MIGRATION, metric)
        }
        TelemetryManager.sendEvent(SM_C_KEY, event)
    }

    @Suppress("NestedBlockDepth", "TooGenericExceptionCaught")
    private fun startOver(applicationContext: Context, prefsFileName: String) {
        TeamsLogger.warn("SharedPrefsUtils", "startOver triggered during initialization of preference file $prefsFileName")
        CrashlyticsLogUtils.logExceptionMessage("startOver triggered during initialization of preference file $prefsFileName")

        // Settings are flagged before anything is deleted so they can react to the lost state.
        perUserSettings?.flagStateForStartOver()
        settings?.flagStateForStartOver()

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // Removing the master key makes every file it encrypted unreadable, so each known
            // encrypted file below is deleted and given a new name.
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)

            // Fixed roots come first. Per-user roots are found by scanning the prefs directory
            // below.
            val allFileRoots = mutableListOf(DEFAULT_PREFS_ENCRYPTED, ENVIRONMENT_PREFS_ENCRYPTED, DBKEY_PREFS_ENCRYPTED, MIGRATION_PREFS_ENCRYPTED, PUSH_DECRYPT_KEY_PREFS)

            FileUtils.getSharedPrefsDirectory(applicationContext).listFiles()?.let { fileList ->
                val perUserSettingsFiles = fileList.filter { it.name.startsWith("per_user_prefs_") }

                for (perUserSettingsFile in perUserSettingsFiles) {
                    var rootName = perUserSettingsFile.nameWithoutExtension
                    val dezatIndex = rootName.lastIndexOf("_")
                    // keep the name up to the last underscore found after the "per_user_prefs_" prefix
                    if (dezatIndex > 14) {
                        rootName = rootName.substring(0, dezatIndex + 1)
                    }
                    allFileRoots += rootName
                    TeamsLogger.debug("SharedPrefsUtils", "Adding per user settings file $rootName to list for removal and re-suffixing")
                }
            }

            for (fileName in allFileRoots) {
                val realFileName = retrieveFilenameWithSuffix(applicationContext, fileName)

                // Drops the cached instance that is bound to the old master key.
                retrievedPrefs.remove(realFileName)

                val realFile = File(FileUtils.getSharedPrefsDirectory(applicationContext), "$realFileName.xml")

                if (realFile.exists()) {
                    if (!realFile.delete()) {
                        TeamsLogger.warn("SharedPrefsUtils", "Failed to delete file $realFileName from filesystem")
                    }
                }

                // The root gets a new name even when the delete above failed, so later opens never
                // reuse the old file.
                rotatePreferenceFilename(applicationContext, fileName)
            }

            // The database key lived in DBKEY_PREFS_ENCRYPTED, which has just been deleted, so the
            // database files can no longer be opened.
            FileUtils.deleteSQLiteDBFiles(applicationContext)
            perUserSettings?.reInitPerUserPreferences(applicationContext)
            settings?.reInitSettingsStore(applicationContext)
            // getSharedPreferences creates mainKey only when it is null, so the deleted key must
            // be replaced here.
            mainKey = createMasterKey(applicationContext)
        } catch (e: Exception) {
            TeamsLogger.error("SharedPrefsUtils", e, "Exception during startOver, likely during master key deletion")
            CrashlyticsLogUtils.logException(e, "Exception during startOver, likely during master key deletion")
        }
    }

    private fun rotatePreferenceFilename(applicationContext: Context, fileName: String) {
        try {
            // createTempFile creates an empty file named "<root>_<random>.xml" that is unique in
            // the prefs directory. Only its name without ".xml" is kept.
            val keyFile = File.createTempFile("${fileName}_", ".xml", FileUtils.getSharedPrefsDirectory(applicationContext))
            val rotatedFilenames = applicationContext.getSharedPreferences(PREFS_ROTATED_FILENAMES, Context.MODE_PRIVATE)
            TeamsLogger.debug("SharedPrefsUtils", "Storing new name ${keyFile.nameWithoutExtension} for root fileName $fileName in rotated file name preferences")

            addProp(rotatedFilenames, fileName, keyFile.nameWithoutExtension)
        } catch (e: Exception) {
            TeamsLogger.error("SharedPrefsUtils", e, "Exception during generateFilenameWithSuffix")
            CrashlyticsLogUtils.logException(e, "Exception during generateFilenameWithSuffix")
        }
    }

    private fun retrieveFilenameWithSuffix(applicationContext: Context, inputFileName: String): String {
        val rotatedFilenames = applicationContext.getSharedPreferences(PREFS_ROTATED_FILENAMES, Context.MODE_PRIVATE)

        // A missing or empty stored name falls back to the root name, so files that were never
        // rotated keep their original name.
        return rotatedFilenames.getString(inputFileName, "")?.ifEmpty {
            inputFileName
        } ?: inputFileName
    }

    private fun createMasterKey(context: Context): MasterKey {
        // Builds under the default master key alias, which is the same alias startOver deletes.
        return MasterKey.Builder(context.applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }
}
