/*
 * Adapts a callback-based GIPHY search view model to the Paging library, using the result offset
 * as the page key. Each instance resolves a search view model from the global Koin context,
 * registers itself as its callback and initializes it for search. load() asks for one page and
 * then suspends on a conflated channel until onGiphyResults pushes the matching list. Keys move in
 * steps of GIPHY_PAGE_SIZE, and an empty result ends the list.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.GiphySearchType
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

class GiphyPagingSource(private val giphyQuery: String) : PagingSource<Int, GiphyFile>(), IGiphySearchViewModelCallback {
    /**
     * Used by GiphyViewModel to unregister this source's search view model when the sources are
     * cleared.
     */
    val giphySearchViewModel: IGiphySearchViewModel by GlobalContext.get().inject()

    /**
     * Connects the callback thread to the suspending load(): the callback sends into it and load()
     * receives from it.
     */
    private val giphyFileChannel: Channel<List<GiphyFile>> = Channel(Channel.CONFLATED)

    init {
        giphySearchViewModel.register(this)
        giphySearchViewModel.initialize(GiphySearchType.Search)
    }

    /**
     * The channel is conflated, so this callback never blocks; only the latest list is kept for load().
     */
    override fun onGiphyResults(results: MutableList<GiphyFile>, searchType: GiphySearchType) {
        runBlocking {
            giphyFileChannel.send(results)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiphyFile> {
        // A blank query never calls the search, so the pager gets a single empty page with no
        // neighbours.
        if (giphyQuery.isBlank()) {
            TeamsLogger.debug(TAG,"Query string is blank.")
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
        val offset = params.key ?: FIRST_PAGE
        // Throws away any list still buffered from an earlier search, so that the receive below
        // does not use it as this page's result.
        while (!giphyFileChannel.isEmpty) giphyFileChannel.receive()
        giphySearchViewModel.searchGiphy(giphyQuery, offset.toLong())

        // Suspends until onGiphyResults delivers a list after the search above.
        val results = giphyFileChannel.receive()
        val prevKey = getPreviousKey(offset)
        // For example, offset 40 gives prevKey 20 and nextKey 60, and an empty result makes
        // nextKey null.
        val nextKey = getNextKey(offset, results.isEmpty())

        TeamsLogger.debug(TAG,"LoadResult: offset=$offset, Results: ${results.size}, pageLoaded=${offset}, prevKey=$prevKey, nextKey=$nextKey")

        return LoadResult.Page(
            data = results,
            prevKey = prevKey,
            nextKey = nextKey
        )
    }

    override fun getRefreshKey(state: PagingState<Int, GiphyFile>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // Turns the anchor page's neighbour keys back into that page's own offset: a page at
            // 20 has prevKey 0, so 0+20=20. The first page has no prevKey, so nextKey 20 minus 20
            // gives 0.
            anchorPage?.prevKey?.plus(GIPHY_PAGE_SIZE) ?: anchorPage?.nextKey?.minus(GIPHY_PAGE_SIZE)
        }.also { TeamsLogger.debug(TAG,"Refresh Key: $it") }
    }

    /**
     * Offset 0 has no previous page, so backward paging stops at the first page.
     */
    private fun getPreviousKey(currentPage: Int) = if (currentPage > 0) currentPage - GIPHY_PAGE_SIZE else null
    private fun getNextKey(currentPage: Int, isEndOfList: Boolean) = if (isEndOfList) null else currentPage + GIPHY_PAGE_SIZE

    //region Constants
    companion object {
        private const val TAG = "Giphy"
        const val GIPHY_PAGE_SIZE = 20
        const val FIRST_PAGE = 0
    }
    //endregion
}
