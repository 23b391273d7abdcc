package com.daltadex.scf.commonhead.models;

public enum RequestCaptchaImgStatus {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Loading,
    Success,
    Failed
}
