/*
 * Holds one named string setting with its type, two flags and an access count, and parcels these
 * six fields. writeToParcel and the Parcel constructor share one field order. equals and hashCode
 * both cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeatureSetting implements Parcelable {
    public String mName = "";
    public String mValue = "";
    /**
     * Null when built with generateDefaultValues false; otherwise it is SettingType's first
     * declared constant, so reordering that enum changes the default.
     */
    public SettingType mSettingType;
    /**
     * Both flags start true and mAccessCount starts at 0 from these initializers; only the Parcel
     * constructor assigns them.
     */
    public boolean mShouldSurviveDbRefresh = true;
    public boolean mEmpty = true;
    public int mAccessCount = 0;

    /**
     * Must read in writeToParcel's order. The Boolean and Integer casts unbox, which cannot fail
     * on data from writeToParcel, since it writes boxed primitives into those slots.
     */
    public FeatureSetting(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.mName = (String)parcel.readValue(classLoader);
        this.mValue = (String)parcel.readValue(classLoader);
        this.mSettingType = (SettingType)parcel.readValue(classLoader);
        this.mShouldSurviveDbRefresh = (Boolean)parcel.readValue(classLoader);
        this.mEmpty = (Boolean)parcel.readValue(classLoader);
        this.mAccessCount = (Integer)parcel.readValue(classLoader);
    }

    /**
     * Only the name, value and type are set here; with false, mSettingType stays null while the
     * Strings keep "".
     */
    public FeatureSetting(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            this.mName = "";
            this.mValue = "";
            this.mSettingType = SettingType.values()[0];
        }

    }

    public FeatureSetting() {
        this(true);
    }

    /**
     * Uses exact class equality and null-safe Objects.equals on each field; the enum compares by
     * identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            FeatureSetting that = (FeatureSetting)other;
            boolean areEqual = Objects.equals(this.mName, that.mName);
            areEqual = areEqual && Objects.equals(this.mValue, that.mValue);
            areEqual = areEqual && Objects.equals(this.mSettingType, that.mSettingType);
            areEqual = areEqual && Objects.equals(this.mShouldSurviveDbRefresh, that.mShouldSurviveDbRefresh);
            areEqual = areEqual && Objects.equals(this.mEmpty, that.mEmpty);
            areEqual = areEqual && Objects.equals(this.mAccessCount, that.mAccessCount);
            return areEqual;
        } else {
            return false;
        }
    }

    /**
     * Same scheme and field order as equals, so equal settings hash equally; a null field adds 31
     * at its step.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.mName});
        hash = 31 * hash + Objects.hash(new Object[]{this.mValue});
        hash = 31 * hash + Objects.hash(new Object[]{this.mSettingType});
        hash = 31 * hash + Objects.hash(new Object[]{this.mShouldSurviveDbRefresh});
        hash = 31 * hash + Objects.hash(new Object[]{this.mEmpty});
        hash = 31 * hash + Objects.hash(new Object[]{this.mAccessCount});
        return hash;
    }

    /**
     * Only mName appears in the output, so settings that differ in value or type print the same.
     */
    public String toString() {
        return String.format("FeatureSetting{mName=%s}", LogHelper.debugStringValue("mName", this.mName));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract the Parcel constructor reads against.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mName);
        dest.writeValue(this.mValue);
        dest.writeValue(this.mSettingType);
        dest.writeValue(this.mShouldSurviveDbRefresh);
        dest.writeValue(this.mEmpty);
        dest.writeValue(this.mAccessCount);
    }

    public static final Creator<FeatureSetting> CREATOR = new Creator<FeatureSetting>() {
        public FeatureSetting createFromParcel(Parcel parcel) {
            return new FeatureSetting(parcel);
        }

        public FeatureSetting[] newArray(int size) {
            return new FeatureSetting[size];
        }
    };
}
