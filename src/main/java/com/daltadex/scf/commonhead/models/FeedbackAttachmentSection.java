/*
 * Pairs a list of selected upload file details with a visibility value and parcels both. The
 * boolean constructor supplies defaults, and the Parcel constructor reads the two values in the
 * order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FeedbackAttachmentSection implements Parcelable {
    public List<FeedbackUploadFileDetail> selectedFiles;
    public FeedbackItemVisibility itemVisibility;

    public FeedbackAttachmentSection() {
        this(true);
    }

    public FeedbackAttachmentSection(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            // Every default instance refers to the same ModelConstants.EMPTY_LIST object rather
            // than a list of its own.
            this.selectedFiles = ModelConstants.EMPTY_LIST;
            // Defaults to FeedbackItemVisibility's first declared constant, so enum order decides
            // the default.
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }

    }

    /**
     * Parcel.readValue rebuilds a written List as a new ArrayList; the raw cast does not check
     * that its elements are FeedbackUploadFileDetail.
     */
    public FeedbackAttachmentSection(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.selectedFiles = (List) parcel.readValue(classLoader);
        this.itemVisibility = (FeedbackItemVisibility)parcel.readValue(classLoader);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            FeedbackAttachmentSection that = (FeedbackAttachmentSection)other;
            // List equality compares elements in order, so a parcelled copy equals the original
            // when each element's equals does.
            boolean areEqual = Objects.equals(this.selectedFiles, that.selectedFiles);
            areEqual = areEqual && Objects.equals(this.itemVisibility, that.itemVisibility);
            return areEqual;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.selectedFiles});
        hash = 31 * hash + Objects.hash(new Object[]{this.itemVisibility});
        return hash;
    }

    public String toString() {
        // Only the file list is shown; itemVisibility is left out.
        return String.format("FeedbackAttachmentSection{selectedFiles=%s}", LogHelper.debugStringValue("selectedFiles", this.selectedFiles));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.selectedFiles);
        dest.writeValue(this.itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackAttachmentSection> CREATOR = new Parcelable.Creator<FeedbackAttachmentSection>() {
        public FeedbackAttachmentSection createFromParcel(Parcel parcel) {
            return new FeedbackAttachmentSection(parcel);
        }

        public FeedbackAttachmentSection[] newArray(int size) {
            return new FeedbackAttachmentSection[size];
        }
    };
}
