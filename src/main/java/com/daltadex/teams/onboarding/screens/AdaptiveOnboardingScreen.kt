/*
 * Renders an onboarding screen in one of two layouts, compact or expanded, and animates between
 * them when the variant passed in changes. One transition keyed on the variant drives three
 * crossfades: the top toolbar, the footer logo and the header block above the caller's content.
 * The content column itself switches width straight from the variant, and its size change is
 * animated separately. Back presses and toolbar actions are forwarded to the onboarding view
 * model. A shared spinner and popup layer is composed after the scaffold and reads its flags from
 * the same model.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Adaptive onboarding screen that uses our [OnboardingScreenVariant] to decide the layout variant
 * at composition time.
 *
 * @param contentModifier The modifier that will be applied to the column holding [columnContent]
 * @param scaffoldModifier The modifier that will be applied to the underlying [Scaffold]
 * @param title The title of your screen, that will be displayed as part of the top bar (if compact) or as
 * a proper title (if expanded)
 * @param activity The [Activity] that is hosting this composable
 * @param variant The [OnboardingScreenVariant] to use to render all the screen layout
 * @param onboardingModel The [OnboardingModel] that will be used by this screen
 * @param scfOnboardingViewModel The [IOnboardingViewModel] that will be used by this screen
 * @param columnHorizontalAlignment The horizontal alignment of the blocks of content in the column
 * @param columnVerticalArrangement The vertical arrangement of the blocks of content in the column
 * @param columnContent The composable content of the column
 *
 * @see OnboardingScreenVariant
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AdaptiveOnboardingScreen(
  contentModifier: Modifier = Modifier,
  scaffoldModifier: Modifier = Modifier,
  title: String,
  activity: Activity?,
  variant: OnboardingScreenVariant,
  onboardingModel: OnboardingModel,
  scfOnboardingViewModel: IOnboardingViewModel,
  columnHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  columnVerticalArrangement: Arrangement.Vertical =
    Arrangement.spacedBy(OnboardingUtils.DEFAULT_MARGIN, Alignment.Top),
  columnContent: @Composable ColumnScope.() -> Unit
) {
  // The focus manager is read here, during composition, because a composition local cannot be read
  // inside the back-press callback.
  val focusManager = LocalFocusManager.current

  // The back press reaches the view model only when the navigation icon is shown and enabled.
  // Focus is cleared in every case, including when the model ignores the press.
  HandleBackpress(
    onBackPressed = {
      if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
        scfOnboardingViewModel.handleBackButtonClicked()
      }
      focusManager.clearFocus()
    }
  )

  // A single transition is shared by the top bar, bottom bar and header crossfades, so all three
  // switch together on each variant change. The title in the label tells apart the transitions of
  // different screens in tooling.
  val transition = updateTransition(targetState = variant,
    label = "Screen Size Transition for '$title'")

  // There are two specs because Crossfade animates a Float alpha while animateContentSize animates
  // an IntSize. They share the same stiffness so that the fade and the resize move at the same
  // pace.
  val fadeAnimationSpec = spring<Float>(stiffness = Spring.StiffnessMediumLow)
  val sizeAnimationSpec = spring<IntSize>(stiffness = Spring.StiffnessMediumLow)

  Scaffold(
    modifier = scaffoldModifier
      .semantics {
        // The whole scaffold is announced with the screen title as its content description.
        this.contentDescription = title
      },
    topBar = {
      transition.Crossfade(
        animationSpec = fadeAnimationSpec
      ) {
        // Both toolbar variants get the same model fields and callbacks. The banner is shown only
        // when showBanner is true and the banner passes the network-banner check.
        when (it) {
          OnboardingScreenVariant.COMPACT -> OnboardingToolbar(
            modifier = Modifier.testTag("onboarding_adaptive_compact_toolbar"),
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider) },
            title = title,
            showBanner = onboardingModel.showBanner &&
              OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
          )
          // The expanded toolbar gets no title, because in this variant the title is drawn as a
          // heading in the body.
          OnboardingScreenVariant.EXPANDED -> OnboardingToolbar(
            modifier = Modifier.testTag("onboarding_adaptive_expanded_toolbar"),
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider) },
            showBanner = onboardingModel.showBanner &&
              OnboardingUtils.isNetworkBanner(onboardingModel.banner),
            banner = onboardingModel.banner
          )
        }
      }
    },
    bottomBar = {
      transition.Crossfade(animationSpec = fadeAnimationSpec) {
        // In the compact variant the crossfade renders nothing, so only the expanded layout shows
        // a footer.
        if (it == OnboardingScreenVariant.EXPANDED) {
          Box(contentAlignment = Alignment.BottomCenter) {
            // A long press on the footer logo starts the share-logs action with the hosting
            // activity, which may be null.
            WebexFooterLogo(
              onLongPressAction = {
                OnboardingUtils.longPressActionForShareLogs(activity)
              },
              modifier = Modifier
                .fillMaxWidth()
                .padding(OnboardingUtils.DEFAULT_MARGIN)
                .testTag("onboarding_adaptive_footer_logo")
            )
          }
        }
      }
    },
    containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
  ) { paddingValues ->
    Box(
      modifier = Modifier
        .padding(paddingValues)
        .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
        .fillMaxSize(),
      contentAlignment = Alignment.TopCenter
    ) {
      // The outer column scrolls, so the header block and the caller's content scroll as one unit.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Only the expanded state shows the logo and title heading, followed by a 12dp spacer. The
        // compact state shows just an 8dp spacer, because its title sits in the toolbar.
        transition.Crossfade(animationSpec = fadeAnimationSpec) { currentState ->
          if (currentState == OnboardingScreenVariant.EXPANDED) {
            Column(
              modifier = Modifier
                .fillMaxWidth(),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              WebexHeaderLogo(
                modifier = Modifier.testTag("onboarding_adaptive_header_logo")
              )

              // The title is marked as a heading for accessibility, since this is the only place
              // the expanded layout shows it.
              WebexText.PrimaryText(
                text = title,
                modifier = Modifier
                  .semantics { heading() }
                  .testTag("onboarding_adaptive_title"),
                fontSize = FontSize.XXLARGE
              )

              Spacer(modifier = Modifier.height(12.dp))
            }
          } else {
            Spacer(modifier = Modifier.height(8.dp))
          }
        }

        // contentModifier comes first, so the caller's modifiers are applied before the test tag,
        // the size animation and the width rule. The width is chosen from the variant argument,
        // not from the transition state. The target width therefore changes at once, and
        // animateContentSize eases between the two sizes. For example, going from compact to
        // expanded shrinks the content from the full padded width to BUTTON_WIDTH with the spring
        // above.
        Column(
          modifier = contentModifier
            .testTag("onboarding_adaptive_content")
            .animateContentSize(animationSpec = sizeAnimationSpec)
            .fillMaxHeight()
            .let {
              // Compact content fills the width, expanded content keeps the button width
              when (variant) {
                OnboardingScreenVariant.COMPACT -> it.fillMaxWidth()
                OnboardingScreenVariant.EXPANDED -> it.width(OnboardingUtils.BUTTON_WIDTH)
              }
            },
          verticalArrangement = columnVerticalArrangement,
          horizontalAlignment = columnHorizontalAlignment,
          content = columnContent
        )
      }
    }
  }

  // The spinner and popup layer is emitted as a sibling after the Scaffold, outside its padding
  // and scroll. Positive and negative popup buttons go to the view model.
  CommonViews(
    showSpinner = onboardingModel.showSpinner,
    showPopUp = onboardingModel.showPopup,
    onboardingPopup = onboardingModel.onboardingPopup,
    onPopupPositiveButtonClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
    onPopupNegativeButtonClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
    onPopupQuitButtonClick = {
      if (activity is OnboardingActivity) {
        // Quitting works only when the host is an OnboardingActivity. Any other or null activity
        // makes the quit button do nothing. The current popup's type is passed along.
        activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
      }
    }
  )
}

/**
 * Preview of the compact sample, wrapped in the app theme so that the theme colours the scaffold
 * reads are provided.
 */
@Preview
@Composable
fun PreviewAdaptiveOnboardingScreenCompact() {
  WebexTeamsTheme {
    AdaptiveOnboardingScreenSamples.compactSample()
  }
}

/**
 * Preview of the expanded sample, rendered inside the same theme wrapper as the compact preview.
 */
@Preview
@Composable
fun PreviewAdaptiveOnboardingScreenExpanded() {
  WebexTeamsTheme {
    AdaptiveOnboardingScreenSamples.expandedSample()
  }
}
