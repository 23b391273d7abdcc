/*
 * Button with an extra caption string, parcelled by appending the caption after all Button fields.
 * Equality, hashing and parcel writing each run Button's version first and then add the caption.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Class to represent button with string and caption
 */
public class ButtonWithCaption extends Button implements Parcelable
{
    /**
     * Bottom caption of the button
     */
    public String caption = "";
    
    /**
     * Button defaults come from the implicit Button() call, which runs Button(true) whatever this
     * flag is; the flag only resets caption, which its field initializer already sets to the same
     * value.
     */
    public ButtonWithCaption(boolean createDefaultValues) {
        if (createDefaultValues) {
            caption = "";
        }
    }

    /**
     * Constructor method
     */
    public ButtonWithCaption() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public ButtonWithCaption(Parcel parcel) {
        super(parcel);
        // Reads only after super(parcel) has consumed the Button fields, matching the order used
        // in writeToParcel.
        caption = (String) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        
        if (obj == null || getClass() != obj.getClass())
            return false;
        
        ButtonWithCaption that = (ButtonWithCaption) obj;
        return ((super.equals(obj))
                && Objects.equals(caption, that.caption));
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Worked case: with a null caption Objects.hash returns 31, so the result is 31 * h + 31,
        // where h is Button's hash.
        result = 31 * result + Objects.hash(caption);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("ButtonWithCaption{caption=%s}",
                LogHelper.debugStringValue("caption", caption));
    }


    /**
     * Used for Parcelable
     */
    public static final Creator<ButtonWithCaption> CREATOR = new Creator<ButtonWithCaption>() {
        public ButtonWithCaption createFromParcel(Parcel source) {
            return new ButtonWithCaption(source);
        }

        public ButtonWithCaption[] newArray(int size) {
            return new ButtonWithCaption[size];
        }
    };

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshalled representation.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(caption);
    }
}
