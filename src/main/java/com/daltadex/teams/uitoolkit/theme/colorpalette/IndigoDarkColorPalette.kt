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

val IndigoDarkColorPalette = WebexColors(
    avatarColors = AvatarColors(
        background = green50,
        backgroundGuest = orange50,
        backgroundGuestRoom = orange50,
        backgroundError = red50,
        backgroundErrorRoom = red50,
        backgroundActive = gray50,
        backgroundActiveRoom = gray50,
        backgroundOffset = gray50,
        contentError = gray100,
        contentMissing = whiteAlpha95,
        border = whiteAlpha30,
        contentTeamAmber = gold70,
        backgroundTeamAmber = orange70,
        contentTeamChartreuse = lime70,
        backgroundTeamChartreuse = mint70,
        contentTeamCharcoal = cyan70,
        backgroundTeamCharcoal = cobalt70,
        contentTeamGray = slate70,
        backgroundTeamGray = violet70,
        contentTeamIndigo = purple70,
        backgroundTeamIndigo = pink70,
        contentTeamMagenta = yellow70
    ),
    badgeColors = BadgeColors(
        badgeBackground = blue60,
        badgeContent = whiteAlpha100
    ),
    bannerColors = BannerColors(
        contentNeutral = blue40,
        backgroundNeutral = blue90,
        contentSuccess = green40,
        backgroundSuccess = green90,
        contentError = red40,
        backgroundError = red90,
        contentWarning = yellow40,
        backgroundWarning = yellow90,
        contentTeam = whiteAlpha95,
        backgroundTeam = whiteAlpha11,
        contentIncomingCall = whiteAlpha95,
        backgroundIncomingCall = gray90,
    ),
    buttonPrimaryColors = ButtonPrimaryColors(
        enabled = whiteAlpha95,
        longPress = whiteAlpha80,
        hover = whiteAlpha70,
        focused = whiteAlpha20,
        focusInset = blackAlpha95,
        focusOutset = blackAlpha95,
        pressed = blackAlpha95,
        disabled = whiteAlpha40,
        error = whiteAlpha95
    ),
    buttonSecondaryColors = ButtonSecondaryColors(
        enabled = whiteAlpha00,
        longPress = whiteAlpha07,
        hover = whiteAlpha20,
        focused = whiteAlpha00,
        focusInset = whiteAlpha95,
        focusOutset = whiteAlpha95,
        pressed = whiteAlpha95,
        disabled = whiteAlpha40,
        errorEnabled = whiteAlpha30,
        errorLongPress = whiteAlpha30,
        errorHover = whiteAlpha30,
        errorDisabled = whiteAlpha20
    ),
    buttonCancelColors = ButtonCancelColors(
        enabledFilled = whiteAlpha00,
        longPressFilled = whiteAlpha07,
        hoverFilled = whiteAlpha20,
        disabledFilled = whiteAlpha20,
        backgroundEnabledFilled = red40,
        backgroundLongPressFilled = red40,
        backgroundHoverFilled = red40,
        backgroundDisabledFilled = whiteAlpha40,
        focusInsetFilled = red60,
        focusOutsetFilled = red70,
        pressedFilled = red80,
        errorEnabledFilled = whiteAlpha20,
        errorContentFilled = whiteAlpha95,
        errorLongPressFilled = whiteAlpha95,
        errorHoverFilled = whiteAlpha95,
        errorDisabledFilled = whiteAlpha40,
        errorFocusInsetFilled = red60,
        enabled = whiteAlpha00,
        longPress = red70,
        hover = red80,
        focused = whiteAlpha00,
        focusInset = red40,
        focusOutset = whiteAlpha95,
        pressed = whiteAlpha95,
        disabled = whiteAlpha40,
        errorEnabled = red40,
        errorLongPress = red70,
        errorFocused = red80,
        errorDisabled = whiteAlpha20
    ),
    buttonMessageColors = ButtonMessageColors(
        enabledFilled = whiteAlpha00,
        longPressFilled = whiteAlpha07,
        hoverFilled = whiteAlpha20,
        disabledFilled = whiteAlpha20,
        backgroundEnabledFilled = blue40,
        backgroundLongPressFilled = blue40,
        backgroundHoverFilled = blue40,
        backgroundDisabledFilled = whiteAlpha40,
        focusInsetFilled = blue60,
        focusOutsetFilled = blue70,
        pressedFilled = blue80,
        errorEnabledFilled = whiteAlpha20,
        errorContentFilled = whiteAlpha95,
        errorLongPressFilled = whiteAlpha95,
        errorHoverFilled = whiteAlpha95,
        errorDisabledFilled = whiteAlpha40,
        errorFocusInsetFilled = blue60
    ),
    buttonJoinColors = ButtonJoinColors(
        enabledFilled = green60,
        longPressFilled = green70,
        hoverFilled = green80,
        disabledFilled = whiteAlpha20,
        contentEnabledFilled = whiteAlpha95,
        contentLongPressFilled = whiteAlpha95,
        contentHoverFilled = whiteAlpha95,
        contentDisabledFilled = whiteAlpha40,
        focusInsetFilled = green60,
        focusOutsetFilled = whiteAlpha00,
        pressedFilled = green70,
        errorEnabledFilled = green80,
        errorContentFilled = whiteAlpha00,
        errorLongPressFilled = green40,
        errorHoverFilled = whiteAlpha95,
        errorDisabledFilled = whiteAlpha95,
        errorFocusInsetFilled = whiteAlpha40,
        enabled = green40,
        longPress = green70,
        hover = green80,
        focused = whiteAlpha20
    ),
    buttonCounterColors = ButtonCounterColors(
        contentEnabled = whiteAlpha95,
        contentLongPress = whiteAlpha80,
        contentHover = whiteAlpha70,
        contentFocusInset = blackAlpha95,
        contentFocusOutset = blackAlpha95,
        contentPressed = blackAlpha95,
        contentDisabled = whiteAlpha95
    ),
    buttonDialpadColors = ButtonDialpadColors(
        enabled = whiteAlpha00,
        longPress = whiteAlpha07,
        hover = whiteAlpha20,
        focused = whiteAlpha00,
        focusInset = whiteAlpha95,
        focusOutset = whiteAlpha95,
        pressed = whiteAlpha95,
        disabled = whiteAlpha40,
        enabledFilled = whiteAlpha70,
        longPressFilled = whiteAlpha70,
        hoverFilled = whiteAlpha70,
        focusInsetFilled = whiteAlpha40,
        focusOutsetFilled = whiteAlpha00,
        pressedFilled = whiteAlpha00,
        disabledFilled = whiteAlpha95,
        durationContent = whiteAlpha70
    ),
    buttonHyperlinkColors = ButtonHyperlinkColors(
        enabled = whiteAlpha00,
        longPress = blue40,
        hover = blue20,
        focused = blue20,
        focusInset = blue40,
        focusOutset = whiteAlpha40,
        pressed = whiteAlpha00,
        disabled = blue40
    ),
    buttonLayoutColors = ButtonLayoutColors(
        enabled = gray100,
        longPress = gray90,
        hover = gray80,
        disabled = gray100,
        content = whiteAlpha95,
        badge = whiteAlpha40,
        border = whiteAlpha30,
        utilityHover = whiteAlpha20
    ),
    buttonGhostColors = ButtonGhostColors(
        enabledFilled = whiteAlpha00,
        longPressFilled = whiteAlpha07,
        hoverFilled = whiteAlpha20,
        disabledFilled = whiteAlpha00,
        contentEnabledFilled = whiteAlpha95,
        contentLongPressFilled = blue40,
        contentHoverFilled = whiteAlpha95,
        contentDisabledFilled = whiteAlpha95,
        focusInsetFilled = whiteAlpha40,
        focusOutsetFilled = whiteAlpha00,
        pressedFilled = whiteAlpha20
    ),
    buttonOverlayColors = ButtonOverlayColors(
        enabledFilled = gray100,
        longPressFilled = gray90,
        hoverFilled = gray80,
        disabledFilled = whiteAlpha00,
        contentEnabled = whiteAlpha95,
        contentLongPress = whiteAlpha95,
        contentHover = whiteAlpha95,
        contentDisabled = whiteAlpha40,
        focusInsetFilled = whiteAlpha30,
        focusOutsetFilled = whiteAlpha30,
        pressedFilled = whiteAlpha30,
        borderDisabledFilled = whiteAlpha20
    ),
    codeInputColors = CodeInputColors(
        backgroundDefault = gray100,
        backgroundDisabled = whiteAlpha05,
        backgroundFilled = whiteAlpha11,
        backgroundActive = gray100,
        backgroundActiveFilled = whiteAlpha11,
        backgroundError = whiteAlpha95,
        backgroundErrorFilled = whiteAlpha95,
        borderDefault = whiteAlpha95,
        borderFilled = whiteAlpha95,
        borderActive = whiteAlpha95,
        borderDisabled = whiteAlpha50,
        borderError = whiteAlpha50,
        borderErrorFilled = whiteAlpha90,
        borderSuccess = blue40,
        borderSuccessFilled = whiteAlpha00,
        confirmBackgroundTint = red90,
        confirmBackgroundDisabled = whiteAlpha05,
        confirmBackgroundFilled = whiteAlpha05,
        confirmBackgroundActive = whiteAlpha95,
        confirmBackgroundActiveFilled = whiteAlpha95,
        confirmBackgroundSuccess = whiteAlpha95,
        confirmContentTint = red40,
        confirmContentDisabled = red40,
        confirmContentFilled = red40
    ),
    labelColors = LabelColors(
        contentDefault = whiteAlpha95,
        contentDefaultSubtle = whiteAlpha40,
        contentAction = whiteAlpha70,
        contentInverse = whiteAlpha40,
        contentSuccess = green40,
        contentWarning = yellow40,
        contentError = red40
    ),
    listItemColors = ListItemColors(
        enabled = whiteAlpha00,
        longPress = whiteAlpha05,
        hover = whiteAlpha11,
        focused = whiteAlpha00,
        focusInset = whiteAlpha95,
        focusOutset = whiteAlpha95,
        pressed = whiteAlpha95,
        disabled = whiteAlpha40,
        contentTitle = whiteAlpha70,
        contentSubtitle = whiteAlpha70,
        contentBadge = whiteAlpha70,
        contentTitleDisabled = whiteAlpha40,
        contentTitleHighlight = blue40,
        contentSubtitleHighlight = blue40,
        contentHighlight = blue40,
        contentLabel = whiteAlpha40,
        contentIconDisabled = whiteAlpha95,
        contentIconNeutral = whiteAlpha95,
        contentIconSelected = whiteAlpha95,
        contentMessageDisabled = whiteAlpha40,
        contentMessageMention = whiteAlpha40,
        contentMessageNeutral = whiteAlpha40,
        contentMessageUrl = whiteAlpha40,
        contentMessageTimestamp = whiteAlpha40
    ),
    popoverColors = PopoverColors(
        backgroundDrawer = gray100,
    ),
    reactionColors = ReactionColors(
        enabledChipUnselected = whiteAlpha11,
        longPressChipUnselected = whiteAlpha20,
        hoverChipUnselected = whiteAlpha30,
        enabledChipSelected = whiteAlpha95,
        longPressChipSelected = blue40,
        hoverChipSelected = whiteAlpha20
    ),
    searchColors = SearchColors(
        placeholder = whiteAlpha70,
        text = whiteAlpha95,
        icon = whiteAlpha95,
        iconDisabled = whiteAlpha40,
        backgroundDefault = whiteAlpha50,
        backgroundEnabled = whiteAlpha90,
        backgroundDisabled = whiteAlpha11,
        backgroundActive = whiteAlpha11,
        backgroundError = whiteAlpha30
    ),
    separatorColors = SeparatorColors(
        subtle = whiteAlpha40,
        emphasis = whiteAlpha20
    ),
    spinnerColors = SpinnerColors(
        enabled = whiteAlpha90,
        track = whiteAlpha20,
        thumb = blue40,
        error = whiteAlpha20
    ),
    tabColors = TabColors(
        backgroundNormal = whiteAlpha20,
        backgroundActive = whiteAlpha30,
        backgroundFocused = whiteAlpha20,
        backgroundPressed = whiteAlpha95,
        backgroundDisabled = whiteAlpha95,
        backgroundError = whiteAlpha95,
        border = whiteAlpha00,
        backgroundHover = whiteAlpha07,
        backgroundLongPress = whiteAlpha20,
        iconContent = whiteAlpha70,
        iconSelected = whiteAlpha95,
        iconDisabled = whiteAlpha95,
        iconError = whiteAlpha40,
    ),
    bottomNavigationColors = BottomNavigationColors(
        backgroundEnabled = whiteAlpha95,
        backgroundDisabled = whiteAlpha95,
        selected = whiteAlpha70,
        unSelected = whiteAlpha70,
        backgroundPressed = whiteAlpha95,
        backgroundFocused = whiteAlpha70,
        selectedIndicator = solidIndigoDarkPrimary,
        badgeBackground = blue60
    ),
    checkboxColors = CheckboxColors(
        enabledUnchecked = blue40,
        enabledChecked = blue80,
        enabledIndeterminate = blackAlpha95,
        disabledIndeterminate = blackAlpha95,
        disabledChecked = whiteAlpha20,
        disabledUnchecked = whiteAlpha11
    ),
    dialogColors = DialogColors(
        background = gray90,
        contentBody = whiteAlpha95,
        contentTitle = whiteAlpha70,
        buttonLink = blue40,
        indicatorBackground = whiteAlpha40
    ),
    fabMenuColors = FabMenuColors(
        fabEnabled = whiteAlpha95,
        fabDisabled = whiteAlpha95,
        iconMessageEnabled = blackAlpha95,
        iconMessageDisabled = whiteAlpha95
    ),
    radioButtonColors = RadioButtonColors(
        contentSelected = blue40,
        contentDisabled = blue90,
        contentDisabledUnselected = whiteAlpha20,
        contentDisabledSelected = whiteAlpha11
    ),
    sliderColors = SliderColors(
        filled = blue40,
        unFilled = whiteAlpha30,
        thumb = whiteAlpha95,
        icon = blue40,
        overlay = whiteAlpha20,
        iconDisabled = blackAlpha95,
        disabledFilled = whiteAlpha20,
        disabledUnFilled = whiteAlpha30,
        disabledTHumb = whiteAlpha95
    ),
    switchColors = SwitchColors(
        enabledChecked = blue40,
        disabledChecked = whiteAlpha20,
        enabledThumbChecked = blue50,
        disabledThumbChecked = whiteAlpha30,
        hoverPressed = blue80,
        hoverPressedThumbChecked = whiteAlpha40,
        disabledUnchecked = whiteAlpha11,
        disabledThumbUnChecked = whiteAlpha11
    ),
    textInputColors = TextInputColors(
        backgroundHover = whiteAlpha70,
        backgroundDefault = transparent,
        backgroundDisabled = transparent,
        backgroundError = whiteAlpha11,
        backgroundActive = whiteAlpha95,
        backgroundActiveFilled = whiteAlpha95,
        border = whiteAlpha40,
        borderFilled = whiteAlpha50,
        borderActive = blue40,
        borderActiveFilled = whiteAlpha11,
        borderDisabled = whiteAlpha70,
        borderHover = blue40,
        borderHoverFilled = whiteAlpha40,
        borderError = whiteAlpha70,
        contentBody = whiteAlpha70,
        contentBodyDisabled = transparent,
        contentBodyFilled = whiteAlpha95,
        contentLabel = red40,
        contentLabelDisabled = whiteAlpha70,
        contentLabelError = red40
    ),
    themeTextColors = ThemeTextColors(
        contentLightPrimary = whiteAlpha100,
        contentLightSecondary = whiteAlpha95,
        contentDarkPrimary = blackAlpha95,
        contentDarkSecondary = whiteAlpha40,
        contentGrayPrimary = whiteAlpha70,
        contentGraySecondary = whiteAlpha50,
        contentRedPrimary = red40,
        contentRedSecondary = red20,
        contentRedInvertedPrimary = red20,
        contentGreenPrimary = green40,
        contentGreenSecondary = green20,
        contentGreenInvertedPrimary = green20,
        contentYellowPrimary = yellow40,
        contentYellowSecondary = yellow20,
        contentYellowInvertedPrimary = yellow20,
        contentBluePrimary = blue80,
        contentBlueSecondary = blue40,
        contentBlueInvertedPrimary = blue20,
        contentRemoteBackgroundPrimary = blue20,
        contentDirectSubtitle = whiteAlpha70,
        contentGroupSubtitle = whiteAlpha95,
        contentTeamCharcoal = cobalt40,
        contentTeamCharcoalSecondary = cobalt20,
        contentTeamCharcoalTertiary = cyan40,
        contentTeamCharcoalQuarternary = cyan20,
        contentTeamChartreuse = mint40,
        contentTeamChartreuseSecondary = mint20,
        contentTeamChartreuseTertiary = lime40,
        contentTeamChartreuseQuarternary = lime20,
        contentTeamAmber = gold40,
        contentTeamAmberSecondary = gold20,
        contentTeamAmberTertiary = orange40,
        contentTeamAmberQuarternary = orange20,
        contentTeamIndigo = pink40,
        contentTeamIndigoSecondary = pink20,
        contentTeamIndigoTertiary = purple40,
        contentTeamIndigoQuarternary = purple20,
        contentTeamMagenta = violet40,
        contentTeamMagentaSecondary = violet20,
        contentTeamMagentaTertiary = slate40,
        contentTeamMagentaQuarternary = slate20
    ),
    themeBackgroundColors = ThemeBackgroundColors(
        backgroundDarkPrimary = whiteAlpha00,
        backgroundDarkSecondary = whiteAlpha05,
        backgroundDarkTertiary = whiteAlpha11,
        backgroundLightPrimary = whiteAlpha11,
        backgroundGrayPrimary = gray100,
        backgroundGraySecondary = gray95,
        backgroundGrayTertiary = gray90,
        backgroundGrayQuarternary = gray80,
        backgroundGrayInverted = whiteAlpha11,
        backgroundGrayInvertedSecondary = whiteAlpha20,
        backgroundGrayInvertedTertiary = whiteAlpha30,
        backgroundBluePrimary = blue60,
        backgroundRemote = gradationIndigoDarkPrimary0,
        backgroundRemoteSecondary = gradationIndigoDarkPrimary1,
        backgroundRemoteTertiary = gradationIndigoDarkSecondary0,
        backgroundRemoteQuarternary = gradationIndigoDarkSecondary1,
        backgroundRemoteLabel = gray90,
        backgroundRemotePrimary = gray90,
        backgroundRemoteEmphasis = gray80,
        backgroundRemoteMessageLight = green90,
        backgroundRemoteMessageMedium = green90,
        backgroundRemoteMessageDark = green80,
        backgroundRemoteMessageWarning = yellow90,
        backgroundRemoteMessageWarningLight = yellow90,
        backgroundRemoteMessageWarningDark = yellow80,
        backgroundRemoteMessageError = red90,
        backgroundRemoteMessageErrorLight = red90,
        backgroundRemoteMessageErrorDark = red80,
        backgroundStatusNotice = blue90,
        backgroundStatusNoticeLight = blue90,
        backgroundStatusNoticeDark = blue80,
        backgroundStatusCaution = yellow90,
        backgroundStatusCautionLight = yellow90,
        backgroundStatusCautionDark = orange80,
        backgroundTeamCharcoal = cobalt90,
        backgroundTeamCharcoalSecondary = cobalt80,
        backgroundTeamCharcoalTertiary = cobalt70,
        backgroundTeamCharcoalQuarternary = lime90,
        backgroundTeamCharcoalQuinary = lime80,
        backgroundTeamCharcoalSenary = lime70,
        backgroundTeamChartreuse = mint90,
        backgroundTeamChartreuseSecondary = mint80,
        backgroundTeamChartreuseTertiary = mint70,
        backgroundTeamChartreuseQuarternary = slate90,
        backgroundTeamChartreuseQuinary = slate80,
        backgroundTeamChartreuseSenary = slate70,
        backgroundTeamAmber = violet90,
        backgroundTeamAmberSecondary = violet80,
        backgroundTeamAmberTertiary = violet70,
        backgroundTeamAmberQuarternary = pink90,
        backgroundTeamAmberQuinary = pink80,
        backgroundTeamAmberSenary = pink70,
        backgroundTeamIndigo = purple90,
        backgroundTeamIndigoSecondary = purple80,
        backgroundTeamIndigoTertiary = purple70,
        backgroundTeamIndigoQuarternary = orange90,
        backgroundTeamIndigoQuinary = orange80,
        backgroundTeamIndigoSenary = orange70,
        backgroundTeamMagenta = gold90,
        backgroundTeamMagentaSecondary = gold80,
        backgroundTeamMagentaTertiary = gold70,
        backgroundDarkInvertedSecondary = whiteAlpha100
    ),
    themeOverlayColors = ThemeOverlayColors(
        backgroundDarkPrimary = blackAlpha90,
        backgroundDarkSecondary = blackAlpha40
    ),
    themeButtonColors = ThemeButtonColors(
        contentEnabledDark = whiteAlpha95,
        contentLongPressDark = whiteAlpha80,
        contentHoverDark = whiteAlpha70,
        contentLightEnabled = whiteAlpha20,
        contentLightLongPress = whiteAlpha00,
        contentLightHover = whiteAlpha07,
        contentLightDisabled = whiteAlpha20,
        contentLightActiveEnabled = whiteAlpha20,
        contentLightActiveHover = whiteAlpha30,
        contentGrayEnabled = whiteAlpha40,
        backgroundGrayEnabled = gray100,
        backgroundGrayLongPress = gray90,
        backgroundGrayHover = gray80,
        backgroundSuccessEnabled = green60,
        backgroundSuccessLongPress = green70,
        backgroundSuccessHover = green80,
        backgroundErrorEnabled = red60,
        backgroundErrorLongPress = red70,
        backgroundErrorHover = red80,
        backgroundBlueEnabled = blue60,
        backgroundBlueLongPress = blue70,
        backgroundBlueHover = blue80
    ),
    themeOutlineColors = ThemeOutlineColors(
        outlineLightGrayed = whiteAlpha40,
        outlineLightPrimary = blue40,
        outlineLightSecondary = whiteAlpha20,
        outlineLightDisabled = whiteAlpha50,
        outlineLightEmphasizePrimary = whiteAlpha90,
        outlineLightEmphasizeSecondary = whiteAlpha30,
        outlineGreenPrimary = green40,
        outlineRedPrimary = red40,
        outlineRedSecondary = whiteAlpha20,
        outlineTeamCharcoal = cobalt70,
        outlineTeamCharcoalSecondary = cyan40,
        outlineTeamCharcoalTertiary = green50,
        outlineTeamChartreuse = green50,
        outlineTeamAmber = orange50,
        outlineTeamGray = gray50,
        outlineTeamAlternativeCharcoal = cobalt40,
        outlineTeamAlternativeChartreuse = lime40,
        outlineTeamAlternativeAmber = mint40,
        outlineTeamAlternativeIndigo = slate40,
        outlineTeamAlternativeMagenta = violet40,
        outlineTeamAlternativeGray = pink40,
        outlineTeamStatusCaution = purple40,
        outlineTeamStatusCritical = orange40,
        outlineTeamStatusDenial = gold40
    ),
    themeControlColors = ThemeControlColors(
        controlActiveFill = blue40,
        controlActiveFillHover = blue50,
        controlActiveFillPress = blue60,
        controlInactiveFill = whiteAlpha95,
        controlDisabledFill = blue80,
        controlActiveSnooze = whiteAlpha20,
        controlInactiveSnooze = whiteAlpha30,
        controlActiveAlternative = whiteAlpha40,
        controlInactiveAlternative = whiteAlpha11,
        controlStatusCaution = orange60,
        controlStatusDenial = gray60,
        controlInactiveSnoozeBlur = whiteAlpha40
    ),
    themePresenceColors = ThemePresenceColors(
        highlightCaution = orange50,
        highlightDenial = red50,
        highlightActive = green50,
        highlightInactive = gray50
    ),
    themeWhiteboardColors = ThemeWhiteboardColors(
        content = yellow30,
        backgroundYellow = red40,
        backgroundRed = purple40,
        backgroundBlue = cyan40,
        backgroundGreen = mint40
    ),
    themeAvatarColors = ThemeAvatarColors(
        contentGraySolid = whiteAlpha30,
        backgroundTeamCharcoalDark = cobalt70,
        backgroundTeamCharcoalLight = cyan70,
        backgroundTeamAmberDark = gold70,
        backgroundTeamAmberLight = lime70,
        backgroundTeamChartreuseDark = mint70,
        backgroundTeamChartreuseLight = orange70,
        backgroundTeamIndigoDark = pink70,
        backgroundTeamIndigoLight = purple70,
        backgroundTeamMagentaDark = slate70,
        backgroundTeamMagentaLight = violet70
    ),
    themeScrollbarColors = ThemeScrollbarColors(
        thumbHover = whiteAlpha20,
        thumbPressed = whiteAlpha30,
        thumbHighlight = whiteAlpha40,
        thumbDark = whiteAlpha70,
        trackHover = whiteAlpha00,
        trackPressed = whiteAlpha11,
        trackDark = whiteAlpha20,
        trackLight = whiteAlpha00,
        trackHighlight = whiteAlpha11
    ),
    themeGlobalTintColors = ThemeGlobalTintColors(
        backgroundPrimary = blue50,
        contentPrimary = blue60
    ),
    themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
        backgroundLight = gray90,
        backgroundLightKeyframe = gray80,
        backgroundGray = solidIndigoDarkPrimary,
        backgroundGrayKeyframe = solidIndigoDarkSecondary
    ),
    themeGradationColors = ThemeGradationColors(
        gradationGraySolid0 = gradationIndigoDarkPrimary0,
        gradationGraySolid1 = gradationIndigoDarkPrimary1,
        gradationGrayShadow0 = gradationIndigoDarkSecondary0,
        gradationGrayShadow1 = gradationIndigoDarkSecondary1
    ),
    themeIndicatorsColors = ThemeIndicatorsColors(
        highlightCaution = orange50,
        highlightDenial = red50,
        highlightActive = green50,
        highlightInactive = gray50,
        highlightRemote = yellow50,
        highlightSync = blue50
    )
)
