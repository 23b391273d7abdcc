/*
 * Parcelable model of a log-info notice: title and body texts, an OK button and an accessibility
 * string. Defaults give each nested object its own new instance and an empty accessibility text.
 * The Parcel constructor restores the four fields in the order writeToParcel wrote them. equals
 * and hashCode use the same four fields; because those fields are public, changing one after the
 * object is placed in a hash-based collection changes its hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackLogInfoSection implements Parcelable {

    /**
     * Text data for title of log info section
     */
    public FeedbackTextData logInfoTitle;

    /**
     * Text data for text of log info section
     */
    public FeedbackTextData logInfoText;

    /**
     * OK Button for log info section
     */
    public FeedbackButton okButton;

    /**
     * Accessibility text for the section
     */
    public String accessibilityText = "";

    public FeedbackLogInfoSection() {
        this(true);
    }

    /**
     * Passing false leaves the three nested fields null; accessibilityText stays "" from its
     * initializer.
     */
    public FeedbackLogInfoSection(boolean initProperties) {
        if (initProperties) {
            logInfoTitle = new FeedbackTextData();
            logInfoText = new FeedbackTextData();
            okButton = new FeedbackButton();
            accessibilityText = "";
        }
    }

    public FeedbackLogInfoSection(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        logInfoTitle = (FeedbackTextData)in.readValue(cl);
        logInfoText = (FeedbackTextData)in.readValue(cl);
        // okButton is rebuilt by readValue like the texts, so FeedbackButton has to be a type
        // Parcel can write and read.
        okButton = (FeedbackButton)in.readValue(cl);
        accessibilityText = (String)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(logInfoTitle);
        out.writeValue(logInfoText);
        out.writeValue(okButton);
        out.writeValue(accessibilityText);
    }

    public static final Parcelable.Creator<FeedbackLogInfoSection> CREATOR = new Parcelable.Creator<FeedbackLogInfoSection>() {
        @Override
        public FeedbackLogInfoSection createFromParcel(Parcel in) {
            return new FeedbackLogInfoSection(in);
        }
        @Override
        public FeedbackLogInfoSection[] newArray(int size) {
            return new FeedbackLogInfoSection[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackLogInfoSection tmp = (FeedbackLogInfoSection) obj;
        boolean result = true;
        result = result && Objects.equals(logInfoTitle, tmp.logInfoTitle);
        result = result && Objects.equals(logInfoText, tmp.logInfoText);
        // Button comparison is delegated to FeedbackButton.equals.
        result = result && Objects.equals(okButton, tmp.okButton);
        result = result && Objects.equals(accessibilityText, tmp.accessibilityText);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        // Start at 7, then fold in each field as 31 * hash + Objects.hash(field). For example,
        // with all four fields null the steps give 248, 7719, 239320 and 7418951.
        hashCode = prime * hashCode + (Objects.hash(logInfoTitle));
        hashCode = prime * hashCode + (Objects.hash(logInfoText));
        hashCode = prime * hashCode + (Objects.hash(okButton));
        hashCode = prime * hashCode + (Objects.hash(accessibilityText));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only logInfoTitle is shown.
        return String.format("FeedbackLogInfoSection{logInfoTitle=%s}", LogHelper.debugStringValue("logInfoTitle", logInfoTitle));
    }
}
