/*
 * Stores a video boosting mode plus brightness, contrast and saturation levels, each starting at
 * 50, on top of SavedValue's modified flag. writeToParcel and the Parcel constructor move the base
 * flag, then mode, brightness, contrast and saturation in that fixed order. Equality and hashing
 * cover all four fields as well as the base flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Video Boosting setting
 */
public class SavedVideoBoosting extends SavedValue implements Parcelable {
    /**
     * status of Video Boosting
     */
    public VideoBoostingMode mode;
    /**
     * status of brightness
     */
    public int brightness = 50;
    /**
     * status of contrast
     */
    public int contrast = 50;
    /**
     * status of saturation
     */
    public int saturation = 50;

    /**
     * Default constructor, sets default values
     */
    public SavedVideoBoosting() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedVideoBoosting(boolean setDefaultValues) {
        super(setDefaultValues);
        // Field initializers run before this body regardless of the flag, so brightness, contrast
        // and saturation are 50 even when setDefaultValues is false; only mode is left null then.
        if (setDefaultValues) {
            // Defaults to the first constant declared in VideoBoostingMode, so reordering that
            // enum changes the default.
            this.mode = VideoBoostingMode.values()[0];
        }
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedVideoBoosting that = (SavedVideoBoosting) o;
        // The int fields are boxed for Objects.equals, which still compares them by value.
        return Objects.equals(mode, that.mode)
            && Objects.equals(brightness, that.brightness)
            && Objects.equals(contrast, that.contrast)
            && Objects.equals(saturation, that.saturation);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31 in declaration order; an int level
        // contributes 31 plus its value, so 50 adds 81, and overflow wraps in int arithmetic.
        return (((31 * super.hashCode() + Objects.hash(mode)) * 31 + Objects.hash(brightness)) * 31
            + Objects.hash(contrast)) * 31 + Objects.hash(saturation);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedVideoBoosting{" +
                "mode=%s" +
                "}",
            LogHelper.debugStringValue("mode", mode)
        );
    }

    //------ Serialization
    public SavedVideoBoosting(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        this.mode = (VideoBoostingMode) parcel.readValue(classLoader);
        // The three levels are all stored as Integers, so reading them in any order other than the
        // write order silently swaps values instead of failing.
        this.brightness = (int) parcel.readValue(classLoader);
        this.contrast = (int) parcel.readValue(classLoader);
        this.saturation = (int) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(mode);
        // Brightness, contrast and saturation are written as boxed Integers right after mode, and
        // the Parcel constructor must read them back in this order.
        dest.writeValue(brightness);
        dest.writeValue(contrast);
        dest.writeValue(saturation);
    }

    public static final Creator<SavedVideoBoosting> CREATOR = new Creator<SavedVideoBoosting>() {
        @Override
        public SavedVideoBoosting createFromParcel(Parcel in) {
            return new SavedVideoBoosting(in);
        }

        @Override
        public SavedVideoBoosting[] newArray(int size) {
            return new SavedVideoBoosting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
