/*
 * Models an error section for a failed report send, made of a title text, a description text and
 * an OK button, and moves it across Android Parcels. writeToParcel writes the three fields in
 * declaration order, and the Parcel constructor reads them back in that order. equals and hashCode
 * compare all three, while toString includes only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSendReportErrorSection implements Parcelable
{
    @NonNull
    public FeedbackTextData errorTitle;
    @NonNull
    public FeedbackTextData errorDesc;
    @NonNull
    public FeedbackButton okButton;

    public FeedbackSendReportErrorSection()
    {
        this(true);
    }

    /**
     * True builds a new FeedbackTextData for each text and a new FeedbackButton; false leaves all
     * three null, so they must be assigned before anything dereferences them.
     */
    public FeedbackSendReportErrorSection(final boolean initFields)
    {
        if (initFields)
        {
            errorTitle = new FeedbackTextData();
            errorDesc = new FeedbackTextData();
            okButton = new FeedbackButton();
        }
    }

    /**
     * The reads follow writeToParcel's order of title, description, button; a null written there
     * comes back null.
     */
    public FeedbackSendReportErrorSection(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        errorTitle = (FeedbackTextData) in.readValue(classLoader);
        errorDesc = (FeedbackTextData) in.readValue(classLoader);
        okButton = (FeedbackButton) in.readValue(classLoader);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain instance, even when
        // every field matches.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final FeedbackSendReportErrorSection that = (FeedbackSendReportErrorSection) o;
        return Objects.equals(errorTitle, that.errorTitle) && Objects.equals(errorDesc, that.errorDesc) && Objects.equals(okButton, that.okButton);
    }

    @Override
    public int hashCode()
    {
        // Example: with all three fields null, each term is 31, giving (217 + 31) * 31 + 31 =
        // 7719, then 7719 * 31 + 31 = 239320.
        return ((217 + Objects.hash(errorTitle)) * 31 + Objects.hash(errorDesc)) * 31 + Objects.hash(okButton);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        return String.format("FeedbackSendReportErrorSection{errorTitle=%s}", LogHelper.debugStringValue("errorTitle", errorTitle));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(errorTitle);
        dest.writeValue(errorDesc);
        dest.writeValue(okButton);
    }

    /**
     * Android finds this static field by the name CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<FeedbackSendReportErrorSection> CREATOR = new Creator<FeedbackSendReportErrorSection>()
    {
        public FeedbackSendReportErrorSection createFromParcel(Parcel source)
        {
            return new FeedbackSendReportErrorSection(source);
        }

        public FeedbackSendReportErrorSection[] newArray(int size)
        {
            return new FeedbackSendReportErrorSection[size];
        }
    };
}
