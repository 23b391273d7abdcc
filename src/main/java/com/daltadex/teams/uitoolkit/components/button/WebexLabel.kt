/*
 * Renders small label chips: a text caption with up to two icons, drawn on a rounded, bordered
 * surface whose colors come from a LabelTag. Each public LabelItem overload builds a LabelContent
 * row in its own text and icon order. It hands that row as a deferred lambda to LabelItemHelper,
 * which resolves the tag colors through getLabelTagColor, tracks press state and wraps the row in
 * a Surface. Passing an onClick makes the chip clickable, with a ripple and a pressed background;
 * leaving it null gives a static chip. An icon id of -1 means no icon throughout, and two previews
 * show the chips in the dark and light themes.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.CaptionRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A label showing text followed by up to two icons.
 */
@Composable
fun LabelItem(
    name: String,
    iconId: Int = -1,
    iconIdSecond: Int = -1,
    labelTag: LabelTag = LabelTag.DEFAULT,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Having name as the first parameter picks this text-then-icons layout. The content lambda is
    // not run here but later inside the Surface, so it composes under the label's background and
    // border.
    LabelItemHelper(
        content = { LabelContent(name, iconId, iconIdSecond) },
        labelTag = labelTag,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * A label showing up to two icons followed by text.
 */
@Composable
fun LabelItem(
    iconId: Int = -1,
    iconIdSecond: Int = -1,
    text: String,
    labelTag: LabelTag = LabelTag.DEFAULT,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Declaring the icon ids first picks the icons-then-text layout. Positional calls that start
    // with an Int, and named calls passing text, land here.
    LabelItemHelper(
        content = { LabelContent(iconId, iconIdSecond, text) },
        labelTag = labelTag,
        modifier = modifier,
        onClick = onClick
    )
}

/**
 * Represents the content of a label: up to two icons followed by text. An icon id of -1 means no icon.
 * @param modifier Modifier that you will like to apply.
 */
@Composable
fun LabelContent(
    iconId: Int = -1,
    iconIdSecond: Int = -1,
    name: String,
    modifier: Modifier = Modifier
) {
    // The 3dp padding is chained after the caller's modifier, so it sits inside whatever size or
    // padding the caller sets. Top alignment lines the icons up with the top of the caption rather
    // than centring them.
    Row(
        modifier = modifier.padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each icon slot is checked on its own, so passing only iconIdSecond still draws one icon,
        // with no gap left for the first. Any value other than -1 goes straight to painterResource
        // and must be a real drawable id.
        if (iconId != -1) {
            LabelIcon(iconId)
        }
        if (iconIdSecond != -1) {
            LabelIcon(iconIdSecond)
        }
        // The caption is drawn in every case, after any icons.
        LabelText(name)
    }
}

/**
 * Represents the content of a label: text followed by up to two icons. An icon id of -1 means no icon.
 * @param modifier Modifier that you will like to apply.
 */
@Composable
fun LabelContent(
    name: String,
    iconId: Int = -1,
    iconIdSecond: Int = -1,
    modifier: Modifier = Modifier
) {
    // Same row setup as the other overload, but the caption comes first and the icons follow it in
    // first-then-second order.
    Row(
        modifier = modifier.padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LabelText(name)
        if (iconId != -1) {
            LabelIcon(iconId)
        }
        if (iconIdSecond != -1) {
            LabelIcon(iconIdSecond)
        }
    }
}

/**
 * Shared by both LabelItem overloads, it owns the colors, press tracking and click behaviour. The
 * content supplied by the caller only lays out the text and icons.
 */
@Composable
private fun LabelItemHelper(
    content: @Composable () -> Unit,
    labelTag: LabelTag,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?
) {
    val isClickable = onClick != null
    // remember keeps one interaction source across recompositions; creating a new one on each pass
    // would lose track of a press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press is held on the clickable modifier below and false on release or
    // cancel, recomposing the helper each time. For a label without onClick nothing emits into the
    // source, so this stays false.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Called during composition, so the colors come from whichever WebexTeamsTheme encloses the
    // label, such as the dark or light palette in the previews.
    val colors = getLabelTagColor(labelTag)
    // Only clickable labels show the active color while pressed
    val backgroundColor = if (isClickable && isPressed) {
        // Example: a SLATE label with onClick shows themeBackgroundLabelSlateHover while it is
        // held and returns to themeBackgroundLabelSlateNormal on release. A SLATE label without
        // onClick always shows the Normal shade.
        colors.active
    } else {
        colors.rest
    }
    // The click modifier is added only when there is a handler, so a static label gets no ripple,
    // no click semantics and no touch handling.
    val boolModifier = if (!isClickable) {
        modifier
    } else {
        // The same interaction source is passed here so that presses handled by clickable feed
        // isPressed above. The ripple is bounded to the label and tinted with the tag's active
        // color, and onClick!! is reached only in this branch, where onClick was checked to be
        // non-null.
        modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = colors.active),
            enabled = true,
            onClick = onClick!!
        )
    }
    // The surface supplies the 4dp rounded shape, the 1dp border in the tag's border color and the
    // current background, and runs the content lambda inside itself.
    Surface(
        modifier = boolModifier,
        shape = RoundedCornerShape(4.dp),
        color = backgroundColor,
        border = BorderStroke(1.dp, colors.border),
        content = { content() }
    )
}

/**
 * Represents the text item present inside labelContent.
 */
@Composable
private fun LabelText(
    text: String
) {
    // Caption text with 3dp horizontal and 1dp vertical padding, added on top of the row's own 3dp
    // padding.
    CaptionRegular(text, Modifier.padding(horizontal = 3.dp, vertical = 1.dp))
}

/**
 * Represents the icon Item present inside labelContent.
 */
@Composable
private fun LabelIcon(iconId: Int = -1) {
    // Callers filter out -1 before calling, so iconId here is expected to be a drawable resource
    // id.
    val iconPainter = painterResource(iconId)
    // A null contentDescription marks the icon as decorative for accessibility. The tint uses the
    // theme's primary text color, so icons keep the same color whatever the tag, and the height is
    // fixed at 14dp inside 3dp padding.
    Icon(
        painter = iconPainter,
        contentDescription = null,
        modifier = Modifier
            .padding(3.dp)
            .height(14.dp),
        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
    )
}

/**
 * Design-time preview of the chip variants in the dark theme on a 300 by 80 dp canvas; nothing in
 * this file calls it.
 */
@Preview(
    group = "Light",
    name = "Dark Theme",
    showBackground = true,
    widthDp = 300,
    heightDp = 80,
    backgroundColor = 0xFF131313
)
@Composable
private fun WebexLabelTagOverlayDark() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column(
            Modifier
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                .padding(8.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // First row: the default tag with no icon, then LIME, VIOLET, a clickable SLATE, and
            // MINT with two icons.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelItem(name = "Default")
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.LIME
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.VIOLET
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.SLATE,
                    onClick = {}
                )
                // Named arguments given in any order still resolve to the text-first overload
                // because name is passed, so both icons appear after the caption.
                LabelItem(
                    name = "Ringing",
                    iconIdSecond = R.drawable.material_ic_check_fill_12x12,
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.MINT
                )
            }
            // Second row: a clickable DEFAULT chip, then the ORANGE, GOLD and PINK tags, the last
            // two clickable.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelItem(
                    name = "Default",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    onClick = {}

                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.ORANGE
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.GOLD,
                    onClick = {}
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.PINK,
                    onClick = {}
                )
            }
        }
    }
}

/**
 * Same grid as the dark preview under the light theme and background, so the two palettes can be
 * compared.
 */
@Preview(
    group = "Light",
    name = "Light Theme",
    showBackground = true,
    widthDp = 300,
    heightDp = 80,
    backgroundColor = 0xFFFCFCFC
)
@Composable
private fun WebexLabelTagOverlayLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        Column(
            Modifier
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                .padding(8.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelItem(name = "Default")
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.LIME
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.VIOLET
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.SLATE,
                    onClick = {}
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    iconIdSecond = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.MINT
                )
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelItem(
                    name = "Default",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    onClick = {}
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.ORANGE
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.GOLD,
                    onClick = {}
                )
                LabelItem(
                    name = "Ringing",
                    iconId = R.drawable.material_ic_check_fill_12x12,
                    labelTag = LabelTag.PINK,
                    onClick = {}
                )
            }
        }
    }
}

/**
 * Maps a tag to its rest, active, text and border colors from the current theme. As a when
 * expression with no else branch, it must cover every LabelTag, so a new tag will not compile
 * until it gets a branch here.
 */
@Composable
fun getLabelTagColor(element: LabelTag): LabelColor {
    return when (element) {
        // DEFAULT uses general tokens rather than a label palette: the tertiary solid background
        // at rest, the secondary button hover when pressed, and the secondary outline for the
        // border.
        LabelTag.DEFAULT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            active = WebexTeamsTheme.colors.themeButtonColors.themeButtonSecondaryHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
        )

        // Each colored tag follows one pattern: its Normal label background at rest, Hover when
        // pressed, Active for the text color, and its own label outline for the border.
        LabelTag.COBALT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelCobalt
        )

        LabelTag.LIME -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelLime
        )

        LabelTag.SLATE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelSlate
        )

        LabelTag.VIOLET -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelViolet
        )

        LabelTag.MINT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelMint
        )

        LabelTag.PURPLE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelPurple
        )

        LabelTag.ORANGE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelOrange
        )

        LabelTag.GOLD -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelGold
        )

        LabelTag.PINK -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelPink
        )
    }
}
