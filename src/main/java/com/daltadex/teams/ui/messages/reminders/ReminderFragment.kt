/*
 * Shows a reminder screen for one message: a toolbar with a save action above a radio list of
 * reminder options and, when allowed, a row that removes the reminder, all drawn with Compose
 * inside the fragment's view. The injected view model is set up with the conversation and message
 * ids from the navigation arguments. It then supplies the dialog texts, the menu options and the
 * chosen custom time as observable data. Picking a preset passes its type to the view model, while
 * the custom option opens a date picker, then a time picker, and passes the result on as epoch
 * milliseconds. Saving, or confirming removal, calls the view model and then pops the back stack.
 */
package com.daltadex.teams.ui.messages.reminders

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentReminderBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class ReminderFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so nothing may read it before the view exists.
     */
    private lateinit var binding: FragmentReminderBinding
    private val remindersViewModel: RemindersViewModel by inject()
    private val args: ReminderFragmentArgs by navArgs()
    /**
     * Index into the filtered option list, not into the raw menu; -1 means nothing is chosen and
     * keeps the save button disabled. It is Compose state, so changing it recomposes both the
     * toolbar and the radio list.
     */
    private var selectedOptionIndex by mutableStateOf(-1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties disposal of the composition to the view lifecycle rather than to the fragment, so
        // the content is released when the view is destroyed, even while the fragment stays on the
        // back stack.
        binding.composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        binding.composeContainer.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                SetReminderContent()
            }
        }
        // Both ids are forced non-null here, so opening this screen without them throws.
        remindersViewModel.initialize(args.conversationId!!, args.messageId!!)
    }

    companion object {
        const val DATE_PICKER_DIALOG_TAG = "custom_reminder_date_picker"
        const val TIME_PICKER_DIALOG_TAG = "custom_reminder_time_picker"
    }

    @Composable
    fun SetReminderContent() {
        // Until the view model publishes a value, a default-constructed CreateScheduleDialog
        // provides the button texts and flags.
        val reminderDialog by remindersViewModel.reminderUpdated.observeAsState(CreateScheduleDialog())
        val title = args.title
        Column(modifier = Modifier.fillMaxHeight()) {
            // The navigation icon leaves without saving, and the toolbar action saves.
            Toolbar(
                title = title.orEmpty(),
                navigationIcon = R.drawable.ic_cancel_bold_24,
                navigationClick = { popBackStack() },
                actions = {
                    WebexButton.PrimaryButton(
                        onClick = { setReminder() },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = reminderDialog.saveButton.text,
                        enabled = selectedOptionIndex != -1,
                    )
                }
            )

            ReminderOptionsList(reminderDialog = reminderDialog)
        }
    }

    @Composable
    fun ReminderOptionsList(reminderDialog: CreateScheduleDialog) {
        // Separators are dropped before indexing, so the stored index counts only selectable rows;
        // with a menu of [A, Separator, Custom], Custom gets index 1.
        val reminderOptionMenuItems = remindersViewModel.getReminderMenuOptions().filter { it.menuItemType != ReminderMenuItemType.Separator }
        // 0 means no custom time has been chosen yet and gives an empty subtitle.
        val customTimeForReminder by remindersViewModel.reminderDate.observeAsState(0L)
        Column(modifier = Modifier
            .padding(start = 4.dp, top = 10.dp)
            .testTag("reminders_options_list")
        ) {
            reminderOptionMenuItems.forEachIndexed { index, menuItem ->
                if (menuItem.menuItemType == ReminderMenuItemType.Custom) {
                    // The custom row becomes selected only after both pickers confirm a future
                    // time; cancelling either picker, or choosing a past time, leaves the previous
                    // selection in place.
                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                        label = menuItem.label,
                        subTitle = getCustomTimeSubtitle(customTimeForReminder),
                        isSelected = index == selectedOptionIndex,
                        onClick = {
                            selectCustomReminderTime(reminderDialog) { selectedTime ->
                                selectedOptionIndex = index
                                // The zoned time is converted to epoch milliseconds using the
                                // system zone it was built with.
                                remindersViewModel.setCustomReminder(selectedTime.toInstant().toEpochMilli())
                            }
                        }
                    )
                } else {
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        selected = selectedOptionIndex == index,
                        label = menuItem.label,
                        onClick = {
                            selectedOptionIndex = index
                            remindersViewModel.setReminderFromMenuItem(menuItem.menuItemType)
                        }
                    )
                }
            }
            // The remove row appears only when the delete button is both enabled and not hidden.
            if (reminderDialog.deleteButton.isEnabled && !reminderDialog.deleteButton.isHidden) {
                Divider(color = WebexTeamsTheme.colors.separatorColors.separatorSecondary)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                        .fillMaxWidth()
                        .testTag("reminder_delete_option")
                        .semantics(mergeDescendants = true) {
                            // Descendants are merged, so accessibility services treat the whole
                            // row as one element described by the tooltip.
                            contentDescription = reminderDialog.deleteButton.tooltip
                        }
                        .clickable {
                            showDeleteReminderDialog()
                        }
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_delete_regular),
                        contentDescription = "",
                        Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    )
                    WebexText.PrimaryText(getString(R.string.LS_ReminderRemoveMessageAction),
                        Modifier.padding(start = 24.dp)
                    )
                }
            }
        }
    }

    private fun showDeleteReminderDialog() {
        // The alert suspends until the user answers, so it runs in the lifecycle scope and is
        // cancelled along with it.
        lifecycleScope.launch {
            val userClickedDeleteReminder: Boolean =
                WebexAlertDialog.showWebexAlertDialog(
                    requireContext(),
                    remindersViewModel.getDeletedDialogString().message,
                    remindersViewModel.getDeletedDialogString().title,
                    getString(R.string.remove_reminder_dialog_positive),
                    getString(R.string.cancel)
                )

            // Only a positive answer deletes, and the deletion is requested before the screen is
            // left.
            if (userClickedDeleteReminder) {
                remindersViewModel.deleteReminder()
                findNavController().popBackStack()
            }
        }
    }

    private fun getCustomTimeSubtitle(customTimeForReminder: Long): String {
        // Builds "numeric date with year, time" from the two DateUtils helpers.
        return if (customTimeForReminder != 0L) {
            DateUtils.formatTimeToNumericDateWithYear(
                requireContext(),
                customTimeForReminder
            ).toString() +
                    ", " +
                    DateUtils.formatTimeOnly(requireContext(), customTimeForReminder)
        } else ""
    }

    /**
     * Only the date picker is shown here. The time picker opens from the date picker's positive
     * click, and the callback runs only after the time picker's positive click, with a time later
     * than when the pickers were built.
     */
    private fun selectCustomReminderTime(reminderDialog: CreateScheduleDialog, selectedTimeCallback: (ZonedDateTime) -> Unit) {
        var setDate: LocalDate = LocalDate.now()
        // Both validators must pass, so selectable days run from today up to
        // calenderPickerMaxDate.
        val dateValidators = listOf<CalendarConstraints.DateValidator>(
            DateValidatorPointForward.now(),
            DateValidatorPointBackward.before(reminderDialog.calenderPickerMaxDate)
        )
        val dateValidator = CalendarConstraints.Builder()
            .setValidator(CompositeDateValidator.allOf(dateValidators))
            .build()
        val dateBuilder =
            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(dateValidator)
                .setTitleText(
                    getString(R.string.date_picker_title)
                )
        // The time picker follows the device's 12- or 24-hour setting and starts at the current
        // hour and minute.
        val is24Hour = DateFormat.is24HourFormat(requireContext())
        // Captured once, when the pickers are built; the past-time check below compares against
        // this moment.
        val currentZonedTime = ZonedDateTime.now(ZoneId.systemDefault())

        val timeBuilder =
            MaterialTimePicker.Builder()
                .setHour(currentZonedTime.hour)
                .setMinute(currentZonedTime.minute)
                .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setTitleText(
                    getString(R.string.time_picker_title)
                )
        val datePicker = dateBuilder.build()
        val timePicker = timeBuilder.build()

        datePicker.addOnPositiveButtonClickListener {
            // The date picker reports the chosen day as UTC-midnight milliseconds, so reading it
            // in UTC gives back the calendar date. Reading it in a zone west of UTC would move it
            // to the previous day.
            setDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC")).toLocalDate()
            timePicker.show(requireActivity().supportFragmentManager, TIME_PICKER_DIALOG_TAG)
        }

        timePicker.addOnPositiveButtonClickListener {
            val selectedTime = LocalTime.of(timePicker.hour, timePicker.minute)
            // Joins the picked date and time in the device zone.
            val selectedZonedTime = ZonedDateTime.of(setDate, selectedTime, ZoneId.systemDefault())
            // The check is strict: if the pickers opened at 10:15 and 09:00 today is picked, the
            // toast is shown instead. Picking 10:15 itself is also rejected.
            if (selectedZonedTime.isAfter(currentZonedTime)) {
                selectedTimeCallback(selectedZonedTime)
            } else {
                Toaster.showLongAtCenter(requireContext(), R.string.past_time_picker_message)
            }
        }

        datePicker.show(requireActivity().supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * Commits the option most recently given to the view model, then closes the screen. The save
     * button calling this is enabled only once an option is chosen.
     */
    private fun setReminder() {
        remindersViewModel.setReminder()
        findNavController().popBackStack()
    }
}
