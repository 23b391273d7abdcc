/*
 * Lets one fragment show either as a dialog or as an ordinary screen. It picks the theme, the
 * toolbar navigation action and the navigation icon from isShowAsDialog().
 */
package com.daltadex.teams.ui.base

import android.view.LayoutInflater
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder

open class DialogableFragment : BaseFragment() {

    /**
     * Returns the rounded-corners dialog style only while isShowAsDialog() is true. Otherwise it
     * keeps the base fragment theme.
     */
    override fun getTheme(): Int {
        return if (isShowAsDialog()) {
            R.style.RoundedCornersDialogFragment
        } else {
            super.getTheme()
        }
    }

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)
        toolbarNavigationAction {
            // The flag is read when the button is clicked, not when the toolbar is built. So a
            // dialog dismisses itself, and a full screen calls handleNavigateUp.
            when (isShowAsDialog()) {
                true -> {
                    // Close current dialog.
                    dismiss()
                }
                false -> handleNavigateUp()
            }
        }
        return getViewWithTeamsToolbar()
    }

    /**
     * The icon comes from the same flag, so the dialog and screen modes can show different
     * navigation icons.
     */
    override fun buildToolbar() =
        getToolbarBuilder(this)
            .withNavigateUpIcon(getNavigationIconID(isShowAsDialog()))
            .withElevation(this.toolbarElevation)
            .build()
}
