// Stand-in for AndroidAutoSize (not served by any registry): holds the adaptation settings the app
// makes. The app turns off both dp and sp scaling (getUnitsManager().setSupportDP(false)
// .setSupportSP(false)), which leaves nothing for AutoSize to scale, so this stand-in changes no
// display metrics and keeps only the settings.
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean mCustomFragment;
    private boolean mUseDeviceSize;
    private onAdaptListener mOnAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        mUseDeviceSize = useDeviceSize;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
