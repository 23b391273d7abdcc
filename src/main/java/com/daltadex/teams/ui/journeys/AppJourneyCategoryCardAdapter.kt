package com.daltadex.teams.ui.journeys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemAppJourneyCategoryCardBinding

/** Pager adapter showing one [AppJourneyCategoryCard] per page. */
class AppJourneyCategoryCardAdapter(private val cards: List<AppJourneyCategoryCard>) :
    RecyclerView.Adapter<AppJourneyCategoryCardAdapter.CardViewHolder>() {

    /** Binding of the page bound last, which is the page being shown. */
    var binding: ListItemAppJourneyCategoryCardBinding? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(ListItemAppJourneyCategoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        binding = holder.binding
        with(holder.binding) {
            appJourneyCategoryCardTitle.text = card.title
            appJourneyCategoryCardSubtitle.text = card.subtitle
            appJourneyCategoryCardInput.removeTextChangedListener(holder.watcher)
            appJourneyCategoryCardInput.inputType = card.inputType
            appJourneyCategoryCardInput.hint = card.placeholderText
            appJourneyCategoryCardInput.setText(card.defaultTextString ?: "")
            appJourneyCategoryCardInput.addTextChangedListener(card.inputText)
            holder.watcher = card.inputText
            appJourneyCategoryCardSkip.visibility = if (card.isSkipMsgButtonVis) View.VISIBLE else View.GONE
            appJourneyCategoryCardSkip.setOnClickListener { card.onClickSkipBtn() }
        }
    }

    override fun getItemCount(): Int = cards.size

    class CardViewHolder(val binding: ListItemAppJourneyCategoryCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /** Watcher added at the last bind, removed before the holder is bound again. */
        var watcher: android.text.TextWatcher? = null
    }
}
