package com.daltadex.teams.ui.calls.callhistory

import android.text.TextUtils
import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.spamIndicatorContentDescription
import com.daltadex.teams.util.spamIndicatorPainterResource
import com.daltadex.teams.util.spamIndicatorTitle

abstract class CallHistoryFragment : BaseFragment() {
    private lateinit var type: CallHistoryFilterType
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    @Composable
    private fun CallHistorySearchingContentText() {
        WebexText.PrimaryText(
            text = getString(R.string.space_search_searching),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            textAlign = TextAlign.Center,
            fontSize = FontSize.MEDIUM,
            maxLines = 2
        )
    }

    @Composable
    private fun showCallHistoryTabList(type: CallHistoryFilterType) {
        val callHistoryViewModel = getCallHistoryViewModel()
        // The Missed filter reads its own dedicated list; every other filter type is looked up
        // through callHistoryTabList(type).
        val liveData = if (type == CallHistoryFilterType.Missed) {
            callHistoryViewModel!!.missedCallHistoryList
        } else {
            callHistoryViewModel!!.callHistoryTabList(type)
        }
        // The observed value is cast unchecked to grouped records, so each inner list is one group
        // of consecutive history rows.
        @Suppress("UNCHECKED_CAST")
        val groupedCallHistoryList =
            LiveDataAdapter.observerAsState(liveData as LiveData<*>) as List<List<CallHistoryRecord>>
        // Stays null until the LiveData first emits, and nothing is drawn until then.
        if (groupedCallHistoryList != null) {
            // An empty result in search mode still goes to the Item state rather than Empty, so
            // the regular empty placeholder is not shown during a search.
            var view: LiveDataStateView.ViewState = if (groupedCallHistoryList.isEmpty()) {
                if (callHistoryViewModel.isSearchModeActive()) {
                    LiveDataStateView.ViewState.Item(Unit)
                } else {
                    LiveDataStateView.ViewState.Empty
                }
            } else {
                LiveDataStateView.ViewState.Item(groupedCallHistoryList)
            }

            LiveDataStateView(
                viewState = view,
                content = { callHistoryList ->
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Starts at -1 so the first group emits a header unless its section value
                        // is itself -1.
                        var previousHeaderSection = -1

                        for (index in 0 until callHistoryList.size) {
                            val recentCallSection = callHistoryList.get(index) as ArrayList<CallHistoryRecord>
                            recentCallSection[index].getHeaderSection().let {
                                // A header is added only when the section value differs from the
                                // one before, so adjacent groups in the same section share a
                                // single header.
                                if (previousHeaderSection != it) {
                                    previousHeaderSection = it

                                    item {
                                        WebexHeader(
                                            stringResource(
                                                getHeaderSection(
                                                    recentCallSection[index]
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // Every record becomes its own lazy item, so rows are composed only as
                            // they scroll into view.
                            recentCallSection.forEach { callHistoryItem ->
                                item {
                                    CallItemView(
                                        isActionMode = isInMultiSelectMode(),
                                        liveAvatar = callHistoryViewModel.getLiveAvatar(callHistoryItem),
                                        record = callHistoryItem,
                                        selectedList = callHistoryViewModel.getCallHistoryList()
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    @Composable
    protected fun CallHistoryContent(type: CallHistoryFilterType) {
        // While search mode is on and the query is still empty, a "searching" message replaces the
        // list, so no query-less results are shown.
        if (isSearchModeActive() && TextUtils.isEmpty(getSearchQuery())) {
            CallHistorySearchingContentText()
        } else {
            showCallHistoryTabList(type)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
    @Composable
    fun CallItemView(
        isActionMode: Boolean,
        liveAvatar: LiveData<Avatar>,
        record: CallHistoryRecord,
        selectedList: List<CallHistoryRecord>
    ) {
        // The accessibility label depends on whether multi-select is active, and the semantics
        // block below is remembered by this label, so it is rebuilt only when the mode changes.
        val callItemLabel = getString(
            if (isActionMode) {
                R.string.call_recents_item_select_accessibility
            } else {
                R.string.call_recents_item_accessibility
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .combinedClickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    onClick = callItemClick(
                        isActionMode = isActionMode,
                        fragment = this,
                        record = record
                    ),
                    onLongClick = callItemLongClick(
                        isActionMode = isActionMode,
                        fragment = this,
                        record = record
                    )
                )
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .testTag("call_record_item")
                .semantics(properties = remember(callItemLabel) { callItemLabelDescription(callItemLabel) }),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isActionMode) {
                // Checked state is membership of this record in the selected list, so it follows
                // the list's equality on records.
                val checked = selectedList.contains(record)
                WebexCheckbox.PrimaryCheckbox(
                    checked = checked,
                    onCheckedChange = checkboxChanged,
                    colors = cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
                )
                // The checkbox is present only in multi-select mode, followed by its own spacer,
                // so normal rows start directly with the avatar.
                Spacer(modifier = Modifier.size(8.dp))
            }

            // The avatar is clickable only when contactId is a valid UUID; passing null leaves it
            // without a click action.
            val callItemClick: (() -> Unit)? = if (isValidUuid(record.contactId)) {
                { showContactCardListener(record.contactId) }
            } else {
                null
            }

            AvatarImage(
                liveAvatarData = liveAvatar,
                modifier = Modifier.size(dimensionResource(R.dimen.list_avatar_size)),
                onAvatarClicked = callItemClick
            )

            Spacer(modifier = Modifier.size(8.dp))

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (record.disposition == CallHistoryDisposition.Missed || record.disposition == CallHistoryDisposition.Declined) {
                        // Missed and declined calls use error styling. The title has weight with
                        // fill = false, so it ellipsizes before pushing out the count suffix.
                        WebexText.ErrorText(
                            text = record.primaryDisplayString,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .testTag("item_title_" + record.callHistoryRecordId)
                                .semantics(properties = {
                                    contentDescription = getFirstLineContentDescription(record)
                                }),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The count appears only for runs of more than one call; for example, 3
                        // consecutive calls add " (3)".
                        if (record.numberOfConsecutiveCalls > 1) {
                            WebexText.ErrorText(
                                text = " (" + record.numberOfConsecutiveCalls + ")",
                                modifier = Modifier
                                    .testTag("item_count_" + record.callHistoryRecordId)
                                    .semantics(properties = errorCountDescription),
                                maxLines = 1,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        WebexText.PrimaryText(
                            text = record.primaryDisplayString,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_" + record.callHistoryRecordId)
                                .semantics {
                                    contentDescription =
                                        getFirstLineContentDescription(record)
                                },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (record.numberOfConsecutiveCalls > 1) {
                            WebexText.PrimaryText(
                                text = " (" + record.numberOfConsecutiveCalls + ")",
                                modifier = Modifier
                                    .testTag("item_count_" + record.callHistoryRecordId)
                                    .semantics(properties = primaryCountDescription),
                                maxLines = 1
                            )
                        }
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    var hasIcon = false
                    val spamIndicatorTypeStatus =
                        getCallHistoryViewModel().getSpamIndicatorStatusForRecord(
                            callHistoryRecord = record
                        )
                    var secondaryDisplayName = record.secondaryListDisplayString

                    // Spam indication takes precedence over the outgoing-direction icon, so a row
                    // shows at most one leading icon.
                    if (spamIndicatorTypeStatus.shouldShowSpamIndication) {
                        if (spamIndicatorTypeStatus.type == SpamIndicatorType.BlockedState) {
                            // For a blocked caller, the subtitle is replaced by the blocked-caller
                            // text instead of the record's own secondary string.
                            secondaryDisplayName = context?.getString(R.string.blockedCallerInfo).toString()
                        }
                        // When there is still no subtitle, the spam title is used, or an empty
                        // string if there is none.
                        if (secondaryDisplayName.isEmpty()) {
                            secondaryDisplayName =
                                spamIndicatorTypeStatus.spamIndicatorTitle(context) ?: ""
                                    .toString()
                        }
                        val spamIndicatorPainterResourceType =
                            spamIndicatorPainterResource(spamIndicatorTypeStatus)
                        val iconContentDescription = spamIndicatorTypeStatus
                            .spamIndicatorContentDescription(context = context)

                        // The icon is drawn only when a painter pair exists: first is the drawable
                        // and second is the tint color resource.
                        spamIndicatorPainterResourceType?.let {
                            Icon(
                                painter = painterResource(spamIndicatorPainterResourceType.first),
                                contentDescription = if (iconContentDescription == secondaryDisplayName) {
                                    ""
                                } else {
                                    iconContentDescription
                                },
                                modifier = Modifier
                                    .size(14.dp)
                                    .testTag(
                                        "item_spamIndication_${record.callHistoryRecordId}_${spamIndicatorTypeStatus.type.ordinal}"
                                    ),
                                tint = Color(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        spamIndicatorPainterResourceType.second
                                    )
                                )
                            )
                            hasIcon = true
                        }
                    } else if (record.direction == CallHistoryDirection.Outgoing) {
                        Icon(
                            painter = painterResource(R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = getString(R.string.call_recents_outgoing_call_accessibility),
                            modifier = Modifier
                                .size(14.dp)
                                .testTag("item_direction_" + record.callHistoryRecordId),
                            tint = labelColors().labelSecondaryText
                        )
                        hasIcon = true
                    }

                    // The 4dp gap appears only after an icon, so text is not indented when no icon
                    // is shown.
                    if (hasIcon) {
                        Spacer(modifier = Modifier.size(4.dp))
                    }

                    // The subtitle is shown only when non-empty, and it is passed through
                    // getNumberLabel before display and before it is used in the description
                    // below.
                    if (secondaryDisplayName.isNotEmpty()) {
                        secondaryDisplayName = getNumberLabel(
                            context = LocalContext.current,
                            secondaryListString = secondaryDisplayName
                        )

                        WebexText.SecondaryText(
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_subtitle_" + record.callHistoryRecordId)
                                .semantics(properties = subtitleDescription),
                            text = secondaryDisplayName,
                            fontSize = FontSize.MEDIUM,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // Starts as the time of day only, e.g. "3:05 PM".
                    var secondaryTitleText =
                        DateUtils.formatDateTime(
                            context,
                            record.startTime,
                            DateUtils.FORMAT_SHOW_TIME
                        )
                    // Calls from today keep the time alone; older calls get a numeric date
                    // combined with the time through the date-time format string.
                    secondaryTitleText = if (DateUtils.isToday(record.startTime)) {
                        secondaryTitleText
                    } else {
                        getString(
                            R.string.call_recents_secondary_title_date_time,
                            com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                                LocalContext.current,
                                record.startTime
                            ),
                            secondaryTitleText
                        )
                    }

                    // The separator format is applied only when a subtitle precedes the time, so a
                    // lone time has no leading separator.
                    val secondaryLineText = if (secondaryDisplayName?.length!! > 0) getString(
                        R.string.call_recents_secondary_title_separator,
                        secondaryTitleText
                    ) else secondaryTitleText

                    // The description uses the date/time label without the separator, together
                    // with the final subtitle.
                    val secondLineContentDescription = getCallItemSecondLineContentDescription(
                        record = record,
                        secondaryDisplayName = secondaryDisplayName,
                        dateTimeLabel = secondaryTitleText
                    )

                    WebexText.SecondaryText(
                        text = secondaryLineText,
                        modifier = Modifier
                            .testTag("item_time_" + record.callHistoryRecordId)
                            .semantics(properties = remember(secondLineContentDescription) {
                                callItemTimeDescription(secondLineContentDescription)
                            }),
                        fontSize = FontSize.MEDIUM,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // support audio call via handset icon
            Spacer(modifier = Modifier.size(8.dp))

            // The 48dp box gives the 20dp handset icon a touch target of the common Material
            // minimum size.
            val handsetIconButtonSize = 48
            val handsetIconSize = 20
            Box(
                modifier = Modifier
                    .size(handsetIconButtonSize.dp)
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = rememberRipple(),
                        role = Role.Button,
                        onClick = { callActionCallback(record) }
                    )
                    .testTag("item_call_button"),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                // This description uses the record's raw secondary string, not the spam or blocked
                // substitute shown in the subtitle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_handset_regular),
                    contentDescription = getString(
                        R.string.call_recents_item_audio_call_accessibility,
                        record.primaryDisplayString,
                        record.secondaryListDisplayString
                    ),
                    modifier = Modifier
                        .size(handsetIconSize.dp)
                        .align(Alignment.Center),
                    tint = webexColors().themeTextColors.themeTextPrimaryNormal
                )
            }
        }
    }
}
