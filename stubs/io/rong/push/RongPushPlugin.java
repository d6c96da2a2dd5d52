// Stand-in for RongCloud push 5.x RongPushPlugin (not served by any registry): push plugin setup;
// no push channel exists here.
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {

    public static void init(Context context) {
    }
}
