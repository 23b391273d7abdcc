/*
 * Carries a show flag, a title, a message and a Button through a Parcel, in the field order shared
 * by writeToParcel and the Parcel constructor. The no-argument constructor gives button the shared
 * ModelConstants.EMPTY_BUTTON. The boolean constructor with false leaves button null and the
 * strings at "".
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MobileShareAlertInfo implements Parcelable {
    public boolean shouldShow;
    public String title = "";
    public String message = "";
    public Button button;

    public MobileShareAlertInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads back shouldShow, title, message, button in write order. The Boolean is unboxed, so
        // the first slot must hold a boolean.
        shouldShow = (Boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
        button = (Button) in.readValue(classLoader);
    }

    /**
     * shouldShow is false either way; defaults only decides whether button gets the shared
     * EMPTY_BUTTON object.
     */
    public MobileShareAlertInfo(boolean defaults) {
        shouldShow = false;
        if (defaults) {
            title = "";
            message = "";
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MobileShareAlertInfo() {
        this(true);
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileShareAlertInfo that = (MobileShareAlertInfo) o;
          return Objects.equals(shouldShow, that.shouldShow) && Objects.equals(title, that.title) && Objects.equals(message, that.message) && Objects.equals(button, that.button);
    }


    @Override

    public int hashCode() {
        // Worked example with shouldShow false: Boolean.hashCode(false) is 1237, and Objects.hash
        // wraps it to 31 + 1237 = 1268. The first step then gives 31 * 7 + 1268 = 1485 before
        // title, message and button are folded in.
        int result = 7;
        result = 31 * result + Objects.hash(shouldShow);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(button);
        return result;
    }


    @Override

    public String toString() {
        // Only shouldShow is printed; title, message and button stay out of the string.
        return String.format("MobileShareAlertInfo{" +
                        "shouldShow=%s}",
                LogHelper.debugStringValue("shouldShow", shouldShow));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldShow);
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(button);
    }

    public static final Parcelable.Creator<MobileShareAlertInfo> CREATOR = new Parcelable.Creator<MobileShareAlertInfo>() {
        @Override
        public MobileShareAlertInfo createFromParcel(Parcel in) {
            return new MobileShareAlertInfo(in);
        }

        @Override
        public MobileShareAlertInfo[] newArray(int size) {
            return new MobileShareAlertInfo[size];
        }
    };
}
