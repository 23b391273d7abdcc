/*
 * Carries the state of a space summary screen: two labels, the developer-options button and its
 * list, the initial summary state, the summary sessions, the catch-up, date-popover and stop
 * buttons, preset date-range buttons and a follow-up placeholder. It is passed between components
 * as a Parcel, with the Parcel constructor reading the eleven values in the same order
 * writeToParcel writes them. equals and hashCode both walk all eleven fields in declaration order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * View model for the space summary feature.
 */
public class SpaceSummaryModel implements Parcelable {

    // -----
    // Properties
    // -----

    /**
     * The title of the view
     */
    public String titleLabel = "";

    /**
     * Banner text label explaining information about accuracy
     */
    public String aiAccuracyInfoBannerLabel = "";

    /**
     * Button for the "developer options" menu.
     */
    public Button devOptionsButton;

    /**
     * The list of actions within the developer options list.
     */
    public List<DevOptionsListButton> devOptionsListButtons;

    /**
     * The state for when the summary section is first created
     */
    public SummaryInitialState summaryInitialState;

    /**
     * The list of summary sessions.
     */
    public List<SummarySessionModel> summarySessionModels;

    /**
     * The button to invoke catch me up
     */
    public Button catchMeUpButton;

    /**
     * The button to open up the custom datetime popover
     */
    public Button customDatePopoverButton;

    /**
     * List of preset date buttons
     */
    public List<CustomDateRangeButton> customDateRangeButtons;

    /**
     * The button to stop the ongoing request
     */
    public Button stopButton;

    /**
     * The placeholder text for conversational AI
     */
    public String conversationalAiFollowUpPlaceholder = "";

    // -----
    // Default constructor
    // -----

    public SpaceSummaryModel() {
        // Delegating with true means no field is null after default construction.
        this(true);
    }

    // -----
    // Kotlin helpers
    // -----

    public SpaceSummaryModel(boolean v) {
        // With v false only the two labels and the placeholder have values, their "" initializers;
        // every button, list and the initial state remain null.
        if (v) {
            titleLabel = "";
            aiAccuracyInfoBannerLabel = "";
            // The four button fields start out sharing one ModelConstants.EMPTY_BUTTON reference,
            // and the three lists share ModelConstants.EMPTY_LIST, so an in-place change to one
            // default would be seen through the others.
            devOptionsButton = ModelConstants.EMPTY_BUTTON;
            devOptionsListButtons = ModelConstants.EMPTY_LIST;
            // Unlike the shared constants, the initial state is a fresh object for each instance.
            summaryInitialState = new SummaryInitialState();
            summarySessionModels = ModelConstants.EMPTY_LIST;
            catchMeUpButton = ModelConstants.EMPTY_BUTTON;
            customDatePopoverButton = ModelConstants.EMPTY_BUTTON;
            customDateRangeButtons = ModelConstants.EMPTY_LIST;
            stopButton = ModelConstants.EMPTY_BUTTON;
            conversationalAiFollowUpPlaceholder = "";
        }
    }

    // -----
    // Parcelable support
    // -----

    public SpaceSummaryModel(Parcel in) {
        // readValue needs this class's loader to rebuild the Button, SummaryInitialState and list
        // element types.
        ClassLoader classLoader = getClass().getClassLoader();
        // Order matches writeToParcel one to one: both labels, the dev-options button and list,
        // initial state, sessions, the two buttons, the date-range list, the stop button, and the
        // placeholder last.
        titleLabel = (String) in.readValue(classLoader);
        aiAccuracyInfoBannerLabel = (String) in.readValue(classLoader);
        devOptionsButton = (Button) in.readValue(classLoader);
        devOptionsListButtons = (List<DevOptionsListButton>) in.readValue(classLoader);
        summaryInitialState = (SummaryInitialState) in.readValue(classLoader);
        summarySessionModels = (List<SummarySessionModel>) in.readValue(classLoader);
        catchMeUpButton = (Button) in.readValue(classLoader);
        customDatePopoverButton = (Button) in.readValue(classLoader);
        customDateRangeButtons = (List<CustomDateRangeButton>) in.readValue(classLoader);
        stopButton = (Button) in.readValue(classLoader);
        conversationalAiFollowUpPlaceholder = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a field inserted here but not there
        // makes every later cast read the wrong value and fail.
        dest.writeValue(titleLabel);
        dest.writeValue(aiAccuracyInfoBannerLabel);
        dest.writeValue(devOptionsButton);
        dest.writeValue(devOptionsListButtons);
        dest.writeValue(summaryInitialState);
        dest.writeValue(summarySessionModels);
        dest.writeValue(catchMeUpButton);
        dest.writeValue(customDatePopoverButton);
        dest.writeValue(customDateRangeButtons);
        dest.writeValue(stopButton);
        dest.writeValue(conversationalAiFollowUpPlaceholder);
    }

    /**
     * The Parcelable framework finds this static field by name to recreate instances and arrays.
     */
    public static final Creator<SpaceSummaryModel> CREATOR = new Creator<SpaceSummaryModel>() {
        @Override
        public SpaceSummaryModel createFromParcel(Parcel in) {
            return new SpaceSummaryModel(in);
        }

        @Override
        public SpaceSummaryModel[] newArray(int size) {
            return new SpaceSummaryModel[size];
        }
    };

    // -----
    // Equality override
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality keeps subclasses from comparing equal to this type.
        if (o == null || getClass() != o.getClass()) return false;
        SpaceSummaryModel that = (SpaceSummaryModel) o;
        return Objects.equals(this.titleLabel, that.titleLabel) &&
            Objects.equals(this.aiAccuracyInfoBannerLabel, that.aiAccuracyInfoBannerLabel) &&
            Objects.equals(this.devOptionsButton, that.devOptionsButton) &&
            Objects.equals(this.devOptionsListButtons, that.devOptionsListButtons) &&
            Objects.equals(this.summaryInitialState, that.summaryInitialState) &&
            Objects.equals(this.summarySessionModels, that.summarySessionModels) &&
            Objects.equals(this.catchMeUpButton, that.catchMeUpButton) &&
            Objects.equals(this.customDatePopoverButton, that.customDatePopoverButton) &&
            Objects.equals(this.customDateRangeButtons, that.customDateRangeButtons) &&
            Objects.equals(this.stopButton, that.stopButton) &&
            Objects.equals(this.conversationalAiFollowUpPlaceholder, that.conversationalAiFollowUpPlaceholder);
    }

    // -----
    // Identity override
    // -----

    @Override
    public int hashCode() {
        // Each field contributes through Objects.hash, which for one argument is 31 plus its hash;
        // a null titleLabel therefore seeds 217 + 31 = 248.
        int result = 217 + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.aiAccuracyInfoBannerLabel);
        result = 31 * result + Objects.hash(this.devOptionsButton);
        result = 31 * result + Objects.hash(this.devOptionsListButtons);
        result = 31 * result + Objects.hash(this.summaryInitialState);
        result = 31 * result + Objects.hash(this.summarySessionModels);
        result = 31 * result + Objects.hash(this.catchMeUpButton);
        result = 31 * result + Objects.hash(this.customDatePopoverButton);
        result = 31 * result + Objects.hash(this.customDateRangeButtons);
        result = 31 * result + Objects.hash(this.stopButton);
        result = 31 * result + Objects.hash(this.conversationalAiFollowUpPlaceholder);
        return result;
    }

    // -----
    // Debug description override
    // -----

    @Override
    public String toString() {
        // Only titleLabel appears in the output, via LogHelper.debugStringValue.
        return String.format("SpaceSummaryModel{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", this.titleLabel));
    }
}
