/*
 * Connects a shared meetings view model to Android UI state. It registers itself as that model's
 * callback, caches meeting days in a map keyed by date, and flattens the selected day into an item
 * list that it posts through one LiveData. The selected day is held in date, which getMeetings,
 * fetchMeetingsForDate, getMeetingWeekView and getActiveMeetings set. The add, change and remove
 * callbacks update the cache first. In list view they then rebuild or patch the item list only
 * when the touched day matches date; in week view they post SuccessNoArgs instead.
 * fetchMeetingForMonth reads the cache directly to build calendar items, and daysMap and
 * meetingHeaderItemList are read and written inside synchronized blocks.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingsDisplayType
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.getAtEndOfDay
import com.daltadex.teams.meetingsweek.getAtStartOfDay
import com.daltadex.teams.model.Result
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * uiDispatcher runs every coroutine launched from this scope, and ioDispatcher runs only the
 * initial read of scfMeetingsViewModel.meetings. When isTesting is true, init skips that initial
 * load, so the callbacks and fetch methods must be driven directly.
 */
open class MeetingsViewModel(
    internal val scfMeetingsViewModel: IMeetingsViewModel,
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val isTesting: Boolean = false
) : ViewModel(), CoroutineScope, IMeetingsViewModelCallback {
    /**
     * Parent of every coroutine launched here; onCleared cancels it, which also stops an initial
     * load that is still running.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    /**
     * Cached meeting days keyed by MeetingDay.date. fetchMeetingsForDate looks days up by
     * start-of-day millis, so lookups hit only for start-of-day keys. The sorted order lets
     * fetchMeetingForMonth cut out a month with subMap.
     */
    private val daysMap = TreeMap<Long, MeetingDay>()
    /**
     * getMeetings and getMeetingWeekView both hand out this one LiveData. Every update uses
     * postValue, so it can be called off the main thread, and LiveData delivers only the latest of
     * several values posted before the main thread runs.
     */
    private val meetingsResult = MutableLiveData<Result<ArrayList<MeetingItemBase>>>()
    /**
     * Items shown for the selected day in list view. Full rebuilds assign a new list, while
     * onMeetingsAdded and onMeetingsChanged patch the current list by index, which relies on item
     * positions matching positions in the day's meetings list.
     */
    private var meetingHeaderItemList = ArrayList<MeetingItemBase>()
    var currentActiveMonth = -1
    /**
     * Day keys for which postEmptyList posted a header-only list. While a day's key is present,
     * onMeetingsUpdated and fetchMeetingsForDate post a list without its meeting items.
     * getMeetings and getMeetingWeekView clear this map.
     */
    private var mapStartLocation = HashMap<Long, Int>()
    /**
     * The selected day that the callbacks compare against; while it is null, areMeetingDaysSame
     * returns false, so no callback touches the item list.
     */
    var date: Date? = null
    /**
     * Calendar.MONTH values (0 to 11) of the months built by fetchMeetingForMonth. The key is the
     * month alone, so the same month in different years shares one entry.
     */
    private val weekViewDatesRendering = HashSet<Int>()
    /**
     * Set only by getMeetingWeekView, and nothing in this class sets it back to false. When true,
     * the callbacks leave the item list alone and post SuccessNoArgs or LoadingComplete.
     */
    var isWeekView = false
    /**
     * Maps a meeting id to the MeetingDay.date it was filed under, filled by mapMeetingToDay.
     * onMeetingRemoved uses it to find the cached day, and entries stay here after their meeting
     * is removed.
     */
    private val meetingIdToMeetingDate = HashMap<String, Long>()

    // fetchTimerEnabled turned on while fetching join call and check timestamp for every second
    var fetchTimerEnabled = false

    /**
     * Running counter for CalendarItem ids; it is never reset, so ids stay distinct across
     * fetchMeetingForMonth calls on one instance.
     */
    private var id: Long = 0

    /**
     * This and the two properties below read from scfMeetingsViewModel on every access rather than
     * caching a value.
     */
    val scheduleMeetingButton: Button
        get() = scfMeetingsViewModel.getScheduleMeetingButton()

    val calendarServiceAvailable: Boolean
        get() = scfMeetingsViewModel.isCalendarServiceAvailable()

    val hasHybridCalendar: Boolean
        get() = scfMeetingsViewModel.hasHybridCalendar()

    /**
     * Runs after the property initializers above it, so meetingsResult and the maps already exist
     * when getInitialList posts Loading. The callback is registered before the initial load
     * starts.
     */
    init {
        TeamsLogger.debug("MeetingsViewModel", "Init")
        scfMeetingsViewModel.register(this)
        scfMeetingsViewModel.setDisplayType(MeetingsDisplayType.List)
        if (!isTesting) {
            getInitialList()
        }
    }

    /**
     * Unlike getMeetings, this keeps the date exactly as given instead of moving it to start of
     * day.
     */
    open fun getMeetingWeekView(date: Date): MutableLiveData<Result<ArrayList<MeetingItemBase>>> {
        isWeekView = true
        // Not saving map start location for week view will force render entire thing
        mapStartLocation = HashMap()
        this.date = date
        return meetingsResult
    }

    /**
     * Sets the current day to the start of the given date and returns the meetings LiveData.
     */
    open fun getMeetings(date: Date): MutableLiveData<Result<ArrayList<MeetingItemBase>>> {
        // Not saving map start location will force render entire thing
        mapStartLocation = HashMap()
        // Normalized to start of day so that areMeetingDaysSame and later fetchMeetingsForDate
        // lookups compare whole days.
        this.date = MeetingUtils.getStartOfDay(date)
        return meetingsResult
    }

    /**
     * As a side effect, removes invalid meetings from every day in scfMeetingsViewModel.meetings,
     * not only today's. It then returns today's meetings whose ids pass isValidUuid.
     */
    open fun getMeetingsOfDay(): ArrayList<Meeting> {
        TeamsLogger.debug(TAG, "Before fetching meetings")
        val allMeetings: ArrayList<Meeting> = ArrayList()
        scfMeetingsViewModel.meetings.forEach {
            //remove invalid Meetings
            removeInvalidMeetings(it)
            if (it.isToday) {
                allMeetings.addAll(it.meetings.filter { meeting -> meeting.meetingId.isValidUuid() })
            }
        }
        TeamsLogger.debug(TAG, "After fetching - meetings size: ${allMeetings.size}")
        return allMeetings
    }

    /**
     * Overwrites the selected date with the current time as a side effect. Unlike
     * getMeetingsOfDay, it neither drops invalid meetings nor checks ids; it keeps only today's
     * meetings with hasActiveCall.
     */
    open fun getActiveMeetings(): ArrayList<Meeting> {
        val allActiveMeetings: ArrayList<Meeting> = ArrayList()

        date = Date(System.currentTimeMillis())

        TeamsLogger.debug("GoogleAssistant", "Before fetching meetings")
        scfMeetingsViewModel.meetings.forEach {
            if (it.isToday) {
                allActiveMeetings.addAll(it.meetings.filter { meeting -> meeting.hasActiveCall })
            }
        }
        TeamsLogger.debug("GoogleAssistant", "After fetching - meetings size: ${allActiveMeetings.size}")
        return allActiveMeetings
    }

    fun canScheduleMeeting(): Boolean {
        return scheduleMeetingButton?.isHidden == false
    }

    fun showTryDemoMeetingFTE(): Boolean {
        return scfMeetingsViewModel.isShowTryDemoMeetingFTEEnabled
    }

    fun hasUnreadRecordings(): Boolean {
        return scfMeetingsViewModel.hasUnreadRecordings()
    }

    /**
     * A cold flow: each collector polls getJoinedCallText once per second while fetchTimerEnabled
     * stays true. The flag is checked before each emit, so clearing it ends the flow after the
     * current delay. If the flag is already false when collection starts, the flow completes
     * without emitting.
     */
    open fun fetchCallTimer(callId: String): Flow<String> = flow {
        while (fetchTimerEnabled) {
            val callText = scfMeetingsViewModel.getJoinedCallText(callId)
            emit(callText)
            delay(1000L)
        }
    }

    private fun getInitialList() {
        // Posted before the coroutine is launched, so Loading comes ahead of any result the load
        // produces.
        meetingsResult.postValue(Result.Loading())
        launch {
            // Only this read runs on ioDispatcher; the rest of the coroutine continues on
            // uiDispatcher.
            val meetingDaysList: List<MeetingDay> = withContext(ioDispatcher) {
                scfMeetingsViewModel.meetings
            }
            TeamsLogger.debug(TAG, " MeetingsViewModelInitialListSize Empty ${meetingDaysList.size}")
            if (meetingDaysList.isEmpty()) {
                // With no days at all, a header-only list is posted for the selected date, and
                // nothing is posted if date is still null.
                date?.let { postEmptyList(it.time) }
            } else {
                meetingDaysList.forEach {
                    //Remove invalid Meetings
                    removeInvalidMeetings(it)
                    // A day with no meetings returns a list of one item with no meeting details
                    if (it.meetings.isNullOrEmpty()) {
                        postEmptyList(it.date)
                    } else if (!it.meetings[0].isEmptyPlaceHolder) {
                        mapMeetingToDay(it)
                        onMeetingsUpdated(it)
                    } else if (
                        it.meetings[0].isEmptyPlaceHolder && areMeetingDaysSame(it.date, null)
                    ) {
                        // A placeholder day produces output only when it is the selected day;
                        // placeholder days for other dates are neither cached nor posted.
                        postEmptyList(it.date)
                    }
                }
            }
            // In week view onMeetingsUpdated leaves the item list alone, so LoadingComplete marks
            // the end of the load.
            if (isWeekView) {
                meetingsResult.postValue(Result.LoadingComplete())
            }
        }
    }

    /**
     * A later day overwrites an earlier entry for the same id. Ids that fail isValidUuid are not
     * indexed, so onMeetingRemoved ignores them.
     */
    fun mapMeetingToDay(meetingDay: MeetingDay) {
        meetingDay.meetings.forEach {
            if (it.meetingId.isValidUuid()) {
                meetingIdToMeetingDate[it.meetingId] = meetingDay.date
            }
        }
    }

    /**
     * Caches the day sorted by start time, replacing any cached day with the same date. Then, in
     * list view, it rebuilds the item list if the day is the selected one.
     */
    fun onMeetingsUpdated(mt: MeetingDay) {
        // Read before anything changes, because whether meeting items are skipped depends on
        // postEmptyList having already recorded this day.
        val containsKey = mapStartLocation.containsKey(mt.date)
        //remove invalid Meetings
        removeInvalidMeetings(mt)
        synchronized(daysMap) {
            mt.meetings.sortWith { o1, o2 ->
                o1.meetingStartTime.compareTo(o2.meetingStartTime)
            }
            daysMap[mt.date] = mt
        }
        if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
            synchronized(meetingHeaderItemList) {
                meetingHeaderItemList = ArrayList()
                if (!containsKey) {
                    appendToList(mt, meetingHeaderItemList)
                }
                meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
            }
        }
    }

    /**
     * Builds a header-only list for a day with nothing to show. Recording the day in
     * mapStartLocation (value 1, the list size) makes later rebuilds for that day skip meeting
     * items until getMeetings or getMeetingWeekView clears the map.
     */
    private fun postEmptyList(date: Long) {
        synchronized(meetingHeaderItemList) {
            meetingHeaderItemList = ArrayList()
            meetingHeaderItemList.add(MeetingItemHeader(date))
            mapStartLocation[date] = meetingHeaderItemList.size
            meetingsResult.postValue(Result.Empty(meetingHeaderItemList))
        }
    }

    /**
     * It will post the meetings for the date already fetched. The result is posted
     * asynchronously to the meetings LiveData
     */
    open fun fetchMeetingsForDate(date: Date) {
        TeamsLogger.debug(TAG, " fetchMeetingsDate $date")
        this.date = MeetingUtils.getStartOfDay(date)
        // The lookup uses the normalized this.date, because daysMap keys are start-of-day values.
        // The lock is released after the lookup and taken again in the branch below.
        val meetingDay = synchronized(daysMap) { daysMap[this.date!!.time] }
        if (meetingDay != null) {
            TeamsLogger.debug(TAG, " fetchMeetingsDate found $date")
            synchronized(daysMap) {
                val containsKey = mapStartLocation.containsKey(meetingDay.date)
                synchronized(meetingHeaderItemList) {
                    meetingHeaderItemList = ArrayList()
                    if (!containsKey) {
                        appendToList(meetingDay, meetingHeaderItemList)
                    }
                    meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
                }
            }
        } else {
            synchronized(meetingHeaderItemList) {
                meetingHeaderItemList = ArrayList()
                // This branch puts the raw parameter's time in the header, not the start-of-day
                // value, and unlike postEmptyList it does not record the day in mapStartLocation.
                meetingHeaderItemList.add(MeetingItemHeader(date.time))
                meetingsResult.postValue(Result.Empty(meetingHeaderItemList))
            }
        }
    }

    /**
     * Unmarks the month and returns whether fetchMeetingForMonth had marked it.
     */
    fun resetWeekViewForMonth(day: Calendar): Boolean {
        return weekViewDatesRendering.remove(day[Calendar.MONTH])
    }

    /**
     * Builds calendar items for the month containing firstDay from daysMap alone, without querying
     * scfMeetingsViewModel, and marks that month in weekViewDatesRendering.
     */
    open fun fetchMeetingForMonth(firstDay: Calendar, context: Context?): ArrayList<CalendarItem> {
        weekViewDatesRendering.add(firstDay[Calendar.MONTH])
        val calendarItemList = ArrayList<CalendarItem>()

        val currentMonth = firstDay[Calendar.MONTH]
        val currentYear = firstDay[Calendar.YEAR]
        val localDate = ZonedDateTime.ofInstant(
            firstDay.toInstant(),
            firstDay.timeZone.toZoneId()
        )
        // maxLength ignores the year, so February always gives 29 here.
        val numberOfDaysInTheMonth = localDate.month.maxLength()

        // Start of the first day of the month
        val monthStartDateTime = localDate
            .withDayOfMonth(1)
            .toLocalDate()
            .atStartOfDay(firstDay.timeZone.toZoneId())
        // Example: for April (30 days) the range runs from April 1 00:00 to May 1 00:00 in
        // firstDay's zone; for February of a non-leap year it reaches March 2 00:00.
        val monthEndAtMidnightTime = monthStartDateTime
            .plusDays(numberOfDaysInTheMonth.toLong())
            .with(LocalTime.MIDNIGHT)
        val monthStartDate = Date.from(monthStartDateTime.toInstant())
        val monthEndDate = Date.from(monthEndAtMidnightTime.toInstant())

        TeamsLogger.debug(TAG, "Getting meetings from $monthStartDate through $monthEndDate")
        // Synchronized on daysMap so it isn't changed by another thread while reading it
        synchronized(daysMap) {
            // Both bounds are inclusive, so days keyed at or just past the month end are scanned
            // too. The month and year check below keeps only meetings that start in firstDay's
            // month.
            val weekViewDaysMap = daysMap.subMap(
                monthStartDate.time,
                true,
                monthEndDate.time,
                true
            )
            for (dayEntry in weekViewDaysMap.values) {
                for (meeting in dayEntry.meetings) {
                    // createCalendarEntry uses the default time zone, so the month and year
                    // compared below are read in that zone.
                    val meetingStartCal = createCalendarEntry(meeting.meetingStartTime)
                    val meetingMonth = meetingStartCal[Calendar.MONTH]
                    val meetingYear = meetingStartCal[Calendar.YEAR]

                    var meetingEndTime = createCalendarEntry(meeting.meetingEndTime)

                    if (currentMonth == meetingMonth && currentYear == meetingYear) {
                        var meetingTime = meetingStartCal
                        val calendarItemData = CalendarItemData(
                            conversationId = meeting.conversationId,
                            meetingId = meeting.meetingId,
                            eventId = meeting.eventId,
                            callId = meeting.callId,
                            conversationName = meeting.conversationName,
                            showRSVPButtons = meeting.showRSVPButtons,
                            isMeetingAccepted = meeting.isMeetingAccepted,
                            isRecurring = meeting.isRecurring,
                            isAllDayMeeting = meeting.isAllDayMeeting
                        )

                        // All-day meetings cover the whole day of their end time
                        if (meeting.isAllDayMeeting) {
                            meetingTime = meetingEndTime.getAtStartOfDay()
                            meetingEndTime = meetingEndTime.getAtEndOfDay()
                        }

                        val calendarItem = CalendarItem(
                            id = this.id,
                            calendarItemData = calendarItemData,
                            title = meeting.subject,
                            subtitle = meeting.organizer,
                            startTime = meetingTime,
                            endTime = meetingEndTime
                        )

                        // this@MeetingsViewModel targets the view model's counter, not the item.
                        // Each item keeps the id it was built with: two meetings get ids 5 and 6,
                        // and the counter ends at 7.
                        calendarItem.apply {
                            this@MeetingsViewModel.id++
                        }
                        calendarItem.let {
                            calendarItemList.add(it)
                        }
                    }
                }
            }
        }
        return calendarItemList
    }

    /**
     * Calendar.getInstance gives a calendar in the default time zone and locale.
     */
    private fun createCalendarEntry(tm: Long): Calendar {
        val meetingDate = Date(tm)
        val meetingCalObj = Calendar.getInstance()
        meetingCalObj.time = meetingDate

        return meetingCalObj
    }

    override fun onMeetingRemoved(meetingId: String, eventId: String) {
        TeamsLogger.debug(TAG, " onMeetingRemoved Invoked onMeetingRemoved $meetingId, $eventId")
        // If mapMeetingToDay never indexed the id, the removal is ignored and nothing is posted.
        meetingIdToMeetingDate[meetingId]?.let { removedDate ->
            // Must be synchronized since fetchMeetingsForDate() accesses object from another thread
            synchronized(daysMap) {
                // The day may already be gone from the cache, for example after an earlier removal
                // emptied it; the item list update below runs either way.
                val day: MeetingDay? = daysMap[removedDate]
                day?.let {
                    val meetings: ArrayList<Meeting> =
                        ArrayList()
                    for (meeting in day.meetings) {
                        if (meeting.meetingId != meetingId) {
                            meetings.add(meeting)
                        } else {
                            TeamsLogger.debug(TAG, " onMeetingRemoved Meeting")
                        }
                    }
                    // An emptied day is dropped from the cache rather than kept with an empty
                    // list, so fetchMeetingsForDate then takes its not-found branch and posts a
                    // header-only list.
                    if (meetings.isEmpty()) {
                        TeamsLogger.debug(TAG, " onMeetingRemoved emptyPost")
                        daysMap.remove(removedDate)
                    } else {
                        day.meetings = meetings
                    }
                }

                val meetingHeaderList: ArrayList<MeetingItemBase> =
                    ArrayList()
                // date cannot be null here, because areMeetingDaysSame returns false while it is
                // null. Entering synchronized(daysMap) again inside fetchMeetingsForDate is
                // allowed because JVM monitors are reentrant.
                if (areMeetingDaysSame(removedDate, null) && !isWeekView) {
                    fetchMeetingsForDate(date!!)
                } else if (!isWeekView) {
                    synchronized(meetingHeaderItemList) {
                        for (i in 0 until meetingHeaderItemList.size) {
                            val item: MeetingItemBase = meetingHeaderItemList[i]
                            if (item is MeetingItemView) {
                                if (item.meetingId != meetingId) {
                                    meetingHeaderList.add(item)
                                }
                            } else if (item is MeetingItemHeader) {
                                if (MeetingUtils.findDaysBetween(
                                        Date(item.date),
                                        Date(removedDate)
                                    ) == 0
                                ) {
                                    meetingHeaderList.add(MeetingItemHeader(item.date))
                                } else {
                                    meetingHeaderList.add(item)
                                }
                            }
                        }
                        meetingHeaderItemList = meetingHeaderList
                        meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
                    }
                } else {
                    // Specifically for week view
                    meetingsResult.postValue(Result.SuccessNoArgs())
                }
            }
        }
    }

    /**
     * Merges added meetings into cached days, or caches new days, and records the positions in the
     * selected day where meetings went in. In list view it then inserts items at those positions
     * and posts the list; week view only posts SuccessNoArgs.
     */
    override fun onMeetingsAdded(meetingDays: List<MeetingDay>) {
        // Positions in foundDay.meetings, in the order meetings were inserted; only meetings of
        // the selected day in list view are recorded.
        var location: MutableList<Int> = ArrayList()
        var foundDay: MeetingDay? = null
        meetingDays.forEach { meetingDay ->
            TeamsLogger.debug(
                TAG,
                " MeetingsViewModelOnMeetingsAdded Day ${
                MeetingUtils.getDateInFormat(
                    meetingDay.date,
                    "EEEE, MMMM dd, yyyy"
                )
                }"
            )
            //removing invalid meetings
            removeInvalidMeetings(meetingDay)

            mapMeetingToDay(meetingDay)
            // Must be synchronized since fetchMeetingsForDate() accesses object from another thread
            synchronized(daysMap) {
                val meetingDayToday = daysMap[meetingDay.date]
                if (meetingDayToday != null) {
                    // Insert each new meeting into the existing day, ordered by start time
                    var index: Int
                    // Each valid new meeting goes before the first cached meeting that starts
                    // later, and only the same id with the same start time counts as a duplicate.
                    // Example: with cached starts 9:00 and 11:00, a 10:00 meeting passes 9:00
                    // (index 1) and is inserted at 1. A 12:00 meeting passes both, leaving index
                    // 2, and is appended at 2.
                    for (meetingsAdd in 0 until (meetingDay.meetings.size)) {
                        val meeting: Meeting = meetingDay.meetings[meetingsAdd]

                        if (meeting.meetingId.isValidUuid()) {
                            index = 0

                            var foundDup: Boolean = false
                            for (meetingsExisting in 0 until (meetingDayToday.meetings.size)) {
                                val meetingExisting: Meeting =
                                    meetingDayToday.meetings[meetingsExisting]
                                val check: Int =
                                    meeting.meetingStartTime.compareTo(meetingExisting.meetingStartTime)

                                if (check < 0) {
                                    meetingDayToday.meetings.add(index, meeting)
                                    // foundDup also marks a successful insertion, so the append
                                    // below is skipped.
                                    foundDup = true

                                    if (areMeetingDaysSame(meetingDay.date, null) && !isWeekView) {
                                        location.add(index)

                                        if (foundDay == null) {
                                            foundDay = meetingDayToday
                                        }
                                    }

                                    break
                                } else if (check == 0 && meeting.meetingId == meetingExisting.meetingId) {
                                    foundDup = true

                                    // Meeting is duplicate, skip it
                                    break
                                }

                                index++
                            }

                            if (!foundDup) {
                                meetingDayToday.meetings.add(meeting)

                                if (areMeetingDaysSame(meetingDay.date, null) && !isWeekView) {
                                    location.add(index)

                                    if (foundDay == null) {
                                        foundDay = meetingDayToday
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // keep only meetings with a valid id
                    val listMeeting: ArrayList<Meeting> =
                        ArrayList()
                    // A day that is not yet cached keeps only meetings with valid ids; if none
                    // remain, the day is not cached and nothing is recorded.
                    meetingDay.meetings.forEach { meeting ->
                        if (meeting.meetingId.isValidUuid()) {
                            listMeeting.add(meeting)
                        }

                    }
                    if (listMeeting.isNotEmpty()) {
                        meetingDay.meetings = listMeeting
                        meetingDay.meetings.sortWith { o1, o2 ->
                            o1.meetingStartTime.compareTo(o2.meetingStartTime)
                        }
                        daysMap[meetingDay.date] = meetingDay
                        if (areMeetingDaysSame(meetingDay.date, null) && !isWeekView) {
                            synchronized(meetingHeaderItemList) {
                                // Drop the empty-day header before adding the meetings
                                if (meetingHeaderItemList.getOrNull(0) is MeetingItemHeader) {
                                    meetingHeaderItemList = ArrayList()
                                }

                                // Records every meeting of a new selected day, at positions 0 to
                                // n-1, so each one is inserted below in start order.
                                for (index in 0 until (meetingDay.meetings.size)) {

                                    location.add(index)
                                }
                                foundDay = meetingDay
                            }

                        }
                    }

                }
            }
        }
        // In list view nothing is posted when no meeting of the selected day was added.
        if (!isWeekView) {
            foundDay?.let {
                TeamsLogger.debug(
                    TAG,
                    "MeetingsViewModelonMeetingsAddedSameDayListAdd Day ${
                    MeetingUtils.getDateInFormat(
                        it.date,
                        "EEEE, MMMM dd, yyyy"
                    )
                    }"
                )
                TeamsLogger.debug(
                    TAG,
                    "MeetingsViewModelonMeetingsAddedSameDayListAdd Day $location"
                )
                synchronized(meetingHeaderItemList) {
                    // Each recorded position gets a new item built from foundDay.meetings at that
                    // position, inserted in recorded order. For example, a new day with three
                    // meetings gives positions 0, 1 and 2 and fills the emptied list in start
                    // order.
                    location.forEach { index ->
                        val item: MeetingItemBase? = meetingHeaderItemList.getOrNull(index)
                        val value: Meeting =
                            it.meetings[index]
                        val newItem: MeetingItemBase = MeetingItemView(value)
                        meetingHeaderItemList.add(index, newItem)
                        TeamsLogger.debug("MeetingsViewModel meetingHeaderItemList is ", "null")
                    }
                    meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
                }
            }
        } else {
            meetingsResult.postValue(Result.SuccessNoArgs())
        }
    }

    /**
     * Adds one item per meeting in the day's current order, which is start-time order after
     * onMeetingsUpdated or onMeetingsAdded sorted it.
     */
    private fun appendToList(meetingDayToday: MeetingDay, appendList: ArrayList<MeetingItemBase>) {
        for (i in 0 until meetingDayToday.meetings.size) {
            val item: Meeting = meetingDayToday.meetings[i]
            appendList.add(MeetingItemView(item))
        }
    }

    /**
     * Called when meetings change. Changed meetings replace the existing ones with the same id
     * in daysMap. In list view the items of the current day are refreshed, in week view
     * a SuccessNoArgs result is posted.
     */
    override fun onMeetingsChanged(meetingDays: List<MeetingDay>) {
        meetingDays.forEach { meetingDay ->
            TeamsLogger.debug(
                TAG,
                "MeetingsViewModelOnMeetingsChanged Day ${
                MeetingUtils.getDateInFormat(
                    meetingDay.date,
                    "EEEE, MMMM dd, yyyy"
                )
                }"
            )
            // removing invalid meetings
            removeInvalidMeetings(meetingDay)

            // Must be synchronized since fetchMeetingsForDate() accesses object from another thread
            synchronized(daysMap) {
                // Uncached days are skipped: return@forEach moves on to the next day, and because
                // synchronized is inline, the lock is released on the way out.
                val meetingDayToday: MeetingDay =
                    daysMap[meetingDay.date] ?: return@forEach

                val location: MutableList<Int> = ArrayList()
                // Replace The New Meetings For Day
                for (meetingsAdd in 0 until (meetingDay.meetings.size)) {
                    val meeting: Meeting = meetingDay.meetings[meetingsAdd]

                    val startTime = getTimeStampForLogging(meeting)
                    TeamsLogger.debug(
                        TAG,
                        "MeetingsViewModelOnMeetingsChangedMeetingTime Time $startTime"
                    )

                    // Replaces the first cached meeting with the same id in place. The day is not
                    // re-sorted, so a changed start time keeps the old position, and changed
                    // meetings with no match are ignored.
                    for (index in 0 until (meetingDayToday.meetings.size)) {
                        val existingMeeting: Meeting = meetingDayToday.meetings[index]
                        val existingStartTime = getTimeStampForLogging(existingMeeting)
                        TeamsLogger.debug(
                            TAG,
                            "MeetingsViewModelOnMeetingsChangedMeetingExistingTime Time $existingStartTime"
                        )
                        if (meeting.meetingId == existingMeeting.meetingId) {
                            TeamsLogger.debug(
                                TAG,
                                "MeetingsViewModelOnMeetingsChangedMeetingExistingAddedTime Time $existingStartTime"
                            )
                            meetingDayToday.meetings[index] = meeting
                            if (!isWeekView) {
                                location.add(index)
                            }

                            break
                        }
                    }
                }

                // Notify Of Change
                if (areMeetingDaysSame(meetingDay.date, null) && !isWeekView) {
                    // Must be synchronized since fetchMeetingsForDate() accesses object from another thread
                    synchronized(meetingHeaderItemList) {
                        // Positions in the day's meetings are used as positions in the item list,
                        // so the list must hold that day's meetings from index 0 in the same
                        // order.
                        location.forEach { index ->
                            val item: MeetingItemBase? = meetingHeaderItemList.getOrNull(index)
                            val value: Meeting = meetingDayToday.meetings[index]
                            val newItem: MeetingItemBase = MeetingItemView(value)
                            meetingHeaderItemList[index] = newItem
                            TeamsLogger.debug("MeetingsViewModel meetingHeaderItemList is ", "null")
                        }
                        meetingsResult.postValue(
                            Result.SuccessWithParam(
                                meetingHeaderItemList
                            )
                        )
                    }
                }
            }
        }

        // Week view posts once after all days are handled, whether or not any meeting matched.
        if (isWeekView) {
            meetingsResult.postValue(Result.SuccessNoArgs())
        }
    }

    /**
     * Produces text such as "9:05 AM - 10:30 AM" for the debug logs above.
     */
    private fun getTimeStampForLogging(meeting: Meeting): String {
        var startTime = getFormattedTimeStamp(meeting.meetingStartTime)
        startTime += " - "
        startTime += getFormattedTimeStamp(meeting.meetingEndTime)

        return startTime
    }

    override fun onCleared() {
        TeamsLogger.debug(TAG, "onCleared")
        // Cancelled before unregistering, so a pending initial load stops along with this view
        // model.
        viewModelJob.cancel()
        scfMeetingsViewModel.unregisterAndDestructor()
    }

    /**
     * With date2 null, the comparison is against the selected date, and a null selected date gives
     * false for any date1.
     */
    private fun areMeetingDaysSame(date1: Long, date2: Long?): Boolean {
        val convertedDate1 = Date(date1)
        return if (date2 == null) {
            val currentDate = date
            if (currentDate != null) {
                MeetingUtils.areDateSame(convertedDate1, currentDate)
            } else {
                false
            }
        } else {
            val convertedDate2 = Date(date2)
            MeetingUtils.areDateSame(convertedDate1, convertedDate2)
        }
    }

    /**
     * Locale.US keeps the AM and PM markers the same whatever the device language. A new formatter
     * is made on each call, using the default time zone.
     */
    private fun getFormattedTimeStamp(date: Long): String {
        return synchronized(this) {
            SimpleDateFormat("h:mm a", Locale.US).format(date)
        }
    }

    // Removes meetings that end before they start
    private fun removeInvalidMeetings(meetingDay: MeetingDay) {
        // Changes the passed day's list in place; a meeting whose end equals its start is kept.
        meetingDay.meetings.removeIf { meeting ->
            meeting.meetingEndTime < meeting.meetingStartTime
        }
    }

    companion object {
        private const val TAG = "Meetings"
    }
}
