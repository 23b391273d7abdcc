package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines an button that is shown in the overflow panel.
 */
public class CallControlButton extends com.daltadex.scf.commonhead.models.Button implements Parcelable {

    /** the type of button */
    public ButtonControlType buttonControlType;

    /** Gets or sets the value of the volume of the device. */
    public long auxDeviceVolumePercentage = 0;

    /** the volume up subAction */
    public CallControlSubAction volumeUp;

    /** the volume down subAction */
    public CallControlSubAction volumeDown;

    /** the code points */
    public String codePoints = "";

    /** the skin tone code points */
    public String skinToneCodePoints = "";

    /** the type of the call controls row this button belongs to */
    public CallControlType callControlType;

    /** Instantiates a new object using default parameter values. */
    public CallControlButton() {
        // Delegating with true means a default-constructed button has a type and two sub-actions
        // rather than nulls.
        this(true);
    }

    /**
     * Instantiates a new CallControlButton object.
     * @param initDefaults if true initialize to defaults
     */
    public CallControlButton(boolean initDefaults) {
        // With false, buttonControlType, volumeUp and volumeDown stay null, while the strings keep
        // their "" initializers.
        if (initDefaults) {
            // The default is whichever ButtonControlType constant is declared first, so reordering
            // that enum changes the default.
            this.buttonControlType = ButtonControlType.values()[0];
            // Each button gets its own sub-action instances, so changing one button's volumeUp
            // does not affect another's.
            this.volumeUp = new CallControlSubAction();
            this.volumeDown = new CallControlSubAction();
            this.codePoints = "";
            this.skinToneCodePoints = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        CallControlButton callControlButton = (CallControlButton) o;
        // Fields of the Button base are compared first. The getClass check means a plain Button
        // never equals a CallControlButton.
        return super.equals(callControlButton) &&
                Objects.equals(this.buttonControlType, callControlButton.buttonControlType) &&
                Objects.equals(this.auxDeviceVolumePercentage, callControlButton.auxDeviceVolumePercentage) &&
                Objects.equals(this.volumeUp, callControlButton.volumeUp) &&
                Objects.equals(this.volumeDown, callControlButton.volumeDown) &&
                Objects.equals(this.codePoints, callControlButton.codePoints) &&
                Objects.equals(this.skinToneCodePoints, callControlButton.skinToneCodePoints);
    }

    @Override
    public int hashCode() {
        // Seeding from super.hashCode keeps hashing consistent with equals, which also includes
        // the base fields.
        int result = super.hashCode();
        final int prime = 31;
        result = prime * result + Objects.hash(buttonControlType);
        result = prime * result + Objects.hash(auxDeviceVolumePercentage);
        result = prime * result + Objects.hash(volumeUp);
        result = prime * result + Objects.hash(volumeDown);
        result = prime * result + Objects.hash(codePoints);
        result = prime * result + Objects.hash(skinToneCodePoints);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallControlButton{buttonControlType=%s}",
                LogHelper.debugStringValue("buttonControlType", this.buttonControlType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields go first, matching super(in) in the Parcel constructor. Swapping either side
        // shifts every later read.
        super.writeToParcel(out, flags);
        out.writeValue(this.buttonControlType);
        // A long is written boxed as Long and read back with a Long cast. Changing the field's
        // type must change both sides.
        out.writeValue(this.auxDeviceVolumePercentage);
        out.writeValue(this.volumeUp);
        out.writeValue(this.volumeDown);
        out.writeValue(this.codePoints);
        out.writeValue(this.skinToneCodePoints);
        out.writeValue(this.callControlType);
    }

    /**
     * Initializes a new object from the specified Parcel.
     *
     * @param in The Parcel to read
     */
    @SuppressWarnings("unchecked")
    public CallControlButton(Parcel in) {
        // Java requires super(in) to come first, and this matches the base-first write order.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.buttonControlType = (ButtonControlType) in.readValue(classLoader);
        this.auxDeviceVolumePercentage = (Long) in.readValue(classLoader);
        this.volumeUp = (CallControlSubAction) in.readValue(classLoader);
        this.volumeDown = (CallControlSubAction) in.readValue(classLoader);
        this.codePoints = (String) in.readValue(classLoader);
        this.skinToneCodePoints = (String) in.readValue(classLoader);
        this.callControlType = (CallControlType) in.readValue(classLoader);
    }

    public static final Creator<CallControlButton> CREATOR = new Creator<CallControlButton>() {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public CallControlButton createFromParcel(Parcel in) {
            return new CallControlButton(in);
        }

        /**
         * Creates an array of the Parcelable class.
         * @param size The size of the array
         * @return Returns an array of the Parcelable class
         * with each entry set to null.
         */
        @Override
        public CallControlButton[] newArray(int size) {
            return new CallControlButton[size];
        }

    };
}
