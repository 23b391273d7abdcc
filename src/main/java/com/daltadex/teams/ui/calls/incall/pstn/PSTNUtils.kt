/*
 * Stateless helpers for the phone dial-in and call-me screens. They format country codes and
 * numbers for display, pick a default country from the device locale, and validate and compare
 * call-me numbers. They also map number types to and from localized labels and build dialer, call
 * and settings intents. Display text comes from app resources and the default Locale, so results
 * follow the device language and region.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils

import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

import java.util.Locale

object PSTNUtils {
    fun createFormattedCountryCode(context: Context, countryCode: String): String {
        return String.format(
            context.getString(R.string.pstn_country_code_formatted), countryCode
        )
    }

    fun convertCountryIdentifierToCountryDisplayName(countryIdentifier: String): String {
        // The identifier becomes the region and the device language is kept, so the name comes out
        // in the device language; "FR" on an English device gives "France".
        return Locale(Locale.getDefault().language, countryIdentifier).displayCountry
    }
    fun formatPstnCallNumber(
        context: Context,
        countryCode: String,
        phoneNumber: String,
        isInternalExtension: Boolean = false,
    ): String {
        val plusCharacter = context.getString(R.string.plus_character)

        // 席位/内部分机号码，直接显示号码
        if (isInternalExtension) {
            return phoneNumber
        }

        // 有区号时带上“+”和区号一起格式化，否则只格式化号码；格式化失败时返回拼接的原始号码
        val displayNameForCallStatus = if (countryCode.isNotEmpty()) {
            // The device region is used for numbers that lack a country prefix. formatNumber
            // returns null when it cannot format, which selects the fallback below; with an empty
            // countryCode, that fallback is the plus resource followed directly by the number.
            PhoneNumberUtils.formatNumber(plusCharacter + countryCode + phoneNumber, Locale.getDefault().country)
        } else {
            PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
        }
        return displayNameForCallStatus ?: "$plusCharacter$countryCode$phoneNumber"
    }

    fun getDefaultCountryCode(countryInfo: List<PSTNCallMeCountryInfo>): String {
        // Takes the first entry whose countryName equals the device region, such as "DE". An empty
        // list or no match gives "1". getDefaultCountryIdentifier uses the same match, so the two
        // defaults agree.
        return countryInfo.firstOrNull { it.countryName == Locale.getDefault().country }?.countryCode ?: "1"
    }

    fun getDefaultCountryIdentifier(countryInfo: List<PSTNCallMeCountryInfo>): String {
        return countryInfo.firstOrNull { it.countryName == Locale.getDefault().country }?.countryName
            ?: "US"
    }

    /**
     * 判断两个CallMePhoneNumber是否表示同一个号码；
     * 同一个号码的定义：号码、区号、国家标识以及是否为内部分机都相同
     * @param firstNumber CallMePhoneNumber
     * @param secondNumber CallMePhoneNumber
     */
    fun isSamePhoneNumber(firstNumber: CallMePhoneNumber, secondNumber: CallMePhoneNumber): Boolean {
        return firstNumber.phoneNumber == secondNumber.phoneNumber &&
            firstNumber.countryCode == secondNumber.countryCode &&
            firstNumber.countryIdentifier == secondNumber.countryIdentifier &&
            firstNumber.isInternalExtension == secondNumber.isInternalExtension
    }

    fun isAValidNumber(number: CallMePhoneNumber?): Boolean {
        number ?: return false
        // An internal extension needs only a non-empty number, and its country fields are ignored.
        // Any other number needs the number, country code and country identifier all non-empty.
        if (number.isInternalExtension && number.phoneNumber.isNotEmpty()) return true

        if (number.phoneNumber.isEmpty()) return false
        if (number.countryCode.isEmpty()) return false
        return !number.countryIdentifier.isEmpty()
    }

    fun openNativeDialer(context: Context, dialinString: String) {
        // This opens the dial intent, not the call intent from buildPstnActionCallIntent.
        context.startActivitySafely(buildPstnActionDialIntent(dialinString))
    }

    fun buildPstnActionDialIntent(dialinString: String): Intent {
        // Encode the dial string so symbols such as "#" are kept in the dial URI
        val processedPhoneNumber = Uri.encode(dialinString)
        return IntentUtils.getDialIntent(processedPhoneNumber)
    }

    fun buildPstnActionCallIntent(dialinString: String): Intent {
        // Encode the dial string so symbols such as "#" are kept in the call URI
        val processedPhoneNumber = Uri.encode(dialinString)
        return IntentUtils.getCallIntent(processedPhoneNumber)
    }

    fun getDialString(context: Context, dialInNumber: String, meetingId: String, attendeeId: String): String {
        // The three arguments fill the format in this order: dial-in number, meeting id, attendee
        // id.
        return String.format(
            context.getText(R.string.pstn_backup_call_in_format_string).toString(),
            dialInNumber,
            meetingId,
            attendeeId
        )
    }
    fun openSetting(context: Context) {
        // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the activity history once the
        // user leaves it.
        val intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivitySafely(intent)
    }

    fun getPhoneNumberTypeString(context: Context, type: PhoneNumberType): String {
        return when (type) {
            PhoneNumberType.Mobile -> {
                context.getString(R.string.LS_Mobile)
            }
            PhoneNumberType.Work -> {
                context.getString(R.string.LS_Work)
            }
            PhoneNumberType.Home -> {
                context.getString(R.string.LS_Home)
            }
            else -> ""
        }
    }

    fun getPhoneNumberTypeByString(context: Context, typeString: String): PhoneNumberType {
        // Labels are resolved with the current context, so a label saved under another language
        // maps to Unknown. Branches are tried in order, so Mobile wins if two labels match.
        return when (typeString) {
            context.getString(R.string.LS_Mobile) -> {
                PhoneNumberType.Mobile
            }
            context.getString(R.string.LS_Work) -> {
                PhoneNumberType.Work
            }
            context.getString(R.string.LS_Home) -> {
                PhoneNumberType.Home
            }
            else -> PhoneNumberType.Unknown
        }
    }

    /**
     * 去除用户输入的区号前面的“+”，如+86、86都得到86；全部为“+”或为空时返回“”
     */
    fun unformatFormattedCountryCode(formattedCountryCode: String): String {
        var begin = 0
        // Only leading '+' characters are skipped: "++86" gives "86", while "+8+6" keeps the inner
        // plus and gives "8+6".
        while (begin < formattedCountryCode.length && formattedCountryCode[begin] == '+') {
            begin++
        }

        return if (begin == formattedCountryCode.length) {
            ""
        } else {
            formattedCountryCode.substring(begin)
        }
    }
}
