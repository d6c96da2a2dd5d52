// Stand-in for MagicIndicator 1.7.0 (not served by any registry): a tab title that can say where
// its content (e.g. the text) sits, in the navigator's coordinates, so an indicator can match it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
