/*
 * Extends Control with an accessibility label and hint. The object travels through a Parcel as
 * Control's three values followed by the two strings. Every overridden method calls Control's
 * version first: parcel writing and reading, equality, and hashing. So Control's part stays first
 * in the Parcel and in the hash. CREATOR builds this subclass, so unparceling gives back a
 * ControlAccessibility rather than a plain Control.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

    public class ControlAccessibility extends Control implements Parcelable {

    	public String accessibilityLabelText;
    	public String accessibilityHintText;

    	public ControlAccessibility() {
    		this(true);
    	}

    	/**
    	 * The implicit super() runs Control(), which leaves the control hidden and enabled with an
    	 * empty tooltip. Both accessibility strings are "" whichever value initialize has.
    	 */
    	public ControlAccessibility(boolean initialize) {
    		this.accessibilityLabelText = "";
    		this.accessibilityHintText = "";
    		if (initialize) {
    			this.accessibilityLabelText = "";
    			this.accessibilityHintText = "";
    		}
    	}

        public ControlAccessibility(Parcel in) {
    		// super(in) consumes Control's three values first, so the reads below start at the
    		// fourth position, where writeToParcel put the label.
    		super(in);
    		ClassLoader loader = getClass().getClassLoader();

    		this.accessibilityLabelText = (String) in.readValue(loader);
    		this.accessibilityHintText = (String) in.readValue(loader);
       }

    	/* Equality and hashCode */
    	@Override
    	public boolean equals(Object obj) {
    		if (this == obj) {
    			return true;
    		}
    		if (obj == null || getClass() != obj.getClass()) {
    			return false;
    		}
    		ControlAccessibility that = (ControlAccessibility)obj;
    		// super.equals compares isHidden, isEnabled and tooltip. Its getClass check passes
    		// because that is the same object.
    		return super.equals(that) && Objects.equals(this.accessibilityLabelText, that.accessibilityLabelText) &&
    		Objects.equals(this.accessibilityHintText, that.accessibilityHintText);
    	}

    	@Override
    	public int hashCode() {
    		// Starts from Control's hash, so two objects that differ only in Control's fields
    		// still get different inputs to the final value.
    		int result = super.hashCode();
    		result = result * 31 + Objects.hash(this.accessibilityLabelText);
    		result = result * 31 + Objects.hash(this.accessibilityHintText);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		// Only the label is printed. Control's fields and the hint are left out.
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ControlAccessibility")
    			.append("{accessibilityLabelText=")
    				.append(LogHelper.debugStringValue("accessibilityLabelText", this.accessibilityLabelText))
    			.append("}");
    		return stringBuilder .toString();
    	}

    	/* Parcelable implementation */
    	@Override
    	public int describeContents() {
    		return 0;
    	}

    	@Override
    	public void writeToParcel(Parcel out, int flags) {
    	    		// Control's three values go first so that super(in) in the Parcel constructor
    	    		// finds them in place.
    	    		super.writeToParcel(out, flags);
    	    		out.writeValue(this.accessibilityLabelText);
    	    		out.writeValue(this.accessibilityHintText);
       }

       /**
        * Control's own CREATOR would build only the base class. This field makes unparceling
        * produce the subclass.
        */
       public static final Creator<ControlAccessibility> CREATOR = new Creator<ControlAccessibility>() {

          public ControlAccessibility createFromParcel(Parcel in) {
        	  return new ControlAccessibility(in);
          }

          public ControlAccessibility[] newArray(int size) {
              return new ControlAccessibility[size];
          }
      };
    }
