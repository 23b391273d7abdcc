/*
 * Shows a short-lived success or error banner when a transfer finishes, and hides it again after a
 * fixed delay. updateCompleteTransferStatus stores the transfer info and manager, then chooses a
 * status unless another mobile banner is active. updateMobileBannerStatus can hide a visible
 * banner. drawBanner renders the chosen status with Compose and schedules a reset. The reset hides
 * the view and posts null to the manager's transfer event. All the state lives in three fields:
 * status, mobileBannerStatus and the stored transfer info.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.teams.databinding.CompleteTransferBannerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.core.component.KoinComponent

class CompleteTransferBannerView : FrameLayout, KoinComponent {
    companion object {
        private const val TAG = "CompleteTransferBannerView"
        /**
         * Delay in milliseconds for postDelayed, so a banner stays for 1.6 seconds.
         */
        private const val BANNER_TIMEOUT = 1600L
    }

    private val binding: CompleteTransferBannerBinding
    /**
     * Decides what drawBanner renders; drawBanner forces it back to NO_BANNER whenever no transfer
     * info is stored.
     */
    private var status: TransferStatus = TransferStatus.NO_BANNER
    /**
     * Any value other than NoBanner takes precedence and keeps this banner hidden.
     */
    private var mobileBannerStatus: MobileBannerStatus = MobileBannerStatus.NoBanner
    /**
     * Kept from the latest update so the Compose content and the timeout callback can read it
     * after the call returns.
     */
    private var transferCompletedBannerInfo: NotificationManager.TransferCompleted? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Bound to the main looper, so the timeout callback runs on the UI thread and can touch views.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    enum class TransferStatus {
        NO_BANNER, TRANSFER_COMPLETED, TRANSFER_FAILED
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors pass null attributes and 0 styles down to the four-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = CompleteTransferBannerBinding.inflate(LayoutInflater.from(context), this, true)
        status = TransferStatus.NO_BANNER
        mobileBannerStatus = MobileBannerStatus.NoBanner
        status = TransferStatus.NO_BANNER
        // Transfer info is still null here, so drawBanner only sets the content to GONE.
        drawBanner()
    }

    /**
     * The info and manager are stored even when suppressed; in that case no timeout is scheduled,
     * so this view does not clear the event.
     */
    fun updateCompleteTransferStatus(
        transferCompletedBannerInfo: NotificationManager.TransferCompleted,
        notificationManager: NotificationManager
    ) {
        this.transferCompletedBannerInfo = transferCompletedBannerInfo
        this.notificationManager = notificationManager

        if (mobileBannerStatus == MobileBannerStatus.NoBanner) {
            if (transferCompletedBannerInfo.success) {
                status = TransferStatus.TRANSFER_COMPLETED
                drawBanner()
            } else {
                status = TransferStatus.TRANSFER_FAILED
                drawBanner()
            }
        } else {
            status = TransferStatus.NO_BANNER
            drawBanner()
        }
    }

    /**
     * Only hides the banner; switching back to NoBanner does not show it again.
     */
    fun updateMobileBannerStatus(mobileBannerStatus: MobileBannerStatus) {
        this.mobileBannerStatus = mobileBannerStatus
        if (mobileBannerStatus != MobileBannerStatus.NoBanner && status != TransferStatus.NO_BANNER) {
            status = TransferStatus.NO_BANNER
            drawBanner()
        }
    }

    private fun drawBanner() {
        // Guards against a reset or mobile-banner change arriving before any transfer info.
        if (transferCompletedBannerInfo == null) {
            TeamsLogger.debug(TAG, "No Banner Info")
            status = TransferStatus.NO_BANNER
        }
        when (status) {
            TransferStatus.TRANSFER_COMPLETED, TransferStatus.TRANSFER_FAILED -> {
                binding.composeContent.apply {
                    visibility = View.VISIBLE
                    setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                val modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                // Exits the Column without drawing, while the content was already
                                // made VISIBLE.
                                val message = transferCompletedBannerInfo?.message ?: return@Column
                                if (status == TransferStatus.TRANSFER_COMPLETED) {
                                    WebexBanner.SuccessBanner(
                                        modifier = modifier,
                                        label = message
                                    )
                                } else {
                                    WebexBanner.ErrorBanner(
                                        modifier = modifier,
                                        label = message
                                    )
                                }
                                // Announces the same text for screen readers.
                                AccessibilityUtil.announceForAccessibilityCompat(binding.composeContent, message)
                            }
                        }
                    }
                }

                // after timeout, remove banner and clear the transfer event so the next banner can be shown
                timeoutHandler.removeCallbacksAndMessages(null)
                // Any earlier pending reset is dropped first. So with two completions 1 s apart,
                // the banner hides 1.6 s after the second, not the first.
                timeoutHandler.postDelayed({
                    status = TransferStatus.NO_BANNER
                    drawBanner()
                    notificationManager?.transferCompletedLiveEvent?.postValue(null)
                }, BANNER_TIMEOUT)
            }

            TransferStatus.NO_BANNER -> {
                // GONE removes the banner from layout, but it does not cancel a pending reset.
                binding.composeContent.visibility = View.GONE
            }

            else -> {
                // do nothing
            }
        }
    }
}
