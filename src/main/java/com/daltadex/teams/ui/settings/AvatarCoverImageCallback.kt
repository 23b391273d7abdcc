/*
 * Image callback that draws a received cover image into the avatar row of the settings drawer.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.ui.personalize.CoverImageView

class AvatarCoverImageCallback(
    private val adapter: SettingsDrawerAdapter,
    private val holder: SettingsDrawerAdapter.AvatarDisplayViewHolder
) : (Image) -> Unit {
    override fun invoke(image: Image) {
        // Height is read from a dimension resource as whole pixels. A new CoverImageView wrapper
        // around the holder's view is built on each call.
        val coverImageViewHeight = adapter.resources
            .getDimensionPixelSize(R.dimen.navigation_drawer_cover_image_height)
        CoverImageView(holder.binding.listItemSettingsCoverImage, adapter.context)
            .showCoverImage(image, coverImageViewHeight)
    }
}
