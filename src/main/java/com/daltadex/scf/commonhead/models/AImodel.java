/*
 * Holds an AI model's name, help link and list of LlmBodySummaries as a Parcelable value object.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, since
 * values are read back by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AImodel implements Parcelable {
    public String modelName = "";
    public String helpLink = "";
    public List<LlmBodySummaries> llmBodies;

    /**
     * Reads the fields in the order writeToParcel writes them, and the class loader lets readValue
     * rebuild the list's elements.
     */
    public AImodel(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.modelName = (String) in.readValue(cl);
        this.helpLink = (String) in.readValue(cl);
        this.llmBodies = (List<LlmBodySummaries>) in.readValue(cl);
    }
    /**
     * With populate false, the strings keep their "" initializers but llmBodies stays null. With
     * true, llmBodies becomes ModelConstants.EMPTY_LIST.
     */
    public AImodel(boolean populate) {
        if (populate) {
            this.modelName = "";
            this.helpLink = "";
            this.llmBodies = ModelConstants.EMPTY_LIST;
        }
    }
    public AImodel() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AImodel that = (AImodel) obj;
        return Objects.equals(this.modelName, that.modelName) &&
                Objects.equals(this.helpLink, that.helpLink) &&
                Objects.equals(this.llmBodies, that.llmBodies);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, so two "" strings give 7, then 248, then
        // 7719 before llmBodies is mixed in.
        int result = 7;
        result = 31 * result + Objects.hash(this.modelName);
        result = 31 * result + Objects.hash(this.helpLink);
        result = 31 * result + Objects.hash(this.llmBodies);
        return result;
    }

    @Override
    public String toString() {
        // Only modelName is shown, and its key is not on LogHelper's blocklist, so it prints
        // unredacted.
        return String.format("AImodel{modelName=%s}",
                LogHelper.debugStringValue("modelName", this.modelName));
    }

    public static final Parcelable.Creator<AImodel> CREATOR = new Parcelable.Creator<AImodel>() {

        @Override
        public AImodel createFromParcel(Parcel src) {
            return new AImodel(src);
        }

        @Override
        public AImodel[] newArray(int size) {
            return new AImodel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.modelName);
        dest.writeValue(this.helpLink);
        dest.writeValue(this.llmBodies);
    }

    @Override
    public int describeContents() {

        return 0;
    }

}
