package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * With no superclass, the parcel holds only the four fields below, in declaration order.
 */
public class InterstitialAudioMenuItem implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InterstitialAudioMenuItem> CREATOR = new Parcelable.Creator<InterstitialAudioMenuItem>() {
		public InterstitialAudioMenuItem createFromParcel(Parcel in) {
			return new InterstitialAudioMenuItem(in);
		}

		public InterstitialAudioMenuItem[] newArray(int size) {
			return new InterstitialAudioMenuItem[size];
		}
	};

	/**
	 * Name of the option.
	 */
	public String name = "";
	/**
	 * What the option represents.
	 */
	public InterstitialAudioMenuOption option;
	/**
	 * Should a warning icon be shown?
	 */
	public boolean showWarningIcon = false;
	/**
	 * Tooltip string.
	 */
	public String tooltip = "";

	/**
	 * Default constructor.
	 */
    public InterstitialAudioMenuItem() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public InterstitialAudioMenuItem(boolean noDefaults) {

        if (noDefaults) {
            name = "";
            // The default is the first declared InterstitialAudioMenuOption constant, so
            // reordering that enum changes it. With false, option stays null.
            option = InterstitialAudioMenuOption.values()[0];
            tooltip = "";

        }

    }

    /**
     * Parcel constructor.
     */
    public InterstitialAudioMenuItem(Parcel in) {
        // The reads go name, option, showWarningIcon, tooltip and must match writeToParcel
        // exactly.
        ClassLoader classLoader = getClass().getClassLoader();
        name = (String) in.readValue(classLoader);
        // The enum goes through writeValue as a Serializable. A null option is read back as null.
        option = (InterstitialAudioMenuOption) in.readValue(classLoader);
        // The cast unboxes a value written from a primitive, so it is never null.
        showWarningIcon = (boolean) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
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
		InterstitialAudioMenuItem that = (InterstitialAudioMenuItem) other;
		equal = equal && Objects.equals(name, that.name);
		equal = equal && Objects.equals(option, that.option);
		equal = equal && Objects.equals(showWarningIcon, that.showWarningIcon);
		equal = equal && Objects.equals(tooltip, that.tooltip);
		return equal;
	}

	/**
	 * Gets hash code.
	 *
	 * @return hash code of object
	 */
	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(name);
		// Objects.hash(null) is 31, so a null option hashes without error.
		result = 31 * result + Objects.hash(option);
		result = 31 * result + Objects.hash(showWarningIcon);
		result = 31 * result + Objects.hash(tooltip);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		// Only name is formatted; the other fields never appear in the string.
		return String.format("InterstitialAudioMenuItem{name=%s}", LogHelper.debugStringValue("name", name));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(name);
		dest.writeValue(option);
		dest.writeValue(showWarningIcon);
        dest.writeValue(tooltip);
    }
}
