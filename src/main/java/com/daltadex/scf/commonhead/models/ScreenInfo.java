/*
 * Describes one screen by a source id, an x and y position, and a width and height. Width and
 * height start at 1 rather than 0. The five values travel through an Android Parcel as boxed
 * values in a fixed order shared by writeToParcel and the Parcel constructor. equals and hashCode
 * cover all five values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Contains information about each screen, i.e. source id, coordinates and size.
 */
public class ScreenInfo implements Parcelable {
    public String sourceId = "";
    public int x = 0;
    public int y = 0;
    /**
     * Defaults to 1, as height does; the boolean constructor never changes either.
     */
    public int width = 1;
    public int height = 1;

    /**
     * Reads sourceId, x, y, width and height in the writer's order; the four ints are unboxed, so
     * each entry must be an Integer.
     */
    public ScreenInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        sourceId = (String) in.readValue(classLoader);
        x = (Integer) in.readValue(classLoader);
        y = (Integer) in.readValue(classLoader);
        width = (Integer) in.readValue(classLoader);
        height = (Integer) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public ScreenInfo(boolean initializeDefaults) {
        // Only sourceId is reset here, and with false it still holds "" from its initializer, so
        // both modes give the same state.
        if (initializeDefaults) {
            sourceId = "";
        }
    }

    /**
     * Initializes all collections to default values
     */
    public ScreenInfo() {
        this(true);
    }

    /**
     * Checks for the exact same class, then compares sourceId and the four ints. Two 1920 by 1080
     * screens, one at 0,0 and one at 1920,0, differ only in x and so are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ScreenInfo other = (ScreenInfo)obj;
        return Objects.equals(sourceId, other.sourceId) &&
               Objects.equals(x, other.x) &&
               Objects.equals(y, other.y) &&
               Objects.equals(width, other.width) &&
               Objects.equals(height, other.height);
    }

    /**
     * An Integer hashes to its own value. A default instance therefore goes 7, 248, 7719, 239320,
     * then adds 31 + 1 for each size: 7418952, then 229987544.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(sourceId);
        result = 31 * result + Objects.hash(x);
        result = 31 * result + Objects.hash(y);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        return result;
    }

    /**
     * Only sourceId is shown.
     */
    @Override
    public String toString() {
        return String.format("ScreenInfo{sourceId=%s}",
                             LogHelper.debugStringValue("sourceId", sourceId));
    }

    /**
     * The order of these writes must match the Parcel constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(sourceId);
        out.writeValue(x);
        out.writeValue(y);
        out.writeValue(width);
        out.writeValue(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScreenInfo> CREATOR =
        new Parcelable.Creator<ScreenInfo>() {
            @Override
            public ScreenInfo createFromParcel(Parcel in) {
                return new ScreenInfo(in);
            }

            @Override
            public ScreenInfo[] newArray(int size) {
                return new ScreenInfo[size];
            }
        };
}
