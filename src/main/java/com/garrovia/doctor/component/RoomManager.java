/*
 * Reports whether a headset-like audio output is attached. getheadsetStatsu checks the
 * wired-headset flag first, then the default Bluetooth adapter's A2DP, HEADSET and HEALTH profile
 * states, and returns an int code. The private isHeadsetOn instead scans the list of output audio
 * devices and returns a boolean. The instance comes from a lazily created singleton held in a
 * nested holder class.
 */
package com.garrovia.doctor.component;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.garrovia.doctor.custom.listener.NetworkQualityCallback;

public class RoomManager {

    /**
     * The nested holder class is loaded only on the first call, so the single instance is built
     * then, and JVM class initialization makes that creation happen once.
     */
    public static RoomManager getInstance() {
        return RoomManagerHelper.INSTANCE;
    }

    private static class RoomManagerHelper {

        private static final RoomManager INSTANCE = new RoomManager();
    }

    public void NetworkQuality(final NetworkQualityCallback callback) {
    }


    /**
     * Returns 1 for a wired headset, -1 when the device has no Bluetooth adapter, 2 when Bluetooth
     * is enabled and any of the three profiles is connected, and -2 otherwise, including when
     * Bluetooth is off. Example: no wired headset, Bluetooth on, A2DP disconnected but HEADSET
     * connected gives a2dp = a2dp1, which is not -1, so the result is 2.
     */
    public int getheadsetStatsu(Context mContext) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.isWiredHeadsetOn()) {
            //headset connect
            return 1;
        }
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return -1;
        }
        if (mBluetoothAdapter.isEnabled()) {
            // The chain below leaves in a2dp the first connected state among A2DP, HEADSET and
            // HEALTH, or -1 when none is connected; afterwards only whether it is -1 matters.
            int a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            //檢查是否連接耳機
            int a2dp1 = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int a2dp2 = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            //診斷藍芽設備目前連接狀態
            if (a2dp == BluetoothProfile.STATE_CONNECTED) {

            } else if (a2dp1 == BluetoothProfile.STATE_CONNECTED) {
                a2dp = a2dp1;
            } else if (a2dp2 == BluetoothProfile.STATE_CONNECTED) {
                a2dp = a2dp2;
            } else {
                a2dp = -1;
            }
            if (a2dp != -1) {
                return 2;
            }
        }
        return -2;
    }


    /**
     * True when any output device is a wired headset, wired headphones, Bluetooth A2DP or
     * Bluetooth SCO; false when there is no audio service or no such device.
     */
    private boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        for (final AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            final int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }
}
