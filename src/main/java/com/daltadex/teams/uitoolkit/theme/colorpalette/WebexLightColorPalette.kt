/*
 * Defines the light color palette as a single WebexColors value that groups its colors by UI
 * component and theme role. Each group is built from shared color constants imported from the
 * theme package, so one constant such as blue60 or blackAlpha95 can fill many slots across many
 * groups. In this palette, foregrounds draw mostly on blackAlpha shades, and surfaces draw mostly
 * on white and gray constants. The value holds no mutable state and calls no methods; it is only a
 * table of constant references. Editing one imported constant therefore changes every slot that
 * refers to it, in this palette and in any other code that uses that constant.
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
import com.daltadex.teams.uitoolkit.theme.gray05
import com.daltadex.teams.uitoolkit.theme.gray10
import com.daltadex.teams.uitoolkit.theme.gray20
import com.daltadex.teams.uitoolkit.theme.gray50
import com.daltadex.teams.uitoolkit.theme.gray60
import com.daltadex.teams.uitoolkit.theme.gradationWebexLightPrimary0
import com.daltadex.teams.uitoolkit.theme.gradationWebexLightPrimary1
import com.daltadex.teams.uitoolkit.theme.gradationWebexLightSecondary0
import com.daltadex.teams.uitoolkit.theme.gradationWebexLightSecondary1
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
import com.daltadex.teams.uitoolkit.theme.yellow40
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
 * The outer WebexColors call names each group, so the groups can be listed in any order. Inside
 * each group, arguments are passed by position, so a color's meaning comes only from the parameter
 * order of that group's constructor. Inserting, removing or reordering a parameter there moves
 * colors into the wrong slots, and the compiler may not flag it if the types still match. The four
 * gradationWebexLight constants appear in both the background and gradation groups and must be
 * changed in both places to stay aligned. As a top-level property, the value is built once, when
 * its file class is first used.
 */
val WebexLightColorPalette = WebexColors(
    avatarColors = AvatarColors(
        green60,
        orange60,
        orange60,
        red60,
        red60,
        gray60,
        gray60,
        gray60,
        whiteAlpha100,
        whiteAlpha100,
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
        yellow70,
    ),
    badgeColors = BadgeColors(
        blue60,
        whiteAlpha100
    ),
    bannerColors = BannerColors(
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
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        blackAlpha20,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,
        blackAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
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
    ),
    buttonCancelColors = ButtonCancelColors(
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
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        blackAlpha40,
        red60,
        blackAlpha00,
        red70,
        red80,
        blackAlpha00,
        red70,
        whiteAlpha100,
        whiteAlpha100,
        blackAlpha40,
        red70,
        red70,
        red80,
        blackAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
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
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        blackAlpha40,
        blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        green60,
        green70,
        green80,
        blackAlpha20,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        blackAlpha40,
        green60,
        blackAlpha00,
        green70,
        green80,
        blackAlpha00,
        green70,
        whiteAlpha100,
        whiteAlpha100,
        blackAlpha40,
        green70,
        green70,
        green80,
        blackAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha95,
    ),
    buttonDialpadColors = ButtonDialpadColors(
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
        blackAlpha60,
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        blackAlpha00,
        blue70,
        blue90,
        blue90,
        blue70,
        blackAlpha40,
        blackAlpha00,
        blue70,
    ),
    buttonLayoutColors = ButtonLayoutColors(
        whiteAlpha100,
        gray10,
        blackAlpha30,
        whiteAlpha100,
        blackAlpha95,
        blackAlpha40,
        blackAlpha30,
        blackAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        whiteAlpha100,
        gray10,
        gray20,
        blackAlpha00,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha20,
        blackAlpha20,
        blackAlpha20,
        blackAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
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
    ),
    codeInputColors = CodeInputColors(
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
    ),
    labelColors = LabelColors(
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha40,
        green70,
        yellow70,
        red70

    ),
    listItemColors = ListItemColors(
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
        blackAlpha40,
    ),
    popoverColors = PopoverColors(
        whiteAlpha100
    ),
    reactionColors = ReactionColors(
        blackAlpha11,
        blackAlpha20,
        blackAlpha30,
        blackAlpha95,
        blue70,
        blackAlpha20,
    ),
    searchColors = SearchColors(
        blackAlpha60,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha50,
        blackAlpha90,
        blackAlpha11,
        blackAlpha11,
        blackAlpha30,
    ),
    separatorColors = SeparatorColors(
        blackAlpha40,
        blackAlpha20,
    ),
    spinnerColors = SpinnerColors(
        blackAlpha90,
        blackAlpha50,
        blue60,
        blackAlpha50
    ),
    tabColors = TabColors(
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
    ),
    textInputColors = TextInputColors(
        blackAlpha60,
        transparent,
        transparent,
        blackAlpha11,
        blackAlpha95,
        blackAlpha95,
        blackAlpha40,
        blackAlpha50,
        blue60,
        whiteAlpha00,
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
    ),
    bottomNavigationColors = BottomNavigationColors(
        blackAlpha95,
        blackAlpha95,
        blackAlpha60,
        blackAlpha60,
        whiteAlpha95,
        whiteAlpha70,
        whiteAlpha100,
        blue60
    ),
    checkboxColors = CheckboxColors(
        blue60,
        blue20,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha20,
        blackAlpha11
    ),
    dialogColors = DialogColors(
        whiteAlpha100,
        blackAlpha95,
        blackAlpha60,
        blue70,
        blackAlpha40
    ),
    fabMenuColors = FabMenuColors(
        blackAlpha95,
        blackAlpha95,
        whiteAlpha95,
        blackAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        blue60,
        blue05,
        blackAlpha20,
        blackAlpha11
    ),
    sliderColors = SliderColors(
        blue60,
        blackAlpha11,
        blackAlpha95,
        blue60,
        blackAlpha50,
        whiteAlpha95,
        blackAlpha50,
        blackAlpha11,
        blackAlpha95,
    ),
    switchColors = SwitchColors(
        blue60,
        blackAlpha50,
        blue70,
        blackAlpha11,
        blue05,
        blackAlpha20,
        blackAlpha04,
        blackAlpha04
    ),
    themeTextColors = ThemeTextColors(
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
        slate90,
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        whiteAlpha00,
        blackAlpha04,
        blackAlpha11,
        blackAlpha11,
        whiteAlpha100,
        gray05,
        gray10,
        whiteAlpha100,
        blackAlpha11,
        blackAlpha20,
        blackAlpha30,
        blue60,
        gradationWebexLightPrimary0,
        gradationWebexLightPrimary1,
        gradationWebexLightSecondary0,
        gradationWebexLightSecondary1,
        gray10,
        gray10,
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

    ),
    themeOverlayColors = ThemeOverlayColors(
        blackAlpha90,
        blackAlpha40,
    ),
    themeButtonColors = ThemeButtonColors(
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
        blue80,
    ),
    themeOutlineColors = ThemeOutlineColors(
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
    ),
    themeControlColors = ThemeControlColors(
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
    ),
    themePresenceColors = ThemePresenceColors(
        yellow40,
        red60,
        green60,
        gray60
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        yellow30,
        red40,
        purple40,
        cyan40,
        mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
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
        violet70,
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha11,
        blackAlpha20,
        blackAlpha00,
        blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        blue60,
        blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        gray05,
        gray20,
        gray05,
        whiteAlpha100,
    ),
    themeGradationColors = ThemeGradationColors(
        gradationWebexLightPrimary0,
        gradationWebexLightPrimary1,
        gradationWebexLightSecondary0,
        gradationWebexLightSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        orange60,
        red60,
        green60,
        gray60,
        yellow60,
        blue60
    ),
)
