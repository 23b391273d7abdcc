/*
 * Shows a non-cancelable progress dialog while a call moves to a mobile number, and replaces it
 * with an info alert after 30 seconds. The timeout is posted on the main looper in onCreate. It is
 * removed when state is saved and reposted in onResume with the time left. Time already spent is
 * carried across recreation through the saved "duringTime" value, so a recreated dialog counts
 * only the remainder. The companion shows and dismisses the dialog under one fragment tag.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class SendToMobileConfirmDialog : DialogFragment() {
    /**
     * This holds the milliseconds that earlier instances had already waited, restored from saved
     * state; it is 0 on a fresh start.
     */
    private var duringTime = 0L
    private var startTime = 0L
    private var celluarNumber = ""
    private val handler = Handler(Looper.getMainLooper())
    private var messageText: TextView? = null

    /**
     * Runs once the full TIME_OUT has passed without the dialog being dismissed, and swaps the
     * progress dialog for a timeout alert naming the number.
     */
    private val doSendToMobileTO: Runnable = Runnable {
        TeamsLogger.debug("Calling", "doSendToMobileTimeout %% Send to mobile timeout")
        if (isAdded) {
            dismissAllowingStateLoss()
        }
        val title = getString(R.string.move_to_mobile_timeout_title, celluarNumber)
        val message = getString(R.string.move_to_mobile_timeout_message, celluarNumber)
        WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), title, message)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val now = System.currentTimeMillis()
        // Elapsed time builds up across instances: saved 12 s after a start that carried 5000 ms
        // stores 17000, and the next instance waits 30000 - 17000 = 13000 ms.
        outState.putLong("duringTime", now - startTime + duringTime)
        // This instance's timer stops here; it is posted again on resume, or the recreated
        // dialog posts its own.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        // onCreate has already posted the runnable, so it is removed first to keep only one
        // pending timeout, which is then reposted with the time left.
        handler.removeCallbacks(doSendToMobileTO)
        handler.postDelayed(doSendToMobileTO, TIME_OUT - (now - startTime + duringTime))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = getString(R.string.move_to_mobile_inprogress, celluarNumber)
        val inflater = activity?.layoutInflater
        val v = inflater?.inflate(R.layout.move_to_mobile_in_progress, null)
        messageText = v?.findViewById(R.id.message)
        messageText?.text = message
        return MAMAlertDialogBuilder(activity, R.style.WebexAlertDialog)
            .setView(v)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            duringTime = savedInstanceState.getLong("duringTime")
        }
        // A missing or null number falls back to an empty string that is used in the messages.
        celluarNumber = requireArguments().getString(CELLUAR_NUMBER, "")
        startTime = System.currentTimeMillis()
        handler.postDelayed(doSendToMobileTO, TIME_OUT - duringTime)
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TIME_OUT: Int = 30000
        private const val TAG = "SendToMobileConfirmDialog"
        private const val CELLUAR_NUMBER = "celluar_number"

        fun newInstance(number: String?): SendToMobileConfirmDialog {
            val newFragment = SendToMobileConfirmDialog()
            val args = Bundle()
            args.putString(CELLUAR_NUMBER, number)
            newFragment.arguments = args
            return newFragment
        }

        fun showSendToMobileProgressDialog(fm: FragmentManager?, celluarNumber: String) {
            TeamsLogger.debug("Calling", "Show SendToMobile progress dialog")
            newInstance(celluarNumber).show(fm!!, TAG)
        }

        fun dismissSendToMobile(fm: FragmentManager) {
            // The dialog is found by the same TAG used in showSendToMobileProgressDialog; if none
            // is showing, nothing happens.
            val fragment = fm.findFragmentByTag(TAG) as SendToMobileConfirmDialog?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
