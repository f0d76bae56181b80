package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

/** Stands in for the ads SDK's bundled player AudioTimestamp wrapper of one AudioTrack. */
public class C3_2 {
    public final AudioTrack track;

    public C3_2(AudioTrack track) {
        this.track = track;
    }
}
