/*
 * Shows a live list of caption or highlight entries for one call, with an info bar, an empty-state
 * panel and a text direction that all come from a view model. The constructor's type decides which
 * list is observed. onViewCreated reads the call id and initializes the view model with it and the
 * type. It then builds the adapter and buttons before subscribing to LiveData, so every observer
 * finds its views ready. New lists go through a diffing adapter and a delayed scroll to the newest
 * entry, and an adapter observer switches between the list and the empty panel as rows are
 * inserted or removed. Each row shows avatar, name, time and text, and a labelled highlight row
 * adds a coloured tag that opens a source dialog.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.EmptyViewInfo
import com.daltadex.scf.commonhead.models.EmptyViewType
import com.daltadex.scf.commonhead.models.HighlightItem
import com.daltadex.scf.commonhead.models.HighlightLabel
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.FragmentCaptionsBinding
import com.daltadex.teams.databinding.ListItemCaptionHighlightBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses fix the type; it is passed to initialize and picks which list observeData subscribes
 * to.
 */
abstract class BaseCaptionsFragment(private val captionsType: CaptionsType) : Fragment() {

    private val captionsViewModel: ClosedCaptionViewModel by viewModel()
    private lateinit var binding: FragmentCaptionsBinding
    private lateinit var adapter: CaptionsAdapter
    /**
     * Assigned in onViewCreated before any row can bind, because each view holder reads it to
     * build its avatar. It falls back to an empty string when the "callId" argument is missing.
     */
    private lateinit var callId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCaptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callId = arguments?.getString("callId") ?: ""
        // Runs before initViews and observeData, so the view model already has the call and type
        // when its LiveData is first observed.
        captionsViewModel.initialize(callId, captionsType)
        initViews()
        observeData()
    }

    private fun initViews() {
        adapter = CaptionsAdapter()
        binding.captionsList.adapter = adapter
        binding.dismiss.setOnClickListener {
            captionsViewModel.dismissInfoBar()
        }
        binding.turnOnWebexAssistantButton.setOnClickListener {
            captionsViewModel.toggleTranscription()
        }

        // Only insertions and removals are overridden, so a submit that changes rows in place
        // leaves the empty panel and list visibility as they were.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }
        })
    }

    private fun observeData() {
        // Only the first bold range is applied. It is checked against the text bounds first, so a
        // bad range leaves the text plain instead of making setSpan throw: for text of length 10,
        // start 2 and end 12 is skipped, while start 2 and end 6 bolds four characters.
        captionsViewModel.barInfoLiveData.observe(viewLifecycleOwner) { info ->
            binding.infoBar.visibility = if (info.shouldShow) View.VISIBLE else View.GONE
            val boldSpan = StyleSpan(Typeface.BOLD)
            val spannableString = SpannableStringBuilder(info.descriptionText)
            if (info.boldContentPositions.isNotEmpty()) {
                info.boldContentPositions.first().let { hitPosition ->
                    val startIndex = hitPosition.startPos.toInt()
                    val endIndex = hitPosition.endPos.toInt()
                    if (startIndex >= 0 && endIndex <= info.descriptionText.length && startIndex < endIndex) {
                        spannableString.setSpan(
                            boldSpan,
                            hitPosition.startPos.toInt(),
                            hitPosition.endPos.toInt(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                    }
                }
            }
            binding.infoContent.text = spannableString
        }

        // A type other than Captions or Highlights subscribes to no list, so the adapter stays
        // empty and only the warning is logged.
        when (captionsType) {
            CaptionsType.Captions -> captionsViewModel.captionsList.observe(viewLifecycleOwner) { list ->
                updateList(list)
            }
            CaptionsType.Highlights -> captionsViewModel.highlightsList.observe(viewLifecycleOwner) { list ->
                updateList(list)
            }
            else -> TeamsLogger.warn("Captions", "should never be here")
        }

        // The new empty-state object feeds the layout's data binding, and the illustration's room
        // is checked again because its drawable may have changed.
        captionsViewModel.emptyViewInfoLiveData.observe(viewLifecycleOwner) { info ->
            binding.captionsEmpty = CaptionsEmpty(info)
            val emptyIcon = binding.emptyViewIllustration
            checkSpaceForIllustration(emptyIcon)
        }

        // match the layout direction to the transcription language
        captionsViewModel.getTranscriptionList().observe(viewLifecycleOwner) { transcriptionList ->
            val item = transcriptionList[0]
            if (item.isLTRLanguage) {
                binding.captionsContainer.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                binding.captionsContainer.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    /**
     * submitList diffs against the current list, and only rows that differ by the diff callback's
     * rules are inserted or removed.
     */
    private fun updateList(newList: List<CaptionItem>) {
        adapter.submitList(newList)
        // With zero or one row there is nothing to scroll. Otherwise the last index is targeted:
        // for 5 rows that is position 4.
        if (adapter.itemCount > 1) {
            binding.captionsList.postDelayed({
                // The 100 ms delay can outlast the fragment, so the callback returns early once it
                // is no longer added instead of touching the binding.
                if (!isAdded) return@postDelayed
                ViewUtils.scrollToPosition(binding.captionsList, adapter.itemCount - 1, true)
            }, 100L)
        }
    }

    private fun toggleEmptyView() {
        // The list and the empty panel are always set to opposite visibilities, so exactly one of
        // them shows.
        val emptyViewIsVisible = adapter.itemCount == 0
        binding.emptyViewContainer.visibility = if (emptyViewIsVisible) View.VISIBLE else View.GONE
        binding.captionsList.visibility = if (emptyViewIsVisible) View.GONE else View.VISIBLE
    }

    /**
     * Hides the illustration when there is not enough vertical room for its drawable's intrinsic
     * height. When there is no empty-state object or no drawable, the required height is 0.
     */
    private fun checkSpaceForIllustration(view: ImageView) {
        val drawable = binding.captionsEmpty?.let { ImageUtils.getDrawable(view.context, it.illustration) }
        val scopedCheck = { illusView: View, requiredHeight: Int ->
            if (!UIUtils.isEnoughSpaceVerticalForViewToDraw(illusView, requiredHeight)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Space can only be measured after a finished layout, so the check runs now only if the
        // view is laid out and no new layout is pending.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            view.visibility = scopedCheck.invoke(view, drawable?.intrinsicHeight ?: 0)
        } else {
            // Wait for the next layout before measuring the available space
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first so the check runs once per call and
                    // listeners do not pile up across empty-state updates.
                    v.removeOnLayoutChangeListener(this)
                    v.visibility = scopedCheck.invoke(v, drawable?.intrinsicHeight ?: 0)
                }
            })
        }
    }

    /**
     * Declared inner so its holders can reach callId and requireContext of the fragment.
     */
    inner class CaptionsAdapter :
        ListAdapter<CaptionItem, CaptionsViewHolder>(CaptionsDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionsViewHolder {
            val listItemCaptionHighlightBinding = ListItemCaptionHighlightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return CaptionsViewHolder(listItemCaptionHighlightBinding)
        }

        override fun onBindViewHolder(holder: CaptionsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class CaptionsViewHolder(private val itemBinding: ListItemCaptionHighlightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Holders are recycled, so the label is hidden and the click listener cleared before the
         * item is applied. Without this, a row reused from a highlight would keep an old tag and
         * dialog.
         */
        fun bind(item: CaptionItem) {
            itemBinding.avatarView.setLiveAvatar(
                liveAvatar = getAvatarViewModel().getContactAvatar(
                    item.contactId,
                    ImageSize.Small,
                    callId,
                ),
            )
            itemBinding.displayName.text = item.displayName
            itemBinding.timestamp.text = DateUtils.formatCallViewTimer(item.timeStamp)
            itemBinding.content.text = item.content
            itemBinding.label.visibility = View.GONE
            itemBinding.root.setOnClickListener(null)
            // Only highlight items whose label is known get the tag and the tap action; plain
            // captions and Unknown labels keep the reset state.
            if (item is HighlightItem) {
                if (item.label != HighlightLabel.Unknown) {
                    itemBinding.label.visibility = View.VISIBLE
                    itemBinding.label.text = item.labelString
                    itemBinding.label.background =
                        ContextCompat.getDrawable(itemBinding.root.context, getLabelDrawable(item))
                    itemBinding.root.setOnClickListener {
                        TeamsLogger.info("Captions", "show source")
                        // The dialog has an empty title and shows the item's source string as its
                        // message.
                        WebexAlertDialog.showOkOnlyInfoAlert(
                            requireContext(),
                            "",
                            item.sourceString,
                        )
                    }
                }
            }
            // Asks for a new layout of the name view after the row's texts have been replaced.
            itemBinding.displayName.requestLayout()
        }

        @DrawableRes
        private fun getLabelDrawable(item: HighlightItem): Int = when (item.label) {
            HighlightLabel.ActionItem -> R.drawable.round_corner_label_action_item
            HighlightLabel.Agenda -> R.drawable.round_corner_label_agenda
            HighlightLabel.Decision -> R.drawable.round_corner_label_decision
            HighlightLabel.Note -> R.drawable.round_corner_label_note
            HighlightLabel.Summary -> R.drawable.round_corner_label_summary
            else -> R.drawable.round_corner_label_note
        }
    }

    class CaptionsDiffCallback : DiffUtil.ItemCallback<CaptionItem>() {
        /**
         * Identity compares contact, name, time and content, so any edit to a caption's text
         * counts as a new item. The diff then reports a removal plus an insertion, which also
         * triggers the empty-view observer.
         */
        override fun areItemsTheSame(oldItem: CaptionItem, newItem: CaptionItem): Boolean =
            oldItem.contactId == newItem.contactId &&
                    oldItem.displayName == newItem.displayName &&
                    oldItem.timeStamp == newItem.timeStamp &&
                    oldItem.content == newItem.content

        /**
         * Every field checked here is already checked in areItemsTheSame, so any pair that reaches
         * this method matches and no row is reported as changed in place.
         */
        override fun areContentsTheSame(oldItem: CaptionItem, newItem: CaptionItem): Boolean =
            oldItem.displayName == newItem.displayName &&
                    oldItem.timeStamp == newItem.timeStamp &&
                    oldItem.content == newItem.content
    }

    /**
     * Turns EmptyViewInfo into ready-made values for the layout's data binding. Every value is
     * computed once, when the object is constructed.
     */
    class CaptionsEmpty(private val emptyViewInfo: EmptyViewInfo) {
        val illustration = getIllustrationRes()
        val headerText: CharSequence = emptyViewInfo.headerText
        val bodyText: CharSequence = emptyViewInfo.bodyText
        /**
         * An empty header or body hides its text view rather than leaving a blank gap; the button
         * follows its own hidden flag.
         */
        val headerTextVisibility = if (headerText.isEmpty()) View.GONE else View.VISIBLE
        val bodyTextVisibility = if (bodyText.isEmpty()) View.GONE else View.VISIBLE
        val buttonText = emptyViewInfo.webexAssistantButton.text
        val buttonVisibility =
            if (emptyViewInfo.webexAssistantButton.isHidden) View.GONE else View.VISIBLE

        @DrawableRes
        private fun getIllustrationRes(): Int = when (emptyViewInfo.emptyViewType) {
            EmptyViewType.Captions,
            EmptyViewType.Highlights,
            -> R.drawable.ic_cliff_open_192_cobalt_lime
            EmptyViewType.WebexAssistant -> R.drawable.ic_webex_assistant
        }
    }
}
