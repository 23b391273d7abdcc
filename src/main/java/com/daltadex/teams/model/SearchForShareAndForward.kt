/*
 * Turns one search query result, plus an optional filter result, into display values for a
 * share-and-forward search row: an avatar, a title with the typed term in bold, a coloured team
 * name and a description. Most values are LiveData built fresh on each getter call, so each access
 * creates a new source. The description data runs from participant presence or the team name, in
 * textDescription, into description, which colours the text's tail, and into isDescriptionVisible.
 * Filter values fall back to empty or false when no filter result is given.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FilterIndicator
import com.daltadex.scf.commonhead.models.FilterResult
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.util.HtmlUtils
import java.util.UUID

class SearchForShareAndForward(
    private val avatarViewModel: AvatarViewModel,
    val queryResult: QueryResult,
    private val filterResult: FilterResult?,
    private val context: Context
) {

    val searchAvatar: LiveData<Avatar>
        get() {
            // A participant id that is a valid UUID loads that contact's small avatar; otherwise
            // the avatar is looked up by conversation id.
            return if (queryResult.participantId.isValidUuid) {
                avatarViewModel.getContactAvatarByUuid(queryResult.participantId, ImageSize.Small)
            } else {
                avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
            }
        }

    val spaceTitle: Spanned
        get() {
            val primaryDisplayInfo = queryResult.primaryDisplayInfo
            val origUserInput = queryResult.origUserInput
            return highlightSearchTerm(primaryDisplayInfo, origUserInput)
        }

    val spaceId: UUID
        get() = queryResult.conversationId

    val primaryDisplayInfo: String
        get() = queryResult.primaryDisplayInfo

    /**
     * The result is GONE for a blank team name, since teamName then holds an empty string.
     */
    fun showTeamName(): LiveData<Int> =
        teamName.map { if (it.isNotEmpty()) View.VISIBLE else View.GONE }

    val filterTooltipDescription: String
        get() = filterResult?.filterIndicatorTooltip.orEmpty()

    val filterErrorDescription: String
        get() = filterResult?.filterErrorDescription.orEmpty()

    val teamName: LiveData<Spanned>
        get() {
            return if (queryResult.teamName.isNotBlank()) {
                MutableLiveData<Spanned>().apply {
                    val ss = SpannableString(queryResult.teamName)
                    if (queryResult.teamColor.isNotBlank()) {
                        // The string is the team name itself, so start is 0 and the span covers
                        // the whole name.
                        val start = ss.length - queryResult.teamName.length
                        val end = ss.length
                        // A colour string that cannot be parsed is logged, and the name is still
                        // shown without colour.
                        try {
                            ss.setSpan(
                                ForegroundColorSpan(Color.parseColor(queryResult.teamColor)),
                                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            TeamsLogger.error("Utils", e, "parse color: ${queryResult.teamColor} failed")
                            CrashlyticsLogUtils.logExceptionMessage("parse color: ${queryResult.teamColor} failed")
                        }
                    }
                    value = ss
                }
            } else {
                MutableLiveData<Spanned>().apply { value = SpannableString("") }
            }
        }

    val description: LiveData<Spannable>
        get() {
            return this.textDescription.map { text ->
                val value: Spannable
                // Results with a team name get the team colour, or the theme default, on the tail
                // of the text; other results stay uncoloured.
                if (queryResult.teamName.isNotEmptyOrBlank()) {
                    value = getSpan(text,
                        context.getTeamsColorOrDefault(queryResult.teamColor, R.attr.theme_text_team_default_normal))
                } else {
                    value = SpannableString(text)
                }
                value
            }
        }

    private val textDescription: LiveData<String>
        get() {
            return if (queryResult.participantId.isValidUuid) {
                avatarViewModel.getPresenceStateByUuid(queryResult.participantId)
                    .map { state ->
                        state.availabilityString
                    }
            } else {
                // Results without a valid participant UUID show the team name, or an empty string
                // that isDescriptionVisible reports as not visible.
                return if (queryResult.teamName.isNotEmptyOrBlank()) {
                    MutableLiveData(queryResult.teamName)
                } else {
                    MutableLiveData("")
                }
            }
        }

    private fun getSpan(stringToSpan: String, color: Int): Spannable {
        val ss = SpannableString(stringToSpan)
        // The span covers the last teamName.length characters; coerceAtLeast keeps start from
        // going negative when the text is shorter, so text "Dev" with team "Developers" gives
        // start 0 and colours all of it.
        val start = (ss.length - queryResult.teamName.length).coerceAtLeast(0)
        ss.setSpan(
            ForegroundColorSpan(color),
            start, ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    val isExternalSpace: Boolean
        get() = filterResult?.filterIndicator == FilterIndicator.External

    val isOneToOneConversation: Boolean
        get() = filterResult?.isOneToOneConversation == true

    val isDescriptionVisible: LiveData<Boolean>
        get() = textDescription.map { it.isNotEmptyOrBlank() }

    /**
     * Only the first case-insensitive match sets the bold text's casing, but every
     * case-insensitive match is replaced. For example, "Team team" searched with "TEAM" becomes
     * "<b>Team</b> <b>Team</b>". The display text is escaped before parsing as HTML, so only the
     * bold markup is interpreted.
     */
    private fun highlightSearchTerm(searchResultText: String, searchTerm: String): Spanned {
        val start = searchResultText.indexOf(searchTerm, ignoreCase = true)
        // indexOf returns -1 when the term is absent, and the length check bounds the substring
        // below.
        if (start >= 0 && searchTerm.length + start <= searchResultText.length) {
            // The matched text keeps the casing it has in the display text, not the casing of the
            // typed term.
            val search = searchResultText.substring(start, searchTerm.length + start)
            return HtmlUtils.fromHtml(
                searchResultText.split(searchTerm, ignoreCase = true)
                    .joinToString("<b>${TextUtils.htmlEncode(search)}</b>") { TextUtils.htmlEncode(it) }
            )
        }
        // No match: the whole text is escaped and shown without bold.
        return HtmlUtils.fromHtml(TextUtils.htmlEncode(searchResultText))
    }
}
