/*
 * Formats quiet-hours times and weekday labels, and draws a Compose row that opens a Material time
 * picker to edit a start or end time. PickTimeOption keeps the shown time in saveable state and
 * builds a picker seeded from that state. It shows the time through QuietHoursListItem. Confirming
 * the picker writes the chosen hour and minute back into the state, which refreshes the subtitle,
 * and then reports them through onSave. Both the text and the picker follow the device's 12- or
 * 24-hour setting.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object QuietHoursUtil {
    private const val TIME_PICKER_DIALOG_TAG = "custom_quiet_hours_time_picker"

    fun getTime(context: Context, hour: Int, minute: Int): String {
        // With hour 14 and minute 5, this shows "14:05" in 24-hour mode and "2:05 PM" in 12-hour
        // mode, with the AM/PM text taken from the default locale. LocalTime.of throws for an hour
        // outside 0–23 or a minute outside 0–59.
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        val timeFormatter = DateTimeFormatter.ofPattern(pattern).withLocale(Locale.getDefault())
        return LocalTime.of(hour, minute).format(timeFormatter)
    }

    /**
     * DayType.None gives an empty string, so callers get a blank label instead of an error.
     */
    fun getShortDayString(weekday: DayType): String = when (weekday) {
        DayType.Monday -> ResUtils.getString(R.string.LS_WeekShortMondayText)
        DayType.Tuesday -> ResUtils.getString(R.string.LS_WeekShortTuesdayText)
        DayType.Wednesday -> ResUtils.getString(R.string.LS_WeekShortWednesdayText)
        DayType.Thursday -> ResUtils.getString(R.string.LS_WeekShortThursdayText)
        DayType.Friday -> ResUtils.getString(R.string.LS_WeekShortFridayText)
        DayType.Saturday -> ResUtils.getString(R.string.LS_WeekShortSaturdayText)
        DayType.Sunday -> ResUtils.getString(R.string.LS_WeekShortSundayText)
        DayType.None -> ""
    }

    /**
     * Unlike the short form, DayType.None returns null here, so callers must handle a missing
     * label.
     */
    fun getLongDayString(weekday: DayType): String? = when (weekday) {
        DayType.Monday -> ResUtils.getString(R.string.LS_WeekLongMondayText)
        DayType.Tuesday -> ResUtils.getString(R.string.LS_WeekLongTuesdayText)
        DayType.Wednesday -> ResUtils.getString(R.string.LS_WeekLongWednesdayText)
        DayType.Thursday -> ResUtils.getString(R.string.LS_WeekLongThursdayText)
        DayType.Friday -> ResUtils.getString(R.string.LS_WeekLongFridayText)
        DayType.Saturday -> ResUtils.getString(R.string.LS_WeekLongSaturdayText)
        DayType.Sunday -> ResUtils.getString(R.string.LS_WeekLongSundayText)
        DayType.None -> null
    }

    @Composable
    fun PickTimeOption(
        activity: FragmentActivity,
        timeType: TimeType,
        quietHoursTime: QuietHoursTime,
        onSave: (TimeType, Int, Int) -> Unit
    ) {
        val context = LocalContext.current
        // The argument is read only on first composition, so a later change to quietHoursTime does
        // not replace a time the user has already picked.
        val currentTime = rememberSaveable { mutableStateOf(quietHoursTime) }
        // A new picker is built on every recomposition from the current state, so each time it
        // opens it starts at the last confirmed time.
        val timePicker = timePicker(context, currentTime, timeType, onSave)
        // The tag uses the enum name, for example "START-heading".
        QuietHoursListItem(
            modifier = Modifier.testTag("$timeType-heading"),
            clickAction = { timePicker.show(activity.supportFragmentManager, TIME_PICKER_DIALOG_TAG) },
            title = timeType.heading,
            subtitle = getTime(context, currentTime.value.hour, currentTime.value.minute)
        )
    }

    @Composable
    fun QuietHoursListItem(
        modifier: Modifier = Modifier,
        clickAction: () -> Unit,
        title: String,
        subtitle: String
    ) {
        // The whole column, title and subtitle together, is the click target.
        Column(
            modifier = modifier.clickable { clickAction() }
        ) {
            WebexText.PrimaryText(
                text = title,
                fontSize = FontSize.LARGE,
                modifier = Modifier.fillMaxWidth()
            )
            WebexText.SecondaryText(
                text = subtitle,
                fontSize = FontSize.MEDIUM,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    private fun timePicker(
        context: Context,
        currentTime: MutableState<QuietHoursTime>,
        type: TimeType,
        onSave: (TimeType, Int, Int) -> Unit
    ): MaterialTimePicker {
        val timeFormat = if (DateFormat.is24HourFormat(context)) {
            TimeFormat.CLOCK_24H
        } else {
            TimeFormat.CLOCK_12H
        }
        val timePicker = MaterialTimePicker.Builder()
            .setHour(currentTime.value.hour)
            .setMinute(currentTime.value.minute)
            .setTimeFormat(timeFormat)
            .setTitleText(context.getString(R.string.time_picker_title))
            .build()
        // Only the positive button updates anything, so dismissing the dialog leaves both the
        // state and the caller unchanged.
        timePicker.addOnPositiveButtonClickListener {
            // Assigning a new object, rather than changing fields in place, is what lets the
            // MutableState see the change and redraw the subtitle.
            currentTime.value = QuietHoursTime().apply {
                hour = timePicker.hour
                minute = timePicker.minute
            }
            // The state is updated before onSave runs, so the row already shows the new time when
            // the caller is told.
            onSave(type, timePicker.hour, timePicker.minute)
        }
        return timePicker
    }

    /**
     * The headings are fixed English strings used directly as row titles.
     */
    enum class TimeType(val heading: String) {
        START("Start time"),
        END("End time")
    }
}
