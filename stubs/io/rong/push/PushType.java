// Stand-in for RongCloud push 5.x PushType (not served by any registry): the push channel a
// notification or token came from.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM
}
