/*
 * Carries what a scheduled-message banner shows and moves it through an Android Parcel: header and
 * link text, an expand button, a failure flag, a send time and a message count. writeToParcel and
 * the parcel constructor use one fixed field order, and equals and hashCode both cover all six
 * fields. When initDefaults is false only expandButton is left null, because every other field has
 * an initializer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ScheduleMessageBannerDetails implements Parcelable
{
    public String headerText = "";
    public String linkText = "";
    public Button expandButton;
    public boolean hasFailure = false;
    public long sendTime = 0;
    public int scheduledMessageCount = 0;

    public ScheduleMessageBannerDetails()
    {
        this(true);
    }

    public ScheduleMessageBannerDetails(boolean initDefaults)
    {
        if (initDefaults)
        {
            headerText = "";
            linkText = "";
            // Refers to the shared ModelConstants.EMPTY_BUTTON instance rather than creating a new
            // Button.
            expandButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ScheduleMessageBannerDetails(Parcel in)
    {
        ClassLoader cl = getClass().getClassLoader();
        headerText = (String) in.readValue(cl);
        linkText = (String) in.readValue(cl);
        expandButton = (Button) in.readValue(cl);
        hasFailure = (boolean) in.readValue(cl);
        // sendTime was written as a Long and scheduledMessageCount as an Integer, and each cast
        // must match. Casting an Integer to long would fail.
        sendTime = (long) in.readValue(cl);
        scheduledMessageCount = (int) in.readValue(cl);
    }

    public static final Creator<ScheduleMessageBannerDetails> CREATOR = new Creator<ScheduleMessageBannerDetails>()
    {
        @Override
        public ScheduleMessageBannerDetails createFromParcel(Parcel in)
        {
            return new ScheduleMessageBannerDetails(in);
        }

        @Override
        public ScheduleMessageBannerDetails[] newArray(int size)
        {
            return new ScheduleMessageBannerDetails[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass()))
        {
            return false;
        }
        ScheduleMessageBannerDetails cmpObj = (ScheduleMessageBannerDetails) other;
        return (Objects.equals(headerText, cmpObj.headerText))
        && (Objects.equals(linkText, cmpObj.linkText))
        && (Objects.equals(expandButton, cmpObj.expandButton))
        && (Objects.equals(hasFailure, cmpObj.hasFailure))
        && (Objects.equals(sendTime, cmpObj.sendTime))
        && (Objects.equals(scheduledMessageCount, cmpObj.scheduledMessageCount));
    }

    @Override
    public int hashCode()
    {
        // The first step gives 7 * 31 + Objects.hash(headerText). Each later field multiplies the
        // running total by 31 before it is added.
        int hash = 7;
        hash = (hash * 31) + Objects.hash(headerText);
        hash = (hash * 31) + Objects.hash(linkText);
        hash = (hash * 31) + Objects.hash(expandButton);
        hash = (hash * 31) + Objects.hash(hasFailure);
        hash = (hash * 31) + Objects.hash(sendTime);
        // An Integer hashes to its own value. For example, a count of 3 contributes 31 + 3 = 34.
        hash = (hash * 31) + Objects.hash(scheduledMessageCount);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only headerText reaches the string, passed through LogHelper.debugStringValue.
        return String.format(
            "ScheduleMessageBannerDetails{headerText=%s}",
            LogHelper.debugStringValue("headerText", headerText)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(headerText);
        dest.writeValue(linkText);
        dest.writeValue(expandButton);
        dest.writeValue(hasFailure);
        dest.writeValue(sendTime);
        dest.writeValue(scheduledMessageCount);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
