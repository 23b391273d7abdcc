/*
 * Asks the user for a username and password for the proxy whose URL is passed to newInstance. On
 * OK the credentials go to CoreFramework with that URL, and CoreFramework's
 * proxyAuthenticationLiveData is reset to an empty string. When the host is OnboardingActivity,
 * the credentials are also stored on that activity. Cancel only resets the live data, and a tap
 * outside the dialog does not close it.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

/**
 * The dialog for gathering the user credentials that will allow them
 * to connect to the proxy server
 */
class ProxyAuthenticationDialogFragment : TeamsDialogFragment() {

    val coreFramework by inject<CoreFramework>()

    companion object {
        const val TAG = "ProxyAuth"

        fun newInstance(proxyUrl: String): ProxyAuthenticationDialogFragment {
            return ProxyAuthenticationDialogFragment().apply {
                // Read back in the OK handler; a missing value becomes an empty URL.
                arguments = bundleOf("proxyUrl" to proxyUrl)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogView = View.inflate(context, R.layout.fragment_dialog_proxy_authentication, null)
        // The layout must contain both ids, because the non-null assertions throw otherwise.
        val username = dialogView.findViewById<CustomContactEditText>(R.id.username)!!
        val password = dialogView.findViewById<CustomContactEditText>(R.id.password)!!
        // Masks the typed password as a text password field.
        password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)

        val dialog = WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.proxy_auth_title)
                .setView(dialogView)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    coreFramework.proxyAuthenticationLiveData.value = ""
                }
                .setPositiveButton(R.string.ok) { dialog, _ ->


                    val proxyUrl = arguments?.getString("proxyUrl") ?: ""
                    val proxyUsername = username.text.toString()
                    val proxyPassword = password.text.toString()

                    coreFramework.setProxyCredentials(proxyUrl, proxyUsername, proxyPassword)
                    // Cleared after the credentials are set, the same value that Cancel writes.
                    coreFramework.proxyAuthenticationLiveData.value = ""

                    cacheCredentialsIfLogin(proxyUsername, proxyPassword)

                    dialog.dismiss()
                }
                .create()
        // Keeps a tap outside from closing the dialog and skipping both button handlers.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun cacheCredentialsIfLogin(proxyUsername : String, proxyPassword : String){
        // Only an OnboardingActivity host keeps a copy; under any other activity the credentials
        // reach only CoreFramework.
        if(activity is OnboardingActivity){
            (activity as OnboardingActivity)
                    .proxyCredentials = OnboardingActivity.ProxyCredentials(proxyUsername, proxyPassword)
        }
    }
}
