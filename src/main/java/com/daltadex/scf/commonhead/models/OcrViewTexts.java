/*
 * Groups six label strings for a text-recognition view and carries them through an Android Parcel.
 * Every field starts as "" from its initializer. The Parcel constructor reads the six strings in
 * the order writeToParcel writes them, and equals and hashCode compare all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OcrViewTexts implements Parcelable {
    /**
     * The initializers make every field "" before any constructor body runs, so no path through
     * the boolean constructor leaves a field null.
     */
    public String ocrViewTitle = "";
    public String copyTextAlert = "";
    public String selectText = "";
    public String copyAllText = "";
    public String textCopied = "";
    public String captureNewContent = "";

    /**
     * base empty constructor.
     */
    public OcrViewTexts() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OcrViewTexts(final boolean init) {
        // Assigning "" again gives the values the initializers already set, so init true and init
        // false yield equal objects.
        if (init) {
            ocrViewTitle = "";
            copyTextAlert = "";
            selectText = "";
            copyAllText = "";
            textCopied = "";
            captureNewContent = "";
        }
    }

    public OcrViewTexts(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // Each readValue replaces the "" initializer, so a null written for a field comes back
        // null.
        ocrViewTitle = (String) in.readValue(loader);
        copyTextAlert = (String) in.readValue(loader);
        selectText = (String) in.readValue(loader);
        copyAllText = (String) in.readValue(loader);
        textCopied = (String) in.readValue(loader);
        captureNewContent = (String) in.readValue(loader);
    }

    public static final Creator<OcrViewTexts> CREATOR =
            new Creator<OcrViewTexts>() {
                @Override
                public OcrViewTexts createFromParcel(final Parcel in) {
                    return new OcrViewTexts(in);
                }

                @Override
                public OcrViewTexts[] newArray(final int size) {
                    return new OcrViewTexts[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The six writes run in a fixed order and the constructor reads by position. Moving one
        // line here without the matching line there would put labels under the wrong fields with
        // no error, since all are strings.
        dest.writeValue(ocrViewTitle);
        dest.writeValue(copyTextAlert);
        dest.writeValue(selectText);
        dest.writeValue(copyAllText);
        dest.writeValue(textCopied);
        dest.writeValue(captureNewContent);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OcrViewTexts other = (OcrViewTexts) obj;
        // The comparison is null-safe per field: two null titles count as equal, but a null title
        // and an empty one do not.
        return true && Objects.equals(ocrViewTitle, other.ocrViewTitle) && Objects.equals(copyTextAlert, other.copyTextAlert) && Objects.equals(selectText, other.selectText) && Objects.equals(copyAllText, other.copyAllText) && Objects.equals(textCopied, other.textCopied) && Objects.equals(captureNewContent, other.captureNewContent);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With all six fields empty, each step is 31 * result + 31, starting from 7: 248, 7719,
        // 239320, and so on. The value overflows and wraps within the six steps.
        result = 31 * result + Objects.hash(ocrViewTitle);
        result = 31 * result + Objects.hash(copyTextAlert);
        result = 31 * result + Objects.hash(selectText);
        result = 31 * result + Objects.hash(copyAllText);
        result = 31 * result + Objects.hash(textCopied);
        result = 31 * result + Objects.hash(captureNewContent);
        return result;
    }

    @Override
    public String toString() {
        // Only the title goes into the string.
        return String.format("OcrViewTexts{ocrViewTitle=%s}", LogHelper.debugStringValue("ocrViewTitle", ocrViewTitle));
    }
}
