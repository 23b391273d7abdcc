/*
 * Shows a bottom sheet whose rows are option entries and dividers supplied by a subclass, opens it
 * fully expanded, and reports the id of the tapped option to a listener. onViewCreated first fills
 * the private item list from initBottomSheetItems and then attaches the inner adapter, which reads
 * that same list to choose a row type and view holder for each position. Option rows send their
 * clicks to handleItemClick, which forwards the option id and closes the sheet. Callers replace
 * the default listener through init; the default throws on selection unless BuildConfig.CI_BUILD
 * is set.
 */
package com.daltadex.teams.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.BuildConfig
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BottomSheetBaseViewBinding
import com.daltadex.teams.databinding.ListDividerBottomSheetBinding
import com.daltadex.teams.databinding.ListItemBottomSheetBinding
import java.util.UUID

abstract class TeamsBottomSheetWithList : TeamsBottomSheet() {

    /**
     * Common supertype for list rows; its constants are the view types returned by the adapter, 1
     * for dividers and 2 for every other item.
     */
    abstract class BottomSheetItem {
        companion object {
            const val VIEW_TYPE_SEPARATOR = 1
            const val VIEW_TYPE_OPTION_ITEM = 2
        }
    }

    // This is the only class available externally to create the list
    // of bottom sheet items
    data class BottomSheetOption(
        val id: Int,
        val label: String,
        val contentDescription: String,
        val isCritical: Boolean = false
    ) : BottomSheetItem()

    /**
     * Protected, so only subclasses can place dividers between options when building their list.
     */
    protected class BottomSheetSeparator : BottomSheetItem()

    // The following are view holder classes that are created based on viewType

    internal abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(bottomSheetItem: BottomSheetItem)
    }

    internal inner class BottomSheetOptionVH(
        private val binding: ListItemBottomSheetBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(bottomSheetItem: BottomSheetItem) {
            // Any other item type leaves the row's label, listener and color unchanged.
            if (bottomSheetItem is BottomSheetOption) {
                binding.bottomSheetItemLabel.text = bottomSheetItem.label
                binding.bottomSheetItemLabel.contentDescription = bottomSheetItem.contentDescription
                binding.bottomSheetItemLabel.setOnClickListener {
                    handleItemClick(bottomSheetItem)
                }
                // The color is set in both branches because holders are reused, so a row that last
                // showed a critical option would otherwise keep the error color.
                if (bottomSheetItem.isCritical) {
                    binding.bottomSheetItemLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.theme_text_error_normal_ldt)
                    )
                } else {
                    binding.bottomSheetItemLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.bottom_sheet_menu_item_text_color_selector
                        )
                    )
                }
            }
        }
    }

    internal inner class BottomSheetSeparatorVH(binding: ListDividerBottomSheetBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(bottomSheetItem: BottomSheetItem) {
            // Nothing happens here as the separator view is static
        }
    }

    internal open inner class CreateBottomSheetOptionAdapter : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            // Every view type other than the separator type gets an option row. Inflation uses the
            // fragment's binding, which onCreateView assigns before the adapter exists.
            return if (viewType == BottomSheetItem.VIEW_TYPE_SEPARATOR) {
                val binding = ListDividerBottomSheetBinding.inflate(
                    LayoutInflater.from(binding.bottomSheetList.context),
                    parent,
                    false
                )
                return BottomSheetSeparatorVH(binding)
            } else {
                val binding = ListItemBottomSheetBinding.inflate(
                    LayoutInflater.from(binding.bottomSheetList.context),
                    parent,
                    false
                )
                return BottomSheetOptionVH(binding)
            }
        }

        /**
         * Reads the fragment's lateinit list, so the adapter must not be queried before
         * onViewCreated assigns it.
         */
        private fun getItem(position: Int): BottomSheetItem {
            return bottomSheetItems[position]
        }

        override fun getItemCount(): Int {
            return bottomSheetItems.size
        }

        /**
         * For example, the items [option, separator, option] yield the types 2, 1, 2.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (item is BottomSheetSeparator) {
                BottomSheetItem.VIEW_TYPE_SEPARATOR
            } else {
                BottomSheetItem.VIEW_TYPE_OPTION_ITEM
            }
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Fallback used until init supplies a real listener. Outside CI builds, a selection made with
     * it throws NotImplementedError.
     */
    protected var bottomSheetListener: BottomSheetListener = object : BottomSheetListener {
        override fun onBottomSheetItemSelected(menuId: Int) {
            if (!BuildConfig.CI_BUILD) {
                throw NotImplementedError("Implement this in the child class")
            }
        }
    }

    protected lateinit var binding: BottomSheetBaseViewBinding

    private lateinit var bottomSheetItems: List<BottomSheetItem>

    /**
     * Must run before the user taps an option, or the fallback listener handles the selection.
     */
    fun init(bottomSheetListener: BottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBaseViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is assigned before the adapter is attached because the adapter reads it as soon
        // as the list lays out.
        bottomSheetItems = initBottomSheetItems()
        setListAdapter()

        // The cast fails with ClassCastException if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                // Setting the peek height to the sheet's measured height, together with the
                // expanded state, keeps the whole sheet visible instead of a partly collapsed
                // view.
                peekHeight = it.height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    protected open fun setListAdapter() {
        binding.bottomSheetList.adapter = CreateBottomSheetOptionAdapter()
    }

    /**
     * Notifies the listener first, then dismisses the sheet, so the listener runs while the
     * fragment is still attached.
     */
    protected open fun handleItemClick(item: BottomSheetOption) {
        bottomSheetListener.onBottomSheetItemSelected(item.id)
        dismiss()
    }

    /**
     * This variant also passes a space id but does not dismiss the sheet.
     */
    protected open fun handleItemClick(item: BottomSheetOption, spaceId: UUID) {
        bottomSheetListener.onBottomSheetItemSelected(item.id, spaceId)
    }

    /**
     * Called once on each view creation; its result, in order, fixes the rows the adapter shows.
     */
    protected abstract fun initBottomSheetItems(): List<BottomSheetItem>
}
