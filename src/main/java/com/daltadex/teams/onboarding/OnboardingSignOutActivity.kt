/*
 * Shows the sign-out screen and ends the session through a browser custom tab. On a fresh start it
 * places SignOutFragment in the container. Logout intents that reach the running activity are
 * passed to LoginUtils with the injected settings and notification manager.
 * performEndSessionRequestViaCustomTabs builds a BrowserService, opens the logout URL in a custom
 * tab with two pending intents that lead back to this activity, and then closes the task and the
 * app after a fixed delay.
 */
package com.daltadex.teams.onboarding

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.SignOutFragment
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * SignOut screen with MAM support.
 */
class OnboardingSignOutActivity : BaseActivity() {
    /**
     * Koin resolves this lazily on first access, which happens only in onMAMNewIntent.
     */
    private val settings: Settings by inject()
    private val notificationManager: NotificationManager by inject()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(
            layoutInflater.inflate(
                R.layout.activity_onboarding_webview,
                null,
            ),
        )
        // A recreated activity gets its SignOutFragment back from the fragment manager, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add<SignOutFragment>(
                    R.id.fragment_container_view,
                )
            }
        }
    }

    override fun onMAMNewIntent(intent: Intent?) {
        super.onMAMNewIntent(intent)
        // The null check after isLogoutIntent smart-casts intent to a non-null Intent for the
        // handler.
        if (IntentUtils.isLogoutIntent(intent, this) && intent != null) {
            LoginUtils.handleLogoutIfApplicable(intent, this, settings, notificationManager)
        }
    }

    /**
     * Function to logout from Web View using Custom Tabs
     * @param logoutUrl: Url for logging out from web
     * @param browserConfig: BrowserConfig needed for [BrowserService]. Check [BrowserConfig] for details.
     */
    fun performEndSessionRequestViaCustomTabs(
        logoutUrl: String,
        browserConfig: BrowserConfig,
    ) {
        // FLAG_MUTABLE exists only from Android 12. Passing 0 on older releases keeps the platform
        // default there.
        val mutabilityFlag = if (OSUtils.hasAndroid12()) PendingIntent.FLAG_MUTABLE else 0

        val redirectResultIntent =
            Intent(this, OnboardingSignOutActivity::class.java)

        // The "logoutInvalidationIntent" extra lets the receiving activity tell this return apart
        // from the plain redirect intent.
        val invalidationIntent =
            Intent(this, OnboardingSignOutActivity::class.java).apply {
                putExtra("logoutInvalidationIntent", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        val viaCustomTabsService = createBrowserService(browserConfig)
        val customTabIntent =
            viaCustomTabsService
                .createCustomTabsIntentBuilder(applicationContext)
                .build()

        // Request code 0 here and 1 below matter because both intents target the same component.
        // Extras do not make PendingIntents distinct, so equal codes would make the second lookup
        // match the first.
        val responsePI =
            MAMPendingIntent.getActivity(
                this,
                0,
                redirectResultIntent,
                mutabilityFlag,
            )

        val invalidationPI =
            MAMPendingIntent.getActivity(
                this,
                1,
                invalidationIntent,
                mutabilityFlag,
            )

        viaCustomTabsService.performLogoutInvalidationRequestViaCustomTabs(
            logoutUrl,
            responsePI,
            invalidationPI,
            customTabIntent,
        )

        // Close the app once the custom tab has had time to complete the logout request
        lifecycleScope.launch {
            // This is a fixed 4000 ms wait and no signal from the custom tab is awaited. If the
            // activity is destroyed first, lifecycleScope cancels the coroutine and the close
            // steps never run.
            delay(4000L)
            finishAndRemoveTask()
            LoginUtils.closeApp()
        }
    }

    /**
     * Each call builds a new BrowserService and CustomTabsManager on the application context, not
     * on this activity.
     */
    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        TeamsLogger.info("Onboarding", "Creating BrowserService")
        val appContext = applicationContext
        return BrowserService(
            applicationContext,
            browserConfig,
            CustomTabsManager(appContext),
        )
    }
}
