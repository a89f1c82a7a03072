/*
 * Launches the app through the launch intent from the package manager and checks the splash page
 * under Robolectric. The title turns, and kalimba plays on a loop. A pause followed by a resume
 * replaces the player. After the wait the chooser opens, the splash finishes, and a full teardown
 * leaves its music stopped.
 */
package com.pelbetor.twoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
    /** The launcher's splash turns the title and plays kalimba, then opens the chooser. */
    @Test
    public void launchShowsSplashThenOpensChooserAndStopsMusic() throws Exception {
        // Every media source gets a 60000 ms duration and no preparation delay, so
        // MediaPlayer.create and isPlaying behave under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelbetor.twoplayer");
        // Checks that the manifest's launcher is FirstPage before the activity is built from that
        // same intent.
        assertEquals(FirstPage.class.getName(), launch.getComponent().getClassName());
        ActivityController<FirstPage> controller = Robolectric.buildActivity(FirstPage.class, launch).setup();
        FirstPage splash = controller.get();
        assertTrue(shadowOf(splash.title).getAnimations().get(0) instanceof RotateAnimation);
        assertEquals(R.raw.kalimba, shadowOf(splash.mp).getSourceResId());
        assertTrue(splash.mp.isPlaying() && splash.mp.isLooping());
        assertFalse(splash.isFinishing());
        MediaPlayer before = splash.mp;
        controller.pause().resume();
        assertFalse(before.isPlaying());
        assertTrue(splash.mp.isPlaying());

        // Waits in real time and then runs what the main looper has queued, so the switch to the
        // chooser can be checked once the splash's wait is over.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Second.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // After a full teardown the current player must not be playing.
        controller.pause().stop().destroy();
        assertFalse(splash.mp.isPlaying());
    }
}
