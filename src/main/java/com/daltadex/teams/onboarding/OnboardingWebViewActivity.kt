/*
 * Opens the onboarding web flow. If the core framework is not initialized outside instrumentation
 * tests, it redirects to the launcher and finishes. Otherwise it takes the auth URL from the
 * "loginAuthUrl" or "url" extra, finishing when neither is present. It also reads an optional list
 * of browser fallback entries. On a fresh start, both values go to OnboardingWebviewFragment as
 * arguments. The file-level OptIn is required for the internal getKoinScope call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * WebView screen with MAM support.
 */
class OnboardingWebViewActivity : BaseActivity() {
    /**
     * This is resolved when the activity is constructed, before onMAMCreate runs, from the
     * activity's Koin scope.
     */
    private val coreFramework: CoreFramework = getKoinScope().get()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Returning before super.onMAMCreate means no content view or fragment is ever set up on
        // this path.
        if (!TestUtils.isInstrumentation() && !coreFramework.scfInitialized()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        if (intent?.getBooleanExtra("EndActivity", false) == true) {
            finish()
        }
        super.onMAMCreate(savedInstanceState)
        // "loginAuthUrl" wins when both extras exist. The value stays nullable because
        // getStringExtra can return null.
        var authURL =
            if (intent.hasExtra("loginAuthUrl")) {
                intent.getStringExtra("loginAuthUrl")
            } else if (intent.hasExtra("url")) {
                intent.getStringExtra("url")
            } else {
                finish()
                return
            }

        val browserFallbackInfo =
            if (intent.hasExtra("browserFallbackInfo")) {
                // Android 13 added the typed overload. Older releases use the reified form, and
                // either one can return null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "browserFallbackInfo",
                        OnboardingBrowserFallbackInfo::class.java,
                    )
                } else {
                    intent.getParcelableArrayListExtra<OnboardingBrowserFallbackInfo>("browserFallbackInfo")
                }
            } else {
                // When the extra is missing, the fragment receives an empty list rather than no
                // entry.
                arrayListOf<OnboardingBrowserFallbackInfo>()
            }

        setContentView(
            layoutInflater.inflate(
                R.layout.activity_onboarding_webview,
                null,
            ),
        )

        if (savedInstanceState == null) {
            // emailAddress is always empty and isNewUser always true here; only url and the
            // fallback list vary.
            val bundle =
                bundleOf(
                    "emailAddress" to "",
                    "url" to authURL,
                    "isNewUser" to true,
                    "browserFallbackInfo" to browserFallbackInfo,
                )
            supportFragmentManager.commit {
                add<OnboardingWebviewFragment>(
                    R.id.fragment_container_view,
                    args = bundle,
                )
            }
        }
    }
}
