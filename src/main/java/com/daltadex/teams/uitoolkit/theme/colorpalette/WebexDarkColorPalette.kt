/*
 * Builds one dark color palette by filling 45 component and theme color groups from shared named
 * color constants, then bundling them into the public WebexDarkColorPalette value. Each group is a
 * private top-level value, so code outside this file reaches these colors only through that
 * bundle. Every constructor takes positional arguments, so each color's role comes only from its
 * position in the matching class's parameter list. The palette value must stay below every group
 * it references, because Kotlin initializes top-level properties in textual order, and an earlier
 * use would read them before they are set.
 */
package com.daltadex.teams.uitoolkit.theme.colorpalette

import com.daltadex.teams.uitoolkit.theme.*
import com.daltadex.teams.uitoolkit.theme.colors.*

private val avatarColors =
    AvatarColors(
        green50,
        orange50,
        orange50,
        red50,
        red50,
        gray50,
        gray50,
        gray50,
        gray100,
        whiteAlpha100,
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
        yellow70)

/**
 * Two arguments. blue60 also appears in themeGlobalTintColors and themeBackgroundColors, but each
 * is a separate argument, so changing it here leaves those groups unchanged.
 */
private val badgeColors = BadgeColors(blue60, whiteAlpha100)

/**
 * Twelve arguments. The first eight pair a 40 shade with a 90 shade for blue, green, red and
 * yellow in turn, so keep each pair adjacent if you reorder them or add a hue.
 */
private val bannerColors =
    BannerColors(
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
        gray90)

/**
 * Nine arguments: whiteAlpha95, 80, 70 and 20, then three blackAlpha95. buttonCounterColors and
 * themeButtonColors repeat the first three, so a change meant for all of them must be made in
 * each.
 */
private val buttonPrimaryColors =
    ButtonPrimaryColors(
        whiteAlpha95,
        whiteAlpha80,
        whiteAlpha70,
        whiteAlpha20,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha40,
        whiteAlpha95)

/**
 * Twelve arguments, all white alphas. The opening whiteAlpha00, 07, 20, 00 also opens
 * buttonDialpadColors and buttonGhostColors.
 */
private val buttonSecondaryColors =
    ButtonSecondaryColors(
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
        whiteAlpha20)

/**
 * Twenty-nine arguments, the largest button group. Positions 1 to 17 follow the layout of
 * buttonMessageColors with red in place of blue, and positions 9 to 29 match buttonJoinColors with
 * red in place of green. For example, position 9 is red60 here, blue60 in the message group and
 * green60 in the join group.
 */
private val buttonCancelColors =
    ButtonCancelColors(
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
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha40,
        red60,
        whiteAlpha00,
        red70,
        red80,
        whiteAlpha00,
        red40,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha40,
        red40,
        red70,
        red80,
        whiteAlpha20)

/**
 * Seventeen arguments, parallel to the first seventeen of buttonCancelColors. To keep the two
 * groups parallel, mirror any reordering here in that group too.
 */
private val buttonMessageColors =
    ButtonMessageColors(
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
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha40,
        blue60)

/**
 * Twenty-one arguments mirroring positions 9 to 29 of buttonCancelColors in green. Its opening
 * green60, 70, 80 also forms the green run of themeButtonColors.
 */
private val buttonJoinColors =
    ButtonJoinColors(
        green60,
        green70,
        green80,
        whiteAlpha20,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha40,
        green60,
        whiteAlpha00,
        green70,
        green80,
        whiteAlpha00,
        green40,
        whiteAlpha100,
        whiteAlpha100,
        whiteAlpha40,
        green40,
        green70,
        green80,
        whiteAlpha20)

/**
 * Seven arguments: the first three whites of buttonPrimaryColors, three blackAlpha95, then
 * whiteAlpha95. It leaves out primary's whiteAlpha20 and whiteAlpha40.
 */
private val buttonCounterColors =
    ButtonCounterColors(
        whiteAlpha95,
        whiteAlpha80,
        whiteAlpha70,
        blackAlpha95,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha95)

/**
 * Sixteen arguments. The first eight equal those of buttonSecondaryColors, and the next three use
 * whiteAlpha70 where that group uses whiteAlpha30.
 */
private val buttonDialpadColors =
    ButtonDialpadColors(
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
        whiteAlpha70)

/**
 * Eight arguments. blue40 and blue20 carry the color, and whiteAlpha00 sits at positions 1 and 7.
 */
private val buttonHyperlinkColors =
    ButtonHyperlinkColors(
        whiteAlpha00,
        blue40,
        blue20,
        blue20,
        blue40,
        whiteAlpha40,
        whiteAlpha00,
        blue40)

/**
 * Eight arguments. gray100 stands at positions 1 and 4 with gray90 between, solid grays where most
 * button groups use white alphas.
 */
private val buttonLayoutColors =
    ButtonLayoutColors(
        gray100,
        gray90,
        whiteAlpha30,
        gray100,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha30,
        whiteAlpha20)

/**
 * Twelve arguments: gray100, 90 and 80, the same steps as positions 11 to 13 of themeButtonColors,
 * followed by white alphas.
 */
private val buttonOverlayColors =
    ButtonOverlayColors(
        gray100,
        gray90,
        gray80,
        whiteAlpha00,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha20,
        whiteAlpha20,
        whiteAlpha20,
        whiteAlpha20)

/**
 * Eleven arguments. blue40 at position 6 is the only non-white value.
 */
private val buttonGhostColors =
    ButtonGhostColors(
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
        whiteAlpha20)

/**
 * Twenty-four arguments. Its only chromatic values are one blue40, one red90 and the closing three
 * red40.
 */
private val codeInputColors =
    CodeInputColors(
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
        red40)

/**
 * Seven arguments on one line: four white alphas, then green40, yellow40 and red40 in that order.
 */
private val labelColors =
    LabelColors(
        whiteAlpha95, whiteAlpha40, whiteAlpha70, whiteAlpha40, green40, yellow40, red40)

/**
 * Twenty-four arguments. After the first four, five runs of four each repeat one color three times
 * and end with whiteAlpha40, for example blue40, blue40, blue40, whiteAlpha40.
 */
private val listItemColors =
    ListItemColors(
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
        whiteAlpha40)

/**
 * A single color, gray100.
 */
private val popoverColors = PopoverColors(gray100)

/**
 * Six arguments. blue40 at position 5 is the only chromatic value.
 */
private val reactionColors =
    ReactionColors(
        whiteAlpha11,
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha95,
        blue40,
        whiteAlpha20)

/**
 * Nine arguments, all white alphas.
 */
private val searchColors =
    SearchColors(
        whiteAlpha70,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha50,
        whiteAlpha90,
        whiteAlpha11,
        whiteAlpha11,
        whiteAlpha30)

/**
 * Two arguments: whiteAlpha40, then whiteAlpha20.
 */
private val separatorColors = SeparatorColors(whiteAlpha40, whiteAlpha20)

/**
 * Four arguments, with whiteAlpha50 at positions 2 and 4 around blue40.
 */
private val spinnerColors =
    SpinnerColors(whiteAlpha90, whiteAlpha50, blue40, whiteAlpha50)

/**
 * Thirteen arguments. Positions 7 to 9 (whiteAlpha00, 07, 20) repeat the opening three of
 * buttonSecondaryColors.
 */
private val tabColors =
    TabColors(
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
        whiteAlpha40)

/**
 * Twenty arguments using both the transparent and whiteAlpha00 constants. Keep whichever constant
 * stands at a position, because they are different names. red40 sits at positions 18 and 20.
 */
private val textInputColors =
    TextInputColors(
        whiteAlpha70,
        transparent,
        transparent,
        whiteAlpha11,
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha40,
        whiteAlpha50,
        blue40,
        whiteAlpha00,
        whiteAlpha70,
        blue40,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha70,
        transparent,
        whiteAlpha95,
        red40,
        whiteAlpha70,
        red40)

/**
 * Eight arguments. gray95 and blue60 close the list after six white alphas.
 */
private val bottomNavigationColors =
    BottomNavigationColors(
        whiteAlpha95,
        whiteAlpha95,
        whiteAlpha70,
        whiteAlpha70,
        whiteAlpha95,
        whiteAlpha70,
        gray95,
        blue60)

/**
 * Six arguments. The leading blue40 and the closing whiteAlpha20, whiteAlpha11 pair are also used
 * by radioButtonColors.
 */
private val checkboxColors =
    CheckboxColors(
        blue40,
        blue80,
        blackAlpha95,
        blackAlpha95,
        whiteAlpha20,
        whiteAlpha11,
    )

/**
 * Four arguments. Position 2 is blue90 here but blue80 in checkboxColors.
 */
private val radioButtonColors =
    RadioButtonColors(
        blue40,
        blue90,
        whiteAlpha20,
        whiteAlpha11,
    )

/**
 * Five arguments, with gray90 first.
 */
private val dialogColors =
    DialogColors(
        gray90,
        whiteAlpha95,
        whiteAlpha70,
        blue40,
        whiteAlpha40,
    )

/**
 * Four arguments. blackAlpha95 at position 3 is the only dark value.
 */
private val fabMenuColors =
    FabMenuColors(
        whiteAlpha95,
        whiteAlpha95,
        blackAlpha95,
        whiteAlpha95,
    )

/**
 * Nine arguments, with blue40 at positions 1 and 4 and whiteAlpha50 at positions 5 and 7.
 */
private val sliderColors =
    SliderColors(
        blue40,
        whiteAlpha11,
        whiteAlpha95,
        blue40,
        whiteAlpha50,
        blackAlpha95,
        whiteAlpha50,
        whiteAlpha11,
        whiteAlpha95,
    )

/**
 * Eight arguments. blue40, blue50 and blue90 at positions 1, 3 and 5 alternate with white alphas.
 */
private val switchColors =
    SwitchColors(
        blue40,
        whiteAlpha50,
        blue50,
        whiteAlpha11,
        blue90,
        whiteAlpha20,
        whiteAlpha05,
        whiteAlpha05,
    )

/**
 * Forty-one arguments. After six neutral values, red, green and yellow each take 40, 20, 20, and
 * blue takes 80, 40, 20, 20. Two whites follow, then ten hues each take a 40 and a 20 shade, for
 * example cobalt40 and cobalt20 at positions 22 and 23.
 */
private val themeTextColors =
    ThemeTextColors(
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
        slate20,
    )

/**
 * Sixty-two arguments. Positions 13 to 16 are the four gradation constants, in the order
 * themeGradationColors also uses. Three-value hue groups follow, and from cobalt onward (positions
 * 35 to 61) nine hues each step 90, 80, 70. A single whiteAlpha100 ends the list.
 */
private val themeBackgroundColors =
    ThemeBackgroundColors(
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
        gradationWebexDarkPrimary0,
        gradationWebexDarkPrimary1,
        gradationWebexDarkSecondary0,
        gradationWebexDarkSecondary1,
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
        whiteAlpha100,
    )

/**
 * Two arguments: blackAlpha90, then blackAlpha40.
 */
private val themeOverlayColors =
    ThemeOverlayColors(
        blackAlpha90,
        blackAlpha40,
    )

/**
 * Twenty-two arguments: ten white alphas, gray 100, 90 and 80, then green, red and blue each at
 * 60, 70 and 80. These repeat runs in the primary, join, cancel and message button groups, but
 * they are separate arguments, so edits there do not carry over.
 */
private val themeButtonColors =
    ThemeButtonColors(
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
        blue80,
    )

/**
 * Twenty-four arguments. green50 is passed twice in a row at positions 12 and 13. The last nine
 * are 40 shades of hues also used in themeTextColors.
 */
private val themeOutlineColors =
    ThemeOutlineColors(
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
        gold40,
    )

/**
 * Twelve arguments. blue40, 50 and 60 open the list, and orange60 and gray60 sit at positions 10
 * and 11.
 */
private val themeControlColors =
    ThemeControlColors(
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
        whiteAlpha40,
    )

/**
 * Four arguments: yellow40, red60, green50 and gray30.
 */
private val themePresenceColors =
    ThemePresenceColors(
        yellow40,
        red60,
        green50,
        gray30,
    )

/**
 * Five arguments, one shade each of yellow, red, purple, cyan and mint.
 */
private val themeWhiteboardColors =
    ThemeWhiteboardColors(
        yellow30,
        red40,
        purple40,
        cyan40,
        mint40,
    )

/**
 * Eleven arguments: whiteAlpha30, then ten 70 shades in alphabetical order of hue. avatarColors
 * uses these ten plus yellow70 in a different order, so matching a hue across the two groups must
 * go by name, not by position.
 */
private val themeAvatarColors =
    ThemeAvatarColors(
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
        violet70,
    )

/**
 * Nine arguments, all white alphas, with whiteAlpha00 at positions 5 and 8.
 */
private val themeScrollbarColors =
    ThemeScrollbarColors(
        whiteAlpha20,
        whiteAlpha30,
        whiteAlpha40,
        whiteAlpha70,
        whiteAlpha00,
        whiteAlpha11,
        whiteAlpha20,
        whiteAlpha00,
        whiteAlpha11,
    )

/**
 * Two arguments: blue50, then blue60.
 */
private val themeGlobalTintColors =
    ThemeGlobalTintColors(
        blue50,
        blue60,
    )

/**
 * Four arguments. blackAlpha100 at position 3 is the only black value.
 */
private val themeGroupedBackgroundColors =
    ThemeGroupedBackgroundColors(
        gray90,
        gray80,
        blackAlpha100,
        gray95,
    )

/**
 * The four gradation constants, in the same order as positions 13 to 16 of themeBackgroundColors.
 */
private val themeGradationColors =
    ThemeGradationColors(
        gradationWebexDarkPrimary0,
        gradationWebexDarkPrimary1,
        gradationWebexDarkSecondary0,
        gradationWebexDarkSecondary1,
    )

/**
 * Six arguments, one 50 shade each of orange, red, green, gray, yellow and blue.
 */
private val themeIndicatorsColors =
    ThemeIndicatorsColors(
        orange50,
        red50,
        green50,
        gray50,
        yellow50,
        blue50,
    )

/**
 * The only public value. It receives each of the 45 groups exactly once, in the order of
 * WebexColors' parameters rather than this file's declaration order. For example,
 * buttonGhostColors comes before buttonOverlayColors, and radioButtonColors comes after
 * fabMenuColors.
 */
val WebexDarkColorPalette =
    WebexColors(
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
