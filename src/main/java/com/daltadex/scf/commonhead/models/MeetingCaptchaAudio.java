/*
 * Holds a captcha id, an audio byte buffer and a size, and carries them across Android Parcels.
 * The buffer travels as a plain byte array, which the Parcel constructor wraps in a new buffer.
 * finalize hands off to the native destructor method when the garbage collector finalizes the
 * object.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class MeetingCaptchaAudio implements Parcelable {
	public String captchaId = "";
	public ByteBuffer bytes = null;
	public long size = 0;

	public MeetingCaptchaAudio() {
		this(true);
	}

	@Override
	protected void finalize() {
		destructor();
	}

	public MeetingCaptchaAudio(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.captchaId = (String) in.readValue(classLoader);
		byte[] data = (byte[]) in.readValue(classLoader);
		// A null array from the parcel keeps bytes null; otherwise the wrapped buffer starts at
		// position 0 with its limit equal to the array length.
		this.bytes = data == null ? null : ByteBuffer.wrap(data);
		this.size = (Long) in.readValue(classLoader);
	}

	public MeetingCaptchaAudio(boolean initDefaults) {
		if (initDefaults) {
			this.captchaId = "";
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingCaptchaAudio that = (MeetingCaptchaAudio) o;
		// ByteBuffer equality compares only the bytes between position and limit, so a partly read
		// buffer compares by its unread remainder.
		return Objects.equals(this.captchaId, that.captchaId) &&
				Objects.equals(this.bytes, that.bytes) &&
				Objects.equals(this.size, that.size);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(captchaId);
		result = 31 * result + Objects.hash(bytes);
		result = 31 * result + Objects.hash(size);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingCaptchaAudio{" +
						"captchaId=%s" +
				"}"
			,
			LogHelper.debugStringValue("captchaId", captchaId)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.captchaId);
		byte[] data = null;
		if (this.bytes != null) {
			// Working on a duplicate leaves the caller's position untouched, and rewind then
			// copies from index 0 to the limit: with limit 8 and position 5, all 8 bytes are still
			// copied.
			ByteBuffer view = this.bytes.duplicate();
			view.rewind();
			data = new byte[view.remaining()];
			view.get(data);
		}
		out.writeValue(data);
		out.writeValue(this.size);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public native void destructor();

	protected long m_handle;

	public static final Creator<MeetingCaptchaAudio> CREATOR = new Creator<MeetingCaptchaAudio>() {
		@Override
		public MeetingCaptchaAudio createFromParcel(Parcel in) {
			return new MeetingCaptchaAudio(in);
		}

		@Override
		public MeetingCaptchaAudio[] newArray(int size) {
			return new MeetingCaptchaAudio[size];
		}
	};
}
