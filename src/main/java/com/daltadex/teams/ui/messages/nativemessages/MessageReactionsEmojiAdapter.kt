/*
 * Shows a row of animated reaction emoji for a message in a RecyclerView. The constructor reads
 * the ten-reactions setting once, and that single reading sets both the row count and the sorted
 * reaction order. Each bound row gets its accessibility text and a Lottie animation chosen from
 * its reaction type, using the active skin tone for types that support skin tones. The row's view
 * is then passed to the ReactionEmojiViewHandler for further setup.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.ListItemReactionAnimationBinding

class MessageReactionsEmojiAdapter(
    private val reactionEmojiInit: ReactionEmojiViewHandler,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    reactionsModel: MessageReactionUtils.ReactionsModel
) : RecyclerView.Adapter<MessageReactionsEmojiAdapter.ReactionAnimationViewHolder>() {

    /**
     * This is public and mutable, so callers can change how many rows are shown without rebuilding
     * the sorted list.
     */
    var limit: Int = MessageReactionUtils.getMessageReactionListSize(mobileSettingsViewModel.isMessagesTenReactionsEnabled)

    /**
     * This is computed once from the constructor's model, so later changes to the settings don't
     * reorder it.
     */
    private var sortedReactionEmojiTypes: List<MessageReactionType> = MessageReactionUtils.getSortedReactionsList(
        reactionsModel,
        mobileSettingsViewModel.isMessagesTenReactionsEnabled
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReactionAnimationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemReactionAnimationBinding = ListItemReactionAnimationBinding.inflate(layoutInflater, parent, false)
        return ReactionAnimationViewHolder(binding)
    }

    /**
     * The count uses limit rather than the list size, so only the first limit entries of the
     * sorted order are shown.
     */
    override fun getItemCount() = limit

    override fun onBindViewHolder(holder: ReactionAnimationViewHolder, position: Int) =
        holder.bind(sortedReactionEmojiTypes[position])

    inner class ReactionAnimationViewHolder(private val binding: ListItemReactionAnimationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reactionType: MessageReactionType) {
            // The accessibility label is the reaction's emoji text taken from
            // MessageReactionUtils.
            binding.reactionEmoji.contentDescription = MessageReactionUtils.reactionEmoji(reactionType)
            binding.run {
                setRawResource(this.reactionEmoji, reactionType)
                setupView(this.reactionEmoji, reactionType)
                // This flushes pending data-binding work now rather than on the next frame, so the
                // row holds its final state when it is laid out.
                executePendingBindings()
            }
        }
    }

    private fun setRawResource(
        lottieAnimationView: LottieAnimationView,
        reactionType: MessageReactionType,
    ) {
        // For example, ThumbsUp in reactionsThatSupportSkintones resolves through
        // getThumbsUpEmojiRaw with the active skin tone, while Heart maps straight to its fixed
        // resource. Any type not listed in either branch falls back to the thumbs-up animation.
        val raw = when {
            MessageReactionUtils.reactionsThatSupportSkintones.contains(reactionType) -> {
                val activeSkinTone = mobileSettingsViewModel.reactionActiveSkinTone
                when (reactionType) {
                    MessageReactionType.ThumbsUp -> MessageReactionUtils.getThumbsUpEmojiRaw(activeSkinTone)
                    MessageReactionType.ThumbsDown -> MessageReactionUtils.getThumbsDownEmojiRaw(activeSkinTone)
                    MessageReactionType.ThankYou -> MessageReactionUtils.getThankYouEmojiRaw(activeSkinTone)
                    else -> R.raw.ic_thumbs_up_emoji
                }
            }
            else -> {
                when (reactionType) {
                    MessageReactionType.ThumbsUp -> R.raw.ic_thumbs_up_emoji
                    MessageReactionType.ThumbsDown -> R.raw.ic_thumb_down_emoji
                    MessageReactionType.ThankYou -> R.raw.ic_pray_emoji
                    MessageReactionType.PartyPopper -> R.raw.ic_party_popper_emoji
                    MessageReactionType.Heart -> R.raw.ic_heart_emoji
                    MessageReactionType.SmileyFace -> R.raw.ic_smileyface_emoji
                    MessageReactionType.Haha -> R.raw.ic_haha_emoji
                    MessageReactionType.ConfusedFace -> R.raw.ic_wow_emoji
                    MessageReactionType.SadFace -> R.raw.ic_sad_emoji
                    MessageReactionType.Fire  -> R.raw.ic_fire_emoji
                    else -> R.raw.ic_thumbs_up_emoji
                }
            }
        }
        lottieAnimationView.apply {
            setAnimation(raw)
        }
    }

    private fun setupView(imageView: ImageView, reactionType: MessageReactionType) {
        // The LottieAnimationView is passed as an ImageView, so the handler works on the same view
        // that already holds the animation.
        reactionEmojiInit.initReactionView(imageView, reactionType)
    }
}
