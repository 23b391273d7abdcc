/*
 * Shows a popup picker of call reactions positioned above an anchor view of the parent fragment,
 * and reads its reactions from a CallControlViewModel shared with that parent. The companion show
 * puts the anchor id into the arguments, and onAttach binds the parent as a
 * ParentFragmentCallback. onViewCreated wires the adapter and the menu observer, and onStart then
 * places the window and its arrow against the anchor. Each menu update splits the items into a
 * dedicated raise or lower hand button and a list for the adapter. Dismissal closes any open hand
 * preview and tells the parent to clear its reaction button selection.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.SendReactionsDialogPopviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.ImageUtils

class SendReactionPopDialogFragment : DialogFragment() {

    private lateinit var binding: SendReactionsDialogPopviewBinding

    /**
     * Scoped to the parent fragment, so this dialog and its parent work on the same view model
     * instance and menu state.
     */
    private val callControlViewModel: CallControlViewModel by viewModels({ requireParentFragment() })

    /**
     * Stays null until the first qualifying long-press on the raise hand button, and is kept so
     * onDismiss can close it.
     */
    private var reactionPreviewPopUpWindow: ReactionPreviewPopUpWindow? = null

    lateinit var parentFragmentCallback: ParentFragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be added through a fragment that implements ParentFragmentCallback,
        // otherwise this cast throws.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SendReactionsDialogPopviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Taps on the root that no child consumes, including its padded margins, dismiss the
        // dialog.
        view.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Anchor lookup waits for onStart so the parent's views already have sizes, and a missing
        // or zero-sized anchor dismisses the dialog instead of placing it.
        val anchorId = arguments?.getInt(ANCHOR_ID) ?: -1
        val anchor = parentFragment?.view?.findViewById<View>(anchorId)
        if (anchor == null || anchor.width == 0 || anchor.height == 0) {
            TeamsLogger.debug("CallingReaction", "anchor is not usable")
            dismiss()
        } else {
            showAboveOf(anchor)
        }
    }

    private fun showAboveOf(anchor: View) {
        // An unconstrained measure gives the content's natural width, including the padding set in
        // initView, before the window is placed. It also fills the arrow's measured width used
        // below.
        binding.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val contentWidth = binding.root.measuredWidth
        val metrics = DisplayMetrics()
        val screenWidth = requireContext().getMetricsWidthExtensionFunc(metrics)

        dialog?.window?.apply {
            // With START gravity, x is an offset from the left edge, and BOTTOM keeps the window
            // at the bottom of the screen.
            setGravity(Gravity.BOTTOM or Gravity.START)
            setBackgroundDrawableResource(R.color.transparent)
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            attributes = attributes.apply {
                val anchorCenter = location[0] + anchor.measuredWidth / 2
                // Centers the content on the anchor. For example, an anchor at 900 with width 100
                // has its center at 950, so a 600-wide content gets x = 650. A center at 200 gives
                // -100, which is clamped to 0.
                x = anchorCenter - contentWidth / 2
                if (x < 0) x = 0
                dimAmount = 0f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Calculate the arrow's position.
            val anchorCenter = location[0] + anchor.measuredWidth / 2
            val paddingStart = (binding.arrowView.parent as ViewGroup).paddingStart
            val paddingEnd = (binding.arrowView.parent as ViewGroup).paddingEnd
            // The arrow's start margin is measured from its parent's padded start. Take
            // contentWidth 600, paddingStart 84 and arrow width 30. A left-edge anchor centered at
            // 200 gives 200 - 84 - 15 = 101. On a 1080-wide screen, a center at 950 gives 950 -
            // 480 - 84 - 15 = 371. Otherwise the arrow is centered in the padded content, (600 -
            // 168) / 2 - 15 = 201.
            val arrowX = when {
                anchorCenter < contentWidth / 2 -> location[0] + anchor.measuredWidth / 2 - paddingStart - (binding.arrowView.measuredWidth / 2)
                screenWidth - anchorCenter < contentWidth / 2 -> anchorCenter - (screenWidth - contentWidth) - paddingStart - (binding.arrowView.measuredWidth / 2)
                else -> (contentWidth - paddingStart - paddingEnd) / 2 - (binding.arrowView.measuredWidth / 2)
            }
            val arrowLayoutParams = binding.arrowView.layoutParams as ConstraintLayout.LayoutParams
            arrowLayoutParams.marginStart = arrowX
        }
    }

    private fun initView() {
        // The adapter gets the shared view model, a dismiss callback, and a lambda that returns
        // the current container bounds for its previews.
        binding.allReactionsRecyclerView.adapter = ReactionSkinToneAdapter(
            callControlViewModel,
            { dismiss() },
            {
                getPreviewPopContainerSize()
            }
        )
        // The emission only acts as a trigger, and the items are read from reactionMenu.
        callControlViewModel.reactionMenuLiveData.observe(viewLifecycleOwner) {
            val reactionMenuItems = callControlViewModel.reactionMenu.items
            // A menu with at most one item closes the picker instead of showing it.
            if (reactionMenuItems.size <= 1) {
                dismiss()
                return@observe
            }
            // The hand setup must run first, because setReactionItems removes the Hand item from
            // this same list.
            setRaiseHandView(reactionMenuItems)
            setReactionItems(reactionMenuItems)
        }
        // The bottom padding adds the call control button size and its bottom margin to 8dp, which
        // lifts the content above the call control bar.
        binding.root.setPadding(
            32.getDp(),
            60.getDp(),
            32.getDp(),
            8.getDp() + resources.getDimensionPixelSize(R.dimen.incall_callcontrol_button_size)
                    + resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
        )
    }

    /**
     * Returns the root's right and bottom edges in window coordinates, not its width and height. A
     * root at (0, 1200) sized 1080x900 yields Size(1080, 2100).
     */
    private fun getPreviewPopContainerSize(): Size {
        val location = IntArray(2)
        binding.root.getLocationInWindow(location)
        return Size(
            location[0] + binding.root.width,
            location[1] + binding.root.height
        )
    }

    private fun setRaiseHandView(reactionItems: MutableList<MobileCallControlMenuItem>) {
        // Only the first Hand item is used, and without one the raise hand view and the divider
        // keep their layout visibility.
        reactionItems.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }
            ?.let { button ->
                binding.raiseHand.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.raiseHand.requestFocus()
                // The Hand item is cast to Button to read its state. When the hand is raised, the
                // lower hand icon is shown. Otherwise a parsed reaction icon is shown when code
                // points exist, and the tinted raise hand icon when they do not.
                val drawable = if ((button as Button).buttonState == ButtonState.On) {
                    getHandLineDrawable(R.drawable.ic_lower_hand_regular)
                } else {
                    val reactionCodePoints = button.reactionCodePoints
                    if (reactionCodePoints.isEmpty()) {
                        getHandLineDrawable(R.drawable.ic_raise_hand_regular)
                    } else {
                        getRaiseHandDrawable(button)
                    }
                }
                binding.raiseHandImage.setImageDrawable(drawable)
                binding.raiseHandText.setText(
                    if (button.buttonState == ButtonState.On) {
                        R.string.LS_LowerHand
                    } else {
                        R.string.LS_RaiseHand
                    }
                )
                binding.raiseHand.contentDescription = button.text
                binding.raiseHand.setOnClickListener {
                    // The same menu item is sent whether it raises or lowers the hand, and the
                    // dialog closes afterwards.
                    callControlViewModel.sendReaction(button)
                    dismiss()
                }
                binding.raiseHand.setOnLongClickListener {
                    // The skin tone preview is offered only while the hand is down and the item
                    // carries reaction code points.
                    if (button.buttonState != ButtonState.On && button.reactionCodePoints.isNotEmpty()) {
                        reactionPreviewPopUpWindow = ReactionPreviewPopUpWindow(
                            requireContext(),
                            callControlViewModel
                        )
                        reactionPreviewPopUpWindow?.showPopView(
                            it,
                            button.reactionCodePoints,
                            button.skinToneCodePoints,
                            callControlViewModel.getReactionSkinTones(button.reactionCodePoints),
                            containerSize = getPreviewPopContainerSize()
                        )
                        reactionPreviewPopUpWindow?.setOnDismissListener {
                            // Clears the selected state of the long-pressed raise hand view once
                            // the preview closes.
                            it.isSelected = false
                        }
                    }
                    // The long press is consumed only when the preview opens, so the normal click
                    // does not also fire on release.
                    return@setOnLongClickListener button.buttonState != ButtonState.On && button.reactionCodePoints.isNotEmpty()
                }
            }
    }

    private fun getRaiseHandDrawable(button: MobileCallControlMenuItem): Drawable? {
        val reactionPackBuilder =
            ReactionParser.parseStaticReaction(
                button.reactionCodePoints,
                button.skinToneCodePoints
            )
        // A result of 0 means no reaction drawable resource was found, so the tinted line icon is
        // used instead.
        return if (reactionPackBuilder != 0) {
            ContextCompat.getDrawable(requireContext(), reactionPackBuilder)
        } else {
            getHandLineDrawable(R.drawable.ic_raise_hand_regular)
        }
    }

    private fun getHandLineDrawable(drawable: Int): Drawable? {
        // Line icons are tinted with the primary text color.
        return ImageUtils.getTintedImage(
            requireContext(),
            drawable,
            R.color.theme_text_primary_normal_ldt
        )
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        if (isInPictureInPictureMode) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any open preview is closed first, and then the parent's reaction button is unselected.
        reactionPreviewPopUpWindow?.dismiss()
        parentFragmentCallback.updateReactionButtonSelected(false)
    }

    private fun setReactionItems(reactionItems: MutableList<MobileCallControlMenuItem>) {
        // Remove raiseHand
        reactionItems.removeIf {
            it.itemType == MobileCallControlMoreMenuItemType.Hand
        }
        binding.sendReactionNote.visibility =
            if (reactionItems.isNotEmpty()) View.VISIBLE else View.GONE
        binding.allReactionsRecyclerView.visibility =
            if (reactionItems.isEmpty()) View.GONE else View.VISIBLE
        val adapter = binding.allReactionsRecyclerView.adapter as? ReactionSkinToneAdapter
        adapter?.submitList(reactionItems)
    }

    companion object {

        const val TAG = "SendReactionPopDialogFragment"

        const val ANCHOR_ID = "anchorId"

        /**
         * The fragmentManager should belong to a parent fragment, such as its
         * childFragmentManager, because onAttach and onStart rely on parentFragment.
         */
        fun show(fragmentManager: FragmentManager, anchorId: Int) {
            SendReactionPopDialogFragment().apply {
                arguments = bundleOf(ANCHOR_ID to anchorId)
            }.show(fragmentManager, TAG)
        }
    }
}
