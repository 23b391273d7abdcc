package com.daltadex.scf.commonhead.models;

/**
 * This enum is used to describe the type of the messages list view model row
 * (see MessagesListRow).
 */
public enum MessagesListRowType {
	/**
	 * A conversation message.
	 */
	Message,

	/**
	 * Banner indicating new messages have arrived.
	 */
	NewMessageBanner,

	/**
	 * Banner indicating that new replies have arrived.
	 */
	NewReplyBanner,

	/**
	 * The indicator that new messages are being loaded.
	 */
	LoadingIndicator,

	/**
	 * A failure to load new messages. 
	 */
	RequestFailed,

	/**
	 * A date banner.
	 */
	DateBanner,

	/**
	 * A date banner for replies.
	 */
	ReplyDateBanner,

	/**
	 * An acknowledgements banner.
	 */
	AckBanner,

	/**
	 * A collapsed message view. Note: If "CompactMode" is enabled, this rows type
	 * will be used instead of the regular message view (which is mapped to the
	 * "Message" rows type).
	 */
	CollapsedMessage,

	/**
	 * An info banner within a thread, displaying information about the thread
	 * itself. Note: If CompactThread is enabled, this rows type will be used
	 * instead of the regular title sub message row.
	 */
	CollapsedThreadInfo,

	/**
	 * A box with a welcome message. This is generally the first message in the
	 * stream, but can also occur in the middle.
	 */
	WelcomeMessage,

	/**
	 * Indicates a server failure.
	 */
	ServerFailure,

	/**
	 * A banner indicating that there are scheduled messages.
	 */
	ScheduleMessageBanner,

	/**
	 * A scheduled message.
	 */
	ScheduledMessage
}
