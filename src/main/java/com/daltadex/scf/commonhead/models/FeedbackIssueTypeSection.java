/*
 * Parcelable model of an issue-type picker: a header text, placeholder text for the dropdown, the
 * list of issue types offered, the one the user picked, and a visibility. Defaults come from new
 * objects, the ModelConstants empty list and the first visibility constant. The Parcel constructor
 * restores the five fields in writeToParcel's order. equals and hashCode cover every field,
 * including the list contents.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FeedbackIssueTypeSection implements Parcelable {

    /**
     * Header text for this section
     */
    public FeedbackTextData issueTypeHeader;

    /**
     * Placeholder text for issue type dropdown
     */
    public String placeholderText = "";

    /**
     * List of all issue types
     */
    public List<IssueTypeInfo> issueTypeInfos;

    /**
     * Issue type selected by the user
     */
    public IssueTypeInfo selectedIssue;

    /**
     * Item Visibility
     */
    public FeedbackItemVisibility itemVisibility;

    public FeedbackIssueTypeSection() {
        this(true);
    }

    public FeedbackIssueTypeSection(boolean initProperties) {
        if (initProperties) {
            issueTypeHeader = new FeedbackTextData();
            placeholderText = "";
            // Every default-built section refers to the same ModelConstants.EMPTY_LIST object
            // rather than a list of its own.
            issueTypeInfos = ModelConstants.EMPTY_LIST;
            // selectedIssue is a fresh IssueTypeInfo, not an entry of issueTypeInfos, so on
            // defaults nothing links the selection to the list.
            selectedIssue = new IssueTypeInfo();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackIssueTypeSection(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        issueTypeHeader = (FeedbackTextData)in.readValue(cl);
        placeholderText = (String)in.readValue(cl);
        // The cast cannot check element types at runtime; the entries are whatever readValue
        // rebuilt for each element.
        issueTypeInfos = (List<IssueTypeInfo>)in.readValue(cl);
        selectedIssue = (IssueTypeInfo)in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(issueTypeHeader);
        out.writeValue(placeholderText);
        // writeValue writes a List element by element, so every IssueTypeInfo in it must itself be
        // writable by Parcel.
        out.writeValue(issueTypeInfos);
        out.writeValue(selectedIssue);
        out.writeValue(itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackIssueTypeSection> CREATOR = new Parcelable.Creator<FeedbackIssueTypeSection>() {
        @Override
        public FeedbackIssueTypeSection createFromParcel(Parcel in) {
            return new FeedbackIssueTypeSection(in);
        }
        @Override
        public FeedbackIssueTypeSection[] newArray(int size) {
            return new FeedbackIssueTypeSection[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackIssueTypeSection tmp = (FeedbackIssueTypeSection) obj;
        boolean result = true;
        result = result && Objects.equals(issueTypeHeader, tmp.issueTypeHeader);
        result = result && Objects.equals(placeholderText, tmp.placeholderText);
        // List equality is element by element and order-sensitive, so the same types in another
        // order make two sections unequal.
        result = result && Objects.equals(issueTypeInfos, tmp.issueTypeInfos);
        result = result && Objects.equals(selectedIssue, tmp.selectedIssue);
        result = result && Objects.equals(itemVisibility, tmp.itemVisibility);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        hashCode = prime * hashCode + (Objects.hash(issueTypeHeader));
        hashCode = prime * hashCode + (Objects.hash(placeholderText));
        // List.hashCode also depends on element order, which keeps it consistent with the equality
        // check above.
        hashCode = prime * hashCode + (Objects.hash(issueTypeInfos));
        hashCode = prime * hashCode + (Objects.hash(selectedIssue));
        hashCode = prime * hashCode + (Objects.hash(itemVisibility));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        return String.format("FeedbackIssueTypeSection{issueTypeHeader=%s}", LogHelper.debugStringValue("issueTypeHeader", issueTypeHeader));
    }
}
