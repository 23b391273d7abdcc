package com.daltadex.scf.commonhead.models;

/**
 * Item type of call control main panel Button
 *
 * #### Platform Differences
 *
 * **Web**
 * - `None`: the instance of `CallControlMainItem` will be ignored.
 * - `Audio`, `Volume`, `Video`: audio related menu.
 * - `Record`: toggle button control.
 * - `Share`, `ShareDisabled`: Request content share button from user.
 * - `ParticipantsListDisabled`: Participant button with disabled state.
 * - `ParticipantsListPolicyDisabled`: Participant button with policy disabled state.
 * - `StopShareScreen`: While sharing screen, stop share screen button will be shown to user.
 * - `Pause`,`Resume`, `Retrieve` are toggle button control.
 * - `Keypad`,`More`,`End`, `Messages`, `MessagesDisabled`,`Content`, `ContentDisabled`, `Polling`, `PollingDisabled`,`PollingPolicyDisabled` with Roster are dynamic operation buttons.
 * - The`More` is a menu type
 * - `CallAssistant`, `Keypad` are used for dial pad.
 * - Do not support `AppExtension`,`WebexAssistant`,`SimultaneousInterpretation` and `SimultaneousInterpretationForISPage` now.
 *
 * **Mobile (Android and iOS)**
 * - `None`: the instance of `CallControlMainItem` will be ignored.
 * - `Audio`, `Volume`, `Video`: audio related button.
 * - `Record`: toggle button control.
 * - `Share`, `ShareDisabled`: Request content share button from user.
 * - `ParticipantsListDisabled`: Participant button with disabled state.
 * - `ParticipantsListPolicyDisabled`: Participant button with policy disabled state.
 * - `StopShareScreen`: While sharing screen, stop share screen button will be shown to user.
 * - `Pause`,`Resume`, `Retrieve` are toggle button control.
 * - `Keypad`,`More`,`End`, `Messages`, `MessagesDisabled`,`Content`, `ContentDisabled`, `Polling`, `PollingDisabled`,`PollingPolicyDisabled` with Roster are dynamic operation buttons.
 * - The`More` is a menu type
 * - `CallAssistant`, `Keypad` are used for dial pad.
 * - `ClosedCaptionPanel`, `ClosedCaption`,`ClosedCaptionInCall`, `WebexAssistant`,`SimultaneousInterpretation` and `SimultaneousInterpretationForISPage` will be displayed with meeting more.
 * - Do not support `AppExtension` now.
 */
public enum CallControlMainItemType
{
    /**
     * None type.
     */
    None,
    /**
     * The audio button type.
     */
    Audio,
    /**
     * The volume button type.
     */
    Volume,
    /**
     * The video button type.
     */
    Video,
    /**
     * Indicates to request user how to share the content.
     */
    Share,
    /**
     * The share button with disabled state.
     */
    ShareDisabled,
    /**
     * The record button type.
     */
    Record,
    /**
     * The combined raise hand button type.
     */
    CombinedRaiseHandReactions,
    /**
     * The raise hand type.
     */
    RaiseHand,
    /**
     * The raise hand button with disabled state.
     */
    RaiseHandDisabled,
    /**
     * The reactions button type.
     */
    Reactions,
    /**
     * The reactions button with disabled state.
     */
    ReactionsDisabled,

    /**
     * The participant button with disabled state.
     */
    ParticipantsListDisabled,
    /**
     * The participant button with policy disabled state.
     */
    ParticipantsListPolicyDisabled,
    /**
     * The stop share screen button type.
     */
    StopShareScreen,
    /**
     * The pause button type.
     */
    Pause,
    /**
     * The resume button type.
     */
    Resume,
    /**
     * The retrieve button type.
     */
    Retrieve,
    /**
     * The keypad button type.
     */
    Keypad,
    /**
     * The more meeting operator button type
     * Web meeting more operator is a menu type, mobile is a button type (used for iPhone).
     */
    More,
    /**
     * The end meeting button for call.
     */
    End,
    /**
     * The roster button type.
     */
    Roster,
    /**
     * The messages button type.
     */
    Messages,
    /**
     * The messages button with disabled state.
     */
    MessagesDisabled,
    /**
     * The content button type.
     */
    Content,
    /**
     * The content button with disabled state.
     */
    ContentDisabled,
    /**
     * The polling button type.
     */
    Polling,
    /**
     * The polling button with disabled state.
     */
    PollingDisabled,

    /**
     * The polling button with policy disabled state.
     */
    PollingPolicyDisabled,

    /**
     * The app extension button type.
     */
    AppExtension,

    /**
     * The keypad button for PSTN call type.
     */
    CallAssistant,
    /**
     * The closed caption button type (web meeting control)
     */
    ClosedCaptionPanel,
    /**
     * The closed caption button type (mobile meeting control)
     */
    ClosedCaption,
    /**
     * The closed caption button type (mobile call/session control)
     */
    ClosedCaptionInCall,
    /**
     * The webex assistant cloud button type.
     */
    WebexAssistant,
    /**
     * The simultaneous interpretation button type.
     */
    SimultaneousInterpretation,
    /**
     * The simultaneous interpretation button type for the interpretation page.
     */
    SimultaneousInterpretationForISPage,
    /**
     * The connect audio button type.
     */
    ConnectAudio,
    /**
     * The ask for help button type.
     */
    AskForHelp,
    /**
     * The show all sessions button type.
     */
    ShowAllSessions,
    /**
     * The transfer keypad button type.
     */
    TransferKeypad,
    /**
     * The step away off button type.
     */
    StepAwayOff,
    /**
     * The transfer button type.
     */
    Transfer,
    /**
     * Breakout session manager button.
     */
    BreakoutManagement,
    /**
     * The start meeting button type.
     */
    StartMeeting,
    /**
     * The join meeting button type.
     */
    JoinMeeting,
    /**
     * The schedule meeting button type.
     */
    ScheduleMeeting,
    /**
     * The more panels button type.
     */
    MorePanels,

    /**
     * The self view button type for meeting spotlight
     */
    SelfView,
    /**
     * The device video layout for meeting spotlight
     */
    DeviceVideoLayout,
    /**
     * The move media button type.
     */
    MoveMedia,

    /**
     * The device control button type.
     */
    DeviceControls,

    /**
     * The AI assistant button type.
     */
    AiAssistant
}
