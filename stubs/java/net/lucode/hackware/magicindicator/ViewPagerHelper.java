// Stand-in for net.lucode.hackware.magicindicator.ViewPagerHelper: binds a MagicIndicator to a
// ViewPager's page change events.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The MagicIndicator here drops the state; the library's passes it to its
                // navigator.
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
