/*
 * Shows one whiteboard toolbar choice as a square frame holding a single ImageButton, set up by
 * the Builder as either a color choice (ToolRole) or a drawing-tool choice (TypeRole). The inner
 * button is not clickable and is hidden from accessibility, so the frame receives both the taps
 * and the spoken description. A tap sends the stored role to the ButtonClicked handler. setChosen
 * (colors) and setTypeChosen (tools) swap the button's background between a plain icon and a ring
 * bitmap merged with a label by BitmapUtils.combineBitmaps. They also resize the button between
 * the native and single-button dimensions.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.daltadex.teams.R
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils

/**
 * Only the one-argument constructor sizes the frame and installs the click listener; the Builder
 * creates its view through that constructor.
 */
@SuppressLint("ViewConstructor")
class PenColorCircleView : FrameLayout {

    /**
     * Set by Builder.setRole and read, with a non-null assertion, by setImageButtonBackground and
     * the unchosen branch of setChosen, so a color view needs it set before those run.
     */
    private var toolRole: WhiteboardToolbar.ToolRole? = null
    /**
     * Set by Builder.setType; setTypeImageButtonBackground asserts it non-null, and
     * getCombinedBitmap needs it for its icon.
     */
    private var typeRole: WhiteboardToolbar.TypeRole? = null
    private var clickHandler: ButtonClicked? = null
    /**
     * Last value passed to setChosen and returned by isChosen; setTypeChosen does not change it.
     */
    private var colorChosen = false
    private var imageButton: ImageButton? = null
    /**
     * Whether the eraser popup is open. It is read only inside setTypeChosen(true), so changing it
     * has no visible effect until setTypeChosen is called again.
     */
    var isHasShown = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Runs setupLayout while colorChosen still holds its initial false, so the frame always starts
     * at the native button size.
     */
    constructor(context: Context) : super(context) {
        setupLayout()
        // Both roles are checked in turn, so a view given a tool role and a type role reports each
        // one through its own overload.
        this.setOnClickListener {
            val styleRole = toolRole
            if (styleRole != null) {
                clickHandler?.buttonTappedCallBack(styleRole)
            }
            val typeRole = typeRole
            if (typeRole != null) {
                clickHandler?.buttonTappedCallBack(typeRole)
            }
        }
    }

    /**
     * True when the full-screen width in pixels is at least the toolbar's minimum-width dimension;
     * setChosen then uses the white ring instead of the blue one.
     */
    private fun canShowAll(): Boolean {
        return UIUtils.getFullscreenSize(context).x >= resources.getDimensionPixelSize(R.dimen.whiteboard_toolbar_min_width)
    }

    /**
     * Two overloads let one handler tell color taps from tool-type taps by parameter type.
     */
    interface ButtonClicked {
        fun buttonTappedCallBack(id: WhiteboardToolbar.ToolRole)
        fun buttonTappedCallBack(type: WhiteboardToolbar.TypeRole)
    }

    /**
     * Declared lateinit, so reading it before setWhiteboardToolBarCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var whiteboardToolbarCallback: WhiteboardToolbarCallback

    fun setWhiteboardToolBarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }

    /**
     * Returns the spoken label for a tool type rather than setting it; Builder.setType assigns the
     * result to the frame's contentDescription.
     */
    private fun setTypeRoleContentDescription(typeRole: WhiteboardToolbar.TypeRole): String {
        return when (typeRole) {
            WhiteboardToolbar.TypeRole.Eraser -> {
                resources.getString(R.string.accessibility_whiteboard_eraser_button)
            }
            WhiteboardToolbar.TypeRole.Marker -> {
                resources.getString(R.string.accessibility_whiteboard_marker_button)
            }
            WhiteboardToolbar.TypeRole.Pen -> {
                resources.getString(R.string.accessibility_whiteboard_pen_button)
            }
        }
    }

    /**
     * Returns the spoken label for a color; the Eraser tool role shares the eraser string used by
     * the Eraser type.
     */
    private fun setToolRoleContentDescription(colorOption: WhiteboardToolbar.ToolRole): String {
        return when (colorOption) {
            WhiteboardToolbar.ToolRole.Black -> {
                resources.getString(R.string.accessibility_whiteboard_black_button)
            }
            WhiteboardToolbar.ToolRole.Yellow -> {
                resources.getString(R.string.accessibility_whiteboard_yellow_button)
            }
            WhiteboardToolbar.ToolRole.Red -> {
                resources.getString(R.string.accessibility_whiteboard_red_button)
            }
            WhiteboardToolbar.ToolRole.Purple -> {
                resources.getString(R.string.accessibility_whiteboard_purple_button)
            }
            WhiteboardToolbar.ToolRole.Blue -> {
                resources.getString(R.string.accessibility_whiteboard_blue_button)
            }
            WhiteboardToolbar.ToolRole.Green -> {
                resources.getString(R.string.accessibility_whiteboard_green_button)
            }
            WhiteboardToolbar.ToolRole.Eraser -> {
                resources.getString(R.string.accessibility_whiteboard_eraser_button)
            }
        }
    }

    /**
     * Stores the new button in the field before sizing it, because setLayoutForImageButton and the
     * background setter act on the field, not on a local. The caller must have set typeRole first.
     */
    private fun buildTypeImageButton(): ImageButton {
        imageButton = ImageButton(context)
        setLayoutForImageButton(resources.getDimensionPixelSize(R.dimen.wb_native_buttons_size))
        setTypeImageButtonBackground()
        imageButton?.let {
            addView(it)
        }
        imageButton?.isClickable = false
        imageButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        return imageButton!!
    }

    /**
     * Same steps as buildTypeImageButton, but the background comes from toolRole, which must
     * already be set.
     */
    private fun buildImageButton(): ImageButton {
        imageButton = ImageButton(context)
        setLayoutForImageButton(resources.getDimensionPixelSize(R.dimen.wb_native_buttons_size))
        setImageButtonBackground()
        imageButton?.let {
            addView(it)
        }
        imageButton?.isClickable = false
        imageButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        return imageButton!!
    }

    /**
     * When chosen, the background becomes the ring plus black tool icon, with the eraser triangle
     * depending on isHasShown; otherwise it is the plain tool icon. The button is then resized.
     */
    fun setTypeChosen(chosen: Boolean) {
        if (chosen) {
            setChosenBackgroundByPopupState()
        } else {
            setTypeImageButtonBackground()
        }
        setLayoutByChosenState(chosen)
    }

    /**
     * For the Eraser tool role, the background is first set to the eraser's chosen or unchosen
     * icon so that the chosen branch below can reuse it as its label.
     */
    @SuppressLint("ResourceType")
    fun setChosen(chosen: Boolean, whiteCircle: Boolean = false) {
        colorChosen = chosen
        if (toolRole == WhiteboardToolbar.ToolRole.Eraser) {
            imageButton?.background = getChosenErashDrawable(chosen)
        }
        if (chosen) {
            var roundColor: Bitmap
            // A caller can force the white ring with whiteCircle; otherwise the ring is white only
            // on screens wide enough per canShowAll, and blue on narrower ones.
            if (whiteCircle || canShowAll()) {
                roundColor = BitmapUtils.drawableToBitmap(ImageUtils.getDrawable(context, R.drawable.pen_round_color_white)!!)
            } else {
                roundColor = BitmapUtils.drawableToBitmap(ImageUtils.getDrawable(context, R.drawable.pen_round_color_blue)!!)
            }
            // The label is the role's plain color drawable. The eraser, or a view without a tool
            // role, uses its current background instead.
            val labelDrawable = toolRole?.takeIf { it != WhiteboardToolbar.ToolRole.Eraser }?.let { getDrawableByRole(it) }
                ?: imageButton!!.background
            val colorLabel = BitmapUtils.drawableToBitmap(labelDrawable)
            val combineBitmap = BitmapUtils.combineBitmaps(roundColor, colorLabel)
            imageButton?.background = BitmapDrawable(resources, combineBitmap)
        } else {
            // Rebuilds the plain color icon from toolRole, which here must be non-null. For Eraser
            // this yields ic_draw_eraser_raw, the same icon set at the top of this method.
            imageButton?.background = getDrawableByRole(toolRole!!)
        }
        // Chosen buttons grow to the single-button size and unchosen ones return to the native
        // size.
        setLayoutByChosenState(chosen)
    }

    fun isChosen(): Boolean {
        return colorChosen
    }

    /**
     * Picks the eraser icon shown inside the ring when chosen, or the raw eraser icon when not.
     */
    private fun getChosenErashDrawable(chosen: Boolean): Drawable? {
        return if (chosen) {
            ImageUtils.getDrawable(context, R.drawable.pen_color_eraser)
        } else {
            ImageUtils.getDrawable(context, R.drawable.ic_draw_eraser_raw)
        }
    }

    /**
     * Gravity BOTTOM places the frame at the bottom of its parent cell; the inner button is
     * centered separately.
     */
    private fun setupLayout() {
        val buttonSize = if (colorChosen) {
            resources.getDimensionPixelSize(R.dimen.wb_single_button_size)
        } else {
            resources.getDimensionPixelSize(R.dimen.wb_native_buttons_size)
        }
        val params = FrameLayout.LayoutParams(buttonSize, buttonSize)
        params.gravity = Gravity.BOTTOM
        layoutParams = params
    }

    /**
     * Maps the chosen flag to a pixel size; for example, chosen gives wb_single_button_size, and
     * the frame itself keeps the size set in setupLayout.
     */
    private fun setLayoutByChosenState(isChosen: Boolean) {
        val size = if (isChosen) {
            resources.getDimensionPixelSize(R.dimen.wb_single_button_size)
        } else {
            resources.getDimensionPixelSize(R.dimen.wb_native_buttons_size)
        }

        setLayoutForImageButton(size)
    }

    /**
     * New LayoutParams are built on each call, so any earlier gravity or margins on the button are
     * replaced.
     */
    private fun setLayoutForImageButton(size: Int) {
        val buttonParams = FrameLayout.LayoutParams(size, size)
        buttonParams.gravity = Gravity.CENTER
        imageButton?.layoutParams = buttonParams

        // Adds 4 dp of padding above and below, converted to pixels for the current density; left
        // and right padding are zero.
        imageButton?.setPadding(0, UIUtils.dpToPx(resources, 4f), 0, UIUtils.dpToPx(resources, 4f))
        invalidate()
    }

    /**
     * Shows the unchosen color icon; this fails if toolRole has not been set yet.
     */
    private fun setImageButtonBackground() {
        val tool = getDrawableByRole(toolRole!!)
        imageButton?.background = tool
    }

    /**
     * Shows the unchosen tool-type icon; this fails if typeRole has not been set yet.
     */
    private fun setTypeImageButtonBackground() {
        val tool = getDrawableByType(typeRole!!)
        imageButton?.background = tool
    }

    /**
     * The triangle marks a closed eraser popup; once isHasShown is true, getCombinedBitmap
     * switches to the blue ring and no triangle is drawn.
     */
    private fun setChosenBackgroundByPopupState() {
        val combinedBitmap = getCombinedBitmap()

        // Draws a white triangle into the bottom-right corner while the eraser popup is not shown
        if (typeRole == WhiteboardToolbar.TypeRole.Eraser && !isHasShown) {
            val canvas = Canvas(combinedBitmap)
            val path = Path()
            // Vertices are (w,h), (w,h-L) and (w-L,h), with L the triangle-length dimension; with
            // w=h=100 and L=20 this fills (100,100), (100,80), (80,100). A default Paint fills, so
            // the path closes itself.
            path.moveTo(combinedBitmap.width.toFloat(), combinedBitmap.height.toFloat())
            path.lineTo(combinedBitmap.width.toFloat(), (combinedBitmap.height - resources.getDimensionPixelSize(R.dimen.wb_toolbar_popup_triangle_length)).toFloat())
            path.lineTo((combinedBitmap.width - resources.getDimensionPixelSize(R.dimen.wb_toolbar_popup_triangle_length)).toFloat(), combinedBitmap.height.toFloat())
            val paint = Paint()
            paint.color = Color.WHITE
            canvas.drawPath(path, paint)
        }
        imageButton?.background = BitmapDrawable(resources, combinedBitmap)
    }

    /**
     * The ring is blue only for the Eraser type while its popup is shown; every other case uses
     * white.
     */
    private fun getCombinedBitmap(): Bitmap {
        val roundColor: Bitmap
        roundColor = if (typeRole == WhiteboardToolbar.TypeRole.Eraser && isHasShown) {
            BitmapUtils.drawableToBitmap(ImageUtils.getDrawable(context, R.drawable.pen_round_color_blue)!!)
        } else {
            BitmapUtils.drawableToBitmap(ImageUtils.getDrawable(context, R.drawable.pen_round_color_white)!!)
        }
        val typeIcon = if (typeRole == WhiteboardToolbar.TypeRole.Eraser) {
            ImageUtils.getDrawable(context, R.drawable.ic_draw_eraser_raw_black)
        } else if (typeRole == WhiteboardToolbar.TypeRole.Marker) {
            ImageUtils.getDrawable(context, R.drawable.ic_draw_marker_raw_black)
        } else if (typeRole == WhiteboardToolbar.TypeRole.Pen) {
            ImageUtils.getDrawable(context, R.drawable.ic_draw_pen_raw_black)
        } else {
            null
        }
        // A view without a typeRole gets a null icon here, so this assertion throws; only views
        // built through setType may reach this method.
        val typeLabel = BitmapUtils.drawableToBitmap(typeIcon!!)
        return BitmapUtils.combineBitmaps(roundColor, typeLabel)
    }

    /**
     * Plain unchosen icons per color. Eraser maps to the raw eraser icon, not a colored swatch.
     */
    private fun getDrawableByRole(colorOption: WhiteboardToolbar.ToolRole): Drawable? {
        return when (colorOption) {
            WhiteboardToolbar.ToolRole.Black -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_black)
            }
            WhiteboardToolbar.ToolRole.Yellow -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_yellow)
            }
            WhiteboardToolbar.ToolRole.Red -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_red)
            }
            WhiteboardToolbar.ToolRole.Purple -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_purple)
            }
            WhiteboardToolbar.ToolRole.Blue -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_blue)
            }
            WhiteboardToolbar.ToolRole.Green -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_green)
            }
            WhiteboardToolbar.ToolRole.Eraser -> {
                ImageUtils.getDrawable(context, R.drawable.ic_draw_eraser_raw)
            }
        }
    }

    /**
     * Tool-type icons in their unchosen form; Eraser uses the newui asset instead of the black one
     * used when chosen.
     */
    private fun getDrawableByType(typeOption: WhiteboardToolbar.TypeRole): Drawable? {
        return when (typeOption) {
            WhiteboardToolbar.TypeRole.Eraser -> {
                ImageUtils.getDrawable(context, R.drawable.ic_draw_eraser_raw_newui)
            }
            WhiteboardToolbar.TypeRole.Marker -> {
                ImageUtils.getDrawable(context, R.drawable.ic_draw_marker_raw)
            }
            WhiteboardToolbar.TypeRole.Pen -> {
                ImageUtils.getDrawable(context, R.drawable.ic_draw_pen_raw)
            }
        }
    }

    /**
     * Builds a chosen-style icon for any color without touching this view's own button or state,
     * always with the white ring regardless of screen width.
     */
    fun getCombinedColorDrawable(colorOption: WhiteboardToolbar.ToolRole): Drawable? {
        val drawable = when (colorOption) {
            WhiteboardToolbar.ToolRole.Black -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_black)
            }
            WhiteboardToolbar.ToolRole.Yellow -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_yellow)
            }
            WhiteboardToolbar.ToolRole.Red -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_red)
            }
            WhiteboardToolbar.ToolRole.Purple -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_purple)
            }
            WhiteboardToolbar.ToolRole.Blue -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_blue)
            }
            WhiteboardToolbar.ToolRole.Green -> {
                ImageUtils.getDrawable(context, R.drawable.pen_color_green)
            }
            WhiteboardToolbar.ToolRole.Eraser -> {
                ImageUtils.getDrawable(context, R.drawable.ic_draw_eraser_raw)
            }
        }
        val roundColor = BitmapUtils.drawableToBitmap(ImageUtils.getDrawable(context, R.drawable.pen_round_color_white)!!)
        val colorLabel = BitmapUtils.drawableToBitmap(drawable!!)
        val combineBitmap = BitmapUtils.combineBitmaps(roundColor, colorLabel)
        return BitmapDrawable(resources, combineBitmap)
    }

    /**
     * Each Builder owns one new view; build returns that same instance, so further setter calls on
     * the Builder still change it.
     */
    class Builder(context: Context) {
        private val penColorCircleView: PenColorCircleView = PenColorCircleView(context)

        fun setClickHandler(clickHandler: ButtonClicked) = apply {
            penColorCircleView.clickHandler = clickHandler
        }

        /**
         * The role is assigned before buildImageButton because that call reads toolRole through a
         * non-null assertion.
         */
        fun setRole(colorOption: WhiteboardToolbar.ToolRole) = apply {
            penColorCircleView.toolRole = colorOption
            penColorCircleView.imageButton = penColorCircleView.buildImageButton()
            penColorCircleView.contentDescription = penColorCircleView.setToolRoleContentDescription(colorOption)
        }

        /**
         * Mirrors setRole for tool types: typeRole must be set before buildTypeImageButton reads
         * it.
         */
        fun setType(typeRole: WhiteboardToolbar.TypeRole) = apply {
            penColorCircleView.typeRole = typeRole
            penColorCircleView.imageButton = penColorCircleView.buildTypeImageButton()
            penColorCircleView.contentDescription = penColorCircleView.setTypeRoleContentDescription(typeRole)
        }

        fun build(): PenColorCircleView {
            return penColorCircleView
        }
    }
}
