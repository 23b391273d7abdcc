/*
 * Shows a banner for connectivity and sync state, and for a revoked key, then animates it in or
 * out. Callers pass a MobileBannerStatus and a MobileBannerInfo to updateConnectivityStatus. It
 * maps them onto the inner ConnectivityStatus, logs sync telemetry and redraws only when that
 * status changes. drawBanner sets the text, colours, icon, button and click targets, then moves
 * the MotionLayout to the noBar or syncing state. The transition listener sets the final
 * visibility, and onClick opens Wi-Fi or wireless settings or the info link. A
 * CountingIdlingResource counts each redraw so Espresso tests wait for it.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.MobileBannerInfo
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.MobileBannerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * banner bar that indicates the connectivity and sync state
 */
class MobileBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent, View.OnClickListener {

    /**
     * Inflated and attached to this view at construction, so every later field and the init block
     * can reach the child views.
     */
    val binding = MobileBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved through Koin on first use, in onClick or updateConnectivityStatus.
     */
    private val networkConnection by inject<NetworkConnection>()
    /**
     * Starting at NO_BANNER makes the NoBanner update in init a no-op, so drawBanner does not run
     * during construction.
     */
    private var status: ConnectivityStatus = ConnectivityStatus.NO_BANNER
    /**
     * Holds the last info passed in; drawBanner reads its title and button text and onClick reads
     * its link.
     */
    private var info: MobileBannerInfo = MobileBannerInfo()
    /**
     * Public and writable, so callers can replace the accent text colour; getMessageColor uses it
     * in place of theme_text_accent_normal_ldt.
     */
    var cobrandedMsgColor: Int = ContextCompat.getColor(context, R.color.theme_text_accent_normal_ldt)

    /**
     * Created lazily so init can register it on the banner, and drawBanner can call it directly in
     * tests.
     */
    private val transientEventListener by lazy {
        object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {

            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Keeps the banner shown only when the animation ends in the syncing state or the
                // key banner is active. For example, NO_BANNER moves to noBar and the banner
                // becomes GONE.
                binding.connectivityBanner.visibility = if (currentId == R.id.syncing || status == ConnectivityStatus.BRING_YOUR_OWN_KEY) View.VISIBLE else View.GONE
            }
        }
    }

    init {
        binding.connectivityBanner.addTransitionListener(transientEventListener)

        // Makes no change, because status already equals NO_BANNER. That matters because
        // pendingIdlingResource is declared further down and has no value yet at this point.
        updateConnectivityStatus(MobileBannerStatus.NoBanner, MobileBannerInfo())
    }



    /**
     * Reads the live connection at tap time, so a tap on an error banner does nothing once the
     * device is connected again, even before a new status arrives.
     */
    override fun onClick(v: View) {
        if ((status == ConnectivityStatus.NO_INTERNET || status == ConnectivityStatus.NO_NETWORK)
            && !networkConnection.isConnected()
        ) {
            // Declared as var so the fallback branch can reuse it for the wireless settings
            // intent.
            var intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            if (IntentUtils.isIntentAvailable(context, intent)) {
                context.startActivitySafely(intent)
            } else {
                // fall back to wireless settings when WiFi settings are unavailable
                intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                if (IntentUtils.isIntentAvailable(context, intent)) {
                    context.startActivitySafely(intent)
                }
            }
        } else if (status == ConnectivityStatus.BRING_YOUR_OWN_KEY) {
            // Uses the link from the most recent info passed to updateConnectivityStatus.
            context.startActivitySafely(IntentUtils.browserIntent(info.buttonLink))
        }
    }

    fun updateConnectivityStatus(newStatus: MobileBannerStatus, mobileBannerInfo: MobileBannerInfo) {
        TeamsLogger.debug(TAG, "updateConnectivityStatus: " + newStatus.name)
        // Stored before the status check, so it changes even when the status stays the same. The
        // banner text is only redrawn on a status change, though.
        info = mobileBannerInfo
        when (newStatus) {
            MobileBannerStatus.NoNetwork -> {
                // Splits NoNetwork in two: a network without internet gives NO_INTERNET, and any
                // other case gives NO_NETWORK.
                if (networkConnection.hasNetwork && !networkConnection.hasInternet) {
                    updateUIConnectivityStatus(ConnectivityStatus.NO_INTERNET)
                } else {
                    updateUIConnectivityStatus(ConnectivityStatus.NO_NETWORK)
                }
            }

            MobileBannerStatus.WebexBlocked -> {
                updateUIConnectivityStatus(ConnectivityStatus.WEBEX_BLOCKED)
            }

            MobileBannerStatus.Syncing -> {
                TTITelemetryUtils.startEventTimer("Sync")
                TTITelemetryUtils.stopTimeTillEvent("ttSyncBegin")
                TTITelemetryUtils.updateSession()
                // Marks that a sync start was timed, so a later NoBanner closes the Sync timer and
                // sends the summary.
                syncStartMeasured = true
                updateUIConnectivityStatus(ConnectivityStatus.SYNCING)
            }

            MobileBannerStatus.NoBanner -> {
                // The finish telemetry is sent only if a Syncing update has been seen earlier.
                if (syncStartMeasured) {
                    TTITelemetryUtils.stopEventTimer("Sync")
                    TTITelemetryUtils.stopTimeTillEvent("ttSyncFinish")
                    TTITelemetryUtils.updateSession()
                    TTITelemetryUtils.sendSummaryEvent(true)
                }
                updateUIConnectivityStatus(ConnectivityStatus.NO_BANNER)
            }

            MobileBannerStatus.MasterKeyRevoked -> {
                updateUIConnectivityStatus(ConnectivityStatus.BRING_YOUR_OWN_KEY)
            }

            else -> {}

        }
    }

    /**
     * Repeated statuses are dropped here. Each increment is paired with the decrement at the end
     * of drawBanner, so the idling counter returns to zero after each redraw.
     */
    private fun updateUIConnectivityStatus(newStatus: ConnectivityStatus) {
        if (status != newStatus) {
            status = newStatus
            pendingIdlingResource.increment()
            drawBanner()
        }
    }

    private fun drawBanner() {
        // draw background and string
        if (status != ConnectivityStatus.NO_BANNER) {
            // Text, tint and announcement are skipped for NO_BANNER, so the banner keeps the last
            // message while it animates away.
            binding.connectivityText.setTextColor(getMessageColor(status))
            binding.connectivityText.text = status.text
            binding.connectivityBackground.backgroundTintList =
                    ContextCompat.getColorStateList(context, status.backgroundColor)
            AccessibilityUtil.announceForAccessibilityCompat(binding.connectivityText, status.text)
        }

        // The banner is made visible before the transition so the animation can be seen; the
        // listener hides it again when it finishes.
        if (binding.connectivityBanner.visibility != View.VISIBLE) {
            binding.connectivityBanner.visibility = View.VISIBLE
        }

        // For error states only the text is tappable, and onClick sends it to the settings
        // screens.
        if (status == ConnectivityStatus.NO_NETWORK || status == ConnectivityStatus.NO_INTERNET) {
            binding.connectivityIcon.visibility = View.GONE
            binding.bannerButton.visibility = View.GONE
            binding.connectivityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.banner))
            binding.connectivityText.setOnClickListener(this)
            binding.bannerButton.setOnClickListener(null)
        } else if (status == ConnectivityStatus.BRING_YOUR_OWN_KEY) {
            binding.connectivityIcon.visibility = View.VISIBLE
            // Replaces the status text set above with the info title; the button shows the info
            // button title.
            binding.connectivityText.text = info.title
            binding.bannerButton.text = info.buttonTitle
            binding.bannerButton.visibility = View.VISIBLE
            binding.connectivityText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.banner_small)
            )
            binding.connectivityText.setOnClickListener(this)
            binding.bannerButton.setOnClickListener(this)
        } else {
            // For SYNCING, WEBEX_BLOCKED and NO_BANNER, both the icon and the button are hidden
            // and neither view reacts to taps.
            binding.connectivityIcon.visibility = View.GONE
            binding.bannerButton.visibility = View.GONE
            binding.connectivityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.banner))
            binding.bannerButton.setOnClickListener(null)
            binding.connectivityText.setOnClickListener(null)
        }

        // move animation
        val targetId = if (status == ConnectivityStatus.NO_BANNER) R.id.noBar else R.id.syncing
        // In tests the end state is applied at once: the background alpha is set directly and the
        // listener runs synchronously, so visibility does not wait for the animation.
        if (TestUtils.isUITest || TestUtils.isUnitTest) {
            binding.connectivityBackground.alpha = if(status == ConnectivityStatus.SYNCING || status == ConnectivityStatus.BRING_YOUR_OWN_KEY) {
                1.0f
            } else {
                0.0f
            }
            transientEventListener.onTransitionCompleted(binding.connectivityBanner, targetId)
        }
        binding.connectivityBanner.transitionToState(targetId)
        pendingIdlingResource.decrement()
    }

    /**
     * Resolves a colour resource into a colour, swapping in cobrandedMsgColor for the accent
     * resource. For example, SYNCING gets cobrandedMsgColor, while NO_NETWORK gets the resolved
     * error text colour.
     */
    private fun getMessageColor(connectivityStatus: ConnectivityStatus): Int {
        return when (connectivityStatus.messageColor) {
            R.color.theme_text_accent_normal_ldt -> {
                cobrandedMsgColor
            }
            else -> {
                ContextCompat.getColor(context, connectivityStatus.messageColor)
            }
        }
    }

    /**
     * text is resolved through ResUtils when the enum is first loaded and then stays fixed.
     * backgroundColor and messageColor are resource IDs, not colour values.
     */
    enum class ConnectivityStatus(val text: String, val backgroundColor: Int, val messageColor: Int) {
        NO_BANNER(
            ResUtils.getString(R.string.connected),
            R.color.theme_background_alert_theme_normal_ldt,
            R.color.theme_text_accent_normal_ldt,
        ),

        SYNCING(
            ResUtils.getString(R.string.catching_up),
            R.color.theme_background_alert_theme_normal_ldt,
            R.color.theme_text_accent_normal_ldt,
        ),

        NO_NETWORK(
            ResUtils.getString(R.string.no_network_connection),
            R.color.theme_background_alert_error_normal_ldt,
            R.color.theme_text_error_normal_ldt
        ),

        NO_INTERNET(
            ResUtils.getString(R.string.no_internet_connection),
            R.color.theme_background_alert_error_normal_ldt,
            R.color.theme_text_error_normal_ldt
        ),

        WEBEX_BLOCKED(
            ResUtils.getString(R.string.webex_blocked),
            R.color.theme_background_alert_warning_normal_ldt,
            R.color.theme_text_warning_normal_ldt
        ),

        BRING_YOUR_OWN_KEY(
            ResUtils.getString(R.string.LS_MasterKeyRevoked),
            R.color.theme_background_alert_warning_normal_ldt,
            R.color.theme_text_warning_normal_ldt
        )
    }

    companion object {
        private const val TAG = "MobileBannerView"
    }

    /**
     * Set by the Syncing branch and read by the NoBanner branch to decide whether sync telemetry
     * is finished.
     */
    var syncStartMeasured = false

    //For ui test
    val pendingIdlingResource = CountingIdlingResource("mobileBannerViewResource")

}
