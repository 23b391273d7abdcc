/*
 * A full-screen dialog lets the user rename a call participant. It reads the call and contact ids
 * from its arguments, hands them to a Koin-provided view model, and hosts a Compose text field
 * inside a view-binding layout. Each edit goes through updateName, which stores the text in the
 * view model's editName and turns the toolbar's save item on or off. Saving passes editName to
 * setAliasName and closes the screen, and a needDismiss emission from the view model closes it
 * too. editName is written to the saved state and restored in onCreate after initialize.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DisplayItemType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallEditParticipantNameBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallEditParticipantNameFragment : FullScreenDialogFragment() {
    companion object {
        const val CALL_ID = "callId"
        const val CONTACT_ID = "contactId"
        const val DIALOG_TAG = "call_edit_fragment"
        private const val EDIT_NAME = "editName"
        /**
         * Packs both ids into the arguments bundle, where onCreate reads them back under the same
         * keys.
         */
        fun newInstance(callId: String, contactId: String): CallEditParticipantNameFragment {
            val args = Bundle().apply {
                putString(CALL_ID, callId)
                putString(CONTACT_ID, contactId)
            }
            return CallEditParticipantNameFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var callId: String
    private lateinit var contactId: String
    private lateinit var binding: FragmentCallEditParticipantNameBinding
    private val callEditParticipantNameViewModel: CallEditParticipantNameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an argument is missing, the id becomes an empty string instead of leaving the
        // lateinit unset, so initialize then receives "".
        callId = arguments?.getString(CALL_ID) ?: ""
        contactId = arguments?.getString(CONTACT_ID) ?: ""
        // Initialize on every creation, because the ViewModel may be new after the process was
        // recreated. The name the user has already edited is then restored from the saved state.
        callEditParticipantNameViewModel.initialize(callId, contactId)
        // On a first creation savedInstanceState is null, so editName keeps the value the view
        // model holds after initialize.
        savedInstanceState?.getString(EDIT_NAME)?.let {
            callEditParticipantNameViewModel.editName = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the value onCreate restores, so the typed text survives recreation.
        outState.putString(EDIT_NAME, callEditParticipantNameViewModel.editName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Show the keyboard so the name can be edited right away
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding = FragmentCallEditParticipantNameBinding.inflate(inflater, container, false)
        setupViews()
        subscribeUI()
        return binding.root
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            // showsDialog tells whether the fragment is shown as a dialog or as a navigation
            // destination, and each case needs its own way to close.
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.toolbar.title = callEditParticipantNameViewModel.getDisplayItemString(DisplayItemType.ContentTitle)
        binding.toolbar.inflateMenu(R.menu.call_edit_menu)
        // Only the save item is handled here; returning false leaves any other menu id to default
        // handling.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    actionSave()
                    true
                }

                else -> false
            }
        }

        binding.editInputName.apply {
            // The composition is disposed with the view lifecycle, which matches the binding being
            // rebuilt in each onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme {
                    Column(
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp)
                    ) {
                        // Seeded once from editName, so restored text shows up in the field.
                        // remember keeps the cursor and selection across recompositions, while the
                        // view model holds only the string.
                        var textState by remember {
                            mutableStateOf(TextFieldValue(callEditParticipantNameViewModel.editName))
                        }
                        // Both typing and clearing go through updateName, so the save item reacts
                        // the same way to either.
                        WebexEditText.PrimaryEditText(
                            modifier = Modifier.fillMaxWidth(),
                            value = textState,
                            onValueChange = {
                                textState = it
                                updateName(it.text)
                            },
                            onClear = {
                                textState = TextFieldValue("")
                                updateName(textState.text)
                            },
                            singleLine = true,
                            hintText = callEditParticipantNameViewModel.getDisplayItemString(DisplayItemType.PlaceHolder),
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                if (!StringUtil.isBlank(callEditParticipantNameViewModel.editName)) {
                                    // Done saves only when editName is not blank. A blank name
                                    // leaves the screen open and stores nothing.
                                    actionSave()
                                }
                            }),
                            trailingText = callEditParticipantNameViewModel.getSuffix() ?: "",
                            trailingIconContentDesc = stringResource(id = R.string.accessibility_onboarding_clear_field)
                        )
                    }
                }
            }
        }
    }

    // Stores the edited name and enables the save action only for a valid, non-blank name
    internal fun updateName(name: String) {
        callEditParticipantNameViewModel.editName = name
        // For "   " this is true, so save is disabled. For "abc" it is false, and save is enabled
        // only if isNameValid("abc") returns true.
        val isBlank = StringUtil.isBlank(name)
        if (isBlank) {
            // postValue reaches the observer in subscribeUI later, while the next line disables
            // the item at once.
            callEditParticipantNameViewModel.nameValid.postValue(false)
            binding.toolbar.menu.findItem(R.id.save).isEnabled = false
        } else {
            binding.toolbar.menu.findItem(R.id.save)
                .isEnabled = callEditParticipantNameViewModel.isNameValid(name)
        }
    }

    private fun subscribeUI() {
        // Keeps the save item in step with nameValid whenever it changes, whether the change comes
        // from updateName or from the view model.
        callEditParticipantNameViewModel.nameValid.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.save).apply {
                isEnabled = it
            }
        }
        // Any emission closes the screen, whatever value it carries.
        callEditParticipantNameViewModel.needDismiss.observe(viewLifecycleOwner) {
            popBackStack()
        }
    }

    internal fun actionSave() {
        // Saves editName rather than reading the field, which stays equal because every change
        // passes through updateName.
        callEditParticipantNameViewModel.setAliasName(callEditParticipantNameViewModel.editName)
        popBackStack()
    }
}
