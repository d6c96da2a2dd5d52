// Stand-in for RongCloud IM SDK 5.x ReceivedProfile (not served by any registry): delivery details
// handed with a received message. Messages of the stand-in arrive one at a time and online.
package io.rong.imlib.model;

public class ReceivedProfile {

    /**
     * This is fixed at 0 here, whereas the SDK reports how many messages of the current batch are
     * still to arrive.
     */
    public int getLeft() {
        return 0;
    }

    public boolean isOffline() {
        return false;
    }
}
