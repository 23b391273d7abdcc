/*
 * Holds two visibility flags for a call list item, one for the title and one for the activities
 * button, and carries them across Android parcels. Both start false from their field initializers.
 * equals, hashCode and the parcel methods all handle the two flags in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents data in a single call list item.
 */
public class CallListData implements Parcelable
{
    /**
     * Flag controlling title visibility.
     */
    public boolean showTitle = false;

    /**
     * Flag controlling activities button visibility.
     */
    public boolean showActivitiesButton = false;

    /**
     * Create a CallListData populating default values
     */
    public CallListData() {
        this(true);
    }

    /**
     * Create a CallListData; there are no defaults beyond the field initializers.
     */
    public CallListData(boolean initializeDefaults) {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallListData that = (CallListData) o;

        return Objects.equals(showTitle, that.showTitle)
            && Objects.equals(showActivitiesButton, that.showActivitiesButton);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash. With both flags false this is
        // 217 + (31 + 1237) = 1485, then 31 * 1485 + 1268 = 47303.
        int result = 217 + Objects.hash(showTitle);
        result = 31 * result + Objects.hash(showActivitiesButton);
        return result;
    }

    /**
     * Note that this doesn't print whole contents.
     * */
    @Override
    public String toString() {
        return String.format(
            "CallListData{showTitle=%s}",
                LogHelper.debugStringValue("showTitle", showTitle)
                          );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel layout is showTitle then showActivitiesButton, and CallListData(Parcel) reads
        // in that order.
        out.writeValue(showTitle);
        out.writeValue(showActivitiesButton);
    }

    public CallListData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Each read is cast to Boolean and unboxed into a primitive field.
        this.showTitle = (Boolean) in.readValue(loader);
        this.showActivitiesButton = (Boolean) in.readValue(loader);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CallListData> CREATOR =
        new Parcelable.Creator<CallListData>() {
            @Override
            public CallListData createFromParcel(Parcel in) {
                return new CallListData(in);
            }

            @Override
            public CallListData[] newArray(int size) {
                return new CallListData[size];
            }
        };
}
