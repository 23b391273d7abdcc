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
 * background01 to background08 use only the four 60-step shades of themePresenceColors: one green,
 * two orange, two red and three gray. Every hue entry and guest reads a 70-step shade, the same
 * step that themeAvatarColors uses.
 */
private val avatarColors =
    AvatarColors(
        background01 = green60,
        background02 = orange60,
        background03 = orange60,
        background04 = red60,
        background05 = red60,
        background06 = gray60,
        background07 = gray60,
        background08 = gray60,
        content01 = whiteAlpha100,
        content02 = whiteAlpha95,
        content03 = blackAlpha50,
        cobalt = gold70,
        cyan = orange70,
        gold = lime70,
        lime = mint70,
        mint = cyan70,
        orange = cobalt70,
        pink = slate70,
        purple = violet70,
        slate = purple70,
        violet = pink70,
        guest = yellow70
    )

private val badgeColors =
    BadgeColors(
        backgroundAccent = blue60,
        contentDefault = whiteAlpha100
    )

/**
 * Each status pairs a 70 background with a 10 Light background of the same hue: blue for
 * information, green for success, red for error and yellow for warning.
 */
private val bannerColors =
    BannerColors(
        backgroundInformation = blue70,
        backgroundInformationLight = blue10,
        backgroundSuccess = green70,
        backgroundSuccessLight = green10,
        backgroundError = red70,
        backgroundErrorLight = red10,
        backgroundWarning = yellow70,
        backgroundWarningLight = yellow10,
        contentInformation = blackAlpha95,
        contentInformationLight = blackAlpha11,
        contentSuccess = blackAlpha95,
        contentSuccessLight = gray10
    )

/**
 * The four background steps (blackAlpha95, 80, 70, 20) are repeated in themeButtonColors and,
 * without Disable, in buttonCounterColors; change them together. contentDisable is blackAlpha40,
 * the disabled content value shared by the other buttons, list items, dialogs and text input.
 */
private val buttonPrimaryColors =
    ButtonPrimaryColors(
        backgroundDefault = blackAlpha95,
        backgroundHover = blackAlpha80,
        backgroundSelected = blackAlpha70,
        backgroundDisable = blackAlpha20,
        contentDefault = whiteAlpha95,
        contentHover = whiteAlpha95,
        contentSelected = whiteAlpha95,
        contentDisable = blackAlpha40,
        border = blackAlpha95
    )

/**
 * There is no fill at rest or when disabled (blackAlpha00); hover and selected step to
 * blackAlpha07 and blackAlpha20. buttonGhostColors, buttonDialpadColors and the secondary fills of
 * themeButtonColors reuse these three steps.
 */
private val buttonSecondaryColors =
    ButtonSecondaryColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        backgroundDisable = blackAlpha00,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        contentDisable = blackAlpha40,
        borderDefault = blackAlpha30,
        borderHover = blackAlpha30,
        borderSelected = blackAlpha30,
        borderDisable = blackAlpha20
    )

/**
 * Borders step red60, red70, red80 for default, hover and selected, the same ladder as
 * errorActive, errorAccent and errorActiveAlt in themeButtonColors. The error backgrounds read
 * red70, red70, red80 and fall to blackAlpha20 when disabled. The neutral backgrounds repeat
 * buttonSecondaryColors, except backgroundDisable, which is blackAlpha20 here.
 */
private val buttonCancelColors =
    ButtonCancelColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        backgroundDisable = blackAlpha20,
        contentDefault = red70,
        contentHover = red70,
        contentSelected = red70,
        contentDisable = blackAlpha40,
        borderDefault = red60,
        borderHover = red70,
        borderSelected = red80,
        borderDisable = blackAlpha20,
        snackbarContentDefault = whiteAlpha95,
        snackbarContentHover = whiteAlpha95,
        snackbarContentSelected = whiteAlpha95,
        snackbarContentDisable = blackAlpha40,
        snackbarBorderDefault = red60,
        snackbarBackgroundDefault = blackAlpha00,
        snackbarBackgroundHover = red70,
        snackbarBackgroundSelected = red80,
        snackbarBackgroundDisable = blackAlpha00,
        snackbarBorderHover = red70,
        snackbarBorderSelected = whiteAlpha95,
        snackbarBorderDisable = whiteAlpha95,
        snackbarBorderError = blackAlpha40,
        backgroundError = red70,
        backgroundErrorHover = red70,
        backgroundErrorSelected = red80,
        backgroundErrorDisable = blackAlpha20
    )

/**
 * Same shape as buttonCancelColors with blue in place of red. Borders step blue60, blue70, blue80,
 * and content stays blue70 in every enabled state.
 */
private val buttonMessageColors =
    ButtonMessageColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        backgroundDisable = blackAlpha20,
        contentDefault = blue70,
        contentHover = blue70,
        contentSelected = blue70,
        contentDisable = blackAlpha40,
        borderDefault = blue60,
        borderHover = blue70,
        borderSelected = blue80,
        borderDisable = blackAlpha20,
        snackbarContentDefault = whiteAlpha95,
        snackbarContentHover = whiteAlpha95,
        snackbarContentSelected = whiteAlpha95,
        snackbarContentDisable = blackAlpha40,
        snackbarBorderDefault = blue60
    )

/**
 * The primary states use the green 60, 70, 80 ladder, the same three shades as primaryActive,
 * primaryAccent and primaryActiveAlt in themeButtonColors.
 */
private val buttonJoinColors =
    ButtonJoinColors(
        primaryDefault = green60,
        primaryHover = green70,
        primarySelected = green80,
        primaryDisable = blackAlpha20,
        snackbarContentDefault = whiteAlpha95,
        snackbarContentHover = whiteAlpha95,
        snackbarContentSelected = whiteAlpha95,
        snackbarContentDisable = blackAlpha40,
        snackbarBorderDefault = green60,
        outlineContentDefault = blackAlpha00,
        outlineContentHover = green70,
        outlineContentSelected = green80,
        outlineContentDisable = blackAlpha00,
        outlineBorderDefault = green70,
        outlineBorderHover = whiteAlpha95,
        outlineBorderSelected = whiteAlpha95,
        outlineBorderDisable = blackAlpha40,
        softBackgroundDefault = green70,
        softBackgroundHover = green70,
        softBackgroundSelected = green80,
        softBackgroundDisable = blackAlpha20
    )

/**
 * Holds the same value as buttonPrimaryColors for every entry it shares with it; it has no
 * disabled state.
 */
private val buttonCounterColors =
    ButtonCounterColors(
        backgroundDefault = blackAlpha95,
        backgroundHover = blackAlpha80,
        backgroundSelected = blackAlpha70,
        contentDefault = whiteAlpha95,
        contentHover = whiteAlpha95,
        contentSelected = whiteAlpha95,
        border = blackAlpha95
    )

private val buttonDialpadColors =
    ButtonDialpadColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        backgroundDisable = blackAlpha00,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        contentDisable = blackAlpha40,
        borderDefault = blackAlpha60,
        borderHover = blackAlpha60,
        borderSelected = blackAlpha60,
        borderDisable = blackAlpha40,
        accentDefault = blackAlpha00,
        primaryDefault = blackAlpha00,
        primaryHover = blackAlpha95,
        primaryAccent = blackAlpha60
    )

private val buttonHyperlinkColors =
    ButtonHyperlinkColors(
        inlineContentDefault = blackAlpha00,
        inlineContentHover = blue70,
        inlineContentSelected = blue90,
        inlineBackgroundDefault = blue90,
        snackbarContentDefault = blue70,
        snackbarContentDisable = blackAlpha40,
        snackbarBorderError = blackAlpha00,
        snackbarIconError = blue70
    )

/**
 * The white fill steps to gray10 on hover and gray20 on selection, as in buttonOverlayColors.
 */
private val buttonLayoutColors =
    ButtonLayoutColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = gray10,
        backgroundSelected = gray20,
        backgroundDisable = whiteAlpha100,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha40,
        contentSelected = blackAlpha30,
        contentDisable = blackAlpha20
    )

private val buttonOverlayColors =
    ButtonOverlayColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = gray10,
        backgroundSelected = gray20,
        backgroundDisable = blackAlpha00,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        contentDisable = blackAlpha40,
        borderDefault = blackAlpha30,
        borderHover = blackAlpha30,
        borderSelected = blackAlpha30,
        borderDisable = blackAlpha20
    )

/**
 * The background steps are those of buttonSecondaryColors. The only coloured entry is contentHover
 * (blue70).
 */
private val buttonGhostColors =
    ButtonGhostColors(
        backgroundDefault = blackAlpha00,
        backgroundHover = blackAlpha07,
        backgroundSelected = blackAlpha20,
        backgroundDisable = blackAlpha00,
        contentDefault = blackAlpha95,
        contentHover = blue70,
        contentSelected = blackAlpha95,
        contentActive = blackAlpha95,
        contentDisable = blackAlpha40,
        borderDefault = blackAlpha00,
        borderDisable = blackAlpha20
    )

/**
 * Hover and selected backgrounds use the same blackAlpha04 and blackAlpha11 pair as list items.
 * Default and disabled backgrounds are whiteAlpha100.
 */
private val codeInputColors =
    CodeInputColors(
        backgroundDefault = whiteAlpha100,
        backgroundHover = blackAlpha04,
        backgroundSelected = blackAlpha11,
        backgroundDisable = whiteAlpha100,
        backgroundError = blackAlpha11,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        contentDisable = blackAlpha95,
        contentError = blackAlpha95,
        borderDefault = blackAlpha50,
        borderHover = blackAlpha50,
        borderDisable = blackAlpha90,
        borderError = blue60,
        outlineBackground = whiteAlpha00,
        outlineBorderDefault = red10,
        outlineBorderHover = blackAlpha04,
        outlineBorderSelected = blackAlpha04,
        outlineBorderDisable = blackAlpha95,
        outlineBorderError = blackAlpha95,
        outlineContentDefault = blackAlpha95,
        outlineContentHover = red70,
        outlineContentSelected = red70,
        outlineContentDisable = red70
    )

/**
 * The live, connecting and muted states read green70, yellow70 and red70. These are the same
 * shades as successContentPrimary, warningContentPrimary and errorTextPrimary in themeTextColors.
 */
private val labelColors =
    LabelColors(
        backgroundDefault = blackAlpha95,
        contentDefault = blackAlpha40,
        contentHover = blackAlpha60,
        contentSelected = blackAlpha40,
        contentLive = green70,
        contentConnecting = yellow70,
        contentMuted = red70
    )

/**
 * Rows have no fill at rest or when disabled (whiteAlpha00). Hover and selected read blackAlpha04
 * and blackAlpha11, the same pair as secondary and tertiary in themeBackgroundColors. Every
 * disabled entry reads blackAlpha40.
 */
private val listItemColors =
    ListItemColors(
        backgroundDefault = whiteAlpha00,
        backgroundHover = blackAlpha04,
        backgroundSelected = blackAlpha11,
        backgroundDisable = whiteAlpha00,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        contentDisable = blackAlpha40,
        avatarBorderDefault = blackAlpha60,
        avatarBorderHover = blackAlpha60,
        avatarBorderSelected = blackAlpha60,
        avatarBorderDisable = blackAlpha40,
        stateBorderDefault = blue60,
        stateBorderHover = blue60,
        stateBorderSelected = blue60,
        stateBorderDisable = blackAlpha40,
        indentationBorderDefault = blackAlpha95,
        indentationBorderHover = blackAlpha95,
        indentationBorderSelected = blackAlpha95,
        indentationBorderDisable = blackAlpha40,
        unreadContentDefault = blackAlpha40,
        unreadContentHover = blackAlpha40,
        unreadContentSelected = blackAlpha40,
        unreadContentDisable = blackAlpha40
    )

private val popoverColors =
    PopoverColors(
        backgroundDefault = whiteAlpha100
    )

private val reactionColors =
    ReactionColors(
        backgroundDefault = blackAlpha11,
        backgroundHover = blackAlpha20,
        backgroundSelected = blackAlpha30,
        contentDefault = blackAlpha95,
        borderHover = blue70,
        borderSelected = blackAlpha20,
    )

private val searchColors =
    SearchColors(
        backgroundSelected = blackAlpha60,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentDisable = blackAlpha40,
        contentError = blackAlpha50,
        contentNumeric = blackAlpha90,
        borderDefault = blackAlpha11,
        borderHover = blackAlpha11,
        errorBackground = blackAlpha30,
    )

/**
 * The two borders match tertiary (blackAlpha40) and quaternary (blackAlpha20) in
 * themeOutlineColors.
 */
private val separatorColors =
    SeparatorColors(
        borderDefault = blackAlpha40,
        borderLight = blackAlpha20
    )

private val spinnerColors =
    SpinnerColors(
        backgroundDefault = blackAlpha90,
        elementInactive = blackAlpha20,
        elementActive = blue60,
        contentDefault = blackAlpha20
    )

private val tabColors =
    TabColors(
        backgroundDefault = blackAlpha20,
        backgroundHover = blackAlpha30,
        backgroundSelected = blackAlpha20,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha95,
        indicator = blackAlpha00,
        tabBorderSelected = blackAlpha07,
        tabBackgroundDefault = blackAlpha20,
        tabBackgroundHover = blackAlpha60,
        tabBackgroundSelected = blackAlpha95,
        tabAccent = blackAlpha95,
        tabContentDefault = blackAlpha40
    )

/**
 * fabBorder is one of two uses of solidIndigoLightPrimary; the other is in
 * themeGroupedBackgroundColors.
 */
private val bottomNavigationColors =
    BottomNavigationColors(
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentSelected = blackAlpha60,
        contentDisable = blackAlpha60,
        fabContent = whiteAlpha95,
        fabSelected = whiteAlpha70,
        fabBorder = solidIndigoLightPrimary,
        snackbarContent = blue60
    )

private val checkboxColors =
    CheckboxColors(
        backgroundDefault = blue60,
        backgroundDisable = blue20,
        borderSelected = whiteAlpha95,
        borderUnselected = whiteAlpha95,
        borderDisable = blackAlpha20,
        borderError = blackAlpha11
    )

private val dialogColors =
    DialogColors(
        backgroundDefault = whiteAlpha100,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha60,
        contentSelected = blue70,
        contentDisable = blackAlpha40
    )

private val fabMenuColors =
    FabMenuColors(
        contentDefault = blackAlpha95,
        contentSelected = whiteAlpha95,
        backgroundSelected = blackAlpha95,
        backgroundHover = blackAlpha95
    )

private val radioButtonColors =
    RadioButtonColors(
        backgroundDefault = blue60,
        backgroundDisable = blue05,
        backgroundError = blackAlpha20,
        borderError = blackAlpha11
    )

private val sliderColors =
    SliderColors(
        contentLeftDefault = blue60,
        contentLeftDisable = blackAlpha30,
        contentLeftError = blackAlpha95,
        contentRightDefault = blue60,
        contentUnselected = blackAlpha20,
        contentTextDefault = whiteAlpha95,
        contentRightDisable = blackAlpha20,
        contentRightError = blackAlpha30,
        trackActive = blackAlpha95
    )

private val switchColors =
    SwitchColors(
        backgroundToggleOff = blue60,
        backgroundDisable = blackAlpha20,
        backgroundError = blue70,
        contentToggleOff = blackAlpha30,
        contentDisable = blue20,
        contentError = blackAlpha40,
        borderOff = blackAlpha11,
        borderOn = blackAlpha11
    )

/**
 * hover, selected and borderSelected read transparent, an import distinct from whiteAlpha00 and
 * blackAlpha00. borderError and counterContentError are red70, the same as errorTextPrimary in
 * themeTextColors.
 */
private val textInputColors =
    TextInputColors(
        backgroundDefault = blackAlpha60,
        backgroundHover = transparent,
        backgroundSelected = transparent,
        backgroundCounter = blackAlpha11,
        contentDefault = blackAlpha95,
        contentHover = blackAlpha95,
        contentLabel = blackAlpha40,
        contentTitle = blackAlpha50,
        contentTitleError = blue60,
        placeholderHorizontal = blackAlpha11,
        placeholderVertical = blackAlpha70,
        contentErrorMessage = blue70,
        contentDisable = blackAlpha40,
        borderDefault = blackAlpha60,
        borderHover = blackAlpha60,
        borderSelected = transparent,
        borderActive = blackAlpha95,
        borderError = red70,
        counterContentDefault = blackAlpha70,
        counterContentError = red70
    )

/**
 * The accent background pairs follow one rule: the plain entry reads the 70 shade and the Two
 * entry reads the 90 shade of the same hue. For example, collaboration is cobalt70 and cobalt90,
 * and presence is cyan70 and cyan90. Success and warning content read 70 for Primary and 90 for
 * both Accent entries (green70, green90, green90). primary is blackAlpha95, the contentDefault
 * value used by most component groups.
 */
private val themeTextColors =
    ThemeTextColors(
        primaryOnBlue = whiteAlpha100,
        primary = blackAlpha95,
        primaryOnRed = whiteAlpha95,
        secondary = blackAlpha40,
        tertiary = blackAlpha60,
        disablePrimary = blackAlpha50,
        errorTextPrimary = red70,
        errorContentPrimary = red90,
        errorContentAccent = red90,
        successContentPrimary = green70,
        successContentAccent = green90,
        successContentAccentTwo = green90,
        warningContentPrimary = yellow70,
        warningContentAccent = yellow90,
        warningContentAccentTwo = yellow90,
        accentContentPrimary = blue20,
        accentContentPrimaryTwo = blue70,
        accentContentAccent = blue90,
        accentContentAccentTwo = blue90,
        disablePrimaryTwo = blackAlpha60,
        focusBorderPrimary = blackAlpha95,
        accentBackgroundCollaborationPrimary = cobalt70,
        accentBackgroundCollaborationPrimaryTwo = cobalt90,
        accentBackgroundPresencePrimary = cyan70,
        accentBackgroundPresencePrimaryTwo = cyan90,
        accentBackgroundPresenceAccent = mint70,
        accentBackgroundPresenceAccentTwo = mint90,
        accentBackgroundCalendarPrimary = lime70,
        accentBackgroundCalendarPrimaryTwo = lime90,
        accentBackgroundContactContentPrimary = gold70,
        accentBackgroundContactContentPrimaryTwo = gold90,
        accentBackgroundContactContentAccent = orange70,
        accentBackgroundContactContentAccentTwo = orange90,
        accentBackgroundString = pink70,
        accentBackgroundStringTwo = pink90,
        accentBackgroundTask = purple70,
        accentBackgroundTaskTwo = purple90,
        accentBackgroundHybridUWP = violet70,
        accentBackgroundHybridUWPTwo = violet90,
        accentBackgroundObjectReference = slate70,
        accentBackgroundObjectReferenceTwo = slate90
    )

/**
 * Each accent hue keeps a fixed ladder here: the Primary entry uses the 10 shade, Quaternary the
 * 20 shade and Secondary the 30 shade. For example, collaboration reads cobalt10, cobalt20 and
 * cobalt30, and calendar reads lime10, lime20 and lime30. Status entries use a shorter ladder,
 * with Tertiary and Quaternary at 10 and the next entry at 20 (green10, green10, green20).
 * elevation0, elevation1 and inverse all use whiteAlpha100. The gradation entries repeat
 * themeGradationColors and must change with it.
 */
private val themeBackgroundColors =
    ThemeBackgroundColors(
        primary = whiteAlpha00,
        secondary = blackAlpha04,
        tertiary = blackAlpha11,
        quaternary = blackAlpha11,
        elevation0 = whiteAlpha100,
        errorPrimary = gray10,
        errorSecondary = gray05,
        inverse = whiteAlpha100,
        accentPrimary = blackAlpha11,
        accentSecondary = blackAlpha20,
        accentTertiary = blackAlpha30,
        activateEmphasis = blue60,
        gradationPrimaryZero = gradationIndigoLightPrimary0,
        gradationPrimaryOne = gradationIndigoLightPrimary1,
        gradationSecondaryZero = gradationIndigoLightSecondary0,
        gradationSecondaryOne = gradationIndigoLightSecondary1,
        disablePrimary = gray05,
        disableSecondary = gray05,
        disableTertiary = gray20,
        successTertiary = green10,
        successQuaternary = green10,
        successSecondary = green20,
        warningTertiary = yellow10,
        warningQuaternary = yellow10,
        warningSecondary = yellow20,
        errorTertiary = red10,
        errorQuaternary = red10,
        errorAccentPrimary = red20,
        accentTertiaryTwo = blue10,
        accentQuaternaryTwo = blue10,
        accentAccentPrimarytwo = blue20,
        accentAccentTertier = orange20,
        accentAccentSecondary = yellow10,
        accentAccentTertierTwo = yellow20,
        accentPrimaryCollaboration = cobalt10,
        accentQuaternaryCollaboration = cobalt20,
        accentSecondaryCollaboration = cobalt30,
        accentPrimaryCalendar = lime10,
        accentQuaternaryCalendar = lime20,
        accentSecondaryCalendar = lime30,
        accentPrimaryPresence = mint10,
        accentQuaternaryPresence = mint20,
        accentSecondaryPresence = mint30,
        accentPrimaryUnknown = slate10,
        accentQuaternaryUnknown = slate20,
        accentSecondaryUnknown = slate30,
        accentPrimaryHybridUWP = violet10,
        accentQuaternaryHybridUWP = violet20,
        accentSecondaryHybridUWP = violet30,
        accentPrimaryString = pink10,
        accentQuaternaryString = pink20,
        accentSecondaryString = pink30,
        accentPrimaryTask = purple10,
        accentQuaternaryTask = purple20,
        accentSecondaryTask = purple30,
        accentPrimaryContentContact = orange10,
        accentQuaternaryContent = orange20,
        accentSecondaryContent = orange30,
        accentPrimaryContactContent = gold10,
        accentQuaternaryContentContact = gold20,
        accentSecondaryContactContent = gold30,
        elevation1 = whiteAlpha100
    )

private val themeOverlayColors =
    ThemeOverlayColors(
        primary = blackAlpha90,
        secondary = blackAlpha40
    )

/**
 * The fill entries repeat the button groups step for step. fillPrimary, fillPrimaryAlt,
 * fillSelected and fillDisable are blackAlpha95, 80, 70 and 20, as in buttonPrimaryColors.
 * fillSecondary, fillSecondaryAlt and fillSelectedAlt are blackAlpha00, 07 and 20, as in
 * buttonSecondaryColors. contentAltOne and contentAltTwo are the gray10 and gray20 used on hover
 * and selection by the layout and overlay buttons. Each coloured hue follows a 60, 70, 80 ladder
 * across Active, Accent and ActiveAlt: green, red and blue alike.
 */
private val themeButtonColors =
    ThemeButtonColors(
        fillPrimary = blackAlpha95,
        fillPrimaryAlt = blackAlpha80,
        fillSelected = blackAlpha70,
        fillDisable = blackAlpha20,
        fillSecondary = blackAlpha00,
        fillSecondaryAlt = blackAlpha07,
        fillSelectedAlt = blackAlpha20,
        fillDisableAlt = blackAlpha20,
        strokeSecondary = blackAlpha30,
        strokeDisable = blackAlpha40,
        contentDefault = whiteAlpha100,
        contentAltOne = gray10,
        contentAltTwo = gray20,
        primaryActive = green60,
        primaryAccent = green70,
        primaryActiveAlt = green80,
        errorActive = red60,
        errorAccent = red70,
        errorActiveAlt = red80,
        accentActive = blue60,
        accentDefault = blue70,
        accentActiveAlt = blue80
    )

/**
 * From accentPrimaryAccent onward, every per-hue entry reads the 40 shade of its hue. tertiary and
 * quaternary match separatorColors.borderDefault and borderLight.
 */
private val themeOutlineColors =
    ThemeOutlineColors(
        tertiary = blackAlpha40,
        defaultAccent = blue60,
        quaternaryTwo = blackAlpha20,
        defaultContentPrimary = blackAlpha50,
        primary = blackAlpha90,
        primaryAccent = blackAlpha30,
        defaultErrorPrimary = green70,
        defaultErrorAccent = red70,
        quaternary = blackAlpha20,
        accentTertiary = cobalt70,
        errorPrimaryAccent = cyan40,
        accentPrimary = green50,
        accentSecondary = green50,
        accentSelectedTertiary = orange50,
        defaultContentSecondaryAccent = gray50,
        accentPrimaryAccent = cobalt40,
        accentQuaternaryAccent = lime40,
        accentSecondaryAccent = mint40,
        accentTertiaryAccent = slate40,
        accentPrimaryCollaboration = violet40,
        accentSecondaryCollaboration = pink40,
        accentTertiaryCollaboration = purple40,
        errorAccentPrimary = orange40,
        errorAccentSecondary = gold40
    )

/**
 * The three accent entries follow the blue 60, 70, 80 ladder, matching accentActive, accentDefault
 * and accentActiveAlt in themeButtonColors. The neutral fills step blackAlpha20, 30, 40 for
 * primary, secondary and tertiary.
 */
private val themeControlColors =
    ThemeControlColors(
        accentPrimary = blue60,
        accentSecondary = blue70,
        accentTertiary = blue80,
        whitePureLight = whiteAlpha95,
        quaternaryTwo = blue20,
        primary = blackAlpha20,
        secondary = blackAlpha30,
        tertiary = blackAlpha40,
        primaryFocus = blackAlpha11,
        accentSelectedAlt = orange60,
        mainStageBase = gray60,
        backgroundOffline = whiteAlpha95
    )

/**
 * Each presence state uses the 60 shade of its hue. The first eight backgrounds of avatarColors
 * use exactly these four shades, so they stay on the old shade unless they are changed with this
 * group.
 */
private val themePresenceColors =
    ThemePresenceColors(
        primaryAway = orange60,
        primaryDnd = red60,
        primaryActive = green60,
        primaryOffline = gray60
    )

private val themeWhiteboardColors =
    ThemeWhiteboardColors(
        yellow = yellow30,
        red = red40,
        green = purple40,
        blue = cyan40,
        magenta = mint40
    )

/**
 * Each hue entry reads the 70 shade of the hue it is named after. imageFallbackBase is
 * blackAlpha50, the same value as content03 in avatarColors.
 */
private val themeAvatarColors =
    ThemeAvatarColors(
        imageFallbackBase = blackAlpha50,
        cobalt = cobalt70,
        cyan = cyan70,
        gold = gold70,
        lime = lime70,
        mint = mint70,
        orange = orange70,
        pink = pink70,
        purple = purple70,
        slate = slate70,
        violet = violet70
    )

/**
 * The Default thumb entries rise one step with each background level: blackAlpha20 on elevation0,
 * 30 on tertiary, 40 on secondary and 60 on primary.
 */
private val themeScrollbarColors =
    ThemeScrollbarColors(
        accentElevation0Default = blackAlpha20,
        accentTertiaryDefault = blackAlpha30,
        accentSecondaryDefault = blackAlpha40,
        accentPrimaryDefault = blackAlpha60,
        accentPrimaryHover = blackAlpha60,
        backgroundPrimarySelected = blackAlpha11,
        backgroundPrimaryHover = blackAlpha20,
        focusBorderPrimaryDefault = blackAlpha00,
        actionHoverFillQuaternaryHover = blackAlpha11
    )

/**
 * Both tints are blue60. So are themeBackgroundColors.activateEmphasis,
 * badgeColors.backgroundAccent, spinnerColors.elementActive and the default accent fill of the
 * checkbox, radio button and slider groups; keep them equal when retinting.
 */
private val themeGlobalTintColors =
    ThemeGlobalTintColors(
        activateEmphasis = blue60,
        accentContentPrimary = blue60
    )

/**
 * These entries and bottomNavigationColors.fabBorder are the only uses of the solidIndigoLight
 * shades. Together with the gradationIndigoLight imports, they are the only indigo-named values in
 * this file.
 */
private val themeGroupedBackgroundColors =
    ThemeGroupedBackgroundColors(
        errorPrimary = gray05,
        errorTertiary = gray20,
        accentPrimaryContentContact = solidIndigoLightPrimary,
        accentSecondaryContactContent = solidIndigoLightSecondary
    )

/**
 * These four entries must match the gradation entries in themeBackgroundColors, which read the
 * same four gradationIndigoLight imports. Changing one set without the other leaves the two groups
 * describing the same gradient differently.
 */
private val themeGradationColors =
    ThemeGradationColors(
        gradationPrimaryZero = gradationIndigoLightPrimary0,
        gradationPrimaryOne = gradationIndigoLightPrimary1,
        gradationSecondaryZero = gradationIndigoLightSecondary0,
        gradationSecondaryOne = gradationIndigoLightSecondary1,
    )

private val themeIndicatorsColors =
    ThemeIndicatorsColors(
        accentPrimary = orange60,
        accentSecondary = red60,
        errorPrimary = green60,
        errorSecondary = gray60,
        errorTertiary = yellow60,
        errorQuaternary = blue60
    )

/**
 * This is the only public value in the file; every group above is private and reachable only
 * through it. Top-level properties in one file are initialized in the order they are written, so
 * this declaration must stay below every group it reads, or WebexColors would receive a group that
 * has not been initialized yet. Every argument is passed by name, so reordering the lines inside
 * the call changes nothing, and Kotlin rejects a name given twice. Each group is built once, so
 * every reader of this palette gets the same group instances.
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
