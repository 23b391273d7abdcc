/*
 * Extends ButtonWithCaption with one title string and layers it on the parent's parcel format,
 * equality and hash. In each case the parent's state is handled first and the title follows.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultitaskingSetting extends ButtonWithCaption implements Parcelable {

    public String title = "";

    /**
     * super(in) must consume the parent's values before title is read, mirroring writeToParcel,
     * which writes the parent first.
     */
    public MultitaskingSetting(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
    }

    public MultitaskingSetting() {
        this(true);
    }

    /**
     * Java inserts an implicit call to the parent's no-argument constructor here, so the flag
     * affects only title, which already starts as "".
     */
    public MultitaskingSetting(boolean initWithDefaults) {
        if (initWithDefaults) {
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Both the parent's fields and title must match for equality.
        if (!super.equals(o)) {
            return false;
        }
        MultitaskingSetting that = (MultitaskingSetting) o;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode keeps the hash consistent with equals, which also requires
        // the parent's equals to hold.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MultitaskingSetting{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
    }

    public static final Creator<MultitaskingSetting> CREATOR = new Creator<MultitaskingSetting>() {
        @Override
        public MultitaskingSetting createFromParcel(Parcel in) {
            return new MultitaskingSetting(in);
        }

        @Override
        public MultitaskingSetting[] newArray(int size) {
            return new MultitaskingSetting[size];
        }
    };
}
