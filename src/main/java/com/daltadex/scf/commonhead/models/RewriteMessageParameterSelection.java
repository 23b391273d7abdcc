/*
 * Holds one formality type, one tone type and seven boolean switches, and moves them through an
 * Android Parcel. The default constructor sets both enum fields to the first constant of their
 * enum, and the booleans start false. equals, hashCode and the Parcel round trip cover all nine
 * fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RewriteMessageParameterSelection implements Parcelable {
    /**
     * The booleans are primitives, so they are false after every constructor except the Parcel
     * one, including when initialize is false.
     */
    public boolean isMarkdownEnabled = false;
    public RewriteMessageFormalityType rewriteMessageFormalityType;
    public RewriteMessageToneType rewriteMessageToneType;
    public boolean improve = false;
    public boolean fixErrors = false;
    public boolean format = false;
    public boolean shorter = false;
    public boolean longer = false;
    public boolean markUpWithEmojis = false;
    
    public RewriteMessageParameterSelection() {
        this(true);
    }
    
    /**
     * With initialize false, both enum fields stay null. With true, values()[0] picks the first
     * declared constant, which for RewriteMessageToneType is Unknown.
     */
    public RewriteMessageParameterSelection(boolean initialize) {
        if (initialize) {
            rewriteMessageFormalityType = RewriteMessageFormalityType.values()[0];
            rewriteMessageToneType = RewriteMessageToneType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageParameterSelection that = (RewriteMessageParameterSelection) o;
        return (
            Objects.equals(isMarkdownEnabled, that.isMarkdownEnabled) &&
            Objects.equals(rewriteMessageFormalityType, that.rewriteMessageFormalityType) &&
            Objects.equals(rewriteMessageToneType, that.rewriteMessageToneType) &&
            Objects.equals(improve, that.improve) &&
            Objects.equals(fixErrors, that.fixErrors) &&
            Objects.equals(format, that.format) &&
            Objects.equals(shorter, that.shorter) &&
            Objects.equals(longer, that.longer) &&
            Objects.equals(markUpWithEmojis, that.markUpWithEmojis)
        );
    }

    /**
     * Starts at 7, then computes hash * 31 + Objects.hash(field) for each field. A boolean adds 31
     * + 1231 when true or 31 + 1237 when false, so with isMarkdownEnabled false the first step is
     * 217 + 1268 = 1485.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(isMarkdownEnabled);
        hash = hash * 31 + Objects.hash(rewriteMessageFormalityType);
        hash = hash * 31 + Objects.hash(rewriteMessageToneType);
        hash = hash * 31 + Objects.hash(improve);
        hash = hash * 31 + Objects.hash(fixErrors);
        hash = hash * 31 + Objects.hash(format);
        hash = hash * 31 + Objects.hash(shorter);
        hash = hash * 31 + Objects.hash(longer);
        hash = hash * 31 + Objects.hash(markUpWithEmojis);
        return hash;
    }

    /**
     * Shows only isMarkdownEnabled, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format(
            "RewriteMessageParameterSelection{isMarkdownEnabled=%s}",
            LogHelper.debugStringValue("isMarkdownEnabled", isMarkdownEnabled)
        );
    }

    /**
     * The order must match writeToParcel. The booleans were written boxed, so readValue returns a
     * non-null Boolean and the unboxing cast succeeds. The enum fields come back null if null was
     * written.
     */
    public RewriteMessageParameterSelection(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        isMarkdownEnabled = (Boolean) in.readValue(cl);
        rewriteMessageFormalityType = (RewriteMessageFormalityType) in.readValue(cl);
        rewriteMessageToneType = (RewriteMessageToneType) in.readValue(cl);
        improve = (Boolean) in.readValue(cl);
        fixErrors = (Boolean) in.readValue(cl);
        format = (Boolean) in.readValue(cl);
        shorter = (Boolean) in.readValue(cl);
        longer = (Boolean) in.readValue(cl);
        markUpWithEmojis = (Boolean) in.readValue(cl);
    }

    /**
     * Enum values pass through writeValue as Serializable objects, and the primitives are boxed to
     * Boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isMarkdownEnabled);
        dest.writeValue(rewriteMessageFormalityType);
        dest.writeValue(rewriteMessageToneType);
        dest.writeValue(improve);
        dest.writeValue(fixErrors);
        dest.writeValue(format);
        dest.writeValue(shorter);
        dest.writeValue(longer);
        dest.writeValue(markUpWithEmojis);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewriteMessageParameterSelection> CREATOR = new Parcelable.Creator<RewriteMessageParameterSelection>() {
        @Override
        public RewriteMessageParameterSelection createFromParcel(Parcel in) {
            return new RewriteMessageParameterSelection(in);
        }

        @Override
        public RewriteMessageParameterSelection[] newArray(int size) {
            return new RewriteMessageParameterSelection[size];
        }
    };
}
