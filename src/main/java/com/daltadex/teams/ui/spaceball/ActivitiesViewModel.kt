/*
 * Wraps three SDK view models (meetings, activities and space tab activities) for one conversation
 * or call. It builds the space drop-down menu of built-in activities and custom embedded apps, and
 * turns menu clicks into navigation, dialogs or telemetry. It also forwards app-management and
 * telemetry calls to the SDK. setConversationId should run first: it stores the conversation id
 * that menus, navigation arguments and callback filters read, and it registers this object as the
 * SDK callback. SDK callbacks return through the ISpaceTabActivitiesViewModelCallback overrides
 * and are published on LiveData. Favicon requests are tracked in a synchronized list that menu
 * building adds to and callbacks remove from.
 */
package com.daltadex.teams.ui.spaceball

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.Clicked
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabSource
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabAction
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.WebErrorType
import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppAction
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.ui.embeddedapps.AppImage
import com.daltadex.teams.ui.embeddedapps.AppPickerInSpaceFragment
import com.daltadex.teams.ui.embeddedapps.AppPickerJourneyFragment
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInitFragment
import com.daltadex.teams.ui.embeddedapps.viewflow.ViewEmbeddedAppInitFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.messages.ContentFragmentArgs
import com.daltadex.teams.ui.messages.ConversationInfoFragmentArgs
import com.daltadex.teams.ui.messages.meetings.UnifiedSpaceMeetingsFragmentArgs
import com.daltadex.teams.ui.messages.pins.MessagePinsListFragmentArgs
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.roster.PeopleRosterFragmentArgs
import com.daltadex.teams.ui.unifiedmeetings.UnifiedSpaceMeetingsUnavailableFragmentArgs
import com.daltadex.teams.util.OSUtils
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * View model for the space tab activities and embedded apps of a conversation
 *
 * @property scfMeetingsViewModel SCF SDK meetings view model
 * @property scfActivitiesViewModel SCF SDK activities view model
 * @property scfSpaceTabActivitiesViewModel SCF SDK space tab activities view model
 */
open class ActivitiesViewModel(
    private val scfMeetingsViewModel: IMeetingsViewModel,
    private val scfActivitiesViewModel: IActivitiesViewModel,
    private val scfSpaceTabActivitiesViewModel: ISpaceTabActivitiesViewModel
) : ViewModel(), ISpaceTabActivitiesViewModelCallback {

    /**
     * Conversation id written only by setConversationId. It is the source for navigation
     * arguments, the RenderedEntity id and the conversation filter in every SDK callback below.
     */
    private val conversationIdLiveData = MutableLiveData<String>()
    private val smsChatIdLiveData = MutableLiveData<String>()
    /**
     * Call id written only by setCallId. Navigation replaces a missing value with "" and menu
     * building converts it with toUuid.
     */
    private val callIdLiveData = MutableLiveData<String>()
    /**
     * Receives true when the ScreenShare menu entry is clicked; no navigation happens for that
     * entry. It is open so subclasses can supply their own event.
     */
    open val onPrepareShareEvent = SingleLiveEvent<Boolean>()
    /**
     * App ids whose favicon fetch has been launched but whose icon has not yet been published. Ids
     * are added while the menu is built and removed in the favicon callbacks, which publish with
     * postValue; the list is synchronized because these may run on different threads.
     */
    private val iconRequestApps = Collections.synchronizedList(arrayListOf<String>())
    /**
     * One-shot dialog messages for embedded-app errors. It is set directly from menu clicks and
     * posted from onCustomAppUpdateError.
     */
    private val liveEmbeddedAppErrors = SingleLiveEvent<DialogMessage>()
    /**
     * Events about the currently open embedded app. It is written only through postEmbeddedAction,
     * so every value is set on the main thread.
     */
    private val appAction = MutableLiveData<AppAction>()
    /**
     * Emits AppImage(appId, image) once for each pending favicon request that completes with an
     * image.
     */
    private val embeddedAppLogo = MutableLiveData<AppImage>()
    /**
     * The embedded app currently shown; set by callers. The edit, remove and refresh callbacks
     * compare its customGuid to decide whether an event concerns the open app.
     */
    var currentEmbeddedApp: SpaceTabActivity? = null
    /**
     * Read from the SDK on every access, so Schedule and MeetingsList clicks route on the value at
     * click time rather than the value at menu build.
     */
    private val showSpaceMeetingInfo: Boolean
        get() = scfMeetingsViewModel.showSpaceMeetingInfo()
    /**
     * Main-looper handler used by postEmbeddedAction to set appAction on the main thread from any
     * calling thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Unregisters all three SDK view models when the ViewModel is cleared. This object was
     * registered as the space tab callback in setConversationId.
     */
    override fun onCleared() {
        scfSpaceTabActivitiesViewModel.unregisterAndDestructor()
        scfActivitiesViewModel.unregisterAndDestructor()
        scfMeetingsViewModel.unregisterAndDestructor()
    }

    /**
     * Builds the list of activity types the space tab SDK model is initialized with. Seven types
     * are always added and MeetingScheduler only when the calendar flag is set. For example, false
     * gives 7 types and true gives 8.
     */
    private fun getSpaceTabActivityConfig(isWebexCalendarEnabled: Boolean): SpaceTabActivityConfig {
        val spaceTabActivityConig = SpaceTabActivityConfig()
        spaceTabActivityConig.supportedActivities = arrayListOf()
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.ScreenShare)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.People)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.Content)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.Pins)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.Schedule)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.Info)
        spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.MeetingsList)
        if (isWebexCalendarEnabled) {
            spaceTabActivityConig.supportedActivities.add(SpaceTabActivityType.MeetingScheduler)
        }
        return spaceTabActivityConig
    }

    /**
     * Stores the id, initializes both SDK models for this conversation, and registers this object
     * for callbacks. Callbacks that arrive before this call find no stored id to match against.
     */
    open fun setConversationId(conversationId: String) {
        conversationIdLiveData.value = conversationId
        scfSpaceTabActivitiesViewModel.initialize(conversationId.toUuid())
        scfActivitiesViewModel.initialize(conversationId, "")
        registerCallback(this)
    }

    /**
     * Stores the call id and initializes the space tab model with the conversation the SDK
     * resolves for the call. The resolved id is not stored, so callback filtering and navigation
     * still use the id from setConversationId.
     */
    open fun setCallId(callId: String) {
        callIdLiveData.value = callId
        scfSpaceTabActivitiesViewModel.initialize(scfActivitiesViewModel.getConversationIdForCallId(callId).toUuid())
    }

    fun getConversationIdFromCallId(callId: String): String {
        return scfActivitiesViewModel.getConversationIdForCallId(callId)
    }

    fun joinCallButtonExport(callId: String, conversationId: String): CallButtonExport {
        return scfActivitiesViewModel.joinCallButtonExport(callId, conversationId)
    }

    /**
     * The built-in activity entries come first, then the custom-apps section. For example, with 3
     * enabled activities, the add button shown and 2 visible custom apps, the result holds 3
     * entries plus a divider, the plus entry and 2 apps, which makes 7.
     */
    fun getPopupMenuOptionList(
        context: Context,
        navController: NavController? = null,
        spaceTabActivity: SpaceTabActivityType? = null,
        smsChatId: UUID = NULL_UUID,
        isWebexCalendarEnabled: Boolean = true
    ): List<WebexPopupMenuOption> {
        val list = ArrayList<WebexPopupMenuOption>()
        list += getSpaceTabActivitiesPopupMenuOptionsList(
            navController,
            spaceTabActivity,
            smsChatId,
            isWebexCalendarEnabled
        )
        list += getPopupMenuCustomAppsList(context, navController)
        return list
    }

    /**
     * Returns an empty list when the SDK hides the add button. Otherwise it returns a divider, the
     * "plus apps" entry, and one entry for each visible custom app, in that order.
     */
    private fun getPopupMenuCustomAppsList(
        context: Context,
        navController: NavController? = null
    ): List<WebexPopupMenuOption> {
        val list = ArrayList<WebexPopupMenuOption>()
        // Hiding the add button removes the whole custom-app section, not only the plus entry.
        if (scfSpaceTabActivitiesViewModel.getAddButton().isHidden) {
            return list
        }
        val title = context.getString(R.string.plus_apps_button)
        val contentDescription = context.getString(R.string.plus_apps_button)
        val plusAppsOption = WebexPopupMenuOption(
            title = title,
            icon = R.drawable.ic_plus_bold,
            contentDescription = contentDescription,
            clickAction = {
                // Open the app picker
                if (isCustomAppsSpaceLimitReached()) {
                    // The limit is checked when the entry is clicked, not when the menu is built,
                    // so apps added in between are counted.
                    liveEmbeddedAppErrors.value = DialogMessage(
                        context.getString(R.string.cant_add_another_app),
                        context.getString(R.string.max_app_limit_reached),
                        R.string.close
                    )
                } else {
                    // The add-app funnel gets its source, step and app id before the picker opens.
                    // The app id is "NA" because no app has been picked yet.
                    updateSourceForCustomAppTelemetry(EAFUtils.FUNNEL_ADD_APP, CustomTabSource.DropDown)
                    updateStepForCustomAppTelemetry(EAFUtils.FUNNEL_ADD_APP, CustomTabStep.AddApp)
                    updateCustomAppIdForTelemetry(AppPickerInSpaceFragment.FUNNEL, "NA")
                    val extensionPoint = AppExtensionPoint.Conversation
                    val sourceId = UUID.fromString(conversationIdLiveData.value)
                    // On dual-pane screens the picker is shown as a dialog fragment over the
                    // activity. Otherwise it is opened by navigating to appPickerContainer with
                    // showFragmentAsDialog set to false.
                    if (OSUtils.isDualPane(context)) {
                        (context as FragmentActivity?)?.supportFragmentManager?.let { fragmentManager ->
                            AppPickerJourneyFragment
                                .newInstance(extensionPoint, sourceId, true)
                                .show(fragmentManager, "appPickerJourneyFragment")
                        }
                    } else {
                        val args = bundleOf(
                            "showFragmentAsDialog" to false,
                            "extensionPoint" to extensionPoint,
                            "sourceId" to sourceId
                        )
                        navigateWithoutIntent(
                            R.id.appPickerContainer,
                            args,
                            navController
                        )
                    }
                }
            }
        )
        // The plus entry goes in before the custom apps, so it follows the divider inserted at
        // index 0 below.
        list.add(plusAppsOption)

        // Retrieve custom apps for this conversation
        val customApps = scfSpaceTabActivitiesViewModel.getCustomSpaceTabActivities().filter { !it.isHidden }
        // Type CustomApp gets the apps icon and any other type gets the website icon. The favicon,
        // possibly null, is passed alongside as iconImage.
        val customAppsOptions = customApps.map { customApp ->
            val drawableId =
                if (customApp.type == SpaceTabActivityType.CustomApp) R.drawable.ic_apps_20 else R.drawable.ic_website_20
            val favicon = customApp.favicon
            // A fetch is launched only when there is no favicon yet and no fetch is pending for
            // this appId. Entries built now keep favicon null; the result arrives through
            // onFaviconFetched or onLogoImageChanged as an embeddedAppLogo event. The key is
            // appId, so apps sharing an appId share one request.
            if (favicon == null && !iconRequestApps.contains(customApp.appId)) {
                iconRequestApps.add(customApp.appId)
                // GlobalScope ties the fetch to no lifecycle, so it keeps running after onCleared.
                // Passing true asks the SDK to download the icon.
                GlobalScope.launch(Dispatchers.IO) {
                    getFavIcon(customApp, true)
                }
            }
            WebexPopupMenuOption(
                title = customApp.text,
                icon = drawableId,
                iconImage = favicon,
                clickAction = {
                    if (scfSpaceTabActivitiesViewModel.canOpenEmbeddedApp(customApp.customGuid)) {
                        if (isValidUrl(customApp.url))
                        // for Open Tab
                        {
                            incrementCountOfButtonClick(
                                EmbeddedButtonClicked.OpenTab,
                                EAFUtils.isWebsiteApp(customApp)
                            )
                            openEmbeddedApp(context, navController, customApp)
                        } else {
                            showAppLinkUnSafeError(context, customApp)
                        }
                    } else {
                        // The website and app variants of the access error differ only in message;
                        // the title and button are shared.
                        val errorMessage = if (EAFUtils.isWebsiteApp(customApp)) {
                            R.string.app_website_access_error
                        } else {
                            R.string.domain_validation_failure
                        }
                        liveEmbeddedAppErrors.value = DialogMessage(
                            context.getString(R.string.cant_access),
                            context.getString(errorMessage),
                            R.string.close
                        )
                    }
                }
            )
        }

        list.addAll(customAppsOptions)
        // The plus entry is already in the list here, so the divider is added whenever the add
        // button is shown. It separates this section from the built-in activities.
        if (list.size > 0) {
            list.add(
                0,
                WebexPopupMenuOption(title = "", itemType = WebexPopupMenuItemType.DIVIDER, clickAction = {})
            )
        }
        return list
    }

    /* Return the custom space tab apps that are not hidden. */
    fun getAllValidEmbeddedApps(): List<SpaceTabActivity> {
        return scfSpaceTabActivitiesViewModel.getCustomSpaceTabActivities().filter { !it.isHidden }
    }

    /* Check if the given space tab can be opened on mobile. */
    fun canOpenEmbeddedAppOnMobile(customGuid: UUID): Boolean =
        scfSpaceTabActivitiesViewModel.canOpenEmbeddedAppOnMobile(customGuid)

    /* Open the space tab in the embedded app view. */
    fun openEmbeddedApp(context: Context, navController: NavController? = null, app: SpaceTabActivity) {
        // add app to the app extension
        scfSpaceTabActivitiesViewModel.addCustomAppToAppExtension(app.customGuid)

        // Only non-website apps on dual-pane screens open as a dialog fragment, so the website
        // flag passed in that branch is always false. Website apps and single-pane screens
        // navigate instead, with the dialog flag false.
        if (OSUtils.isDualPane(context) && !EAFUtils.isWebsiteApp(app)) {
            (context as FragmentActivity?)?.supportFragmentManager?.let { fragmentManager ->
                ViewEmbeddedAppInitFragment
                    .newInstance(
                        app.customGuid.toString(),
                        conversationIdLiveData.value.toUuid(),
                        EAFUtils.isWebsiteApp(app),
                        true
                    )
                    .show(fragmentManager, "viewEmbeddedAppInitFragment")
            }
        } else {
            // A missing conversation id becomes "" here, while the dialog branch passes the
            // converted UUID.
            val args = ViewEmbeddedAppInitFragmentArgs
                .Builder(
                    conversationIdLiveData.value ?: "",
                    app.customGuid.toString(),
                    EAFUtils.isWebsiteApp(app),
                    false
                )
                .build().toBundle()
            navigateWithoutIntent(
                R.id.viewEmbeddedAppInitFragment,
                args,
                navController
            )
        }
    }

    /**
     * Re-initializes the SDK model on every menu build before reading activities. The entity type
     * is Conversation when smsChatId is invalid (the default NULL_UUID) and Sms otherwise. The
     * entity id is always the stored conversation id, never smsChatId.
     */
    private fun getSpaceTabActivitiesPopupMenuOptionsList(
        navController: NavController? = null,
        currentActivityType: SpaceTabActivityType? = null,
        smsChatId: UUID = NULL_UUID,
        isWebexCalendarEnabled: Boolean
    ): List<WebexPopupMenuOption> {
        if (smsChatId.isInvalidUuid()) {
            scfSpaceTabActivitiesViewModel.initialize(
                RenderedEntity().also {
                    it.id = conversationIdLiveData.value.toUuid()
                    it.type = RenderedEntityType.Conversation
                },
                callIdLiveData.value.toUuid(),
                getSpaceTabActivityConfig(isWebexCalendarEnabled)
            )
        } else {
            scfSpaceTabActivitiesViewModel.initialize(
                RenderedEntity().also {
                    it.id = conversationIdLiveData.value.toUuid()
                    it.type = RenderedEntityType.Sms
                },
                callIdLiveData.value.toUuid(),
                getSpaceTabActivityConfig(isWebexCalendarEnabled)
            )
        }
        // Keeps enabled activities except the screen the menu is opened from. For example, passing
        // People as currentActivityType leaves the People entry out. Each click resolves its
        // destination only when it happens.
        return scfSpaceTabActivitiesViewModel
            .getSpaceTabActivities()
            .filter { it.isEnabled && it.type != currentActivityType }
            .map { spaceTabActivity ->
                WebexPopupMenuOption(
                    title = spaceTabActivity.text,
                    icon =
                    getDrawableForSpaceTabActivity(spaceTabActivity.type),
                    clickAction = {
                        getNavDestinationForSpaceTabActivity(spaceTabActivity.type, navController)
                    }
                )
            }
    }

    /**
     * Maps an activity type to its action using the stored ids, with "" for any id not set.
     * ScreenShare raises onPrepareShareEvent. Schedule and MeetingsList both fall back to the
     * manual invite screen when showSpaceMeetingInfo is false. The remaining listed types only
     * log.
     */
    private fun getNavDestinationForSpaceTabActivity(
        spaceTabActivity: SpaceTabActivityType,
        navController: NavController?
    ) {
        val conversationId = conversationIdLiveData.value ?: ""
        val callId = callIdLiveData.value ?: ""

        when (spaceTabActivity) {
            SpaceTabActivityType.ScreenShare -> {
                // postValue hands the value to the main thread, so the event reaches observers
                // even if the click runs elsewhere.
                onPrepareShareEvent.postValue(true)
            }
            SpaceTabActivityType.Info -> {
                val args = ConversationInfoFragmentArgs
                    .Builder(conversationId).build().toBundle()
                navigateWithoutIntent(
                    R.id.conversationInfoFragment,
                    args,
                    navController
                )
            }
            SpaceTabActivityType.People -> {
                val args = PeopleRosterFragmentArgs
                    .Builder(conversationId, callId).build().toBundle()
                navigateWithoutIntent(
                    R.id.openPeopleRosterFragment,
                    args,
                    navController
                )
            }
            SpaceTabActivityType.Content -> {
                val args = ContentFragmentArgs
                    .Builder(conversationId).setCallId(callId).build().toBundle()
                navigateWithoutIntent(
                    R.id.contentFragment,
                    args,
                    navController
                )
            }
            SpaceTabActivityType.Schedule -> {
                // When showSpaceMeetingInfo is true, Schedule leads to the "unavailable" screen
                // rather than a scheduling screen.
                if (showSpaceMeetingInfo) {
                    val args = UnifiedSpaceMeetingsUnavailableFragmentArgs
                        .Builder(conversationId.toUuid()).build().toBundle()
                    navigateWithoutIntent(
                        R.id.unifiedSpaceMeetingsUnavailableFragment,
                        args,
                        navController
                    )
                } else {
                    val args = ManualMeetingInviteFragmentArgs
                        .Builder(conversationId).build().toBundle()
                    navigateWithoutIntent(
                        R.id.manualMeetingInviteFragment,
                        args,
                        navController
                    )
                }
            }
            SpaceTabActivityType.Pins -> {
                val args = MessagePinsListFragmentArgs
                    .Builder(conversationId.toUuid()).build().toBundle()
                navigateWithoutIntent(
                    R.id.messagePinsListFragment,
                    args,
                    navController
                )
            }
            SpaceTabActivityType.MeetingsList -> {
                // When showSpaceMeetingInfo is true, MeetingsList opens the unified meetings list;
                // otherwise it goes to the same manual invite screen as Schedule.
                if (showSpaceMeetingInfo) {
                    val args = UnifiedSpaceMeetingsFragmentArgs
                        .Builder(conversationId.toUuid()).build().toBundle()
                    navigateWithoutIntent(
                        R.id.unifiedSpaceMeetingsFragment,
                        args,
                        navController
                    )
                } else {
                    val args = ManualMeetingInviteFragmentArgs
                        .Builder(conversationId).build().toBundle()
                    navigateWithoutIntent(
                        R.id.manualMeetingInviteFragment,
                        args,
                        navController
                    )
                }
            }
            SpaceTabActivityType.MeetingScheduler -> {
                val args = MeetingSchedulerFragmentArgs
                    .Builder().setConversationId(conversationId.toUuid())
                    .build().toBundle()
                navigateWithoutIntent(
                    R.id.meetingSchedulerFragment,
                    args,
                    navController
                )
            }
            // No destination for these
            SpaceTabActivityType.Message,
            SpaceTabActivityType.Add,
            SpaceTabActivityType.DropDownList,
            SpaceTabActivityType.CreateSpaceGroup,
            SpaceTabActivityType.WebsiteApp,
            SpaceTabActivityType.Contact,
            SpaceTabActivityType.CustomApp,
            SpaceTabActivityType.MeetingContent,
            SpaceTabActivityType.MeetingRecordings,
            SpaceTabActivityType.MeetingTranscript,
            SpaceTabActivityType.MeetingMessages,
            SpaceTabActivityType.MeetingContentInformation,
            SpaceTabActivityType.MeetingContentDescription,
            SpaceTabActivityType.MeetingContentAbout,
            SpaceTabActivityType.AdHocMeetingDetails,
            SpaceTabActivityType.MeetingSummary,
            SpaceTabActivityType.MeetingContentPeople, -> {
                // These types produce no menu action; the click is only logged to Crashlytics with
                // the type name.
                CrashlyticsLogUtils.logMessage(
                    "No destination implemented for action: $spaceTabActivity"
                )
            }
        }
    }

    /**
     * Every navigation in this class goes through here. The possibly null NavController is passed
     * unchanged to TeamsActivity.navigateWithoutIntent.
     */
    fun navigateWithoutIntent(destination: Int?, arguments: Bundle, navController: NavController?) {
        TeamsActivity.navigateWithoutIntent(
            navController,
            destination,
            arguments
        )
    }

    /**
     * Any type not listed returns 0, and that 0 becomes the icon of its menu entry.
     */
    private fun getDrawableForSpaceTabActivity(spaceTabActivity: SpaceTabActivityType): Int {
        return when (spaceTabActivity) {
            SpaceTabActivityType.Info -> R.drawable.ic_info_circle_bold
            SpaceTabActivityType.People -> R.drawable.ic_people_bold
            SpaceTabActivityType.Content -> R.drawable.ic_files_bold
            SpaceTabActivityType.Schedule -> R.drawable.ic_meetings_bold
            SpaceTabActivityType.MeetingScheduler -> R.drawable.ic_calendar_add_regular
            SpaceTabActivityType.Pins -> R.drawable.ic_pin_bold
            SpaceTabActivityType.ScreenShare -> R.drawable.ic_share_screen_bold
            SpaceTabActivityType.MeetingsList -> R.drawable.ic_meetings_menu_item
            else -> 0
        }
    }

    /**
     * The result is reported asynchronously through onCustomAppAdded.
     */
    fun addCustomApp(title: String, url: String, appId: String) {
        scfSpaceTabActivitiesViewModel.addCustomApp(title, url, appId)
    }

    /**
     * This overload passes the extension instance's internal and external URLs and instance id,
     * where the other overload passes only one URL and an app id.
     */
    fun addCustomApp(app: AppExtensionInstance) {
        scfSpaceTabActivitiesViewModel.addCustomApp(
            app.title,
            app.internalUrl,
            app.externalUrl,
            app.appId,
            app.appExtensionInstanceId
        )
    }

    /**
     * The count includes hidden custom apps, since this list is not filtered. For example, with a
     * limit of 10, 9 visible apps plus 1 hidden app count as reached.
     */
    fun isCustomAppsSpaceLimitReached(): Boolean {
        return scfSpaceTabActivitiesViewModel.getCustomSpaceTabActivities().size >=
            scfSpaceTabActivitiesViewModel.getCustomAppsLimitPerSpace()
    }

    fun registerCallback(callback: ISpaceTabActivitiesViewModelCallback) {
        scfSpaceTabActivitiesViewModel.register(callback)
    }

    fun getSelectorUrl(): String {
        return scfSpaceTabActivitiesViewModel.getSelectorUrl()
    }

    /**
     * The string guid is converted with toUuid before the SDK lookup, as in the other string-keyed
     * methods below.
     */
    fun getCustomApp(customAppGuid: String): SpaceTabActivity {
        return scfSpaceTabActivitiesViewModel.getCustomSpaceTabActivity(customAppGuid.toUuid())
    }

    fun removeCustomApp(customApp: SpaceTabActivity) {
        scfSpaceTabActivitiesViewModel.removeCustomApp(customApp)
    }

    fun getContactName(contactId: String): String {
        return scfSpaceTabActivitiesViewModel.getContactName(contactId.toUuid())
    }

    /**
     * Called from the background fetch with shouldDownloadIcon true; otherwise it defaults to
     * false.
     */
    fun getFavIcon(customApp: SpaceTabActivity, shouldDownloadIcon: Boolean = false): Image? {
        return scfSpaceTabActivitiesViewModel.getFavicon(customApp, shouldDownloadIcon)
    }

    fun getPublishTime(customGuid: String): Long = scfSpaceTabActivitiesViewModel.getPublishedTime(customGuid.toUuid())

    fun updateCustomAppIdForTelemetry(
        funnel: CustomTabFunnel,
        appId: String,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.updateAppId(funnel, appId, customGUID)
    }

    /**
     * Records the app id, source and clicked option on the given funnel, in that order. It then
     * always completes the ButtonClick funnel, whatever funnel was passed.
     */
    fun updateCustomAppTelemetryForOptionClick(
        funnel: CustomTabFunnel = CustomTabFunnel.ButtonClick,
        source: CustomTabSource = CustomTabSource.DropDown,
        option: Clicked,
        appId: String,
        customGUID: UUID = NULL_UUID
    ) {
        updateCustomAppIdForTelemetry(funnel, appId, customGUID)
        updateSourceForCustomAppTelemetry(funnel, source, customGUID)
        scfSpaceTabActivitiesViewModel.updateClickedOption(funnel, option, customGUID)
        completeCustomTabTelemetryFunnel(CustomTabFunnel.ButtonClick, customGUID)
    }

    fun completeCustomTabTelemetryFunnel(
        funnel: CustomTabFunnel,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.completeFunnel(funnel, customGUID)
    }

    /**
     * This overload also passes the step at which the funnel ends.
     */
    fun completeCustomTabTelemetryFunnel(
        funnel: CustomTabFunnel,
        step: CustomTabStep,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.completeFunnel(funnel, step, customGUID)
    }

    fun updateSourceForCustomAppTelemetry(
        funnel: CustomTabFunnel,
        source: CustomTabSource,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.updateSource(funnel, source, customGUID)
    }

    fun updateStepForCustomAppTelemetry(
        funnel: CustomTabFunnel,
        step: CustomTabStep,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.updateStep(funnel, step, customGUID)
    }

    fun updateErrorForCustomAppTelemetry(
        funnel: CustomTabFunnel,
        errorType: WebErrorType,
        error: String,
        description: String,
        customGUID: UUID = NULL_UUID
    ) {
        scfSpaceTabActivitiesViewModel.updateError(funnel, errorType, error, description, customGUID)
    }

    /**
     * Returns true at the first activity that is an enabled Whiteboard; returns false for an empty
     * list or when none match.
     */
    fun isWhiteboardActiveEnabled(): Boolean {
        scfActivitiesViewModel.getActivities().forEach { activity ->
            if (activity.isEnabled && activity.type == ActivityType.Whiteboard) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the live object itself, so observers get every later error and callers can also
     * write to it.
     */
    fun getEmbeddedAppErrorEvent(): SingleLiveEvent<DialogMessage> {
        return liveEmbeddedAppErrors
    }

    fun getEmbeddedAppActions(): MutableLiveData<AppAction> {
        return appAction
    }

    fun getEmbeddedAppLogo(): MutableLiveData<AppImage> {
        return embeddedAppLogo
    }

    fun getCustomAppsActions(customAppGuid: String): List<SpaceTabAction> {
        return scfSpaceTabActivitiesViewModel.getCustomSpaceTabActions(customAppGuid.toUuid(), true)
    }

    fun isValidUrl(url: String): Boolean {
        return scfSpaceTabActivitiesViewModel.isValidUrl(url)
    }

    /**
     * The positive button counts a SafeBrowserRemoveTab click and then asks the SDK to remove the
     * app; the result comes back through onCustomAppRemoved. The negative button only closes the
     * dialog.
     */
    private fun showAppLinkUnSafeError(context: Context, app: SpaceTabActivity) {
        val alertDialog = WebexAlertDialog.Builder(context)
        alertDialog
            .setTitle(
                context.getString(R.string.remove_unsafe_link)
            )
            .setMessage(
                context.getString(R.string.remove_unsafe_link_description)
            )
            .setPositiveButton(
                R.string.team_remove
            ) {
                    _, _ ->
                incrementCountOfButtonClick(
                    EmbeddedButtonClicked.SafeBrowserRemoveTab,
                    EAFUtils.isWebsiteApp(app)
                )
                removeCustomApp(app)
            }
            .setNegativeButton(
                R.string.cancel
            ) { _, _ -> }.create()
            .show()
    }

    fun updateCustomApp(title: String, url: String, customApp: SpaceTabActivity) {
        scfSpaceTabActivitiesViewModel.editCustomApp(title, url, customApp)
    }

    fun updateApdexType(flowType: FlowType) {
        scfSpaceTabActivitiesViewModel.updateApdexType(flowType)
    }

    fun updateApdexDisplayContext(displayContext: AppDisplayContext) {
        scfSpaceTabActivitiesViewModel.updateApdexDisplayContext(displayContext)
    }

    /**
     * SpaceTabView sets the type plus any given app and space ids. AppPickerLoad sets only the
     * type, so for example an appId passed with it is ignored. Any other flow, including null,
     * leaves the type unchanged. The display context applies to every flow, and the timer always
     * starts.
     */
    fun startApdexTimer(
        flowType: FlowType? = null,
        appId: String? = null,
        spaceId: String? = null,
        displayContext: AppDisplayContext? = null
    ) {
        if (FlowType.SpaceTabView == flowType) {
            updateApdexType(flowType)
            appId?.let { scfSpaceTabActivitiesViewModel.updateApdexAppId(it) }
            spaceId?.let { scfSpaceTabActivitiesViewModel.updateApdexSpaceId(it) }
        } else if (FlowType.AppPickerLoad == flowType) {
            updateApdexType(flowType)
        }
        displayContext?.let { updateApdexDisplayContext(it) }
        scfSpaceTabActivitiesViewModel.startApdexTimer()
    }

    /**
     * Records the error and completes the measurement straight away, ending this flow's timing.
     */
    fun updateErrorForApdexTelemetry(webErrorType: WebErrorType, error: String = "", description: String = "") {
        scfSpaceTabActivitiesViewModel.updateApdexError(webErrorType, error, description)
        completeApdexTelemetry()
    }

    fun stopApdexTimer() = scfSpaceTabActivitiesViewModel.stopApdexTimer()

    fun completeApdexTelemetry() = scfSpaceTabActivitiesViewModel.completeApdexTelemetry()

    fun incrementCountOfButtonClick(option: EmbeddedButtonClicked, isWebsite: Boolean) {
        scfSpaceTabActivitiesViewModel.incrementCountOfButtonClick(option, isWebsite)
    }

    /**
     * Publishes only when the app has a favicon and its id was still pending. remove returns true
     * just once, so repeated callbacks for one app publish once. A null icon keeps the id pending,
     * which stops later menu builds from launching another fetch.
     */
    override fun onFaviconFetched(conversationId: UUID, customApp: SpaceTabActivity) {
        val icon: Image? = customApp.favicon
        if (icon != null) {
            if (iconRequestApps.remove(customApp.appId)) {
                embeddedAppLogo.postValue(AppImage(customApp.appId, icon))
            }
        }
    }

    /**
     * Same rule as onFaviconFetched, keyed directly by appId and using the image argument instead
     * of the app's favicon.
     */
    override fun onLogoImageChanged(appId: String, image: Image?) {
        if (image != null) {
            if (iconRequestApps.remove(appId)) {
                embeddedAppLogo.postValue(AppImage(appId, image))
            }
        }
    }

    /**
     * postValue is used because this callback is treated as possibly arriving off the main thread.
     */
    override fun onCustomAppUpdateError(errorTitle: String, errorSubtitle: String) {
        liveEmbeddedAppErrors.postValue(DialogMessage(errorTitle, errorSubtitle, R.string.close))
    }

    /**
     * Events for other conversations are ignored. ADDED is posted with the success flag whether or
     * not the app is the one currently open.
     */
    override fun onCustomAppAdded(success: Boolean, conversationId: UUID, customApp: SpaceTabActivity) {
        if (conversationIdLiveData.value.toUuid() == conversationId) {
            postEmbeddedAction(AppAction(AppActions.ADDED, success, customApp))
        }
    }

    /**
     * Checks whether the open app is still among the refreshed apps. If it is missing,
     * REMOVED_BY_SPACE_MEMBER is posted with no app. If it is present, it is added to the app
     * extension again; a match means currentEmbeddedApp was non-null when the stream was scanned.
     */
    override fun onCustomAppsRefreshed(conversationId: UUID, customApps: List<SpaceTabActivity>) {
        if (conversationIdLiveData.value.toUuid() == conversationId) {
            val stream = customApps.stream()
            val isAvailable: Boolean = stream.anyMatch { app -> app.customGuid == currentEmbeddedApp?.customGuid }
            if (!isAvailable) {
                postEmbeddedAction(AppAction(AppActions.REMOVED_BY_SPACE_MEMBER, true, null))
            } else {
                scfSpaceTabActivitiesViewModel.addCustomAppToAppExtension(currentEmbeddedApp?.customGuid!!)
            }
        }
    }

    /**
     * Only edits to the currently open app are forwarded, carrying the success flag.
     */
    override fun onCustomAppEdited(success: Boolean, conversationId: UUID, customApp: SpaceTabActivity) {
        if (conversationIdLiveData.value.toUuid() == conversationId) {
            if (customApp.customGuid == currentEmbeddedApp?.customGuid) {
                postEmbeddedAction(AppAction(AppActions.EDITED, success, customApp))
            }
        }
    }

    /**
     * Only removals of the currently open app are forwarded, marked as done by the user.
     */
    override fun onCustomAppRemoved(success: Boolean, conversationId: UUID, customApp: SpaceTabActivity) {
        if (conversationIdLiveData.value.toUuid() == conversationId) {
            if (customApp.customGuid == currentEmbeddedApp?.customGuid) {
                postEmbeddedAction(AppAction(AppActions.REMOVED_BY_USER, success, customApp))
            }
        }
    }

    /**
     * Posting to the main looper lets appAction be set with value from any thread and keeps
     * actions in posting order. Delivery is always deferred, even when called on the main thread.
     */
    private fun postEmbeddedAction(action: AppAction) {
        mainHandler.post {
            appAction.value = action
        }
    }
}
