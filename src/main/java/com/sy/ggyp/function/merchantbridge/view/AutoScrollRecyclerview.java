/*
 * A list that scrolls itself sideways on a timer and ignores touch. startAutoScrolling sets both
 * flags and posts AutoPollTask. While running and canRun stay true, the task scrolls 2px and
 * reposts itself every 16ms. stopAutoScrolling clears running and removes the pending task.
 */
package com.sy.ggyp.function.merchantbridge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sy.module_common_base.view.rec.PubRecyclerview;

import java.lang.ref.WeakReference;

public class AutoScrollRecyclerview extends PubRecyclerview {
    //自动滚动轮询间隔(ms)
    public static final long TIME_AUTO_POLL = 16;
    public boolean canRun;  //标识，是否可以自动轮询
    public boolean running; //标识，是否正在自动轮询
    /**
     * The task reaches the view only through a WeakReference, so a queued callback does not keep
     * the view reachable.
     */
    public final AutoPollTask autoPollTask = new AutoPollTask(this);

    public AutoScrollRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }


    public static class AutoPollTask implements Runnable {
        public final WeakReference<AutoScrollRecyclerview> recyclerRef;
        public AutoPollTask(AutoScrollRecyclerview recycler) {
            this.recyclerRef = new WeakReference<>(recycler);
        }
        @Override
        public void run() {
            AutoScrollRecyclerview recyclerview = recyclerRef.get();
            if (recyclerview != null && recyclerview.running && recyclerview.canRun) {
                // 每次轮询横向滚动2像素
                recyclerview.scrollBy(2, 0);
                // 递归调用，延时TIME_AUTO_POLL再执行task
                recyclerview.postOnAnimationDelayed(recyclerview.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    private void start(){
        if (running) {
            this.stop();
        }
        this.canRun = true;
        this.running = true;
        // 延时TIME_AUTO_POLL后执行任务
        this.postDelayed(autoPollTask, TIME_AUTO_POLL);
    }
    private void stop() {
        // Clearing the flag also stops a task that is already running from reposting, because run
        // checks it.
        this.running = false;
        // 移除任务
        this.removeCallbacks(autoPollTask);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Returns true without calling super, so no touch reaches the list or its items; users
        // cannot drag or tap them.
        return true;
    }
    public boolean isAutoScrolling(){
        return running;
    }
    public void stopAutoScrolling() {
        this.stop();
    }
    public void startAutoScrolling(){
        // A second start while running does nothing, so only one task chain exists.
        if (running) {
            return;
        }
        this.start();
    }
}
