/*
 * Builds one complete light color scheme, named Rose, as a single top-level value that components
 * read their colors from. Each per-component group (avatar, badge, banner, the button variants,
 * inputs, lists, tabs and so on) and each theme-wide group (text, background, outline, control,
 * presence, scrollbar, indicators) is built from named color tokens pulled in by the wildcard
 * theme import. All groups are then passed together into one WebexColors. Rose-specific tokens
 * appear in the bottom navigation, theme background, grouped background and gradation groups. The
 * remaining groups use shared tokens, such as the gray, blue and black-alpha steps.
 */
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
 * The lazy delegate builds the whole object tree on the first read of this property and returns
 * that same instance on every later read. Kotlin's default lazy mode is synchronized, so
 * concurrent first reads still construct it only once. Group arguments are named, but the colors
 * inside each group are positional. A value's role therefore comes from where it sits in its
 * constructor's parameter list, and the inline labels only mark some positions. Inserting or
 * reordering a parameter in any of these constructors shifts every later color in that group,
 * unless the compiler rejects a type mismatch.
 */
val RoseLightColorPalette: WebexColors by lazy { WebexColors(avatarColors = AvatarColors(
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
), badgeColors = BadgeColors(
    blue60,
    whiteAlpha100
), bannerColors = BannerColors(
    // Nachricht 
    blue70,
    blue10,
    // Success 
    green70,
    green10,
    // Error 
    red70,
    red10,
    // Warning 
    yellow70,
    yellow10,
    // Text 
    blackAlpha95,
    blackAlpha11,
    blackAlpha95,
    // Border 
    gray10
), buttonPrimaryColors = ButtonPrimaryColors(
    // Standard 
    blackAlpha95,
    // Hover 
    blackAlpha80,
    // Pressed 
    blackAlpha70,
    // Disabled 
    blackAlpha20,
    // Standard 
    whiteAlpha95,
    // Hover 
    whiteAlpha95,
    // Pressed 
    whiteAlpha95,
    // Disabled 
    blackAlpha40,
    // Focus 
    blackAlpha95
), buttonSecondaryColors = ButtonSecondaryColors(
    // Standard 
    blackAlpha00,
    // Hover 
    blackAlpha07,
    // Pressed 
    blackAlpha20,
    // Disabled 
    blackAlpha00,
    // Standard 
    blackAlpha95,
    // Hover 
    blackAlpha95,
    // Pressed 
    blackAlpha95,
    // Disabled 
    blackAlpha40,
    // Border
    // Standard 
    blackAlpha30,
    // Hover 
    blackAlpha30,
    // Pressed 
    blackAlpha30,
    // Disabled 
    blackAlpha20
), buttonCancelColors = ButtonCancelColors(
    // Standard 
    blackAlpha00,
    // Hover 
    blackAlpha07,
    // Pressed 
    blackAlpha20,
    // Disabled 
    blackAlpha20,
    // Standard 
    red70,
    // Hover 
    red70,
    // Pressed 
    red70,
    // Disabled 
    blackAlpha40,
    // Critical
    red60,
    // Dangerous
    red70,
    // Dangerous hover 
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
), buttonMessageColors = ButtonMessageColors(
    // Standard 
    blackAlpha00,
    // Hover 
    blackAlpha07,
    // Pressed 
    blackAlpha20,
    // Disabled 
    blackAlpha20,
    // Standard 
    blue70,
    // Hover 
    blue70,
    // Pressed 
    blue70,
    // Disabled 
    blackAlpha40,
    // Critical 
    blue60,
    blue70,
    blue80,
    blackAlpha20,
    whiteAlpha95,
    whiteAlpha95,
    whiteAlpha95,
    blackAlpha40,
    blue60
), buttonJoinColors = ButtonJoinColors(
    // Standard 
    green60,
    // Hover 
    green70,
    // Pressed 
    green80,
    // Disabled 
    blackAlpha20,
    // Standard 
    whiteAlpha95,
    // Hover 
    whiteAlpha95,
    // Pressed 
    whiteAlpha95,
    // Disabled 
    blackAlpha40,
    // Critical 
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
    // Hover 
    green70,
    // Pressed 
    green80,
    // Disabled 
    blackAlpha20
), buttonCounterColors = ButtonCounterColors(
    // Standard 
    blackAlpha95,
    // Hover 
    blackAlpha80,
    // Pressed 
    blackAlpha70,
    // Standard 
    whiteAlpha95,
    // Hover 
    whiteAlpha95,
    // Pressed 
    whiteAlpha95,
    // Disabled 
    blackAlpha95
), buttonDialpadColors = ButtonDialpadColors(
    // Standard 
    blackAlpha00,
    // Hover 
    blackAlpha07,
    // Pressed 
    blackAlpha20,
    // Disabled 
    blackAlpha00,
    // Standard 
    blackAlpha95,
    // Hover 
    blackAlpha95,
    // Pressed 
    blackAlpha95,
    // Disabled 
    blackAlpha40,
    blackAlpha60,
    // Hover 
    blackAlpha60,
    // Pressed 
    blackAlpha60,
    // Disabled 
    blackAlpha40,
    // Standard border 
    blackAlpha00,
    // Hover 
    blackAlpha00,
    // Pressed 
    blackAlpha95,
    // Disabled 
    blackAlpha60
), buttonHyperlinkColors = ButtonHyperlinkColors(
    // Standard 
    blackAlpha00,
    blue70,
    blue90,
    blue90,
    blue70,
    blackAlpha40,
    blackAlpha00,
    blue70
), buttonLayoutColors = ButtonLayoutColors(
    whiteAlpha100,
    gray10,
    gray20,
    whiteAlpha100,
    // Standard 
    blackAlpha95,
    blackAlpha40,
    // Disabled 
    blackAlpha30,
    blackAlpha20
), buttonGhostColors = ButtonGhostColors(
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
), buttonOverlayColors = ButtonOverlayColors(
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
), codeInputColors = CodeInputColors(
    // Background 
    whiteAlpha100,
    blackAlpha04,
    blackAlpha11,
    // Border 
    whiteAlpha100,
    blackAlpha11,
    // Text 
    blackAlpha95,
    blackAlpha95,
    blackAlpha95,
    // Label 
    blackAlpha95,
    blackAlpha95,
    // Helper 
    blackAlpha50,
    blackAlpha50,
    // Icons 
    blackAlpha90,
    // Selection background 
    blue60,
    whiteAlpha00,
    // Focus 
    red10,
    blackAlpha04,
    blackAlpha04,
    blackAlpha95,
    blackAlpha95,
    blackAlpha95,
    // error 
    red70,
    // Error disabled 
    red70,
    red70
), labelColors = LabelColors(
    blackAlpha95,
    blackAlpha40,
    blackAlpha60,
    blackAlpha40,
    green70,
    yellow70,
    red70
), listItemColors = ListItemColors(
    // Background default 
    whiteAlpha00,
    // Hover 
    blackAlpha04,
    // Click 
    blackAlpha11,
    // Selected 
    whiteAlpha00,
    // Text 
    blackAlpha95,
    blackAlpha95,
    blackAlpha95,
    blackAlpha40,
    // Secondary text 
    blackAlpha60,
    blackAlpha60,
    blackAlpha60,
    blackAlpha40,
    // Link 
    blue60,
    blue60,
    blue60,
    blackAlpha40,
    // Helper 
    blackAlpha95,
    blackAlpha95,
    blackAlpha95,
    blackAlpha40,
    // Label 
    blackAlpha40,
    blackAlpha40,
    blackAlpha40,
    blackAlpha40
), popoverColors = PopoverColors(
    whiteAlpha100
), reactionColors = ReactionColors(
    blackAlpha11,
    blackAlpha20,
    blackAlpha30,
    blackAlpha95,
    blue70,
    blackAlpha20
), searchColors = SearchColors(
    blackAlpha60,
    blackAlpha95,
    blackAlpha95,
    blackAlpha40,
    blackAlpha50,
    blackAlpha90,
    blackAlpha11,
    blackAlpha11,
    blackAlpha30
), separatorColors = SeparatorColors(
    blackAlpha40,
    blackAlpha20
), spinnerColors = SpinnerColors(
    blackAlpha90,
    blackAlpha20,
    blue60,
    blackAlpha20
), tabColors = TabColors(
    // Background 
    blackAlpha20,
    blackAlpha30,
    blackAlpha20,
    // Text 
    blackAlpha95,
    blackAlpha95,
    blackAlpha95,
    blackAlpha00,
    // Border 
    blackAlpha07,
    blackAlpha20,
    blackAlpha60,
    blackAlpha95,
    blackAlpha95,
    blackAlpha40
), bottomNavigationColors = BottomNavigationColors(
    blackAlpha95,
    blackAlpha95,
    blackAlpha60,
    blackAlpha60,
    whiteAlpha95,
    whiteAlpha70,
    solidRoseLightPrimary,
    blue60
), checkboxColors = CheckboxColors(
    blue60,
    blue20,
    whiteAlpha95,
    whiteAlpha95,
    blackAlpha20,
    blackAlpha11
), dialogColors = DialogColors(
    whiteAlpha100,
    blackAlpha95,
    blackAlpha60,
    blue70,
    blackAlpha40
), fabMenuColors = FabMenuColors(
    blackAlpha95,
    blackAlpha95,
    whiteAlpha95,
    blackAlpha95
), radioButtonColors = RadioButtonColors(
    blue60,
    blue05,
    blackAlpha20,
    blackAlpha11
), sliderColors = SliderColors(
    blue60,
    blackAlpha30,
    blackAlpha95,
    blue60,
    blackAlpha20,
    whiteAlpha95,
    blackAlpha20,
    blackAlpha30,
    blackAlpha95
), switchColors = SwitchColors(
    blue60,
    blackAlpha20,
    blue70,
    blackAlpha30,
    blue20,
    blackAlpha40,
    blackAlpha11,
    blackAlpha11
), textInputColors = TextInputColors(
    // Background 
    blackAlpha60,
    transparent,
    gray05,
    // Border 
    blackAlpha11,
    blackAlpha95,
    // Text 
    blackAlpha95,
    blackAlpha40,
    blackAlpha50,
    // Selection background 
    blue60,
    blackAlpha11,
    blackAlpha70,
    // Cursor disabled 
    blue70,
    blackAlpha40,
    blackAlpha60,
    blackAlpha60,
    // Placeholder 
    transparent,
    blackAlpha95,
    red70,
    // Success disabled 
    blackAlpha70,
    red70
), themeTextColors = ThemeTextColors(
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
), themeBackgroundColors = ThemeBackgroundColors(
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
    gradationRoseLightPrimary0,
    gradationRoseLightPrimary1,
    gradationRoseLightSecondary0,
    gradationRoseLightSecondary1,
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
), themeOverlayColors = ThemeOverlayColors(
    blackAlpha90, 
    blackAlpha40
), themeButtonColors = ThemeButtonColors(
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
), themeOutlineColors = ThemeOutlineColors(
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
), themeControlColors = ThemeControlColors(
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
), themePresenceColors = ThemePresenceColors(
    orange60,
    red60,
    green60,
    gray60
), themeWhiteboardColors = ThemeWhiteboardColors(
    yellow30,
    red40,
    purple40,
    cyan40,
    mint40
), themeAvatarColors = ThemeAvatarColors(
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
), themeScrollbarColors = ThemeScrollbarColors(
    blackAlpha20,
    blackAlpha30,
    blackAlpha40,
    blackAlpha60,
    blackAlpha60,
    blackAlpha11,
    blackAlpha20,
    blackAlpha00,
    blackAlpha11
), themeGlobalTintColors = ThemeGlobalTintColors(
    blue60,
    blue60
), themeGroupedBackgroundColors = ThemeGroupedBackgroundColors(
    gray05,
    gray20,
    solidRoseLightPrimary,
    solidRoseLightSecondary
), themeGradationColors = ThemeGradationColors(
    gradationRoseLightPrimary0,
    gradationRoseLightPrimary1,
    gradationRoseLightSecondary0,
    gradationRoseLightSecondary1
), themeIndicatorsColors = ThemeIndicatorsColors(
    orange60,
    red60,
    green60,
    gray60,
    yellow60,
    blue60
)) }
