package com.daltadex.stubs;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Stands in for Robolectric's own AbsSpinner shadow, which reports a selection to the listener at once
 * from setSelection(int); on a device AbsSpinner only records the position and the listener hears of it
 * at the next layout. With this shadow registered the framework's code runs unchanged.
 */
@Implements(AbsSpinner.class)
public class ShadowDeviceAbsSpinner extends ShadowAdapterView {
}
