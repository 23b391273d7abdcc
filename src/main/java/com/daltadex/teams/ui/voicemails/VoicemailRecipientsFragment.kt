/*
 * Shows the recipients of one voicemail in a Compose screen hosted by a fragment. The record id
 * comes from the fragment arguments and is passed to the detail view model in onCreate, before any
 * view is built. onCreateView then draws a toolbar and one row per recipient from that view model,
 * and each row asks the avatar view model for a small avatar by contact id. Once the view exists,
 * the fragment watches the voicemail detail and closes the whole activity when the record is in
 * the deleted folder.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.VoicemailUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoicemailRecipientsFragment : BaseFragment() {

    /**
     * Scoped to this fragment through the view model store, while the avatar view model below is
     * resolved by plain injection and is not tied to this fragment's view model store.
     */
    private val voicemailViewModel: VoicemailDetailViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments are missing or hold no "recordId" entry, setId is never called and
        // the view model keeps whatever id it already had.
        arguments?.getString("recordId")?.let {
            voicemailViewModel.setId(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                setViewCompositionStrategy(
                    ViewCompositionStrategy
                        .DisposeOnViewTreeLifecycleDestroyed
                )
                // The recipients are read from the view model when this content composes and are
                // passed down as a plain list.
                WebexTeamsTheme(toolkitThemeType) { ContentView(voicemailViewModel.recipients) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one here and no old observer is left behind.
        voicemailViewModel.voicemailDetail.observe(viewLifecycleOwner) {
            if (it.record.folderType == VoicemailMessageFolderType.Deleted) {
                // The activity is finished, not just this fragment, so the screen does not stay
                // open on a deleted record.
                requireActivity().finish()
            }
        }
    }

    @Composable
    private fun ContentView(recipients: List<VoicemailContact>) {
        WebexTheme {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Toolbar is an extension on the fragment, so the receiver must be named
                // explicitly inside the composable lambdas.
                this@VoicemailRecipientsFragment.Toolbar(
                    titleId = R.string.voicemail_recipients
                )

                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(recipients) {
                        // Each recipient gets its own avatar LiveData looked up by contactId at
                        // small size, and the lookup runs again whenever this item recomposes.
                        ItemView(
                            avatarViewModel.getContactAvatar(
                                it.contactId, ImageSize.Small
                            ),
                            it
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ItemView(liveAvatar: LiveData<Avatar>, recipients: VoicemailContact) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AvatarImage(
                liveAvatar,
                modifier = Modifier.size(40.dp),
            )
            Spacer(modifier = Modifier.size(16.dp))
            WebexText.PrimaryText(
                text = VoicemailUtils.getDisplayString(LocalContext.current, recipients)
            )
        }
    }


    @Composable
    fun ListPreview() {
        val avatar = Avatar()
        avatar.displayType = DisplayType.DefaultAvatar
        avatar.presence = PresenceState.Active
        val flowLiveAvatar = MutableLiveData(avatar)
        val recipients = listOf<VoicemailContact>(
            VoicemailContact().apply {
                contactId = "1111111111"
                displayName ="Alice Example"
            },
            VoicemailContact().apply {
                contactId = "1111111222"
                displayName = "Bob Sample"
            },
            VoicemailContact().apply {
                contactId ="1111111111"
                displayName = "Carol"
            },
            VoicemailContact().apply {
                contactId ="1111111111"
                displayName = "dave tester"
            }
        )
        WebexTheme(themeType = ThemeType.DARK) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                this@VoicemailRecipientsFragment.Toolbar(
                    titleId = R.string.voicemail_recipients
                )

                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(recipients) {
                        ItemView(flowLiveAvatar, it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only logs the event; the composition itself is released by the strategy set in
        // onCreateView.
        TeamsLogger.debug("Voicemail", "onDestroyView")
    }
}
