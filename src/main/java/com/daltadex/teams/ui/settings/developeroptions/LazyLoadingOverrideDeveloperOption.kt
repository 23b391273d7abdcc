/*
 * Developer switch that overrides lazy-loading paging data kept on SettingsViewModel. Switching it
 * on, or tapping it while it is on, launches a coroutine in the view's lifecycle scope. That
 * coroutine suspends on an edit dialog, saves any changed, positive values, and then shows a
 * restart-required toast. Switching it off resets the data to a default LazyLoadingPageData().
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.model.LazyLoadingPageData
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.SettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LazyLoadingOverrideDeveloperOption(
    val context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val settingsViewModel: SettingsViewModel
) : DeveloperOption(
    "Lazy Loading Page Override",
    "Manually set paging data",
    settingsViewModel.isLazyLoadingOverrideEnabled
)  {
    /**
     * Taps reopen the editor only while the option is on; when it is off they do nothing.
     */
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            if (state) {
                collectOverridePageInfo()
            }
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, checked ->
            settingsViewModel.isLazyLoadingOverrideEnabled = checked
            // state still holds the previous value here, so the dialog opens only on an off-to-on
            // change. Cancelling the dialog leaves the flag on with the old page data.
            if (!state && checked) {
                collectOverridePageInfo()
            } else if (!checked) {
                settingsViewModel.lazyLoadingPageInfo = LazyLoadingPageData()
            }
            state = checked
        }
    }

    private fun collectOverridePageInfo() {
        val existingPageInfo = settingsViewModel.lazyLoadingPageInfo
        viewLifecycleOwner.lifecycleScope.launch {
            val pageInfo = showEditDialog(existingPageInfo)
            // Null results, non-positive values and values equal to the existing ones (by equals)
            // are dropped without saving or showing a toast.
            if (pageInfo != null && isValidPageInfo(pageInfo) && existingPageInfo != pageInfo ) {
                settingsViewModel.lazyLoadingPageInfo = pageInfo
                delay(1000)
                Toaster.showLongAtCenter(context, R.string.feature_toggle_restart_required)
            }
        }
    }

    /**
     * Wraps the callback dialog as a suspend call: Save resumes with parsed data or null, and
     * Cancel resumes with null.
     */
    private suspend fun showEditDialog(existingPageInfo: LazyLoadingPageData): LazyLoadingPageData? {
        return suspendCancellableCoroutine { continuation ->
            val customDialogView = LayoutInflater.from(context).inflate(R.layout.fragment_lazy_loading_override, null)
            val pageNumberText: TextInputEditText = customDialogView.findViewById(R.id.lazyLoadingPageNumberValue)!!
            pageNumberText.setText(existingPageInfo.numberOfPages.toString())
            val pageSizeText: TextInputEditText = customDialogView.findViewById(R.id.lazyLoadingPageSizeValue)!!
            pageSizeText.setText(existingPageInfo.pageSize.toString())

            val dialog = WebexAlertDialog.Builder(context)
                .setView(customDialogView)
                .setTitle(R.string.lazy_loading_page_title)
                .setNegativeButton(R.string.cancel) { _, _ -> continuation.resume(null) }
                .setPositiveButton(R.string.save) { _, _ ->
                    val pageNumber = pageNumberText.text.toString().trim()
                    val pageSize = pageSizeText.text.toString().trim()

                    // Both fields are trimmed first, so whitespace-only input yields null with no
                    // message.
                    if (!pageNumber.isEmptyOrBlank() && !pageSize.isEmptyOrBlank()) {
                        try {
                            // toInt() throws for text like "12a" or for values beyond Int range
                            // such as "3000000000"; "0" parses here and is rejected later by
                            // isValidPageInfo.
                            val result = LazyLoadingPageData(pageNumber.toInt(), pageSize.toInt())
                            continuation.resume(result)
                        } catch (exception: NumberFormatException) {
                            Toaster.showShort(context, "Unable to convert value $pageNumber and/or $pageSize to an integer.")
                            continuation.resume(null)
                        }
                    } else {
                        continuation.resume(null)
                    }
                }
                .setOnCancelListener { continuation.cancel() }
                .show()

            // If the coroutine is cancelled, for example when the lifecycle scope ends, the dialog
            // is dismissed as well.
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /**
     * Both fields must be at least 1; for example, 0 pages with a page size of 20 fails.
     */
    private fun isValidPageInfo(pageInfo: LazyLoadingPageData): Boolean {
        return pageInfo.pageSize > 0 && pageInfo.numberOfPages > 0
    }
}
