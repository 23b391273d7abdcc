/*
 * Carries a user's reaction to an assistant reply: the chosen feedback types, free text and a
 * regenerate flag. It is Parcelable so it can be passed across Android components. writeToParcel
 * writes the three fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together. equals and hashCode cover
 * the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class AssistantFeedback implements Parcelable {

    // One or more of the applicable AssistantFeedbackTypes, either positive or negative
    public List<AssistantFeedbackType> feedbackTypes;

    public String freeText = "";

    public boolean isRegenerate = false;

    public AssistantFeedback(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.feedbackTypes = (List<AssistantFeedbackType>) in.readValue(loader);
        this.freeText = (String) in.readValue(loader);
        // Unboxing here works because writeToParcel writes the primitive boolean, which is never
        // null.
        this.isRegenerate = (Boolean) in.readValue(loader);
    }

    /**
     * With true, feedbackTypes gets the shared ModelConstants.EMPTY_LIST and freeText stays empty;
     * with false, feedbackTypes is left null while freeText and isRegenerate keep their
     * initializers.
     */
    public AssistantFeedback(boolean ignored) {
        if (ignored) {
            this.feedbackTypes = ModelConstants.EMPTY_LIST;
            this.freeText = "";
        }
    }

    public AssistantFeedback() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AssistantFeedback other = (AssistantFeedback) o;
                return java.util.Objects.equals(this.feedbackTypes, other.feedbackTypes) && java.util.Objects.equals(this.freeText, other.freeText) && java.util.Objects.equals(this.isRegenerate, other.isRegenerate);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = (prime * result) + java.util.Objects.hash(feedbackTypes);
        result = (prime * result) + java.util.Objects.hash(freeText);
        // Each Objects.hash call adds 31 plus the field's own hash, so isRegenerate false
        // contributes 31 + 1237 = 1268; the int arithmetic may wrap, which does not matter for
        // hashing.
        result = (prime * result) + java.util.Objects.hash(isRegenerate);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AssistantFeedback{" +
                        "feedbackTypes=%s" +
                        "}",
                LogHelper.debugStringValue("feedbackTypes", feedbackTypes)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.feedbackTypes);
        out.writeValue(this.freeText);
        out.writeValue(this.isRegenerate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssistantFeedback> CREATOR = new Creator<AssistantFeedback>() {
        public AssistantFeedback createFromParcel(Parcel in) {
            return new AssistantFeedback(in);
        }

        public AssistantFeedback[] newArray(int size) {
            return new AssistantFeedback[size];
        }
    };
}
