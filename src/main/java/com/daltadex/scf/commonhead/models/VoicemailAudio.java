/*
 * Carries voicemail audio as a byte buffer alongside a readFromFile flag and a file path, and ties
 * each instance to native code through m_handle and a native destructor. The parcel order is
 * readFromFile, filePath, then content, with content sent through writeValue as a plain byte
 * array. The Parcel constructor reads in the same order and wraps the array in a new ByteBuffer.
 * m_handle is not parceled or compared.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

public class VoicemailAudio implements Parcelable {
    public ByteBuffer content;
    public boolean readFromFile = false;
    public String filePath = "";
    protected long m_handle;

    public native void destructor();

    @Override
    protected void finalize() {
        // The native destructor is called when the garbage collector finalises the instance.
        destructor();
    }

    public String toString() {
        return String.format("VoicemailAudio{readFromFile=%s}", LogHelper.debugStringValue("readFromFile", readFromFile));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailAudio instanceToCompare = (VoicemailAudio) obj;
        return Objects.equals(readFromFile, instanceToCompare.readFromFile) && Objects.equals(filePath, instanceToCompare.filePath) && Objects.equals(content, instanceToCompare.content);
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(readFromFile);
        hash = 31 * hash + Objects.hash(filePath);
        hash = 31 * hash + Objects.hash(content);
        return hash;
    }

    public VoicemailAudio(boolean isCreate) {
        if (isCreate) {
            filePath = "";
        }
    }

    public VoicemailAudio() {
        this(true);
    }

    public VoicemailAudio(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.readFromFile = (Boolean) in.readValue(cl);
        this.filePath = (String) in.readValue(cl);
        byte[] contentBytes = (byte[]) in.readValue(cl);
        // A null array stays null rather than becoming an empty buffer, so absent content
        // round-trips as null.
        this.content = contentBytes == null ? null : ByteBuffer.wrap(contentBytes);
    }

    public static final Creator<VoicemailAudio> CREATOR = new Creator<VoicemailAudio>() {

        @Override
        public VoicemailAudio createFromParcel(Parcel source) {
            return new VoicemailAudio(source);
        }

        @Override
        public VoicemailAudio[] newArray(int size) {
            return new VoicemailAudio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(readFromFile);
        dest.writeValue(filePath);
        byte[] contentBytes = null;
        if (content != null) {
            // The duplicate is rewound so that the whole buffer up to its limit is sent, whatever
            // position the caller left it at, and the caller's own position is not moved.
            ByteBuffer view = content.duplicate();
            view.rewind();
            contentBytes = new byte[view.remaining()];
            view.get(contentBytes);
        }
        dest.writeValue(contentBytes);
    }
}
