/*
 * Shows a call pickup screen with up to three ways to pick up a call: a plain pickup button, an
 * other-group pickup button, and a text field with its own group-or-direct pickup button. Data
 * flows one way from the view model's LiveData into the views. callPickupInfoData sets titles,
 * enabled states and which sections are visible, while pickupErrorInfoData shows or hides an error
 * line. The alert event opens a dialog whose positive button retries the pickup with the alert's
 * action info. Button clicks go back to the view model. The group button's enabled state depends
 * on both the latest CallPickupInfo and the current text, so it is recomputed on every data update
 * and on every keystroke.
 */
package com.daltadex.teams.ui.calls.callpickup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupActionInfo
import com.daltadex.scf.commonhead.models.CallPickupButtonInfo
import com.daltadex.scf.commonhead.models.CallPickupInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallPickupBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallPickupFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCallPickupBinding
    private val callPickupViewModel: CallPickupViewModel by viewModel()
    /**
     * Built lazily with this fragment, so it is first created by the initialize call in
     * onCreateView.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallPickupBinding.inflate(inflater, container, false)
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard opens.
        // onDestroyView makes the matching window call when the view goes away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.callPickUpButton.setOnClickListener(this)
        binding.otherPickupButton.setOnClickListener(this)
        binding.groupPickupButton.setOnClickListener(this)
        // Enable the group pickup button only while the input is not blank
        binding.groupPickupEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is the last value the view model published. Before the first emission it is
                // null, and the button keeps whatever state the layout gave it.
                val callPickupInfo = callPickupViewModel.callPickupInfoData.value
                if (callPickupInfo != null) {
                    updateGroupPickupButton(callPickupInfo)
                }
            }

        })

        joinMeetingHelper.initialize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three observers are bound to viewLifecycleOwner, so they stop with the view and
        // never touch a binding from a destroyed view.
        callPickupViewModel.callPickupInfoData.observe(
            viewLifecycleOwner
        ) { callPickupInfo: CallPickupInfo -> setupViews(callPickupInfo) }
        callPickupViewModel.pickupErrorInfoData.observe(viewLifecycleOwner) { info: CallPickupErrorInfo ->
            TeamsLogger.debug("Calling", "should show error message: " + info.isVisible + " error info: " + info.info)
            binding.callPickUpErrorMessage.text = info.info
            binding.callPickUpErrorMessage.visibility =
                if (info.isVisible) View.VISIBLE else View.GONE
        }
        callPickupViewModel.getshowAlertEvent().observe(
            viewLifecycleOwner
        ) { info: ActiveSparkCallAlertInfo -> showEndActiveLocusCallAlert(info) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = requireActivity().window
        window?.setSoftInputModeToAllowWindowResize()
    }

    override fun onClick(v: View) {
        // Clicks that come too soon after the previous one are dropped, so a double tap does not
        // start two pickup requests.
        if (UIUtils.isClickTooFast()) {
            return
        }
        when (v.id) {
            R.id.call_pick_up_button -> callPickupViewModel!!.callPickup()
            R.id.other_pickup_button -> callPickupViewModel!!.otherGroupCallPickup()
            R.id.group_pickup_button -> {
                callPickupViewModel!!.groupOrDirectCallPickup(binding.groupPickupEditText.getText().toString())
                // The field is cleared only after its text has been passed on. Clearing fires
                // onTextChanged, which disables the group button again because the text is now
                // blank.
                binding.groupPickupEditText.text.clear()
            }
            else -> {
            }
        }
    }

    /**
     * Runs on every callPickupInfoData emission and reapplies all titles, enabled states and
     * visibilities, so no state from the previous emission carries over.
     */
    private fun setupViews(callPickupInfo: CallPickupInfo) {
        TeamsLogger.debug(
            "Calling",
            "isCallPickupSectionShown: " + callPickupInfo.isCallPickupSectionShown
                    + " isOtherGroupCallPickupSectionShown: " + callPickupInfo.isOtherGroupCallPickupSectionShown
                    + " isGroupOrDirectCallPickupSectionShown: " + callPickupInfo.isGroupOrDirectCallPickupSectionShown
        )
        updateCallPickupButton(callPickupInfo.callPickupButtonInfo)
        updateOtherPickupButton(callPickupInfo.otherGroupCallPickupButtonInfo)
        updateGroupPickupSection(callPickupInfo)
        updateLayout(
            callPickupInfo.isCallPickupSectionShown,
            callPickupInfo.isOtherGroupCallPickupSectionShown,
            callPickupInfo.isGroupOrDirectCallPickupSectionShown
        )
    }

    private fun updateLayout(
        isCallPickupSectionShown: Boolean,
        isOtherGroupCallPickupSectionShown: Boolean,
        isGroupOrDirectCallPickupSectionShown: Boolean
    ) {
        binding.callPickUpButton.visibility =
            if (isCallPickupSectionShown) View.VISIBLE else View.GONE
        binding.otherPickupButton.visibility =
            if (isOtherGroupCallPickupSectionShown) View.VISIBLE else View.GONE
        binding.groupPickup.visibility =
            if (isGroupOrDirectCallPickupSectionShown) View.VISIBLE else View.GONE
        // The image fills the screen only when plain pickup is the only section. For example,
        // flags (true, false, false) make it VISIBLE, while (true, true, false) or (false, false,
        // false) make it GONE.
        binding.callPickupImage.visibility =
            if (isCallPickupSectionShown && !isOtherGroupCallPickupSectionShown && !isGroupOrDirectCallPickupSectionShown) View.VISIBLE else View.GONE
    }

    private fun updateCallPickupButton(callPickupButtonInfo: CallPickupButtonInfo) {
        binding.callPickUpButton.text = callPickupButtonInfo.title
        binding.callPickUpButton.isEnabled = callPickupButtonInfo.enable
    }

    private fun updateOtherPickupButton(callPickupButtonInfo: CallPickupButtonInfo) {
        binding.otherPickupButton.text = callPickupButtonInfo.title
        binding.otherPickupButton.isEnabled = callPickupButtonInfo.enable
    }

    private fun updateGroupPickupSection(callPickupInfo: CallPickupInfo) {
        updateGroupPickupButton(callPickupInfo)
        binding.groupPickupTag.text = callPickupInfo.groupOrDirectCallPickupLabelTitle
        binding.groupPickupEditText.hint = callPickupInfo.groupOrDirectCallPickupTextFieldPlaceHolderString
    }

    /**
     * Both conditions must hold: the view model enables the button and the field is not blank. For
     * example, enable = true with the text "  " leaves the button disabled, because isBlank counts
     * whitespace-only text as blank.
     */
    private fun updateGroupPickupButton(callPickupInfo: CallPickupInfo) {
        var enable = false
        if (callPickupInfo.groupOrDirectCallPickupButtonInfo.enable) {
            enable = !binding.groupPickupEditText.text.isBlank()
        }
        binding.groupPickupButton.isEnabled = enable
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, only by its buttons. The negative
     * button has no listener, so it just closes the dialog. The positive button passes the alert's
     * action info to callPickupWithActionInfo.
     */
    private fun showEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        WebexAlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(alertInfo.title)
            .setMessage(alertInfo.message)
            .setPositiveButton(
                alertInfo.endCallAndPickupActionTitle
            ) { _, _ ->
                val actionInfo: CallPickupActionInfo = alertInfo.actionInfo
                callPickupViewModel.callPickupWithActionInfo(actionInfo)
            }
            .setNegativeButton(alertInfo.ignoreActionTitle, null)
            .create()
            .show()
    }
}
