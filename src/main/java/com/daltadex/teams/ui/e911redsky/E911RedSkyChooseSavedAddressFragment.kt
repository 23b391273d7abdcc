/*
 * Lists the addresses returned by the shared view model's usedUserLocations() and lets the user
 * pick one. onCreateView fills a ListAdapter with those addresses, and each row binds to a
 * radio-option layout. A row is shown as selected when it equals the view model's current
 * e911RedSkyAddress. Tapping a row writes that address back to the view model and pops the back
 * stack. While the fragment is started, the view model's isShowingAlert flag stays true.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskySavedAddressesBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class E911RedSkyChooseSavedAddressFragment : BaseSettingsFragment() {
    /**
     * Scoped to the activity, so the address chosen here is still held by the same instance when
     * navigation returns to the previous screen.
     */
    private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()

    private lateinit var adapter: RedSkySavedAddressesAdapter

    private lateinit var binding: FragmentRedskySavedAddressesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRedskySavedAddressesBinding.inflate(layoutInflater, container, false)
        adapter = RedSkySavedAddressesAdapter(requireContext())
        // toMutableList hands the adapter a new list, so later changes to the view model's
        // collection do not alter the list the adapter already diffed.
        adapter.submitList(redSkyViewModel.usedUserLocations().toMutableList())
        binding.savedAddressesList.layoutManager = LinearLayoutManager(requireContext())
        binding.savedAddressesList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies pending binding expressions now instead of on the next frame.
        binding.executePendingBindings()
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.LS_E911ChooseAddressHint)
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true)
                .build()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop, so it is cleared whenever this screen
        // stops, including after a tap pops it.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    inner class RedSkySavedAddressesAdapter constructor(val context: Context) :
            ListAdapter<E911RedSkyAddress, RedSkySavedAddressViewHolder>(
                    com.daltadex.teams.ui.e911redsky.E911RedSkyChooseSavedAddressFragment.RedSkySavedAddressDiffCallback()
            ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkySavedAddressViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemUcSettingRadioOptionBinding.inflate(inflater, parent, false)
            return SavedAddressesPreferenceSectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RedSkySavedAddressViewHolder, position: Int) {
            val item = this.getItem(position)
            holder.bind(item)
        }
    }

    private class RedSkySavedAddressDiffCallback : DiffUtil.ItemCallback<E911RedSkyAddress>() {
        /**
         * Identity and contents both use equals, so an address whose fields change is treated as a
         * removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: E911RedSkyAddress, newItem: E911RedSkyAddress): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: E911RedSkyAddress, newItem: E911RedSkyAddress): Boolean = oldItem == newItem
    }

    /**
     * onBindViewHolder calls bind through this abstract type without knowing the concrete row
     * class.
     */
    abstract inner class RedSkySavedAddressViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: E911RedSkyAddress)
    }

    inner class SavedAddressesPreferenceSectionViewHolder
    constructor(val binding: ListItemUcSettingRadioOptionBinding) : RedSkySavedAddressViewHolder(binding.root) {
        override fun bind(item: E911RedSkyAddress) {
            with(binding) {
                nameText = item.addressDescription
                // For example, address1 "1 Main St", city "Springfield", country "US" and zip
                // "12345" give "1 Main St Springfield US 12345"; a blank field leaves a doubled
                // space.
                descriptionText = "${item.address1} ${item.city} ${item.country} ${item.zip}"
                // Selection is decided at bind time by equals, so a row whose fields differ in any
                // way from the stored address shows as unselected.
                selected = item == redSkyViewModel.e911RedSkyAddress

                // Choosing an address stores it and returns to the previous screen
                clickListener = View.OnClickListener {
                    redSkyViewModel.e911RedSkyAddress = item
                    findNavController().popBackStack()
                }
            }
        }
    }
}
