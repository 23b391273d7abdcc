package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Control state is parceled, compared and hashed first, then deviceVolumeLevel.
 */
public class InterstitialDeviceVolumeControl extends Control implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InterstitialDeviceVolumeControl> CREATOR = new Parcelable.Creator<InterstitialDeviceVolumeControl>() {
		public InterstitialDeviceVolumeControl createFromParcel(Parcel in) {
			return new InterstitialDeviceVolumeControl(in);
		}

		public InterstitialDeviceVolumeControl[] newArray(int size) {
			return new InterstitialDeviceVolumeControl[size];
		}
	};

	/**
	 * Level of the device volume.
	 */
	public int deviceVolumeLevel = 0;

  /**
   * Default constructor.
   */
  public InterstitialDeviceVolumeControl() {
    // The boolean constructor has an empty body, so both constructors leave deviceVolumeLevel at
    // 0.
    this(true);
  }

  /**
   * Parameterized constructor.
   *
   * @param noDefaults Determines whether to apply defaults.
   */
  public InterstitialDeviceVolumeControl(boolean noDefaults) {
  }

  /**
     * Parcel constructor.
     */
    public InterstitialDeviceVolumeControl(Parcel in) {
        // This must stay the first read, because writeToParcel writes superclass fields first.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast unboxes an Integer written from a primitive int, so it is never null.
        deviceVolumeLevel = (int) in.readValue(classLoader);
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
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		boolean equal = true;
		InterstitialDeviceVolumeControl that = (InterstitialDeviceVolumeControl) other;
		equal = equal && super.equals(that);
		equal = equal && Objects.equals(deviceVolumeLevel, that.deviceVolumeLevel);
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
		// Objects.hash of one int is 31 plus the int, so level 5 adds 36 to 31 times the
		// superclass hash.
		result = 31 * result + Objects.hash(deviceVolumeLevel);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		return String.format("InterstitialDeviceVolumeControl{deviceVolumeLevel=%s}",
				LogHelper.debugStringValue("deviceVolumeLevel", deviceVolumeLevel));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(deviceVolumeLevel);
	}
}
