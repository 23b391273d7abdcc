/*
 * Wraps an IBitmojiLoginViewModel in an Android ViewModel. Each query or action goes straight to
 * the wrapped object, and a debug log line is written after it. The wrapper registers itself as
 * the wrapped object's callback when it is built and releases the wrapped object in onCleared, so
 * login, re-authentication and logout callbacks come here only between those two points. Each
 * callback override runs the interface's default behaviour first and then logs.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BitmojiLoginStatus
import com.daltadex.scf.commonhead.viewmodels.IBitmojiLoginViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiLoginViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class BitmojiLoginViewModel(private val scfBitmojiLoginViewModel: IBitmojiLoginViewModel) :
    ViewModel(),
    IBitmojiLoginViewModelCallback {
    init {
        // Registration happens once per instance, in the constructor, and onCleared is the only
        // place that undoes it.
        scfBitmojiLoginViewModel.register(this)
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#register")
    }

    fun isAuthenticated(): Boolean {
        val authenticated = scfBitmojiLoginViewModel.isAuthenticated()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#isAuthenticated: $authenticated")
        return authenticated
    }

    fun authenticationUrl(): String {
        // This is read straight from the wrapped object on every call and is not cached here.
        val authenticationUrl = scfBitmojiLoginViewModel.authenticationUrl
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#authenticationUrl: $authenticationUrl")
        return authenticationUrl
    }

    fun login(authorizationCode: String) {
        scfBitmojiLoginViewModel.login(authorizationCode)
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#login")
    }

    fun logout() {
        scfBitmojiLoginViewModel.logout()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#logout")
    }

    override fun onCleared() {
        // The wrapped object is released before the base class clears; the log line is written
        // after both.
        scfBitmojiLoginViewModel.unregisterAndDestructor()
        super.onCleared()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#unregisterAndDestructor")
    }

    override fun onLogin(loginStatus: BitmojiLoginStatus): Unit =
        super.onLogin(loginStatus).also {
            TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onLogin: ($loginStatus)")
        }

    override fun onReAuthenticated(): Unit =
        super.onReAuthenticated().also {
            TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onReAuthenticated")
        }

    override fun onReAuthRequired(): Unit =
        super.onReAuthRequired().also {
            TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onReAuthRequired")
        }

    override fun onLogout(): Unit =
        super.onLogout().also {
            TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onLogout")
        }
}
