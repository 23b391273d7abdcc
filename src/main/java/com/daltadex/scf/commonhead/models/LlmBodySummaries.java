/*
 * Pairs a request-body string with a list of summary strings and moves them through an Android
 * Parcel. writeToParcel writes the body first and then the list. The Parcel constructor, reached
 * via CREATOR, reads them back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LlmBodySummaries implements
        Parcelable {

    public LlmBodySummaries() {
        this(true);
    }

    /**
     * With true, summaries points at the ModelConstants.EMPTY_LIST reference. With false,
     * summaries stays null, while llmRequestBody is still empty from its initializer.
     */
    public LlmBodySummaries(boolean initData) {
        if (initData) {
            this.llmRequestBody = "";
            this.summaries = ModelConstants.EMPTY_LIST;
        }
    }

    public String llmRequestBody = "";

    public List<String> summaries;

    public LlmBodySummaries(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.llmRequestBody = (String)
                in.readValue(loader);
        // The cast to List<String> is unchecked. A list holding other element types is accepted
        // here and fails only when one of its elements is used as a String.
        this.summaries = (List<String>)
                in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // This local named summaries shadows the field, which is why the field on the left is
        // written this.summaries.
        LlmBodySummaries summaries = (LlmBodySummaries) o;
        return Objects.equals(llmRequestBody, summaries.llmRequestBody) &&
                Objects.equals(this.summaries, summaries.summaries);
    }

    @Override
    public int hashCode() {
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(llmRequestBody);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(summaries);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Only llmRequestBody is shown; the summaries list never appears.
        return String.format("LlmBodySummaries{" +
                        "llmRequestBody=%s" +
                        "}",
                LogHelper.debugStringValue("llmRequestBody", this.llmRequestBody));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.llmRequestBody);
        out.writeValue(this.summaries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LlmBodySummaries> CREATOR = new Creator<LlmBodySummaries>() {
        @Override
        public LlmBodySummaries createFromParcel(Parcel in) {
            return new LlmBodySummaries(in);
        }

        @Override
        public LlmBodySummaries[] newArray(int size) {
            return new LlmBodySummaries[size];
        }
    };
}
