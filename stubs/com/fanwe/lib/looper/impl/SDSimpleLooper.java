// Stand-in for the fanwe "lib" SDSimpleLooper (not served by any registry): repeats a Runnable on
// the main thread with a Handler. Starting again replaces the previous task.
package com.fanwe.lib.looper.impl;

import android.os.Handler;
import android.os.Looper;

import com.fanwe.lib.looper.ISDLooper;

public class SDSimpleLooper implements ISDLooper {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mTask;
    private long mPeriod;
    private boolean mRunning;
    /** Counts starts and stops, so a run that restarted or stopped the looper does not repost. */
    private int mGeneration;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            int generation = mGeneration;
            if (mTask != null) {
                mTask.run();
            }
            // The task may have stopped or restarted the looper itself.
            if (mRunning && generation == mGeneration) {
                mHandler.postDelayed(this, mPeriod);
            }
        }
    };

    @Override
    public void start(long period, Runnable runnable) {
        start(period, period, runnable);
    }

    @Override
    public void start(long delay, long period, Runnable runnable) {
        stop();
        mTask = runnable;
        mPeriod = Math.max(period, 0);
        mRunning = true;
        mHandler.postDelayed(mLoop, Math.max(delay, 0));
    }

    @Override
    public void stop() {
        mRunning = false;
        mGeneration++;
        mHandler.removeCallbacks(mLoop);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
