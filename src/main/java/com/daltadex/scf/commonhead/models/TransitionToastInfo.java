/*
 * Holds a toast title and whether the toast is visible, moves both through an Android Parcel in
 * that order, and compares and hashes them as a value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransitionToastInfo implements Parcelable {
    public String transitionToastTitle = "";
    public boolean isTransitionToastVisible = false;

    public TransitionToastInfo(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            transitionToastTitle = "";
            isTransitionToastVisible = false;
        }
    }

    public TransitionToastInfo() {
        this(true);
    }

    public TransitionToastInfo(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        transitionToastTitle = (String) source.readValue(loader);
        // The boolean was written boxed as a Boolean, so readValue returns one and the cast
        // unboxes it. If the read order drifted from writeToParcel, this cast would fail with a
        // ClassCastException.
        isTransitionToastVisible = (boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransitionToastInfo info = (TransitionToastInfo) object;
        // The flag is autoboxed for Objects.equals, which amounts to a plain comparison of the two
        // booleans.
        return !(!Objects.equals(transitionToastTitle, info.transitionToastTitle) || !Objects.equals(isTransitionToastVisible, info.isTransitionToastVisible));   
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. A default instance goes from 7 to
        // 31*7 + 31 = 248 for the empty title, then to 31*248 + (31 + 1237) = 8956.
        int result = 7;
        result = 31 * result + Objects.hash(transitionToastTitle);
        result = 31 * result + Objects.hash(isTransitionToastVisible);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is shown; the visibility flag is omitted.
        return String.format(
            "TransitionToastInfo{" +
                 "transitionToastTitle=%s" +
                "}", LogHelper.debugStringValue("transitionToastTitle", transitionToastTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(transitionToastTitle);
        // The primitive is boxed on write, so the slot never holds null for the unboxing cast on
        // read.
        parcel.writeValue(isTransitionToastVisible);
    }

    public static final Parcelable.Creator<TransitionToastInfo> CREATOR = new Creator<TransitionToastInfo>() {
        @Override
        public TransitionToastInfo createFromParcel(Parcel source) {
            return new TransitionToastInfo(source);
        }
        @Override
        public TransitionToastInfo[] newArray(int size) {
            return new TransitionToastInfo[size];
        }
    };
}
