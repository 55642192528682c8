/*
 * Drives the letters screen under Robolectric: that the manifest's launcher opens it, that each of
 * the 26 letter buttons shows its picture and plays its own clip, where its navigation buttons
 * lead, how Mute behaves, that back asks before leaving, and how the player follows the lifecycle.
 */
package com.solderio.computer.babycomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SecondTest extends Screens {
  private final ActivityController<Second> controller = Robolectric.buildActivity(Second.class);

  @Test
  public void theLauncherOpensTheLetters() throws Exception {
    // Start.launch builds whichever activity the manifest's launch intent names, so the cast fails
    // if the launcher is any screen other than Second.
    Second second = (Second) Start.launch();
    assertOpens(second, second.mediaPlayer, R.drawable.welcoma);
  }

  @Test
  public void eachLetterShowsItsPictureAndPlaysItsClipInPlaceOfTheMusic() throws Exception {
    Second second = controller.setup().get();
    // Each clip is checked by comparing the player's data source with where that clip lies in the
    // apk, so a letter's clip must be loaded into the same player that was playing the music.
    assertButtonsShowAndPlay(second, second.mediaPlayer,
        "A", R.drawable.appl, R.raw.sound_apple, "B", R.drawable.ball, R.raw.sound_ball,
        "C", R.drawable.car, R.raw.sound_car, "D", R.drawable.dag, R.raw.sound_dog,
        "E", R.drawable.elephanta, R.raw.sound_elephant, "F", R.drawable.fish, R.raw.sound_fish,
        "G", R.drawable.giraffe, R.raw.sound_giraf, "H", R.drawable.helicoptar, R.raw.sound_hekicopter,
        "I", R.drawable.icecream, R.raw.sound_icecream, "J", R.drawable.jeap, R.raw.sound_jeeep,
        "K", R.drawable.keys, R.raw.sound_keys, "L", R.drawable.leon, R.raw.sound_lion,
        "M", R.drawable.monkey, R.raw.sound_mone, "N", R.drawable.nest, R.raw.sound_nest,
        "O", R.drawable.owle, R.raw.sound_owl, "P", R.drawable.panda, R.raw.sound_panada,
        "Q", R.drawable.quilt, R.raw.sound_quelt, "R", R.drawable.rabot, R.raw.sound_robot,
        "S", R.drawable.sevenpic, R.raw.sound_seven, "T", R.drawable.tractor, R.raw.sound_tractor,
        "U", R.drawable.umbrella, R.raw.sound_umbrella, "V", R.drawable.vaccum, R.raw.sound_vacumleaner,
        "W", R.drawable.wotch, R.raw.sound_watch, "X", R.drawable.xraay, R.raw.sound_x_ray,
        "Y", R.drawable.yayo, R.raw.sound_yoyo, "Z", R.drawable.zoo, R.raw.sound_zoo);
  }

  @Test
  public void movesToNumbersAndToPlay() {
    Second second = controller.setup().get();
    click(second, "123");
    assertOpensNext(second, Number.class);
    click(second, "Play");
    assertOpensNext(second, Learn.class);
  }

  @Test
  public void muteStopsThePlayerAndTheNextLetterStillPlays() throws Exception {
    Second second = controller.setup().get();
    assertMuteStopsAndTheNextStillPlays(second, second.mediaPlayer, "Z", R.raw.sound_zoo);
  }

  @Test
  public void backAsksBeforeLeavingAndCannotBeCancelled() {
    Second second = controller.setup().get();
    AlertDialog dialog = pressBack(second);
    TextView message = dialog.findViewById(android.R.id.message);
    assertEquals("Do you really want to exit?", message.getText().toString());
    // A back press on the dialog leaves it showing, so the dialog cannot be cancelled that way.
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Idling the main looper lets work queued by the click run before the dialog's state is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertFalse(second.isFinishing());
    // Cancelling neither finishes the screen nor starts anything.
    assertNull(shadowOf(second).getNextStartedActivity());

    // A second back press opens a new dialog, and confirming it starts a MAIN intent with the HOME
    // category.
    pressBack(second).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent home = shadowOf(second).getNextStartedActivity();
    assertEquals(Intent.ACTION_MAIN, home.getAction());
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
  }

  @Test
  public void leavingPausesReturningResumesAndClosingReleases() {
    assertPausesResumesAndReleases(controller.setup(), controller.get().mediaPlayer);
  }

  private static AlertDialog pressBack(Second second) {
    second.onBackPressed();
    // getLatestDialog returns the most recently shown dialog, so each call gets the one that this
    // back press opened.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }
}
