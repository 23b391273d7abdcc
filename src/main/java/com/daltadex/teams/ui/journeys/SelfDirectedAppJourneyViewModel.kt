/*
 * Connects a shared user-guidance view model to Android UI. Screen calls are forwarded to
 * scfUserGuidanceViewModel, and its IUserGuidanceViewModelCallback callbacks come back here and
 * are posted to LiveData and SingleLiveEvent fields that fragments observe. The instance registers
 * itself as the callback on construction and unregisters in onCleared. initialize stores the Webex
 * Meetings flag that later landing and finish calls reuse. What's New data arrives through
 * onWhatsNewChanged, may be cached, and is then flattened into adapter rows by getWhatsNewItem and
 * getWhatsNewItemsSize.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.UserGuidanceConfig
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.scf.commonhead.models.WhatsNewSection
import com.daltadex.scf.commonhead.models.WhatsNewSectionDetail
import com.daltadex.scf.commonhead.models.WhatsNewStatus
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE
import com.daltadex.teams.util.IntentUtils

open class SelfDirectedAppJourneyViewModel(
    private val scfUserGuidanceViewModel: IUserGuidanceViewModel
) : ViewModel(), IUserGuidanceViewModelCallback {

    val appJourneySelectionScreenReady = SingleLiveEvent<AppJourneySelectionScreenState>()
    val appJourneyLandingScreenType = SingleLiveEvent<AppJourneyLandingScreenState>()
    open val whatsNewSections = MutableLiveData<List<WhatsNewSection>>()
    private val whatsNewDetailLiveData = SingleLiveEvent<WhatsNewDetail>()
    open val whatsNewDetailsLiveData: SingleLiveEvent<WhatsNewDetail> get() = whatsNewDetailLiveData
    open var whatsNewDetail: WhatsNewDetail? = null
    private var cachedWhatsNewDetail: WhatsNewDetail? = null
    val feedbackDeepLinkUrlLiveData = SingleLiveEvent<Pair<UrlType, String>>()

    private val _onFeedbackDeepLinkApplicable = SingleLiveEvent<Boolean>()
    val onFeedbackDeepLinkApplicable: SingleLiveEvent<Boolean> get() = _onFeedbackDeepLinkApplicable

    /**
     * Replaced on each onShowLandingEvent; until the first one it holds a default-constructed
     * UserGuidanceLandingDetails.
     */
    open var landingDetails: UserGuidanceLandingDetails = UserGuidanceLandingDetails()

    open var shouldRegisterObservers: Boolean = true
    /**
     * Stays true until initialize stores the caller's value; initializeLanding and finishGuidance
     * reuse it.
     */
    private var webexMeetAppInstalled: Boolean = true

    /**
     * Moves from NOTCACHED to CACHING in showWhatsNewForAllVersions and to CACHED in
     * onWhatsNewChanged; nothing in this class moves it back.
     */
    private var cacheStatus: CacheStatus = CacheStatus.NOTCACHED

    init {
        // Registration runs while holding this instance's monitor; from here on the shared view
        // model can deliver callbacks into this object.
        synchronized(this) {
            scfUserGuidanceViewModel.register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the callback registration so the shared view model stops calling into a cleared
        // instance.
        scfUserGuidanceViewModel.unregister()
    }

    fun initialize(
        userGuidanceConfig: UserGuidanceConfig,
        isWebexMeetingsInstalled: Boolean
    ) {
        TeamsLogger.info(
            "UserGuidance",
            "Selection screen initialized, not yet ready for self-directed app journey"
        )
        webexMeetAppInstalled = isWebexMeetingsInstalled
        scfUserGuidanceViewModel.initialize(userGuidanceConfig, isWebexMeetingsInstalled)
    }

    open fun showWhatsNewForAllVersions() {
        // Once the status has left NOTCACHED and the current detail holds at least one version,
        // that detail is re-posted instead of requesting data again. For example, CACHING with one
        // version re-posts, while a null detail counts as zero versions and falls through to a new
        // request.
        if (cacheStatus != CacheStatus.NOTCACHED && (whatsNewDetail?.versionsWithSectionDetail?.size ?: 0 >= 1)) {
            whatsNewDetailLiveData.postValue(whatsNewDetail)
            return
        }
        // Marking CACHING lets the next qualifying onWhatsNewChanged store its result as the
        // snapshot.
        cacheStatus = CacheStatus.CACHING
        scfUserGuidanceViewModel.showWhatsNewForAllVersions()
    }

    fun reportWhatsNewFooterLinkClicked() {
        scfUserGuidanceViewModel.onWhatsNewFooterLinkClicked()
    }

    fun reportWhatsNewClosed() {
        scfUserGuidanceViewModel.onWhatsNewClosed()
    }

    fun initializeLanding(landingType: UserGuidanceLandingType) {
        // True for MessageJourney, CallJourney and MeetingJourneyCrossLaunch; every other landing
        // type passes false as the third showGuidance argument.
        val isMessageJourney = (
                landingType == UserGuidanceLandingType.MessageJourney ||
                        landingType == UserGuidanceLandingType.CallJourney ||
                        landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch
                )

        scfUserGuidanceViewModel.showGuidance(landingType, webexMeetAppInstalled, isMessageJourney)
    }

    fun redrawMeetingJourney(isWebexMeetingsInstalled: Boolean) {
        // Uses the caller's install flag for this request only; the stored webexMeetAppInstalled
        // is left unchanged.
        scfUserGuidanceViewModel.showGuidance(UserGuidanceLandingType.MeetingLanding, isWebexMeetingsInstalled, true)
    }

    fun finishGuidance(landingType: UserGuidanceLandingType, action: UserGuidanceUIAction) {
        TeamsLogger.info("UserGuidance", "Finishing guidance for type = $landingType")
        val guidanceTelemetryArgs = UserGuidanceTelemetryArgs().apply {
            actionInvoked = action
        }
        scfUserGuidanceViewModel.finishGuidance(landingType, guidanceTelemetryArgs, webexMeetAppInstalled)
    }

    open fun checkForWebexMeetingsApp(context: Context?): Boolean {
        // A null context yields false without any check.
        return context?.let { IntentUtils.isWebexMeetingsAppInstalled(it) } ?: false
    }

    open fun checkForPlayStoreApp(context: Context?, intent: Intent?): Boolean {
        // Returns false when either the context or the intent is null.
        return context?.let { ctx -> intent?.let { IntentUtils.isIntentAvailable(ctx, it) } } ?: false
    }

    fun reportJourneyStepTelemetry(
        messageJourneyStep: CreateSpaceSteps,
        actionInvoked: UserGuidanceUIAction
    ) {
        val guidanceTelemetryArgs = UserGuidanceTelemetryArgs().apply {
            this.actionInvoked = actionInvoked
            this.messageJourneyStep = messageJourneyStep
        }
        scfUserGuidanceViewModel.sendJourneyStepTelemetry(guidanceTelemetryArgs)
    }

    fun sendChooseJourneyPageTelemetry(journeyChosen: UserGuidanceLandingType) {
        scfUserGuidanceViewModel.sendChooseJourneyPageTelemetry(journeyChosen)
    }

    fun forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities(
        showEnterprise: Boolean
    ) {
        scfUserGuidanceViewModel.forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities(showEnterprise)
    }

    fun showPeopleInsightsPrivacyDisclaimer() {
        scfUserGuidanceViewModel.showGuidance(UserGuidanceLandingType.PeopleInsights, true)
    }

    override fun onGuidanceCompleted() {
        TeamsLogger.info("UserGuidance", "guidance complete")
    }

    override fun onJourneySelectLandingNotApplicable() {
        TeamsLogger.info("UserGuidance", "Selection screen not applicable for self-directed app journey")
        appJourneySelectionScreenReady.postValue(AppJourneySelectionScreenState.NOT_APPLICABLE)
    }

    override fun onShowLandingEvent(details: UserGuidanceLandingDetails) {
        TeamsLogger.info(
            "UserGuidance",
            "Landing screen ready for app journey with type = ${details.landingType}"
        )
        landingDetails = details
        // landingDetails is assigned before the event is posted, so observers reacting to
        // AVAILABLE can read the new details.
        appJourneyLandingScreenType.postValue(AppJourneyLandingScreenState.AVAILABLE)
    }

    override fun onLandingEventNotApplicable() {
        TeamsLogger.info("UserGuidance", "Landing screen not applicable for app journey")
        appJourneyLandingScreenType.postValue(AppJourneyLandingScreenState.NOT_APPLICABLE)
    }

    override fun onShowWhatsNew(details: List<WhatsNewSection>) {
        whatsNewSections.postValue(details)
    }

    override fun onNoWhatsNew() {
        // An empty list, rather than null, tells observers there is nothing to show.
        whatsNewSections.postValue(emptyList())
    }

    override fun onFeedbackDeepLinkApplicable() {
        onFeedbackDeepLinkApplicable.postValue(true)
    }

    override fun onWhatsNewChanged(details: WhatsNewDetail) {
        whatsNewDetail = details
        // Every update is posted, including those still in the Loading state.
        whatsNewDetailLiveData.postValue(details)
        // Caching happens only while CACHING, once the status is not Loading and there is more
        // than one version. For example, a finished detail with exactly one version is posted but
        // leaves the status at CACHING.
        if (cacheStatus == CacheStatus.CACHING && details.status != WhatsNewStatus.Loading &&
            details.versionsWithSectionDetail.size > 1
        ) {
            cacheStatus = CacheStatus.CACHED
            cachedWhatsNewDetail = whatsNewDetail
        }
    }

    /**
     * Once CACHED, rows come from the snapshot even if whatsNewDetail changes later. The !!
     * assertions throw NullPointerException if the chosen detail is still null.
     */
    fun getWhatsNewItem(position: Int): Pair<String, WHATSNEW_VIEWTYPE>? {
        return when (cacheStatus) {
            CacheStatus.CACHED -> getWhatsNewItem(position, cachedWhatsNewDetail!!)
            else -> getWhatsNewItem(position, whatsNewDetail!!)
        }
    }

    // Flattened list: one row per version, followed by a title and a content row per section
    private fun getWhatsNewItem(position: Int, details: WhatsNewDetail?): Pair<String, WHATSNEW_VIEWTYPE>? {
        // Walks the versions in order while counting rows. For example, version A with sections s1
        // and s2 gives 0 = A's version row, 1 = s1 title, 2 = s1 content, 3 = s2 title, 4 = s2
        // content, and 5 starts the next version.
        var itemPosition = 0
        details?.let {
            val iterator = it.versionsWithSectionDetail.iterator()
            while (iterator.hasNext()) {
                val versionWithSection = iterator.next()
                if (itemPosition == position) {
                    return Pair(versionWithSection.version, WHATSNEW_VIEWTYPE.VERSION_VIEW)
                }
                itemPosition++
                for (index in 0 until versionWithSection.sections.size) {
                    val section = versionWithSection.sections[index]
                    if (itemPosition == position) {
                        return Pair(section.title, WHATSNEW_VIEWTYPE.TITLE_VIEW)
                    }
                    itemPosition++
                    if (itemPosition == position) {
                        return Pair(section.content, WHATSNEW_VIEWTYPE.CONTENT_VIEW)
                    }
                    itemPosition++
                }
            }
            // A position past the last row returns null.
            return null
        }
        // Reached only when details is null.
        TeamsLogger.error("WhatsNew", null, "Whats new detail empty")
        return null
    }

    fun getWhatsNewItemsSize(): Int {
        return when (cacheStatus) {
            CacheStatus.CACHED -> getWhatsNewItemsSize(cachedWhatsNewDetail)
            else -> getWhatsNewItemsSize(whatsNewDetail)
        }
    }

    private fun getWhatsNewItemsSize(
        details: WhatsNewDetail?,
    ): Int {
        return details?.let {
            val versionCount: Int = details.versionsWithSectionDetail.count()
            val sectionCount: Int = details.versionsWithSectionDetail.sumOf { sectionDetail: WhatsNewSectionDetail ->
                sectionDetail.sections.size
            }
            // Multiplies the total section count by the ordinal of CONTENT_VIEW and adds one row
            // per version; a null detail counts as zero rows.
            sectionCount * WHATSNEW_VIEWTYPE.CONTENT_VIEW.ordinal + versionCount
        } ?: 0
    }

    enum class CacheStatus {
        NOTCACHED,
        CACHING,
        CACHED,
    }
}
