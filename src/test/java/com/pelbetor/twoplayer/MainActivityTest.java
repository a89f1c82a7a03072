/*
 * Drives MainActivity rounds under Robolectric, using idleFor to move virtual time forward on the
 * main looper. The tests cover the intro, a timer that goes from 20 to 0 at one image every 1300
 * ms, scoring and lockout, the result intent, the back dialog, the options menu, and pausing and
 * coming back. Helpers read views and press buttons. shownIsRight judges the image on screen
 * through the activity's own return_array. deal puts a fixed Random into the round's runnable by
 * reflection, so the order of images can be known in advance.
 */
package com.pelbetor.twoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The round that the current test built; leave() pauses it after every test.
     */
    private ActivityController<MainActivity> round;
    private MainActivity game;

    @Before
    public void describeMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Leaves the round as the system does, since the round's state is static. */
    @After
    public void leave() {
        // Pausing stops the round's loop and music, so the next test starts its own round from a
        // paused one rather than a running one.
        round.pause();
    }

    private void start(String option) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() runs create, start and resume, and the mode is passed under the "option" extra.
        round = Robolectric.buildActivity(MainActivity.class, intent.putExtra("option", option)).setup();
        game = round.get();
    }

    private static void idle(long millis) {
        // Moves the virtual clock forward by millis and runs every task that falls due; for
        // example, idle(2000) gets past the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return game.findViewById(id).getVisibility();
    }

    private void press(int id) {
        game.findViewById(id).performClick();
    }

    private int color(int id) {
        return ((ColorDrawable) game.findViewById(id).getBackground()).getColor();
    }

    /** Whether the image on screen is a right one, by the app's own arrays; fails on another mode's image. */
    private boolean shownIsRight(int[] images, String option) {
        // The resource id of the drawable that the ImageView was last given.
        int shown = shadowOf(((ImageView) game.findViewById(R.id.images)).getDrawable()).getCreatedFromResId();
        // images and return_array(option) line up by index. If the image shown is images[3], its
        // answer is the string at index 3, and "true" means right.
        return game.return_array(option)[position(images, shown)].equals("true");
    }

    private static int position(int[] images, int image) {
        // There is no bound, so an image not found in the array runs past the end and throws; that
        // is how shownIsRight fails on another mode's image.
        for (int k = 0; ; k++) {
            if (images[k] == image) {
                return k;
            }
        }
    }

    /** Makes the round's next images these ones, in this order. */
    private void deal(int[] images, int... shown) throws Exception {
        // Reads the private field "r" on the runnable's class; if that field is renamed, this
        // throws NoSuchFieldException.
        Field random = game.runnable.getClass().getDeclaredField("r");
        random.setAccessible(true);
        random.set(game.runnable, new Random() {
            int dealt = 0;

            @Override
            public int nextInt(int bound) {
                // Ignores bound and returns the index of each listed image in turn; asking for
                // more images than were listed throws ArrayIndexOutOfBoundsException.
                return position(images, shown[dealt++]);
            }
        });
    }

    private Intent next() {
        // Takes the next started intent off the shadow's queue, or returns null if none was
        // started.
        return shadowOf(game).getNextStartedActivity();
    }

    /** The intro, then the board with a colour image each 1300 ms from Timer: 20 to 0, then a tie. */
    @Test
    public void roundCountsDownThenOpensResult() {
        start("color_images");
        assertEquals(View.VISIBLE, visibility(R.id.color_dialog));
        assertEquals(View.INVISIBLE, visibility(R.id.num_dialog));
        assertEquals(View.INVISIBLE, visibility(R.id.player1));
        idle(2000);
        assertEquals(View.INVISIBLE, visibility(R.id.color_dialog));
        for (int id : new int[] {R.id.timer, R.id.images, R.id.player1, R.id.player2, R.id.player1score, R.id.player2score}) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        assertEquals("Score : 0", text(R.id.player1score));
        assertEquals("Score : 0", text(R.id.player2score));
        // Twenty-one images, from "Timer: 20" down to "Timer: 0". The shownIsRight call checks
        // that each image comes from the colour set.
        for (int timer = 20; timer >= 0; timer--) {
            assertEquals("Timer: " + timer, text(R.id.timer));
            shownIsRight(MainActivity.color_images, "color_images");
            idle(1300);
        }
        Intent result = next();
        assertEquals(ResultPage.class.getName(), result.getComponent().getClassName());
        // With no presses both scores stay at 0, so the outcome is a tie, and the mode comes back
        // under "option_value".
        assertEquals("Its a tie", result.getStringExtra("key"));
        assertEquals("color_images", result.getStringExtra("option_value"));
        assertTrue(game.isFinishing());
    }

    /** The first press scores, +1 green or -1 red below zero, and locks the other out. */
    @Test
    public void firstPressScoresAndLocksOutTheOther() {
        start("number_images");
        int player1score = 0, player2score = 0;
        for (int timer = 20; timer >= 0; timer--) {
            // The first idle covers the intro. After that, each 2000 ms idle in this loop is
            // expected to lower the timer by exactly one.
            idle(2000);
            assertEquals("Timer: " + timer, text(R.id.timer));
            // Player 1 takes the right images and player 2 the wrong ones; the other presses after.
            boolean right = shownIsRight(MainActivity.number_images, "number_images");
            int first = right ? R.id.player1 : R.id.player2, other = right ? R.id.player2 : R.id.player1;
            int firstScore = right ? R.id.player1score : R.id.player2score;
            int otherScore = right ? R.id.player2score : R.id.player1score;
            String otherBefore = text(otherScore);
            press(first);
            // The second press comes after the first and must change neither the other player's
            // score nor its gray colour.
            press(other);
            String score = "Score : " + (right ? ++player1score : --player2score);
            assertEquals(score, text(firstScore));
            assertEquals(right ? Color.GREEN : Color.RED, color(first));
            assertEquals(otherBefore, text(otherScore));
            assertEquals(Color.LTGRAY, color(other));
        }
        assertTrue(player1score > 0 && player2score < 0);
        idle(2000);
        // Player 1 has a positive score and player 2 a negative one, so player 1 wins.
        assertEquals("Player 1 wins", next().getStringExtra("key"));
    }

    /** The answers follow the images: the wrong six flag and the wrong gray score -1, the plain six flag +1. */
    @Test
    public void answersFollowTheImages() throws Exception {
        start("flag_images");
        // The first image is flag_six_wrong and the next is flag_six, which makes the expected
        // scores certain.
        deal(MainActivity.flag_images, R.drawable.flag_six_wrong, R.drawable.flag_six);
        idle(2000);
        press(R.id.player1);
        assertEquals("Score : -1", text(R.id.player1score));
        // After 1300 ms the second dealt image is on screen.
        idle(1300);
        press(R.id.player2);
        assertEquals("Score : 1", text(R.id.player2score));
        // The flag round is paused before the colour round is built, as leave() would do.
        round.pause();
        start("color_images");
        deal(MainActivity.color_images, R.drawable.gray_wrong_one);
        idle(2000);
        press(R.id.player1);
        assertEquals("Score : -1", text(R.id.player1score));
    }

    /** A press before the board, or a second press on one image, does nothing. */
    @Test
    public void pressBeforeBoardOrTwiceOnOneImageDoesNothing() {
        start("flag_images");
        press(R.id.player1);
        // Before the board appears, the score view still has no text, which shows the press was
        // ignored.
        assertEquals("", text(R.id.player1score));
        idle(2000);
        press(R.id.player1);
        String once = text(R.id.player1score);
        int colorOnce = color(R.id.player1);
        press(R.id.player1);
        assertEquals(once, text(R.id.player1score));
        assertEquals(colorOnce, color(R.id.player1));
    }

    /** A round lost by player 1 ends on ResultPage, with applause; yes replays the mode, no opens the chooser. */
    @Test
    public void resultShowsOutcomeAndLeadsOn() {
        start("flag_images");
        idle(2000);
        // Either choice favours player 2. On a right image player 2 presses and goes to +1; on a
        // wrong one player 1 presses and goes to -1.
        press(shownIsRight(MainActivity.flag_images, "flag_images") ? R.id.player2 : R.id.player1);
        // 21 × 1300 ms runs the rest of the timer out, so the round ends and opens ResultPage.
        idle(1300 * 21);
        Intent end = next();
        for (int button : new int[] {R.id.yes, R.id.no}) {
            // The same end intent builds a fresh result page for each button.
            ActivityController<ResultPage> controller = Robolectric.buildActivity(ResultPage.class, end).setup();
            ResultPage page = controller.get();
            MediaPlayer before = page.mp;
            controller.pause().resume();
            assertFalse(before.isPlaying());
            assertEquals("Player 2 wins", page.result.getText().toString());
            assertEquals(R.raw.applause, shadowOf(page.mp).getSourceResId());
            assertTrue(page.mp.isPlaying());
            page.findViewById(button).performClick();
            Intent led = shadowOf(page).getNextStartedActivity();
            assertTrue(page.isFinishing());
            controller.pause().stop();
            assertFalse(page.mp.isPlaying());
            if (button == R.id.yes) {
                assertEquals(MainActivity.class.getName(), led.getComponent().getClassName());
                assertEquals("flag_images", led.getStringExtra("option"));
            } else {
                assertEquals(Second.class.getName(), led.getComponent().getClassName());
            }
        }
    }

    private AlertDialog back() {
        // A handled back key returns true and should leave the exit dialog as the latest dialog.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit current game?", shadowOf(ask).getMessage().toString());
        return ask;
    }

    /** Back asks first; no carries on, yes opens the chooser and ends the round. */
    @Test
    public void backAsksBeforeLeaving() {
        start("number_images");
        idle(2000);
        back().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The round has gone on: 1300 ms into the board the timer stepped from 20 to 19.
        idle(2000);
        assertEquals("Timer: 19", text(R.id.timer));
        assertFalse(game.isFinishing());
        back().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the tasks posted by the positive click without moving the clock.
        idle(0);
        assertEquals(Second.class.getName(), next().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    /** The options menu holds Settings, whose choice is taken and starts nothing. */
    @Test
    public void optionsMenuHoldsSettings() {
        start("color_images");
        Menu menu = new RoboMenu(game);
        // Lets the activity fill a RoboMenu as the options panel.
        assertTrue(game.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(game.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, settings));
        // Choosing Settings starts no activity, so the queue of started intents is empty.
        assertNull(next());
    }

    /** Leaving stops the loop and the music; coming back shows the intro and starts over. */
    @Test
    public void pauseStopsAndReturnStartsOver() {
        start("number_images");
        MediaPlayer before = game.mp;
        round.pause().resume();
        assertFalse(before.isPlaying());
        idle(2000);
        press(R.id.player1);
        idle(2000);
        MediaPlayer music = game.mp;
        round.pause().stop();
        assertFalse(music.isPlaying());
        // Stopped at 4000 ms with "Timer: 19", the round must not step on through 10000 more ms.
        idle(10000);
        assertEquals("Timer: 19", text(R.id.timer));
        // Coming back shows the number intro again and ignores presses. After 2000 ms the timer is
        // back at 20 and both scores are at 0.
        round.restart().resume();
        assertTrue(game.mp.isPlaying());
        assertEquals(View.VISIBLE, visibility(R.id.num_dialog));
        press(R.id.player2);
        assertEquals("Score : 0", text(R.id.player2score));
        idle(2000);
        assertEquals(View.INVISIBLE, visibility(R.id.num_dialog));
        assertEquals("Timer: 20", text(R.id.timer));
        assertEquals("Score : 0", text(R.id.player1score));
        boolean right = shownIsRight(MainActivity.number_images, "number_images");
        press(R.id.player1);
        // A single press from a fresh 0 gives exactly +1 or -1, which shows the score was reset
        // rather than carried over.
        assertEquals(right ? "Score : 1" : "Score : -1", text(R.id.player1score));
    }
}
