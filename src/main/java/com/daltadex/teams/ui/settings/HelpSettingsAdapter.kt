/*
 * Shows the Help part of settings as a RecyclerView list of HelpPreferenceSection rows. Each item
 * type gets one of three row layouts, and each row's click opens a support or community link, goes
 * to the health checker, shows a Play Store or deep link dialog, or switches audio dump recording
 * on or off. For link actions the adapter first asks MobileSettingsViewModel for the URL and then
 * observes the URL and success LiveData on adapterLifecycleOwner. The link opens in Custom Tabs or
 * an external browser, and a toast appears when the success flag is not true. The switch row
 * follows MobileDebugViewModel's audio dump state.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.SettingsUtils
import com.daltadex.teams.util.WebSupport
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * The inner view holders reach the view models, activity, navController and adapterLifecycleOwner
 * through this adapter, so one instance serves one screen's lifecycle.
 */
class HelpSettingsAdapter(
    val activity: Activity,
    val context: Context,
    val cobrandingViewModel: CobrandingViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val mobileDebugViewModel: MobileDebugViewModel,
    val feedbackViewModel: FeedbackViewModel,
    val navController: NavController,
    val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<HelpPreferenceSection,
        HelpSettingsAdapter.HelpSettingViewHolder>(
    HelpPreferenceSectionDiffCallback()
) {

    companion object {
        /**
         * Log tag for every TeamsLogger call in this adapter.
         */
        private const val TAG = "Settings"
    }

    /**
     * The view type is the enum ordinal, and onCreateViewHolder turns it back with
     * values()[viewType], so the two methods must keep using the same encoding.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpSettingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This is an exhaustive when over the enum, so a new HelpPreferenceItemType will not
        // compile until it gets a branch here.
        return when (HelpPreferenceItemType.values()[viewType]) {
            HelpPreferenceItemType.HealthChecker,
            HelpPreferenceItemType.PlayStoreRating,
            HelpPreferenceItemType.JoinWebexCommunity -> {
                HelpSettingBasicViewHolder(
                    binding = ListItemUcSettingBasicBinding.inflate(layoutInflater, parent, false)
                )
            }
            // Only GetHelp uses the title-plus-subtitle layout.
            HelpPreferenceItemType.GetHelp -> {
                HelpSettingWithDescriptionViewHolder(
                    binding = ListItemUcSettingBasicSubtitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            // Only RecordAudioDump uses the switch layout.
            HelpPreferenceItemType.RecordAudioDump -> {
                HelpSettingWithSwitchOptionViewHolder(
                    binding = ListItemUcSettingSwitchOptionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            HelpPreferenceItemType.DebugOptionsHead -> {
                HelpSettingBasicViewHolder(
                    binding = ListItemUcSettingBasicBinding.inflate(layoutInflater, parent, false)
                )
            }
            // These types have no layout of their own. They are logged as errors but still get a
            // basic row, so binding does not fail. GenerateDeeplink still gets a click listener
            // later, in HelpSettingBasicViewHolder.bind.
            HelpPreferenceItemType.GenerateDeeplink,
            HelpPreferenceItemType.TraceLevelLog,
            HelpPreferenceItemType.DeleteAccount,
            HelpPreferenceItemType.Unknown -> {
                TeamsLogger.error(
                    TAG,
                    Throwable("Unknown help preference type"),
                    "Unknown help preference type"
                )
                HelpSettingBasicViewHolder(
                    binding = ListItemUcSettingBasicBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    /**
     * Each holder reads the item's type inside bind and sets its texts and click behaviour from
     * it.
     */
    override fun onBindViewHolder(holder: HelpSettingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Sends the desk support URL request with the language from WebSupport, then registers the
     * one-shot observers for the URL and for the success flag.
     */
    private fun launchHelpWebSite() {
        TeamsLogger.debug(TAG, "launchHelpWebSite() called. lifecycleOwner = $adapterLifecycleOwner, context = $context")
        mobileSettingsViewModel.requestDeskSupportUrl(WebSupport.getWebSupportedLanguage())
        mobileSettingsViewModel.deskSupportUrl.observeOnce(adapterLifecycleOwner, { deskSupportUrl ->
            TeamsLogger.debug(TAG, "deskSupportUrl changed with value = $deskSupportUrl")
            // A null URL opens nothing here; the success-flag observer below decides whether to
            // show the failure toast.
            deskSupportUrl?.let { link ->
                val config = BrowserUtils.buildBrowserConfig(link)
                // Custom Tabs is used only when the built config asks for it. Because of the as?
                // cast, a host activity that is not a TeamsActivity opens nothing on that path.
                if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(
                        link,
                        config
                    )
                } else {
                    activity.openLinkWithBrowser(
                        link,
                        R.string.failed_to_get_desk_support_url
                    )
                }
            }
        })
        mobileSettingsViewModel.isRequestDeskUrlSuccessful.observeOnce(adapterLifecycleOwner, { isRequestSuccess ->
            TeamsLogger.debug(TAG, "isRequestDeskUrlSuccessful changed with value = $isRequestSuccess")
            // Both null and false count as failure, because only an exact true skips the toast.
            if (isRequestSuccess != true) {
                Toaster.showShort(context, R.string.failed_to_get_desk_support_url)
            }
        })
    }


    /**
     * The request goes out first, and the handler then subscribes to its result LiveData on
     * adapterLifecycleOwner.
     */
    private fun openWebexCommunityLink() {
        TeamsLogger.debug(TAG, "Open Webex community link")
        mobileSettingsViewModel.requestJoinWebexCommunityUrl()
        handleWebexCommunityLink(activity, adapterLifecycleOwner)
    }

    /**
     * The activity and lifecycleOwner parameters shadow the adapter properties of the same names,
     * so the observers use whatever the caller passes in.
     */
    private fun handleWebexCommunityLink(activity: Activity, lifecycleOwner: LifecycleOwner) {
        TeamsLogger.debug(TAG, "handleWebexCommunityLink() called with: activity = $activity, lifecycleOwner = $lifecycleOwner")
        mobileSettingsViewModel.joinWebexCommunityUrl.observeOnce(lifecycleOwner,
            { url ->
                TeamsLogger.debug(TAG, "joinWebexCommunityUrl changed with value = $url")
                // The open logic matches launchHelpWebSite; only the LiveData sources and the
                // failure string differ.
                url?.let {
                    val config = BrowserUtils.buildBrowserConfig(it)
                    if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                        (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(
                            it,
                            config
                        )
                    } else {
                        activity.openLinkWithBrowser(
                            it,
                            R.string.failed_to_get_webex_community_url
                        )
                    }
                }
            })
        mobileSettingsViewModel.isJoinWebexCommunityUrlSuccessful.observeOnce(lifecycleOwner,
            { isRequestSuccess ->
                TeamsLogger.debug(TAG, "isJoinWebexCommunityUrlSuccessful changed with value = $isRequestSuccess")
                if (isRequestSuccess != true) {
                    Toaster.showShort(
                        context,
                        R.string.failed_to_get_webex_community_url
                    )
                }
            })
    }

    /**
     * The holders are inner classes so bind can call the adapter's private helpers and read its
     * view models.
     */
    abstract inner class HelpSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: HelpPreferenceSection)
    }

    inner class HelpSettingBasicViewHolder(
        val binding: ListItemUcSettingBasicBinding
    ) : HelpSettingViewHolder(binding.root) {
        private var item: HelpPreferenceSection? = null

        /**
         * Each item type gets its own listener; a type with no branch here sets no listener in
         * this method.
         */
        override fun bind(item: HelpPreferenceSection) {
            this.item = item
            binding.apply {
                nameText = item.title
                if (item.itemType == HelpPreferenceItemType.JoinWebexCommunity) {
                    clickListener = View.OnClickListener {
                        openWebexCommunityLink()
                    }
                    // Only the community row adds the extra accessibility announcement after its
                    // title in the name's content description.
                    binding.name.contentDescription =
                        "${binding.nameText}, ${context.resources.getString(
                            R.string.additional_accessibility_announcement_text
                        )}"
                } else if (item.itemType == HelpPreferenceItemType.HealthChecker) {
                    clickListener = View.OnClickListener {
                        // navigateOrCatch is given the context, so a failed navigation is handled
                        // there and not thrown from the click.
                        navController.navigateOrCatch(
                            context,
                            MainNavDirections.actionGlobalHealthCheckerFragment()
                        )
                    }
                } else if (item.itemType == HelpPreferenceItemType.PlayStoreRating) {
                    clickListener = View.OnClickListener {
                        SettingsUtils.showAlertDialogToOpenPlayStore(
                            mobileSettingsViewModel,
                            activity
                        )
                    }
                } else if (item.itemType == HelpPreferenceItemType.GenerateDeeplink) {
                    clickListener = View.OnClickListener {
                        SettingsUtils.showReportAnIssueDeepLinkURLDialog(activity, item)
                    }
                }
            }
        }
    }

    inner class HelpSettingWithDescriptionViewHolder(
        val binding: ListItemUcSettingBasicSubtitleBinding
    ) : HelpSettingViewHolder(binding.root) {
        private var item: HelpPreferenceSection? = null

        /**
         * Binds the title and subtitle first; the GetHelp branch then adds the click action and
         * the accessibility text.
         */
        override fun bind(item: HelpPreferenceSection) {
            this.item = item
            binding.apply {
                nameText = item.title
                descriptionText = item.subtitle
                if (item.itemType == HelpPreferenceItemType.GetHelp) {
                    clickListener = View.OnClickListener {
                        launchHelpWebSite()
                    }
                    val accessibilityNotice = context.resources.getString(
                        R.string.additional_accessibility_announcement_text
                    )
                    // This joins title, subtitle and notice, for example "Title, Sub, notice", so
                    // the name alone reads the whole row.
                    binding.name.contentDescription =
                        "${item.title}, ${item.subtitle}, $accessibilityNotice"
                    // The subtitle is already announced with the name's content description
                    binding.description.importantForAccessibility =
                        if (item.subtitle.length > 0)
                            // A non-empty subtitle is hidden from accessibility. With an empty
                            // subtitle it falls back to AUTO, and the system decides.
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        else
                            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                }
            }
        }
    }

    inner class HelpSettingWithSwitchOptionViewHolder(
        val binding: ListItemUcSettingSwitchOptionBinding
    ) : HelpSettingViewHolder(binding.root) {
        private var item: HelpPreferenceSection? = null

        override fun bind(item: HelpPreferenceSection) {
            this.item = item
            binding.apply {
                nameText = item.title
                descriptionText = item.subtitle
                // Builds a CobrandingColorsHelper on each bind to tint the switch thumb with the
                // current cobranding colours.
                switchButton.thumbTintList = CobrandingColorsHelper(
                    context,
                    cobrandingViewModel,
                    mobileSettingsViewModel
                ).switchThumbColorStates
                if (item.itemType == HelpPreferenceItemType.RecordAudioDump) {
                    // The switch starts off until the observed audio dump state says otherwise.
                    selected = false
                    clickListener = View.OnClickListener {
                        onAudioDumpClicked()
                    }
                }
            }
            // Whenever the state has a non-blank description, it replaces the subtitle and sets
            // the checked state. A blank description leaves the values set above.
            mobileDebugViewModel.getAudioDumpState().observe(adapterLifecycleOwner, { audioDumpState ->
                if (audioDumpState.desc.isNotEmptyOrBlank()) {
                    binding.descriptionText = audioDumpState.desc
                    binding.selected = audioDumpState.checked
                }
            })
        }

        private fun onAudioDumpClicked() {
            // The new state is the opposite of what the switch shows now. If the switch reads
            // checked, isAudioDumpOn is false, the switch is unselected and stopAudioDump runs.
            val isAudioDumpOn = !binding.switchButton.isChecked
            binding.selected = isAudioDumpOn
            if (isAudioDumpOn) {
                mobileDebugViewModel.startAudioDump()
            } else {
                mobileDebugViewModel.stopAudioDump()
            }
        }
    }

    private class HelpPreferenceSectionDiffCallback :
        DiffUtil.ItemCallback<HelpPreferenceSection>() {
        /**
         * Items match by whole-object ==, so DiffUtil only checks contents for pairs that ==
         * already treats as the same item.
         */
        override fun areItemsTheSame(
            oldItem: HelpPreferenceSection,
            newItem: HelpPreferenceSection
        ): Boolean =
            oldItem == newItem

        /**
         * The contents count as unchanged when the type, subtitle, title and visibility all match.
         */
        override fun areContentsTheSame(
            oldItem: HelpPreferenceSection,
            newItem: HelpPreferenceSection
        ): Boolean =
            (oldItem.itemType == newItem.itemType &&
                    oldItem.subtitle == newItem.subtitle &&
                    oldItem.title == newItem.title &&
                    oldItem.isVisible == newItem.isVisible)
    }
}
