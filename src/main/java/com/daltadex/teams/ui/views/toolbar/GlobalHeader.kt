/*
 * Drives the app's global top bar: it builds a TeamsToolbar when constructed and, once the
 * inflated toolbar view is passed to setToolbarView, manages the avatar, the search holder, an
 * overlay and a device-pairing button with a progress ring around it. The pairing button moves
 * between three MotionLayout constraint states: disconnected, connected expanded and connected
 * collapsed. The expand and collapse methods animate between these states, while the show methods
 * jump straight to one. Text-fade animators and a transition-completion listener chain the steps:
 * collapse fades the text out and then transitions, expand transitions and then fades the text in,
 * and reaching the collapsed state reveals and fills the ring. Optional co-branding colors, once
 * set, replace theme colors for the connected button's fill, icon and text, and setToolbarView
 * must run before any method that touches the button, the animators or the ring.
 */
package com.daltadex.teams.ui.views.toolbar

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.text.TextUtils.TruncateAt
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.views.CircularProgress
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

/**
 * hasDevicePairCapability gates the show, expand and collapse methods. When it is false, they hide
 * the button and reset the ring instead of changing the button's state.
 */
class GlobalHeader(private val context: Context, private val activity: FragmentActivity, private val hasDevicePairCapability: Boolean) {
    private val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    /**
     * Resolved value of the theme's teams_background attribute, passed to the toolbar builder as
     * its background color.
     */
    private val colorId = resolveAttribute(context, R.attr.teams_background)
    /**
     * Text color used when no co-branding icon color is set. It is also the opaque end of both
     * fade animators until setDeviceConnectIconColor replaces it.
     */
    private val opaqueTextColor = ContextCompat.getColor(context, R.color.gray_05)
    private val transparentTextColor = ContextCompat.getColor(context, R.color.transparent)
    /**
     * Both fades last 200 ms, so a collapse waits that long before its MotionLayout transition
     * starts.
     */
    private val fadeOutAnimationDuration = 200L
    private val fadeInAnimationDuration = 200L

    /**
     * Subtracted from the screen width to cap the button's width. For example, a 1080 px screen
     * with 300 px used gives a 780 px cap, so a long device name is ellipsized.
     */
    private val usedHorizontalSpace = context.resources.getDimensionPixelSize(R.dimen.horizontal_space_used)
    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.device_connect_icon_padding)
    /**
     * Applied as the minimum width only in the disconnected state.
     */
    private val deviceDisconnectButtonWidth = context.resources.getDimensionPixelSize(R.dimen.device_connect_button_width)
    private val connectedButtonPadding = context.resources.getDimensionPixelSize(R.dimen.device_connected_button_padding)
    private val disconnectedButtonPadding = context.resources.getDimensionPixelSize(R.dimen.device_disconnected_button_padding)

    /**
     * Created in setToolbarView. Reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buttonTextFadeOutAnimation: ObjectAnimator
    private lateinit var buttonTextFadeInAnimation: ObjectAnimator
    private lateinit var toolbar: TeamsToolbar
    /**
     * Created and hidden in setToolbarView, and shown only when the button is connected and
     * collapsed.
     */
    private lateinit var circularProgress: CircularProgress
    private var toolbarView: View? = null

    /**
     * Used both as the ring's constructor duration and as the explicit duration of every
     * animateProgress call.
     */
    private val RING_ANIMATION_DURATION = 800L
    /**
     * These keys are compared by equality in the color helpers. Any other value, including null,
     * gets the default disconnected colors.
     */
    private val ICON_STATE_DEFAULT = "default"
    private val ICON_STATE_ACTIVE = "active"

    /**
     * Co-branding overrides. They stay null until the matching setter runs, and null means theme
     * colors are used.
     */
    private var cobrandingDeviceConnectedBtnColor: Int? = null
    private var cobrandingDevicePairBtnIconColor: Int? = null

    /**
     * Runs after the property initializers above, so the drawer and the background color are
     * already resolved when the toolbar is built.
     */
    init {
        buildTeamsToolBar()
    }

    /**
     * Returns the toolbar built in init, so it can be called before setToolbarView.
     */
    fun getToolBar(): TeamsToolbar {
        return this.toolbar
    }

    private fun buildTeamsToolBar() {
        toolbar = TeamsToolbar.Builder()
                .withId(R.id.toolbar)
                .withLayout(R.layout.toolbar)
                .withChildLayout(R.layout.toolbar_search_avatar)
                .withNavigateUp(false)
                .withShowNavigationIcon(false)
                .withBackgroundColor(colorId)
                .withDrawerLayout(drawer)
                .build()
    }

    /**
     * toolbarView must be assigned first, because the listener and both animators look up the
     * button through it. The ring is found with !!, so a view without deviceConnectRingProgress
     * throws here.
     */
    fun setToolbarView(view: View) {
        toolbarView = view
        toolbarView?.let {
            setTransitionListener()
            // ArgbEvaluator interpolates each color channel separately. Plain int interpolation
            // between two packed ARGB values would pass through unrelated colors. The property
            // name "textColor" makes the animator call the button's setTextColor(int).
            buttonTextFadeOutAnimation = ObjectAnimator.ofInt(getDeviceConnectButton(), "textColor", opaqueTextColor, transparentTextColor).apply {
                duration = fadeOutAnimationDuration
                setEvaluator(ArgbEvaluator())
            }
            buttonTextFadeInAnimation = ObjectAnimator.ofInt(getDeviceConnectButton(), "textColor", transparentTextColor, opaqueTextColor).apply {
                duration = fadeInAnimationDuration
                setEvaluator(ArgbEvaluator())
            }
            // The ring runs from 0 to 100 and starts hidden.
            circularProgress = CircularProgress(it.findViewById<ProgressBar>(R.id.deviceConnectRingProgress)!!, 0, 100, RING_ANIMATION_DURATION)
            circularProgress.hide()
        }
        updateLayoutDirection()
    }

    /**
     * Stores the co-branding color and rewrites both animators, so fades end at or start from this
     * color instead of gray. In the collapsed disconnected state the current tint is left alone,
     * because that state uses the default theme icon color, but the stored value applies on the
     * next connect.
     */
    fun setDeviceConnectIconColor(iconColor: Int, btnState: DevicePairButtonState) {
        this.cobrandingDevicePairBtnIconColor = iconColor
        val deviceConnectButton = getDeviceConnectButton()
        buttonTextFadeOutAnimation.setIntValues(iconColor, transparentTextColor)
        buttonTextFadeInAnimation.setIntValues(transparentTextColor, iconColor)
        if (btnState != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            deviceConnectButton.iconTint = ColorStateList.valueOf(iconColor)
            // Transparent text is hidden, either collapsed or mid-fade, so only visible text is
            // recolored. Hidden text reaches iconColor later through the fade-in.
            if (deviceConnectButton.currentTextColor != transparentTextColor) {
                deviceConnectButton.setTextColor(iconColor)
            }
        }
    }

    /**
     * The stored color also feeds the constraint sets through getDeviceConnectedBtnColor, so later
     * transitions keep it. The immediate background change is skipped while disconnected.
     */
    fun setDeviceConnectedButtonColor(btnColor: Int, btnState: DevicePairButtonState) {
        this.cobrandingDeviceConnectedBtnColor = btnColor
        val deviceConnectButton = getDeviceConnectButton()
        if (btnState != DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
            deviceConnectButton.setBackgroundColor(cobrandingDeviceConnectedBtnColor!!)
        }
    }

    fun setTransparentOverlay(showOverlay: Boolean) {
        val transparentViewBg = toolbarView!!.findViewById<View>(R.id.transparent_view_bg)
        if (showOverlay) FabUtils.animateShowOverlay(transparentViewBg) else FabUtils.animateHideOverlay(transparentViewBg)
    }

    fun getSearchIcon(): FrameLayout {
        return toolbarView!!.findViewById<View>(R.id.searchIconHolder) as FrameLayout
    }

    fun getDeviceConnectButton(): MaterialButton {
        return toolbarView!!.findViewById<View>(R.id.deviceConnect) as MaterialButton
    }

    fun showAvatar() {
        val avatarView = getAvatarView()
        avatarView.visibility = View.VISIBLE
    }

    fun hideAvatar() {
        val avatarView = getAvatarView()
        avatarView.visibility = View.GONE
    }

    /**
     * Each call replaces the click listener. A tap logs telemetry, hides the keyboard and opens
     * the drawer from the start edge if the activity has one.
     */
    fun updateAvatar(avatar: Avatar, visible: Boolean) {
        val avatarView = getAvatarView()
        TeamsLogger.debug("AVATAR_PRESENCE", "updateAvatar() called with: avatar = $avatar, presence = " + avatar.presence)
        avatarView.setAvatar(avatar)
        if (visible) avatarView.visibility = View.VISIBLE else avatarView.visibility = View.GONE
        avatarView.setOnClickListener {
            GlobalHeaderTelemetry.sendElementUsedEvent(GlobalHeaderTelemetry.GlobalHeaderElementName.AVATAR)
            UIUtils.hideSoftKeyboard(activity as Activity)
            val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            if (drawerLayout != null) {
                drawerLayout.openDrawer(Gravity.START)
            }
        }
    }

    /**
     * Only the collapsed connected state shows the ring, and it animates only when requested and
     * when the button could be located. Every other state hides the ring and resets it to 0.
     */
    fun updateDevConnectProgressRingPosition(btnState: DevicePairButtonState, animateProgress: Boolean) {
        if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED) {
            if (showConnectionProgressRing() && animateProgress) circularProgress.animateProgress(RING_ANIMATION_DURATION)
        } else {
            hideConnectionProgressRing()
        }
    }

    /**
     * Jumps to a state without animation. Expanded shows the device name with icon padding and an
     * ellipsis and hides the ring. Collapsed clears the text and shows the ring already full at
     * 100. For any other state neither branch runs, but the shared settings below still apply.
     */
    fun showDeviceConnectedButton(pairedDeviceName: String, btnState: DevicePairButtonState) {
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
        } else {
            if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED) {
                TeamsLogger.debug("DEVICE_CONNECT", "showDeviceConnectedButton : show expanded")
                deviceConnectButton.text = pairedDeviceName
                deviceConnectButton.iconPadding = iconPadding
                deviceConnectButton.ellipsize = TruncateAt.END
                setButtonPadding(deviceConnectButton, connectedButtonPadding)
                deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_ACTIVE))
                showButtonInState(R.id.device_connect_btn_connected_expanded)
                hideConnectionProgressRing()
            } else if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED) {
                TeamsLogger.debug("DEVICE_CONNECT", "showDeviceConnectedButton : show collapsed")
                deviceConnectButton.text = ""
                deviceConnectButton.iconPadding = 0
                deviceConnectButton.ellipsize = null
                setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
                deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_ACTIVE))
                showButtonInState(R.id.device_connect_btn_connected_collapsed)
                showConnectionProgressRing()
                circularProgress.setProgress(100)
            }
            // Shared by both connected states: width cap, text color, filled icon, active icon
            // color and a transparent outline.
            deviceConnectButton.maxWidth = screenSize() - usedHorizontalSpace
            deviceConnectButton.setTextColor(getDeviceConnectBtnTextColor())
            deviceConnectButton.icon = ImageUtils.getDrawable(deviceConnectButton.context.resources, R.drawable.ic_device_connection_filled, null)
            deviceConnectButton.iconTint = ColorStateList.valueOf(getDeviceConnectBtnIconColor(ICON_STATE_ACTIVE))
            deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_ACTIVE))
        }
    }

    /**
     * Hides the text in two ways, with empty text and a transparent color, so a later expand
     * fade-in starts from transparent. Uses the bold icon with the default icon and outline
     * colors.
     */
    fun showDeviceDisconnectedButton() {
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
        } else {
            deviceConnectButton.text = ""
            deviceConnectButton.setTextColor(transparentTextColor)
            deviceConnectButton.minWidth = deviceDisconnectButtonWidth
            deviceConnectButton.iconPadding = 0
            deviceConnectButton.ellipsize = null
            deviceConnectButton.icon = ImageUtils.getDrawable(deviceConnectButton.context.resources, R.drawable.ic_device_connection_bold, null)
            deviceConnectButton.iconTint = ColorStateList.valueOf(getDeviceConnectBtnIconColor(ICON_STATE_DEFAULT))
            deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_DEFAULT))
            showButtonInState(R.id.device_connect_btn_disconnected)
            hideConnectionProgressRing()
        }
    }

    /**
     * Animates from disconnected to expanded. Everything except the text color is set up front,
     * and the text stays transparent until the completion listener starts the fade-in.
     */
    fun expandDevicePairButton(pairedDeviceName: String) {
        if (buttonTextFadeOutAnimation.isRunning) {
            buttonTextFadeOutAnimation.cancel()
        }
        // Looked up before the capability check, so a missing container throws even when the
        // button is hidden.
        val motionLayout = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
        } else {
            deviceConnectButton.maxWidth = screenSize() - usedHorizontalSpace
            deviceConnectButton.iconPadding = iconPadding
            deviceConnectButton.icon = ImageUtils.getDrawable(deviceConnectButton.context.resources, R.drawable.ic_device_connection_filled, null)
            deviceConnectButton.iconTint = ColorStateList.valueOf(getDeviceConnectBtnIconColor(ICON_STATE_ACTIVE))
            deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_ACTIVE))
            deviceConnectButton.text = pairedDeviceName
            // Text starts transparent and fades in once the expand transition completes
            deviceConnectButton.setTextColor(transparentTextColor)
            deviceConnectButton.ellipsize = TruncateAt.END
            setButtonPadding(deviceConnectButton, connectedButtonPadding)
            hideConnectionProgressRing()
            // Writes the fill color into the target set first, so the transition ends on the
            // co-branded or default join color.
            applyDeviceConnectedBtnColorConstraint(R.id.device_connect_btn_connected_expanded)
            // Defines the transition from disconnected to expanded and then runs it to its end
            // state.
            motionLayout.setTransition(R.id.device_connect_btn_disconnected, R.id.device_connect_btn_connected_expanded)
            motionLayout.transitionToState(R.id.device_connect_btn_connected_expanded)
        }
    }

    /**
     * Stops a running fade-in, then fades the text out. When that fade ends, the layout moves
     * either back to disconnected or to collapsed connected, and the completion listener finishes
     * the state.
     */
    fun collapseDevicePairButton(btnState: DevicePairButtonState) {
        if (buttonTextFadeInAnimation.isRunning) {
            buttonTextFadeInAnimation.cancel()
        }
        val deviceConnectButton = getDeviceConnectButton()
        if (!hasDevicePairCapability) {
            deviceConnectButton.visibility = View.GONE
            hideConnectionProgressRing()
        } else {
            val motionLayout = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
            // Clearing listeners first stops end callbacks left by earlier collapses, each holding
            // its own btnState, from running again.
            buttonTextFadeOutAnimation.removeAllListeners()
            buttonTextFadeOutAnimation.start()
            // Collapse only after the text has faded out
            buttonTextFadeOutAnimation.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The default icon and outline colors are restored as the transition starts.
                    // The text and icon are reset when it completes.
                    if (btnState == DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED) {
                        motionLayout.setTransition(R.id.device_connect_btn_connected_expanded, R.id.device_connect_btn_disconnected)
                        motionLayout.transitionToState(R.id.device_connect_btn_disconnected)
                        deviceConnectButton.iconTint = ColorStateList.valueOf(getDeviceConnectBtnIconColor(ICON_STATE_DEFAULT))
                        deviceConnectButton.strokeColor = ColorStateList.valueOf(getDeviceConnectedStrokeColor(ICON_STATE_DEFAULT))
                    } else {
                        // Padding and fill color are set before the transition, so the layout
                        // animates into the compact connected shape.
                        deviceConnectButton.iconPadding = 0
                        setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
                        applyDeviceConnectedBtnColorConstraint(R.id.device_connect_btn_connected_collapsed)
                        motionLayout.setTransition(R.id.device_connect_btn_connected_expanded, R.id.device_connect_btn_connected_collapsed)
                        motionLayout.transitionToState(R.id.device_connect_btn_connected_collapsed)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Only RTL is forced onto the holder. Otherwise its existing direction is left untouched.
     */
    private fun updateLayoutDirection() {
        val isRTL = context.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (isRTL) {
            toolbarView?.findViewById<ConstraintLayout>(R.id.searchAvatarHolder)?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * Computes the center in parent coordinates. For example, left 900 and width 120 give x 960.
     * Before layout every value is 0, giving (0, 0), which showConnectionProgressRing treats as
     * not placed.
     */
    private fun getDeviceConnectBtnCenter(): Point {
        val deviceConnectButton = getDeviceConnectButton()
        val xPos = deviceConnectButton.left + deviceConnectButton.width / 2
        val yPos = deviceConnectButton.top + deviceConnectButton.height / 2
        return Point(xPos, yPos)
    }

    /**
     * Both horizontal sides get the same padding, and the top padding is copied to the bottom, so
     * vertical padding becomes symmetric.
     */
    private fun setButtonPadding(button: MaterialButton, horizontalPadding: Int) {
        button.setPadding(horizontalPadding, button.paddingTop, horizontalPadding, button.paddingTop)
    }

    /**
     * The disconnected set keeps its own fill color. The connected sets get the current fill color
     * written in before the jump.
     */
    private fun showButtonInState(constraintId: Int) {
        if (constraintId != R.id.device_connect_btn_disconnected) {
            applyDeviceConnectedBtnColorConstraint(constraintId)
        }
        // A transition from a state to itself jumps straight to that state
        toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
                .setTransition(constraintId, constraintId)
    }

    /**
     * Writes the fill into the constraint set's custom attribute, so applying this set paints the
     * button with the co-branding or join color rather than the set's stored value.
     */
    private fun applyDeviceConnectedBtnColorConstraint(constraintId: Int) {
        toolbarView!!
                .findViewById<MotionLayout>(R.id.container_toolbar)!!
                .getConstraintSet(constraintId)
                .setColorValue(R.id.deviceConnect, "BackgroundColor", getDeviceConnectedBtnColor())
    }

    private fun getAvatarView(): AvatarView {
        return toolbarView!!.findViewById<View>(R.id.avatar_view) as AvatarView
    }

    private fun getDeviceConnectBtnTextColor(): Int {
        // Uses the co-branding color, or gray when none is set.
        return cobrandingDevicePairBtnIconColor ?: opaqueTextColor
    }

    /**
     * In the active state, returns the co-branding color if set, otherwise the theme's white
     * button text color. In any other state, returns the primary text color even when a
     * co-branding color exists.
     */
    private fun getDeviceConnectBtnIconColor(iconState: String?): Int {
        val attr = if (iconState == ICON_STATE_ACTIVE) R.attr.theme_text_button_white else R.attr.theme_text_primary_normal
        var iconColor = ResourceUtils.getAttrColor(context, attr)
        if (iconState == ICON_STATE_ACTIVE) {
            cobrandingDevicePairBtnIconColor?.let {
                iconColor = cobrandingDevicePairBtnIconColor!!
            }
        }
        return iconColor
    }

    private fun getDeviceConnectedBtnColor(): Int {
        // Uses the co-branding fill, or the theme's join button color when none is set.
        return cobrandingDeviceConnectedBtnColor ?: ResourceUtils.getAttrColor(context, R.attr.theme_button_join_normal)
    }

    private fun getDeviceConnectedStrokeColor(iconState: String?): Int {
        // The active states have a transparent outline, so only the default disconnected state
        // shows a border.
        return if (iconState == ICON_STATE_ACTIVE) Color.TRANSPARENT else ResourceUtils.getAttrColor(context, R.attr.theme_outline_button_normal)
    }

    private fun screenSize(): Int {
        // Width in pixels from the current display metrics.
        return context.resources.displayMetrics.widthPixels
    }

    // Shows the ring only once the button has been laid out
    private fun showConnectionProgressRing(): Boolean {
        val btnCenter = getDeviceConnectBtnCenter()
        // Returns false and leaves the ring hidden unless both coordinates are positive. Callers
        // use the result to decide whether to animate.
        return if (btnCenter.x > 0 && btnCenter.y > 0) {
            circularProgress.setPosition(context.resources, getDeviceConnectBtnCenter())
            circularProgress.show()
            true
        } else {
            false
        }
    }

    private fun hideConnectionProgressRing() {
        // Resetting to 0 makes the next animateProgress fill from empty.
        circularProgress.setProgress(0)
        circularProgress.hide()
    }

    /**
     * Only completions are handled. Each branch finishes a state after its animation: disconnected
     * clears text and padding and sets the bold icon, expanded starts the fade-in, and collapsed
     * reveals the ring and clears the text.
     */
    private fun setTransitionListener() {
        val motionLayout = toolbarView!!.findViewById<MotionLayout>(R.id.container_toolbar)!!
        val deviceConnectButton = getDeviceConnectButton()
        motionLayout.setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.device_connect_btn_disconnected -> {
                        deviceConnectButton.text = ""
                        deviceConnectButton.ellipsize = null
                        deviceConnectButton.iconPadding = 0
                        setButtonPadding(deviceConnectButton, disconnectedButtonPadding)
                        deviceConnectButton.icon = ImageUtils.getDrawable(deviceConnectButton.context.resources, R.drawable.ic_device_connection_bold, null)
                    }
                    R.id.device_connect_btn_connected_expanded -> {
                        deviceConnectButton.ellipsize = TruncateAt.END
                        // The device name was set while transparent by the expand step, and this
                        // fade reveals it.
                        buttonTextFadeInAnimation.start()
                    }
                    R.id.device_connect_btn_connected_collapsed -> {
                        // If the button has not been laid out, the ring stays hidden and does not
                        // animate.
                        val circleRingDisplayed = showConnectionProgressRing()
                        if (circleRingDisplayed) {
                            circularProgress.animateProgress(RING_ANIMATION_DURATION)
                        }
                        deviceConnectButton.text = ""
                        deviceConnectButton.ellipsize = null
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }
}
