/*
 * Button control model that adds a state and a text on top of Control and can be sent through an
 * Android Parcel. Parcel reading and writing both handle the Control part first and then the two
 * button fields, so subclasses append their own fields after these in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Class to represent button control
 */
public class Button extends Control implements Parcelable
{
    /**
     * Button state
     */
    public ButtonState buttonState;
    /**
     * Button Text
     */
    public String text = "";

    /**
     * Calls Control's no-argument constructor implicitly; when the flag is false, buttonState
     * stays null and text keeps its field initializer.
     */
    public Button(boolean createDefaultValues) {
        if (createDefaultValues) {
            // The default state is the first declared ButtonState constant.
            buttonState = ButtonState.values()[0];
            text = "";
        }
    }

    /**
     * Constructor method
     */
    public Button() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public Button(Parcel parcel) {
        // Must consume the Control fields first, because writeToParcel writes them before the
        // button fields.
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        buttonState = (ButtonState) parcel.readValue(classLoader);
        text = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // The exact class match means a Button never equals a subclass instance, even one with the
        // same field values.
        if (obj == null || getClass() != obj.getClass())
            return false;

        Button that = (Button) obj;
        return ((super.equals(obj))
                && Objects.equals(buttonState, that.buttonState)
                && Objects.equals(text, that.text));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash on one value returns 31 plus that value's hash, so a null buttonState adds
        // 31 before the next multiply.
        result = 31 * result + Objects.hash(buttonState);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Button{buttonState=%s}", LogHelper.debugStringValue("buttonState", buttonState));
    }

    /**
     * Used for parcelable.
     */
    public static final Creator<Button> CREATOR = new Creator<Button>() {
        public Button createFromParcel(Parcel source) {
            return new Button(source);
        }

        public Button[] newArray(int size) {
            return new Button[size];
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
        dest.writeValue(buttonState);
        dest.writeValue(text);
    }
}
