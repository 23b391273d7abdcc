package com.daltadex.teams.appshared.ui

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.daltadex.scf.commonhead.models.Image
import java.nio.ByteBuffer

/** The app's Glide set-up: [Image] models load from their raw image data. */
@GlideModule
class TeamsAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(Image::class.java, ByteBuffer::class.java, ImageModelLoaderFactory())
    }
}
