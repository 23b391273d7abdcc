/*
 * Holds a piece of text with a SentenceStyleType and carries it between Android components as a
 * Parcelable. writeToParcel writes text and then styleType, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. equals and hashCode both cover the two
 * fields, so they stay consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SentenceText implements Parcelable
{
	public String text = "";
	public SentenceStyleType styleType;
	
	/**
	 * Fields are read in the order writeToParcel writes them. Swapping the order on one side only
	 * would cast a String into the SentenceStyleType slot and throw ClassCastException.
	 */
	public SentenceText(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		text = (String)in.readValue(loader);
		styleType = (SentenceStyleType)in.readValue(loader);
	}
	
	/**
	 * With init false, styleType stays null and text keeps the "" from its initializer.
	 */
	public SentenceText(boolean init) {
		if (init) {
			text = "";
			styleType = SentenceStyleType.values()[0];
			
		}
	}

	public SentenceText() {
		this(true);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other == null || (getClass() != other.getClass())) {
			return false;
		}
		
		SentenceText that = (SentenceText)other;
		return (Objects.equals(text, that.text))
			&& (Objects.equals(styleType, that.styleType));
	}
	
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(text);
		hashValue = 31 * hashValue + Objects.hash(styleType);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return String.format("SentenceText{text=%s}", LogHelper.debugStringValue("text", text));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(text);
		dest.writeValue(styleType);
	}
	
	public static final Parcelable.Creator<SentenceText> CREATOR = new Parcelable.Creator<SentenceText>() {
		@Override
		public SentenceText createFromParcel(Parcel source) {
			return new SentenceText(source);
		}

		@Override
		public SentenceText[] newArray(int size) {
			return new SentenceText[size];
		}
		
	};
}
