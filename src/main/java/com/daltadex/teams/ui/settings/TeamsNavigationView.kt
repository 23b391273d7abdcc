/*
 * Builds and shows the settings menu inside a navigation drawer, using view models injected
 * through Koin. bindDrawerLayout creates the adapter and wires up the list and the drawer
 * listener. It then observes three LiveData sources: the settings list, the hunt group state and
 * UC connection health. On every emission it rebuilds the whole row list with buildMenuList and
 * submits it. buildMenuList turns each SettingItem into a row type, adds divider rows, and picks
 * warning-icon rows from call capability and phone service state. Window insets are passed from
 * the drawer to all of its children, and from the option list to its first child.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.draweritems.DividerLineItem
import com.daltadex.teams.ui.settings.draweritems.HuntGroupMenuItem
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.ui.settings.draweritems.WarningIconMenuItem
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * TeamsNavigationView is a custom navigation drawer view that lists the settings menu items.
 */
class TeamsNavigationView : NavigationView, KoinComponent {
    /**
     * Most of these injected objects are passed straight to SettingsDrawerAdapter; this view uses
     * only a few of them directly.
     */
    private val ucConnectionManager: UCConnectionManager by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val pairingManager: PairingManager by inject()
    private val coreFramework: CoreFramework by inject()
    private val profileViewModel: ProfileViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    private val logcatPrint: LogFilePrint by inject()
    private val customBackgroundViewModel: CustomBackgroundViewModel by inject()
    private val dualPaneViewModel: DualPaneViewModel by inject()
    private val feedbackVM: FeedbackViewModel by inject()
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by inject()

    private val settings: Settings by inject()

    /**
     * It is only assigned in bindDrawerLayout, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SettingsDrawerAdapter

    companion object {
        const val MB_BYTE_SIZE = 1048576 // 1024 * 1024
        /**
         * Works out to 10 * 1048576 = 10485760 bytes.
         */
        const val MAX_UPLOAD_SIZE = 10 * MB_BYTE_SIZE
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only these three of the injected view models get onCleared here; the rest are left as they
     * are.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        nativeCallQueueViewModel.onCleared()
        customBackgroundViewModel.onCleared()
        feedbackVM.onCleared()

    }

    /**
     * Must be called once, after the view is inflated, because it looks up the option list by id
     * and creates the adapter. A second call would make a new adapter and register duplicate
     * observers and drawer listeners.
     */
    fun bindDrawerLayout(
        activity: Activity,
        navController: NavController,
        lifecycleOwner: LifecycleOwner,
        drawerLayout: DrawerLayout
    ) {
        adapter = SettingsDrawerAdapter(
            activity,
            context,
            navController,
            lifecycleOwner,
            resources,
            logcatPrint,
            feedbackVM,
            pairingManager,
            mobileSettingsViewModel,
            settingsViewModel,
            avatarViewModel,
            profileViewModel,
            customBackgroundViewModel,
            nativeCallQueueViewModel,
            coreFramework,
            settings,
            dualPaneViewModel
        )
        // The !! throws NullPointerException if the inflated layout has no view with this id.
        val optionList: RecyclerView = findViewById(R.id.nav_drawer_option_list)!!
        optionList.layoutManager = LinearLayoutManager(context)
        // The observer ignores the emitted value and reads mainSettingItems again. A change in any
        // of the three sources therefore produces a fully rebuilt list rather than a partial
        // update.
        mobileSettingsViewModel.settingsListData.observe(
            lifecycleOwner,
            {
                adapter.submitList(buildMenuList(mobileSettingsViewModel.mainSettingItems))
            })
        mobileSettingsViewModel.huntGroupStateData.observe(
            lifecycleOwner,
            {
                adapter.submitList(buildMenuList(mobileSettingsViewModel.mainSettingItems))
            }
        )
        ucConnectionManager.ucConnectionHealthLiveData.observe(
            lifecycleOwner,
            {
                adapter.submitList(buildMenuList(mobileSettingsViewModel.mainSettingItems))
            }
        )
        // Only the first child gets the insets, and its result is returned. If the list has no
        // children yet, the insets come back unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(optionList) { view, insets -> // forward insets to the first child
            val viewGroup = view as ViewGroup
            val child = viewGroup.getChildAt(0)
            child
                ?.let { WindowInsetsCompat.toWindowInsetsCompat(it.dispatchApplyWindowInsets(insets.toWindowInsets())) }
                ?: insets
        }

        optionList.adapter = adapter
        // TeamsNavigationDrawerToggle receives this view along with the activity and drawer.
        drawerLayout.addDrawerListener(TeamsNavigationDrawerToggle(activity, drawerLayout, this))
        // Sets the listener on the drawer view itself, so every direct child receives the same
        // insets.
        setWindowInsetsDispatcher(this)
    }

    private fun setWindowInsetsDispatcher(targetView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(targetView) { v, insets -> // forward insets to all child views
            val viewGroup = v as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val view = viewGroup.getChildAt(i)
                view.dispatchApplyWindowInsets(insets.toWindowInsets())
            }
            // What the listener returns is whatever getConsumeSystemWindowInsets gives for these
            // insets, not the result from any child.
            insets.getConsumeSystemWindowInsets()
        }
    }

    /**
     * construct the list of settings items, this function will be invoke when init or refresh data
     *
     * @param settings   the origin settings list currently is from
     * @return list      the new list for adapter
     */
    internal fun buildMenuList(settings: List<SettingItem>): ArrayList<SettingsItemBase> {
        val list: ArrayList<SettingsItemBase> = ArrayList()
        // Read once per build, so all Profile and CustomStatus decisions in one pass use the same
        // value.
        val viewSelfProfileEnabled = mobileSettingsViewModel.isViewSelfProfileEnabled()
        for (setting in settings) {
            var item: SettingsItemBase
            when (setting.type) {
                // Whether or not the profile row is shown, exactly one divider follows this pair.
                // Here it is added after CustomStatus when Profile is hidden; otherwise it is
                // added after Profile.
                SettingsItemType.CustomStatus -> {
                    item = StandardMenuItem(setting)
                    list.add(item)
                    if (!viewSelfProfileEnabled) {
                        // add the divider here when the self profile item is not shown
                        list.add(DividerLineItem())
                    }
                }
                SettingsItemType.Profile -> {
                    // When self-profile viewing is off, no Profile row is added at all.
                    if (viewSelfProfileEnabled) {
                        item = StandardMenuItem(setting)
                        list.add(item)
                        // add the line item which will be gone if not enable view personal profile
                        list.add(DividerLineItem())
                    }
                }
                SettingsItemType.Settings -> {
                    val isCallingEnhancementEnabled = mobileSettingsViewModel.isCallingSettingEnhancementEnabled()
                    if (isCallingEnhancementEnabled) {
                        item = StandardMenuItem(setting)
                        list.add(item)
                    } else {
                        // The warning applies only when the user can make calls and ECC or
                        // BroadWorks calling is on.
                        val showWarningIcon =
                            (
                                mobileSettingsViewModel.hasCallCapability &&
                                    (
                                        mobileSettingsViewModel.isEccCallingEnabled() ||
                                            mobileSettingsViewModel.isBroadWorksCallingEnabled()
                                        )
                                )
                        // This is false, meaning the warning shows, only when showWarningIcon
                        // holds, the phone service is disconnected and a device is configured.
                        // Example: call capability, ECC on, disconnected, device configured gives
                        // show = true, inner = true, available = false.
                        val warningIconAvailable = !(showWarningIcon && !ucConnectionManager.isPhoneServiceConnected() && !ucConnectionManager.isNoDeviceConfigured())
                        item = WarningIconMenuItem(setting, warningIconAvailable)
                        list.add(item)
                    }
                }
                // Same warning test as the Settings branch. The Calling row appears only when the
                // calling enhancement is on and the warning is active; in every other case it is
                // dropped.
                SettingsItemType.Calling -> {
                    val warningIconAvailable =
                        !((mobileSettingsViewModel.hasCallCapability && (mobileSettingsViewModel.isEccCallingEnabled() || mobileSettingsViewModel.isBroadWorksCallingEnabled())) &&
                            (!ucConnectionManager.isPhoneServiceConnected() && !ucConnectionManager.isNoDeviceConfigured()))
                    val isCallingEnhancementEnabled = mobileSettingsViewModel.isCallingSettingEnhancementEnabled()
                    // With the enhancement on, Settings becomes a plain row, so the warning moves
                    // to this row and a divider follows it.
                    if (isCallingEnhancementEnabled && !warningIconAvailable) {
                        item = WarningIconMenuItem(setting, warningIconAvailable)
                        list.add(item)
                        list.add(DividerLineItem())
                    }
                }
                SettingsItemType.Notifications -> {
                    // For Notifications, and likewise for SignOut, the divider goes before the
                    // row, separating it from whatever came before.
                    list.add(DividerLineItem())
                    item = StandardMenuItem(setting)
                    list.add(item)
                }
                SettingsItemType.SignOut -> {
                    list.add(DividerLineItem())
                    item = StandardMenuItem(setting)
                    list.add(item)
                }
                SettingsItemType.HuntGroup -> {
                    // Uses the hunt group state at build time; the huntGroupStateData observer
                    // rebuilds the list whenever it changes.
                    item = HuntGroupMenuItem(setting, mobileSettingsViewModel.huntGroupState)
                    list.add(item)
                }
                else -> {
                    // Any other type becomes a plain row with no divider.
                    item = StandardMenuItem(setting)
                    list.add(item)
                }
            }
        }

        // Both inserts need at least two rows, or add throws IndexOutOfBoundsException. Example
        // with 10 rows: the divider goes in at index 8, making 11 rows. The Intune item goes in at
        // index 9, just after the divider. The original last two rows move to indexes 10 and 11.
        if (MsintuneWebexUtils.isMsintuneBuild) {
            list.add(list.size - 2, DividerLineItem())
            // This item is built locally rather than coming from the view model, so only its type
            // and title are set.
            val setting = SettingItem()
            setting.type = SettingsItemType.IntuneDiagnostics
            setting.title = context.getString(R.string.intune_diagnostics)
            list.add(list.size - 2, StandardMenuItem(setting))
        }

        return list
    }
}
