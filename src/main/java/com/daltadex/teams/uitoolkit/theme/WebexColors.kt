package com.daltadex.teams.uitoolkit.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.daltadex.teams.uitoolkit.theme.colors.*

/**
 * The colour groups of one palette. Each group is held in snapshot state, so [update] recolours
 * every reader of a provided instance in place.
 */
class WebexColors(
    avatarColors: AvatarColors,
    badgeColors: BadgeColors,
    bannerColors: BannerColors,
    buttonPrimaryColors: ButtonPrimaryColors,
    buttonSecondaryColors: ButtonSecondaryColors,
    buttonCancelColors: ButtonCancelColors,
    buttonMessageColors: ButtonMessageColors,
    buttonJoinColors: ButtonJoinColors,
    buttonCounterColors: ButtonCounterColors,
    buttonDialpadColors: ButtonDialpadColors,
    buttonHyperlinkColors: ButtonHyperlinkColors,
    buttonLayoutColors: ButtonLayoutColors,
    buttonGhostColors: ButtonGhostColors,
    buttonOverlayColors: ButtonOverlayColors,
    codeInputColors: CodeInputColors,
    labelColors: LabelColors,
    listItemColors: ListItemColors,
    popoverColors: PopoverColors,
    reactionColors: ReactionColors,
    searchColors: SearchColors,
    separatorColors: SeparatorColors,
    spinnerColors: SpinnerColors,
    tabColors: TabColors,
    bottomNavigationColors: BottomNavigationColors,
    checkboxColors: CheckboxColors,
    dialogColors: DialogColors,
    fabMenuColors: FabMenuColors,
    radioButtonColors: RadioButtonColors,
    sliderColors: SliderColors,
    switchColors: SwitchColors,
    textInputColors: TextInputColors,
    themeTextColors: ThemeTextColors,
    themeBackgroundColors: ThemeBackgroundColors,
    themeOverlayColors: ThemeOverlayColors,
    themeButtonColors: ThemeButtonColors,
    themeOutlineColors: ThemeOutlineColors,
    themeControlColors: ThemeControlColors,
    themePresenceColors: ThemePresenceColors,
    themeWhiteboardColors: ThemeWhiteboardColors,
    themeAvatarColors: ThemeAvatarColors,
    themeScrollbarColors: ThemeScrollbarColors,
    themeGlobalTintColors: ThemeGlobalTintColors,
    themeGroupedBackgroundColors: ThemeGroupedBackgroundColors,
    themeGradationColors: ThemeGradationColors,
    themeIndicatorsColors: ThemeIndicatorsColors,
) {
    var avatarColors by mutableStateOf(avatarColors)
        private set
    var badgeColors by mutableStateOf(badgeColors)
        private set
    var bannerColors by mutableStateOf(bannerColors)
        private set
    var buttonPrimaryColors by mutableStateOf(buttonPrimaryColors)
        private set
    var buttonSecondaryColors by mutableStateOf(buttonSecondaryColors)
        private set
    var buttonCancelColors by mutableStateOf(buttonCancelColors)
        private set
    var buttonMessageColors by mutableStateOf(buttonMessageColors)
        private set
    var buttonJoinColors by mutableStateOf(buttonJoinColors)
        private set
    var buttonCounterColors by mutableStateOf(buttonCounterColors)
        private set
    var buttonDialpadColors by mutableStateOf(buttonDialpadColors)
        private set
    var buttonHyperlinkColors by mutableStateOf(buttonHyperlinkColors)
        private set
    var buttonLayoutColors by mutableStateOf(buttonLayoutColors)
        private set
    var buttonGhostColors by mutableStateOf(buttonGhostColors)
        private set
    var buttonOverlayColors by mutableStateOf(buttonOverlayColors)
        private set
    var codeInputColors by mutableStateOf(codeInputColors)
        private set
    var labelColors by mutableStateOf(labelColors)
        private set
    var listItemColors by mutableStateOf(listItemColors)
        private set
    var popoverColors by mutableStateOf(popoverColors)
        private set
    var reactionColors by mutableStateOf(reactionColors)
        private set
    var searchColors by mutableStateOf(searchColors)
        private set
    var separatorColors by mutableStateOf(separatorColors)
        private set
    var spinnerColors by mutableStateOf(spinnerColors)
        private set
    var tabColors by mutableStateOf(tabColors)
        private set
    var bottomNavigationColors by mutableStateOf(bottomNavigationColors)
        private set
    var checkboxColors by mutableStateOf(checkboxColors)
        private set
    var dialogColors by mutableStateOf(dialogColors)
        private set
    var fabMenuColors by mutableStateOf(fabMenuColors)
        private set
    var radioButtonColors by mutableStateOf(radioButtonColors)
        private set
    var sliderColors by mutableStateOf(sliderColors)
        private set
    var switchColors by mutableStateOf(switchColors)
        private set
    var textInputColors by mutableStateOf(textInputColors)
        private set
    var themeTextColors by mutableStateOf(themeTextColors)
        private set
    var themeBackgroundColors by mutableStateOf(themeBackgroundColors)
        private set
    var themeOverlayColors by mutableStateOf(themeOverlayColors)
        private set
    var themeButtonColors by mutableStateOf(themeButtonColors)
        private set
    var themeOutlineColors by mutableStateOf(themeOutlineColors)
        private set
    var themeControlColors by mutableStateOf(themeControlColors)
        private set
    var themePresenceColors by mutableStateOf(themePresenceColors)
        private set
    var themeWhiteboardColors by mutableStateOf(themeWhiteboardColors)
        private set
    var themeAvatarColors by mutableStateOf(themeAvatarColors)
        private set
    var themeScrollbarColors by mutableStateOf(themeScrollbarColors)
        private set
    var themeGlobalTintColors by mutableStateOf(themeGlobalTintColors)
        private set
    var themeGroupedBackgroundColors by mutableStateOf(themeGroupedBackgroundColors)
        private set
    var themeGradationColors by mutableStateOf(themeGradationColors)
        private set
    var themeIndicatorsColors by mutableStateOf(themeIndicatorsColors)
        private set

    fun copy(): WebexColors = WebexColors(
        avatarColors,
        badgeColors,
        bannerColors,
        buttonPrimaryColors,
        buttonSecondaryColors,
        buttonCancelColors,
        buttonMessageColors,
        buttonJoinColors,
        buttonCounterColors,
        buttonDialpadColors,
        buttonHyperlinkColors,
        buttonLayoutColors,
        buttonGhostColors,
        buttonOverlayColors,
        codeInputColors,
        labelColors,
        listItemColors,
        popoverColors,
        reactionColors,
        searchColors,
        separatorColors,
        spinnerColors,
        tabColors,
        bottomNavigationColors,
        checkboxColors,
        dialogColors,
        fabMenuColors,
        radioButtonColors,
        sliderColors,
        switchColors,
        textInputColors,
        themeTextColors,
        themeBackgroundColors,
        themeOverlayColors,
        themeButtonColors,
        themeOutlineColors,
        themeControlColors,
        themePresenceColors,
        themeWhiteboardColors,
        themeAvatarColors,
        themeScrollbarColors,
        themeGlobalTintColors,
        themeGroupedBackgroundColors,
        themeGradationColors,
        themeIndicatorsColors,
    )

    fun update(other: WebexColors) {
        avatarColors = other.avatarColors
        badgeColors = other.badgeColors
        bannerColors = other.bannerColors
        buttonPrimaryColors = other.buttonPrimaryColors
        buttonSecondaryColors = other.buttonSecondaryColors
        buttonCancelColors = other.buttonCancelColors
        buttonMessageColors = other.buttonMessageColors
        buttonJoinColors = other.buttonJoinColors
        buttonCounterColors = other.buttonCounterColors
        buttonDialpadColors = other.buttonDialpadColors
        buttonHyperlinkColors = other.buttonHyperlinkColors
        buttonLayoutColors = other.buttonLayoutColors
        buttonGhostColors = other.buttonGhostColors
        buttonOverlayColors = other.buttonOverlayColors
        codeInputColors = other.codeInputColors
        labelColors = other.labelColors
        listItemColors = other.listItemColors
        popoverColors = other.popoverColors
        reactionColors = other.reactionColors
        searchColors = other.searchColors
        separatorColors = other.separatorColors
        spinnerColors = other.spinnerColors
        tabColors = other.tabColors
        bottomNavigationColors = other.bottomNavigationColors
        checkboxColors = other.checkboxColors
        dialogColors = other.dialogColors
        fabMenuColors = other.fabMenuColors
        radioButtonColors = other.radioButtonColors
        sliderColors = other.sliderColors
        switchColors = other.switchColors
        textInputColors = other.textInputColors
        themeTextColors = other.themeTextColors
        themeBackgroundColors = other.themeBackgroundColors
        themeOverlayColors = other.themeOverlayColors
        themeButtonColors = other.themeButtonColors
        themeOutlineColors = other.themeOutlineColors
        themeControlColors = other.themeControlColors
        themePresenceColors = other.themePresenceColors
        themeWhiteboardColors = other.themeWhiteboardColors
        themeAvatarColors = other.themeAvatarColors
        themeScrollbarColors = other.themeScrollbarColors
        themeGlobalTintColors = other.themeGlobalTintColors
        themeGroupedBackgroundColors = other.themeGroupedBackgroundColors
        themeGradationColors = other.themeGradationColors
        themeIndicatorsColors = other.themeIndicatorsColors
    }
}
