// Stand-in for XUpdate 2.x OnUpdateFailureListener (not served by any registry).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
