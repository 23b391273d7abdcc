/*
 * Holds a user's feedback on one summary card, including typed text and the chosen options, and
 * round-trips it through a Parcel. The Parcel constructor reads six values in exactly the order
 * writeToParcel writes them, and CREATOR sends unparcelling through that constructor. equals and
 * hashCode cover the same six fields, so adding a field means updating all four places together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * View model values for AI user feedback on a summary
 */
public class AiUserFeedbackModel implements Parcelable {
    public UUID entityId;
    public String summaryCardKey = "";
    // can be typed by user
    public String freeText = "";
    // the feedback types associated with this summary card
    public List<FeedbackOption> feedbackTypes;

    public SummarizerFeatureType summarizerFeatureType;

    // whether the feedback concerns a regenerated summary
    public boolean isRegenerated = false;


    public AiUserFeedbackModel(Parcel in) {
        // This class's loader is passed to readValue so nested objects, such as the list items,
        // resolve to their classes.
        ClassLoader loader = getClass().getClassLoader();
        entityId = (UUID) in.readValue(loader);
        summaryCardKey = (String) in.readValue(loader);
        freeText = (String) in.readValue(loader);
        feedbackTypes = (List<FeedbackOption>) in.readValue(loader);
        summarizerFeatureType = (SummarizerFeatureType) in.readValue(loader);
        // writeToParcel boxes the primitive into a Boolean, so this cast unboxes it; it is read
        // last because it is written last.
        isRegenerated = (boolean) in.readValue(loader);
    }

    public AiUserFeedbackModel() {
        this(true);
    }

    /**
     * With defaults false, fields keep their initializers: entityId, feedbackTypes and
     * summarizerFeatureType stay null, the strings are empty, and isRegenerated is false in both
     * branches because no branch assigns it.
     */
    public AiUserFeedbackModel(boolean defaults) {
        if (defaults) {
            // entityId and feedbackTypes point at the shared ModelConstants objects rather than
            // new instances.
            entityId = ModelConstants.EMPTY_UUID;
            summaryCardKey = "";
            freeText = "";
            feedbackTypes = ModelConstants.EMPTY_LIST;
            // Picks the first declared constant of the enum, so reordering SummarizerFeatureType
            // changes this default.
            summarizerFeatureType = SummarizerFeatureType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiUserFeedbackModel that = (AiUserFeedbackModel) o;
        // The getClass check means a subclass instance never equals a base instance; isRegenerated
        // is autoboxed to Boolean for Objects.equals.
        return Objects.equals(this.entityId, that.entityId)
                && Objects.equals(this.summaryCardKey, that.summaryCardKey)
                && Objects.equals(this.freeText, that.freeText)
                && Objects.equals(this.feedbackTypes, that.feedbackTypes)
                && Objects.equals(this.summarizerFeatureType, that.summarizerFeatureType)
                && Objects.equals(this.isRegenerated, that.isRegenerated);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(entityId);
        result = 31 * result + Objects.hash(summaryCardKey);
        result = 31 * result + Objects.hash(freeText);
        result = 31 * result + Objects.hash(feedbackTypes);
        result = 31 * result + Objects.hash(summarizerFeatureType);
        result = 31 * result + Objects.hash(isRegenerated);
        return result;
    }

    @Override
    public String toString() {
        // Only entityId is formatted, through LogHelper.debugStringValue; freeText and the other
        // fields never reach the string.
        return String.format("AiUserFeedbackModel{entityId=%s}", LogHelper.debugStringValue("entityId", entityId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(entityId);
        dest.writeValue(summaryCardKey);
        dest.writeValue(freeText);
        dest.writeValue(feedbackTypes);
        dest.writeValue(summarizerFeatureType);
        dest.writeValue(isRegenerated);
    }

    public static final Creator<AiUserFeedbackModel> CREATOR = new Creator<AiUserFeedbackModel>() {
        @Override
        public AiUserFeedbackModel createFromParcel(Parcel source) {
            return new AiUserFeedbackModel(source);
        }

        @Override
        public AiUserFeedbackModel[] newArray(int size) {
            return new AiUserFeedbackModel[size];
        }
    };
}
