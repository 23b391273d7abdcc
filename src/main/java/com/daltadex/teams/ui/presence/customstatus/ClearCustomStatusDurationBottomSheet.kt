/*
 * Shows the clear-time choices for a custom status as radio rows in a bottom sheet. Each choice
 * becomes an option whose id is its option enum's ordinal. The row whose id equals selectedItem is
 * shown checked. Checking a row looks the choice back up by that id, hands it to clearTimeListener
 * and closes the sheet.
 */
package com.daltadex.teams.ui.presence.customstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList
import com.daltadex.teams.ui.profile.CustomStatusClearTime

/**
 * Bottom sheet used to select custom status clear status duration.
 *
 * @param customStatusClearTime List containing custom status list item
 * @param selectedItem Selected item
 * @param clearTimeListener Callback to notify click of list item
 */
class ClearCustomStatusDurationBottomSheet(
    val customStatusClearTime: List<CustomStatusClearTime>,
    val selectedItem: Int,
    val clearTimeListener: (CustomStatusClearTime) -> Unit
) : TeamsBottomSheetWithList() {

    /**
     * Label and content description are both the choice's text. The id is the ordinal, so two
     * choices with the same option would share an id.
     */
    override fun initBottomSheetItems(): List<BottomSheetItem> =
        customStatusClearTime.map {
            BottomSheetOption(
                it.option.ordinal,
                it.text,
                it.text
            )
        }

    override fun handleItemClick(item: BottomSheetOption) {
        // Ids come from this same list, so a match exists. With duplicate ordinals the first entry
        // wins.
        val selectedDuration = customStatusClearTime.first { it.option.ordinal == item.id }
        clearTimeListener.invoke(selectedDuration)
        // Closing right after the callback allows one pick per sheet.
        dismiss()
    }

    override fun setListAdapter() {
        // Uses the radio-row adapter below for this sheet's list.
        binding.bottomSheetList.adapter = DurationOptionBottomSheetAdapter()
    }

    private inner class DurationOptionBottomSheetAdapter :
        CreateBottomSheetOptionAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            val binding = ListItemBottomSheetRadioBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return DurationOptionVH(binding)
        }
    }

    private inner class DurationOptionVH(private val binding: ListItemBottomSheetRadioBinding) :
        BaseRecyclerViewHolder(binding.root) {
        override fun bind(bottomSheetItem: BottomSheetItem) {
            val option = bottomSheetItem as? BottomSheetOption
            option?.let {
                // selectedItem is compared with the option id, an enum ordinal, not a list
                // position. With selectedItem 2, the row for the option with ordinal 2 is checked.
                binding.bottomSheetItemLabel.isChecked = isItemChecked(option.id)
                binding.bottomSheetItemLabel.text = option.label
                binding.bottomSheetItemLabel.contentDescription = option.contentDescription
                // Only a change to checked reacts. Unchecking a row does nothing.
                binding.bottomSheetItemLabel.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        handleItemClick(option)
                    }
                }
            }
        }

        private fun isItemChecked(id: Int): Boolean {
            return id == this@ClearCustomStatusDurationBottomSheet.selectedItem
        }
    }
}
