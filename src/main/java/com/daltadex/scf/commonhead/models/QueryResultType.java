package com.daltadex.scf.commonhead.models;

/**
 * Defines query response type.
 */
public enum QueryResultType {
    
    ///
    /// Unknown type
    ///
    Unknown,
    
    ///
    /// Contact display name
    ///
    ContactDisplayName,
    
    ///
    /// Contact email
    ///
    ContactEmail,
    
    ///
    /// Room Name
    ///
    RoomName,
    
    ///
    /// Room Participant
    ///
    RoomParticipant,
    
    ///
    /// Message content
    ///
    MessageContent,
    
    ///
    /// Message content with file
    ///
    MessageContentWithFile,
    
    ///
    /// Device name
    ///
    DeviceName,
    
    ///
    /// Phone number
    ///
    PhoneNumber,
    
    ///
    /// User input
    ///
    UserInput,
    
    ///
    /// Meeting Room
    ///
    MeetingRoom,
    
    ///
    /// Sms external phone number
    ///
    SmsExternalPhoneNumber,
    
    ///
    /// Sms display name
    ///
    SmsDisplayName,
    
    ///
    /// AppHub App name
    ///
    AppHubAppName
}
