package com.daimajia.slider.library.Animations;

/** Stand-in for the slider library's DescriptionAnimation (see SliderLayout): kept as set, not drawn. */
public class DescriptionAnimation {
}
