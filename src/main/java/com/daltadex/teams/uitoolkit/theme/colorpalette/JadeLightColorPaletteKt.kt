package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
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

// All color groups are passed positionally, in the constructors' parameter order.
val JadeLightColorPalette = WebexColors(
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
        yellow70,
    ),
    BadgeColors(
        blue60,
        whiteAlpha100,
    ),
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
        gray10,
    ),
    ButtonPrimaryColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,
        blackAlpha20,

        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha40,

        blackAlpha95,
    ),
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
        blackAlpha20,
    ),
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
        blackAlpha20,
    ),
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
        blue60,
    ),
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
        blackAlpha20,
    ),
    ButtonCounterColors(
        blackAlpha95,
        blackAlpha80,
        blackAlpha70,

        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha95,
    ),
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
        blackAlpha60,
    ),


    ButtonHyperlinkColors(
        blackAlpha00,
        blue70,
        blue90,
        blue90,
        blue70,
        blackAlpha40,
        blackAlpha00,
        blue70,
    ),

    ButtonLayoutColors(
        whiteAlpha100,
        gray10,
        gray20,
        whiteAlpha100,
        blackAlpha95,
        blackAlpha40,
        blackAlpha30,
        blackAlpha20,
    ),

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
        blackAlpha20,
    ),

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
        blackAlpha20,
    ),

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
        red70,
    ),

    LabelColors(
        blackAlpha95,
        blackAlpha40,
        blackAlpha60,
        blackAlpha40,
        green70,
        yellow70,
        red70,
    ),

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
        blackAlpha40,
    ),

    PopoverColors(
        whiteAlpha100,
    ),

    ReactionColors(
        blackAlpha11,
        blackAlpha20,
        blackAlpha30,
        blackAlpha95,
        blue70,
        blackAlpha20,
    ),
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
    ),

    SeparatorColors(
        blackAlpha40,
        blackAlpha20,
    ),

    SpinnerColors(
        blackAlpha90,
        blackAlpha20,
        blue60,
        blackAlpha20,
    ),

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
        blackAlpha40,
    ),
    BottomNavigationColors(
        blackAlpha95,
        blackAlpha95,
        blackAlpha60,
        blackAlpha60,
        whiteAlpha95,
        whiteAlpha70,
        solidJadeLightPrimary,
        blue60
    ),

    CheckboxColors(
        blue60,
        blue20,
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha20,
        blackAlpha11,
    ),

    DialogColors(
        whiteAlpha100,
        blackAlpha95,
        blackAlpha60,
        blue70,
        blackAlpha40,
    ),

    FabMenuColors(
        blackAlpha95,
        blackAlpha95,
        whiteAlpha95,
        blackAlpha95,
    ),
    RadioButtonColors(
        blue60,
        blue05,
        blackAlpha20,
        blackAlpha11,
    ),

    SliderColors(
        blue60,
        blackAlpha30,
        blackAlpha95,
        blue60,
        blackAlpha20,
        whiteAlpha95,
        blackAlpha20,
        blackAlpha30,
        blackAlpha95,
    ),

    SwitchColors(
        blue60,
        blackAlpha20,
        blue70,
        blackAlpha30,
        blue20,
        blackAlpha40,
        blackAlpha11,
        blackAlpha11,
    ),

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
        red70,
    ),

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
        slate90,
    ),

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

        gradationJadeLightPrimary0,
        gradationJadeLightPrimary1,
        gradationJadeLightSecondary0,
        gradationJadeLightSecondary1,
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

        whiteAlpha100,
    ),

    ThemeOverlayColors(
        blackAlpha90,
        blackAlpha40,
    ),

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
        blue80,
    ),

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
        gold40,
    ),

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
        whiteAlpha95,
    ),

    ThemePresenceColors(

        orange60,
        red60,
        green60,
        gray60,
    ),

    ThemeWhiteboardColors(

        yellow30,
        red40,
        purple40,
        cyan40,
        mint40,
    ),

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
        violet70,
    ),

    ThemeScrollbarColors(

        blackAlpha20,
        blackAlpha30,
        blackAlpha40,
        blackAlpha60,
        blackAlpha60,
        blackAlpha11,
        blackAlpha20,
        blackAlpha00,
        blackAlpha11,
    ),

    ThemeGlobalTintColors(
        blue60,
        blue60,
    ),

    ThemeGroupedBackgroundColors(
        gray05,
        gray20,
        solidJadeLightPrimary,
        solidJadeLightSecondary,
    ),

    ThemeGradationColors(
        gradationJadeLightPrimary0,
        gradationJadeLightPrimary1,
        gradationJadeLightSecondary0,
        gradationJadeLightSecondary1,
    ),

    ThemeIndicatorsColors(
        orange60,
        red60,
        green60,
        gray60,
        yellow60,
        blue60,
    ),

    )
