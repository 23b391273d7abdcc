/*
 * Carries the texts, a character limit and two buttons of a group-creation form as one Parcelable
 * value. writeToParcel and the Parcel constructor must list the six fields in one order, and
 * CREATOR rebuilds instances through that constructor. equals and hashCode cover all six fields,
 * while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CreateSpaceGroupInfo implements Parcelable {
    public String createGroupTitle;
    public String createGroupDescription;
    public String createGroupNamePlaceholder;
    /**
     * Starts at 25 in the non-Parcel constructors, the one default here that is not empty or zero;
     * no code here bounds it.
     */
    public long maxCharCount;
    public Button createButton;
    public Button cancelButton;

    /**
     * Reads by position in the write order; the long read needs a non-null Long, which the boxing
     * in writeToParcel always supplies.
     */
    public CreateSpaceGroupInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.createGroupTitle = (String) in.readValue(cl);
        this.createGroupDescription = (String) in.readValue(cl);
        this.createGroupNamePlaceholder = (String) in.readValue(cl);
        this.maxCharCount = (Long) in.readValue(cl);
        this.createButton = (Button) in.readValue(cl);
        this.cancelButton = (Button) in.readValue(cl);
    }

    /**
     * Text fields and the limit are always set; the two buttons get the shared empty constant only
     * when the flag is true and stay null otherwise.
     */
    public CreateSpaceGroupInfo(boolean createDefaultInstance) {
        this.createGroupTitle = "";
        this.createGroupDescription = "";
        this.createGroupNamePlaceholder = "";
        this.maxCharCount = 25;
        if (createDefaultInstance) {
            this.createButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public CreateSpaceGroupInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final CreateSpaceGroupInfo that = (CreateSpaceGroupInfo) other;

        // maxCharCount is boxed to Long and compared by value; a field added here must also join
        // hashCode and both parcel methods.
        return Objects.equals(this.createGroupTitle, that.createGroupTitle) &&
                Objects.equals(this.createGroupDescription, that.createGroupDescription) &&
                Objects.equals(this.createGroupNamePlaceholder, that.createGroupNamePlaceholder) &&
                Objects.equals(this.maxCharCount, that.maxCharCount) &&
                Objects.equals(this.createButton, that.createButton) &&
                Objects.equals(this.cancelButton, that.cancelButton);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in, starting from 7
        int result = 7;
        result = 31 * result + Objects.hash(createGroupTitle);
        result = 31 * result + Objects.hash(createGroupDescription);
        result = 31 * result + Objects.hash(createGroupNamePlaceholder);
        // For a boxed long, Objects.hash adds 31 to Long.hashCode, which folds the high and low 32
        // bits together.
        result = 31 * result + Objects.hash(maxCharCount);
        result = 31 * result + Objects.hash(createButton);
        result = 31 * result + Objects.hash(cancelButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the group title appears; the other five fields are left out.
        return String.format("CreateSpaceGroupInfo{" +
                        "createGroupTitle=%s" +
                        "}",
                LogHelper.debugStringValue("createGroupTitle", this.createGroupTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same field order as the Parcel constructor; flags is ignored.
        dest.writeValue(this.createGroupTitle);
        dest.writeValue(this.createGroupDescription);
        dest.writeValue(this.createGroupNamePlaceholder);
        dest.writeValue(this.maxCharCount);
        dest.writeValue(this.createButton);
        dest.writeValue(this.cancelButton);
    }

    /**
     * The platform finds this field by the name CREATOR to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<CreateSpaceGroupInfo> CREATOR = new Creator<CreateSpaceGroupInfo>() {
        @Override
        public CreateSpaceGroupInfo createFromParcel(Parcel in) {
            return new CreateSpaceGroupInfo(in);
        }

        @Override
        public CreateSpaceGroupInfo[] newArray(int size) {
            return new CreateSpaceGroupInfo[size];
        }
    };
}
