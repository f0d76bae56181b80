/*
 * Gives each list or viewer fragment the objects it reads its rows from. inject checks the
 * fragment's runtime type against each known fragment class in turn, builds a repository from the
 * matching DAO of the Room database and wraps it in a new StateHolder, then sets that holder
 * through the fragment's setter or field. A media viewer gets two holders, one for images and one
 * for videos, and the chat detail screen gets a ChatDetailViewModel instead of a StateHolder.
 * Every call builds new repositories and holders, so two fragments never share one.
 */
package inject;

import android.content.Context;

import app.recovery.StateHolder;
import app.repository.AudioRepository;
import app.repository.ChatRepository;
import app.repository.DocumentRepository;
import app.repository.GifRepository;
import app.repository.ImageRepository;
import app.repository.StickerRepository;
import app.repository.VideoRepository;
import app.repository.VoiceNoteRepository;
import app.database.DatabaseProvider;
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
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb;
import modules.AppModule;
import viewmodels.ChatDetailViewModel;

/**
 * Injector for one fragment type, built by AppComponent from the application module: inject sets
 * the fragment's view model fields, each a StateHolder over the repository of its kind of row.
 */
public final class FragmentInjector {
    /**
     * Only its application is read, as the Context for opening the database.
     */
    public final AppModule module;

    public FragmentInjector(AppModule module) {
        this.module = module;
    }

    public void inject(Object fragment) {
        // The database is fetched before any type check, so this call happens even for a fragment
        // that matches none of the branches.
        WhatsAppRecoveryDb db = DatabaseProvider.getDatabase((Context) module.application);
        // The chain stops at the first instanceof that matches; a fragment of any other type gets
        // nothing set and no error.
        if (fragment instanceof AudioFragment) {
            ((AudioFragment) fragment).setItemAdapter(new StateHolder(new AudioRepository(db.audioDao())));
        } else if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).setItemAdapter(new StateHolder(new ChatRepository(db.chatDao())));
        } else if (fragment instanceof DocumentFragment) {
            ((DocumentFragment) fragment).setStateHolder(new StateHolder(new DocumentRepository(db.documentDao())));
        } else if (fragment instanceof GifFragment) {
            ((GifFragment) fragment).setStateHolder(new StateHolder(new GifRepository(db.gifDao())));
        } else if (fragment instanceof ImageFragment) {
            ((ImageFragment) fragment).setPreviewHolder(new StateHolder(new ImageRepository(db.imageDao())));
        } else if (fragment instanceof StickerFragment) {
            ((StickerFragment) fragment).mediaLoader = new StateHolder(new StickerRepository(db.stickerDao()));
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).setMediaAdapter(new StateHolder(new VideoRepository(db.videoDao())));
        } else if (fragment instanceof VoiceNoteFragment) {
            ((VoiceNoteFragment) fragment).setPlaybackHelper(new StateHolder(new VoiceNoteRepository(db.voiceNoteDao())));
        } else if (fragment instanceof MediaViewFragment) {
            // The viewer shows both images and videos, so it needs a holder for each.
            MediaViewFragment viewer = (MediaViewFragment) fragment;
            // pendingStateA reads the image table.
            viewer.pendingStateA = new StateHolder(new ImageRepository(db.imageDao()));
            // pendingStateB reads the video table.
            viewer.pendingStateB = new StateHolder(new VideoRepository(db.videoDao()));
        } else if (fragment instanceof ChatDetailFragment) {
            ((ChatDetailFragment) fragment).chatDetailViewModel = new ChatDetailViewModel(new ChatRepository(db.chatDao()));
        }
    }
}
