/*
 * Action-only developer option whose switch listener is empty. A tap requests garbage collection,
 * has AndroidViewModelFactory dump its UCF view models, then shows a short toast with the totals
 * from vmStats().
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.teams.appshared.utils.Toaster

class LogUcfViewModelsDeveloperOption(val context: Context) : DeveloperOption(
    "Log UCF View Models", "",
        false
)  {
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // System.gc() is only a request to the JVM, so the counts that follow may still
            // include unreachable view models.
            System.gc()

            AndroidViewModelFactory.dumpUcfVms()

            val vmStats = AndroidViewModelFactory.vmStats()
            Toaster.showShort(context, "${vmStats.totalVms} UCF View Models. Top VM is ${vmStats.topVmName}: ${vmStats.topVmCount}")
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> }
    }
}
