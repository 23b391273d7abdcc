/*
 * Parcelable model of a text input: the user's text, a hint shown before typing, a display type
 * and a visibility. Objects start with empty strings and the first constant of each enum, or are
 * rebuilt from a Parcel by reading the four values in the order writeToParcel wrote them. Value
 * equality and hashing cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackInputAction implements Parcelable {

    /**
     * Issue text description which has been filled in by the user
     */
    public String text = "";

    /**
     * Placeholder message to show before user enters his/her own text
     */
    public String hintText = "";

    /**
     * Display type field
     */
    public FeedbackDisplayTypeField type;

    /**
     * Item Visibility
     */
    public FeedbackItemVisibility itemVisibility;

    public FeedbackInputAction() {
        this(true);
    }

    /**
     * Passing false leaves type and itemVisibility null; text and hintText keep their ""
     * initializers.
     */
    public FeedbackInputAction(boolean initProperties) {
        if (initProperties) {
            text = "";
            hintText = "";
            type = FeedbackDisplayTypeField.values()[0];
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackInputAction(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Read order must match writeToParcel exactly; reading hintText before text would swap
        // them with no error, since both are strings.
        text = (String)in.readValue(cl);
        hintText = (String)in.readValue(cl);
        type = (FeedbackDisplayTypeField)in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(text);
        out.writeValue(hintText);
        out.writeValue(type);
        out.writeValue(itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackInputAction> CREATOR = new Parcelable.Creator<FeedbackInputAction>() {
        @Override
        public FeedbackInputAction createFromParcel(Parcel in) {
            return new FeedbackInputAction(in);
        }
        @Override
        public FeedbackInputAction[] newArray(int size) {
            return new FeedbackInputAction[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackInputAction tmp = (FeedbackInputAction) obj;
        boolean result = true;
        // The && chain stops comparing at the first mismatch; a null field equals only null.
        result = result && Objects.equals(text, tmp.text);
        result = result && Objects.equals(hintText, tmp.hintText);
        result = result && Objects.equals(type, tmp.type);
        result = result && Objects.equals(itemVisibility, tmp.itemVisibility);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // fields' positions matter: text "a" with hint "b" hashes differently from text "b" with
        // hint "a".
        hashCode = prime * hashCode + (Objects.hash(text));
        hashCode = prime * hashCode + (Objects.hash(hintText));
        hashCode = prime * hashCode + (Objects.hash(type));
        hashCode = prime * hashCode + (Objects.hash(itemVisibility));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only text is printed, through LogHelper.debugStringValue.
        return String.format("FeedbackInputAction{text=%s}", LogHelper.debugStringValue("text", text));
    }
}
