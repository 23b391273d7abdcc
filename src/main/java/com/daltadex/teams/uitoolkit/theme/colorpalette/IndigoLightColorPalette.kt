/*
 * Builds one fixed color palette, IndigoLightColorPalette, by filling each component color group
 * with named color constants and then bundling all 45 groups into a single WebexColors value. Each
 * private val calls its group constructor with positional arguments, so only the order of
 * arguments decides which slot receives which color. Top-level properties initialize in
 * declaration order, so every group already holds its value when the final WebexColors call reads
 * it. Nothing here is mutable or computed at run time, and several groups repeat the same run of
 * values found in a sibling group, so edits to one often have to be mirrored by hand.
 */
package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.blackAlpha00
import com.daltadex.teams.uitoolkit.theme.blackAlpha04
import com.daltadex.teams.uitoolkit.theme.blackAlpha07
import com.daltadex.teams.uitoolkit.theme.blackAlpha11
import com.daltadex.teams.uitoolkit.theme.blackAlpha20
import com.daltadex.teams.uitoolkit.theme.blackAlpha30
import com.daltadex.teams.uitoolkit.theme.blackAlpha40
import com.daltadex.teams.uitoolkit.theme.blackAlpha50
import com.daltadex.teams.uitoolkit.theme.blackAlpha60
import com.daltadex.teams.uitoolkit.theme.blackAlpha70
import com.daltadex.teams.uitoolkit.theme.blackAlpha80
import com.daltadex.teams.uitoolkit.theme.blackAlpha90
import com.daltadex.teams.uitoolkit.theme.blackAlpha95
import com.daltadex.teams.uitoolkit.theme.blue05
import com.daltadex.teams.uitoolkit.theme.blue10
import com.daltadex.teams.uitoolkit.theme.blue20
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.blue70
import com.daltadex.teams.uitoolkit.theme.blue80
import com.daltadex.teams.uitoolkit.theme.blue90
import com.daltadex.teams.uitoolkit.theme.cobalt10
import com.daltadex.teams.uitoolkit.theme.cobalt20
import com.daltadex.teams.uitoolkit.theme.cobalt30
import com.daltadex.teams.uitoolkit.theme.cobalt40
import com.daltadex.teams.uitoolkit.theme.cobalt70
import com.daltadex.teams.uitoolkit.theme.cobalt90
import com.daltadex.teams.uitoolkit.theme.cyan40
import com.daltadex.teams.uitoolkit.theme.cyan70
import com.daltadex.teams.uitoolkit.theme.cyan90
import com.daltadex.teams.uitoolkit.theme.gold10
import com.daltadex.teams.uitoolkit.theme.gold20
import com.daltadex.teams.uitoolkit.theme.gold30
import com.daltadex.teams.uitoolkit.theme.gold40
import com.daltadex.teams.uitoolkit.theme.gold70
import com.daltadex.teams.uitoolkit.theme.gold90
import com.daltadex.teams.uitoolkit.theme.gradationIndigoLightPrimary0
import com.daltadex.teams.uitoolkit.theme.gradationIndigoLightPrimary1
import com.daltadex.teams.uitoolkit.theme.gradationIndigoLightSecondary0
import com.daltadex.teams.uitoolkit.theme.gradationIndigoLightSecondary1
import com.daltadex.teams.uitoolkit.theme.gray05
import com.daltadex.teams.uitoolkit.theme.gray10
import com.daltadex.teams.uitoolkit.theme.gray20
import com.daltadex.teams.uitoolkit.theme.gray50
import com.daltadex.teams.uitoolkit.theme.gray60
import com.daltadex.teams.uitoolkit.theme.green10
import com.daltadex.teams.uitoolkit.theme.green20
import com.daltadex.teams.uitoolkit.theme.green50
import com.daltadex.teams.uitoolkit.theme.green60
import com.daltadex.teams.uitoolkit.theme.green70
import com.daltadex.teams.uitoolkit.theme.green80
import com.daltadex.teams.uitoolkit.theme.green90
import com.daltadex.teams.uitoolkit.theme.lime10
import com.daltadex.teams.uitoolkit.theme.lime20
import com.daltadex.teams.uitoolkit.theme.lime30
import com.daltadex.teams.uitoolkit.theme.lime40
import com.daltadex.teams.uitoolkit.theme.lime70
import com.daltadex.teams.uitoolkit.theme.lime90
import com.daltadex.teams.uitoolkit.theme.mint10
import com.daltadex.teams.uitoolkit.theme.mint20
import com.daltadex.teams.uitoolkit.theme.mint30
import com.daltadex.teams.uitoolkit.theme.mint40
import com.daltadex.teams.uitoolkit.theme.mint70
import com.daltadex.teams.uitoolkit.theme.mint90
import com.daltadex.teams.uitoolkit.theme.orange10
import com.daltadex.teams.uitoolkit.theme.orange20
import com.daltadex.teams.uitoolkit.theme.orange30
import com.daltadex.teams.uitoolkit.theme.orange40
import com.daltadex.teams.uitoolkit.theme.orange50
import com.daltadex.teams.uitoolkit.theme.orange60
import com.daltadex.teams.uitoolkit.theme.orange70
import com.daltadex.teams.uitoolkit.theme.orange90
import com.daltadex.teams.uitoolkit.theme.pink10
import com.daltadex.teams.uitoolkit.theme.pink20
import com.daltadex.teams.uitoolkit.theme.pink30
import com.daltadex.teams.uitoolkit.theme.pink40
import com.daltadex.teams.uitoolkit.theme.pink70
import com.daltadex.teams.uitoolkit.theme.pink90
import com.daltadex.teams.uitoolkit.theme.purple10
import com.daltadex.teams.uitoolkit.theme.purple20
import com.daltadex.teams.uitoolkit.theme.purple30
import com.daltadex.teams.uitoolkit.theme.purple40
import com.daltadex.teams.uitoolkit.theme.purple70
import com.daltadex.teams.uitoolkit.theme.purple90
import com.daltadex.teams.uitoolkit.theme.red10
import com.daltadex.teams.uitoolkit.theme.red20
import com.daltadex.teams.uitoolkit.theme.red40
import com.daltadex.teams.uitoolkit.theme.red60
import com.daltadex.teams.uitoolkit.theme.red70
import com.daltadex.teams.uitoolkit.theme.red80
import com.daltadex.teams.uitoolkit.theme.red90
import com.daltadex.teams.uitoolkit.theme.slate10
import com.daltadex.teams.uitoolkit.theme.slate20
import com.daltadex.teams.uitoolkit.theme.slate30
import com.daltadex.teams.uitoolkit.theme.slate40
import com.daltadex.teams.uitoolkit.theme.slate70
import com.daltadex.teams.uitoolkit.theme.slate90
import com.daltadex.teams.uitoolkit.theme.solidIndigoLightPrimary
import com.daltadex.teams.uitoolkit.theme.solidIndigoLightSecondary
import com.daltadex.teams.uitoolkit.theme.transparent
import com.daltadex.teams.uitoolkit.theme.violet10
import com.daltadex.teams.uitoolkit.theme.violet20
import com.daltadex.teams.uitoolkit.theme.violet30
import com.daltadex.teams.uitoolkit.theme.violet40
import com.daltadex.teams.uitoolkit.theme.violet70
import com.daltadex.teams.uitoolkit.theme.violet90
import com.daltadex.teams.uitoolkit.theme.whiteAlpha00
import com.daltadex.teams.uitoolkit.theme.whiteAlpha100
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.uitoolkit.theme.whiteAlpha95
import com.daltadex.teams.uitoolkit.theme.yellow10
import com.daltadex.teams.uitoolkit.theme.yellow20
import com.daltadex.teams.uitoolkit.theme.yellow30
import com.daltadex.teams.uitoolkit.theme.yellow60
import com.daltadex.teams.uitoolkit.theme.yellow70
import com.daltadex.teams.uitoolkit.theme.yellow90
import com.daltadex.teams.uitoolkit.theme.colors.AvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.BadgeColors
import com.daltadex.teams.uitoolkit.theme.colors.BannerColors
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonCancelColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonCounterColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonDialpadColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonGhostColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonLayoutColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonOverlayColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.CodeInputColors
import com.daltadex.teams.uitoolkit.theme.colors.DialogColors
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors
import com.daltadex.teams.uitoolkit.theme.colors.ListItemColors
import com.daltadex.teams.uitoolkit.theme.colors.PopoverColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ReactionColors
import com.daltadex.teams.uitoolkit.theme.colors.SearchColors
import com.daltadex.teams.uitoolkit.theme.colors.SeparatorColors
import com.daltadex.teams.uitoolkit.theme.colors.SliderColors
import com.daltadex.teams.uitoolkit.theme.colors.SpinnerColors
import com.daltadex.teams.uitoolkit.theme.colors.SwitchColors
import com.daltadex.teams.uitoolkit.theme.colors.TabColors
import com.daltadex.teams.uitoolkit.theme.colors.TextInputColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeAvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeBackgroundColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGlobalTintColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGradationColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeGroupedBackgroundColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeIndicatorsColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOutlineColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeOverlayColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemePresenceColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeScrollbarColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeTextColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeWhiteboardColors

/**
 * 22 positional colors. The first eight are green60, orange60 twice, red60 twice and gray60 three
 * times, the same four hues in the same first-appearance order as themePresenceColors. The last
 * eleven are 70-level hues in a different order from themeAvatarColors, which also has no
 * yellow70, so values cannot be copied by index between the two groups.
 */
private val avatarColors =
    AvatarColors(
        green60,
        orange60,
        orange60,
        red60,
        red60,
        gray60,
        gray60,
        gray60,
        whiteAlpha100,
        whiteAlpha95,
        blackAlpha50,
        gold70,
        orange70,
        lime70,
        mint70,
        cyan70,
        cobalt70,
        slate70,
        violet70,
        purple70,
        pink70,
        yellow70
    )

/**
 * Two colors, with the hue blue60 in the first slot and whiteAlpha100 in the second; swapping them
 * swaps which slot gets the hue.
 */
private val badgeColors =
    BadgeColors(
        blue60,
        whiteAlpha100
    )

/**
 * Twelve colors. The first eight are four hue pairs, each a 70 level followed by its 10 level, in
 * the order blue, green, red, yellow; the last four are neutrals, with blackAlpha95 at both the
 * 9th and 11th positions.
 */
private val bannerColors =
    BannerColors(
        blue70,
        blue10,
        green70,
        green10,
        red70,
        red10,
        yellow70,
        yellow10,
        blackAlpha95,
        blackAlpha11,
        blackAlpha95,
        gray10
    )

/**
 * Nine colors. The opening run blackAlpha95, 80, 70, 20 is also the opening of themeButtonColors,
 * and its first three also open buttonCounterColors, so changing a step here leaves those groups
 * as they are unless they are edited too.
 */
private val buttonPrimaryColors =
    ButtonPrimaryColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        blackAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        blackAlpha95
    )

/**
 * Twelve colors in three runs of four: blackAlpha00, 07, 20, 00; blackAlpha95 three times then 40;
 * blackAlpha30 three times then 20. buttonOverlayColors repeats this list from its fourth slot on,
 * buttonDialpadColors shares the first eight, and buttonGhostColors shares the first four.
 */
private val buttonSecondaryColors =
    ButtonSecondaryColors(
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha30,
        blackAlpha30,
        blackAlpha30,
        blackAlpha20
    )

/**
 * 29 colors. Slots 1 to 17 match buttonMessageColors one for one with red in place of blue, and
 * slots 9 to 29 match buttonJoinColors one for one with red in place of green; for example slot 18
 * here and slot 10 there are both blackAlpha00. Keeping these shapes aligned means editing all
 * three groups.
 */
private val buttonCancelColors =
    ButtonCancelColors(
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha20,
        red70,
        red70,
        red70,
        blackAlpha40,
        red60,
        red70,
        red80,
        blackAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        red60,
        blackAlpha00,
        red70,
        red80,
        blackAlpha00,
        red70,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        red70,
        red70,
        red80,
        blackAlpha20
    )

/**
 * 17 colors, the blue counterpart of the first 17 slots of buttonCancelColors: blue60, 70, 80 sit
 * at slots 9 to 11, and blue60 closes the list at slot 17.
 */
private val buttonMessageColors =
    ButtonMessageColors(
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha20,
        blue70,
        blue70,
        blue70,
        blackAlpha40,
        blue60,
        blue70,
        blue80,
        blackAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        blue60
    )

/**
 * 21 colors with green as the only hue. green60, 70, 80 open the list and reappear at slots 9, 11
 * and 12, and the closing green70, green70, green80, blackAlpha20 run matches the end of
 * buttonCancelColors.
 */
private val buttonJoinColors =
    ButtonJoinColors(
        green60,
        green70,
        green80,
        blackAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        green60,
        blackAlpha00,
        green70,
        green80,
        blackAlpha00,
        green70,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        green70,
        green70,
        green80,
        blackAlpha20
    )

/**
 * Seven colors; blackAlpha95 both opens and closes the list, with three whiteAlpha95 entries
 * between the falling dark steps and the last slot.
 */
private val buttonCounterColors =
    ButtonCounterColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha95
    )

/**
 * 16 colors in four runs of four. The first eight equal those of buttonSecondaryColors, the third
 * run is blackAlpha60 three times then 40, and the last run is blackAlpha00, 00, 95, 60.
 */
private val buttonDialpadColors =
    ButtonDialpadColors(
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha60,
        blackAlpha40,
        blackAlpha00,
        blackAlpha00,
        blackAlpha95,
        blackAlpha60
    )

/**
 * Eight colors with blue70 and blue90 as the only hues; blackAlpha00 at slots 1 and 7 and
 * blackAlpha40 at slot 6 are the only neutrals.
 */
private val buttonHyperlinkColors =
    ButtonHyperlinkColors(
        blackAlpha00,
        blue70,
        blue90,
        blue90,
        blue70,
        blackAlpha40,
        blackAlpha00,
        blue70
    )

/**
 * Eight colors. The whiteAlpha100, gray10, gray20 opening is shared with buttonOverlayColors and
 * with slots 11 to 13 of themeButtonColors; after a second whiteAlpha100 comes a falling
 * blackAlpha95, 40, 30, 20 run.
 */
private val buttonLayoutColors =
    ButtonLayoutColors(
        whiteAlpha100,
        gray10,
        gray20,
        whiteAlpha100,
        blackAlpha95,
        blackAlpha40,
        blackAlpha30,
        blackAlpha20
    )

/**
 * Twelve colors that differ from buttonSecondaryColors only in the first three slots, where
 * whiteAlpha100, gray10, gray20 take the place of blackAlpha00, 07, 20.
 */
private val buttonOverlayColors =
    ButtonOverlayColors(
        whiteAlpha100,
        gray10,
        gray20,
        blackAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha30,
        blackAlpha30,
        blackAlpha30,
        blackAlpha20
    )

/**
 * Eleven colors, one fewer than buttonSecondaryColors even though the first four match. blue70 at
 * slot 6 is the only hue, and it is followed by two more blackAlpha95 entries.
 */
private val buttonGhostColors =
    ButtonGhostColors(
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha00,
        blackAlpha95,
        blue70,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha00,
        blackAlpha20
    )

/**
 * 24 colors. After a whiteAlpha100, blackAlpha04, blackAlpha11, whiteAlpha100, blackAlpha11
 * opening, five blackAlpha95 entries fill slots 6 to 10. blue60 at slot 14 is the only blue, and
 * red10 at slot 16 and red70 at slots 22 to 24 are the only reds. Slot 15 uses whiteAlpha00, not
 * blackAlpha00.
 */
private val codeInputColors =
    CodeInputColors(
        whiteAlpha100,
        blackAlpha04,
        blackAlpha11,
        whiteAlpha100,
        blackAlpha11,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha50,
        blackAlpha50,
        blackAlpha90,
        blue60,
        whiteAlpha00,
        red10,
        blackAlpha04,
        blackAlpha04,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        red70,
        red70,
        red70
    )

/**
 * Seven colors: four neutrals, then green70, yellow70 and red70, the same 70 levels that
 * bannerColors uses for those hues.
 */
private val labelColors =
    LabelColors(
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha40,
        green70,
        yellow70,
        red70
    )

/**
 * 24 colors in six runs of four. Runs two to five each repeat one value three times and end in
 * blackAlpha40; the repeated values are blackAlpha95, blackAlpha60, blue60 and blackAlpha95. The
 * last run is blackAlpha40 in all four slots.
 */
private val listItemColors =
    ListItemColors(
        whiteAlpha00,
        blackAlpha04,
        blackAlpha11,
        whiteAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha60,
        blackAlpha40,
        blue60,
        blue60,
        blue60,
        blackAlpha40,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40,
        blackAlpha40
    )

/**
 * A single color, whiteAlpha100, the same value used in the first slot of dialogColors.
 */
private val popoverColors =
    PopoverColors(
        whiteAlpha100
    )

/**
 * Six colors, with blue70 as the only hue. The trailing comma after the last argument is allowed
 * by Kotlin and adds no slot.
 */
private val reactionColors =
    ReactionColors(
        blackAlpha11,
        blackAlpha20,
        blackAlpha30,
        blackAlpha95,
        blue70,
        blackAlpha20,
    )

/**
 * Nine colors, all blackAlpha steps, with blackAlpha11 repeated at slots 7 and 8. As in
 * reactionColors, the trailing comma adds no argument.
 */
private val searchColors =
    SearchColors(
        blackAlpha60,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha50,
        blackAlpha90,
        blackAlpha11,
        blackAlpha11,
        blackAlpha30,
    )

private val separatorColors =
    SeparatorColors(
        blackAlpha40,
        blackAlpha20
    )

/**
 * Four colors; blackAlpha20 appears in slots 2 and 4, on either side of blue60 in slot 3.
 */
private val spinnerColors =
    SpinnerColors(
        blackAlpha90,
        blackAlpha20,
        blue60,
        blackAlpha20
    )

/**
 * 13 colors. Slots 7 to 9 repeat the blackAlpha00, 07, 20 run that opens buttonSecondaryColors,
 * and blackAlpha95 fills slots 4 to 6 and 11 to 12.
 */
private val tabColors =
    TabColors(
        blackAlpha20,
        blackAlpha30,
        blackAlpha20,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha60,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40
    )

/**
 * Eight colors. solidIndigoLightPrimary at slot 7 is one of the two palette-named constants, and
 * themeGroupedBackgroundColors also uses it; blue60 closes the list.
 */
private val bottomNavigationColors =
    BottomNavigationColors(
        blackAlpha95,
        blackAlpha95,
        blackAlpha60,
        blackAlpha60,
        whiteAlpha95,
        whiteAlpha70,
        solidIndigoLightPrimary,
        blue60
    )

/**
 * Six colors: blue60 and blue20 first, then whiteAlpha95 twice, then two blackAlpha steps.
 */
private val checkboxColors =
    CheckboxColors(
        blue60,
        blue20,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha20,
        blackAlpha11
    )

/**
 * Five colors, with blue70 at slot 4 as the only hue.
 */
private val dialogColors =
    DialogColors(
        whiteAlpha100,
        blackAlpha95,
        blackAlpha60,
        blue70,
        blackAlpha40
    )

/**
 * Four colors: blackAlpha95 in every slot except the second, which holds whiteAlpha95.
 */
private val fabMenuColors =
    FabMenuColors(
        blackAlpha95,
        whiteAlpha95,
        blackAlpha95,
        blackAlpha95
    )

/**
 * Four colors. blue05 at slot 2 is used nowhere else in this palette, while checkboxColors places
 * blue20 at its second slot.
 */
private val radioButtonColors =
    RadioButtonColors(
        blue60,
        blue05,
        blackAlpha20,
        blackAlpha11
    )

/**
 * Nine colors, with blue60 at slots 1 and 4 and whiteAlpha95 at slot 6 between blackAlpha steps.
 */
private val sliderColors =
    SliderColors(
        blue60,
        blackAlpha30,
        blackAlpha95,
        blue60,
        blackAlpha20,
        whiteAlpha95,
        blackAlpha20,
        blackAlpha30,
        blackAlpha95
    )

/**
 * Eight colors. blue60, blue70 and blue20 sit at slots 1, 3 and 5 and alternate with blackAlpha
 * steps, and blackAlpha11 fills both of the last two slots.
 */
private val switchColors =
    SwitchColors(
        blue60,
        blackAlpha20,
        blue70,
        blackAlpha30,
        blue20,
        blackAlpha40,
        blackAlpha11,
        blackAlpha11
    )

/**
 * 20 colors. Slots 2, 3 and 16 use the separate transparent constant rather than whiteAlpha00 or
 * blackAlpha00. red70 sits at slots 18 and 20, and blue60 and blue70 at slots 9 and 12.
 */
private val textInputColors =
    TextInputColors(
        blackAlpha60,
        transparent,
        transparent,
        blackAlpha11,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha50,
        blue60,
        blackAlpha11,
        blackAlpha70,
        blue70,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        transparent,
        blackAlpha95,
        red70,
        blackAlpha70,
        red70
    )

/**
 * 41 colors. After six neutrals, red, green and yellow each take a 70, 90, 90 triple, and blue
 * takes a four-step blue20, 70, 90, 90 run. Then come blackAlpha60 and blackAlpha95, and from slot
 * 22 on ten hues from cobalt to slate each take a 70 then 90 pair, so inserting a pair shifts
 * every later position.
 */
private val themeTextColors =
    ThemeTextColors(
        whiteAlpha100,
        blackAlpha95,
        whiteAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha50,
        red70,
        red90,
        red90,
        green70,
        green90,
        green90,
        yellow70,
        yellow90,
        yellow90,
        blue20,
        blue70,
        blue90,
        blue90,
        blackAlpha60,
        blackAlpha95,
        cobalt70,
        cobalt90,
        cyan70,
        cyan90,
        mint70,
        mint90,
        lime70,
        lime90,
        gold70,
        gold90,
        orange70,
        orange90,
        pink70,
        pink90,
        purple70,
        purple90,
        violet70,
        violet90,
        slate70,
        slate90
    )

/**
 * 62 colors, the largest group here. Slots 13 to 16 hold the same four gradation constants, in the
 * same order, as themeGradationColors. Green, yellow, red and blue each take a 10, 10, 20 triple
 * at slots 20 to 31, then orange20, yellow10 and yellow20 fill slots 32 to 34. From slot 35 on,
 * nine hues from cobalt to gold each take a 10, 20, 30 triple, and whiteAlpha100 closes the list.
 */
private val themeBackgroundColors =
    ThemeBackgroundColors(
        whiteAlpha00,
        blackAlpha04,
        blackAlpha11,
        blackAlpha11,
        whiteAlpha100,
        gray10,
        gray05,
        whiteAlpha100,
        blackAlpha11,
        blackAlpha20,
        blackAlpha30,
        blue60,
        gradationIndigoLightPrimary0,
        gradationIndigoLightPrimary1,
        gradationIndigoLightSecondary0,
        gradationIndigoLightSecondary1,
        gray05,
        gray05,
        gray20,
        green10,
        green10,
        green20,
        yellow10,
        yellow10,
        yellow20,
        red10,
        red10,
        red20,
        blue10,
        blue10,
        blue20,
        orange20,
        yellow10,
        yellow20,
        cobalt10,
        cobalt20,
        cobalt30,
        lime10,
        lime20,
        lime30,
        mint10,
        mint20,
        mint30,
        slate10,
        slate20,
        slate30,
        violet10,
        violet20,
        violet30,
        pink10,
        pink20,
        pink30,
        purple10,
        purple20,
        purple30,
        orange10,
        orange20,
        orange30,
        gold10,
        gold20,
        gold30,
        whiteAlpha100
    )

private val themeOverlayColors =
    ThemeOverlayColors(
        blackAlpha90,
        blackAlpha40
    )

/**
 * 22 colors that repeat values from the button groups. Slots 1 to 4 equal the opening of
 * buttonPrimaryColors, slots 5 to 8 the opening of buttonCancelColors, and slots 11 to 13 the
 * opening of buttonLayoutColors. The last nine are the 60, 70, 80 steps of green, red and blue
 * used by the join, cancel and message groups. Editing a button group does not update these slots.
 */
private val themeButtonColors =
    ThemeButtonColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        blackAlpha20,
        blackAlpha00,
        blackAlpha07,
        blackAlpha20,
        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        whiteAlpha100,
        gray10,
        gray20,
        green60,
        green70,
        green80,
        red60,
        red70,
        red80,
        blue60,
        blue70,
        blue80
    )

/**
 * 24 colors. green50 fills slots 12 and 13, and slots 16 to 24 are 40-level hues from cobalt to
 * gold, where themeTextColors and themeAvatarColors use 70 levels of the same hues.
 */
private val themeOutlineColors =
    ThemeOutlineColors(
        blackAlpha40,
        blue60,
        blackAlpha20,
        blackAlpha50,
        blackAlpha90,
        blackAlpha30,
        green70,
        red70,
        blackAlpha20,
        cobalt70,
        cyan40,
        green50,
        green50,
        orange50,
        gray50,
        cobalt40,
        lime40,
        mint40,
        slate40,
        violet40,
        pink40,
        purple40,
        orange40,
        gold40
    )

/**
 * Twelve colors. The blue60, 70, 80 run in slots 1 to 3 matches the end of themeButtonColors,
 * orange60 and gray60 take slots 10 and 11, and whiteAlpha95 appears at slots 4 and 12.
 */
private val themeControlColors =
    ThemeControlColors(
        blue60,
        blue70,
        blue80,
        whiteAlpha95,
        blue20,
        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        blackAlpha11,
        orange60,
        gray60,
        whiteAlpha95
    )

/**
 * Four colors, orange60, red60, green60 and gray60, which are also the first four slots of
 * themeIndicatorsColors in the same order.
 */
private val themePresenceColors =
    ThemePresenceColors(
        orange60,
        red60,
        green60,
        gray60
    )

/**
 * Five colors at mixed levels: yellow30 first, then four 40-level hues.
 */
private val themeWhiteboardColors =
    ThemeWhiteboardColors(
        yellow30,
        red40,
        purple40,
        cyan40,
        mint40
    )

/**
 * Eleven colors: blackAlpha50 first, then ten 70-level hues in alphabetical order of their
 * constant names. Unlike avatarColors, this group has no yellow70.
 */
private val themeAvatarColors =
    ThemeAvatarColors(
        blackAlpha50,
        cobalt70,
        cyan70,
        gold70,
        lime70,
        mint70,
        orange70,
        pink70,
        purple70,
        slate70,
        violet70
    )

/**
 * Nine blackAlpha colors. blackAlpha60 repeats at slots 4 and 5, and blackAlpha11 appears at slots
 * 6 and 9.
 */
private val themeScrollbarColors =
    ThemeScrollbarColors(
        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha11,
        blackAlpha20,
        blackAlpha00,
        blackAlpha11
    )

/**
 * Both slots get blue60, so the two tints are identical in this palette.
 */
private val themeGlobalTintColors =
    ThemeGlobalTintColors(
        blue60,
        blue60
    )

/**
 * Four colors. The last two are the palette-named solidIndigoLightPrimary and
 * solidIndigoLightSecondary constants, and the first two are the gray05 and gray20 values also
 * found in themeBackgroundColors.
 */
private val themeGroupedBackgroundColors =
    ThemeGroupedBackgroundColors(
        gray05,
        gray20,
        solidIndigoLightPrimary,
        solidIndigoLightSecondary
    )

/**
 * The same four constants, in the same order, as slots 13 to 16 of themeBackgroundColors. They are
 * passed separately, so changing one list leaves the other as it was.
 */
private val themeGradationColors =
    ThemeGradationColors(
        gradationIndigoLightPrimary0,
        gradationIndigoLightPrimary1,
        gradationIndigoLightSecondary0,
        gradationIndigoLightSecondary1,
    )

/**
 * Six colors: the four presence colors in their themePresenceColors order, then yellow60 and
 * blue60.
 */
private val themeIndicatorsColors =
    ThemeIndicatorsColors(
        orange60,
        red60,
        green60,
        gray60,
        yellow60,
        blue60
    )

/**
 * Public palette value. Each of the 45 private groups above goes into WebexColors exactly once and
 * by parameter name, so the order of these named arguments does not matter, even though the order
 * inside each group does. The groups are declared above this property because top-level properties
 * initialize in file order, so all of them are set before this constructor runs. Every reader of
 * IndigoLightColorPalette gets this one instance.
 */
val IndigoLightColorPalette =
    WebexColors(
        avatarColors = avatarColors,
        badgeColors = badgeColors,
        bannerColors = bannerColors,
        buttonPrimaryColors = buttonPrimaryColors,
        buttonSecondaryColors = buttonSecondaryColors,
        buttonCancelColors = buttonCancelColors,
        buttonMessageColors = buttonMessageColors,
        buttonJoinColors = buttonJoinColors,
        buttonCounterColors = buttonCounterColors,
        buttonDialpadColors = buttonDialpadColors,
        buttonHyperlinkColors = buttonHyperlinkColors,
        buttonLayoutColors = buttonLayoutColors,
        buttonGhostColors = buttonGhostColors,
        buttonOverlayColors = buttonOverlayColors,
        codeInputColors = codeInputColors,
        labelColors = labelColors,
        listItemColors = listItemColors,
        popoverColors = popoverColors,
        reactionColors = reactionColors,
        searchColors = searchColors,
        separatorColors = separatorColors,
        spinnerColors = spinnerColors,
        tabColors = tabColors,
        bottomNavigationColors = bottomNavigationColors,
        checkboxColors = checkboxColors,
        dialogColors = dialogColors,
        fabMenuColors = fabMenuColors,
        radioButtonColors = radioButtonColors,
        sliderColors = sliderColors,
        switchColors = switchColors,
        textInputColors = textInputColors,
        themeTextColors = themeTextColors,
        themeBackgroundColors = themeBackgroundColors,
        themeOverlayColors = themeOverlayColors,
        themeButtonColors = themeButtonColors,
        themeOutlineColors = themeOutlineColors,
        themeControlColors = themeControlColors,
        themePresenceColors = themePresenceColors,
        themeWhiteboardColors = themeWhiteboardColors,
        themeAvatarColors = themeAvatarColors,
        themeScrollbarColors = themeScrollbarColors,
        themeGlobalTintColors = themeGlobalTintColors,
        themeGroupedBackgroundColors = themeGroupedBackgroundColors,
        themeGradationColors = themeGradationColors,
        themeIndicatorsColors = themeIndicatorsColors
    )
