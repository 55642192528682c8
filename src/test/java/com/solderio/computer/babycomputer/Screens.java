package com.solderio.computer.babycomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * What the screens' tests share. Robolectric's player is told every clip's length, and a clip
 * opened from the apk is named by where it lies there, so that the clip playing can be compared.
 */
@RunWith(RobolectricTestRunner.class)
abstract class Screens {

  @Before
  public void tellClipsApart() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    DataSource.setFileDescriptorTransform((fd, offset) -> "clip at " + offset);
  }

  /** A screen opens fullscreen with no title, its picture, a child-directed banner and the music. */
  static void assertOpens(AppCompatActivity screen, MediaPlayer player, int picture) {
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertNull(screen.getSupportActionBar());
    assertShows(screen, picture);
    AdRequest banner = (AdRequest) screen.findViewById(R.id.adView).getTag();
    assertTrue(banner.childDirected);
    assertEquals("PG", banner.networkExtras.get(AdMobAdapter.class).getString("max_ad_content_rating"));
    assertEquals(R.raw.bg_music, shadowOf(player).getSourceResId());
    assertEquals(State.STARTED, shadowOf(player).getState());
  }

  static void assertShows(Activity screen, int picture) {
    ImageView image = screen.findViewById(R.id.image1);
    assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
  }

  static void assertPlays(MediaPlayer player, int clip) throws Exception {
    try (AssetFileDescriptor raw = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(clip)) {
      assertEquals(DataSource.toDataSource("clip at " + raw.getStartOffset()), shadowOf(player).getDataSource());
    }
    assertEquals(State.STARTED, shadowOf(player).getState());
  }

  /** Clicks each button named in turn, checking the picture and clip given beside its name. */
  static void assertButtonsShowAndPlay(Activity screen, MediaPlayer player, Object... nameThenPictureThenClip)
      throws Exception {
    for (int i = 0; i < nameThenPictureThenClip.length; i += 3) {
      click(screen, (String) nameThenPictureThenClip[i]);
      assertShows(screen, (int) nameThenPictureThenClip[i + 1]);
      assertPlays(player, (int) nameThenPictureThenClip[i + 2]);
    }
  }

  /** Mute stops the player, and the button named next still plays its clip. */
  static void assertMuteStopsAndTheNextStillPlays(Activity screen, MediaPlayer player, String next, int clip)
      throws Exception {
    click(screen, "Mute");
    assertEquals(State.STOPPED, shadowOf(player).getState());
    click(screen, next);
    assertPlays(player, clip);
  }

  static void assertOpensNext(Activity screen, Class<?> next) {
    assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  /** Leaving pauses what plays, coming back resumes it, and closing the screen releases the player. */
  static void assertPausesResumesAndReleases(ActivityController<?> screen, MediaPlayer player) {
    screen.pause().stop();
    assertEquals(State.PAUSED, shadowOf(player).getState());
    screen.restart().start().resume();
    assertEquals(State.STARTED, shadowOf(player).getState());
    screen.pause().stop().destroy();
    assertEquals(State.END, shadowOf(player).getState());
  }

  static void click(Activity screen, String text) {
    assertTrue(text, withText(screen.getWindow().getDecorView(), text).performClick());
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
