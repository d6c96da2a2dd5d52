// Stand-in for RongCloud IM SDK 5.x IRongCallback (not served by any registry): the media download
// callback of RongIMClient.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class IRongCallback {

    public interface IDownloadMediaMessageCallback {
        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onError(Message message, RongIMClient.ErrorCode code);

        void onCanceled(Message message);
    }
}
