/*
 * Lays out an onboarding screen for system-browser sign-in with Compose ConstraintLayout, and can
 * be passed wherever a (ConstraintSetScope) -> Unit is accepted. Each element is centred
 * horizontally. The toolbar, header logo, header title, title and subtitle stack down from the
 * parent's top, each one linked below the one before it. The footer logo is pinned to the parent's
 * bottom, and the spinner sits between the subtitle and the footer logo.
 */
package com.daltadex.teams.onboarding.screens

import androidx.constraintlayout.compose.ConstraintSetScope
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId

internal object SystemBrowserAuthConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope) {
        // These references only take effect on composables that carry the same layoutId values.
        val toolbar = constraintSet.createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
        val headerLogo = constraintSet.createRefFor(LogoId.HeaderLogo.id)
        val headerTitle = constraintSet.createRefFor(SystemBrowserAuthLayoutId.headerTitle.id)
        val title = constraintSet.createRefFor(SystemBrowserAuthLayoutId.title.id)
        val subtitle = constraintSet.createRefFor(SystemBrowserAuthLayoutId.subTitle.id)
        val spinner = constraintSet.createRefFor(SystemBrowserAuthLayoutId.Spinner.id)
        val footerLogo = constraintSet.createRefFor(LogoId.FooterLogo.id)

        constraintSet.constrain(toolbar) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The toolbar is the only element linked to the parent's top, so every element in the
            // top stack is placed relative to it.
            top.linkTo(parent.top)
        }

        constraintSet.constrain(headerLogo) {
            // Linking both start and end to the parent centres each element horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Because each element links below the previous one, a taller element pushes
            // everything beneath it down, as far as the subtitle.
            top.linkTo(toolbar.bottom)
        }

        constraintSet.constrain(headerTitle) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(headerLogo.bottom)
        }

        constraintSet.constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(headerTitle.bottom)
        }

        constraintSet.constrain(subtitle) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(title.bottom)
        }

        // The spinner fills the space between the subtitle and the footer logo.
        constraintSet.constrain(spinner) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(subtitle.bottom)
            bottom.linkTo(footerLogo.top)
        }

        // The footer logo is anchored only to the parent's bottom, so the top stack does not move
        // it.
        constraintSet.constrain(footerLogo) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }

    }
}
