/*
 * Subclass of RtcStatsAnalyzer whose reset sends an empty "LT" event through CommonUtils for modes
 * 0, 1 and 3, while mode 2 and any other value do nothing.
 */
package com.dorlalio;

public final class LtEventTask extends RtcStatsAnalyzer {
    public final int mode;

    public LtEventTask(int mode) { super(); this.mode = mode; }

    @Override
    public final void reset() {
        switch (mode) {
            case 0: CommonUtils.sendEmptyEvent("LT"); break;
            case 1: CommonUtils.sendEmptyEvent("LT"); break;
            case 2: break;
            case 3: { CommonUtils.sendEmptyEvent("LT"); break; }
        }
    }
}
