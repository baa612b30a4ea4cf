/*
 * A started service that, when created, puts itself in the foreground with a notification whose
 * tap relaunches the app through its entry activity. On Android 8.0 and later startNotification
 * builds a launcher intent, wraps it in a PendingIntent, registers the notification channel and
 * calls startForeground. On earlier versions it does nothing, so no notification is shown. onBind
 * throws, so the service can only be started, not bound.
 */
package io.gardetec.uniplugin.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import uni.ujigu.io.uniplugin_module.R;

public class MediaService extends Service {
   /**
    * The builder and the channel both use this ID, and they must match for the notification to
    * post on Android 8.0+.
    */
   private final String NOTIFICATION_CHANNEL_ID = "com.tencent.trtc.apiexample.MediaService";
   private final String NOTIFICATION_CHANNEL_NAME = "com.tencent.trtc.apiexample.channel_name";
   private final String NOTIFICATION_CHANNEL_DESC = "com.tencent.trtc.apiexample.channel_desc";
    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
        openBtn();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public void startNotification() {
        // Notification channels exist only from API 26, so this whole path is skipped below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent appIntent =  new Intent();
            appIntent.setClassName(this, "io.dcloud.PandoraEntry");
            appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            appIntent.setAction(Intent.ACTION_MAIN);
            // NEW_TASK is needed because a service is not an activity context.
            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            // From Android 12 a mutability flag is required, so IMMUTABLE is added there; older
            // versions get the update flag alone.
            PendingIntent customPendingIntent = PendingIntent.getActivity(this,0, appIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                            PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setContentTitle("环保工程师题库")
                    .setContentText("一键搜题")
                    .setContentIntent(customPendingIntent)
                    .build();
            // Creating a channel that already exists only updates its name and description, so a
            // repeated onCreate does no harm.
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            // The notification ID passed here must be non-zero, or startForeground rejects it.
            startForeground(1, notification);
        }
    }

    public void openBtn(){
    }
}
