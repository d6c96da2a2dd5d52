// Stand-in for the fanwe "lib" looper interface (not served by any registry): a repeating task
// that can be started, stopped and asked whether it runs.
package com.fanwe.lib.looper;

public interface ISDLooper {

    /**
     * Runs runnable every period ms, the first time after period ms.
     */
    void start(long period, Runnable runnable);

    /**
     * Runs runnable after delay ms, then every period ms until stop().
     */
    void start(long delay, long period, Runnable runnable);

    void stop();

    boolean isRunning();
}
