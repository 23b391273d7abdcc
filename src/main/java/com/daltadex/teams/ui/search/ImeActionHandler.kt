/*
 * Runs on the keyboard's IME action: it logs a debug line, hides the software keyboard, then
 * notifies the page currently selected in the fragment's view pager holder.
 */
package com.daltadex.teams.ui.search

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.daltadex.teams.logging.TeamsLogger

internal class ImeActionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val fragment: SearchFragment
) : Function0<Unit> {
    override fun invoke() {
        TeamsLogger.debug("SEARCH-FRAGMENT-TAG", "Inside onImeAction")
        keyboardController?.hide()
        // Tell the currently selected page that the keyboard was hidden
        fragment.viewPagerHolderViewModel.let { viewModel ->
            val currentPage = viewModel.currentPageSelected
            // If no pager is stored for that page, the lookup gives null and no page is told.
            val viewPager = viewModel.viewPagers[currentPage]
            viewPager?.onKeyboardHidden()
        }
    }
}
