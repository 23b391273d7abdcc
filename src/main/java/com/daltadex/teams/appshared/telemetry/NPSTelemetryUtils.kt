package com.daltadex.teams.appshared.telemetry

/**
 * Survey steps seen by the app (NPSType) and those the core reports back (NPSTypeForUCFCallback);
 * the enum names are the values sent.
 */
object NPSTelemetryUtils {
    private const val metricType = "android_nps_survey"
    private const val NPS_TYPE = "nps_type"
    private const val NPS_SOURCE = "nps_source"
    private const val FEEDBACK_SCORE = "feedback_score"

    enum class NPSType {
        NPSStartSurvey,
        NPSSubmitSurvey,
        NPSCancelSurvey,
        NPSIncompleteSurvey
    }

    enum class NPSTypeForUCFCallback {
        NPSRequestSurvey,
        NPSStartSurvey,
        NPSSubmitSurvey
    }

    fun sendNPSSurveyEvent(npsType: NPSType, feedbackScore: String) =
        send(npsType.name, "android", feedbackScore)

    fun sendNPSSurveyEventForUCFCallback(npsType: NPSTypeForUCFCallback, feedbackScore: String) =
        send(npsType.name, "ucf_callback", feedbackScore)

    private fun send(type: String, source: String, feedbackScore: String) {
        val event = TelemetryEvent().apply {
            add(NPS_TYPE, type)
            add(NPS_SOURCE, source)
            add(FEEDBACK_SCORE, feedbackScore)
        }
        TelemetryManager.sendEvent(metricType, event)
    }
}
