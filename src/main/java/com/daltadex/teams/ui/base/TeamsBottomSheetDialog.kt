/*
 * Base for bottom sheet dialogs with a fixed theme, where each subclass supplies the content view.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R

abstract class TeamsBottomSheetDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.Theme_Squared_BottomSheetMenuDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView runs before super.onCreate, so inflateView is called ahead of the base
        // dialog setup.
        setContentView(inflateView())
        super.onCreate(savedInstanceState)
    }

    abstract fun inflateView(): View
}
