/*
 * A FrameLayout showing a searchable list of caption languages. setup must run first: it creates
 * the adapter, wires the search bar and observes the protocol's language data, and each emission
 * goes to update. Both update and every text change call submitFilteredList, which filters the
 * cached list by the current query and submits the result to the ListAdapter. Rows highlight the
 * query in title and subtitle and report taps back through protocol.onLanguageChosen.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.databinding.LayoutClosedCaptionsChooseLanguageBinding
import com.daltadex.teams.databinding.ListItemLanguageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.HtmlUtils

class ChooseLanguageLayout @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the latest unfiltered data from update; the adapter only ever receives filtered
     * copies.
     */
    private val languageList = mutableListOf<LanguageItem>()
    private var queryString = ""
    /**
     * Only assigned in setup, so a call to update or submitFilteredList before setup throws on
     * access.
     */
    private lateinit var adapter: LanguageAdapter

    private val binding =
            LayoutClosedCaptionsChooseLanguageBinding.inflate(LayoutInflater.from(context),
                    this, true)

    fun setup(protocol: IChooseLanguageProtocol) {
        TeamsLogger.info(LOG_TAG, "setup ChooseLanguageLayout")
        adapter = LanguageAdapter(protocol::onLanguageChosen)
        binding.languageList.adapter = adapter

        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stored on the outer class because the filter and each row's highlighting both
                // read it.
                queryString = s.toString()
                TeamsLogger.info(LOG_TAG, "start query: queryString: [$queryString]")
                submitFilteredList()
                // Forces a rebind of every row because the diff callback ignores the query, so
                // rows that survive the diff would otherwise keep the previous query's
                // highlighting.
                adapter.notifyDataSetChanged()
            }
        })

        // Each emitted list replaces the cached list through update and is re-filtered with the
        // current query.
        protocol.languageListData()
                .observe(protocol.lifecycleOwner(), Observer(this::update))

    }

    fun update(data: List<LanguageItem>) {
        languageList.clear()
        languageList.addAll(data)
        submitFilteredList()
    }

    private fun submitFilteredList() {
        TeamsLogger.debug(LOG_TAG, "language size: [${languageList.size}], queryString: [$queryString]")
        // Submit a copy so the adapter diffs against a new list instance on every update
        val list = if (queryString.isEmpty()) {
            languageList.toList()
        } else {
            // Matching ignores case and checks both texts, so the query "en" keeps an item titled
            // "English" and also one whose subtitle alone contains "en".
            languageList.filter { item ->
                item.languageTitle.contains(queryString, true) ||
                item.languageSubtitle.contains(queryString, true)
            }
        }
        adapter.submitList(list)
    }


    inner class LanguageAdapter(private val onClickListener: (LanguageItem) -> Unit) :
            ListAdapter<LanguageItem, LanguageViewHolder>(LanguageDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {

            val itemBinding = ListItemLanguageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)

            return LanguageViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val item = getItem(position)
            // Passes the outer queryString as it is at bind time, so the highlight follows the
            // latest search text.
            holder.bind(onClickListener, item, queryString)
        }

    }

    inner class LanguageViewHolder(
            private val itemBinding: ListItemLanguageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(onClickListener: (LanguageItem) -> Unit,
                 languageItem: LanguageItem,
                 query: String) {
            itemBinding.title.text = HtmlUtils.run { (languageItem.languageTitle).highlight(query) }

            // An empty subtitle is hidden rather than shown as a blank line.
            itemBinding.subTitle.visibility = if (languageItem.languageSubtitle.isNotEmpty())
                View.VISIBLE else View.GONE
            itemBinding.subTitle.text = HtmlUtils.run { (languageItem.languageSubtitle).highlight(query) }

            itemBinding.checkMark.visibility =
                    if (languageItem.isSelected) View.VISIBLE else View.GONE

            // The click handler captures this row's item, and every rebind replaces it.
            itemBinding.container.setOnClickListener {
                onClickListener.invoke(languageItem)
            }
        }
    }

    inner class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        /**
         * Identity uses title, subtitle and code but not isSelected, so toggling selection is
         * treated as a content change on the same item and the row is rebound in place.
         */
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.languageTitle == newItem.languageTitle
                    && oldItem.languageSubtitle == newItem.languageSubtitle
                    && oldItem.languageCode == newItem.languageCode
        }

        /**
         * languageCode is left out here because areItemsTheSame has already matched it; only a
         * change of selection can make contents differ.
         */
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.languageTitle == newItem.languageTitle
                    && oldItem.languageSubtitle == newItem.languageSubtitle
                    && oldItem.isSelected == newItem.isSelected
        }
    }

    companion object {
        private const val LOG_TAG = "Captions"
    }
}
