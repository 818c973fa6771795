// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): makes players; this one plays through android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

/**
 * Hands back, whatever the context, a wrapper that drives one android.media.MediaPlayer. Its
 * prepare() resets it, applies the stored loop flag and source URI, and prepares asynchronously.
 * The prepared callback reaches the listener before auto play starts. MediaPlayer errors map to
 * ERROR_SERVER_DIED, ERROR_IO or ERROR_UNKNOWN, go to the error listener and count as handled.
 */
public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer();
    }

    private static final class MediaAliPlayer implements AliPlayer {
        private final MediaPlayer player = new MediaPlayer();
        private UrlSource source;
        private boolean autoPlay;
        private boolean loop;
        private OnPreparedListener onPrepared;
        private OnErrorListener onError;

        MediaAliPlayer() {
            player.setOnPreparedListener(mp -> {
                if (onPrepared != null) onPrepared.onPrepared();
                if (autoPlay) mp.start();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                fail(what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? ErrorCode.ERROR_SERVER_DIED
                        : extra == MediaPlayer.MEDIA_ERROR_IO ? ErrorCode.ERROR_IO : ErrorCode.ERROR_UNKNOWN);
                return true;
            });
        }

        private void fail(ErrorCode code) {
            if (onError != null) onError.onError(new ErrorInfo(code));
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public void prepare() {
            try {
                player.reset();
                player.setLooping(loop);
                player.setDataSource(source == null ? null : source.getUri());
                player.prepareAsync();
            } catch (Exception e) {
                fail(ErrorCode.ERROR_IO);
            }
        }

        @Override
        public void start() {
            player.start();
        }

        @Override
        public void pause() {
            if (player.isPlaying()) player.pause();
        }

        @Override
        public void stop() {
            player.stop();
        }

        @Override
        public void release() {
            player.release();
        }

        @Override
        public void setSurface(Surface surface) {
            player.setSurface(surface);
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
            player.setLooping(loop);
        }

        /** The view around the player lays the picture out by the mode; the player draws into its Surface. */
        @Override
        public void setScaleMode(ScaleMode scaleMode) {
        }

        @Override
        public int getVideoWidth() {
            return player.getVideoWidth();
        }

        @Override
        public int getVideoHeight() {
            return player.getVideoHeight();
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }
    }
}
