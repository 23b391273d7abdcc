/*
 * Describes one extra option for an existing item: an option type, its display content and a
 * separate accessibility text, packaged as a Parcelable. Construction either fills in defaults or
 * replays a Parcel written by writeToParcel. Equality and hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExistingItemMoreOption implements Parcelable {
    /**
     * Host mode sets type to the first declared ExistingItemMoreOptionType. Otherwise type stays
     * null and both strings keep their empty initializers.
     */
    public ExistingItemMoreOption(boolean host) {
        if (host) {
            type = ExistingItemMoreOptionType.values()[0];
            content = "";
            accessibilityContent = "";
        }
    }

    public ExistingItemMoreOption(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // The Parcel is a positional stream, so reading content before type would cast the wrong
        // value and throw ClassCastException.
        type = (ExistingItemMoreOptionType)in.readValue(loader);
        content = (String)in.readValue(loader);
        accessibilityContent = (String)in.readValue(loader);
    }

    public ExistingItemMoreOption() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null != obj) && (getClass() == obj.getClass())) {
            final ExistingItemMoreOption other = (ExistingItemMoreOption)obj;
            return (Objects.equals(type, other.type)) &&
                   (Objects.equals(content, other.content)) &&
                   (Objects.equals(accessibilityContent, other.accessibilityContent));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With type null and both strings empty, each term adds 31, because null and "" both hash
        // to 0. The running value goes 248, then 7719, then 239320.
        int hash = 7;
        hash = 31 * hash + (Objects.hash(type));
        hash = 31 * hash + (Objects.hash(content));
        hash = 31 * hash + (Objects.hash(accessibilityContent));
        return hash;
    }

    @Override
    public String toString() {
        // Content and accessibility text are left out of the string form; only type is passed
        // through LogHelper.
        return String.format("ExistingItemMoreOption{type=%s}",
                             LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(type);
        dest.writeValue(content);
        dest.writeValue(accessibilityContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExistingItemMoreOption> CREATOR =
            new Parcelable.Creator<ExistingItemMoreOption>() {

        @Override
        public ExistingItemMoreOption createFromParcel(final Parcel in) {
            return new ExistingItemMoreOption(in);
        }

        @Override
        public ExistingItemMoreOption[] newArray(final int size) {
            return new ExistingItemMoreOption[size];
        }
    };

    public ExistingItemMoreOptionType type;
    public String content = "";
    public String accessibilityContent = "";
}
