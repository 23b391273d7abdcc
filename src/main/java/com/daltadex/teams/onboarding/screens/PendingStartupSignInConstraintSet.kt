/*
 * Creates a reference for each layout id and constrains it, so composables need matching ids to be
 * placed. The header logo hangs off the toolbar and the title off the header logo; the spinner is
 * centred and the footer logo sits at the bottom.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstraintSetScope
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId

internal object PendingStartupSignInConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope): Unit = with(constraintSet) {
        val toolbarRef = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
        val headerLogoRef = createRefFor(LogoId.HeaderLogo.id)

        val titleRef = createRefFor(PendingStartupLayoutId.Title.id)
        val spinnerRef = createRefFor(PendingStartupLayoutId.Spinner.id)
        val footerLogoRef = createRefFor(LogoId.FooterLogo.id)

        constrain(toolbarRef, ConstraintStartEndToParentTop)
        constrain(headerLogoRef, ConstraintStartEndBelowBanner(toolbarRef))

        constrain(titleRef, ConstraintStartEndBelowHeaderLogo(headerLogoRef))
        constrain(spinnerRef, SpinnerConstraints)
        constrain(footerLogoRef, FooterLogoConstraints)
    }
}
