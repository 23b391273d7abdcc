/*
 * Extends PreferenceSection with a device item type, selected and enabled flags, and footer text.
 * Parceling is layered: writeToParcel lets the parent write its fields first and then appends
 * these four. The Parcel constructor calls super(in) so the parent consumes its part before the
 * four reads here. equals and hashCode likewise start from the parent's results and then add the
 * four local fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * @desc Device Preference section data model.
 */
public class DevicePreferenceSection extends PreferenceSection implements Parcelable {

    /**
     * Item type.
     */
    public DevicePreferenceItemType itemType;

    /**
     * Item state.
     */
    public boolean selected = false;

    /**
     * Item is enabled or not.
     */
    public boolean enabled = true;

    /**
     * The text of footer.
     */
    public String footerText = "";

    /**
     * Ctor
     */
    public DevicePreferenceSection(Parcel in) {
        // Must stay first: the parent's values sit at the front of the parcel, so reading local
        // fields earlier would take the parent's data.
        super(in);

        // getClass() gives the runtime class, so a subclass parceled this way loads nested values
        // with its own loader.
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (DevicePreferenceItemType) in.readValue(classLoader);
        selected = (Boolean) in.readValue(classLoader);
        enabled = (Boolean) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    /**
     * Ctor
     */
    public DevicePreferenceSection() {
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DevicePreferenceSection(boolean useDefault) {
        // With useDefault false, selected is still false, enabled true and footerText empty from
        // the initializers; only itemType stays null.
        super();

        if (useDefault) {
            // The first declared DevicePreferenceItemType constant becomes the default item type.
            itemType = DevicePreferenceItemType.values()[0];
            selected = false;
            enabled = true;
            footerText = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            // Comparing getClass() means a DevicePreferenceSection never equals a plain
            // PreferenceSection, even when the parent fields match.
            return false;
        }

        DevicePreferenceSection other = (DevicePreferenceSection) obj;
        boolean isEqual = true;
        isEqual = isEqual && super.equals(other);
        isEqual = isEqual && Objects.equals(this.itemType, other.itemType);
        isEqual = isEqual && Objects.equals(this.selected, other.selected);
        isEqual = isEqual && Objects.equals(this.enabled, other.enabled);
        isEqual = isEqual && Objects.equals(this.footerText, other.footerText);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the parent's hashCode, not 7, then folds in the four local fields in
        // order.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(itemType);
        result = result * 31 + Objects.hash(selected);
        result = result * 31 + Objects.hash(enabled);
        result = result * 31 + Objects.hash(footerText);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only itemType is printed; neither the parent's fields nor the other three local fields
        // appear.
        sb.append(String.format("DevicePreferenceSection{itemType=%s", LogHelper.debugStringValue("itemType", itemType)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(enabled);
        dest.writeValue(footerText);
    }

    public static final Parcelable.Creator<DevicePreferenceSection> CREATOR = new Parcelable.Creator<DevicePreferenceSection>() {
        @Override
        public DevicePreferenceSection createFromParcel(Parcel in) {
            return new DevicePreferenceSection(in);
        }

        @Override
        public DevicePreferenceSection[] newArray(int size) {
            return new DevicePreferenceSection[size];
        }
    };
}
