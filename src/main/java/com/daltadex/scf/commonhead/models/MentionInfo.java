/*
 * Describes one marker in a mention list (a marker type plus header and sub text) as an Android
 * Parcelable. The CREATOR rebuilds it through the Parcel constructor, which must read the three
 * fields in the order writeToParcel writes them. equals and hashCode compare all three fields, and
 * toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MentionInfo implements Parcelable {
    /**
     * Mention list item Marker type
     */
    public MarkerType type;

    /**
     * Mention list item Marker header text
     */
    public String headerText = "";

    /**
     * Mention list item Marker sub text
     */
    public String subText = "";
    /**
     * Defaults choose the first declared MarkerType constant; with initDefaults false, type is
     * left null and the two strings keep their empty initializers.
     */
    public MentionInfo(boolean initDefaults) {
        if (initDefaults) {
            type = MarkerType.values()[0];
            headerText = "";
            subText = "";
        }
    }

    public MentionInfo() {
        this(true);
    }

    public MentionInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // If the two sides were ordered differently, this cast would receive a String and throw
        // ClassCastException.
        type = (MarkerType)in.readValue(loader);
        headerText = (String)in.readValue(loader);
        subText = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MentionInfo that = (MentionInfo) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(headerText, that.headerText) &&
                Objects.equals(subText, that.subText);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31*hash + Objects.hash(field), where Objects.hash(x) equals
        // 31 + x.hashCode(), or 31 for null; two empty strings each add 31 + 0.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(headerText);
        hash = 31 * hash + Objects.hash(subText);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MentionInfo{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeValue(type);
        destination.writeValue(headerText);
        destination.writeValue(subText);
    }

    public static final Creator<MentionInfo> CREATOR = new Creator<MentionInfo>() {
        @Override
        public MentionInfo createFromParcel(Parcel source) {
            return new MentionInfo(source);
        }

        @Override
        public MentionInfo[] newArray(int size) {
            return new MentionInfo[size];
        }
    };
}
