/*
 * Inflates the shared toolbar around a fragment's view and configures it from a TeamsToolbar. The
 * layout factory wraps the view, and then the toolbar is found by its id and coloured. If the host
 * is an AppCompatActivity and registration is asked for, the toolbar becomes the action bar and is
 * bound to navigation, and then its up behaviour, icon, title, description, padding and app bar
 * elevation are applied. Otherwise only a back-button description is set. toolbarBinding exists
 * only after inflateToolbar has run.
 */
package com.daltadex.teams.ui.views.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.daltadex.teams.R
import com.daltadex.teams.databinding.ToolbarBinding

/**
 * This utility class makes maintaining a common looking TeamsToolbar across the application significantly easier.  It provides a clean, declarative syntax for inflating and binding a toolbar to
 * existing container in Views
 */
 class ToolbarManager(
    val context: Context,
    val activity: FragmentActivity?,
    val fragment: Fragment,
    val navigationImpl: TeamsToolbarNavigation = TeamsToolbarNavigationImpl()
) {
    lateinit var toolbarBinding: ToolbarBinding

    fun inflateToolbar(inflater: LayoutInflater, container: View): View {
        // Uses a preset with the thin back arrow and no extra child layout.
        return inflateToolbar(inflater, container, buildEmptyToolbar())
    }

    fun buildEmptyToolbar(): TeamsToolbar {
        return TeamsToolbar
                .Builder()
                .withId(R.id.toolbar)
                .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
                .withLayout(R.layout.toolbar)
                .build()
    }

    fun inflateToolbar(inflater: LayoutInflater, container: View, teamsToolbar: TeamsToolbar): View {
        // Produce a layout containing the toolbar and the preexisting view
        val factory = ToolbarLayoutFactory(child = container, layout = teamsToolbar.childLayoutId)
        val layout = factory.produceLayout(inflater, container)
        toolbarBinding = factory.toolbarBinding
        // Afterwards, acquire a reference to the generated Toolbar within the inflated layout
        val toolbar = layout.findViewById<Toolbar>(teamsToolbar.resId)!!
        updateBackgroundColor(toolbar, teamsToolbar)
        if (activity is AppCompatActivity && teamsToolbar.register) {
            // Must come first, because it makes this toolbar the support action bar that later
            // supportActionBar calls act on, and the following icon steps are then applied on top
            // of what the navigation setup put on the toolbar.
            bindNavigation(toolbar, teamsToolbar)
            isEnableNavigateUp(activity, teamsToolbar)
            setNavigateUpIcon(toolbar, teamsToolbar)
            isShowNavigationIcon(toolbar, teamsToolbar)
            isShowTitle(activity, toolbar, teamsToolbar)
            setNavigationContentDescription(toolbar, teamsToolbar)
            setStartPadding(toolbar, teamsToolbar)
            toolbarBinding.appbar.elevation = teamsToolbar.elevation
        } else {
            // Without registration, no option beyond the background colour is applied.
            toolbar.setNavigationContentDescription(activity?.getText(R.string.back_button_accessibility))
        }
        return layout
    }

    private fun updateBackgroundColor(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (teamsToolbar.backgroundColorId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(context, teamsToolbar.backgroundColorId))
        }
    }

    private fun isEnableNavigateUp(compatActivity: AppCompatActivity, teamsToolbar: TeamsToolbar) {
        // An enabled option changes nothing here, leaving home-as-up as the navigation setup or
        // activity left it.
        if (!teamsToolbar.isNavigateUpEnabled) {
            compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(teamsToolbar.isNavigateUpEnabled)
        }
    }

    private fun setNavigateUpIcon(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (teamsToolbar.navigateUpIcon != 0) {
            toolbar.setNavigationIcon(teamsToolbar.navigateUpIcon)
        }
    }

    private fun setStartPadding(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (teamsToolbar.paddingStart != -1) {
            // The value goes to the left edge through setPadding, and top, right and bottom keep
            // their current values.
            toolbar.setPadding(
                    teamsToolbar.paddingStart,
                    toolbar.paddingTop,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
            )
        }
    }

    private fun isShowNavigationIcon(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (!teamsToolbar.isShowNavigationIcon) {
            toolbar.navigationIcon = null
        }
    }

    private fun isShowTitle(compatActivity: AppCompatActivity, toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (!teamsToolbar.isShowTitle) {
            compatActivity.supportActionBar?.setDisplayShowTitleEnabled(teamsToolbar.isShowTitle)
            // Hides the whole toolbar as well as the action bar title.
            toolbar.visibility = View.GONE
        }
    }

    private fun setNavigationContentDescription(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // The default is set first and then replaced if a custom description was given, so null
        // keeps the default.
        toolbar.setNavigationContentDescription(activity?.getString(R.string.back_button_accessibility))
        teamsToolbar.navigationContentDescription?.let {
            toolbar.setNavigationContentDescription(it)
        }
    }

    fun bindNavigation(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            // With the navigation icon hidden, the toolbar is still the action bar but is not
            // linked to navigation, so destinations do not update its title or icon.
            if (teamsToolbar.isShowNavigationIcon) {
                navigationImpl.bindNavigation(
                    fragment,
                    toolbar,
                    teamsToolbar,
                    it.supportActionBar
                )
            }
        }
    }
}
