/*
 * Shows a searchable list of global PSTN call-in numbers for a call and, when a row is tapped,
 * builds a dial-in string and offers ways to dial it based on the CALL_PHONE permission state.
 * Data arrives from the activity-scoped PSTNCallInViewModel LiveData; each emission stores the
 * full list in scfPstnGlobalCallInNumbersInfo and resubmits it filtered by the current search
 * text, so the search box and data updates share that field. A tap reads the meeting and attendee
 * ids from the same LiveData and opens one of three dialogs. Placing a call without permission
 * keeps the call intent in currentChoiceIntent until the permission result arrives.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBinding
import com.daltadex.teams.databinding.PstnGlobalDataListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely
import org.jsoup.internal.StringUtil
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class PSTNGlobalCallInNumbersFragment() : BaseFragment() {

    companion object {

        const val CALL_ID = "callId"
        const val DIALOG_TAG = "PSTN_GLOBAL_CALL_IN_NUMBER_DIALOG_FRAGMENT"

        /**
         * Puts the call id in the arguments along with two display flags; onCreateView reads the
         * id back, and a missing id becomes an empty string.
         */
        fun newInstance(callId: String): PSTNGlobalCallInNumbersFragment {
            return PSTNGlobalCallInNumbersFragment().apply {
                arguments = Bundle().apply {
                    putString(CALL_ID, callId)
                    putBoolean("showFragmentAsDialog", true)
                    putBoolean("isFixedDialogWidth", true)
                }
            }
        }
    }

    /**
     * Used only when the back arrow reopens PSTNCallInFragment in dual pane or on a Chromebook.
     */
    private var callId: String = ""

    private lateinit var adapter: PstnNumberAdapter
    private lateinit var binding: FragmentPstnGlobalDirectoryLayoutBinding
    private val pstnCallInViewModel: PSTNCallInViewModel by activityViewModel()
    /**
     * Holds the unfiltered list; searches always filter this list rather than the adapter's
     * current list, so deleting characters widens the results again.
     */
    private var scfPstnGlobalCallInNumbersInfo: List<PSTNCallInNumber> = ArrayList()
    /**
     * Set only when a call needs a permission request first; handlePermissionResult starts it if
     * permission is granted, and it is not cleared afterwards.
     */
    private var currentChoiceIntent: Intent? = null

    /**
     * The binding and adapter are created here because the observers set up in onViewCreated use
     * both; the returned view is the toolbar wrapper, not binding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPstnGlobalDirectoryLayoutBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        callId = arguments?.getString(CALL_ID) ?: ""
        adapter = PstnNumberAdapter()
        binding.pstnRecyclerView.adapter = adapter
        injectToolbar(inflater, binding.root)
        getToolbarBinding().toolbar.title = getString(R.string.pstn_global_call_in_numbers)
        getToolbarBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each emission while the view lifecycle is active; it handles the status first
        // and then refreshes the list.
        pstnCallInViewModel.getPSTNCallInInfoData().observe(viewLifecycleOwner, Observer {
            handlePSTNStatus(it.pstnDialinStatus)
            setupList(it.callInInfo.globalCallinNumbers)
        })

        getToolbarBinding().toolbar.setNavigationOnClickListener {
            // In dual pane or on a Chromebook the fragment is a dialog, so go back to the call-in dialog
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallInFragment.newInstance(callId).show(parentFragmentManager, "PSTN_CALL_IN_DIALOG_FRAGMENT")
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        // Sets the starting state, so text already in the box, such as restored text, shows the
        // clear button.
        binding.clearButton.visibility = if (binding.searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.clearButton.setOnClickListener {
            // Clearing the text also fires onTextChanged, which submits the full list and hides
            // this button; the next line then submits the full list a second time.
            binding.searchBox.text.clear()
            searchCallInNumber("")
        }

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Strips plus and dash before searching, so typing "+1-408" searches for "1408".
                searchCallInNumber(trimPhoneNumber(s.toString()))
                binding.clearButton.visibility = if (binding.searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Only Completed has an effect; it pops back to callingListFragment without removing it, and
     * every other status is ignored.
     */
    private fun handlePSTNStatus(state: PSTNDialinStatus) {
        when (state) {
            PSTNDialinStatus.Completed -> {
                this.findNavController().popBackStack(R.id.callingListFragment, false)
            }
            else -> {
            }
        }
    }

    /**
     * Digit-only input matches against phone numbers with plus and dash removed, so "1408" matches
     * "+1-408-555". Any other input, including input with a space such as "408 555", matches
     * case-insensitively against labels, so "uni" matches "United States". Empty input shows the
     * full list.
     */
    private fun searchCallInNumber(input: String) {
        if (input.isNotEmpty()) {
            if (StringUtil.isNumeric(input)) {
                val filteredList = scfPstnGlobalCallInNumbersInfo.filter {
                    trimPhoneNumber(it.phoneNumber).lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))
                }
                adapter.submitList(filteredList)
            } else {
                val filteredList = scfPstnGlobalCallInNumbersInfo.filter {
                    it.label.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))
                }
                adapter.submitList(filteredList)
            }
        } else {
            adapter.submitList(scfPstnGlobalCallInNumbersInfo)
        }
    }

    /**
     * This submits the list filtered by the text the search box currently holds.
     */
    private fun setupList(list: List<PSTNCallInNumber>) {
        scfPstnGlobalCallInNumbersInfo = list
        // Reapplying the current search text keeps the user's filter in place when new data
        // arrives.
        searchCallInNumber(trimPhoneNumber(binding.searchBox.text.toString()))
    }

    /**
     * ListAdapter diffs each submitted list with PstnNumberDiffCallback. It is an inner class, so
     * its holders can reach the view model and the fragment's dialog methods.
     */
    inner class PstnNumberAdapter : ListAdapter<PSTNCallInNumber, PstnNumberAdapter.GlobalDirectoryViewHolder>(PstnNumberDiffCallback()) {

        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalDirectoryViewHolder {
            val binding = PstnGlobalDataListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GlobalDirectoryViewHolder(binding)
        }

    inner class GlobalDirectoryViewHolder(private val binding: PstnGlobalDataListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PSTNCallInNumber?) {
            // A null item leaves the holder's previous text and click listener in place; pending
            // bindings still run.
            item?.let {
                binding.pstnGlobalItemLabel.text = item.label
                binding.pstnGlobalItemLabel.tag = item.label
                binding.pstnGlobalItemValue.text = item.phoneNumber
                binding.pstnGlobalItemValue.tag = item.phoneNumber
                binding.pstnGlobalItem.setOnClickListener {
                    // Reads the LiveData value at click time, not at bind time; if there is no
                    // value, the meeting and attendee ids become empty strings.
                    val scfPstnCallInCallingInfo = pstnCallInViewModel.getPSTNCallInInfoData().value
                    val meetingId = scfPstnCallInCallingInfo?.callInInfo?.meetingNumber ?: ""
                    val attendeeId = scfPstnCallInCallingInfo?.callInInfo?.attendeeId ?: ""
                    val phoneNumber = item.phoneNumber
                    displayDialInDialog(phoneNumber, meetingId, attendeeId)
                }
            }
            binding.executePendingBindings()
        }
    }
    }

    /**
     * Removes only plus signs and dashes, so "+1-408-555" becomes "1408555"; spaces and
     * parentheses stay.
     */
    private fun trimPhoneNumber(phoneNumber: String): String {
        return phoneNumber.replace("+", "").replace("-", "")
    }

    private fun displayDialInDialog(phoneNumber: String, meetingId: String, attendeeId: String) {
        TeamsLogger.debug("Calling", "phoneNumber = $phoneNumber, meetingId = $meetingId, attendeeId = $attendeeId")
        val dialinString = pstnCallInViewModel.getAutoDialInString(phoneNumber, meetingId, attendeeId)

        val hasPermissionToCallDirectly = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)

        val shouldShowRationaleCallPhone = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            "android.permission.CALL_PHONE"
        )
        val hasRequestedPermissionForPstn: Boolean = get<Settings>().hasRequestPermissionForPstn

        // Treats the permission as permanently denied when it was requested before and the system
        // no longer offers a rationale. Before the first request the rationale flag is also false,
        // but hasRequestPermissionForPstn is false too, so that case falls to the else branch.
        val deniedPermanently = hasRequestedPermissionForPstn && !shouldShowRationaleCallPhone

        TeamsLogger.info(
            "Calling", "hasPermissionToCallDirectly = $hasPermissionToCallDirectly," +
                " shouldShowRationale = $shouldShowRationaleCallPhone," +
                " hasRequestedPermission = $hasRequestedPermissionForPstn," +
                " deniedPermanently = $deniedPermanently"
        )

        // The first matching case wins: granted permission, then permanent denial, then the
        // default rationale dialog.
        when {
            hasPermissionToCallDirectly -> showDialDialog(dialinString)
            deniedPermanently -> showDialDialogPermissionDeniedPermanently(dialinString)
            else -> showDialDialogPermissionDenied(dialinString)
        }
    }

    /**
     * The field shows the dial-in string for copying; the positive button only opens the dialer,
     * and the negative button places the call directly.
     */
    private fun showDialDialog(dialinString: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialogView.findViewById<TextView>(R.id.copy_paste_field)!!.text = dialinString
        dialogView.findViewById<TextView>(R.id.pstn_callin_explanation)!!.text = getText(R.string.pstn_explain_permission_1st)

        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialinString)
            }
            .setView(dialogView)
            .create()
            .show()
    }

    /**
     * Has no call button because the permission request cannot be shown again; the neutral button
     * opens settings instead.
     */
    private fun showDialDialogPermissionDeniedPermanently(dialinString: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialogView.findViewById<TextView>(R.id.copy_paste_field)!!.text = dialinString
        dialogView.findViewById<TextView>(R.id.pstn_callin_explanation)!!.text = getText(R.string.pstn_permissions_description_pstn_denied)

        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNeutralButton(R.string.pstn_dial_dialog_button_settings) { _, _ ->
                PSTNUtils.openSetting(requireContext())
            }
            .setView(dialogView)
            .create()
            .show()
    }

    /**
     * Has the same buttons as showDialDialog but different text; its call button goes through
     * placeCallWithNativeDialer, which requests the permission.
     */
    private fun showDialDialogPermissionDenied(dialinString: String) {
        val dialogView: View = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialogView.findViewById<TextView>(R.id.copy_paste_field)!!.text = dialinString
        dialogView.findViewById<TextView>(R.id.pstn_callin_explanation)!!.text =
            getText(R.string.permissions_description_pstn_denied_show_rationale)

        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialinString)
            }
            .setView(dialogView)
            .create()
            .show()
    }

    /**
     * Checks the permission again at click time, because it may have changed since the dialog was
     * chosen.
     */
    private fun placeCallWithNativeDialer(dialinString: String) {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            startActivitySafely(PSTNUtils.buildPstnActionCallIntent(dialinString))
        } else {
            currentChoiceIntent = PSTNUtils.buildPstnActionCallIntent(dialinString)
            // If permissionHandler is null, nothing is requested and the stored intent is left
            // unused.
            permissionHandler?.requestUserPermissions(PermissionRequest.CALL_PHONE) { permission, _ ->
                handlePermissionResult(permission)
            }
        }
    }

    private fun handlePermissionResult(permission: PermissionRequest) {
        when (permission) {
            PermissionRequest.CALL_PHONE -> {
                // Records that a request has been made; displayDialInDialog uses this flag for its
                // next permanent-denial check.
                get<Settings>().hasRequestPermissionForPstn = true

                if (permissionsHelperV2.hasAllPermissions(permission)) {
                    currentChoiceIntent?.let { startActivitySafely(it) }
                } else {
                    // On refusal, pops this screen; if the back stack has nothing to pop, it falls
                    // back to the activity's back press.
                    with(findNavController()) {
                        if (!popBackStack()) callActivityOnBackPressed()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Items count as the same number when phone number and country code match; contents also
     * compare the label. Entries that share both phone number and country code are treated as one
     * item when diffing.
     */
    inner class PstnNumberDiffCallback : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        override fun areItemsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.phoneNumber == newItem.phoneNumber && oldItem.countryCode == newItem.countryCode
        }

        override fun areContentsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.phoneNumber == newItem.phoneNumber &&
                oldItem.countryCode == newItem.countryCode &&
                oldItem.label == newItem.label
        }
    }
}
