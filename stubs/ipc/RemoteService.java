package ipc;

import android.os.IInterface;

/** Stands in for the play-services AIDL interface that the copied binder proxy serves. */
public interface RemoteService extends IInterface {
}
