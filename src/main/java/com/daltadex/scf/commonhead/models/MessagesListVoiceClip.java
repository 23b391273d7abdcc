package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holds data about a voice clip.
 */
@SuppressWarnings("JniMissingFunction")
public class MessagesListVoiceClip implements Parcelable {

	// Native handle, used by the native destructor
	protected long m_handle;

	/* bytes */
	public ByteBuffer bytes;

	/* size */
	public long size = 0;

	/**
	 * Hands cleanup to the native destructor when the garbage collector finalizes this object.
	 * When that happens is not predictable.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	public native void destructor();

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagesListVoiceClip() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagesListVoiceClip(boolean initialize) {
		if (initialize) {
			/* bytes */
			this.bytes = null;
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagesListVoiceClip(Parcel in) {
		// m_handle is not read from the parcel, so an unparcelled clip keeps a handle of 0. Fields
		// come back in writeToParcel order: bytes, then size.
		ClassLoader classLoader = getClass().getClassLoader();

		/* bytes */
		byte[] data = (byte[]) in.readValue(classLoader);
		bytes = data == null ? null : ByteBuffer.wrap(data);

		/* size */
		size = (Long) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagesListVoiceClip class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		// ByteBuffer equality and hashing look only at the remaining bytes, so moving a buffer's
		// position changes the results of both methods.
		MessagesListVoiceClip that = (MessagesListVoiceClip) obj;

		/* compare bytes */
		if (!(Objects.equals(this.bytes, that.bytes)))
			return false;

		/* compare size */
		return (Objects.equals(this.size, that.size));
	}

	/**
	 * HashCode override for the MessagesListVoiceClip class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		int result = 7;

		/* bytes */
		result = result * 31 + Objects.hash(bytes);

		/* size */
		result = result * 31 + Objects.hash(size);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only bytes is printed, not size.
		return String.format("MessagesListVoiceClip{" + "bytes=%s" + "}",
				LogHelper.debugStringValue("bytes",bytes)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* bytes */
		byte[] data = null;
		if (bytes != null) {
			ByteBuffer copy = bytes.duplicate();
			copy.rewind();
			data = new byte[copy.remaining()];
			copy.get(data);
		}
		out.writeValue(data);

		/* size */
		out.writeValue(size);
	}

	public static final Parcelable.Creator<MessagesListVoiceClip> CREATOR = new Parcelable.Creator<MessagesListVoiceClip>() {
		public MessagesListVoiceClip createFromParcel(Parcel in) {
			return new MessagesListVoiceClip(in);
		}

		public MessagesListVoiceClip[] newArray(int size) {
			return new MessagesListVoiceClip[size];
		}
	};
}
