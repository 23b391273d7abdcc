/*
 * Extends PreferenceSection with an item type, a selected flag, footer text and an enabled flag,
 * and parcels them on top of the parent's own data. writeToParcel lets the parent write first and
 * then appends the four fields. The Parcel constructor mirrors this by calling super(in) before
 * reading the same four values in order, so the parent and child layouts must change together.
 * equals and hashCode likewise start from the parent's result and then fold in the four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model class for Audio Preferences.
 */
public class AudioPreferenceSection extends PreferenceSection implements Parcelable {
    public AudioPreferenceItemType itemType;
    public boolean selected = false;
    public String footerText = "";
    public boolean enabled = true;

    public AudioPreferenceSection() {
        this(true);
    }

    public AudioPreferenceSection(boolean initDefaults) {
        if (initDefaults) {
            // Defaults to the first declared AudioPreferenceItemType constant. With initDefaults
            // false, itemType stays null, while selected, footerText and enabled still take their
            // field initializer values.
            itemType = AudioPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public static final Creator<AudioPreferenceSection> CREATOR = new Creator<AudioPreferenceSection>() {
        @Override
        public AudioPreferenceSection createFromParcel(Parcel in) {
            return new AudioPreferenceSection(in);
        }

        @Override
        public AudioPreferenceSection[] newArray(int size) {
            return new AudioPreferenceSection[size];
        }
    };

    public AudioPreferenceSection(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        itemType = (AudioPreferenceItemType) in.readValue(loader);
        // Unboxing here depends on this slot holding a Boolean, which is what writeToParcel writes
        // for selected.
        selected = (Boolean) in.readValue(loader);
        footerText = (String) in.readValue(loader);
        enabled = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
      
        AudioPreferenceSection that = (AudioPreferenceSection) obj;
        return super.equals(that)
                && Objects.equals(itemType, that.itemType)
                && Objects.equals(selected, that.selected)
                && Objects.equals(footerText, that.footerText)
                && Objects.equals(enabled, that.enabled);
       
    }

    @Override
    public int hashCode() {
        // Seeds from super.hashCode() so the hash covers the parent state that equals also checks
        // through super.equals.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(selected);
        hash = 31 * hash + Objects.hash(footerText);
        hash = 31 * hash + Objects.hash(enabled);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioPreferenceSection{"
            + "itemType=%s"
            + "}",
            LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(selected);
        dest.writeValue(footerText);
        dest.writeValue(enabled);
    }
}
