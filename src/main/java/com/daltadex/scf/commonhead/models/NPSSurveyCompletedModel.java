/*
 * Holds the title, subtitle and close button of a completion bubble and passes them through a
 * Parcel as three values in a fixed order. The boolean constructor sets defaults, CREATOR rebuilds
 * through the Parcel constructor, and equals and hashCode compare and fold the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Model for NPS Survey Completed
 **/
public class NPSSurveyCompletedModel implements Parcelable {
    // Title text of the completion bubble
    public String titleText = "";
    // Subtitle text of the completion bubble
    public String subtitleText = "";
    // Button for closing the completion bubble
    public Button closeButton;

    /**
     * With initialize false, closeButton stays null while both strings keep their empty
     * initializers.
     */
    public NPSSurveyCompletedModel(boolean initialize) {
        if (initialize) {
            titleText = "";
            subtitleText = "";
            closeButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public NPSSurveyCompletedModel() {
        this(true);
    }

    /**
     * Must read titleText, subtitleText and closeButton in the order writeToParcel writes them; a
     * value written as null comes back as null.
     */
    public NPSSurveyCompletedModel(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.titleText = (String) source.readValue(loader);
        this.subtitleText = (String) source.readValue(loader);
        this.closeButton = (Button) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NPSSurveyCompletedModel other = (NPSSurveyCompletedModel) obj;
        // Through Objects.equals, a null field equals only a null field on the other side.
        return (this.titleText == other.titleText || (Objects.equals(this.titleText, other.titleText)))
                && (this.subtitleText == other.subtitleText || (Objects.equals(this.subtitleText, other.subtitleText)))
                && (this.closeButton == other.closeButton || (Objects.equals(this.closeButton, other.closeButton)));
    }

    @Override
    public int hashCode() {
        // With all three fields null each step adds 31 after multiplying by 31: 7, 248, 7719, then
        // 239320.
        int result = 7;
        result = 31 * result + Objects.hash(titleText);
        result = 31 * result + Objects.hash(subtitleText);
        result = 31 * result + Objects.hash(closeButton);
        return result;
    }

    @Override
    public String toString() {
        // Only titleText reaches the string.
        return String.format("NPSSurveyCompletedModel{titleText=%s}", LogHelper.debugStringValue("titleText", titleText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout the Parcel constructor depends on.
        dest.writeValue(this.titleText);
        dest.writeValue(this.subtitleText);
        dest.writeValue(this.closeButton);
    }

    public static final Creator<NPSSurveyCompletedModel> CREATOR = new Creator<NPSSurveyCompletedModel>() {
        public NPSSurveyCompletedModel createFromParcel(Parcel source) {
            return new NPSSurveyCompletedModel(source);
        }

        public NPSSurveyCompletedModel[] newArray(int size) {
            return new NPSSurveyCompletedModel[size];
        }
    };

}
