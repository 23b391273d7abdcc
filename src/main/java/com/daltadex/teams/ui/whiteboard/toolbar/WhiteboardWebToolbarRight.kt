/*
 * Provides the share menu for the web-backed whiteboard toolbar. Tapping the inflated share button
 * opens a bottom action sheet that lists live share, post to chat, share as image and save to
 * photos. Each entry is included only when its condition holds, and the chosen entry goes to the
 * toolbar callback. Conditions and collaborators are read at tap time, so the setters and flags
 * take effect on the next tap.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.whiteboard.WhiteboardWebViewModel

class WhiteboardWebToolbarRight : FrameLayout {
    /**
     * Null until setWhiteboardViewModel is called. While it is null the live-share entry is left
     * out, because the null result does not equal true.
     */
    private var whiteboardViewModel: WhiteboardWebViewModel? = null
    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null

    var canShareSnapshot = true
    /**
     * When false the save-to-photos entry is left out. With both flags false and no live-share
     * capability, show() is still called on a builder with no items.
     */
    var canDownloadSnapshot = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.whiteboard_toolbar_right, this)
        findViewById<View>(R.id.shareButton)?.setOnClickListener {
            onShare()
        }
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }

    fun setWhiteboardViewModel(whiteboardViewModel: WhiteboardWebViewModel) {
        this.whiteboardViewModel = whiteboardViewModel
    }

    private fun onShare() {
        val builder = BottomActionSheetDialog.Builder(context)
        if (whiteboardViewModel?.hasStartLiveShareCapability() == true) {
            builder.addItem(R.string.wb_share_live, R.drawable.ic_contents_share)
        }
        if (canShareSnapshot) {
            builder.addItem(R.string.wb_share_to_chat, R.drawable.ic_chat_24)
            builder.addItem(R.string.share_as_image, R.drawable.ic_share_native)
        }
        if (canDownloadSnapshot) {
            builder.addItem(R.string.save_to_photos, R.drawable.ic_contents_download)
        }
        // With no callback set, each selection does nothing because every call is null-checked.
        builder.setOnItemClickListener { _, which ->
            when (which) {
                R.string.wb_share_to_chat -> {
                    whiteboardToolbarCallback?.onPostSnapShotClicked()
                }
                R.string.wb_share_live -> {
                    whiteboardToolbarCallback?.onWhiteboardStartShareClicked()
                }
                R.string.save_to_photos -> {
                    whiteboardToolbarCallback?.onSaveClicked()
                }
                R.string.share_as_image -> {
                    whiteboardToolbarCallback?.onExportClicked()
                }
            }
        }
        builder.show()
    }
}
