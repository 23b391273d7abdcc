/*
 * Holds the display text for an E911 address and location settings flow as 36 public String
 * fields, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel read and write the fields in one fixed order, and CREATOR connects the two so the
 * framework can rebuild an instance. equals and hashCode cover the same 36 fields, so two
 * instances with equal text compare and hash alike. toString exposes only the first field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Every field is public and mutable, so callers fill the text directly after construction rather
 * than through setters.
 */
public class E911RedSkyStrings implements Parcelable {

    /**
     * Field initializers run before any constructor body, so every instance starts with all 36
     * fields set to "" and the Parcel constructor then overwrites each one.
     */
    public String e911ServiceTitle = "";
    public String e911ServiceDescription = "";
    public String e911YourAddressTitle = "";
    public String e911AddressRequiredTitle = "";
    public String e911AddressRequiredWarning = "";
    public String e911UnableToVerifyAddress = "";
    public String e911AddAddress = "";
    public String e911EditAddress = "";
    public String e911ChooseAddressHint = "";
    public String e911RequiredHint = "";
    public String e911CharacterHint = "";
    public String e911FieldError = "";
    public String e911AddTitle = "";
    public String e911EditTitle = "";
    public String e911Info = "";
    public String e911HotspotTitle = "";
    public String e911HotspotInfo = "";
    public String e911CountryTitle = "";
    public String e911CountryInfo = "";
    public String e911NicknameTitle = "";
    public String e911NicknameTitleMobile = "";
    public String e911NicknameInfoMobile = "";
    public String e911AddressTitle = "";
    public String e911CityTitle = "";
    public String e911StateTitle = "";
    public String e911ZIPCodeTitle = "";
    public String e911AddressMoreTitle = "";
    public String e911AddressMoreTitleMobile = "";
    public String e911AddressMoreInfoMobile = "";
    public String e911ClearAddress = "";
    public String e911StatusSaveInProgress = "";
    public String e911StatusSaveSuccessful = "";
    public String e911AddressRequired = "";
    public String e911LocationReminderDescription = "";
    public String e911LocationReminderInfo = "";
    public String e911Settings = "";

    /**
     * Rebuilds an instance from a Parcel by reading 36 values in exactly the order writeToParcel
     * wrote them; if one read is moved, every later field takes its neighbour's text, or the
     * String cast throws ClassCastException when a value of another type lands there.
     */
    public E911RedSkyStrings(Parcel in) {
        // readValue takes a class loader, which it uses only for values whose class must be looked
        // up by name; one loader is fetched once and shared by all 36 reads.
        ClassLoader cl = getClass().getClassLoader();
        // A null written by writeValue reads back as null, so after unparceling a field can be
        // null even though every other construction path leaves it "".
        e911ServiceTitle = (String) in.readValue(cl);
        e911ServiceDescription = (String) in.readValue(cl);
        e911YourAddressTitle = (String) in.readValue(cl);
        e911AddressRequiredTitle = (String) in.readValue(cl);
        e911AddressRequiredWarning = (String) in.readValue(cl);
        e911UnableToVerifyAddress = (String) in.readValue(cl);
        e911AddAddress = (String) in.readValue(cl);
        e911EditAddress = (String) in.readValue(cl);
        e911ChooseAddressHint = (String) in.readValue(cl);
        e911RequiredHint = (String) in.readValue(cl);
        e911CharacterHint = (String) in.readValue(cl);
        e911FieldError = (String) in.readValue(cl);
        e911AddTitle = (String) in.readValue(cl);
        e911EditTitle = (String) in.readValue(cl);
        e911Info = (String) in.readValue(cl);
        e911HotspotTitle = (String) in.readValue(cl);
        e911HotspotInfo = (String) in.readValue(cl);
        e911CountryTitle = (String) in.readValue(cl);
        e911CountryInfo = (String) in.readValue(cl);
        e911NicknameTitle = (String) in.readValue(cl);
        e911NicknameTitleMobile = (String) in.readValue(cl);
        e911NicknameInfoMobile = (String) in.readValue(cl);
        e911AddressTitle = (String) in.readValue(cl);
        e911CityTitle = (String) in.readValue(cl);
        e911StateTitle = (String) in.readValue(cl);
        e911ZIPCodeTitle = (String) in.readValue(cl);
        e911AddressMoreTitle = (String) in.readValue(cl);
        e911AddressMoreTitleMobile = (String) in.readValue(cl);
        e911AddressMoreInfoMobile = (String) in.readValue(cl);
        e911ClearAddress = (String) in.readValue(cl);
        e911StatusSaveInProgress = (String) in.readValue(cl);
        e911StatusSaveSuccessful = (String) in.readValue(cl);
        e911AddressRequired = (String) in.readValue(cl);
        e911LocationReminderDescription = (String) in.readValue(cl);
        e911LocationReminderInfo = (String) in.readValue(cl);
        // This is the last of the 36 reads and must stay paired with the last write in
        // writeToParcel.
        e911Settings = (String) in.readValue(cl);
    }

    /**
     * Both branches end with every field equal to "": the field initializers have already set ""
     * before this body runs, and the true branch assigns the same value again.
     */
    public E911RedSkyStrings(boolean withDefaults) {
        if (withDefaults) {
            e911ServiceTitle = "";
            e911ServiceDescription = "";
            e911YourAddressTitle = "";
            e911AddressRequiredTitle = "";
            e911AddressRequiredWarning = "";
            e911UnableToVerifyAddress = "";
            e911AddAddress = "";
            e911EditAddress = "";
            e911ChooseAddressHint = "";
            e911RequiredHint = "";
            e911CharacterHint = "";
            e911FieldError = "";
            e911AddTitle = "";
            e911EditTitle = "";
            e911Info = "";
            e911HotspotTitle = "";
            e911HotspotInfo = "";
            e911CountryTitle = "";
            e911CountryInfo = "";
            e911NicknameTitle = "";
            e911NicknameTitleMobile = "";
            e911NicknameInfoMobile = "";
            e911AddressTitle = "";
            e911CityTitle = "";
            e911StateTitle = "";
            e911ZIPCodeTitle = "";
            e911AddressMoreTitle = "";
            e911AddressMoreTitleMobile = "";
            e911AddressMoreInfoMobile = "";
            e911ClearAddress = "";
            e911StatusSaveInProgress = "";
            e911StatusSaveSuccessful = "";
            e911AddressRequired = "";
            e911LocationReminderDescription = "";
            e911LocationReminderInfo = "";
            e911Settings = "";
        }
    }

    /**
     * Delegates to this(true), so a no-argument instance matches new E911RedSkyStrings(true) field
     * for field.
     */
    public E911RedSkyStrings() {
        this(true);
    }

    /**
     * The suppressions silence IDE inspections about the shape of the if statements below; they
     * have no effect at runtime.
     */
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        E911RedSkyStrings other = (E911RedSkyStrings) o;
        // Objects.equals treats two nulls as equal and a null against "" as unequal, so an
        // unparceled null field breaks equality with a default instance; the && chain stops at the
        // first mismatching field.
        return Objects.equals(e911ServiceTitle, other.e911ServiceTitle) && Objects.equals(e911ServiceDescription, other.e911ServiceDescription) && Objects.equals(e911YourAddressTitle, other.e911YourAddressTitle) && Objects.equals(e911AddressRequiredTitle, other.e911AddressRequiredTitle) && Objects.equals(e911AddressRequiredWarning, other.e911AddressRequiredWarning) && Objects.equals(e911UnableToVerifyAddress, other.e911UnableToVerifyAddress) && Objects.equals(e911AddAddress, other.e911AddAddress) && Objects.equals(e911EditAddress, other.e911EditAddress) && Objects.equals(e911ChooseAddressHint, other.e911ChooseAddressHint) && Objects.equals(e911RequiredHint, other.e911RequiredHint) && Objects.equals(e911CharacterHint, other.e911CharacterHint) && Objects.equals(e911FieldError, other.e911FieldError) && Objects.equals(e911AddTitle, other.e911AddTitle) && Objects.equals(e911EditTitle, other.e911EditTitle) && Objects.equals(e911Info, other.e911Info) && Objects.equals(e911HotspotTitle, other.e911HotspotTitle) && Objects.equals(e911HotspotInfo, other.e911HotspotInfo) && Objects.equals(e911CountryTitle, other.e911CountryTitle) && Objects.equals(e911CountryInfo, other.e911CountryInfo) && Objects.equals(e911NicknameTitle, other.e911NicknameTitle) && Objects.equals(e911NicknameTitleMobile, other.e911NicknameTitleMobile) && Objects.equals(e911NicknameInfoMobile, other.e911NicknameInfoMobile) && Objects.equals(e911AddressTitle, other.e911AddressTitle) && Objects.equals(e911CityTitle, other.e911CityTitle) && Objects.equals(e911StateTitle, other.e911StateTitle) && Objects.equals(e911ZIPCodeTitle, other.e911ZIPCodeTitle) && Objects.equals(e911AddressMoreTitle, other.e911AddressMoreTitle) && Objects.equals(e911AddressMoreTitleMobile, other.e911AddressMoreTitleMobile) && Objects.equals(e911AddressMoreInfoMobile, other.e911AddressMoreInfoMobile) && Objects.equals(e911ClearAddress, other.e911ClearAddress) && Objects.equals(e911StatusSaveInProgress, other.e911StatusSaveInProgress) && Objects.equals(e911StatusSaveSuccessful, other.e911StatusSaveSuccessful) && Objects.equals(e911AddressRequired, other.e911AddressRequired) && Objects.equals(e911LocationReminderDescription, other.e911LocationReminderDescription) && Objects.equals(e911LocationReminderInfo, other.e911LocationReminderInfo) && Objects.equals(e911Settings, other.e911Settings);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with 31 * hash + Objects.hash(field); the fields are
        // the same 36 that equals compares, so equal instances produce equal hashes.
        int hash = 7;
        // Objects.hash on one value returns 31 plus that value's hashCode, or 31 for null; with
        // the default "", whose hashCode is 0, this step gives 7 * 31 + 31 = 248 and the next
        // gives 248 * 31 + 31 = 7719.
        hash = 31 * hash + Objects.hash(e911ServiceTitle);
        hash = 31 * hash + Objects.hash(e911ServiceDescription);
        hash = 31 * hash + Objects.hash(e911YourAddressTitle);
        hash = 31 * hash + Objects.hash(e911AddressRequiredTitle);
        hash = 31 * hash + Objects.hash(e911AddressRequiredWarning);
        hash = 31 * hash + Objects.hash(e911UnableToVerifyAddress);
        hash = 31 * hash + Objects.hash(e911AddAddress);
        hash = 31 * hash + Objects.hash(e911EditAddress);
        hash = 31 * hash + Objects.hash(e911ChooseAddressHint);
        hash = 31 * hash + Objects.hash(e911RequiredHint);
        hash = 31 * hash + Objects.hash(e911CharacterHint);
        hash = 31 * hash + Objects.hash(e911FieldError);
        hash = 31 * hash + Objects.hash(e911AddTitle);
        hash = 31 * hash + Objects.hash(e911EditTitle);
        hash = 31 * hash + Objects.hash(e911Info);
        hash = 31 * hash + Objects.hash(e911HotspotTitle);
        hash = 31 * hash + Objects.hash(e911HotspotInfo);
        hash = 31 * hash + Objects.hash(e911CountryTitle);
        hash = 31 * hash + Objects.hash(e911CountryInfo);
        hash = 31 * hash + Objects.hash(e911NicknameTitle);
        hash = 31 * hash + Objects.hash(e911NicknameTitleMobile);
        hash = 31 * hash + Objects.hash(e911NicknameInfoMobile);
        hash = 31 * hash + Objects.hash(e911AddressTitle);
        hash = 31 * hash + Objects.hash(e911CityTitle);
        hash = 31 * hash + Objects.hash(e911StateTitle);
        hash = 31 * hash + Objects.hash(e911ZIPCodeTitle);
        hash = 31 * hash + Objects.hash(e911AddressMoreTitle);
        hash = 31 * hash + Objects.hash(e911AddressMoreTitleMobile);
        hash = 31 * hash + Objects.hash(e911AddressMoreInfoMobile);
        hash = 31 * hash + Objects.hash(e911ClearAddress);
        hash = 31 * hash + Objects.hash(e911StatusSaveInProgress);
        hash = 31 * hash + Objects.hash(e911StatusSaveSuccessful);
        hash = 31 * hash + Objects.hash(e911AddressRequired);
        hash = 31 * hash + Objects.hash(e911LocationReminderDescription);
        hash = 31 * hash + Objects.hash(e911LocationReminderInfo);
        hash = 31 * hash + Objects.hash(e911Settings);
        // Across 36 steps the int arithmetic overflows and wraps silently, which is expected for a
        // hash and does not throw.
        return hash;
    }

    @Override
    public String toString() {
        // Only e911ServiceTitle goes into the string, passed through LogHelper.debugStringValue
        // with its field name; the other 35 fields never appear in log output.
        return String.format("E911RedSkyStrings{e911ServiceTitle=%s}", LogHelper.debugStringValue("e911ServiceTitle", this.e911ServiceTitle));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the same order the Parcel constructor reads; a new field must be added at the
        // same position in both methods, and also in equals and hashCode.
        out.writeValue(e911ServiceTitle);
        out.writeValue(e911ServiceDescription);
        out.writeValue(e911YourAddressTitle);
        out.writeValue(e911AddressRequiredTitle);
        out.writeValue(e911AddressRequiredWarning);
        out.writeValue(e911UnableToVerifyAddress);
        out.writeValue(e911AddAddress);
        out.writeValue(e911EditAddress);
        out.writeValue(e911ChooseAddressHint);
        out.writeValue(e911RequiredHint);
        out.writeValue(e911CharacterHint);
        out.writeValue(e911FieldError);
        out.writeValue(e911AddTitle);
        out.writeValue(e911EditTitle);
        out.writeValue(e911Info);
        out.writeValue(e911HotspotTitle);
        out.writeValue(e911HotspotInfo);
        out.writeValue(e911CountryTitle);
        out.writeValue(e911CountryInfo);
        out.writeValue(e911NicknameTitle);
        out.writeValue(e911NicknameTitleMobile);
        out.writeValue(e911NicknameInfoMobile);
        out.writeValue(e911AddressTitle);
        out.writeValue(e911CityTitle);
        out.writeValue(e911StateTitle);
        out.writeValue(e911ZIPCodeTitle);
        out.writeValue(e911AddressMoreTitle);
        out.writeValue(e911AddressMoreTitleMobile);
        out.writeValue(e911AddressMoreInfoMobile);
        out.writeValue(e911ClearAddress);
        out.writeValue(e911StatusSaveInProgress);
        out.writeValue(e911StatusSaveSuccessful);
        out.writeValue(e911AddressRequired);
        out.writeValue(e911LocationReminderDescription);
        out.writeValue(e911LocationReminderInfo);
        out.writeValue(e911Settings);
    }

    /**
     * The Parcelable contract requires a public static final field named CREATOR; the framework
     * finds it by name to rebuild instances from a Parcel.
     */
    public static final Creator<E911RedSkyStrings> CREATOR = new Creator<E911RedSkyStrings>() {
        @Override
        public E911RedSkyStrings createFromParcel(Parcel in) {
            return new E911RedSkyStrings(in);
        }

        @Override
        public E911RedSkyStrings[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them afterwards.
            return new E911RedSkyStrings[size];
        }
    };
}
