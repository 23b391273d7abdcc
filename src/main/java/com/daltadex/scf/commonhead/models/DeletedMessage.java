/*
 * Holds the fields of a deleted message as a mutable value object that Android can pass between
 * components by flattening it into a Parcel. writeToParcel and the Parcel constructor must handle
 * the same six fields in the same order, because each readValue call consumes the next value
 * written. equals and hashCode cover all six fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeletedMessage implements Parcelable
{
	public String activityId = "";
	public String text = "";
	public String senderId = "";
	public long publishedTime = 0;
	public String conversationId = "";
	public boolean isOneToOne = false;

	public DeletedMessage()
	{
		this(true);
	}

	/**
	 * With initialize false the string fields keep their declared empty defaults, so both paths
	 * give the same state here; publishedTime and isOneToOne stay 0 and false either way.
	 */
	public DeletedMessage(boolean initialize)
	{
		if(initialize)
		{
			this.activityId = "";
			this.text = "";
			this.senderId = "";
			this.conversationId = "";
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		DeletedMessage other = (DeletedMessage) obj;
		return Objects.equals(this.activityId, other.activityId)
			   && Objects.equals(this.text, other.text)
			   && Objects.equals(this.senderId, other.senderId)
			   && Objects.equals(this.publishedTime, other.publishedTime)
			   && Objects.equals(this.conversationId, other.conversationId)
			   && Objects.equals(this.isOneToOne, other.isOneToOne);
	}

	/**
	 * Starts from 7 and folds each field as 31 * h + Objects.hash(field); Objects.hash of one
	 * value is 31 plus that value's hash, so a null String adds 31.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(this.activityId);
		hashCode = 31 * hashCode + Objects.hash(this.text);
		hashCode = 31 * hashCode + Objects.hash(this.senderId);
		hashCode = 31 * hashCode + Objects.hash(this.publishedTime);
		hashCode = 31 * hashCode + Objects.hash(this.conversationId);
		hashCode = 31 * hashCode + Objects.hash(this.isOneToOne);
		return hashCode;
	}

	/**
	 * Only activityId goes into the text, so the message text and sender do not appear in this
	 * output.
	 */
	@Override
	public String toString()
	{
		return String.format("DeletedMessage{"
							  + "activityId=%s"
							  + "}",
							 LogHelper.debugStringValue("activityId", this.activityId));
	}

	public static final Creator<DeletedMessage> CREATOR = new Creator<DeletedMessage>()
	{
		@Override
		public DeletedMessage createFromParcel(Parcel in)
		{
			return new DeletedMessage(in);
		}

		@Override
		public DeletedMessage[] newArray(int size)
		{
			return new DeletedMessage[size];
		}
	};

	/**
	 * Reads values in the exact order writeToParcel wrote them; the casts to long and boolean
	 * unbox the wrapper objects that writeValue stored.
	 */
	public DeletedMessage(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		activityId = (String) in.readValue(classLoader);
		text = (String) in.readValue(classLoader);
		senderId = (String) in.readValue(classLoader);
		publishedTime = (long) in.readValue(classLoader);
		conversationId = (String) in.readValue(classLoader);
		isOneToOne = (boolean) in.readValue(classLoader);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(activityId);
		dest.writeValue(text);
		dest.writeValue(senderId);
		dest.writeValue(publishedTime);
		dest.writeValue(conversationId);
		dest.writeValue(isOneToOne);
	}
}
