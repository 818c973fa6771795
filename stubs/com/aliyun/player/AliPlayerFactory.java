// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): makes players; this one plays through android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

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
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private OnPreparedListener onPrepared;
        private OnCompletionListener onCompletion;
        private OnErrorListener onError;

        MediaAliPlayer() {
            player.setOnPreparedListener(mp -> {
                if (onPrepared != null) onPrepared.onPrepared();
                if (autoPlay) mp.start();
            });
            player.setOnCompletionListener(mp -> {
                if (onCompletion != null) onCompletion.onCompletion();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                fail(what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? ErrorCode.ERROR_SERVER_DIED
                        : extra == MediaPlayer.MEDIA_ERROR_IO ? ErrorCode.ERROR_IO : ErrorCode.ERROR_UNKNOWN, "what=" + what + " extra=" + extra);
                return true;
            });
        }

        private void fail(ErrorCode code, String msg) {
            if (onError != null) onError.onError(new ErrorInfo(code, msg));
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
                fail(ErrorCode.ERROR_IO, String.valueOf(e.getMessage()));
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

        @Override
        public boolean isLoop() {
            return loop;
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
            this.scaleMode = scaleMode;
        }

        @Override
        public ScaleMode getScaleMode() {
            return scaleMode;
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
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }
    }
}
