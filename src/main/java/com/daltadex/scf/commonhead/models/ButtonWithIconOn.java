package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Class to represent button with an icon for the on state
 */
public class ButtonWithIconOn extends ButtonWithIcon implements Parcelable
{
    /**
     * Icon for the on state of the button.
     */
    public String iconOn = "";

    /**
     * The implicit ButtonWithIcon() call chains through ButtonWithIcon(true) and Button(true), so
     * every inherited field is defaulted whatever the flag. iconOn already starts as "".
     */
    public ButtonWithIconOn(boolean createDefaultValues) {
        if (createDefaultValues) {
            iconOn = "";
        }
    }

    /**
     * Constructor method
     */
    public ButtonWithIconOn() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public ButtonWithIconOn(Parcel parcel) {
        // The parcel layout is the Control values, buttonState, text, icon, then iconOn last.
        super(parcel);
        iconOn = (String) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        ButtonWithIconOn that = (ButtonWithIconOn) obj;
        return ((super.equals(obj))
                && Objects.equals(iconOn, that.iconOn));
    }
    
    @Override
    public int hashCode() {
        // The super chain already covers icon, text, buttonState and Control state; iconOn is
        // folded in last.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(iconOn);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("ButtonWithIconOn{iconOn=%s}",
                LogHelper.debugStringValue("iconOn", iconOn));
    }

    /**
     * Without its own CREATOR, unparcelling would not rebuild this class.
     */
    public static final Creator<ButtonWithIconOn> CREATOR = new Creator<ButtonWithIconOn>() {
        public ButtonWithIconOn createFromParcel(Parcel source) {
            return new ButtonWithIconOn(source);
        }

        public ButtonWithIconOn[] newArray(int size) {
            return new ButtonWithIconOn[size];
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
        // iconOn must stay last so it lines up with the read in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(iconOn);
    }
}
