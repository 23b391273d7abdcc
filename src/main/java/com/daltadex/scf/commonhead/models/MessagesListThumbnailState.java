package com.daltadex.scf.commonhead.models;

/**
 * This enum is used to describe the possible state of the thumbnail image
 * associated with a MessagesListItem.
 */
public enum MessagesListThumbnailState {
	/**
	 * An image is available in the media cache.
	 */
	Available,

	/**
	 * An image is downloading to the media cache.
	 */
	Downloading,

	/**
	 * The image download has failed.
	 */
	FailedToDownload
}
