/*
 * Holds five display strings for an assistant's initial view (two caption lines, an icon name, a
 * title and a subtitle) and moves them through Android Parcels. Every field starts as the empty
 * string, so the no-argument and boolean constructors both yield an all-empty instance.
 * writeToParcel and the Parcel constructor handle the five fields in one fixed order, and equals
 * and hashCode use the same five. As a result, AssistantTabModel, which nests this type, compares
 * and parcels it by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class AssistantInitialState implements Parcelable {

    public String mainCaptionTitle = "";

    public String mainCaptionSubtitle = "";

    public String iconName = "";

    public String titleLabel = "";

    public String subTitleLabel = "";

    public AssistantInitialState(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Values are read in the exact order writeToParcel writes them; a mismatch would assign
        // strings to the wrong fields.
        this.mainCaptionTitle = (String) in.readValue(loader);
        this.mainCaptionSubtitle = (String) in.readValue(loader);
        this.iconName = (String) in.readValue(loader);
        this.titleLabel = (String) in.readValue(loader);
        this.subTitleLabel = (String) in.readValue(loader);
    }

    /**
     * Both branches end with all five fields empty: true reassigns the same empty strings the
     * field initializers already set.
     */
    public AssistantInitialState(boolean ignored) {
        if (ignored) {
            this.mainCaptionTitle = "";
            this.mainCaptionSubtitle = "";
            this.iconName = "";
            this.titleLabel = "";
            this.subTitleLabel = "";
        }
    }

    public AssistantInitialState() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() == o.getClass()) {
                AssistantInitialState other = (AssistantInitialState) o;
                return java.util.Objects.equals(this.mainCaptionTitle, other.mainCaptionTitle) && java.util.Objects.equals(this.mainCaptionSubtitle, other.mainCaptionSubtitle) && java.util.Objects.equals(this.iconName, other.iconName) && java.util.Objects.equals(this.titleLabel, other.titleLabel) && java.util.Objects.equals(this.subTitleLabel, other.subTitleLabel);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // For an all-empty instance each step is 31 * result + 31, giving 248 after the first
        // field.
        result = (prime * result) + java.util.Objects.hash(mainCaptionTitle);
        result = (prime * result) + java.util.Objects.hash(mainCaptionSubtitle);
        result = (prime * result) + java.util.Objects.hash(iconName);
        result = (prime * result) + java.util.Objects.hash(titleLabel);
        result = (prime * result) + java.util.Objects.hash(subTitleLabel);

        return result;
    }

    @Override
    public String toString() {
        // Only mainCaptionTitle appears in the output, passed through LogHelper.debugStringValue.
        return String.format(
                "AssistantInitialState{" +
                        "mainCaptionTitle=%s" +
                        "}",
                LogHelper.debugStringValue("mainCaptionTitle", mainCaptionTitle)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.mainCaptionTitle);
        out.writeValue(this.mainCaptionSubtitle);
        out.writeValue(this.iconName);
        out.writeValue(this.titleLabel);
        out.writeValue(this.subTitleLabel);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors or other special objects are among the parceled
        // contents.
        return 0;
    }

    public static final Creator<AssistantInitialState> CREATOR = new Creator<AssistantInitialState>() {
        public AssistantInitialState createFromParcel(Parcel in) {
            return new AssistantInitialState(in);
        }

        public AssistantInitialState[] newArray(int size) {
            return new AssistantInitialState[size];
        }
    };
}
