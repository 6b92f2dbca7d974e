package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Stand-in for the slider library's TextSliderView (see SliderLayout): its image, loaded with Picasso and scaled to fit. */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        ImageView view = new ImageView(context);
        // Always FIT_XY whatever ScaleType was set, and no description is drawn, unlike the
        // library.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSliderClickListener != null) {
                    onSliderClickListener.onSliderClick(TextSliderView.this);
                }
            }
        });
        Picasso.with(context).load(url).into(view);
        return view;
    }
}
