package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button state is parceled, compared and hashed first, then hasSpinner.
 */
public class InviteAndMeetBtn extends Button implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InviteAndMeetBtn> CREATOR = new Parcelable.Creator<InviteAndMeetBtn>() {
		public InviteAndMeetBtn createFromParcel(Parcel in) {
			return new InviteAndMeetBtn(in);
		}

		public InviteAndMeetBtn[] newArray(int size) {
			return new InviteAndMeetBtn[size];
		}
	};

	/**
	 * Is there a spinner on the button?
	 */
	public boolean hasSpinner = false;

  /**
   * Default constructor.
   */
  public InviteAndMeetBtn() {
    // The boolean constructor has an empty body, so hasSpinner starts false either way.
    this(true);
  }

  /**
   * Parameterized constructor.
   *
   * @param noDefaults Determines whether to apply defaults.
   */
  public InviteAndMeetBtn(boolean noDefaults) {
  }

  /**
     * Parcel constructor.
     */
    public InviteAndMeetBtn(Parcel in) {
        // This must stay the first read, because writeToParcel writes superclass fields first.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast unboxes a Boolean written from a primitive, so it is never null.
        hasSpinner = (boolean) in.readValue(classLoader);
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
		InviteAndMeetBtn that = (InviteAndMeetBtn) other;
		equal = equal && super.equals(that);
		equal = equal && Objects.equals(hasSpinner, that.hasSpinner);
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
		// With hasSpinner false, this adds 31 + 1237 = 1268.
		result = 31 * result + Objects.hash(hasSpinner);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		return String.format("InviteAndMeetBtn{hasSpinner=%s}",
				LogHelper.debugStringValue("hasSpinner", hasSpinner));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(hasSpinner);
	}
}
