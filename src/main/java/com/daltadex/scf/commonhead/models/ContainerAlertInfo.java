/*
 * Holds a title and message for an alert and carries them through an Android Parcel. writeToParcel
 * writes title and then message, and CREATOR's Parcel constructor reads them in the same order.
 * equals and hashCode cover both strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

    public class ContainerAlertInfo implements Parcelable {

    	public String title;
    	public String message;

    	public ContainerAlertInfo() {
    		this(true);
    	}

    	/**
    	 * Both fields are "" whichever value initialize has, because the if block repeats the
    	 * assignments above it.
    	 */
    	public ContainerAlertInfo(boolean initialize) {
    		this.title = "";
    		this.message = "";
    		if (initialize) {
    			this.title = "";
    			this.message = "";
    		}
    	}

        public ContainerAlertInfo(Parcel in) {
    		ClassLoader loader = getClass().getClassLoader();

    		// Title is read first, then message, mirroring writeToParcel. Because both are
    		// Strings, reversing the order would swap them with no error.
    		this.title = (String) in.readValue(loader);
    		this.message = (String) in.readValue(loader);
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
    		ContainerAlertInfo that = (ContainerAlertInfo)obj;
    		return Objects.equals(this.title, that.title) &&
    		Objects.equals(this.message, that.message);
    	}

    	@Override
    	public int hashCode() {
    		// Worked example with both strings empty: 7 * 31 + 31 = 248, then 248 * 31 + 31 =
    		// 7719.
    		int result = 7;
    		result = result * 31 + Objects.hash(this.title);
    		result = result * 31 + Objects.hash(this.message);
    		return result;
    	}

    	/* String formatting */
    	@Override
    	public String toString() {
    		StringBuilder stringBuilder = new StringBuilder();
    		stringBuilder
    			.append("ContainerAlertInfo")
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
    	    		// Title is written before message, and the constructor reads them back in that
    	    		// order.
    	    		out.writeValue(this.title);
    	    		out.writeValue(this.message);
       }

       public static final Creator<ContainerAlertInfo> CREATOR = new Creator<ContainerAlertInfo>() {

          public ContainerAlertInfo createFromParcel(Parcel in) {
        	  return new ContainerAlertInfo(in);
          }

          public ContainerAlertInfo[] newArray(int size) {
              return new ContainerAlertInfo[size];
          }
      };
    }
