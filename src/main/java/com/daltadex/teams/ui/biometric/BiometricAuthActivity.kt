/*
 * Lock screen that blocks the app until biometric or device-credential authentication succeeds. On
 * create it applies the user's theme, binds the layout and wires both buttons to one click
 * listener; onStart shows the system prompt the first time. Each prompt replaces and cancels the
 * previous one. On success it clears the application's showBiometricPrompt flag, stamps
 * lastBeenForeground, returns RESULT_OK when started for a result, and finishes. Errors and failed
 * attempts are only logged, leaving the screen open for Try again or Cancel.
 */
package com.daltadex.teams.ui.biometric

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ActivityBiometricAuthBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.inject

class BiometricAuthActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {
    companion object {
        /**
         * Uses startActivity, not startActivityForResult, so callingActivity is null: the cancel
         * view stays hidden and no result is set.
         */
        fun launch(from: BaseActivity) {
            from.startActivity(Intent(from, BiometricAuthActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBiometricAuthBinding
    /**
     * Null until the first prompt is built; onStart relies on this so the prompt appears
     * automatically only once per activity instance.
     */
    private var biometricPrompt: BiometricPrompt? = null

    private val settingsViewModel: SettingsViewModel by inject()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Must run before super.onMAMCreate and setContentView so the inflated layout picks up the
        // chosen theme.
        setTheme(ThemeOptions.getThemeId(settingsViewModel.getAppTheme().themeName))
        super.onMAMCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_auth)
        binding.lifecycleOwner = this
        binding.biometricAuthClickListener = generateClickListener()

        updateViews()
    }

    /**
     * One listener serves both buttons and dispatches on view id; any other id is ignored.
     */
    private fun generateClickListener() = View.OnClickListener { v ->
        when (v.id) {
            R.id.cancelView -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            R.id.tryAgainView -> {
                displayBiometricPrompt()
            }
        }
    }

    override fun onStart() {
        // Later restarts do not re-show the prompt; the user uses Try again instead. During UI
        // tests it stays null, so this check passes every time but displayBiometricPrompt returns
        // at once.
        if (biometricPrompt == null) {
            displayBiometricPrompt()
        }
        super.onStart()
    }

    override fun onBackPressed() {
        // Back presses are ignored
    }

    private fun displayBiometricPrompt() {
        if (TestUtils.isUITest()) { // skipped during UI tests
            return
        }

        // Cancels any prompt still showing so a retry never stacks two authentications.
        biometricPrompt?.cancelAuthentication()
        TeamsLogger.info("SystemInfo", "display biometric prompt")
        // Android 9 and 10 do not support BIOMETRIC_STRONG combined with DEVICE_CREDENTIAL
        val biometricIdentity =
                if (!OSUtils.hasAndroid11() && OSUtils.hasPie()) {
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                } else {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(ResUtils.resToString(R.string.biometric_unlock_title))
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(biometricIdentity)
            .build()

        // Callbacks run on the main thread, so setResult and finish are called from the UI thread.
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                // Only logs; the activity stays open so the user can retry or cancel.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    CrashlyticsLogUtils.logExceptionMessage(
                        "[SystemInfo] BiometricPrompt onAuthenticationError errorCode:$errorCode errString:$errString"
                    )
                    TeamsLogger.error("SystemInfo", null,
                        "BiometricPrompt onAuthenticationError errorCode:$errorCode errString:$errString")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    TeamsLogger.info("SystemInfo", "BiometricPrompt onAuthenticationSucceeded")
                    // Cast throws if the application context is not TeamsApplication.
                    val application = applicationContext as TeamsApplication
                    application.apply {
                        showBiometricPrompt = false
                        lastBeenForeground = System.currentTimeMillis()
                    }
                    // Only callers that started this for a result get RESULT_OK.
                    if (callingActivity != null) {
                        setResult(RESULT_OK)
                    }
                    finish()
                }

                // A single unrecognized attempt; the prompt stays up, so this is only logged.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    TeamsLogger.info("SystemInfo", "BiometricPrompt onAuthenticationFailed")
                }
            })

        biometricPrompt!!.authenticate(promptInfo)
    }

    /**
     * Shows Cancel only when started for a result; in UI tests, it is shown only if
     * uiTestForResult is true.
     */
    internal fun updateViews(uiTestForResult: Boolean = false) {
        if (callingActivity != null && (!TestUtils.isUITest() || uiTestForResult)) {
            binding.cancelView.visibility = View.VISIBLE
        }
    }
}
