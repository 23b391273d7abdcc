package com.daltadex.teams.util

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.core.context.GlobalContext

object UIUtils {

    private const val CLICK_INTERVAL_MS = 500L
    private var lastClickTime = 0L

    private val appContext: Context
        get() = GlobalContext.get().get<Context>()

    fun hideSoftKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftKeyboard(activity, view)
    }

    fun hideSoftKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isInLandscapeMode(context: Context) =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isPortraitMode(context: Context) =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /** Orientation of the device as the system resources report it. */
    fun isInLandscape() = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isInPortrait() = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun isDualPanel() = OSUtils.isDualPane(appContext)

    fun isInDarkMode(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun copyToClipboard(context: Context, text: CharSequence?, label: String = "") {
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun dpToPx(resources: Resources, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    fun dpToPx(resources: Resources, dp: Int): Int = dpToPx(resources, dp.toFloat())

    fun spToPx(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    /** True when the previous click came less than half a second ago; every call counts as a click. */
    fun isClickTooFast(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val tooFast = now - lastClickTime < CLICK_INTERVAL_MS
        lastClickTime = now
        return tooFast
    }

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    /** Size of the whole display, system bars included. */
    fun getFullscreenSize(context: Context): Point {
        val bounds = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    private fun getSystemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getStatusBarHeight(context: Context) = getSystemDimension(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context) = getSystemDimension(context, "navigation_bar_height")

    fun hasNavigationBar(context: Context): Boolean {
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && context.resources.getBoolean(id)
    }

    fun getActionBarHeight(context: Context?): Int {
        val value = TypedValue()
        if (context == null || !context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }

    /** Scales [duration] by the user's animator duration setting. */
    fun getAnimationDurationAdjustedToScale(contentResolver: ContentResolver, duration: Long): Long =
        (duration * Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)).toLong()

    fun getContentView(window: Window): ViewGroup? = window.findViewById(android.R.id.content)

    /** Pads [view] by the top system-bar inset and passes the insets on. */
    fun applyWindowTopInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        return insets
    }

    /** The same insets with the top system-bar inset taken away. */
    fun consumeSystemTopWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        return WindowInsetsCompat.Builder(insets)
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(bars.left, 0, bars.right, bars.bottom))
            .build()
    }

    /** Menus show as an anchored popup on wide windows when the setting allows it, else as a bottom sheet. */
    fun showPopUpMenu(context: Context, mobileSettingsViewModel: MobileSettingsViewModel) =
        mobileSettingsViewModel.isPopUpMenuActionsEnabled() && OSUtils.isDualPaneOrChromeBook(context)

    fun updateStatusBarColor(context: Context, activity: Activity?, colorRes: Int) {
        activity?.window?.statusBarColor = ContextCompat.getColor(context, colorRes)
    }

    fun restoreStatusBarColorFromTheme(activity: Activity?) {
        val window = activity?.window ?: return
        val value = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            window.statusBarColor = value.data
        }
    }

    fun setDarkStatusAndNavigationBar(activity: Activity) {
        activity.window.statusBarColor = Color.BLACK
        activity.window.navigationBarColor = Color.BLACK
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    fun restoreStatusAndNavigationBar(activity: Activity) {
        val value = TypedValue()
        val theme = activity.theme
        if (theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) activity.window.statusBarColor = value.data
        if (theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) activity.window.navigationBarColor = value.data
        val lightBars = !isInDarkMode(activity)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = lightBars
            isAppearanceLightNavigationBars = lightBars
        }
    }

    /** Lets the activity show over the lock screen and turn the screen on. */
    fun addUnlockFlags(activity: Activity) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Turns off the window's enter and exit animations. */
    fun setSystemWindowAnimations(window: Window) {
        window.setWindowAnimations(0)
    }

    /** Drops the shared content from the activity's intent, so it is not shared a second time. */
    fun clearExternalShareExtras(activity: Activity, keepAction: Boolean) {
        val intent = activity.intent ?: return
        intent.removeExtra(Intent.EXTRA_STREAM)
        intent.removeExtra(Intent.EXTRA_TEXT)
        intent.removeExtra(Intent.EXTRA_SUBJECT)
        if (!keepAction) intent.action = null
        activity.intent = intent
    }

    /** Announces [text] as selected to an enabled accessibility service. */
    fun announceSelectItem(text: String) {
        val manager = appContext.getSystemService(AccessibilityManager::class.java) ?: return
        if (!manager.isEnabled) return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }

    /** Whether the parent leaves [requiredHeight] px of vertical room for this view. */
    fun View.isEnoughSpaceVerticalForViewToDraw(requiredHeight: Int): Boolean {
        val parentView = parent as? View ?: return true
        return parentView.height - parentView.paddingTop - parentView.paddingBottom >= requiredHeight
    }

    @JvmName("isEnoughSpaceVerticalForViewToDrawOf")
    fun isEnoughSpaceVerticalForViewToDraw(view: View, requiredHeight: Int) = view.isEnoughSpaceVerticalForViewToDraw(requiredHeight)

    /** Caps the view's height at [ratio] times the drawable's intrinsic height. */
    fun ConstraintLayout.updateViewMaxHeight(drawable: Drawable?, viewId: Int, ratio: Double) {
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: return
        ConstraintSet().apply {
            clone(this@updateViewMaxHeight)
            constrainMaxHeight(viewId, (height * ratio).toInt())
            applyTo(this@updateViewMaxHeight)
        }
    }
}

/**
 * Fades the views from [from] to [to] alpha over [duration] ms (200 ms when not given) scaled by
 * the animator duration setting, then calls [onEnd].
 */
fun ContentResolver.updateAlphaAnimation(views: List<View>, from: Float, to: Float, onEnd: () -> Unit, duration: Long = 200): ValueAnimator =
    ValueAnimator.ofFloat(from, to).apply {
        this.duration = UIUtils.getAnimationDurationAdjustedToScale(this@updateAlphaAnimation, duration)
        addUpdateListener { animator -> views.forEach { it.alpha = animator.animatedValue as Float } }
        doOnEnd { onEnd() }
        start()
    }

@JvmName("updateAlphaAnimationOf")
fun updateAlphaAnimation(contentResolver: ContentResolver, views: List<View>, from: Float, to: Float, onEnd: () -> Unit, duration: Long): ValueAnimator =
    contentResolver.updateAlphaAnimation(views, from, to, onEnd, duration)
