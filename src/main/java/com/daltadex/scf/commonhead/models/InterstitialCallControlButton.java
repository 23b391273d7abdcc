package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button state is parceled, compared and hashed first, then buttonControlType.
 */
public class InterstitialCallControlButton extends Button implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InterstitialCallControlButton> CREATOR = new Parcelable.Creator<InterstitialCallControlButton>() {
		public InterstitialCallControlButton createFromParcel(Parcel in) {
			return new InterstitialCallControlButton(in);
		}

		public InterstitialCallControlButton[] newArray(int size) {
			return new InterstitialCallControlButton[size];
		}
	};

	/**
	 * What kind of button is this?
	 */
	public InterstitialCallControlOption buttonControlType;

	/**
	 * Default constructor.
	 */
    public InterstitialCallControlButton() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public InterstitialCallControlButton(boolean noDefaults) {

        if (noDefaults) {
            // The default is the first declared InterstitialCallControlOption constant. With
            // false, the field stays null, which equals, hashCode and the parcel all tolerate.
            buttonControlType = InterstitialCallControlOption.values()[0];

        }

    }

    /**
     * Parcel constructor.
     */
    public InterstitialCallControlButton(Parcel in) {
        // This must precede the read below, because writeToParcel writes superclass fields first.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        buttonControlType = (InterstitialCallControlOption) in.readValue(classLoader);
    }

	/**
	 * Tests equality.
	 *
	 * @return true if fields are equal, otherwise false
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Comparing classes means a subclass instance is never equal to this type.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		boolean equal = true;
		InterstitialCallControlButton that = (InterstitialCallControlButton) other;
		equal = equal && super.equals(that);
		equal = equal && Objects.equals(buttonControlType, that.buttonControlType);
		return equal;
	}

	/**
	 * Gets hash code.
	 *
	 * @return hash code of object
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		// The result is 31 times the superclass hash plus 31 plus the enum's hash, or plus 31
		// alone when the enum is null.
		result = 31 * result + Objects.hash(buttonControlType);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		return String.format("InterstitialCallControlButton{buttonControlType=%s}",
				LogHelper.debugStringValue("buttonControlType", buttonControlType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(buttonControlType);
	}
}
