/*
 * Shows the About settings screen as a list of operational links, each opening a web page or a
 * disclaimer dialog. The link list comes from resources or from a view model shared with the
 * hosting activity, and an optional extra link from string resources is added on the end. It is
 * given to a ListAdapter and rebuilt whenever the shared view model raises its links event. Each
 * row's view holder picks its click behaviour from the link's type.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.commonhead.models.OperationalLinkType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentPreferenceAboutBinding
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.E911DisclaimerAlert
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutPreferenceFragment : BaseFragment() {

    private lateinit var binding: FragmentPreferenceAboutBinding
    private lateinit var adapter: OperationalLinksAdapter
    /**
     * Scoped to the activity, so this instance and its links are shared with other fragments of
     * the same activity.
     */
    private val aboutFragmentViewModel by activityViewModel<AboutViewModel>()
    /**
     * Scoped to this fragment, unlike the About view model above.
     */
    private val e911DisclaimerViewModel by viewModel<E911DisclaimerViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreferenceAboutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = OperationalLinksAdapter()
        binding.operationalLinksList.adapter = adapter
        binding.operationalLinksList.layoutManager = LinearLayoutManager(requireContext())
        // Each event rebuilds the whole list from scratch. The observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        aboutFragmentViewModel.onOperationalLinksLiveEvent.observe(viewLifecycleOwner, {
            adapter.submitList(getOperationalLinks(getScfOperationalLinks()))
        })
        // Fills the list right away so links show before any event arrives.
        adapter.submitList(getOperationalLinks(getScfOperationalLinks()))
    }

    /**
     * Resource-defined links are used only during onboarding and only when the app-type check
     * returns false. In every other case the view model's current list is used.
     */
    private fun getScfOperationalLinks() =
        if (aboutFragmentViewModel.onboarding && !AppInfoUtils.isCiscoApp(requireContext())) {
            aboutFragmentViewModel.getOperationalLinksFromResources(requireContext())
        } else {
            aboutFragmentViewModel.operationalLinks
        }

    /**
     * With a blank extra title, the input list is returned unchanged. Otherwise one more link is
     * added, whose linkType keeps the OperationalLink() default, so it opens its URL.
     */
    private fun getOperationalLinks(operationalLinks: List<OperationalLink>): List<OperationalLink> {
        val aboutTitle = getString(R.string.extra_about_menu_item_title)
        // Non-Cisco builds may append an extra link configured in resources
        if (!AppInfoUtils.isCiscoApp(requireContext()) && aboutTitle.isNotEmptyOrBlank()) {
            // List plus builds a new list and leaves the incoming one unchanged.
            return operationalLinks + OperationalLink().apply {
                title = aboutTitle
                url = getString(R.string.extra_about_menu_item_url)
            }
        }
        return operationalLinks
    }

    /**
     * Inner so the adapter can reach the fragment's context and view models.
     */
    inner class OperationalLinksAdapter :
        ListAdapter<OperationalLink, OperationalLinkViewHolder>(
            OperationalLinkDiffUtil()
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationalLinkViewHolder =
            OperationalLinkViewHolder(
                ListItemPreferenceLinkBinding.inflate(
                    LayoutInflater.from(this@AboutPreferenceFragment.requireContext()),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: OperationalLinkViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class OperationalLinkDiffUtil : DiffUtil.ItemCallback<OperationalLink>() {
        override fun areItemsTheSame(oldItem: OperationalLink, newItem: OperationalLink): Boolean =
            oldItem == newItem

        /**
         * Rows whose type, title and URL all match are not redrawn.
         */
        override fun areContentsTheSame(oldItem: OperationalLink, newItem: OperationalLink): Boolean =
            oldItem.linkType == newItem.linkType &&
                oldItem.title == newItem.title &&
                oldItem.url == newItem.url
    }
    inner class OperationalLinkViewHolder(val binding: ListItemPreferenceLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(link: OperationalLink) {
            // The disclaimer info is read when the row is bound, so a dialog opened later shows
            // the values from the last bind.
            val e911DisclaimerInfo = e911DisclaimerViewModel.getE911DisclaimerInfo()
            binding.linkText = link.title
            // Disclaimer links open a dialog, and every other type opens its URL.
            binding.clickListener = if (link.linkType == OperationalLinkType.E911Disclaimer) {
                create911DisclaimerAlertDialogClickListener(e911DisclaimerInfo)
            } else {
                createClickListener(link.url)
            }
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous link's text or listener.
            binding.executePendingBindings()
        }

        private fun createClickListener(url: String): View.OnClickListener =
            View.OnClickListener {
                // The config built from the URL decides whether Custom Tabs is used. Any other
                // user agent falls back to the fragment's browser helper.
                val browserConfig = BrowserUtils.buildBrowserConfig(url)
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url,
                        browserConfig,
                        requireContext()
                    )
                } else {
                    this@AboutPreferenceFragment.openLinkWithBrowser(url)
                }
            }

        private fun create911DisclaimerAlertDialogClickListener(
            e911DisclaimerInfo: E911DisclaimerInfo
        ): View.OnClickListener = View.OnClickListener {
            // The first callback reports the prompt to the view model with true. The second hands
            // off to its update-location handling.
            E911DisclaimerAlert.createDialog(
                e911DisclaimerInfo,
                requireContext(),
                {
                    e911DisclaimerViewModel.didPromptE911Disclaimer(true)
                },
                {
                    e911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()
                }
            )
        }
    }
}
