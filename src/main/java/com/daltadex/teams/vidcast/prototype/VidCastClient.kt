/*
 * Checks whether a link is a vidcast share link and fetches that video's metadata asynchronously.
 * getVidCast takes the link's last path segment as the video id, appends it to the API base URL
 * and enqueues a GET on a new OkHttp client. The result reaches the caller only through the
 * VidCastListener, on OkHttp's background callback thread. Network errors, non-2xx replies, empty
 * bodies and unparseable JSON all end in onVidCastFailure.
 */
package com.daltadex.teams.vidcast.prototype

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.logging.TeamsLogger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class VidCastClient(val url: String) {
    companion object {
        fun isVidCastLink(url: String): Boolean {
            // Anchored at both ends, so a trailing slash or query string after the 8-4-4-4-12 hex
            // id fails the match.
            return Regex("^https://app.vidcast.io/share/[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                .matches(url)
        }

        fun getVidCast(vidCastLink: String, vidCastListener: VidCastListener) {

            // For a share link ending in /share/<uuid> this yields <uuid>; getVidCast does not
            // call isVidCastLink itself.
            val videoUUID = vidCastLink.substringAfterLast("/")

            val client = OkHttpClient.Builder()
                .build()

            val request = Request.Builder()
                .url(VIDCAST_BASE_URL + videoUUID)
                .build()

            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    val message = call.request().method + " VidCast request failed: " + e.localizedMessage
                    TeamsLogger.debug("Message", message)
                    // localizedMessage may be null, so the constant keeps the listener's argument
                    // non-null.
                    vidCastListener.onVidCastFailure(e.localizedMessage ?: errorMessage)
                }

                override fun onResponse(call: Call, response: Response) {
                    TeamsLogger.debug("Message", "VidCast payload request successful")
                    // use closes the response and its body on every path out of this block.
                    response.use {
                        // Get body from the response
                        val jsonData = response.body?.string()

                        // A 2xx status with a null or empty body still counts as failure.
                        if (response.isSuccessful && !jsonData.isNullOrEmpty()) {
                            val vidCast = try {
                                Gson().fromJson<VidCast>(jsonData, object : TypeToken<VidCast>() {}.type)
                            } catch (e: JsonParseException) {
                                null
                            }
                            if (vidCast != null) {
                                vidCastListener.onVidCastSuccess(vidCast)
                            } else {
                                vidCastListener.onVidCastFailure(errorMessage)
                            }
                        } else {
                            vidCastListener.onVidCastFailure(errorMessage)
                        }
                    }
                }
            })
        }

        const val VIDCAST_BASE_URL = "https://api-backend.vidcast.io/v1/videos/shared/"

        const val errorMessage = "Unknown error occurred!"
    }
}
