/*
 * Drives the Learn screen under Robolectric through the helpers it inherits: the first test checks
 * how it opens and that each of the eleven picture buttons shows its picture and plays its clip,
 * the second follows where its navigation buttons lead, and the third follows the player through
 * the screen's lifecycle.
 */
package com.solderio.computer.babycomputer;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LearnTest extends Screens {
  /**
   * JUnit makes a new instance for each test, so each test builds its own unstarted activity.
   */
  private final ActivityController<Learn> controller = Robolectric.buildActivity(Learn.class);

  @Test
  public void eachAnimalAndSongShowsItsPictureAndPlaysItsSound() throws Exception {
    Learn learn = controller.setup().get();
    assertOpens(learn, learn.mediaPlayer, R.drawable.welcomb);
    assertButtonsShowAndPlay(learn, learn.mediaPlayer,
        "Chicken", R.drawable.hen, R.raw.chiken, "Cow", R.drawable.cow, R.raw.cow,
        "Donkey", R.drawable.donkey, R.raw.donkey, "Duck", R.drawable.duck, R.raw.duck,
        "Goat", R.drawable.goate, R.raw.goat, "Goose", R.drawable.goose, R.raw.goose,
        "Horse", R.drawable.hourse, R.raw.horse, "Sheep", R.drawable.sheep, R.raw.sheep,
        "Turkey", R.drawable.turky, R.raw.turky, "Star", R.drawable.star, R.raw.twinkle,
        "Birthday", R.drawable.happybirthdays, R.raw.happybirthday);
  }

  @Test
  public void movesToNumbersAndToLettersAndBothBacksGoToLetters() {
    Learn learn = controller.setup().get();
    click(learn, "123");
    // assertOpensNext takes the intent off Robolectric's queue of started activities, so each
    // check sees only what the click just before it started.
    assertOpensNext(learn, Number.class);
    click(learn, "ABC");
    assertOpensNext(learn, Second.class);
    click(learn, "Back");
    assertOpensNext(learn, Second.class);
    learn.onBackPressed();
    assertOpensNext(learn, Second.class);
    assertFalse(learn.isFinishing());
  }

  @Test
  public void leavingPausesReturningResumesAndClosingReleases() {
    assertPausesResumesAndReleases(controller.setup(), controller.get().mediaPlayer);
  }
}
