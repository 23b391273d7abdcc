/*
 * Shows a full-screen menu during a call where the user picks an interpretation language or
 * sign-language channel and balances volume on a slider. When the view is created, the fragment
 * reads the call id from its arguments and passes it to the activity-scoped view model. It then
 * hands every list the view model publishes through LiveData to a RecyclerView adapter. The
 * adapter picks a row layout from each item's type ordinal, and one view holder class binds every
 * layout by checking which binding it holds. Taps on language rows are passed back to the view
 * model.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentSimultaneousInterpretationBinding
import com.daltadex.teams.databinding.ListItemInterpretaionBinding
import com.daltadex.teams.databinding.ListItemInterpretaionDividerBinding
import com.daltadex.teams.databinding.ListItemInterpretaionSliderBinding
import com.daltadex.teams.databinding.ListItemInterpretaionTitleBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SimultaneousInterpretationFragment : FullScreenDialogFragment() {

    /**
     * Koin resolves this in the activity's scope, so fragments of the same activity share one
     * instance.
     */
    private val siViewModel: SimultaneousInterpretationViewModel by activityViewModel()

    private lateinit var binding: FragmentSimultaneousInterpretationBinding
    private lateinit var callId: String
    private lateinit var siMenuAdapter: SIMenuAdapter

    /**
     * Recomputed from each list the view model publishes, as the number of Language rows in it.
     */
    private var languageCount = 0

    /**
     * Position of the first Language row in the adapter's current list. It is refreshed whenever a
     * Language row is bound, and it decides which Language row gets the plain "title, subTitle"
     * description.
     */
    private var firstSILanguageIndex = 0

    companion object {
        const val TAG = "SimultaneousInterpretationFragment"

        /**
         * Stores the id under the key "callId", the same name onCreateView reads through the
         * generated args class. Both the dialog path and the navigation path therefore supply the
         * argument the same way.
         */
        fun newInstance(callId: String) = SimultaneousInterpretationFragment().also {
            it.arguments = bundleOf("callId" to callId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments. The view model is
        // re-initialized with the call id each time the view is recreated.
        callId = SimultaneousInterpretationFragmentArgs.fromBundle(requireArguments()).callId
        siViewModel.initialized(callId)

        binding = FragmentSimultaneousInterpretationBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                // Shown as a dialog, the fragment closes itself. Hosted as a navigation
                // destination, it pops the back stack instead.
                if (showsDialog) dismiss() else findNavController().popBackStack()
            }

            siMenuAdapter = SIMenuAdapter()
            siSectionList.adapter = siMenuAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)

        siViewModel.siListLiveData.observe(viewLifecycleOwner) { siList ->
            languageCount = siList.count { item -> item.siItemType == SiItemType.Language }
            // After the diff is applied, every row is rebound. Each row's accessibility text
            // depends on its position among rows of the same type and on the total count, and the
            // diff cannot see that change when only other rows were added or removed.
            siMenuAdapter.submitList(siList) {
                siMenuAdapter.notifyItemRangeChanged(0, siMenuAdapter.itemCount)
            }
        }
    }

    private fun applyWindowInsets(rootView: View?) {
        // Insets are handled only inside TeamsActivity and never on resizeable devices, where the
        // method returns without touching the view.
        if (rootView != null && requireActivity() is TeamsActivity) {
            if (OSUtils.isResizeableDevice()) return
            rootView.fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                UIUtils.applyWindowTopInsets(v, insets)
            }
        }
    }

    inner class SIMenuAdapter :
        ListAdapter<SiItem, SiItemViewHolder>(SiItemDifferCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is the SiItemType ordinal returned by getItemViewType. Language and
            // SignLanguage share one layout, and any type not listed gets the divider layout.
            return when (viewType) {
                SiItemType.Title.ordinal -> {
                    SiItemViewHolder(ListItemInterpretaionTitleBinding.inflate(inflater, parent, false))
                }
                SiItemType.Language.ordinal -> {
                    SiItemViewHolder(ListItemInterpretaionBinding.inflate(inflater, parent, false))
                }
                SiItemType.SignLanguage.ordinal -> {
                    SiItemViewHolder(ListItemInterpretaionBinding.inflate(inflater, parent, false))
                }
                SiItemType.VolumeBalance.ordinal -> {
                    SiItemViewHolder(
                        ListItemInterpretaionSliderBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    SiItemViewHolder(
                        ListItemInterpretaionDividerBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: SiItemViewHolder, position: Int) {
            holder.bind(getItem(position), position)
        }

        override fun getItemViewType(position: Int): Int = getItem(position).siItemType.ordinal
    }

    /**
     * Holds any of the four row bindings. bind branches on the binding's concrete class, not on
     * the item type.
     */
    inner class SiItemViewHolder(private val itemViewBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(siItem: SiItem, position: Int) {
            when (itemViewBinding) {
                is ListItemInterpretaionTitleBinding -> {
                    itemViewBinding.groupTitle.text = siItem.title
                }
                is ListItemInterpretaionBinding -> {
                    itemViewBinding.apply {
                        // A channel the user has not joined shows its title wrapped in a formatted
                        // "not joined" string.
                        title.text =
                            if (siItem.isJoined) siItem.title
                            else resources.getString(R.string.interpretation_not_joined, siItem.title)
                        subTitle.text = siItem.subTitle
                        subTitle.visibility = if (siItem.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
                        languageSelected.visibility = if (siItem.selected) View.VISIBLE else View.GONE

                        // The listener is replaced on every bind and captures the item being
                        // bound, so a recycled row acts on its current item. Tapping a
                        // SignLanguage row routes to the sign-language setter, even though it uses
                        // the same layout as Language rows.
                        itemView.setOnClickListener {
                            if (siItem.siItemType == SiItemType.Language) {
                                siViewModel.setLanguageChannel(siItem)
                            } else if (siItem.siItemType == SiItemType.SignLanguage) {
                                siViewModel.setSignLanguageChannel(siItem)
                            }
                        }
                    }
                    updateAccessibility(siItem, position)
                }
                is ListItemInterpretaionSliderBinding -> {
                    itemViewBinding.apply {
                        startNote.text = siItem.title
                        endNode.text = siItem.subTitle
                        volumeSeekBar.progress = siItem.value

                        // The description gives the progress and the remainder to max. For
                        // example, with max 100 and value 30, it passes 30 and 70.
                        root.contentDescription =
                            resources.getString(
                                R.string.interpretation_volume_acc,
                                volumeSeekBar.progress,
                                volumeSeekBar.max - siItem.value
                            )

                        // Only the accessibility description follows the drag, recomputed with the
                        // same progress and remainder split as on bind.
                        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                root.contentDescription =
                                    resources.getString(
                                        R.string.interpretation_volume_acc,
                                        progress,
                                        seekBar.max - progress
                                    )
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                            }
                        })
                    }
                }
            }
        }

        private fun updateAccessibility(siItem: SiItem, position: Int) {
            // The index of the first Language row is read from the list the adapter currently
            // shows, so it follows every list update.
            if (siItem.siItemType == SiItemType.Language) {
                // indexOfFirst returns -1 when no Language row exists, but this branch only runs
                // for a Language row, so an index is always found.
                firstSILanguageIndex = siMenuAdapter.currentList.indexOfFirst { it.siItemType == SiItemType.Language }
            }

            // Combines the selection state with a hint naming the action a double tap performs
            // next.
            val selectedAccessibility = if (siItem.selected) {
                itemView.resources.getString(R.string.imc_direct_chat_banner_item_selected_accessibility) +
                        ", " +
                        itemView.resources.getString(R.string.interpretation_double_tap_to_unselect_accessibility)
            } else {
                itemView.resources.getString(R.string.imc_direct_chat_banner_item_not_selected_accessibility) +
                        ", " +
                        itemView.resources.getString(R.string.interpretation_double_tap_to_select_accessibility)
            }

            val title = if (siItem.siItemType == SiItemType.Language) {
                // Only the first Language row reads title and subtitle as they are. Every later
                // Language row labels them with native-language and English-language templates.
                if (position == firstSILanguageIndex) {
                    siItem.title + ", " + siItem.subTitle
                } else {
                    itemView.resources.getString(
                        R.string.interpretation_language_in_native_accessibility,
                        siItem.title
                    ) + ", " + itemView.resources.getString(
                        R.string.interpretation_language_in_english_accessibility,
                        siItem.subTitle
                    )
                }
            } else {
                siItem.title
            }

            // The position is counted one-based among rows of the same type, and the total counts
            // rows of that type. For example, the second of 4 languages passes "2" and "4".
            val currentList = siMenuAdapter.currentList
            itemView.contentDescription = title + ", " +
                    itemView.resources.getString(
                        R.string.accessibility_breakout_session_list_position,
                        currentList.take(position + 1).count { it.siItemType == siItem.siItemType }.toString(),
                        currentList.count { it.siItemType == siItem.siItemType }.toString()
                    ) +
                    ", " + selectedAccessibility
        }
    }

    /**
     * DiffUtil uses these two checks to decide which rows moved and which need rebinding.
     */
    class SiItemDifferCallback : DiffUtil.ItemCallback<SiItem>() {
        override fun areItemsTheSame(oldItem: SiItem, newItem: SiItem): Boolean {
            // Row identity is type plus title, so two rows of the same type and title are treated
            // as the same item.
            return oldItem.siItemType == newItem.siItemType && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SiItem, newItem: SiItem): Boolean {
            // Title is left out because it is already part of the identity check. A change in any
            // of these fields triggers a rebind of that row.
            return oldItem.selected == newItem.selected &&
                    oldItem.subTitle == newItem.subTitle &&
                    oldItem.value == newItem.value &&
                    oldItem.itemCode == newItem.itemCode &&
                    oldItem.isJoined == newItem.isJoined
        }
    }
}
