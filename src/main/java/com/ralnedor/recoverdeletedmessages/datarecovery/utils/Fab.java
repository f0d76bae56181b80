package com.ralnedor.recoverdeletedmessages.datarecovery.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The viewer's action button; a tap opens the share/repost/delete sheet (see MediaViewFragment). */
public class Fab extends FloatingActionButton {
    public Fab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
