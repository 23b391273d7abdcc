/*
 * Groups a conversation highlight, message details, signal information, an instance UUID and a
 * relevance score into one Parcelable record. writeToParcel writes the five values in field order,
 * and the Parcel constructor reads them back in that same order. equals and hashCode cover every
 * field, while toString shows only convHighlight.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageHighlight implements Parcelable{
	public ConversationHighlight convHighlight; /* Conversation information related to this message. */
	public MessageDetails messageDetails; /* The message details for this message. */
	public SignalInfo signalInfo; /* Information from the signal analytics. */
	public UUID highlightId; /* The ID of this unique message highlight instance. */
	public double score; /* The score of the highlight, a confidence indicator of how relevant the highlight is. */

	/**
	 * score is read last because it was written last; the (double) cast unboxes the Double that
	 * writeValue stored for it.
	 */
	public MessageHighlight(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		this.convHighlight = (ConversationHighlight)in.readValue(cl);
		this.messageDetails = (MessageDetails)in.readValue(cl);
		this.signalInfo = (SignalInfo)in.readValue(cl);
		this.highlightId = (UUID)in.readValue(cl);
		this.score = (double)in.readValue(cl);
		}	
	/**
	 * Defaults build fresh ConversationHighlight, MessageDetails and SignalInfo objects per
	 * instance, while highlightId shares ModelConstants.EMPTY_UUID and score stays 0.0. Without
	 * defaults, the four object fields stay null.
	 */
	public MessageHighlight(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.convHighlight = new ConversationHighlight();
		this.messageDetails = new MessageDetails();
		this.signalInfo = new SignalInfo();
		this.highlightId = ModelConstants.EMPTY_UUID;
		}
	}
	public MessageHighlight()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageHighlight input = (MessageHighlight) o;
		// Objects.equals on score boxes both doubles, so Double.equals applies: two NaN scores
		// count as equal, while 0.0 and -0.0 do not.
		return Objects.equals(this.convHighlight, input.convHighlight) &&
			Objects.equals(this.messageDetails, input.messageDetails) &&
			Objects.equals(this.signalInfo, input.signalInfo) &&
			Objects.equals(this.highlightId, input.highlightId) &&
			Objects.equals(this.score, input.score);
		}
	@Override
	public int hashCode() {
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.convHighlight);
		hash = 31 * hash + Objects.hash(this.messageDetails);
		hash = 31 * hash + Objects.hash(this.signalInfo);
		hash = 31 * hash + Objects.hash(this.highlightId);
		hash = 31 * hash + Objects.hash(this.score);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageHighlight{convHighlight=%s}", 
				LogHelper.debugStringValue("convHighlight", this.convHighlight));
		}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.convHighlight);
		out.writeValue(this.messageDetails);
		out.writeValue(this.signalInfo);
		out.writeValue(this.highlightId);
		out.writeValue(this.score);
	}

	public static final Creator<MessageHighlight> CREATOR = new Creator<MessageHighlight>() {
	public MessageHighlight createFromParcel(Parcel in) {
	return new MessageHighlight(in);
	}
	public MessageHighlight[] newArray(int size) {
	return new MessageHighlight[size];
	}
	};
}
