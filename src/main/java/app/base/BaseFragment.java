/*
 * Abstract fragment base that ties page lifecycle to analytics, Rx subscriptions and a broadcast
 * receiver. Becoming visible, either through setUserVisibleHint on an added fragment or through a
 * flag deferred until onViewCreated, calls onVisible, which runs the subclass's initData and then
 * records a page enter with PageTracker under a per-instance random pageId. onResume and onPause
 * report enter and quit to PageTracker only while this fragment and any parent fragment are
 * visible, and report page start and end to MobclickAgent keyed by class name. Subscriptions
 * collect lazily in one CompositeDisposable and a receiver is registered on the host activity;
 * onDestroy clears both, removes the page record and unbinds.
 */
package app.base;

import api.DisposableHost;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.broadcastReceiver.CommonBroadcastReceiver;
import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import app.albedor.PageTracker;
import app.tracking.FragmentUnbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements DisposableHost, CommonBroadcastReceiver.ReceiverListener {
    /*----------------------------------------receiver---------------------------------------*/
    public Activity hostActivity = null;
    public CommonBroadcastReceiver receiver;
    public IntentFilter receiverFilter;
    public int screenHeight = 0;
    public int screenWidth = 0;
    /**
     * Generated once per instance and used by every PageTracker call here, so two instances of the
     * same class keep separate records.
     */
    public final String pageId = UUID.randomUUID().toString();


    /**
     * Called from onDestroy; the field is nulled after success so a second call does nothing, and
     * any exception is printed and swallowed.
     */
    private void unregisterReceiver() {
        try {
            if ((receiver != null)) {
                hostActivity.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // disposable
    public CompositeDisposable disposables;

    @Override
    public void addDisposable(Disposable subscription) {
        if (subscription == null) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    @Override
    public void removeDisposable(Disposable subscription) {
        if (subscription == null) {
            return;
        }
        if (disposables != null) {
            disposables.remove(subscription);
        }
    }

    public void startTracking() {
        // The page name comes from getTrackerName, which is null unless a subclass overrides it.
        PageTracker.getInstance().addPageRecord(pageId, getTrackerName());
        PageTracker.getInstance().onPageEnter(pageId);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // A pager opened at this page makes it visible before attaching it; it then loads
            // once its view exists (onViewCreated).
            if (isAdded()) {
                onVisible();
            } else {
                visibleBeforeAttach = true;
            }
        } else {
            // A quit is reported here only while resumed; while paused, onPause has already
            // reported it.
            stopTracking();
        }
    }

    /**
     * Set when a pager shows this page before it is added; onViewCreated clears it when it runs
     * the deferred onVisible.
     */
    public boolean visibleBeforeAttach;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the hint was cleared again before the view was built, nothing loads here and the flag
        // stays set.
        if (visibleBeforeAttach && getUserVisibleHint()) {
            visibleBeforeAttach = false;
            onVisible();
        }
    }

    /**
     * Runs on every show, not once, so initData must cope with repeated calls as the user pages
     * back and forth.
     */
    public void onVisible() {
        initData();
        startTracking();
    }

    public boolean isVisibleToUser() {
        boolean isVisible;
        // A child counts as visible only if its parent's hint is also set; e.g. own hint true with
        // parent hint false gives false.
        if (getParentFragment() != null) {
            isVisible = getParentFragment().getUserVisibleHint() && getUserVisibleHint();
        } else {
            isVisible = getUserVisibleHint();
        }
        return isVisible;
    }

    public void stopTracking() {
        if (isResumed()) {
            PageTracker.getInstance().onPageQuit(pageId);
        }
    }

    public void disposeAll() {
        if (disposables != null && disposables.size() > 0) {
            // clear disposes every held subscription but leaves the container usable for later
            // adds.
            disposables.clear();
        }
    }

    public void initScreenMetrics() {
        DisplayMetrics metric = new DisplayMetrics();
        // Needs an attached activity; onCreate calls this after onAttach has run.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels; // 宽度（PX）
        screenHeight = metric.heightPixels; // 高度（PX）
        LogUtils.info("IMG", String.format("photo Suit w=%s h=%s", screenWidth, screenHeight));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initScreenMetrics();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order on destroy: page record removed, subscriptions cleared, receiver unregistered,
        // then unbinding, whose failures are ignored.
        PageTracker.getInstance().removePage(pageId);
        disposeAll();
        unregisterReceiver();
        try {
            FragmentUnbinder.unbind(this);
        }catch(Exception e){

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Reports only for a page that is actually showing, mirroring onResume, so off-screen
            // pager pages are not counted.
            if (isVisibleToUser()) {
                PageTracker.getInstance().onPageQuit(pageId);
            }
            MobclickAgent.onPageEnd(this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isVisibleToUser()) {
                PageTracker.getInstance().onPageEnter(pageId);
            }
            MobclickAgent.onPageStart(this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerReceiver() {
        registerReceiver(0);
    }

    public void registerReceiver(int priority) {
        try {
            // Calling again replaces the receiver: the old one is unregistered first so repeated
            // calls don't leave it registered.
            if ((receiver != null)) {
                hostActivity.unregisterReceiver(receiver);
            }
            receiver = new CommonBroadcastReceiver(this);
            // The filter persists across calls and is passed to every new receiver's configure.
            if (receiverFilter == null) {
                receiverFilter = new IntentFilter();
            }
            // configure gets the filter before registration, so whatever it sets on the filter
            // applies to this registration.
            receiver.configure(receiverFilter, priority);
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
            ContextCompat.registerReceiver(hostActivity, receiver, receiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUserLogin() {

    }

    @Override
    public void onUserLogout() {

    }

    @Override
    public void onUserRegister() {

    }

    @Override
    public void onFollowUI(String uid) {

    }

    @Override
    public void onUnFollowUI(String uid) {

    }

    public abstract void initData();

    public String getTrackerName() {
        // The default null is what startTracking passes to PageTracker as the page name.
        return null;
    }

    public boolean isActivityGone(Activity activity) {
        // True when the fragment is not added, or the given activity is null or finishing.
        return !isAdded() || activity == null || activity.isFinishing();
    }

}
