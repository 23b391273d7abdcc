/*
 * Shows the dial-in details for one call (access code, attendee number and a list of call-in
 * numbers) and turns a tapped number into a dialog for dialing it by phone. onCreateView binds the
 * call id to the shared activity view model; onViewCreated then observes that model's call-in
 * info, and each emission refreshes the text, the number list and the status handling. Tapping a
 * number reads the latest info, builds a dial string through the view model, and picks one of
 * three dialogs from the CALL_PHONE permission state. A call the user starts without that
 * permission is kept in currentChoiceIntent until the permission result comes back. That result
 * either replays the call or leaves the screen.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentPstnCallInLayoutBinding
import com.daltadex.teams.databinding.PstnCallInNumberItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shown either as a navigation destination or, on dual-pane and Chromebook layouts, as a dialog
 * created by newInstance. Both ways supply the call id through the same "callId" argument key.
 */
class PSTNCallInFragment : BaseFragment() {
    private val args by navArgs<PSTNCallInFragmentArgs>()

    private lateinit var binding: FragmentPstnCallInLayoutBinding
    private val pstnCallInViewModel: PSTNCallInViewModel by activityViewModel()
    private lateinit var callInNumbersAdapter: PSTNCallInNumbersAdapter
    /**
     * Call intent held while the CALL_PHONE request is pending. handlePermissionResult starts it
     * only if the permission was granted.
     */
    private var currentChoiceIntent: Intent? = null
    /**
     * Becomes true once ProvisionalDeviceJoined is seen and is never reset here. Completed pops
     * the back stack only after this, so a Completed with no earlier provisional join leaves the
     * screen open.
     */
    private var shouldShowPstnCallInView = false
    private lateinit var callId: String

    companion object {
        const val CALL_ID = "callId"
        const val DIALOG_TAG = "PSTN_CALL_IN_DIALOG_FRAGMENT"

        /**
         * Uses the CALL_ID key, whose value matches the callId argument that navArgs reads. This
         * lets the dialog path and the navigation path share onCreateView.
         */
        fun newInstance(callId: String) = PSTNCallInFragment().apply {
            arguments = Bundle().apply {
                putString(CALL_ID, callId)
                putBoolean("showFragmentAsDialog", true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPstnCallInLayoutBinding.inflate(inflater, container, false)

        // Must run before onViewCreated's observer and click listeners, which all rely on the view
        // model already being initialized for this call and on callId being set.
        callId = args.callId
        pstnCallInViewModel.initialized(callId)

        callInNumbersAdapter =  PSTNCallInNumbersAdapter()
        binding.pstnCallInNumbersRecyclerView.apply {
            adapter = callInNumbersAdapter
            addItemDecoration(DividerItemDecoration(this@PSTNCallInFragment.context, LinearLayout.VERTICAL))
        }
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)

        // Returns the base class's toolbar-wrapped view, built by injectToolbar from binding.root,
        // not binding.root itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission first updates the labels and then reacts to the dial-in status. Last, it
        // hands the numbers to the ListAdapter, which diffs them against the previous list through
        // PSTNCallInNumbersDiffCallBack.
        pstnCallInViewModel.getPSTNCallInInfoData().observe(viewLifecycleOwner) {
            updateUI(it)
            handlePSTNStatus(it.pstnDialinStatus)
            callInNumbersAdapter.submitList(it.callInInfo.callInNumbers)
        }
        binding.globalCallInNumber.setOnClickListener {
            // On dual-pane or Chromebook the global numbers open as their own dialog on the
            // activity's fragment manager, and this dialog dismisses itself. Otherwise the nav
            // graph action replaces this screen through navigateOrCatch.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNGlobalCallInNumbersFragment.newInstance(callId).show(requireActivity().supportFragmentManager, "PSTN_GLOBAL_CALL_IN_NUMBER_DIALOG_FRAGMENT")
                dismiss()
                return@setOnClickListener
            }
            navigateOrCatch(
                findNavController(),
                context,
                PSTNCallInFragmentDirections.actionPstnCallInFragmentToPstnGlobalCallInNumbersFragment()
            )
        }
        // The interpretation alert is shown only when there is alert text
        val interpretationUnsupportedText = pstnCallInViewModel.getSupportInterpretationAlertText()
        // An empty string from the view model hides the warning block entirely, and any other text
        // shows it with that text.
        binding.interpretationWarning.root.visibility = if (interpretationUnsupportedText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.interpretationWarning.errorText.text = interpretationUnsupportedText
    }

    private fun updateUI(pstnCallInInfo: CallingPSTNCallInInfo) {
        binding.accessCodeValue.text = pstnCallInInfo.callInInfo.meetingNumber
        binding.attendeeNumberValue.text = pstnCallInInfo.callInInfo.attendeeId
        // The global numbers entry is offered only when at least one global number exists, for
        // example a list of 0 hides it and a list of 3 shows it.
        binding.globalCallInNumber.visibility = if (pstnCallInInfo.callInInfo.globalCallinNumbers.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Example: ProvisionalDeviceJoined then Completed pops back to callingListFragment, keeping
     * that destination (inclusive false). Any other status is ignored.
     */
    private fun handlePSTNStatus(status: PSTNDialinStatus) {
        when (status) {
            PSTNDialinStatus.ProvisionalDeviceJoined -> {
                TeamsLogger.info("Calling", "[pstn] PSTNDialinStatus ProvisionalDeviceJoined")
                shouldShowPstnCallInView = true
            }
            PSTNDialinStatus.Completed -> {
                TeamsLogger.info("Calling", "[pstn] PSTNDialinStatus Completed, shouldShowPstnCallInView: $shouldShowPstnCallInView")
                if (shouldShowPstnCallInView) {
                    findNavController().popBackStack(R.id.callingListFragment, false)
                }
            }

            else -> {}
        }
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        // Does nothing when the base class supplied no toolbar.
        toolbar ?: return
        toolbar.title = getString(R.string.interstitial_page_audio_option_call_in)
        toolbar.setNavigationIcon(R.drawable.ic_cancel_24)
        toolbar.setNavigationOnClickListener {
            TeamsLogger.info("Calling", "handle NavigationOnClickListener, pstnCallInViewModel.cancel()")
            // Closes the same way the screen was opened: dismiss for the dialog form, popBackStack
            // for the navigation form.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }

        }
    }

    /**
     * Inner so that its view holders can reach pstnCallInViewModel and displayDialInDialog of the
     * enclosing fragment.
     */
    inner class PSTNCallInNumbersAdapter :
        ListAdapter<PSTNCallInNumber, PSTNCallInNumbersAdapter.PSTNCallInNumbersViewHolder>(
            PSTNCallInNumbersDiffCallBack()
        ) {

        override fun onBindViewHolder(holder: PSTNCallInNumbersViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PSTNCallInNumbersViewHolder {
            return PSTNCallInNumbersViewHolder(
                PstnCallInNumberItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class PSTNCallInNumbersViewHolder(
            private val binding: PstnCallInNumberItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PSTNCallInNumber?) {
                // A null item binds nothing.
                item ?: return
                binding.pstnCallInNumberItemLabel.text = item.label
                binding.pstnCallInNumberItemValue.text = item.phoneNumber
                binding.pstnCallInNumberItemValue.setOnClickListener {
                    // Reads the LiveData value at click time rather than bind time, so the current
                    // meeting number and attendee id are used. With no value yet, both become
                    // empty strings.
                    val callInInfo = pstnCallInViewModel.getPSTNCallInInfoData().value?.callInInfo
                    displayDialInDialog(item.phoneNumber, callInInfo?.meetingNumber ?: "", callInInfo?.attendeeId ?: "")
                }
            }

        }
    }

    inner class PSTNCallInNumbersDiffCallBack : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        /**
         * Entries count as the same number when country code and phone number match. Contents also
         * compare tollFree, and the label is not compared.
         */
        override fun areItemsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.countryCode == newItem.countryCode &&
                    oldItem.phoneNumber == newItem.phoneNumber
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.countryCode == newItem.countryCode &&
                    oldItem.phoneNumber == newItem.phoneNumber &&
                    oldItem.tollFree == newItem.tollFree
        }
    }

    /**
     * Chooses the dialog by permission state. If granted, the dialog offers a Call button. If
     * requested before and no rationale is shown now, it counts as permanently denied and offers
     * Settings instead of Call. Otherwise, as on first use or when a rationale applies, it offers
     * Call, which triggers the request.
     */
    private fun displayDialInDialog(phoneNumber: String, meetingId: String, attendeeId: String) {
        TeamsLogger.debug("Calling", "phoneNumber = $phoneNumber, meetingId = $meetingId, attendeeId = $attendeeId")
        val dialinString = pstnCallInViewModel.getAutoDialInString(phoneNumber, meetingId, attendeeId)
        val hasPermissionToCallDirectly = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
        val shouldShowRequestPermissionRationale = ActivityCompat
            .shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.CALL_PHONE)

        val settings = get<Settings>()
        // This flag is set to true in handlePermissionResult after the first CALL_PHONE request
        // completes.
        val hasRequestedPermission = settings.hasRequestPermissionForPstn
        // Example: hasRequested false and rationale false gives isFirstTime true and
        // deniedPermanently false, so the else branch is taken. isFirstTime only feeds the log.
        val isFirstTime = !hasRequestedPermission && !shouldShowRequestPermissionRationale
        // If the user has requested the permission, but shouldShowRequestPermissionRationale() is false, the user has turned on Never-ask-again for the permission
        val deniedPermanently = hasRequestedPermission && !shouldShowRequestPermissionRationale

        TeamsLogger.info("Calling",
            "hasPermissionToCallDirectly = $hasPermissionToCallDirectly, " +
            "shouldShowRationale = $shouldShowRequestPermissionRationale, " +
            "hasRequestedPermission = $hasRequestedPermission, " +
            "isFirstTime = $isFirstTime, " +
            "deniedPermanently = $deniedPermanently")

        when {
            hasPermissionToCallDirectly -> { showDialDialog(dialinString) }
            deniedPermanently -> { showDialDialogPermissionDeniedPermanently(dialinString) }
            else -> { showDialDialogPermissionDenied(dialinString) }
        }
    }

    /**
     * All three dialogs share this layout with the dial string in the copy field. They differ only
     * in the explanation text and the second button.
     */
    private fun showDialDialog(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        (view.findViewById<View>(R.id.copy_paste_field) as TextView).text = dialinString
        (view.findViewById<View>(R.id.pstn_callin_explanation) as TextView).text = getText(R.string.pstn_explain_permission_1st)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _: DialogInterface, _: Int -> PSTNUtils.openNativeDialer(requireContext(), dialinString) }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _: DialogInterface, _: Int -> placeCallWithNativeDialer(dialinString) }
            .setView(view)
            .create().show()
    }

    private fun showDialDialogPermissionDeniedPermanently(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        (view.findViewById<View>(R.id.copy_paste_field) as TextView).text = dialinString
        (view.findViewById<View>(R.id.pstn_callin_explanation) as TextView).text = getText(R.string.pstn_permissions_description_pstn_denied)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _: DialogInterface, _: Int -> PSTNUtils.openNativeDialer(requireContext(), dialinString) }
            .setNeutralButton(R.string.pstn_dial_dialog_button_settings) { _: DialogInterface, _: Int -> PSTNUtils.openSetting(requireContext()) }
            .setView(view)
            .create().show()
    }

    private fun showDialDialogPermissionDenied(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        (view.findViewById<View>(R.id.copy_paste_field) as TextView).text = dialinString
        (view.findViewById<View>(R.id.pstn_callin_explanation) as TextView).text = getText(R.string.permissions_description_pstn_denied_show_rationale)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _: DialogInterface, _: Int -> PSTNUtils.openNativeDialer(requireContext(), dialinString) }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _: DialogInterface, _: Int -> placeCallWithNativeDialer(dialinString) }
            .setView(view)
            .create().show()
    }

    /**
     * Permission is checked again here because it may have changed after the dialog was built.
     */
    private fun placeCallWithNativeDialer(dialinString: String) {
        val permissionGranted = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
        if (permissionGranted) {
            this.startActivitySafely(PSTNUtils.buildPstnActionCallIntent(dialinString))
        } else {
            // Stored before the request so the asynchronous result callback can start the same
            // call.
            currentChoiceIntent = PSTNUtils.buildPstnActionCallIntent(dialinString)
            permissionHandler?.requestUserPermissions(PermissionRequest.CALL_PHONE) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Any other request code is ignored.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.CALL_PHONE -> {
                val settings = get<Settings>()
                // Recorded so a later false from shouldShowRequestPermissionRationale is read as a
                // permanent denial in displayDialInDialog.
                settings.hasRequestPermissionForPstn = true
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    currentChoiceIntent?.let { this.startActivitySafely(it) }
                } else {
                    // On denial the screen closes. If the nav controller has nothing to pop, the
                    // activity's back handling is used instead.
                    if (!findNavController().popBackStack()) {
                        callActivityOnBackPressed()
                    }
                }
            }
            else -> {}
        }
    }
}
