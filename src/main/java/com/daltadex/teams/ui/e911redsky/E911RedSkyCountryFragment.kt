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
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskyCountrySettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Lists every E911RedSkyCountry as a radio option; tapping one stores it as the country of the
 * shared RedSky address and returns to the previous screen.
 */
class E911RedSkyCountryFragment : BaseSettingsFragment() {

    /**
     * Scoped to the activity, so the country chosen here is visible to any other fragment in the
     * same activity that reads this view model.
     */
    private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()
    private lateinit var binding: FragmentRedskyCountrySettingsBinding
    private lateinit var adapter: RedSkyCountryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedskyCountrySettingsBinding.inflate(layoutInflater, container, false)

        with (binding) {
            adapter = RedSkyCountryAdapter(requireContext())
            // The list is all enum values in declaration order and is submitted once, so no later
            // diffing happens unless another list is submitted.
            adapter.submitList(E911RedSkyCountry.values().toMutableList())
            countrySettingsList.layoutManager = LinearLayoutManager(requireContext())
            countrySettingsList.adapter = adapter
            // Binds the layout's lifecycle to the view rather than the fragment, so binding
            // observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.LS_E911CountryTitle)

        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true)
                .build()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop; onStop clears it before calling super.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    /**
     * Abstract base so the adapter's holder type stays general; the adapter always creates
     * CountryPreferenceSectionViewHolder.
     */
    abstract inner class RedSkyCountrySettingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: E911RedSkyCountry)
    }

    inner class RedSkyCountryAdapter(val context: Context) :
        ListAdapter<E911RedSkyCountry, RedSkyCountrySettingViewHolder>(RedSkyCountryDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkyCountrySettingViewHolder {
            val binding = ListItemUcSettingRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // viewType is ignored because every row uses the same radio-option layout.
            return CountryPreferenceSectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RedSkyCountrySettingViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    inner class CountryPreferenceSectionViewHolder(val binding: ListItemUcSettingRadioOptionBinding): RedSkyCountrySettingViewHolder(binding.root) {
        override fun bind(item: E911RedSkyCountry) {
            // context here is the fragment's context, not the adapter's context property.
            binding.nameText = redSkyViewModel.getCountryValue(context, item)
            // A row shows as selected only when its enum value equals the address's current
            // country, so no row is selected if the country matches none of them.
            binding.selected = item == redSkyViewModel.e911RedSkyAddress.country
            binding.clickListener = View.OnClickListener {
                // The choice is written straight into the shared address object before popping, so
                // the previous screen sees the new country when it resumes.
                redSkyViewModel.e911RedSkyAddress.country = item
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Enum constants are singletons, so identity and content comparison both reduce to ==.
     */
    private class RedSkyCountryDiffCallback : DiffUtil.ItemCallback<E911RedSkyCountry>() {

        override fun areItemsTheSame(oldItem: E911RedSkyCountry, newItem: E911RedSkyCountry): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: E911RedSkyCountry, newItem: E911RedSkyCountry): Boolean {
            return oldItem == newItem
        }
    }
}
