package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Stands in for the ads SDK's binder stub base: hands transactions to N3. */
public abstract class N5_2 extends Binder implements IInterface {
    public N5_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return N3(code, data, reply);
    }

    public abstract boolean N3(int code, Parcel request, Parcel reply);
}
