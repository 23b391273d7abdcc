package com.daltadex.teams.model

import com.daltadex.teams.appshared.data.LAZY_LOADING_DEFAULT_NUMBER_OF_PAGES
import com.daltadex.teams.appshared.data.LAZY_LOADING_DEFAULT_PAGE_SIZE

/**
 * How many pages the sliding window holds and how many items a page has.
 */
data class LazyLoadingPageData(
    val numberOfPages: Int = LAZY_LOADING_DEFAULT_NUMBER_OF_PAGES,
    val pageSize: Int = LAZY_LOADING_DEFAULT_PAGE_SIZE
)
