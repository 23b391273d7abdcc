/*
 * Backs the GIPHY picker screen with one category-type search view model, which loads the
 * dashboard list and downloads images. It also builds paged search streams whose sources each own
 * their own search view model. Callback results are posted into LiveData, so observers receive
 * them on the main thread. Every paging source created is recorded, so that onCleared can
 * unregister and destroy both its own view model and each source's view model.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.GiphyImageType
import com.daltadex.scf.commonhead.models.GiphySearchType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

class GiphyViewModel(private val scfGiphySearchViewModel: IGiphySearchViewModel) : ViewModel(), IGiphySearchViewModelCallback {
    var giphyDashboard = MutableLiveData<List<GiphyFile>>()
        private set
    var giphyImageLive = SingleLiveEvent<GiphyData>()
        private set
    /**
     * Grows by one for each source the pager factory creates, including those made on refresh,
     * until clearPagingSource empties it.
     */
    private var giphyPagingSources = mutableListOf<GiphyPagingSource>()
    /**
     * The page size matches the offset step used by GiphyPagingSource. load() ignores the
     * requested load size, so the page lengths come from the search results.
     */
    private val pagingConfig = PagingConfig(
        pageSize = GiphyPagingSource.GIPHY_PAGE_SIZE,
        enablePlaceholders = true
    )
    var selectedGiphy: GiphyFile? = null

    init {
        scfGiphySearchViewModel.register(this)
        scfGiphySearchViewModel.initialize(GiphySearchType.Category)
    }

    /**
     * Destroys the view model injected here and then every search view model owned by a paging
     * source.
     */
    override fun onCleared() {
        scfGiphySearchViewModel.unregisterAndDestructor()
        clearPagingSource()
    }

    fun clearPagingSource() {
        giphyPagingSources.forEach {
            // Each source registered itself with its own view model, so each one has to be
            // unregistered on its own.
            it.giphySearchViewModel.unregisterAndDestructor()
        }
        giphyPagingSources.clear()
    }

    /**
     * cachedIn keeps the loaded pages within viewModelScope, so a new observer gets them without
     * loading again. Each call builds a separate Pager.
     */
    fun getGiphyPagingLiveData(giphyQuery: String): LiveData<PagingData<GiphyFile>> {
        // Each source is tracked for cleanup when it is created. The factory returns a new
        // instance on every refresh or invalidation.
        return Pager (
            config = pagingConfig,
            pagingSourceFactory = { getPagingSource(giphyQuery) }
        ).liveData.cachedIn(viewModelScope)
    }

    private fun getPagingSource(giphyQuery: String) = GiphyPagingSource(giphyQuery).also {
        giphyPagingSources.add(it)
    }

    //region IGiphySearchViewModelCallback
    override fun onGiphyResults(results: MutableList<GiphyFile>, searchType: GiphySearchType) {
        // postValue can be called from any thread and delivers the value on the main thread.
        giphyDashboard.postValue(results)
    }

    override fun onGiphyImageDownloaded(giphyFile: GiphyFile, image: Image?, errorCode: Int ) {
        // A download without an image is dropped, so errorCode only reaches observers together
        // with an image.
        image?.run { giphyImageLive.postValue(GiphyData(giphyFile,image,errorCode)) }
    }
    //endregion

    fun loadGiphyDashboard() {
        // The response arrives later through onGiphyResults and ends up in giphyDashboard.
        scfGiphySearchViewModel.searchGiphy("", 0)
    }

    fun downloadGiphyImage(giphyImageType:GiphyImageType, giphyFile: GiphyFile) {
        // The result comes back later through onGiphyImageDownloaded.
        scfGiphySearchViewModel.downloadGiphyImage(giphyImageType,giphyFile)
    }

    fun getGiphyTermsOfService(): String = scfGiphySearchViewModel.giphyTermsOfService
}
