/*
 * Shows an SSO sign-in page in a WebView and closes the screen when sign-in ends or is abandoned.
 * onCreateView reads the target URL from the navigation arguments, sets up the WebView with a
 * login client and a progress-reporting chrome client, and then loads the URL. onViewCreated
 * observes the browser view model and the connection manager, and either a Close visibility or a
 * Connected health state pops the back stack. Back presses from the system or the on-screen button
 * go through one shared routine. onDestroyView detaches and destroys the WebView.
 */
package com.daltadex.teams.ui.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.databinding.FragmentOnboardingSignInBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import com.daltadex.teams.ui.views.UCLoginWebViewClient
import com.daltadex.teams.util.CookieUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject

/**
 * SSO sign-in fragment for UC onboarding
 */
class UCSSOSignInFragment : BaseLoginFragment() {

    private lateinit var binding: FragmentOnboardingSignInBinding
    private lateinit var ssoUrl: String

    private val coreFramework: CoreFramework by inject()
    private val settings: Settings by inject()
    private val ucConnectionManager: UCConnectionManager by inject()
    private val browserViewModel: UCBrowserViewModel by inject()

    /**
     * Enabled from creation; onViewCreated registers it with viewLifecycleOwner, so it stops
     * taking system back presses once the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingSignInBinding.inflate(inflater, container, false)
        // Must be assigned before initializeWebView, which renders ssoUrl into the URL field;
        // reading the lateinit earlier would throw.
        ssoUrl = UCSSOSignInFragmentArgs.fromBundle(requireArguments()).ssoUrl
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs before loadUrl so the login client and chrome client are in place for the first
        // page's callbacks.
        initializeWebView()

        binding.webviewSignIn.loadUrl(ssoUrl)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer and the health observer below can each pop the screen on their own,
        // whichever condition arrives first.
        browserViewModel.ucBrowserModelLiveData.observe(viewLifecycleOwner) { ucBrowserModel ->
            if (ucBrowserModel.ssoBrowserVisibility == UCBrowserLoginSSOVisibility.Close) {
                TeamsLogger.debug("Onboarding", "UCBrowserLoginSSOVisibility close")
                findNavController().popBackStack()
            }
        }

        ucConnectionManager.ucConnectionHealthLiveData.observe(viewLifecycleOwner) { info ->
            if (info.state == CallSettingsHealthState.Connected) {
                TeamsLogger.debug("Onboarding", "phone service connected")
                findNavController().popBackStack()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.buttonBack.setOnClickListener {
            backPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the case where the view was never inflated, since reading an unset lateinit
        // binding throws; the WebView is removed from its parent before destroy.
        if (::binding.isInitialized) {
            binding.scrollView.removeView(binding.webviewSignIn)
            binding.webviewSignIn.destroy()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        CookieUtils.clearCookies()
        // The client receives two callbacks: one passes each handler and error to showDialog, and
        // the other writes each visited URL into the URL field.
        val joinWebViewClient = UCLoginWebViewClient(coreFramework, settings,
                browserViewModel, { handler, error ->
            showDialog(
                    handler,
                    error
            )
        }, { url -> renderUrl(url, binding.textviewUrlField) })
        ViewUtils.initialize(
                binding.webviewSignIn,
                joinWebViewClient,
                "HTMLOUT"
        )
        binding.webviewSignIn.webChromeClient = UCLoginWebChromeClient()

        // Update the Url field with the SSO Url
        renderUrl(ssoUrl, binding.textviewUrlField)
        // Show the webview
        binding.webviewSignIn.visibility = View.VISIBLE
    }

    private fun backPressed() {
        // The cancel call is made only while the fragment is visible, but cookies are cleared and
        // the back stack popped in every case.
        if (isVisible) {
            TeamsLogger.debug("Onboarding", "cancel sso login")
            browserViewModel.ucCancelSSOLogin()
        }
        CookieUtils.clearCookies()
        findNavController().popBackStack()
    }

    /**
     * Custom WebChromeClient - updates the Progress Bar
     */
    inner class UCLoginWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
        ) {
            // For example, a progress of 40 shows the bar at 40, and a progress of 100 hides it
            // while still setting the value.
            if (newProgress == PROGRESS_COMPLETION) binding.progressBar.visibility = View.GONE
            else binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    companion object {
        private const val PROGRESS_COMPLETION = 100
    }
}
