package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object defines the extended Call View Control Button. In addition to the basic button definitions, it adds
 * the control type of the button.
 */
public class CallViewControlButton extends Button implements Parcelable {
    /** Type of the control button. */
    public ButtonControlType buttonControlType;

    // init fields with default values when requested
    public CallViewControlButton(boolean v) {
        // Button's no-argument constructor runs implicitly first. v only decides whether
        // buttonControlType starts as the first enum constant or stays null.
        if(v){
            buttonControlType = ButtonControlType.values()[0];
        }
    }

    public CallViewControlButton() {
        this(true);
    }
    
    // create object from parcel
    public CallViewControlButton(Parcel in) {
        // Button's fields come first in the parcel, so super(in) must consume them before
        // buttonControlType is read.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        buttonControlType = (ButtonControlType) in.readValue(loader);
    }

    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallViewControlButton another = (CallViewControlButton)o;
        // Equality needs the same class, equal Button fields and the same control type.
        return super.equals(another)
                && Objects.equals(this.buttonControlType, another.buttonControlType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (Objects.hash(this.buttonControlType));
        return result;
    }

    @Override
    public String toString() {
        // Only buttonControlType is printed, none of the Button fields.
        return String.format("CallViewControlButton{" +
                "buttonControlType=%s}",
                LogHelper.debugStringValue("buttonControlType", buttonControlType));
    }

    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base fields first keeps the layout in step with the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonControlType);
    }
    // no special contents
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Having its own CREATOR means a parcel naming this class rebuilds a CallViewControlButton
     * rather than a plain Button.
     */
    public static final Creator<CallViewControlButton> CREATOR = new Creator<CallViewControlButton>() {
        @Override
        public CallViewControlButton createFromParcel(Parcel in) {
            return new CallViewControlButton(in);
        }

        @Override
        public CallViewControlButton[] newArray(int size) {
            return new CallViewControlButton[size];
        }
    };
}
