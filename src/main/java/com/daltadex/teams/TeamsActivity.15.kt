package com.daltadex.teams

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowMetricsCalculator
import com.google.gson.Gson
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.ActivityTeamsBinding
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch

/**
 * UI container for the main Navigation Component
 *
 */
class TeamsActivity : BaseActivity(), PairingManager.UltrasoundPairingCallback {
    private lateinit var binding: ActivityTeamsBinding

    private val showDeviceAuthorizationDialog: MutableState<Boolean> = mutableStateOf(false)
    private val deviceLoginDialogDetails: MutableState<DeviceLoginNotification?> = mutableStateOf(null)

    /**
     * The system notification is cancelled even when nothing was queued. Its id is the hash of the
     * survey id, and a missing survey gives null.hashCode(), which is 0.
     */
    private fun handlePostCallSurveyNotification(intent: Intent?) {
        // The extra holds JSON. When it is absent, the value stays null and no survey is queued.
        val postCallSurveyNotification = intent?.getStringExtra("postCallSurveyNotificationStart")
                ?.let { Gson().fromJson(it, SurveyNotification::class.java) }
        val surveyId = postCallSurveyNotification?.surveyNotificationInfo?.id
        // An empty or blank survey id is treated like a missing one.
        if (postCallSurveyNotification != null && surveyId != null && isNotEmptyOrBlank(surveyId)) {
            // Handling waits until services are initialized, so a survey opened from a cold start
            // is not dropped.
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                scfNotificationViewModel.handleSurveyNotification(postCallSurveyNotification, false)
            }
        }
        // Dismiss the survey's system notification
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .cancel(postCallSurveyNotification?.surveyNotificationInfo?.id.hashCode())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newWindowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        // Recomputes from the whole window bounds with a fixed "VERTICAL" mode, not from fold
        // bounds.
        OSUtils.settingFoldableBounds(newWindowMetrics.bounds, "VERTICAL", this@TeamsActivity, binding.slidingPaneLayout)
    }


    private fun updateUI(layoutInfo: WindowLayoutInfo) {
        // Only the first FoldingFeature is used; later ones are ignored.
        val foldingFeature = layoutInfo.displayFeatures
            .mapNotNull { displayFeature -> displayFeature as? FoldingFeature }.firstOrNull()
        // Saving FoldingFeature State
        if (foldingFeature == null) {
            // postValue is asynchronous, so observers see the new value on a later main-thread
            // pass.
            appViewModel.isFold.postValue(false);
        } else {
            crashUtils.addBreadcrumb(
                "FoldableSupport",
                "foldingFeature=$foldingFeature" +
                    " orientation=${foldingFeature.orientation}" +
                    " isSeparating=${foldingFeature.isSeparating}" +
                    " occlusionType=${foldingFeature.occlusionType}"
            )
            // The orientation name ("VERTICAL" or "HORIZONTAL") is handed on as the layout mode.
            val config = foldingFeature.orientation.toString()
            // Setting Layout when the fold is vertical or horizontal.
            if (layoutInfo.displayFeatures.isNotEmpty()) {
                if (foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL || foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL) {
                    // Both flat and half-opened count as folded for the posted flag.
                    val isFoldedState: Boolean =
                        foldingFeature.state == FoldingFeature.State.FLAT || foldingFeature.state == FoldingFeature.State.HALF_OPENED
                    appViewModel.isFold.postValue(isFoldedState)
                    alignViewToFoldingFeatureBounds(layoutInfo, config);
                }
            }
        }
    }

    private fun alignViewToFoldingFeatureBounds(
        newLayoutInfo: WindowLayoutInfo,
        string: String
    ) {
        // Expects the first display feature to be a FoldingFeature; any other type there makes
        // this cast throw.
        val foldingFeature = newLayoutInfo.displayFeatures[0] as FoldingFeature
        // If the fold cannot be mapped into this window, the current layout is left as it is.
        val foldingFeatureBounds = OSUtils.getFeatureBoundsInWindow(foldingFeature, binding.root)
            ?: return
        OSUtils.settingFoldableBounds(foldingFeatureBounds, string, this@TeamsActivity, binding.slidingPaneLayout)
    }

    private fun handleDeviceAuthorizationNotification(intent: Intent?) {
        val deviceLoginNotification = intent?.getStringExtra("deviceAuthorizationNotificationRequest")
            ?.let { Gson().fromJson(it, DeviceLoginNotification::class.java) }
        if (deviceLoginNotification != null)
        {
            // Details are set before the flag, so the dialog never shows while holding older or
            // null details.
            deviceLoginDialogDetails.value = deviceLoginNotification
            showDeviceAuthorizationDialog.value = true;
        }

    }

    private fun handleApproveDeviceAuthorization(deviceLoginNotification: DeviceLoginNotification, isCallDeclined: Boolean) {
        val deviceLoginOtp = deviceLoginNotification.deviceLoginOtp
        if (isNotEmptyOrBlank(deviceLoginOtp)) {
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                scfNotificationViewModel.handleDeviceLoginNotification(deviceLoginNotification, isCallDeclined)
            }
        }
        // The dialog closes even when the OTP is blank, in which case the login is never sent on.
        showDeviceAuthorizationDialog.value = false
    }

    companion object {
        fun navigateWithoutIntent(
            navController: NavController?,
            destination: Int?,
            arguments: Bundle
        ) {
            // A null controller or destination makes this a no-op.
            if (destination != null && navController != null) {
                navigateOrCatch(navController, destination, arguments)
            }
        }

        fun startTeamsActivity(
            context: Context, destination: Int?, arguments: Bundle,
            source: String
        ) {
            val intent = Intent(context, TeamsActivity::class.java)
            intent.putExtra("destination", destination)
            intent.putExtra("arguments", arguments)
            intent.putExtra("source", source)
            // CLEAR_TOP with SINGLE_TOP reuses a running instance, which gets the intent through
            // onNewIntent, and finishes the activities above it.
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        fun goToInterstitial(context: Context, callId: String, callOrigin: String) {
            val intent = Intent(context, TeamsActivity::class.java)
            intent.putExtra("NotificationDestinationFragment", PushNotificationUtils.NotificationDestination.CALLING_INTERSTITIAL_FRAGMENT)
            intent.putExtra("conversationId", "")
            intent.putExtra("callId", callId)
            intent.putExtra("callOrigin", callOrigin)
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_TASK lets this start from a non-Activity context, such as a service or receiver.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private enum class BottomNavigationItem(@androidx.annotation.IdRes val itemId: Int) {
        HOME(R.id.homeTabFragment),
        MESSAGES(R.id.spaceListFragment),
        CALLS(R.id.callPagesFragment),
        CONTACTS(R.id.contactsTabFragment),
        MEETINGS(R.id.meetingsTabsFragment),
        VOICEMAIL(R.id.voicemailPagesFragment)
    }

    private enum class DestinationItem(@androidx.annotation.IdRes val itemId: Int) {
        FILTER_FRAGMENT(R.id.filterFragment),
        MENTIONS_FRAGMENT(R.id.mentionsFragment),
        FLAGS_FRAGMENT(R.id.flagsFragment),
        THREADS_FRAGMENT(R.id.threadsFragment),
        REMINDERS_FRAGMENT(R.id.remindersListFragment),
        MEETING_WEEK_VIEW_FRAGMENT(R.id.meetingWeekViewFragment),
        MEETING_EMPTY_FRAGMENT(R.id.meetingsEmptyFragment),
        MEETING_ADD_CALENDAR_FRAGMENT(R.id.meetingsAddCalendarFragment)
    }

    data class FabData(
        val fabIconId: Int,
        val fabAccessibilityLabel: String,
        val fabMenuItems: List<NavigationUtils.FabMenuItem>,
    )

    class ApplicationViewModel : ViewModel() {
        var navigationCleanup: ((NavDestination) -> Unit)? = null

        /**
         * Starts at -1 until a graph id is posted.
         */
        var navigationGraphId: MutableLiveData<Int> = MutableLiveData(-1)
        val appBarNavigationIcon = MutableLiveData<NavigationIconType>()
        var setTransparentBackground: MutableLiveData<Boolean> = MutableLiveData()
        var isFold: MutableLiveData<Boolean> = MutableLiveData()

        var moveTaskToBack: MutableLiveData<Boolean> = MutableLiveData()

        var fabData: MutableLiveData<FabData> = MutableLiveData()

        /**
         * Navigation starts out visible.
         */
        var navigationVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    }

    enum class NavigationIconType {
        Default,
        Avatar,
    }

    open class EmptyFragmentActivity : FragmentActivity()
}
