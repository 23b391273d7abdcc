/*
 * Wraps a single WhiteboardRenderType so it can be sent across Android Parcels and compared by
 * value. writeToParcel writes the one field, and the Parcel constructor, reached through CREATOR,
 * reads it back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardConfiguration implements Parcelable {
    public WhiteboardRenderType renderType;

    public WhiteboardConfiguration(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.renderType = (WhiteboardRenderType)in.readValue(cl);
    }

    public WhiteboardConfiguration() {
        this(true);
    }

    public WhiteboardConfiguration(boolean allocate) {
        if (allocate) {
            // The default is whichever WhiteboardRenderType constant is declared first. With
            // allocate false, renderType stays null, and writeToParcel and readValue carry that
            // null through unchanged.
            this.renderType = WhiteboardRenderType.values()[0];
        }
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardConfiguration other = (WhiteboardConfiguration)o;
        // Two instances whose renderType is null compare equal.
        return (Objects.equals(this.renderType, other.renderType));
    }

    @Override
    public int hashCode() {
        // For a null renderType this gives 31*7+31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.renderType);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardConfiguration{" +
                    "renderType=%s" +


                "}",
                LogHelper.debugStringValue("renderType", this.renderType)


            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.renderType);
    }

    public static final Creator<WhiteboardConfiguration> CREATOR = new Creator<WhiteboardConfiguration>() {
        @Override
        public WhiteboardConfiguration createFromParcel(Parcel source) {
            return new WhiteboardConfiguration(source);
        }

        @Override
        public WhiteboardConfiguration[] newArray(int size) {
            return new WhiteboardConfiguration[size];
        }
    };
}
