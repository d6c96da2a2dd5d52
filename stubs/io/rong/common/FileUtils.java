// Stand-in for RongCloud IM SDK 5.x io.rong.common.FileUtils (not served by any registry):
// whether the file behind a file:// or content:// Uri exists.
package io.rong.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileUtils {

    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).exists();
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
