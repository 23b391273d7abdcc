/*
 * Holds what an AI error section shows (icon name, title, description, a try-again button),
 * together with the message range whose summary failed. It moves between components as a
 * Parcelable. Its Parcel constructor reads the five fields in writeToParcel's order and is found
 * by the platform through CREATOR. equals and hashCode cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 Model
 Filename   ->    AiErrorDetails.java
 AI error details to display when necessary.
 */
public class AiErrorDetails implements Parcelable
{

    //region Properties
    /**
     Icon for error section
     */
    public String iconName = "";

    /**
     Error section title
     */
    public String errorTitle = "";

    /**
     Error section description
     */
    public String errorDesc = "";

    /**
     Try again button
     */
    public Button tryAgainButton;

    /**
     * Summarized message range that failed to summarize
     */
    public SummarizeMessageRange failedSummarizeMessageRange;
    //endregion

    //region Constructors
    public AiErrorDetails()
    {
        this(true);
    }

    public AiErrorDetails(boolean populateFields)
    {
        if (populateFields)
        {
            // The strings already default to "" through their initializers, so with populateFields
            // false they stay "" and only tryAgainButton and failedSummarizeMessageRange are null.
            this.iconName = "";
            this.errorTitle = "";
            this.errorDesc = "";
            // The button field points at the single object held in ModelConstants.EMPTY_BUTTON, so
            // every default-built instance shares it, while each instance gets its own new
            // SummarizeMessageRange.
            this.tryAgainButton = ModelConstants.EMPTY_BUTTON;
            this.failedSummarizeMessageRange = new SummarizeMessageRange();
        }
    }

    //region Parcelable Constructor
    public AiErrorDetails(Parcel in)
    {
        // The class loader lets readValue rebuild the app-defined Button and SummarizeMessageRange
        // values; reads follow writeToParcel's order.
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.iconName = (String)in.readValue(classLoader);
        this.errorTitle = (String)in.readValue(classLoader);
        this.errorDesc = (String)in.readValue(classLoader);
        this.tryAgainButton = (Button)in.readValue(classLoader);
        this.failedSummarizeMessageRange = (SummarizeMessageRange)in.readValue(classLoader);
    }
    //endregion
    //endregion

    //region Standard Overrides
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AiErrorDetails checkObject = (AiErrorDetails)other; // lgtm [java/unchecked-cast]

        // Button and SummarizeMessageRange are compared through their own equals, so the result
        // depends on how those classes define it.
        return  Objects.equals(this.iconName, checkObject.iconName) &&
            Objects.equals(this.errorTitle, checkObject.errorTitle) &&
            Objects.equals(this.errorDesc, checkObject.errorDesc) &&
            Objects.equals(this.tryAgainButton, checkObject.tryAgainButton) &&
            Objects.equals(this.failedSummarizeMessageRange, checkObject.failedSummarizeMessageRange);
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        // Fields fold in as 31 * result + Objects.hash(field), where Objects.hash of one value is
        // 31 plus its hashCode; a null tryAgainButton therefore adds 31.
        result = 31 * result + Objects.hash(this.iconName);
        result = 31 * result + Objects.hash(this.errorTitle);
        result = 31 * result + Objects.hash(this.errorDesc);
        result = 31 * result + Objects.hash(this.tryAgainButton);
        result = 31 * result + Objects.hash(this.failedSummarizeMessageRange);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AiErrorDetails";
        // Only iconName is printed, so the title and description do not appear in the debug
        // string.
        debugStr += "{iconName=" + LogHelper.debugStringValue("iconName", this.iconName) + "}";
        return debugStr;
    }
    //endregion

    //region Parcelable Overrides
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order iconName, errorTitle, errorDesc, tryAgainButton,
        // failedSummarizeMessageRange is the parcel layout the Parcel constructor expects.
        dest.writeValue(this.iconName);
        dest.writeValue(this.errorTitle);
        dest.writeValue(this.errorDesc);
        dest.writeValue(this.tryAgainButton);
        dest.writeValue(this.failedSummarizeMessageRange);
        
    }

    public static final Creator<AiErrorDetails> CREATOR = new Creator<AiErrorDetails>()
    {
        @Override
        public AiErrorDetails createFromParcel(Parcel in)
        {
            return new AiErrorDetails(in);
        }

        @Override
        public AiErrorDetails[] newArray(int size)
        {
            return new AiErrorDetails[size];
        }
    };
    //endregion
}
