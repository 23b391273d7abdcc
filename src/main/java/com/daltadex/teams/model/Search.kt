/*
 * Wraps one search result for a list row, turning the QueryResult into view visibility flags,
 * icons, highlighted text, accessibility strings and identifiers. Which search page the row sits
 * on (people, spaces, messages, files or devices) decides what most methods return. Most methods
 * read only queryResult and the page type, both fixed at construction. A few defer to
 * SearchViewModel for forward or share mode, the one-on-one space id, call info and phone numbers,
 * or to AvatarViewModel for avatars and presence. Text getters return LiveData so rows can observe
 * values that arrive later, such as presence, and isShowMessages is derived from getMessage, so
 * the two stay in step.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryContentType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchFragment.SearchListPageTypes
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ImageUtils
import java.util.UUID

/**
 * Holds the page type and result for the row's whole life, so a row moved to another page or
 * result needs a new instance.
 */
class Search(val context: Context,
             private val searchViewModel: SearchViewModel,
             val avatarViewModel: AvatarViewModel,
             private val searchListPageTypes: SearchListPageTypes,
             val queryResult: QueryResult) {

    /**
     * Files and devices get INVISIBLE rather than GONE, so the avatar slot still takes up layout
     * space next to their own icons.
     */
    fun isShowAvatar(): Int {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchListPageTypes.SEARCH_LIST_MESSAGES -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Only the files page shows the file-type icon; on every other page it takes no space.
     */
    fun isShowFileIcon(): Int {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_FILES -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Only the devices page shows the device image; elsewhere it is GONE.
     */
    fun isShowDeviceIcon(): Int {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_DEVICES -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The result's team-space flag is honoured only on the spaces page; every other page reports
     * false.
     */
    fun isTeamSpace(): Boolean {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_SPACES -> queryResult.isTeamSpace
            else -> false
        }
    }

    /**
     * The image resource comes from the result's device image type; if ImageUtils.getDrawable
     * returns null, the !! throws.
     */
    fun getDeviceIcon(): Drawable {
        val resId = DeviceProductInfo.getDeviceImageResource(queryResult.deviceImageType)
        return ImageUtils.getDrawable(context, resId)!!
    }

    /**
     * Outside the files page, or for a content type with no case here, the generic document icon
     * is used.
     */
    fun getFileIcon(): Drawable {
        val fileIconResId = when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_FILES ->
                when (queryResult.contentType) {
                    QueryContentType.PdfFile -> R.drawable.ic_file_pdf_light
                    QueryContentType.TextFile -> R.drawable.ic_file_text_light
                    QueryContentType.AudioFile -> R.drawable.ic_file_audio_light
                    QueryContentType.ImageFile -> R.drawable.ic_file_image_light
                    QueryContentType.VideoFile -> R.drawable.ic_file_video_light
                    QueryContentType.ZipFile -> R.drawable.ic_file_zip_light
                    QueryContentType.SpreadSheetFile -> R.drawable.ic_file_spreadsheet_light
                    QueryContentType.PptFile -> R.drawable.ic_file_powerpoint_light
                    else -> R.drawable.ic_document_light
                }
            else ->
                R.drawable.ic_document_light
        }
        return ImageUtils.getDrawable(context, fileIconResId)!!
    }

    /**
     * An empty message hides the row's second line, for example on the devices page or for a blank
     * team name in forward or share mode. Each call builds a fresh chain through getMessage.
     */
    fun isShowMessages() : LiveData<Int> {
        return getMessage().map {
            if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * People and spaces results pass on the result's joined flag; messages, files and devices
     * always report false.
     */
    fun isSpaceJoined(): Boolean {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_SPACES -> queryResult.isSpaceJoined
            else -> false
        }
    }

    /**
     * Also decides whether getContentDescription reads out the timestamp.
     */
    fun isShowTimestamp(): Int {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Audio call icon visibility; the rules live in shouldShowCallingIcon.
     */
    fun isShowCallIcon(): Int {
        return if (shouldShowCallingIcon(MediaMode.AUDIO)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Video call icon visibility; the rules live in shouldShowCallingIcon.
     */
    fun isShowVideoCallIcon(): Int {
        return if (shouldShowCallingIcon(MediaMode.VIDEO)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private enum class MediaMode {
        AUDIO, VIDEO
    }

    /**
     * Forwarding or sharing to a space hides both call buttons. Otherwise a button needs both the
     * result's enabled flag and a matching action, so an enabled button with no call action stays
     * hidden.
     */
    private fun shouldShowCallingIcon(mediaMode: MediaMode): Boolean {
        val isSpaceSearchForForwardMessageOrShareMessage =
                (searchViewModel.isSpaceSearchForForwardMessage()
                        || searchViewModel.isSpaceSearchForSharing())

        if (isSpaceSearchForForwardMessageOrShareMessage) {
            return false
        }

        return when (mediaMode) {
            MediaMode.AUDIO -> {
                queryResult.audioButtonEnabled && hasAudioCallCap(queryResult)
            }
            MediaMode.VIDEO -> {
                queryResult.videoButtonEnabled && hasVideoCallCap(queryResult)
            }
        }
    }

    /**
     * Only the AudioCall action counts as audio capability.
     */
    private fun hasAudioCallCap(queryResult: QueryResult): Boolean {
        return queryResult.queryResultActions.contains(QueryResultAction.AudioCall)
    }

    /**
     * Either a plain Call or a DeviceCall action counts as video capability.
     */
    private fun hasVideoCallCap(queryResult: QueryResult): Boolean {
        return queryResult.queryResultActions.contains(QueryResultAction.Call)
                || queryResult.queryResultActions.contains(QueryResultAction.DeviceCall)
    }

    /**
     * Spaces get the group call icon; people and the other pages get the handset.
     */
    fun getCallIcon(): Drawable {
        val callIconResId = when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_SPACES -> R.drawable.ic_group_calls
            else -> R.drawable.ic_handset_regular
        }
        return ImageUtils.getDrawable(context, callIconResId)!!
    }

    /**
     * A DeviceCall action wins over the page type, so even a spaces result with DeviceCall shows
     * the device call icon instead of the group icon.
     */
    fun getVideoCallIcon(): Drawable {
        val videoCallIconResId = if (queryResult.queryResultActions.contains(QueryResultAction.DeviceCall)) {
            R.drawable.ic_device_call_24
        } else {
            when (searchListPageTypes) {
                SearchListPageTypes.SEARCH_LIST_SPACES -> R.drawable.ic_group_calls
                else -> R.drawable.ic_camera_regular
            }
        }
        return ImageUtils.getDrawable(context, videoCallIconResId)!!
    }

    /**
     * Messages, files and devices get an empty description, as they have no labelled call button
     * here.
     */
    fun getCallIconContentDescription(): String {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE -> context.getString(
                    R.string.accessibility_people_search_result_audio_call
            )
            SearchListPageTypes.SEARCH_LIST_SPACES -> context.getString(R.string.join_space)
            else -> ""
        }
    }

    /**
     * People and messages show the contact's small avatar by participant id. Spaces, files and
     * devices show the conversation avatar, which getSpaceId resolves to the result's
     * conversationId.
     */
    fun getSearchAvatar(): LiveData<Avatar> {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_MESSAGES -> {
                avatarViewModel.getContactAvatarByUuid(queryResult.participantId, ImageSize.Small)
            }
            else -> {
                avatarViewModel.getConversationAvatarByUuid(
                        getSpaceId()
                )
            }
        }
    }

    /**
     * Marks the user's original query inside the primary display text, using HtmlUtils' highlight
     * extension brought into scope by with.
     */
    fun getSpaceTitle(): Spanned {
        return with(HtmlUtils) {
            queryResult.primaryDisplayInfo.highlight(queryResult.origUserInput)
        }
    }

    /**
     * Builds the row's second line. Messages and files get the sender's first name with bold hits,
     * people get live presence, spaces get a team or public label, and devices get empty text.
     */
    fun getMessage(): LiveData<Spanned> {
        // Computed for every page, though only the messages and files branch uses it.
        val senderDisplayName = NameUtils.getFirstName(queryResult.senderDisplayName)
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES -> {

                // Both names hold the same string, so indices converted on one are valid in the
                // span built from the other.
                val secondaryDisplayInfo = queryResult.secondaryDisplayInfo
                val messageText = queryResult.secondaryDisplayInfo

                // The sender's first name followed by the separator resource, placed ahead of any
                // file name and the message.
                val preFix = senderDisplayName + context.getString(R.string.sender_message_separator)
                val span = SpannableString(messageText)

                // On the files page the file name sits on its own line between the sender prefix
                // and the message text.
                val files = when (searchListPageTypes) {
                    SearchListPageTypes.SEARCH_LIST_FILES -> queryResult.fileName + "\n"
                    else -> ""
                }

                // Hit positions are UTF-8 offsets; convert them to string indices before bolding
                queryResult.primaryHitPositions.forEach {
                    // Positions are relative to the message text alone; bolding happens before the
                    // prefix and file name are joined on, and TextUtils.concat carries the spans
                    // over at their shifted positions.
                    val startPosition = secondaryDisplayInfo.offsetByUtf8(it.startPos.toInt()) - 0
                    val endPosition = secondaryDisplayInfo.offsetByUtf8(it.endPos.toInt()) - 0
                    // Inclusive edges would let text inserted at a boundary join the bold run;
                    // nothing is inserted later here.
                    span.setSpan(StyleSpan(Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                MutableLiveData<Spanned>().apply {
                    // The cast holds because one piece is a SpannableString, and TextUtils.concat
                    // returns a Spanned result when any input is Spanned.
                    value = (TextUtils.concat(preFix, files, span)) as Spanned
                }
            }
            SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                // Each presence update is re-wrapped as plain Spanned text, so the row follows
                // presence changes while observed.
                queryResult.participantId.let { participantId ->
                    avatarViewModel.getPresenceStateByUuid(participantId).map {
                        SpannedString(it.combinedPresenceString)
                    }
                }
            }
            // Cases are tried in order, so forward or share mode wins over a team name, which in
            // turn wins over the public-space label.
            SearchListPageTypes.SEARCH_LIST_SPACES -> {
                MutableLiveData<Spanned>().apply {
                    when {
                        // When picking a space to forward or share to, only the team name is
                        // shown, coloured when a team colour exists.
                        searchViewModel.isSpaceSearchForForwardMessage() || searchViewModel.isSpaceSearchForSharing()
                        -> {
                            val teamTitle = queryResult.teamName
                            if (teamTitle.isNotBlank()) {
                                val teamResultSubtitle = SpannableString(teamTitle)
                                if (queryResult.teamColor.isNotBlank()) {
                                    // Here the string is the team name itself, so the span covers
                                    // all of it; for "Design", end is 6 and the span is 0 to 6.
                                    val end = teamResultSubtitle.length
                                    teamResultSubtitle.setSpan(
                                            ForegroundColorSpan(
                                                    context.getTeamsColorOrDefault(
                                                            queryResult.teamColor,
                                                            R.attr.space_list_space_subtitle_color
                                                    )
                                            ),
                                            end - queryResult.teamName.length,
                                            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                value = teamResultSubtitle
                            } else {
                                value = SpannableString("")
                            }
                        }
                        // Formats the secondary info and team name into the subtitle resource.
                        !queryResult.teamName.isNullOrBlank() -> {
                            val title = context.getString(R.string.search_team_space_result_subtitle)
                            val teamStringFormat =
                                    String.format(title, queryResult.secondaryDisplayInfo, queryResult.teamName)
                            val teamResultSubtitle = SpannableString(teamStringFormat)
                            if (!queryResult.teamColor.isNullOrEmpty()) {
                                // The colour covers the last teamName.length characters of the
                                // formatted text, so it lands on the team name only when the
                                // format ends with it. A 20-character result with team "Design"
                                // colours 14 to 20.
                                val end = teamResultSubtitle.length
                                teamResultSubtitle.setSpan(
                                        ForegroundColorSpan(
                                                context.getTeamsColorOrDefault(
                                                        queryResult.teamColor,
                                                        R.attr.space_list_space_subtitle_color
                                                )
                                        ),
                                        end - queryResult.teamName.length,
                                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            value = teamResultSubtitle
                        }
                        // Public spaces with no team show their public label.
                        queryResult.isPublicSpace -> {
                            value = SpannableString(queryResult.publicSpaceLabel)
                        }
                        else -> {
                            // Spaces with no team and no public label fall back to the result's
                            // secondary display text.
                            value = SpannedString(queryResult.secondaryDisplayInfo)
                        }
                    }
                }
            }
            // Devices have no second line, which also makes isShowMessages hide it.
            SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                MutableLiveData<Spanned>().apply {
                    value = SpannableString("")
                }
            }
        }
    }

    /**
     * Formats the result's publish time as a numeric date for the current context.
     */
    fun getTimestamp(): String {
        return DateUtils.formatTimeToNumericDate(context, queryResult.publishTime).toString()
    }

    /**
     * Picks a per-page template and fills it with the highlighted title and the message text,
     * followed by the timestamp when one is shown. A null messageText is treated as empty. The two
     * are always joined with a single space.
     */
    fun getContentDescription(messageText: String? = null): String {
        val contentDescriptionResId = when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                R.string.accessibility_people_search_result_content_description
            }
            SearchListPageTypes.SEARCH_LIST_SPACES -> {
                R.string.accessibility_spaces_search_result_content_description
            }
            SearchListPageTypes.SEARCH_LIST_MESSAGES -> {
                R.string.accessibility_messages_search_result_content_description
            }
            SearchListPageTypes.SEARCH_LIST_FILES -> {
                R.string.accessibility_files_search_result_content_description
            }
            SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                R.string.accessibility_devices_search_result_content_description
            }
        }
        val timestamp = if (isShowTimestamp() == View.VISIBLE) getTimestamp() else Strings.empty()
        val messageStringSafe = messageText ?: Strings.empty()
        val timestampAndMessage = "$messageStringSafe $timestamp"
        return context.getString(
                contentDescriptionResId, getSpaceTitle(), timestampAndMessage
        )
    }

    /**
     * People results have no conversation of their own, so SearchViewModel supplies the one-on-one
     * space for that person. The when has no else, so a new page type must be added here.
     */
    fun getSpaceId(): UUID {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                searchViewModel.getOrCreateOneOnOneSpaceId(queryResult)
            }
            SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES,
            SearchListPageTypes.SEARCH_LIST_DEVICES -> queryResult.conversationId
        }
    }

    /**
     * People and devices ask SearchViewModel for real call info; other pages get an empty
     * JoinCallInfo typed Unknown.
     */
    fun getJoinCallInfo(): JoinCallInfo {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_DEVICES -> searchViewModel.getCallInfo(
                    queryResult
            )
            SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES -> JoinCallInfo().apply {
                type = JoinCallType.Unknown
            }
        }
    }

    /**
     * Looks up phone numbers for the result's participant through SearchViewModel.
     */
    fun getPhoneNumberList(): List<PhoneNumber> =
            searchViewModel.getPhoneNumberList(queryResult.participantId)

    fun getSecondaryId(): UUID = queryResult.secondaryResultId

    fun getMessageId(): UUID = queryResult.messageId

    fun getPrimaryDisplayInfo(): String = queryResult.primaryDisplayInfo

    /**
     * Devices are identified by their auxiliary device id; every other page uses the participant
     * id.
     */
    fun getParticipantId(): UUID {
        return when (searchListPageTypes) {
            SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchListPageTypes.SEARCH_LIST_FILES -> {
                queryResult.participantId
            }
            SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                queryResult.auxiliaryDeviceId
            }
        }
    }

    fun getContainerId(): UUID = queryResult.containerId

    /**
     * True exactly for the pages whose avatar getSearchAvatar loads as a contact avatar.
     */
    fun isPeopleAvatarShowed() =
            searchListPageTypes == SearchListPageTypes.SEARCH_LIST_PEOPLE ||
                    searchListPageTypes == SearchListPageTypes.SEARCH_LIST_MESSAGES

    /**
     * Chat is offered only for non-personal contacts whose result carries the Message action.
     */
    fun hasChatCapability(): Boolean = !queryResult.isPersonalContact &&
            queryResult.queryResultActions.contains(QueryResultAction.Message)
}
