/*
 * Carries a title, an information text and a flag for offering a PDF save option as a Parcelable
 * value object that is compared by all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BoardSessionEndingStatus implements Parcelable {
    public String title;
    public String information;
    public boolean showSavePDFFileOption;
    /**
     * Both branches end with empty strings and the flag false, so withDefault does not change the
     * result here.
     */
    public BoardSessionEndingStatus(boolean withDefault) {
        this.title = "";
        this.information = "";
        this.showSavePDFFileOption = false;
        if (withDefault) {
        this.title = "";
        this.information = "";
        }
    }
    public BoardSessionEndingStatus() {
        this(true);
    }

    /**
     * The field order must match writeToParcel: title, then information, then the flag.
     */
    public BoardSessionEndingStatus(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.title = (String)in.readValue(cl);
        this.information = (String)in.readValue(cl);
        this.showSavePDFFileOption = (boolean)in.readValue(cl);
    }

    public static final Creator<BoardSessionEndingStatus> CREATOR = new Creator<BoardSessionEndingStatus>() {
        @Override
        public BoardSessionEndingStatus createFromParcel(Parcel in) {
            return new BoardSessionEndingStatus(in);
        }

        @Override
        public BoardSessionEndingStatus[] newArray(int size) {
            return new BoardSessionEndingStatus[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoardSessionEndingStatus that = (BoardSessionEndingStatus) o;
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.information, that.information)
                && this.showSavePDFFileOption == that.showSavePDFFileOption;
    }

    @Override
    public int hashCode() {
        // Each step computes hash = 31*hash + Objects.hash(field), where Objects.hash(x) is 31
        // plus x's hash. For a default instance, 7 becomes 31*7+31 = 248 for the empty title. That
        // becomes 31*248+31 = 7719 for the empty information. It then becomes 31*7719 + (31+1237)
        // = 240557 for false.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.information);
        hash = 31 * hash + Objects.hash(this.showSavePDFFileOption);
        return hash;
    }

    @Override
    public String toString() {
        // Only the title goes into the text.
        return String.format("BoardSessionEndingStatus{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.information);
        dest.writeValue(this.showSavePDFFileOption);
    }
}
