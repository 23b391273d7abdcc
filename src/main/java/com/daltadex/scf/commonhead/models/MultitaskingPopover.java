/*
 * Holds four display strings, a title, a message and two button labels, and copies them to and
 * from an Android Parcel in that fixed order. equals and hashCode compare the same four strings,
 * and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultitaskingPopover implements Parcelable {

    public String title = "";
    public String message = "";
    public String okButtonLabel = "";
    public String settingButtonLabel = "";

    /**
     * Reads the strings in the order writeToParcel wrote them; a null written on the other side
     * comes back as null here and replaces the "" initializer.
     */
    public MultitaskingPopover(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
        message = (String) in.readValue(cl);
        okButtonLabel = (String) in.readValue(cl);
        settingButtonLabel = (String) in.readValue(cl);
    }

    public MultitaskingPopover() {
        this(true);
    }

    /**
     * The assignments repeat the field initializers, so the result is four empty strings whether
     * the flag is true or false.
     */
    public MultitaskingPopover(boolean initWithDefaults) {
        if (initWithDefaults) {
            title = "";
            message = "";
            okButtonLabel = "";
            settingButtonLabel = "";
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
        MultitaskingPopover that = (MultitaskingPopover) o;
        return Objects.equals(title, that.title) &&
               Objects.equals(message, that.message) &&
               Objects.equals(okButtonLabel, that.okButtonLabel) &&
               Objects.equals(settingButtonLabel, that.settingButtonLabel);
    }

    @Override
    public int hashCode() {
        // Four empty strings trace as 7 → 31 * 7 + 31 = 248 → 31 * 248 + 31 = 7719 → 31 * 7719 +
        // 31 = 239320 → 31 * 239320 + 31 = 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(okButtonLabel);
        result = 31 * result + Objects.hash(settingButtonLabel);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MultitaskingPopover{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(okButtonLabel);
        dest.writeValue(settingButtonLabel);
    }

    public static final Creator<MultitaskingPopover> CREATOR = new Creator<MultitaskingPopover>() {
        @Override
        public MultitaskingPopover createFromParcel(Parcel in) {
            return new MultitaskingPopover(in);
        }

        @Override
        public MultitaskingPopover[] newArray(int size) {
            return new MultitaskingPopover[size];
        }
    };
}
