/*
 * Hosts a Compose contact search screen where the user picks voicemail recipients, with arguments
 * that set a showFragmentAsDialog flag. newInstance stores the recipients already chosen in the
 * arguments. onCreateView seeds the view model with them and then drops that argument. The
 * screen's add and remove callbacks edit the view model's selection. Confirming posts the chosen
 * list to the parent fragment manager as a fragment result, then pops this fragment.
 */
package com.daltadex.teams.ui.voicemails.forward

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoicemailSearchFragment : BaseFragment() {

    private val voicemailSearchViewModel: VoicemailSearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    companion object {

        const val TAG = "voicemail_search_fragment_tag"

        const val RECIPIENTS = "recipients"

        fun newInstance(recipients: List<VoicemailRecordingContact>): VoicemailSearchFragment =
            VoicemailSearchFragment().apply {
                arguments = Bundle().apply {
                    // Bundle only accepts an ArrayList here, so any List is copied into one.
                    putParcelableArrayList(RECIPIENTS, ArrayList(recipients))
                    putBoolean("showFragmentAsDialog", true)
                }
            }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The typed getter exists only from API 33, so older versions fall back to the deprecated
        // untyped one, hence the suppression. A missing bundle or key yields an empty list, which
        // seeds nothing.
        val preSelectedParticipants: List<VoicemailRecordingContact> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    RECIPIENTS,
                    VoicemailRecordingContact::class.java
                ) ?: emptyList()
            } else {
                arguments?.getParcelableArrayList(RECIPIENTS) ?: emptyList()
            }

        // Add pre-selected participants to the selected list.
        voicemailSearchViewModel.addRecipients(preSelectedParticipants)

        // Removing the key means a later onCreateView on this instance finds nothing to seed, so
        // the user's edits are not overwritten by the original recipients.
        arguments?.remove(RECIPIENTS)

        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                WebexTeamsTheme(toolkitThemeType) {
                    AddSearchVoicemailContactScreen(
                        avatarViewModel,
                        voicemailSearchViewModel,
                        { voicemailSearchViewModel.addRecipient(it) },
                        { voicemailSearchViewModel.removeRecipient(it) },
                        { popBackStack() },
                        { onAddedButtonClicked(it) }
                    ) {
                        handleNavigateUp()
                    }
                }
            }
        }
    }

    private fun onAddedButtonClicked(recipients: List<VoicemailRecordingContact>) {
        // The parent must listen on this exact request key and read the list under the bundle key
        // below.
        parentFragmentManager.setFragmentResult(
            "voicemail_search_fragment_key",
            Bundle().apply {
                putParcelableArrayList("added_recipients_bundle_key", ArrayList(recipients))
            }
        )
        popBackStack()
    }
}
