/*
 * Carries everything a summary card shows: a key, text labels, the summary body and time label,
 * feedback buttons, extra action buttons, an optional error, a card state and a session UUID. The
 * thirteen fields are written to a Parcel in one order and read back by position in that same
 * order. equals and hashCode walk the same thirteen fields in that order too. Any new field has to
 * be added to the Parcel constructor, writeToParcel, equals and hashCode at the same position, or
 * parceled copies will be read into the wrong fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class SummaryCardModel implements Parcelable {
    @NonNull
    public String summaryCardKey = "";
    @NonNull
    public List<MoreActionButton> moreActionButtons;
    @NonNull
    public String waitingString = "";
    @NonNull
    public Button thumbsUpButton;
    @NonNull
    public Button thumbsDownButton;
    @NonNull
    public String aiGeneratedInfoLabel = "";
    @NonNull
    public String isThisHelpfulLabel = "";
    @NonNull
    public String summaryTitle = "";
    @NonNull
    public String summary = "";
    @NonNull
    public String summaryBeginEndTimeLabel = "";
    /**
     * Although marked nullable, it is a new AiErrorDetails object after default construction. It
     * is null only when withDefaults is false or the parcel carried null.
     */
    @Nullable
    public AiErrorDetails aiErrorDetails;
    /**
     * Has no nullness annotation. It is null only when built with withDefaults false or read from
     * a parcel that held null.
     */
    public SummaryCardState summaryCardState;
    @NonNull
    public UUID sessionId;

    /**
     * Each value is cast straight to its field type with no null or type check, and the button
     * list comes back through an unchecked cast.
     */
    public SummaryCardModel(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        summaryCardKey = (String)in.readValue(loader);
        moreActionButtons = (List<MoreActionButton>)in.readValue(loader);
        waitingString = (String)in.readValue(loader);
        thumbsUpButton = (Button)in.readValue(loader);
        thumbsDownButton = (Button)in.readValue(loader);
        aiGeneratedInfoLabel = (String)in.readValue(loader);
        isThisHelpfulLabel = (String)in.readValue(loader);
        summaryTitle = (String)in.readValue(loader);
        summary = (String)in.readValue(loader);
        summaryBeginEndTimeLabel = (String)in.readValue(loader);
        aiErrorDetails = (AiErrorDetails)in.readValue(loader);
        summaryCardState = (SummaryCardState)in.readValue(loader);
        sessionId = (UUID)in.readValue(loader);
    }

    // Fills in default values only when withDefaults is true.
    public SummaryCardModel(boolean withDefaults) {
        if (withDefaults) {
            summaryCardKey = "";
            moreActionButtons = ModelConstants.EMPTY_LIST;
            waitingString = "";
            // Both feedback buttons start as the same ModelConstants.EMPTY_BUTTON reference. They
            // are therefore equal by default, and any change made through one field is seen
            // through the other.
            thumbsUpButton = ModelConstants.EMPTY_BUTTON;
            thumbsDownButton = ModelConstants.EMPTY_BUTTON;
            aiGeneratedInfoLabel = "";
            isThisHelpfulLabel = "";
            summaryTitle = "";
            summary = "";
            summaryBeginEndTimeLabel = "";
            aiErrorDetails = new AiErrorDetails();
            // The default state is whichever constant SummaryCardState declares first.
            summaryCardState = SummaryCardState.values()[0];
            // sessionId gets the shared ModelConstants.EMPTY_UUID value. With withDefaults false
            // it stays null.
            sessionId = ModelConstants.EMPTY_UUID;
        }
    }
    public SummaryCardModel() {
        this(true);
    }

    @NonNull
    public static final Creator<SummaryCardModel> CREATOR = new Creator<SummaryCardModel>() {
        @NonNull
        @Override
        public SummaryCardModel createFromParcel(@NonNull Parcel in) {
            return new SummaryCardModel(in);
        }

        @NonNull
        @Override
        public SummaryCardModel[] newArray(int size) {
            return new SummaryCardModel[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        // s is obj after the check above has ruled out null and other classes, so this cast cannot
        // fail.
        SummaryCardModel s = (SummaryCardModel)obj;
        boolean ret = Objects.equals(summaryCardKey, s.summaryCardKey)
                && Objects.equals(moreActionButtons, s.moreActionButtons)
                && Objects.equals(waitingString, s.waitingString)
                && Objects.equals(thumbsUpButton, s.thumbsUpButton)
                && Objects.equals(thumbsDownButton, s.thumbsDownButton)
                && Objects.equals(aiGeneratedInfoLabel, s.aiGeneratedInfoLabel)
                && Objects.equals(isThisHelpfulLabel, s.isThisHelpfulLabel)
                && Objects.equals(summaryTitle, s.summaryTitle)
                && Objects.equals(summary, s.summary)
                && Objects.equals(summaryBeginEndTimeLabel, s.summaryBeginEndTimeLabel)
                && Objects.equals(aiErrorDetails, s.aiErrorDetails)
                && Objects.equals(summaryCardState, s.summaryCardState)
                && Objects.equals(sessionId, s.sessionId);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash, or 31 alone when the field is null. Because
        // summaryCardState is an enum with an identity hash, the total is stable only within one
        // process.
        hash = prime * hash + Objects.hash(summaryCardKey);
        hash = prime * hash + Objects.hash(moreActionButtons);
        hash = prime * hash + Objects.hash(waitingString);
        hash = prime * hash + Objects.hash(thumbsUpButton);
        hash = prime * hash + Objects.hash(thumbsDownButton);
        hash = prime * hash + Objects.hash(aiGeneratedInfoLabel);
        hash = prime * hash + Objects.hash(isThisHelpfulLabel);
        hash = prime * hash + Objects.hash(summaryTitle);
        hash = prime * hash + Objects.hash(summary);
        hash = prime * hash + Objects.hash(summaryBeginEndTimeLabel);
        hash = prime * hash + Objects.hash(aiErrorDetails);
        hash = prime * hash + Objects.hash(summaryCardState);
        hash = prime * hash + Objects.hash(sessionId);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only summaryCardKey is printed, so the summary text and labels never reach this string.
        return String.format("SummaryCardModel{" +
                        "summaryCardKey=%s}",
                LogHelper.debugStringValue("summaryCardKey", summaryCardKey)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(summaryCardKey);
        dest.writeValue(moreActionButtons);
        dest.writeValue(waitingString);
        dest.writeValue(thumbsUpButton);
        dest.writeValue(thumbsDownButton);
        dest.writeValue(aiGeneratedInfoLabel);
        dest.writeValue(isThisHelpfulLabel);
        dest.writeValue(summaryTitle);
        dest.writeValue(summary);
        dest.writeValue(summaryBeginEndTimeLabel);
        dest.writeValue(aiErrorDetails);
        dest.writeValue(summaryCardState);
        dest.writeValue(sessionId);
    }
}
