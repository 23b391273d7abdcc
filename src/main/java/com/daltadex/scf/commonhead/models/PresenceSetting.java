/*
 * Adds a change alert to ButtonWithCaption and carries it through the parcel, equality and
 * hashing. Each of these runs the parent's version first, so the parent's data leads in the parcel
 * and in the hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Message for user selection of the Presence Setting. */
public class PresenceSetting extends ButtonWithCaption implements Parcelable
{
    /** Title, message, etc */
    public MessageAlert presenceSettingChangeAlert;

    public static final Creator<PresenceSetting> CREATOR = new Creator<PresenceSetting>() {
        @Override
        public PresenceSetting createFromParcel(Parcel in) {
            return new PresenceSetting(in);
        }

        @Override
        public PresenceSetting[] newArray(int size) {
            return new PresenceSetting[size];
        }
    };

    public PresenceSetting(Parcel in)
    {
        super(in);
        // The alert is read after super(in) has consumed the ButtonWithCaption fields, mirroring
        // writeToParcel.
        ClassLoader loader = this.getClass().getClassLoader();
        
        presenceSettingChangeAlert = (MessageAlert) in.readValue(loader);
    }

    // Default constructor.
    public PresenceSetting()
    {
         this(true);
    }

    /**
     * Passing false leaves the alert null, while true gives each instance its own fresh
     * MessageAlert.
     */
    public PresenceSetting(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            presenceSettingChangeAlert = new MessageAlert();
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        // Because getClass is compared first, a PresenceSetting never equals a plain
        // ButtonWithCaption, even if the shared fields match.
        if (!super.equals(o))
            return false;

        PresenceSetting that = (PresenceSetting) o;

        return (Objects.equals(this.presenceSettingChangeAlert, that.presenceSettingChangeAlert));
    }

    public int hashCode()
    {
        int result = super.hashCode();

        result = 31 * result + Objects.hash(presenceSettingChangeAlert);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Unlike the other methods, this one leaves out the parent's fields.
        sb.append(String.format("PresenceSetting{presenceSettingChangeAlert=%s}", LogHelper.debugStringValue("presenceSettingChangeAlert", presenceSettingChangeAlert)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.presenceSettingChangeAlert);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
