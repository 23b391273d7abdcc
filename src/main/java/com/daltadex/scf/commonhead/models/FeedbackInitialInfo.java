/*
 * Parcelable record of the first feedback inputs: a product area, an issue area and free text
 * entered by the user. Default construction picks the first constant of each enum and an empty
 * description. The Parcel constructor restores all three fields in the order writeToParcel wrote
 * them. equals and hashCode compare and mix the same three fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackInitialInfo implements Parcelable {

    /**
     * Type of product for which feedback is being given
     */
    public ProductAreaType productAreaType;

    /**
     * Type of area of issue being reported
     */
    public IssueAreaType issueAreaType;

    /**
     * Issue text description which has been filled in by the user
     */
    public String issueDescription = "";

    public FeedbackInitialInfo() {
        this(true);
    }

    /**
     * Passing false leaves both enum fields null, while issueDescription keeps its "" initializer,
     * so the description starts as "" either way.
     */
    public FeedbackInitialInfo(boolean initProperties) {
        if (initProperties) {
            productAreaType = ProductAreaType.values()[0];
            issueAreaType = IssueAreaType.values()[0];
            issueDescription = "";
        }
    }

    public FeedbackInitialInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        productAreaType = (ProductAreaType)in.readValue(cl);
        issueAreaType = (IssueAreaType)in.readValue(cl);
        // Field initializers run before this body, so the "" default is replaced by whatever was
        // written, including null.
        issueDescription = (String)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here is the wire format: adding or moving a field means changing the Parcel
        // constructor in step.
        out.writeValue(productAreaType);
        out.writeValue(issueAreaType);
        out.writeValue(issueDescription);
    }

    public static final Parcelable.Creator<FeedbackInitialInfo> CREATOR = new Parcelable.Creator<FeedbackInitialInfo>() {
        @Override
        public FeedbackInitialInfo createFromParcel(Parcel in) {
            return new FeedbackInitialInfo(in);
        }
        @Override
        public FeedbackInitialInfo[] newArray(int size) {
            return new FeedbackInitialInfo[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackInitialInfo tmp = (FeedbackInitialInfo) obj;
        boolean result = true;
        result = result && Objects.equals(productAreaType, tmp.productAreaType);
        result = result && Objects.equals(issueAreaType, tmp.issueAreaType);
        // String comparison is exact and case-sensitive; two null descriptions count as equal.
        result = result && Objects.equals(issueDescription, tmp.issueDescription);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        hashCode = prime * hashCode + (Objects.hash(productAreaType));
        hashCode = prime * hashCode + (Objects.hash(issueAreaType));
        hashCode = prime * hashCode + (Objects.hash(issueDescription));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only productAreaType is shown, so two objects that differ only in issue area or text
        // print the same.
        return String.format("FeedbackInitialInfo{productAreaType=%s}", LogHelper.debugStringValue("productAreaType", productAreaType));
    }
}
