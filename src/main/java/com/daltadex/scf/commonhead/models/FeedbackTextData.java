/*
 * Holds a piece of feedback text with a visibility setting and passes it between Android
 * components as a Parcelable. The fields are written as text then itemVisibility and read back in
 * that same order. equals and hashCode use both fields, while toString reports only text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackTextData implements Parcelable {
    public String text = "";
    public FeedbackItemVisibility itemVisibility;

    // Parcelable required methods
    public FeedbackTextData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        text = (String) in.readValue(classLoader);
        itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
    }

    public static final Creator<FeedbackTextData> CREATOR = new Creator<FeedbackTextData>() {
        @Override
        public FeedbackTextData createFromParcel(Parcel in) {
            return new FeedbackTextData(in);
        }

        @Override
        public FeedbackTextData[] newArray(int size) {
            return new FeedbackTextData[size];
        }
    };

    /**
     * Passing false leaves itemVisibility null, while true sets it to the first declared
     * FeedbackItemVisibility constant.
     */
    public FeedbackTextData(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            text = "";
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackTextData() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(text, ((FeedbackTextData) rhs).text) &&
                Objects.equals(itemVisibility, ((FeedbackTextData) rhs).itemVisibility));
    }

    @Override
    public int hashCode() {
        // With both fields null, each Objects.hash term is 31, giving (217 + 31) * 31 + 31 = 7719.
        // An enum's hashCode is identity based, so the result can differ from one process to
        // another.
        return (217 + Objects.hash(text)) * 31 + Objects.hash(itemVisibility);
    }

    @Override
    public String toString() {
        return String.format("FeedbackTextData{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(itemVisibility);
    }
}
