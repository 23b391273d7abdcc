/*
 * Extends PreferenceSection with an item type, a selected flag and footer text, and parcels all of
 * it. Serialisation is layered. writeToParcel lets the superclass write its data first, then
 * appends itemType, selected and footerText. The Parcel constructor calls super(in) before reading
 * those three back in the same order. equals and hashCode also start from the superclass result,
 * so the parent's state takes part in comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoiceClipPreferenceSection extends PreferenceSection implements Parcelable {
    public VoiceClipPreferenceItemType itemType;
    public boolean selected = false;
    public String footerText = "";

    public String toString() {
        return String.format("VoiceClipPreferenceSection{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoiceClipPreferenceSection instanceToCompare = (VoiceClipPreferenceSection) obj;
        return super.equals(instanceToCompare) && Objects.equals(itemType, instanceToCompare.itemType) && Objects.equals(selected, instanceToCompare.selected) && Objects.equals(footerText, instanceToCompare.footerText);
    }

    public int hashCode() {
        // Seeding from super.hashCode() mirrors equals, which also requires super.equals to hold.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(selected);
        hash = 31 * hash + Objects.hash(footerText);
        return hash;
    }

    public VoiceClipPreferenceSection(boolean isCreate) {
        if (isCreate) {
            // The default item type is whichever constant VoiceClipPreferenceItemType declares
            // first.
            itemType = VoiceClipPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public VoiceClipPreferenceSection() {
        this(true);
    }

    public VoiceClipPreferenceSection(final Parcel in) {
        // This must come first, because the superclass's data sits ahead of this class's fields in
        // the parcel.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.itemType = (VoiceClipPreferenceItemType) in.readValue(cl);
        this.selected = (Boolean) in.readValue(cl);
        this.footerText = (String) in.readValue(cl);
    }

    public static final Creator<VoiceClipPreferenceSection> CREATOR = new Creator<VoiceClipPreferenceSection>() {

        @Override
        public VoiceClipPreferenceSection createFromParcel(Parcel source) {
            return new VoiceClipPreferenceSection(source);
        }

        @Override
        public VoiceClipPreferenceSection[] newArray(int size) {
            return new VoiceClipPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(footerText);
    }
}
