// Stand-in for RongCloud IM SDK 5.x MediaMessageContent (not served by any registry): a message
// body with a file: localPath on this device and mediaUrl where the other side fetches it.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {

    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    void putMedia(JSONObject json, String urlKey) throws JSONException {
        if (localPath != null) {
            json.put("localPath", localPath.toString());
        }
        if (mediaUrl != null) {
            json.put(urlKey, mediaUrl.toString());
        }
    }

    void readMedia(JSONObject json, String urlKey) {
        String local = json.optString("localPath", null);
        String remote = json.optString(urlKey, null);
        localPath = local == null ? null : Uri.parse(local);
        mediaUrl = remote == null ? null : Uri.parse(remote);
    }
}
