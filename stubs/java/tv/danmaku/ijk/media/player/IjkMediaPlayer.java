/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player). It is a stand-in, not
 * ijkplayer's code: it hands every call on to android.media.MediaPlayer, so a run sees the real
 * player states (prepared, playing, paused, seek complete, completion, info, error) through the
 * IMediaPlayer listeners, each reported with this object as the player. Under Robolectric the
 * framework player is Robolectric's shadow: a run registers media info for its data source.
 *
 * Beyond IMediaPlayer it keeps the playback speed (setSpeed/getSpeed, through PlaybackParams
 * where the framework player allows it), which the app's speed menu asks of its video view.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/**
 * Tracks a prepared flag that the framework's prepared callback sets and that prepareAsync, stop,
 * reset, release and any error clear. That flag makes getDuration return 0 until preparation and
 * decides when a stored speed is pushed through applySpeed, so a speed set early takes effect once
 * the player is prepared. State queries turn an IllegalStateException into 0 or false, and seekTo
 * clamps its argument to 0..Integer.MAX_VALUE, so a seek to -5 goes to 0. Video size changes
 * always report a 1:1 sample aspect ratio, unlike ijkplayer, which passes on the stream's own.
 * Below API level 23 a speed is only stored.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private final MediaPlayer player;
    private String dataSource;
    private float speed = 1f;
    private boolean prepared;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public IjkMediaPlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (speed != 1f) {
                    applySpeed();
                }
                OnPreparedListener l = onPreparedListener;
                if (l != null) {
                    l.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                OnCompletionListener l = onCompletionListener;
                if (l != null) {
                    l.onCompletion(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                OnBufferingUpdateListener l = onBufferingUpdateListener;
                if (l != null) {
                    l.onBufferingUpdate(IjkMediaPlayer.this, percent);
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                OnSeekCompleteListener l = onSeekCompleteListener;
                if (l != null) {
                    l.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                OnVideoSizeChangedListener l = onVideoSizeChangedListener;
                if (l != null) {
                    l.onVideoSizeChanged(IjkMediaPlayer.this, width, height, 1, 1);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                OnErrorListener l = onErrorListener;
                return l != null && l.onError(IjkMediaPlayer.this, what, extra);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                OnInfoListener l = onInfoListener;
                return l != null && l.onInfo(IjkMediaPlayer.this, what, extra);
            }
        });
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
        dataSource = String.valueOf(uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(context, uri, headers);
        dataSource = String.valueOf(uri);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        prepared = false;
        player.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        player.start();
    }

    @Override
    public void pause() throws IllegalStateException {
        player.pause();
    }

    @Override
    public void stop() throws IllegalStateException {
        prepared = false;
        player.stop();
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        player.seekTo((int) Math.min(Integer.MAX_VALUE, Math.max(0L, msec)));
    }

    @Override
    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    @Override
    public long getDuration() {
        if (!prepared) {
            return 0L;
        }
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0L;
        }
    }

    @Override
    public int getVideoWidth() {
        try {
            return player.getVideoWidth();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getVideoHeight() {
        try {
            return player.getVideoHeight();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void reset() {
        prepared = false;
        dataSource = null;
        player.reset();
    }

    @Override
    public void release() {
        prepared = false;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
        player.release();
    }

    /** Playback speed (1 = normal); applied now if prepared, else when prepared. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (prepared) {
            applySpeed();
        }
    }

    public float getSpeed() {
        return speed;
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            boolean wasPlaying = player.isPlaying();
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            // Setting a speed starts a paused framework player; keep it paused.
            if (!wasPlaying) {
                player.pause();
            }
        } catch (RuntimeException e) {
            // the framework player refused the speed; playback goes on at its own speed
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
