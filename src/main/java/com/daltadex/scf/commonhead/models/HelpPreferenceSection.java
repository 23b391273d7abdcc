/*
 * Extends a preference section with a help item type, a subtitle and a confirmation dialog, and
 * carries all of it through an Android Parcel. The superclass fields travel first: writeToParcel
 * calls super before writing its own four values, and the Parcel constructor calls super(in)
 * before reading them back in the same order. equals and hashCode likewise start from the
 * superclass result and then fold in this class's fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HelpPreferenceSection extends PreferenceSection implements Parcelable {

    public HelpPreferenceItemType     itemType;

    public String                    subtitle          = "";

    public boolean                   requiresConfirmation = false;

    public MessageAlert              confirmationAlert;

    public HelpPreferenceSection() {
        this(true);
    }

    /**
     * The superclass no-argument constructor runs implicitly here. requiresConfirmation is left
     * false by its initializer.
     */
    public HelpPreferenceSection(boolean isInit) {
        if (isInit) {
            // values()[0] picks the first declared constant as the default type.
            itemType = HelpPreferenceItemType.values()[0];
            subtitle = "";
            // Each instance gets its own MessageAlert, so editing one section's dialog does not
            // change another's.
            confirmationAlert = new MessageAlert();
        }
    }

    /**
     * super(in) must consume the parent's values first. Reading these four before it would shift
     * every field by position.
     */
    public HelpPreferenceSection(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        itemType = (HelpPreferenceItemType) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        requiresConfirmation = (Boolean) in.readValue(loader);
        confirmationAlert = (MessageAlert) in.readValue(loader);
    }

    public static final Parcelable.Creator<HelpPreferenceSection> CREATOR = new Parcelable.Creator<HelpPreferenceSection>() {
        @Override
        public HelpPreferenceSection createFromParcel(Parcel in) {
            return new HelpPreferenceSection(in);
        }

        @Override
        public HelpPreferenceSection[] newArray(int size) {
            return new HelpPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HelpPreferenceSection that = (HelpPreferenceSection) o;
        return super.equals(that) && 
                Objects.equals(itemType, that.itemType) && 
                Objects.equals(subtitle, that.subtitle) && 
                Objects.equals(requiresConfirmation, that.requiresConfirmation) && 
                Objects.equals(confirmationAlert, that.confirmationAlert);
    }

    @Override
    public int hashCode() {
        // Seeds with the superclass hash instead of 7, so inherited fields also feed into the
        // result.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(subtitle);
        hash = 31 * hash + Objects.hash(requiresConfirmation);
        hash = 31 * hash + Objects.hash(confirmationAlert);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("HelpPreferenceSection{" +
                                "itemType=%s" +
                            "}",
                            LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(subtitle);
        out.writeValue(requiresConfirmation);
        out.writeValue(confirmationAlert);
    }

}
