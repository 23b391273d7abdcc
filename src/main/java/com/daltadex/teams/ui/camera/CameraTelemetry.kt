/*
 * Defines the field keys and enum values for camera telemetry, plus one function that turns them
 * into a TelemetryEvent. Callers pick an ACTION, an ACTIONSTEP and optional extra pairs.
 * sendTelemetry writes each of these as a key/value entry and hands the event to TelemetryManager
 * under the chosen feature key.
 */
package com.daltadex.teams.ui.camera

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

class CameraTelemetry {
    companion object {
        val SESSION_IDENTIFIER = "Session_ID"
        val ACTION_TYPE = "Action-Type"
        val ACTION_KEY = "Action"
        val IMAGE_CAPTURE_MODE = "Mode"
        val CAPTURE_SESSION_ID = "Capture_ID"
        /**
         * These are feature keys passed as telemetryKey, which names the event the payload goes
         * under; the constants above name fields inside that payload.
         */
        val CAMERA_KEY = "AndroidCamera"
        val PHOTO_EDIT_KEY = "PhotoEdit"
        val PHOTO_SELECTOR_KEY = "PhotoSelector"

        /**
         * The string, not the enum name, is what gets recorded, so renaming a constant keeps the
         * logged value but editing its string changes it.
         */
        enum class ACTION(val action: String) {
            OPEN("Open"),
            CLICKED("Clicked"),
            SUCCESS("Success"),
            FAILURE("Failure"),
            CAPTURECANCEL("CaptureCancelled"),
            CLOSE("Close"),
            BINDERROR("BindError")
        }

        enum class ACTIONSTEP(val sessionType: String) {
            CREATE("Create"),
            BEGIN("Begin"),
            RESULT("Result"),
            END("END")
        }

        /**
         * Each type string becomes a field key, so the extra pair (ERRORCODE, "42") is logged as
         * ErrorCode=42.
         */
        enum class ADDITONALMESSAGETYPE(val type: String) {
            ERRORCODE("ErrorCode"),
            FAILUREREASON("Cause"),
        }

        enum class CAMERACAPTURETYPE(val type: String) {
            PHOTO("Photo"),
            VIDEO("Video"),
            NONE("None")
        }

        /**
         * Sends a telemetry event; capture mode and capture ID are only added
         * when a capture type other than NONE is given.
         */
        fun sendTelemetry(
            actionType: ACTION,
            additionalInfo: ArrayList<Pair<ADDITONALMESSAGETYPE, String>>,
            type: ACTIONSTEP,
            cameraCaptureType: CAMERACAPTURETYPE = CAMERACAPTURETYPE.NONE,
            parentSessionIdentifier: String,
            telemetryKey: String,
            childSessionIdentifier: String = ""
        ) {
            // Fields are added in a fixed order: session, step, action, the caller's extras, then
            // the capture fields.
            val telemetry = TelemetryEvent()
            telemetry.add(SESSION_IDENTIFIER, parentSessionIdentifier)
            telemetry.add(
                ACTION_TYPE,
                type.sessionType
            )
            telemetry.add(ACTION_KEY, actionType.action)
            additionalInfo.forEach { info ->
                telemetry.add(info.first.type, info.second)
            }
            if (cameraCaptureType != CAMERACAPTURETYPE.NONE) {
                telemetry.add(IMAGE_CAPTURE_MODE, cameraCaptureType.type)
                // With the default childSessionIdentifier, a PHOTO or VIDEO event logs Capture_ID
                // as an empty string.
                telemetry.add(CAPTURE_SESSION_ID, childSessionIdentifier)
            }
            TelemetryManager.sendEvent(telemetryKey, telemetry, false)
        }
    }
}
