package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button state is parceled, compared and hashed first, then deviceButtonType.
 */
public class InterstitialDeviceButton extends Button implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InterstitialDeviceButton> CREATOR = new Parcelable.Creator<InterstitialDeviceButton>() {
		public InterstitialDeviceButton createFromParcel(Parcel in) {
			return new InterstitialDeviceButton(in);
		}

		public InterstitialDeviceButton[] newArray(int size) {
			return new InterstitialDeviceButton[size];
		}
	};

	/**
	 * Type of button represented.
	 */
	public DeviceButtonType deviceButtonType;

	/**
	 * Default constructor.
	 */
    public InterstitialDeviceButton() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public InterstitialDeviceButton(boolean noDefaults) {

        if (noDefaults) {
            // The default is the first declared DeviceButtonType constant, so reordering that enum
            // changes it. With false, the field stays null.
            deviceButtonType = DeviceButtonType.values()[0];

        }

    }

    /**
     * Parcel constructor.
     */
    public InterstitialDeviceButton(Parcel in) {
        // This must stay the first read, because writeToParcel writes superclass fields before
        // deviceButtonType.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        deviceButtonType = (DeviceButtonType) in.readValue(classLoader);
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
		InterstitialDeviceButton that = (InterstitialDeviceButton) other;
		equal = equal && super.equals(that);
		equal = equal && Objects.equals(deviceButtonType, that.deviceButtonType);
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
		// A null deviceButtonType contributes 31 here.
		result = 31 * result + Objects.hash(deviceButtonType);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		return String.format("InterstitialDeviceButton{deviceButtonType=%s}",
				LogHelper.debugStringValue("deviceButtonType", deviceButtonType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(deviceButtonType);
	}
}
