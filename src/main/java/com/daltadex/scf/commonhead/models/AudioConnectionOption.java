/*
 * Pairs an AudioConnectionType with a name string and makes the pair Parcelable, writing and
 * reading type then name, and comparing and hashing on both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class AudioConnectionOption implements Parcelable {

    public AudioConnectionType type;

    public String name = "";

    public AudioConnectionOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (AudioConnectionType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
    }

    /**
     * With false, type stays null and name keeps its empty initializer.
     */
    public AudioConnectionOption(boolean ignored) {
        if (ignored) {
            // The default type is whichever constant AudioConnectionType declares first; an enum
            // with no constants would make this index throw ArrayIndexOutOfBoundsException.
            this.type = AudioConnectionType.values()[0];
            this.name = "";
        }
    }

    public AudioConnectionOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AudioConnectionOption other = (AudioConnectionOption) o;
                return java.util.Objects.equals(this.type, other.type) && java.util.Objects.equals(this.name, other.name);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // With type null and name empty the result is 31 * 7 + 31 = 248, then 31 * 248 + 31 =
        // 7719.
        result = (prime * result) + java.util.Objects.hash(type);
        result = (prime * result) + java.util.Objects.hash(name);

        return result;
    }

    @Override
    public String toString() {
        // Only type appears in the output, passed through LogHelper.debugStringValue.
        return String.format(
                "AudioConnectionOption{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.type);
        out.writeValue(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioConnectionOption> CREATOR = new Creator<AudioConnectionOption>() {
        // Delegates to the Parcel constructor, so createFromParcel depends on the read order
        // there.
        public AudioConnectionOption createFromParcel(Parcel in) {
            return new AudioConnectionOption(in);
        }

        public AudioConnectionOption[] newArray(int size) {
            return new AudioConnectionOption[size];
        }
    };
}
