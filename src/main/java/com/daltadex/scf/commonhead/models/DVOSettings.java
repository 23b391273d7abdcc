/*
 * Holds the settings for DVO mode as a Parcelable value object: registration mode, callback number
 * type and number, alternate number, mobility identity and five boolean flags. Instances come from
 * the default constructors, or from a Parcel through CREATOR and the Parcel constructor, which
 * reads fields in the same order writeToParcel writes them. equals and hashCode cover the same ten
 * fields, so two settings with matching values compare equal and hash alike; toString shows only
 * the registration mode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DVOSettings implements Parcelable {
    //   "mobility identity that user wants to be used during DVO mode"
    public String mobilityIdentity = "";
    //   "whether to show mode option"
    public boolean showModeOption = false;
    //   "whether to show option to allow user to add alternate number"
    public boolean showAddAlternateNumber = false;
    //   "whether to enable DVOSettings group"
    public boolean enableDVOSettings = false;

    /**
     * Delegates with true, so a plain new instance gets the first enum constants instead of null
     * for its two enum fields.
     */
    public DVOSettings() {
        this(true);
    }

    /**
     * With false only the field initializers run, including those declared further down the class,
     * since Java runs them before this body: strings start as "" and flags false, but
     * registrationMode and callBackNumberType stay null.
     */
    public DVOSettings(boolean bInitDefalut) {
        if (bInitDefalut) {
            // values()[0] is whichever constant the enum declares first.
            this.registrationMode = PreferredRegistrationMode.values()[0];
            this.callBackNumberType = DVOCallBackNumberType.values()[0];
            this.callBackNumber = "";
            this.alternateNumber = "";
            this.mobilityIdentity = "";
            // Following bool values are default to false
            // So leave them as that.
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DVOSettings that = (DVOSettings) o;
        // Compares all ten fields with Objects.equals, so null enum fields on both sides count as
        // equal; the getClass check above keeps subclass instances from matching.
        return Objects.equals(this.registrationMode, that.registrationMode) &&
                Objects.equals(this.callBackNumberType, that.callBackNumberType) &&
                Objects.equals(this.callBackNumber, that.callBackNumber) &&
                Objects.equals(this.alternateNumber, that.alternateNumber) &&
                Objects.equals(this.mobilityIdentity, that.mobilityIdentity) &&
                Objects.equals(this.showCallBackNumbers, that.showCallBackNumbers) &&
                Objects.equals(this.showAlternateNumbers, that.showAlternateNumbers) &&
                Objects.equals(this.showModeOption, that.showModeOption) &&
                Objects.equals(this.showAddAlternateNumber, that.showAddAlternateNumber) &&
                Objects.equals(this.enableDVOSettings, that.enableDVOSettings);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which for a single value
        // is 31 plus its hashCode (31 for null); a null registrationMode turns 7 into 31·7+31 =
        // 248 on the first step.
        int result = 7;
        result = 31 * result + Objects.hash(this.registrationMode);
        result = 31 * result + Objects.hash(this.callBackNumberType);
        result = 31 * result + Objects.hash(this.callBackNumber);
        result = 31 * result + Objects.hash(this.alternateNumber);
        result = 31 * result + Objects.hash(this.mobilityIdentity);
        result = 31 * result + Objects.hash(this.showCallBackNumbers);
        result = 31 * result + Objects.hash(this.showAlternateNumbers);
        result = 31 * result + Objects.hash(this.showModeOption);
        result = 31 * result + Objects.hash(this.showAddAlternateNumber);
        result = 31 * result + Objects.hash(this.enableDVOSettings);
        return result;
    }

    @Override
    public String toString() {
        // Only registrationMode goes into the text, so instances differing in other fields print
        // the same.
        return String.format(
                "DVOSettings{" +
                        "registrationMode=%s" +
                        "}",
                LogHelper.debugStringValue("registrationMode", registrationMode)
        );
    }

    /**
     * Reads the ten values in the exact sequence writeToParcel writes them; adding or reordering a
     * field must change both together, or every later field receives the wrong value.
     */
    public DVOSettings(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.registrationMode = (PreferredRegistrationMode) in.readValue(classLoader);
        this.callBackNumberType = (DVOCallBackNumberType) in.readValue(classLoader);
        this.callBackNumber = (String) in.readValue(classLoader);
        this.alternateNumber = (String) in.readValue(classLoader);
        this.mobilityIdentity = (String) in.readValue(classLoader);
        this.showCallBackNumbers = (Boolean) in.readValue(classLoader);
        this.showAlternateNumbers = (Boolean) in.readValue(classLoader);
        this.showModeOption = (Boolean) in.readValue(classLoader);
        this.showAddAlternateNumber = (Boolean) in.readValue(classLoader);
        this.enableDVOSettings = (Boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, which readValue in the Parcel constructor relies
     * on to rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.registrationMode);
        dest.writeValue(this.callBackNumberType);
        dest.writeValue(this.callBackNumber);
        dest.writeValue(this.alternateNumber);
        dest.writeValue(this.mobilityIdentity);
        dest.writeValue(this.showCallBackNumbers);
        dest.writeValue(this.showAlternateNumbers);
        dest.writeValue(this.showModeOption);
        dest.writeValue(this.showAddAlternateNumber);
        dest.writeValue(this.enableDVOSettings);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<DVOSettings> CREATOR = new Creator<DVOSettings>() {
        @Override
        public DVOSettings createFromParcel(Parcel source) {
            return new DVOSettings(source);
        }

        @Override
        public DVOSettings[] newArray(int size) {
            return new DVOSettings[size];
        }
    };
    //  "Preferred registration mode for which the user wants to be called"
    public PreferredRegistrationMode registrationMode;
    /**
     * Set to the first enum constant by the default constructor; null when built with false.
     */
    public DVOCallBackNumberType callBackNumberType;
    //  "Phone call back number"
    public String callBackNumber = "";
    //  "Alternate number"
    public String alternateNumber = "";
    //  "whether to show call back number options"
    public boolean showCallBackNumbers = false;
    //   "whether to show alternate numbers"
    public boolean showAlternateNumbers = false;
}
