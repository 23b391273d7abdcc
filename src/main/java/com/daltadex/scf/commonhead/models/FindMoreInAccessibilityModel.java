package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model which represents a Find More in accessibility item.
 */
public class FindMoreInAccessibilityModel implements Parcelable {
    /**
     * Whether Find More in Accessibility model is visible or not. 
     */
    public boolean isVisible = false;

    /**
     * Display label text for Find More in Accessibility item. 
     */
    public String labelText = "";

    /**
     * Text for the button of the Find More in Accessibility item. 
     */
    public String buttonText = "";

    /**
     * isVisible is not set here and keeps false from its initializer in both cases; with false the
     * strings also keep "" from theirs.
     */
    public FindMoreInAccessibilityModel(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            this.labelText = "";
            this.buttonText = "";
        }
    }

    public FindMoreInAccessibilityModel() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FindMoreInAccessibilityModel classObj = (FindMoreInAccessibilityModel) obj;
        // After the getClass check, only exact FindMoreInAccessibilityModel instances get here,
        // and all three fields must match.
        return (Objects.equals(this.isVisible, classObj.isVisible)
                    && Objects.equals(this.labelText, classObj.labelText)
                    && Objects.equals(this.buttonText, classObj.buttonText));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        // A default instance hashes to 1428077: false adds 31 + 1237 = 1268 to 217 giving 1485,
        // then each "" adds 31, giving 46066 and then 1428077.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(labelText);
        hash = 31 * hash + Objects.hash(buttonText);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        // Only isVisible is logged; the label and button text are omitted.
        return String.format("FindMoreInAccessibilityModel{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        // The write order is isVisible, labelText, buttonText, and it must match the reads in the
        // Parcel constructor.
        out.writeValue(isVisible);
        out.writeValue(labelText);
        out.writeValue(buttonText);
    }

    /* constructor for Parcelable */
    public FindMoreInAccessibilityModel(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.isVisible = (boolean) in.readValue(classLoader);
        this.labelText = (String) in.readValue(classLoader);
        this.buttonText = (String) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FindMoreInAccessibilityModel> CREATOR = new Creator<FindMoreInAccessibilityModel>() {
        @Override
        public FindMoreInAccessibilityModel createFromParcel(Parcel in) {
            return new FindMoreInAccessibilityModel(in);
        }

        @Override
        public FindMoreInAccessibilityModel[] newArray(int size) {
            return new FindMoreInAccessibilityModel[size];
        }
    };
}
