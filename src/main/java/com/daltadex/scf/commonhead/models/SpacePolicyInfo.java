/*
 * Holds the settings shown for a space's policy: the access description, whether the local user
 * may edit and why not, retention texts, classification headers, the selected classification and
 * the list to choose from. Instances come from the constructors or from a Parcel, and the Parcel
 * constructor must read the fifteen fields in the same order writeToParcel writes them. equals
 * compares all fifteen fields and hashCode folds in the same fifteen, so a field added to one must
 * be added to the other to keep equal objects hashing alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SpacePolicyInfo implements Parcelable {

    // -----
    // Properties
    // -----

    /**
     * Flag to indicate that space policy should be shown.
     */
    public boolean showPolicyInfo = false;

    /**
     * Description of who can access the space.
     */
    public String accessDescription = "";

    /**
     * Flag to indicate that the object can be changed by the local user.
     */
    public boolean canMakeChanges = false;

    /**
     * Reason of why the current object cannot be edited.
     */
    public String disablementReason = "";

    /**
     * Flag to indicate if the retention info should be shown.
     */
    public boolean showRetentionPolicy = false;

    /**
     * Retention policy section header.
     */
    public String retentionHeader = "";

    /**
     * Retention policy body.
     */
    public String retentionPolicy = "";

    /**
     * Header of external access policy.
     */
    public String headerStr = "";

    /**
     * Flag to indicate if space classification should be shown.
     */
    public boolean showSpaceClassificationSettings = false;

    /**
     * Flag to indicate space classification info should be displayed to external users.
     */
    public boolean showExternalClassification = false;

    /**
     * Title of external classification description.
     */
    public String classificationHeader = "";

    /**
     * Subtitle of external classification description.
     */
    public String classificationDescription = "";

    /**
     * Space classification menu title.
     */
    public String classificationLevelHeader = "";

    /**
     * The object for the space classification
     */
    public ConversationClassification selectedClassification;

    /**
     * List of classifications to choose from.
     */
    public List<ConversationClassification> classifications;

    // -----
    // Default constructor
    // -----

    public SpacePolicyInfo() {
        // Uses the populating constructor, so selectedClassification and classifications are
        // non-null after default construction.
        this(true);
    }

    // -----
    // Kotlin helpers
    // -----

    public SpacePolicyInfo(boolean v) {
        // The four boolean flags are not touched here and stay false; with v false the eight
        // strings keep their "" initializers while selectedClassification and classifications
        // remain null.
        if (v) {
            accessDescription = "";
            disablementReason = "";
            retentionHeader = "";
            retentionPolicy = "";
            headerStr = "";
            classificationHeader = "";
            classificationDescription = "";
            classificationLevelHeader = "";
            // Each instance gets its own ConversationClassification, whereas classifications
            // points at the shared ModelConstants.EMPTY_LIST.
            selectedClassification = new ConversationClassification();
            classifications = ModelConstants.EMPTY_LIST;
        }
    }

    // -----
    // Parcelable support
    // -----

    public SpacePolicyInfo(Parcel in) {
        // This class's loader is handed to readValue so the nested ConversationClassification
        // values and list elements can be rebuilt.
        ClassLoader classLoader = getClass().getClassLoader();
        // The casts follow the write order: booleans at positions 1, 3, 5, 9 and 10, the selected
        // classification at 14 and the list last at 15; moving a field in only one method shifts
        // every later value.
        showPolicyInfo = (Boolean) in.readValue(classLoader);
        accessDescription = (String) in.readValue(classLoader);
        canMakeChanges = (Boolean) in.readValue(classLoader);
        disablementReason = (String) in.readValue(classLoader);
        showRetentionPolicy = (Boolean) in.readValue(classLoader);
        retentionHeader = (String) in.readValue(classLoader);
        retentionPolicy = (String) in.readValue(classLoader);
        headerStr = (String) in.readValue(classLoader);
        showSpaceClassificationSettings = (Boolean) in.readValue(classLoader);
        showExternalClassification = (Boolean) in.readValue(classLoader);
        classificationHeader = (String) in.readValue(classLoader);
        classificationDescription = (String) in.readValue(classLoader);
        classificationLevelHeader = (String) in.readValue(classLoader);
        selectedClassification = (ConversationClassification) in.readValue(classLoader);
        classifications = (List<ConversationClassification>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each boolean and tags every value with its type, which is what lets
        // readValue hand back the matching object.
        dest.writeValue(showPolicyInfo);
        dest.writeValue(accessDescription);
        dest.writeValue(canMakeChanges);
        dest.writeValue(disablementReason);
        dest.writeValue(showRetentionPolicy);
        dest.writeValue(retentionHeader);
        dest.writeValue(retentionPolicy);
        dest.writeValue(headerStr);
        dest.writeValue(showSpaceClassificationSettings);
        dest.writeValue(showExternalClassification);
        dest.writeValue(classificationHeader);
        dest.writeValue(classificationDescription);
        dest.writeValue(classificationLevelHeader);
        dest.writeValue(selectedClassification);
        dest.writeValue(classifications);
    }

    /**
     * Android finds this static CREATOR by name to recreate instances; createFromParcel hands off
     * to the Parcel constructor.
     */
    public static final Creator<SpacePolicyInfo> CREATOR = new Creator<SpacePolicyInfo>() {
        @Override
        public SpacePolicyInfo createFromParcel(Parcel in) {
            return new SpacePolicyInfo(in);
        }

        @Override
        public SpacePolicyInfo[] newArray(int size) {
            return new SpacePolicyInfo[size];
        }
    };

    // -----
    // Equality override
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a SpacePolicyInfo.
        if (o == null || getClass() != o.getClass()) return false;
        SpacePolicyInfo that = (SpacePolicyInfo) o;
        return Objects.equals(this.showPolicyInfo, that.showPolicyInfo) &&
            Objects.equals(this.accessDescription, that.accessDescription) &&
            Objects.equals(this.canMakeChanges, that.canMakeChanges) &&
            Objects.equals(this.disablementReason, that.disablementReason) &&
            Objects.equals(this.showRetentionPolicy, that.showRetentionPolicy) &&
            Objects.equals(this.retentionHeader, that.retentionHeader) &&
            Objects.equals(this.retentionPolicy, that.retentionPolicy) &&
            Objects.equals(this.headerStr, that.headerStr) &&
            Objects.equals(this.showSpaceClassificationSettings, that.showSpaceClassificationSettings) &&
            Objects.equals(this.showExternalClassification, that.showExternalClassification) &&
            Objects.equals(this.classificationHeader, that.classificationHeader) &&
            Objects.equals(this.classificationDescription, that.classificationDescription) &&
            Objects.equals(this.classificationLevelHeader, that.classificationLevelHeader) &&
            Objects.equals(this.selectedClassification, that.selectedClassification) &&
            Objects.equals(this.classifications, that.classifications);
    }

    // -----
    // Identity override
    // -----

    @Override
    public int hashCode() {
        // Starts from 217 and multiplies by 31 before adding each field's Objects.hash; for
        // example showPolicyInfo true gives 217 + 31 + 1231 = 1479 before the accessDescription
        // step.
        int result = 217 + Objects.hash(this.showPolicyInfo);
        result = 31 * result + Objects.hash(this.accessDescription);
        result = 31 * result + Objects.hash(this.canMakeChanges);
        result = 31 * result + Objects.hash(this.disablementReason);
        result = 31 * result + Objects.hash(this.showRetentionPolicy);
        result = 31 * result + Objects.hash(this.retentionHeader);
        result = 31 * result + Objects.hash(this.retentionPolicy);
        result = 31 * result + Objects.hash(this.headerStr);
        result = 31 * result + Objects.hash(this.showSpaceClassificationSettings);
        result = 31 * result + Objects.hash(this.showExternalClassification);
        result = 31 * result + Objects.hash(this.classificationHeader);
        result = 31 * result + Objects.hash(this.classificationDescription);
        result = 31 * result + Objects.hash(this.classificationLevelHeader);
        result = 31 * result + Objects.hash(this.selectedClassification);
        result = 31 * result + Objects.hash(this.classifications);
        return result;
    }

    // -----
    // Debug description override
    // -----

    @Override
    public String toString() {
        // The string exposes only showPolicyInfo, routed through LogHelper.debugStringValue; all
        // other fields are left out.
        return String.format("SpacePolicyInfo{showPolicyInfo=%s}", LogHelper.debugStringValue("showPolicyInfo", this.showPolicyInfo));
    }
}
