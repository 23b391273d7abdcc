package com.daltadex.scf.commonhead.models;

/**
 * Kinds of piece a participant row can show, from names and presence to certificate status icons
 * and domains; None is first and is ParticipantListItemElement's default.
 */
public enum  ParticipantListItemElementType {
    None,
    DisplayName,
    Pronouns,
    GuestSpecifier,
    Presence,
    RoleDescription,
    ExternalDomain,
    CertificateUnverifiedIcon,
    CertificateVerifiedByWebexIcon,
    CertificateVerifiedByPartnerIcon,
    CertificateInvalidIcon,
    CertificateUnverifiedStatus,
    CertificateInvalidStatus,
    CertificatePartnerDomain,
    CertificateWebexDomain,
    MoreCertificates,
    Unverified,
    StepAwayStatus
}
