/*
 * Collects the data for call-me dial-out: the country list, the number being entered, the
 * last-used and recent numbers, and the labels and button used for entry. It is a Parcelable, and
 * writeToParcel and the Parcel constructor handle its seven fields in one shared order. Defaults
 * put ModelConstants values in the list and button fields and new objects in the number and label
 * fields. equals compares all seven fields, hashCode combines them in the same order, and toString
 * shows only the country list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Information for call me PSTN.
 */
public class CallingPSTNCallMeInfo implements Parcelable {
    /** All call me country info list. */
    public List<PSTNCallMeCountryInfo> callMeCountryInfoList;

    /** User entered out dial phone number for call me. */
    public CallMePhoneNumber phoneNumber;

    /** Last used out dial phone number for call me. */
    public CallMePhoneNumber lastUsedCallMePhoneNumber;

    /** recently used out dial phone numbers for call me. */
    public List<CallMePhoneNumber> recentlyUsedPhoneNumbers;

    /** recently used out dial phone numbers title. */
    public Label recentNumberTitle;

    /** A button to enter new out phone number. */
    public Button enterPhoneNumberButton;

    /** A hint to help user enter a phone number. */
    public Label enterPhoneNumberHint;

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingPSTNCallMeInfo(boolean initialize) {
        if (initialize) {
            // Both list fields get the same ModelConstants reference by default, so they start as
            // one shared object rather than two separate lists.
            callMeCountryInfoList = ModelConstants.EMPTY_LIST;
            // phoneNumber and lastUsedCallMePhoneNumber get separate instances, so changing one
            // leaves the other unchanged.
            phoneNumber = new CallMePhoneNumber();
            lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            recentlyUsedPhoneNumbers = ModelConstants.EMPTY_LIST;
            recentNumberTitle = new Label();
            enterPhoneNumberButton = ModelConstants.EMPTY_BUTTON;
            enterPhoneNumberHint = new Label();
        }
    }

    /**
     * Default constructor.
     */
    public CallingPSTNCallMeInfo() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingPSTNCallMeInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unchecked cast: readValue returns whatever list the parcel held, and its elements are
        // not checked here.
        callMeCountryInfoList = (List<PSTNCallMeCountryInfo>) in.readValue(classLoader);
        phoneNumber = (CallMePhoneNumber) in.readValue(classLoader);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(classLoader);
        // The seven reads follow writeToParcel exactly; the fourth value must be the
        // recent-numbers list.
        recentlyUsedPhoneNumbers = (List<CallMePhoneNumber>) in.readValue(classLoader);
        recentNumberTitle = (Label) in.readValue(classLoader);
        enterPhoneNumberButton = (Button) in.readValue(classLoader);
        enterPhoneNumberHint = (Label) in.readValue(classLoader);
    }

    public static final Creator<CallingPSTNCallMeInfo> CREATOR = new Creator<CallingPSTNCallMeInfo>() {
        @Override
        public CallingPSTNCallMeInfo createFromParcel(Parcel in) {
            return new CallingPSTNCallMeInfo(in);
        }

        @Override
        public CallingPSTNCallMeInfo[] newArray(int size) {
            return new CallingPSTNCallMeInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingPSTNCallMeInfo otherModel = (CallingPSTNCallMeInfo) other;
        // && stops at the first field that differs, starting with the country list.
        return Objects.equals(this.callMeCountryInfoList, otherModel.callMeCountryInfoList) && Objects.equals(this.phoneNumber, otherModel.phoneNumber) && Objects.equals(this.lastUsedCallMePhoneNumber, otherModel.lastUsedCallMePhoneNumber) && Objects.equals(this.recentlyUsedPhoneNumbers, otherModel.recentlyUsedPhoneNumbers) && Objects.equals(this.recentNumberTitle, otherModel.recentNumberTitle) && Objects.equals(this.enterPhoneNumberButton, otherModel.enterPhoneNumberButton) && Objects.equals(this.enterPhoneNumberHint, otherModel.enterPhoneNumberHint);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step does result*31 + 31 + the field's hash. With all seven fields null, the int
        // overflows and wraps from the sixth step onward, giving a final value of 1974667928.
        // Wrap-around is acceptable for a hash.
        result = result * 31 + Objects.hash(this.callMeCountryInfoList);
        result = result * 31 + Objects.hash(this.phoneNumber);
        result = result * 31 + Objects.hash(this.lastUsedCallMePhoneNumber);
        result = result * 31 + Objects.hash(this.recentlyUsedPhoneNumbers);
        result = result * 31 + Objects.hash(this.recentNumberTitle);
        result = result * 31 + Objects.hash(this.enterPhoneNumberButton);
        result = result * 31 + Objects.hash(this.enterPhoneNumberHint);

        return result;
    }

    @Override
    public String toString() {
        // Only the country list is shown; the phone numbers are not part of the text.
        return String.format(
            "CallingPSTNCallMeInfo{callMeCountryInfoList=%s}",
            LogHelper.debugStringValue("callMeCountryInfoList", this.callMeCountryInfoList)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // These writes fix the parcel layout; the Parcel constructor depends on this exact order.
        out.writeValue(callMeCountryInfoList);
        out.writeValue(phoneNumber);
        out.writeValue(lastUsedCallMePhoneNumber);
        out.writeValue(recentlyUsedPhoneNumbers);
        out.writeValue(recentNumberTitle);
        out.writeValue(enterPhoneNumberButton);
        out.writeValue(enterPhoneNumberHint);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
