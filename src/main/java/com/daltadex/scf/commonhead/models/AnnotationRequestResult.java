/*
 * Holds the outcome of an annotation request as an alert flag plus title and information text,
 * compared by value and sent across process or component boundaries through Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them. equals and
 * hashCode both cover all three fields, so they stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationRequestResult implements Parcelable {
//region Member
    public boolean showAlert = false;
    public String title = "";
    public String information = "";
//endregion

//region Constructor
    public AnnotationRequestResult(boolean preset) {
        // Either path leaves showAlert false and both strings empty, because the field
        // initializers run before this body.
        if (preset) {
            title = "";
            information = "";
        }
    }

    public AnnotationRequestResult() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationRequestResult result = (AnnotationRequestResult)object;
        return Objects.equals(showAlert, result.showAlert) &&
            Objects.equals(title, result.title) &&
            Objects.equals(information, result.information);
    }

    @Override
    public int hashCode() {
        // Each field adds 31 plus its own hash. With the defaults false, "", "" this gives
        // 31*7+1268 = 1485, then 1485*31+31 = 46066, then 46066*31+31 = 1428077.
        int result = 7;
        result = 31 * result + Objects.hash(showAlert);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(information);
        return result;
    }

    @Override
    public String toString() {
        // Only showAlert is formatted, so two results that differ in title or information print
        // the same text.
        return String.format("AnnotationRequestResult{showAlert=%s}", LogHelper.debugStringValue("showAlert", showAlert));
    }
//endregion

//region Parcelable
    public AnnotationRequestResult(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The order showAlert, title, information must match writeToParcel. Swapping any two reads
        // would cast a value to the wrong type.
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

    public static final Parcelable.Creator<AnnotationRequestResult> CREATOR = new Parcelable.Creator<AnnotationRequestResult>() {
        @Override
        public AnnotationRequestResult createFromParcel(Parcel in) {
            return new AnnotationRequestResult(in);
        }

        @Override
        public AnnotationRequestResult[] newArray(int size) {
            return new AnnotationRequestResult[size];
        }
    };
//endregion
}
