/*
 * A whiteboard toolbar that builds the tool-type and colour buttons, tracks the chosen type and
 * colour, and sends the resulting drawing tool and pen colour to WhiteboardClient. When the
 * full-screen width reaches the minimum toolbar width, every button sits inline in pensContainer.
 * Otherwise the type buttons sit in typeContainerPortrait beside chosenPenView, and the colour
 * buttons go into a popup opened from chosenPenView. Taps return through the two
 * buttonTappedCallBack overloads. A type tap can toggle the clear-all popup when the eraser is
 * tapped twice in a row, and a colour tap forces the Pen type. Every selection path ends in
 * switchPen, so setWhiteboardClient must be called before taps can reach the whiteboard.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cisco.newb.WhiteboardClient
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.util.PopupUtils
import com.daltadex.teams.util.UIUtils

class WhiteboardToolbar : LinearLayout, PenColorCircleView.ButtonClicked,
    View.OnClickListener {

    private lateinit var typeContainerPortrait: LinearLayout
    private lateinit var chosenPenView: PenColorCircleView

    private lateinit var pensContainer: LinearLayout

    /**
     * Colour buttons keyed by role; LinkedHashMap keeps enum order. ToolRole.Eraser is never
     * added, so looking it up returns null.
     */
    private val pens: MutableMap<ToolRole, PenColorCircleView> = LinkedHashMap()
    /**
     * Type buttons keyed by type; Marker is built but never stored here, so types[TypeRole.Marker]
     * is null.
     */
    private val types: MutableMap<TypeRole, PenColorCircleView> = LinkedHashMap()

    private var colorPopupWindow: PopupWindow? = null

    private var currentRole: ToolRole = ToolRole.Black

    /**
     * Last non-eraser colour chosen; previousPenTool falls back to Black until one is picked.
     */
    private var previousRole: ToolRole? = null

    val previousPenTool: ToolRole
        get() = previousRole ?: ToolRole.Black

    /**
     * The getter turns null into Pen, so reads never see null even before the first type change.
     */
    private var previousType: TypeRole? = null
        get() = if (field == null) TypeRole.Pen else field // default to draw pen

    /**
     * Inflated once and reused as the content of every colour popup; it holds the colour buttons
     * only when the narrow layout is used.
     */
    private var popupColorButtonsContainer: LinearLayout? = null

    /**
     * Type button last selected; it is also the anchor for the clear-all popup.
     */
    private var chosenType: PenColorCircleView? = null

    private var clearAllPopupWindow: PopupWindow? = null

    private var currentType: TypeRole = TypeRole.Pen

    private var whiteboardClient: WhiteboardClient? = null

    private var toolbarCallback:
            ToolBarOnClickListener? = null

    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null

    private var isToolKits: Boolean = false

    /**
     * Every constructor runs initViews, so the views, buttons and initial selection exist before
     * any setter is called.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    fun setWhiteboardClient(whiteboardClient: WhiteboardClient) {
        this.whiteboardClient = whiteboardClient
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
        // The eraser button was built during construction while this callback was still null, so
        // it has to be handed the callback here.
        types[TypeRole.Eraser]?.setWhiteboardToolBarCallback(whiteboardToolbarCallback)
    }

    /**
     * The popup container is inflated before initPens because the narrow layout adds colour
     * buttons to it. initPens must also run before setSelectedPenBackground, which reads
     * currentRole to paint chosenPenView.
     */
    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.whiteboard_toolbar, this, true)
        typeContainerPortrait = findViewById(R.id.typeContainerPortrait)!!
        chosenPenView = findViewById(R.id.chosenPenView)!!
        pensContainer = findViewById(R.id.pensContainer)!!
        typeContainerPortrait.setBackgroundResource(R.drawable.round_grey_toolkits_background)
        chosenPenView.setOnClickListener(this)
        pensContainer.setBackgroundResource(R.drawable.round_grey_toolkits_background)
        // Inflated with no parent, so the container stays detached until a popup window takes it
        // as content.
        popupColorButtonsContainer = LayoutInflater.from(context)
            .inflate(R.layout.wb_toolbar_color_popup_layout, null, false)
            .findViewById(R.id.color_container)
        initPens()
        setSelectedPenBackground()
        measureWidthAndShowKits()
    }

    /**
     * Example: from Pen, a first eraser tap gives previousType=Pen and currentType=Eraser, which
     * only dismisses the clear-all popup. A second tap gives previousType=Eraser, which shows the
     * popup if isHasShown is false. A third tap finds it shown and dismisses it.
     */
    override fun buttonTappedCallBack(type: TypeRole) {
        chosenType = types[type]
        setTypeUIAndSwitchPen(type)
        if (previousType == TypeRole.Eraser && currentType == TypeRole.Eraser) {
            if (!chosenType!!.isHasShown) {
                showClearPopup()
            } else {
                dismissClearAllPopup()
            }
        } else {
            dismissClearAllPopup()
        }
        // resetTypesAndSetChosenType skips chosenType rather than marking it, so it is marked
        // chosen here.
        chosenType?.setTypeChosen(true)
        dismissColorPopup()
    }

    /**
     * Picking a colour always switches the type back to Pen and closes both popups.
     */
    override fun buttonTappedCallBack(id: ToolRole) {
        setupAndDrawPens(id)
        setTypeAndDraw(TypeRole.Pen)
        dismissClearAllPopup()
        dismissColorPopup()
    }

    /**
     * previousType must be captured before setCurrentType overwrites currentType, or the eraser
     * double-tap check would compare a type with itself. switchPen runs last so the whiteboard
     * sees the final role and type.
     */
    private fun setTypeUIAndSwitchPen(type: TypeRole) {
        previousType = currentType
        setCurrentType(type)
        measureWidthAndShowKits()
        resetTypesAndSetChosenType()
        switchPen()
    }

    /**
     * A new popup window is built on each call. Its clear-all action notifies the callback, closes
     * the popup and returns to Pen. It relies on chosenType being non-null, because that button is
     * the anchor.
     */
    fun showClearPopup() {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val layout = inflater.inflate(R.layout.wb_toolbar_clearall_popup, this, false)
        val popWindow = MAMPopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        clearAllPopupWindow = popWindow
        popWindow.contentView = layout
        (layout.findViewById<View>(R.id.eraserClearAll) as TextView).setOnClickListener {
            whiteboardToolbarCallback?.onClearAllClicked()
            dismissClearAllPopup()
            setTypeAndDraw(TypeRole.Pen)
        }
        clearAllPopupWindow?.isOutsideTouchable = false
        // However the popup closes, the eraser's shown flag is cleared and the chosen type is
        // marked again.
        clearAllPopupWindow?.setOnDismissListener {
            val type: PenColorCircleView? = types[TypeRole.Eraser]
            type?.isHasShown = false
            chosenType?.setTypeChosen(true)
        }
        PopupUtils.showPopupAtPosition(context, clearAllPopupWindow!!, chosenType!!, this)
        // Set only after the popup is shown; the dismiss listener and dismissClearAllPopup clear
        // it.
        chosenType?.isHasShown = true
        toolbarCallback?.clearAllPopupShowed(true)
    }

    /**
     * Shared by the colour-tap path and the clear-all action to force a type without the eraser
     * popup logic.
     */
    fun setTypeAndDraw(type: TypeRole) {
        chosenType = types[type]
        setTypeUIAndSwitchPen(type)
        chosenType?.setTypeChosen(true)
    }

    private fun dismissClearAllPopup() {
        // Only runs when a window is open, so clearAllPopupShowed(false) fires at most once per
        // popup.
        clearAllPopupWindow?.let {
            it.dismiss()
            clearAllPopupWindow = null
            chosenType?.isHasShown = false
            toolbarCallback?.clearAllPopupShowed(false)
        }
    }

    fun setupAndDrawPens(role: ToolRole) {
        // An Eraser role does not overwrite previousRole, so previousPenTool keeps returning the
        // last real colour.
        if (role != ToolRole.Eraser) {
            previousRole = role
        }
        setCurrentRole(role)
        resetPensAndSetChosenPen(role)
        setSelectedPenBackground()
        measureWidthAndShowKits()
        toolbarCallback?.toolKitsPenSelected(currentRole)
        switchPen()
    }

    /**
     * A tap on chosenPenView toggles the colour popup. It opens when no window exists or the
     * stored one is not showing, and it closes when the window is showing.
     */
    private fun setupAndDrawAChosenPen() {
        resetPensAndSetChosenPen(currentRole)
        dismissClearAllPopup()
        if (colorPopupWindow != null) {
            if (colorPopupWindow?.isShowing == true) {
                dismissColorPopup()
            } else {
                showColorPopup()
            }
        } else {
            showColorPopup()
        }
        toolbarCallback?.chosenPenToolClicked(currentRole)
        switchPen()
    }

    private fun dismissColorPopup() {
        colorPopupWindow?.dismiss()
        // Cleared after dismissal so the next showColorPopup builds a fresh window around the same
        // container.
        colorPopupWindow = null
    }

    private fun showColorPopup() {
        val colorPopupWindow = MAMPopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        colorPopupWindow.contentView = popupColorButtonsContainer
        // The cast requires the toolbar to be attached to a parent View when the popup is shown.
        PopupUtils.showPopupAtPosition(context, colorPopupWindow, chosenPenView, parent as View)
        this.colorPopupWindow = colorPopupWindow
    }

    fun setToolbarCallback(
        toolbarCallback: ToolBarOnClickListener
    ) {
        this.toolbarCallback = toolbarCallback
    }

    private fun setCurrentRole(role: ToolRole) {
        currentRole = role
    }

    private fun setCurrentType(aType: TypeRole) {
        currentType = aType
        // The listener is told of every type change, including forced ones from colour taps and
        // clear-all.
        toolbarCallback?.chosenTypeClicked(aType)
    }

    private fun setSelectedPenBackground() {
        val combinedColorDrawable =
            chosenPenView.getCombinedColorDrawable(
                currentRole
            )
        // chosenPenView's background shows the current colour, which matters in the narrow layout
        // where that view is visible.
        chosenPenView.background = combinedColorDrawable
    }

    /**
     * All pens are cleared before one is marked; for the Eraser role no entry exists, so none
     * stays marked.
     */
    private fun resetPensAndSetChosenPen(role: ToolRole) {
        for (widget in pens.values) {
            widget.setChosen(
                false
            )
        }
        setPenViewChosen(role)
    }

    private fun resetTypesAndSetChosenType() {
        for (widget in types.values) {
            // Every type except chosenType is cleared; callers mark chosenType themselves.
            if (widget != chosenType) widget.setTypeChosen(
                false
            )
        }
    }

    private fun setPenViewChosen(role: ToolRole?) {
        // A null role or ToolRole.Eraser finds no entry, so nothing is marked.
        val penView = pens[role]
        penView?.setChosen(true)
    }

    private fun setTypeViewChosen(type: TypeRole) {
        val typeView = types[type]
        typeView?.setTypeChosen(true)
    }

    private fun initPens() {
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.wb_native_tool_bar_height)
        val pensWidth = resources.getDimensionPixelSize(R.dimen.wb_toolbar_width)

        // One params object is shared by every type button and by the inline colour buttons. In
        // the narrow branch it is replaced with popup-sized params, and only the colour buttons
        // use those.
        var params: LinearLayout.LayoutParams =
            LayoutParams(pensWidth, buttonHeight)

        val roles: Array<TypeRole> = TypeRole.values()
        for (role: TypeRole in roles) {
            val typeView = PenColorCircleView.Builder(context)
                .setClickHandler(this)
                .setType(role)
                .build()

            if (role == TypeRole.Eraser) {
                // During construction this callback is still null, so the eraser gets it later
                // from setWhiteboardToolbarCallback.
                whiteboardToolbarCallback?.let {
                    typeView.setWhiteboardToolBarCallback(it)
                }
            }

            if (role != TypeRole.Marker) types[role] = typeView
        }
        // chosenPenView is removed and re-added after the type buttons so that it ends up last in
        // that container.
        typeContainerPortrait.removeView(chosenPenView)
        for (pen in types.values) {
            if (pen.parent != null) (pen.parent as ViewGroup).removeView(pen)
            params.marginStart = resources.getDimensionPixelSize(
                R.dimen.wb_toolbar_pen_margin_start
            )

            // Where buttons are placed is decided once here. Later width checks in
            // measureWidthAndShowKits only change visibility.
            if (canShowAll()) {
                pensContainer.addView(pen, params)
            } else {
                typeContainerPortrait.addView(pen, params)
            }
        }
        typeContainerPortrait.addView(chosenPenView)
        val levelRoles = ToolRole.values()
        for (level in levelRoles) {
            val penView = PenColorCircleView.Builder(
                context
            )
                .setClickHandler(this)
                .setRole(level)
                .build()

            if (level != ToolRole.Eraser) {
                pens[level] = penView
                if (penView.parent != null) {
                    (penView.parent as ViewGroup).removeView(penView)
                }

                if (canShowAll()) {
                    pensContainer.addView(penView, params)
                } else {
                    val colorBtnWith = resources.getDimensionPixelSize(
                        R.dimen.wb_toolbar_color_popup_width
                    )
                    params = LayoutParams(
                        colorBtnWith,
                        buttonHeight
                    )
                    params.bottomMargin = resources.getDimensionPixelSize(
                        R.dimen.wb_toolbar_thickness_margin_bottom
                    )
                    params.marginStart = resources.getDimensionPixelSize(
                        R.dimen.wb_toolbar_color_margin_start
                    )
                    // Popup colour buttons carry their role name as the view tag.
                    penView.tag = level.name
                    popupColorButtonsContainer?.addView(penView, params)
                }
            }

        }
        // Marks the defaults, Pen and Black, as chosen on the freshly built buttons.
        setTypeViewChosen(currentType)
        setPenViewChosen(currentRole)
    }

    private fun canShowAll(): Boolean {
        // Compares the full-screen width in pixels with the minimum toolbar width dimension, the
        // same test measureWidthAndShowKits uses.
        return if (UIUtils.getFullscreenSize(context).x
            >= resources.getDimensionPixelSize(R.dimen.whiteboard_toolbar_min_width)
        ) {
            true
        } else false
    }

    private fun switchPen() {
        // The eraser is chosen when either the role or the type is eraser. Otherwise the colour is
        // set first and then the Pen tool is selected; WhiteboardClient is only ever given Pen or
        // Eraser.
        if (currentRole != ToolRole.Eraser && currentType != TypeRole.Eraser) {
            whiteboardClient?.setPenColor(
                currentRole.getColorValue(context)
            )
            whiteboardClient?.selectDrawingTool(
                WhiteboardClient.DrawingTool.Pen
            )
        } else {
            whiteboardClient?.selectDrawingTool(
                WhiteboardClient.DrawingTool.Eraser
            )
        }
    }


    /**
     * Enum with the tools type of a whiteboard.
     */
    enum class TypeRole(val type: WhiteboardType) {
        Pen(type = WhiteboardType.PEN),
        Marker(
            type = WhiteboardType.MARKER
        ),
        Eraser(
            type = WhiteboardType.ERASER
        );

    }

    /**
     * Enum with all the colors of the pens in the toolbar.
     */
    enum class ToolRole(private val toolColor: WhiteboardColor) {
        Black(toolColor = WhiteboardColor.BLACK),
        Yellow(toolColor = WhiteboardColor.YELLOW),
        Red(toolColor = WhiteboardColor.RED),
        Purple(toolColor = WhiteboardColor.PURPLE),
        Blue(toolColor = WhiteboardColor.BLUE),
        Green(toolColor = WhiteboardColor.GREEN),
        Eraser(toolColor = WhiteboardColor.WHITE);

        /**
         * Example: for Red, min(7, 3)=3 maps to R.color.red_50. The resolved ARGB int is then
         * written as hex and parsed back into a colour int. Every listed index is at most Eraser's
         * 7, so the min returns this role's own index.
         */
        fun getColorValue(context: Context): Int {
            return Color.parseColor(
                "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        context, WhiteboardColor.getColorById(
                            Math.min(Eraser.toolColor.index, this.toolColor.index)
                        )
                    )
                )
            )
        }
    }

    /**
     * Enum with all the colors of the pens and the eraser in the toolbar.
     *
     * Contains the colors and pen list indexes for all of them
     */
    enum class WhiteboardColor(val value: Int, val index: Int) {
        BLACK(R.color.gray_100, 1),
        YELLOW(R.color.yellow_40, 2),
        RED(R.color.red_50, 3),
        PURPLE(R.color.purple_50, 4),
        BLUE(R.color.blue_40, 5),
        GREEN(R.color.green_40, 6),
        WHITE(R.color.white, 7);

        companion object {
            /**
             * Linear scan over all colours; returns -1 when no index matches.
             */
            fun getColorById(index: Int): Int {
                for (color: WhiteboardColor in values()) {
                    if (index == color.index) {
                        return color.value
                    }
                }
                return -1
            }
        }
    }

    /**
     * Here index holds a drawable resource id, while value holds a numeric code from 1 to 3.
     */
    enum class WhiteboardType(val index: Int, val value: Int) {
        PEN(index = R.drawable.ic_draw_pen_raw, value = 1),
        MARKER(index = R.drawable.ic_draw_marker_raw, value = 2),
        ERASER(index = R.drawable.ic_draw_eraser_raw, value = 3)
    }

    /**
     * Wide screens show the inline kit and hide chosenPenView; narrow screens do the reverse.
     */
    private fun measureWidthAndShowKits() {
        if (UIUtils.getFullscreenSize(context).x
            >= resources.getDimensionPixelSize(R.dimen.whiteboard_toolbar_min_width)
        ) {
            showToolKits()
        } else {
            showChosenTool()
        }
    }

    private fun showChosenTool() {
        isToolKits = false

        pensContainer.visibility = View.GONE
        chosenPenView.visibility = View.VISIBLE
    }

    private fun showToolKits() {
        isToolKits = true

        pensContainer.visibility = View.VISIBLE
        chosenPenView.visibility = View.GONE
    }

    /**
     * Closes both popups; each dismiss is a no-op when its window is absent.
     */
    fun dismissAllPopup() {
        dismissClearAllPopup()
        dismissColorPopup()
    }

    /**
     * Receives type changes, colour selections, the clear-all popup's open or closed state, and
     * taps on chosenPenView.
     */
    interface ToolBarOnClickListener {
        fun toolKitsPenSelected(currentRole: ToolRole?)

        fun clearAllPopupShowed(popupHasShown: Boolean)

        fun chosenTypeClicked(currentType: TypeRole?)

        fun chosenPenToolClicked(currentRole: ToolRole?)
    }

    /**
     * Called when the screen state changes; re-checks whether all tools fit.
     *
     * @param screenState The new screen state.
     */
    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        measureWidthAndShowKits()
    }

    override fun onClick(v: View) {
        // Only chosenPenView registers this listener in initViews, so that is the only id handled.
        when (v.id) {
            R.id.chosenPenView -> {
                setupAndDrawAChosenPen()
            }
        }
    }

}
