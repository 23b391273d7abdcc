/*
 * Extends Control with a left and a right ButtonWithIconOn, and adds its two fields after
 * Control's own handling in the parcel, in equals and in the hash. The Parcel constructor calls
 * super(in) before reading the buttons, mirroring writeToParcel, which calls super.writeToParcel
 * first; together these fix the wire format.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Control containing 2 buttons.
 */
public class DualIconButton extends Control implements Parcelable {

    public ButtonWithIconOn leftButton;
    public ButtonWithIconOn rightButton;

    public DualIconButton() {
        this(true);
    }

    /**
     * Control's no-argument constructor runs first; with true, each side gets its own new
     * ButtonWithIconOn, and with false both stay null.
     */
    public DualIconButton(boolean setDefaults) {
        if (setDefaults) {
            leftButton = new ButtonWithIconOn();
            rightButton = new ButtonWithIconOn();
        }
    }

    ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////
    
    public DualIconButton(Parcel in) {
        // Must come first because Control's values come before the two buttons in the parcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        leftButton = (ButtonWithIconOn) in.readValue(loader);
        rightButton = (ButtonWithIconOn) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so that the order matches super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(leftButton);
        dest.writeValue(rightButton);
    }

    /**
     * This class's own CREATOR makes unparceling produce a DualIconButton and not a bare Control.
     */
    public static final Creator<DualIconButton> CREATOR = new Creator<DualIconButton>() {
    @Override
    public DualIconButton createFromParcel(Parcel in) {
      return new DualIconButton(in);
    }

    @Override
    public DualIconButton[] newArray(int size) {
      return new DualIconButton[size];
    }
    };

    @Override
  public boolean equals(Object t) {
        if (this == t) {
            return true;
        }
        if (t == null || getClass() != t.getClass()) {
          return false;
        }
        final DualIconButton thisDualIconButton = this;
        final DualIconButton thatDualIconButton = (DualIconButton) t;
       
        // Equal only when Control's equals also accepts the other object and both buttons match.
        return super.equals(thatDualIconButton) &&
        Objects.equals(thisDualIconButton.leftButton, thatDualIconButton.leftButton) &&
        Objects.equals(thisDualIconButton.rightButton, thatDualIconButton.rightButton);
    }

    @Override
  public String toString() {
        // Only leftButton is printed.
        return String.format("DualIconButton{leftButton=%s}", LogHelper.debugStringValue("leftButton", leftButton));
    }

    @Override
  public int hashCode() {
        // Overflow is okay.
        int hash = super.hashCode();
        // The seed is Control's hashCode instead of 7, so the parent's state feeds into the result
        // before the two buttons are folded in.
        hash = 31 * hash + Objects.hash(leftButton);
        hash = 31 * hash + Objects.hash(rightButton);
        return hash;
    }
}
