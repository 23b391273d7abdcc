package com.daltadex.scf.commonhead.models;

public enum QueryType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Unknown,
    PeopleAndBots,
    People,
    AddressBook,
    Messages,
    Spaces,
    Files,
    In,
    OrganizationPeople,
    OneToOneAndRoom,
    Devices,
    MeetingRooms
}
