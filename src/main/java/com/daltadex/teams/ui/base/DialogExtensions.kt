/*
 * Extension functions on Fragment, Context and DialogFragment that build alert dialogs with
 * WebexAlertDialog.Builder and connect each button to lambdas passed in by the caller. Each
 * function sets a title, a message, an optional custom view and buttons, then creates and shows
 * the dialog. No function shares state with another. The Fragment versions call requireContext, so
 * the fragment must be attached when they run. The host key dialog and the meeting info popup
 * change the buttons or the window after the dialog exists, so those steps depend on coming after
 * create or show.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils

fun Fragment.showPhoneUnavailableDialog(action: () -> Unit) {
    WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.phone_services_unavailable)
            .setMessage(R.string.phone_services_unavailable_content)
            .setPositiveButton(R.string.ok) { _, _ -> action() }
            .setNegativeButton(R.string.cancel, null)
            .show()
}

fun Context.showWebViewProxyRequiredDialog(customView: View, host: String, okAction: (user: String,
                                                                                     password: String) -> Unit,
                                           cancelAction: () -> Unit = {}) {
    // The safe casts mean a view without one of these ids, or with a view of another type there,
    // does not throw; the lookup just gives null and that field is skipped.
    val username = customView.findViewById<View>(R.id.username) as? TextView
    val password = customView.findViewById<View>(R.id.password) as? TextView
    val message = customView.findViewById<View>(R.id.message) as? TextView
    message?.text = getString(R.string.authentication_required, host)
    val dialog = WebexAlertDialog.Builder(this)
            .setTitle(R.string.authentication_required_title)
            .setView(customView)
            .setNegativeButton(R.string.cancel) { _, _ -> cancelAction() }
            .setPositiveButton(R.string.login_action) { dialog, _ ->
                okAction(username?.text.toString(), password?.text.toString())
                dialog.dismiss()
            }
            .create()
    // Tapping outside will not close the dialog, so the user has to press one of the buttons.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun Fragment.showAlertMessageDialog(messageAlert: MessageAlert,
                                    okAction: () -> Unit = {},
                                    isCancelable: Boolean = true,
                                    cancelAction: () -> Unit = {},
                                    withStyledText: Boolean = false,
                                    dialogStyle: Int = R.style.WebexAlertDialog) {
    WebexAlertDialog.Builder(requireContext(), dialogStyle).apply {
        setTitle(messageAlert.title)
        // When withStyledText is true, the message is parsed as HTML in legacy mode, so tags
        // become styled spans; otherwise the text is shown as it is.
        setMessage(if (withStyledText) HtmlCompat.fromHtml(messageAlert.message, HtmlCompat.FROM_HTML_MODE_LEGACY) else messageAlert.message)
        setPositiveButton(messageAlert.okButtonLabel) { _, _ -> okAction() }
        // The negative button is added only for OkCancel alerts. It cancels rather than dismisses,
        // so it fires the cancel listener below and runs cancelAction.
        if (messageAlert.messageAlertType == MessageAlertType.OkCancel)
            setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.cancel() }
        // If isCancelable is false, the back key and outside taps cannot cancel the dialog, so
        // cancelAction runs only from the negative button.
        setCancelable(isCancelable)
        setOnCancelListener { cancelAction() }
        create().show()
    }
}

fun Fragment.showTwoActionAlertMessageDialog(messageAlert: MessageBoxAlert,
                                    firstAction: () -> Unit = {},
                                    secondAction: () -> Unit = {},
                                    cancelAction: () -> Unit = {},
                                    isCancelable: Boolean = true,
                                    withStyledText: Boolean = false) {
  WebexAlertDialog.Builder(requireContext())
    .apply {
      setTitle(messageAlert.title)
      setMessage(if (withStyledText) HtmlCompat.fromHtml(messageAlert.message, HtmlCompat.FROM_HTML_MODE_LEGACY) else messageAlert.message)
      // The three buttons map in order: positive runs firstAction, negative runs secondAction, and
      // neutral runs cancelAction. No cancel listener is set, so closing the dialog with back or
      // an outside tap runs none of them.
      setPositiveButton(messageAlert.okButtonLabel) { _, _ -> firstAction() }
      setNegativeButton(messageAlert.secondChoiceButtonLabel) { _, _ -> secondAction() }
      setNeutralButton(messageAlert.cancelButtonLabel) { _, _ -> cancelAction() }
      setCancelable(isCancelable)
      create().show()
    }
}

fun Fragment.showRequireHostKeyDialog(messageAlert: MessageAlertWithInput, action: (key: String) -> Unit) {
    val contentView = layoutInflater.inflate(R.layout.input_host_key_layout, null)
    // The non-null assertions throw if input_host_key_layout lacks either id.
    val editText = contentView.findViewById<EditText>(R.id.input_host_key)!!
    val textInputLayout = contentView.findViewById<TextInputLayout>(R.id.host_key_input)!!
    textInputLayout.hint = messageAlert.inputHintLabel
    val dialog = WebexAlertDialog.Builder(requireContext())
            .apply {
                setTitle(messageAlert.title)
                setMessage(messageAlert.message)
                setView(contentView)
                setPositiveButton(messageAlert.okButtonLabel) { _, _ -> action(editText.text.toString()) }
                setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            }
            .create()
    dialog.show()
    // getButton returns the button only after the dialog has been shown, which is why show is
    // called before this line.
    val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    // OK starts disabled, so an empty key cannot be submitted until the watcher below enables it.
    okButton.isEnabled = false
    editText.inputType = InputType.TYPE_CLASS_NUMBER
    // The keyboard is requested after a 500 ms delay so the dialog can finish appearing before the
    // EditText takes focus.
    editText.postDelayed({ UIUtils.showSoftKeyboard(requireContext(), editText) }, 500)
    editText.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The button is enabled exactly while the field has text. For example, typing "7"
            // enables it, and deleting back to an empty field disables it again.
            okButton.isEnabled = s.toString().isNotEmpty()
        }
    })
}

fun Fragment.showAlertDialogForPresence(mobileSettingsViewModel: MobileSettingsViewModel,
                                        message: Int) {
    WebexAlertDialog.Builder(requireContext()).apply {
      setTitle(R.string.show_presence_alert_dialog_title)
      setMessage(message)
      // Cancel passes the back-key handling to the activity only when the activity implements
      // ActivityKeyEventHandler; otherwise the button just closes the dialog.
      setNegativeButton(android.R.string.cancel) { _, _ ->
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
      setPositiveButton(R.string.turn_on) { _, _ ->
            mobileSettingsViewModel.setPersonalUserPresenceEnabled(true)
        }
    }.create().also {
        // The animation style is set on the created dialog's window before show, so it applies to
        // the first appearance.
        it.window?.attributes?.windowAnimations = R.style.device_dialog_popup_anim_style
    }.show()
}

/**
 * Does nothing when the dialog or its window is null, so it has to be called once the
 * DialogFragment's dialog exists.
 */
fun DialogFragment.restrictMeetingInfoPopupDialogPosition(anchor: View) {
    val location = IntArray(2)
    anchor.getLocationInWindow(location)
    val windowWidth = resources.getDimensionPixelSize(R.dimen.meeting_info_popup_window_width)
    // 1 - set alignment as top left
    // 2 - use the fixed popup window width
    // 3 - center x on the anchor view
    dialog?.window?.let {
        it.setBackgroundDrawableResource(android.R.color.transparent)
        it.setGravity(Gravity.START or Gravity.TOP)
        it.attributes.apply {
            width = windowWidth
            // With START|TOP gravity, x is measured from the left edge. For example, an anchor at
            // x 100 with width 200 and a popup width of 300 gives 100 + 100 - 150 = 50, which
            // centres the popup on the anchor's midpoint at 200.
            x = location[0] + anchor.width / 2 - windowWidth / 2
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the flag on but does not darken
            // what is behind.
            dimAmount = 0F
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }.also { lp ->
            it.attributes = lp
        }
    }
}

/**
 * The decline button only dismisses; only accept runs action.
 */
fun Context.showDownloadConfirmationAlertDialog(title: String,
                                                message: String,
                                                accept: String,
                                                decline: String,
                                                action: () -> Unit) {
  WebexAlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(accept) { _, _ -> action() }
    .setNegativeButton(decline) { dialog, _ -> dialog.dismiss() }
    .show()
}

/**
 * A single button that only dismisses the dialog, used to show a status message.
 */
fun Context.showFileScanStatusAlertDialog(title: String,
                                          message: String,
                                          button: String) {
    WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
            .show()
}
