/*
 * Loads the app's managed configuration (application restrictions) from RestrictionsManager into a
 * bundle, then answers sign-in, screen-lock, environment and FedRAMP questions from it.
 * Construction loads the bundle at once and also copies it into the companion's static
 * applicationRestrictions, which the static getters read without an instance. A registered handler
 * is called when the restrictions-changed broadcast arrives. The bundle itself is refreshed only
 * when readApplicationRestrictions runs again, so a handler that needs the new values must call
 * it.
 */
package com.daltadex.teams.security

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.Bundle
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AppInfoUtils

class AppConfig(private val application: Application, private val context: Context, restrictionsMgr: RestrictionsManager? = null) {
    companion object {
        /**
         * Static copy shared by the companion getters. Reading any getter before an AppConfig has
         * been constructed or setRestrictions has been called throws, because the property is
         * lateinit.
         */
        lateinit var applicationRestrictions: Bundle

        @JvmStatic
        fun setRestrictions(restrictions: Bundle) {
            applicationRestrictions = restrictions
        }

        @JvmStatic
        fun getVoiceServicesDomain(): String {
            val voiceServicesDomain = applicationRestrictions.getString("VoiceServicesDomain")

            // Absent and empty values both come back as "", so callers cannot tell them apart.
            return if (voiceServicesDomain.isNullOrEmpty()) ""
                     else voiceServicesDomain
        }
        @JvmStatic
        fun getMdmUserName(): String {
            val mdmUserName = applicationRestrictions.getString("AutoLoginUserName")

            return if (mdmUserName.isNullOrEmpty()) ""
                   else mdmUserName
        }
        @JvmStatic
        fun getMdmPassword(): String {
            val mdmPassword = applicationRestrictions.getString("AutoLoginUserPassword")

            return if (mdmPassword.isNullOrEmpty()) ""
                   else mdmPassword
        }
        @JvmStatic
        fun getOrgIdentifier(): String {
            val orgIdentifier = applicationRestrictions.getString("orgIdentifier")

            return if (orgIdentifier.isNullOrEmpty()) "" else orgIdentifier
        }
    }

    /**
     * An injected manager takes precedence; otherwise the system service is used. This declaration
     * must stay above the init block, because initializers run in order and init reads it.
     */
    private var restrictionsManager: RestrictionsManager = if (restrictionsMgr != null) restrictionsMgr else context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    private lateinit var restrictionsBundle: Bundle
    /**
     * Starts as the default handler, which only logs, so a broadcast that arrives before any
     * registration does nothing else.
     */
    private var cfgHandler: () -> Unit = ::defaultCfgHandler
    private val restrictionsFilter = IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")
    /**
     * Only calls the current handler; it does not reread the restrictions.
     */
    private val restrictionsChangeReceiver = object: MAMBroadcastReceiver() {
        override fun onMAMReceive(context: Context, intent: Intent) {
            TeamsLogger.debug("WebexTeams", "Call the registered configuration change handler")
            cfgHandler()
        }
    }

    enum class FedrampConfiguration {
        UNKNOWN,
        DISABLED,
        ENABLED
    }

    init {
        readApplicationRestrictions()
    }

    fun registerConfigurationHandler(handler: () -> Unit) {
        try {
            TeamsLogger.debug("WebexTeams", "Registered configuration handler: $handler")
            cfgHandler = handler
            // The handler is assigned before registering. If registerReceiver throws, the
            // exception is only logged and the new handler is still kept.
            application.registerReceiver(restrictionsChangeReceiver, restrictionsFilter)
        } catch (e: Exception) {
            TeamsLogger.warn("WebexTeams", "Handler already registered (msg:${e.message}")
        }
    }

    fun unregisterConfigurationHandler() {
        try {
            TeamsLogger.debug("WebexTeams", "Handler unregistered")
            application.unregisterReceiver(restrictionsChangeReceiver)
        } catch (e: Exception) {
            TeamsLogger.warn("WebexTeams", "Handler already unregistered (msg:${e.message}")
        }

        // This reset runs even when unregisterReceiver throws, so any later broadcast reaches only
        // the default handler.
        cfgHandler = ::defaultCfgHandler
    }

    fun readApplicationRestrictions() {
        restrictionsBundle = restrictionsManager.applicationRestrictions

        TeamsLogger.info("WebexTeams", "Application restrictions loaded: ${bundleToString(restrictionsBundle)}")

        // Keeps the static copy in step with this instance's bundle, so every reread also updates
        // the companion getters.
        setRestrictions(restrictionsBundle)
    }

    fun isScreenLockRequired() : Boolean {
         // Bundle.getBoolean returns false for a missing key, so an absent setting means no lock
         // is required.
         return getBoolean("pinLockEnabled")
    }

    fun getMdmOrgIdentifier(): String {
        return restrictionsBundle.getString("orgIdentifier").let {
            if (it.isNullOrEmpty()) ""
            else it
        }
    }

    fun getLoginHint(): String {
        return restrictionsBundle.getString("login_hint").let {
            if (it.isNullOrEmpty()) ""
            else it
        }
    }

    fun isDeviceAuthLoginEnabled(): Boolean {
        // Unlike the other flags, an absent key counts as enabled. No key gives true; only an
        // explicit false disables it.
        return if (settingExists("isDeviceAuthLoginEnabled")) getBoolean("isDeviceAuthLoginEnabled") else true
    }

    /**
     * Check if MDM sign-in is enabled.
     * It is implicitly derived from login_hint not being empty && not a fedramp org.
     */
    fun isMdmLoginEnabled(): Boolean {
        // Example: login_hint "a" with fedRampEnabled UNKNOWN gives true, while the same hint with
        // ENABLED gives false.
        return getLoginHint().length > 0 && fedRampEnabled() != FedrampConfiguration.ENABLED
    }

    /**
     * Check if device signs in to the integration environment.
     */
    fun integrationEnvEnabled(): Boolean {
        return if (settingExists("integration")) getBoolean("integration") else false
    }

    /**
     * Check if device signs in to the fedramp environment.
     * Returns UNKNOWN if MDM provider does not provide enforcement of fedramp mode.
     */
    fun fedRampEnabled(): FedrampConfiguration {
        // The bundle is consulted only when the AppInfoUtils app check passes. A present key set
        // to true gives ENABLED, a present key set to false gives DISABLED, and an absent key
        // gives UNKNOWN. Otherwise the result is DISABLED.
        if (AppInfoUtils.isCiscoApp(context)) {
            return when ( settingExists("fedRampEnabled") ) {
                    true -> if (getBoolean("fedRampEnabled")) FedrampConfiguration.ENABLED else FedrampConfiguration.DISABLED
                    false -> FedrampConfiguration.UNKNOWN
            }
        }

        return FedrampConfiguration.DISABLED
    }

    fun loginOnboardingActivateViaLinkEnabled(): Boolean {
        return getBoolean("loginOnboardingActivateViaLink")
    }

    fun loginThirdPartyProviderEnabled(): Boolean {
        return getBoolean("loginThirdpartyProvider")
    }

    private fun settingExists(key: String): Boolean {
        return restrictionsBundle.containsKey(key)
    }

    private fun getBoolean(key: String): Boolean {
        return restrictionsBundle.getBoolean(key)
    }

    private fun bundleToString(bundle: Bundle): String {
        var result = ""

        // Example: keys pinLockEnabled=true and login_hint="abc" log as [pinLockEnabled:true,
        // login_hint:'*****************'], in the bundle's key order. Masked keys that are blank
        // or absent print their raw value. Keys outside the named branches are read with
        // getBoolean, which yields false for non-boolean values.
        bundle.keySet().forEach {
            result += when {
                // Mask possible OrgID, login hint and password values
                it == "orgIdentifier" || it == "login_hint" || it == "AutoLoginUserPassword" ->
                if (bundle.getString(it)?.isBlank() == false) "$it:'*****************', "
                else "$it:'${bundle.getString(it)}', "

                // Log the other string entries unmasked
                it == "orgIdentifier" || it == "login_hint" ||
                it == "VoiceServicesDomain" || it == "AutoLoginUserName" ||
                it == "AutoLoginUserPassword" -> "$it:'${bundle.getString(it)}', "

                // entry is a boolean typcially
                else -> "$it:${bundle.getBoolean(it)}, "
            }
        }
        // dropLast(2) strips the trailing ", "; an empty bundle gives [].
        return "[${result.dropLast(2)}]"
    }

    /** Default handler
     */
    private fun defaultCfgHandler() {
        TeamsLogger.debug("WebexTeams", "default app configuration handler called (no configuration handler registered)")
        return
    }

    /** Only used by tests to fake a app configuration change event
     * Example:
     * appConfig.sendBroadcast("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")
     */
    fun sendBroadcast(intentString:String = "android.intent.action.APPLICATION_RESTRICTIONS_CHANGED") {
        // Throws outside instrumentation runs, so this path works only under tests.
        if (!TestUtils.isInstrumentation()) {
            throw RuntimeException("Method only available during testing")
        }

        if (restrictionsFilter.matchAction(intentString)) {
            TeamsLogger.debug("WebexTeams", "Intent passed restrictionsFilter ($intentString)")
            val intent = Intent(intentString)
            // Delivers the intent straight to the receiver on the calling thread instead of
            // broadcasting it; action strings that fail the filter are only logged.
            restrictionsChangeReceiver.onReceive(context, intent)
            Thread.sleep(100)
        } else {
            TeamsLogger.debug("WebexTeams", "Invalid intentString=$intentString")
        }
    }
}
