/*
 * Describes one contact match in a participant search. It holds a contact id, display,
 * sub-display, domain, tooltip and accessibility strings, a list of hit positions, and a
 * restriction flag with its own tooltip. The nine fields travel through an Android Parcel in an
 * order that writeToParcel and the Parcel constructor share. equals and hashCode compare every one
 * of those fields by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ParticipantSearchResult implements Parcelable {

    public UUID contactId;
    public String displayString = "";
    public String subDisplayString = "";
    public String externalDomain = "";
    public String tooltip = "";
    public String accessibilityTitle = "";
    public List<HitPosition> hitPositions;
    public boolean isRestricted = false;
    public String restrictedTooltip = "";

    /**
     * Field order here must mirror writeToParcel one for one, or a value would be cast to the
     * wrong type. hitPositions is read as a raw List whose element type is not checked.
     * isRestricted is unboxed from the Boolean that writeToParcel always writes for the primitive.
     */
    public ParticipantSearchResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.contactId = (UUID) in.readValue(loader);
        this.displayString = (String) in.readValue(loader);
        this.subDisplayString = (String) in.readValue(loader);
        this.externalDomain = (String) in.readValue(loader);
        this.tooltip = (String) in.readValue(loader);
        this.accessibilityTitle = (String) in.readValue(loader);
        this.hitPositions = (List) in.readValue(loader);
        this.isRestricted = (Boolean) in.readValue(loader);
        this.restrictedTooltip = (String) in.readValue(loader);
    }

    /**
     * isRestricted is not set here, so it stays false with either flag. With true, contactId and
     * hitPositions take the ModelConstants empties and the strings are set to empty. With false,
     * contactId and hitPositions stay null.
     */
    public ParticipantSearchResult(boolean allocateNonPrimitives) {
        if (allocateNonPrimitives) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayString = "";
            this.subDisplayString = "";
            this.externalDomain = "";
            this.tooltip = "";
            this.accessibilityTitle = "";
            this.hitPositions = ModelConstants.EMPTY_LIST;
            this.restrictedTooltip = "";
        }
    }

    public ParticipantSearchResult() {
        this(true);
    }

    /**
     * hitPositions is compared with List.equals, so the same hits in a different order make two
     * results unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ParticipantSearchResult other = (ParticipantSearchResult) o;

        return true
          && Objects.equals(this.contactId, other.contactId)
          && Objects.equals(this.displayString, other.displayString)
          && Objects.equals(this.subDisplayString, other.subDisplayString)
          && Objects.equals(this.externalDomain, other.externalDomain)
          && Objects.equals(this.tooltip, other.tooltip)
          && Objects.equals(this.accessibilityTitle, other.accessibilityTitle)
          && Objects.equals(this.hitPositions, other.hitPositions)
          && Objects.equals(this.isRestricted, other.isRestricted)
          && Objects.equals(this.restrictedTooltip, other.restrictedTooltip);
    }

    /**
     * Each field adds 31 plus its own hash, and the running value is multiplied by 31 at every
     * later step. As a result, the contactId term ends up scaled by 31 eight more times than the
     * restrictedTooltip term.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayString);
        result = 31 * result + Objects.hash(this.subDisplayString);
        result = 31 * result + Objects.hash(this.externalDomain);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.accessibilityTitle);
        result = 31 * result + Objects.hash(this.hitPositions);
        result = 31 * result + Objects.hash(this.isRestricted);
        result = 31 * result + Objects.hash(this.restrictedTooltip);
        return result;
    }

    /**
     * Only contactId is formatted; names, tooltips and hit positions stay out of the string.
     */
    @Override
    public String toString() {
        return String.format(
          "ParticipantSearchResult{" +
            "contactId=%s" + "}",
           LogHelper.debugStringValue("contactId", this.contactId)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayString);
        dest.writeValue(this.subDisplayString);
        dest.writeValue(this.externalDomain);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.accessibilityTitle);
        dest.writeValue(this.hitPositions);
        dest.writeValue(this.isRestricted);
        dest.writeValue(this.restrictedTooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to create single instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<ParticipantSearchResult> CREATOR = new Parcelable.Creator<ParticipantSearchResult>() {

        @Override
        public ParticipantSearchResult createFromParcel(Parcel in) {
            return new ParticipantSearchResult(in);
        }

        @Override
        public ParticipantSearchResult[] newArray(int size) {
            return new ParticipantSearchResult[size];
        }
    };
}
