/*
 * Holds the kind and texts of an action view: a type, window and content titles, body text, and
 * action and cancel button labels. It moves them between Android components as a Parcelable.
 * Writing and reading go through Parcel.writeValue and readValue in one fixed field order, and the
 * Parcel constructor must mirror that order exactly. Equality and hashing cover all six fields,
 * while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SiInterpreterActionViewInfo implements Parcelable {

    /**
     * Null unless set or the defaulting constructor ran; the five strings start as "" from their
     * initializers either way.
     */
    public SiInterpreterActionViewType type;
    public String windowTitleText = "";
    public String contentTitleText = "";
    public String contentText = "";
    public String actionButtonText = "";
    public String cancelButtonText = "";

    /**
     * With true, type becomes the first declared constant of SiInterpreterActionViewType, which
     * throws if that enum has no constants. With false, type stays null.
     */
    public SiInterpreterActionViewInfo(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            this.type = SiInterpreterActionViewType.values()[0];
            this.windowTitleText = "";
            this.contentTitleText = "";
            this.contentText = "";
            this.actionButtonText = "";
            this.cancelButtonText = "";
        }
    }

    public SiInterpreterActionViewInfo() {
        this(true);
    }

    public SiInterpreterActionViewInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads in exactly the order writeToParcel writes. Adding or moving a field in one method
        // without the other shifts every later value and breaks the casts.
        this.type = (SiInterpreterActionViewType) in.readValue(classLoader);
        this.windowTitleText = (String) in.readValue(classLoader);
        this.contentTitleText = (String) in.readValue(classLoader);
        this.contentText = (String) in.readValue(classLoader);
        this.actionButtonText = (String) in.readValue(classLoader);
        this.cancelButtonText = (String) in.readValue(classLoader);
    }

    /**
     * Parcel looks up this static field by name to rebuild instances; newArray supplies typed
     * arrays for Parcel array reads.
     */
    public static final Creator<SiInterpreterActionViewInfo> CREATOR = new Creator<SiInterpreterActionViewInfo>() {
        @Override
        public SiInterpreterActionViewInfo createFromParcel(Parcel in) {
            return new SiInterpreterActionViewInfo(in);
        }

        @Override
        public SiInterpreterActionViewInfo[] newArray(int size) {
            return new SiInterpreterActionViewInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // base instance.
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiInterpreterActionViewInfo model = (SiInterpreterActionViewInfo) obj;
            return Objects.equals(this.type, model.type) &&
                   Objects.equals(this.windowTitleText, model.windowTitleText) &&
                   Objects.equals(this.contentTitleText, model.contentTitleText) &&
                   Objects.equals(this.contentText, model.contentText) &&
                   Objects.equals(this.actionButtonText, model.actionButtonText) &&
                   Objects.equals(this.cancelButtonText, model.cancelButtonText);
        }
    }

    @Override
    public int hashCode() {
        // Each Objects.hash(x) of one value yields 31 + x.hashCode(), or 31 for null. So with type
        // null, the first step gives 31 * 7 + 31 = 248.
        int result = 7;

        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.windowTitleText);
        result = 31 * result + Objects.hash(this.contentTitleText);
        result = 31 * result + Objects.hash(this.contentText);
        result = 31 * result + Objects.hash(this.actionButtonText);
        result = 31 * result + Objects.hash(this.cancelButtonText);

        return result;
    }

    @Override
    public String toString() {
        // Only type goes into the string; the texts are left out.
        return String.format("SiInterpreterActionViewInfo{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.windowTitleText);
        dest.writeValue(this.contentTitleText);
        dest.writeValue(this.contentText);
        dest.writeValue(this.actionButtonText);
        dest.writeValue(this.cancelButtonText);
    }
}
