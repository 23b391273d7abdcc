package com.daltadex.scf.commonhead.models;

public enum VideoPlaybackErrorType {
    NoError,
    UnknownError,
    FormatError,
    NetworkError,
    ResourceError,
    ServiceMissing
}
