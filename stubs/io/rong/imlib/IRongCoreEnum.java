// Stand-in for RongCloud IM SDK 5.x IRongCoreEnum (not served by any registry): result codes of
// the IM stand-in.
package io.rong.imlib;

public class IRongCoreEnum {

    /**
     * Only four codes exist here, where the SDK enum defines many more; references to others will
     * not compile.
     */
    public enum CoreErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MSG_NOT_REGISTERED(34020, "message type not registered");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }
}
