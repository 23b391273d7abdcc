/*
 * Shows a popup with a raise/lower-hand button and a row of reaction buttons, all built from the
 * view model's reaction menu. The init block sets up the window and fills both views from
 * reactionMenu.items: the first Hand item drives the hand button, and every other item becomes a
 * cell in ReactionAdapter. Later reactionMenuLiveData emissions redraw only the hand button. Any
 * tap calls callControlViewModel.callControlMenuAction with the tapped item and then closes the
 * popup. showAboveOf places the popup centred just above an anchor view.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.databinding.SendReactionsPopviewBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup
import com.daltadex.teams.util.getDp

class SendReactionsPopupWindow(
    private val context: Context,
    private val callControlViewModel: CallControlViewModel
) : LifecyclePopup() {

    private val binding = SendReactionsPopviewBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(null)
        // tapping any place outside the popup window will dismiss it.
        isOutsideTouchable = true
        // A focusable popup takes input focus, which lets raiseHand.requestFocus() below take
        // effect and lets the back key close the window.
        isFocusable = true
        initView()
    }

    private fun initView() {
        with(binding) {
            // The adapter must be attached before initView runs, because setReactionItems looks it
            // up from the RecyclerView and skips the submit if it is missing.
            allReactionsRecyclerView.adapter = ReactionAdapter()
            initView(callControlViewModel.reactionMenu.items)
            // The observer is bound to this popup's lifecycle; on each emission it re-reads
            // reactionMenu.items rather than using the emitted value, and it only updates the hand
            // button, so the reaction list stays as first submitted.
            callControlViewModel.reactionMenuLiveData.observe(this@SendReactionsPopupWindow) {
                setRaiseHandView(callControlViewModel.reactionMenu.items)
            }
        }
    }

    private fun initView(reactionItems: MutableList<MobileCallControlMenuItem>) {
        setRaiseHandView(reactionItems)
        setReactionItems(reactionItems)
    }

    private fun setRaiseHandView(reactionItems: List<MobileCallControlMenuItem>) {
        with(binding) {
            // Only the first Hand item is used; with none, raiseHand and divider keep whatever
            // visibility the layout gives them and get no click listener.
            val handMenuItem = reactionItems.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }
            handMenuItem?.let {
                raiseHand.isVisible = true
                divider.isVisible = true
                raiseHand.requestFocus()
                // A Hand item whose state is On means the hand is already raised, so the button
                // offers to lower it; any other state offers to raise it.
                if (handMenuItem.buttonState == ButtonState.On) {
                    raiseHand.setText(R.string.LS_LowerHand)
                    raiseHand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lower_hand_16, 0, 0, 0)
                } else {
                    raiseHand.setText(R.string.LS_RaiseHand)
                    raiseHand.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_raise_hand_16, 0, 0, 0)
                }
                // Each refresh replaces the listener, so a tap always acts on the latest Hand
                // item.
                raiseHand.setOnClickListener {
                    callControlViewModel.callControlMenuAction(handMenuItem)
                    dismiss()
                }
            }
        }
    }

    private fun setReactionItems(reactionItems: MutableList<MobileCallControlMenuItem>) {
        // This removes Hand items from the passed list in place, so the adapter receives only
        // reaction items; with nothing left, the note and the list are both hidden.
        reactionItems.removeIf { it.itemType == MobileCallControlMoreMenuItemType.Hand }
        with(binding) {
            sendReactionNote.isVisible = reactionItems.isNotEmpty()
            allReactionsRecyclerView.isVisible = reactionItems.isNotEmpty()
            val adapter = (allReactionsRecyclerView.adapter as? ReactionAdapter)
            adapter?.submitList(reactionItems)
        }
    }

    private inner class ReactionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is assigned in onBindViewHolder; until then it is null and taps do nothing.
         */
        var reactionItem: MobileCallControlMenuItem? = null
        val reactionEmoji: ImageButton = itemView.findViewById<ImageButton>(R.id.reactionEmoji)!!

        init {
            reactionEmoji.setOnClickListener {
                reactionItem?.let {
                    callControlViewModel.callControlMenuAction(it)
                    dismiss()
                }
            }
        }
    }

    private inner class ReactionAdapter :
        ListAdapter<MobileCallControlMenuItem, ReactionItemViewHolder>(ReactionMenuDiffCallback()) {

        var layoutInflater: LayoutInflater? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionItemViewHolder {
            // The inflater is created from the first parent's context and reused for every later
            // holder.
            layoutInflater ?: let {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            val view = layoutInflater!!.inflate(R.layout.item_send_reactions, parent, false)
            return ReactionItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ReactionItemViewHolder, position: Int) {
            val item = getItem(position)
            // Item types that have no mapped emoji fall back to a transparent colour resource, so
            // the button shows no image but still has its text as the content description.
            val emojiRes = when (item.itemType) {
                MobileCallControlMoreMenuItemType.ReactionThumbsUp -> R.drawable.ic_thumb_up
                MobileCallControlMoreMenuItemType.ReactionClappingHands -> R.drawable.ic_clap
                MobileCallControlMoreMenuItemType.ReactionCelebrate -> R.drawable.ic_celebrate
                MobileCallControlMoreMenuItemType.ReactionSmile -> R.drawable.ic_smile
                MobileCallControlMoreMenuItemType.ReactionHaha -> R.drawable.ic_haha
                MobileCallControlMoreMenuItemType.ReactionWow -> R.drawable.ic_wow
                MobileCallControlMoreMenuItemType.ReactionSad -> R.drawable.ic_sad
                MobileCallControlMoreMenuItemType.ReactionThumbsDown -> R.drawable.ic_thumb_down
                else -> R.color.transparent
            }
            with(holder.reactionEmoji) {
                setImageResource(emojiRes)
                contentDescription = item.text
            }
            holder.reactionItem = item
        }
    }

    fun showAboveOf(anchorView: View) {
        val loc = IntArray(2)
        anchorView.getLocationInWindow(loc)
        // The content is measured unconstrained first so that measuredWidth and measuredHeight are
        // known before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centres the popup over the anchor, e.g. anchor x=100, width 40, popup width 200 gives
        // 100 + 20 - 100 = 20.
        loc[0] = loc[0] + anchorView.width / 2 - contentView.measuredWidth / 2
        // Places the popup's bottom edge the getDp(4) gap above the anchor's top, e.g. anchor
        // y=500 and popup height 120 gives 380 minus that gap.
        loc[1] = loc[1] - contentView.measuredHeight - getDp(4)
        showAtLocation(anchorView, Gravity.NO_GRAVITY, loc[0], loc[1])
    }

    /**
     * An item keeps its identity by itemType alone, and counts as changed only when its
     * buttonState differs, so a change in text alone is not redrawn.
     */
    class ReactionMenuDiffCallback : DiffUtil.ItemCallback<MobileCallControlMenuItem>() {
        override fun areItemsTheSame(
            oldItem: MobileCallControlMenuItem,
            newItem: MobileCallControlMenuItem
        ): Boolean {
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(
            oldItem: MobileCallControlMenuItem,
            newItem: MobileCallControlMenuItem
        ): Boolean {
            return oldItem.itemType == newItem.itemType && oldItem.buttonState == newItem.buttonState
        }
    }
}
