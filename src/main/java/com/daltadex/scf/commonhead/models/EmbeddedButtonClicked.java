/*
 * Names each button or command an embedded app view can report as clicked: tab and link actions,
 * panel controls, favorites, info and privacy links, safe-browser and error-page choices, sidebar
 * entries and app on/off toggles.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedButtonClicked {
    OpenTab,
    ViewInformation,
    CopyLink,
    OpenInBrowser,
    Expand,
    PopIn,
    Refresh,
    ClosePanel,
    Favorite,
    Unfavorite,
    Info,
    InfoPhotoVideo,
    DontShowThisPage,
    DeveloperSupport,
    PrivacyPolicy,
    Back,
    More,
    SafeBrowserRemoveTab,
    SafeBrowserContinueAnyway,
    OpenWithPrivateData,
    OpenWithoutPrivateData,
    ExceptionPageTryAgain,
    ExceptionPageOpenInBrowser,
    SidebarAppView,
    SideBarAppInfo,
    EditPrivacySetting,
    ViewAppDetails,
    TurnOffApp,
    TurnOnApp;
}
