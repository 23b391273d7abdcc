/*
 * Base login screen that the onboarding fragments extend: it injects the app configuration, shows
 * a formatted URL, asks for WebView proxy credentials in a dialog, and locks the email field to a
 * preset address. The optional popup menu is closed on pause and its reference cleared when the
 * view is destroyed. On phones, whatever screen orientation was requested is reset when the
 * fragment is destroyed.
 */
package com.daltadex.teams.ui.onboarding

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.webkit.HttpAuthHandler
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

open class BaseLoginFragment : BaseFragment() {

    protected val appConfig: AppConfig by inject()
    /**
     * Set by subclasses. It may outlive a view, so it is nulled in onDestroyView to drop the
     * reference.
     */
    protected var popupMenu: WebexPopupMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        popupMenu?.close()
        super.onPause()
    }

    override fun onDestroy() {
        // Tablets are skipped, so only phone sizes have the requested orientation reset to
        // unspecified.
        if (!OSUtils.isTabletDevice()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onDestroy()
    }

    open fun renderUrl(url: String, textViewUrlField: TextView) {
        // Skipped when detached, because getString needs an attached context.
        if (isAdded) {
            val parsedUrl = Uri.parse(url)
            val regionUrl = getString(R.string.url_highlighter, parsedUrl.scheme, parsedUrl.host, parsedUrl.path)
            val urlSpanned: Spanned = HtmlUtils.fromHtml(regionUrl)
            // The log gets the BrowserUtils-processed form of the URL rather than the raw string.
            TeamsLogger.debug("Onboarding", "url - ${BrowserUtils.extractSafeHumanReadableUrl(url)}")
            textViewUrlField.text = urlSpanned
        }
    }

    private fun colorResourceToHexNoAlpha(context: Context, @ColorRes colorId: Int): String =
        "#" + Integer.toHexString(ContextCompat.getColor(context, colorId) and 0x00ffffff)

    protected fun showDialog(handler: HttpAuthHandler?, host: String?) {
        // When detached, the dialog is not shown and the handler is neither proceeded nor
        // cancelled here.
        if (isAdded) {
            val passwordView =
                layoutInflater.inflate(R.layout.dialog_signin, null)
            requireContext().showWebViewProxyRequiredDialog(
                passwordView,
                host.orEmpty(),
                okAction = { username, password ->
                    TeamsLogger.debug("PhoneServiceNavigation", "login with proxy authentication")
                    handler?.proceed(username, password)
                },
                cancelAction = {
                    callActivityOnBackPressed()
                })
        } else {
            TeamsLogger.debug("PhoneServiceNavigation", "fragment is not attached.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupMenu = null
    }

    protected fun prePopulateEmailAddress(emailAddress: String, emailTextInput: EditText, emailTextInputLayout: TextInputLayout) {
        TeamsLogger.debug("Onboarding", "AppConfig email provided--editing disabled.")
        emailTextInput.setText(emailAddress)
        // TYPE_NULL stops the soft keyboard from editing the preset address, and removing the end
        // icon stops it from being cleared.
        emailTextInput.inputType = InputType.TYPE_NULL
        emailTextInputLayout.endIconMode  = TextInputLayout.END_ICON_NONE
        emailTextInputLayout.isEnabled = false
    }

}
