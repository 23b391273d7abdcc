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

val WebexLightColorPalette = WebexColors(
    avatar = AvatarColors(
        styleBackgroundProminent = green60,
        styleBackgroundSubtle = orange60,
        styleBackgroundDarken = orange60,
        styleContentProminent = red60,
        styleContentSubtle = red60,
        styleContentDarken = gray60,
        styleGhostStroke = gray60,
        styleGhostFill = gray60,
        styleOverlayContent = whiteAlpha100,
        styleOverlayBackend = whiteAlpha100,
        styleUserBackend = blackAlpha50,
        userColorGold = gold70,
        userColorOrange = orange70,
        userColorLime = lime70,
        userColorMint = mint70,
        userColorCyan = cyan70,
        userColorCobalt = cobalt70,
        userColorSlate = slate70,
        userColorViolet = violet70,
        userColorPurple = purple70,
        userColorPink = pink70,
        userColorYellow = yellow70,
    ),
    badge = BadgeColors(
        backgroundColor = blue60,
        textColor = whiteAlpha100
    ),
    banner = BannerColors(
        backgroundColorInfo = blue70,
        textColorInfo = blue10,
        backgroundColorSuccess = green70,
        textColorSuccess = green10,
        backgroundColorWarning = red70,
        textColorWarning = red10,
        backgroundColorCaution = yellow70,
        textColorCaution = yellow10,
        iconColorInfo = blackAlpha95,
        iconBackgroundColorInfo = blackAlpha11,
        iconColorWarning = blackAlpha95,
        iconBackgroundColorWarning = gray10
    ),
    buttonPrimary = ButtonPrimaryColors(
        backgroundColor = blackAlpha95,
        borderColor = blackAlpha80,
        backgroundColorHover = blackAlpha70,
        backgroundColorActive = blackAlpha20,
        textColor = whiteAlpha95,
        textColorHover = whiteAlpha95,
        textColorActive = whiteAlpha95,
        backgroundColorDisabled = blackAlpha40,
        textColorDisabled = blackAlpha95
    ),
    buttonSecondary = ButtonSecondaryColors(
        backgroundColor = blackAlpha00,
        backgroundColorHover = blackAlpha07,
        backgroundColorActive = blackAlpha20,
        backgroundColorDisabled = blackAlpha00,
        textColor = blackAlpha95,
        textColorHover = blackAlpha95,
        textColorActive = blackAlpha95,
        textColorDisabled = blackAlpha40,
        borderColor = blackAlpha30,
        borderColorHover = blackAlpha30,
        borderColorActive = blackAlpha30,
        borderColorDisabled = blackAlpha20
    ),
    buttonCancel = ButtonCancelColors(
        backgroundColorPrimary = blackAlpha00,
        backgroundColorHoverPrimary = blackAlpha07,
        backgroundColorActivePrimary = blackAlpha20,
        backgroundColorDisabledPrimary = blackAlpha20,
        textColorPrimary = red70,
        textColorHoverPrimary = red70,
        textColorActivePrimary = red70,
        textColorDisabledPrimary = blackAlpha40,
        borderColorPrimary = red60,
        borderColorHoverPrimary = red70,
        borderColorActivePrimary = red80,
        borderColorDisabledPrimary = blackAlpha20,
        backgroundColorSecondary = whiteAlpha100,
        backgroundColorHoverSecondary = whiteAlpha100,
        backgroundColorActiveSecondary = whiteAlpha100,
        backgroundColorDisabledSecondary = blackAlpha40,
        textColorSecondary = red60,
        textColorHoverSecondary = blackAlpha00,
        textColorActiveSecondary = red70,
        textColorDisabledSecondary = red80,
        borderColorSecondary = blackAlpha00,
        borderColorHoverSecondary = red70,
        borderColorActiveSecondary = whiteAlpha100,
        borderColorDisabledSecondary = whiteAlpha100,
        backgroundColorTertiary = blackAlpha40,
        backgroundColorHoverTertiary = red70,
        backgroundColorActiveTertiary = red70,
        backgroundColorDisabledTertiary = red80,
        borderColorTertiary = blackAlpha20
    ),
    buttonMessage = ButtonMessageColors(
        backgroundColorPrimary = blackAlpha00,
        backgroundColorHoverPrimary = blackAlpha07,
        backgroundColorActivePrimary = blackAlpha20,
        backgroundColorDisabledPrimary = blackAlpha20,
        textColorPrimary = blue70,
        textColorHoverPrimary = blue70,
        textColorActivePrimary = blue70,
        textColorDisabledPrimary = blackAlpha40,
        borderColorPrimary = blue60,
        borderColorHoverPrimary = blue70,
        borderColorActivePrimary = blue80,
        borderColorDisabledPrimary = blackAlpha20,
        backgroundColorSecondary = whiteAlpha100,
        backgroundColorHoverSecondary = whiteAlpha100,
        backgroundColorActiveSecondary = whiteAlpha100,
        backgroundColorDisabledSecondary = blackAlpha40,
        textColorSecondary = blue60
    ),
    buttonJoin = ButtonJoinColors(
        backgroundColorPrimary = green60,
        backgroundColorHoverPrimary = green70,
        backgroundColorActivePrimary = green80,
        backgroundColorDisabledPrimary = blackAlpha20,
        textColorPrimary = whiteAlpha100,
        textColorHoverPrimary = whiteAlpha100,
        textColorActivePrimary = whiteAlpha100,
        textColorDisabledPrimary = blackAlpha40,
        borderColorPrimary = green60,
        backgroundColorSecondary = blackAlpha00,
        backgroundColorHoverSecondary = green70,
        backgroundColorActiveSecondary = green80,
        backgroundColorDisabledSecondary = blackAlpha00,
        textColorSecondary = green70,
        textColorHoverSecondary = whiteAlpha100,
        textColorActiveSecondary = whiteAlpha100,
        textColorDisabledSecondary = blackAlpha40,
        borderColorSecondary = green70,
        borderColorHoverSecondary = green70,
        borderColorActiveSecondary = green80,
        borderColorDisabledSecondary = blackAlpha20
    ),
    buttonCounter = ButtonCounterColors(
        backgroundColorHidden = blackAlpha95,
        backgroundColorMin = blackAlpha80,
        backgroundColorMax = blackAlpha70,
        backgroundColorSelected = whiteAlpha95,
        textColorAttention = whiteAlpha95,
        textColorDisabled = whiteAlpha95,
        textColorInteracted = blackAlpha95,
    ),
    buttonDialpad = ButtonDialpadColors(
        backgroundColorPrimary = blackAlpha00,
        backgroundColorHoverPrimary = blackAlpha07,
        backgroundColorActivePrimary = blackAlpha20,
        backgroundColorDisabledPrimary = blackAlpha00,
        textColorPrimary = blackAlpha95,
        textColorHoverPrimary = blackAlpha95,
        textColorActivePrimary = blackAlpha95,
        textColorDisabledPrimary = blackAlpha40,
        borderColorPrimary = blackAlpha60,
        borderColorHoverPrimary = blackAlpha60,
        borderColorActivePrimary = blackAlpha60,
        borderColorDisabledPrimary = blackAlpha40,
        backgroundColorSecondary = blackAlpha00,
        backgroundColorHoverSecondary = blackAlpha00,
        backgroundColorActiveSecondary = blackAlpha95,
        backgroundColorDisabledSecondary = blackAlpha60,
    ),
    buttonHyperlink = ButtonHyperlinkColors(
        backgroundColorPrimary = blackAlpha00,
        backgroundColorHoverPrimary = blue70,
        backgroundColorActivePrimary = blue90,
        backgroundColorDisabledPrimary = blue90,
        textColorPrimary = blue70,
        textColorHoverPrimary = blackAlpha40,
        textColorActivePrimary = blackAlpha00,
        textColorDisabledPrimary = blue70,
    ),
    buttonLayout = ButtonLayoutColors(
        containerSurface = whiteAlpha100,
        containerOutline = gray10,
        containerHover = blackAlpha30,
        containerActive = whiteAlpha100,
        containerBorder = blackAlpha95,
        textColorDefault = blackAlpha40,
        textColorSubtle = blackAlpha30,
        dotColor = blackAlpha20
    ),
    buttonOverlay = ButtonOverlayColors(
        containerSurface = whiteAlpha100,
        containerOutline = gray10,
        containerHover = gray20,
        containerActive = blackAlpha00,
        containerBorder = blackAlpha95,
        textColorDefault = blackAlpha95,
        textColorHover = blackAlpha95,
        textColorSubtle = blackAlpha40,
        dotColor = blackAlpha20,
        dotColorHover = blackAlpha20,
        dotColorActive = blackAlpha20,
        dotColorDisabled = blackAlpha20
    ),
    buttonGhost = ButtonGhostColors(
        backgroundColorPrimary = blackAlpha00,
        backgroundColorHoverPrimary = blackAlpha07,
        backgroundColorActivePrimary = blackAlpha20,
        backgroundColorDisabledPrimary = blackAlpha00,
        textColorPrimary = blackAlpha95,
        textColorHoverPrimary = blue70,
        textColorActivePrimary = blackAlpha95,
        textColorDisabledPrimary = blackAlpha95,
        textColorSelected = blackAlpha40,
        textColorSelectedHover = blackAlpha00,
        textColorSelectedActive = blackAlpha20
    ),
    codeInput = CodeInputColors(
        backgroundColor = whiteAlpha100,
        borderColor = blackAlpha04,
        borderColorOutline = blackAlpha11,
        textColor = whiteAlpha100,
        textColorHover = blackAlpha11,
        textColorActive = blackAlpha95,
        textColorDisabled = blackAlpha95,
        textColorOutline = blackAlpha95,
        textColorOutlineHover = blackAlpha95,
        textColorOutlineFocused = blackAlpha95,
        textColorOutlineActive = blackAlpha50,
        textColorOutlineDisabled = blackAlpha50,
        textOutlineShadow = blackAlpha90,
        caretColor = blue60,
        toggleButtonShow = whiteAlpha00,
        toggleButtonHide = red10,
        backgroundColorHover = blackAlpha04,
        backgroundColorActive = blackAlpha04,
        backgroundColorDisabled = blackAlpha95,
        backgroundColorIsHidden = blackAlpha95,
        backgroundColorOutline = blackAlpha95,
        backgroundColorOutlineHover = red70,
        backgroundColorOutlineActive = red70,
        backgroundColorOutlineDisabled = red70
    ),
    label = LabelColors(
        attentionTextColor = blackAlpha95,
        attentionOutlineColor = blackAlpha40,
        textColor = blackAlpha60,
        textOutlineColor = blackAlpha40,
        successTextColor = green70,
        warningTextColor = yellow70,
        errorTextColor = red70

    ),
    listItem = ListItemColors(
        backgroundColor = whiteAlpha00,
        backgroundColorHover = blackAlpha04,
        backgroundColorActive = blackAlpha11,
        backgroundColorInDangerHover = whiteAlpha00,
        textColorPrimary = blackAlpha95,
        textColorHover = blackAlpha95,
        textColorActive = blackAlpha95,
        textColorDisabled = blackAlpha40,
        textColorSubtle = blackAlpha60,
        textColorSubtleHover = blackAlpha60,
        textColorSubtleActive = blackAlpha60,
        textColorSubtleDisabled = blackAlpha40,
        textColorAction = blue60,
        textColorActionHover = blue60,
        textColorActionActive = blue60,
        textColorActionDisabled = blackAlpha40,
        dotColorActivePrimary = blackAlpha95,
        dotColorActiveSubtle = blackAlpha95,
        dotColorActiveAction = blackAlpha95,
        containerShadow = blackAlpha40,
        textColorDanger = blackAlpha40,
        dotColorDanger = blackAlpha40,
        textColorActionDanger = blackAlpha40,
        dotColorActionDanger = blackAlpha40,
    ),
    popover = PopoverColors(
        backgroundColor = whiteAlpha100
    ),
    reaction = ReactionColors(
        borderColor = blackAlpha11,
        borderColorHover = blackAlpha20,
        borderColorActive = blackAlpha30,
        textColorInteracted = blackAlpha95,
        textColorInDanger = blue70,
        backgroundColorHover = blackAlpha20,
    ),
    search = SearchColors(
        backgroundColor = blackAlpha60,
        backgroundColorInteracted = blackAlpha95,
        backgroundColorPressed = blackAlpha95,
        borderColorInteracted = blackAlpha40,
        borderColorNeutralPressed = blackAlpha50,
        borderColorNeutral = blackAlpha90,
        borderColorPressed = blackAlpha11,
        borderColorOutline = blackAlpha11,
        borderColorOutlineOutLineInteracted = blackAlpha30,
    ),
    separator = SeparatorColors(
        color = blackAlpha40,
        heavyColor = blackAlpha20,
    ),
    spinner = SpinnerColors(
        backgroundColor = blackAlpha90,
        borderColor = blackAlpha50,
        borderColorHighlight = blue60,
        spinnerColor = blackAlpha50
    ),
    tab = TabColors(
        borderColor = blackAlpha20,
        borderColorInteracted = blackAlpha30,
        borderColorInteractedHover = blackAlpha20,
        borderColorInteractedActive = blackAlpha95,
        backgroundColorInteractedHover = blackAlpha95,
        backgroundColorInteractedActive = blackAlpha95,
        backgroundColorDisabled = blackAlpha00,
        backgroundColorHovered = blackAlpha07,
        textColorActiveInteractedSecond = blackAlpha20,
        textColorInteracted = blackAlpha60,
        textColorHovered = blackAlpha95,
        textColorHoveredInteracted = blackAlpha95,
        textColorDisabled = blackAlpha40
    ),
    textInput = TextInputColors(
        backgroundColor = blackAlpha60,
        backgroundColorOutline = transparent,
        backgroundColorDisabled = transparent,
        textColor = blackAlpha11,
        textColorInteracted = blackAlpha95,
        textColorHovered = blackAlpha95,
        textColorPlaceholder = blackAlpha40,
        textColorDisabled = blackAlpha50,
        borderColor = blue60,
        borderColorError = whiteAlpha00,
        iconColor = blackAlpha70,
        iconColorFocused = blue70,
        iconColorHovered = blackAlpha40,
        iconColorDisabled = blackAlpha60,
        iconLineColor = blackAlpha60,
        iconBackgroundColor = transparent,
        iconBackgroundColorHovered = blackAlpha95,
        iconBackgroundColorFocused = red70,
        iconBackgroundColorDisabled = blackAlpha70,
        iconColorError = red70
    ),
    bottomNavigation = BottomNavigationColors(
        backgroundColor = blackAlpha95,
        activeBackgroundColor = blackAlpha95,
        textColor = blackAlpha60,
        dotColor = blackAlpha60,
        activeTextColor = whiteAlpha95,
        activeDotColor = whiteAlpha70,
        avatarActiveColor = whiteAlpha100,
        avatarColor = blue60
    ),
    checkbox = CheckboxColors(
        backgroundColor = blue60,
        selectedBackgroundColor = blue20,
        backgroundColorDisabled = whiteAlpha95,
        selectedBackgroundColorDisabled = whiteAlpha95,
        iconColor = blackAlpha20,
        iconColorDisabled = blackAlpha11
    ),
    dialog = DialogColors(
        backgroundColor = whiteAlpha100,
        contentColor = blackAlpha95,
        descriptionColor = blackAlpha60,
        linkColor = blue70,
        dimScreenBackgroundColor = blackAlpha40
    ),
    fabMenu = FabMenuColors(
        backgroundColor = blackAlpha95,
        fabButtonBackgroundColor = blackAlpha95,
        buttonIconColor = whiteAlpha95,
        buttonIconColorInteracted = blackAlpha95
    ),
    radioButton = RadioButtonColors(
        backgroundColor = blue60,
        selectedBackgroundColor = blue05,
        iconColor = blackAlpha20,
        iconlineColor = blackAlpha11
    ),
    slider = SliderColors(
        trailingIconButtonBackgroundColor = blue60,
        regionColor = blackAlpha11,
        handleColor = blackAlpha95,
        handleTextColor = blue60,
        indicatorIconColor = blackAlpha50,
        indicatorTextColor = whiteAlpha95,
        indicatorTextLabelColor = blackAlpha50,
        armColor = blackAlpha11,
        armIconColor = blackAlpha95,
    ),
    switch = SwitchColors(
        intentActiveColor = blue60,
        intentRedActiveColor = blackAlpha50,
        intentActiveBorderColorInteracted = blue70,
        intentActiveBorderColor = blackAlpha11,
        intentActiveBackgroundColoredInteracted = blue05,
        intentActiveBackgroundColoredHover = blackAlpha20,
        backgroundColor = blackAlpha04,
        backgroundColorHover = blackAlpha04
    ),
    themeTextColors = ThemeTextColors(
        iconPrimary = whiteAlpha100,
        iconTertiary = blackAlpha95,
        iconPressed = whiteAlpha95,
        iconDisabled = blackAlpha40,
        textSecondary = blackAlpha60,
        textTertiary = blackAlpha50,
        textDangerPrimary = red70,
        textDangerPrimaryPressed = red90,
        textDangerPrimaryHover = red90,
        textDangerTertiary = green70,
        textDangerTertiaryPressed = green90,
        textDangerTertiaryHover = green90,
        textWarningPrimary = yellow70,
        textWarningPrimaryPressed = yellow90,
        textWarningPrimaryHover = yellow90,
        textInformativePrimary = blue20,
        textInformativePrimaryPressed = blue70,
        textInformativePrimaryHover = blue90,
        textInformativeTertiary = blue90,
        textDisabled = blackAlpha60,
        textTertiaryDanger = blackAlpha95,
        textCobaltPrimary = cobalt70,
        textCobaltTertiary = cobalt90,
        textCyanPrimary = cyan70,
        textCyanTertiary = cyan90,
        textMintPrimary = mint70,
        textMintTertiary = mint90,
        textLimePrimary = lime70,
        textLimeTertiary = lime90,
        textGoldPrimary = gold70,
        textGoldTertiary = gold90,
        textOrangePrimary = orange70,
        textOrangeTertiary = orange90,
        textPinkPrimary = pink70,
        textPinkTertiary = pink90,
        textPurplePrimary = purple70,
        textPurpleTertiary = purple90,
        textVioletPrimary = violet70,
        textVioletTertiary = violet90,
        textSlatePrimary = slate70,
        textSlateTertiary = slate90,
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        containerTransparent = whiteAlpha00,
        containerCard = blackAlpha04,
        containerBorderTransparent = blackAlpha11,
        containerPageDefault = blackAlpha11,
        containerGroupedForeground = whiteAlpha100,
        containerForegroundPressed = gray05,
        containerForegroundHover = gray10,
        containerForegroundDefault = whiteAlpha100,
        containerBorderForegroundDefault = blackAlpha11,
        containerBorderForegroundHover = blackAlpha20,
        containerBorderForegroundPressed = blackAlpha30,
        containerPrimaryDefault = blue60,
        containerGradationPrimaryDefault1 = gradationWebexLightPrimary0,
        containerGradationPrimaryDefault2 = gradationWebexLightPrimary1,
        containerGradationSecondaryDefault1 = gradationWebexLightSecondary0,
        containerGradationSecondaryDefault2 = gradationWebexLightSecondary1,
        containerForegroundNeutralDefault = gray10,
        containerForegroundNeutralHover = gray10,
        containerForegroundNeutralPressed = gray20,
        containerForegroundGreenDefault = green10,
        containerForegroundGreenHover = green10,
        containerForegroundGreenPressed = green20,
        containerForegroundWarningDefault = yellow10,
        containerForegroundWarningHover = yellow10,
        containerForegroundWarningPressed = yellow20,
        containerForegroundDangerDefault = red10,
        containerForegroundDangerHover = red10,
        containerForegroundDangerPressed = red20,
        containerForegroundInformationDefault = blue10,
        containerForegroundInformationHover = blue10,
        containerForegroundInformationPressed = blue20,
        containerForegroundOrangeHover = orange20,
        containerForegroundYellowDefault = yellow10,
        containerForegroundYellowHover = yellow20,
        containerForegroundCobaltDefault = cobalt10,
        containerForegroundCobaltHover = cobalt20,
        containerForegroundCobaltPressed = cobalt30,
        containerForegroundLimeDefault = lime10,
        containerForegroundLimeHover = lime20,
        containerForegroundLimePressed = lime30,
        containerForegroundMintDefault = mint10,
        containerForegroundMintHover = mint20,
        containerForegroundMintPressed = mint30,
        containerForegroundSlateDefault = slate10,
        containerForegroundSlateHover = slate20,
        containerForegroundSlatePressed = slate30,
        containerForegroundVioletDefault = violet10,
        containerForegroundVioletHover = violet20,
        containerForegroundVioletPressed = violet30,
        containerForegroundPinkDefault = pink10,
        containerForegroundPinkHover = pink20,
        containerForegroundPinkPressed = pink30,
        containerForegroundPurpleDefault = purple10,
        containerForegroundPurpleHover = purple20,
        containerForegroundPurplePressed = purple30,
        containerForegroundOrangeDefault = orange10,
        containerForegroundOrangePressed = orange20,
        containerForegroundOrangeHover2 = orange30,
        containerForegroundGoldDefault = gold10,
        containerForegroundGoldHover = gold20,
        containerForegroundGoldPressed = gold30,
        containerControlDefault = whiteAlpha100

    ),
    themeOverlayColors = ThemeOverlayColors(
        background = blackAlpha90,
        gradations = blackAlpha40,
    ),
    themeButtonColors = ThemeButtonColors(
        textDefault = blackAlpha95,
        textHover = blackAlpha80,
        textPressed = blackAlpha70,
        textDisabled = blackAlpha20,
        textReverse = blackAlpha00,
        textReversePressed = blackAlpha07,
        textReverseHover = blackAlpha20,
        textReverseDisabled = blackAlpha20,
        outline = blackAlpha30,
        outlineHover = blackAlpha40,
        outlineContent = whiteAlpha100,
        neutral = gray10,
        neutralPressed = gray20,
        success = green60,
        successPressed = green70,
        successHover = green80,
        danger = red60,
        dangerPressed = red70,
        dangerHover = red80,
        information = blue60,
        informationPressed = blue70,
        informationHover = blue80,
    ),
    themeOutlineColors = ThemeOutlineColors(
        information = blackAlpha40,
        informationPressed = blue60,
        outline = blackAlpha20,
        outlineHover = blackAlpha50,
        outlinePressed = blackAlpha90,
        outlineWhite = blackAlpha30,
        success = green70,
        danger = red70,
        highlighted = blackAlpha20,
        cobalt = cobalt70,
        cyan = cyan40,
        green = green50,
        orange = green50,
        gray = orange50,
        lime = gray50,
        mint = cobalt40,
        pink = lime40,
        purple = mint40,
        slate = slate40,
        violet = violet40,
        warning = pink40,
        yellow = purple40,
        pinkHover = orange40,
        cobaltHover = gold40
    ),
    themeControlColors = ThemeControlColors(
        dialpadPrimary = blue60,
        dialpadPrimaryPressed = blue70,
        dialpadSecondaryDefault = blue80,
        selected = whiteAlpha95,
        onSurfaceHover = blue20,
        onSurfaceHoverPressed = blackAlpha20,
        onSurfaceHoverOnPress = blackAlpha30,
        surface = blackAlpha40,
        surfaceHover = blackAlpha11,
        scrim = orange60,
        pressedIcon = gray60,
        selectedIcon = whiteAlpha95
    ),
    themePresenceColors = ThemePresenceColors(
        away = yellow40,
        dnd = red60,
        online = green60,
        offline = gray60
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        yellow_logo = yellow30,
        red_logo = red40,
        violet_logo = purple40,
        cyan_logo = cyan40,
        green_logo = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        defaultAvatar = blackAlpha50,
        cobalt = cobalt70,
        cyan = cyan70,
        gold = gold70,
        lime = lime70,
        mint = mint70,
        orange = orange70,
        pink = pink70,
        purple = purple70,
        slate = slate70,
        violet = violet70,
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        scrollbarSliderDefault = blackAlpha20,
        scrollbarSliderHover = blackAlpha30,
        scrollbarSliderPressed = blackAlpha40,
        indicatorDefault = blackAlpha60,
        indicatorLine = blackAlpha60,
        scrollbarBarDefault = blackAlpha11,
        buttonDefault = blackAlpha20,
        buttonHover = blackAlpha00,
        scrollbarContainerDefault = blackAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        globalTintDefault = blue60,
        globalTintHover = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        backgroundDefault = gray05,
        backgroundSecodery = gray20,
        containerGroupDefault = gray05,
        containerCard = whiteAlpha100,
    ),
    themeGradationColors = ThemeGradationColors(
        primary0 = gradationWebexLightPrimary0,
        primary1 = gradationWebexLightPrimary1,
        secondary0 = gradationWebexLightSecondary0,
        secondary1 = gradationWebexLightSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        contentDndDefault = orange60,
        containerDnd = red60,
        containerSyncDefault = green60,
        containerOfflineDefault = gray60,
        containerInactiveDefault = yellow60,
        containerGradationPrimaryDefault1 = blue60
    ),
)
