/*
 * Pairs display text with a URL and a visibility setting, serialized as a Parcelable. Both
 * writeToParcel and the Parcel constructor use the fixed order text, url, itemVisibility. Equality
 * and hashing include all three fields, whereas toString prints only text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackTextWithUrlData implements Parcelable {
    public String text = "";
    public String url = "";
    public FeedbackItemVisibility itemVisibility;

    // Parcelable required methods
    public FeedbackTextWithUrlData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Values are matched purely by position, so url must be read between text and
        // itemVisibility, exactly where writeToParcel puts it.
        text = (String) in.readValue(classLoader);
        url = (String) in.readValue(classLoader);
        itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
    }

    public static final Creator<FeedbackTextWithUrlData> CREATOR = new Creator<FeedbackTextWithUrlData>() {
        @Override
        public FeedbackTextWithUrlData createFromParcel(Parcel in) {
            return new FeedbackTextWithUrlData(in);
        }

        @Override
        public FeedbackTextWithUrlData[] newArray(int size) {
            return new FeedbackTextWithUrlData[size];
        }
    };

    /**
     * false keeps the empty-string initializers and a null itemVisibility, while true also picks
     * the first FeedbackItemVisibility constant.
     */
    public FeedbackTextWithUrlData(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            text = "";
            url = "";
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackTextWithUrlData() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(text, ((FeedbackTextWithUrlData) rhs).text) &&
                Objects.equals(url, ((FeedbackTextWithUrlData) rhs).url) &&
                Objects.equals(itemVisibility, ((FeedbackTextWithUrlData) rhs).itemVisibility));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next term, so swapping the text and url
        // values generally changes the hash even though the same strings are involved.
        return ((217 + Objects.hash(text)) * 31 + Objects.hash(url)) * 31 + Objects.hash(itemVisibility);
    }

    @Override
    public String toString() {
        return String.format("FeedbackTextWithUrlData{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(url);
        dest.writeValue(itemVisibility);
    }
}
