package ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that send transactions to a remote {@link IBinder}.
 */
public abstract class RemoteProxy implements IInterface {

   /**
    * Variant of this proxy.
    */
   public final int variant;

   /**
    * The wrapped {@link IBinder} for the concrete Android Service.
    */
   public final IBinder binder;

   /**
    * The interface descriptor for the service, given as the token to the {@link Parcel} that is being sent.
    */
   public final String descriptor;

   /**
    * @param binder The wrapped {@link IBinder} for the concrete Android Service.
    * @param interfaceDescriptor The AIDL's interface descriptor, as specified by the AIDL.
    * @param variant Variant of this proxy.
    */
   public RemoteProxy(IBinder binder, String interfaceDescriptor, int variant) {
      this.variant = variant;
      this.binder = binder;
      this.descriptor = interfaceDescriptor;
   }

   /**
    * Transacts on the service, providing the given {@link Parcel}, not expecting a reply.
    *
    * @param data The data to send to the service in a {@link Parcel}.
    *
    * @throws RemoteException If the transaction fails for any reason.
    */
   public void transactOneway(Parcel data, int operation) throws RemoteException {
      // The data parcel is recycled even if transact throws, so callers must not touch it after
      // this call. FLAG_ONEWAY returns without waiting for the service, so no reply parcel exists
      // and errors raised by the service never reach this side.
      try {
         binder.transact(
            operation,
            data,
            null,  // No reply - don't create
            IBinder.FLAG_ONEWAY
         );  // Transact
      } finally {
         data.recycle();
      }
   }

   /**
    * Sends the given request to the remote service and blocks until the transaction is complete.
    *
    * @throws RemoteException If the transaction fails in any way.
    */
   public void transactVoid(
      Parcel data,
      int operation
   ) throws RemoteException {
      // The reply is obtained before the try so that the finally block can always recycle both
      // parcels, including when readException rethrows an error from the service.
      final Parcel reply = Parcel.obtain();

      // Invoke the call.
      try {
         binder.transact(
            operation,
            data,
            reply,
            0
         );  // Transact

         // Allow service to throw any exception encountered during processing the call.
         reply.readException();
      } finally {
         // Recycle both of these parcels since we're done with them.
         data.recycle();
         reply.recycle();
      }
   }

   /**
    * Same as {@link #transactVoid(Parcel, int)}, but a {@link RemoteException} is rethrown
    * without being declared.
    */
   public void transactVoidUnchecked(
      Parcel data,
      int operation
   ) {
      // The data parcel is recycled inside transactVoid, so it is consumed on every path.
      try {
         transactVoid(data, operation);
      } catch (RemoteException e) {
         // sneakyThrow itself throws. This throw is never reached and exists only so the compiler
         // sees the method end.
         throw sneakyThrow(e);
      }  // try/catch
   }

   /**
    * Sends the given request to the remote service and blocks until the transaction is complete.
    *
    * @return The reply parcel; the caller must recycle it.
    *
    * @throws RemoteException If the transaction fails in any way.
    */
   public Parcel transactForReply(
      Parcel data,
      int operation
   ) throws RemoteException {
      // The caller owns the reply after a normal return. Errors from the service that
      // readException rethrows as RuntimeException are caught so the reply is recycled here. The
      // data parcel is recycled on every path.
      final Parcel reply = Parcel.obtain();

      // Invoke the call.
      try {
         binder.transact(
            operation,
            data,
            reply,
            0
         );  // Transact

         // Allow service to throw any exception encountered during processing the call.
         reply.readException();
      } catch (RuntimeException e) {
         // Recycle the reply we created, because it won't be used outside.
         reply.recycle();

         // Propagate the exception out again.
         throw e;
      } finally {
         // Recycle our data parcel.
         data.recycle();
      }  // try/finally

      // readException has already consumed the reply header, so the caller reads the result values
      // straight away.
      return reply;
   }

   /**
    * Sends the given request to the remote service and blocks until the transaction is complete.
    *
    * @return The reply parcel; the caller must recycle it.
    *
    * @throws RemoteException If the transaction fails in any way.
    */
   public Parcel transactForReplyCopy(
      Parcel data,
      int operation
   ) throws RemoteException {
      // Parcel ownership follows the same rules as transactForReply: data is always recycled, and
      // the reply belongs to the caller only after a normal return.
      final Parcel reply = Parcel.obtain();

      // Invoke the call.
      try {
         binder.transact(
            operation,
            data,
            reply,
            0
         );  // Transact

         // Allow service to throw any exception encountered during processing the call.
         reply.readException();
      } catch (RuntimeException e) {
         // Recycle the reply we created, because it won't be used outside.
         reply.recycle();

         // Propagate the exception out again.
         throw e;
      } finally {
         // Recycle our data parcel.
         data.recycle();
      }  // try/finally

      return reply;
   }

   /**
    * Same as {@link #transactForReply(Parcel, int)}, but a {@link RemoteException} is rethrown
    * without being declared.
    *
    * @return The reply parcel; the caller must recycle it.
    */
   public Parcel transactForReplyUnchecked(
      Parcel data,
      int operation
   ) {
      // Invoke the call.
      try {
         return transactForReply(data, operation);
      } catch (RemoteException e) {
         throw sneakyThrow(e);
      }  // try/catch
   }

   /**
    * Returns a new Parcel already set up for writing data to an outgoing transaction
    * request.
    *
    * @return A new Parcel for writing data to be sent to the service.
    */
   public Parcel obtainRequestParcel() {
      final Parcel data = Parcel.obtain();
      // The interface token must be the first thing written. The service checks it against its
      // descriptor before reading any arguments, so every other write must come after it.
      data.writeInterfaceToken(descriptor);

      return data;
   }

   @Override
   public final IBinder asBinder() {
      return binder;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is erased at runtime, so the checked exception propagates without being
      // declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
