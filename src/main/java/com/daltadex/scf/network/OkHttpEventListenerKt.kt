/*
 * Key names shared by the listener's per-call metric maps; timing keys hold epoch milliseconds,
 * byte keys hold counts, PROTOCOL holds a numeric code and LOCAL_PORT a port.
 */
package com.daltadex.scf.network

const val CALL_START = "callStart"
const val CALL_END = "callEnd"
const val DNS_START = "dnsStart"
const val DNS_END = "dnsEnd"
const val CONNECT_START = "connectStart"
const val CONNECT_END = "connectEnd"
const val SEND_START = "sendStart"
const val SEND_END = "sendEnd"
const val RECEIVE_START = "receiveStart"
const val RECEIVE_END = "receiveEnd"
const val SEND_BYTES = "sendBytes"
const val RECEIVE_BYTES = "receiveBytes"
const val PROTOCOL = "protocol"
const val LOCAL_PORT = "localPort"
