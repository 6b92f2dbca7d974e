package com.pelsator.divinechild.activitys;

/**
 * Flags shared between screens.
 */
public class Constants {
    // "1" when the gallery shows a section's images rather than a celebration's.
    public static String Sectionwise_gallary_images = "0";
    // "Yes" once the web service allows image downloads.
    public static String Cheeckdonload = "No";
}
