// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): a video player device. It plays one source into a Surface; the view around it
// lays the picture out by the scale mode and the video size.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    /** Loads the source; starts by itself when auto play is on. */
    void prepare();

    void start();

    void pause();

    void stop();

    /** The player cannot be used after this. */
    void release();

    void setSurface(Surface surface);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void setScaleMode(ScaleMode scaleMode);

    int getVideoWidth();

    int getVideoHeight();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
