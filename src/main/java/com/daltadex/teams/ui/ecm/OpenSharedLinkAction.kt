/*
 * Opens the fragment's shared link in a browser intent wrapped in a titled chooser. It starts the
 * chooser through the fragment's startActivitySafely helper.
 */
package com.daltadex.teams.ui.ecm

import android.content.Intent
import com.daltadex.teams.R
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

class OpenSharedLinkAction(
    private val fragment: ECMContentFragment
) : () -> Unit {

    override fun invoke() {
        // The shared link argument is required here, and a null value throws.
        val sharedLink = fragment.args.sharedLink!!
        val intent = IntentUtils.browserIntent(url = sharedLink).let { intent ->
            Intent.createChooser(intent, fragment.getString(R.string.edit_in))
        }
        fragment.startActivitySafely(intent)
    }
}
