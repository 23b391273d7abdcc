/*
 * Pairs one RewriteMessageToneType with a title string and carries the pair through an Android
 * Parcel. equals, hashCode and the Parcel read and write all cover both fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageTone implements Parcelable {
    public RewriteMessageToneType rewriteMessageToneType;
    public String titleLabel = "";
    
    public RewriteMessageTone() {
        this(true);
    }
    
    /**
     * With true, the type becomes the first constant, Unknown. With false, it stays null while
     * titleLabel keeps its "" initializer.
     */
    public RewriteMessageTone(boolean initialize) {
        if (initialize) {
            rewriteMessageToneType = RewriteMessageToneType.values()[0];
            titleLabel = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageTone that = (RewriteMessageTone) o;
        return (
            Objects.equals(rewriteMessageToneType, that.rewriteMessageToneType) &&
            Objects.equals(titleLabel, that.titleLabel)
        );
    }

    /**
     * Folds both fields as hash * 31 + Objects.hash(field) from a start of 7, matching the fields
     * that equals compares. A null type adds 31.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(rewriteMessageToneType);
        hash = hash * 31 + Objects.hash(titleLabel);
        return hash;
    }

    @Override
    public String toString() {
        return String.format(
            "RewriteMessageTone{rewriteMessageToneType=%s}",
            LogHelper.debugStringValue("rewriteMessageToneType", rewriteMessageToneType)
        );
    }

    /**
     * Reads the type and then the title, the order writeToParcel uses. Swapping the reads would
     * make the enum cast fail on the String.
     */
    public RewriteMessageTone(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        rewriteMessageToneType = (RewriteMessageToneType) in.readValue(cl);
        titleLabel = (String) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewriteMessageToneType);
        dest.writeValue(titleLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewriteMessageTone> CREATOR = new Parcelable.Creator<RewriteMessageTone>() {
        @Override
        public RewriteMessageTone createFromParcel(Parcel in) {
            return new RewriteMessageTone(in);
        }

        @Override
        public RewriteMessageTone[] newArray(int size) {
            return new RewriteMessageTone[size];
        }
    };
}
