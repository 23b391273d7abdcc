package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds an item type and a selected flag to PreferenceSection. The parent's part comes first in the
 * Parcel, in equals and in hashCode.
 */
public class MeetingSettingsCallMeSection extends PreferenceSection implements Parcelable {

    /**
     * Creates objects of type MeetingSettingsCallMeSection from a Parcel.
     *
     */
    public static final Creator<MeetingSettingsCallMeSection> CREATOR = new Creator<MeetingSettingsCallMeSection>() {

    @Override
    public MeetingSettingsCallMeSection createFromParcel(Parcel in) {
        return new MeetingSettingsCallMeSection(in);
    }


    @Override
    public MeetingSettingsCallMeSection[] newArray(int size) {
        return new MeetingSettingsCallMeSection[size];
    }
};

    /**
     * The itemType of MeetingSettingsCallMeSection.
     */
    public MeetingSettingsCallMeItemType itemType;
    /**
     * The selected of MeetingSettingsCallMeSection.
     */
    public boolean selected = false;

    /**
     * Creates an object of type MeetingSettingsCallMeSection.
     *
     */
    public MeetingSettingsCallMeSection() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSettingsCallMeSection.
     *
     * @param in Parcel in.
     */
    public MeetingSettingsCallMeSection(Parcel in) {
        // The parent must consume its fields first, because writeToParcel writes the parent's part
        // before itemType and selected.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (MeetingSettingsCallMeItemType)in.readValue(classLoader);
        // The Boolean unbox relies on writeToParcel having written the primitive flag, which is
        // never null.
        selected = (Boolean)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSettingsCallMeSection.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSettingsCallMeSection(boolean allInitialize) {
        if (allInitialize) {
            // The default item type is the first declared MeetingSettingsCallMeItemType constant,
            // so reordering that enum changes the default. The parent's no-argument constructor
            // runs before this.
            itemType = MeetingSettingsCallMeItemType.values()[0];
            selected = false;
        }
    }

    /**
     * Compare this object with the other one.
     *
     * @param o Another object.
     * @return the result of compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // parent compare
        if (!super.equals(o)) {
            return false;
        }

        MeetingSettingsCallMeSection item = (MeetingSettingsCallMeSection)o;
        return
                Objects.equals(this.itemType, item.itemType) &&
                Objects.equals(this.selected, item.selected);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        // The parent's hash seeds the result, in place of the 217 that classes without a parent
        // start from.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.selected);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        return String.format("MeetingSettingsCallMeSection{itemType=%s}",
                LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This must stay first, because the Parcel constructor calls super(in) before reading this
        // class's fields.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
