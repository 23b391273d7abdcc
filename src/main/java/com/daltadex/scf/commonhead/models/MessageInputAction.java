package com.daltadex.scf.commonhead.models;

/*
 * Enumeration of standard message input actions used to generate action buttons
 * in the message input.
 */
public enum MessageInputAction{
	/* Attach a file */
	Files, /* Insert an image */
	/**
	 * Files, declared first, is values()[0] and so the default action of MessageInputActionButton.
	 * Add new constants after it to keep that default.
	 */
	Images, /* Take a photo with your camera */
	Camera, /* Add a rich text entry */
	RichText, /* Enhanced rich text input mode, supporting URL linking. */
	RichTextEnhanced, /* Insert a rich text entry for linking to a URL. */
	RichTextAddLink, /* Use markdown for your text */
	Markdown, /* Shortcut for emoji :) */
	EmojiColonShortcut, /* Send a gif */
	Giphy, /* Insert Graphic Emoji(ex: bitmojis) */
	Bitmoji, /* Click "@" to mention a recipient */
	Mention, /* Personal meeting room */
	PersonalMeetingRoom, /* Whiteboards */
	Whiteboards, /*  User marks the room as read */
	MarkRoomRead, /* Attach a screenshot to your message */
	Screenshot, /* Emoji Input Panel */
	Emoji, /* AI Actions Panel to be shown in Message Input */
	AiActions, /* Vidcast messaging */
	Vidcast
}
