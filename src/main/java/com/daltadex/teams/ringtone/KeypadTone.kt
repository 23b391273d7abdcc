/*
 * Ties each dial-pad key to a numeric key, a raw tone sound and the button view that plays it,
 * with reverse lookup by view id.
 */
package com.daltadex.teams.ringtone

import androidx.annotation.IdRes
import androidx.annotation.RawRes
import com.daltadex.teams.R

/**
 * Keys 0 to 9 match their digits; asterisk is 10 and hash is 11.
 */
enum class KeypadTone(val key: Int, @RawRes val soundRes: Int, @IdRes val viewId: Int) {
	KEYPAD_0(
		key = 0,
		soundRes = R.raw.keypad_digit_0,
		viewId = R.id.call_control_digit_0
	),
	KEYPAD_1(
		key = 1,
		soundRes = R.raw.keypad_digit_1,
		viewId = R.id.call_control_digit_1
	),
	KEYPAD_2(
		key = 2,
		soundRes = R.raw.keypad_digit_2,
		viewId = R.id.call_control_digit_2
	),
	KEYPAD_3(
		key = 3,
		soundRes = R.raw.keypad_digit_3,
		viewId = R.id.call_control_digit_3
	),
	KEYPAD_4(
		key = 4,
		soundRes = R.raw.keypad_digit_4,
		viewId = R.id.call_control_digit_4
	),
	KEYPAD_5(
		key = 5,
		soundRes = R.raw.keypad_digit_5,
		viewId = R.id.call_control_digit_5
	),
	KEYPAD_6(
		key = 6,
		soundRes = R.raw.keypad_digit_6,
		viewId = R.id.call_control_digit_6
	),
	KEYPAD_7(
		key = 7,
		soundRes = R.raw.keypad_digit_7,
		viewId = R.id.call_control_digit_7
	),
	KEYPAD_8(
		key = 8,
		soundRes = R.raw.keypad_digit_8,
		viewId = R.id.call_control_digit_8
	),
	KEYPAD_9(
		key = 9,
		soundRes = R.raw.keypad_digit_9,
		viewId = R.id.call_control_digit_9
	),
	KEYPAD_ASTERISK(
		key = 10,
		soundRes = R.raw.keypad_digit_asterisk,
		viewId = R.id.call_control_digit_asterisk
	),
	KEYPAD_HASH(
		key = 11,
		soundRes = R.raw.keypad_digit_hash,
		viewId = R.id.call_control_digit_hash
	),
	;

	companion object {
		/**
		 * Scans all twelve entries; an unknown view id falls back to KEYPAD_0, so a miss sounds
		 * like digit 0.
		 */
		fun getKeypadToneByViewId(@IdRes viewId: Int): KeypadTone =
			values().find { it.viewId == viewId } ?: KEYPAD_0
	}
}
