/*
 * Extends Button with an action id from SpaceTabActionType and an icon name, adding both to
 * Button's Parcel form, equality and hash. Parcel data holds Button's own values first, then id
 * and iconName, so each super call must run before the subclass reads or writes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Actions that appear in the tab's sub header.
 */
public class SpaceTabAction extends Button implements Parcelable {

    // -----
    // Properties
    // -----

    /**
     * Id of the action.
     */
    public SpaceTabActionType id;

    /**
     * The name of the icon.
     */
    public String iconName = "";

    // -----
    // Default constructor
    // -----

    public SpaceTabAction() {
        this(true);
    }

    // -----
    // Kotlin helpers
    // -----

    public SpaceTabAction(boolean v) {
        // Button's no-argument constructor runs implicitly before this; the default id is the
        // first enum constant, Open, so reordering SpaceTabActionType changes the default.
        if (v) {
            id = SpaceTabActionType.values()[0];
            iconName = "";
        }
    }

    // -----
    // Parcelable support
    // -----

    public SpaceTabAction(Parcel in) {
        // super(in) must consume Button's values first so that the next readValue lands on id.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        id = (SpaceTabActionType) in.readValue(classLoader);
        iconName = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the Button part first mirrors the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(iconName);
    }

    public static final Creator<SpaceTabAction> CREATOR = new Creator<SpaceTabAction>() {
        @Override
        public SpaceTabAction createFromParcel(Parcel in) {
            return new SpaceTabAction(in);
        }

        @Override
        public SpaceTabAction[] newArray(int size) {
            return new SpaceTabAction[size];
        }
    };

    // -----
    // Equality override
    // -----

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceTabAction that = (SpaceTabAction) o;
        // Equal only when Button's own equality also holds, on top of matching id and iconName.
        return super.equals(that) &&
            Objects.equals(this.id, that.id) &&
            Objects.equals(this.iconName, that.iconName);
    }

    // -----
    // Identity override
    // -----

    @Override
    public int hashCode() {
        // Seeds from Button's hash instead of a constant, then folds in id and iconName with
        // factor 31.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.id);
        result = 31 * result + Objects.hash(this.iconName);
        return result;
    }

    // -----
    // Debug description override
    // -----

    @Override
    public String toString() {
        // Output names only id, via LogHelper.debugStringValue.
        return String.format("SpaceTabAction{id=%s}", LogHelper.debugStringValue("id", this.id));
    }
}
