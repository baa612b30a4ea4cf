/*
 * Checks under Robolectric that the WeChat entry activity is declared exported under the name
 * formed from the application id plus ".wxapi.WXEntryActivity", and that an explicit intent for
 * that name starts it.
 */
package com.gardetec.exam.hbgcs.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.gardetec.exam.hbgcs.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weChatStartsTheExportedEntryByName() throws Exception {
        // The name comes from BuildConfig.APPLICATION_ID and not from WXEntryActivity.class, so
        // the test fails once the class's full name stops matching that pattern.
        ComponentName name = new ComponentName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity");
        // getActivityInfo throws NameNotFoundException when no such activity is declared, hence
        // the throws clause.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).exported);
        Intent intent = new Intent().setComponent(name);
        assertEquals(name, Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().getComponentName());
    }
}
