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

/**
 * The palette is built on first read, not when the file's class loads, and every later read
 * returns that same WebexColors object, so nothing should expect a fresh copy per call.
 */
val RoseLightColorPalette: WebexColors by lazy { WebexColors(avatarColors = AvatarColors(
    green = green60,
    orange = orange60,
    aqua = orange60,
    red = red60,
    brick = red60,
    gray30 = gray60,
    magenta = gray60,
    purple = gray60,
    onGreen = whiteAlpha100,
    onOrange = whiteAlpha95,
    disabled = blackAlpha50,
    dim100 = gold70,
    dim200 = orange70,
    dim300 = lime70,
    dim400 = mint70,
    dim500 = cyan70,
    dim600 = cobalt70,
    dim700 = slate70,
    dim800 = violet70,
    dim900 = purple70,
    dim1000 = pink70,
    dim1100 = yellow70
), badgeColors = BadgeColors(
    notifications = blue60,
    onNotifications = whiteAlpha100
), bannerColors = BannerColors(
    // Nachricht 
    message = blue70,
    messageSurface = blue10,
    // Success 
    success = green70,
    successSurface = green10,
    // Error 
    error = red70,
    errorSurface = red10,
    // Warning 
    warning = yellow70,
    warningSurface = yellow10,
    // Text 
    text100 = blackAlpha95,
    text300 = blackAlpha11,
    text500 = blackAlpha95,
    // Border 
    border = gray10
), buttonPrimaryColors = ButtonPrimaryColors(
    // Standard 
    cta = blackAlpha95,
    // Hover 
    ctaHover = blackAlpha80,
    // Pressed 
    ctaActive = blackAlpha70,
    // Disabled 
    ctaDisabled = blackAlpha20,
    // Standard 
    onCta = whiteAlpha95,
    // Hover 
    onCtaHover = whiteAlpha95,
    // Pressed 
    onCtaActive = whiteAlpha95,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    // Focus 
    focus = blackAlpha95
), buttonSecondaryColors = ButtonSecondaryColors(
    // Standard 
    cta = blackAlpha00,
    // Hover 
    ctaHover = blackAlpha07,
    // Pressed 
    ctaActive = blackAlpha20,
    // Disabled 
    ctaDisabled = blackAlpha00,
    // Standard 
    onCta = blackAlpha95,
    // Hover 
    onCtaHover = blackAlpha95,
    // Pressed 
    onCtaActive = blackAlpha95,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    // Border
    // Standard 
    border = blackAlpha30,
    // Hover 
    borderHover = blackAlpha30,
    // Pressed 
    borderActive = blackAlpha30,
    // Disabled 
    borderDisabled = blackAlpha20
), buttonCancelColors = ButtonCancelColors(
    // Standard 
    cta = blackAlpha00,
    // Hover 
    ctaHover = blackAlpha07,
    // Pressed 
    ctaActive = blackAlpha20,
    // Disabled 
    ctaDisabled = blackAlpha20,
    // Standard 
    onCta = red70,
    // Hover 
    onCtaHover = red70,
    // Pressed 
    onCtaActive = red70,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    // Critical
    critical = red60,
    // Dangerous
    dangerous = red70,
    // Dangerous hover 
    dangerousHover = red80,
    onDanger = blackAlpha20,
    cta1 = whiteAlpha95,
    ctaHover1 = whiteAlpha95,
    ctaActive1 = whiteAlpha95,
    ctaDisabled1 = blackAlpha40,
    critical1 = red60,
    cta2 = blackAlpha00,
    ctaHover2 = red70,
    ctaActive2 = red80,
    ctaDisabled2 = blackAlpha00,
    onCta2 = red70,
    onCtaHover2 = whiteAlpha95,
    onCtaActive2 = whiteAlpha95,
    onCtaDisabled2 = blackAlpha40,
    border = red70,
    borderHover = red70,
    borderActive = red80,
    borderDisabled = blackAlpha20
), buttonMessageColors = ButtonMessageColors(
    // Standard 
    cta = blackAlpha00,
    // Hover 
    ctaHover = blackAlpha07,
    // Pressed 
    ctaActive = blackAlpha20,
    // Disabled 
    ctaDisabled = blackAlpha20,
    // Standard 
    onCta = blue70,
    // Hover 
    onCtaHover = blue70,
    // Pressed 
    onCtaActive = blue70,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    // Critical 
    critical = blue60,
    dangerous = blue70,
    dangerousHover = blue80,
    onDanger = blackAlpha20,
    cta1 = whiteAlpha95,
    ctaHover1 = whiteAlpha95,
    ctaActive1 = whiteAlpha95,
    ctaDisabled1 = blackAlpha40,
    critical1 = blue60
), buttonJoinColors = ButtonJoinColors(
    // Standard 
    cta = green60,
    // Hover 
    ctaHover = green70,
    // Pressed 
    ctaActive = green80,
    // Disabled 
    ctaDisabled = blackAlpha20,
    // Standard 
    onCta = whiteAlpha95,
    // Hover 
    onCtaHover = whiteAlpha95,
    // Pressed 
    onCtaActive = whiteAlpha95,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    // Critical 
    critical = green60,
    cta1 = blackAlpha00,
    ctaHover1 = green70,
    ctaActive1 = green80,
    ctaDisabled1 = blackAlpha00,
    onCta1 = green70,
    onCtaHover1 = whiteAlpha95,
    onCtaActive1 = whiteAlpha95,
    onCtaDisabled1 = blackAlpha40,
    border = green70,
    // Hover 
    borderHover = green70,
    // Pressed 
    borderActive = green80,
    // Disabled 
    borderDisabled = blackAlpha20
), buttonCounterColors = ButtonCounterColors(
    // Standard 
    cta = blackAlpha95,
    // Hover 
    ctaHover = blackAlpha80,
    // Pressed 
    ctaActive = blackAlpha70,
    // Standard 
    onCta = whiteAlpha95,
    // Hover 
    onCtaHover = whiteAlpha95,
    // Pressed 
    onCtaActive = whiteAlpha95,
    // Disabled 
    onCtaDisabled = blackAlpha95
), buttonDialpadColors = ButtonDialpadColors(
    // Standard 
    cta = blackAlpha00,
    // Hover 
    ctaHover = blackAlpha07,
    // Pressed 
    ctaActive = blackAlpha20,
    // Disabled 
    ctaDisabled = blackAlpha00,
    // Standard 
    onCta = blackAlpha95,
    // Hover 
    onCtaHover = blackAlpha95,
    // Pressed 
    onCtaActive = blackAlpha95,
    // Disabled 
    onCtaDisabled = blackAlpha40,
    helper = blackAlpha60,
    // Hover 
    helperHover = blackAlpha60,
    // Pressed 
    helperActive = blackAlpha60,
    // Disabled 
    helperDisabled = blackAlpha40,
    // Standard border 
    border = blackAlpha00,
    // Hover 
    borderHover = blackAlpha00,
    // Pressed 
    borderActive = blackAlpha95,
    // Disabled 
    borderDisabled = blackAlpha60
), buttonHyperlinkColors = ButtonHyperlinkColors(
    // Standard 
    cta = blackAlpha00,
    onCta = blue70,
    onCtaHover = blue90,
    onCtaActive = blue90,
    onCtaHover1 = blue70,
    onCtaActive1 = blackAlpha40,
    onCtaDisabled = blackAlpha00,
    border = blue70
), buttonLayoutColors = ButtonLayoutColors(
    cta = whiteAlpha100,
    ctaHover = gray10,
    ctaActive = gray20,
    ctaDisabled = whiteAlpha100,
    // Standard 
    onCta = blackAlpha95,
    onCta1 = blackAlpha40,
    // Disabled 
    onCtaDisabled = blackAlpha30,
    onCtaDisabled1 = blackAlpha20
), buttonGhostColors = ButtonGhostColors(
    cta = blackAlpha00,
    ctaHover = blackAlpha07,
    ctaActive = blackAlpha20,
    cta1 = blackAlpha00,
    onCta = blackAlpha95,
    onCtaHover = blue70,
    onCtaActive = blackAlpha95,
    onCta1 = blackAlpha95,
    onCtaDisabled = blackAlpha40,
    border = blackAlpha00,
    borderDisabled = blackAlpha20
), buttonOverlayColors = ButtonOverlayColors(
    cta = whiteAlpha100,
    ctaHover = gray10,
    ctaActive = gray20,
    ctaDisabled = blackAlpha00,
    onCta = blackAlpha95,
    onCtaHover = blackAlpha95,
    onCtaActive = blackAlpha95,
    onCtaDisabled = blackAlpha40,
    helper = blackAlpha30,
    helperHover = blackAlpha30,
    helperActive = blackAlpha30,
    helperDisabled = blackAlpha20
), codeInputColors = CodeInputColors(
    // Background 
    value = whiteAlpha100,
    disabled = blackAlpha04,
    readOnly = blackAlpha11,
    // Border 
    border = whiteAlpha100,
    borderDisabled = blackAlpha11,
    // Text 
    text = blackAlpha95,
    onDisabled = blackAlpha95,
    onReadOnly = blackAlpha95,
    // Label 
    label = blackAlpha95,
    labelDisabled = blackAlpha95,
    // Helper 
    helper = blackAlpha50,
    helperDisabled = blackAlpha50,
    // Icons 
    iconDefault = blackAlpha90,
    // Selection background 
    selection = blue60,
    selectionDisabled = whiteAlpha00,
    // Focus 
    focus = red10,
    value1 = blackAlpha04,
    disabled1 = blackAlpha04,
    text1 = blackAlpha95,
    onDisabled1 = blackAlpha95,
    label1 = blackAlpha95,
    // error 
    error = red70,
    // Error disabled 
    errorDisabled = red70,
    helperError = red70
), labelColors = LabelColors(
    bold = blackAlpha95,
    medium = blackAlpha40,
    large = blackAlpha60,
    small = blackAlpha40,
    green = green70,
    green1 = yellow70,
    green2 = red70
), listItemColors = ListItemColors(
    // Background default 
    default = whiteAlpha00,
    // Hover 
    hover = blackAlpha04,
    // Click 
    click = blackAlpha11,
    // Selected 
    selected = whiteAlpha00,
    // Text 
    text = blackAlpha95,
    text1 = blackAlpha95,
    text2 = blackAlpha95,
    text3 = blackAlpha40,
    // Secondary text 
    secondaryText = blackAlpha60,
    secondaryText1 = blackAlpha60,
    secondaryText2 = blackAlpha60,
    secondaryText3 = blackAlpha40,
    // Link 
    link = blue60,
    link1 = blue60,
    link2 = blue60,
    link3 = blackAlpha40,
    // Helper 
    helper = blackAlpha95,
    helper1 = blackAlpha95,
    helper2 = blackAlpha95,
    helper3 = blackAlpha40,
    // Label 
    label = blackAlpha40,
    label1 = blackAlpha40,
    label2 = blackAlpha40,
    label3 = blackAlpha40
), popoverColors = PopoverColors(
    background = whiteAlpha100
), reactionColors = ReactionColors(
    background = blackAlpha11,
    backgroundSelected = blackAlpha20,
    backgroundHover = blackAlpha30,
    backgroundDisabled = blackAlpha95,
    filled = blue70,
    filledHover = blackAlpha20
), searchColors = SearchColors(
    search = blackAlpha60,
    searchPressed = blackAlpha95,
    searchIcon = blackAlpha95,
    placeholder = blackAlpha40,
    text = blackAlpha50,
    text1 = blackAlpha90,
    background = blackAlpha11,
    backgroundDisabled = blackAlpha11,
    backgroundHover = blackAlpha30
), separatorColors = SeparatorColors(
    spacer = blackAlpha40,
    highlighted = blackAlpha20
), spinnerColors = SpinnerColors(
    animation = blackAlpha90,
    track = blackAlpha20,
    arc = blue60,
    outline = blackAlpha20
), tabColors = TabColors(
    // Background 
    background = blackAlpha20,
    backgroundDisabled = blackAlpha30,
    selected = blackAlpha20,
    // Text 
    text = blackAlpha95,
    textDisabled = blackAlpha95,
    textSelected = blackAlpha95,
    selectedDisabled = blackAlpha00,
    // Border 
    border = blackAlpha07,
    borderDisabled = blackAlpha20,
    textDisabled1 = blackAlpha60,
    disabled = blackAlpha95,
    onDisabled = blackAlpha95,
    onDisabled1 = blackAlpha40
), bottomNavigationColors = BottomNavigationColors(
    background = blackAlpha95,
    backgroundSelected = blackAlpha95,
    text = blackAlpha60,
    textSelected = blackAlpha60,
    icon = whiteAlpha95,
    iconSelected = whiteAlpha70,
    notification = solidRoseLightPrimary,
    onNotification = blue60
), checkboxColors = CheckboxColors(
    checked = blue60,
    disabled = blue20,
    read = whiteAlpha95,
    indeterminate = whiteAlpha95,
    tick = blackAlpha20,
    border = blackAlpha11
), dialogColors = DialogColors(
    background = whiteAlpha100,
    inverse = blackAlpha95,
    label = blackAlpha60,
    accent = blue70,
    onAccent = blackAlpha40
), fabMenuColors = FabMenuColors(
    background = blackAlpha95,
    backgroundCloseIcon = blackAlpha95,
    icon = whiteAlpha95,
    iconCloseIcon = blackAlpha95
), radioButtonColors = RadioButtonColors(
    indicator = blue60,
    disabled = blue05,
    read = blackAlpha20,
    border = blackAlpha11
), sliderColors = SliderColors(
    min = blue60,
    max = blackAlpha30,
    date = blackAlpha95,
    active = blue60,
    startLabel = blackAlpha20,
    endLabel = whiteAlpha95,
    tickMarks = blackAlpha20,
    numberPageIndicator = blackAlpha30,
    text = blackAlpha95
), switchColors = SwitchColors(
    pressed = blue60,
    idle = blackAlpha20,
    hover = blue70,
    disabled = blackAlpha30,
    disabled1 = blue20,
    disabled2 = blackAlpha40,
    outline = blackAlpha11,
    outline1 = blackAlpha11
), textInputColors = TextInputColors(
    // Background 
    value = blackAlpha60,
    disabled = transparent,
    readOnly = gray05,
    // Border 
    borderIdle = blackAlpha11,
    borderDisabled = blackAlpha95,
    // Text 
    text = blackAlpha95,
    textReadOnly = blackAlpha40,
    textOnError = blackAlpha50,
    // Selection background 
    selection = blue60,
    selectionDisabled = blackAlpha11,
    cursor = blackAlpha70,
    // Cursor disabled 
    cursorDisabled = blue70,
    indicatorIdle = blackAlpha40,
    indicatorUnfocused = blackAlpha60,
    indicatorFocused = blackAlpha60,
    // Placeholder 
    placeholderIdle = transparent,
    placeholderDisabled = blackAlpha95,
    indicatorSuccess = red70,
    // Success disabled 
    indicatorSuccessDisabled = blackAlpha70,
    indicatorError = red70
), themeTextColors = ThemeTextColors(
    textPrimary = whiteAlpha100,
    textSupplemental = blackAlpha95,
    textDisabled = whiteAlpha95,
    placeholder = blackAlpha40,
    commonGreyText = blackAlpha60,
    textOnPrimary = blackAlpha50,
    text = red70,
    text1 = red90,
    headline = red90,
    text2 = green70,
    text3 = green90,
    headline1 = green90,
    text4 = yellow70,
    text5 = yellow90,
    headline2 = yellow90,
    text6 = blue20,
    text7 = blue70,
    headline3 = blue90,
    link = blue90,
    textCommon = blackAlpha60,
    primary = blackAlpha95,
    text8 = cobalt70,
    text9 = cobalt90,
    text10 = cyan70,
    text11 = cyan90,
    text12 = mint70,
    text13 = mint90,
    text14 = lime70,
    text15 = lime90,
    text16 = gold70,
    text17 = gold90,
    text18 = orange70,
    text19 = orange90,
    text20 = pink70,
    text21 = pink90,
    text22 = purple70,
    text23 = purple90,
    text24 = violet70,
    text25 = violet90,
    text26 = slate70,
    text27 = slate90
), themeBackgroundColors = ThemeBackgroundColors(
    popover = whiteAlpha00,
    popoverHighlighted = blackAlpha04,
    popoverPressed = blackAlpha11,
    popoverSelected = blackAlpha11,
    inputDisabled = whiteAlpha100,
    inputHighlight = gray10,
    inputReadOnly = gray05,
    input = whiteAlpha100,
    surfacePrimary = blackAlpha11,
    surface = blackAlpha20,
    surfaceHover = blackAlpha30,
    cta = blue60,
    enabled = gradationRoseLightPrimary0,
    enabled1 = gradationRoseLightPrimary1,
    enabled2 = gradationRoseLightSecondary0,
    enabled3 = gradationRoseLightSecondary1,
    muted = gray05,
    muted1 = gray05,
    muted2 = gray20,
    muted3 = green10,
    muted4 = green10,
    muted5 = green20,
    warning = yellow10,
    warningHighlighted = yellow10,
    warningHover = yellow20,
    error = red10,
    errorHighlighted = red10,
    errorHover = red20,
    themeBackground = blue10,
    themeBackgroundHighlighted = blue10,
    themeBackgroundPressed = blue20,
    danger = orange20,
    dangerHighlighted = yellow10,
    dangerPressed = yellow20,
    popoverPressed1 = cobalt10,
    popoverSelected1 = cobalt20,
    inputHighlight1 = cobalt30,
    featured = lime10,
    featuredHighlighted = lime20,
    featuredPressed = lime30,
    featuredPressed1 = mint10,
    featuredSelected = mint20,
    featuredSelected1 = mint30,
    slate = slate10,
    slateHighlighted = slate20,
    slatePressed = slate30,
    violetBackground = violet10,
    violetBackgroundHighlighted = violet20,
    violetBackgroundPressed = violet30,
    pinkBackground = pink10,
    pinkBackgroundHighlighted = pink20,
    pinkBackgroundPressed = pink30,
    purpleBackground = purple10,
    purpleBackgroundHighlighted = purple20,
    purpleBackgroundPressed = purple30,
    orangeBackground = orange10,
    orangeBackgroundHighlighted = orange20,
    orangeBackgroundPressed = orange30,
    goldBackground = gold10,
    goldBackgroundHighlighted = gold20,
    goldBackgroundPressed = gold30,
    disabled = whiteAlpha100
), themeOverlayColors = ThemeOverlayColors(
    tooltipDefaultOverlap = blackAlpha90, 
    onImage = blackAlpha40
), themeButtonColors = ThemeButtonColors(
    secondaryHover = blackAlpha95,
    secondaryPressed = blackAlpha80,
    secondaryDisabled = blackAlpha70,
    secondarySelected = blackAlpha20,
    secondaryFloating = blackAlpha00,
    secondaryFloatingHover = blackAlpha07,
    secondaryOutline = blackAlpha20,
    secondaryOutlineHover = blackAlpha20,
    secondaryOutlinePressed = blackAlpha30,
    secondaryError = blackAlpha40,
    secondarySelected2 = whiteAlpha100,
    secondaryDeprioritized = gray10,
    secondaryDeprioritizedHover = gray20,
    confirm = green60,
    confirmHover = green70,
    confirmPressed = green80,
    error1 = red60,
    errorHover1 = red70,
    errorPressed = red80,
    primary = blue60,
    primaryHover = blue70,
    primaryPressed = blue80
), themeOutlineColors = ThemeOutlineColors(
    secondary = blackAlpha40,
    primary = blue60,
    error = blackAlpha20,
    warningOutlineIdle = blackAlpha50,
    warningOutlineError = blackAlpha90,
    warningOutline = blackAlpha30,
    semanticOutlineSuccess = green70,
    semanticOutlineError = red70,
    semanticOutline = blackAlpha20,
    colorfulGreenOutline = cobalt70,
    colorfulPurpleOutline = cyan40,
    colorfulLimeOutline = green50,
    colorfulMintOutline = green50,
    colorfulSlateOutline = orange50,
    colorfulVioletOutline = gray50,
    colorfulRoseOutline = cobalt40,
    colorfulMagentaOutline = lime40,
    colorfulPinkOutline = mint40,
    colorfulAquaOutline = slate40,
    colorfulOrangeOutline = violet40,
    colorfulTealOutline = pink40,
    colorfulBlueOutline = purple40,
    colorfulGoldOutline = orange40,
    colorfulGrapeOutline = gold40
), themeControlColors = ThemeControlColors(
    switchOn = blue60,
    switchOnPressedOrHover = blue70,
    switchOnFocus = blue80,
    onSwitchOn = whiteAlpha95,
    switchOnDisabled = blue20,
    activeItem = blackAlpha20,
    hover = blackAlpha30,
    highlight = blackAlpha40,
    highlightHover = blackAlpha11,
    unreadDot = orange60,
    hoverPrimary = gray60,
    bottomNavigationIcon = whiteAlpha95
), themePresenceColors = ThemePresenceColors(
    presenceAway = orange60,
    presenceBusyOrInactiveOverlap = red60,
    presenceBusyOrInactive = green60,
    presenceOffline = gray60
), themeWhiteboardColors = ThemeWhiteboardColors(
    base = yellow30,
    background = red40,
    base1 = purple40,
    background1 = cyan40,
    border = mint40
), themeAvatarColors = ThemeAvatarColors(
    disabled = blackAlpha50,
    dim100 = cobalt70,
    dim200 = cyan70,
    dim300 = gold70,
    dim400 = lime70,
    dim500 = mint70,
    dim600 = orange70,
    dim700 = pink70,
    dim800 = purple70,
    dim900 = slate70,
    dim1000 = violet70
), themeScrollbarColors = ThemeScrollbarColors(
    idle = blackAlpha20,
    hovered = blackAlpha30,
    pressed = blackAlpha40,
    thumb = blackAlpha60,
    thumbActive = blackAlpha60,
    trackPressed = blackAlpha11,
    trackHovered = blackAlpha20,
    border = blackAlpha00,
    divider = blackAlpha11
), themeGlobalTintColors = ThemeGlobalTintColors(
    primary = blue60,
    secondary = blue60
), themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
    elevated = gray05,
    elevated1 = gray20,
    base = solidRoseLightPrimary,
    secondary = solidRoseLightSecondary
), themeGradationColors = ThemeGradationColors(
    enabled = gradationRoseLightPrimary0,
    enabled1 = gradationRoseLightPrimary1,
    enabled2 = gradationRoseLightSecondary0,
    enabled3 = gradationRoseLightSecondary1
), themeIndicatorsColors = ThemeIndicatorsColors(
    away = orange60,
    busy = red60,
    available = green60,
    unknownPresence = gray60,
    small = yellow60,
    colorful = blue60
)) }
