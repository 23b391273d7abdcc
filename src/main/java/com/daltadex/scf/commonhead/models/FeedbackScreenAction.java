/*
 * Describes a screen action by its text, a FeedbackDisplayTypeField and a FeedbackItemVisibility,
 * and moves it through Android Parcels in the order text, type, visibility, which the Parcel
 * constructor reads back the same way. Equality and hashing cover all three fields; toString shows
 * only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackScreenAction implements Parcelable
{
    @NonNull
    public String text = "";
    @NonNull
    public FeedbackDisplayTypeField type;
    @NonNull
    public FeedbackItemVisibility itemVisibility;

    public static final Creator<FeedbackScreenAction> CREATOR = new Creator<FeedbackScreenAction>()
    {
        public FeedbackScreenAction createFromParcel(final Parcel in)
        {
            return new FeedbackScreenAction(in);
        }

        public FeedbackScreenAction[] newArray(final int size)
        {
            return new FeedbackScreenAction[size];
        }
    };

    /**
     * Mirrors writeToParcel's order; reordering only one side would hand a value to the wrong cast
     * and throw ClassCastException.
     */
    public FeedbackScreenAction(final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();

        text = (String) in.readValue(classLoader);
        type = (FeedbackDisplayTypeField) in.readValue(classLoader);
        itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
    }

    /**
     * With false, text keeps "" from its initializer but type and itemVisibility stay null; with
     * true, both enums take their first declared constant.
     */
    public FeedbackScreenAction(final boolean initFields)
    {
        if (initFields)
        {
            text = "";
            type = FeedbackDisplayTypeField.values()[0];
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackScreenAction()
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
        final FeedbackScreenAction that = (FeedbackScreenAction) o;
        return Objects.equals(text, that.text) && Objects.equals(type, that.type) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode()
    {
        // Example: for text "" the first term is 217 + 31 = 248, which is multiplied by 31 and
        // added to the type's Objects.hash, then the same is done with the visibility's.
        return ((217 + Objects.hash(text)) * 31 + Objects.hash(type)) * 31 + Objects.hash(itemVisibility);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        // Only text is formatted; @SuppressLint silences the lint warning about String.format
        // without an explicit Locale.
        return String.format("FeedbackScreenAction{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
    }
}
