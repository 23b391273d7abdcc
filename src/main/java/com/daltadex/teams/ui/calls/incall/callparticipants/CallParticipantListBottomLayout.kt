/*
 * Drives the bottom bar of the call participant list, which holds four controls: mute, more, ask
 * for help and breakout assignment. setUp must run before any control is clicked, because every
 * click handler reads the lateinit view model. Each of setupBottomLayout, showAskForHelp and
 * showBreakoutAssignmentControl updates its own controls and then recomputes the bar's visibility
 * from all four. The mute and more controls open bottom action sheets. The string id of the chosen
 * item is mapped back to a view model action, and the last sheet shown is kept so that it can be
 * dismissed from outside.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType
import com.daltadex.scf.commonhead.models.ParticipantListMoreActionType
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallParticipantListBottomLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog

class CallParticipantListBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as children of this ConstraintLayout, so no
     * addView is needed.
     */
    private val binding = CallParticipantListBottomLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // view models
    private lateinit var callParticipantListViewModel: CallParticipantListViewModel

    /**
     * Each click overwrites these with the newest sheet, so the dismiss methods reach only the
     * most recent one.
     */
    private var muteControlBottomActionSheetDialog: BottomActionSheetDialog? = null
    private var moreControlBottomActionSheetDialog: BottomActionSheetDialog? = null

    /**
     * If this is never called, any control click throws UninitializedPropertyAccessException when
     * it reads the view model.
     */
    fun setUp(
        callParticipantListViewModel: CallParticipantListViewModel
    ) {
        this.callParticipantListViewModel = callParticipantListViewModel
    }

    fun setupBottomLayout(participantListViewInfo: ParticipantListViewInfo) {
        setupMuteControl(participantListViewInfo)
        setupMoreControl(participantListViewInfo)
        // The bar is computed after the children, and the ask-for-help and breakout controls keep
        // their previous state. For example, if the mute and more buttons are now hidden but ask
        // for help is shown, the bar stays visible.
        visibility = if (binding.muteControl.visibility == View.VISIBLE ||
            binding.moreControl.visibility == View.VISIBLE ||
            binding.askForHelp.visibility == View.VISIBLE ||
            binding.breakoutAssignmentControl.visibility == View.VISIBLE
        ) VISIBLE else GONE
    }

    private fun setupMuteControl(participantListViewInfo: ParticipantListViewInfo) {
        // A null button counts as hidden because null == false is false. The control shows if
        // either mute all or unmute all is not hidden.
        binding.muteControl.visibility =
            if (participantListViewInfo.muteAllButton?.isHidden == false ||
                participantListViewInfo.unmuteAllButton?.isHidden == false
            ) View.VISIBLE else View.GONE
        // The listener captures this call's participantListViewInfo, so the sheet's items follow
        // the most recent setupBottomLayout call.
        binding.muteControl.setOnClickListener {
            BottomActionSheetDialog.Builder(context).let {
                if (participantListViewInfo.muteAllButton?.isHidden == false) {
                    it.addItem(R.string.LS_MuteAll)
                }
                if (participantListViewInfo.unmuteAllButton?.isHidden == false) {
                    it.addItem(R.string.LS_UnmuteAll)
                }
                // Items are matched by the string id given to addItem, so each added id needs a
                // branch here; any other id is ignored.
                it.setOnItemClickListener { _, titleId ->
                    when (titleId) {
                        R.string.LS_MuteAll -> {
                            TeamsLogger.info("CallParticipantList", "MuteAll")
                            callParticipantListViewModel.setParticipantListMainAction(
                                ParticipantListMainActionType.MuteAll
                            )
                        }
                        R.string.LS_UnmuteAll -> {
                            TeamsLogger.info("CallParticipantList", "UnmuteAll")
                            callParticipantListViewModel.setParticipantListMainAction(
                                ParticipantListMainActionType.UnmuteAll
                            )
                        }
                    }
                }
                muteControlBottomActionSheetDialog = it.show()
            }
        }
    }

    private fun setupMoreControl(participantListViewInfo: ParticipantListViewInfo) {
        binding.moreControl.visibility =
            if (participantListViewInfo.moreButton?.isHidden == false)
                View.VISIBLE else View.GONE
        binding.moreControl.setOnClickListener {
            BottomActionSheetDialog.Builder(context).let {
                // The menu comes from the view model when the user clicks, not from
                // participantListViewInfo, so it reflects the current state.
                callParticipantListViewModel.getMoreMenuList().forEach { button ->
                    when (button.itemType) {
                        ParticipantListMoreActionType.AllowUnmute -> {
                            // The On state means the option is currently active, so the sheet
                            // offers to turn it off. For example, AllowUnmute On adds
                            // not_allow_attendees_to_unmute, which sends false below.
                            if ((button as Button).buttonState == ButtonState.On) {
                                it.addItem(R.string.not_allow_attendees_to_unmute)
                            } else {
                                it.addItem(R.string.LS_AllowUnmuteOption)
                            }
                        }
                        ParticipantListMoreActionType.MuteOnEntry -> {
                            if ((button as Button).buttonState == ButtonState.On) {
                                it.addItem(R.string.not_mute_on_entry)
                            } else {
                                it.addItem(R.string.LS_MuteOnEntryOption)
                            }
                        }
                        else -> {}
                    }
                }
                // Each of the four title ids maps to one more-action type and a boolean: the "not"
                // variants send false and the option labels send true.
                it.setOnItemClickListener { _, titleId ->
                    when (titleId) {
                        R.string.not_allow_attendees_to_unmute -> {
                            TeamsLogger.info("CallParticipantList", "DisallowUnmute")
                            callParticipantListViewModel.setParticipantListMoreAction(
                                ParticipantListMoreActionType.AllowUnmute, false
                            )
                        }
                        R.string.LS_AllowUnmuteOption -> {
                            TeamsLogger.info("CallParticipantList", "AllowUnmute")
                            callParticipantListViewModel.setParticipantListMoreAction(
                                ParticipantListMoreActionType.AllowUnmute, true
                            )
                        }
                        R.string.not_mute_on_entry -> {
                            TeamsLogger.info("CallParticipantList", "disable MuteOnEntry")
                            callParticipantListViewModel.setParticipantListMoreAction(
                                ParticipantListMoreActionType.MuteOnEntry, false
                            )
                        }
                        R.string.LS_MuteOnEntryOption -> {
                            TeamsLogger.info("CallParticipantList", "enable MuteOnEntry")
                            callParticipantListViewModel.setParticipantListMoreAction(
                                ParticipantListMoreActionType.MuteOnEntry, true
                            )
                        }
                    }
                }
                moreControlBottomActionSheetDialog = it.show()
            }
        }
    }

    /**
     * Visibility and enabled state are set independently, so the button can be shown but disabled.
     */
    fun showAskForHelp(enableAskForHelp: Boolean, showAskForHelp: Boolean) {
        binding.askForHelp.visibility = if (showAskForHelp) View.VISIBLE else View.GONE
        binding.askForHelp.isEnabled = enableAskForHelp
        binding.askForHelp.setOnClickListener {
            callParticipantListViewModel.askForHelp()
        }
        visibility = if (binding.muteControl.visibility == View.VISIBLE ||
            binding.moreControl.visibility == View.VISIBLE ||
            binding.askForHelp.visibility == View.VISIBLE ||
            binding.breakoutAssignmentControl.visibility == View.VISIBLE
        ) VISIBLE else GONE
    }

    fun showBreakoutAssignmentControl(visible: Boolean) {
        binding.breakoutAssignmentControl.visibility = if (visible) VISIBLE else GONE
        binding.breakoutAssignmentControl.setOnClickListener {
            // Opening the assignment screen is left to whoever observes this event on the view
            // model.
            callParticipantListViewModel.openBreakoutAssignmentEvent.postValue(true)
        }
        this.visibility = if (binding.muteControl.visibility == View.VISIBLE ||
            binding.moreControl.visibility == View.VISIBLE ||
            binding.askForHelp.visibility == View.VISIBLE ||
            binding.breakoutAssignmentControl.visibility == View.VISIBLE
        ) VISIBLE else GONE
    }

    /**
     * Does nothing if no mute sheet has been shown yet.
     */
    fun dismissMuteControlBottomDialog() {
        muteControlBottomActionSheetDialog?.dismiss()
    }

    fun dismissMoreControlBottomDialog() {
        moreControlBottomActionSheetDialog?.dismiss()
    }
}
