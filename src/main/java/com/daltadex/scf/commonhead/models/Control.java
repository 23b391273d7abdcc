/*
 * Describes the state of a UI control: whether it is hidden, whether it is enabled, and its
 * tooltip. The object travels through an Android Parcel as three values in a fixed order.
 * ControlAccessibility extends it, and its parcel and equality code call into this class first, so
 * the layout written here must stay the first part of any subclass's data.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

    public class Control implements Parcelable {

    	public boolean isHidden;
    	public boolean isEnabled;
    	public String tooltip;

    	public Control() {
    		this(true);
    	}

    	/**
    	 * A default Control starts hidden and enabled, with an empty tooltip, whichever value
    	 * initialize has.
    	 */
    	public Control(boolean initialize) {
    		this.isHidden = true;
    		this.isEnabled = true;
    		this.tooltip = "";
    		if (initialize) {
    			this.tooltip = "";
    		}
    	}

        /**
         * Reads the three values in the order that writeToParcel writes them. A subclass calls
         * this first and then reads its own fields after these.
         */
        public Control(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		// The cast unboxes into a primitive, so a null here throws NullPointerException.
    		this.isHidden = (Boolean) in.readValue(loader);
    		this.isEnabled = (Boolean) in.readValue(loader);
    		this.tooltip = (String) in.readValue(loader);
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
    		Control that = (Control)obj;
    		// The getClass check above lets a ControlAccessibility call this through super.equals,
    		// because both objects then have the same runtime class.
    		return Objects.equals(this.isHidden, that.isHidden) &&
    		Objects.equals(this.isEnabled, that.isEnabled) &&
    		Objects.equals(this.tooltip, that.tooltip);
    	}

    	@Override
    	public int hashCode() {
    		int result = 7;
    		// Worked example for the defaults (true, true, ""): Boolean.TRUE.hashCode() is 1231,
    		// so the Objects.hash term is 1262. The result goes 7 → 1479 → 47111 → 1460472.
    		result = result * 31 + Objects.hash(this.isHidden);
    		result = result * 31 + Objects.hash(this.isEnabled);
    		result = result * 31 + Objects.hash(this.tooltip);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		// Only isHidden is printed.
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("Control")
    			.append("{isHidden=")
    				.append(LogHelper.debugStringValue("isHidden", this.isHidden))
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
    	    		// Subclasses write their own values after these three, so changing this order
    	    		// also shifts their data.
    	    		out.writeValue(this.isHidden);
    	    		out.writeValue(this.isEnabled);
    	    		out.writeValue(this.tooltip);
       }

       public static final Creator<Control> CREATOR = new Creator<Control>() {

          public Control createFromParcel(Parcel in) {
        	  return new Control(in);
          }

          public Control[] newArray(int size) {
              return new Control[size];
          }
      };
    }
