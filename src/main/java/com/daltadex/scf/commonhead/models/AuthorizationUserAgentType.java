/*
 * Lists platform-prefixed agent kinds as plain constants with no fields or methods; only their
 * names and declaration order tell them apart.
 */
package com.daltadex.scf.commonhead.models;

public enum AuthorizationUserAgentType {
    Android_WebView,
    Android_ChromeCustomTabs,
    Android_BrowserCrossLaunch,
    Ios_WKWebView,
    Ios_SFSafariViewController,
    Ios_ASWebAuthenticationSession,
    Windows_WebView2,
    Windows_BrowserCrossLaunch,
    Mac_WKWebView,
    Mac_ASWebAuthenticationSession,
    Mac_BrowserCrossLaunch,
    Linux_WebView,
    Linux_BrowserCrossLaunch,
    Default
}
