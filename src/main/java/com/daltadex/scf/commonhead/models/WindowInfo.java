/*
 * Carries a screen index, a Rect and a string across component or process boundaries as an Android
 * Parcelable. CREATOR rebuilds an instance by reading the three values back in the order
 * writeToParcel wrote them. The boolean constructor decides whether rect gets a fresh Rect. equals
 * and hashCode both cover all three fields, so a copy that has made a round trip through a parcel
 * compares equal to the one that was written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WindowInfo implements Parcelable {
    public int screen;
    
    public String data;
    
    public Rect rect;

    /**
     * Reads the object's members from the parcel.
     */
    public WindowInfo(Parcel parcel) {
        screen = 0;
        data = "";
        // Passed to readValue so that parcelled app types such as Rect can be resolved while
        // reading.
        ClassLoader cl = getClass().getClassLoader();
        // The read order screen, rect, data must match writeToParcel exactly, because parcel
        // values carry no field names.
        screen = (Integer) parcel.readValue(cl);
        rect = (Rect) parcel.readValue(cl);
        data = (String) parcel.readValue(cl);
    }

    /**
     * This default constructor initializes object to default value.
     */
    public WindowInfo() {
        this(true);
    }

    /**
     * @param sync
     *            when true, rect and data are initialized to their default
     *            values; otherwise rect is left null
     */
    public WindowInfo(boolean sync) {
        screen = 0;
        data = "";
        if (sync) {
            // rect
            rect = new Rect();

            // data
            data = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WindowInfo other = (WindowInfo) obj;
        return Objects.equals(screen, other.screen) &&
                Objects.equals(rect, other.rect) &&
                Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // screen
        hash = 31 * hash + (Objects.hash(screen));

        // rect
        hash = 31 * hash + (Objects.hash(rect));

        // data
        hash = 31 * hash + (Objects.hash(data));
        return hash;
    }

    @Override
    public String toString() {
        String s = "";
        // Only screen is formatted, so rect and data never appear in this string.
        s += LogHelper.debugStringValue("screen", screen);
        return String.format("WindowInfo{screen=%s}", s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(screen);
        dest.writeValue(rect);
        dest.writeValue(data);
    }

    public static final Creator<WindowInfo> CREATOR = new Creator<WindowInfo>() {
        @Override
        public WindowInfo createFromParcel(Parcel in) {
            return new WindowInfo(in);
        }

        @Override
        public WindowInfo[] newArray(int size) {
            return new WindowInfo[size];
        }
    };

}
