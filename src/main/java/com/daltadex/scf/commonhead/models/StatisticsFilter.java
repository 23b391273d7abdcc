package com.daltadex.scf.commonhead.models;

public enum StatisticsFilter {
    Audio,
    Video,
    Share
}
