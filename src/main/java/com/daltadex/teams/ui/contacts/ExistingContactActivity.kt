/*
 * Hosts ExistingContactFragment once the core framework's services are ready, giving it the
 * intent's extras as its arguments; start puts the phone number there under PHONE_NUMBER.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class ExistingContactActivity : BaseActivity() {
    val coreFramework: CoreFramework by inject()
    override val biometricLockEnabled = true

    companion object {
        const val PHONE_NUMBER = "phone_number"
        fun start(fragment: Fragment, phoneNumber: String) {
            fragment?.startActivity(
                Intent(fragment.context, ExistingContactActivity::class.java)
                    .putExtra(PHONE_NUMBER, phoneNumber)
            )
        }
    }

    /**
     * Same gate as the edit screen: the check comes before super.onMAMCreate, and a failed check
     * finishes before any layout or fragment exists.
     */
    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_existing_contact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Skipped on recreation, when the restored fragment is already in frameLayout. Using add
        // rather than replace relies on the container being empty.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, ExistingContactFragment().apply { arguments = intent.extras }).commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
