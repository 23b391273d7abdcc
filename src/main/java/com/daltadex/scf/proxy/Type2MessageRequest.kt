/*
 * A plain mutable holder filled by the native type 2 parser; the authenticator reads only isValid,
 * domain, nonce, info and flags, and replays the last four into the type 3 message.
 */
package com.daltadex.scf.proxy

class Type2MessageRequest {
    var magic = "test"
    var type = 0
    var nameLength: Short = 0
    var nameMaxLength: Short = 0
    var nameOffset = 0
    var flags = 0
    var nonce = ByteArray(8)
    var reserved = ByteArray(8)
    var info = ByteArray(8)
    var infoLength: Short = 0
    var infoMaxLength: Short = 0
    var infoOffset = 0
    var versionMajor: Byte = 0
    var versionMinor: Byte = 0
    var productBuild: Short = 0
    var versionReserved = ByteArray(3)
    var ntlmRevision: Byte = 0
    var domain = ""
    var isValid = false
}
