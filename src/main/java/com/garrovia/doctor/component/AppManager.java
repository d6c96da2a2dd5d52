/*
 * Holds one process-wide instance that tracks open Activity objects in a stack, plus three public
 * flags that other code reads and writes directly. Screens push themselves with addActivity and
 * pop with removeActivity; currentActivity and getActivityStack read the top or the whole stack,
 * and finishAllActivity and AppExit tear it all down. The stack is created on the first add, so
 * every reader treats a null stack the same as an empty one. No method here is synchronized.
 */
package com.garrovia.doctor.component;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open screens (BaseActivity adds and removes itself) and a few process-wide
 * prompt flags.
 */
public class AppManager {

    /**
     * Created eagerly when the class loads, so getAppManager never returns null and needs no
     * locking of its own.
     */
    private static final AppManager INSTANCE = new AppManager();

    /**
     * Null until the first addActivity; duplicates are possible, since add never checks whether
     * the screen is already present.
     */
    private Stack<Activity> activityStack;

    /** True once XUpdate has been configured. */
    public boolean isUpdateInit = false;
    /** True while the login screen runs its own update check, so update failures stay silent. */
    public boolean isUpdatePrompt = false;
    /** The certification prompt is shown once per process; the home page clears this. */
    public boolean isCertificationPrompt = true;

    /**
     * Private so INSTANCE stays the only instance.
     */
    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Lazy creation: the first screen to register also creates the stack, and the screen added
        // last becomes currentActivity.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            // Stack.remove(Object) drops only the first matching entry, so a screen added twice
            // stays in once; removing one never added, or calling this before any add, changes
            // nothing.
            activityStack.remove(activity);
        }
    }

    /**
     * The screen opened last, or null when none is open.
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // lastElement is the top: the most recent addActivity that has not yet been removed.
        return activityStack.lastElement();
    }

    /**
     * The open screens, or null when none is open.
     */
    public Stack<Activity> getActivityStack() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // Returns the live stack rather than a copy, so a caller that changes it changes what this
        // manager tracks.
        return activityStack;
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // Iterates over a copy so the loop does not throw ConcurrentModificationException if a
        // screen leaves the stack while the loop is finishing screens.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared afterwards so the stack is empty at once; a later removeActivity for one of
        // these screens then finds nothing and does nothing.
        activityStack.clear();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // Screens are finished and the stack emptied before the kill; killing its own pid ends the
        // process, so nothing after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
