/*
 * Groups a title, a subtitle and a list of MessageReactionModifierType options for a skin-tone
 * section, and carries them across Parcels in that field order. The Parcel constructor, reached
 * via CREATOR, must read in the same order that writeToParcel writes. The options list gets its
 * default only when defaults are requested, so the boolean constructor with false leaves it null.
 * equals and hashCode include all three fields and compare the list by content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SkinToneSection implements Parcelable {
    /**
     * Skin Tone Section Title
     */
    public String title;
    /**
     * Skin Tone Section Subtitle
     */
    public String subtitle;
    /**
     * Skin tone options
     */
    public List<MessageReactionModifierType> options;

    public SkinToneSection(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) source.readValue(classLoader);
        this.subtitle = (String) source.readValue(classLoader);
        // The class loader is passed so readValue can load the classes of values stored in the
        // list; the generic cast itself is unchecked.
        this.options = (List<MessageReactionModifierType>) source.readValue(classLoader);
    }

    /**
     * Title and subtitle become empty strings either way; only options depends on
     * initDefaultValue.
     */
    public SkinToneSection(boolean initDefaultValue) {
        this.title = "";

        this.subtitle = "";

        if (initDefaultValue) {
            this.options = ModelConstants.EMPTY_LIST;
        }
    }

    public SkinToneSection() {
        this(true);
    }

    public static final Parcelable.Creator<SkinToneSection> CREATOR = new Parcelable.Creator<SkinToneSection>() {
        @Override
        public SkinToneSection createFromParcel(Parcel source) {
            return new SkinToneSection(source);
        }

        @Override
        public SkinToneSection[] newArray(int size) {
            return new SkinToneSection[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkinToneSection that = (SkinToneSection) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        // Each field is mixed in as 31 * result + Objects.hash(field); a null options list adds
        // 31, and an empty one adds 31 + 1 = 32, because an empty List hashes to 1.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(options);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SkinToneSection{title=");
        sb.append(LogHelper.debugStringValue("title", title));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.options);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
