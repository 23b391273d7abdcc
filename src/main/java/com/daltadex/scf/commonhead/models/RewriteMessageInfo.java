/*
 * Holds the state of a message rewrite: the chosen parameters, a list of response strings, a
 * count, an index, and flags for the spinner and for regeneration. It crosses process boundaries
 * as a Parcelable, with CREATOR calling the Parcel constructor. That constructor reads the six
 * values in the exact order writeToParcel writes them. Equality and hashing cover all six fields,
 * while toString shows only the parameters.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RewriteMessageInfo implements Parcelable {
    public RewriteMessageParameterSelection currentRewriteMessageParams;
    public List<String> rewriteMessageResponses;
    /**
     * No constructor or method here ties responseCount or responseIndex to the size of
     * rewriteMessageResponses.
     */
    public int responseCount = 0;
    public int responseIndex = 0;
    public boolean shouldShowSpinner = false;
    public boolean isRegenerated = false;

    /* Constructors */
    public RewriteMessageInfo() {
        this(true);
    }

    /**
     * With isEnabled true, the parameters get a new default RewriteMessageParameterSelection and
     * the list gets ModelConstants.EMPTY_LIST. With false both stay null, while the counters and
     * flags keep their zero and false initial values.
     */
    public RewriteMessageInfo(boolean isEnabled) {
        if (isEnabled) {
            currentRewriteMessageParams = new RewriteMessageParameterSelection();
            rewriteMessageResponses = ModelConstants.EMPTY_LIST;
        }
    }

    public RewriteMessageInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        currentRewriteMessageParams = (RewriteMessageParameterSelection) in.readValue(loader);
        // The cast to List<String> is unchecked, so the element types are not verified at this
        // point.
        rewriteMessageResponses = (List<String>) in.readValue(loader);
        // These unboxing casts need an Integer, then a Boolean, at the matching positions, so any
        // write written out of order breaks them.
        responseCount = (int) in.readValue(loader);
        responseIndex = (int) in.readValue(loader);
        shouldShowSpinner = (boolean) in.readValue(loader);
        isRegenerated = (boolean) in.readValue(loader);
    }

    public static final Creator<RewriteMessageInfo> CREATOR = new Creator<RewriteMessageInfo>() {
        @Override
        public RewriteMessageInfo createFromParcel(Parcel in) {
            return new RewriteMessageInfo(in);
        }

        @Override
        public RewriteMessageInfo[] newArray(int size) {
            return new RewriteMessageInfo[size];
        }
    };

    /* Interface / Abstract methods */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        RewriteMessageInfo that = (RewriteMessageInfo) o;
        return Objects.equals(currentRewriteMessageParams, that.currentRewriteMessageParams) &&
                Objects.equals(rewriteMessageResponses, that.rewriteMessageResponses) &&
                Objects.equals(responseCount, that.responseCount) &&
                Objects.equals(responseIndex, that.responseIndex) &&
                Objects.equals(shouldShowSpinner, that.shouldShowSpinner) &&
                Objects.equals(isRegenerated, that.isRegenerated);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(currentRewriteMessageParams);
        result = 31 * result + Objects.hash(rewriteMessageResponses);
        // Objects.hash(responseCount) is 31 + responseCount, so a count of 3 adds 34 after the
        // running result is multiplied by 31.
        result = 31 * result + Objects.hash(responseCount);
        result = 31 * result + Objects.hash(responseIndex);
        result = 31 * result + Objects.hash(shouldShowSpinner);
        result = 31 * result + Objects.hash(isRegenerated);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "RewriteMessageInfo{currentRewriteMessageParams=%s}",
                LogHelper.debugStringValue("currentRewriteMessageParams", currentRewriteMessageParams));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentRewriteMessageParams);
        dest.writeValue(rewriteMessageResponses);
        dest.writeValue(responseCount);
        dest.writeValue(responseIndex);
        dest.writeValue(shouldShowSpinner);
        dest.writeValue(isRegenerated);
    }
}
