/*
 * Shows the schedule screen for one conversation with the meeting invite's details, links and
 * call-in numbers. onCreateView inflates the binding, then subscribeUi reads the conversation id
 * from the arguments, hands it to two view models and observes the invite LiveData. Each
 * successful invite is bound to the layout and cached for the click handlers, which the layout
 * calls through ManualMeetingInviteHandler. The copy handlers swap a copy button for a "copied"
 * label and swap it back after three seconds. The file-level opt-in permits Koin internal APIs.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaceball

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentManualMeetingInviteBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualMeetingInviteFragment : BaseSpaceballFragment(), ManualMeetingInviteHandler {
    /**
     * Assigned only in onCreateView, so every other method that touches it must run after the view
     * is created.
     */
    private lateinit var binding: FragmentManualMeetingInviteBinding
    private val manualMeetingInviteViewModel: ManualMeetingInviteViewModel by viewModel()
    /**
     * Last successful invite; while it is null the copy handlers copy an empty string and the link
     * handlers do nothing.
     */
    private var manualMeetingInviteData: ManualMeetingInvite? = null
    private lateinit var avatarList: ShrunkenHeadsView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is wrapped with the toolbar, not added
        // to the container directly.
        binding = FragmentManualMeetingInviteBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        val contentView: View = binding.root

        injectToolbar(inflater, contentView)

        avatarList = binding.shrunkenHeadsView
        // Must be set before subscribeUi, whose observer calls setParticipantIds on this view.
        avatarList.avatarViewModel = avatarViewModel

        spaceTabActivityType = SpaceTabActivityType.Schedule
        subscribeUi()
        updateCobrandingColors()

        // Relies on injectToolbar having been called above with the same content view.
        return getViewWithTeamsToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Move accessibility focus to the copy button shortly after the screen resumes
        binding.copyEmailAddress.postDelayed(
            { binding.copyEmailAddress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) },
            100
        )
    }

    /**
     * Each tap schedules its own restore, so taps at 0 and 2000 ms restore the button at 3000 ms
     * and again at 5000 ms.
     */
    override fun clickCopiedEmails(view: View) {
        val copyEmail = manualMeetingInviteData?.emails ?: ""
        copyToClipboard(copyEmail)
        binding.emailAddressCopied.copiedLabel.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout does not
        // shift.
        binding.copyEmailAddress.visibility = View.INVISIBLE
        // A screen reader would not otherwise report that the copy succeeded.
        AccessibilityUtil.announceForAccessibilityCompat(
            binding.emailAddressCopied.copiedLabel,
            getString(R.string.copied)
        )
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.emailAddressCopied.copiedLabel.visibility = View.INVISIBLE
                binding.copyEmailAddress.visibility = View.VISIBLE
            },
            HIDE_COPY_BUTTON_TIMEOUT
        )
    }

    /**
     * Same swap-and-restore sequence as clickCopiedEmails, for the meeting summary text.
     */
    override fun clickCopiedMeetingInfo(view: View) {
        val copyMeetingInfo = manualMeetingInviteData?.meetingInfoSummary ?: ""
        copyToClipboard(copyMeetingInfo)
        binding.meetingLinkCopied.copiedLabel.visibility = View.VISIBLE
        binding.copyMeetingLink.visibility = View.INVISIBLE
        AccessibilityUtil.announceForAccessibilityCompat(
            binding.meetingLinkCopied.copiedLabel,
            getString(R.string.copied)
        )
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.meetingLinkCopied.copiedLabel.visibility = View.INVISIBLE
                binding.copyMeetingLink.visibility = View.VISIBLE
            },
            HIDE_COPY_BUTTON_TIMEOUT
        )
    }

    /**
     * Has no effect until an invite has loaded.
     */
    override fun clickGlobalCallInNum(view: View) {
        manualMeetingInviteData?.let {
            openLinkWithBrowser(it.globalCallInNumberUrl)
        }
    }

    override fun clickTollFreeCallingRestrictions(view: View) {
        manualMeetingInviteData?.let {
            openLinkWithBrowser(it.tollFreeCallingRestrictionsUrl)
        }
    }

    private fun subscribeUi() {
        // The invite view model receives the UUID's string form, while the conversation info view
        // model receives it wrapped in a RenderedEntity of type Conversation.
        conversationId = ManualMeetingInviteFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        manualMeetingInviteViewModel.setConversationId(conversationId.toString())
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            this.id = conversationId
            this.type = RenderedEntityType.Conversation
        })

        // Lets the layout's click bindings reach the handler methods of this fragment.
        binding.manualMeetingInviteHandler = this

        manualMeetingInviteViewModel.manualMeetingInviteInfo.observe(
            viewLifecycleOwner,
            { invite ->
                invite?.let {
                    // Results without success are dropped, so the previously shown invite and
                    // cached data stay in place.
                    if (it.success) {
                        binding.item = it
                        manualMeetingInviteData = it
                        // Only the contact ids of the participants reach the avatar strip.
                        avatarList.setParticipantIds(it.participants.map { participant -> participant.contactId }.toList())
                    }
                }
            }
        )
    }

    /**
     * Builds the accent color states from Koin-scoped view models and applies them to the seven
     * link and number text views.
     */
    private fun updateCobrandingColors() {
        val cobrandingHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )

        val colors = cobrandingHelper.textAccentColorStates
        binding.meetingLink.setTextColor(colors)
        binding.videoAddress.setTextColor(colors)
        binding.meetingPstnTollFree.setTextColor(colors)
        binding.meetingPstnToll.setTextColor(colors)
        binding.meetingNumber.setTextColor(colors)
        binding.meetingGlobalCallinLabel.setTextColor(colors)
        binding.meetingTollFreeRestrictionLabel.setTextColor(colors)
    }

    private fun copyToClipboard(copied: String) {
        // Skipped when the fragment is no longer attached to a context.
        context?.let { UIUtils.copyToClipboard(it, copied, COPIED_TEXT) }
    }

    companion object {
        const val TAG = "ManualMeetingInviteFragment"
        const val COPIED_TEXT = "copied_text"
        /**
         * Milliseconds the "copied" label stays before the copy button returns.
         */
        const val HIDE_COPY_BUTTON_TIMEOUT = 3000L
    }

    override fun setupToolbar() {
        toolbarBinding.root.apply {
            // Safe calls leave the toolbar unchanged if a view id is absent from it.
            findViewById<AppCompatTextView>(R.id.spaceTitle)?.text =
                getString(R.string.meeting_spaceball_schedule_title)
            findViewById<AppCompatTextView>(R.id.spaceTeamTitle)?.apply {
                text = ""
                // The team subtitle is cleared and removed from layout, leaving only the schedule
                // title.
                visibility = View.GONE
            }
        }
        updateSpaceActivityView(getSpaceActivityView())
        updateBackNavigationIcon()
    }
}
