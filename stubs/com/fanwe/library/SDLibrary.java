// Stand-in for the fanwe "library" SDLibrary (not served by any registry): gives the other
// stand-ins of this package the running Application, which the framework keeps per process.
package com.fanwe.library;

import android.app.Application;

public class SDLibrary {

    private static final SDLibrary INSTANCE = new SDLibrary();
    private static Application sApplication;

    public static SDLibrary getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No running Application", e);
            }
        }
        return sApplication;
    }
}
