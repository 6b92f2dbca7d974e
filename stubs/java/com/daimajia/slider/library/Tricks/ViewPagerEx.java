package com.daimajia.slider.library.Tricks;

/** Stand-in for the slider library's ViewPagerEx (see SliderLayout): only its page-change listener. */
public class ViewPagerEx {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
