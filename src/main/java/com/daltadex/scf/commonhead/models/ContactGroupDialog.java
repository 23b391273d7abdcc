/*
 * Holds the text for a contact-group dialog as six public strings: title, message, input
 * placeholder, the two button labels and an error message. The object can be sent through an
 * Android Parcel. writeToParcel writes the strings in a fixed order, and CREATOR's Parcel
 * constructor reads them back in that order. equals and hashCode cover all six strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

    public class ContactGroupDialog implements Parcelable {

    	public String title;
    	public String message;
    	public String placeholder;
    	public String okButtonLabel;
    	public String cancelButtonLabel;
    	public String errorMessage;

    	public ContactGroupDialog() {
    		this(true);
    	}

    	/**
    	 * All six strings start as "" before the if, and the if block sets the same values again.
    	 * The result is the same whichever value initialize has.
    	 */
    	public ContactGroupDialog(boolean initialize) {
    		this.title = "";
    		this.message = "";
    		this.placeholder = "";
    		this.okButtonLabel = "";
    		this.cancelButtonLabel = "";
    		this.errorMessage = "";
    		if (initialize) {
    			this.title = "";
    			this.message = "";
    			this.placeholder = "";
    			this.okButtonLabel = "";
    			this.cancelButtonLabel = "";
    			this.errorMessage = "";
    		}
    	}

        /**
         * The reads must match writeToParcel's order. Swapping two lines here would silently swap
         * those two texts, because every field is a String and no cast would fail.
         */
        public ContactGroupDialog(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		this.title = (String) in.readValue(loader);
    		this.message = (String) in.readValue(loader);
    		this.placeholder = (String) in.readValue(loader);
    		this.okButtonLabel = (String) in.readValue(loader);
    		this.cancelButtonLabel = (String) in.readValue(loader);
    		this.errorMessage = (String) in.readValue(loader);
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
    		ContactGroupDialog that = (ContactGroupDialog)obj;
    		// Objects.equals treats two null strings as equal, so objects unparceled with null
    		// fields still compare correctly.
    		return Objects.equals(this.title, that.title) &&
    		Objects.equals(this.message, that.message) &&
    		Objects.equals(this.placeholder, that.placeholder) &&
    		Objects.equals(this.okButtonLabel, that.okButtonLabel) &&
    		Objects.equals(this.cancelButtonLabel, that.cancelButtonLabel) &&
    		Objects.equals(this.errorMessage, that.errorMessage);
    	}

    	@Override
    	public int hashCode() {
    		int result = 7;
    		// Worked example for all-empty strings: "".hashCode() is 0, so Objects.hash("") is 31.
    		// The first step gives 7 * 31 + 31 = 248, and each later field repeats result * 31 +
    		// 31.
    		result = result * 31 + Objects.hash(this.title);
    		result = result * 31 + Objects.hash(this.message);
    		result = result * 31 + Objects.hash(this.placeholder);
    		result = result * 31 + Objects.hash(this.okButtonLabel);
    		result = result * 31 + Objects.hash(this.cancelButtonLabel);
    		result = result * 31 + Objects.hash(this.errorMessage);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		// Only title is printed. The other five strings are left out of the output.
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ContactGroupDialog")
    			.append("{title=")
    				.append(LogHelper.debugStringValue("title", this.title))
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
    	    		// The order here sets the wire format that the Parcel constructor relies on.
    	    		out.writeValue(this.title);
    	    		out.writeValue(this.message);
    	    		out.writeValue(this.placeholder);
    	    		out.writeValue(this.okButtonLabel);
    	    		out.writeValue(this.cancelButtonLabel);
    	    		out.writeValue(this.errorMessage);
       }

       public static final Creator<ContactGroupDialog> CREATOR = new Creator<ContactGroupDialog>() {

          public ContactGroupDialog createFromParcel(Parcel in) {
        	  return new ContactGroupDialog(in);
          }

          public ContactGroupDialog[] newArray(int size) {
              return new ContactGroupDialog[size];
          }
      };
    }
