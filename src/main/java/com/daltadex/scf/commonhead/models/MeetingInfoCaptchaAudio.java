/*
 * Carries an audio payload as a ByteBuffer and a long size across Android Parcels. writeToParcel
 * writes the bytes as an array and then the size, and the Parcel constructor reads them back in
 * that same order, so both sides must change together. finalize hands cleanup to the native
 * destructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class MeetingInfoCaptchaAudio implements Parcelable {
  protected long m_handle;

  @Override
  protected void finalize() {
    destructor();
  }
  public native void destructor();

  public ByteBuffer bytes;
  public long size = 0;

  public MeetingInfoCaptchaAudio(Parcel in) {
    final ClassLoader classLoader = getClass().getClassLoader();
    final byte[] data = (byte[])in.readValue(classLoader);
    bytes = (data == null) ? null : ByteBuffer.wrap(data);
    // Unboxing throws a NullPointerException if this slot holds null; writeToParcel always writes
    // a boxed long here.
    size = (Long)in.readValue(classLoader);
  }

  @SuppressWarnings("unused")
  public MeetingInfoCaptchaAudio(boolean init) {
  }

  public MeetingInfoCaptchaAudio() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    MeetingInfoCaptchaAudio rhs = ((MeetingInfoCaptchaAudio) obj);
    // ByteBuffer.equals compares only the bytes between position and limit, so buffers with the
    // same content but different positions are unequal.
    return (Objects.equals(bytes, rhs.bytes) && Objects.equals(size, rhs.size));
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(bytes);
    result = prime * result + Objects.hash(size);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingInfoCaptchaAudio{" +
                         "bytes=%s" +
                         "}",
                         LogHelper.debugStringValue("bytes", bytes));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    byte[] data = null;
    if (bytes != null) {
      // Reading through a rewound duplicate copies every byte from index 0 to the limit and leaves
      // the original buffer's position untouched; for example, position 4 and limit 10 still
      // writes 10 bytes.
      ByteBuffer copy = bytes.duplicate();
      copy.rewind();
      data = new byte[copy.remaining()];
      copy.get(data);
    }
    dest.writeValue(data);
    dest.writeValue(size);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MeetingInfoCaptchaAudio> CREATOR = new Creator<MeetingInfoCaptchaAudio>() {
    @Override
    public MeetingInfoCaptchaAudio createFromParcel(Parcel in) {
        return new MeetingInfoCaptchaAudio(in);
    }

    @Override
    public MeetingInfoCaptchaAudio[] newArray(int size) {
        return new MeetingInfoCaptchaAudio[size];
    }
  };
}
