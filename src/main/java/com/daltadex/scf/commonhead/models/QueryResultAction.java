package com.daltadex.scf.commonhead.models;

/**
 * Defines query response action type.
 */
public enum QueryResultAction {
    
    /**
     * Declared first, so values()[0] gives Unknown; any default picked by position depends on this
     * order.
     */
    Unknown,
    
    ///
    /// Call to a contact person
    ///
    Call,
    
    ///
    /// Call to Audio line
    ///
    AudioCall,
    
    ///
    /// Call to device's phone
    ///
    DeviceCall,
    
    ///
    /// Send message to a contact person
    ///
    Message,
    
    ///
    /// Join/Scheduler/Start a meeting
    ///
    Meeting,
    
    ///
    /// Show info of application or web page
    ///
    Info,
    
    ///
    /// Send sms
    ///
    SMS
}
