package com.daltadex.teams.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings

/**
 * Title for the spam indicator, based on the spam indicator type.
 */
fun SpamIndicatorStatus.spamIndicatorTitle(context: Context?): String? {
    return when {
        // A hidden indicator yields "" while a missing context yields null, so callers see both.
        shouldShowSpamIndication.not() -> return ""

        else -> when (type) {
            SpamIndicatorType.VerifiedCaller -> {
                context?.getString(R.string.verifiedCaller)
            }

            SpamIndicatorType.PossibleScam -> {
                context?.getString(R.string.possibleSpam)
            }

            SpamIndicatorType.PotentialFraud -> {
                context?.getString(R.string.potentialFraud)
            }

            // BlockedState shares the potential-fraud title. Its content description uses
            // blockedCallerInfo instead.
            SpamIndicatorType.BlockedState -> {
                context?.getString(R.string.potentialFraud)
            }

            else -> ""
        }
    }
}

/**
 * Returns drawable for spam indicator, based on the data provided
 * - shouldShowSpamIndication - to determine whether spam indication is to be shown.
 * - type - Spam indicator type(verified caller, possible scam, potential fraud etc...) to use the appropriate drawable
 */
fun SpamIndicatorStatus.spamIndicatorIcon(context: Context?): Drawable? {
    // This returns null when the indicator is hidden, the context is null, or the type has no
    // icon.
    if (shouldShowSpamIndication && context != null) {
        spamIndicatorPainterResource()?.let {
            return ImageUtils.getTintedImage(context, it.first, it.second)
        }
    }

    return null
}

/**
 * Returns a Pair of resources that includes the painter to represent the spam indicator status type and
 * a color to tint the painter
 */
fun SpamIndicatorStatus.spamIndicatorPainterResource(): Pair<Int, Int>? {
    return when {
        shouldShowSpamIndication.not() -> return null

        else -> when (type) {
            SpamIndicatorType.VerifiedCaller -> Pair(R.drawable.ic_check_circle, R.color.label_success_text_ldt)

            SpamIndicatorType.PossibleScam -> Pair(R.drawable.ic_warning_bold, R.color.label_warning_text_ldt)

            SpamIndicatorType.PotentialFraud -> Pair(R.drawable.ic_blocked_bold, R.color.label_error_text_ldt)

            SpamIndicatorType.BlockedState -> Pair(R.drawable.ic_blocked_bold, R.color.label_error_text_ldt)

            else -> null
        }
    }
}

/**
 * Returns an emoji string based on the spam indicator
 */
fun SpamIndicatorStatus.spamIndicatorUnicode(context: Context?): String {
    if (shouldShowSpamIndication && context != null) {
        // Unicode code points: check mark, no entry sign, warning sign
        val unicode = when (type) {
            SpamIndicatorType.VerifiedCaller -> 0x2705

            SpamIndicatorType.PotentialFraud -> 0x1F6AB

            SpamIndicatorType.PossibleScam -> 0x26A0

            SpamIndicatorType.BlockedState -> 0x1F6AB

            else -> 0
        }
        return Strings.emoJiFromUnicode(unicode)
    }

    return ""
}

/**
 * Returns content description for the spam indicator
 */
fun SpamIndicatorStatus.spamIndicatorContentDescription(context: Context?): String {
    if (shouldShowSpamIndication && context != null) {
        // This when is exhaustive over the enum with no else, so a new SpamIndicatorType fails
        // compilation until it is mapped here.
        val stringResourceId = when (type) {
            // A verified caller gets an empty description, so only warnings are announced.
            SpamIndicatorType.VerifiedCaller -> R.string.empty_string

            SpamIndicatorType.PossibleScam -> R.string.possibleSpam

            SpamIndicatorType.PotentialFraud -> R.string.potentialFraud

            SpamIndicatorType.BlockedState -> R.string.blockedCallerInfo

            SpamIndicatorType.Unknown -> R.string.empty_string
        }

        return context.getString(stringResourceId)
    }

    return ""
}
