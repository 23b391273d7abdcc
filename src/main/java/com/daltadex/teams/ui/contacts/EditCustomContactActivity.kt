/*
 * Hosts EditCustomContactFragment for editing a custom contact or creating one. Companion builders
 * put a contact id, an edit flag and an optional phone number into the intent. Once the core
 * framework's services are ready, onMAMCreate hands those extras unchanged to the fragment as its
 * arguments.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class EditCustomContactActivity : BaseActivity() {

    val coreFramework: CoreFramework by inject()
    override val biometricLockEnabled = true

    /**
     * These are the extra keys. Because the intent extras become the fragment's arguments
     * verbatim, they are also the argument keys EditCustomContactFragment sees.
     */
    companion object {
        const val CONTACT_ID = "contact_id"
        const val PHONE_NUMBER = "phone_number"
        const val EDIT_CONTACT = "is_edit_contact"
        fun startEditContact(fragment: Fragment, contactId: String) {
            fragment?.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java)
                    .putExtra(CONTACT_ID, contactId)
                    .putExtra(EDIT_CONTACT, true)
            )
        }

        fun startEditContactWithPhoneNumber(fragment: Fragment, contactId: String, phoneNumber: String) {
            fragment?.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java)
                    .putExtra(CONTACT_ID, contactId)
                    .putExtra(EDIT_CONTACT, true)
                    .putExtra(PHONE_NUMBER, phoneNumber)
            )
        }

        /**
         * Create mode still puts CONTACT_ID, so every intent built in this companion carries that
         * key.
         */
        fun startCreateContactWithPhoneNumber(fragment: Fragment, phoneNumber: String) {
            fragment?.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java)
                    .putExtra(CONTACT_ID, "")
                    .putExtra(EDIT_CONTACT, false)
                    .putExtra(PHONE_NUMBER, phoneNumber)
            )
        }

        /**
         * Returns the intent instead of starting it, so the caller can launch it for a result.
         */
        fun getStartCreateContactForResultIntent(fragment: Fragment): Intent =

            Intent(fragment.context, EditCustomContactActivity::class.java)
                .putExtra(CONTACT_ID, "")
                .putExtra(EDIT_CONTACT, false)


        /**
         * This produces an intent for navigating to EditCustomContactActivity in create mode, with the
         * given contact id passed along for populating initial user data.
         *
         * @param fragment A reference to the calling instance.
         * @param contactId The id of the contact used for populating initial user data for the EditCustomContactFragment
         * @return Intent ready for launch to EditCustomContactActivity
         */
        fun getStartCreateContactWithLocalContactForResultIntent(fragment: Fragment, contactId: String): Intent =
            Intent(fragment.context, EditCustomContactActivity::class.java)
                .putExtra(CONTACT_ID, contactId)
                .putExtra(EDIT_CONTACT, false)
    }

    /**
     * The readiness check runs before super.onMAMCreate. If it fails, the activity redirects,
     * finishes and returns without inflating the layout or adding the fragment.
     */
    public override fun onMAMCreate(savedInstanceState: Bundle?) {
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.LS_CustomANewContact)
        // The up button shows a cancel icon, and onSupportNavigateUp just finishes the activity.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cancel_20_hdr)

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, EditCustomContactFragment().apply { arguments = intent.extras })
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
