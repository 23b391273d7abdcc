package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal object OnboardingToolbarLambdas {
  /**
   * More-menu icon tinted with the primary button background. disabledMoreMenuIcon is the same icon
   * with the disabled tint, so keep the painter and description in step.
   */
  internal val moreMenuIcon: @Composable() () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_settings_dots),
        contentDescription = stringResource(R.string.LS_MoreMenuTooltip), tint =
            WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
    )
  }
  /**
   * Disabled counterpart of moreMenuIcon; only the tint differs.
   */
  internal val disabledMoreMenuIcon: @Composable() () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_settings_dots),
        contentDescription = stringResource(R.string.LS_MoreMenuTooltip), tint =
            WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackgroundDisabled
    )
  }
  /**
   * The activity is null and the menu is Show_Enabled but gets an empty item list; the navigation
   * icon handler is a no-op. The title is blank.
   */
  internal val toolbarSample: @Composable() () -> Unit = {
    OnboardingToolbar(
        activity = null, showNavigationIcon =
            OnboardingItemVisibility.Show_Enabled, navIconType =
            OnboardingNavigationIconType.BackIcon, showSettingsMenu = OnboardingItemVisibility.Show_Enabled,
        settingsMenuItems = emptyList(), onClickNavIcon = {},
        title = ""
    )
  }
}
