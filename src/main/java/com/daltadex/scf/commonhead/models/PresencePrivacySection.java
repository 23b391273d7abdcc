/*
 * Models a privacy toggle row on top of PreferenceSection: which item it is, whether it is on, a
 * description, and an alert shown when the setting changes. Parcel reading and writing handle the
 * parent's data first and then these four fields in the same order. Equality and hashing likewise
 * start from the parent and add all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Message for toggle for Presence Privacy. */
public class PresencePrivacySection extends PreferenceSection implements Parcelable
{
    public PresencePrivacyItemType itemType;

    /** Display toggle set to ON if true, OFF if false. */
    public boolean isEnabled = false;

    public String descriptionText = "";

    /** Title, message, etc */
    public MessageAlert presenceSettingChangeAlert;

    public static final Creator<PresencePrivacySection> CREATOR = new Creator<PresencePrivacySection>() {
        @Override
        public PresencePrivacySection createFromParcel(Parcel in) {
            return new PresencePrivacySection(in);
        }

        @Override
        public PresencePrivacySection[] newArray(int size) {
            return new PresencePrivacySection[size];
        }
    };

    public PresencePrivacySection(Parcel in)
    {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        
        itemType = (PresencePrivacyItemType) in.readValue(loader);
        // writeToParcel writes the primitive boolean boxed, so for parcels written by this class
        // the value read back is non-null and unboxing succeeds.
        isEnabled = (Boolean) in.readValue(loader);
        descriptionText = (String) in.readValue(loader);
        presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    // Default constructor.
    public PresencePrivacySection()
    {
         this(true);
    }

    /**
     * isEnabled is not set here and stays false from its initializer; with false, itemType and the
     * alert stay null while descriptionText stays empty.
     */
    public PresencePrivacySection(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            // values()[0] is whichever constant is declared first in PresencePrivacyItemType, so
            // reordering that enum changes the default.
            itemType = PresencePrivacyItemType.values()[0];
            descriptionText = "";
            presenceSettingChangeAlert = new MessageAlert();
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        if (!super.equals(o))
            return false;

        PresencePrivacySection that = (PresencePrivacySection) o;

        return (Objects.equals(this.itemType, that.itemType) && 
                Objects.equals(this.isEnabled, that.isEnabled) && 
                Objects.equals(this.descriptionText, that.descriptionText) && 
                Objects.equals(this.presenceSettingChangeAlert, that.presenceSettingChangeAlert));
    }

    public int hashCode()
    {
        int result = super.hashCode();

        result = 31 * result + Objects.hash(itemType);
        // Objects.hash(isEnabled) is 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false, so false contributes 1268.
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(descriptionText);
        result = 31 * result + Objects.hash(presenceSettingChangeAlert);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("PresencePrivacySection{itemType=%s}", LogHelper.debugStringValue("itemType", itemType)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.itemType);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.descriptionText);
        dest.writeValue(this.presenceSettingChangeAlert);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
