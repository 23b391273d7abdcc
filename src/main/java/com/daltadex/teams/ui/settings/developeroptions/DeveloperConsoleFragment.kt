/*
 * Builds a developer-options screen that shows grouped debug options in an expandable list. When
 * the view is created, createExpandableList gathers option objects into an insertion-ordered map
 * keyed by folder title. CustomExpandableListAdapter reads that map through a list of its keys to
 * draw folder headers and option rows. Each row is drawn by one of two holders: a general one that
 * binds name, description and an optional switch, or a level picker that writes static
 * performance-level overrides through the mobile settings view model. The toolbar's navigation
 * button and the system back press both close the pane and pop the back stack.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentDeveloperConsoleBinding
import com.daltadex.teams.databinding.ListItemDevConsoleBinding
import com.daltadex.teams.databinding.ListItemDevConsolePerformanceLevelBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.performance.PerformanceStatisticsManager
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.EnableAssertToastsDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.ToastUniqueAssertsOnlyDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.ViewSparkAssertsDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.telemetry.ViewTTITelemetryDeveloperOption
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperConsoleFragment : BaseSettingsFragment() {

    /**
     * inject() resolves each dependency lazily from Koin on first access, while the two
     * viewModel() delegates below give view models scoped to this fragment.
     */
    private val coreFramework: CoreFramework by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val feedbackViewModel: FeedbackViewModel by viewModel()
    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val serviceHealthChecker: IServiceHealthCheckerViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val performanceStatisticsManager: PerformanceStatisticsManager by inject()

    /**
     * LinkedHashMap keeps insertion order, so folders appear in the order createExpandableList
     * puts them: Crashes first when shown, then Diagnostics, Other Options and Push Notifications.
     */
    private lateinit var data: LinkedHashMap<String, List<DeveloperOption>>
    private lateinit var binding: FragmentDeveloperConsoleBinding
    /**
     * Group position n on screen maps to titleList[n], which is then used as the key into data.
     */
    private lateinit var titleList: List<String>
    private var adapter: CustomExpandableListAdapter? = null
    private var expandableListView: ExpandableListView? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container because the toolbar wrapper returned at the
        // end supplies the final view hierarchy.
        binding = FragmentDeveloperConsoleBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // data must be built before titleList and the adapter, since both read it.
        data = createExpandableList()
        titleList = ArrayList(data.keys)
        expandableListView = expandableListView?.findViewById(R.id.expandableList)
        // The cast holds because titleList was just built as an ArrayList; if the context is null,
        // the adapter stays null and the list is given a null adapter.
        adapter = context?.let { CustomExpandableListAdapter(it, titleList as ArrayList<String>, data) }
        binding.expandableList.setAdapter(adapter)

        injectToolbar(inflater, binding!!.root)
        updateTitle(R.string.developer_options)
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }

        // Returns the toolbar-wrapped view rather than binding.root.
        return getViewWithTeamsToolbar()
    }

    /**
     * RecyclerView.ViewHolder serves here only as a holder of itemView, which the
     * ExpandableListView adapter returns as the child row.
     */
    abstract class BaseDeveloperHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(option: DeveloperOption)
    }

    class DeveloperConsoleViewHolder(val binding: ListItemDevConsoleBinding) :
        BaseDeveloperHolder(binding.root) {
        override fun bind(option: DeveloperOption) {
            binding.apply {
                name = option.name
                description = option.description
                // Hiding a null or blank description removes the empty line instead of leaving
                // blank space in the row.
                if (description.isNullOrBlank()) {
                    devOptionDesc.visibility = View.GONE
                } else {
                    devOptionDesc.visibility = View.VISIBLE
                }
                state = option.state

                // The switch appears only for option types that shouldShowOptionSwitch accepts,
                // and it is preset to the option's current state.
                if (shouldShowOptionSwitch(option)) {
                    devOptionSwitch.visibility = View.VISIBLE
                    devOptionSwitch.isChecked = option.state
                } else {
                    devOptionSwitch.visibility = View.GONE
                }

                // Listeners come from the option itself; executePendingBindings applies the bound
                // values at once, so the returned view is populated before the list lays it out.
                onCheckedChangeListener = option.createCheckedChangeListener()
                onClickListener = option.createClickListener()
                executePendingBindings()
            }
        }

        private fun shouldShowOptionSwitch(option: DeveloperOption): Boolean {
            // Option types not listed here get no switch; for example, NativePhotoPickerOption
            // shows one only when OSUtils.hasAndroid11 is true, and IntegrationEnvDeveloperOption
            // hides it during instrumentation runs.
            return when (option) {
                is IntegrationEnvDeveloperOption -> shouldShowIntegrationEnvDeveloperOption()
                is DetectMemoryLeaksDeveloperOption -> shouldShowDetectMemoryLeaksDeveloperOption()
                is NewLayoutAnalysisDeveloperOption,
                is PerformanceStatisticsDeveloperOption,
                is NewCallParticipantDeveloperOption,
                is DecryptUCMPushPayloadToggleDeveloperOption,
                is TraceLoggingOption,
                is EnableAssertToastsDeveloperOption,
                is ToastUniqueAssertsOnlyDeveloperOption,
                is FcmTokenToggleDeveloperOption,
                is BatterySettingCheckDeveloperOption,
                is NPSSurveyDeveloperOption,
                is ForceRestrictedNetwork,
                is LazyLoadingOverrideDeveloperOption -> true
                is NativePhotoPickerOption -> shouldShowPhotoPickerDeveloperOption()
                else -> false
            }
        }

        private fun shouldShowDetectMemoryLeaksDeveloperOption(): Boolean {
            return false
        }

        /**
         * Under instrumentation this returns false, which hides the integration switch during test
         * runs.
         */
        private fun shouldShowIntegrationEnvDeveloperOption(): Boolean =
            !TestUtils.isInstrumentation()

        private fun shouldShowPhotoPickerDeveloperOption(): Boolean = OSUtils.hasAndroid11()
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class DeveloperPerformanceLevelViewHolder(val binding: ListItemDevConsolePerformanceLevelBinding) : BaseDeveloperHolder(binding.root) {

        override fun bind(option: DeveloperOption) {
            binding.apply {
                name = option.name
                // Each child of levelContainer stands for one level, and its index is the level
                // number, so the layout's child count sets the range 0 until count.
                val level = levelContainer.childCount

                // Resets every level view to the default rounded background before a new selection
                // is highlighted.
                fun cancelOverrideLevel(level: Int, holder: DeveloperPerformanceLevelViewHolder) {
                    for (i in 0 until level)
                        holder.binding.levelContainer.getChildAt(i).setBackgroundResource(R.drawable.round_corner_background)
                }

                for (i in 0 until level) {
                    val levelView = levelContainer.getChildAt(i)
                    // The option's description carries the current override as text; for example,
                    // "2" highlights the third child, while a value such as "-1" matches no index
                    // and leaves all levels unhighlighted.
                    if (i.toString() == option.description)
                        levelView.setBackgroundResource(R.drawable.round_green_button_background)
                    levelView.apply {
                        // The click handler clears all highlights first, then stores level i, then
                        // highlights this view; doing the reset last would wipe out the new
                        // highlight.
                        setOnClickListener {
                            cancelOverrideLevel(level, this@DeveloperPerformanceLevelViewHolder)
                            mobileSettingsViewModel.overrideStaticPerfLevel(i)
                            setBackgroundResource(R.drawable.round_green_button_background)
                        }

                        // A long press clears every highlight and stores -1, which no child index
                        // matches on the next bind; returning true consumes the event so the click
                        // handler does not also fire.
                        setOnLongClickListener {
                            cancelOverrideLevel(level, this@DeveloperPerformanceLevelViewHolder)
                            mobileSettingsViewModel.overrideStaticPerfLevel(-1)
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is inner because it builds DeveloperPerformanceLevelViewHolder, which is itself
     * inner and needs the fragment instance.
     */
    inner class CustomExpandableListAdapter(
        private val context: Context,
        private val folderList: List<String>,
        private val dataList: LinkedHashMap<String, List<DeveloperOption>>?
    ) : BaseExpandableListAdapter() {

        /**
         * Yields null when dataList is null; otherwise it looks up the folder by title, then the
         * option by index.
         */
        override fun getChild(listPosition: Int, expandedListPosition: Int)
            = dataList?.get(folderList[listPosition])?.get(expandedListPosition)

        /**
         * This ID is only unique within a folder; hasStableIds returns false, so the list does not
         * rely on it.
         */
        override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
            return expandedListPosition.toLong()
        }

        override fun getChildView(
            listPosition: Int,
            expandedListPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // A new holder and layout are inflated on every call and convertView is not reused;
            // only PerformanceOverrideStaticLevelOption gets the level-picker layout.
            val viewHolder: BaseDeveloperHolder = when (getChild(listPosition, expandedListPosition)) {
                is PerformanceOverrideStaticLevelOption -> DeveloperPerformanceLevelViewHolder(
                    ListItemDevConsolePerformanceLevelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                else -> DeveloperConsoleViewHolder(
                    ListItemDevConsoleBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                )
            }

            // getChild is looked up a second time here, and its result is cast to bind it to the
            // chosen holder.
            viewHolder.bind(getChild(listPosition, expandedListPosition) as DeveloperOption)
            return viewHolder.itemView
        }

        override fun getChildrenCount(listPosition: Int): Int {
            // The count is the number of options stored under this folder's title.
            return dataList?.get(folderList[listPosition])!!.size
        }

        // Folder positions
        override fun getGroup(listPosition: Int): Any {
            return folderList[listPosition]
        }

        override fun getGroupCount(): Int {
            return folderList.size
        }

        override fun getGroupId(listPosition: Int): Long {
            return listPosition.toLong()
        }

        @SuppressLint("InflateParams")
        override fun getGroupView(
            listPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            val folderName = getGroup(listPosition) as String
            // A recycled header view is reused when the list supplies one; otherwise a new one is
            // inflated with no parent.
            var folderView = convertView
            if (folderView == null) {
                val layoutInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                folderView = layoutInflater.inflate(R.layout.list_item_dev_folder, null)
            }
            // The title is set on every call because a recycled header may still show another
            // folder's name.
            folderView?.findViewById<TextView>(R.id.devOptionFolder)?.text = folderName
            return folderView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Returning true lets taps on child rows be handled as selections.
         */
        override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
            return true
        }
    }

    /**
     * The callback is enabled from the start; onViewCreated registers it against the view
     * lifecycle, so it is removed together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * The health checker is released in onDestroy, which runs once per fragment instance, rather
     * than each time the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        serviceHealthChecker.unregisterAndDestructor()
    }

    /**
     * This method reassigns the data field and also returns it, so the caller's assignment points
     * at the same map.
     */
    private fun createExpandableList(): LinkedHashMap<String, List<DeveloperOption>> {
        data = LinkedHashMap()
        val diagnostics = mutableListOf<DeveloperOption>(
            LogUcfViewModelsDeveloperOption(requireContext()),
            TraceLoggingOption(settingsViewModel, coreFramework),
            EnableAssertToastsDeveloperOption(requireContext(), settingsViewModel),
            ToastUniqueAssertsOnlyDeveloperOption(requireContext(), settingsViewModel),
            ViewSparkAssertsDeveloperOption(requireContext(), viewSparkAssertsClickListener),
            ViewTTITelemetryDeveloperOption(requireContext(), viewTTITelemetryClickListener),
            ServiceHealthCheckerOption(requireContext(), serviceHealthChecker),
            DumpJniReferenceTableDeveloperOption(requireContext())
        )
        val otherOptions = mutableListOf<DeveloperOption>(
            FeatureTogglesDeveloperOption(requireContext(), featureToggleClickListener()),
            NativePhotoPickerOption(requireContext(), viewLifecycleOwner, mobileSettingsViewModel),
            LazyLoadingOverrideDeveloperOption(requireContext(), viewLifecycleOwner, settingsViewModel),
            ClearLocalCalendars(requireContext(), getClearLocalCalendarsClickListener()),
            NewLayoutAnalysisDeveloperOption(requireContext(), activity, mobileSettingsViewModel),
            PerformanceStatisticsDeveloperOption(
                this,
                mobileSettingsViewModel,
                performanceStatisticsManager
            ),
            NewCallParticipantDeveloperOption(mobileSettingsViewModel),
            ClearCookiesDeveloperOption(requireContext()),
            VacuumDb(requireContext(), coreFramework),
            BatterySettingCheckDeveloperOption(requireContext(), settingsViewModel),
            NPSSurveyDeveloperOption(requireContext(), settingsViewModel),
            ForceRestrictedNetwork(coreFramework),
            RevokeRefreshTokens(requireContext(),coreFramework)
        )

        // The string template always yields a String for the WDM registration option, whatever
        // getDeviceUrl returns.
        val wdmUrl = "${feedbackViewModel.getDeviceUrl()}"

        val pushNotifications = mutableListOf<DeveloperOption>(
            FcmTokenToggleDeveloperOption(requireContext(), notificationManager, settingsViewModel),
            LogNotificationTrayDeveloperOption(requireContext()),
            MeetingRemindersIgnoredLogDeveloperOption(requireContext()),
            MeetingRemindersIgnoredClearDeveloperOption(requireContext()),
            WDMRegistrationURLDeveloperOption(requireContext(), wdmUrl),
            DecryptUCMPushPayloadToggleDeveloperOption(requireContext(), activity, mobileSettingsViewModel)
        )

        // Conditional options are appended after the fixed entries, so they appear at the end of
        // their folder.
        if (shouldShowIntegrationEnvDeveloperOption()) {
            otherOptions.add(
                IntegrationEnvDeveloperOption(
                    requireContext(),
                    settingsViewModel,
                    notificationManager
                )
            )
        }

        if (shouldShowDetectMemoryLeaksDeveloperOption()) {
            diagnostics.add(
                DetectMemoryLeaksDeveloperOption(
                    requireContext(),
                    activity,
                    settingsViewModel
                )
            )
        }

        // Each append sets the on-screen position, so these rows follow the conditional ones in
        // the order written.
        otherOptions.add(UIToolKitDeveloperOption(requireContext(), uiToolkitClickListener()))

        val appVersion = mobileSettingsViewModel.getWmeVersion()
        otherOptions.add(VersionDeveloperOption(appVersion))

        // The static level and its override are read once, when the list is built; the override
        // option is what routes a row to the level-picker holder.
        val staticPerformanceLevel = mobileSettingsViewModel.getStaticPerfLevel()
        otherOptions.add(PerformanceStaticLevelOption(staticPerformanceLevel))

        val overrideStaticPerLevel = mobileSettingsViewModel.getOverrideStaticPerfLevel()
        otherOptions.add(PerformanceOverrideStaticLevelOption(overrideStaticPerLevel))

        // Crash options are put first so the Crashes folder sits at the top when present; under
        // instrumentation the folder is left out.
        if (shouldShowForceCrashOptions()) {
            data.put(
                "Crashes",
                mutableListOf<DeveloperOption>(
                    ForceKotlinCrashDeveloperOption(requireContext()),
                    ForceNativeCrashDeveloperOption(requireContext()),
                    ForceKotlinANRDeveloperOption(requireContext()),
                    ForceNativeANRDeveloperOption(requireContext()),
                )
            )
        }

        data.put("Diagnostics", diagnostics)
        data.put("Other Options", otherOptions)
        data.put("Push Notifications", pushNotifications)

        return data
    }

    private fun shouldShowIntegrationEnvDeveloperOption(): Boolean =
        !TestUtils.isInstrumentation()

    private fun shouldShowForceCrashOptions(): Boolean = !TestUtils.isInstrumentation()

    /**
     * Local calendars are cleared by passing an empty list to updateCalendars, and a short toast
     * confirms it.
     */
    private fun getClearLocalCalendarsClickListener(): View.OnClickListener {
        val fragment = this
        return View.OnClickListener {
            fragment.calendarPickerViewModel.updateCalendars(ArrayList())
            Toaster.showShort(requireContext(), "Local Calendars Removed.")
        }
    }

    private fun shouldShowDetectMemoryLeaksDeveloperOption(): Boolean = false

    /**
     * This listener is created with the fragment, but navigation only happens when the row is
     * tapped.
     */
    private val viewSparkAssertsClickListener = View.OnClickListener {
        findNavController().navigate(R.id.action_developersConsoleFragment_to_sparkAssertList)
    }

    private val viewTTITelemetryClickListener = View.OnClickListener {
        findNavController().navigate(R.id.action_developersConsoleFragment_to_ttiTelemetryList)
    }

    private fun featureToggleClickListener(): View.OnClickListener {
        val fragment = this
        return View.OnClickListener {
            fragment.findNavController().navigate(R.id.action_developersConsoleFragment_to_featureToggleList)
        }
    }

    private fun uiToolkitClickListener(): View.OnClickListener {
        val fragment = this
        return View.OnClickListener {
            fragment.findNavController().navigate(R.id.action_developersConsoleFragment_to_uiToolkitList)
        }
    }

    /**
     * registerForActivityResult runs in a property initializer, that is, during construction,
     * before the fragment is created, which is when the activity result API requires registration.
     */
    val requestOverlaysResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            TeamsLogger.info("PerformanceStatistics", "receive overlay permission callback")

            // The result code is ignored; the callback checks the overlay permission directly, and
            // statistics start only when that permission is granted and the feature is still
            // enabled.
            if (Settings.canDrawOverlays(activity)
                && mobileSettingsViewModel.isPerformanceStatisticsEnabled()
            ) {
                performanceStatisticsManager.initPerformanceStatistics()
            } else {
                TeamsLogger.info("PerformanceStatistics", "User does not grant permission for system window")
            }
        }
}
