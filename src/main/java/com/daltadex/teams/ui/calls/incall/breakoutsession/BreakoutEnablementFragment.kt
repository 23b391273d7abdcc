/*
 * Shows a full-screen breakout setup screen where the host picks session options and a session
 * count, then creates or resets assignments. onCreate reads the call id and reset flag and
 * initializes the screen's view model once. onViewCreated registers back handling, wires clicks,
 * attaches observers and then requests the settings. Taps are forwarded to the view model, and its
 * LiveData re-renders the views. A success event asks the activity-shared navigation view model
 * for the next screen, and its Assignment reply opens the assignment screen as a dialog in dual
 * pane or by navigation otherwise.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallBreakoutEnablementBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The node list is refilled wholesale in subscribeUI, so the full notifyDataSetChanged call is
 * used deliberately.
 */
@SuppressLint("NotifyDataSetChanged")
class BreakoutEnablementFragment: FullScreenDialogFragment() {

    /**
     * This view model is scoped to the fragment and holds this screen's state, while the two below
     * are scoped to the activity and shared with the other breakout screens.
     */
    private val breakoutEnablementViewModel: BreakoutEnablementViewModel by viewModel()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()

    private lateinit var binding: FragmentCallBreakoutEnablementBinding
    private lateinit var callId: String
    /**
     * Selects the reset title, the Reset action type and the reset banner instead of the create
     * variants.
     */
    private var isResetAssignment = false
    private lateinit var breakoutEnablementAdapter: BreakoutEnablementAdapter
    /**
     * The defaults 1..100 hold until showSessionNumberDlg copies the bounds from loaded settings;
     * both the text watcher and updateSessionNum read these fields.
     */
    var min = 1
    var max = 100

    companion object {
        const val TAG = "breakout_enablement_fragment"
        const val CALL_ID = "callId"
        const val RESET_ASSIGNMENT = "resetAssignment"
        /**
         * onCreate reads these arguments back, turning a missing id into an empty string and a
         * missing flag into false.
         */
        fun newInstance(callId: String, isResetAssignment: Boolean): BreakoutEnablementFragment {
            val args = Bundle().apply {
                putString(CALL_ID, callId)
                putBoolean(RESET_ASSIGNMENT, isResetAssignment)
            }
            return BreakoutEnablementFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The callback is enabled from the start and registered against viewLifecycleOwner, so back
     * closes the whole breakout session while the view exists.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug("CallBreakoutSession", "handleOnBackPressed")
            closeCallBreakoutEnablement()
        }
    }

    private val onItemClickListener = object : BreakoutEnablementAdapter.OnItemClickListener {

        override fun onItemClick(item: BreakoutEnablementListNode) {
            breakoutEnablementViewModel.handleOptionButtonClick(item.optionType, item.checkedBoxType)
        }

    }

    /**
     * A null context returns without a dialog. For example, settings with count 4, min 2 and max
     * 10 give a field showing "4" fully selected, so typing replaces it.
     */
    private fun showSessionNumberDlg(context: Context?) {
        context ?: return;
        var sessionNumber = 1;

        val builder = AlertDialog.Builder(context, R.style.WebexAlertDialog)
        val view: View = layoutInflater.inflate(R.layout.breakout_session_number_dialog, null)
        // The non-null assertions throw if the dialog layout lacks any of these ids.
        val input = view.findViewById<TextInputEditText>(R.id.input_session_number)!!
        val cancelButton = view.findViewById<Button>(R.id.dialog_cancel_button)!!
        val okButton = view.findViewById<Button>(R.id.dialog_ok_button)!!

        // If no settings are loaded yet, the previous min and max stay and the field starts at 1.
        breakoutEnablementViewModel.breakoutEnablementSettings.value?.let {
            min = it.sessionCountMin
            max = it.sessionCountMax
            sessionNumber = it.sessionCount
        }
        input.setText("$sessionNumber")
        input.requestFocus()
        input.text?.let {
            input.setSelection(0, it.length);
        }
        builder.setView(view)

        // The dialog is created before the listeners so they can dismiss it.
        val dialog = builder.create()

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        okButton.setOnClickListener {
            updateSessionNum(input, dialog)
        }

        // Returning true consumes every editor action, but only Done attempts to confirm.
        input.setOnEditorActionListener { _ , actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateSessionNum(input, dialog)
            }
            true
        }

        // Only allow confirming a session count inside the allowed range
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The button state changes only on edits after this watcher is attached. Empty or
            // non-numeric text parses to null and disables OK; with 1..100, "0" disables it and
            // "12" enables it.
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.toIntOrNull()
                okButton.isEnabled = value != null && value in min..max
            }
        })

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }

    /**
     * The range is checked again because the IME Done path does not go through the OK button. An
     * invalid value leaves the dialog open, and a valid one sends the raw text, so "05" is
     * accepted as 5 but passed on as "05".
     */
    private fun updateSessionNum(
        input: TextInputEditText,
        dialog: AlertDialog
    ) {
        val range = min..max
        val value = input.text.toString().toIntOrNull()
        if (value != null && range.contains(value)) {
            breakoutEnablementViewModel.setBreakoutSessionCount(input.text.toString())
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = arguments?.getString(CALL_ID) ?: ""
        isResetAssignment = arguments?.getBoolean(RESET_ASSIGNMENT) ?: false
        // A recreated fragment gets its retained view model back and keeps that state, since
        // initialization runs only on the first creation.
        if (savedInstanceState == null) {
            breakoutEnablementViewModel.initialize(callId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallBreakoutEnablementBinding.inflate(inflater, container, false)
        // In dual pane the dialog window is transparent and the root draws its own background.
        if (OSUtils.isDualPane(requireActivity())) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.root.setBackgroundResource(R.drawable.breakout_enablement_background)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        initUI()
        subscribeUI()
        // Settings are requested only after the observers are attached.
        breakoutEnablementViewModel.getEnablementSettings()
    }

    private fun initUI() {
        initToolbar()

        // The adapter must exist before subscribeUI, whose list observer writes into the adapter's
        // list.
        breakoutEnablementAdapter = BreakoutEnablementAdapter(onItemClickListener)
        binding.enablementList.adapter = breakoutEnablementAdapter

        binding.createAssignments.setOnClickListener {
            breakoutEnablementViewModel.handleActionButtonClick(getActionType())
        }

        // Both checkboxes report the Automatically option together with their own checkbox type.
        binding.autoAssignCohost.setOnClickListener{
            breakoutEnablementViewModel.handleOptionButtonClick(
                    BreakoutEnablementOptionType.Automatically,
                BreakoutEnablementActionCheckBoxType.AutoAssignCohost)
        }

        binding.includeParticipantsInLobby.setOnClickListener{
            breakoutEnablementViewModel.handleOptionButtonClick(
                    BreakoutEnablementOptionType.Automatically,
                    BreakoutEnablementActionCheckBoxType.AutoAssignLobbyUser)
        }

        binding.sessionCount.setOnClickListener{
            showSessionNumberDlg(context)
        }

        // The banner appears only in reset mode, and the non-null assertion throws if the layout
        // lacks resetBanner.
        if (isResetAssignment) {
            binding.root.findViewById<ComposeView>(R.id.resetBanner)!!.setContent {
                ResetBreakoutBanner()
            }
        }
    }

    private fun getActionType() =
        if (isResetAssignment) BreakoutEnablementActionButtonType.Reset else BreakoutEnablementActionButtonType.Create

    private fun initToolbar() {
        binding.callBreakoutEnablementToolbar.apply {
            setNavigationOnClickListener {
                closeCallBreakoutEnablement()
            }
            if (isResetAssignment) {
                setTitle(R.string.reset_breakout_session)
            }
        }

    }

    private fun subscribeUI() {
        breakoutEnablementViewModel.breakoutEnablementSettings.observe(viewLifecycleOwner) { nodeSettings ->
            binding.sessionCountHeader.text = nodeSettings.sessionCountHeader
            // A count above 1 picks the plural string: 1 gives the singular text, and 3 gives the
            // plural text filled with "3".
            binding.sessionCount.text = getString(if (nodeSettings.sessionCount > 1) R.string.breakout_session_numbers else R.string.breakout_session_number, "${nodeSettings.sessionCount}")
            binding.sessionParticipantTip.text = nodeSettings.sessionLevelParticipantTip
            // The button gets an empty label when the view model returns no action button.
            binding.createAssignments.text = breakoutEnablementViewModel.getActionButton()?.title ?: ""
        }

        breakoutEnablementViewModel.breakoutEnablementNodesListLiveData.observe(viewLifecycleOwner) {
            // The adapter's list is created as an ArrayList and is refilled in place.
            (breakoutEnablementAdapter.breakoutEnablementNodesList as MutableList).apply {
                clear()
                addAll(it)
            }
            breakoutEnablementAdapter.notifyDataSetChanged()
        }

        breakoutEnablementViewModel.breakoutEnablementAutoAssignCohostLiveData.observe(viewLifecycleOwner) {
            // INVISIBLE hides the checkbox and divider but keeps their layout space.
            binding.autoAssignCohost.visibility = if(it.visible) View.VISIBLE else View.INVISIBLE
            binding.divider2.visibility = if(it.visible) View.VISIBLE else View.INVISIBLE
            binding.autoAssignCohost.text = it.title
            binding.autoAssignCohost.isChecked = it.checked
        }

        breakoutEnablementViewModel.breakoutEnablementIncludeParticipantsInLobbyLiveData.observe(viewLifecycleOwner) {
            binding.includeParticipantsInLobby.visibility = if(it.visible) View.VISIBLE else View.INVISIBLE
            binding.includeParticipantsInLobby.text = it.title
            binding.includeParticipantsInLobby.isChecked = it.checked
        }

        // Success only asks the navigation view model for the screen after Enablement, and the
        // answer arrives through the content type observer below.
        breakoutEnablementViewModel.actionSuccessEvent.observe(viewLifecycleOwner) {
            sharedBreakoutNavigationViewModel.getNextNavigationContent(BreakoutNavigationContent().apply {
                type = BreakoutNavigationContentType.Enablement
            })
        }

        // Only a true value closes the screen.
        sharedBreakoutNavigationViewModel.getCloseDialog().observe(viewLifecycleOwner) {
            if (it) {
                closeCallBreakoutEnablement()
            }
        }

        sharedBreakoutNavigationViewModel.getBreakoutNavigationContentType().observe(viewLifecycleOwner) {
            when(it) {
                BreakoutNavigationContentType.Assignment -> {
                    val isDualPane = OSUtils.isDualPane(requireContext())
                    // In dual pane the assignment dialog is shown on the parent fragment manager
                    // and this dialog is dismissed. Otherwise the nav graph action runs through
                    // navigateOrCatch.
                    if (isDualPane) {
                        BreakoutAssignmentDialogFragment.newInstance(callId).show(parentFragmentManager, "breakout_assignment_fragment")
                        dismiss()
                    } else {
                        val action = BreakoutEnablementFragmentDirections.actionBreakoutEnablementFragmentToBreakoutAssignmentFragment(callId)
                        findNavController().navigateOrCatch(context, action)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The back button, the toolbar navigation icon and the shared close signal all come here. The
     * shared breakout session is closed before this screen is popped.
     */
    private fun closeCallBreakoutEnablement() {
        sharedBreakoutSessionViewModel.closeBreakoutSession()
        popBackStack()
    }

}
