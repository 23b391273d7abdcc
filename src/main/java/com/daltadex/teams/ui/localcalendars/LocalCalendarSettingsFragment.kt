/*
 * Shows a settings screen where the user picks which device calendars are enabled, and guides them
 * to grant calendar read permission first. The fragment observes the calendar picker view model's
 * live data and flattens its containers into a header, calendar and divider list for the adapter.
 * It picks one of four visibility states from the permanently-denied setting, the current
 * permission and the calendar count. Checkbox changes are copied into the matching calendar inside
 * the live data's containers and handed back to the view model, and the current list is saved in
 * onStop. Back, up, dismiss and the dual-pane close route to the nav-args destination when one is
 * given (not -1).
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.localcalendars

import org.koin.core.annotation.KoinInternalApi

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocalCalendarSettingsFragment : BaseSettingsFragment() {

    companion object {

        const val DIALOG_TAG = "MEETING_ADD_CALENDAR_SETTING_FRAGMENT"

        /**
         * The flag is stored under the "showFragmentAsDialog" key, which onCreateView reads back,
         * so the two keys must stay identical.
         */
        fun newInstance(showDialog: Boolean): LocalCalendarSettingsFragment {
            return LocalCalendarSettingsFragment().apply {
                arguments = bundleOf("showFragmentAsDialog" to showDialog)
            }
        }

        const val isShowClose = "isShowClosedButton"
    }

    /**
     * Each state makes exactly one area of the layout visible in setVisibility; calendarText is
     * shown or hidden together with the recycler view.
     */
    private enum class CalendarState {
        NO_CALENDAR_PERMISSION,
        NO_CALENDARS,
        CALENDARS_AVAILABLE,
        CALENDAR_PERMISSION_PERMANENTLY_DENIED
    }

    private val permissionsHelper: PermissionsHelperV2 by inject()

    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()

    private var showAsDialog: Boolean = false

    private lateinit var binding: FragmentCalendarConfigurationBinding
    private lateinit var adapter: LocalCalendarSettingsAdapter
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private val settings: Settings by inject()

    private val args: LocalCalendarSettingsFragmentArgs by navArgs()

    /**
     * Created enabled, but it is only registered in onViewCreated when a custom destination is
     * given, and then it is bound to the view lifecycle.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            navigateUpToCustomDestination()
        }
    }

    /**
     * Persisting here saves any toggles made on this screen whenever it leaves the foreground,
     * whichever navigation path closed it.
     */
    override fun onStop() {
        super.onStop()
        saveCalendarList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarConfigurationBinding.inflate(layoutInflater, container, false)
        cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
        // The click callback destructures its argument and forwards only the first component, the
        // toggled calendar.
        adapter =
            LocalCalendarSettingsAdapter(
                viewLifecycleOwner,
                cobrandingColorsHelper
            ) { (calendar) ->

                onLocalCalendarItemChecked(calendar)
            }
        // This must run before injectToolbar below, because buildToolbar reads showAsDialog to
        // choose the cancel icon.
        showAsDialog = arguments?.getBoolean("showFragmentAsDialog") ?: false
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            calendarPermissionContainer.calendarPermissionRequestButton.setOnClickListener {
                requestCalendarAccessPermission()
            }
            calendarPermissionSettingsContainer.calendarSystemPermissionRequestButton.setOnClickListener {
                navigateToAppPermissionSettings()
            }
            meetingsCalendarSelectorRecyclerview.adapter = adapter
            executePendingBindings()
        }
        // On this platform the button that opens system settings is hidden, so the
        // permanently-denied state shows its container without that button.
        if (MercedesAutoUtils.isMercedesAuto()) {
            binding.calendarPermissionSettingsContainer.calendarSystemPermissionRequestButton.setVisibility(
                View.GONE
            )
        }

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.calendar_settings_calendars)
        // This listener may be replaced by handleDualPaneNavigationClick on the next lines, so the
        // call order matters.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
        handleDualPaneNavigationClick()
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return if (showAsDialog) {
            getToolbarBuilder(true)
                .withNavigateUpIcon(R.drawable.ic_cancel_24)
                .build()
        } else {
            super.buildToolbar()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        navigateUpToCustomDestination()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no custom destination (-1) the system back behaviour is left unchanged.
        if (args.navigateUpTo != -1) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
        subscribeUI()
        buildCalendarViews()
    }

    override fun handleNavigateUp() {
        if (args.navigateUpTo != -1) {
            navigateUpToCustomDestination()
        } else {
            super.handleNavigateUp()
        }
    }

    /**
     * Disabling the callback before navigating stops later back presses from being intercepted
     * again by it.
     */
    override fun handleBackPressed(callback:OnBackPressedCallback?) {
        (activity as? TeamsActivity)?.closePane()
        callback?.isEnabled = false
        if (args.navigateUpTo != -1) {
            navigateUpToCustomDestination()
        }else {
            super.handleNavigateUp()
        }
    }

    /**
     * Returning from system settings may have granted the permission, so calendars are reloaded
     * and the denied flag is cleared. The flag is cleared before buildCalendarViews because that
     * method checks it first.
     */
    override fun onResume() {
        super.onResume()

        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            calendarPickerViewModel.loadCalendars()
        }

        if (settings.hasPermanentlyDeniedCalendarPermissions) {
            if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
                settings.hasPermanentlyDeniedCalendarPermissions = false
            }
        }
        buildCalendarViews()
    }

    private fun navigateUpToCustomDestination() {
        // popUpTo with inclusive true clears the stack above the target and the target itself,
        // so the newly pushed copy replaces it.
        findNavController().navigateOrCatch(
            args.navigateUpTo,
            null,
            NavOptions.Builder().setPopUpTo(args.navigateUpTo, true).build()
        )
    }

    /**
     * Every emission refreshes the list and then recomputes the state, since calendarCount may
     * have changed, for example from zero to some calendars after a load.
     */
    private fun subscribeUI() {
        calendarPickerViewModel.liveData.observe(
            viewLifecycleOwner,
            {
                updateAdapter(it)
                buildCalendarViews()
            }
        )
    }

    private fun updateAdapter(calendarBuckets: List<CalendarContainer>) {
        val list = createCalendarListForAdapter(calendarBuckets)
        adapter.submitList(list)
    }

    /**
     * Branch order matters: if the denied flag is true and the permission is also missing, the
     * settings container is shown rather than the request button.
     */
    private fun buildCalendarViews() {
        when {
            settings.hasPermanentlyDeniedCalendarPermissions -> {
                TeamsLogger.debug("Calendar", "Calendar read access permanently denied.")
                setVisibility(CalendarState.CALENDAR_PERMISSION_PERMANENTLY_DENIED)
            }
            !permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR) -> {
                TeamsLogger.debug("Calendar", "Calendar permission not available")
                setVisibility(CalendarState.NO_CALENDAR_PERMISSION)
            }
            // Reached only when permission is held; a count of zero shows the empty-state
            // container.
            calendarPickerViewModel.calendarCount == 0 -> {
                TeamsLogger.debug("Calendar", "No local calendars provided")
                setVisibility(CalendarState.NO_CALENDARS)
            }
            else -> {
                TeamsLogger.debug("Calendar", "Displaying local calendars.")
                setVisibility(CalendarState.CALENDARS_AVAILABLE)
            }
        }
    }

    private fun setVisibility(calendarState: CalendarState) {
        binding.apply {
            when (calendarState) {
                CalendarState.NO_CALENDAR_PERMISSION -> {
                    calendarPermissionContainer.root.visibility = View.VISIBLE
                    noCalendarsContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE
                    executePendingBindings()
                }
                CalendarState.NO_CALENDARS -> {
                    noCalendarsContainer.root.visibility = View.VISIBLE
                    calendarPermissionContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE
                    executePendingBindings()
                }
                CalendarState.CALENDARS_AVAILABLE -> {
                    meetingsCalendarSelectorRecyclerview.visibility = View.VISIBLE
                    calendarText.visibility = View.VISIBLE
                    calendarPermissionContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    noCalendarsContainer.root.visibility = View.GONE
                    executePendingBindings()
                }
                CalendarState.CALENDAR_PERMISSION_PERMANENTLY_DENIED -> {
                    calendarPermissionSettingsContainer.root.visibility = View.VISIBLE
                    calendarPermissionContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE
                    noCalendarsContainer.root.visibility = View.GONE
                    executePendingBindings()
                }
            }
        }
    }

    private fun requestCalendarAccessPermission() {
        // If the permission is already granted nothing happens, and the result callback is not
        // invoked.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.READ_CALENDAR
            ) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    private fun navigateToAppPermissionSettings() {
        val intent = IntentUtils.getAppDetailSettingsIntent()
        startActivitySafely(intent)
    }

    /**
     * A null or empty live data value leaves the toggle unapplied, because there is nothing to
     * copy it into.
     */
    private fun onLocalCalendarItemChecked(calendar: Calendar) {
        val localCalendarBuckets = calendarPickerViewModel.liveData.value ?: return

        if (localCalendarBuckets.isEmpty()) {
            return
        }

        // The enabled flag is written onto the calendar object held inside the live data's
        // containers, so later saves see the change. The containers are then passed on in a new
        // list instance.
        findCalendarInContainer(calendar, localCalendarBuckets)?.let {
            it.isEnabled = calendar.isEnabled

            calendarPickerViewModel.onLocalCalendarsChanged(ArrayList<CalendarContainer>().apply { addAll(localCalendarBuckets) })
        }
    }

    private fun saveCalendarList() {
        // An empty or null list is never saved, so a screen that loaded nothing does not overwrite
        // stored calendars.
        calendarPickerViewModel.liveData.value?.let {
            if (it.isNotEmpty()) {
                TeamsLogger.info("Calendar", "Saving current state of calendars.")
                calendarPickerViewModel.updateCalendars(it)
            }
        }
    }

    // Each non-empty bucket becomes a header followed by its calendars; buckets are separated by dividers.
    private fun createCalendarListForAdapter(calendarBuckets: List<CalendarContainer>): List<Calendar> {
        return ArrayList<Calendar>().apply {
            calendarBuckets.forEachIndexed { index, bucket ->
                if (!bucket.calendars.isNullOrEmpty()) {
                    add(CalendarHeader(bucket.title))
                    addAll(bucket.calendars)
                    // For buckets A with two calendars, B empty and C with one, the result is
                    // Header A, a1, a2, Divider, Header C, c1. A gets a divider because C later is
                    // non-empty, and C gets none because no non-empty bucket follows it.
                    if (calendarBuckets.subList(index + 1, calendarBuckets.size).any { !it.calendars.isNullOrEmpty() }) {
                        add(CalendarDivider())
                    }
                }
            }
        }
    }

    /**
     * Matches on calendarId and returns the first hit across all buckets in order, so the object
     * returned is the one held in the containers rather than the adapter's item.
     */
    private fun findCalendarInContainer(calendar: Calendar, calendarBuckets: List<CalendarContainer>): Calendar? {
        for (bucket in calendarBuckets) {
            for (bucketCalendar in bucket.calendars) {
                if (bucketCalendar.calendarId == calendar.calendarId) {
                    return bucketCalendar
                }
            }
        }

        // No bucket holds a calendar with that id; the caller then does nothing.
        return null
    }

    /**
     * Results for any other request code are ignored.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (requestCode != PermissionRequest.READ_CALENDAR) {
            return
        }

        val permissionsHelper = permissionsHelperV2
        // Permission is checked again instead of trusting the callback, so the outcome reflects
        // the actual grant state.
        if (permissionsHelper.hasAllPermissions(requestCode)) {
            TeamsLogger.info("Calendar", "Calendar read access granted.")
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
            settings.hasPermanentlyDeniedCalendarPermissions = false
            calendarPickerViewModel.loadCalendars()
            buildCalendarViews()
        } else {
            TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
            settings.hasPermanentlyDeniedCalendarPermissions = true
            buildCalendarViews()
        }
    }

    /**
     * Only on expanded screens in dialog mode does the navigation icon dismiss the dialog before
     * navigating to the custom destination, instead of popping the back stack.
     */
    private fun handleDualPaneNavigationClick() {
        if (OSUtils.isExpandedScreen(requireActivity()) && showAsDialog) {
            toolbarBinding.toolbar.setNavigationOnClickListener {
                dismiss()
                navigateUpToCustomDestination()
            }
        }
    }
}
