/*
 * Lists alert situations around sharing: starting and stopping shares, annotation, self video and
 * camera problems, file sharing limits and failures, control handovers and immersive sharing.
 * Undefined is first, so ShareAlertInfo(true) takes it as the default type, and adding constants
 * at the front would change that default.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareAlertType
{
	Undefined,
	StartShare,
	StopShare,
	StopFileShareAnnotation,
	StopFileShareAnnotationAndSharing,
	AnnotateLocal,
	AnnotateRemote,
	DisallowUnmuteVideo,
	VideoPolicyRegulated,
	ShareSelfVideo,
	CameraInUse,
	CameraNotAuthorized,
	ConnectCameraFailed,
	FileShareSizeOverage,
	FileShareUnsupportedFormat,
	FileShareUploadFailed,
	FileShareTranscodingFailed,
	FileShareAtendeeTakeControl,
	FileShareAnnotationAttendeeTakeControl,
	FileShareAtendeeCannotTakeControl,
	FileSharePresenterBeTokenControl,
	FileShareAnnotationPresenterBeTokenControl,
	FileSharePagesOverFiftyStartShare,
	FileSharePagesOverFiftyTurnPage,
	FileShareInvalidPageNumber,
	FileShareAttendeeTakeControlFailed,
	FileSharePresenterTurnPageFailed,
	FileShareUrlInvaild,
	ShareSelfPolicyNotAllow,
	RdcRequestControlNotAllow,
	RdcGiveControlNotAllow,
	RdcConfirmRequestingControl,
	ImmersivePreconditon,
	ImmersivePresenterOverlayOn,
	UnableToFileAnnotateForLocalVersionLow,
	UnableToFileAnnotateForPresenterVersionLow,
}
