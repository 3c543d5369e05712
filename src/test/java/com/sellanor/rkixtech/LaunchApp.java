package com.sellanor.rkixtech;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sellanor.rkixtech.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity in Robolectric and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume before the wait begins.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The IP lookup answers from OkHttp's thread on the host: give it up to 10 s.
        for (int i = 0; i < 100 && activity.server_ip.length() == 0; i++) {
            Thread.sleep(100);
        }
        // This runs the work posted to the main looper, such as the server name and flag, before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Connection state: " + activity.connectionStateTextView.getText());
        System.out.println("Public IP: " + activity.server_ip.getText());
        System.out.println("Selected server: " + activity.selectedServerTextView.getText());
        System.out.println("Drawer open: " + activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
    }
}
