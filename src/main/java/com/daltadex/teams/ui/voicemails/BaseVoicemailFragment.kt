/*
 * Shows one kind of voicemail list in a Compose screen hosted inside a fragment layout, with the
 * kind and the empty-state title and description passed in by subclasses. onViewCreated builds the
 * cobranding colour helper, tells the activity-scoped VoicemailViewModel which type this screen
 * shows, and then renders ContentView from that type's live data. Each row builds its own
 * accessibility text and routes taps to a recover sheet in trash, or to a detail destination
 * otherwise; tapping the avatar opens a contact card. Voicemail notifications are turned off while
 * the screen is resumed and turned back on when it pauses.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.voicemails

import com.daltadex.scf.commonhead.models.ImageSize
import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getLabelColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/***  The base class to Show Voicemail list */

abstract class BaseVoicemailFragment(
    private val type: VoicemailType,
    private val emptyTitle: Int,
    private val emptyDescription: Int
) : Fragment(R.layout.fragment_compose_view) {
    /**
     * Assigned in onViewCreated before setContent runs, so composables that read it never see it
     * uninitialised; a lateinit read before that would throw.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    private val avatarViewModel: AvatarViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    /**
     * Taken from the activity scope, so other fragments in the same activity get this same
     * instance, which is why its calls here all pass type.
     */
    private val voicemailViewModel by activityViewModel<VoicemailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        // Runs before the composition below starts observing the live data for this type.
        voicemailViewModel.initType(type)
        // The !! throws if the inflated layout has no composeContent view.
        view.findViewById<ComposeView>(R.id.composeContent)!!.apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is torn
            // down when the view is destroyed, for example while the fragment sits on the back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // observeAsState starts as null, so nothing is drawn until the first list arrives;
                // an empty list still reaches ContentView and shows the empty page.
                voicemailViewModel.getVoicemailChangeLiveData(type)
                    .observeAsState().value?.let {
                        ContentView(it)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so notifications are off only while this screen is in the resumed
        // state.
        notificationManager.allowVmNotifications(false)
    }

    override fun onPause() {
        super.onPause()
        notificationManager.allowVmNotifications(true)
    }

    /**
     * Uses the cobranding accent while the fragment is attached and falls back to the theme
     * resource colour otherwise.
     */
    @Composable
    private fun getTextAccentColor() =
        if (isAdded) {
            Color(cobrandingColorsHelper.textAccentColor)
        } else {
            colorResource(id = R.color.theme_text_accent_normal_ldt)
        }

    /**
     * Shows the empty page when the list has no records; otherwise it shows a lazy list with one
     * row per record.
     */
    @Composable
    protected fun ContentView(voicemailList: List<VoicemailRecord>) {
        WebexTheme {
            if (voicemailList.isEmpty()) {
                EmptyVoiceMailPage()
            } else {
                LazyColumn {
                    // The trash header is a separate item, so it is not counted in the index or
                    // size passed to each row.
                    if (type == VoicemailType.TRASH) {
                        item { EmptyTrashVoiceMailItem() }
                    }
                    // index is zero-based over records only; for the third of five records a row
                    // gets position 2 and count 5.
                    itemsIndexed(voicemailList) { index, voicemailRecord ->
                        VoicemailItem(
                            avatarViewModel.getContactAvatar(voicemailRecord.sender.contactId, ImageSize.Small),
                            voicemailRecord,
                            index,
                            voicemailList.size
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one row: avatar, sender name with a subject or transcription line, then date, flag
     * icons and duration, and finally an unread dot. The whole row is clickable.
     */
    @Composable
    protected fun VoicemailItem(
        liveAvatar: LiveData<Avatar>,
        voicemailRecord: VoicemailRecord,
        position: Int,
        count: Int
    ) {
        // The row carries the merged content description; the children clear their own semantics.
        val voicemailRecordDescription = getContentDescription(
            voicemailRecord,
            position,
            count
        )
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    onClick = { onVoicemailClicked(voicemailRecord) }
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.conv_list_item_horizontal_spacing),
                    vertical = 10.dp
                )
                .semantics(mergeDescendants = true) {
                    // The children clear their semantics, so screen readers read only this single
                    // combined string.
                    contentDescription = voicemailRecordDescription
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar image
            AvatarImage(
                liveAvatar,
                Modifier
                    .size(dimensionResource(R.dimen.list_avatar_size))
            ) { gotoContactCard(voicemailRecord.sender.contactId) }

            // Sender name/subject
            Column(
                Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(
                        horizontal = dimensionResource(R.dimen.conv_list_item_horizontal_spacing),
                        vertical = 0.dp
                    )
            ) {
                // Read and unread rows show the same name; only unread ones get the bold Roboto
                // Medium style.
                if (voicemailRecord.isRead) {
                    WebexText.PrimaryText(
                        text = voicemailRecord.sender.displayName,
                        modifier = Modifier
                            .clearAndSetSemantics { }
                    )
                } else {
                    Text(
                        text = voicemailRecord.sender.displayName,
                        modifier = Modifier
                            .clearAndSetSemantics { },
                        style = TextStyle(
                            color = getLabelColors().labelPrimaryText,
                            fontSize = getFontSize(FontSize.LARGE),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(
                                Font(R.font.roboto_medium, FontWeight.Normal)
                            )
                        )
                    )
                }

                // The second line is left out when both fields are empty; when both are present,
                // the transcription is shown with its icon and the subject is hidden.
                if (voicemailRecord.subject.isNotEmpty()
                    || voicemailRecord.transcription.isNotEmpty()
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (voicemailRecord.transcription.isNotEmpty()) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_transcript_regular),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = getLabelColors().labelSecondaryText
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            WebexText.SecondaryText(
                                text = voicemailRecord.transcription,
                                modifier = Modifier.clearAndSetSemantics { },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        } else {
                            WebexText.SecondaryText(
                                text = voicemailRecord.subject,
                                modifier = Modifier.clearAndSetSemantics { },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            // Date/time/duration
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.End
            ) {
                // Uses the same date formatting as the accessibility text, so the spoken date
                // matches the shown one.
                WebexText.PrimaryText(
                    text = DateUtils.formatTimeToNumericDate(
                        LocalContext.current,
                        voicemailRecord.timeStamp
                    ).toString(),
                    fontSize = FontSize.SMALL,
                    modifier = Modifier.clearAndSetSemantics { }
                )

                // Flags appear in a fixed order: urgent, exclusive, secure. Each is followed by a
                // 4dp gap, and the duration comes last.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (voicemailRecord.isUrgent) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_circle_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = getLabelColors().labelErrorText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    if (voicemailRecord.isExclusive) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_private_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = getLabelColors().labelSecondaryText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    if (voicemailRecord.isSecure) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_secure_lock_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = getLabelColors().labelSecondaryText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    // duration is widened to Long before formatting, and the same call is used in
                    // getContentDescription.
                    WebexText.SecondaryText(
                        text = DateUtils.formatDuration(voicemailRecord.duration.toLong()),
                        modifier = Modifier.clearAndSetSemantics { },
                        fontSize = FontSize.SMALL
                    )
                }
            }

            Spacer(modifier = Modifier.size(10.dp))

            // Unread indicator
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (voicemailRecord.isRead) {
                            Color.Transparent
                        } else {
                            getTextAccentColor()
                        }
                    )
            )
        }
    }

    /**
     * Asks for confirmation first; emptyTrashVoicemail runs only from the positive button, and the
     * negative button has no listener of its own.
     */
    private fun emptyTrash() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.empty_trash)
            .setMessage(R.string.empty_trash_notice)
            .setPositiveButton(R.string.ok) { _, _ ->
                voicemailViewModel.emptyTrashVoicemail()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * In trash, a tap offers only a recover action. In other types, the tap opens a detail
     * destination chosen by the send/forward setting, and both choices pass the record id under
     * VOICEMAIL_RECORD_ID.
     */
    private fun onVoicemailClicked(voicemailRecord: VoicemailRecord) {
        if (type == VoicemailType.TRASH) {
            BottomActionSheetDialog.Builder(requireContext())
                .addItem(R.string.voicemail_recover)
                .setOnItemClickListener { _, actionId ->
                    if (actionId == R.string.voicemail_recover) {
                        voicemailViewModel.recoverVoicemail(voicemailRecord.recordId)
                    }
                }
                .show()
        } else {
            // The setting is read on every tap, so a change takes effect on the next tap without
            // rebuilding the list.
            if (getMobileSettingsViewModel().isSendForwardVoicemailEnabled()) {
                displayMasterDetailLayout(
                    R.id.nav_voicemail_detail,
                    bundleOf(
                        VOICEMAIL_RECORD_ID to voicemailRecord.recordId
                    )
                )
            } else {
                displayMasterDetailLayout(
                    R.id.nav_voicemail,
                    bundleOf(
                        VOICEMAIL_RECORD_ID to voicemailRecord.recordId
                    )
                )
            }
        }
    }

    /**
     * Header button shown only in the trash list; it opens the confirmation dialog instead of
     * deleting right away.
     */
    @Composable
    protected fun EmptyTrashVoiceMailItem() {
        WebexButton.SecondaryButton(
            onClick = { emptyTrash() },
            text = stringResource(R.string.empty_trash),
            modifier = Modifier.padding(10.dp).fillMaxWidth().widthIn(60.dp)
        )
    }

    /**
     * Centred placeholder with an image, a title and a description, using the string resources
     * supplied by the subclass constructor.
     */
    @Composable
    protected fun EmptyVoiceMailPage() {
        Column(
            modifier = Modifier
                .fillMaxSize().padding(horizontal = 32.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(
                    id = R.drawable.ic_call_voicemail_192_cobalt_lime
                ),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )

            Spacer(modifier = Modifier.size(32.dp))

            //Title
            WebexText.PrimaryText(text = stringResource(emptyTitle))
            Spacer(modifier = Modifier.size(12.dp))

            //Description text
            WebexText.SecondaryText(
                text = stringResource(emptyDescription),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(32.dp))

        }
    }

    /**
     * Builds the spoken text for one row by filling the voicemail_list_acc_message format string.
     * It is composable only because it reads LocalContext.
     */
    @Composable
    private fun getContentDescription(
        record: VoicemailRecord,
        position: Int,
        count: Int
    ): String {
        val context = LocalContext.current
        // Only UNREAD and INBOX get a list label; every other type, trash among them, passes an
        // empty string.
        val cardType = when (type) {
            VoicemailType.UNREAD -> context.getString(R.string.voicemail_unread)
            VoicemailType.INBOX -> context.getString(R.string.voicemail_inbox)
            else -> ""
        }

        // Each flag becomes its label when set and an empty string otherwise, so the format string
        // always gets the same number of arguments.
        val isUrgent = if (record.isUrgent) {
            context.getString(R.string.voicemail_urgent)
        } else {
            ""
        }

        val isExclusive = if (record.isExclusive) {
            context.getString(R.string.voicemail_exclusive)
        } else {
            ""
        }

        val isSecure = if (record.isSecure) {
            context.getString(R.string.voicemail_secure)
        } else {
            ""
        }

        val timeStamp = DateUtils.formatTimeToNumericDate(context, record.timeStamp)
        val timeDuration = DateUtils.formatDuration(record.duration.toLong())

        // Eleven arguments are passed, and their order must match the placeholders in the
        // resource. position is made one-based, so the first of four rows reads as 1 of 4.
        return context.getString(
            R.string.voicemail_list_acc_message,
            cardType,
            record.sender.displayName,
            record.subject,
            timeStamp,
            isUrgent,
            isExclusive,
            isSecure,
            timeDuration,
            position + 1,
            count,
            record.transcription
        )
    }

    /**
     * Does nothing for an empty id or one that fails the UUID check. Otherwise, on a single pane
     * it navigates to the contacts destination with participantId, and on dual pane it shows the
     * contact card as a dialog over the activity.
     */
    private fun gotoContactCard(contactId: String) {
        if (contactId.isNotEmpty() && !contactId.isInvalidUuid()) {
            if (!OSUtils.isDualPane(context)) {
                displayMasterDetailLayout(
                    R.id.nav_contacts,
                    bundleOf(
                        "participantId" to contactId
                    ),
                    R.navigation.nav_voicemail_detail
                )
            } else {
                // The tag names the dialog in the activity's fragment manager, where it is shown
                // as a separate dialog fragment.
                ContactCardFragment.newInstance(contactId, true).show(
                    requireActivity().supportFragmentManager,
                    "CONTACT_CARD_DIALOG_FRAGMENT"
                )
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the record id is passed to both voicemail detail destinations.
         */
        const val VOICEMAIL_RECORD_ID = "recordId"
    }
}
