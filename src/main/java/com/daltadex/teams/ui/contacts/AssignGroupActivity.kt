/*
 * Hosts `AssignGroupFragment` in a screen with an up arrow and a title taken from the launch
 * intent, passing all intent extras to the fragment as its arguments. If core services are not
 * ready, it redirects to the launcher and finishes before building any UI. The companion builds
 * the launching intent, which fills the extras the fragment receives.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class AssignGroupActivity : BaseActivity() {
    private val coreFramework: CoreFramework by inject()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // This check runs before `super.onMAMCreate`, so an unready session never inflates the
        // layout.
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Uses the caller's title resource, defaulting to the assign-to-group string.
        setTitle(intent.getIntExtra(TITLE_RES_ID, R.string.assign_to_group))
        // Only on first creation; after a restore the fragment manager already holds the fragment,
        // and adding another would duplicate it.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.frameLayout,
                AssignGroupFragment().also { it.arguments = intent.extras }
            ).commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override val biometricLockEnabled: Boolean = true

    companion object {
        const val TITLE_RES_ID = "title_res_id"
        const val TO_GROUP = "to_group"
        const val FROM_GROUP_ID = "from_group_list"
        const val CONTACT_ID = "contact_id"
        const val CONTACT_NAME = "contact_name"

        fun getStartForResultIntent(
            fragment: Fragment,
            contactId: String,
            contactName: String?,
            fromGroupId: String? = "",
            titleId: Int = R.string.assign_to_group
        ): Intent {
            // Null `contactName` or `fromGroupId` are stored as "", so readers never get a null
            // for these keys.
            return Intent(fragment.context, AssignGroupActivity::class.java).apply {
                putExtra(CONTACT_ID, contactId)
                putExtra(CONTACT_NAME, contactName ?: "")
                putExtra(FROM_GROUP_ID, fromGroupId ?: "")
                putExtra(TITLE_RES_ID, titleId)
            }
        }
    }
}
