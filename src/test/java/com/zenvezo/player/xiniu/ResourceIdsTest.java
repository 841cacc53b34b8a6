package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialogs name their theme and button text by numeric id (e.g. FirstLoginDialog, ReSignDialog): the
 * resources built by aapt must keep those ids.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsInTheCodeNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("default_dialog", res.getResourceEntryName(2131821721));
        assertEquals("style", res.getResourceTypeName(2131821721));
        assertEquals(res.getString(R.string.got_it), res.getString(2131755321));
    }
}
