package com.daltadex.scf.commonhead.models;

public enum UCAccountLoginPreferencesToShow {
    ServiceDiscovery,
    AccountLogIn,
    AccountInformation
}
