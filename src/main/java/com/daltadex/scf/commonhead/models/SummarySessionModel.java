/*
 * Holds one summary session's labels, nested subtitle, thread root id, card list, two buttons and
 * message range as public mutable fields, and carries them through an Android Parcel.
 * writeToParcel flattens the ten fields with Parcel.writeValue, and CREATOR rebuilds them through
 * the Parcel constructor, which reads them back in the same order. equals and hashCode both cover
 * all ten fields, so instances compare by value and stay usable as hash keys only while no field
 * changes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class SummarySessionModel implements Parcelable {

    public String summarySessionKey = "";
    public String iconName = "";
    public String titleLabel = "";
    public String subTitleLabel = "";
    public SummarySessionSubTitleModel summarySessionSubTitle;
    public UUID threadRootMessageId;
    public List<SummaryCardModel> summaryCardModels;
    public Button fetchNextPageButton;
    public Button collapseButton;
    public SummarizeMessageRange sessionSummaryRange;

    /**
     * Each readValue call must match the position of the corresponding writeValue in
     * writeToParcel; adding, removing or reordering a field on one side only shifts every later
     * value and breaks the casts. This class's loader lets readValue resolve the nested model
     * classes. A null written out comes back as null, replacing the "" field initializers.
     */
    public SummarySessionModel(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.summarySessionKey = (String) parcel.readValue(classLoader);
        this.iconName = (String) parcel.readValue(classLoader);
        this.titleLabel = (String) parcel.readValue(classLoader);
        this.subTitleLabel = (String) parcel.readValue(classLoader);
        this.summarySessionSubTitle = (SummarySessionSubTitleModel) parcel.readValue(classLoader);
        this.threadRootMessageId = (UUID) parcel.readValue(classLoader);
        // Unchecked cast: readValue returns whatever list the parcel holds, and the element type
        // is not checked here.
        this.summaryCardModels = (List<SummaryCardModel>) parcel.readValue(classLoader);
        this.fetchNextPageButton = (Button) parcel.readValue(classLoader);
        this.collapseButton = (Button) parcel.readValue(classLoader);
        this.sessionSummaryRange = (SummarizeMessageRange) parcel.readValue(classLoader);
    }

    /**
     * The no-argument form always fills every field with a non-null default.
     */
    public SummarySessionModel() { this(true); }

    /**
     * Passing false skips the block, so the strings keep their "" initializers while the six
     * object fields stay null.
     */
    public SummarySessionModel(boolean initialize) {
        if (initialize) {
            this.summarySessionKey = "";
            this.iconName = "";
            this.titleLabel = "";
            this.subTitleLabel = "";
            this.summarySessionSubTitle = new SummarySessionSubTitleModel();
            this.threadRootMessageId = ModelConstants.EMPTY_UUID;
            this.summaryCardModels = ModelConstants.EMPTY_LIST;
            // Both buttons start as the same ModelConstants.EMPTY_BUTTON reference, just as
            // summaryCardModels starts as the shared EMPTY_LIST.
            this.fetchNextPageButton = ModelConstants.EMPTY_BUTTON;
            this.collapseButton = ModelConstants.EMPTY_BUTTON;
            this.sessionSummaryRange = new SummarizeMessageRange();
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SummarySessionModel that = (SummarySessionModel) other;

        return Objects.equals(this.summarySessionKey, that.summarySessionKey) &&
                Objects.equals(this.iconName, that.iconName) &&
                Objects.equals(this.titleLabel, that.titleLabel) &&
                Objects.equals(this.subTitleLabel, that.subTitleLabel) &&
                Objects.equals(this.summarySessionSubTitle, that.summarySessionSubTitle) &&
                Objects.equals(this.threadRootMessageId, that.threadRootMessageId) &&
                Objects.equals(this.summaryCardModels, that.summaryCardModels) &&
                Objects.equals(this.fetchNextPageButton, that.fetchNextPageButton) &&
                Objects.equals(this.collapseButton, that.collapseButton) &&
                Objects.equals(this.sessionSummaryRange, that.sessionSummaryRange);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Objects.hash of a single value is 31 plus that value's hash, with null counting as 0, so
        // each line computes 31*result + 31 + h; a null and a "" field add the same amount here,
        // although equals still tells them apart.
        result = 31 * result + (Objects.hash(this.summarySessionKey));
        result = 31 * result + (Objects.hash(this.iconName));
        result = 31 * result + (Objects.hash(this.titleLabel));
        result = 31 * result + (Objects.hash(this.subTitleLabel));
        result = 31 * result + (Objects.hash(this.summarySessionSubTitle));
        result = 31 * result + (Objects.hash(this.threadRootMessageId));
        result = 31 * result + (Objects.hash(this.summaryCardModels));
        result = 31 * result + (Objects.hash(this.fetchNextPageButton));
        result = 31 * result + (Objects.hash(this.collapseButton));
        result = 31 * result + (Objects.hash(this.sessionSummaryRange));

        return result;
    }

    @Override
    public String toString() {
        // Only summarySessionKey, passed through LogHelper.debugStringValue, appears in the
        // string; the other nine fields are left out.
        return String.format("SummarySessionModel{" +
                "summarySessionKey=%s}",
                LogHelper.debugStringValue("summarySessionKey", this.summarySessionKey));
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the flattened form.
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the wire format that the Parcel constructor reads back. The UUID
        // goes out in Serializable form, and every field must be a type that writeValue accepts.
        out.writeValue(this.summarySessionKey);
        out.writeValue(this.iconName);
        out.writeValue(this.titleLabel);
        out.writeValue(this.subTitleLabel);
        out.writeValue(this.summarySessionSubTitle);
        out.writeValue(this.threadRootMessageId);
        out.writeValue(this.summaryCardModels);
        out.writeValue(this.fetchNextPageButton);
        out.writeValue(this.collapseButton);
        out.writeValue(this.sessionSummaryRange);
    }

    /**
     * Used by the framework to rebuild instances; newArray only allocates a null-filled array of
     * the given size.
     */
    public static final Parcelable.Creator<SummarySessionModel> CREATOR = new Parcelable.Creator<SummarySessionModel>() {
        @Override
        public SummarySessionModel createFromParcel(Parcel parcel) {

            return new SummarySessionModel(parcel);
        }

        @Override
        public SummarySessionModel[] newArray(int size) {

            return new SummarySessionModel[size];
        }
    };

}
