/*
 * Shows a row of reaction emoji buttons for an in-call menu, choosing an icon for each item and
 * passing taps to the call control view model. When a row is bound, a hand item gets one of three
 * icons: a tinted lower-hand icon when raised, a default raise-hand icon when it has no code
 * points, or a parsed reaction image with a tinted fallback. Other items use the parsed image
 * only. Each view holder keeps its bound item, so its listeners act on whatever row it currently
 * shows: a tap runs the menu action and then the optional callback, and a long press opens a
 * skin-tone preview pop-up.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.graphics.drawable.Drawable
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.util.ImageUtils

class ReactionSkinToneAdapter(
    private val callControlViewModel: CallControlViewModel,
    private val onItemClickListener: (() -> Unit)? = null,
    private val onPreLongClickListener: (() -> Size?)? = null
) : ListAdapter<MobileCallControlMenuItem, ReactionSkinToneAdapter.ReactionSkinToneItemViewHolder>(
    ReactionSkinToneMenuDiffCallback()
) {
    /**
     * One field is shared by all holders, so only the latest preview stays referenced. A new long
     * press or a cancelled touch dismisses it.
     */
    private var reactionSkinTonePopUpWindow: ReactionPreviewPopUpWindow? = null
    var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionSkinToneItemViewHolder {
        // The inflater is created from the first parent's context and reused for every later
        // holder. The !! below depends on this line having set it.
        layoutInflater ?: run { layoutInflater = LayoutInflater.from(parent.context) }
        return ReactionSkinToneItemViewHolder(
            layoutInflater!!.inflate(
                R.layout.item_skin_tone_reaction,
                parent,
                false
            )
        )
    }

    /**
     * Tints the given drawable resource with the theme's primary text colour, using the holder's
     * own context.
     */
    private fun getHandLineDrawable(holder: ReactionSkinToneItemViewHolder, resId: Int): Drawable? {
        return ImageUtils.getTintedImage(
            holder.itemView.context,
            resId,
            R.color.theme_text_primary_normal_ldt
        )
    }

    private fun getReactionDrawable(holder: ReactionSkinToneItemViewHolder, item: MobileCallControlMenuItem): Drawable? {
        val reactionResId =
            ReactionParser.parseStaticReaction(item.reactionCodePoints, item.skinToneCodePoints)
        // Zero means the parser found no matching resource. Returning null lets the hand branch
        // fall back to a tinted icon; other items are left with no image.
        if (reactionResId == 0) return null
        return ContextCompat.getDrawable(holder.itemView.context, reactionResId)
    }

    override fun onBindViewHolder(holder: ReactionSkinToneItemViewHolder, position: Int) {
        val item = getItem(position)
        val icon: Drawable? = when {
            item.itemType == MobileCallControlMoreMenuItemType.Hand -> {
                // should show move down level when call control menu item hand is raised
                val button = item as Button?
                if (button?.buttonState == ButtonState.On) {
                    // The raised state takes priority, so a raised hand always shows the
                    // lower-hand icon, whatever its code points.
                    getHandLineDrawable(holder, R.drawable.ic_lower_hand_regular)
                } else {
                    if (item.reactionCodePoints.isEmpty()) {
                        // use in call control hand icon when skin-tone reaction item is the system default hand icon
                        getHandLineDrawable(holder, R.drawable.ic_raisehand_40)
                    } else {
                        // use reaction code points to create the icon when skin-tone reaction item is different with the system
                        // default hand icon.
                        getReactionDrawable(holder, item)
                            ?: getHandLineDrawable(holder, R.drawable.ic_raise_hand_regular)
                    }
                }
            }
            else -> getReactionDrawable(holder, item)
        }

        // A null icon clears the button's image, which happens when a non-hand reaction fails to
        // parse.
        holder.reactionEmoji.setImageDrawable(icon)
        holder.reactionEmoji.contentDescription = item.text
        // The listeners are set up once in init and read this field, so after recycling they act
        // on the newly bound item.
        holder.reactionItem = item
        holder.itemPosition = position
        // Only Hand rows show the divider.
        holder.reactionDivider.visibility = if (item.itemType == MobileCallControlMoreMenuItemType.Hand)
            View.VISIBLE else View.GONE
    }

    inner class ReactionSkinToneItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both lookups throw if the inflated layout lacks these ids.
         */
        val reactionEmoji: ImageButton = itemView.findViewById<ImageButton>(R.id.reactionEmoji)!!
        val reactionDivider: View = itemView.findViewById<View>(R.id.reactionDivider)!!
        var reactionItem: MobileCallControlMenuItem? = null
        var itemPosition: Int = -1

        init {
            // Returning false leaves the touch free for the long-click and click handling. The
            // listener only closes the preview when the gesture is cancelled.
            reactionEmoji.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    reactionSkinTonePopUpWindow?.dismiss()
                }
                false
            }

            // Returning true once the preview is shown keeps the release from running the click
            // listener below; otherwise false lets the click still trigger the menu action.
            reactionEmoji.setOnLongClickListener {
                // when long clicked, first dismissed the previous pop up
                reactionSkinTonePopUpWindow?.dismiss()
                // parse reaction code point & skin tone
                reactionItem?.let { item ->
                    if (item.reactionCodePoints.isNotEmpty()) {
                        // This repeats the bind rule: a raised hand offers no skin-tone choices.
                        if (item.itemType == MobileCallControlMoreMenuItemType.Hand) {
                            val button = item as Button?
                            if (button?.buttonState == ButtonState.On) {
                                // when hand is raised don't show skin tone reaction panel
                                return@setOnLongClickListener false
                            }
                        }
                        reactionSkinTonePopUpWindow =
                            ReactionPreviewPopUpWindow(itemView.context, callControlViewModel)
                        // The size is null when no callback was given or the callback returns
                        // null.
                        val size = onPreLongClickListener?.invoke()
                        // The preview gets the base reaction, the item's current skin tone and the
                        // tones the view model lists for that reaction.
                        reactionSkinTonePopUpWindow?.showPopView(
                            it,
                            item.reactionCodePoints,
                            reactionItem?.skinToneCodePoints ?: "",
                            callControlViewModel.getReactionSkinTones(item.reactionCodePoints),
                            containerSize = size
                        )
                        return@setOnLongClickListener true
                    }
                }
                // No preview opens when no item is bound or when its code points are empty, as
                // with the default hand.
                false
            }

            reactionEmoji.setOnClickListener {
                val clicked = reactionItem
                if (clicked != null) {
                    // The menu action runs only for a bound item, but the click callback on the
                    // next line runs either way.
                    callControlViewModel.callControlMenuAction(clicked)
                }
                onItemClickListener?.invoke()
            }
        }
    }
}
