/*
 * Three status values, with Unknown declared first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

/**
 * 分组通知发送状态
 */
public enum SendBroadcastStatus {
    Unknown,
    Success,
    Failed,
}
