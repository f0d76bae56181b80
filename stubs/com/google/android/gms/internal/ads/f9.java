package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stands in for the ads SDK's native content ad AIDL interface. */
public interface f9 extends IInterface {
}
