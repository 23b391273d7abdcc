// Stand-in for the OtpView library's OtpView: the library is not served here. The app's bindings
// use it as a plain edit text, so it is an AppCompatEditText with no pin-box drawing.
package com.mukeshsolanki;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
