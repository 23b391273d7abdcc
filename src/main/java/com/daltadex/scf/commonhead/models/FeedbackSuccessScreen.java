/*
 * Assembles a success screen from a header section, an ordered list of FeedbackSuccessElement
 * entries and a FeedbackSuccessDisclaimerSection, and moves it across Android Parcels.
 * writeToParcel writes the three fields in that order, and the Parcel constructor reads them in
 * the same order. Parcelable list entries and the disclaimer are written through their own
 * writeToParcel and rebuilt through their own CREATOR. equals and hashCode cover all three fields;
 * toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FeedbackSuccessScreen implements Parcelable
{
    @NonNull
    public FeedbackHeaderSection headerSection;
    @NonNull
    public List<FeedbackSuccessElement> successElements;
    @NonNull
    public FeedbackSuccessDisclaimerSection successDisclaimerSection;

    public FeedbackSuccessScreen()
    {
        this(true);
    }

    public FeedbackSuccessScreen(final boolean initFields)
    {
        if (initFields)
        {
            headerSection = new FeedbackHeaderSection();
            // Every default-built screen shares this same static list instance.
            successElements = ModelConstants.EMPTY_LIST;
            successDisclaimerSection = new FeedbackSuccessDisclaimerSection();
        }
    }

    public FeedbackSuccessScreen(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        headerSection = (FeedbackHeaderSection) in.readValue(classLoader);
        // readValue rebuilds each FeedbackSuccessElement through its CREATOR, located with this
        // class's loader; the cast to the element type is unchecked.
        successElements = (List<FeedbackSuccessElement>) in.readValue(classLoader);
        successDisclaimerSection = (FeedbackSuccessDisclaimerSection) in.readValue(classLoader);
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
        final FeedbackSuccessScreen that = (FeedbackSuccessScreen) o;
        return Objects.equals(headerSection, that.headerSection) && Objects.equals(successElements, that.successElements) && Objects.equals(successDisclaimerSection, that.successDisclaimerSection);
    }

    @Override
    public int hashCode()
    {
        // Example: with all three fields null, (217 + 31) * 31 + 31 = 7719, then 7719 * 31 + 31 =
        // 239320.
        return ((217 + Objects.hash(headerSection)) * 31 + Objects.hash(successElements)) * 31
            + Objects.hash(successDisclaimerSection);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        // Only headerSection is shown; the elements and the disclaimer are left out.
        return String.format("FeedbackSuccessScreen{headerSection=%s}", LogHelper.debugStringValue("headerSection", headerSection));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(headerSection);
        dest.writeValue(successElements);
        dest.writeValue(successDisclaimerSection);
    }

    public static final Creator<FeedbackSuccessScreen> CREATOR = new Creator<FeedbackSuccessScreen>()
    {
        public FeedbackSuccessScreen createFromParcel(Parcel source)
        {
            return new FeedbackSuccessScreen(source);
        }

        public FeedbackSuccessScreen[] newArray(int size)
        {
            return new FeedbackSuccessScreen[size];
        }
    };
}
