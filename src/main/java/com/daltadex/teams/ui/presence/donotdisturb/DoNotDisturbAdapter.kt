/*
 * Shows a list of DndMenuItem rows and, when a row is tapped, sets either a busy status or a
 * do-not-disturb status on the ProfileViewModel. headerTitle decides which of the two: Busy sets
 * the busy status, and any other value sets do-not-disturb. Tapping the Custom option opens a date
 * picker first, and confirming it opens a time picker. The picked local date and time are then
 * turned into a number of seconds counted from the moment of the tap. The date callback stores
 * localDatePicked and the time callback reads it, so the time picker must only be shown after a
 * date has been confirmed.
 */
package com.daltadex.teams.ui.presence.donotdisturb

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ListItemDoNotDisturbOptionBinding
import com.daltadex.teams.ui.profile.ProfileViewModel
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class DoNotDisturbAdapter(
    val profileViewModel: ProfileViewModel,
    val context: Context,
    val headerTitle: AvailabilityItemType,
) :
    RecyclerView.Adapter<DoNotDisturbAdapter.BaseViewHolder>() {

    companion object {
        const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * This is the only view type: getItemViewType returns it for every position, and
         * onCreateViewHolder ignores viewType.
         */
        private const val STANDARD_OPTION = 0
    }

    /**
     * Assigned only in the time picker's positive-button listener, just before it is combined with
     * localDatePicked.
     */
    private lateinit var localTimePicked: LocalTime
    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * after replacing it.
     */
    var items: List<DndMenuItem> = ArrayList()
    /**
     * Written by onDateSet and read by the time picker's listener; reading it before any date is
     * confirmed would throw UninitializedPropertyAccessException.
     */
    lateinit var localDatePicked: LocalDate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ListItemDoNotDisturbOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DoNotDisturbOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return STANDARD_OPTION
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(dndMenuItem: DndMenuItem)
    }

    inner class DoNotDisturbOptionViewHolder(val binding: ListItemDoNotDisturbOptionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(dndMenuItem: DndMenuItem) {
            binding.optionText.text = dndMenuItem.text

            binding.parentLayout.setOnClickListener {
                when (dndMenuItem.option) {
                    DndOption.Custom -> {
                        //Build a calendar constraint with the date range to be shown on the date picker
                        val constraintsBuilder = CalendarConstraints.Builder()
                        // This lower bound rejects days before today.
                        val dateValidatorMin = DateValidatorPointForward.now()
                        // Caps the selectable days at UTC midnight 29 days from today, matching
                        // the picker's UTC-midnight day values.
                        val dateValidatorMax = DateValidatorPointBackward.before(
                            LocalDate.now().plusDays(29L)
                                .atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
                        )
                        // allOf accepts a day only when both validators accept it, which yields a
                        // window running from today up to the cap.
                        val constraintsWithValidators = constraintsBuilder.setValidator(
                            CompositeDateValidator.allOf(
                                listOf(
                                    dateValidatorMin,
                                    dateValidatorMax
                                )
                            )
                        ).build()

                        //Add the constraints to the date picker
                        val datePicker =
                            MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraintsWithValidators)
                                .setTitleText(context.getString(R.string.date_picker_title)).build()

                        // Show the datePicker dialog
                        val activity = context as FragmentActivity?
                        activity?.supportFragmentManager?.let {

                            // The dialogs are shown only if the context, cast to FragmentActivity,
                            // gives a fragment manager; otherwise the tap opens nothing.
                            datePicker.show(it, DATE_PICKER_DIALOG_TAG)
                        }

                        //Set the format to 24 / 12 hours according to device's default format
                        val is24HourFormat = if (DateFormat.is24HourFormat(context)) {
                            // The time picker follows the device's 12 or 24 hour setting.
                            TimeFormat.CLOCK_24H
                        } else {
                            TimeFormat.CLOCK_12H
                        }

                        // Captured once per tap, this value presets the time picker's hour and
                        // minute and is also the reference point for the past check and the
                        // duration, so time spent in the dialogs is not counted.
                        val now = ZonedDateTime.now(ZoneId.systemDefault())
                        // Create a Time Picker
                        val timePicker =
                            MaterialTimePicker.Builder().setHour(now.hour).setMinute(now.minute).setTimeFormat(is24HourFormat)
                                .setTitleText(
                                    context.getString(R.string.time_picker_title)
                                ).build()

                        // The picker reports the chosen day as UTC midnight in milliseconds, so it
                        // is read back in UTC to get the same calendar day. Read in a zone behind
                        // UTC, such as UTC-5, it would become 19:00 on the previous day.
                        val onDateSet: (selectedDate: Long) -> Unit = { selectedDate ->
                            val zonedDatePicked = ZonedDateTime.ofInstant(
                                Instant.ofEpochMilli(selectedDate),
                                ZoneId.of("UTC")
                            )
                            localDatePicked = zonedDatePicked.toLocalDate()

                            // Show the timerPicker dialog
                            activity?.supportFragmentManager?.let {
                                // The time picker opens only after a date is confirmed, which
                                // guarantees localDatePicked is set before the time listener runs.
                                timePicker.show(it, TIME_PICKER_DIALOG_TAG)
                            }
                        }

                        //Add the positive button click listeners to all the pickers
                        datePicker.addOnPositiveButtonClickListener { selectedDate ->
                            onDateSet(selectedDate)
                        }

                        // This listener is registered on each tap's new picker, so it always pairs
                        // with the date stored by the same flow.
                        timePicker.addOnPositiveButtonClickListener {
                            localTimePicked = LocalTime.of(timePicker.hour, timePicker.minute)

                            // The picked date and time are read as wall-clock values in the
                            // device's zone, not in UTC.
                            val zonedTimeDatePicked = ZonedDateTime.of(
                                localDatePicked, localTimePicked, ZoneId.systemDefault()
                            )
                            // A picked moment equal to or earlier than the tap time is rejected
                            // with a toast.
                            if (zonedTimeDatePicked.isAfter(now)) {
                                val duration: Duration = Duration.between(now, zonedTimeDatePicked)
                                // The integer division truncates: a difference of 90,700 ms
                                // becomes 90 seconds.
                                val seconds: Long = duration.toMillis() / 1000

                                // Busy sends the custom duration to the busy status, and any other
                                // header sends it to do-not-disturb.
                                if (AvailabilityItemType.Busy == headerTitle) {
                                    profileViewModel.setBusyStatus(DndOption.Custom, seconds)
                                } else {
                                    profileViewModel.setDndStatus(DndOption.Custom, seconds)
                                }

                            } else {
                                // 'Date/Time' has past. Please select the correct date/time.
                                Toaster.showLongAtCenter(context, R.string.past_time_picker_message)
                            }
                        }
                    }
                    else -> {
                        // Preset options are forwarded as they are, with no duration argument,
                        // using the same Busy-versus-other split.
                        if (AvailabilityItemType.Busy == headerTitle) {
                            profileViewModel.setBusyStatus(dndMenuItem.option)
                        } else {
                            profileViewModel.setDndStatus(dndMenuItem.option)
                        }
                    }
                }
            }
        }
    }
}
