package tv.danmaku.ijk.media.player.preload;

/**
 * Contract for a preloader that fetches media by url ahead of playback; tasks are keyed by url, so
 * one url holds at most one task.
 */
public interface IPreloader {
	public static final int FFP_PRELOADER_TASK_PRIORITY_LOW = 0;
	public static final int FFP_PRELOADER_TASK_PRIORITY_NORMAL = 1;
	public static final int FFP_PRELOADER_TASK_PRIORITY_HIGH = 2;

	/**
	 * Status values reported through OnTaskStatusChangedListener and returned by
	 * checkPreloadStatus; FAIL is -1, so a negative status does not always mean the call itself
	 * failed.
	 */
	public static final int FFP_PRELOADER_TASK_STATUS_FAIL = -1;
	public static final int FFP_PRELOADER_TASK_STATUS_NOT_LOAD = 0;
	public static final int FFP_PRELOADER_TASK_STATUS_LOADING = 1;
	public static final int FFP_PRELOADER_TASK_STATUS_LOADED = 2;
	public static final int FFP_PRELOADER_TASK_STATUS_DEL = 3;
	
	/**
	 * Priority must lie between LOW and HIGH and startTime must be non-negative, or the task is
	 * rejected.
	 */
	public void addTask(String url, int priority, long startTime);
	public int checkPreloadStatus(String url);
	public void destroy();
	/**
	 * Must be called with a size of at least 1 before addTask or removeTask will do anything.
	 */
	public void init(int size);
	public void removeTask(String url);
	
	/**
	 * Register a callback to be invoked when a Preloader error occurs
	 * 
	 * @param l
	 *            The callback that will be ran
	 */
	public void setOnErrorListener(OnErrorListener l);
	/**
	 * Register a callback to be invoked when a Preloader task status changed
	 * @param l
	 */
	public void setOnTaskStatusChangedListener(OnTaskStatusChangedListener l);
	
	/**
	 * Interface definition of a callback to be invoked when a Preloader error occurs
	 * 
	 */
	interface OnErrorListener {
	    /**
	     * Called to report Preloader error
	     * 
	     * @param preloader
	     *            the Preloader object the error pertains to.
	     * @param framework_err
	     *            Error codes define by {@link IjkPreloader}
	     * @param impl_err
	     *            Error define by native code
	     * @return true if the Preloader error has handled, false otherwise.
	     */
	    boolean onError(IPreloader preloader, int framework_err, int impl_err);
	}
	
	/**
	 * Interface definition of a callback to be invoked when a Preloader task status changed
	 * 
	 */
	interface OnTaskStatusChangedListener {
	    /**
	     * Called to report Preloader task status changed.
	     * 
	     * @param preloader
	     *            the Preloader object the task pertains to.
	     * @param url
	     * 			  The url of task.
	     * @param status
	     *            The new status of this task.
	     */
	    public void onTaskStatusChanged(IPreloader preloader, String url, int status);
	}
}
