/*
 * Turns the cobranding color strings into Android color ints, ColorStateLists and Compose color
 * sets. The strings come from the legacy, light-mode or dark-mode color set. Wherever a cobranding
 * value is missing, the code falls back to theme attributes or to defaults the caller passes in.
 * Every path first checks that cobranding is enabled in mobile settings and that the cobranding
 * view model reports some color, then picks one CobrandingColors set through selectMobileColors.
 * The public val properties are computed once, top to bottom, while the helper is constructed,
 * whereas the get...Colors and update... methods read the view models again on each call. Hex
 * strings go through Color.parseColor, which throws IllegalArgumentException for text it cannot
 * parse; nothing here catches that.
 */
package com.daltadex.teams.ui.cobranding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.compose.ui.graphics.Color as ComposeColor

import com.daltadex.scf.commonhead.models.CobrandingColors
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonHyperlinkColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

import kotlin.jvm.JvmStatic

/**
 * Holds the context used for theme attribute lookups and dark-mode detection, plus the two view
 * models that decide whether cobranding colors apply and which set is used. The cached vals below
 * only reflect the view model state at construction, so a new instance is needed to see changed
 * colors in them.
 */
class CobrandingColorsHelper(
    val context: Context,
    val cobrandingViewModel: CobrandingViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel
) {
    /**
     * Runs the selection again on every call, so each method sees the view model's current
     * cobranding info and the context's current dark mode. It returns null when there is no info,
     * no color, or no set for the current mode.
     */
    private fun getMobileColors(): CobrandingColors? {
        return selectMobileColors(context, cobrandingViewModel)
    }

    /**
     * Property initializers run in declaration order right after the constructor parameters are
     * stored. This one and the other cached vals may only depend on context and the view models,
     * not on vals declared further down.
     */
    val buttonPrimaryColor: Int = getBtnPrimaryColor()

    fun shouldUpdateColors(): Boolean {
        // Both conditions must hold, so delivered cobranding colors stay unused while the setting
        // is off. The companion's shouldUpdateColors performs the same check using explicit view
        // model parameters.
        return mobileSettingsViewModel.isCoBrandingEnabled() && cobrandingViewModel.hasAnyColor
    }

    /**
     * Recolors a legacy floating action menu found under rootView, together with its item buttons.
     * menuResId defaults to R.id.fab_menu, and views that are not found are skipped through the
     * safe calls.
     */
    fun updateFabMenuColors(
        rootView: View,
        @IdRes fabMenuItemIds: IntArray,
        @IdRes menuResId: Int = R.id.fab_menu
    ) {
        if (!shouldUpdateColors()) {
            return
        }
        // Even with cobranding enabled, a null selection leaves every view as it is.
        val mobileColors = getMobileColors() ?: return
        val fabMenu: FloatingActionMenu? = rootView.findViewById(menuResId)
        // Background and icon roles are swapped between menu and items. The fabButton color
        // becomes the menu button background but the items' icon color, and fabButtonIcon becomes
        // the menu icon but the items' normal background. Example: fabButton "#FF0000" and
        // fabButtonIcon "#FFFFFF" give a red menu button with a white icon, and white items with
        // red icons.
        if (mobileColors.fabButton.isNotEmpty()) {
            val bgColor = Color.parseColor(mobileColors.fabButton)
            fabMenu?.menuButtonColorNormal = bgColor
            // The pressed color also drives the ripple. When fabButtonPressed is null, empty or
            // blank, the menu keeps its existing pressed and ripple colors.
            if (mobileColors.fabButtonPressed.isValid()) {
                val bgPressedColor = Color.parseColor(mobileColors.fabButtonPressed)
                fabMenu?.menuButtonColorPressed = bgPressedColor
                fabMenu?.menuButtonColorRipple = bgPressedColor
            }
            // Each item id is looked up under rootView, and ids not found there are ignored.
            fabMenuItemIds.forEach {
                val fab: FloatingActionButton? = rootView.findViewById(it)
                fab?.iconColor = bgColor
            }
        }
        if (mobileColors.fabButtonIcon.isNotEmpty()) {
            val iconColor = Color.parseColor(mobileColors.fabButtonIcon)
            fabMenu?.iconColor = iconColor
            fabMenuItemIds.forEach {
                val fab: FloatingActionButton? = rootView.findViewById(it)
                fab?.setColorNormal(iconColor)
            }
        }
    }

    /**
     * Applies the same cobranding fab colors to a Material FloatingActionButton through tint lists
     * instead of the legacy menu's color properties. A tint is only replaced when the matching
     * cobranding string is non-empty.
     */
    fun updateFabColors(fab: com.google.android.material.floatingactionbutton.FloatingActionButton) {
        if (!shouldUpdateColors()) {
            return
        }
        val mobileColors = getMobileColors() ?: return
        if (mobileColors.fabButton.isNotEmpty()) {
            // ColorStateList returns the color of the first state set that matches, so the pressed
            // entry comes first and wins over enabled while the button is held. The remaining
            // entries cover enabled, disabled and unchecked views.
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked)
                )
            val defaultBackgroundColor = Color.parseColor(mobileColors.fabButton)
            // Only the pressed slot can differ from the rest. Without a valid fabButtonPressed,
            // all four entries hold the fab button color, which gives a single-color tint.
            val colors =
                intArrayOf(
                    if (mobileColors.fabButtonPressed.isValid()) {
                        Color.parseColor(mobileColors.fabButtonPressed)
                    } else {
                        defaultBackgroundColor
                    },
                    defaultBackgroundColor,
                    defaultBackgroundColor,
                    defaultBackgroundColor
                )

            // Replaces whatever background tint the button had before.
            fab.backgroundTintList = ColorStateList(states, colors)
        }
        if (mobileColors.fabButtonIcon.isNotEmpty()) {
            val iconColor = Color.parseColor(mobileColors.fabButtonIcon)
            // valueOf builds a list that maps every state to one color, so the icon stays the same
            // when pressed or disabled.
            fab.imageTintList = ColorStateList.valueOf(iconColor)
        }
    }

    /**
     * Uses isValid, so a null, empty or whitespace-only buttonPrimary falls back to the theme's
     * primary normal color. The null check on mobileColors is still needed because selection can
     * return null while shouldUpdateColors is true.
     */
    private fun getBtnPrimaryColor(): Int {
        val mobileColors = getMobileColors()
        return if (shouldUpdateColors() &&
            mobileColors != null &&
            mobileColors.buttonPrimary.isValid()
        ) {
            Color.parseColor(mobileColors.buttonPrimary)
        } else {
            getAttrColor(context, R.attr.theme_button_primary_normal)
        }
    }

    /**
     * Primary button background states start from the theme's normal, disabled and pressed
     * attributes. Normal and pressed are then replaced by valid cobranding buttonPrimary and
     * buttonPrimaryPressed values.
     */
    val buttonPrimaryColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_primary_normal,
            R.attr.theme_button_primary_disabled,
            R.attr.theme_button_primary_pressed
        )

    /**
     * Only the enabled text color can come from cobranding; disabled and pressed text always use
     * theme attributes. Entries are listed as enabled, disabled, pressed, and the first matching
     * one wins.
     */
    private fun getBtnPrimaryTextColorStates(): ColorStateList {
        val mobileColors = getMobileColors()
        val textNormal =
            if (shouldUpdateColors() &&
                mobileColors != null &&
                mobileColors.buttonPrimaryText.isValid()
            ) {
                Color.parseColor(mobileColors.buttonPrimaryText)
            } else {
                getAttrColor(context, R.attr.button_primary_text)
            }
        val textDisabled = getAttrColor(context, R.attr.button_primary_text_disabled)
        val textPressed = getAttrColor(context, R.attr.button_primary_text_pressed)
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed)
            )
        val colors = intArrayOf(textNormal, textDisabled, textPressed)
        return ColorStateList(states, colors)
    }

    val buttonPrimaryTextColorStates: ColorStateList = getBtnPrimaryTextColorStates()

    /**
     * Overlays cobranding primary button colors onto the caller's Compose defaults. Each field
     * takes the cobranding color when its string is non-empty and otherwise keeps the passed-in
     * value. Disabled background and disabled text always come from the input.
     */
    fun getPrimaryButtonColors(buttonPrimaryColors: ButtonPrimaryColors): ButtonPrimaryColors {
        if (!shouldUpdateColors()) {
            return buttonPrimaryColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return buttonPrimaryColors
        } else {
            // Each value is either a parsed cobranding color or null, and null means the matching
            // input field is kept by the elvis fallbacks below.
            val btnPrimary =
                if (mobileColors.buttonPrimary.isNotEmpty()) {
                    ComposeColor(Color.parseColor(mobileColors.buttonPrimary))
                } else {
                    null
                }
            val btnPrimaryPressed =
                if (mobileColors.buttonPrimaryPressed.isNotEmpty()) {
                    ComposeColor(Color.parseColor(mobileColors.buttonPrimaryPressed))
                } else {
                    null
                }
            val btnPrimaryText =
                if (mobileColors.buttonPrimaryText.isNotEmpty()) {
                    ComposeColor(Color.parseColor(mobileColors.buttonPrimaryText))
                } else {
                    null
                }
            // buttonPrimary drives the background, hovered background and border, and
            // buttonPrimaryText drives normal, hovered and pressed text. Example: with only
            // buttonPrimary "#0055AA" set, background, hover and border become #0055AA, while the
            // pressed background and all text colors come from the input.
            return ButtonPrimaryColors(
                buttonPrimaryBackground = btnPrimary
                        ?: buttonPrimaryColors.buttonPrimaryBackground,
                buttonPrimaryBackgroundHovered = btnPrimary
                        ?: buttonPrimaryColors.buttonPrimaryBackgroundHovered,
                buttonPrimaryBackgroundPressed = btnPrimaryPressed
                        ?: buttonPrimaryColors.buttonPrimaryBackgroundPressed,
                buttonPrimaryBackgroundDisabled = buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
                buttonPrimaryText = btnPrimaryText ?: buttonPrimaryColors.buttonPrimaryText,
                buttonPrimaryTextHovered = btnPrimaryText
                        ?: buttonPrimaryColors.buttonPrimaryTextHovered,
                buttonPrimaryTextPressed = btnPrimaryText
                        ?: buttonPrimaryColors.buttonPrimaryTextPressed,
                buttonPrimaryTextDisabled = buttonPrimaryColors.buttonPrimaryTextDisabled,
                buttonPrimaryBorder = btnPrimary ?: buttonPrimaryColors.buttonPrimaryBorder
            )
        }
    }

    /**
     * The accent color reads the same cobranding buttonPrimary value as buttonPrimaryColor. Only
     * its fallback differs: it uses the theme's accent normal attribute.
     */
    val buttonAccentColor: Int = getBtnAccentColor()

    private fun getBtnAccentColor(): Int {
        val mobileColors = getMobileColors()
        return if (shouldUpdateColors() &&
            mobileColors != null &&
            mobileColors.buttonPrimary.isValid()
        ) {
            Color.parseColor(mobileColors.buttonPrimary)
        } else {
            getAttrColor(context, R.attr.theme_button_accent_normal)
        }
    }

    /**
     * Builds enabled, disabled and pressed states from three theme attributes. Cobranding can
     * override normal and pressed, but only with valid strings, and never overrides disabled.
     */
    private fun getBtnColorStates(
        @AttrRes normalColorId: Int,
        @AttrRes disabledColorId: Int,
        @AttrRes pressedColorId: Int
    ): ColorStateList {
        // Theme colors are read first, so each slot keeps its theme value unless the matching
        // cobranding string replaces it.
        var normalColor = getAttrColor(context, normalColorId)
        val disabledColor = getAttrColor(context, disabledColorId)
        var pressedColor = getAttrColor(context, pressedColorId)
        val mobileColors = getMobileColors()
        if (shouldUpdateColors() &&
            mobileColors != null
        ) {
            if (mobileColors.buttonPrimary.isValid()) {
                normalColor = Color.parseColor(mobileColors.buttonPrimary)
            }
            if (mobileColors.buttonPrimaryPressed.isValid()) {
                pressedColor = Color.parseColor(mobileColors.buttonPrimaryPressed)
            }
        }
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed)
            )
        val colors = intArrayOf(normalColor, disabledColor, pressedColor)
        return ColorStateList(states, colors)
    }

    /**
     * The accent normal attribute is passed as both the normal and the disabled fallback. The
     * disabled entry therefore stays the theme accent color, while normal and pressed may be
     * replaced by buttonPrimary values.
     */
    val buttonAccentColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_accent_normal,
            R.attr.theme_button_accent_normal,
            R.attr.theme_button_accent_pressed
        )

    /**
     * Join button states use the join theme attributes as fallbacks, but through getBtnColorStates
     * they take the same buttonPrimary and buttonPrimaryPressed overrides as the primary and
     * accent buttons.
     */
    val buttonJoinColorStates: ColorStateList =
        getBtnColorStates(
            R.attr.theme_button_join_normal,
            R.attr.theme_button_join_normal,
            R.attr.theme_button_join_pressed
        )

    val textAccentColor: Int = getTxtAccentColor()

    /**
     * Accent text follows a valid cobranding textHyperlink, otherwise the theme's accent text
     * normal attribute.
     */
    private fun getTxtAccentColor(): Int {
        val mobileColors = getMobileColors()
        return if (shouldUpdateColors() &&
            mobileColors != null &&
            mobileColors.textHyperlink.isValid()
        ) {
            Color.parseColor(mobileColors.textHyperlink)
        } else {
            getAttrColor(context, R.attr.theme_text_accent_normal)
        }
    }

    /**
     * Works like getBtnColorStates but for hyperlink text. textHyperlink replaces the normal
     * color, and a valid textHyperlinkPressed replaces both the pressed and the disabled color.
     */
    private fun getTextColorStates(
        @AttrRes normalColorId: Int,
        @AttrRes disabledColorId: Int,
        @AttrRes pressedColorId: Int
    ): ColorStateList {
        var normalColor = getAttrColor(context, normalColorId)
        var disabledColor = getAttrColor(context, disabledColorId)
        var pressedColor = getAttrColor(context, pressedColorId)
        val mobileColors = getMobileColors()
        if (shouldUpdateColors() &&
            mobileColors != null
        ) {
            if (mobileColors.textHyperlink.isValid()) {
                normalColor = Color.parseColor(mobileColors.textHyperlink)
            }
            if (mobileColors.textHyperlinkPressed.isValid()) {
                pressedColor = Color.parseColor(mobileColors.textHyperlinkPressed)
                // Disabled follows the pressed color only when a cobranding pressed color exists;
                // otherwise it keeps its own theme attribute.
                disabledColor = pressedColor
            }
        }
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed)
            )
        val colors = intArrayOf(normalColor, disabledColor, pressedColor)
        return ColorStateList(states, colors)
    }

    /**
     * Accent normal serves as both the normal and the disabled fallback, and accent active as the
     * pressed fallback.
     */
    val textAccentColorStates: ColorStateList =
        getTextColorStates(
            R.attr.theme_text_accent_normal,
            R.attr.theme_text_accent_normal,
            R.attr.theme_text_accent_active
        )

    /**
     * Builds the four checked and enabled combinations for two-state controls. textHyperlink
     * replaces the checked-enabled color and textHyperlinkPressed replaces the checked-disabled
     * color, while unchecked colors always stay themed.
     */
    private fun getControlButtonColorStates(
        @AttrRes activeColorId: Int,
        @AttrRes inactiveColorId: Int,
        @AttrRes activeDisabledColorId: Int,
        @AttrRes inactiveDisabledColorId: Int
    ): ColorStateList {
        var activeColor = getAttrColor(context, activeColorId)
        val inactiveColor = getAttrColor(context, inactiveColorId)
        var activeDisabledColor = getAttrColor(context, activeDisabledColorId)
        val inactiveDisabledColor = getAttrColor(context, inactiveDisabledColorId)
        val mobileColors = getMobileColors()
        if (shouldUpdateColors() &&
            mobileColors != null
        ) {
            if (mobileColors.textHyperlink.isValid()) {
                activeColor = Color.parseColor(mobileColors.textHyperlink)
            }
            if (mobileColors.textHyperlinkPressed.isValid()) {
                activeDisabledColor = Color.parseColor(mobileColors.textHyperlinkPressed)
            }
        }
        // Each entry names both the checked and the enabled state, so the four combinations
        // exclude one another and their order does not change which one matches.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
            )
        val colors =
            intArrayOf(activeColor, inactiveColor, activeDisabledColor, inactiveDisabledColor)
        return ColorStateList(states, colors)
    }

    /**
     * The switch thumb goes through getControlButtonColorStates. The checked thumb therefore takes
     * textHyperlink and the checked disabled thumb takes textHyperlinkPressed.
     */
    val switchThumbColorStates: ColorStateList =
        getControlButtonColorStates(
            R.attr.switch_active_thumb,
            R.attr.switch_thumb_color,
            R.attr.switch_active_thumb_disabled,
            R.attr.switch_inactive_thumb_disabled
        )

    /**
     * Builds the switch track colors; only the checked and enabled state takes the
     * cobranding pressed hyperlink color.
     */
    private fun getSwitchTrackColorStates(
        @AttrRes activeColorId: Int,
        @AttrRes inactiveColorId: Int,
        @AttrRes activeDisabledColorId: Int,
        @AttrRes inactiveDisabledColorId: Int
    ): ColorStateList {
        val activeColor = getAttrColor(context, activeColorId)
        val inactiveColor = getAttrColor(context, inactiveColorId)
        val activeDisabledColor = getAttrColor(context, activeDisabledColorId)
        val inactiveDisabledColor = getAttrColor(context, inactiveDisabledColorId)
        val mobileColors = getMobileColors()
        // Example: textHyperlink "#112233" and textHyperlinkPressed "#445566" give a checked thumb
        // of #112233 but a checked enabled track of #445566. The disabled track colors always come
        // from theme attributes.
        val activeColorFinal = if (shouldUpdateColors() &&
            mobileColors != null &&
            mobileColors.textHyperlinkPressed.isValid()
        ) {
            Color.parseColor(mobileColors.textHyperlinkPressed)
        } else {
            activeColor
        }
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
            )
        val colors =
            intArrayOf(activeColorFinal, inactiveColor, activeDisabledColor, inactiveDisabledColor)
        return ColorStateList(states, colors)
    }

    /**
     * Cached track list built from the switch background attributes, with the cobranding override
     * computed once at construction.
     */
    val switchTrackColorStates: ColorStateList =
        getSwitchTrackColorStates(
            R.attr.switch_active_background,
            R.attr.switch_inactive_background,
            R.attr.switch_active_background_disabled,
            R.attr.switch_inactive_background_disabled
        )

    /**
     * Applies the same overlay scheme as getPrimaryButtonColors to the join button's fill and
     * outline variants. Disabled fields always keep the input values.
     */
    fun getJoinButtonColors(buttonJoinColors: ButtonJoinColors): ButtonJoinColors {
        if (!shouldUpdateColors()) {
            return buttonJoinColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return buttonJoinColors
        }
        val btnPrimary =
            if (mobileColors.buttonPrimary.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimary))
            } else {
                null
            }
        val btnPrimaryPressed =
            if (mobileColors.buttonPrimaryPressed.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimaryPressed))
            } else {
                null
            }
        val btnPrimaryText =
            if (mobileColors.buttonPrimaryText.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimaryText))
            } else {
                null
            }
        // The outline background stays from the input, while outline text and all non-disabled
        // outline borders take buttonPrimary. Outline hovered and pressed text use
        // buttonPrimaryText, as in the fill variant.
        return ButtonJoinColors(
            buttonJoinFillBackground = btnPrimary ?: buttonJoinColors.buttonJoinFillBackground,
            buttonJoinFillBackgroundHovered = btnPrimary
                    ?: buttonJoinColors.buttonJoinFillBackgroundHovered,
            buttonJoinFillBackgroundPressed = btnPrimaryPressed
                    ?: buttonJoinColors.buttonJoinFillBackgroundPressed,
            buttonJoinFillBackgroundDisabled = buttonJoinColors.buttonJoinFillBackgroundDisabled,
            buttonJoinFillText = btnPrimaryText ?: buttonJoinColors.buttonJoinFillText,
            buttonJoinFillTextHovered = btnPrimaryText
                    ?: buttonJoinColors.buttonJoinFillTextHovered,
            buttonJoinFillTextPressed = btnPrimaryText
                    ?: buttonJoinColors.buttonJoinFillTextPressed,
            buttonJoinFillTextDisabled = buttonJoinColors.buttonJoinFillTextDisabled,
            buttonJoinFillBorder = btnPrimary ?: buttonJoinColors.buttonJoinFillBorder,
            buttonJoinOutlineBackground = buttonJoinColors.buttonJoinOutlineBackground,
            buttonJoinOutlineBackgroundHovered = btnPrimary
                    ?: buttonJoinColors.buttonJoinOutlineBackgroundHovered,
            buttonJoinOutlineBackgroundPressed = btnPrimaryPressed
                    ?: buttonJoinColors.buttonJoinOutlineBackgroundPressed,
            buttonJoinOutlineBackgroundDisabled = buttonJoinColors.buttonJoinOutlineBackgroundDisabled,
            buttonJoinOutlineText = btnPrimary ?: buttonJoinColors.buttonJoinOutlineText,
            buttonJoinOutlineTextHovered = btnPrimaryText
                    ?: buttonJoinColors.buttonJoinOutlineTextHovered,
            buttonJoinOutlineTextPressed = btnPrimaryText
                    ?: buttonJoinColors.buttonJoinOutlineTextPressed,
            buttonJoinOutlineTextDisabled = buttonJoinColors.buttonJoinOutlineTextDisabled,
            buttonJoinOutlineBorder = btnPrimary ?: buttonJoinColors.buttonJoinOutlineBorder,
            buttonJoinOutlineBorderHovered = btnPrimary
                    ?: buttonJoinColors.buttonJoinOutlineBorderHovered,
            buttonJoinOutlineBorderPressed = btnPrimaryPressed
                    ?: buttonJoinColors.buttonJoinOutlineBorderPressed,
            buttonJoinOutlineBorderDisabled = buttonJoinColors.buttonJoinOutlineBorderDisabled
        )
    }

    /**
     * Ghost backgrounds are never cobranded, and ghost text in every non-disabled state takes
     * buttonPrimary. The fill variant follows the primary button mapping.
     */
    fun getMessageButtonColors(buttonMessageColors: ButtonMessageColors): ButtonMessageColors {
        if (!shouldUpdateColors()) {
            return buttonMessageColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return buttonMessageColors
        }
        val btnPrimary =
            if (mobileColors.buttonPrimary.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimary))
            } else {
                null
            }
        val btnPrimaryPressed =
            if (mobileColors.buttonPrimaryPressed.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimaryPressed))
            } else {
                null
            }
        val btnPrimaryText =
            if (mobileColors.buttonPrimaryText.isNotEmpty()) {
                ComposeColor(Color.parseColor(mobileColors.buttonPrimaryText))
            } else {
                null
            }
        // Example: buttonPrimary "#0055AA" with empty pressed and text strings gives #0055AA for
        // ghost text, fill background, fill hovered background and fill border. The fill pressed
        // background and fill text stay from the input.
        return ButtonMessageColors(
            buttonMessageGhostBackground = buttonMessageColors.buttonMessageGhostBackground,
            buttonMessageGhostBackgroundHovered = buttonMessageColors.buttonMessageGhostBackgroundHovered,
            buttonMessageGhostBackgroundPressed = buttonMessageColors.buttonMessageGhostBackgroundPressed,
            buttonMessageGhostBackgroundDisabled = buttonMessageColors.buttonMessageGhostBackgroundDisabled,
            buttonMessageGhostText = btnPrimary ?: buttonMessageColors.buttonMessageGhostText,
            buttonMessageGhostTextHovered = btnPrimary
                    ?: buttonMessageColors.buttonMessageGhostTextHovered,
            buttonMessageGhostTextPressed = btnPrimary
                    ?: buttonMessageColors.buttonMessageGhostTextPressed,
            buttonMessageGhostTextDisabled = buttonMessageColors.buttonMessageGhostTextDisabled,
            buttonMessageFillBackground = btnPrimary
                    ?: buttonMessageColors.buttonMessageFillBackground,
            buttonMessageFillBackgroundHovered = btnPrimary
                    ?: buttonMessageColors.buttonMessageFillBackgroundHovered,
            buttonMessageFillBackgroundPressed = btnPrimaryPressed
                    ?: buttonMessageColors.buttonMessageFillBackgroundPressed,
            buttonMessageFillBackgroundDisabled = buttonMessageColors.buttonMessageFillBackgroundDisabled,
            buttonMessageFillText = btnPrimaryText ?: buttonMessageColors.buttonMessageFillText,
            buttonMessageFillTextHovered = btnPrimaryText
                    ?: buttonMessageColors.buttonMessageFillTextHovered,
            buttonMessageFillTextPressed = btnPrimaryText
                    ?: buttonMessageColors.buttonMessageFillTextPressed,
            buttonMessageFillTextDisabled = buttonMessageColors.buttonMessageFillTextDisabled,
            buttonMessageFillBorder = btnPrimary ?: buttonMessageColors.buttonMessageFillBorder,
        )
    }

    /**
     * Compose counterpart of updateFabColors. It uses isValid, so whitespace-only strings keep the
     * input colors, and the label color is always taken from the input.
     */
    fun getFabColors(fabMenuColors: FabMenuColors): FabMenuColors {
        if (!shouldUpdateColors()) {
            return fabMenuColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return fabMenuColors
        }
        val fabButtonColor = if (mobileColors.fabButton.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.fabButton))
        } else {
            null
        }
        val fabButtonPressedColor = if (mobileColors.fabButtonPressed.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.fabButtonPressed))
        } else {
            null
        }
        val fabButtonIconColor = if (mobileColors.fabButtonIcon.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.fabButtonIcon))
        } else {
            null
        }
        return FabMenuColors(
            fabMenuButtonBackground = fabButtonColor
                ?: fabMenuColors.fabMenuButtonBackground,
            fabMenuButtonPressed = fabButtonPressedColor
                ?: fabMenuColors.fabMenuButtonPressed,
            fabMenuButtonText = fabButtonIconColor ?: fabMenuColors.fabMenuButtonText,
            fabMenuLabel = fabMenuColors.fabMenuLabel
        )
    }

    /**
     * The selected radio color takes textHyperlink and the selected disabled color takes
     * textHyperlinkPressed. Unselected colors always come from the input.
     */
    fun getRadioButtonColors(radioButtonColors: RadioButtonColors): RadioButtonColors {
        if (!shouldUpdateColors()) {
            return radioButtonColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return radioButtonColors
        }
        val textHyperlinkColor = if (mobileColors.textHyperlink.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlink))
        } else {
            null
        }
        val textHyperlinkPressedColor = if (mobileColors.textHyperlinkPressed.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlinkPressed))
        } else {
            null
        }
        return RadioButtonColors(
            radioButtonSelectedColor = textHyperlinkColor
                ?: radioButtonColors.radioButtonSelectedColor,
            radioButtonSelectedColorDisabled = textHyperlinkPressedColor
                ?: radioButtonColors.radioButtonSelectedColorDisabled,
            radioButtonUnselectedColor = radioButtonColors.radioButtonUnselectedColor,
            radioButtonUnselectedColorDisabled = radioButtonColors.radioButtonUnselectedColorDisabled
        )
    }

    /**
     * textHyperlink feeds the normal and focused text and the focused border, and
     * textHyperlinkPressed feeds the hovered and pressed text. The background, disabled text and
     * unfocused border stay from the input.
     */
    fun getButtonHyperlinkColors(
        buttonHyperlinkColors: ButtonHyperlinkColors
    ): ButtonHyperlinkColors {
        if (!shouldUpdateColors()) {
            return buttonHyperlinkColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return buttonHyperlinkColors
        }
        val textHyperlinkColor = if (mobileColors.textHyperlink.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlink))
        } else {
            null
        }
        val textHyperlinkPressedColor = if (mobileColors.textHyperlinkPressed.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlinkPressed))
        } else {
            null
        }
        return ButtonHyperlinkColors(
            buttonHyperlinkBackground = buttonHyperlinkColors.buttonHyperlinkBackground,
            buttonHyperlinkText = textHyperlinkColor
                ?: buttonHyperlinkColors.buttonHyperlinkText,
            buttonHyperlinkTextHovered = textHyperlinkPressedColor
                ?: buttonHyperlinkColors.buttonHyperlinkTextHovered,
            buttonHyperlinkTextPressed = textHyperlinkPressedColor
                ?: buttonHyperlinkColors.buttonHyperlinkTextPressed,
            buttonHyperlinkTextFocused = textHyperlinkColor
                ?: buttonHyperlinkColors.buttonHyperlinkTextFocused,
            buttonHyperlinkTextDisabled = buttonHyperlinkColors.buttonHyperlinkTextDisabled,
            buttonHyperlinkBorder = buttonHyperlinkColors.buttonHyperlinkBorder,
            buttonHyperlinkBorderFocused = textHyperlinkColor
                ?: buttonHyperlinkColors.buttonHyperlinkBorderFocused
        )
    }

    /**
     * Only the checked box and the checked disabled box are cobranded; check icons and unchecked
     * borders keep the input colors.
     */
    fun getCheckBoxColors(checkboxColors: CheckboxColors): CheckboxColors {
        if (!shouldUpdateColors()) {
            return checkboxColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return checkboxColors
        }
        val textHyperlinkColor = if (mobileColors.textHyperlink.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlink))
        } else {
            null
        }
        val textHyperlinkPressedColor = if (mobileColors.textHyperlinkPressed.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlinkPressed))
        } else {
            null
        }
        return CheckboxColors(
            checkboxCheckedBox = textHyperlinkColor ?: checkboxColors.checkboxCheckedBox,
            checkboxCheckedIcon = checkboxColors.checkboxCheckedIcon,
            checkboxCheckedBoxDisabled = textHyperlinkPressedColor
                ?: checkboxColors.checkboxCheckedBoxDisabled,
            checkboxCheckedIconDisabled = checkboxColors.checkboxCheckedIconDisabled,
            checkboxUncheckedBorder = checkboxColors.checkboxUncheckedBorder,
            checkboxUncheckedBorderDisabled = checkboxColors.checkboxUncheckedBorderDisabled
        )
    }

    /**
     * Compose switch colors use textHyperlink for the active normal color and textHyperlinkPressed
     * for the hover, pressed, active and disabled active colors.
     */
    fun getSwitchColors(switchColors: ThemeControlColors): ThemeControlColors {
        if (!shouldUpdateColors()) {
            return switchColors
        }
        val mobileColors = getMobileColors()
        if (mobileColors == null) {
            return switchColors
        }
        val textHyperlinkColor = if (mobileColors.textHyperlink.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlink))
        } else {
            null
        }
        val textHyperlinkPressedColor = if (mobileColors.textHyperlinkPressed.isValid()) {
            ComposeColor(Color.parseColor(mobileColors.textHyperlinkPressed))
        } else {
            null
        }
        // The inactive normal color always comes from the switch thumb theme attribute, never from
        // the input, whenever this point is reached. Example: with both hyperlink strings blank,
        // every field is copied from the input except themeControlInactiveNormal.
        val themeControlThumbColor = getAttrColor(context, R.attr.switch_thumb_color)
        return ThemeControlColors(
            themeControlActiveNormal = textHyperlinkColor
                ?: switchColors.themeControlActiveNormal,
            themeControlActiveHover = textHyperlinkPressedColor
                ?: switchColors.themeControlActiveHover,
            themeControlActivePressed = textHyperlinkPressedColor
                ?: switchColors.themeControlActivePressed,
            themeControlActiveActive = textHyperlinkPressedColor
                ?: switchColors.themeControlActiveActive,
            themeControlActiveDisabled = textHyperlinkPressedColor
                ?: switchColors.themeControlActiveDisabled,
            themeControlInactiveNormal = ComposeColor(themeControlThumbColor),
            themeControlInactiveHover = switchColors.themeControlInactiveHover,
            themeControlInactivePressed = switchColors.themeControlInactivePressed,
            themeControlInactiveDisabled = switchColors.themeControlInactiveDisabled,
            themeControlSharecontentActive = switchColors.themeControlSharecontentActive,
            themeControlSharecontentInactive = switchColors.themeControlSharecontentInactive,
            themeControlCommonTextDisabled = switchColors.themeControlCommonTextDisabled
        )
    }

    /**
     * The radio state list goes through getControlButtonColorStates with the theme control
     * attributes, so checked radio buttons follow textHyperlink like the switch thumb.
     */
    val radioButtonColorStates: ColorStateList =
        getControlButtonColorStates(
            R.attr.theme_control_active_normal,
            R.attr.theme_control_inactive_normal,
            R.attr.theme_control_active_disabled,
            R.attr.theme_control_inactive_disabled
        )

    /**
     * Cached list indicator color: a valid cobranding value, otherwise the theme attribute, so it
     * is never null.
     */
    val mainListIndicator: Int = getMainListIndicatorColor()

    private fun getMainListIndicatorColor(): Int {
        val mobileColors = getMobileColors()
        return if (shouldUpdateColors() &&
            mobileColors != null &&
            mobileColors.mainListIndicator.isValid()
        ) {
            Color.parseColor(mobileColors.mainListIndicator)
        } else {
            getAttrColor(context, R.attr.main_list_indicator)
        }
    }

    /**
     * Unlike the other cached colors, this one has no theme fallback. It is null unless cobranding
     * is enabled and a valid appHeaderButtonDeviceIcon string is selected.
     */
    val appHeaderButtonDeviceIcon: Int? = getAppHeaderDeviceIconColor()

    private fun getAppHeaderDeviceIconColor(): Int? {
        val mobileColors = getMobileColors()
        if (!shouldUpdateColors() ||
            mobileColors == null ||
            !mobileColors.appHeaderButtonDeviceIcon.isValid()
        ) {
            return null
        }
        return Color.parseColor(mobileColors.appHeaderButtonDeviceIcon)
    }

    /**
     * Follows the same null-when-absent rule for the active device button color.
     */
    val appHeaderButtonDeviceActive: Int? = getAppHeaderDeviceActiveColor()

    private fun getAppHeaderDeviceActiveColor(): Int? {
        val mobileColors = getMobileColors()
        if (!shouldUpdateColors() ||
            mobileColors == null ||
            !mobileColors.appHeaderButtonDeviceActive.isValid()
        ) {
            return null
        }
        return Color.parseColor(mobileColors.appHeaderButtonDeviceActive)
    }

    /**
     * The companion functions take their dependencies as parameters, so they can run without
     * building a helper and without computing its cached vals.
     */
    companion object {
        @JvmStatic
        fun shouldUpdateColors(
            cobrandingViewModel: CobrandingViewModel,
            mobileSettingsViewModel: MobileSettingsViewModel
        ): Boolean {
            return mobileSettingsViewModel.isCoBrandingEnabled() &&
                    cobrandingViewModel.hasAnyColor
        }

        /**
         * With only legacy colors, the single mobileColors set is used in both light and dark
         * mode. Otherwise UIUtils.isInDarkMode chooses the dark or light set. The result is null
         * when there is no cobranding info, no color at all, or no context to decide the theme.
         */
        private fun selectMobileColors(
            context: Context?,
            cobrandingViewModel: CobrandingViewModel
        ): CobrandingColors? {
            val cobrandingInfo = cobrandingViewModel.cobrandingInfo ?: return null
            if (!cobrandingViewModel.hasAnyColor) {
                return null
            }
            return if (cobrandingViewModel.hasOnlyLegacyColor) {
                cobrandingInfo.mobileColors
            } else {
                // A null context only matters for the mode-specific sets; it is logged as a
                // warning and yields no colors. The instance path always passes a non-null
                // context.
                if (context == null) {
                    TeamsLogger.warn(
                        "Cobranding", "Context is null. Cannot determine the theme."
                    )
                    null
                } else {
                    if (UIUtils.isInDarkMode(context)) {
                        cobrandingInfo.darkModeMobileColors
                    } else {
                        cobrandingInfo.lightModeMobileColors
                    }
                }
            }
        }

        /**
         * Static path for bottom navigation that needs no helper instance. It uses the same enable
         * check and color selection, then overlays cobranding colors onto the given defaults.
         */
        fun getBottomNavigationColors(
            cobrandingViewModel: CobrandingViewModel,
            mobileSettingsViewModel: MobileSettingsViewModel,
            context: Context,
            bottomNavigationColors: BottomNavigationColors
        ): BottomNavigationColors {
            if (!shouldUpdateColors(cobrandingViewModel, mobileSettingsViewModel)) {
                return bottomNavigationColors
            }
            val mobileColors = selectMobileColors(context, cobrandingViewModel)
            if (mobileColors == null) {
                return bottomNavigationColors
            } else {
                val appNavBackground =
                    if (mobileColors.appNav.isNotEmpty()) {
                        ComposeColor(Color.parseColor(mobileColors.appNav))
                    } else {
                        null
                    }
                // Icon colors apply only as a pair: both appNavIcon and appNavIconActive must be
                // non-empty, otherwise the selected and unselected icons both keep the input
                // colors. Example: appNavIcon "#FFFFFF" with an empty appNavIconActive leaves both
                // icon colors unchanged.
                val unselectedIcon =
                    if (mobileColors.appNavIcon.isNotEmpty() &&
                        mobileColors.appNavIconActive.isNotEmpty()
                    ) {
                        ComposeColor(Color.parseColor(mobileColors.appNavIcon))
                    } else {
                        null
                    }
                val selectedIcon =
                    if (mobileColors.appNavIcon.isNotEmpty() &&
                        mobileColors.appNavIconActive.isNotEmpty()
                    ) {
                        ComposeColor(Color.parseColor(mobileColors.appNavIconActive))
                    } else {
                        null
                    }
                // Text colors follow the same pairing rule with appNavText and appNavTextActive.
                val unselectedText =
                    if (mobileColors.appNavText.isNotEmpty() &&
                        mobileColors.appNavTextActive.isNotEmpty()
                    ) {
                        ComposeColor(Color.parseColor(mobileColors.appNavText))
                    } else {
                        null
                    }
                val selectedText =
                    if (mobileColors.appNavText.isNotEmpty() &&
                        mobileColors.appNavTextActive.isNotEmpty()
                    ) {
                        ComposeColor(Color.parseColor(mobileColors.appNavTextActive))
                    } else {
                        null
                    }
                // A single appNavBadgeText value feeds both badge text states, so selected and
                // unselected badge text match whenever they are cobranded.
                val badgeSelectedText =
                    if (mobileColors.appNavBadgeText.isNotEmpty()) {
                        ComposeColor(Color.parseColor(mobileColors.appNavBadgeText))
                    } else {
                        null
                    }
                val badgeUnselectedText =
                    if (mobileColors.appNavBadgeText.isNotEmpty()) {
                        ComposeColor(Color.parseColor(mobileColors.appNavBadgeText))
                    } else {
                        null
                    }
                // The badge background and the bar background are each set on their own, without a
                // pairing rule.
                val badgeBackground =
                    if (mobileColors.appNavBadge.isNotEmpty()) {
                        ComposeColor(Color.parseColor(mobileColors.appNavBadge))
                    } else {
                        null
                    }
                return BottomNavigationColors(
                    bottomNavigationSelectedIcon = selectedIcon
                            ?: bottomNavigationColors.bottomNavigationSelectedIcon,
                    bottomNavigationSelectedText = selectedText
                            ?: bottomNavigationColors.bottomNavigationSelectedText,
                    bottomNavigationUnselectedIcon = unselectedIcon
                            ?: bottomNavigationColors.bottomNavigationUnselectedIcon,
                    bottomNavigationUnselectedText = unselectedText
                            ?: bottomNavigationColors.bottomNavigationUnselectedText,
                    bottomNavigationBadgeSelectedText = badgeSelectedText
                            ?: bottomNavigationColors.bottomNavigationBadgeSelectedText,
                    bottomNavigationBadgeUnSelectedText = badgeUnselectedText
                            ?: bottomNavigationColors.bottomNavigationBadgeUnSelectedText,
                    bottomNavigationBackground = appNavBackground
                            ?: bottomNavigationColors.bottomNavigationBackground,
                    bottomNavigationBadgeBackground = badgeBackground
                            ?: bottomNavigationColors.bottomNavigationBadgeBackground
                )
            }
        }

        /**
         * Resolves a theme color attribute through ResourceUtils and is shared by the instance and
         * companion paths.
         */
        fun getAttrColor(
            context: Context,
            @AttrRes resId: Int
        ): Int {
            // Under unit tests every lookup returns the black color resource, so tests see black
            // wherever a theme fallback is used.
            if (TestUtils.isInUT()) {
                return context.getColor(R.color.black)
            }
            return ResourceUtils.getAttrColor(context, resId)
        }

        /**
         * Rejects null, empty and whitespace-only strings. A value such as "  " therefore falls
         * back to the theme or input color instead of reaching Color.parseColor.
         */
        private fun String?.isValid(): Boolean {
            return !this.isNullOrEmpty() && !this.isBlank()
        }
    }
}
