/*
 * Starts the app: on Android O and later it registers one notification channel, then starts the
 * app-open ad manager. It then builds the dependency component and a read-only map from fragment
 * class to injector. inject() looks up that map by the fragment's exact runtime class, so onCreate
 * must have filled injectorMap first. Android runs Application.onCreate before any fragment is
 * attached.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery;

import modules.AppModule;

import channels.ChannelFactory;

import common.InjectorMap;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.ads.AppOpenAdManager;
import recovery.RecoveryHelper;

import com.google.android.gms.internal.play_billing.E_2;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.DocumentFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.GifFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ImageFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.MediaViewFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.StickerFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VideoFragment;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment;

import component.AppComponent;

import inject.InjectorHost;

import java.util.Collections;
import java.util.Map;

public final class MyApplication extends Application implements InjectorHost {
   public static RecoveryHelper recoveryHelper;
   public InjectorMap injectorMap;

   @Override
   public final void onCreate() {
      super.onCreate();
      // NotificationChannel and createNotificationChannel exist only from API 26, so older devices
      // skip channel setup.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannel channel = ChannelFactory.createChannel();
         NotificationManager manager = this.getSystemService(NotificationManager.class);
         // getSystemService can return null, and then the channel is simply not created.
         if (manager != null) {
            manager.createNotificationChannel(channel);
         }
      }

      new AppOpenAdManager(this);
      AppComponent component = new AppComponent(new AppModule(this, 4));
      Map injectors = E_2.u(10);
      // One entry for each of the ten recovery fragments. Each key is the class that inject() will
      // receive.
      injectors.put(ImageFragment.class, component.imageFragmentInjector);
      injectors.put(VideoFragment.class, component.videoFragmentInjector);
      injectors.put(AudioFragment.class, component.audioFragmentInjector);
      injectors.put(DocumentFragment.class, component.documentFragmentInjector);
      injectors.put(ChatFragment.class, component.chatFragmentInjector);
      injectors.put(ChatDetailFragment.class, component.chatDetailFragmentInjector);
      injectors.put(MediaViewFragment.class, component.mediaViewFragmentInjector);
      injectors.put(StickerFragment.class, component.stickerFragmentInjector);
      injectors.put(GifFragment.class, component.gifFragmentInjector);
      injectors.put(VoiceNoteFragment.class, component.voiceNoteFragmentInjector);
      // The map is wrapped as unmodifiable so lookups cannot change it. It always holds ten
      // entries here, so the empty branch is not taken.
      Map fragmentInjectors = injectors.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectors);
      // No injectors for non-fragment types are registered.
      Map otherInjectors = Collections.emptyMap();
      this.injectorMap = new InjectorMap(fragmentInjectors, otherInjectors);
   }

   /**
    * Lookup uses getClass(), so a subclass or an unregistered fragment finds no entry and the
    * cast-then-call throws NullPointerException.
    */
   @Override
   public final void inject(Object fragment) {
      ((inject.FragmentInjector) injectorMap.injectorsByClass.get(fragment.getClass())).inject(fragment);
   }
}
