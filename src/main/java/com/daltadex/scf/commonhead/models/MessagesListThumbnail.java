package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds data about the message thumbnail
 */
public class MessagesListThumbnail implements Parcelable {

	/* image */
	public Image image;

	/* state */
	public MessagesListThumbnailState state;

	/* gifAutoPlaybackDuration */
	// The max playing duration of gif auto-playback
	public long gifAutoPlaybackDuration = 0;

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagesListThumbnail() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagesListThumbnail(boolean initialize) {
		// The default state is the first declared constant, Available. With initialize false,
		// state stays null. In both cases image is null and gifAutoPlaybackDuration is 0.
		if (initialize) {
			/* image */
			this.image = null;

			/* state */
			this.state = MessagesListThumbnailState.values()[0];
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagesListThumbnail(Parcel in) {
		// Read order must mirror writeToParcel: image, then state, then duration. The class loader
		// lets readValue resolve Image and the enum type.
		ClassLoader classLoader = getClass().getClassLoader();

		/* image */
		image = (Image) in.readValue(classLoader);

		/* state */
		state = (MessagesListThumbnailState) in.readValue(classLoader);

		/* gifAutoPlaybackDuration */
		gifAutoPlaybackDuration = (Long) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagesListThumbnail class. The image is not
	 * part of the comparison.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		// image is left out here and in hashCode, so thumbnails that differ only in their image
		// are equal and hash alike. The two methods must stay in step.
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		MessagesListThumbnail that = (MessagesListThumbnail) obj;

		/* compare state */
		if (!(Objects.equals(this.state, that.state)))
			return false;

		/* compare gif autoplay duration */
		return (Objects.equals(this.gifAutoPlaybackDuration, that.gifAutoPlaybackDuration));
	}

	/**
	 * HashCode override for the MessagesListThumbnail class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		int result = 7;

		/* state */
		result = result * 31 + Objects.hash(state);

		/* gif autoplay duration */
		result = result * 31 + Objects.hash(gifAutoPlaybackDuration);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only image is printed, although it takes no part in equality.
		return String.format("MessagesListThumbnail{" + "image=%s" + "}",
				 LogHelper.debugStringValue("image", image)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* image */
		out.writeValue(image);

		/* state */
		out.writeValue(state);

		/* gif autoplay duration */
		out.writeValue(gifAutoPlaybackDuration);
	}

	public static final Parcelable.Creator<MessagesListThumbnail> CREATOR = new Parcelable.Creator<MessagesListThumbnail>() {
		public MessagesListThumbnail createFromParcel(Parcel in) {
			return new MessagesListThumbnail(in);
		}

		public MessagesListThumbnail[] newArray(int size) {
			return new MessagesListThumbnail[size];
		}
	};
}
