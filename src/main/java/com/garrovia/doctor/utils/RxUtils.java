/*
 * Thread switching for RxJava 2 observables. rxSchedulerHelper returns a transformer for compose()
 * that subscribes on the io pool and delivers on MAIN_THREAD, a scheduler backed by a main-looper
 * Handler.
 */
package com.garrovia.doctor.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers shared by the presenters.
 */
public class RxUtils {

    /**
     * Posting to this handler queues work behind whatever the main thread is already doing, so
     * delivery is asynchronous even when the emitter is already on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs work posted to it on the main thread's looper. */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN_HANDLER.post(command);
        }
    });

    /**
     * 统一线程处理: the request runs on the io scheduler and its results arrive on the main
     * thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // subscribeOn moves the subscription and upstream work to io. observeOn then hops
                // each item, error and completion onto MAIN_THREAD.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(MAIN_THREAD);
            }
        };
    }
}
