/*
 * Tests MediaService under Robolectric. The first test checks that the service is declared, and
 * that creating and starting it puts it in the foreground. The foreground notification must carry
 * id 1, fixed title and text, a bitmap large icon and a registered channel, and its tap must open
 * the app's launcher activity. The same test checks that binding is refused. The second test, with
 * SDK_INT forced to 30, sends the notification's tap intent twice.
 */
package io.gardetec.uniplugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.gardetec.exam.hbgcs.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    @Test
    public void startsInForegroundWithNotificationThatReopensTheApp() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MediaService.class);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // resolveService returns null when the manifest lacks the service, which buildService
        // alone would not catch.
        assertNotNull(packageManager.resolveService(start, 0));
        // create() runs onCreate, then startCommand passes flags 0 and start id 1.
        MediaService service = Robolectric.buildService(MediaService.class, start).create().startCommand(0, 1).get();

        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("环保工程师题库", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("一键搜题", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Icon.TYPE_BITMAP, notification.getLargeIcon().getType());
        // The channel lookup returns null unless the service registered the channel it posts to.
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));

        // getSavedIntent unwraps the Intent held inside the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The expected target is read from the launch intent, so the test follows whatever
        // activity the manifest marks as launcher.
        assertEquals(packageManager.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID).getComponent(), tap.getComponent());

        assertThrows(UnsupportedOperationException.class, () -> service.onBind(start));
    }

    @Test
    public void tapReopensTheAppAgainOnAndroid11() throws Exception {
        // Makes the service run as if on API 30, Android 11.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        // Only create() runs here, so the foreground notification must already be posted from
        // onCreate.
        var tap = shadowOf(Robolectric.buildService(MediaService.class).create().get()).getLastForegroundNotification().contentIntent;
        tap.send();
        // A second send throws PendingIntent.CanceledException if the first send cancelled the
        // intent, so the tap must keep working after use.
        tap.send();
    }
}
