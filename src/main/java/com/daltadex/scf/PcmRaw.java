package com.daltadex.scf;

/**
 * One PCM tone segment from the core, played repeatCount times.
 */
public class PcmRaw {
    public byte[] pcmBuffer = new byte[0];
    public int bitsPerSample;
    public int sampleRate;
    public int channel;
    public int repeatCount;
}
