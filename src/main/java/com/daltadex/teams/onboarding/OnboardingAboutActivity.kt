package com.daltadex.teams.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.AboutFragment
import com.daltadex.teams.util.OSUtils

class OnboardingAboutActivity : BaseActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_onboarding_about, null))

        val supportFragmentManager = supportFragmentManager
        val dualPane = OSUtils.isDualPane(this)

        // Dual pane shows About as a dialog over the activity; single pane embeds it in
        // fragment_container_view.
        if (dualPane) {
            // Create and show as a dialog, unless the restored one is still there.
            if (savedInstanceState == null) AboutFragment
                .newInstance(
                    fromOnboarding = true,
                    showDialog = true
                )
                .show(supportFragmentManager, "ABOUT_DIALOG_FRAGMENT")
        } else if (!dualPane) {
            // Add the fragment to 'fragment_container_view'
            val bundle = bundleOf(
                "FROM_ONBOARDING" to true,
                "showFragmentAsDialog" to false
            )
            // The bundle carries the same two flags as the dialog path, set for embedded display;
            // the commit runs only when there is no saved state to restore the fragment from.
            if (savedInstanceState == null) supportFragmentManager.commit {
                add<AboutFragment>(R.id.fragment_container_view, args = bundle)
            }
        }
    }

}
