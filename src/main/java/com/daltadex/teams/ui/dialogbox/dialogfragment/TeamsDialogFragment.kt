package com.daltadex.teams.ui.dialogbox.dialogfragment

import androidx.fragment.app.DialogFragment

/**
 *
 * Base [DialogFragment] for the Webex Teams app's dialogs.
 *
 */
open class TeamsDialogFragment : DialogFragment() {


}
