/*
 * Checks Common's preference helpers. For keys never written, the string and boolean getters must
 * return the defaults passed in. After the setters store "Asha" and false, the same getters must
 * return those values instead.
 */
package com.pelsator.divinechild.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void storesStringsAndBooleansWithDefaultsForAbsentKeys() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("none", Common.getPreferenceString(context, "name", "none"));
        assertTrue(Common.getPreferenceStringB(context, "flag", true));

        Common.setPreferenceString(context, "name", "Asha");
        Common.setPreferenceStringB(context, "flag", false);
        assertEquals("Asha", Common.getPreferenceString(context, "name", "none"));
        assertFalse(Common.getPreferenceStringB(context, "flag", true));
    }
}
