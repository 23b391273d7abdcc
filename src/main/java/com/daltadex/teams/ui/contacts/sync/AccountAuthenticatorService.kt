/*
 * Bound service that hands out the Authenticator's binder only for the account-manager
 * authenticator intent and returns null for any other bind. The authenticator is built in
 * onCreate, which runs before any bind arrives.
 */
package com.daltadex.teams.ui.contacts.sync

import android.accounts.AccountManager
import android.content.Intent
import android.os.IBinder

import com.microsoft.intune.mam.client.app.MAMService

class AccountAuthenticatorService : MAMService() {
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()

        authenticator = Authenticator(this)
    }

    override fun onMAMBind(intent: Intent?): IBinder? {
        return if (intent?.action == AccountManager.ACTION_AUTHENTICATOR_INTENT)
            authenticator.iBinder
        else
            null
    }
}
