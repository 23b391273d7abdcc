/*
 * Builds the alert dialog for a breakout-session notification from the fragment arguments: a call
 * id, a parcelable MeetingBreakoutNotification and a closing flag, each force-unwrapped. When the
 * notification asks for an action dialog, a custom title and two buttons are added, and each
 * button passes its own notification button to CallManager. For a closing session, the timer view
 * is started with a callback that fills its text from CallManager's countdown and adds a spoken
 * minutes/seconds description when accessibility is on. Otherwise the timer is stopped and shows
 * the notification content with bold spans. The same showInprogressView flag drives both the
 * loader's visibility and whether a tap outside cancels the dialog.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.BreakoutNotificationType
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import org.koin.android.ext.android.inject

class BreakoutSessionDialogFragment : TeamsDialogFragment() {
    /**
     * Assigned in onCreateDialog before any other use. getTimerContent receives the notification
     * as a parameter rather than reading this field.
     */
    private lateinit var notification: MeetingBreakoutNotification
    private val callManager: CallManager by inject()
    private var title: String = ""
    /**
     * Holds either the closing-countdown message or the notification's display content, depending
     * on which branch onCreateDialog takes.
     */
    private var contentBody: String = ""

    companion object {
        const val TAG = "BreakoutSessionDialogFragment"
        const val CALL_ID = "callId"
        const val BREAKOUT_SESSION_NOTIFICATION = "breakoutSessionNotification"
        const val BREAKOUT_SESSION_IS_CLOSING = "breakoutSessionIsClosing"

        /**
         * The bundle has to carry CALL_ID and BREAKOUT_SESSION_NOTIFICATION; otherwise
         * onCreateDialog throws.
         */
        fun newInstance(bundle: Bundle): BreakoutSessionDialogFragment {
            val breakoutSessionDialogFragment = BreakoutSessionDialogFragment()
            breakoutSessionDialogFragment.arguments = bundle
            return breakoutSessionDialogFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing call id throws a NullPointerException here.
        val callId = arguments?.getString(CALL_ID)!!
        notification = arguments?.let {
            // On API 33 and above the typed getParcelable overload is used. Older versions use the
            // deprecated overload with a safe cast, so a missing or wrongly typed value becomes
            // null and the !! throws.
            if (hasAndroid13()) {
                it.getParcelable(BREAKOUT_SESSION_NOTIFICATION, MeetingBreakoutNotification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(BREAKOUT_SESSION_NOTIFICATION) as? MeetingBreakoutNotification
            }
        }!!

        // getBoolean returns false for an absent key, so the !! only fails when the arguments
        // bundle itself is null.
        val sessionIsClosing = arguments?.getBoolean(BREAKOUT_SESSION_IS_CLOSING)!!
        // Broadcast messages use a fixed localized title in place of the notification's
        // displayTitle.
        val isBroadcastMessage = notification.type == BreakoutNotificationType.BroadcastMessage
        val v: View = this.layoutInflater.inflate(R.layout.breakout_session_dialog_view, null)
        val progressLayout = v.findViewById<BreakoutSessionTimerView>(R.id.timerView)!!
        val titleView = this.layoutInflater.inflate(R.layout.breakout_session_dialog_custom_title_view, null)
        val loader = v.findViewById<WebexProgressBar>(R.id.progressImage)!!
        title = if (isBroadcastMessage) {
            getString(R.string.breakout_broadcast_title)
        } else {
            notification.displayTitle
        }

        val builder = WebexAlertDialog.Builder(requireContext())
        builder.setView(v)

        // Without showActionDialog, the dialog gets no title or buttons and shows only the
        // inflated view.
        if (notification.showActionDialog) {
            titleView.findViewById<TextView>(R.id.titleText)!!.contentDescription =
                getString(R.string.breakout_session_dialog_title_accessibility, title)
            titleView.findViewById<TextView>(R.id.titleText)!!.text = title
            builder.setCustomTitle(titleView)
            builder.setPositiveButton(notification.defaultButton.label) { _, _ ->
                callManager.handleBreakoutSessionButton(callId, notification.defaultButton)
            }
            builder.setNegativeButton(notification.secondaryButton.label) { _, _ ->
                callManager.handleBreakoutSessionButton(callId, notification.secondaryButton)
            }
        }
        val dialog = builder.create()
        if (sessionIsClosing) {
            progressLayout.start {
                val time = callManager.getClosingCountDownTime(callId)
                // An empty countdown string leaves the timer text unchanged for this callback.
                if (time.isNotEmpty()) {
                    val closingTime = callManager.getClosingCountDownTime(callId)
                    val message = resources.getString(R.string.breakout_session_closing_message, closingTime)
                    contentBody = message
                    it.text = HtmlUtils.fromHtml(contentBody)

                    if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        handleDialogAccessibility(dialog, title)
                        // A value such as "04:30" becomes [4, 30]. The plural form is chosen by
                        // the minutes (4), and the seconds (30) are passed as the second format
                        // argument. Any other number of parts skips the spoken description, and a
                        // part that is not a number makes toInt throw.
                        val timeDigits = closingTime.split(":").filter { it.isNotEmptyOrBlank() }.map { it.toInt() }
                        if (timeDigits.size == 2) {
                            it.contentDescription = resources.getString(
                                R.string.breakout_session_closing_message,
                                resources.getQuantityString(R.plurals.accessibility_breakout_session_minute_no_end_unit,
                                    timeDigits[0], timeDigits[0], timeDigits[1])
                            )
                        }
                    }
                }
            }
        } else {
            contentBody = notification.displayContent
            progressLayout.stop()
            // In this branch the text is a static spannable rather than a countdown.
            progressLayout.setText(getTimerContent(notification))
        }

        // The loader is visible only when showInprogressView is true, and the same flag enables
        // cancelling by a tap outside the dialog.
        loader.visibility = if (!notification.showInprogressView) View.GONE else View.VISIBLE
        dialog.setCanceledOnTouchOutside(notification.showInprogressView)

        return dialog
    }

    override fun onStart() {
        super.onStart()
    }

    private fun handleDialogAccessibility(dialog: AlertDialog, title: String) {
        // The safe calls make this do nothing when the window or the standard alert title view is
        // missing, which can happen when a custom title was set.
        dialog.window?.findViewById<TextView>(R.id.alertTitle)?.apply {
            contentDescription = getString(R.string.breakout_session_dialog_title_accessibility, title)
        }
    }

    private fun getTimerContent(notification: MeetingBreakoutNotification): SpannableString {
        val content = notification.displayContent
        val spannable: SpannableString = SpannableString(content)
        // Each bold position becomes a bold StyleSpan. Its start and end are passed through
        // utf8OffsetToJavaStringOffset against displayContent, which is also the spannable's text,
        // so the bounds are measured on the same string.
        notification.boldContentPositions.forEach { position ->
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                notification.displayContent.utf8OffsetToJavaStringOffset(position.startPos.toInt()
                ),
                notification.displayContent.utf8OffsetToJavaStringOffset(position.endPos.toInt()
                ),
                0
            )
        }
        return spannable
    }

}
