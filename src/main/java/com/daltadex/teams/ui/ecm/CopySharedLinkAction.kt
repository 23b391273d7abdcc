/*
 * Copies the fragment's shared link to the clipboard as a raw URI and confirms with a short toast.
 * As a no-argument function object, it can be passed straight in as a click handler.
 */
package com.daltadex.teams.ui.ecm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster

class CopySharedLinkAction(
    private val fragment: ECMContentFragment,
    private val view: ComposeView
) : () -> Unit {

    override fun invoke() {
        val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val label = fragment.getString(R.string.shared_link)
        val clip = ClipData.newRawUri(label, Uri.parse(fragment.args.sharedLink))
        // The copy goes through the Intune MAM clipboard wrapper, so managed-app clipboard policy
        // applies to the clip.
        MAMClipboard.setPrimaryClip(clipboard, clip)
        Toaster.showShort(view.context, R.string.link_copied)
    }
}
