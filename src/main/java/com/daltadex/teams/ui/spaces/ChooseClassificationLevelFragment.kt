/*
 * Lets the user pick a classification level and then either creates a space (a plain one, one
 * inside a team, or one that forwards a recording) or creates a team, depending on the navigation
 * arguments. The adapter callback stores the chosen classification id and enables the create
 * button, and the button sends control to createSpace or createTeam. createSpace gets a
 * conversation id back from the view model straight away. It shows a failure dialog if that id is
 * invalid; otherwise it watches conversationInfo and opens the space once a different valid id is
 * reported. The isLoading LiveData drives the spinner and the button, and the failure dialog's OK
 * button clears it again.
 */
package com.daltadex.teams.ui.spaces

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentChooseClassificationLevelBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.messages.spacepolicy.SpaceClassificationRecyclerViewAdapter
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseClassificationLevelFragment : BaseFragment() {
    companion object {
        const val TAG = "ChooseClassificationLevelFragment"
    }

    private lateinit var binding: FragmentChooseClassificationLevelBinding
    private lateinit var adapter: SpaceClassificationRecyclerViewAdapter

    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val teamsViewModel: TeamsViewModel by viewModel()

    private val args: ChooseClassificationLevelFragmentArgs by navArgs()

    /**
     * Holds the classification id of the row selected most recently; it stays empty until the user
     * taps a row, and each create path passes it on as it is.
     */
    private var newClassificationLevel = ""

    /**
     * Single source of truth for the busy state, so the spinner and the button's enabled state
     * always change together in subscribeUi.
     */
    private val isLoading = MutableLiveData<Boolean>()

    private val createSpaceType: CreateSpaceType
        get() = args.createSpaceType

    private val spaceTitle: String?
        get() = args.spaceTitle

    private val peopleEmailAddresses: Array<String>?
        get() = args.peopleEmails

    private val peopleIds: Array<String>?
        get() = args.peopleIds

    private val forwardMessageItem: ForwardMessageItem?
        get() = args.forwardMessageItem

    private val teamTitle: String?
        get() = args.teamTitle

    private val teamDescription: String?
        get() = args.teamDescription

    private val isOffice365Enabled: Boolean
        get() = args.isOffice365Enabled

    private val teamId: String?
        get() = args.teamId

    private val isCreateSpaceFLow: Boolean
        get() = args.isSpaceFlow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting lifecycleOwner lets the binding's LiveData expressions follow the view lifecycle
        // rather than the fragment's.
        binding = FragmentChooseClassificationLevelBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        injectToolbar(inflater, binding.root)

        binding.itemSpaceClassificationType.apply {
            // The adapter must be built here, before initUi runs, because initUi attaches the
            // lateinit adapter to the recycler and would fail if it were still unset.
            adapter = SpaceClassificationRecyclerViewAdapter(
                this,
                createSpaceViewModel.getClassifications(createSpaceType),
                canMakeChanges = true
            ) {
                // Redrawing every row refreshes the selection state, and only the latest tapped
                // classification is kept.
                this@ChooseClassificationLevelFragment.adapter.notifyDataSetChanged()
                newClassificationLevel = it.classificationId.toString()
                binding.createSpaceButton.isEnabled = true
            }
        }

        initUi()
        subscribeUi()

        // Set after injectToolbar, which prepares toolbarBinding; the same screen serves both
        // flows, so the title follows isSpaceFlow.
        toolbarBinding.toolbar.title =
            getString(if (isCreateSpaceFLow) R.string.create_space_toolbar_label else R.string.create_team_toolbar_label)

        return getViewWithTeamsToolbar()
    }

    private fun initUi() {
        binding.itemSpaceClassificationType.apply {
            if (isCreateSpaceFLow) {
                binding.classificationDescription.text =
                    getString(R.string.create_space_choose_classification_level_description)
            } else {
                val fullText =
                    getString(R.string.create_team_classification_level_description)
                val boldedSpan = SpannableStringBuilder(fullText)

                // Bolds only the first occurrence of the general string inside the team
                // description, from its start index up to start plus its length.
                val startIndex = fullText.indexOf(getString(R.string.general))
                boldedSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + getString(R.string.general).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.classificationDescription.text = boldedSpan
            }
            title.visibility = View.GONE
            classificationLevelsRecycler.adapter = this@ChooseClassificationLevelFragment.adapter
        }

        binding.createSpaceButton.setOnClickListener {
            if (isCreateSpaceFLow) {
                createSpace()
            } else {
                createTeam()
            }
        }
        // The two get() calls resolve the helper's remaining constructor dependencies through Koin
        // by type.
        binding.createSpaceButton.backgroundTintList =
            CobrandingColorsHelper(requireContext(), get(), get()).buttonPrimaryColorStates
    }

    private fun subscribeUi() {
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Disabling the button while loading stops a second tap from starting a duplicate
            // create request.
            binding.createSpaceButton.isEnabled = !isLoading
        }
        // Failures from space creation and from sharing a meeting container both end in the same
        // dialog, whose OK button resets loading.
        createSpaceViewModel.getSpaceCreationFailureLiveData().observe(viewLifecycleOwner) { creationFailedDialogInfo ->
            showCreateSpaceFailureDialog(creationFailedDialogInfo.title, creationFailedDialogInfo.description)
        }
        createSpaceViewModel.getShareMeetingContainerFailureLiveData().observe(viewLifecycleOwner) { shareFailureDialogInfo ->
            showCreateSpaceFailureDialog(shareFailureDialogInfo.title, shareFailureDialogInfo.description)
        }
    }

    /**
     * Shows loading first, then picks one creation path; if spaceTitle is null, nothing is created
     * and the user is sent back to the space list.
     */
    private fun createSpace() {
        showLoading(true)

        spaceTitle?.let { title ->
            // create space with inviteUsers or forward recording container at end of flow
            when {
                // A team id takes precedence over a forwarded recording, and the early return
                // skips the conversation tracking below because createTeamSpace handles its own
                // result.
                teamId != null -> {
                    createTeamSpace()
                    return
                }
                args.forwardRecordingContainerItem != null ->
                    createSpaceViewModel.createSpaceAndForwardRecording(
                        title,
                        ArrayList(peopleIds?.toMutableList() ?: mutableListOf()),
                        ArrayList(peopleEmailAddresses?.toMutableList() ?: mutableListOf()),
                        newClassificationLevel,
                        args.forwardRecordingContainerItem!!.recordingContainerId.toString()
                    ).toUuid()
                else ->
                    createSpaceViewModel.createSpace(
                        title,
                        ArrayList(peopleIds?.toMutableList() ?: mutableListOf()),
                        ArrayList(peopleEmailAddresses?.toMutableList() ?: mutableListOf()),
                        newClassificationLevel
                    ).toUuid()
            }.let { conversationId ->
                TeamsLogger.info(TAG, "Created Space with ID $conversationId")

                // The id from the synchronous create call is checked before anything is observed,
                // so an invalid result ends the flow with the failure dialog.
                if (conversationId.isInvalidUuid()) {
                    val title = getString(R.string.create_space_failed_alert_title)
                    val description = getString(R.string.create_space_failed_alert_description)
                    showCreateSpaceFailureDialog(title, description)
                    return
                }
                // Navigation happens only when the reported id is valid and differs from the
                // created one: if creation returned A and the info later reports A, nothing
                // happens; if it reports B, the screen opens space B.
                conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) {
                    val updatedConversationId = it.conversationId
                    if (updatedConversationId.isValidUuid() && conversationId != updatedConversationId) {
                        TeamsLogger.debug(
                            TAG,
                            "Conversation ID changed from '$conversationId' to '$updatedConversationId'"
                        )
                        navigateToSpace(updatedConversationId.toString())
                    }
                }

                // Trigger new data to be fetched
                val entity = RenderedEntity()
                // Setting the created id on a conversation entity makes the view model fetch that
                // conversation's info, which feeds the observer above.
                entity.id = conversationId
                entity.type = RenderedEntityType.Conversation
                conversationInfoViewModel.setConversationId(entity)
            }
        } ?: run {
            navigateToHome()
        }
    }

    /**
     * Does nothing unless both spaceTitle and teamId are present. On success it pops back to
     * teamPagerFragment and leaves that screen on the stack.
     */
    private fun createTeamSpace() {
        spaceTitle?.let { title ->
            teamId?.let { id ->
                val conversationId =
                    createSpaceViewModel.createTeamSpace(title, id, ArrayList(peopleIds?.toMutableList() ?: mutableListOf()), ArrayList(peopleEmailAddresses?.toMutableList() ?: mutableListOf()), newClassificationLevel).toUuid()
                if (conversationId.isInvalidUuid()) {
                    val title = getString(R.string.create_team_failed_alert_title)
                    val description = getString(R.string.create_team_failed_alert_description)
                    showCreateSpaceFailureDialog(title, description)
                    return
                }
                findNavController().popBackStack(R.id.teamPagerFragment, false)
            }
        }
    }

    /**
     * Empty title or description arguments become empty strings, and the screen pops back right
     * after the request without waiting for any result from teamsViewModel.
     */
    private fun createTeam() {
        showLoading(true)

        teamsViewModel.createTeam(
            teamTitle ?: "",
            teamDescription ?: "",
            newClassificationLevel.toUuid(),
            isOffice365 = isOffice365Enabled
        )
        navigateToSpaceListFragment()
    }

    private fun navigateToSpaceListFragment() {
        activity?.let { UIUtils.hideSoftKeyboard(it) }
        // With inclusive set to false, every screen above spaceListFragment is removed and the
        // list itself becomes the visible screen.
        findNavController().popBackStack(R.id.spaceListFragment, false)
    }

    private fun navigateToHome() {
        activity?.let { UIUtils.hideSoftKeyboard(it) }
        // Reached only when createSpace has no space title; it goes to the space list through the
        // generated navigation action.
        findNavController().navigateOrCatch(
            context,
            ChooseClassificationLevelFragmentDirections.actionChooseSpaceClassificationFragmentToSpaceListFragment()
        )
    }

    /**
     * A forward item in the arguments means the message fragment also receives it; otherwise the
     * space is just opened by its id.
     */
    fun navigateToSpace(currentConversationId: String) {
        activity?.let { UIUtils.hideSoftKeyboard(it) }

        TeamsLogger.debug(TAG, "Navigating to Space with ID $currentConversationId")
        forwardMessageItem?.let {  // Forward message flow
            (activity as? TeamsActivity)?.openMessageFragment(
                conversationId = currentConversationId.toUuid(),
                forwardMessageItem = it
            )
        } ?: run {  // Create space flow
            (activity as? TeamsActivity)?.openMessageFragment(currentConversationId.toUuid())
        }
    }

    private fun showLoading(showLoading: Boolean) {
        // Uses postValue rather than setValue, so the observer in subscribeUi gets the latest
        // value on the main thread after this call returns.
        isLoading.postValue(showLoading)
    }

    /**
     * The dialog's OK button is the only path here that calls showLoading(false), which enables
     * the create button again so the user can retry.
     */
    private fun showCreateSpaceFailureDialog(title: String, description: String) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ ->
                showLoading(false)
            }
            .create().show()
    }
}
