/*
 * Shows a dialog where the user types a sticky note, picks its color from a row of color circles
 * and posts the text and color back as a fragment result. onCreateView wires the cancel and post
 * buttons, builds the circles, restores the saved color and applies it through updateUI. Color
 * taps arrive through the PenColorCircleView.ButtonClicked callback and also go through updateUI,
 * which keeps stickyColors, currentStickyColor and the text field's background in step. The chosen
 * color survives recreation through onSaveInstanceState.
 */
package com.daltadex.teams.ui.whiteboard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.WhiteboardStickyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.whiteboard.toolbar.PenColorCircleView
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize

class WhiteboardStickyFragment : TeamsDialogFragment(), PenColorCircleView.ButtonClicked {
    
    companion object {
        const val KEY_STICKY_TEXT = "KEY_STICKY_TEXT"
        const val KEY_STICKY_COLOR = "KEY_STICKY_COLOR"
        /**
         * Request key for the posted result; a listener on the parent fragment manager must
         * register with this same key to receive the note.
         */
        const val WHITEBOARD_STICKY = "WHITEBOARD_STICKY"

        const val TAG = "WhiteboardStickyFragment"

        fun newInstance(): WhiteboardStickyFragment {
            return WhiteboardStickyFragment()
        }
    }
    
    private lateinit var binding: WhiteboardStickyBinding
    /**
     * Holds one circle per selectable color, filled by initStickyColorContainerView; roles missing
     * from it, such as Eraser and Black, are ignored by updateUI.
     */
    private val stickyColors = mutableMapOf<WhiteboardToolbar.ToolRole, PenColorCircleView>()
    /**
     * Yellow is the starting color when there is no saved state.
     */
    private var currentStickyColor = WhiteboardToolbar.ToolRole.Yellow
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setDimAmount(0.1f)
        // Touches outside the dialog do not cancel it; the cancel and post buttons dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        binding = WhiteboardStickyBinding.inflate(inflater, container, false)
        
        binding.run {
            cancelSticky.setOnClickListener {
                dismissAllowingStateLoss()
            }
            postSticky.setOnClickListener {
                val resultData = Bundle().apply {
                    putString(KEY_STICKY_TEXT, stickyText.text.toString())
                    // The role is turned into a color int here, so the receiver gets a color value
                    // rather than the role.
                    putInt(KEY_STICKY_COLOR, currentStickyColor.getColorValue(requireContext()))
                }

                // The result is set before dismissing, so it is delivered even though the dialog
                // closes right after.
                parentFragmentManager.setFragmentResult(WHITEBOARD_STICKY, resultData)
                dismissAllowingStateLoss()
            }
            if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                // Announce the note text when the field gains accessibility focus
                binding.stickyText.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                        // Only the focus event is replaced by an announcement of the note text;
                        // super is skipped for it, while every other event gets the default
                        // handling.
                        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            val accessibilityString = getString(
                                R.string.accessibility_whiteboard_sticky_note,
                                binding.stickyText.text
                            )
                            AccessibilityUtil.announceForAccessibilityCompat(binding.stickyText, accessibilityString)
                        } else {
                            super.onInitializeAccessibilityEvent(host, event)
                        }
                    }
                }
            }
        }
        
        // Must run before updateUI, since updateUI finds circles in stickyColors; with an empty
        // map it would change nothing.
        initStickyColorContainerView()

        savedInstanceState?.apply {
            // Android 13 and later use the typed getSerializable; older versions use the untyped
            // call and a safe cast.
            currentStickyColor = (if (hasAndroid13()) {
                getSerializable("currentStickyColor", WhiteboardToolbar.ToolRole::class.java)
            } else {
                getSerializable("currentStickyColor") as? WhiteboardToolbar.ToolRole
            }) as WhiteboardToolbar.ToolRole
        }

        // Marks the circle for the current color and sets the matching text background.
        updateUI(currentStickyColor)

        binding.stickyText.requestFocus()

        dialog?.window?.setSoftInputModeToAllowWindowResize()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreateView reads back.
        outState.putSerializable("currentStickyColor", currentStickyColor)
        super.onSaveInstanceState(outState)
    }

    override fun buttonTappedCallBack(type: WhiteboardToolbar.TypeRole) {
        TeamsLogger.info("WhiteBoard", "buttonTappedCallBack.TypeRole: $type")
    }

    override fun buttonTappedCallBack(id: WhiteboardToolbar.ToolRole) {
        TeamsLogger.info("WhiteBoard", "buttonTappedCallBack.ToolRole: $id")
        // A tapped circle's role goes straight to updateUI, which ignores roles that have no
        // circle.
        updateUI(id)
    }

    private fun initStickyColorContainerView() {
        val width = resources.getDimensionPixelSize(R.dimen.wb_toolbar_width)
        val height = resources.getDimensionPixelSize(R.dimen.wb_native_tool_bar_height)
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.wb_toolbar_pen_margin_start)
        // Builds a circle for every role but adds only those other than Eraser and Black to the
        // container and map.
        WhiteboardToolbar.ToolRole.values().forEach {
            val view: PenColorCircleView = PenColorCircleView.Builder(requireContext())
                .setClickHandler(this)
                .setRole(it)
                .build()
            if (it != WhiteboardToolbar.ToolRole.Eraser && it != WhiteboardToolbar.ToolRole.Black) {
                this.stickyColors[it] = view
                // A view that already has a parent cannot be added to another ViewGroup, so it is
                // detached first.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                binding.stickyColorContainer.addView(view, layoutParams)
            }
        }
    }

    private fun updateUI(stickyColor: WhiteboardToolbar.ToolRole) {
        // For example, tapping Red while Yellow is current unchoses Yellow, sets
        // currentStickyColor to Red, chooses Red and gives the field the red background. If the
        // tapped circle already reports chosen, nothing changes.
        stickyColors[stickyColor]?.apply {
            if (!this.isChosen()) {
                stickyColors[currentStickyColor]?.apply {
                    this.setChosen(false)
                }
                currentStickyColor = stickyColor
                stickyColors[stickyColor]?.apply {
                    this.setChosen(true, true)
                }
                binding.stickyText.background = getEditTextBackgroundDrawableByRole(currentStickyColor)
            }
        }
    }
    
    private fun getEditTextBackgroundDrawableByRole(colorOption: WhiteboardToolbar.ToolRole): Drawable? {
        // Any role without a listed drawable gives null, which clears the field's background.
        val drawableId = when (colorOption) {
            WhiteboardToolbar.ToolRole.Yellow -> {
                R.drawable.round_yellow_edittext_background
            }
            WhiteboardToolbar.ToolRole.Red -> {
                R.drawable.round_red_edittext_background
            }
            WhiteboardToolbar.ToolRole.Purple -> {
                R.drawable.round_purple_edittext_background
            }
            WhiteboardToolbar.ToolRole.Blue -> {
                R.drawable.round_blue_edittext_background
            }
            WhiteboardToolbar.ToolRole.Green -> {
                R.drawable.round_green_edittext_background
            }
            else -> null
        }
        return drawableId?.let { ImageUtils.getDrawable(requireContext(), it) }
    }
}
