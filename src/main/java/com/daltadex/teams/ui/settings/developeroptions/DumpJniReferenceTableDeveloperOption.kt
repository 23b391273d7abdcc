/*
 * Developer option row that acts only on click, calling NativeUtilities.dumpJniReferenceTable and
 * then showing a short toast; its state is false, its description empty, and its checked-change
 * listener ignores every event.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.appshared.utils.Toaster

class DumpJniReferenceTableDeveloperOption(
    val context: Context
) : DeveloperOption("Dump JNI Reference Table", "", false) {
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        NativeUtilities.dumpJniReferenceTable()
        Toaster.showShort(context, "Created a dump of JNI ref table")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
}
