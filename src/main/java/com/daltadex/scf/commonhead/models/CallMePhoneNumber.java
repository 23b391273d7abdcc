package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable value holder for a call-me phone number. equals and hashCode cover all ten fields, so
 * separately built instances with the same values match.
 */
@SuppressWarnings("unused")
public class CallMePhoneNumber implements Parcelable {
    /**
     * Whether we are calling the internal extension number.
     */
    public boolean isInternalExtension = false;

    /**
     * The country code of the phone number to call.
     */
    public String countryCode = "";

    /**
     * The country identifier of the phone number to call.
     */
    public String countryIdentifier = "";

    /**
     * The phone number to use when dialing out.
     */
    public String phoneNumber = "";

    /**
     * The formatted phone number with country code when dialing out.
     */
    public String formattedPhoneNumberWithCountryCode = "";

    /**
     * The formatted phone number when dialing out.
     */
    public String formattedPhoneNumber = "";

    /**
     * The formatted country code for display.
     */
    public String formattedCountryCode = "";

    /**
     * The type of the phone number to dial out to.
     */
    public PhoneNumberType phoneNumberType;

    /**
     * Represents a charcode in UTF-16 for the first character of a two character sequence used as a flag emoji.
     */
    public int unicodeFlagEmojiChar1 = 0;

    /**
     * Represents a charcode in UTF-16 for the second character of a two character sequence used as a flag emoji.
     */
    public int unicodeFlagEmojiChar2 = 0;

    /**
     * With useDefaults false the strings keep their "" initializers, but phoneNumberType stays
     * null.
     */
    public CallMePhoneNumber(boolean useDefaults) {
        if (useDefaults) {
            countryCode = "";
            countryIdentifier = "";
            phoneNumber = "";
            formattedPhoneNumberWithCountryCode = "";
            formattedPhoneNumber = "";
            formattedCountryCode = "";
            // Takes the first declared PhoneNumberType constant, so reordering that enum changes
            // this default.
            phoneNumberType = PhoneNumberType.values()[0];
        }
    }

    public CallMePhoneNumber() {
        this(true);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later value and makes the casts fail.
     */
    public CallMePhoneNumber(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The boolean and int casts unbox. A null here would throw NullPointerException, but
        // writeToParcel always writes boxed primitives.
        isInternalExtension = (boolean) in.readValue(loader);
        countryCode = (String) in.readValue(loader);
        countryIdentifier = (String) in.readValue(loader);
        phoneNumber = (String) in.readValue(loader);
        formattedPhoneNumberWithCountryCode = (String) in.readValue(loader);
        formattedPhoneNumber = (String) in.readValue(loader);
        formattedCountryCode = (String) in.readValue(loader);
        phoneNumberType = (PhoneNumberType) in.readValue(loader);
        unicodeFlagEmojiChar1 = (int) in.readValue(loader);
        unicodeFlagEmojiChar2 = (int) in.readValue(loader);
    }

    public static final Creator<CallMePhoneNumber> CREATOR = new Creator<CallMePhoneNumber>() {
        @Override
        public CallMePhoneNumber createFromParcel(Parcel in) {
            return new CallMePhoneNumber(in);
        }

        @Override
        public CallMePhoneNumber[] newArray(int size) {
            return new CallMePhoneNumber[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isInternalExtension);
        dest.writeValue(countryCode);
        dest.writeValue(countryIdentifier);
        dest.writeValue(phoneNumber);
        dest.writeValue(formattedPhoneNumberWithCountryCode);
        dest.writeValue(formattedPhoneNumber);
        dest.writeValue(formattedCountryCode);
        dest.writeValue(phoneNumberType);
        dest.writeValue(unicodeFlagEmojiChar1);
        dest.writeValue(unicodeFlagEmojiChar2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallMePhoneNumber that = (CallMePhoneNumber) o;
        // Objects.equals boxes the boolean and int fields first, which gives the same result as
        // comparing them with ==.
        return Objects.equals(isInternalExtension, that.isInternalExtension)
                && Objects.equals(countryCode, that.countryCode)
                && Objects.equals(countryIdentifier, that.countryIdentifier)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(formattedPhoneNumberWithCountryCode,
                        that.formattedPhoneNumberWithCountryCode)
                && Objects.equals(formattedPhoneNumber, that.formattedPhoneNumber)
                && Objects.equals(formattedCountryCode, that.formattedCountryCode)
                && Objects.equals(phoneNumberType, that.phoneNumberType)
                && Objects.equals(unicodeFlagEmojiChar1, that.unicodeFlagEmojiChar1)
                && Objects.equals(unicodeFlagEmojiChar2, that.unicodeFlagEmojiChar2);
    }

    @Override
    public int hashCode() {
        // Each step is 31 * result + Objects.hash(field), and Objects.hash of one value is 31 plus
        // its hash. For example, isInternalExtension false gives 31 + 1237 = 1268, so result
        // becomes 31 * 7 + 1268 = 1485. Overflow simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(isInternalExtension);
        result = 31 * result + Objects.hash(countryCode);
        result = 31 * result + Objects.hash(countryIdentifier);
        result = 31 * result + Objects.hash(phoneNumber);
        result = 31 * result + Objects.hash(formattedPhoneNumberWithCountryCode);
        result = 31 * result + Objects.hash(formattedPhoneNumber);
        result = 31 * result + Objects.hash(formattedCountryCode);
        result = 31 * result + Objects.hash(phoneNumberType);
        result = 31 * result + Objects.hash(unicodeFlagEmojiChar1);
        result = 31 * result + Objects.hash(unicodeFlagEmojiChar2);
        return result;
    }

    @Override
    public String toString() {
        // Only isInternalExtension goes into the string. Phone numbers and country data are left
        // out.
        return String.format("CallMePhoneNumber{isInternalExtension=%s}",
                LogHelper.debugStringValue("isInternalExtension", isInternalExtension));
    }
}
