/*
 * Checks the mode chooser under Robolectric once for each of its three images. For each one it
 * checks that looping kalimba plays and that a pause and resume replaces the player. It then
 * clicks the image and expects MainActivity to start with the matching mode under "option", and
 * the chooser to finish.
 */
package com.pelbetor.twoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {
    /** Each of the three images starts a round of its mode and closes the chooser. */
    @Test
    public void eachImageStartsItsModeAndFinishes() {
        // Gives every media source a 60000 ms duration with no preparation delay, so the chooser's
        // player can be created and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // images and modes line up by index: numbers leads to number_images, colors to
        // color_images, and flags to flag_images.
        int[] images = {R.id.numbers, R.id.colors, R.id.flags};
        String[] modes = {"number_images", "color_images", "flag_images"};
        for (int k = 0; k < images.length; k++) {
            // A new chooser is built on each pass because each click finishes the previous one.
            ActivityController<Second> controller = Robolectric.buildActivity(Second.class).setup();
            Second chooser = controller.get();
            assertEquals(R.raw.kalimba, shadowOf(chooser.mp).getSourceResId());
            assertTrue(chooser.mp.isPlaying() && chooser.mp.isLooping());
            // A pause that no stop follows, as under a dialog, leaves one player playing on return.
            MediaPlayer before = chooser.mp;
            controller.pause().resume();
            assertFalse(before.isPlaying());
            assertTrue(chooser.mp.isPlaying());
            chooser.findViewById(images[k]).performClick();
            Intent round = shadowOf(chooser).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), round.getComponent().getClassName());
            assertEquals(modes[k], round.getStringExtra("option"));
            assertTrue(chooser.isFinishing());
        }
    }
}
