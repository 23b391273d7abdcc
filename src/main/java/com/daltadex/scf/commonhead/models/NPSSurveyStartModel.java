/*
 * Holds the title and the start and cancel buttons of the bubble that opens a survey, and moves
 * them through a Parcel as three ordered values. Defaults come from the boolean constructor,
 * CREATOR rebuilds through the Parcel constructor, and equals and hashCode walk the same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Model for NPS Survey Start
 **/
public class NPSSurveyStartModel implements Parcelable {
    // Title text of the start bubble
    public String titleText = "";
    // Button for starting the NPS survey
    public Button startButton;
    // Button for cancelling the NPS survey
    public Button cancelButton;

    /**
     * Both buttons receive the same ModelConstants.EMPTY_BUTTON value; with initialize false they
     * stay null.
     */
    public NPSSurveyStartModel(boolean initialize) {
        if (initialize) {
            titleText = "";
            startButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public NPSSurveyStartModel() {
        this(true);
    }

    /**
     * Reads titleText, startButton and cancelButton in writeToParcel's order; since both buttons
     * have type Button, reordering either side swaps them with no cast failure.
     */
    public NPSSurveyStartModel(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.titleText = (String) source.readValue(loader);
        this.startButton = (Button) source.readValue(loader);
        this.cancelButton = (Button) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NPSSurveyStartModel other = (NPSSurveyStartModel) obj;
        // The buttons are compared position by position, so two models whose start and cancel
        // buttons are swapped are not equal.
        return (this.titleText == other.titleText || (Objects.equals(this.titleText, other.titleText)))
                && (this.startButton == other.startButton || (Objects.equals(this.startButton, other.startButton)))
                && (this.cancelButton == other.cancelButton || (Objects.equals(this.cancelButton, other.cancelButton)));
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 before each field makes order count, so swapping the buttons' values
        // normally changes the hash.
        int result = 7;
        result = 31 * result + Objects.hash(titleText);
        result = 31 * result + Objects.hash(startButton);
        result = 31 * result + Objects.hash(cancelButton);
        return result;
    }

    @Override
    public String toString() {
        // Only titleText is shown.
        return String.format("NPSSurveyStartModel{titleText=%s}", LogHelper.debugStringValue("titleText", titleText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleText);
        dest.writeValue(this.startButton);
        dest.writeValue(this.cancelButton);
    }

    public static final Creator<NPSSurveyStartModel> CREATOR = new Creator<NPSSurveyStartModel>() {
        public NPSSurveyStartModel createFromParcel(Parcel source) {
            return new NPSSurveyStartModel(source);
        }

        public NPSSurveyStartModel[] newArray(int size) {
            return new NPSSurveyStartModel[size];
        }
    };

}
