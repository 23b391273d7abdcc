package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * All view model values used by the SCF AI Studio screen
 */
public class AiStudioModel implements Parcelable {
    // general headers and layout labels
    // header label: "AI Studio"
    public String titleLabel = "";
    // label for prompt cycle, e.g. "Prompt 3 of 5"
    public String promptCycleLabel = "";
    // label for summary cycle, e.g. "Summarize 2 of 5"
    public String summaryCycleLabel = "";
    // label for timer, e.g. "10 mins" on left side of bottom action (button row)
    public String timeLabel = "";

    // buttons
    // bottom action button: "Summarize"
    public Button summariseButton;
    // button on the navigation toolbar: forward for prompt
    public Button promptForwardButton;
    // button on the navigation toolbar: back for prompt
    public Button promptBackButton;
    // bottom action button: "Regenerate"
    public Button regenerateButton;
    // bottom action button: "Forward arrow" for summary
    public Button summaryForwardButton;
    // bottom action button: "Back arrow" for summary
    public Button summaryBackButton;
    // button for skeleton: "View prior results"
    public Button resetPromptButton;
    // button at bottom of prompt text area: "Save prompt"
    public Button savePromptButton;
    // button at bottom of ai summary rows: "Copy to clipboard"
    public Button copyAllButton;
    // button on the title row adjacent to the cycling title (Why you were added): "Copy prompt" action
    public Button copyPromptButton;
    // button on the title row adjacent to the cycling title: "Copy summary" action
    public Button copySummaryButton;
    // button on the title row that opens the help dialog; header label: "AI Studio Help"
    public Button helpButton;
    // button in the title row that displays the space title and current model
    public Button spaceTitleButton;
    // button in bottom column footer to stop live streaming via SSE
    public Button stopStreamingButton;
    // button on title row: close the dialog and return
    public Button closeButton;

    // models
    // all the options for AI models
    public List<AImodel> catchMeUpModelList;
    // all the options for why were i added models
    public List<AImodel> whyWasIAddedModelList;

    // lists
    // AI Summarizer feature types
    public List<SummarizerFeatureTypeDisplayItem> featureList;
    // list of catch me up duration presets (Durations, Until Now, All activities, Custom Range)
    public List<CatchMeUpDurationPresetDisplayItem> durationList;

    /**
     * Reads the 23 values in exactly the order writeToParcel writes them: four labels, fifteen
     * buttons, then four lists. Adding, removing or reordering a field in only one method shifts
     * every later value. Because the buttons share one type, a mismatch among them does not throw
     * and silently assigns the wrong button.
     */
    public AiStudioModel(Parcel in) {
        // The class loader lets readValue find the Button and list element classes from this
        // package.
        ClassLoader loader = getClass().getClassLoader();
        titleLabel = (String) in.readValue(loader);
        promptCycleLabel = (String) in.readValue(loader);
        summaryCycleLabel = (String) in.readValue(loader);
        timeLabel = (String) in.readValue(loader);
        summariseButton = (Button) in.readValue(loader);
        promptForwardButton = (Button) in.readValue(loader);
        promptBackButton = (Button) in.readValue(loader);
        regenerateButton = (Button) in.readValue(loader);
        summaryForwardButton = (Button) in.readValue(loader);
        summaryBackButton = (Button) in.readValue(loader);
        resetPromptButton = (Button) in.readValue(loader);
        savePromptButton = (Button) in.readValue(loader);
        copyAllButton = (Button) in.readValue(loader);
        copyPromptButton = (Button) in.readValue(loader);
        copySummaryButton = (Button) in.readValue(loader);
        helpButton = (Button) in.readValue(loader);
        spaceTitleButton = (Button) in.readValue(loader);
        stopStreamingButton = (Button) in.readValue(loader);
        closeButton = (Button) in.readValue(loader);
        // Unchecked cast: the element type of each list is not checked here, so a wrong element
        // type fails only later, when an item is used.
        catchMeUpModelList = (List<AImodel>) in.readValue(loader);
        whyWasIAddedModelList = (List<AImodel>) in.readValue(loader);
        featureList = (List<SummarizerFeatureTypeDisplayItem>) in.readValue(loader);
        durationList = (List<CatchMeUpDurationPresetDisplayItem>) in.readValue(loader);
    }

    public AiStudioModel() {
        this(true);
    }

    /**
     * With defaults false, the labels still hold their empty-string initializers but every button
     * and list stays null.
     */
    public AiStudioModel(boolean defaults) {
        if (defaults) {
            titleLabel = "";
            promptCycleLabel = "";
            summaryCycleLabel = "";
            timeLabel = "";
            // All fifteen buttons refer to the single ModelConstants.EMPTY_BUTTON object, not
            // separate copies.
            summariseButton = ModelConstants.EMPTY_BUTTON;
            promptForwardButton = ModelConstants.EMPTY_BUTTON;
            promptBackButton = ModelConstants.EMPTY_BUTTON;
            regenerateButton = ModelConstants.EMPTY_BUTTON;
            summaryForwardButton = ModelConstants.EMPTY_BUTTON;
            summaryBackButton = ModelConstants.EMPTY_BUTTON;
            resetPromptButton = ModelConstants.EMPTY_BUTTON;
            savePromptButton = ModelConstants.EMPTY_BUTTON;
            copyAllButton = ModelConstants.EMPTY_BUTTON;
            copyPromptButton = ModelConstants.EMPTY_BUTTON;
            copySummaryButton = ModelConstants.EMPTY_BUTTON;
            helpButton = ModelConstants.EMPTY_BUTTON;
            spaceTitleButton = ModelConstants.EMPTY_BUTTON;
            stopStreamingButton = ModelConstants.EMPTY_BUTTON;
            closeButton = ModelConstants.EMPTY_BUTTON;
            // The four lists share ModelConstants.EMPTY_LIST; after a parcel round trip each field
            // holds its own newly read list.
            catchMeUpModelList = ModelConstants.EMPTY_LIST;
            whyWasIAddedModelList = ModelConstants.EMPTY_LIST;
            featureList = ModelConstants.EMPTY_LIST;
            durationList = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a subclass instance never equals an AiStudioModel.
        if (o == null || getClass() != o.getClass()) return false;
        AiStudioModel that = (AiStudioModel) o;
        // Compares every field, including each list element by element, although toString shows
        // only titleLabel.
        return Objects.equals(this.titleLabel, that.titleLabel)
                && Objects.equals(this.promptCycleLabel, that.promptCycleLabel)
                && Objects.equals(this.summaryCycleLabel, that.summaryCycleLabel)
                && Objects.equals(this.timeLabel, that.timeLabel)
                && Objects.equals(this.summariseButton, that.summariseButton)
                && Objects.equals(this.promptForwardButton, that.promptForwardButton)
                && Objects.equals(this.promptBackButton, that.promptBackButton)
                && Objects.equals(this.regenerateButton, that.regenerateButton)
                && Objects.equals(this.summaryForwardButton, that.summaryForwardButton)
                && Objects.equals(this.summaryBackButton, that.summaryBackButton)
                && Objects.equals(this.resetPromptButton, that.resetPromptButton)
                && Objects.equals(this.savePromptButton, that.savePromptButton)
                && Objects.equals(this.copyAllButton, that.copyAllButton)
                && Objects.equals(this.copyPromptButton, that.copyPromptButton)
                && Objects.equals(this.copySummaryButton, that.copySummaryButton)
                && Objects.equals(this.helpButton, that.helpButton)
                && Objects.equals(this.spaceTitleButton, that.spaceTitleButton)
                && Objects.equals(this.stopStreamingButton, that.stopStreamingButton)
                && Objects.equals(this.closeButton, that.closeButton)
                && Objects.equals(this.catchMeUpModelList, that.catchMeUpModelList)
                && Objects.equals(this.whyWasIAddedModelList, that.whyWasIAddedModelList)
                && Objects.equals(this.featureList, that.featureList)
                && Objects.equals(this.durationList, that.durationList);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals. Objects.hash on one value gives 31 plus its
        // hashCode, or 31 for null, so a null label and an empty label hash alike while not being
        // equal.
        int result = 7;
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(promptCycleLabel);
        result = 31 * result + Objects.hash(summaryCycleLabel);
        result = 31 * result + Objects.hash(timeLabel);
        result = 31 * result + Objects.hash(summariseButton);
        result = 31 * result + Objects.hash(promptForwardButton);
        result = 31 * result + Objects.hash(promptBackButton);
        result = 31 * result + Objects.hash(regenerateButton);
        result = 31 * result + Objects.hash(summaryForwardButton);
        result = 31 * result + Objects.hash(summaryBackButton);
        result = 31 * result + Objects.hash(resetPromptButton);
        result = 31 * result + Objects.hash(savePromptButton);
        result = 31 * result + Objects.hash(copyAllButton);
        result = 31 * result + Objects.hash(copyPromptButton);
        result = 31 * result + Objects.hash(copySummaryButton);
        result = 31 * result + Objects.hash(helpButton);
        result = 31 * result + Objects.hash(spaceTitleButton);
        result = 31 * result + Objects.hash(stopStreamingButton);
        result = 31 * result + Objects.hash(closeButton);
        result = 31 * result + Objects.hash(catchMeUpModelList);
        result = 31 * result + Objects.hash(whyWasIAddedModelList);
        result = 31 * result + Objects.hash(featureList);
        result = 31 * result + Objects.hash(durationList);
        return result;
    }

    @Override
    public String toString() {
        // Only titleLabel is formatted; the buttons and lists are left out.
        return String.format("AiStudioModel{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written by writeToParcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order in the Parcel constructor. Null fields are written as null
        // markers and read back as null.
        dest.writeValue(titleLabel);
        dest.writeValue(promptCycleLabel);
        dest.writeValue(summaryCycleLabel);
        dest.writeValue(timeLabel);
        dest.writeValue(summariseButton);
        dest.writeValue(promptForwardButton);
        dest.writeValue(promptBackButton);
        dest.writeValue(regenerateButton);
        dest.writeValue(summaryForwardButton);
        dest.writeValue(summaryBackButton);
        dest.writeValue(resetPromptButton);
        dest.writeValue(savePromptButton);
        dest.writeValue(copyAllButton);
        dest.writeValue(copyPromptButton);
        dest.writeValue(copySummaryButton);
        dest.writeValue(helpButton);
        dest.writeValue(spaceTitleButton);
        dest.writeValue(stopStreamingButton);
        dest.writeValue(closeButton);
        dest.writeValue(catchMeUpModelList);
        dest.writeValue(whyWasIAddedModelList);
        dest.writeValue(featureList);
        dest.writeValue(durationList);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling; renaming it
     * breaks reading.
     */
    public static final Creator<AiStudioModel> CREATOR = new Creator<AiStudioModel>() {
        @Override
        public AiStudioModel createFromParcel(Parcel source) {
            return new AiStudioModel(source);
        }

        @Override
        public AiStudioModel[] newArray(int size) {
            return new AiStudioModel[size];
        }
    };
}
