package com.daltadex.teams.onboarding.utils

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.OnboardingActivity

/**
 * Sizes and helpers shared by the onboarding screens.
 */
object OnboardingUtils {

    val DEFAULT_MARGIN = 16.dp

    val BUTTON_WIDTH = 320.dp

    val navigationHeight = 56.dp

    val modifier: Modifier = Modifier.fillMaxWidth()

    /** The network banner is drawn by the toolbar; every other banner sits in the content. */
    fun isNetworkBanner(banner: OnboardingBanner?): Boolean =
        banner?.bannerType == OnboardingBannerType.NetworkStatusConnected

    /** A long press on a logo sends the logs by email; only the onboarding activity can do that. */
    fun longPressActionForShareLogs(activity: Activity?) {
        (activity as? OnboardingActivity)?.sendFeedbackViaEmail()
    }

    /** For previews: gives the model a banner of the given display type. */
    fun createTestBannerModel(
        onboardingModel: OnboardingModel,
        bannerVisible: Boolean,
        onboardingBannerDisplayType: OnboardingBannerDisplayType
    ) {
        onboardingModel.showBanner = bannerVisible
        onboardingModel.banner = OnboardingBanner().apply {
            text = "Banner text"
            bannerDisplayType = onboardingBannerDisplayType
        }
    }
}
