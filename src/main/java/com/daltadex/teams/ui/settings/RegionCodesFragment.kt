/*
 * Shows a searchable list of the countries supported for a call-me number and hands back the one
 * the user taps. Once the view exists, the list is loaded from MobileSettingsViewModel, either in
 * general or for the call id taken from the navigation args. A full copy is kept in
 * scfPSTNCountryInfo, and each search filters that copy and submits the result to the ListAdapter.
 * A tap posts the chosen country as a fragment result under "selected_region", then either opens
 * CallMeSettingsFragment as a dialog or pops the back stack. onCreateView must run before
 * onViewCreated, because it sets the lateinit binding, the adapter and callId.
 */
package com.daltadex.teams.ui.settings

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBinding
import com.daltadex.teams.databinding.GlobalDirectoryItemBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.settings.meeting.CallMeSettingsFragment
import org.jsoup.internal.StringUtil
import org.koin.android.ext.android.inject

class RegionCodesFragment : BaseFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Full list of loaded countries, filled once in onViewCreated. Searches always filter this
     * list, not the adapter's current list, so deleting characters can bring back rows that an
     * earlier search removed.
     */
    private val scfPSTNCountryInfo: MutableList<PSTNCountryInfo> = mutableListOf<PSTNCountryInfo>()

    private lateinit var binding: FragmentPstnGlobalDirectoryLayoutBinding
    private lateinit var adapter: RegionCodesListAdapter
    private val args: RegionCodesFragmentArgs by navArgs()
    /**
     * Stays empty unless the navigation args give a call id. When empty, onViewCreated loads the
     * general country list instead of the per-call one.
     */
    private var callId = ""

    /**
     * areItemsTheSame uses PSTNCountryInfo's own equality, while areContentsTheSame compares only
     * the calling code and the alpha-2 code.
     */
    inner class RegionCodesListDiffCallback : DiffUtil.ItemCallback<PSTNCountryInfo>() {
        override fun areItemsTheSame(oldItem: PSTNCountryInfo, newItem: PSTNCountryInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PSTNCountryInfo, newItem: PSTNCountryInfo): Boolean {
            return oldItem.countryCode == newItem.countryCode && oldItem.countryAlpha2Code == newItem.countryAlpha2Code
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPstnGlobalDirectoryLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = RegionCodesListAdapter()
        binding.pstnRecyclerView.adapter = adapter
        binding.pstnRecyclerView.background = ContextCompat.getDrawable(requireContext(), R.color.transparent)
        // The 10 ms add and remove durations make rows appear and disappear almost at once as each
        // keystroke changes the filtered list.
        val itemAnimator = DefaultItemAnimator().apply {
            addDuration = 10
            removeDuration = 10
        }
        binding.pstnRecyclerView.itemAnimator = itemAnimator
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)
        callId = args.callId
        return getViewWithTeamsToolbar()
    }

    /**
     * A null toolbar makes this a no-op that returns null.
     */
    private fun updateToolbar(toolbar: Toolbar?) = toolbar?.run {
        title = getString(R.string.pstn_region)
        setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        setBackgroundColor(Color.TRANSPARENT)
        setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "!= false" test treats null text as empty, so the clear button is hidden until there
        // is some input.
        binding.clearButton.visibility = if (binding.searchBox.text?.isEmpty() != false) View.GONE else View.VISIBLE
        binding.clearButton.setOnClickListener {
            binding.searchBox.text.clear()
            // Restores the full country list right away.
            searchCountry("")
        }
        // An empty callId selects the general list, and any other value asks for the countries
        // supported on that call.
        val countryListFromSCF = if (callId == "") mobileSettingsViewModel.getSupportCallMeCountries() else mobileSettingsViewModel.getSupportCallMeCountriesForCall(callId)
        adapter.submitList(countryListFromSCF)
        scfPSTNCountryInfo.addAll(countryListFromSCF)
        // Focus only swaps the leading icon: a back arrow while editing, the search glass
        // otherwise.
        binding.searchBox.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                binding.searchIcon.setImageResource(R.drawable.ic_back_arrow_14)
            } else {
                binding.searchIcon.setImageResource(R.drawable.ic_search_16)
            }
        }
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so each keystroke refilters the full list.
                searchCountry(s.toString())
                binding.clearButton.visibility = if (binding.searchBox.text?.isEmpty() != false) View.GONE else View.VISIBLE
                binding.searchIcon.setImageResource(R.drawable.ic_back_arrow_14)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        setupAccessibility()
    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(toolbarBinding.toolbar, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                info.className = getString(R.string.accessibility_role_heading)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
        ViewCompat.setAccessibilityDelegate(binding.searchField, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                info.className = getString(R.string.accessibility_role_search_field)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
        binding.clearButton.contentDescription = getString(R.string.accessibility_clear_search_input_button)
        // Only the RecyclerView container is marked not important here. Its rows get their own
        // button role and description in onBindViewHolder.
        binding.pstnRecyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Input that is all digits, or that starts with '+', is matched case-insensitively as a
     * substring of the formatted calling code. Any other input is matched against the country
     * display name. Empty input shows the whole list. For example, "44" and "+4" both search
     * codes, while "4a" is not numeric and does not start with '+', so it searches names and most
     * likely matches nothing.
     */
    private fun searchCountry(string: String) {
        if (string.length > 0) {
            if (StringUtil.isNumeric(string) || string[0] == '+') {
                val filteredList = scfPSTNCountryInfo.filter {
                    PSTNUtils.createFormattedCountryCode(requireContext(), it.countryCode).lowercase().contains(string.lowercase())
                }
                adapter.submitList(filteredList)
            } else {
                val filteredList = scfPSTNCountryInfo.filter {
                    PSTNUtils.convertCountryIdentifierToCountryDisplayName(it.countryAlpha2Code).lowercase().contains(string.lowercase())
                }
                adapter.submitList(filteredList)
            }
        } else {
            adapter.submitList(scfPSTNCountryInfo)
        }
    }

    /**
     * Puts a space after every character, trailing space included. For example, "+44" becomes "+ 4
     * 4 ". This gives the row's content description its characters one at a time, each followed by
     * a space.
     */
    private fun applySpacing(code: String): String {
        var sb = ""
        (0 until code.length).forEach {
            sb = sb + code[it] + " "
        }
        return sb
    }

    inner class RegionCodesListAdapter : ListAdapter<PSTNCountryInfo, RegionCodesListAdapter.RegionCodesListViewHolder>(
        RegionCodesListDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionCodesListViewHolder {
            return RegionCodesListViewHolder(GlobalDirectoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Each bind replaces the row's accessibility delegate and content description, so a
         * recycled row never keeps the previous country's text.
         */
        override fun onBindViewHolder(holder: RegionCodesListViewHolder, position: Int) {
            val countryCode: PSTNCountryInfo = getItem(position)
            holder.bind(countryCode)
            ViewCompat.setAccessibilityDelegate(holder.itemView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    info.className = getString(R.string.accessibility_role_button)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            })
            val formattedNumberWithSpacings = applySpacing(PSTNUtils.createFormattedCountryCode(requireContext(), countryCode.countryCode))
            // The display name and the spaced code are joined with no separator. If the formatted
            // code is "+44", the description is the name followed directly by "+ 4 4 ".
            holder.itemView.contentDescription = PSTNUtils.convertCountryIdentifierToCountryDisplayName(countryCode.countryAlpha2Code)+formattedNumberWithSpacings
        }

        inner class RegionCodesListViewHolder(private val binding: GlobalDirectoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PSTNCountryInfo) {
                binding.countryName.text = PSTNUtils.convertCountryIdentifierToCountryDisplayName(item.countryAlpha2Code)
                binding.countryCode.text = PSTNUtils.createFormattedCountryCode(requireContext(), item.countryCode)
                binding.countryCodeItem.setOnClickListener {
                    // Posts the tapped country to the parent FragmentManager under the key
                    // "selected_region", and the same string is used as the bundle key.
                    parentFragmentManager.setFragmentResult("selected_region", bundleOf("selected_region" to item))
                    // Comparing with true means that a null result takes the back-stack branch. In
                    // dialog mode, this dialog is replaced by CallMeSettingsFragment, which gets
                    // the same callId and the origin "InCall". Otherwise the fragment just pops
                    // itself.
                    if (isShowAsDialog() == true) {
                        val settingFragment = CallMeSettingsFragment.newInstance(callId, "InCall")
                        settingFragment.show(parentFragmentManager, "CALL_ME_SETTING_FRAGMENT_DIALOG")
                        dismiss()
                    } else {
                        findNavController().popBackStack()
                    }
                }
                // The bitwise or adds underlining and keeps the paint flags already set.
                binding.countryCode.paintFlags = binding.countryCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.countryCode.setTextColor(requireContext().getColor(R.color.theme_text_accent_normal_ldt))
            }
        }

    }
    companion object {
        const val DIALOG_TAG = "region_codes_fragment"
        const val CALLID = "callId"
        const val ORIGIN = "origin"

        /**
         * Builds the fragment for dialog use. The arguments hold the call id and origin under
         * CALLID and ORIGIN, plus the two flags "isFixedDialogWidth" and "showFragmentAsDialog",
         * both set to true.
         */
        fun newInstance(callId: String, origin: String) =
            RegionCodesFragment().apply {
                arguments = bundleOf(CALLID to callId, ORIGIN to origin, "isFixedDialogWidth" to true, "showFragmentAsDialog" to true)
            }
    }
}
