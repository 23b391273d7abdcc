/*
 * Holds one context-menu entry: its type, several display strings, flags for confirmation,
 * enabled, visible and selected, two alerts, a phone number and nested sub-entries of the same
 * class. The entry can be sent through an Android Parcel. writeToParcel writes fifteen values in a
 * fixed order, and CREATOR's Parcel constructor reads them back in the same order. equals and
 * hashCode cover all fifteen fields, including the nested list, so comparing a menu tree compares
 * every level below it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

    public class ContextMenuItem implements Parcelable {

    	public ContextMenuItemType type;
    	public String title;
    	public String disabledTooltip;
    	public String compactTitle;
    	public String subTitle;
    	public String tooltip;
    	public String number;
    	public boolean requiresConfirmation;
    	public boolean isEnabled;
    	public boolean isVisible;
    	public boolean isSelected;
    	public MessageAlert alert;
    	public MessageAlert disabledAlert;
    	public PhoneNumber phoneNumber;
    	public List<ContextMenuItem> subMenuItems;

    	public ContextMenuItem() {
    		this(true);
    	}

    	/**
    	 * Before the if, all six strings are "", requiresConfirmation and isSelected are false,
    	 * and isEnabled and isVisible are true. Only the object fields depend on initialize; when
    	 * it is false, type, both alerts, phoneNumber and subMenuItems stay null.
    	 */
    	public ContextMenuItem(boolean initialize) {
    		this.title = "";
    		this.disabledTooltip = "";
    		this.compactTitle = "";
    		this.subTitle = "";
    		this.tooltip = "";
    		this.number = "";
    		this.requiresConfirmation = false;
    		this.isEnabled = true;
    		this.isVisible = true;
    		this.isSelected = false;
    		if (initialize) {
    			// Takes the first constant declared in ContextMenuItemType.
    			this.type = ContextMenuItemType.values()[0];
    			this.title = "";
    			this.disabledTooltip = "";
    			this.compactTitle = "";
    			this.subTitle = "";
    			this.tooltip = "";
    			this.number = "";
    			this.alert = new MessageAlert();
    			this.disabledAlert = new MessageAlert();
    			this.phoneNumber = new PhoneNumber();
    			// This is the same shared ModelConstants.EMPTY_LIST instance used by the other
    			// models, so sub-entries must not be added to it in place.
    			this.subMenuItems = ModelConstants.EMPTY_LIST;
    		}
    	}

        @SuppressWarnings("unchecked")
       public ContextMenuItem(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		this.type = (ContextMenuItemType) in.readValue(loader);
    		this.title = (String) in.readValue(loader);
    		this.disabledTooltip = (String) in.readValue(loader);
    		this.compactTitle = (String) in.readValue(loader);
    		this.subTitle = (String) in.readValue(loader);
    		this.tooltip = (String) in.readValue(loader);
    		this.number = (String) in.readValue(loader);
    		this.alert = (MessageAlert) in.readValue(loader);
    		// These four lines unbox into primitives, so a null at any of these positions in the
    		// Parcel throws NullPointerException.
    		this.requiresConfirmation = (Boolean) in.readValue(loader);
    		this.isEnabled = (Boolean) in.readValue(loader);
    		this.isVisible = (Boolean) in.readValue(loader);
    		this.isSelected = (Boolean) in.readValue(loader);
    		this.disabledAlert = (MessageAlert) in.readValue(loader);
    		this.phoneNumber = (PhoneNumber) in.readValue(loader);
    		// Sub-entries are ContextMenuItem objects themselves, so they travel through the
    		// Parcel as nested values inside this list.
    		this.subMenuItems = (List<ContextMenuItem>) in.readValue(loader);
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
    		ContextMenuItem that = (ContextMenuItem)obj;
    		// The last term compares the sub-entry lists with List.equals, so equality runs down
    		// through every nested level.
    		return Objects.equals(this.type, that.type) &&
    		Objects.equals(this.title, that.title) &&
    		Objects.equals(this.disabledTooltip, that.disabledTooltip) &&
    		Objects.equals(this.compactTitle, that.compactTitle) &&
    		Objects.equals(this.subTitle, that.subTitle) &&
    		Objects.equals(this.tooltip, that.tooltip) &&
    		Objects.equals(this.number, that.number) &&
    		Objects.equals(this.alert, that.alert) &&
    		Objects.equals(this.requiresConfirmation, that.requiresConfirmation) &&
    		Objects.equals(this.isEnabled, that.isEnabled) &&
    		Objects.equals(this.isVisible, that.isVisible) &&
    		Objects.equals(this.isSelected, that.isSelected) &&
    		Objects.equals(this.disabledAlert, that.disabledAlert) &&
    		Objects.equals(this.phoneNumber, that.phoneNumber) &&
    		Objects.equals(this.subMenuItems, that.subMenuItems);
    	}

    	@Override
    	public int hashCode() {
    		int result = 7;
    		// Each line folds one field in as result * 31 + Objects.hash(field). Objects.hash of
    		// one value is 31 plus its hashCode, or 31 for null. The subMenuItems term hashes the
    		// whole nested tree.
    		result = result * 31 + Objects.hash(this.type);
    		result = result * 31 + Objects.hash(this.title);
    		result = result * 31 + Objects.hash(this.disabledTooltip);
    		result = result * 31 + Objects.hash(this.compactTitle);
    		result = result * 31 + Objects.hash(this.subTitle);
    		result = result * 31 + Objects.hash(this.tooltip);
    		result = result * 31 + Objects.hash(this.number);
    		result = result * 31 + Objects.hash(this.alert);
    		result = result * 31 + Objects.hash(this.requiresConfirmation);
    		result = result * 31 + Objects.hash(this.isEnabled);
    		result = result * 31 + Objects.hash(this.isVisible);
    		result = result * 31 + Objects.hash(this.isSelected);
    		result = result * 31 + Objects.hash(this.disabledAlert);
    		result = result * 31 + Objects.hash(this.phoneNumber);
    		result = result * 31 + Objects.hash(this.subMenuItems);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		// Only type is printed. Titles, flags and sub-entries are left out.
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ContextMenuItem")
    			.append("{type=")
    				.append(LogHelper.debugStringValue("type", this.type))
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
    	    		// These fifteen writes set the Parcel layout that the constructor reads back
    	    		// position by position.
    	    		out.writeValue(this.type);
    	    		out.writeValue(this.title);
    	    		out.writeValue(this.disabledTooltip);
    	    		out.writeValue(this.compactTitle);
    	    		out.writeValue(this.subTitle);
    	    		out.writeValue(this.tooltip);
    	    		out.writeValue(this.number);
    	    		out.writeValue(this.alert);
    	    		out.writeValue(this.requiresConfirmation);
    	    		out.writeValue(this.isEnabled);
    	    		out.writeValue(this.isVisible);
    	    		out.writeValue(this.isSelected);
    	    		out.writeValue(this.disabledAlert);
    	    		out.writeValue(this.phoneNumber);
    	    		out.writeValue(this.subMenuItems);
       }

       public static final Creator<ContextMenuItem> CREATOR = new Creator<ContextMenuItem>() {

          public ContextMenuItem createFromParcel(Parcel in) {
        	  return new ContextMenuItem(in);
          }

          public ContextMenuItem[] newArray(int size) {
              return new ContextMenuItem[size];
          }
      };
    }
