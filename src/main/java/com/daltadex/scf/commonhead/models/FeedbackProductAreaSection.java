/*
 * Holds a section model made of a header text, a placeholder string, a list of ProductAreaInfo
 * entries and a selected entry, and moves it across Android Parcels. writeToParcel writes the four
 * fields in a fixed order with Parcel.writeValue, and the Parcel constructor reads them back in
 * that same order, so the two must change together. equals and hashCode cover all four fields,
 * while toString shows only the header. The no-argument constructor gives every field a non-null
 * default.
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

public class FeedbackProductAreaSection implements Parcelable
{
    @NonNull
    public FeedbackTextData productAreaHeader;
    @NonNull
    public String placeholderText = "";
    @NonNull
    public List<ProductAreaInfo> productAreaInfos;
    @NonNull
    public ProductAreaInfo selectedType;

    public FeedbackProductAreaSection(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();

        // Reads must follow writeToParcel's order exactly; a mismatch shows up as a
        // ClassCastException on these casts or as fields holding the wrong values.
        productAreaHeader = (FeedbackTextData) in.readValue(classLoader);
        placeholderText = (String) in.readValue(classLoader);
        // The cast to List<ProductAreaInfo> is unchecked: element types are not verified here, so
        // a wrongly typed element fails only when it is later used.
        productAreaInfos = (List<ProductAreaInfo>) in.readValue(classLoader);
        selectedType = (ProductAreaInfo) in.readValue(classLoader);
    }

    public FeedbackProductAreaSection(final boolean initFields)
    {
        if (initFields)
        {
            productAreaHeader = new FeedbackTextData();
            placeholderText = "";
            productAreaInfos = ModelConstants.EMPTY_LIST;
            selectedType = new ProductAreaInfo();
        }
    }

    public FeedbackProductAreaSection()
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
        final FeedbackProductAreaSection that = (FeedbackProductAreaSection) o;
        return Objects.equals(productAreaHeader, that.productAreaHeader) && Objects.equals(placeholderText, that.placeholderText) && Objects.equals(
            productAreaInfos, that.productAreaInfos) && Objects.equals(selectedType, that.selectedType);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null; the four terms
        // are folded with seed 217 (7 × 31) and multiplier 31, and int overflow wraps silently.
        return (((217 + Objects.hash(productAreaHeader)) * 31 + Objects.hash(placeholderText)) * 31
            + Objects.hash(productAreaInfos)) * 31 + Objects.hash(selectedType);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        return String.format("FeedbackProductAreaSection{productAreaHeader=%s}", LogHelper.debugStringValue("productAreaHeader", productAreaHeader));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(productAreaHeader);
        dest.writeValue(placeholderText);
        dest.writeValue(productAreaInfos);
        dest.writeValue(selectedType);
    }

    public static final Creator<FeedbackProductAreaSection> CREATOR = new Creator<FeedbackProductAreaSection>()
    {
        public FeedbackProductAreaSection createFromParcel(Parcel source)
        {
            return new FeedbackProductAreaSection(source);
        }

        public FeedbackProductAreaSection[] newArray(int size)
        {
            return new FeedbackProductAreaSection[size];
        }
    };
}
