/*
 * Adapts two shared view models, one for the space header and one for space tab activities, to
 * lifecycle-aware state for a meeting content screen. The init block registers this object as
 * callback with both, and load points them at a container and a call. Their callbacks are then
 * posted into observable holders that the UI watches. onCleared unregisters both, so the shared
 * models live only as long as this ViewModel. Tab lists and coachmark data are read through direct
 * pass-through calls.
 */
package com.daltadex.teams.ui.meetingcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CoachmarkDetails
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SpaceTabMeetingMessageButton
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.UUID

open class MeetingContentViewModel(
    private val scfSpaceHeaderViewModel: ISpaceHeaderViewModel,
    private val scfSpaceTabActivitiesViewModel: ISpaceTabActivitiesViewModel
) : ViewModel(),
    ISpaceHeaderViewModelCallback, ISpaceTabActivitiesViewModelCallback {

    /**
     * Starts with no value, so observers receive nothing until the header model first calls
     * onSpaceHeaderInfoChanged after load.
     */
    private val spaceHeaderInfoLiveData: MutableLiveData<SpaceHeaderInfo> = MutableLiveData()

    /**
     * Carries only the tab type; the CoachmarkDetails given to onShowCoachmark is dropped, so
     * observers read it back through getCoachmark.
     */
    private val showCoachmarkLiveEvent: SingleLiveEvent<SpaceTabActivityType> = SingleLiveEvent()

    init {
        // The casts name which callback interface each registration is for, as this class
        // implements both.
        scfSpaceHeaderViewModel.register(this as ISpaceHeaderViewModelCallback)
        scfSpaceTabActivitiesViewModel.register(this as ISpaceTabActivitiesViewModelCallback)
    }

    override fun onCleared() {
        super.onCleared()
        // Both shared models are unregistered and released here, so no method of this class that
        // delegates to them should run after clearing.
        scfSpaceHeaderViewModel.unregisterAndDestructor()
        scfSpaceTabActivitiesViewModel.unregisterAndDestructor()
    }

    /**
     * The same containerId is both the tab container and the id of the conversation entity the
     * header renders; callId goes only to the header.
     */
    fun load(containerId: UUID, callId: UUID) {
        scfSpaceTabActivitiesViewModel.initialize(containerId, getActivityConfig())
        val renderedEntity = RenderedEntity().apply {
            id = containerId
            type = RenderedEntityType.Conversation
        }
        scfSpaceHeaderViewModel.onRenderedResourceChanged(renderedEntity, callId, containerId)
    }

    /**
     * Open so a subclass can change the set; each call builds a new config holding these six types
     * in this order.
     */
    open fun getActivityConfig(): SpaceTabActivityConfig =
        SpaceTabActivityConfig().apply {
            supportedActivities = ArrayList<SpaceTabActivityType>().apply {
                add(SpaceTabActivityType.MeetingMessages)
                add(SpaceTabActivityType.MeetingRecordings)
                add(SpaceTabActivityType.MeetingContentPeople)
                add(SpaceTabActivityType.MeetingContentDescription)
                add(SpaceTabActivityType.MeetingContentInformation)
                add(SpaceTabActivityType.MeetingContent)
            }
        }

    open fun getMeetingContentTabs(): List<SpaceTabActivity> =
        scfSpaceTabActivitiesViewModel.getMeetingContentTabActivities()
    fun getSpaceHeaderInfo(): LiveData<SpaceHeaderInfo> = spaceHeaderInfoLiveData
    fun showCoachmark(): SingleLiveEvent<SpaceTabActivityType> = showCoachmarkLiveEvent
    open fun getCoachmark(activityType: SpaceTabActivityType): CoachmarkDetails =
        scfSpaceTabActivitiesViewModel.getCoachmark(activityType)

    open fun setCoachmarkShown(activityType: SpaceTabActivityType) {
        scfSpaceTabActivitiesViewModel.dismissCoachmark(activityType)
    }

    fun getMeetingMessageTabInfo(containerId: UUID): SpaceTabMeetingMessageButton =
        scfSpaceTabActivitiesViewModel.getMeetingMessageTabInfo(containerId)

    override fun onShowCoachmark(coachmark: CoachmarkDetails, tabActivityType: SpaceTabActivityType) {
        showCoachmarkLiveEvent.postValue(tabActivityType)
    }

    override fun onSpaceHeaderInfoChanged(headerInfo: SpaceHeaderInfo) {
        // postValue may be called from any thread; the value is set on the main thread, and if
        // several posts arrive before that runs, only the last one is delivered.
        spaceHeaderInfoLiveData.postValue(headerInfo)
    }
}
