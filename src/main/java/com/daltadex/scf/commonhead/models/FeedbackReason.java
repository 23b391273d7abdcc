/*
 * Carries a signal string and a message string and moves them through an Android Parcel, writing
 * signal then message and reading them back in the same order. equals and hashCode compare both
 * strings, and toString shows only the signal.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Feedback Reason Model
 **/
public class FeedbackReason implements Parcelable
{
    @NonNull
    public String signal = "";
    @NonNull
    public String message = "";

    /**
     * Creator method used to assist in deserialization
     **/
    public static final Creator<FeedbackReason> CREATOR = new Creator<FeedbackReason>()
    {
        public FeedbackReason createFromParcel(final Parcel in)
        {
            return new FeedbackReason(in);
        }

        public FeedbackReason[] newArray(final int size)
        {
            return new FeedbackReason[size];
        }
    };

    /**
     * Deserialization initialization
     **/
    public FeedbackReason(final Parcel in)
    {
        // The class loader is passed to readValue even though both values are strings; the read
        // order must stay signal then message to mirror writeToParcel.
        final ClassLoader classLoader = getClass().getClassLoader();
        signal = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
    }

    /**
     * With false the field initializers have already set both strings to "", so either flag value
     * yields the same state.
     */
    public FeedbackReason(final boolean initFields)
    {
        if (initFields)
        {
            signal = "";
            message = "";
        }
    }

    public FeedbackReason()
    {
        this(true);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final FeedbackReason that = (FeedbackReason) o;
        return Objects.equals(signal, that.signal) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode()
    {
        // Example: with both strings empty, each Objects.hash gives 31 + 0 = 31, so the result is
        // (217 + 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(signal)) * 31 + Objects.hash(message);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        // Only signal appears in the string; message is left out.
        return String.format("FeedbackReason{signal=%s}", LogHelper.debugStringValue("signal", signal));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(signal);
        dest.writeValue(message);
    }
}
