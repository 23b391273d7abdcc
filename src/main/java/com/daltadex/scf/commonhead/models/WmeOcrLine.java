/*
 * Holds one line of recognized text with its bounding Rect, a direction code and a language
 * string, and passes it between components as a Parcelable. CREATOR rebuilds a line by reading
 * text, position, direction and language in the same order that writeToParcel emits them.
 * WmeOcrResult carries lists of these lines. The boolean constructor decides whether position gets
 * a fresh Rect, and text and language start as empty strings either way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WmeOcrLine implements Parcelable {
    public String text;
    
    public Rect position;
    
    public int direction;
    
    public String language;

    /**
     * Reads the object's members from the parcel.
     */
    public WmeOcrLine(Parcel parcel) {
        text = "";
        direction = 0;
        language = "";
        // The class loader lets readValue resolve the parcelled Rect stored in the position slot.
        ClassLoader cl = getClass().getClassLoader();
        text = (String) parcel.readValue(cl);
        position = (Rect) parcel.readValue(cl);
        // The cast is to Integer because writeValue boxed the int. This slot must stay third to
        // stay in step with writeToParcel.
        direction = (Integer) parcel.readValue(cl);
        language = (String) parcel.readValue(cl);
    }

    /**
     * This default constructor initializes object to default value.
     */
    public WmeOcrLine() {
        this(true);
    }

    /**
     * @param sync
     *            when true, text, position and language are initialized to
     *            their default values; otherwise position is left null
     */
    public WmeOcrLine(boolean sync) {
        text = "";
        direction = 0;
        language = "";
        // With sync false, position stays null, and equals and hashCode then rely on the null
        // handling in Objects.
        if (sync) {
            // text
            text = "";

            // position
            position = new Rect();

            // language
            language = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WmeOcrLine other = (WmeOcrLine) obj;
        return Objects.equals(text, other.text) &&
                Objects.equals(position, other.position) &&
                Objects.equals(direction, other.direction) &&
                Objects.equals(language, other.language);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // text
        hash = 31 * hash + (Objects.hash(text));

        // position
        hash = 31 * hash + (Objects.hash(position));

        // direction
        hash = 31 * hash + (Objects.hash(direction));

        // language
        hash = 31 * hash + (Objects.hash(language));
        return hash;
    }

    @Override
    public String toString() {
        String s = "";
        // Only text reaches the string; position, direction and language are left out.
        s += LogHelper.debugStringValue("text", text);
        return String.format("WmeOcrLine{text=%s}", s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(position);
        dest.writeValue(direction);
        dest.writeValue(language);
    }

    public static final Creator<WmeOcrLine> CREATOR = new Creator<WmeOcrLine>() {
        @Override
        public WmeOcrLine createFromParcel(Parcel in) {
            return new WmeOcrLine(in);
        }

        @Override
        public WmeOcrLine[] newArray(int size) {
            return new WmeOcrLine[size];
        }
    };

}
