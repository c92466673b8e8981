/*
 * Wraps a native preloader instance. init creates the native side with a task capacity, addTask
 * and removeTask call native code and mirror each accepted task in a URL-keyed map, and destroy
 * tears both down. Native code reports back through postEventFromNative, which queues messages on
 * an EventHandler bound to the constructing thread's looper, or to the main looper. On that
 * looper, status-change messages update the mirrored status and then reach the task listener, and
 * error messages reach the error listener. Until init succeeds, addTask and removeTask post a
 * NOT_INIT error and checkPreloadStatus returns -1.
 */
package tv.danmaku.ijk.media.player.preload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.annotations.AccessedByNative;
import tv.danmaku.ijk.media.player.annotations.CalledByNative;
import tv.danmaku.ijk.media.player.pragma.DebugLog;

public class IjkPreloader implements IPreloader {
	// constants
	// message type
	private static final int IJK_PRELOADER_MSG_NOP = 0;
	private static final int IJK_PRELOADER_MSG_ADD_TASK = 1;
	private static final int IJK_PRELOADER_MSG_REMOVE_TASK = 2;
	private static final int IJK_PRELOADER_MSG_GET_TASK = 3;
	private static final int IJK_PRELOADER_MSG_TASK_STATUS_CHANGED = 4;
	private static final int IJK_PRELOADER_MSG_ERROR = 100;
	private static final int IJK_PRELOADER_MSG_INFO = 200;
	
	private static final int IJK_PRELOADER_ERROR_UNKNOW = -1;
	private static final int IJK_PRELOADER_ERROR_NOT_INIT = -1000;
	private static final int IJK_PRELOADER_ERROR_INIT = -997;
	private static final int IJK_PRELOADER_ERROR_ADD_TASK = -996;
	private static final int IJK_PRELOADER_ERROR_REMOVE_TASK = -995;
	private static final int IJK_PRELOADER_ERROR_GET_TASK = -994;
	private static final int IJK_PRELOADER_ERROR_DESTROY = -993;
	private static final int IJK_PRELOADER_ERROR_IO = -1995;
	private static final int IJK_PRELOADER_ERROR_OOM = -1994;
	/**
	 * These are derived from NOT_INIT (-1000): ILLEGAL_STATE is -1998, EMPTY is -998, FULL is
	 * -999, ILLEGAL_OPERATION is -1999 and INVALID_ARGUMENT is -2000.
	 */
	private static final int IJK_PRELOADER_ERROR_ILLEGAL_STATE = IJK_PRELOADER_ERROR_NOT_INIT - 998;
	private static final int IJK_PRELOADER_ERROR_EMPTY = IJK_PRELOADER_ERROR_NOT_INIT + 2;
	private static final int IJK_PRELOADER_ERROR_FULL = IJK_PRELOADER_ERROR_NOT_INIT + 1;
	private static final int IJK_PRELOADER_ERROR_ILLEGAL_OPERATION = IJK_PRELOADER_ERROR_NOT_INIT - 999;
	private static final int IJK_PRELOADER_ERROR_INVALID_ARGUMENT = IJK_PRELOADER_ERROR_NOT_INIT - 1000;
	
	/**
	 * Java-side record of one accepted task. addTask stores it under its URL, changeTaskStatus
	 * overwrites its status as native events arrive, and every new task starts at NOT_LOAD.
	 */
	public static class LoadTask {
		public int priority;	// Task priority. 0 is Low priority,1 is Normal priority,2 is High priority.
		public long startTime;	// Start load time
		public int status;		// Task status. 
		
		public LoadTask() {
			this(0, 0);
		}
		
		public LoadTask(int priority) {
			this(priority, 0);
		}
		
		public LoadTask(int priority, long startTime) {
			this.priority = priority;
			this.startTime = startTime;
			this.status = IPreloader.FFP_PRELOADER_TASK_STATUS_NOT_LOAD;
		}
	}

	private static final String TAG = "IjkPreloader";
    private EventHandler mEventHandler;
    
    /**
     * Java code here never assigns this after its declaration, and EventHandler drops every
     * message while it is 0.
     */
    @SuppressWarnings("unused")
    @AccessedByNative
    private int nativeHandle = 0;
    
    // 是否初始化
    private volatile boolean mInited = false;
    // 任务调度器最大可缓存任务数量
    private int mMaxSize = 0;
    // 任务缓冲map，记录所以已经调度的任务，key值为调度的URL
    private HashMap<String, LoadTask> mPreloadMap;
    
    /**
     * JNI Methods
     */
    private native int createInstance(int maxSize);
    private native int destroyInstance();
    private native int nativeAddTask(String url, int priority, long startTime);
    private native int nativeRemoveTask(String url);
	
    /*
     * Load the ijkplayer library
     */
    static {
        // These are loaded in this order when the class is first used, before any native method
        // can be called.
        System.loadLibrary("ijkffmpeg");
        System.loadLibrary("ijksdl");
        System.loadLibrary("ijkplayer");
    }
	/**
     * Default constructor. Events are delivered on the current thread's looper,
     * or on the main looper if the current thread has none.
     * <p>
     * When done with the Preloader, you should call {@link #destroy()}, to free the resources.
     * </p>
     */
    public IjkPreloader() {
        // Events are handled on this looper's thread, so status-map updates and listener callbacks
        // happen there. With a null handler, every posted event is discarded.
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }

        mPreloadMap = new HashMap<String, LoadTask>(3);
    }
    
    /**
     * Updates the stored status of a task; called by native code.
     * 
     * @param url
     * @param status
     */
    @SuppressWarnings("unused")
	@CalledByNative
    private void changeTaskStatus(String url, int status) {
    	// Only a task already in the map is updated. A status for a URL never added, or already
    	// removed, is logged and ignored.
    	if (TextUtils.isEmpty(url)) {
    		DebugLog.e(TAG, "changeTaskStatus: failed, url is null");
    		return;
    	}
    	
    	LoadTask task = mPreloadMap.get(url);
    	if (task == null) {
    		DebugLog.e(TAG, "changeTaskStatus: failed, url:" + url + ", status:" + status);
    		return;
    	}
    	
    	task.status = status;
    }
	
    /**
     * Sends a message to the event handler, if there is one.
     * 
     * @param what
     * @param arg1
     * @param arg2
     * @param obj
     */
    private void postEvent(int what, int arg1, int arg2, Object obj) {
		if (mEventHandler != null) {
			Message m = mEventHandler.obtainMessage(what, arg1, arg2, obj);
			mEventHandler.sendMessage(m);
		}
	}
    
    // sends an IJK_PRELOADER_MSG_ERROR message to mEventHandler
    private void postEventError(int what, int errorArg) {
    	postEvent(IJK_PRELOADER_MSG_ERROR, what, errorArg, null);
    }
	
	/**
     * Native thread event posted by the native preloader.
     * 
     * @param what
     * @param arg1
     * @param arg2
     * @param obj
     */
    @SuppressWarnings("unused")
	@CalledByNative
    private void postEventFromNative(int what, int arg1, int arg2, Object obj) {
		postEvent(what, arg1, arg2, obj);
	}
    
    /**
     * It holds the preloader weakly, so queued messages don't keep it reachable.
     */
    public static class EventHandler extends Handler {
        private final WeakReference<IjkPreloader> mWeakPlayer;

        public EventHandler(IjkPreloader preloader, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<IjkPreloader>(preloader);
        }

        @Override
        public void handleMessage(Message msg) {
            IjkPreloader preloader = mWeakPlayer.get();
            // Every message, errors included, is dropped when the preloader is gone or
            // nativeHandle is 0.
            if (preloader == null || preloader.nativeHandle == 0) {
                DebugLog.w(TAG, "IjkPreloader went away with unhandled events");
                return;
            }
            switch (msg.what) {
            case IJK_PRELOADER_MSG_NOP:
            	break;
            // arg1 carries the new status and obj the URL. The map is updated before the listener
            // runs, so checkPreloadStatus called from the listener already sees the new status.
            case IJK_PRELOADER_MSG_TASK_STATUS_CHANGED:
            	preloader.changeTaskStatus((String)msg.obj, msg.arg1);
            	preloader.notifyOnTaskStatusChanged((String)msg.obj, msg.arg1);
            	break;
            // arg1 is the operation's error, such as ADD_TASK (-996), and arg2 is the detail, such
            // as FULL (-999) or a native code.
            case IJK_PRELOADER_MSG_ERROR:
            	preloader.notifyOnError(msg.arg1, msg.arg2);
            	break;
            default:
                DebugLog.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }
    
    @Override
    public void addTask(String url, int priority, long startTime) {
    	if (!mInited) {
    		DebugLog.e(TAG, "addTask: failed, not init.");
    		postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_NOT_INIT);
    		return;
    	}
    	
    	if (TextUtils.isEmpty(url)
    			|| (priority < IPreloader.FFP_PRELOADER_TASK_PRIORITY_LOW || priority > IPreloader.FFP_PRELOADER_TASK_PRIORITY_HIGH)
    			|| startTime < 0) {
    		DebugLog.e(TAG, "addTask: failed, invalid argument.");
    		postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
    		return;
    	}
    	
    	// The capacity comes from init's maxSize. With maxSize 3 and three tasks stored, a fourth
    	// add is rejected with FULL (-999), even when it re-adds a URL already stored.
    	if (mPreloadMap.size() >= mMaxSize) {
    		DebugLog.e(TAG, "addTask: failed, loader already full.");
    		postEventError(IJK_PRELOADER_ERROR_ADD_TASK, IJK_PRELOADER_ERROR_FULL);
    		return;
    	}
    	
    	// The native call goes first, so the map only holds tasks that native code accepted. A
    	// native failure is only logged, and no error event is posted.
    	if (nativeAddTask(url, priority, startTime) < 0) {
    		DebugLog.e(TAG, "addTask: native nativeAddTask failed.");
    		return;
    	}
    	
    	// Re-adding a stored URL replaces its entry and resets its status to NOT_LOAD without
    	// growing the map.
    	mPreloadMap.put(url, new LoadTask(priority, startTime));
    }

	@Override
	public int checkPreloadStatus(String url) {
		// -1 is the same value as FFP_PRELOADER_TASK_STATUS_FAIL. It is returned when
		// uninitialised, when the map is empty or when the URL is empty.
		if (!mInited) {
    		DebugLog.e(TAG, "removeTask: failed, not init.");
    		return -1;
    	}
        if (mPreloadMap == null || mPreloadMap.isEmpty()) {
        	DebugLog.e(TAG, "removeTask: failed, map is empty.");
        	return -1;
        }
        if (TextUtils.isEmpty(url)) {
        	DebugLog.e(TAG, "removeTask: failed, invalid argument.");
    		return -1;
    	}
        LoadTask task = mPreloadMap.get(url);
        // An unknown URL reports 0, the NOT_LOAD value.
        if (task == null) return 0;
        
        return task.status;
	}

	@Override
	public void destroy() {
		// Java state is reset even when native teardown fails, so init may be called again.
		// mMaxSize keeps its old value until then.
		if (destroyInstance() < 0) {
			DebugLog.e(TAG, "destroy: native destroyInstance failed");
			// 继续执行
		}
		
		mPreloadMap.clear();
		
		mInited = false;
	}

	@Override
	public void init(int maxSize) {
		// maxSize bounds how many tasks addTask accepts.
		if (maxSize < 1) {
			DebugLog.e(TAG, "init: failed, invalid argument, maxSize < 1.");
	    	postEventError(IJK_PRELOADER_ERROR_INIT, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
			return;
		}
		
		int c;
		if ((c = createInstance(maxSize)) < 0) {
			DebugLog.e(TAG, "init: native createInstance failed");
	    	// The negative native result is forwarded as the error's impl_err.
	    	postEventError(IJK_PRELOADER_ERROR_INIT, c);
	    	return;
		}
		
		// mInited is written last, after mMaxSize. A thread that reads it as true through the
		// volatile field also sees the new capacity.
		mMaxSize = maxSize;
		
		mInited = true;
	}
	
	private OnErrorListener mOnErrorListener;
    private OnTaskStatusChangedListener mOnPreloaderListener;

	/**
	 * Set the callback to be invoked when an error has happened during an
	 * asynchronous operation.
	 * 
	 * @param listener
	 *            the listener about the error. call back that will be
	 *            invoked.
	 */
	@Override
	public final void setOnErrorListener(OnErrorListener listener) {
		mOnErrorListener = listener;
	}
	
	@Override
	public final void setOnTaskStatusChangedListener(OnTaskStatusChangedListener listener) {
		mOnPreloaderListener = listener;
	}
	
	public final boolean notifyOnError(int framework_err, int impl_err) {
        // Returns true only when an error listener is set and it reports the error as handled.
        if (mOnErrorListener != null && mOnErrorListener.onError(this, framework_err, impl_err))
            return true;
        return false;
    }
	
	public final void notifyOnTaskStatusChanged(String url, int status) {
		if(mOnPreloaderListener != null) {
			mOnPreloaderListener.onTaskStatusChanged(this, url, status);
		}
    }

	@Override
	public void removeTask(String url) {
		if (!mInited) {
    		DebugLog.e(TAG, "removeTask: failed, not init.");
    		postEventError(IJK_PRELOADER_ERROR_REMOVE_TASK, IJK_PRELOADER_ERROR_NOT_INIT);
    		return;
    	}
    	
    	if (TextUtils.isEmpty(url)) {
    		DebugLog.e(TAG, "removeTask: failed, invalid argument.");
    		postEventError(IJK_PRELOADER_ERROR_REMOVE_TASK, IJK_PRELOADER_ERROR_INVALID_ARGUMENT);
    		return;
    	}
    	
    	// The map entry is removed only after native removal succeeds. On native failure the task
    	// stays mirrored and no error event is posted.
    	if (nativeRemoveTask(url) < 0) {
    		DebugLog.e(TAG, "removeTask: native nativeRemoveTask failed.");
    		return;
    	}
    	
    	mPreloadMap.remove(url);
	}
}
