/*
 * Describes the state of an assistant tab: header visibility and title, a nested
 * AssistantInitialState, several Button fields, two button lists and a nested
 * ConversationalAiSettings. The no-argument constructor delegates to the boolean one, which fills
 * every reference field with a shared constant or a fresh nested default. writeToParcel writes all
 * twelve fields in declaration order, and the Parcel constructor reads them back in that order.
 * equals and hashCode cover the same twelve fields, so a new field must be added to all four
 * places and to the boolean constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class AssistantTabModel implements Parcelable {

    /**
     * Defaults to true; the boolean constructor does not touch it, so even new
     * AssistantTabModel(false) shows the header.
     */
    public boolean titleHeaderVisible = true;

    public String titleLabel = "";

    public AssistantInitialState assistantInitialState;

    public Button customDatePopoverButton;

    // List of buttons to show for selecting a date range
    public List<MessagingSummaryDateRangeButton> customDateRangeButtons;

    public Button catchMeUpButton;

    public Button stopButton;

    public Button demoOptionsButton;

    public Button wasNameMentionedButton;

    public Button whatAreActionItemsButton;

    public List<DemoOptionListButton> demoOptionListButtons;

    public ConversationalAiSettings conversationalAiSettings;

    public AssistantTabModel(Parcel in) {
        // The class loader is passed so readValue can locate the model classes, such as
        // AssistantInitialState, stored as nested values.
        ClassLoader loader = getClass().getClassLoader();
        this.titleHeaderVisible = (Boolean) in.readValue(loader);
        this.titleLabel = (String) in.readValue(loader);
        this.assistantInitialState = (AssistantInitialState) in.readValue(loader);
        this.customDatePopoverButton = (Button) in.readValue(loader);
        // Lists written with writeValue come back as ArrayList instances, not as the
        // ModelConstants.EMPTY_LIST object that may have been written.
        this.customDateRangeButtons = (List<MessagingSummaryDateRangeButton>) in.readValue(loader);
        this.catchMeUpButton = (Button) in.readValue(loader);
        this.stopButton = (Button) in.readValue(loader);
        this.demoOptionsButton = (Button) in.readValue(loader);
        this.wasNameMentionedButton = (Button) in.readValue(loader);
        this.whatAreActionItemsButton = (Button) in.readValue(loader);
        this.demoOptionListButtons = (List<DemoOptionListButton>) in.readValue(loader);
        this.conversationalAiSettings = (ConversationalAiSettings) in.readValue(loader);
    }

    /**
     * Button fields share the single ModelConstants.EMPTY_BUTTON reference and both lists share
     * ModelConstants.EMPTY_LIST, whereas assistantInitialState and conversationalAiSettings get a
     * new object per instance. Passing false skips all of this and leaves every reference field
     * except titleLabel null.
     */
    public AssistantTabModel(boolean ignored) {
        if (ignored) {
            this.titleLabel = "";
            this.assistantInitialState = new AssistantInitialState();
            this.customDatePopoverButton = ModelConstants.EMPTY_BUTTON;
            this.customDateRangeButtons = ModelConstants.EMPTY_LIST;
            this.catchMeUpButton = ModelConstants.EMPTY_BUTTON;
            this.stopButton = ModelConstants.EMPTY_BUTTON;
            this.demoOptionsButton = ModelConstants.EMPTY_BUTTON;
            this.wasNameMentionedButton = ModelConstants.EMPTY_BUTTON;
            this.whatAreActionItemsButton = ModelConstants.EMPTY_BUTTON;
            this.demoOptionListButtons = ModelConstants.EMPTY_LIST;
            this.conversationalAiSettings = new ConversationalAiSettings();
        }
    }

    public AssistantTabModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AssistantTabModel other = (AssistantTabModel) o;
                // Nested fields compare through their own equals, so two tabs with distinct but
                // equal AssistantInitialState objects are equal.
                return java.util.Objects.equals(this.titleHeaderVisible, other.titleHeaderVisible) && java.util.Objects.equals(this.titleLabel, other.titleLabel) && java.util.Objects.equals(this.assistantInitialState, other.assistantInitialState) && java.util.Objects.equals(this.customDatePopoverButton, other.customDatePopoverButton) && java.util.Objects.equals(this.customDateRangeButtons, other.customDateRangeButtons) && java.util.Objects.equals(this.catchMeUpButton, other.catchMeUpButton) && java.util.Objects.equals(this.stopButton, other.stopButton) && java.util.Objects.equals(this.demoOptionsButton, other.demoOptionsButton) && java.util.Objects.equals(this.wasNameMentionedButton, other.wasNameMentionedButton) && java.util.Objects.equals(this.whatAreActionItemsButton, other.whatAreActionItemsButton) && java.util.Objects.equals(this.demoOptionListButtons, other.demoOptionListButtons) && java.util.Objects.equals(this.conversationalAiSettings, other.conversationalAiSettings);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Twelve fields fold in left to right, each step being result * 31 + 31 + field hash; a
        // visible header gives 217 + 31 + 1231 = 1479 at this first step, and the int sum may wrap
        // freely.
        result = (prime * result) + java.util.Objects.hash(titleHeaderVisible);
        result = (prime * result) + java.util.Objects.hash(titleLabel);
        result = (prime * result) + java.util.Objects.hash(assistantInitialState);
        result = (prime * result) + java.util.Objects.hash(customDatePopoverButton);
        result = (prime * result) + java.util.Objects.hash(customDateRangeButtons);
        result = (prime * result) + java.util.Objects.hash(catchMeUpButton);
        result = (prime * result) + java.util.Objects.hash(stopButton);
        result = (prime * result) + java.util.Objects.hash(demoOptionsButton);
        result = (prime * result) + java.util.Objects.hash(wasNameMentionedButton);
        result = (prime * result) + java.util.Objects.hash(whatAreActionItemsButton);
        result = (prime * result) + java.util.Objects.hash(demoOptionListButtons);
        result = (prime * result) + java.util.Objects.hash(conversationalAiSettings);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AssistantTabModel{" +
                        "titleHeaderVisible=%s" +
                        "}",
                LogHelper.debugStringValue("titleHeaderVisible", titleHeaderVisible)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the contract with the Parcel constructor; inserting a field in only one of
        // the two places shifts every later value into the wrong field or fails its cast.
        out.writeValue(this.titleHeaderVisible);
        out.writeValue(this.titleLabel);
        out.writeValue(this.assistantInitialState);
        out.writeValue(this.customDatePopoverButton);
        out.writeValue(this.customDateRangeButtons);
        out.writeValue(this.catchMeUpButton);
        out.writeValue(this.stopButton);
        out.writeValue(this.demoOptionsButton);
        out.writeValue(this.wasNameMentionedButton);
        out.writeValue(this.whatAreActionItemsButton);
        out.writeValue(this.demoOptionListButtons);
        out.writeValue(this.conversationalAiSettings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssistantTabModel> CREATOR = new Creator<AssistantTabModel>() {
        public AssistantTabModel createFromParcel(Parcel in) {
            return new AssistantTabModel(in);
        }

        public AssistantTabModel[] newArray(int size) {
            return new AssistantTabModel[size];
        }
    };
}
