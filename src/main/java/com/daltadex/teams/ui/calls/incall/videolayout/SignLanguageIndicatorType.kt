/*
 * Lists the sign language indicator states: none, subscriber or interpreter.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

enum class SignLanguageIndicatorType {
    None,
    Subscriber,
    Interpreter
}
