/*
 * Extends PreferenceSection with an item kind, a subtitle and a selected flag, and includes the
 * parent's state in each operation. Parcel reading and writing both handle the parent's part first
 * and then the three local fields in one fixed order. equals checks the parent before comparing
 * local fields, and hashCode is seeded from the parent's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GeneralPreferenceSection extends PreferenceSection implements Parcelable {
    public GeneralPreferenceItemType preferenceItemType;
    public String subtitle = "";
    public boolean selected = false;

    public GeneralPreferenceSection() {
        this(true);
    }

    public GeneralPreferenceSection(boolean initialize) {
        if (initialize) {
            // values()[0] is Unknown, the first constant, so reordering the enum changes this
            // default.
            preferenceItemType = GeneralPreferenceItemType.values()[0];
            subtitle = "";
        }
    }

    public GeneralPreferenceSection(Parcel in) {
        // super(in) must run first because writeToParcel calls super.writeToParcel before writing
        // the local fields, which puts the parent's values at the front of the parcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();

        this.preferenceItemType = (GeneralPreferenceItemType) in.readValue(loader);
        this.subtitle = (String) in.readValue(loader);
        this.selected = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        // Comparing getClass means an instance of any subclass is never equal to a
        // GeneralPreferenceSection.
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        GeneralPreferenceSection that = (GeneralPreferenceSection) other;

        if (!Objects.equals(preferenceItemType, that.preferenceItemType)) return false;
        if (!Objects.equals(subtitle, that.subtitle)) return false;
        if (!Objects.equals(selected, that.selected)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Starting from super.hashCode keeps equal objects on equal hashes, since equals also
        // requires equal parent state.
        int result = super.hashCode();

        result = result * 31 + Objects.hash(preferenceItemType);
        result = result * 31 + Objects.hash(subtitle);
        result = result * 31 + Objects.hash(selected);

        return result;
    }

    public String toString() {
        return String.format("GeneralPreferenceSection{" +
                        "preferenceItemType=%s}",

                LogHelper.debugStringValue("preferenceItemType", preferenceItemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.preferenceItemType);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.selected);
    }

    public static final Parcelable.Creator<GeneralPreferenceSection> CREATOR = new Parcelable.Creator<GeneralPreferenceSection>() {
        @Override
        public GeneralPreferenceSection createFromParcel(Parcel source) {
            return new GeneralPreferenceSection(source);
        }

        @Override
        public GeneralPreferenceSection[] newArray(int size) {
            return new GeneralPreferenceSection[size];
        }
    };
}
