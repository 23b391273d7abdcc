/*
 * Groups a notification's origin with one info object per source (conversation, locus and SMS) and
 * carries them through an Android Parcel. The no-argument constructor gives every field a value
 * and sets the origin to Unknown, the first NotificationOrigin constant. Passing false to the
 * boolean constructor leaves all four fields null. writeToParcel and the Parcel constructor share
 * one field order, and both must keep it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
	Description:
		Info about origin of the notification.
*/
public class NotificationInfo implements Parcelable
{

	public NotificationOrigin notificationOrigin;

	public ConversationNotificationInfo conversationNotificationInfo;

	public LocusNotificationInfo locusNotificationInfo;

	public SmsNotificationInfo smsNotificationInfo;


	public NotificationInfo()
	{
		this(true);
	}

	public NotificationInfo(boolean initialize)
	{
		if (initialize)
		{
			this.notificationOrigin = NotificationOrigin.values()[0];

			this.conversationNotificationInfo = new ConversationNotificationInfo();

			this.locusNotificationInfo = new LocusNotificationInfo();

			this.smsNotificationInfo = new SmsNotificationInfo();
		}
	}

	/**
	 * Reads the fields in the order writeToParcel writes them; the class's own loader lets
	 * readValue resolve the nested info types.
	 */
	public NotificationInfo(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.notificationOrigin = (NotificationOrigin) in.readValue(classLoader);
		this.conversationNotificationInfo = (ConversationNotificationInfo) in.readValue(classLoader);
		this.locusNotificationInfo = (LocusNotificationInfo) in.readValue(classLoader);
		this.smsNotificationInfo = (SmsNotificationInfo) in.readValue(classLoader);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NotificationInfo that = (NotificationInfo) o;
		return Objects.equals(this.notificationOrigin, that.notificationOrigin) && Objects.equals(this.conversationNotificationInfo, that.conversationNotificationInfo) && Objects.equals(this.locusNotificationInfo, that.locusNotificationInfo) && Objects.equals(this.smsNotificationInfo, that.smsNotificationInfo);
	}

	@Override
	public int hashCode()
	{
		// With all four fields null, each Objects.hash gives 31, so the result is
		// ((248*31+31)*31+31)*31+31 = 7418951. This matches NotificationActionButton with four
		// null fields, so only equals can tell such objects apart.
		return (((217 + Objects.hash(this.notificationOrigin)) * 31 + Objects.hash(this.conversationNotificationInfo)) * 31 + Objects.hash(this.locusNotificationInfo)) * 31 + Objects.hash(this.smsNotificationInfo);
	}

	@Override
	public String toString()
	{
		// Only the origin appears in the text, through LogHelper.debugStringValue; the per-source
		// info objects are not printed.
		return String.format("NotificationInfo{notificationOrigin=%s}", LogHelper.debugStringValue("notificationOrigin", this.notificationOrigin));
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.notificationOrigin);
		out.writeValue(this.conversationNotificationInfo);
		out.writeValue(this.locusNotificationInfo);
		out.writeValue(this.smsNotificationInfo);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>()
	{
		@Override
		public NotificationInfo createFromParcel(Parcel in) {
			return new NotificationInfo(in);
		}

		@Override
		public NotificationInfo[] newArray(int size) {
			return new NotificationInfo[size];
		}
	};

}
