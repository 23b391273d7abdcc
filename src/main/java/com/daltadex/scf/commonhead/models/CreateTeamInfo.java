/*
 * Holds the texts, flags, classification choices and participant limit that a create-team dialog
 * is built from, and carries them between Android components inside a Parcel. writeToParcel writes
 * the seventeen values in one fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must always change together; CREATOR connects that constructor to the
 * framework. The boolean constructor decides whether the classification list starts as a list or
 * as null. equals and hashCode both walk every field in the same sequence, which keeps them
 * consistent for sets and map keys.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Entity class for Create team dialog UI parameters
 */
public class CreateTeamInfo implements Parcelable {
    // Properties related to O365 feature
    public boolean isOffice365TeamsEnabled = false;         // O365 is enabled
    public String office365CheckboxText = "";               // Used to display toggle text
    public String office365CheckboxSubText = "";            // Used to display toggle subtext
    public String office365ToggleButtonAccessibility = "";  // Used by screen reader

    // Properties related to classification feature
    public boolean showClassifications = false;             // Classifications are enabled
    /**
     * The no-argument constructor sets this to ModelConstants.EMPTY_LIST, but it stays null when
     * the object is built with false, so readers must allow for null; equals and hashCode handle a
     * null here through Objects.
     */
    public List<ConversationClassification> classifications;// Possible choices of classifications
    public String classificationTooltip = "";               // Used for tooltip of classifications
    public String classificationHeader = "";                // Used for tooltip header of classifications

    // Properties related to buttons
    public String createButtonText = "";                    // Used to display 'create' button text
    public String createButtonEnabledAccessibility = "";    // Used by screen reader for enabled button
    public String createButtonDisabledAccessibility = "";   // Used by screen reader for disabled button
    public String cancelButtonText = "";                    // Used to display 'cancel' button text
    public String cancelButtonAccessibilityHelp = "";       // Used by screen reader

    // Properties related to banner objects
    public String createTeamWarningText = "";               // Used to display in guests alert banner
    public boolean showAlertBanner = false;                 // Indicates the guests alert should be shown

    // Miscellaneous properties
    public long createTeamParticipantLimit = 0l;            // Max number of participants allowed
    public String addPeopleTooltip = "";                    // Add people button tooltip

    /**
     * Delegates with true, so a plain new CreateTeamInfo() always has a non-null classification
     * list.
     */
    public CreateTeamInfo() {
        this(true);
    }

    /**
     * Field initializers have already run by the time this body executes, so the string
     * assignments only repeat them. The one assignment that changes state is the classification
     * list. With false, every string still holds "" but classifications remains null.
     */
    public CreateTeamInfo(boolean initializeString) {
        if (initializeString) {
            this.office365CheckboxText = "";               // Used to display toggle text
            this.office365CheckboxSubText = "";            // Used to display toggle subtext
            this.office365ToggleButtonAccessibility = "";  // Used by screen reader

            this.classifications = ModelConstants.EMPTY_LIST;
            this.classificationTooltip = "";
            this.classificationHeader = "";

            this.createButtonText = "";
            this.createButtonEnabledAccessibility = "";
            this.createButtonDisabledAccessibility = "";
            this.cancelButtonText = "";
            this.cancelButtonAccessibilityHelp = "";

            this.createTeamWarningText = "";

            this.addPeopleTooltip = "";
        }
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each readValue consumes the next
     * value in the stream, so the reads must stay in exactly the order of the writes. A new field
     * has to be added at the same position in both methods.
     */
    public CreateTeamInfo(Parcel in) {
        // The class's own loader lets readValue resolve app-defined classes inside the stream,
        // such as the classification list's elements, and not only framework classes.
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue received the boolean as a Boolean object, so it comes back as a Boolean and
        // is unboxed on assignment. That slot must therefore hold a non-null Boolean.
        this.isOffice365TeamsEnabled = (Boolean) in.readValue(classLoader);
        this.office365CheckboxText = (String) in.readValue(classLoader);
        this.office365CheckboxSubText = (String) in.readValue(classLoader);
        this.office365ToggleButtonAccessibility = (String) in.readValue(classLoader);

        this.showClassifications = (Boolean) in.readValue(classLoader);
        // The unchecked cast relies on the slot having been written by writeToParcel; the element
        // type is not verified here.
        this.classifications = (List<ConversationClassification>) in.readValue(classLoader);
        this.classificationTooltip = (String) in.readValue(classLoader);
        this.classificationHeader = (String) in.readValue(classLoader);

        this.createButtonText = (String) in.readValue(classLoader);
        this.createButtonEnabledAccessibility = (String) in.readValue(classLoader);
        this.createButtonDisabledAccessibility = (String) in.readValue(classLoader);
        this.cancelButtonText = (String) in.readValue(classLoader);
        this.cancelButtonAccessibilityHelp = (String) in.readValue(classLoader);

        this.createTeamWarningText = (String) in.readValue(classLoader);
        this.showAlertBanner = (Boolean) in.readValue(classLoader);

        // The long field was boxed to a Long when written, so the cast must be to Long. A cast to
        // Integer would throw even for a small limit such as 50.
        this.createTeamParticipantLimit = (Long) in.readValue(classLoader);

        this.addPeopleTooltip = (String) in.readValue(classLoader);
    }

    /**
     * getClass() is used rather than instanceof, so a subclass instance never equals a plain
     * CreateTeamInfo. Objects.equals boxes the boolean and long fields and treats two nulls as
     * equal, which matters for a null classifications list.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        CreateTeamInfo other = (CreateTeamInfo) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(isOffice365TeamsEnabled, other.isOffice365TeamsEnabled) &&
            Objects.equals(office365CheckboxText, other.office365CheckboxText) &&
            Objects.equals(office365CheckboxSubText, other.office365CheckboxSubText) &&
            Objects.equals(office365ToggleButtonAccessibility, other.office365ToggleButtonAccessibility) &&
            Objects.equals(showClassifications, other.showClassifications) &&
            Objects.equals(classifications, other.classifications) &&
            Objects.equals(classificationTooltip, other.classificationTooltip) &&
            Objects.equals(classificationHeader, other.classificationHeader) &&
            Objects.equals(createButtonText, other.createButtonText) &&
            Objects.equals(createButtonEnabledAccessibility, other.createButtonEnabledAccessibility) &&
            Objects.equals(createButtonDisabledAccessibility, other.createButtonDisabledAccessibility) &&
            Objects.equals(cancelButtonText, other.cancelButtonText) &&
            Objects.equals(cancelButtonAccessibilityHelp, other.cancelButtonAccessibilityHelp) &&
            Objects.equals(createTeamWarningText, other.createTeamWarningText) &&
            Objects.equals(showAlertBanner, other.showAlertBanner) &&
            Objects.equals(createTeamParticipantLimit, other.createTeamParticipantLimit) &&
            Objects.equals(addPeopleTooltip, other.addPeopleTooltip)) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds all seventeen fields in the same order as equals. Objects.hash of
        // one value is 31 plus that value's hash, or 0 for null. For example,
        // isOffice365TeamsEnabled false gives 31*7 + (31 + 1237) = 1485 after the first step. Int
        // overflow wraps silently, so the result stays deterministic.
        int result = 7;
        result = 31 * result + Objects.hash(isOffice365TeamsEnabled);
        result = 31 * result + Objects.hash(office365CheckboxText);
        result = 31 * result + Objects.hash(office365CheckboxSubText);
        result = 31 * result + Objects.hash(office365ToggleButtonAccessibility);
        result = 31 * result + Objects.hash(showClassifications);
        result = 31 * result + Objects.hash(classifications);
        result = 31 * result + Objects.hash(classificationTooltip);
        result = 31 * result + Objects.hash(classificationHeader);
        result = 31 * result + Objects.hash(createButtonText);
        result = 31 * result + Objects.hash(createButtonEnabledAccessibility);
        result = 31 * result + Objects.hash(createButtonDisabledAccessibility);
        result = 31 * result + Objects.hash(cancelButtonText);
        result = 31 * result + Objects.hash(cancelButtonAccessibilityHelp);
        result = 31 * result + Objects.hash(createTeamWarningText);
        result = 31 * result + Objects.hash(showAlertBanner);
        result = 31 * result + Objects.hash(createTeamParticipantLimit);
        result = 31 * result + Objects.hash(addPeopleTooltip);
        return result;
    }

    @Override
    public String toString()
    {
        // Only isOffice365TeamsEnabled is rendered, through LogHelper.debugStringValue, so the
        // other sixteen fields never appear in the output; 64 is just the builder's starting
        // capacity.
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CreateTeamInfo");
        sb.append("{");
        sb.append("isOffice365TeamsEnabled=");
        sb.append(LogHelper.debugStringValue("isOffice365TeamsEnabled", isOffice365TeamsEnabled));
        sb.append("}");

        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout that the Parcel constructor reads back; fields may
        // be reordered or inserted only in step with that constructor.
        dest.writeValue(isOffice365TeamsEnabled);
        dest.writeValue(office365CheckboxText);
        dest.writeValue(office365CheckboxSubText);
        dest.writeValue(office365ToggleButtonAccessibility);

        dest.writeValue(showClassifications);
        // writeValue accepts null, so a list left null by the false constructor is written as null
        // and read back as null.
        dest.writeValue(classifications);
        dest.writeValue(classificationTooltip);
        dest.writeValue(classificationHeader);

        dest.writeValue(createButtonText);
        dest.writeValue(createButtonEnabledAccessibility);
        dest.writeValue(createButtonDisabledAccessibility);
        dest.writeValue(cancelButtonText);
        dest.writeValue(cancelButtonAccessibilityHelp);

        dest.writeValue(createTeamWarningText);
        dest.writeValue(showAlertBanner);

        // Autoboxed to a Long here, which is why the Parcel constructor casts this slot to Long.
        dest.writeValue(createTeamParticipantLimit);

        dest.writeValue(addPeopleTooltip);
    }

    /**
     * The framework looks up this field by the exact name CREATOR to rebuild instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<CreateTeamInfo> CREATOR = new Creator<CreateTeamInfo>() {
        @Override
        public CreateTeamInfo createFromParcel(Parcel in) {
            return new CreateTeamInfo(in);
        }

        @Override
        public CreateTeamInfo[] newArray(int size) {
            return new CreateTeamInfo[size];
        }
    };
}
