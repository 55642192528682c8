/*
 * Drives the Number screen under Robolectric through the inherited helpers: it checks how the
 * screen opens and that each of the twenty numeral buttons shows its picture and plays its clip,
 * where each navigation button leads, that Mute stops the player without blocking the next clip,
 * and that the player follows the screen's lifecycle.
 */
package com.solderio.computer.babycomputer;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NumberTest extends Screens {
  private final ActivityController<Number> controller = Robolectric.buildActivity(Number.class);

  @Test
  public void eachNumberShowsItsNumeralAndPlaysItsClip() throws Exception {
    Number number = controller.setup().get();
    assertOpens(number, number.mediaPlayer, R.drawable.welcomc);
    assertButtonsShowAndPlay(number, number.mediaPlayer,
        "1", R.drawable.imge_one, R.raw.one, "2", R.drawable.image_two, R.raw.two,
        "3", R.drawable.image_three, R.raw.three, "4", R.drawable.image_four, R.raw.four,
        "5", R.drawable.image_five, R.raw.five, "6", R.drawable.image_six, R.raw.six,
        "7", R.drawable.image_seven, R.raw.seven, "8", R.drawable.image_eight, R.raw.eight,
        "9", R.drawable.image_nine, R.raw.nine, "10", R.drawable.image_ten, R.raw.ten,
        "11", R.drawable.image_eleven, R.raw.elevent, "12", R.drawable.image_twelve, R.raw.twelve,
        "13", R.drawable.image_thirteen, R.raw.thirteen, "14", R.drawable.image_fourteene, R.raw.fourteen,
        "15", R.drawable.image_fifteen, R.raw.fifteen, "16", R.drawable.image_sixteene, R.raw.siteen,
        "17", R.drawable.image_seventeen, R.raw.sesventeen, "18", R.drawable.image_eighteen, R.raw.eighteen,
        "19", R.drawable.image_nineteen, R.raw.ninteen, "20", R.drawable.image_twenty, R.raw.twenty);
  }

  @Test
  public void movesToLettersAndToPlayAndBothBacksGoToPlay() {
    Number number = controller.setup().get();
    click(number, "ABC");
    assertOpensNext(number, Second.class);
    click(number, "Play");
    assertOpensNext(number, Learn.class);
    click(number, "Back");
    assertOpensNext(number, Learn.class);
    // The system back press leads to the same screen as the Back button, and the screen does not
    // finish itself.
    number.onBackPressed();
    assertOpensNext(number, Learn.class);
    assertFalse(number.isFinishing());
  }

  @Test
  public void muteStopsThePlayerAndTheNextNumberStillPlays() throws Exception {
    Number number = controller.setup().get();
    // Twenty, the last button, is clicked after Mute to show that a stopped player can still be
    // given a new clip and started.
    assertMuteStopsAndTheNextStillPlays(number, number.mediaPlayer, "20", R.raw.twenty);
  }

  @Test
  public void leavingPausesReturningResumesAndClosingReleases() {
    // Arguments are evaluated left to right, so setup() has created the activity and its player
    // before get() reads mediaPlayer.
    assertPausesResumesAndReleases(controller.setup(), controller.get().mediaPlayer);
  }
}
