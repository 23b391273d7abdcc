/*
 * Compose pieces for a scheduling assistant screen: a toolbar, a clickable month title, a fetching
 * spinner, a calendar of schedule items and a strip showing which invitees are not free. The
 * calendar wraps a View-based WeekView through AndroidView. Its factory builds and styles the view
 * once and scrolls it after posting. Each update hands the current item list to the caller's
 * adapter and asks for a scroll again. The status strip filters the invitee list and shows either
 * one "everyone available" row or a horizontally scrolling row of icons and names. The private
 * preview functions pass hard-coded data through these composables under a dark theme.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.models.ScheduleItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.meetings.getShortWeekViewDateFormatter
import com.daltadex.teams.ui.meetings.getWeekViewTimeFormatter
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getCurrentLocale
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getSp
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Tag for every debug line written by AvailabilityCalendar.
 */
private const val LOG_TAG = "SchedulerAssistant"

/**
 * Shows the schedule items in a WeekView and keeps the view scrolled to scrollToDateTime. The
 * factory lambda runs only when the view is first created, so only the adapter passed then is
 * attached to the view. Later recompositions only submit lists to whichever adapter instance is
 * passed at that time.
 */
@Composable
fun AvailabilityCalendar(
    scheduleItems: List<ScheduleItem>,
    scrollToDateTime: ZonedDateTime,
    schedulingAssistantAdapter: WeekView.SimpleAdapter<ScheduleItem>,
    isInLandscapeMode: Boolean
) {
    // The list submit and scroll in the update block run in this scope, which Compose cancels when
    // the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Runs on every recomposition and logs one line per item. The display value is masked through
    // Strings.hideString, while the times and item type are logged as they are.
    scheduleItems.forEach { scheduleItem ->
        TeamsLogger.debug(
            LOG_TAG, "ScheduleItem: displayValue = " +
                Strings.hideString(scheduleItem.displayValue) + ", startTime = " +
                scheduleItem.startTime + ", endTime = " + scheduleItem.endTime +
                ", scheduleItemType = " + scheduleItem.scheduleItemType
        )
    }

    // The factory creates and configures the view. The update block then runs after creation and
    // again whenever a value it reads changes.
    AndroidView(
        factory = { context: Context ->
            getWeekView(context, isInLandscapeMode).apply {
                // The caller owns the adapter, and the update block below feeds data into the same
                // instance.
                adapter = schedulingAssistantAdapter

                // Posting puts the first scroll on the view's message queue, so it runs after the
                // view is attached rather than during construction.
                this.post {
                    TeamsLogger.debug(LOG_TAG, "scrollToDateTime: $scrollToDateTime")
                    scrollToDateTime.let {
                        // Inside apply, this call resolves to the WeekView scroll method and not
                        // to the parameter of the same name. GregorianCalendar.from keeps the zone
                        // of the ZonedDateTime.
                        scrollToDateTime(GregorianCalendar.from(it))
                    }
                }
            }
        },
        update = { view: WeekView ->
            coroutineScope.launch {
                // The whole list is resubmitted every time rather than a diff of changes. The
                // scroll request comes after the submit so that it applies to the new list.
                schedulingAssistantAdapter.submitList(scheduleItems)
                schedulingAssistantAdapter.scrollAfterListUpdate(GregorianCalendar.from(scrollToDateTime))
            }
        }
    )
}

/**
 * The ColumnScope receiver selects the column variant of AnimatedVisibility, whose default
 * animation expands and shrinks vertically. The status row is therefore animated in and out rather
 * than popping.
 */
@Composable
fun ColumnScope.CheckAvailability(showFetchingStatus: Boolean) {
    AnimatedVisibility(
        visible = showFetchingStatus
    ) {
        FetchingAvailabilityStatus()
    }
}

/**
 * A spinner and a line of text shown while the invitees' free/busy times are being fetched.
 */
@Composable
fun FetchingAvailabilityStatus() {
    // Centres the spinner and label across the full width. The test tag lets UI tests find this
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .testTag("scheduling_assistant_fetching_availability"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The 16 dp spinner matches the 16 dp icons used in the status rows below.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(Modifier.size(16.dp))
        BodyDefaultRegular(
            id = R.string.meeting_scheduler_fetching_availability,
            modifier = Modifier.padding(start = 10.dp)
        )
    }
}

/**
 * Clickable title text, for example a month and year, that only forwards clicks to
 * onMonthViewClicked.
 */
@Composable
fun MonthView(
    titleText: String,
    onMonthViewClicked: () -> Unit
) {
    WebexText.PrimaryText(
        text = titleText,
        fontSize = FontSize.MEDIUM,
        modifier = Modifier.padding(
            start = 17.dp,
            top = 13.dp,
            bottom = 19.dp
        ),
        softWrap = true,
        isClickable = true,
        onClick = onMonthViewClicked
    )
}

/**
 * Builds a WeekView whose colours come from theme attributes resolved through the given context
 * when the view is created. Sizes are converted to pixels through getDp and getSp. The view shows
 * one day at a time, has drag and drop and the reschedule knob turned on, and draws a now line
 * with a dot.
 */
private fun getWeekView(context: Context, isInLandscapeMode: Boolean): WeekView {
    return WeekView(context).apply {
        dayBackgroundColor = context.getColorFromAttr(R.attr.teams_background)
        defaultEventColor = context.getColorFromAttr(R.attr.theme_background_primary_active)
        // Together with the reschedule knob, this lets the user move and resize events directly on
        // the grid.
        isDragAndDropEnabled = true
        isEventRescheduleKnobEnabled = true
        eventCornerRadius = getDp(4)
        eventTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
        eventTextSize = getSp(16)
        setHeaderPadding(getDp(12))
        headerTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
        headerTextSize = getSp(12)
        // Starting hour height. It is paired with minHourHeight of 45 dp and maxHourHeight of 180
        // dp set below.
        hourHeight = getDp(60)
        hourSeparatorColor = context.getColorFromAttr(R.attr.theme_outline_secondary_normal)
        hourSeparatorStrokeWidth = getDp(1)
        isAdaptiveEventTextSize = true
        nowLineColor = context.getColorFromAttr(R.attr.theme_text_accent_normal)
        nowLineStrokeWidth = getDp(2)
        nowLineDotRadius = getDp(4)
        nowLineDotColor = context.getColorFromAttr(R.attr.theme_text_accent_normal)
        maxHourHeight = getDp(180)
        minHourHeight = getDp(45)
        // One day is shown at a time, while a week is still counted as seven days.
        numberOfVisibleDays = 1
        numberOfVisibleDaysInWeek = 7
        overlappingEventGap = getDp(1)
        timeColumnTextSize = getSp(12)
        timeColumnTextColor = context.getColorFromAttr(R.attr.theme_text_secondary_normal)
        timeColumnPadding = getDp(9)
        timeColumnBackgroundColor = context.getColorFromAttr(R.attr.teams_background)
        timeColumnSeparatorColor =
            context.getColorFromAttr(R.attr.theme_background_solid_secondary_normal)
        // A zero width goes with showTimeColumnSeparator = false below, so no separator line is
        // drawn next to the time column.
        timeColumnSeparatorWidth = getDp(0)
        todayHeaderTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
        selectedHeaderTextColor = context.getColorFromAttr(R.attr.theme_text_primary_inverted)
        selectedHeaderTextBackgroundColor =
            context.getColorFromAttr(R.attr.theme_control_active_normal)
        showDaySeparators = false
        showCurrentTimeFirst = false
        showHeaderBottomLine = false
        showHourSeparators = true
        showNowLine = true
        showNowLineDot = true
        showTimeColumnSeparator = false
        showTimeColumnHourSeparators = false
        // The landscape flag is captured when the view is built, so date labels keep the format
        // chosen at creation.
        dateFormatter = { date -> getShortWeekViewDateFormatter(date, isInLandscapeMode) }
        // The locale is read from the context on each call, so hour labels follow the context's
        // current locale.
        timeFormatter = { hour ->
            getWeekViewTimeFormatter(
                hour,
                context.getCurrentLocale(),
                context
            )
        }
    }
}

/**
 * Toolbar titled with the check-availability label. The close button is described as "cancel" and
 * the check-mark action as "ok", and each forwards to its own callback.
 */
@Composable
fun ScheduleAssistantToolbar(
    backgroundColor: Color = getWebexColors().themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onAppIconClicked: () -> Unit
) {
    CloseableToolbar(
        titleId = R.string.meeting_scheduler_check_availability_label,
        contentDescription = R.string.cancel,
        backgroundColor = backgroundColor,
        navigationClick = onNavigationClick,
        actions = {
            AppBarButton(
                iconId = R.drawable.ic_check_24,
                contentDescription = stringResource(R.string.ok),
                onClick = onAppIconClicked
            )
        }
    )
}

/**
 * Preview of MonthView with a fixed title in the dark theme.
 */
@Composable
private fun PreviewMonthView() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MonthView(
            titleText = "April 2022",
            onMonthViewClicked = {}
        )
    }
}

/**
 * Shows the time label and then either the everyone-available row or the list of invitees who are
 * not free. The choice depends only on the filtered list.
 */
@Composable
fun StatusList(statusData: MeetingScheduleUtils.ScheduleAssistantStatusData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
            )
            .testTag("scheduling_assistant_invitee_availability_status"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null timeLabel shows as empty text, but the top padding is still applied.
        BodyDefaultRegular(
            text = statusData.timeLabel ?: "",
            modifier = Modifier.padding(top = 10.dp)
        )
        // Only FreeBusyStatus.Free is removed, so Tentative, Busy, Unavailable and Unknown all
        // stay. The filter checks freeBusyStatus without looking at showFreebusyStatus, so an
        // invitee whose status is hidden but Free is also removed.
        val filteredInviteesList = statusData.inviteesStatus.filter { status ->
            status.freeBusyStatus != FreeBusyStatus.Free
        }
        // This branch is also taken when inviteesStatus itself is empty.
        if (filteredInviteesList.isEmpty()) {
            StatusListEveryoneAvailable()
        } else {
            StatusListAvailability(inviteesStatus = filteredInviteesList)
        }
    }
}

@Composable
fun StatusListEveryoneAvailable() {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .testTag(tag = "scheduling_assistant_invitees_all_available")
    ) {
        // The arguments are the modifier, icon resource, an empty content description and the
        // stable indicator colour.
        CommonScheduleComposable.FreeBusyIcon(
            Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            R.drawable.ic_scheduler_available_bold,
            "",
            WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
        )
        BodyBoldBold(
            id = R.string.meeting_scheduler_assistant_everyone_available,
            modifier = Modifier.padding(10.dp),
            textDirection = TextDirection.Content,
        )
    }
}

/**
 * Lays out one icon-and-name pair per invitee in a single row. horizontalScroll lets a long list
 * scroll sideways instead of being cut off.
 */
@Composable
fun StatusListAvailability(inviteesStatus: List<MeetingScheduleUtils.InviteeStatus>) {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .horizontalScroll(rememberScrollState())
            .testTag(tag = "scheduling_assistant_invitee_availability_list")
    ) {
        inviteesStatus.forEach { status ->
            StatusListInviteeStatus(invitee = status)
        }
    }
}

@Composable
fun StatusListInviteeStatus(invitee: MeetingScheduleUtils.InviteeStatus) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon resource depends on both showFreebusyStatus and the status. The colour falls
        // back to the Unknown status when the status is hidden. The content description is the
        // status's toString even when showFreebusyStatus is false.
        CommonScheduleComposable.FreeBusyIcon(
            Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp),
            getFreeBusyIconId(
                invitee.showFreebusyStatus,
                invitee.freeBusyStatus
            ),
            invitee.freeBusyStatus.toString(),
            getFreeBusyIconColor(if (invitee.showFreebusyStatus) invitee.freeBusyStatus else FreeBusyStatus.Unknown)
        )
        // TextDirection.Content takes the text direction from the name itself, so right-to-left
        // names read correctly.
        BodyBoldBold(
            text = invitee.displayValue,
            modifier = Modifier.padding(10.dp),
            textDirection = TextDirection.Content
        )
    }
}

/**
 * Preview of the fetching status in its visible state, placed inside a Column to give the
 * ColumnScope receiver that CheckAvailability needs.
 */
@Composable
private fun PreviewCheckAvailability() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column {
            CheckAvailability(true)
        }
    }
}

/**
 * Preview that puts one MeetingAvailable item into the calendar and scrolls to its start time.
 */
@Composable
private fun PreviewAvailabilityCalendar() {
    val scheduleList: MutableList<ScheduleItem> = mutableListOf()
    val hardCodedDateTime =
        ZonedDateTime.of(
            LocalDateTime.of(
                2022, Month.APRIL, 1,
                16, 30
            ),
            ZoneOffset.UTC
        )
    // Start and end are epoch milliseconds. plusMinutes(30) makes end minus start equal 1,800,000
    // ms.
    val hardCodedStart = hardCodedDateTime.toInstant().toEpochMilli()
    val hardCodedEnd = hardCodedDateTime.plusMinutes(30).toInstant().toEpochMilli()
    scheduleList += ScheduleItem().apply {
        displayValue = "All invitees are available"
        scheduleItemType = ScheduleItemType.MeetingAvailable
        startTime = hardCodedStart
        endTime = hardCodedEnd
    }

    // FakeSchedulingAssistantAdapter is passed through the schedulingAssistantAdapter parameter.
    val adapter = FakeSchedulingAssistantAdapter()

    WebexTeamsTheme(themeType = ThemeType.DARK) {
        AvailabilityCalendar(
            scheduleItems = scheduleList,
            scrollToDateTime = hardCodedDateTime,
            schedulingAssistantAdapter = adapter,
            isInLandscapeMode = false
        )
    }
}

/**
 * All five sample invitees are non-free, so the filter keeps every one and the scrolling list is
 * shown. The two Tentative entries have showFreebusyStatus = false, so their icons are drawn with
 * the Unknown colour.
 */
@Composable
private fun PreviewStatusList() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        StatusList(
            statusData = MeetingScheduleUtils.ScheduleAssistantStatusData(
                timeLabel = "Invitees available Apr - 14 15:00 to 15:30",
                inviteesStatus = listOf(
                    MeetingScheduleUtils.InviteeStatus(
                        id = UUID.randomUUID(),
                        freeBusyStatus = FreeBusyStatus.Busy,
                        showFreebusyStatus = true,
                        displayValue = "Bob"
                    ),
                    MeetingScheduleUtils.InviteeStatus(
                        id = UUID.randomUUID(),
                        freeBusyStatus = FreeBusyStatus.Busy,
                        showFreebusyStatus = true,
                        displayValue = "James"
                    ),
                    MeetingScheduleUtils.InviteeStatus(
                        id = UUID.randomUUID(),
                        freeBusyStatus = FreeBusyStatus.Tentative,
                        showFreebusyStatus = false,
                        displayValue = "And in"
                    ),
                    MeetingScheduleUtils.InviteeStatus(
                        id = UUID.randomUUID(),
                        freeBusyStatus = FreeBusyStatus.Unavailable,
                        showFreebusyStatus = true,
                        displayValue = "Dale"
                    ),
                    MeetingScheduleUtils.InviteeStatus(
                        id = UUID.randomUUID(),
                        freeBusyStatus = FreeBusyStatus.Tentative,
                        showFreebusyStatus = false,
                        displayValue = "Jack"
                    )
                )
            )
        )
    }
}
