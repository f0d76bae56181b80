/*
 * Serves binder transactions for a native content ad interface whose name is passed to the
 * superclass. Each handled code reads one value from contentData or ad, or hands a request Bundle
 * to ad, and then writes the reply. Every reply starts with writeNoException, so the caller reads
 * a "no exception" header before any payload. Fields e, t and q of contentData, and field l of ad,
 * are read or used only while holding that object's lock, so they are seen consistently with other
 * code that locks the same object.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

/**
 * The three fields are set once in the constructor and only read afterwards by N3.
 */
public final class Il extends N5_2 implements f9 {
   public final String customTemplateId;
   public final Ek ad;
   public final Ik contentData;
   public Il(String customTemplateId, Ek ad, Ik contentData) {
      super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
      this.customTemplateId = customTemplateId;
      this.ad = ad;
      this.contentData = contentData;
   }

   // Dispatches a binder transaction by its code; unknown codes are not handled.
   @Override
   public final boolean N3(int code, Parcel request, Parcel reply) {
      IInterface binder;
      String text;
      // Every handled case falls through to return true, and the default case returns false.
      switch(code) {
         case 2:
            // The ad object itself is wrapped and sent back as a binder, not a copy of its data.
            binder = ObjectWrapper.wrap(this.ad);
            reply.writeNoException();
            O5_2.e(reply, binder);
            break;
         case 3:
            text = this.contentData.b();
            reply.writeNoException();
            reply.writeString(text);
            break;
         case 4: {
            Ik data = this.contentData;
            List items;
            // Locks on the same Ik instance that other code would lock when changing e, so the
            // reply gets a consistent reference.
            synchronized (data) {
               items = data.e;
            }
            reply.writeNoException();
            reply.writeList(items);
            break;
         }
         case 5:
            text = this.contentData.p();
            reply.writeNoException();
            reply.writeString(text);
            break;
         case 6: {
            Ik data = this.contentData;
            synchronized (data) {
               binder = data.t;
            }
            reply.writeNoException();
            O5_2.e(reply, binder);
            break;
         }
         case 7:
            text = this.contentData.q();
            reply.writeNoException();
            reply.writeString(text);
            break;
         case 8:
            text = this.contentData.o();
            reply.writeNoException();
            reply.writeString(text);
            break;
         case 9: {
            Bundle bundle = this.contentData.h();
            reply.writeNoException();
            O5_2.d(reply, bundle);
            break;
         }
         case 10:
            this.ad.p();
            reply.writeNoException();
            break;
         case 11:
            binder = this.contentData.i();
            reply.writeNoException();
            O5_2.e(reply, binder);
            break;
         case 12: {
            // The Bundle is read from the request before any work is done; the reply carries only
            // the no-exception header.
            Bundle bundle = (Bundle)O5_2.a(request, Bundle.CREATOR);
            O5_2.b(request);
            Ek engine = this.ad;
            // Calls on field l are made while holding the ad's lock, as in case 14.
            synchronized (engine) {
               engine.l.t(bundle);
            }
            reply.writeNoException();
            break;
         }
         case 13: {
            Bundle bundle = (Bundle)O5_2.a(request, Bundle.CREATOR);
            O5_2.b(request);
            // The boolean is sent as an int: true becomes 1 and false becomes 0.
            int result = this.ad.i(bundle) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(result);
            break;
         }
         case 14: {
            Bundle bundle = (Bundle)O5_2.a(request, Bundle.CREATOR);
            O5_2.b(request);
            Ek engine = this.ad;
            synchronized (engine) {
               engine.l.b(bundle);
            }
            reply.writeNoException();
            break;
         }
         case 15:
            binder = this.contentData.j();
            reply.writeNoException();
            O5_2.e(reply, binder);
            break;
         case 16: {
            Ik data = this.contentData;
            synchronized (data) {
               binder = data.q;
            }
            reply.writeNoException();
            O5_2.e(reply, binder);
            break;
         }
         case 17:
            // Returns the template id given to the constructor, not a value from contentData.
            text = this.customTemplateId;
            reply.writeNoException();
            reply.writeString(text);
            break;
         default:
            return false;
      }

      return true;
   }
}
