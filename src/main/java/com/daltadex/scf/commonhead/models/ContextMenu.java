/*
 * Wraps a list of ContextMenuItem entries so a whole menu can be compared, hashed and sent through
 * an Android Parcel. The list goes into the Parcel as one value with writeValue and comes back
 * through readValue in the Parcel constructor, which CREATOR calls. Equality depends only on the
 * list contents.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

    public class ContextMenu implements Parcelable {

    	public List<ContextMenuItem> items;

    	public ContextMenu() {
    		this(true);
    	}

    	/**
    	 * With initialize false, items stays null. equals, hashCode and writeToParcel all accept
    	 * null here.
    	 */
    	public ContextMenu(boolean initialize) {
    		if (initialize) {
    			// The default shares the static ModelConstants.EMPTY_LIST instance with every
    			// other default-built menu.
    			this.items = ModelConstants.EMPTY_LIST;
    		}
    	}

        @SuppressWarnings("unchecked")
       public ContextMenu(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		// The unchecked cast trusts that the value read here is the list that writeToParcel
    		// wrote.
    		this.items = (List<ContextMenuItem>) in.readValue(loader);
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
    		ContextMenu that = (ContextMenu)obj;
    		return Objects.equals(this.items, that.items);
    	}

    	@Override
    	public int hashCode() {
    		int result = 7;
    		// For a null list, Objects.hash gives 31, so the result is 7 * 31 + 31 = 248.
    		result = result * 31 + Objects.hash(this.items);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ContextMenu")
    			.append("{items=")
    				.append(LogHelper.debugStringValue("items", this.items))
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
    	    		out.writeValue(this.items);
       }

       public static final Creator<ContextMenu> CREATOR = new Creator<ContextMenu>() {

          public ContextMenu createFromParcel(Parcel in) {
        	  return new ContextMenu(in);
          }

          public ContextMenu[] newArray(int size) {
              return new ContextMenu[size];
          }
      };
    }
