/*
 * Fills a lazy grid with one cell per avatar, each drawing ModelImage in a box of the contact-card
 * avatar size.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.R

internal class ModelImagePreviewGridContent(private vararg val modelImage: Avatar) : (LazyGridScope) -> Unit {
    /**
     * A null key makes the grid identify cells by position, a null span gives each cell the
     * default single-cell span, and the constant null content type lets all cells share one reuse
     * type.
     */
    override operator fun invoke(lazyVerticalGrid: LazyGridScope) = lazyVerticalGrid.run {
        // One avatar-sized cell per avatar
        items(
            modelImage.size,
            key = null,
            span = null,
            contentType = { null }
        ) { index ->
            val item = modelImage[index]
            BoxWithConstraints(Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size))) {
                ModelImage(
                    item,
                    Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size))
                )
            }
        }
    }
}
