/*
 * Lets the user edit a custom status text and choose when it clears, with saved statuses in a list
 * and the clear-after label driven by the profile view model. Each text or clear-label change
 * recomputes enabled and calls setButtons, which rebuilds the Compose action buttons in either the
 * bottom bar or the toolbar. The profile LiveData fills the text field, list and header; only its
 * first emission records startingText, the baseline for counting edits. Duration choices go from a
 * popup or bottom sheet to the view model, which is handed showDateAndTimePicker; that chains a
 * date picker, then a time picker, and passes a future timestamp back to the view model.
 */
package com.daltadex.teams.ui.presence.customstatus

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.scf.commonhead.models.CustomStatusItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCustomStatusBinding
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.base.showAlertDialogForPresence
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.koin.android.ext.android.inject

class CustomStatusFragment : DialogableFragment() {

    /**
     * True when the text or the clear-after label differs from its baseline; recomputed by both
     * text watchers and the profile observer, then read when setButtons rebuilds the buttons.
     */
    var enabled = false
    lateinit var binding: FragmentCustomStatusBinding

    private var currentCustomStatus = ""
    private var currentClearAfterTime = ""
    /**
     * Set only by the clear-time watcher; it keeps the text watcher from clearing enabled when the
     * text returns to its baseline while the clear time still differs.
     */
    private var clearTimeChanged = false
    /**
     * Written by the date picker's positive button and read by the time picker's. The time picker
     * is only shown from that button, so it is set before it is read.
     */
    private lateinit var localDatePicked: LocalDate
    private lateinit var localTimePicked: LocalTime
    /**
     * Count of saved statuses from the last profile emission; onResume uses it to size the
     * dual-pane dialog.
     */
    private var listSize = 0

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    internal val profileViewModel: ProfileViewModel by inject()
    private lateinit var customStatusAdapter: CustomStatusAdapter
    /**
     * Wraps the private picker method as a lambda so the view model can open the pickers when the
     * custom preset is chosen.
     */
    private val showDateAndTimePicker: () -> Unit = { showDateAndTimePicker() }
    /**
     * Baseline text, captured only from the first profile emission.
     */
    private var startingText = ""
    /**
     * Baseline clear-after label; it stays empty until the first duration preset emission, and the
     * clear-time watcher is ignored until then.
     */
    private var startingClearTime = ""
    private var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomStatusBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // Picking a saved status writes it into the text field, which fires the text watcher and
        // recomputes enabled.
        customStatusAdapter = CustomStatusAdapter(
            profileViewModel,
            requireContext(),
            binding.root
        ) { binding.customStatusText.setText(it) }

        binding.statusRecyclerView.layoutManager = LinearLayoutManager(context)
        // With no item animator, replacing the whole list redraws it without change animations.
        binding.statusRecyclerView.itemAnimator = null
        binding.statusRecyclerView.adapter = customStatusAdapter
        binding.customStatusText.hint = profileViewModel.customStatusHint()

        injectToolbar(inflater, binding.root).apply {
            toolbarBinding.toolbar.title =
                resources.getString(R.string.set_custom_status)
        }

        binding.customStatusText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The clear (x) button shows only while the field has text.
                if (binding.customStatusText.text?.isEmpty() == true) {
                    binding.clearStatus.visibility = View.GONE
                } else {
                    binding.clearStatus.visibility = View.VISIBLE
                }
                // Trimmed comparison: with baseline "Lunch", typing " Lunch " counts as unchanged.
                // The result is false only if the text matches and the clear time has not changed.
                enabled =
                    !(binding.customStatusText.text.toString()
                        .trim() == startingText.trim() && !clearTimeChanged)
                setButtons()
            }
        })

        profileViewModel.currentSelectedDurationPresetLiveData.observe(viewLifecycleOwner, {
            // A custom preset with a positive timestamp shows a relative span such as "in 2
            // hours". A timestamp of 0 or less, or any other preset, shows the preset's own text.
            val text = if (it.option == CustomStatusDurationPreset.Custom && it.timeStamp > 0) {
                DateUtils.getRelativeTimeSpanString(
                    requireContext(),
                    it.timeStamp,
                    false
                )
            } else {
                it.text
            }
            // Setting the label fires the clear-time watcher while startingClearTime still holds
            // the previous label. That is how a new choice is seen as a change before the baseline
            // moves below.
            binding.clearStatusTime.text = text
            binding.clearCustomStatusLayout.contentDescription = getString(
                R.string.clear_custom_status_accessibility,
                text
            )
            startingClearTime = text.toString()
        })

        binding.clearStatusTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips changes made before the first preset emission has set a baseline label.
                if (startingClearTime != "") {
                    enabled = binding.clearStatusTime.text.toString() != startingClearTime
                    clearTimeChanged = enabled
                    setButtons()
                }
            }
        })

        binding.clearCustomStatusLayout.setOnClickListener {
            showCustomStatusDurationOptions()
            // Drops focus and the keyboard so they do not stay over the duration menu.
            binding.customStatusTextFrame.clearFocus()
            UIUtils.hideSoftKeyboard(requireContext(), requireView())
        }

        binding.clearStatus.setOnClickListener {
            // The setText below also fires the text watcher, which recomputes enabled from the
            // trimmed text and calls setButtons.
            enabled = startingText != ""
            binding.customStatusText.setText("")
            UIUtils.hideSoftKeyboard(requireContext(), requireView())
            binding.customStatusText.clearFocus()
            binding.clearStatus.visibility = View.GONE
        }

        binding.constraintLayout.setOnFocusChangeListener { view, b ->
            if (b) {
                UIUtils.hideSoftKeyboard(requireContext(), view)
            }
        }

        profileViewModel.getProfile().observe(viewLifecycleOwner, {
            // Later profile emissions update the field but never move the baseline, so edits are
            // still judged against the status shown when the screen opened.
            if (firstTime) {
                startingText = it.customStatus
                firstTime = false
            }
            // Each emission replaces the field's text with the profile's status, including any
            // text typed since.
            binding.customStatusText.setText(it.customStatus)
            binding.customStatusText.clearFocus()
            currentCustomStatus = it.customStatus
            // Snapshot of the clear label as shown when this profile emission arrived.
            currentClearAfterTime = binding.clearStatusTime.text.toString()
            customStatusAdapter.profile = it

            val customStatusList = it.customStatusDialog.customStatusList
            listSize = it.customStatusDialog.customStatusList.size
            if (customStatusList.isEmpty()) {
                // The "choose status" header is hidden when there are no saved statuses. The safe
                // calls skip it if the binding has no header.
                binding.statusHeader?.root?.visibility = View.GONE
            } else {
                binding.statusHeader?.root?.visibility = View.VISIBLE
            }
            binding.statusHeader?.chooseStatusHeader?.text =
                profileViewModel.customStatusListHeader()

            // The whole list is replaced and redrawn on every profile emission.
            customStatusAdapter.items = fetchArray(customStatusList)
            customStatusAdapter.notifyDataSetChanged()

            // If the trimmed text matches the baseline, enabled follows whether the clear label
            // differs. Any other text enables.
            enabled =
                if (binding.customStatusText.text.toString().trim() == startingText.trim()) {
                    binding.clearStatusTime.text.toString() != startingClearTime
                } else {
                    true
                }
        })

        // First build of the buttons, using enabled as it stands at this point.
        setButtons()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Warns when personal presence is off, since the status would not be shown.
        if (!mobileSettingsViewModel.isPersonalUserPresenceEnabled()) {
            this.showAlertDialogForPresence(
                mobileSettingsViewModel,
                R.string.show_presence_for_status_alert_dialog_message
            )
        }

        // Installs a delegate with no overrides, so the field gets default accessibility handling.
        ViewCompat.setAccessibilityDelegate(
            binding.customStatusText,
            object : AccessibilityDelegateCompat() {}
        )

        // View.setPadding takes pixels, so this is 24 px on each side.
        viewWithTeamsToolbar.setPadding(24, 0, 24, 0)

        // wrap binding.root with TeamsToolbar as root view
        return viewWithTeamsToolbar
    }

    /**
     * Each call replaces the Compose content, so it reflects enabled at the time of the call. Dual
     * pane puts the buttons in the bottom navigation; otherwise they go in the toolbar. Both
     * compositions are disposed with the view lifecycle.
     */
    private fun setButtons() {
        if (OSUtils.isDualPane(context)) {
            binding.bottomDialogNavigation.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this.viewLifecycleOwner)
            )
            binding.bottomDialogNavigation.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    CustomStatusDialogButtons(this@CustomStatusFragment)
                }
            }
        } else {
            toolbarBinding.buttonComposeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this.viewLifecycleOwner)
            )
            toolbarBinding.buttonComposeView.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    CustomStatusToolbarButtons(this@CustomStatusFragment)
                }
            }
        }
    }

    /**
     * Once the status field gains focus, the activity window is set to keep the soft keyboard
     * visible.
     */
    private fun handleSoftKeyboard() {
        binding.customStatusText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.requireActivity().window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding exists when the focus listener is attached.
        handleSoftKeyboard()
    }

    private fun showCustomStatusDurationOptions() {
        // UIUtils decides per context and settings whether to use an anchored popup or a bottom
        // sheet.
        if (UIUtils.showPopUpMenu(requireContext(), mobileSettingsViewModel)) {
            showCustomStatusDurationAsPopup()
        } else {
            showCustomStatusDurationAsBottomSheet()
        }
    }

    private fun showCustomStatusDurationAsPopup() {
        val popupMenu =
            WebexPopupMenu(this.requireContext(), menuViewType = WebexPopupMenuViewType.RADIO_BUTTON)
        val customClearStatusItems = profileViewModel.presetList
        // The current preset option; the matching menu entry gets menuStatus 1, which marks its
        // radio button as checked.
        val isChecked =
            profileViewModel.currentSelectedDurationPresetLiveData.value?.option
        popupMenu.showAtView(
            customClearStatusItems.map { item ->
                WebexPopupMenuOption(
                    title = item.text,
                    menuStatus = if (isChecked == item.option) 1 else 0
                ) {
                    // The view model handles the choice and may call back into the pickers. The
                    // popup closes either way.
                    profileViewModel.onClearCustomTimePresetSelected(item, showDateAndTimePicker)
                    popupMenu.close()
                }
            },
            binding.clearCustomStatusLayout
        )
    }

    private fun showCustomStatusDurationAsBottomSheet() {
        // The current option's ordinal is passed as the selected index, or 0 when no preset has
        // been emitted.
        val bottomSheet =
            ClearCustomStatusDurationBottomSheet(
                profileViewModel.presetList,
                profileViewModel.currentSelectedDurationPresetLiveData.value?.option?.ordinal ?: 0
            ) {
                profileViewModel.onClearCustomTimePresetSelected(it, showDateAndTimePicker)
            }
        bottomSheet.show(requireActivity().supportFragmentManager)
    }

    /**
     * Wraps each status item as a DATA row for the adapter.
     */
    private fun fetchArray(text: List<CustomStatusItem>): ArrayList<CustomStatusData> {
        val temp = ArrayList<CustomStatusData>()
        temp.addAll(
            text.map {
                CustomStatusData(ItemType.DATA, it)
            }
        )
        return temp
    }

    /**
     * Builds a date picker limited to the next week and a time picker preset to now. Confirming
     * the date opens the time picker, and confirming the time sends a future timestamp to the view
     * model.
     */
    private fun showDateAndTimePicker() {

        val calendarConstraints = CalendarConstraints.Builder()
        val dates = ArrayList<CalendarConstraints.DateValidator>()
        dates.add(DateValidatorPointForward.now())
        // The upper bound is UTC midnight seven days ahead, matching the picker's UTC-midnight
        // day values, so the seventh day itself is selectable in every zone.
        dates.add(
            DateValidatorPointBackward.before(
                LocalDate
                    .now()
                    .plusDays(7)
                    .atStartOfDay(ZoneId.of("UTC"))
                    .toInstant()
                    .toEpochMilli()
            )
        )

        // allOf means a day must pass both the forward and backward validators to be selectable.
        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                calendarConstraints
                    .setValidator(CompositeDateValidator.allOf(dates))
                    .build()
            )
            .setTitleText(getString(R.string.date_picker_title))
            .build()

        val is24HourFormat = DateFormat.is24HourFormat(context)
        val timeFormat = if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
        // Captured when the pickers are built. It sets the time picker's starting hour and minute
        // and is the lower bound a confirmed choice must pass.
        val time = ZonedDateTime.now(ZoneId.systemDefault())

        val materialTimePicker = MaterialTimePicker.Builder()
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTimeFormat(timeFormat)
            .setTitleText(getString(R.string.time_picker_title))
            .build()

        // If context is null, both safe calls below skip showing the pickers.
        val fragmentActivity = context as FragmentActivity?

        materialDatePicker.addOnPositiveButtonClickListener { dateTime ->
            val selectedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(dateTime),
                ZoneId.of("UTC")
            )
            // The picker returns UTC-midnight millis. Reading them in UTC keeps the chosen
            // calendar day, whereas a zone west of UTC would land on the day before.
            localDatePicked = selectedDateTime.toLocalDate()
            fragmentActivity?.supportFragmentManager?.let {
                // The time picker opens only from here, after a date is confirmed.
                materialTimePicker.show(
                    it,
                    TIME_PICKER_DIALOG_TAG
                )
            }
        }

        materialTimePicker.addOnPositiveButtonClickListener {
            localTimePicked = LocalTime.of(materialTimePicker.hour, materialTimePicker.minute)

            // The picked day and time are read as wall-clock time in the device zone.
            val choosedTimeStamp = ZonedDateTime
                .of(localDatePicked, localTimePicked, ZoneId.systemDefault())

            // A choice at or before the moment the pickers were built is rejected with a toast,
            // and nothing reaches the view model.
            if (choosedTimeStamp.isAfter(time)) {
                profileViewModel.validateInputTimeStamp(
                    choosedTimeStamp
                        .toInstant().toEpochMilli()
                )
            } else {
                Toaster.showLongAtCenter(
                    context,
                    R.string.past_time_picker_message
                )
            }
        }

        // The flow starts with the date picker; the time picker follows from its positive button.
        fragmentActivity?.supportFragmentManager?.let {
            materialDatePicker.show(it, DATE_PICKER_DIALOG_TAG)
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // In dual pane, the navigation icon is hidden when shown as a dialog. Otherwise a cancel
        // icon acts as navigate-up.
        return if (OSUtils.isDualPane(context)) {
            getToolbarBuilder()
                .withShowNavigationIcon(!isShowAsDialog)
                .withPaddingStart(24)
                .withElevation(toolbarElevation)
                .build()
        } else {
            getToolbarBuilder()
                .withNavigateUpIcon(R.drawable.ic_cancel_bold_24)
                .withElevation(toolbarElevation)
                .build()
        }
    }

    override fun onResume() {
        super.onResume()
        if (OSUtils.isDualPane(context)) {
            toolbarBinding.toolbar.title =
                resources.getString(R.string.set_custom_status)
            // For example, 3 saved statuses give 350 + 48 × 3 = 494 dp, which is converted to
            // pixels below.
            val height = 350.dp + 48.dp * listSize
            val d = dialog
            // Resizes only when shown as a dialog that has a window. The width comes from a
            // dual-pane dimension resource.
            if (d != null) {
                val window = d.window
                if (null != window) {
                    val params = window.attributes
                    params?.width =
                        resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                    params?.height = UIUtils.dpToPx(resources, height.value)
                    window.attributes = params
                }
            }
        }
    }

    companion object {
        const val DIALOG_TAG = "CUSTOM_STATUS_DIALOG_FRAGMENT"
        private const val DATE_PICKER_DIALOG_TAG: String = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG: String = "TimePickerDialog"

        /**
         * Stores the flag under "showFragmentAsDialog" in the fragment arguments. It defaults to
         * true.
         */
        fun newDialogInstance(showFragmentAsDialog: Boolean = true): CustomStatusFragment {
            val arg = Bundle()
            arg.putBoolean("showFragmentAsDialog", showFragmentAsDialog)
            return CustomStatusFragment().apply { arguments = arg }
        }
    }
}
