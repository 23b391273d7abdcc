/*
 * Describes one file in a feedback upload by its name and path, and carries it between Android
 * components as a Parcelable. It is written and read as name then path. equals compares both
 * strings, hashCode mixes both, and toString exposes only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackUploadFileDetail implements Parcelable {
    public String name = "";
    public String path = "";

    // Parcelable required methods
    public FeedbackUploadFileDetail(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        name = (String) in.readValue(classLoader);
        path = (String) in.readValue(classLoader);
    }

    public static final Creator<FeedbackUploadFileDetail> CREATOR = new Creator<FeedbackUploadFileDetail>() {
        @Override
        public FeedbackUploadFileDetail createFromParcel(Parcel in) {
            return new FeedbackUploadFileDetail(in);
        }

        @Override
        public FeedbackUploadFileDetail[] newArray(int size) {
            return new FeedbackUploadFileDetail[size];
        }
    };

    /**
     * Both branches end with empty strings for name and path, because the field initializers
     * already set them.
     */
    public FeedbackUploadFileDetail(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            name = "";
            path = "";
        }
    }

    public FeedbackUploadFileDetail() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(name, ((FeedbackUploadFileDetail) rhs).name) &&
                Objects.equals(path, ((FeedbackUploadFileDetail) rhs).path));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so two instances that compare equal always get the
        // same hash. With both fields null the result is (217 + 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(name)) * 31 + Objects.hash(path);
    }

    @Override
    public String toString() {
        return String.format("FeedbackUploadFileDetail{name=%s}",
            LogHelper.debugStringValue("name", name));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(path);
    }
}
