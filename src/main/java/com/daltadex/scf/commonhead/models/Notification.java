/*
 * Holds all the data for one notification as public mutable fields: display text, buttons and
 * snooze choices, processing results, message and SMS data, calling state and meeting data. An
 * instance comes from one of three constructors. The no-argument one fills every reference field
 * with a default. The boolean one can skip that step. The Parcel one rebuilds the object from data
 * that writeToParcel wrote. writeToParcel and the Parcel constructor must walk the fields in
 * exactly the same order, because the parcel stores values with no field names. equals and
 * hashCode both cover every field, so they stay consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Implements Android's Parcelable contract so an instance can be written into a Parcel; the static
 * CREATOR below is what the platform uses to rebuild it.
 */
public class Notification implements Parcelable
{

	/*
		Description:
			A slot for a notification object
	*/
	public String notificationId = "";

	/**
	 * Null after Notification(false). The no-argument constructor gives a fresh NotificationInfo
	 * whose origin is NotificationOrigin.Unknown, because that is its first constant.
	 */
	public NotificationInfo notificationInfo;

	public RenderedEntity renderedEntity;

	public String toastMenuTitle = "";

	public String formattedTitle = "";

	public String formattedSubtitle = "";

	public String formattedBody = "";

	/**
	 * The initializing constructor assigns the same ModelConstants.EMPTY_BUTTON reference here and
	 * to the two other button fields, so an in-place change through any of them is seen by all
	 * three and by every other initialized Notification.
	 */
	public Button defaultButton;

	public Button defaultSnoozeButton;

	public Button snoozeOptionsButton;

	/**
	 * Starts null from this declaration and becomes ModelConstants.EMPTY_LIST in the initializing
	 * constructor; that list is one object shared by every initialized instance, so in-place
	 * changes to it reach all of them.
	 */
	public List<SnoozeOption> snoozeOptions;

	public CoreNotificationType coreNotificationType;

	public NotificationProcessingFailed processingFailed;

	public NotificationProcessingComplete processingComplete;

	public com.daltadex.scf.commonhead.models.Message currentMessage;

	public MessageNotificationType messageNotificationType;

	public SmsNotification smsNotification;

	public CallingNotificationType callingNotificationType;

	public String callId = "";

	public String pushId = "";

	public String huntGroupInfo = "";

	public String forwardInfo = "";

	/**
	 * The initializing constructor never touches this or the other boolean flags, so they keep
	 * their declared values in every constructor path except the Parcel one; canEndCall is the
	 * only flag that starts true.
	 */
	public boolean isPreviousCallActive = false;

	public boolean justIgnore = false;

	public boolean shouldShowEndAndAnswerAlert = false;

	public boolean shouldAnswerWithoutVideo = false;

	public boolean canEndCall = true;

	public CallingCallbackHandle callbackHandle;

	public SpamIndicatorStatus spamIndicatorStatus;

	public TransferNotification transferNotification;

	public MeetingNotification meetingNotification;

	public MeetingNotificationType meetingNotificationType;

	public String meetingContainerId = "";

	public boolean isOverdue = false;

	public String number = "";


	/**
	 * Rebuilds a Notification by reading each field in the order writeToParcel wrote it. Adding,
	 * removing or reordering a read without the matching write shifts every later value, so the
	 * casts throw ClassCastException or fill fields with wrong data. Field initializers run first
	 * and are then overwritten, so a null String written to the parcel comes back as null, not as
	 * an empty string.
	 */
	public Notification(Parcel in)
	{
		// readValue needs a class loader that can see the app's own model classes; passing null
		// would make it use the framework loader, which does not see them.
		ClassLoader classLoader = getClass().getClassLoader();
		this.notificationId = (String) in.readValue(classLoader);
		this.notificationInfo = (NotificationInfo) in.readValue(classLoader);
		this.renderedEntity = (RenderedEntity) in.readValue(classLoader);
		this.toastMenuTitle = (String) in.readValue(classLoader);
		this.formattedTitle = (String) in.readValue(classLoader);
		this.formattedSubtitle = (String) in.readValue(classLoader);
		this.formattedBody = (String) in.readValue(classLoader);
		this.defaultButton = (Button) in.readValue(classLoader);
		this.defaultSnoozeButton = (Button) in.readValue(classLoader);
		this.snoozeOptionsButton = (Button) in.readValue(classLoader);
		this.snoozeOptions = (List<SnoozeOption>) in.readValue(classLoader);
		this.coreNotificationType = (CoreNotificationType) in.readValue(classLoader);
		this.processingFailed = (NotificationProcessingFailed) in.readValue(classLoader);
		this.processingComplete = (NotificationProcessingComplete) in.readValue(classLoader);
		this.currentMessage = (com.daltadex.scf.commonhead.models.Message) in.readValue(classLoader);
		this.messageNotificationType = (MessageNotificationType) in.readValue(classLoader);
		this.smsNotification = (SmsNotification) in.readValue(classLoader);
		this.callingNotificationType = (CallingNotificationType) in.readValue(classLoader);
		this.callId = (String) in.readValue(classLoader);
		this.pushId = (String) in.readValue(classLoader);
		this.huntGroupInfo = (String) in.readValue(classLoader);
		this.forwardInfo = (String) in.readValue(classLoader);
		// writeValue boxed each primitive boolean into a Boolean, so the unboxing here never meets
		// null when the parcel came from writeToParcel.
		this.isPreviousCallActive = (Boolean) in.readValue(classLoader);
		this.justIgnore = (Boolean) in.readValue(classLoader);
		this.shouldShowEndAndAnswerAlert = (Boolean) in.readValue(classLoader);
		this.shouldAnswerWithoutVideo = (Boolean) in.readValue(classLoader);
		this.canEndCall = (Boolean) in.readValue(classLoader);
		this.callbackHandle = (CallingCallbackHandle) in.readValue(classLoader);
		this.spamIndicatorStatus = (SpamIndicatorStatus) in.readValue(classLoader);
		this.transferNotification = (TransferNotification) in.readValue(classLoader);
		this.meetingNotification = (MeetingNotification) in.readValue(classLoader);
		this.meetingNotificationType = (MeetingNotificationType) in.readValue(classLoader);
		this.meetingContainerId = (String) in.readValue(classLoader);
		this.isOverdue = (Boolean) in.readValue(classLoader);
		this.number = (String) in.readValue(classLoader);
	}

	/**
	 * Chains to the initializing constructor, so every reference field gets a default value
	 * instead of staying null.
	 */
	public Notification()
	{
		this(true);
	}

	/**
	 * With initialize false nothing in the block runs. String fields keep their declared empty
	 * strings, booleans keep their declared values, and every nested object, list and enum field
	 * stays null until a caller sets it.
	 */
	public Notification(boolean initialize)
	{
		if (initialize)
		{
			this.notificationId = "";

			this.notificationInfo = new NotificationInfo();

			this.renderedEntity = new RenderedEntity();

			this.toastMenuTitle = "";

			this.formattedTitle = "";

			this.formattedSubtitle = "";

			this.formattedBody = "";

			this.defaultButton = ModelConstants.EMPTY_BUTTON;

			this.defaultSnoozeButton = ModelConstants.EMPTY_BUTTON;

			this.snoozeOptionsButton = ModelConstants.EMPTY_BUTTON;

			this.snoozeOptions = ModelConstants.EMPTY_LIST;

			// values()[0] takes the first declared constant of each enum, so reordering an enum's
			// constants silently changes the defaults set in this block.
			this.coreNotificationType = CoreNotificationType.values()[0];

			this.processingFailed = NotificationProcessingFailed.values()[0];

			this.processingComplete = NotificationProcessingComplete.values()[0];

			this.currentMessage = new com.daltadex.scf.commonhead.models.Message();

			this.messageNotificationType = MessageNotificationType.values()[0];

			this.smsNotification = new SmsNotification();

			this.callingNotificationType = CallingNotificationType.values()[0];

			this.callId = "";

			this.pushId = "";

			this.huntGroupInfo = "";

			this.forwardInfo = "";

			this.callbackHandle = new CallingCallbackHandle();

			this.spamIndicatorStatus = new SpamIndicatorStatus();

			this.transferNotification = new TransferNotification();

			this.meetingNotification = new MeetingNotification();

			this.meetingNotificationType = MeetingNotificationType.values()[0];

			this.meetingContainerId = "";

			this.number = "";
		}
	}

	/**
	 * Compares every field with Objects.equals, so two nulls match and nested objects compare
	 * through their own equals. The getClass check means a subclass instance is never equal to a
	 * plain Notification. The booleans are autoboxed here, which gives the same result as ==.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Notification that = (Notification) o;
		return Objects.equals(this.notificationId, that.notificationId) && Objects.equals(this.notificationInfo, that.notificationInfo) && Objects.equals(this.renderedEntity, that.renderedEntity) && Objects.equals(this.toastMenuTitle, that.toastMenuTitle) && Objects.equals(this.formattedTitle, that.formattedTitle) && Objects.equals(this.formattedSubtitle, that.formattedSubtitle) && Objects.equals(this.formattedBody, that.formattedBody) && Objects.equals(this.defaultButton, that.defaultButton) && Objects.equals(this.defaultSnoozeButton, that.defaultSnoozeButton) && Objects.equals(this.snoozeOptionsButton, that.snoozeOptionsButton) && Objects.equals(this.snoozeOptions, that.snoozeOptions) && Objects.equals(this.coreNotificationType, that.coreNotificationType) && Objects.equals(this.processingFailed, that.processingFailed) && Objects.equals(this.processingComplete, that.processingComplete) && Objects.equals(this.currentMessage, that.currentMessage) && Objects.equals(this.messageNotificationType, that.messageNotificationType) && Objects.equals(this.smsNotification, that.smsNotification) && Objects.equals(this.callingNotificationType, that.callingNotificationType) && Objects.equals(this.callId, that.callId) && Objects.equals(this.pushId, that.pushId) && Objects.equals(this.huntGroupInfo, that.huntGroupInfo) && Objects.equals(this.forwardInfo, that.forwardInfo) && Objects.equals(this.isPreviousCallActive, that.isPreviousCallActive) && Objects.equals(this.justIgnore, that.justIgnore) && Objects.equals(this.shouldShowEndAndAnswerAlert, that.shouldShowEndAndAnswerAlert) && Objects.equals(this.shouldAnswerWithoutVideo, that.shouldAnswerWithoutVideo) && Objects.equals(this.canEndCall, that.canEndCall) && Objects.equals(this.callbackHandle, that.callbackHandle) && Objects.equals(this.spamIndicatorStatus, that.spamIndicatorStatus) && Objects.equals(this.transferNotification, that.transferNotification) && Objects.equals(this.meetingNotification, that.meetingNotification) && Objects.equals(this.meetingNotificationType, that.meetingNotificationType) && Objects.equals(this.meetingContainerId, that.meetingContainerId) && Objects.equals(this.isOverdue, that.isOverdue) && Objects.equals(this.number, that.number);
	}

	/**
	 * Folds each field into a running total with multiplier 31, where Objects.hash with one
	 * argument is 31 plus that value's hash code, or 31 for null. A null id starts the total at
	 * 217 + 31 = 248. The many multiplications overflow int and wrap as Java defines. Fields that
	 * are equal under equals feed identical hashes, which keeps the two methods consistent.
	 */
	@Override
	public int hashCode()
	{
		int result = 217 + Objects.hash(this.notificationId);
		result = result * 31 + Objects.hash(this.notificationInfo);
		result = result * 31 + Objects.hash(this.renderedEntity);
		result = result * 31 + Objects.hash(this.toastMenuTitle);
		result = result * 31 + Objects.hash(this.formattedTitle);
		result = result * 31 + Objects.hash(this.formattedSubtitle);
		result = result * 31 + Objects.hash(this.formattedBody);
		result = result * 31 + Objects.hash(this.defaultButton);
		result = result * 31 + Objects.hash(this.defaultSnoozeButton);
		result = result * 31 + Objects.hash(this.snoozeOptionsButton);
		result = result * 31 + Objects.hash(this.snoozeOptions);
		result = result * 31 + Objects.hash(this.coreNotificationType);
		result = result * 31 + Objects.hash(this.processingFailed);
		result = result * 31 + Objects.hash(this.processingComplete);
		result = result * 31 + Objects.hash(this.currentMessage);
		result = result * 31 + Objects.hash(this.messageNotificationType);
		result = result * 31 + Objects.hash(this.smsNotification);
		result = result * 31 + Objects.hash(this.callingNotificationType);
		result = result * 31 + Objects.hash(this.callId);
		result = result * 31 + Objects.hash(this.pushId);
		result = result * 31 + Objects.hash(this.huntGroupInfo);
		result = result * 31 + Objects.hash(this.forwardInfo);
		result = result * 31 + Objects.hash(this.isPreviousCallActive);
		result = result * 31 + Objects.hash(this.justIgnore);
		result = result * 31 + Objects.hash(this.shouldShowEndAndAnswerAlert);
		result = result * 31 + Objects.hash(this.shouldAnswerWithoutVideo);
		result = result * 31 + Objects.hash(this.canEndCall);
		result = result * 31 + Objects.hash(this.callbackHandle);
		result = result * 31 + Objects.hash(this.spamIndicatorStatus);
		result = result * 31 + Objects.hash(this.transferNotification);
		result = result * 31 + Objects.hash(this.meetingNotification);
		result = result * 31 + Objects.hash(this.meetingNotificationType);
		result = result * 31 + Objects.hash(this.meetingContainerId);
		result = result * 31 + Objects.hash(this.isOverdue);
		return result * 31 + Objects.hash(this.number);
	}

	/**
	 * Shows only the id, passed with its field name to LogHelper.debugStringValue; no other field
	 * appears, so two notifications with the same id print alike.
	 */
	@Override
	public String toString()
	{
		return String.format("Notification{notificationId=%s}", LogHelper.debugStringValue("notificationId", this.notificationId));
	}

	/**
	 * Writes every field in the fixed order the Parcel constructor reads them. writeValue tags
	 * each value with its type so readValue can rebuild it. Any nested value Parcel cannot marshal
	 * makes this throw at runtime. The flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.notificationId);
		out.writeValue(this.notificationInfo);
		out.writeValue(this.renderedEntity);
		out.writeValue(this.toastMenuTitle);
		out.writeValue(this.formattedTitle);
		out.writeValue(this.formattedSubtitle);
		out.writeValue(this.formattedBody);
		out.writeValue(this.defaultButton);
		out.writeValue(this.defaultSnoozeButton);
		out.writeValue(this.snoozeOptionsButton);
		out.writeValue(this.snoozeOptions);
		out.writeValue(this.coreNotificationType);
		out.writeValue(this.processingFailed);
		out.writeValue(this.processingComplete);
		out.writeValue(this.currentMessage);
		out.writeValue(this.messageNotificationType);
		out.writeValue(this.smsNotification);
		out.writeValue(this.callingNotificationType);
		out.writeValue(this.callId);
		out.writeValue(this.pushId);
		out.writeValue(this.huntGroupInfo);
		out.writeValue(this.forwardInfo);
		out.writeValue(this.isPreviousCallActive);
		out.writeValue(this.justIgnore);
		out.writeValue(this.shouldShowEndAndAnswerAlert);
		out.writeValue(this.shouldAnswerWithoutVideo);
		out.writeValue(this.canEndCall);
		out.writeValue(this.callbackHandle);
		out.writeValue(this.spamIndicatorStatus);
		out.writeValue(this.transferNotification);
		out.writeValue(this.meetingNotification);
		out.writeValue(this.meetingNotificationType);
		out.writeValue(this.meetingContainerId);
		out.writeValue(this.isOverdue);
		out.writeValue(this.number);
	}

	/**
	 * Zero reports that the written data holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Android finds this public static field by name when it unmarshals instances.
	 * createFromParcel forwards to the Parcel constructor, and newArray only allocates an array of
	 * nulls.
	 */
	public static final Creator<Notification> CREATOR = new Creator<Notification>()
	{
		@Override
		public Notification createFromParcel(Parcel in) {
			return new Notification(in);
		}

		@Override
		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};

}
