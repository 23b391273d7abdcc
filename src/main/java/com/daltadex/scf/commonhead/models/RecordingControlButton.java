package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button with a type. The parcel holds Button's fields first and buttonType last.
 */
public class RecordingControlButton extends Button implements Parcelable {

    /**
     * Declare Variables
     */
    // Button type.
    public RecordingControlButtonType buttonType;

    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingControlButton from a Parcel.
     */
    public static final Creator<RecordingControlButton> CREATOR = new Creator<RecordingControlButton>() {
        @Override
        public RecordingControlButton[] newArray(int size) {
            return new RecordingControlButton[size];
        }

        @Override
        public RecordingControlButton createFromParcel(Parcel in) {
            return new RecordingControlButton(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingControlButton(Parcel in) {
        // Must run before buttonType is read, because writeToParcel writes the Button part first.
        super(in);
        // Important! Need to provide the loader when dealing with custom objects.
        ClassLoader loader = getClass().getClassLoader();
        // The loader is needed to resolve the app-defined RecordingControlButtonType.
        buttonType = (RecordingControlButtonType) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingControlButton(boolean withDefaults) {

        // The default is whichever constant is declared first in RecordingControlButtonType, so
        // reordering the enum changes it. An empty enum would throw
        // ArrayIndexOutOfBoundsException. With false, buttonType stays null.
        if (withDefaults) {
                        //if default value is not provided, get the first item as default
                        buttonType = RecordingControlButtonType.values()[0];
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingControlButton(boolean)}.
     */
    public RecordingControlButton() {
        this(true);
    }

    /**
     * Equals override for {@link RecordingControlButton}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an instance of another Button subclass is never equal to this
        // one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingControlButton instance = (RecordingControlButton) o;
        return super.equals(instance) && Objects.equals(this.buttonType, instance.buttonType);
    }

    /**
     * HashCode override for {@link RecordingControlButton}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        // Button's hash is folded first; a null buttonType contributes 31.
        return super.hashCode() * 31 + Objects.hash(this.buttonType);
    }

    /**
     * ToString override for {@link RecordingControlButton}.
     *
     * @return String representation of {@link RecordingControlButton}.
     */
    @Override
    public String toString() {
        return String.format(
                "RecordingControlButton{buttonType=%s}",
                LogHelper.debugStringValue("buttonType", this.buttonType)
        );
    }

    /**
     * Parcelable override for {@link RecordingControlButton}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingControlButton}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonType);
    }

}
