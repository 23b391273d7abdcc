/*
 * Lets the user set a Busy or Do Not Disturb status that lasts until a chosen end time. The screen
 * can be reached by navigation or shown as a dialog. The list rows are the profile's Busy and Dnd
 * availability items. Tapping a row records the chosen type in Compose state and sets showDialog,
 * which makes the dndMenu ComposeView draw a Compose dialog. Those flags are also copied into the
 * fragment arguments so the dialog reappears when the view is rebuilt. onClickOption chains a date
 * picker into a time picker and sends the remaining duration in seconds to ProfileViewModel, while
 * a profile observer keeps the name, status text and clear button up to date.
 */
package com.daltadex.teams.ui.presence

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCustomAvailabilityBinding
import com.daltadex.teams.databinding.ListItemDoNotDisturbOptionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.NotificationQuietHoursSettingsFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomAvailabilityFragment : DialogableFragment() {

    companion object {
        /**
         * Builds the dialog form of the screen; the contact id is stored under CONTACT_ID, which
         * onCreateView reads back only when the fragment shows as a dialog.
         */
        fun newDialogInstance(showDialog: Boolean = true, contactId: String) =
            CustomAvailabilityFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                    putString(CONTACT_ID, contactId)
                }
            }

        /**
         * Tag for callers that add this fragment as a dialog to a FragmentManager.
         */
        const val DIALOG_TAG = "CUSTOM_AVAILABILITY_DIALOG_FRAGMENT"

        /**
         * Bundle key for the contact whose name and avatar are shown; used both by
         * newDialogInstance and by onCreateView.
         */
        const val CONTACT_ID = "CONTACT_ID"
    }

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val activitiesViewModel: ActivitiesViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    private lateinit var binding: FragmentCustomAvailabilityBinding
    lateinit var adapter: CustomAvailabilityAdapter
    private lateinit var localDatePicked: LocalDate
    private lateinit var localTimePicked: LocalTime
    private lateinit var liveAvatar: LiveData<Avatar>
    /**
     * Compose state read inside the dndMenu content block, so writing it from the adapter's row
     * click or from the dialog's dismiss handler recomposes that block and shows or removes the
     * menu dialog.
     */
    val showDialog = mutableStateOf(false)
    /**
     * Set together with isDndMenuItem by a row click; at most one of the two is true after a
     * click, since each compares the clicked row's type against a different value.
     */
    private val isBusyMenuItem = mutableStateOf(false)
    private val isDndMenuItem = mutableStateOf(false)

    override fun getTheme(): Int {
        // When shown as a dialog, a rounded, background-free style replaces the default dialog
        // theme.
        return if (isShowAsDialog) R.style.RoundedCornersDialogFragmentNoBackground
        else super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomAvailabilityBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The dialog form gets its contact id from the plain arguments bundle, while the
        // navigation form reads it through the generated nav args class; a null id skips the
        // avatar setup.
        val contactId = if(showsDialog) {
            arguments?.getString(CONTACT_ID)
        } else {
            CustomAvailabilityFragmentArgs.fromBundle(requireArguments()).contactId
        }
        contactId?.let { showNameAndAvatarPresenceStatus(it) }

        // Read once here, so the list rows do not follow later changes to the profile's
        // availability items.
        val availabilityMenuItems = getAvailabilityItems()
        binding.dndMenu.setContent {
            // While the menu is open, its state is written into the arguments bundle, which the
            // fragment keeps across view recreation; choosing Dnd overwrites IS_BUSY with false so
            // the last chosen type wins.
            if (showDialog.value) {
                arguments?.putBoolean("SHOW_DND_DIALOG", showDialog.value)
                if(isBusyMenuItem.value) arguments?.putBoolean("IS_BUSY", isBusyMenuItem.value)
                if(isDndMenuItem.value) arguments?.putBoolean("IS_BUSY", false)
            }
            // On a fresh view showDialog starts false, so a saved SHOW_DND_DIALOG flag turns it
            // back on and the menu is redrawn where it was left.
            if (!showDialog.value) {
                if (arguments?.getBoolean("SHOW_DND_DIALOG") == true) {
                    showDialog.value = true
                }
            }
            if (showDialog.value) {
                WebexTeamsTheme(toolkitThemeType) {
                    CreateDndMenu()
                }
            }
        }
        // The adapter gets the same MutableState objects as this fragment, so a row click inside
        // the RecyclerView drives the Compose menu without any callback.
        adapter = CustomAvailabilityAdapter(profileViewModel,
                                            requireContext(),
                                            availabilityMenuItems,
                                            showDialog,
                                            activitiesViewModel,
                                            isBusyMenuItem,
                                            isDndMenuItem)
        binding.customStatus.layoutManager = LinearLayoutManager(requireContext())
        binding.customStatus.adapter = adapter
        // With no item animator, the notifyDataSetChanged call after each profile update rebinds
        // rows without the default change animation.
        binding.customStatus.itemAnimator = null
        binding.manageQuietSettings.setOnClickListener {
            // On dual-pane layouts quiet-hours settings open as a dialog on the activity's
            // fragment manager; if the context is not a FragmentActivity nothing opens. Otherwise
            // the nav graph action is used.
            if (OSUtils.isDualPane(context)) {
                val activity = context as? FragmentActivity
                activity?.supportFragmentManager?.let {
                    NotificationQuietHoursSettingsFragment
                        .newDialogInstance()
                        .show(it, "NOTIFICATION_QUIET_HOURS_SETTINGS_DIALOG_FRAGMENT")
                }
            } else findNavController()
                .navigate(R.id.action_customAvailability_to_QuietHoursSettingsFragment)
        }
        // On wide screens the status text is capped at the large-screen field width rather than
        // the inflated width.
        if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
            val layoutParams = binding.currentActivityStatus.layoutParams
            layoutParams.width =
                requireContext().resources.getDimensionPixelSize(R.dimen.large_screen_text_field_max_width)
            binding.currentActivityStatus.layoutParams = layoutParams
        }
        val profile = profileViewModel.getProfile()
        // Each profile emission refreshes the name and status text. The clear button is enabled
        // only while the presence is Dnd or Busy, the two states the Off request below can clear.
        profile.observe(viewLifecycleOwner) { profile ->
            binding.profileName.text = profile.displayName
            binding.currentActivityStatus.text = profile.presenceText
            if (profile.presenceState == PresenceState.Dnd || profile.presenceState == PresenceState.Busy) {
                activateClearButton()
            } else {
                deactivateClearButton()
            }
            adapter.items = profile.dndMenuItems.filter { it.option != DndOption.Off }
            adapter.notifyDataSetChanged()
        }

        // Clearing sends DndOption.Off; the button's enabled state changes only when the profile
        // observer sees the new presence.
        binding.clearButton.setOnClickListener { profileViewModel.setDndStatus(DndOption.Off) }

        // The bottom navigation composable exists only in dialog mode, and its composition is
        // disposed with the view lifecycle so it cannot outlive the view it draws into.
        if (isShowAsDialog) {
            binding.bottomDialogNavigation.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        BottomDialogContent(fragment = this@CustomAvailabilityFragment)
                    }
                }
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        val contentView = binding.root
        injectToolbar(inflater, contentView)
        toolbarBinding.toolbar.title =
            resources.getString(R.string.navigation_view_availability_settings)
        // View.setPadding takes pixels, so this is 24 px on each side, not 24 dp.
        viewWithTeamsToolbar.setPadding(24, 24, 24, 24)
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // Only on dual-pane layouts is the dialog window resized, to a fixed dimen width and
        // content height. When the fragment is not showing as a dialog, dialog is null and the
        // chain does nothing.
        if (OSUtils.isDualPane(context)) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.custom_availability_dialog_background)
            dialog?.window?.let { window ->
                val layoutParams = window.attributes

                toolbarBinding.toolbar.title = resources.getString(R.string.navigation_view_availability_settings)
                layoutParams.width =
                    resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // On dual-pane layouts the navigation icon is hidden in dialog mode and content starts 24
        // units in. Otherwise a bold cancel icon serves as the up button.
        return if (OSUtils.isDualPane(context)) {
            getToolbarBuilder(this@CustomAvailabilityFragment)
                .withShowNavigationIcon(!isShowAsDialog)
                .withPaddingStart(24)
                .withElevation(toolbarElevation)
                .build()
        } else {
            getToolbarBuilder(this@CustomAvailabilityFragment)
                .withNavigateUpIcon(R.drawable.ic_cancel_bold_24)
                .withElevation(toolbarElevation)
                .build()
        }
    }

    @Composable
    fun CreateDndMenu() {
        // Dismissing by back press or outside tap clears both the saved argument flag and the
        // state; clearing only the state would let the flag reopen the menu on the next view
        // creation.
        Dialog(
            onDismissRequest = {
                arguments?.putBoolean("SHOW_DND_DIALOG", false)
                showDialog.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            Card(
                modifier = Modifier
                    .width(280.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                )
            ) {
                CreateDndMenuContent(this@CustomAvailabilityFragment)
            }
        }
    }

    /**
     * isBusy picks between setBusyStatus and setDndStatus at the end. Both pickers are built up
     * front so the date confirmation can open the time picker.
     */
    fun onClickOption(isBusy: Boolean) {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        var listOfConstraints = ArrayList<CalendarConstraints.DateValidator>()
        listOfConstraints.add(DateValidatorPointForward.now())
        // Dates must fall on or before UTC midnight 29 days from today, matching the picker's
        // UTC-midnight day values, so the last selectable day is 29 days out in every zone.
        listOfConstraints.add(
            DateValidatorPointBackward.before(
                LocalDate.now().plusDays(29L).atStartOfDay(
                    ZoneId.of("UTC")
                ).toInstant().toEpochMilli()
            )
        )
        // The composite validator accepts a day only if it passes both checks, from today forward
        // and up to the 29-day limit.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                constraintsBuilderRange.setValidator(CompositeDateValidator.allOf(listOfConstraints)).build()
            )
            .setTitleText(context?.getString(R.string.date_picker_title)).build()
        val context = context as FragmentActivity?
        context?.supportFragmentManager?.let { datePicker.show(it, "DatePickerDialog") }
        // The time picker follows the device's 12- or 24-hour setting and opens on the current
        // hour and minute.
        val is24HourFormat = DateFormat.is24HourFormat(context)
        // Captured once when the method runs; the past-time check and the duration both measure
        // from this moment, not from when the time is confirmed.
        val rightNow = ZonedDateTime.now(ZoneId.systemDefault())
        val timePicker = MaterialTimePicker.Builder()
            .setHour(rightNow.hour)
            .setMinute(rightNow.minute)
            .setTimeFormat(if(is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setTitleText(context?.getString(R.string.time_picker_title)).build()

        // The picker reports UTC midnight of the chosen day, so reading it in UTC keeps that
        // calendar date. Read in a zone west of UTC, the same instant falls on the previous
        // evening and would shift the date back a day.
        datePicker.addOnPositiveButtonClickListener { utcMilliseconds ->
            val selectedDate = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(utcMilliseconds),
                ZoneId.of("UTC")
            )
            localDatePicked = selectedDate.toLocalDate()
            // localDatePicked is set before the time picker can open, so the time listener below
            // always finds it set.
            context?.supportFragmentManager?.let { timePicker.show(it, "TimePickerDialog") }
        }
        timePicker.addOnPositiveButtonClickListener {
            localTimePicked = LocalTime.of(timePicker.hour, timePicker.minute)
            val current = rightNow
            // The picked date and time are read as wall-clock time in the device zone. Example:
            // rightNow is 10:15:30 and the user picks today at 11:00, so target is 11:00:00, the
            // difference is 44 min 30 s and 2670 seconds are sent.
            val target =
                ZonedDateTime.of(localDatePicked, localTimePicked, ZoneId.systemDefault())
            if (target.isAfter(current)) {
                val difference = Duration.between(current, target)
                  // Integer division drops any sub-second part of the duration.
                  val seconds = difference.toMillis() / 1000
                if(!isBusy){
                    profileViewModel.setDndStatus(DndOption.Custom, duration = seconds)
                } else profileViewModel.setBusyStatus(DndOption.Custom, duration = seconds)
            } else Toaster.showLongAtCenter(context, R.string.past_time_picker_message)
        }
    }

    private fun showNameAndAvatarPresenceStatus(contactId: String) {
        // The avatar LiveData is bound into the layout. The layout updates when it emits because
        // lifecycleOwner was set earlier in onCreateView, so the value logged here may still be
        // null.
        liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Small)
        TeamsLogger.debug("Contact", "liveAvatar Image url: ${liveAvatar.value?.image?.url} ")
        binding.avatar = liveAvatar
        binding.executePendingBindings()
    }

    private fun activateClearButton() {
        // Without an attached context the color cannot be resolved, and the button is left
        // unchanged.
        context?.let {
            binding.clearButton.setTextColor(getColorFromAttr(it, R.attr.theme_text_primary_normal))
            binding.clearButton.isEnabled = true
        }
    }

    private fun deactivateClearButton() {
        context?.let {
            binding.clearButton.setTextColor(
                getColorFromAttr(it, R.attr.theme_text_primary_disabled))
            binding.clearButton.isEnabled = false
        }
    }

    /**
     * Keeps only Busy and Dnd entries, in the profile's order; an empty result leaves the list
     * with no rows.
     */
    private fun getAvailabilityItems(): List<AvailabilityMenuItem> {
        val profile = profileViewModel.scfProfileViewModel.profile
        val items = profile.availabilityMenuItems.filter {
            it.type == AvailabilityItemType.Busy || it.type == AvailabilityItemType.Dnd
        }
        return items
    }

    /**
     * Rows come from customStatusItems; the MutableState arguments carry a tap out of the list to
     * the Compose menu.
     */
    class CustomAvailabilityAdapter(val profileViewModel: ProfileViewModel,
                                    val context: Context,
                                    val customStatusItems: List<AvailabilityMenuItem>,
                                    val showDialog: MutableState<Boolean>,
                                    val activitiesViewModel: ActivitiesViewModel,
                                    val isBusyMenuItem: MutableState<Boolean>,
                                    val isDndMenuItem: MutableState<Boolean>)
        : RecyclerView.Adapter<CustomAvailabilityAdapter.BaseViewHolder>() {

        var items: List<DndMenuItem> = ArrayList()

        abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            abstract fun bind(customStatusItems: AvailabilityMenuItem)
        }

        inner class CustomAvailabilityOptionViewHolder(val binding: ListItemDoNotDisturbOptionBinding)
            : BaseViewHolder(binding.root) {
            override fun bind(customStatusItems: AvailabilityMenuItem) {
                    binding.optionText.text = customStatusItems.title
                    // Recycled views can carry visibility from a previous row, so both branches
                    // set it explicitly.
                    if (customStatusItems.subtitle.isNotEmpty()) {
                        binding.optionTextSubtitle.visibility = View.VISIBLE
                        binding.optionTextSubtitle.text = customStatusItems.subtitle
                    } else {
                        binding.optionTextSubtitle.visibility = View.GONE
                    }
                    // The click records which type was chosen before setting showDialog, so the
                    // menu's first composition already sees the right Busy or Dnd flag.
                    binding.parentLayout.setOnClickListener {
                        isBusyMenuItem.value = customStatusItems.type == AvailabilityItemType.Busy
                        isDndMenuItem.value = customStatusItems.type == AvailabilityItemType.Dnd
                        showDialog.value = true
                    }
            }
        }

        /**
         * There is only one row layout, so viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding: ListItemDoNotDisturbOptionBinding =
                ListItemDoNotDisturbOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CustomAvailabilityOptionViewHolder(binding)
        }

        /**
         * The row count follows the list given at construction.
         */
        override fun getItemCount(): Int = customStatusItems.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(customStatusItems[position])
        }
    }
}
