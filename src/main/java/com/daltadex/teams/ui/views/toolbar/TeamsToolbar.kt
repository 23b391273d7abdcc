/*
 * Describes a screen's toolbar as a fixed set of options built with a fluent Builder, plus helpers
 * that pick the navigation controller and give fragments a preset builder. Each Builder option
 * returns the same Builder so calls chain. build copies the current values into a TeamsToolbar, so
 * later Builder changes do not alter it. getNavController is what the navigation binding uses to
 * link the toolbar to navigation.
 */
package com.daltadex.teams.ui.views.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.util.NavUtils

/**
 * Inside a TeamsActivity the app's default controller from NavUtils is used, and in any other host
 * the one found from this fragment is used. requireActivity throws if the fragment is not
 * attached.
 */
internal fun Fragment.getNavController(): NavController {
    return if (requireActivity() !is TeamsActivity) findNavController() else
        NavUtils.getTeamsDefaultNavController(requireActivity())
}

/**
 * Sets the same id and layout the Builder already defaults to. The overload taking the fragment as
 * a parameter gets its own JVM name because both would otherwise compile to the same static
 * signature.
 */
fun Fragment.getToolbarBuilder() = TeamsToolbar.Builder()
        .withId(R.id.toolbar)
        .withLayout(R.layout.toolbar)

/**
 * Same preset as [Fragment.getToolbarBuilder], for callers that pass the fragment explicitly.
 */
@JvmName("getToolbarBuilderFor")
fun getToolbarBuilder(fragment: Fragment) = fragment.getToolbarBuilder()

/**
 * Declarative description of a screen's toolbar, read by [ToolbarManager] when it inflates and binds
 * the toolbar. Build it with [Builder]; unset options keep the layout's own look.
 */
class TeamsToolbar private constructor(builder: Builder) {
    val resId: Int = builder.resId
    val layoutId: Int = builder.layoutId
    /** Layout inflated into the toolbar container; -1 means none. */
    val childLayoutId: Int = builder.childLayoutId
    // Only false is acted on, turning off the action bar's home-as-up display.
    val isNavigateUpEnabled: Boolean = builder.isNavigateUpEnabled
    val isShowNavigationIcon: Boolean = builder.isShowNavigationIcon
    // False also hides the whole toolbar, not only its title.
    val isShowTitle: Boolean = builder.isShowTitle
    // 0 means no icon is set, and the toolbar keeps whatever navigation icon it already has.
    val navigateUpIcon: Int = builder.navigateUpIcon
    /** 0 keeps the layout's background. */
    val backgroundColorId: Int = builder.backgroundColorId
    /** -1 keeps the layout's padding. */
    val paddingStart: Int = builder.paddingStart
    // When the toolbar is registered, this is written to the app bar unconditionally, so the 0F
    // default sets the app bar's elevation to zero.
    val elevation: Float = builder.elevation
    // Passed to the navigation setup as the Openable that the navigation icon can open; null wires
    // no drawer.
    val navigationDrawer: DrawerLayout? = builder.navigationDrawer
    val navigationContentDescription: String? = builder.navigationContentDescription
    /** Whether the toolbar becomes the activity's action bar. */
    val register: Boolean = builder.register

    class Builder {
        internal var resId = R.id.toolbar
        internal var layoutId = R.layout.toolbar
        internal var childLayoutId = -1
        internal var isNavigateUpEnabled = true
        internal var isShowNavigationIcon = true
        internal var isShowTitle = true
        internal var navigateUpIcon = 0
        internal var backgroundColorId = 0
        internal var paddingStart = -1
        internal var elevation = 0F
        internal var navigationDrawer: DrawerLayout? = null
        internal var navigationContentDescription: String? = null
        internal var register = true

        fun withId(@IdRes id: Int) = apply { resId = id }

        fun withLayout(@LayoutRes layout: Int) = apply { layoutId = layout }

        fun withChildLayout(@LayoutRes layout: Int) = apply { childLayoutId = layout }

        fun withNavigateUp(enabled: Boolean) = apply { isNavigateUpEnabled = enabled }

        fun withShowNavigationIcon(show: Boolean) = apply { isShowNavigationIcon = show }

        fun withShowTitle(show: Boolean) = apply { isShowTitle = show }

        fun withNavigateUpIcon(@DrawableRes icon: Int) = apply { navigateUpIcon = icon }

        fun withBackgroundColor(@ColorRes color: Int) = apply { backgroundColorId = color }

        fun withPaddingStart(padding: Int) = apply { paddingStart = padding }

        fun withElevation(value: Float) = apply { elevation = value }

        fun withDrawerLayout(drawer: DrawerLayout?) = apply { navigationDrawer = drawer }

        fun setNavigationContentDescription(description: String?) = apply { navigationContentDescription = description }

        fun build() = TeamsToolbar(this)
    }
}
