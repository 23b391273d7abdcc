package com.daltadex.scf.commonhead.models;

public enum SwitchOffVideoType {
    LowBattery,
    CellularMode,
    HighTemperature
}
