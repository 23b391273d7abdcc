/*
 * Shows one phone-number entry screen that either adds a call-forward number or sets an alternate
 * callback number, with the mode chosen from the navigation arguments. onCreateView reads those
 * arguments into flags before building the toolbar and wiring the UI, and onViewCreated later
 * picks the toolbar title from the same flags. Save checks the input and stores it through the
 * activity-scoped CallPreferencesViewModel. Cancel, save and every rejected save leave the screen
 * through navigateBack.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAddCallForwardNumberBinding
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallSettingsAddNumberFragment : BaseTabFragment() {
    lateinit var binding: FragmentAddCallForwardNumberBinding

    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    /**
     * Exactly one of these flags is set when arguments exist: any type other than
     * ADD_FORWARD_NUMBER, including ADD_DVO_NUMBER, selects alternate mode.
     */
    private var addForwardNumber: Boolean = false
    private var addAlternateNumber: Boolean = false
    /**
     * Prefill value from the arguments; subscribeUI copies it into the edit text only when it is
     * not empty.
     */
    private var number: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddCallForwardNumberBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // With no arguments both flags stay false, so every later branch treats the screen as
        // alternate-number mode.
        arguments?.let { bundle ->

            if (CallSettingsAddNumberFragmentArgs.fromBundle(bundle).type == ADD_FORWARD_NUMBER) addForwardNumber =
                true
            else addAlternateNumber = true
            number = CallSettingsAddNumberFragmentArgs.fromBundle(bundle).number.toString()
        }

        // The toolbar must be injected before subscribeUI, which finds the cancel and save buttons
        // inside getViewWithTeamsToolbar().
        injectToolbar(inflater, binding.root)
        subscribeUI()
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withChildLayout(R.layout.toolbar_call_forward)
            .withDrawerLayout(activity?.findViewById<DrawerLayout>(R.id.drawer_layout)!!)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view lives in the toolbar_call_forward child layout set in buildToolbar.
        val title = getToolbarBinding().root.findViewById<TextView>(R.id.add_number_title)!!
        val titleRes = if (addForwardNumber) R.string.call_settings_call_forward_to_add_number else R.string.call_settings_add_alternate_number
        title.text = getString(titleRes)
    }


    private fun subscribeUI() {
        if (addForwardNumber) {
            binding.addNumberLayouthint.text = getString(R.string.add_call_forward_number_hint)
            binding.addNumberLayout.hint = getString(R.string.enter_phone_number)
        } else {
            binding.addNumberLayouthint.text = getString(R.string.add_call_alternate_number_hint)
            binding.addNumberLayout.hint = getString(R.string.add_phone_number)
        }
        if (number.isNotEmpty()) {
            binding.addNumberEditText.setText(number)
        }

        val cancel = getViewWithTeamsToolbar().findViewById<TintableImageButton>(R.id.cancel_add_number)!!
        cancel.setOnClickListener {
            navigateBack()
        }

        val save = getViewWithTeamsToolbar().findViewById<TintableImageButton>(R.id.save_add_number)!!
        // Input is trimmed before the emptiness check, so whitespace-only text such as "  "
        // becomes "" and leaves Save disabled.
        save.isEnabled = !TextUtils.isEmpty(binding.addNumberEditText.text?.trim().toString())
        // Recomputes the same trimmed-emptiness rule after every edit, so Save tracks the field's
        // current content.
        binding.addNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                save.isEnabled = !TextUtils.isEmpty(binding.addNumberEditText.text?.trim().toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        save.setOnClickListener {
            if (addForwardNumber) {
                val list = arrayListOf<String>()
                // This local shadows the prefill field and may be replaced by the normalized form
                // below.
                var number = binding.addNumberEditText.text?.trim().toString()
                // With BroadWorks calling, the input is normalized by the view model, and a result
                // of type None means it was rejected, so the error dialog is shown and the screen
                // closes without saving.
                if (callPreferencesViewModel.isBroadWorksCallingEnabled) {
                    val validCallForwardInfo = callPreferencesViewModel.getValidCallForwardInfoFromUserInput(number)
                    if (validCallForwardInfo.type == CallForwardType.None) {
                        showInvalidNumberDialog()
                        navigateBack()
                        return@setOnClickListener
                    }

                    // Duplicates are checked against the locally stored forward numbers using the
                    // normalized number, so differently formatted input for a stored number is
                    // still caught.
                    val localForwardNumber = callPreferencesViewModel.extractLocalForwardNumbers()
                    if (localForwardNumber.contains(validCallForwardInfo.number.toString())) {
                        showDuplicatedNumberDialog()
                        navigateBack()
                        return@setOnClickListener
                    }
                    number = validCallForwardInfo.number.toString()
                }

                if (list.contains(number)) {
                    showDuplicatedNumberDialog()
                    navigateBack()
                    return@setOnClickListener
                }
                // The list passed to saveCallForwardNumber holds only this one entered number.
                list.add(number)
                callPreferencesViewModel.saveCallForwardNumber(list)
            } else {
                // Alternate mode does no validation here and stores the trimmed text as an Alter
                // callback number.
                callPreferencesViewModel.setDVOCallbackNumber(
                    binding.addNumberEditText.text?.trim().toString(),
                    DVOCallBackNumberType.Alter
                )
            }
            // Reached only after a save call, since every rejected path returns early.
            navigateBack()
        }

    }

    private fun showInvalidNumberDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(R.string.add_phone_number_failed)
            .setMessage(R.string.phone_number_not_valid)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun showDuplicatedNumberDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(R.string.add_phone_number_failed)
            .setMessage(R.string.phone_number_duplicated)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Hides the keyboard first, then pops the navigation back stack, and falls back to the
     * activity's back handling when there is nothing to pop.
     */
    private fun navigateBack() {
        UIUtils.hideSoftKeyboard(requireActivity())
        if (!findNavController().popBackStack()) {
            callActivityOnBackPressed()
        }
    }

    companion object {
        /**
         * Values compared with the navigation argument's type; only ADD_FORWARD_NUMBER is matched
         * explicitly.
         */
        const val ADD_FORWARD_NUMBER = "Forward"
        const val ADD_DVO_NUMBER = "DVO"
    }
}
