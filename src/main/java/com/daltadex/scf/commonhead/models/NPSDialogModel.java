/*
 * Holds the text and two buttons of a rating dialog and moves them between Android components as a
 * Parcelable. The boolean constructor sets defaults, CREATOR rebuilds instances through the Parcel
 * constructor, and that constructor must read the nine fields in the order writeToParcel writes
 * them, since Parcel values carry no names. equals and hashCode walk the same nine fields, so
 * equal models hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Model for NPS Dialog
 **/
public class NPSDialogModel implements Parcelable {
    // Window title
    public String windowTitle = "";
    // Question title
    public String questionTitle = "";
    // Lower rating scale text (e.g. "Not at all likely")
    public String lowerBoundText = "";
    // Upper rating scale text (e.g. "Extremely Likely")
    public String upperBoundText = "";
    // Rating Values to set score
    public List<NPSRatingOption> ratingOptions;
    // Comment title text
    public String commentTitle = "";
    // Comment textarea placeholder text
    public String commentPlaceholderText = "";
    // Button to move to comment textarea from ratings slider
    public Button nextButton;
    // Button to send the survey
    public Button sendButton;

    /**
     * With initialize true the list and both buttons take ModelConstants values; with false the
     * strings keep their empty initializers but ratingOptions, nextButton and sendButton stay
     * null.
     */
    public NPSDialogModel(boolean initialize) {
        if (initialize) {
            windowTitle = "";
            questionTitle = "";
            lowerBoundText = "";
            upperBoundText = "";
            ratingOptions = ModelConstants.EMPTY_LIST;
            commentTitle = "";
            commentPlaceholderText = "";
            nextButton = ModelConstants.EMPTY_BUTTON;
            sendButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public NPSDialogModel() {
        this(true);
    }

    /**
     * Reads in writeToParcel's order; a swap either fails on a cast or, among the six Strings,
     * silently moves text into the wrong field. A value written as null comes back as null,
     * replacing the empty initializer.
     */
    public NPSDialogModel(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.windowTitle = (String) source.readValue(loader);
        this.questionTitle = (String) source.readValue(loader);
        this.lowerBoundText = (String) source.readValue(loader);
        this.upperBoundText = (String) source.readValue(loader);
        // readValue returns an untyped list, so this cast is unchecked and the element types are
        // not verified here.
        this.ratingOptions = (List<NPSRatingOption>) source.readValue(loader);
        this.commentTitle = (String) source.readValue(loader);
        this.commentPlaceholderText = (String) source.readValue(loader);
        this.nextButton = (Button) source.readValue(loader);
        this.sendButton = (Button) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass values means a subclass instance never equals an NPSDialogModel.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NPSDialogModel other = (NPSDialogModel) obj;
        // Each field matches on the same reference or on Objects.equals, which treats two nulls as
        // equal and a null against a non-null as different.
        return (this.windowTitle == other.windowTitle || (Objects.equals(this.windowTitle, other.windowTitle)))
                && (this.questionTitle == other.questionTitle || (Objects.equals(this.questionTitle, other.questionTitle)))
                && (this.lowerBoundText == other.lowerBoundText || (Objects.equals(this.lowerBoundText, other.lowerBoundText)))
                && (this.upperBoundText == other.upperBoundText || (Objects.equals(this.upperBoundText, other.upperBoundText)))
                && (this.ratingOptions == other.ratingOptions || (Objects.equals(this.ratingOptions, other.ratingOptions)))
                && (this.commentTitle == other.commentTitle || (Objects.equals(this.commentTitle, other.commentTitle)))
                && (this.commentPlaceholderText == other.commentPlaceholderText || (Objects.equals(this.commentPlaceholderText, other.commentPlaceholderText)))
                && (this.nextButton == other.nextButton || (Objects.equals(this.nextButton, other.nextButton)))
                && (this.sendButton == other.sendButton || (Objects.equals(this.sendButton, other.sendButton)));
    }

    @Override
    public int hashCode() {
        // Objects.hash of one null value is 31, so a null windowTitle moves result from 7 to
        // 31*7+31 = 248; multiplying by 31 before each field makes field order count.
        int result = 7;
        result = 31 * result + Objects.hash(windowTitle);
        result = 31 * result + Objects.hash(questionTitle);
        result = 31 * result + Objects.hash(lowerBoundText);
        result = 31 * result + Objects.hash(upperBoundText);
        result = 31 * result + Objects.hash(ratingOptions);
        result = 31 * result + Objects.hash(commentTitle);
        result = 31 * result + Objects.hash(commentPlaceholderText);
        result = 31 * result + Objects.hash(nextButton);
        result = 31 * result + Objects.hash(sendButton);
        return result;
    }

    @Override
    public String toString() {
        // Only windowTitle appears, passed with its name through LogHelper.debugStringValue.
        return String.format("NPSDialogModel{windowTitle=%s}", LogHelper.debugStringValue("windowTitle", windowTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout; a new field must go at the same position here and in
        // the Parcel constructor.
        dest.writeValue(this.windowTitle);
        dest.writeValue(this.questionTitle);
        dest.writeValue(this.lowerBoundText);
        dest.writeValue(this.upperBoundText);
        dest.writeValue(this.ratingOptions);
        dest.writeValue(this.commentTitle);
        dest.writeValue(this.commentPlaceholderText);
        dest.writeValue(this.nextButton);
        dest.writeValue(this.sendButton);
    }

    public static final Creator<NPSDialogModel> CREATOR = new Creator<NPSDialogModel>() {
        public NPSDialogModel createFromParcel(Parcel source) {
            return new NPSDialogModel(source);
        }

        public NPSDialogModel[] newArray(int size) {
            return new NPSDialogModel[size];
        }
    };

}
