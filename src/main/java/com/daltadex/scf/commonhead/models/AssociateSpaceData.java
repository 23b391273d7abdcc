/*
 * Holds the state of an associate-space choice: visibility flags, a LabelWithIcon title, and a
 * checkbox Button with its checked flag. It also holds a classification list with the selected
 * classification id, an error message, and details of a linked space. The twelve fields travel
 * through a Parcel in declaration order, written by writeToParcel and read back by the Parcel
 * constructor reached through CREATOR. equals and hashCode cover the same twelve fields. The
 * boolean constructor fills reference fields with shared constants or a new LabelWithIcon, while
 * the four flags keep their false initializers.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.UUID;

public class AssociateSpaceData implements Parcelable {

    public boolean showAssociateSpace = false;

    public LabelWithIcon mainTitle;

    public Button createSpaceCheckBox;

    public boolean createAssociatedSpace = false;

    public boolean showClassifications = false;

    public List<ConversationClassification> classifications;

    /**
     * Set to ModelConstants.EMPTY_UUID rather than null by the no-argument constructor, so an
     * unset id is that constant.
     */
    public UUID classificationId;

    public String errorMessage = "";

    public boolean showLinkedSpace = false;

    public String linkedSpaceTitle = "";

    public UUID linkedSpaceId;

    public String linkedSpaceDisplayName = "";

    public AssociateSpaceData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The four Boolean reads unbox into primitives; this works on data from writeToParcel,
        // which always writes non-null booleans at these positions.
        this.showAssociateSpace = (Boolean) in.readValue(loader);
        this.mainTitle = (LabelWithIcon) in.readValue(loader);
        this.createSpaceCheckBox = (Button) in.readValue(loader);
        this.createAssociatedSpace = (Boolean) in.readValue(loader);
        this.showClassifications = (Boolean) in.readValue(loader);
        this.classifications = (List<ConversationClassification>) in.readValue(loader);
        // UUID is Serializable, so readValue restores it through Java deserialization, giving an
        // equal but distinct UUID object.
        this.classificationId = (UUID) in.readValue(loader);
        this.errorMessage = (String) in.readValue(loader);
        this.showLinkedSpace = (Boolean) in.readValue(loader);
        this.linkedSpaceTitle = (String) in.readValue(loader);
        this.linkedSpaceId = (UUID) in.readValue(loader);
        this.linkedSpaceDisplayName = (String) in.readValue(loader);
    }

    /**
     * With false, mainTitle, createSpaceCheckBox, classifications and both UUIDs stay null and
     * only the string initializers apply, so such an instance does not equal a default one.
     */
    public AssociateSpaceData(boolean ignored) {
        if (ignored) {
            this.mainTitle = new LabelWithIcon();
            this.createSpaceCheckBox = ModelConstants.EMPTY_BUTTON;
            this.classifications = ModelConstants.EMPTY_LIST;
            this.classificationId = ModelConstants.EMPTY_UUID;
            this.errorMessage = "";
            this.linkedSpaceTitle = "";
            this.linkedSpaceId = ModelConstants.EMPTY_UUID;
            this.linkedSpaceDisplayName = "";
        }
    }

    public AssociateSpaceData() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AssociateSpaceData other = (AssociateSpaceData) o;
                // UUIDs compare by value, so a parceled copy with a deserialized classificationId
                // still equals its source.
                return java.util.Objects.equals(this.showAssociateSpace, other.showAssociateSpace) && java.util.Objects.equals(this.mainTitle, other.mainTitle) && java.util.Objects.equals(this.createSpaceCheckBox, other.createSpaceCheckBox) && java.util.Objects.equals(this.createAssociatedSpace, other.createAssociatedSpace) && java.util.Objects.equals(this.showClassifications, other.showClassifications) && java.util.Objects.equals(this.classifications, other.classifications) && java.util.Objects.equals(this.classificationId, other.classificationId) && java.util.Objects.equals(this.errorMessage, other.errorMessage) && java.util.Objects.equals(this.showLinkedSpace, other.showLinkedSpace) && java.util.Objects.equals(this.linkedSpaceTitle, other.linkedSpaceTitle) && java.util.Objects.equals(this.linkedSpaceId, other.linkedSpaceId) && java.util.Objects.equals(this.linkedSpaceDisplayName, other.linkedSpaceDisplayName);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // For a default instance the first step is 31 * 7 + 31 + 1237 = 1485, since Boolean false
        // hashes to 1237.
        result = (prime * result) + java.util.Objects.hash(showAssociateSpace);
        result = (prime * result) + java.util.Objects.hash(mainTitle);
        result = (prime * result) + java.util.Objects.hash(createSpaceCheckBox);
        result = (prime * result) + java.util.Objects.hash(createAssociatedSpace);
        result = (prime * result) + java.util.Objects.hash(showClassifications);
        result = (prime * result) + java.util.Objects.hash(classifications);
        result = (prime * result) + java.util.Objects.hash(classificationId);
        result = (prime * result) + java.util.Objects.hash(errorMessage);
        result = (prime * result) + java.util.Objects.hash(showLinkedSpace);
        result = (prime * result) + java.util.Objects.hash(linkedSpaceTitle);
        result = (prime * result) + java.util.Objects.hash(linkedSpaceId);
        result = (prime * result) + java.util.Objects.hash(linkedSpaceDisplayName);

        return result;
    }

    @Override
    public String toString() {
        // Only showAssociateSpace appears, formatted by LogHelper.debugStringValue; the other
        // eleven fields are omitted.
        return String.format(
                "AssociateSpaceData{" +
                        "showAssociateSpace=%s" +
                        "}",
                LogHelper.debugStringValue("showAssociateSpace", showAssociateSpace)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.showAssociateSpace);
        out.writeValue(this.mainTitle);
        out.writeValue(this.createSpaceCheckBox);
        out.writeValue(this.createAssociatedSpace);
        out.writeValue(this.showClassifications);
        out.writeValue(this.classifications);
        // UUID values are written through writeValue's Serializable handling, matching the
        // deserializing read in the constructor.
        out.writeValue(this.classificationId);
        out.writeValue(this.errorMessage);
        out.writeValue(this.showLinkedSpace);
        out.writeValue(this.linkedSpaceTitle);
        out.writeValue(this.linkedSpaceId);
        out.writeValue(this.linkedSpaceDisplayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssociateSpaceData> CREATOR = new Creator<AssociateSpaceData>() {
        public AssociateSpaceData createFromParcel(Parcel in) {
            return new AssociateSpaceData(in);
        }

        // newArray only allocates a null-filled array of the requested size for the Parcel
        // framework to populate.
        public AssociateSpaceData[] newArray(int size) {
            return new AssociateSpaceData[size];
        }
    };
}
