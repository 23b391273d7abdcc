/*
 * Holds the outcome of starting annotation as an alert flag plus title and information text,
 * compared by value and sent through Parcel. The Parcel constructor reads showAlert, title and
 * information in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationStartResult implements Parcelable {
//region Member
    public boolean showAlert = false;
    public String title = "";
    public String information = "";
//endregion

//region Constructor
    public AnnotationStartResult(boolean preset) {
        // Both paths end with showAlert false and empty strings, since the initializers already
        // set those values.
        if (preset) {
            title = "";
            information = "";
        }
    }

    public AnnotationStartResult() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The getClass() check means an AnnotationRequestResult with identical fields is never
        // equal to this class, and neither is any subclass.
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationStartResult result = (AnnotationStartResult)object;
        return Objects.equals(showAlert, result.showAlert) &&
            Objects.equals(title, result.title) &&
            Objects.equals(information, result.information);
    }

    @Override
    public int hashCode() {
        // With showAlert true and empty strings: 31*7+1262 = 1479, then 1479*31+31 = 45880, then
        // 45880*31+31 = 1422311.
        int result = 7;
        result = 31 * result + Objects.hash(showAlert);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(information);
        return result;
    }

    @Override
    public String toString() {
        // Only showAlert is formatted, so results that differ only in their text print the same.
        return String.format("AnnotationStartResult{showAlert=%s}", LogHelper.debugStringValue("showAlert", showAlert));
    }
//endregion

//region Parcelable
    public AnnotationStartResult(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Reads must follow showAlert, title, information. Inserting a new field anywhere requires
        // the same position in writeToParcel.
        showAlert = (boolean)in.readValue(cl);
        title = (String)in.readValue(cl);
        information = (String)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(showAlert);
        out.writeValue(title);
        out.writeValue(information);
    }

    public static final Parcelable.Creator<AnnotationStartResult> CREATOR = new Parcelable.Creator<AnnotationStartResult>() {
        @Override
        public AnnotationStartResult createFromParcel(Parcel in) {
            return new AnnotationStartResult(in);
        }

        @Override
        public AnnotationStartResult[] newArray(int size) {
            return new AnnotationStartResult[size];
        }
    };
//endregion
}
