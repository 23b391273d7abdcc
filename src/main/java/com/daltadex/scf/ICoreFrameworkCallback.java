package com.daltadex.scf;

import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.NetworkEvent;
import com.daltadex.scf.commonhead.models.UrlType;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles, and any other event is dropped without error or log. The defaults return nothing, so
 * the framework gets no sign that an event was ignored. Parameters such as MessageAlert,
 * NetworkEvent and UrlType are never read by the defaults, so a null argument reaches only
 * overriding code, which must check for it.
 */
public interface ICoreFrameworkCallback {

    /*App triggered callbacks*/
    default void onReAuthRequired() {}

    /**
     * This form and the boolean form below are separate overloads. Overriding one does not receive
     * calls made to the other, so an implementer that cannot tell which one is raised should
     * override both.
     */
    default void onConfigReady() {}

    /**
     * Carries an isValid flag that the no-argument form lacks, so code that must react differently
     * to an invalid config has to override this overload.
     */
    default void onConfigReady(boolean isValid){}

    /**
     * Takes no argument, so an override learns only that the reset finished, not how it went.
     */
    default void onDatabaseResetCompleted() {}

    /**
     * onApplicationDiagnosticsRequired
     * (Android only) Indicates when the application diagnostics info is need to be rendered to UI(DiagnosisLog, Connecticity test result, etc.)
     */
    default void onApplicationDiagnosticsRequired() {}

    /**
     * onApplicationStartupCompleted
     * Indicates that all the core services started without error and the core framework is ready for UI use.
     */
    default void onApplicationStartupCompleted() {}

    /**
     * onServicesInitCompleted
     * (Android only)Indicates that all the core services started without error and the core framework is ready for UI use.
     */
    default void onServicesInitCompleted() {}

    /**
     * onDataWarehouseInitialized
     * (Android only)Indicates that the data warehouse declared to container.
     */
    default void onDataWarehouseInitialized() {}

    /**
     * onWdmProcessingCompleted
     * (Android only)Indicates that WDM procession completed for both services and meetings.
     */
    default void onWdmProcessingCompleted() {}

    /**
     * onAppReady
     * (Android only)Indicates that all the core services started without error and the core framework is ready for initializing the login flow (config retrieval will happen after this step).
     */
    default void onAppReady() {}

    /**
     * onApplicationStartupFailed
     * (Android only)Indicates the application startup failed.
     */
    default void onApplicationStartupFailed() {}

    /**
     * Indicates that app is starting a background task
     */
    default void onBeginBackgroundTask() {}

    /**
     * Indicates that background tasks have ended
     */
    default void onEndBackgroundTask() {}

    /**
     * onMediaEngineInitialized
     * Indicates if media engine has been initialized successfully. If true media services should be launched for use.
     */
    default void onMediaEngineInitialized() {}

    /**
     * (Android only)Called when message is broadcasted to UI
     * @param event MercuryStateEvent
     */
    default void onMercuryStateChanged(MercuryState event) {}

    /**
     * Indicates that app received request to launch services or core services need to start by container request
     */
    default void onCrossLaunching() {}

    /**
     * Notify UI the client needs to upgrade. Provides a link to upgrade the client.
     * @param hint ClientUpgradeHint with link to install update and whether upgrade is required or optional
     */
    default void onClientUpgradeHint(ClientUpgradeHint hint) {}

    /**
     * Notify UI of authentication has failed and user won't receive an authentication status event. Coming event will notify if authentication will continue or be halted
     */
    default void onManualLoginRefused() {}

    /**
     * onError is triggered whenever an error is reported to carry to the UI.
     * @param message MessageAlert instructions
     */
    default void onError(MessageAlert message) {}

    /**
     * Notify UI that the network status has changed.
     * Use this event to determine if connectivity through the network is available to all services.
     * @param type the network event
     */
    default void onNetworkStatusChanged(NetworkEvent type) {}

    /**
     * onCertPinningFailed is triggered when the HTTPS https certificate pinning fails so amin can abort in this case.
     */
    default void onCertPinningFailed() {}

    /**
     * onProxyAuthenticationRequired
     * Ask main app to perform proxy authentication
     * @os windows
     * @param enteredCredential the entered credential.
     */
    default void onProxyAuthenticationRequired(String enteredCredential){}

    /**
     * onAppModeChanged
     * (Android only)Indicates that the host-app should move forward in "room-session" handling.
     * (not relevant to service launching which is done in synchronized manner).
     */
    default void onAppModeChanged() {}

    /**
     * onLayoutDirectionChanged
     * Indicates the the layout direction changed (LTR
     * RTL)
     */
    default void onLayoutDirectionChanged() {}

    /**
     * onUrlRequestedFailed is a callback that is sent from the framework to the UI when some urls was requested to show to the container and failed
     * @param urlType type info about the failed url that can be retrievd by consumer.
     */
    default void onUrlRequestedFailed(UrlType urlType) {}

    /**
     * onUrlRequestedSuccess is a callback that is sent from the framework to the UI when some urls was requested to show to the container.
     * @param urlType type info about the url that can be retrieved by consumer.
     * @param url the requested url for a specific type.
     */
    default void onUrlRequestedSuccess(UrlType urlType, String url) {}

    /**
     * onUnauthorisedDomain is a callback sent to the main-app that will indicate the domain used (during service launch) is unauthorised.
     * (For partners only!)
     * this is relevant only during SPARK-local login
     */
    default void onUnauthorisedDomain(){}

    /**
     * onMediaEngineFailedToInitialize is a callback to indicate the media engine has failed to initialize, and provides the error code.
     * @param errorCode err_num
     */
    default  void onMediaEngineFailedToInitialize(int errorCode){}
}
