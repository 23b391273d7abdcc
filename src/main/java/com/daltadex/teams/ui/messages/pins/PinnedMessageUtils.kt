/*
 * Builds the pinned-message banner as styled text and as an accessibility string. The banner text
 * starts with a header of sender and time from an HTML string resource, then the converted message
 * body. If there is an attachment, the action text, an optional file icon and the bolded file name
 * follow. The content description builds the same parts as plain text.
 */
package com.daltadex.teams.ui.messages.pins

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.util.SpannableUtils
import org.jsoup.Jsoup

object PinnedMessageUtils {
    fun getPinnedMessageBannerText(context: Context, banner: PinnedMessageBanner, textColor: Int?): Spannable {
        val bannerText = context.getString(
            R.string.pin_banner_message_date_name_placeholder,
            Integer.toHexString(ContextCompat.getColor(context, R.color.message_secondary_text_color) and 0xFFFFFF),
            banner.senderName,
            banner.publishedTimeText
        )
        // The resource holds HTML, so it is parsed before more spans are appended to the builder.
        val builder = SpannableStringBuilder(HtmlUtils.fromHtml(bannerText))

        // The body is converted with fixed self and contact arguments. The optional textColor goes
        // to the converter.
        val messageText = SpannableUtils.htmlToSpannableForPinnedMessageBanner(context, banner.messageText, true, "", textColor)

        builder.append(messageText)
        // Only the first attachment is shown, after the banner's action text.
        if (banner.attachments.isNotEmpty()) {
            builder.append(banner.actionText)
            val attachName = banner.attachments[0].name
            val attachNameText = SpannableString(attachName)
            val icon: Drawable? = ContextCompat.getDrawable(context, MimeUtils.getDefaultDrawableByFilename(attachName, SharedMimeUtils.DrawableSize.SIZE12))
            if (icon != null) {
                // Without bounds an ImageSpan draws nothing, so the drawable is sized to its
                // intrinsic dimensions.
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                val imageSpan = ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE)

                // Placeholder character that the image span replaces
                val iconText = SpannableString("i")
                iconText.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The non-breaking space keeps the icon on the same line as the file name that
                // follows.
                builder.append(iconText).append(context.getString(R.string.non_breaking_space))
            }
            // The span covers the whole name, from 0 to its length, so the entire file name
            // renders bold.
            attachNameText.setSpan(StyleSpan(Typeface.BOLD), 0, attachName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(attachNameText)
        }

        return builder
    }

    fun getBannerContentDescriptionText(context: Context, banner: PinnedMessageBanner): String {
        // Jsoup drops the markup so the screen reader hears only the visible message text.
        var contentDescText = Jsoup.parse(banner.messageText).text()
        if (banner.attachments.isNotEmpty()) {
            contentDescText += " " + banner.actionText + " " + banner.attachments[0].name
        }
        return context.getString(R.string.pin_banner_accessibility_text, banner.senderName, banner.publishedTimeText, contentDescText)
    }
}
