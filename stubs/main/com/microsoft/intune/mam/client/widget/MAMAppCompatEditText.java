// Stand-in for the Intune MAM SDK's edit-text base over androidx AppCompatEditText (the SDK's
// build plugin would put it under the app's AppCompatEditText subclass): the SDK is not served
// here. onCreateInputConnection hands on to onMAMCreateInputConnection, whose default runs
// AppCompatEditText's own.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.appcompat.widget.AppCompatEditText;

public class MAMAppCompatEditText extends AppCompatEditText {

    public MAMAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return onMAMCreateInputConnection(outAttrs);
    }

    public InputConnection onMAMCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }
}
