/*
 * Shows a one-to-one quick call screen: it applies the unlock flags from UIUtils, then puts a
 * OneToOneQuickCallFragment, given the launching intent's extras, over the activity's content
 * view.
 */
package com.daltadex.teams

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.OneToOneQuickCallFragment
import com.daltadex.teams.util.UIUtils

class QuickCallActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        TeamsLogger.debug("Calling", "quick call full screen activity")
        UIUtils.addUnlockFlags(this)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = OneToOneQuickCallFragment()
            fragment.arguments = intent?.extras
            supportFragmentManager.beginTransaction().apply {
                replace(android.R.id.content, fragment)
                commitAllowingStateLoss()
            }
        }
        onContentChanged()
    }
}
