package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Class to represent button with string and icon string
 */
public class ButtonWithIcon extends Button implements Parcelable
{
    /**
     * Icon of the button
     */
    public String icon = "";

    /**
     * The implicit Button() call runs Button(true), so inherited fields are always defaulted. icon
     * already starts as "", so the flag changes nothing visible here.
     */
    public ButtonWithIcon(boolean createDefaultValues) {
        if (createDefaultValues) {
            icon = "";
        }
    }

    /**
     * Constructor method
     */
    public ButtonWithIcon() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public ButtonWithIcon(Parcel parcel) {
        // icon follows all Control and Button values; ButtonWithIconOn reads its own field after
        // this one.
        super(parcel);
        icon = (String) parcel.readValue(getClass().getClassLoader());
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Because of the getClass check, a ButtonWithIcon never equals a plain Button or a
        // ButtonWithIconOn.
        if (obj == null || getClass() != obj.getClass())
            return false;

        ButtonWithIcon that = (ButtonWithIcon) obj;
        return ((super.equals(obj))
                && Objects.equals(icon, that.icon));
    }

    @Override
    public int hashCode() {
        // Inherited state is hashed first, then icon, in line with equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(icon);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("ButtonWithIcon{icon=%s}",
                LogHelper.debugStringValue("icon", icon));
    }

    /**
     * Used for Parcelable
     */
    public static final Creator<ButtonWithIcon> CREATOR = new Creator<ButtonWithIcon>() {
        public ButtonWithIcon createFromParcel(Parcel source) {
            return new ButtonWithIcon(source);
        }
        
        public ButtonWithIcon[] newArray(int size) {
            return new ButtonWithIcon[size];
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
        // icon is written after Button's values, and subclasses append after it.
        super.writeToParcel(dest, flags);
        dest.writeValue(icon);
    }
}
