package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Clear icon column. The icon is always shown and its click calls onClearIconClicked. The block
 * below it shows only when WebexBanner.`IconBanner$lambda$1` returns true for multilineState.
 */
internal class WebexBannerIconBanner113(private val bannerType: BannerType, private val onClearIconClicked: () -> Unit, private val clearIconContentDescription: String, private val multilineState: MutableState<Boolean>) {
    @Composable
    fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column {
            Icon(
                painter = painterResource(id = R.drawable.clear_filled),
                contentDescription = clearIconContentDescription,
                modifier = Modifier.padding(start = BannerUtils.ICON_PADDING).size(BannerUtils.ICON_SIZE).clickable(onClick = onClearIconClicked).testTag("webex_banner_cancel_icon"),
                tint = BannerUtils.getBannerContentColor(bannerType, WebexTeamsTheme.colors),
            )
            // Visibility is recomputed on each recomposition, so the block animates in or out when
            // that result changes.
            AnimatedVisibility(visible = WebexBanner.`IconBanner$lambda$1`(multilineState), content = `ComposableSingletons$WebexBannerKt`.`lambda-2`)
        }
    }
}
