package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/** Stands in for the ads SDK's native ad assets (the members the copied binder stub reads). */
public class Ik {
    public List e;
    public IInterface t;
    public IInterface q;

    public String b() {
        return null;
    }

    public String p() {
        return null;
    }

    public String q() {
        return null;
    }

    public String o() {
        return null;
    }

    public Bundle h() {
        return new Bundle();
    }

    public IInterface i() {
        return null;
    }

    public IInterface j() {
        return null;
    }
}
