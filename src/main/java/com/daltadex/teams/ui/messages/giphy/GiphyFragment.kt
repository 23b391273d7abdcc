/*
 * Lets the user search GIFs: with a blank query the RecyclerView shows a dashboard list from the
 * activity-scoped view model through a ListAdapter, and with text it swaps to a PagingDataAdapter
 * fed by the paging LiveData for that query. A text watcher on the toolbar search bar drives the
 * switch, and each branch detaches the other branch's observers before attaching its own, all tied
 * to the view lifecycle. Tapping a dashboard item writes its category into the search bar, which
 * starts a search for it; tapping a search result stores it in selectedGiphy and pops the back
 * stack. The back and navigate-up paths clear the view model's paging source before leaving.
 */
package com.daltadex.teams.ui.messages.giphy

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentGiphyBinding
import com.daltadex.teams.databinding.ListItemGifBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.base.BaseSearchFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.loadUrlwithCrossFade
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class GiphyFragment : BaseSearchFragment() {
    /**
     * Scoped to the activity, so selectedGiphy written here outlives this fragment once it is
     * popped, and a cached dashboard is reused when the fragment is opened again.
     */
    private val giphyViewModel: GiphyViewModel by activityViewModel()

    /**
     * Only one of the two adapters is attached to giphyList at a time; the load methods below swap
     * between them.
     */
    private lateinit var giphyPagedAdapter: GiphyPagedAdapter
    private lateinit var giphyListAdapter: GiphyListAdapter

    private val networkConnection: NetworkConnection by inject()

    private lateinit var binding: FragmentGiphyBinding
    private lateinit var searchQueryBar: EditText
    private lateinit var searchCancelBtn: AppCompatImageView

    // Observers of the giphy lists are bound to the fragment view's lifecycle.
    private val giphyAdapterViewLifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Enabled from construction, so once registered it intercepts every back press while this view
     * is alive.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearPagingSources()
            findNavController().popBackStack()
        }
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        clearPagingSources()
        findNavController().popBackStack()
        super.handleBackPressed(callback)
    }

    override fun handleNavigateUp() {
        clearPagingSources()
        super.handleNavigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering against viewLifecycleOwner removes the callback automatically when the view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGiphyBinding.inflate(inflater, container, false)
        val rootView = binding.root

        injectToolbar(inflater, rootView)

        giphyListAdapter = GiphyListAdapter(this, requireContext())
        giphyPagedAdapter = GiphyPagedAdapter(this, requireContext())

        // The search views live in the toolbar child layout and are read from
        // viewWithTeamsToolbar, the view this method returns; each !! fails at once if that layout
        // lacks the id.
        teamsSearchView = viewWithTeamsToolbar.findViewById<View>(R.id.teamsSearchView)!!

        searchQueryBar = viewWithTeamsToolbar.findViewById<EditText>(R.id.searchQueryBar)!!
        searchCancelBtn = viewWithTeamsToolbar.findViewById<AppCompatImageView>(R.id.searchCancelBtn)!!
        binding.giphyViewTerms.setOnClickListener {
            openLinkWithBrowser(giphyViewModel.getGiphyTermsOfService())
        }
        // Must run after the adapters and search views above are set, because it may load data
        // into giphyList immediately.
        setupSearchBox()
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // Removing and re-adding makes this the most recently added callback, which the dispatcher
        // consults first, so it wins over callbacks registered by others while the fragment was
        // paused.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun loadGiphyDashboard() {
        // remove any previous paging observers
        giphyViewModel.getGiphyPagingLiveData("").removeObservers(giphyAdapterViewLifecycleOwner)
        binding.giphyList.adapter = giphyListAdapter

        // obtain data from live data and submit list
        giphyViewModel.giphyDashboard.observe(giphyAdapterViewLifecycleOwner) { giphyFiles ->
            giphyListAdapter.submitList(giphyFiles)
        }

        // A load is requested only when no dashboard is cached; returning from a search with a
        // non-empty list just re-attaches the observer, which delivers the cached value.
        if (giphyViewModel.giphyDashboard.value.isNullOrEmpty())
            giphyViewModel.loadGiphyDashboard()
    }

    private fun loadPagedGiphySearchResult(giphyQuery: String) {
        // When offline, the current adapter and observers stay as they are and only a short toast
        // is shown.
        if (networkConnection.isConnected()) {
            // Detaches the dashboard observer so dashboard emissions stop reaching the list
            // adapter while search results are shown.
            giphyViewModel.giphyDashboard.removeObservers(giphyAdapterViewLifecycleOwner)

            binding.giphyList.adapter = giphyPagedAdapter

            // obtain data from live data and submit list
            giphyViewModel.getGiphyPagingLiveData(giphyQuery)
                .observe(giphyAdapterViewLifecycleOwner) { pDt ->
                    giphyPagedAdapter.submitData(lifecycle, pDt)
                    // The count drives the spoken announcement: 0 selects the no-results string,
                    // while for example 25 is formatted into the results string as "25".
                    val listSize = giphyPagedAdapter.itemCount
                    TeamsLogger.debug("Giphy", "Giphy list size: $listSize")
                    if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        val announcement = if (listSize == 0) {
                            getString(R.string.giphy_no_results_announcement)
                        } else {
                            getString(R.string.giphy_results_announcement, listSize)
                        }
                        AccessibilityUtil.announceForAccessibilityCompat(binding.giphyList, announcement)
                    }
                }
        } else {
            Toaster.showShort(context, R.string.giphy_no_connectivity)
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        val toolbarBuilder = getToolbarBuilder(withNavUp = true)
        // This child layout supplies the teamsSearchView, searchQueryBar and searchCancelBtn ids
        // looked up in onCreateView.
        return toolbarBuilder.withChildLayout(R.layout.fragment_giphy_toolbar)
            .withBackgroundColor(R.color.transparent).build()
    }

    private fun setupSearchBox() {
        searchQueryBar.apply {
            hint = getString(R.string.search_gifs)

            searchCancelBtn.setOnClickListener {
                // Emptying the text fires afterTextChanged with a blank value, which brings the
                // dashboard back.
                searchQueryBar.setText("")
            }

            addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // Blank rather than empty: typing only spaces loads the dashboard, yet
                    // onTextChanged's isEmpty check still shows the cancel button for that text.
                    if (s.isBlank()) loadGiphyDashboard()
                    else loadPagedGiphySearchResult(s.toString())
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    searchCancelBtn.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            })
            // The watcher reacts only to later edits, so text already in the bar (for example,
            // restored with the view) is handled here by showing the cancel button and searching
            // at once.
            if (text.isNullOrBlank())
                loadGiphyDashboard()
            else { // search text is already present
                searchCancelBtn.visibility = View.VISIBLE
                loadPagedGiphySearchResult(searchQueryBar.text.toString())
            }
        }
    }

    inner class GiphyViewHolder(private val binding: ListItemGifBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, giphyFile: GiphyFile) {
            // Rows load the preview URL, not the full GIF URL.
            binding.giphy.loadUrlwithCrossFade(giphyFile.previewUrl)
            binding.cl = listener
            binding.vm = giphyFile
            binding.giphy.contentDescription = getString(
                R.string.giphy_content_description,
                giphyFile.categoryString,
                giphyFile.displayName,
            )
            // Applies the cl and vm bindings immediately instead of on the next frame, so a
            // recycled row never shows the previous item's data or click handler.
            binding.executePendingBindings()
        }
    }

    inner class GiphyDiffCallback : DiffUtil.ItemCallback<GiphyFile>() {
        /**
         * Identity uses the objects' equals, while content equality below compares the ten listed
         * fields one by one.
         */
        override fun areItemsTheSame(oldItem: GiphyFile, newItem: GiphyFile): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GiphyFile, newItem: GiphyFile): Boolean {
            return (
                oldItem.giphyId == newItem.giphyId &&
                    oldItem.displayName == newItem.displayName &&
                    oldItem.url == newItem.url &&
                    oldItem.width == newItem.width &&
                    oldItem.height == newItem.height &&
                    oldItem.size == newItem.size &&
                    oldItem.stillUrl == newItem.stillUrl &&
                    oldItem.previewUrl == newItem.previewUrl &&
                    oldItem.previewSize == newItem.previewSize &&
                    oldItem.categoryString == newItem.categoryString
                )
        }
    }

    // Adapter for the giphy dashboard
    inner class GiphyListAdapter(val lifecycleOwner: LifecycleOwner, val context: Context) :
        ListAdapter<GiphyFile, GiphyViewHolder>(GiphyDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiphyViewHolder {
            return GiphyViewHolder(
                ListItemGifBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: GiphyViewHolder, position: Int) {
            val giphyFile = getItem(position)
            holder.bind(createOnClickListener(giphyFile), giphyFile)
        }

        private fun createOnClickListener(giphyFile: GiphyFile): View.OnClickListener {
            return View.OnClickListener {
                // Setting the category as search text triggers the watcher, so a dashboard tap
                // becomes a paged search for that category.
                searchQueryBar.setText(giphyFile.categoryString)
            }
        }
    }

    // Paged adapter for search results
    inner class GiphyPagedAdapter(
        val lifecycleOwner: LifecycleOwner,
        val context: Context,
    ) :
        PagingDataAdapter<GiphyFile, GiphyViewHolder>(GiphyDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiphyViewHolder {
            return GiphyViewHolder(
                ListItemGifBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: GiphyViewHolder, position: Int) {
            // getItem returns null for paging placeholders, so this !! assumes the paging source
            // is configured without placeholders.
            val giphyFile = getItem(position)!!
            holder.bind(createOnClickListener(giphyFile), giphyFile)
        }

        private fun createOnClickListener(giphyFile: GiphyFile): View.OnClickListener {
            return View.OnClickListener {
                // The selection goes into the activity-scoped view model before the pop, so it is
                // still there once this fragment leaves the back stack.
                giphyViewModel.selectedGiphy = giphyFile
                findNavController().popBackStack()
            }
        }
    }

    private fun clearPagingSources() {
        // Called from the back-press callback, handleBackPressed and handleNavigateUp, each time
        // before navigation leaves this screen.
        giphyViewModel.clearPagingSource()
    }
}
