/*
 * Describes one element of a success screen through a SuccessElementType tag, an optional image,
 * text, help-item list and issue-id section, and a visibility value, and moves it across Android
 * Parcels. writeToParcel writes the six fields in declaration order, and the Parcel constructor
 * reads them back in the same order. equals and hashCode cover all six fields, while toString
 * shows only the type. Although four fields are marked @Nullable, the no-argument constructor
 * fills every field with a non-null default.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FeedbackSuccessElement implements Parcelable
{
    @NonNull
    public SuccessElementType type;
    @Nullable
    public FeedbackImageData imageData;
    @Nullable
    public FeedbackTextData textData;
    @Nullable
    public List<FeedbackHelpItem> helpItemList;
    @Nullable
    public FeedbackIssueIdSection issueIdSection;
    @NonNull
    public FeedbackItemVisibility itemVisibility;

    public FeedbackSuccessElement()
    {
        this(true);
    }

    /**
     * True sets type and itemVisibility to the first declared constants of their enums, gives
     * image, text and issue-id section fresh instances, and points helpItemList at the static
     * ModelConstants.EMPTY_LIST shared by every default-built element; false leaves all six fields
     * null.
     */
    public FeedbackSuccessElement(final boolean initFields)
    {
        if (initFields)
        {
            type = SuccessElementType.values()[0];
            imageData = new FeedbackImageData();
            textData = new FeedbackTextData();
            helpItemList = ModelConstants.EMPTY_LIST;
            issueIdSection = new FeedbackIssueIdSection();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * A null written for any optional field comes back as null, so readers of imageData, textData,
     * helpItemList and issueIdSection must expect it.
     */
    public FeedbackSuccessElement(@NonNull final Parcel in)
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        type = (SuccessElementType) in.readValue(classLoader);
        imageData = (FeedbackImageData) in.readValue(classLoader);
        textData = (FeedbackTextData) in.readValue(classLoader);
        // The cast is unchecked: elements are not verified to be FeedbackHelpItem here, and after
        // a round trip this is a new list built by readValue rather than the shared empty
        // constant.
        helpItemList = (List<FeedbackHelpItem>) in.readValue(classLoader);
        issueIdSection = (FeedbackIssueIdSection) in.readValue(classLoader);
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
        final FeedbackSuccessElement that = (FeedbackSuccessElement) o;
        return Objects.equals(type, that.type) && Objects.equals(imageData, that.imageData) && Objects.equals(textData, that.textData) && Objects.equals(
            helpItemList, that.helpItemList) && Objects.equals(issueIdSection, that.issueIdSection) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode()
    {
        // Each term is 31 plus the field's hash, so every null optional field adds 31 before the
        // next multiplication by 31.
        return (((((217 + Objects.hash(type)) * 31 + Objects.hash(imageData)) * 31 + Objects.hash(textData)) * 31
            + Objects.hash(helpItemList)) * 31 + Objects.hash(issueIdSection)) * 31 + Objects.hash(itemVisibility);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString()
    {
        // Only the type is printed; the optional parts are left out.
        return String.format("FeedbackSuccessElement{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        dest.writeValue(type);
        dest.writeValue(imageData);
        dest.writeValue(textData);
        dest.writeValue(helpItemList);
        dest.writeValue(issueIdSection);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<FeedbackSuccessElement> CREATOR = new Creator<FeedbackSuccessElement>()
    {
        public FeedbackSuccessElement createFromParcel(Parcel source)
        {
            return new FeedbackSuccessElement(source);
        }

        public FeedbackSuccessElement[] newArray(int size)
        {
            return new FeedbackSuccessElement[size];
        }
    };
}
