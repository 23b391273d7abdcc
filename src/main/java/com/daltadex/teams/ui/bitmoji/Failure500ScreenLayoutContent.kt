/*
 * Draws a full-screen error state in one ConstraintLayout: an optional logo, a cloud image, a
 * title, a message, a button and a terms footer. The constructor flag decides whether the logo is
 * drawn and where the stack begins and ends. The size sets the cloud's height, and the button's
 * click action uses the NavController. The private ConstrainScope helpers below each link a child
 * to its neighbours' edges, so the cloud, title, message and button sit in order between a top
 * anchor and a bottom anchor.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular

internal class Failure500ScreenLayoutContent(
    private val guildLineFromBottom: Boolean,
    private val size: Dp,
    private val navController: NavController
) {

    @Suppress("LongMethod")
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        ConstraintLayout(modifier = modifier) {
            // All six references are created on every composition. The logo reference is attached
            // only when the logo is drawn, and no other child links to it.
            val (logo, imageError, titleError, messageError, buttonRef, tncPinnedTextRef) = createRefs()
            if (!guildLineFromBottom) {
                Image(
                    painter = painterResource(id = R.drawable.bitmoji_logo),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO)),
                    modifier = Modifier
                        .padding(16.dp)
                        .constrainAs(logo) { logoConstraint() }
                )
            }
            // This is the stack's top anchor as a fraction of the layout height. With the logo on
            // a 1000 px tall layout, the guideline sits at 300 px, which leaves the logo above it.
            // Without the logo, 0 puts the anchor on the top edge.
            val guidelineFrom = if (!guildLineFromBottom) {
                0.3f
            } else 0f
            val guidelineRef = createGuidelineFromTop(guidelineFrom)
            Image(
                painter = painterResource(R.drawable.ic_cloud_failure_192_pink_red),
                contentDescription = "",
                contentScale = ContentScale.Inside,
                alignment = Alignment.BottomCenter,
                modifier = Modifier
                    .height(size)
                    .constrainAs(imageError) {
                        cloudConstraint(guidelineRef, titleError, guildLineFromBottom)
                    }
            )
            // This 60% anchor is the button's lower bound only when the logo is shown. In the 1000
            // px example, the stack then lies between 300 px and 600 px.
            val buttonGuidelineRef = createGuidelineFromTop(0.6f)
            BodyBoldBold(
                id = R.string.bitmoji_error_500,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(8.dp)
                    .constrainAs(titleError) {
                        titleConstraint(imageError, messageError)
                    }
            )
            BodySecondaryRegular(
                R.string.bitmoji_error_500_message,
                textColor = getWebexColors().themeTextColors.themeTextSecondaryNormal,
                modifier = Modifier
                    .padding(8.dp)
                    .constrainAs(messageError) {
                        messageConstraint(titleError, buttonRef)
                    }
            )
            WebexButton.PrimaryButton(
                buttonAction(navController),
                modifier = Modifier
                    .padding(16.dp)
                    .constrainAs(buttonRef) {
                        // When the flag is set, the button's bottom follows the footer's top, so
                        // changing the footer's margin moves the end of the whole stack.
                        buttonConstraint(messageError, guildLineFromBottom, tncPinnedTextRef, buttonGuildRef = buttonGuidelineRef)
                    },
                stringResource(R.string.bitmoji_error_500_button)
            )
            TermsAndConditionsFooter(
                modifier = Modifier
                    .constrainAs(tncPinnedTextRef) {
                        // The footer is tied only to the parent, so it stays 40 dp above the
                        // bottom edge whatever the stacked children measure.
                        bottom.linkTo(parent.bottom, margin = 40.dp)
                        centerHorizontallyTo(parent)
                    }
            )
        }
    }
}

/**
 * Pins the logo to the top centre, outside the linked stack.
 */
private fun ConstrainScope.logoConstraint() {
    top.linkTo(parent.top)
    centerHorizontallyTo(parent)
}

// The cloud heads the vertical chain cloud - title - message - button: its top sits on the
// guideline and its bottom is linked back to the title below it. Without the logo (guildLineFromBottom)
// the guideline is the top edge.
private fun ConstrainScope.cloudConstraint(
    guideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    below: ConstrainedLayoutReference,
    guildLineFromBottom: Boolean
) {
    top.linkTo(guideline)
    // With top and bottom on different anchors, the default bias centres the cloud in the gap
    // between the guideline and the title's top.
    bottom.linkTo(below.top)
    centerHorizontallyTo(parent)
}

/**
 * The title and the message each link up and down to their neighbours. These mutual links keep the
 * four stacked views in one connected sequence.
 */
private fun ConstrainScope.titleConstraint(above: ConstrainedLayoutReference, below: ConstrainedLayoutReference) {
    top.linkTo(above.bottom)
    bottom.linkTo(below.top)
    centerHorizontallyTo(parent)
}

private fun ConstrainScope.messageConstraint(above: ConstrainedLayoutReference, below: ConstrainedLayoutReference) {
    top.linkTo(above.bottom)
    bottom.linkTo(below.top)
    centerHorizontallyTo(parent)
}

// The button ends the chain: pinned above the footer when the guideline is taken from the bottom,
// otherwise on the guideline at 60% of the height.
private fun ConstrainScope.buttonConstraint(
    above: ConstrainedLayoutReference,
    guildLineFromBottom: Boolean,
    footer: ConstrainedLayoutReference,
    buttonGuildRef: ConstraintLayoutBaseScope.HorizontalAnchor
) {
    top.linkTo(above.bottom)
    // This choice sets the bottom anchor of the whole stack, and so the height that the stacked
    // views are spread over.
    if (guildLineFromBottom) {
        bottom.linkTo(footer.top)
    } else {
        bottom.linkTo(buttonGuildRef)
    }
    centerHorizontallyTo(parent)
}

// The retry button starts the sign-in again.
private fun buttonAction(navController: NavController): () -> Unit = {
    navController.navigate(BitmojiFragment.LoginScreen.Authentication.route)
}
