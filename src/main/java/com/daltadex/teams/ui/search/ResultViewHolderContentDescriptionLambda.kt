/*
 * Callback that takes rendered result text and sets it, as plain text, as the content description
 * of the result row's root view for accessibility services.
 */
package com.daltadex.teams.ui.search

import android.text.Spanned
import com.daltadex.teams.model.Search

class ResultViewHolderContentDescriptionLambda(
    private val holder: SearchViewPagerFragment.SearchSpacesAdapter.ResultViewHolder,
    private val search: Search
) : Function1<Spanned, Unit> {
    override fun invoke(spanned: Spanned) {
        holder.binding.root.contentDescription =
            search.getContentDescription(spanned.toString())
    }

}
