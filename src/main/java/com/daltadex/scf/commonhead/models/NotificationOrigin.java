package com.daltadex.scf.commonhead.models;

/*
	Description:
		The origin of the notification.
*/
public enum NotificationOrigin
{
	/*
		Description:
			Unknown origin.
	*/
	Unknown,
	/*
		Description:
			Conversation, aka messaging.
	*/
	Conversation,
	/*
		Description:
			Id Locus
	*/
	Locus,
	/*
		Description:
			Jabber
	*/
	Jabber,
	/*
		Description:
			Id BWC
	*/
	Bwc,
	/*
		Description:
			Id of the MeetingContainer
	*/
	MeetingContainer,
	/*
		Description:
			Id a reminder notification
	*/
	Reminder,
	/*
		Description:
			Id SMS notification
	*/
	Sms
}
