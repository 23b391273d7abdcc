/*
 * Represents one row of a messages list as a key, a row type and one slot for each kind of row
 * content (message details, banners, collapsed runs, welcome and scheduled-message data), plus a
 * date string. The Parcel constructor and writeToParcel pass all eleven fields in the same order,
 * nesting each content object through readValue and writeValue. Equality and hashing cover every
 * slot, so two rows are equal only when all their content objects are equal too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesListRow implements Parcelable {

	public MessagesListRowKey key;
	public MessagesListRowType type;
	public MessageDetails messageDetails;
	public MessagesListBannerInfo bannerInfo;
	public MessageAckBannerInfo ackBannerInfo;
	public MessagesListCollapsedMessageInfo collapsedMessageInfo;
	public WelcomeMessageDetails welcomeMessageDetails;
	public MessageListCollapsedThreadInfo messageListCollapsedThreadInfo;
	public ScheduleMessageBannerDetails scheduleMessageBannerDetails;
	public ScheduledMessageDetails scheduledMessageDetails;
	public String dateStringWithoutTime = "";

	/**
	 * The class loader lets nested model classes resolve; the banner and collapsed-message objects
	 * are rebuilt here through their own CREATOR, which reads their fields at this point in the
	 * stream.
	 */
	public MessagesListRow(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.key = (MessagesListRowKey) in.readValue(loader);
		this.type = (MessagesListRowType) in.readValue(loader);
		this.messageDetails = (MessageDetails) in.readValue(loader);
		this.bannerInfo = (MessagesListBannerInfo) in.readValue(loader);
		this.ackBannerInfo = (MessageAckBannerInfo) in.readValue(loader);
		this.collapsedMessageInfo = (MessagesListCollapsedMessageInfo) in.readValue(loader);
		this.welcomeMessageDetails = (WelcomeMessageDetails) in.readValue(loader);
		this.messageListCollapsedThreadInfo = (MessageListCollapsedThreadInfo) in.readValue(loader);
		this.scheduleMessageBannerDetails = (ScheduleMessageBannerDetails) in.readValue(loader);
		this.scheduledMessageDetails = (ScheduledMessageDetails) in.readValue(loader);
		this.dateStringWithoutTime = (String) in.readValue(loader);
	}

	public MessagesListRow(boolean apply_defaults) {
		if (apply_defaults) {
			// Every content slot gets a default instance, not null, whatever the row type; for
			// example bannerInfo becomes a MessagesListBannerInfo with three empty strings, and
			// collapsedMessageInfo gets the first CollapsedMessageType constant.
			this.key = new MessagesListRowKey();
			this.type = MessagesListRowType.values()[0];
			this.messageDetails = new MessageDetails();
			this.bannerInfo = new MessagesListBannerInfo();
			this.ackBannerInfo = new MessageAckBannerInfo();
			this.collapsedMessageInfo = new MessagesListCollapsedMessageInfo();
			this.welcomeMessageDetails = new WelcomeMessageDetails();
			this.messageListCollapsedThreadInfo = new MessageListCollapsedThreadInfo();
			this.scheduleMessageBannerDetails = new ScheduleMessageBannerDetails();
			this.scheduledMessageDetails = new ScheduledMessageDetails();
			this.dateStringWithoutTime = "";
		}
	}

	public MessagesListRow() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListRow other = (MessagesListRow) o;
		// Nested objects compare through their own equals, so for the banner and collapsed-message
		// slots this reaches down into each of their fields.
		return (Objects.equals(key, other.key)) &&
		Objects.equals(type, other.type) &&
		Objects.equals(messageDetails, other.messageDetails) &&
		Objects.equals(bannerInfo, other.bannerInfo) &&
		Objects.equals(ackBannerInfo, other.ackBannerInfo) &&
		Objects.equals(collapsedMessageInfo, other.collapsedMessageInfo) &&
		Objects.equals(welcomeMessageDetails, other.welcomeMessageDetails) &&
		Objects.equals(messageListCollapsedThreadInfo, other.messageListCollapsedThreadInfo) &&
		Objects.equals(scheduleMessageBannerDetails, other.scheduleMessageBannerDetails) &&
		Objects.equals(scheduledMessageDetails, other.scheduledMessageDetails) &&
		Objects.equals(dateStringWithoutTime, other.dateStringWithoutTime);
	}

	@Override
	public int hashCode() {
		// Each nested object's hashCode enters through Objects.hash, so for the two models defined
		// alongside, a change in any of their fields also changes the row's hash.
		int result = 7;
		result = 31 * result + Objects.hash(key);
		result = 31 * result + Objects.hash(type);
		result = 31 * result + Objects.hash(messageDetails);
		result = 31 * result + Objects.hash(bannerInfo);
		result = 31 * result + Objects.hash(ackBannerInfo);
		result = 31 * result + Objects.hash(collapsedMessageInfo);
		result = 31 * result + Objects.hash(welcomeMessageDetails);
		result = 31 * result + Objects.hash(messageListCollapsedThreadInfo);
		result = 31 * result + Objects.hash(scheduleMessageBannerDetails);
		result = 31 * result + Objects.hash(scheduledMessageDetails);
		result = 31 * result + Objects.hash(dateStringWithoutTime);
		return result;
	}

	@Override
	public String toString() {
		// Only the key is formatted; none of the content slots appear in the string.
		return String.format("MessagesListRow{key=%s}", LogHelper.debugStringValue("key", key));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Every slot is written whatever the row type, so default content objects travel too; this
		// order must stay matched with the Parcel constructor.
		out.writeValue(this.key);
		out.writeValue(this.type);
		out.writeValue(this.messageDetails);
		out.writeValue(this.bannerInfo);
		out.writeValue(this.ackBannerInfo);
		out.writeValue(this.collapsedMessageInfo);
		out.writeValue(this.welcomeMessageDetails);
		out.writeValue(this.messageListCollapsedThreadInfo);
		out.writeValue(this.scheduleMessageBannerDetails);
		out.writeValue(this.scheduledMessageDetails);
		out.writeValue(this.dateStringWithoutTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListRow> CREATOR = new Creator<MessagesListRow>() {
		@Override
		public MessagesListRow createFromParcel(Parcel in) {
			return new MessagesListRow(in);
		}

		@Override
		public MessagesListRow[] newArray(int size) {
			return new MessagesListRow[size];
		}
	};
}
