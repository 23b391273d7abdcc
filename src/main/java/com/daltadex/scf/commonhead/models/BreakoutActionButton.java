/*
 * Describes a breakout button by its title and three switches for visibility, enabled state and
 * menu display. It serves as the base class that BreakoutAssignmentActionButton extends.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutActionButton implements Parcelable {
    public String title;
    public boolean visible;
    public boolean enable;
    public boolean showMenu;
    /**
     * All three switches start true and the title starts empty, whatever withDefault is. The
     * subclass's boolean constructor reaches this code through the no-argument constructor.
     */
    public BreakoutActionButton(boolean withDefault) {
        this.title = "";
        this.visible = true;
        this.enable = true;
        this.showMenu = true;
        if (withDefault) {
        this.title = "";
        }
    }
    public BreakoutActionButton() {
        this(true);
    }

    /**
     * Reads the four fields in parcel order. BreakoutAssignmentActionButton calls this before
     * reading its own two fields, so the base order must not change.
     */
    public BreakoutActionButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.title = (String)in.readValue(cl);
        this.visible = (boolean)in.readValue(cl);
        this.enable = (boolean)in.readValue(cl);
        this.showMenu = (boolean)in.readValue(cl);
    }

    public static final Creator<BreakoutActionButton> CREATOR = new Creator<BreakoutActionButton>() {
        @Override
        public BreakoutActionButton createFromParcel(Parcel in) {
            return new BreakoutActionButton(in);
        }

        @Override
        public BreakoutActionButton[] newArray(int size) {
            return new BreakoutActionButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared here, a BreakoutActionButton never equals a
        // BreakoutAssignmentActionButton, even when their four shared fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutActionButton that = (BreakoutActionButton) o;
        return Objects.equals(this.title, that.title)
                && this.visible == that.visible
                && this.enable == that.enable
                && this.showMenu == that.showMenu;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.visible);
        hash = 31 * hash + Objects.hash(this.enable);
        hash = 31 * hash + Objects.hash(this.showMenu);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BreakoutActionButton{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The subclass calls this first, then appends type and showWarning.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.visible);
        dest.writeValue(this.enable);
        dest.writeValue(this.showMenu);
    }
}
