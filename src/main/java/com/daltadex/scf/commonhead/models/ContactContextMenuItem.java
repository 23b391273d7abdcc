/*
 * Holds one entry of a contact context menu: its action type, label, nested sub-menu entries and
 * an optional confirmation prompt, all as public fields. The object can be sent through an Android
 * Parcel. writeToParcel writes the five fields in a fixed order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order. equals and hashCode
 * compare all five fields, so an unparceled copy equals the original when every field value
 * compares equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

    public class ContactContextMenuItem implements Parcelable {

    	public ContactContextMenuItemType itemType;
    	public String text;
    	public List<SubMenuItem> subMenuItems;
    	public boolean isConfirmationRequired;
    	public MessageAlert confirmationAlert;

    	public ContactContextMenuItem() {
    		this(true);
    	}

    	/**
    	 * Whatever the flag, text starts as "" and isConfirmationRequired as false. When
    	 * initialize is false, itemType, subMenuItems and confirmationAlert stay null, and equals
    	 * and hashCode still handle that through Objects.
    	 */
    	public ContactContextMenuItem(boolean initialize) {
    		this.text = "";
    		this.isConfirmationRequired = false;
    		if (initialize) {
    			// Defaults to the first constant, CopyToGroup.
    			this.itemType = ContactContextMenuItemType.values()[0];
    			this.text = "";
    			// Every default-built item points at the same static ModelConstants.EMPTY_LIST
    			// instance, so adding to this list from one item would affect every other item
    			// that shares it.
    			this.subMenuItems = ModelConstants.EMPTY_LIST;
    			this.confirmationAlert = new MessageAlert();
    		}
    	}

        @SuppressWarnings("unchecked")
       public ContactContextMenuItem(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		this.itemType = (ContactContextMenuItemType) in.readValue(loader);
    		this.text = (String) in.readValue(loader);
    		this.subMenuItems = (List<SubMenuItem>) in.readValue(loader);
    		this.isConfirmationRequired = (Boolean) in.readValue(loader);
    		this.confirmationAlert = (MessageAlert) in.readValue(loader);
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
    		ContactContextMenuItem that = (ContactContextMenuItem)obj;
    		return Objects.equals(this.itemType, that.itemType) &&
    		Objects.equals(this.text, that.text) &&
    		Objects.equals(this.subMenuItems, that.subMenuItems) &&
    		Objects.equals(this.isConfirmationRequired, that.isConfirmationRequired) &&
    		Objects.equals(this.confirmationAlert, that.confirmationAlert);
    	}

    	@Override
    	public int hashCode() {
    		int result = 7;
    		// Objects.hash of a single value gives 31 plus that value's hashCode, or 31 for null.
    		// Each field is folded in as result * 31 + that.
    		result = result * 31 + Objects.hash(this.itemType);
    		result = result * 31 + Objects.hash(this.text);
    		result = result * 31 + Objects.hash(this.subMenuItems);
    		result = result * 31 + Objects.hash(this.isConfirmationRequired);
    		result = result * 31 + Objects.hash(this.confirmationAlert);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		// Only itemType goes into the output. Two items that differ in any other field print
    		// the same.
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ContactContextMenuItem")
    			.append("{itemType=")
    				.append(LogHelper.debugStringValue("itemType", this.itemType))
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
    	    		// A field added here must also be read at the same position in the Parcel
    	    		// constructor.
    	    		out.writeValue(this.itemType);
    	    		out.writeValue(this.text);
    	    		out.writeValue(this.subMenuItems);
    	    		out.writeValue(this.isConfirmationRequired);
    	    		out.writeValue(this.confirmationAlert);
       }

       public static final Creator<ContactContextMenuItem> CREATOR = new Creator<ContactContextMenuItem>() {

          public ContactContextMenuItem createFromParcel(Parcel in) {
        	  return new ContactContextMenuItem(in);
          }

          public ContactContextMenuItem[] newArray(int size) {
              return new ContactContextMenuItem[size];
          }
      };
    }
