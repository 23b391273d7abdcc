/*
 * Builds one dark color palette as a single top-level WebexColors value by filling every component
 * and theme color group with shared color tokens. The file contains no logic, no methods and no
 * call order, only data. As a top-level Kotlin property, the value is created once, when its
 * file-level class is first loaded, and every reader then gets that same reference. Inside each
 * group the tokens are passed by position, so each slot's role comes only from the parameter order
 * of that group's constructor. If those parameters are reordered or added and their types still
 * match, the meaning here changes without a compile error.
 */
package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.blackAlpha40
import com.daltadex.teams.uitoolkit.theme.blackAlpha90
import com.daltadex.teams.uitoolkit.theme.blackAlpha95
import com.daltadex.teams.uitoolkit.theme.blue20
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue50
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.blue70
import com.daltadex.teams.uitoolkit.theme.blue80
import com.daltadex.teams.uitoolkit.theme.blue90
import com.daltadex.teams.uitoolkit.theme.cobalt20
import com.daltadex.teams.uitoolkit.theme.cobalt40
import com.daltadex.teams.uitoolkit.theme.cobalt70
import com.daltadex.teams.uitoolkit.theme.cobalt80
import com.daltadex.teams.uitoolkit.theme.cobalt90
import com.daltadex.teams.uitoolkit.theme.cyan20
import com.daltadex.teams.uitoolkit.theme.cyan40
import com.daltadex.teams.uitoolkit.theme.cyan70
import com.daltadex.teams.uitoolkit.theme.gold20
import com.daltadex.teams.uitoolkit.theme.gold40
import com.daltadex.teams.uitoolkit.theme.gold70
import com.daltadex.teams.uitoolkit.theme.gold80
import com.daltadex.teams.uitoolkit.theme.gold90
import com.daltadex.teams.uitoolkit.theme.gradationIndigoDarkPrimary0
import com.daltadex.teams.uitoolkit.theme.gradationIndigoDarkPrimary1
import com.daltadex.teams.uitoolkit.theme.gradationIndigoDarkSecondary0
import com.daltadex.teams.uitoolkit.theme.gradationIndigoDarkSecondary1
import com.daltadex.teams.uitoolkit.theme.gray100
import com.daltadex.teams.uitoolkit.theme.gray50
import com.daltadex.teams.uitoolkit.theme.gray60
import com.daltadex.teams.uitoolkit.theme.gray80
import com.daltadex.teams.uitoolkit.theme.gray90
import com.daltadex.teams.uitoolkit.theme.gray95
import com.daltadex.teams.uitoolkit.theme.green20
import com.daltadex.teams.uitoolkit.theme.green40
import com.daltadex.teams.uitoolkit.theme.green50
import com.daltadex.teams.uitoolkit.theme.green60
import com.daltadex.teams.uitoolkit.theme.green70
import com.daltadex.teams.uitoolkit.theme.green80
import com.daltadex.teams.uitoolkit.theme.green90
import com.daltadex.teams.uitoolkit.theme.lime20
import com.daltadex.teams.uitoolkit.theme.lime40
import com.daltadex.teams.uitoolkit.theme.lime70
import com.daltadex.teams.uitoolkit.theme.lime80
import com.daltadex.teams.uitoolkit.theme.lime90
import com.daltadex.teams.uitoolkit.theme.mint20
import com.daltadex.teams.uitoolkit.theme.mint40
import com.daltadex.teams.uitoolkit.theme.mint70
import com.daltadex.teams.uitoolkit.theme.mint80
import com.daltadex.teams.uitoolkit.theme.mint90
import com.daltadex.teams.uitoolkit.theme.orange20
import com.daltadex.teams.uitoolkit.theme.orange40
import com.daltadex.teams.uitoolkit.theme.orange50
import com.daltadex.teams.uitoolkit.theme.orange60
import com.daltadex.teams.uitoolkit.theme.orange70
import com.daltadex.teams.uitoolkit.theme.orange80
import com.daltadex.teams.uitoolkit.theme.orange90
import com.daltadex.teams.uitoolkit.theme.pink20
import com.daltadex.teams.uitoolkit.theme.pink40
import com.daltadex.teams.uitoolkit.theme.pink70
import com.daltadex.teams.uitoolkit.theme.pink80
import com.daltadex.teams.uitoolkit.theme.pink90
import com.daltadex.teams.uitoolkit.theme.purple20
import com.daltadex.teams.uitoolkit.theme.purple40
import com.daltadex.teams.uitoolkit.theme.purple70
import com.daltadex.teams.uitoolkit.theme.purple80
import com.daltadex.teams.uitoolkit.theme.purple90
import com.daltadex.teams.uitoolkit.theme.red20
import com.daltadex.teams.uitoolkit.theme.red40
import com.daltadex.teams.uitoolkit.theme.red50
import com.daltadex.teams.uitoolkit.theme.red60
import com.daltadex.teams.uitoolkit.theme.red70
import com.daltadex.teams.uitoolkit.theme.red80
import com.daltadex.teams.uitoolkit.theme.red90
import com.daltadex.teams.uitoolkit.theme.slate20
import com.daltadex.teams.uitoolkit.theme.slate40
import com.daltadex.teams.uitoolkit.theme.slate70
import com.daltadex.teams.uitoolkit.theme.slate80
import com.daltadex.teams.uitoolkit.theme.slate90
import com.daltadex.teams.uitoolkit.theme.solidIndigoDarkPrimary
import com.daltadex.teams.uitoolkit.theme.solidIndigoDarkSecondary
import com.daltadex.teams.uitoolkit.theme.transparent
import com.daltadex.teams.uitoolkit.theme.violet20
import com.daltadex.teams.uitoolkit.theme.violet40
import com.daltadex.teams.uitoolkit.theme.violet70
import com.daltadex.teams.uitoolkit.theme.violet80
import com.daltadex.teams.uitoolkit.theme.violet90
import com.daltadex.teams.uitoolkit.theme.whiteAlpha00
import com.daltadex.teams.uitoolkit.theme.whiteAlpha05
import com.daltadex.teams.uitoolkit.theme.whiteAlpha07
import com.daltadex.teams.uitoolkit.theme.whiteAlpha100
import com.daltadex.teams.uitoolkit.theme.whiteAlpha11
import com.daltadex.teams.uitoolkit.theme.whiteAlpha20
import com.daltadex.teams.uitoolkit.theme.whiteAlpha30
import com.daltadex.teams.uitoolkit.theme.whiteAlpha40
import com.daltadex.teams.uitoolkit.theme.whiteAlpha50
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.uitoolkit.theme.whiteAlpha80
import com.daltadex.teams.uitoolkit.theme.whiteAlpha90
import com.daltadex.teams.uitoolkit.theme.whiteAlpha95
import com.daltadex.teams.uitoolkit.theme.yellow20
import com.daltadex.teams.uitoolkit.theme.yellow30
import com.daltadex.teams.uitoolkit.theme.yellow40
import com.daltadex.teams.uitoolkit.theme.yellow50
import com.daltadex.teams.uitoolkit.theme.yellow70
import com.daltadex.teams.uitoolkit.theme.yellow80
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
 * The groups are named arguments, so their order here does not matter, but the tokens inside each
 * group are positional, so their order does. Several groups follow the same layout: the first 17
 * tokens of ButtonMessageColors repeat the first 17 of ButtonCancelColors with blue in place of
 * red. ButtonJoinColors's 21 tokens match ButtonCancelColors's tokens 9 to 29 with green in place
 * of red. ButtonCounterColors equals ButtonPrimaryColors without its 4th and 8th tokens. The
 * gradation tokens appear in both the background and gradation groups, so a change should be made
 * in both places.
 */
val IndigoDarkColorPalette = WebexColors(
    avatarColors = AvatarColors(
        green50,
        orange50,
        orange50,
        red50,
        red50,
        gray50,
        gray50,
        gray50,
        gray100,
        whiteAlpha95,
        whiteAlpha30,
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
    ),
    badgeColors = BadgeColors(
        blue60,
        whiteAlpha100
    ),
    bannerColors = BannerColors(
        blue40,
        blue90,
        green40,
        green90,
        red40,
        red90,
        yellow40,
        yellow90,
        whiteAlpha95,
        whiteAlpha11,
        whiteAlpha95,
        gray90,
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        whiteAlpha95,
        whiteAlpha80,
        whiteAlpha70,
        whiteAlpha20,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha40,
        whiteAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha30,
        whiteAlpha30,
        whiteAlpha30,
        whiteAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha20,
        red40,
        red40,
        red40,
        whiteAlpha40,
        red60,
        red70,
        red80,
        whiteAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        red60,
        whiteAlpha00,
        red70,
        red80,
        whiteAlpha00,
        red40,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        red40,
        red70,
        red80,
        whiteAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha20,
        blue40,
        blue40,
        blue40,
        whiteAlpha40,
        blue60,
        blue70,
        blue80,
        whiteAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        green60,
        green70,
        green80,
        whiteAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        green60,
        whiteAlpha00,
        green70,
        green80,
        whiteAlpha00,
        green40,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        green40,
        green70,
        green80,
        whiteAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        whiteAlpha95,
        whiteAlpha80,
        whiteAlpha70,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha40,
        whiteAlpha00,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha70
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        whiteAlpha00,
        blue40,
        blue20,
        blue20,
        blue40,
        whiteAlpha40,
        whiteAlpha00,
        blue40
    ),
    buttonLayoutColors = ButtonLayoutColors(
        gray100,
        gray90,
        gray80,
        gray100,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha30,
        whiteAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha95,
        blue40,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha00,
        whiteAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        gray100,
        gray90,
        gray80,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha30,
        whiteAlpha30,
        whiteAlpha30,
        whiteAlpha20
    ),
    codeInputColors = CodeInputColors(
        gray100,
        whiteAlpha05,
        whiteAlpha11,
        gray100,
        whiteAlpha11,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha50,
        whiteAlpha50,
        whiteAlpha90,
        blue40,
        whiteAlpha00,
        red90,
        whiteAlpha05,
        whiteAlpha05,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        red40,
        red40,
        red40
    ),
    labelColors = LabelColors(
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha40,
        green40,
        yellow40,
        red40
    ),
    listItemColors = ListItemColors(
        whiteAlpha00,
        whiteAlpha05,
        whiteAlpha11,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha40,
        blue40,
        blue40,
        blue40,
        whiteAlpha40,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha40,
        whiteAlpha40,
        whiteAlpha40,
        whiteAlpha40
    ),
    popoverColors = PopoverColors(
        gray100,
    ),
    reactionColors = ReactionColors(
        whiteAlpha11,
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha95,
        blue40,
        whiteAlpha20
    ),
    searchColors = SearchColors(
        whiteAlpha70,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha50,
        whiteAlpha90,
        whiteAlpha11,
        whiteAlpha11,
        whiteAlpha30
    ),
    separatorColors = SeparatorColors(
        whiteAlpha40,
        whiteAlpha20
    ),
    spinnerColors = SpinnerColors(
        whiteAlpha90,
        whiteAlpha20,
        blue40,
        whiteAlpha20
    ),
    tabColors = TabColors(
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha70,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
    ),
    bottomNavigationColors = BottomNavigationColors(
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha95,
        whiteAlpha70,
        solidIndigoDarkPrimary,
        blue60
    ),
    checkboxColors = CheckboxColors(
        blue40,
        blue80,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha20,
        whiteAlpha11
    ),
    dialogColors = DialogColors(
        gray90,
        whiteAlpha95,
        whiteAlpha70,
        blue40,
        whiteAlpha40
    ),
    fabMenuColors = FabMenuColors(
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha95,
        whiteAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        blue40,
        blue90,
        whiteAlpha20,
        whiteAlpha11
    ),
    sliderColors = SliderColors(
        blue40,
        whiteAlpha30,
        whiteAlpha95,
        blue40,
        whiteAlpha20,
        blackAlpha95,
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha95
    ),
    switchColors = SwitchColors(
        blue40,
        whiteAlpha20,
        blue50,
        whiteAlpha30,
        blue80,
        whiteAlpha40,
        whiteAlpha11,
        whiteAlpha11
    ),
    textInputColors = TextInputColors(
        whiteAlpha70,
        transparent,
        transparent,
        whiteAlpha11,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha50,
        blue40,
        whiteAlpha11,
        whiteAlpha70,
        blue40,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha70,
        transparent,
        whiteAlpha95,
        red40,
        whiteAlpha70,
        red40
    ),
    themeTextColors = ThemeTextColors(
        whiteAlpha100,
        whiteAlpha95,
        blackAlpha95,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha50,
        red40,
        red20,
        red20,
        green40,
        green20,
        green20,
        yellow40,
        yellow20,
        yellow20,
        blue80,
        blue40,
        blue20,
        blue20,
        whiteAlpha70,
        whiteAlpha95,
        cobalt40,
        cobalt20,
        cyan40,
        cyan20,
        mint40,
        mint20,
        lime40,
        lime20,
        gold40,
        gold20,
        orange40,
        orange20,
        pink40,
        pink20,
        purple40,
        purple20,
        violet40,
        violet20,
        slate40,
        slate20
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        whiteAlpha00,
        whiteAlpha05,
        whiteAlpha11,
        whiteAlpha11,
        gray100,
        gray95,
        gray90,
        gray80,
        whiteAlpha11,
        whiteAlpha20,
        whiteAlpha30,
        blue60,
        gradationIndigoDarkPrimary0,
        gradationIndigoDarkPrimary1,
        gradationIndigoDarkSecondary0,
        gradationIndigoDarkSecondary1,
        gray90,
        gray90,
        gray80,
        green90,
        green90,
        green80,
        yellow90,
        yellow90,
        yellow80,
        red90,
        red90,
        red80,
        blue90,
        blue90,
        blue80,
        yellow90,
        yellow90,
        orange80,
        cobalt90,
        cobalt80,
        cobalt70,
        lime90,
        lime80,
        lime70,
        mint90,
        mint80,
        mint70,
        slate90,
        slate80,
        slate70,
        violet90,
        violet80,
        violet70,
        pink90,
        pink80,
        pink70,
        purple90,
        purple80,
        purple70,
        orange90,
        orange80,
        orange70,
        gold90,
        gold80,
        gold70,
        whiteAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        blackAlpha90,
        blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        whiteAlpha95,
        whiteAlpha80,
        whiteAlpha70,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha07,
        whiteAlpha20,
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha40,
        gray100,
        gray90,
        gray80,
        green60,
        green70,
        green80,
        red60,
        red70,
        red80,
        blue60,
        blue70,
        blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        whiteAlpha40,
        blue40,
        whiteAlpha20,
        whiteAlpha50,
        whiteAlpha90,
        whiteAlpha30,
        green40,
        red40,
        whiteAlpha20,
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
    ),
    themeControlColors = ThemeControlColors(
        blue40,
        blue50,
        blue60,
        whiteAlpha95,
        blue80,
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha40,
        whiteAlpha11,
        orange60,
        gray60,
        whiteAlpha40
    ),
    themePresenceColors = ThemePresenceColors(
        orange50,
        red50,
        green50,
        gray50
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        yellow30,
        red40,
        purple40,
        cyan40,
        mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        whiteAlpha30,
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
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha00,
        whiteAlpha11,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        blue50,
        blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        gray90,
        gray80,
        solidIndigoDarkPrimary,
        solidIndigoDarkSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        gradationIndigoDarkPrimary0,
        gradationIndigoDarkPrimary1,
        gradationIndigoDarkSecondary0,
        gradationIndigoDarkSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        orange50,
        red50,
        green50,
        gray50,
        yellow50,
        blue50
    )
)
