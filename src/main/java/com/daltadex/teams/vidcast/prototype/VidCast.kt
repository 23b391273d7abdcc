/*
 * Holds one shared video's metadata as Gson decodes it from the backend's JSON reply; five fields
 * take snake_case keys through SerializedName, and only the screen and audio asset URLs are
 * nullable.
 */
package com.daltadex.teams.vidcast.prototype

import com.google.gson.annotations.SerializedName

data class VidCast(
    val id: String,
    val name: String,
    val description: String,
    @SerializedName("avatar_url") val avatarUrl: String,
    val shared: Boolean,
    val created: Long,
    val updated: Long,
    val userId: String,
    val userName: String,
    @SerializedName("screen_thumbnail_asset_url") val screenThumbnailAssetURL: String,
    @SerializedName("screen_asset_url") val screenAssetURL: String?,
    @SerializedName("audio_asset_url") val audioAssetUrl: String?,
    @SerializedName("caption_asset_url") val captionAssetUrl: String
)
