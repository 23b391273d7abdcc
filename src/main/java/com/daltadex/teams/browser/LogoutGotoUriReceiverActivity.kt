/*
 * Hands the incoming URI's data to LogoutManagerActivity and finishes straight away. CLEAR_TOP
 * with SINGLE_TOP lets an existing LogoutManagerActivity in the task take the data through
 * onNewIntent instead of being created anew.
 */
package com.daltadex.teams.browser

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.util.startActivitySafely

class LogoutGotoUriReceiverActivity : com.microsoft.intune.mam.client.app.MAMAppCompatActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        startActivitySafely(
            Intent(this, LogoutManagerActivity::class.java)
                .setData(intent.data)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        finish()
    }
}
