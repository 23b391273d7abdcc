package com.daltadex.teams.ui.calls.incall

import android.util.Rational

fun getCoercedRational(width: Int, height: Int): Rational {
    // keep the ratio between 10:21 and 21:10
    val ratio = width / height.toFloat()
    // 0.4761905 is 10/21. For example, 1000x2500 gives 0.4 and is coerced to 10:21.
    if (ratio > 2.1f) {
        return Rational(21, 10)
    } else if (ratio < 0.4761905f) {
        return Rational(10, 21)
    }
    return Rational(width, height)
}
