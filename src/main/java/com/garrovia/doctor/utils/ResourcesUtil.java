/*
 * Looks up Android resource ids by name through the application's Resources, with a shortcut for
 * mipmap images in the app's own package.
 */
package com.garrovia.doctor.utils;

import android.content.res.Resources;

import com.garrovia.doctor.app.MyApplication;

public class ResourcesUtil {

    /**
     * Returns 0 when the lookup throws, and Resources.getIdentifier also returns 0 when nothing
     * matches, so callers cannot tell these two cases apart.
     */
    public static int getIdentifier(String name, String defType, String defPackage) {
        try {
            Resources resources = MyApplication.getInstance().getResources();
            return resources.getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }


    /**
     * Searches the mipmap type in the application's own package.
     */
    public static int getIdentifierDrawable(String name) {
        return getIdentifier(name, "mipmap", MyApplication.getInstance().getPackageName());
    }
}
