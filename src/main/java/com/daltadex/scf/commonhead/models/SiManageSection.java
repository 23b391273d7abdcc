/*
 * A titled section of the manage screen with a section type and a list of interpretation channels,
 * sent through Parcel. Fields are written as title, type, channels and read back in that same
 * order. The list goes through writeValue, so each channel is parceled by its own support.
 * Equality compares title, type and the channel list element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SiManageSection implements Parcelable {

    public String title = "";
    public SiManageSectionType type;
    public List<SiInterpretationChannel> channels;

    public SiManageSection(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            this.title = "";
            // The first declared SiManageSectionType constant is the default; an enum with no
            // constants would throw here.
            this.type = SiManageSectionType.values()[0];
            // This is a shared constant list, so every default section refers to the same list
            // object.
            this.channels = ModelConstants.EMPTY_LIST;
        }
    }

    public SiManageSection() {
        this(true);
    }

    public SiManageSection(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        this.type = (SiManageSectionType) in.readValue(classLoader);
        // Unchecked cast: a list holding other element types would only fail when an element is
        // used as a channel.
        this.channels = (List<SiInterpretationChannel>) in.readValue(classLoader);
    }

    public static final Creator<SiManageSection> CREATOR = new Creator<SiManageSection>() {
        @Override
        public SiManageSection createFromParcel(Parcel in) {
            return new SiManageSection(in);
        }

        @Override
        public SiManageSection[] newArray(int size) {
            return new SiManageSection[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiManageSection model = (SiManageSection) obj;
            return Objects.equals(this.title, model.title) &&
                   Objects.equals(this.type, model.type) &&
                   Objects.equals(this.channels, model.channels);
        }
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.title);
        // An enum's hashCode is identity-based, so this term, and with it the whole hash, can
        // differ between processes even for equal sections.
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.channels);

        return result;
    }

    @Override
    public String toString() {
        // Only the title appears.
        return String.format("SiManageSection{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.type);
        dest.writeValue(this.channels);
    }
}
