/*
 * Holds a disclaimer section made of a leading text, an accessibility string, a hyperlink action
 * and a visibility value, and moves it across Android Parcels. The Parcel constructor reads the
 * four fields in exactly the order writeToParcel writes them, and the two must stay aligned. All
 * four fields take part in equals and hashCode, while toString shows only beginningText.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackSuccessDisclaimerSection implements Parcelable
{
    @NonNull
    public FeedbackTextData beginningText;
    @NonNull
    public String accessibilityText = "";
    @NonNull
    public FeedbackHyperLinkAction supportPageAction;
    @NonNull
    public FeedbackItemVisibility itemVisibility;

    /**
     * The order here is beginningText, accessibilityText, supportPageAction, itemVisibility,
     * matching writeToParcel; a null written for accessibilityText replaces its "" initializer
     * with null.
     */
    public FeedbackSuccessDisclaimerSection(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        beginningText = (FeedbackTextData) in.readValue(classLoader);
        accessibilityText = (String) in.readValue(classLoader);
        supportPageAction = (FeedbackHyperLinkAction) in.readValue(classLoader);
        itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
    }

    /**
     * With false, only accessibilityText is non-null, from its field initializer, and the other
     * three fields stay null; with true, itemVisibility is the first declared constant of its
     * enum.
     */
    public FeedbackSuccessDisclaimerSection(final boolean initFields)
    {
        if (initFields)
        {
            beginningText = new FeedbackTextData();
            accessibilityText = "";
            supportPageAction = new FeedbackHyperLinkAction();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackSuccessDisclaimerSection()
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
        final FeedbackSuccessDisclaimerSection that = (FeedbackSuccessDisclaimerSection) o;
        // Objects.equals treats two nulls as equal, so two objects built with false are equal to
        // each other.
        return Objects.equals(beginningText, that.beginningText) && Objects.equals(accessibilityText, that.accessibilityText) && Objects.equals(supportPageAction, that.supportPageAction) && Objects.equals(
            itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode()
    {
        // Example for an object built with false: 217 + 31 = 248, 248 * 31 + 31 = 7719 for the ""
        // string, 7719 * 31 + 31 = 239320, and 239320 * 31 + 31 = 7418951.
        return (((217 + Objects.hash(beginningText)) * 31 + Objects.hash(accessibilityText)) * 31
            + Objects.hash(supportPageAction)) * 31 + Objects.hash(itemVisibility);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        // Only beginningText is formatted; the other three fields are left out.
        return String.format("FeedbackSuccessDisclaimerSection{beginningText=%s}", LogHelper.debugStringValue("beginningText", beginningText));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(beginningText);
        dest.writeValue(accessibilityText);
        dest.writeValue(supportPageAction);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<FeedbackSuccessDisclaimerSection> CREATOR = new Creator<FeedbackSuccessDisclaimerSection>()
    {
        public FeedbackSuccessDisclaimerSection createFromParcel(Parcel source)
        {
            return new FeedbackSuccessDisclaimerSection(source);
        }

        public FeedbackSuccessDisclaimerSection[] newArray(int size)
        {
            return new FeedbackSuccessDisclaimerSection[size];
        }
    };
}
