// Stand-in for the Intune MAM SDK's activity base over androidx AppCompatActivity (the SDK's build
// plugin would put it under the app's activities): the SDK is not served here. Each lifecycle
// callback hands on to its onMAM* twin, which the app overrides; the twins' defaults run
// AppCompatActivity's own callbacks.
package com.microsoft.intune.mam.client.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class MAMAppCompatActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        onMAMCreate(savedInstanceState);
    }

    public void onMAMCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        onMAMPostCreate(savedInstanceState);
    }

    public void onMAMPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        onMAMNewIntent(intent);
    }

    public void onMAMNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected final void onResume() {
        onMAMResume();
    }

    public void onMAMResume() {
        super.onResume();
    }

    @Override
    protected final void onPause() {
        onMAMPause();
    }

    public void onMAMPause() {
        super.onPause();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        onMAMSaveInstanceState(outState);
    }

    public void onMAMSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void onUserLeaveHint() {
        onMAMUserLeaveHint();
    }

    public void onMAMUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected final void onDestroy() {
        onMAMDestroy();
    }

    public void onMAMDestroy() {
        super.onDestroy();
    }
}
