/*
 * Shows a searchable, single-choice list of states for the country of the address held by the
 * activity-scoped E911RedSky view model, and writes the tapped state's code back into that
 * address. onCreateView loads the full state list into a ListAdapter. Each search-box edit
 * re-filters that list, resubmits it, and switches the box's start icon between search and back
 * drawables. Each row is marked selected when its code equals the address's current state. onStart
 * and onStop set the view model's isShowingAlert flag for as long as the fragment is started.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911RedSkyState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskyStateSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ImageUtils
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class E911RedSkyStateFragment : BaseSettingsFragment() {
    private lateinit var adapter: RedSkyStateAdapter
    private lateinit var binding: FragmentRedskyStateSettingsBinding
    /**
     * Scoped to the activity, so the state written here stays in the view model the host activity
     * holds, after this fragment is popped.
     */
    private val redSkyViewModel by activityViewModel<E911RedSkyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedskyStateSettingsBinding.inflate(layoutInflater, container, false)
        adapter = RedSkyStateAdapter(requireContext())
        // Starts with the full list for the address's country. searchState with an empty query
        // submits the same list again.
        adapter.submitList(redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name).toMutableList())
        binding.stateSettingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.stateSettingsList.adapter = adapter
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.executePendingBindings()

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trimmed text drives both the icon and the filter, so typing only spaces
                // keeps the search icon and the full list.
                val normalizeString = s.toString().trim()
                if (normalizeString.isBlank()) {
                    // context is null while the fragment is detached, so only the icon update is
                    // skipped then; the filter below still runs.
                    if (context != null) {
                        binding.searchBoxLayout.startIconDrawable = ImageUtils.getDrawable(context!!, R.drawable.ic_search_regular)
                    }
                } else {
                    if (context != null) {
                        binding.searchBoxLayout.startIconDrawable = ImageUtils.getDrawable(context!!, R.drawable.ic_back_regular)
                    }
                }
                searchState(normalizeString)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        injectToolbar(inflater, binding.getRoot())
        updateTitle(R.string.LS_E911StateTitle)
        return viewWithTeamsToolbar
    }

    private fun searchState(input: String) {

        // Refetches the country's list on every change rather than narrowing the last result, so
        // deleting characters widens the matches again.
        if (input.isNotEmpty()) {
            // Case-insensitive match on the state name
            val resultList = redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name).filter {
                // Both sides are lowercased with Locale.ROOT, so the query "new" matches "New
                // York" and "NEW MEXICO" whatever the device locale is.
                it.stateName.lowercase(Locale.ROOT).contains(input.lowercase(Locale.ROOT))
            }
            adapter.submitList(resultList)
        } else {
            adapter.submitList(redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name).toMutableList())
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true)
                .build()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop. onStop clears it before calling super.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    inner class RedSkyStateAdapter(val context: Context) : ListAdapter<E911RedSkyState, RedSkyStateSettingViewHolder>(RedSkyStateDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkyStateSettingViewHolder {
            return StatePreferenceSectionViewHolder(ListItemUcSettingRadioOptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RedSkyStateSettingViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    abstract inner class RedSkyStateSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: E911RedSkyState)
    }

    inner class StatePreferenceSectionViewHolder constructor(val binding: ListItemUcSettingRadioOptionBinding) : RedSkyStateSettingViewHolder(binding.root) {
        override fun bind(item: E911RedSkyState) {
            binding.nameText = item.stateName
            // Compares the row's stateCode, not its stateName, with the address's state field.
            binding.selected = item.stateCode == redSkyViewModel.e911RedSkyAddress.state
            binding.clickListener = View.OnClickListener {
                // Changes the shared address object in place, then pops straight back without a
                // separate confirm step.
                redSkyViewModel.e911RedSkyAddress.state = item.stateCode
                findNavController().popBackStack()
            }
        }
    }

    private class RedSkyStateDiffCallback : DiffUtil.ItemCallback<E911RedSkyState>() {
        /**
         * Both checks use full equality, so a state whose fields changed counts as a new item.
         * DiffUtil then treats it as a removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItem: E911RedSkyState, newItem: E911RedSkyState) = oldItem == newItem

        override fun areContentsTheSame(oldItem: E911RedSkyState, newItem: E911RedSkyState) = oldItem == newItem
    }

}
