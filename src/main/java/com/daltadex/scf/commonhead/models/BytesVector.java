/*
 * Holds a byte buffer and a long count and carries both through a Parcel, and each instance runs a
 * native destructor when it is finalized. writeToParcel flattens the buffer into a byte array
 * before the count, and the Parcel constructor reads the array back first and wraps it into a new
 * buffer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class BytesVector implements Parcelable {
    /**
     * Sets nothing, so bytes stays null and size stays 0.
     */
    public BytesVector(boolean init) {
    }

    // construct and destruct
    public BytesVector() {
        this(true);
		size = 0;
    }

    public BytesVector(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        byte[] data = in.createByteArray();
        // A null array, written for a null buffer, comes back as null. Otherwise the new buffer
        // starts at position 0 with the array's length as its limit.
        bytes = data == null ? null : ByteBuffer.wrap(data);
        size = (Long) in.readValue(loader);
    }

    public static final Creator<BytesVector> CREATOR = new Creator<BytesVector>() {
        @Override
        public BytesVector createFromParcel(Parcel in) {
            return new BytesVector(in);
        }

        @Override
        public BytesVector[] newArray(int size) {
            return new BytesVector[size];
        }
    };
    ////// destructor //////

    public native void destructor();

    /**
     * No Java code in this class reads or writes this field.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        // Runs for every collected instance, including ones built from a Parcel or with init
        // false.
        destructor();
    }


    public ByteBuffer bytes;
    public long size;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        BytesVector that = (BytesVector) other;
        // ByteBuffer.equals compares only the bytes between position and limit, so two buffers
        // holding the same data at different positions are unequal.
        return (Objects.equals(bytes, that.bytes)) &&
                (Objects.equals(size, that.size));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(bytes);
        result = 31 * result + Objects.hash(size);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BytesVector{bytes=%s}",
                LogHelper.debugStringValue("bytes", bytes));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] data = null;
        if (bytes != null) {
            // duplicate shares the content but keeps its own position, so rewinding it leaves the
            // caller's buffer untouched. A buffer with limit 6 and position 4 still writes all 6
            // bytes.
            ByteBuffer copy = bytes.duplicate();
            copy.rewind();
            data = new byte[copy.remaining()];
            copy.get(data);
        }
        out.writeByteArray(data);
        out.writeValue(size);
    }
}
