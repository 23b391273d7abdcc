/*
 * Adds a tap-only row that asks the core framework to vacuum the database and then shows a toast.
 * The switch starts unchecked and is ignored.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.utils.Toaster

class VacuumDb(val context: Context, val coreFramework: CoreFramework) : DeveloperOption("Vacuum DB", "", false) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // The toast follows the call directly; nothing here waits for or reports completion.
        coreFramework.vacuumDb()
        Toaster.showShort(context, "Vacuuming the Database.")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
