package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One key and its value, as JoinMeetingParam carries them in its keyValues and ucfJmts lists.
 */
public class KeyValues implements Parcelable {
    public String key = "";
    public String value = "";

    public KeyValues() {
        this(true);
    }

    public KeyValues(boolean initDefaults) {
        if (initDefaults) {
            key = "";
            value = "";
        }
    }

    public KeyValues(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        key = (String) in.readValue(loader);
        value = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyValues other = (KeyValues) o;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(key);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        return String.format("KeyValues{key=%s}", LogHelper.debugStringValue("key", key));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
    }

    public static final Parcelable.Creator<KeyValues> CREATOR = new Parcelable.Creator<KeyValues>() {
        @Override
        public KeyValues createFromParcel(Parcel in) {
            return new KeyValues(in);
        }

        @Override
        public KeyValues[] newArray(int size) {
            return new KeyValues[size];
        }
    };
}
