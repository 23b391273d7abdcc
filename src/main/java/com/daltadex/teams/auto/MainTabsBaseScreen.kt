/*
 * Builds the car-screen tab strip and the list shown under the active tab for meetings, messaging,
 * calls and contacts. Each list comes from a repo that is fetched lazily from Koin, and row taps
 * start calls or meeting joins that open InCallActivity. Subclasses call getTabs for the tabs and
 * getTabContents for the active tab, which shows a loading template until the app state is READY
 * and that tab's repo reports isDataReady. The first time a tab renders after READY, one LiveData
 * observer is registered for it, and that observer calls invalidate when the repo signals a change
 * while the tab is still active. updateActiveTab switches tabs and invalidates, and onDestroy
 * cleans up only the repos that were created.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.messaging.model.CarMessage
import androidx.car.app.messaging.model.ConversationCallback
import androidx.car.app.messaging.model.ConversationItem
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Tab
import androidx.car.app.model.TabContents
import androidx.car.app.model.Template
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.sendAutoJoinedMeetingFromAuto
import com.daltadex.teams.appshared.telemetry.sendAutoMadeCallFromCallingTab
import com.daltadex.teams.appshared.telemetry.sendAutoMadeCallFromContactTab
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Acts as both the Screen and a DefaultLifecycleObserver; every lifecycle callback logs the
 * transition, and only onDestroy does any cleanup.
 */
abstract class MainTabsBaseScreen(private val context: CarContext) : Screen(context), DefaultLifecycleObserver {

    /**
     * Its appState gates every data path, so no repo is touched until the app reports READY.
     */
    protected val autoAppData by lazy {
        GlobalContext.get().get<AutoAppData>()
    }

    /**
     * Built once and reused for the join action of every meeting row that has an active call.
     */
    private val joinMeetingCarIcon: CarIcon by lazy {
        val avatarIcon = IconCompat.createWithResource(carContext, R.drawable.ic_auto_call)
        CarIcon.Builder(avatarIcon).build()
    }

    /**
     * Shared by avatarCarIcon and by getAvatarIcon, which falls back to it when an entry has no
     * bitmap.
     */
    private val avatarCarIconCompat: IconCompat by lazy {
        IconCompat.createWithResource(carContext, R.drawable.auto_avatar)
    }

    private val avatarCarIcon: CarIcon by lazy {
        CarIcon.Builder(avatarCarIconCompat).build()
    }

    /**
     * The same resolved color is passed as both the normal and the dark variant, so the join
     * button looks the same in either mode.
     */
    private val joinBtnBackgroundColor by lazy {
        val color = ContextCompat.getColor(context, R.color.join_btn_background)
        CarColor.createCustom(color, color)
    }

    // The delegates are kept so that onDestroy only cleans up repos that were actually created
    private val autoMeetingsTabRepoDelegate = lazy {
        GlobalContext.get().get<AutoMeetingsTabRepo>()
    }
    /**
     * Reading the property creates the repo through the delegate, while onDestroy can ask the
     * delegate isInitialized without creating it.
     */
    private val autoMeetingsTabRepo by autoMeetingsTabRepoDelegate

    private val autoMessagingTabRepoDelegate = lazy {
        GlobalContext.get().get<AutoMessagingTabRepo>()
    }
    private val autoMessagingTabRepo by autoMessagingTabRepoDelegate

    private val autoCallingTabRepoDelegate = lazy {
        GlobalContext.get().get<AutoCallingTabRepo>()
    }
    private val autoCallingTabRepo by autoCallingTabRepoDelegate

    private val autoContactsTabRepoDelegate = lazy {
        GlobalContext.get().get<AutoContactsTabRepo>()
    }
    private val autoContactsTabRepo by autoContactsTabRepoDelegate

    /**
     * Holds the tab ids whose LiveData observer is already registered. getTabContents runs again
     * on every invalidate, so without this set each re-render would add another observer. Entries
     * are never removed.
     */
    private val observers = mutableSetOf<String>()

    /**
     * Expected to be one of the companion constants; startObserve and getTabContents call error
     * for any other id.
     */
    protected var activeTabContentId = TAB_MEETINGS

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        TeamsLogger.info("AndroidAuto", "onCreate")
    }

    /**
     * Registers at most one observer per tab id and does nothing before READY. For example, the
     * first render of the meetings tab adds "meetings" and observes meetingListChangedLiveData,
     * and later renders of that tab return here at once.
     */
    private fun startObserve() {
        if (autoAppData.appState != AppState.READY || observers.contains(activeTabContentId)) {
            return
        }
        // The id is recorded before the when, so an id that hits error is still marked as
        // observed.
        observers.add(activeTabContentId)
        when(activeTabContentId) {
            // The Screen is the LifecycleOwner, so LiveData drops this observer when the screen is
            // destroyed. A false or null value is ignored, and the active-tab check matters
            // because observers of earlier tabs stay registered after a switch.
            TAB_MEETINGS -> autoMeetingsTabRepo.meetingListChangedLiveData.observe(this) {
                if (it == true && activeTabContentId == TAB_MEETINGS) {
                    invalidate()
                }
            }
            TAB_MESSAGING -> autoMessagingTabRepo.spaceListChangedLiveData.observe(this) {
                if (it == true && activeTabContentId == TAB_MESSAGING) {
                    invalidate()
                }
            }
            TAB_CALLING -> autoCallingTabRepo.callHistoryListChangedLiveData.observe(this) {
                if (it == true && activeTabContentId == TAB_CALLING) {
                    invalidate()
                }
            }
            TAB_CONTACTS -> autoContactsTabRepo.contactListChangedLiveData.observe(this) {
                if (it == true && activeTabContentId == TAB_CONTACTS) {
                    invalidate()
                }
            }
            else -> error("Tab not found")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        TeamsLogger.info("AndroidAuto", "onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        TeamsLogger.info("AndroidAuto", "onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        TeamsLogger.info("AndroidAuto", "onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        TeamsLogger.info("AndroidAuto", "onStop")
    }

    /**
     * The isInitialized checks keep cleanup from creating a repo for a tab that was never opened.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        TeamsLogger.info("AndroidAuto", "onDestroy")
        if (autoMeetingsTabRepoDelegate.isInitialized()) autoMeetingsTabRepo.cleanUp()
        if (autoMessagingTabRepoDelegate.isInitialized()) autoMessagingTabRepo.cleanUp()
        if (autoCallingTabRepoDelegate.isInitialized()) autoCallingTabRepo.cleanUp()
        if (autoContactsTabRepoDelegate.isInitialized()) autoContactsTabRepo.cleanUp()
    }

    /**
     * Steps run in order: the READY check, observer registration, the repo readiness check, and
     * then list building. For example, on the calling tab with READY state but history not loaded,
     * the method logs and returns the loading view. When the observer later sees true and calls
     * invalidate, the next call builds the list.
     */
    protected fun getTabContents(): TabContents {
        if (autoAppData.appState != AppState.READY) {
            return loadingTabContents
        }
        startObserve()
        // Unknown ids normally fail in startObserve first. On a repeat call for such an id,
        // startObserve returns early and this branch yields false, which gives the loading view.
        val isDataReady = when(activeTabContentId) {
            TAB_MEETINGS -> autoMeetingsTabRepo.isDataReady
            TAB_MESSAGING -> autoMessagingTabRepo.isDataReady
            TAB_CALLING -> autoCallingTabRepo.isDataReady
            TAB_CONTACTS -> autoContactsTabRepo.isDataReady
            else -> false
        }
        if (!isDataReady) {
            TeamsLogger.debug("AndroidAuto", activeTabContentId + " isDataReady: " + false)
            return loadingTabContents
        }
        val template = when(activeTabContentId) {
            TAB_MEETINGS -> createMeetingTabContents()
            TAB_MESSAGING -> createMessagingTabContents()
            TAB_CALLING -> createCallingTabContents()
            TAB_CONTACTS -> createContactsTabContents()
            else -> error("Tab not found")
        }
        // Wraps the chosen ListTemplate so the host can show it under the selected tab.
        return TabContents.Builder(template).build()
    }

    /**
     * Only called once, through loadingTabContents, because that value is lazy.
     */
    private fun buildLoadingView(): Template {
        return ListTemplate.Builder().setTitle(context.getString(R.string.breakout_open_loading)).setLoading(true).build()
    }

    /**
     * The function creates messaging tab content using the spaces data from autoMessagingTabRepo
     */
    private fun createMessagingTabContents(): ListTemplate {
        val listBuilder = ItemList.Builder()
        // Each space becomes a ConversationItem keyed by groupId and holding a single CarMessage.
        // The sender Person is rebuilt from a bundle whose "name" entry is the space title, and
        // the subtitle is the body. map is used only for the side effect of addItem.
        autoMessagingTabRepo.messagingList.map { messageInfo ->
            listBuilder.addItem(
                ConversationItem.Builder()
                    .setId(messageInfo.groupId)
                    .setTitle(
                        CarText.Builder(messageInfo.title)
                            .build()
                    )
                    .setIcon(avatarCarIcon)
                    .setMessages(
                        listOf(
                            CarMessage.Builder()
                                .setSender(
                                    Person.fromBundle(
                                        bundleOf(
                                            "name" to messageInfo.title
                                        )
                                    )
                                )
                                .setBody(CarText.Builder(messageInfo.subtitle).build())
                                .setRead(messageInfo.isRead)
                                .build()
                        )
                    )
                    .setConversationCallback(object : ConversationCallback {
                        override fun onMarkAsRead() {
                        }

                        override fun onTextReply(replyText: String) {
                        }
                    })
                    .build()
            )
        }
        // Uses the app icon as the header action and the messaging string as the title, the same
        // pattern as the other tab lists.
        return ListTemplate.Builder()
            .setTitle(context.getString(R.string.messaging))
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(listBuilder.build())
            .build()
    }

    /**
     * Wraps the given bitmap when there is one and otherwise the shared default avatar, so every
     * row gets an image.
     */
    private fun getAvatarIcon(avatar: Bitmap?) : CarIcon {
        val icon = if (avatar != null) {
            IconCompat.createWithBitmap(avatar)
        } else {
            avatarCarIconCompat
        }
        return CarIcon.Builder(icon).build()
    }

    private fun createCallingTabContents(): ListTemplate {
        val callingItemListBuilder = ItemList.Builder()
        // Adds one large-image row per history entry, titled by primaryDisplayString (or the
        // no-name fallback) with detail as the second line.
        autoCallingTabRepo.getCallHistoryList().map { callHistory ->
            callingItemListBuilder.addItem(
                Row.Builder()
                    .setOnClickListener {
                        // Captures the entry's record so the tap redials that exact history item.
                        callback(callHistory.callHistoryRecord)
                    }
                    .setTitle(getRowTitleString(callHistory.primaryDisplayString))
                    .addText(callHistory.detail)
                    .setImage(getAvatarIcon(callHistory.avatar), Row.IMAGE_TYPE_LARGE)
                    .build()
            )
        }
        return ListTemplate.Builder()
            .setTitle(context.getString(R.string.calls))
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(callingItemListBuilder.build())
            .build()
    }

    private fun createContactsTabContents(): ListTemplate {
        val contactItemListBuilder = ItemList.Builder()
        // Adds one row per contact, with the display name (or the no-name fallback) as title and
        // the phone number as text.
        autoContactsTabRepo.getContactList().map { contactInfo ->
            contactItemListBuilder.addItem(
                Row.Builder()
                    .setOnClickListener {
                        callContact(contactInfo)
                    }
                    .setImage(getAvatarIcon(contactInfo.avatar), Row.IMAGE_TYPE_LARGE)
                    .setTitle(getRowTitleString(contactInfo.displayName))
                    .addText(contactInfo.phoneNumber.number)
                    .build()
            )
        }
        return ListTemplate.Builder()
            .setTitle(context.getString(R.string.contacts))
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(contactItemListBuilder.build())
            .build()
    }

    private fun createMeetingTabContents(): ListTemplate {
        val meetingsItemListBuilder = ItemList.Builder()
        // Row construction, including whether a row can be tapped, is left to createMeetingRow.
        autoMeetingsTabRepo.getMeetings().map { meeting ->
            meetingsItemListBuilder.addItem(createMeetingRow(meeting))
        }
        return ListTemplate.Builder()
            .setTitle(context.getString(R.string.meetings))
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(meetingsItemListBuilder.build())
            .build()
    }

    /**
     * A meeting with an active call gets a join button and a row tap, and both run joinMeeting.
     * Any other meeting is marked not browsable and has no click listener. The title falls back to
     * the no-title string, not the no-name one.
     */
    private fun createMeetingRow(meeting: Meeting): Row {
        val rowBuilder = Row.Builder()
            .setTitle(getRowTitleString(meeting.subject, isName = false))
            .addText(MeetingUtils.getTimeRangeForDisplay(carContext, meeting.meetingStartTime, meeting.meetingEndTime))
        if (meeting.hasActiveCall) {
            val joinAction = Action.Builder()
                .setIcon(joinMeetingCarIcon)
                .setTitle(context.getString(R.string.meetinghub_details_join))
                .setBackgroundColor(joinBtnBackgroundColor)
                .setOnClickListener {
                    joinMeeting(meeting)
                }
                .build()
            rowBuilder.addAction(joinAction)
            rowBuilder.setOnClickListener {
                joinMeeting(meeting)
            }
        } else {
            rowBuilder.setBrowsable(false)
        }
        return rowBuilder.build()
    }

    /**
     * Runs in lifecycleScope, so the suspend callContact is cancelled if the screen is destroyed.
     * An empty callId is treated as failure and only logged, with no screen change.
     */
    private fun callContact(contactInfo: ContactInfo) {
        lifecycleScope.launch {
            val callId = autoContactsTabRepo.callContact(contactInfo)
            if (callId.isEmpty()) {
                TeamsLogger.info("AndroidAuto", "Couldn't call contact: " + contactInfo.phoneNumber.name)
            } else {
                InCallActivity.start(carContext, callId)
                sendAutoMadeCallFromContactTab()
                TeamsLogger.info("AndroidAuto", "callContact callId:$callId")
            }
        }
    }

    /**
     * The callId from callBack goes straight to InCallActivity; this path has no empty check,
     * unlike callContact.
     */
    private fun callback(callHistoryRecord: CallHistoryRecord) {
        lifecycleScope.launch {
            val joinCallInfo = autoCallingTabRepo.callBack(callHistoryRecord)
            InCallActivity.start(carContext, joinCallInfo.callId)
            sendAutoMadeCallFromCallingTab()
            TeamsLogger.info("AndroidAuto", "callback callId:${joinCallInfo.callId}")
        }
    }

    /**
     * Joins the given meeting and if successful calls InCallActivity with the join call id.
     */
    private fun joinMeeting(meeting: Meeting) {
        // The meeting's callId is passed to the repo as the meeting URL, and the lambda shows
        // whatever text the repo hands it as a long CarToast. This runs on the click thread
        // without a coroutine, and a null result means no join happened, so nothing is started.
        val meetUrl = meeting.callId
        val callId = autoMeetingsTabRepo.joinMeeting(meetUrl) {
            CarToast.makeText(carContext, it, CarToast.LENGTH_LONG).show()
        }
        if (callId != null) {
            InCallActivity.start(carContext, callId)
            sendAutoJoinedMeetingFromAuto()
            TeamsLogger.info("AndroidAuto", "joinMeeting callId:$callId")
        }
    }

    /**
     * Returns early for the current tab to avoid a redundant invalidate. Otherwise invalidate
     * makes the host request a new template, so getTabs moves the filled icon and getTabContents
     * builds the new tab's list.
     */
    protected fun updateActiveTab(tabContentId: String) {
        if (activeTabContentId == tabContentId) {
            return
        }
        activeTabContentId = tabContentId
        invalidate()
    }

    /**
     * Created on first use, after construction, because it depends on buildLoadingView and the
     * context.
     */
    private val loadingTabContents: TabContents by lazy {
        TabContents.Builder(buildLoadingView()).build()
    }

    /**
     * Null and "" both take the fallback. isName picks no_display_name, used for calls and
     * contacts, or no_title, used by meeting rows with isName = false.
     */
    private fun getRowTitleString(title: String?, isName: Boolean = true): String {
        return if (title.isNullOrEmpty()) {
            context.getString(if (isName) R.string.no_display_name else R.string.no_title)
        } else title
    }

    /**
     * LinkedHashMap keeps insertion order, so tabs appear as meetings, calling, then contacts. The
     * icons are rebuilt on every call, giving the active tab its filled drawable and the others
     * the regular one.
     */
    protected fun getTabs(): Map<String, Tab> {
        return LinkedHashMap<String, Tab>().apply {
            put(
                TAB_MEETINGS, Tab.Builder().setTitle(context.getString(R.string.meetings))
                    .setContentId(TAB_MEETINGS)
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                if (activeTabContentId == TAB_MEETINGS) {
                                    R.drawable.ic_calendar_month_filled
                                } else {
                                    R.drawable.ic_calendar_month_regular
                                }
                            )
                        ).build()
                    )
                    .build()
            )
            // Same pattern as the meetings tab: the handset icon is filled only while TAB_CALLING
            // is active.
            put(
                TAB_CALLING, Tab.Builder().setTitle(context.getString(R.string.calls))
                    .setContentId(TAB_CALLING)
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                if (activeTabContentId == TAB_CALLING) {
                                    R.drawable.ic_handset_filled
                                } else {
                                    R.drawable.ic_handset_regular
                                }
                            )
                        ).build()
                    )
                    .build()
            )
            // Same pattern again: the contacts icon is filled only while TAB_CONTACTS is active.
            put(
                TAB_CONTACTS, Tab.Builder().setTitle(context.getString(R.string.contacts))
                    .setContentId(TAB_CONTACTS)
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                if (activeTabContentId == TAB_CONTACTS) {
                                    R.drawable.ic_contacts_filled
                                } else {
                                    R.drawable.ic_contacts_regular
                                }
                            )
                        ).build()
                    )
                    .build()
            )
        }
    }

    /**
     * These strings serve both as the Tab content ids and as the values of activeTabContentId, so
     * they must match exactly for the when branches to find a tab.
     */
    companion object {
        const val TAB_MESSAGING = "messaging"
        const val TAB_MEETINGS = "meetings"
        const val TAB_CALLING = "calling"
        const val TAB_CONTACTS = "contacts"
    }
}
