/*
 * Hosts AddContactFragment behind a biometric lock. If the core framework's services are not
 * ready, it redirects to the launcher and finishes before any of its own setup runs. Otherwise it
 * sets the layout and up button, and adds the fragment only on a fresh start.
 */
package com.daltadex.teams.ui.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity

import org.koin.android.ext.android.inject

class AddContactActivity : BaseActivity() {

    override val biometricLockEnabled: Boolean
        get() = true // Return true if activity needs biometric lock

    val coreFramework: CoreFramework by inject()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!coreFramework.servicesReady()) {
            // Redirect, finish and return before super.onMAMCreate, so no layout or fragment is
            // created.
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onMAMCreate(savedInstanceState)

        setContentView(R.layout.activity_add_contact)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frameLayout, AddContactFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply closes this activity instead of navigating to a parent screen.
        finish()
        return true
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, AddContactActivity::class.java)
            context.startActivity(starter)
        }
    }
}
