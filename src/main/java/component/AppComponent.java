/*
 * Builds the fragment injectors from a single AppModule. The constructor creates ten
 * FragmentInjector instances, one per fragment type, and hands each the same module reference, so
 * any state the module holds is shared by all of them.
 */
package component;

import inject.FragmentInjector;
import modules.AppModule;

/** The application's injection graph: one injector per fragment type. */
public final class AppComponent {
    /**
     * The ten fields are built identically and differ only by name; nothing here ties a field to a
     * particular fragment beyond the field a caller reads.
     */
    public final FragmentInjector imageFragmentInjector;
    public final FragmentInjector videoFragmentInjector;
    public final FragmentInjector audioFragmentInjector;
    public final FragmentInjector documentFragmentInjector;
    public final FragmentInjector chatFragmentInjector;
    public final FragmentInjector chatDetailFragmentInjector;
    public final FragmentInjector mediaViewFragmentInjector;
    public final FragmentInjector stickerFragmentInjector;
    public final FragmentInjector gifFragmentInjector;
    public final FragmentInjector voiceNoteFragmentInjector;

    /**
     * The module comes from the caller, so the caller controls its lifetime; it is passed to all
     * ten injectors without a null check.
     */
    public AppComponent(AppModule module) {
        this.imageFragmentInjector = new FragmentInjector(module);
        this.videoFragmentInjector = new FragmentInjector(module);
        this.audioFragmentInjector = new FragmentInjector(module);
        this.documentFragmentInjector = new FragmentInjector(module);
        this.chatFragmentInjector = new FragmentInjector(module);
        this.chatDetailFragmentInjector = new FragmentInjector(module);
        this.mediaViewFragmentInjector = new FragmentInjector(module);
        this.stickerFragmentInjector = new FragmentInjector(module);
        this.gifFragmentInjector = new FragmentInjector(module);
        this.voiceNoteFragmentInjector = new FragmentInjector(module);
    }
}
