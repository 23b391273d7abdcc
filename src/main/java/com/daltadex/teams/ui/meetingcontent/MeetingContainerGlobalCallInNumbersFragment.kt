/*
 * Shows the global call-in numbers page whose URL comes from navigation args, either by handing it
 * to custom tabs through TeamsActivity or by loading it into an in-app WebView under a toolbar.
 * onCreateView must run first because it builds browserConfig, which decides the mode for every
 * later lifecycle step. In custom-tabs mode an idling resource tracks whether the tab was
 * launched, and the fragment pops itself off the back stack when the user returns. In WebView mode
 * a WebViewClient hides the progress bar once a page finishes.
 */
package com.daltadex.teams.ui.meetingcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentMeetingContainerGlobalCallInNumbersBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.SimpleIdlingResource

class MeetingContainerGlobalCallInNumbersFragment : BaseFragment() {

    private val args: MeetingContainerGlobalCallInNumbersFragmentArgs by navArgs()
    private lateinit var binding: FragmentMeetingContainerGlobalCallInNumbersBinding
    private lateinit var browserConfig: BrowserConfig
    /**
     * Starts not idle; onViewCreated sets it idle right after launching the tab, and onResume
     * clears it, which is the state shouldPopBack reads.
     */
    private val customTabsIdlingResource = SimpleIdlingResource().apply { setIdleState(false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMeetingContainerGlobalCallInNumbersBinding.inflate(inflater, container, false)
        val url = args.globalCallInNumbersURL
        browserConfig = BrowserUtils.buildBrowserConfig(url)
        // In custom-tabs mode the bare layout is returned without toolbar or WebView setup, since
        // the page opens outside this fragment.
        return if (shouldUseCustomTabs()) {
            binding.root
        } else {
            injectToolbar(inflater, binding.root)
            setupWebView()
            viewWithTeamsToolbar
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldUseCustomTabs()) {
            (activity as TeamsActivity).performLaunchUrlRequestViaCustomTabs(
                args.globalCallInNumbersURL,
                browserConfig
            )
            customTabsIdlingResource.setIdleState(true)
        } else {
            binding.callInNumbersPage.loadUrl(args.globalCallInNumbersURL)
            toolbarBinding.toolbar.title = getString(R.string.pmr_global_call_in_numbers)
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldUseCustomTabs()) {
            // Trace: after launch idle is true, so the first resume pops nothing and clears it; on
            // the next resume idle is false, so popBackStack runs.
            if (shouldPopBack()) {
                findNavController().popBackStack()
            } else {
                customTabsIdlingResource.setIdleState(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard keeps an unassigned lateinit binding from being read. The WebView is detached
        // from its parent before destroy, and this also runs in custom-tabs mode, where no URL was
        // loaded into it.
        if (::binding.isInitialized) {
            binding.constraintLayout.removeView(binding.callInNumbersPage)
            binding.callInNumbersPage.destroy()
        }
    }

    private fun shouldUseCustomTabs(): Boolean {
        return browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS
    }

    // The idle state is cleared on the first resume after the custom tab was launched,
    // so a later resume means the user came back from the custom tab.
    private fun shouldPopBack(): Boolean {
        return shouldUseCustomTabs() && !customTabsIdlingResource.isIdleNow
    }

    private fun setupWebView() = with(binding.callInNumbersPage) {
        webViewClient = GlobalCallInNumbersWebView()
        settings.javaScriptEnabled = true
    }

    /**
     * Inner so it can reach the fragment's binding; it runs for every finished page, so the
     * progress bar stays hidden after the first load.
     */
    inner class GlobalCallInNumbersWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }
    }
}
