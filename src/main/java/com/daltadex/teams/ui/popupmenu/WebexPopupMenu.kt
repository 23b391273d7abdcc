package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDisplayExtensionFunc
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import java.util.UUID

/**
 * A FrameLayout that inflates its own menu layout and serves as the content of a single
 * PopupWindow. Every show method refills the same adapter and reuses that window rather than
 * creating a new one.
 */
class WebexPopupMenu(
        context: Context,
        menuType: WebexPopupMenuType = WebexPopupMenuType.OTHER,
        menuViewType: WebexPopupMenuViewType = WebexPopupMenuViewType.ICON_TEXT,
        mobileSettingsViewModel: MobileSettingsViewModel? = null,
        messageActionsViewModel: MessageActionsViewModel? = null,
        perUserSettings: PerUserSettings? = null,
        popupMenuKey: UUID? = null,
        val customTag: String? = null
) : FrameLayout(context) {

    // Popup menu window instance used to show the list of options
    private var popupWindow: PopupWindow

    // Top-level RecyclerView of the popup
    private var itemList: RecyclerView

    // Overlay layout inflated alongside the popup
    private var overlayLayout: FrameLayout

    // Metrics used to compute the current screen width
    private val displayMetrics = DisplayMetrics()

    private val key: UUID?
    private val adapter: WebexPopupMenuAdapter
    init {
        View.inflate(context, R.layout.fragment_webex_popup_menu, this).apply {
            // Initialize the top-level RecyclerView of the popup
            itemList = findViewById<RecyclerView>(R.id.menu_popup_list_items)!!
        }
        overlayLayout = LayoutInflater.from(context).inflate(R.layout.overlay_layout, null) as FrameLayout
        key = popupMenuKey
        // The messaging adapter is used only for MESSAGING menus when all three settings objects
        // are non-null and emoji reactions are disabled. Any missing dependency falls back to the
        // plain adapter. That adapter is given a callback that dismisses this popup.
        adapter = if (menuType == WebexPopupMenuType.MESSAGING && mobileSettingsViewModel != null
            && messageActionsViewModel != null && perUserSettings != null
            && !mobileSettingsViewModel.isSendEmojiReactionsEnabled()
        ) {
            WebexMessagingPopupMenuAdapter(context, menuViewType,
                                           mobileSettingsViewModel, messageActionsViewModel, perUserSettings) { close() }
        } else {
            WebexPopupMenuAdapter(context, menuViewType)
        }

        itemList.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@WebexPopupMenu.adapter
        }

        // Initialize the popup window with WRAP_CONTENT width and height.
        popupWindow = MAMPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * Display the popup at the Spaces Toolbar.
     *
     * @param webexMenuOptions The list of options to display
     * @param anchor The view used to position the popup; when null the space activity view is used
     * @param view The view the popup is shown on; falls back to [anchor]
     * @param showOnTop Whether to skip the toolbar y offset
     */
    fun showAtToolbar(webexMenuOptions: List<WebexPopupMenuOption>, anchor: View? = null, view: View? = null,
                      showOnTop: Boolean = false) {
        // When both view and anchor are null, nothing is shown. When only view is null, the anchor
        // is both the target and the position source.
        val targetView = if (view == null) {
            anchor ?: return
        } else {
            view
        }

        val location = intArrayOf(0, 0)
        var anchorOffsetX = 0
        // Without an anchor, the y position comes from the spaceActivity view in the hosting
        // activity, and anchorOffsetX stays 0.
        if (anchor == null) {
            val appBarLayout = ViewUtils.requireActivity(context).findViewById<AppCompatImageView>(R.id.spaceActivity)!!
            appBarLayout.getLocationInWindow(location)
        } else {
            anchor.getLocationInWindow(location)
            // This is the space between the anchor's right edge and the screen width. For example,
            // with a 1080 px screen and an anchor at x=900 that is 100 px wide, the offset is 80.
            // With the default END gravity, the window x is counted from the right edge, so the
            // popup lines up with the anchor's right side.
            anchorOffsetX = getAnchorOffsetX(location[0], anchor.width)
        }
        // showOnTop drops the toolbar offset, so the popup's top sits at the anchor's own y.
        val anchorOffsetY = if (showOnTop) {
            0
        } else {
            Y_TOOLBAR_OFFSET_DP
        }
        show(targetView, webexMenuOptions,
                X_OFFSET_DP + getOffsetX() + anchorOffsetX, // Offset the x position by the tap points' x position and the offset margin.
                location[1] + anchorOffsetY, // Offset the y position by the tap points' y position and the offset margin
        )
    }

    fun isTargetPopupMenu(compareContactId: String): Boolean {
        // A null key never matches.
        return key?.toString() == compareContactId
    }

    fun isTargetPopupMenu(compareUUID: UUID): Boolean {
        return key?.compareTo(compareUUID) == 0
    }

    /**
     * Display the popup at the Login Connect Screen toolbar
     * @param webexMenuOptions The list of options to display
     * @param view The view to anchor the popup to
     */
    fun showAtLogin(webexMenuOptions: List<WebexPopupMenuOption>, view: View) {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        show(view, webexMenuOptions,
                (X_OFFSET_DP + getOffsetX()),
                location[1] + Y_LOGIN_ICON_OFFSET_DP
        )
    }

    /**
     * Display the popup at a view. Adjust the popup gravity by the touched position
     * @param webexMenuOptions The list of options to display
     * @param view The view to anchor this to
     * @param gravity The gravity used when the touch is in the left third of the view
     * @param xLoc The x coordinate of the touched/clicked position (in px) relative to
     * the parent
     */
    fun showAtView(webexMenuOptions: List<WebexPopupMenuOption>, view: View, gravity: Int = TOP_LEFT_GRAVITY, xLoc: Int = 0) {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        // The view is split into thirds using integer division. For a width of 300, a touch at x ≥
        // 200 uses TOP_RIGHT, 100..199 uses CENTER, and below 100 uses the caller's gravity.
        val rightAlignedPoint = (view.width / 3) * 2
        val centeredPoint = view.width / 3

        show(view, webexMenuOptions,
                (X_OFFSET_DP + location[0]),
                location[1] + Y_OFFSET_DP,
                gravity = when {
                    // A touch exactly on the two-thirds point takes this branch, because it is
                    // checked before the CENTER range that also includes it.
                    xLoc >= rightAlignedPoint -> TOP_RIGHT_GRAVITY
                    centeredPoint <= xLoc && xLoc <= rightAlignedPoint -> CENTER
                    else -> gravity
                })
    }

    fun setOnDismissListener(onDismissCallback: () -> Unit) {
        popupWindow.setOnDismissListener(onDismissCallback)
    }

    /**
     * Show the popup menu, setup the adapter, and set its animation style
     * Adjust the showing gravity for overlay
     * @param targetView The current selected [View]. the target tool bar view or the target draw item view
     * @param webexMenuOptions The list of elements to display
     * @param displayX The x position of the top left corner in px. Use [gravity] to adjust the starting x offset
     * @param displayY The y position of the top left corner in px. Use [gravity] to adjust the starting y offset
     * @param gravity The gravity of the popupwindow relative to the anchor view.
     *
     */
    fun show(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int,
             gravity: Int = TOP_RIGHT_GRAVITY, animation: Int = R.style.PopupAnimation) {
        // The list is submitted before showing, so the window opens with the new options rather
        // than the previous ones.
        adapter.submitList(webexMenuOptions)

        popupWindow.animationStyle = animation
        popupWindow.elevation = ELEVATION
        popupWindow.showAtLocation(targetView, gravity, displayX, displayY)
    }

    /**
     * Show the popup menu, setup the adapter, and set its animation style
     * Adjust the showing direction for adaptive lay out
     * @param targetView The current selected [View]. the target tool bar view or the target draw item view
     * @param webexMenuOptions The list of elements to display
     * @param displayX The x position of the top left corner in px. Use [gravity] to adjust the starting x offset
     * @param displayY The y position of the top left corner in px. Use [gravity] to adjust the starting y offset
     * @param parentView parent view of the target view
     * @param gravity The gravity of the popupwindow relative to the anchor view.
     *
     */
    fun showAdaptiveDirection(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int, parentView: View, gravity: Int = 0) {
        var xOffset = displayX
        adapter.submitList(webexMenuOptions)

        // Measuring with no constraints gives the menu's natural width, which is needed before
        // choosing a direction.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        // If the menu would run past the parent's right edge, it opens to the left of displayX
        // instead. For example, with displayX=900, a width of 300 and a parent right of 1080, 1200
        // > 1080, so the x becomes 600 and the other animation is used.
        val animationStyle = if ((xOffset + measuredWidth) > parentView.right) {
            xOffset -= measuredWidth
            R.style.PopupAnimation
        } else {
            R.style.NewLayoutPopupAnimation
        }
        popupWindow.animationStyle = animationStyle

        popupWindow.setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
        popupWindow.elevation = ELEVATION
        popupWindow.showAtLocation(targetView, gravity, xOffset, displayY)
    }

    /**
     * Show the interstitial menu pop up. Display the interstitial menu info.
     * Adjust the showing direction to centralization of the interstitial pop up.
     * @param targetView The current selected [View]. the target tool bar view or the target draw item view.
     * @param webexMenuOptions The list of elements to display
     * @param displayX The x position of the top left corner in px. Use [gravity] to adjust the starting x offset
     * @param displayY The y position of the top left corner in px. Use [gravity] to adjust the starting y offset
     * @param gravity The gravity of the popupwindow relative to the anchor view.
     */
    fun showInterstitialMenu(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int,
                             gravity: Int = TOP_RIGHT_GRAVITY) {
        adapter.submitList(webexMenuOptions)

        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        // This centres the menu horizontally on displayX and puts its bottom edge at displayY. For
        // example, a 200×120 menu at (500, 800) is placed at (400, 680).
        val xOffset = displayX - (measuredWidth / 2)
        val yOffset = displayY - measuredHeight

        popupWindow.animationStyle = R.style.InterstitialPopupAnimation
        popupWindow.setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
        popupWindow.elevation = ELEVATION
        popupWindow.showAtLocation(targetView, gravity, xOffset, yOffset)
    }

    /**
     * Show the PSTN call option menu.
     * @param targetView The current selected [View]. the target tool bar view or the target draw item view.
     * @param webexMenuOptions The list of elements to display
     * @param displayX The x position of the top left corner in px. Use [gravity] to adjust the starting x offset
     * @param displayY The y position of the top left corner in px. Use [gravity] to adjust the starting y offset
     * @param gravity The gravity of the popupwindow relative to the anchor view.
     */
    fun showPSTNOptionMenu(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int,
                           gravity: Int = CENTER) {
        adapter.submitList(webexMenuOptions)

        popupWindow.animationStyle = R.style.InterstitialPopupAnimation
        popupWindow.setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
        popupWindow.elevation = ELEVATION
        popupWindow.showAtLocation(targetView, gravity, displayX, displayY)
    }

    /**
     * Show the PSTN call option menu to the above of the view.
     * @param targetView The current selected [View]
     * @param webexMenuOptions The list of elements to display
     * @param gravity The gravity of the popupwindow relative to the anchor view.
     * @param beginBarrier The position which can not less than.
     */
    fun showPSTNOptionMenuAboveOf(
            targetView: View,
            webexMenuOptions: List<WebexPopupMenuOption>,
            gravity: Int = 0,
            beginBarrier: Point = Point(Int.MIN_VALUE, Int.MIN_VALUE)
    ) {
        adapter.submitList(webexMenuOptions)

        popupWindow.animationStyle = R.style.InterstitialPopupAnimation
        popupWindow.setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
        popupWindow.elevation = ELEVATION

        val position = getPSTNOptionMenuAboveOfPosition(targetView, beginBarrier)
        popupWindow.showAtLocation(targetView, gravity, position.x, position.y)
    }

    /**
     * get the pop up window position of the option menu to the above of the view.
     * @param targetView The current selected [View]
     * @param beginBarrier The position which can not less than.
     */
    fun getPSTNOptionMenuAboveOfPosition(targetView: View, beginBarrier: Point): Point {
        val tabLocation = IntArray(2)
        targetView.getLocationInWindow(tabLocation)
        // The window's content view is measured unconstrained so its natural size can be used
        // below.
        popupWindow.contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        // This centres the menu over the target and places it directly above it. For example, a
        // 100 px wide target at x=400 with a 200 px menu gives x=350.
        val xDisplay = tabLocation[0] + (targetView.width - popupWindow.contentView.measuredWidth) / 2
        val yDisplay = tabLocation[1] - popupWindow.contentView.measuredHeight

        // Each coordinate is clamped so it never goes below the barrier. The default barrier of
        // Int.MIN_VALUE leaves both coordinates unchanged.
        var xEnd = Math.max(xDisplay, beginBarrier.x)
        var yEnd = Math.max(yDisplay, beginBarrier.y)
        return Point(xEnd, yEnd)
    }

    fun updatePopupMenuPosition(position: Point) {
        // Passing -1 for width and height keeps the window's current size and moves only its
        // position.
        popupWindow.update(position.x, position.y, -1, -1)
    }

    fun close() {
        popupWindow.dismiss()
    }

    fun updateMenuOptionsList(menuOptions: List<WebexPopupMenuOption>) {
        adapter.submitList(menuOptions)
    }

    /**
     * Calculate the x offset of the popup based on if the screen is in landscape mode or not.
     * If so, add to the offset padding.
     */
    private fun getOffsetX(): Int {
        return when {
            // Only ROTATION_90 gets the extra width difference. Portrait, ROTATION_180 and
            // ROTATION_270 all use DEFAULT_NAV_BAR_OFFSET, which is 0.
            getDisplayExtensionFunc(context)?.rotation == Surface.ROTATION_90 -> {
                val screenWidth = getMetricsWidthExtensionFunc(context, displayMetrics)
                val metrics = DisplayMetrics()

                if (OSUtils.hasAndroid12()) {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                    wm?.currentWindowMetrics?.bounds
                } else {
                    getDisplayExtensionFunc(context)?.getRealMetrics(metrics)
                }

                val realScreenWidth = getMetricsWidthExtensionFunc(context, metrics)
                // A positive difference between the full and usable widths is treated as the
                // navigation bar sitting on the right edge.
                realScreenWidth - screenWidth // width of the navigation bar
            }
            else -> DEFAULT_NAV_BAR_OFFSET
        }
    }

    private fun getAnchorOffsetX(anchorX: Int, anchorWidth: Int): Int {
        // Calculate the x offset of the popup based on width of anchor view and current width of the screen,
        // excluding toolbars and notifications.
        // This is to make sure menu within screen window.
        val metrics = DisplayMetrics()
        val screenWidth = getMetricsWidthExtensionFunc(context, metrics)
        // The result can be negative when the anchor extends past the reported screen width.
        return screenWidth - anchorX - anchorWidth
    }

    fun clearPopupView() {
        // Submitting null empties the list without dismissing the window.
        adapter.submitList(null)
    }

    companion object {
        // Create a tap point to ensure that the popup shows up directly below the element
        // being tapped. This offset is to give the popup a left-pad.
        val X_OFFSET_DP = getDp(10)

        // Create a tap point to ensure that the popup shows up directly below the element
        // being tapped. This offset is an additional offset of the y position to give the
        // popup a 'small gap'.
        val Y_OFFSET_DP = getDp(28)

        // Default offset based on navigation bar dimensions. This is the offset used when
        // in portrait mode or if there is no navigation bar.
        val DEFAULT_NAV_BAR_OFFSET = getDp(0)

        // Y-offset used when no toolbar offset is applied.
        const val NO_OFFSET_Y_TOOLBAR_DP = 0

        // Y-offset from the top of the screen when placing the popup in the toolbar area.
        val Y_TOOLBAR_OFFSET_DP = getDp(36)

        // Y-offset from the top of the screen when placing the popup in the login icon area.
        val Y_LOGIN_ICON_OFFSET_DP = getDp(28)

        /**
         * Applied on every show path, so all menus cast the same shadow whichever method opened
         * them.
         */
        const val ELEVATION = 18.0f

        private const val CENTER = Gravity.CENTER
        /**
         * START and END follow the layout direction, so these mirror in right-to-left locales.
         */
        private const val TOP_LEFT_GRAVITY = Gravity.START or Gravity.TOP
        private const val TOP_RIGHT_GRAVITY = Gravity.END or Gravity.TOP
    }
}
