/*
 * Provides one process-wide IjkPreloader, created when getInstance first loads the holder class.
 * destroyInstance destroys it but keeps the same object, which then needs init again.
 */
package tv.danmaku.ijk.media.player.preload;

public class IjkPreloaderCreator {
    private IjkPreloaderCreator() {
    }

    /**
     * 单例模式 Initialization-on-demand holder
     * 
     */
    public static class IjkPreloaderHolder {
        private static final IPreloader INSTANCE = new IjkPreloader();

        private IjkPreloaderHolder() {
        }
    }
    
    public static IPreloader getInstance() {
        return IjkPreloaderHolder.INSTANCE;
    }
    
    public static void destroyInstance() {
    	IjkPreloaderHolder.INSTANCE.destroy();
    }
}
