/*
 * Holds attachment bytes, a size and a transcription, parcels them for transfer, and ties the
 * object to native code through m_handle and a native destructor. The byte content travels first
 * as a raw byte array, using writeByteArray and createByteArray rather than writeValue, followed
 * by size and transcription. m_handle is neither parceled nor compared, so a rebuilt instance
 * keeps the field's default of zero.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class VoicemailAttachment implements Parcelable {
    public ByteBuffer bytes;
    public long size = 0;
    public String transcription = "";
    protected long m_handle;

    public native void destructor();

    @Override
    protected void finalize() {
        // The native destructor is called when the garbage collector finalises the object.
        destructor();
    }

    public String toString() {
        return String.format("VoicemailAttachment{bytes=%s}", LogHelper.debugStringValue("bytes", bytes));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailAttachment instanceToCompare = (VoicemailAttachment) obj;
        // ByteBuffer.equals compares only the bytes between position and limit, so equal content
        // read to different positions does not match.
        return Objects.equals(bytes, instanceToCompare.bytes) && Objects.equals(size, instanceToCompare.size) && Objects.equals(transcription, instanceToCompare.transcription);
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(bytes);
        hash = 31 * hash + Objects.hash(size);
        hash = 31 * hash + Objects.hash(transcription);
        return hash;
    }

    public VoicemailAttachment(boolean isCreate) {
        if (isCreate) {
            transcription = "";
        }
    }

    public VoicemailAttachment() {
        this(true);
    }

    public VoicemailAttachment(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        byte[] raw = in.createByteArray();
        // A null array stays null rather than becoming an empty buffer, so a missing payload
        // round-trips as null.
        this.bytes = raw == null ? null : ByteBuffer.wrap(raw);
        this.size = (Long) in.readValue(cl);
        this.transcription = (String) in.readValue(cl);
    }

    public static final Creator<VoicemailAttachment> CREATOR = new Creator<VoicemailAttachment>() {

        @Override
        public VoicemailAttachment createFromParcel(Parcel source) {
            return new VoicemailAttachment(source);
        }

        @Override
        public VoicemailAttachment[] newArray(int size) {
            return new VoicemailAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        byte[] raw = null;
        if (bytes != null) {
            // Copying through a duplicate rewound to zero sends every byte up to the limit without
            // moving the caller's buffer position. For example, with limit 10 and position 4, all
            // 10 bytes are written.
            ByteBuffer view = bytes.duplicate();
            view.rewind();
            raw = new byte[view.remaining()];
            view.get(raw);
        }
        dest.writeByteArray(raw);
        dest.writeValue(size);
        dest.writeValue(transcription);
    }
}
