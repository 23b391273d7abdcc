package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.nio.ByteBuffer
import kotlin.ranges.coerceAtMost

/**
 * PushNotificationAvatarManager Helper class that provides APIs to pick up
 * contact / space avatar data from Avatar / MeetingAvatar interfaces
 * for displaying in a push notification:
 *
 * - the avatar image is loaded as a bitmap, if available
 * - if no image is available, a circular avatar is created from initials with a background color,
 * or the app logo is used for non-circular avatars
 * - if initials are missing, no avatar is returned
 *
 */
object PushNotificationAvatarManager {

    /**
     * Creates a bitmap from the given avatar initials and background color
     *
     * @param initials avatar initials
     * @param color background color, or null for the default one
     * @return Bitmap or null
     */
    private fun createAvatarWithInitials(context: Context, initials: String, color: String?): Bitmap? {

        // Empty initials yield null rather than a blank colored circle.
        if (initials.isEmpty()) {
            // we don't want to return an avatar without initials, but leave it empty
            return null
        }

        return try {
            val width = 128
            val height = 128
            val initialsBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(initialsBitmap)

            // create the circle with the given color
            val bgPaint = Paint()
            // Both a null color and one that Color.parseColor rejects fall back to the default
            // background, so a bad color string never drops the avatar.
            val backgroundInt = color?.let {
                // 'color' may not be in an accepted format :-/
                runCatching { Color.parseColor(color) }.getOrNull()
            } ?: ContextCompat.getColor(context, R.color.avatar_color_avatar_background_default_ldt)

            bgPaint.color = backgroundInt

            bgPaint.isAntiAlias = true
            bgPaint.style = Paint.Style.FILL

            // create the text paint
            val textPaint = Paint()
            textPaint.color = ContextCompat.getColor(context, R.color.avatar_color_avatar_text_ldt)
            textPaint.textSize = 66f

            // draw the circle
            canvas.drawCircle(width / 2f, height / 2f, width.coerceAtMost(height) / 2f, bgPaint)

            // draw the text, vertically centered
            val textBounds = (height - (textPaint.descent() + textPaint.ascent())) / 2f
            canvas.drawText(initials, (width - textPaint.measureText(initials)) / 2, textBounds, textPaint)

            // return the bitmap
            initialsBitmap
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Get `LARGE` conversation avatar for notification
     *
     * @param context application context
     * @param conversationId ConversationId
     * @param callId CallId
     * @return conversation avatar bitmap or null
     */
    fun getLargeNotificationAvatar(
        context: Context,
        scfAvatarViewModel: IAvatarViewModel,
        conversationId: String,
        callId: String = ""
    ): Bitmap? {
        TeamsLogger.debug(
            "Notifications", "Retrieving LARGE space avatar for notification with conversationId = " +
                "$conversationId / callId = $callId"
        )
        return getNotificationAvatar(context, scfAvatarViewModel, conversationId, callId, ImageSize.Large, false)
    }

    /**
     * Get circular SMALL conversation avatar for notification
     *
     * @param context application context
     * @param conversationId ConversationId
     * @param callId CallId
     * @return conversation avatar bitmap or null
     */
    fun getSmallCircularNotificationAvatar(
        context: Context,
        scfAvatarViewModel: IAvatarViewModel,
        conversationId: String,
        callId: String = ""
    ): Bitmap? {
        TeamsLogger.debug(
            "Notifications", "Retrieving SMALL (CIRCULAR) space avatar for notification with conversationId = " +
                "$conversationId / callId = $callId"
        )
        return getNotificationAvatar(context, scfAvatarViewModel, conversationId, callId, ImageSize.Small, true)
    }

    /**
     * Get circular small sender avatar for notification
     *
     * @param context application context
     * @param senderId SenderId
     * @return sender avatar bitmap or null
     */
    fun getSmallCircularSenderAvatar(context: Context, scfAvatarViewModel: IAvatarViewModel, senderId: String): Bitmap? {
        TeamsLogger.debug("Notifications", "Retrieving SMALL (CIRCULAR) sender avatar for notification with senderId = $senderId")

        val contactAvatar = scfAvatarViewModel.getContactAvatar(senderId.toUuid(), ImageSize.Small, NULL_UUID)
        return getContactAvatarBitmap(context, contactAvatar, senderId)
    }

    /**
     * Get circular icon asset for 'Recording started/stopped' notification
     *
     * @param context application context
     */
    fun getSmallCircularRecordingIcon(context: Context): Bitmap? {
        // This blocks until the drawable is decoded, like the other Glide loads here.
        return Glide.with(context)
            .asBitmap()
            .load(R.drawable.ic_recording_notification)
            .submit()
            .get()
    }

    /**
     * Checks if the given sender is BOT/not
     *
     * @param scfAvatarViewModel Avatar ViewModel
     * @param senderId - sender uuid
     */
    fun isSenderABot(scfAvatarViewModel: IAvatarViewModel, senderId: String): Boolean {
        // This fetches the small contact avatar only to read its isBot flag.
        return scfAvatarViewModel.getContactAvatar(senderId.toUuid(), ImageSize.Small, NULL_UUID).isBot
    }

    /**
     * Get conversation avatar for notification
     *
     * @param context application context
     * @param conversationId ConversationId
     * @param imageSize image size to be retrieved
     * @param circularTransform true if you need circular transform, false if not needed
     * @return conversation avatar bitmap or null
     */
    private fun getNotificationAvatar(
        context: Context,
        scfAvatarViewModel: IAvatarViewModel,
        conversationId: String,
        callId: String,
        imageSize: ImageSize,
        circularTransform: Boolean
    ): Bitmap? {
        // The meeting avatar is tried only when conversationId is not a valid uuid and a callId
        // was given; with the default empty callId the result is null.
        return if (conversationId.isValidUuid()) {
            val conversationAvatar = scfAvatarViewModel.getConversationAvatar(conversationId.toUuid(), imageSize)

            getAvatarBitmap(context, conversationAvatar, circularTransform, conversationId)
        } else if (callId.isNotEmpty()) {
            // if the conversationId isn't valid, check if a meeting avatar can be returned
            val meetingAvatar = scfAvatarViewModel.getMeetingAvatar(callId.toUuid())
            // conversationId is passed here only for the log lines.
            getAvatarBitmap(context, meetingAvatar, circularTransform, conversationId)
        } else {
            null
        }
    }

    /**
     * Get contact avatar for notification
     *
     * @return contact avatar bitmap or null
     */
    private fun getContactAvatarBitmap(context: Context, avatar: Avatar, contactId: String): Bitmap? {
        val avatarImage = avatar.image
        // Unlike space avatars, contact avatars check only that the image is non-null, not the
        // size of its raw data.
        return if (avatarImage != null) { // avatar data is non-null
            TeamsLogger.debug(
                "Notifications", "Retrieved CIRCULAR contact avatar from cache for id = ${avatar.id}, " +
                    "size = ${avatarImage.size}, contactId = $contactId"
            )

            // always apply circleTransform for contact avatars
            Glide.with(context)
                .asBitmap()
                .load(avatar.image)
                .apply(RequestOptions.circleCropTransform())
                .submit()
                .get()
        } else {
            // no data, create avatar with initials
            createAvatarWithInitials(context, avatar.initials, null)
        }
    }

    private fun getAvatarBitmap(context: Context, avatar: Avatar, circularTransform: Boolean, conversationId: String): Bitmap? {
        val avatarImage = avatar.image
        val rawData: ByteBuffer? = avatarImage?.rawImageData
        val size: Int? = rawData?.capacity()

        // A buffer with zero capacity counts as no image, so an empty payload falls back to
        // initials or the logo instead of being handed to Glide.
        return if (avatarImage != null && size != null && size > 0) { // avatar data is non-null
            if (circularTransform) {
                TeamsLogger.debug(
                    "Notifications", "Retrieved CIRCULAR space avatar from cache for id = ${avatar.id}, " +
                        "size = ${avatarImage.size}, conversationId = $conversationId"
                )
                // Glide's submit().get() blocks until the image is decoded and throws if called on
                // the main thread, so every loader here must run on a background thread.
                Glide.with(context).asBitmap().load(avatarImage).apply(RequestOptions.circleCropTransform()).submit().get()
            } else {
                TeamsLogger.debug(
                    "Notifications", "Retrieved space avatar from cache for id = " +
                        "${avatar.id}, size = ${avatarImage.size}, conversationId = $conversationId"
                )
                Glide.with(context).asBitmap().load(avatarImage).submit().get()
            }
        } else {
            // no data: create avatar with initials if circular, otherwise use the app logo
            if (circularTransform) {
                // Only circular avatars use initials; non-circular ones always get the square app
                // logo, even when initials exist.
                createAvatarWithInitials(context, avatar.initials, avatar.backgroundColor)
            } else {
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.ic_logo_webex_teams_square)
                    .submit()
                    .get()
            }
        }
    }
}
