/*
 * Turns Google Assistant intent extras into in-app navigation or direct actions, and lets screens
 * read those requests back later. handleGoogleAssistant reads the assistant's keys ("feature",
 * "name", "status", "removeStatus" and the call keys). It either rewrites them into a
 * GOOGLE_ASSISTANT_ACTION value plus a "destination" resource id, or calls GoogleAssistantAPIUtils
 * right away for status and calls. Each source key is removed once handled. The is* checks and
 * getSearchItem read the rewritten keys from a Bundle, and the two clear methods remove them so
 * the request is not acted on again. getMeeting joins an active meeting when exactly one exists.
 */
package com.daltadex.teams.googleassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("ClassNaming")
object GoogleAssistantManager {
    /**
     * Key under which handleGoogleAssistant stores SEARCH, JOIN_SELF_PMR or JOIN_UPCOMING_MEETING;
     * the is* checks and getSearchItem read it back.
     */
    const val GOOGLE_ASSISTANT_ACTION = "googleAssistantAction"
    const val GOOGLE_ASSISTANT_SEARCH_ITEM = "googleAssistantSearchItem"
    const val SEARCH = "searchWebex"
    const val JOIN_SELF_PMR = "joinSelfPMR"
    const val JOIN_UPCOMING_MEETING = "joinUpcomingMeeting"
    const val ACTION_CREATE_CALL_NAME = "callName"
    const val ACTION_CREATE_CALL_FORMAT = "callFormat"

    /**
     * Compared with the ACTION_CREATE_CALL_FORMAT extra, case-sensitively, to decide whether
     * callContact gets a video call.
     */
    private const val ACTION_CREATE_CALL_FORMAT_VIDEO = "video"
    private const val ACTION_CREATE_CALL_PHONE_NUMBER = "callTelephone"
    private const val ACTION_CREATE_CALL_IDENTIFIER = "callIdentifier"

    const val SEARCH_STRING = "searchString"

    const val OPEN_APP_FEATURE = "feature"
    const val GET_THING_FEATURE = "name"
    const val SET_STATUS_FEATURE = "status"
    const val REMOVE_STATUS_FEATURE = "removeStatus"
    const val SET_STATUS_DURATION_FEATURE = "duration"

    /**
     * ID_JOIN_SELF_PMR and ID_JOIN_UPCOMING_MEETING are the "feature" extra values matched in
     * handleGoogleAssistant; any other value is only logged and then removed.
     */
    const val ID_JOIN_SELF_PMR = "ID_JOIN_SELF_PMR"

    const val ID_JOIN_UPCOMING_MEETING = "ID_JOIN_UPCOMING_MEETING"

    /**
     * Loads active meetings on the IO dispatcher and branches on the count: exactly one is joined,
     * more than one or none gives a toast instead. With more than one meeting, none is picked.
     */
    fun getMeeting(lifecycleScope: LifecycleCoroutineScope, context: Context, meetingsViewModel: MeetingsViewModel, joinMeetingHelper: JoinMeetingHelper) {
        lifecycleScope.launch(Dispatchers.IO) {
            val activeMeetingList = meetingsViewModel.getActiveMeetings()
            TeamsLogger.debug("GoogleAssistant", "activeMeetingList size: ${activeMeetingList.size}")

            if (activeMeetingList.size == 1) {
                activeMeetingList[0].let { meeting ->
                    withContext(Dispatchers.Main) {
                        // Runs on the main dispatcher; initialize is called before every
                        // handleJoinMeeting call, with the meeting's callId and eventId and the
                        // "google_assistant" origin.
                        joinMeetingHelper.initialize()
                        val didJoinMeeting =
                            joinMeetingHelper.handleJoinMeeting(
                                meeting.callId,
                                origin = "google_assistant",
                                eventId = meeting.eventId
                            )
                        TeamsLogger.debug("GoogleAssistant", "didJoinMeeting: $didJoinMeeting")
                    }
                }
            } else if (activeMeetingList.size > 1) {
                Toaster.showLong(
                    context,
                    R.string.google_assistant_multiple_upcoming_meetings,
                    1
                )
            } else {
                Toaster.showLong(
                    context,
                    R.string.google_assistant_no_upcoming_meeting,
                    1
                )
            }
        }
    }

    fun showFeatureNotSupportedToast(context: Context) {
        Toast.makeText(
            context,
            R.string.google_assistant_feature_not_supported_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Matches with contains, not equality, so any action string that includes "joinSelfPMR"
     * counts. A null bundle or a missing action key gives false.
     */
    fun isJoinSelfPMR(arguments: Bundle?): Boolean {
        return arguments?.getString(GOOGLE_ASSISTANT_ACTION)?.let {
            TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
            return@let it.contains(JOIN_SELF_PMR)
        } ?: false
    }

    fun isJoinUpcomingMeeting(arguments: Bundle?): Boolean {
        return arguments?.getString(GOOGLE_ASSISTANT_ACTION)?.let {
            TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
            return@let it.contains(JOIN_UPCOMING_MEETING)
        } ?: false
    }

    /**
     * True when the stored action contains SEARCH, which handleGoogleAssistant writes whenever a
     * "name" extra was present.
     */
    fun isGetThing(arguments: Bundle?): Boolean {
        return arguments?.getString(GOOGLE_ASSISTANT_ACTION)?.let {
            TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
            return@let it.contains(SEARCH)
        } ?: false
    }

    /**
     * Returns the stored search text only when the action is SEARCH. A null bundle, a missing or
     * non-search action, or a missing item all give an empty string.
     */
    fun getSearchItem(arguments: Bundle?): String {
        return arguments?.getString(GOOGLE_ASSISTANT_ACTION)?.let {
            TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
            return@let if (it.contains(SEARCH)) {
                arguments.getString(GOOGLE_ASSISTANT_SEARCH_ITEM) ?: ""
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * Mutates and returns the same intent. The five blocks run in a fixed order, and later blocks
     * can overwrite earlier ones: if both "feature"=ID_JOIN_SELF_PMR and "name" are present, the
     * name block replaces the action with SEARCH and the destination with the search list.
     */
    fun handleGoogleAssistant(
        intent: Intent,
        mobileSettingsViewModel: MobileSettingsViewModel,
        context: Context
    ): Intent {
        TeamsLogger.debug("GoogleAssistant", "intent: ${intent.extras}")

        intent.extras?.getString(OPEN_APP_FEATURE)?.let { openFeature ->
            TeamsLogger.debug("GoogleAssistant", "openFeature: $openFeature")
            when (openFeature) {
                ID_JOIN_UPCOMING_MEETING -> {
                    // Without the required capability, only a toast is shown and no action or
                    // destination is written, so nothing navigates.
                    if (mobileSettingsViewModel.hasMessageCapability) {
                        TeamsLogger.debug("GoogleAssistant", "Go to Space list tab and join upcoming meeting, if any")
                        intent.putExtra(GOOGLE_ASSISTANT_ACTION, JOIN_UPCOMING_MEETING)
                        intent.putExtra("destination", R.id.spaceListFragment)
                    } else {
                        TeamsLogger.debug("GoogleAssistant", "No message capability, ignoring google assistant intent for: feature=$openFeature")
                        Toast.makeText(
                            context,
                            R.string.google_assistant_no_message_capability,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                ID_JOIN_SELF_PMR -> {
                    if (mobileSettingsViewModel.hasMeetingCapability) {
                        TeamsLogger.debug("GoogleAssistant", "Go to Meetings tab and join self PMR via google assistant")
                        intent.putExtra(GOOGLE_ASSISTANT_ACTION, JOIN_SELF_PMR)
                        intent.putExtra("destination", R.id.meetingsTabsFragment)
                    } else {
                        TeamsLogger.debug("GoogleAssistant", "No meeting capability, ignoring google assistant intent for: feature=$openFeature")
                        Toast.makeText(
                            context,
                            R.string.google_assistant_no_meeting_capability,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {
                    TeamsLogger.debug("GoogleAssistant", "Ignoring google assistant intent for: feature=$openFeature")
                }
            }
            // Removed whatever the branch, including unknown features and missing capability, so
            // the same intent is not handled twice.
            intent.removeExtra(OPEN_APP_FEATURE)
        }

        intent.extras?.getString(GET_THING_FEATURE)?.let { getThingFeature ->
            TeamsLogger.debug("GoogleAssistant", "getThingFeature: $getThingFeature")
            TeamsLogger.debug("GoogleAssistant", "Go to search list fragment and start the search")
            intent.putExtra(GOOGLE_ASSISTANT_ACTION, SEARCH)
            intent.putExtra(GOOGLE_ASSISTANT_SEARCH_ITEM, getThingFeature)
            intent.putExtra("destination", R.id.searchListFragment)
            intent.removeExtra(GET_THING_FEATURE)
        }

        intent.extras?.getString(SET_STATUS_FEATURE)?.let { setStatusFeature ->
            val durationInString = intent.extras?.getString(SET_STATUS_DURATION_FEATURE)
            // A missing duration defaults to 60 minutes. A duration with no number-unit pair, such
            // as "an hour", parses to 0, and that 0 is passed on.
            val durationInMinutes = if (durationInString != null) getDurationInMinutes(durationInString) else 60L
            TeamsLogger.debug("GoogleAssistant", "Set status: $setStatusFeature, durationMinutes: $durationInMinutes")
            // Compared in lowercase with Locale.ROOT, so "DND" and "D&D" match on every device
            // locale. Other values go to setStatus in their original case.
            when (setStatusFeature.lowercase(Locale.ROOT)) {
                "d&d", "dnd" -> {
                    GoogleAssistantAPIUtils.setDndDefault(durationMinutes = durationInMinutes)
                }
                else -> {
                    GoogleAssistantAPIUtils.setStatus(setStatusFeature, durationInMinutes)
                }
            }
            intent.removeExtra(SET_STATUS_FEATURE)
        }

        intent.extras?.getString(REMOVE_STATUS_FEATURE)?.let { removeStatusFeature ->
            TeamsLogger.debug("GoogleAssistant", "Remove $removeStatusFeature")
            // Any value other than the two DND spellings clears the status, not DND.
            when (removeStatusFeature.lowercase(Locale.ROOT)) {
                "d&d", "dnd" -> {
                    GoogleAssistantAPIUtils.turnOffDND()
                }
                else -> {
                    GoogleAssistantAPIUtils.clearStatus()
                }
            }
            intent.removeExtra(REMOVE_STATUS_FEATURE)
        }

        // Only presence is checked here. A request holding just the phone number or identifier
        // still enters the branch, but without a callName string it ends in the
        // calling-not-supported toast.
        val hasCallName = intent.extras?.containsKey(ACTION_CREATE_CALL_NAME) ?: false
        val hasCallPhoneNumber =
            intent.extras?.containsKey(ACTION_CREATE_CALL_PHONE_NUMBER) ?: false
        val hasCallId = intent.extras?.containsKey(ACTION_CREATE_CALL_IDENTIFIER) ?: false
        TeamsLogger.debug("GoogleAssistant", "hasCallName:$hasCallName hasCallPhoneNumber:$hasCallPhoneNumber hasCallId:$hasCallId")
        if (hasCallName || hasCallPhoneNumber || hasCallId) {
            if (mobileSettingsViewModel.hasCallCapability) {
                intent.extras?.getString(ACTION_CREATE_CALL_NAME)?.let { name ->
                    GoogleAssistantAPIUtils.callContact(
                        name,
                        (intent.extras?.getString(ACTION_CREATE_CALL_FORMAT) == ACTION_CREATE_CALL_FORMAT_VIDEO)
                    )
                } ?: Toaster.showLong(context, R.string.google_assistant_calling_not_supported)
            } else {
                Toaster.showLong(context, R.string.google_assistant_no_calling_capability)
            }
            // All three call keys are removed whatever the outcome, including when calling
            // capability is missing.
            intent.removeExtra(ACTION_CREATE_CALL_NAME)
            intent.removeExtra(ACTION_CREATE_CALL_PHONE_NUMBER)
            intent.removeExtra(ACTION_CREATE_CALL_IDENTIFIER)
        }
        return intent
    }

    /**
     * Splits on single spaces and reads each unit word's preceding token as a number. For example,
     * "1 day 2 hours 30 minutes" gives 1440 + 120 + 30 = 1590. Because the loop walks backwards,
     * the earliest occurrence of a repeated unit is assigned last and wins: "5 minutes 10 minutes"
     * yields 5.
     */
    fun getDurationInMinutes(durationInString: String): Long {
        val minuteList = arrayListOf("minutes", "minute")
        val hourList = arrayListOf("hours", "hour")
        val dayList = arrayListOf("days", "day")
        // Splitting on one space means "2  hours" yields an empty token before "hours", so that
        // hour count is lost.
        val splittedList = durationInString.split(" ")

        var numberOfMinutes: Long = 0
        var numberOfHours: Long = 0
        var numberOfDays: Long = 0

        // Each unit word takes the number written right before it
        for (i in splittedList.indices.reversed()) {
            minuteList.forEach {
                if (splittedList[i].trim() == it) {
                    // getOrNull covers a unit word at index 0. A preceding token that is not a
                    // whole number keeps the earlier value, which starts at 0.
                    numberOfMinutes = splittedList.getOrNull(i - 1)?.trim()?.toLongOrNull() ?: numberOfMinutes
                }
            }

            hourList.forEach {
                if (splittedList[i].trim() == it) {
                    numberOfHours = splittedList.getOrNull(i - 1)?.trim()?.toLongOrNull() ?: numberOfHours
                }
            }

            dayList.forEach {
                if (splittedList[i].trim() == it) {
                    numberOfDays = splittedList.getOrNull(i - 1)?.trim()?.toLongOrNull() ?: numberOfDays
                }
            }
        }

        TeamsLogger.debug("GoogleAssistant", "durationInString: $durationInString, numberOfDays: $numberOfDays, numberOfHours: $numberOfHours, numberOfMinutes: $numberOfMinutes")

        // Units are summed into minutes: each hour is 60 minutes and each day is 60 * 24 = 1440
        // minutes.
        var result = numberOfMinutes
        result += numberOfHours * 60
        result += numberOfDays * 60 * 24
        return result
    }

    /**
     * Removes the three keys handleGoogleAssistant may write; a null bundle is a no-op.
     */
    fun clearGoogleAssistantArguments(arguments: Bundle?) {
        TeamsLogger.debug("GoogleAssistant", "Before arguments: $arguments")
        arguments?.remove("destination")
        arguments?.remove(GOOGLE_ASSISTANT_ACTION)
        arguments?.remove(GOOGLE_ASSISTANT_SEARCH_ITEM)
        TeamsLogger.debug("GoogleAssistant", "After arguments: $arguments")
    }

    /**
     * Removes the same three keys from the intent's extras; a null intent does nothing.
     */
    fun clearGoogleAssistantIntent(intent: Intent?) {
        intent?.removeExtra("destination")
        intent?.removeExtra(GOOGLE_ASSISTANT_ACTION)
        intent?.removeExtra(GOOGLE_ASSISTANT_SEARCH_ITEM)
    }
}
