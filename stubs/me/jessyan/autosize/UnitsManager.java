// Stand-in for AndroidAutoSize (not served by any registry): which units the adaptation scales.
package me.jessyan.autosize;

public class UnitsManager {

    private boolean mSupportDP = true;
    private boolean mSupportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        mSupportSP = supportSP;
        return this;
    }
}
