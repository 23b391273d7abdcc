/*
 * Lays out the initializing screen by creating a constraint reference for each child's layout id,
 * then constraining each one. The toolbar is pinned to the parent top, the header logo is stacked
 * below the toolbar and the title below the header logo, using shared helper constraint builders.
 * The spinner and footer logo are constrained inline against the parent. As a
 * `(ConstraintSetScope) -> Unit`, the object can be passed anywhere that function type is
 * expected.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId

internal object InitializingScreenConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        scope.run {
            // Each id must match the layoutId given to a child composable for these constraints to
            // reach it.
            val toolbar: ConstrainedLayoutReference = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
            val headerLogo: ConstrainedLayoutReference = createRefFor(LogoId.HeaderLogo.id)
            val title: ConstrainedLayoutReference = createRefFor(PendingStartupLayoutId.Title.id)
            val spinner: ConstrainedLayoutReference = createRefFor(PendingStartupLayoutId.Spinner.id)
            val footerLogo: ConstrainedLayoutReference = createRefFor(LogoId.FooterLogo.id)

            constrain(toolbar, ConstraintStartEndToParentTop)

            // The header logo takes the toolbar reference, so moving the toolbar moves everything
            // stacked beneath it.
            constrain(headerLogo, ConstraintStartEndBelowBanner(toolbar))

            constrain(title, ConstraintStartEndBelowHeaderLogo(headerLogo))

            // Spinner is centered in the parent on both axes
            constrain(spinner) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            // Footer logo is centered horizontally and pinned to the bottom
            constrain(footerLogo) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With no top link, the logo's bottom edge stays on the parent's bottom at any
                // height.
                bottom.linkTo(parent.bottom)
            }
        }
    }

}
