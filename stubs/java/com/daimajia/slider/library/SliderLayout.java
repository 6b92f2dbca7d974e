package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidImageSlider library's SliderLayout (the served 1.1.5 needs support-v4
 * 22, which is not served here): shows one slide at a time and moves to the next every duration
 * ms, telling its page-change listeners. The transformer, indicator and custom animation are kept
 * as set; their effects are not drawn.
 */
public class SliderLayout extends FrameLayout {

    /**
     * Only Accordion here; the library's Transformer enum has many more values.
     */
    public enum Transformer { Accordion }

    public enum PresetIndicators { Center_Bottom }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final List<ViewPagerEx.OnPageChangeListener> listeners = new ArrayList<>();
    private long duration = 4000;
    private boolean autoCycle = true;
    private int current;
    Transformer transformer;
    PresetIndicators indicator;
    DescriptionAnimation animation;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % slides.size());
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here, like the indicator and animation; the library applies them.
     */
    public void setPresetTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setPresetIndicator(PresetIndicators indicator) {
        this.indicator = indicator;
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        restartCycle();
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void addSlider(BaseSliderView slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            show(0);
        }
        restartCycle();
    }

    public void startAutoCycle() {
        autoCycle = true;
        restartCycle();
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(cycle);
    }

    private void restartCycle() {
        removeCallbacks(cycle);
        if (autoCycle && !slides.isEmpty()) {
            postDelayed(cycle, duration);
        }
    }

    private void show(int position) {
        current = position;
        removeAllViews();
        addView(slides.get(position).getView());
        for (ViewPagerEx.OnPageChangeListener listener : new ArrayList<>(listeners)) {
            // Only onPageSelected is called here, never onPageScrolled or onPageScrollStateChanged
            // as the library's pager does.
            listener.onPageSelected(position);
        }
    }
}
