package playback;

import android.view.View;

import com.syvazo.taichi.player.views.MediaWrapperView;

import java.lang.ref.WeakReference;

/**
 * Keeps the one inline feed player that is playing, so that a new one or a tab change stops it,
 * and whether the user allowed playing over mobile data in this run of the app.
 */
public class PlayerManager {

    /**
     * Built lazily. It is created and read under the class lock in init and getInstance.
     */
    private static PlayerManager instance;

    private WeakReference<View> currentView;
    /**
     * Kept in memory only, so each process starts with it false.
     */
    private boolean mobileDataAllowed;

    /**
     * Synchronized, so two first callers cannot build two managers.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new PlayerManager();
        }
    }

    public static synchronized PlayerManager getInstance() {
        init();
        return instance;
    }

    /** Stops the player that is playing, if any. */
    public static void stopAll() {
        // Reads the field without creating a manager: with none, nothing is playing.
        PlayerManager manager = instance;
        if (manager != null) {
            manager.releaseCurrent();
        }
    }

    /** The given view becomes the playing one; the one before it is stopped. */
    public void setCurrentView(View view) {
        // The weak reference may already be cleared; then there is nothing to stop.
        View current = currentView != null ? currentView.get() : null;
        // Setting the same view again does not stop it.
        if (current != null && current != view) {
            releaseCurrent();
        }
        currentView = new WeakReference<>(view);
    }

    public boolean isMobileDataAllowed() {
        return mobileDataAllowed;
    }

    public void setMobileDataAllowed(boolean mobileDataAllowed) {
        this.mobileDataAllowed = mobileDataAllowed;
    }

    private void releaseCurrent() {
        View current = currentView != null ? currentView.get() : null;
        // Cleared before release, so the manager never keeps a released view. Views that are not a
        // MediaWrapperView are only forgotten.
        currentView = null;
        if (current instanceof MediaWrapperView) {
            ((MediaWrapperView) current).release();
        }
    }
}
