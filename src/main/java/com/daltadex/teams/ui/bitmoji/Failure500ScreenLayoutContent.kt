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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular

internal class Failure500ScreenLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val guildLineFromBottom: Boolean,
    private val size: Dp,
    private val navController: NavController
) {

    @Suppress("LongMethod")
    @Composable
    fun Content() {
        // Remember the helper state so a change in guidelines can be reported after layout
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and helpers left from the last composition so the ones below are created
        // fresh. This must come after the hash code is read and before any create call.
        scope.reset()
        with(scope) {
            val (logo, imageError, titleError, messageError, buttonRef, tncPinnedTextRef) = createRefs()
            // The logo ref is created in both modes, but the logo is only drawn when this flag is
            // false.
            if (!guildLineFromBottom) {
                Image(
                    painter = painterResource(id = R.drawable.bitmoji_logo),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO)),
                    modifier = Modifier
                        .padding(16.dp)
                        .constrainAs(logo) { logoConstraint }
                )
            }
            // With the logo shown, the cloud is anchored at 30% of the parent height, which leaves
            // room above it for the logo. Otherwise it is anchored at the top edge.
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
            // Sits at 60% of the parent height. buttonConstraint receives it together with the
            // footer ref and the layout mode.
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
                color = getWebexColors().themeTextColors.themeTextSecondaryNormal,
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
                        buttonConstraint(messageError, guildLineFromBottom, tncPinnedTextRef, buttonGuildRef = buttonGuidelineRef)
                    },
                stringResource(R.string.bitmoji_error_500_button)
            )
            TermsAndConditionsFooter(
                modifier = Modifier
                    .constrainAs(tncPinnedTextRef) {
                        // The footer is pinned 40dp above the parent bottom, and the button is
                        // constrained against it.
                        bottom.linkTo(parent.bottom, margin = 40.dp)
                        centerHorizontallyTo(parent)
                    }
            )
        }
        // The guidelines are rebuilt on every composition, so the hash code only differs when
        // their positions or count changed. Only then is the owner told.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
