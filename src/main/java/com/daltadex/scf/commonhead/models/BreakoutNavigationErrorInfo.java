/*
 * Carries a breakout navigation error: a BreakoutNavigationErrorType plus a title and description
 * text, passed through an Android Parcel. writeToParcel writes type, title and descriptionText in
 * that order, and the Parcel constructor reads them in the same order. equals and hashCode use all
 * three fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutNavigationErrorInfo implements Parcelable {
    /**
     * The type of breakout session error encountered.
     */
    public BreakoutNavigationErrorType type;
    /**
     * The title of the error message.
     */
    public String title = "";
    /**
     * The description of the error.
     */
    public String descriptionText = "";

    /**
     * The enum and strings are plain casts with no unboxing, so a null written for any of them
     * reads back as null without error.
     */
    public BreakoutNavigationErrorInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (BreakoutNavigationErrorType) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        this.descriptionText = (String) in.readValue(cl);
    }

    public BreakoutNavigationErrorInfo() {
        this(true);
    }

    /**
     * The string assignments match the initializers; the added effect is type set to the first
     * declared constant, while with false the type stays null and both strings keep their
     * initializer values.
     */
    public BreakoutNavigationErrorInfo(boolean setDefaults) {
        if (setDefaults) {
            this.type = BreakoutNavigationErrorType.values()[0];
            this.title = "";
            this.descriptionText = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutNavigationErrorInfo that = (BreakoutNavigationErrorInfo) o;
        if (!Objects.equals(type, that.type)) return false;
        if (!Objects.equals(title, that.title)) return false;
        return Objects.equals(descriptionText, that.descriptionText);
    }

    @Override
    public int hashCode() {
        // With all three fields null, Objects.hash of each is 31, so the steps give 248, then
        // 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(descriptionText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutNavigationErrorInfo{type=%s}",
                         LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.descriptionText);
    }

    public static final Creator<BreakoutNavigationErrorInfo> CREATOR = new Creator<BreakoutNavigationErrorInfo>() {
        @Override
        public BreakoutNavigationErrorInfo createFromParcel(Parcel source) {
            return new BreakoutNavigationErrorInfo(source);
        }

        @Override
        public BreakoutNavigationErrorInfo[] newArray(int size) {
            return new BreakoutNavigationErrorInfo[size];
        }
    };
}
