// Stand-in for RongCloud IM SDK 5.x InitOption (not served by any registry): init options; only
// the push switch is set by the app.
package io.rong.imlib.model;

public class InitOption {

    private final boolean enablePush;

    private InitOption(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public static class Builder {
        private boolean enablePush = true;

        public Builder enablePush(boolean enablePush) {
            this.enablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(enablePush);
        }
    }
}
