/*
 * Groups the parts of a report-success section (an image, two text blocks, two help items and a
 * visibility value) and moves them across Android Parcels. writeToParcel and the Parcel
 * constructor handle the six fields in the same order, and that order is the parcel format:
 * adding, removing or reordering a field means changing both together. equals and hashCode cover
 * all six fields, while toString shows only the image. The no-argument constructor gives each
 * field a fresh non-null default, while passing false leaves every field null.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackReportSuccessSection implements Parcelable
{
    @NonNull
    public FeedbackImageData successImage;
    @NonNull
    public FeedbackTextData successTitle;
    @NonNull
    public FeedbackTextData needHelpTitle;
    @NonNull
    public FeedbackHelpItem webexHelpItem;
    @NonNull
    public FeedbackHelpItem askCommunityItem;
    @NonNull
    public FeedbackItemVisibility itemVisibility;

    public FeedbackReportSuccessSection()
    {
        this(true);
    }

    public FeedbackReportSuccessSection(final boolean initFields)
    {
        if (initFields)
        {
            successImage = new FeedbackImageData();
            successTitle = new FeedbackTextData();
            needHelpTitle = new FeedbackTextData();
            webexHelpItem = new FeedbackHelpItem();
            askCommunityItem = new FeedbackHelpItem();
            // Uses the first declared constant of FeedbackItemVisibility, so reordering that enum
            // changes the default visibility.
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackReportSuccessSection(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        successImage = (FeedbackImageData) in.readValue(classLoader);
        successTitle = (FeedbackTextData) in.readValue(classLoader);
        needHelpTitle = (FeedbackTextData) in.readValue(classLoader);
        webexHelpItem = (FeedbackHelpItem) in.readValue(classLoader);
        askCommunityItem = (FeedbackHelpItem) in.readValue(classLoader);
        itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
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
        final FeedbackReportSuccessSection that = (FeedbackReportSuccessSection) o;
        return Objects.equals(successImage, that.successImage) && Objects.equals(successTitle, that.successTitle) && Objects.equals(needHelpTitle, that.needHelpTitle) && Objects.equals(
            webexHelpItem, that.webexHelpItem) && Objects.equals(askCommunityItem, that.askCommunityItem) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode()
    {
        // Seed 217 and multiplier 31 fold the six per-field hashes in declaration order; each
        // Objects.hash term is 31 plus the field's hash, so a null field contributes 31.
        return (((((217 + Objects.hash(successImage)) * 31 + Objects.hash(successTitle)) * 31
            + Objects.hash(needHelpTitle)) * 31 + Objects.hash(webexHelpItem)) * 31 + Objects.hash(askCommunityItem))
            * 31 + Objects.hash(itemVisibility);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        return String.format("FeedbackReportSuccessSection{successImage=%s}", LogHelper.debugStringValue("successImage", successImage));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(successImage);
        dest.writeValue(successTitle);
        dest.writeValue(needHelpTitle);
        dest.writeValue(webexHelpItem);
        dest.writeValue(askCommunityItem);
        dest.writeValue(itemVisibility);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<FeedbackReportSuccessSection> CREATOR = new Creator<FeedbackReportSuccessSection>()
    {
        public FeedbackReportSuccessSection createFromParcel(Parcel source)
        {
            return new FeedbackReportSuccessSection(source);
        }

        public FeedbackReportSuccessSection[] newArray(int size)
        {
            return new FeedbackReportSuccessSection[size];
        }
    };
}
