/*
 * Plays one URI at a time. Each setVideoURI releases the previous player, builds a fresh
 * IjkMediaPlayer and prepares it asynchronously. currentState records what the player has reached,
 * and targetState records what the caller last asked for. This lets start, pause or seekTo calls
 * made during preparation be applied in the prepared callback. The Surface comes from the
 * TextureView's callback and is given to whichever player exists, whether it arrives before or
 * after that player. The internal listeners update the state first and then forward to the
 * caller's listeners.
 */
package com.ixdatia.libijk.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view on IjkMediaPlayer: a TextureView child shows the picture, and the view is the
 * player's control (MediaPlayerControl) with speed, mirror and volume. The TextureView is added
 * when a video is set, so the view has children only while it holds a video.
 */
public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * STATE_ERROR, STATE_IDLE and STATE_PREPARING count as not ready in isInPlaybackState, and
     * every other state counts as ready.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private Uri uri;
    private IjkMediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private int currentState = STATE_IDLE;
    /**
     * Holds what the caller wants next. Only start, pause, completion, errors and release(true)
     * change it, so a start made during preparation lasts until onPrepared.
     */
    private int targetState = STATE_IDLE;
    /**
     * Milliseconds to seek to once the player is prepared. Each new URI resets it to 0.
     */
    private long seekWhenPrepared;
    private int currentBufferPercentage;
    /**
     * Speed and volume are stored here so that each new player in openVideo starts with the last
     * values set.
     */
    private float speed = 1f;
    private float volume = 1f;
    private boolean mirrored;

    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A seek pending from the previous video must not be applied to the new one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // release(false) keeps targetState, so a start asked for before this call still happens
        // once the new player is prepared.
        release(false);
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(surfaceTextureListener);
            // A new TextureView takes the current mirror setting, because switchMirror may have
            // been called before any video was set.
            textureView.setScaleX(mirrored ? -1f : 1f);
        }
        if (textureView.getParent() == null) {
            addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnInfoListener(infoListener);
        player.setOnErrorListener(errorListener);
        player.setOnBufferingUpdateListener(bufferingUpdateListener);
        currentBufferPercentage = 0;
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), uri);
            // The surface stays null until the TextureView reports its SurfaceTexture, and
            // onSurfaceTextureAvailable then attaches it.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setSpeed(speed);
            player.setVolume(volume, volume);
            player.prepareAsync();
            // The state is set only after prepareAsync has returned, so a throw above leads to the
            // error state instead.
            currentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // The internal listener forwards to the caller's error listener, so a bad source is
            // reported the same way as a playback error.
            errorListener.onError(player, 1, 0);
        }
    }

    private final TextureView.SurfaceTextureListener surfaceTextureListener =
            new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    // The surface is kept in a field so that a player created later in openVideo
                    // can attach it.
                    surface = new Surface(texture);
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(null);
                    }
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself. The
                    // Surface wrapping it has already been released above.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            };

    private final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            currentState = STATE_PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            // A seek asked for during preparation is applied now, and seekTo clears
            // seekWhenPrepared because the state is ready at this point.
            if (seekWhenPrepared != 0) {
                seekTo((int) seekWhenPrepared);
            }
            // A start asked for during preparation happens here. If pause was the last request,
            // targetState is PAUSED and the video is not started.
            if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };

    private final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        }
    };

    private final IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        }
    };

    private final IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener =
            new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                    currentBufferPercentage = percent;
                }
            };

    /** Releases the player; with clearTargetState a pending start is dropped too. */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // Calling reset before release stops the player and drops its source first.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    private boolean isInPlaybackState() {
        // The player counts as ready when it exists and is prepared, playing, paused or completed.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // The request is recorded even when the player is not ready, so preparedListener starts
        // playback later.
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // The isPlaying check stops pause from being called on a player that is prepared but not
        // running.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        // This replaces any earlier start request, so preparation then ends without playback.
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        // Returns -1 while the player is not ready. Otherwise the player's long value in
        // milliseconds is cast to int.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // The position is saved and applied in onPrepared. For example, seekTo(5000) during
            // preparation seeks to 5 s right after prepare.
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Returns 0 when there is no player. Otherwise it is the last reported percent, which is
        // set back to 0 whenever a player is opened.
        return mediaPlayer != null ? currentBufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public void setSpeed(float speed) {
        // The speed is stored so the next player opened gets it too. A player that already exists
        // changes at once.
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    /** Mirrors the picture left to right, or back. */
    public void switchMirror() {
        mirrored = !mirrored;
        if (textureView != null) {
            // A scaleX of -1 flips the picture around the view's center, and 1 restores it.
            textureView.setScaleX(mirrored ? -1f : 1f);
        }
    }

    public void setVolume(float volume) {
        // The same value is used for the left and right channels, and it is kept for players
        // opened later.
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
