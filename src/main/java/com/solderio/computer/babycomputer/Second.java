/*
 * Runs the alphabet screen, a full-screen activity with a child-directed banner ad where the
 * handlers btnA to btnZ each play a clip and show the matching picture. One MediaPlayer field
 * holds the background music and is reused by stopAndPlay for every letter, so each tap cuts off
 * whatever was playing, and MuteButton stops it until the next tap resets it. The pause, restart
 * and destroy callbacks pause, resume and release that same player. Two buttons open the animal
 * and number screens as new activities; the back key asks for confirmation and, on yes, sends the
 * user to the home screen.
 */
package com.solderio.computer.babycomputer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Second extends AppCompatActivity {
    ImageView imageToDisplay;
    Button btnOnetwe, btnPlay;
    MediaPlayer mediaPlayer;
AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView or the framework throws; the
        // full-screen flag is set here too, so it is in place before the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_second);
        
        
        MobileAds.initialize(Second.this,
           "ca-app-pub-0000000000000000~0000000000");


         adView = findViewById(R.id.adView);

         AdRequest adRequest = new AdRequest.Builder()
           .build();



         // These reach the AdMob adapter as network extras; the PG value caps the rating of ads
         // the banner may show.
         Bundle extras = new Bundle();
         extras.putString("max_ad_content_rating", "PG");

         // Adds child-directed treatment to the rating extras; this request is the one the banner
         // loads.
         AdRequest request = new AdRequest.Builder()
           .addNetworkExtrasBundle(AdMobAdapter.class, extras)
           .tagForChildDirectedTreatment(true)
           .build();
         adView.loadAd(request);

        btnPlay = findViewById(R.id.btnPlay);
        // button Click event
        btnPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Opens the animal screen without finishing this one; repeated taps stack more
                // activities.
                Intent in = new Intent(Second.this, Learn.class);
                startActivity(in);
            }
        });
        btnOnetwe = findViewById(R.id.btnOneTwe);
        // button Click event
        btnOnetwe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Opens the number screen on top of this one.
                Intent in = new Intent(Second.this, Number.class);
                startActivity(in);

            }
        });
        imageToDisplay = findViewById(R.id.image1);
        imageToDisplay.setImageResource(R.drawable.welcoma);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();

        // This becomes the shared player, and the first letter tap replaces the music with that
        // letter's clip.
        mediaPlayer = MediaPlayer.create(Second.this, R.raw.bg_music);
        mediaPlayer.start();
    }


    /**
     * Every letter handler from here to btnZ does the same three steps: play the clip, clear the
     * view, set the drawable; only the two resource ids differ.
     */
    public void btnA(View vieww) {

        stopAndPlay(R.raw.sound_apple, mediaPlayer);
        // The view is cleared before the new drawable is set.
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.appl);

    }

    public void btnB(View v) {

        stopAndPlay(R.raw.sound_ball, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.ball);
    }

    public void btnC(View v) {

        stopAndPlay(R.raw.sound_car, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.car);
    }

    public void btnD(View v) {

        stopAndPlay(R.raw.sound_dog, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.dag);
    }

    public void btnE(View v) {
        stopAndPlay(R.raw.sound_elephant, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.elephanta);
    }

    public void btnF(View v) {

        stopAndPlay(R.raw.sound_fish, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.fish);
    }

    public void btnG(View v) {

        stopAndPlay(R.raw.sound_giraf, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.giraffe);
    }

    public void btnH(View v) {

        // Resource ids are used exactly as declared in R, odd spellings included; a renamed id has
        // to be changed here as well.
        stopAndPlay(R.raw.sound_hekicopter, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.helicoptar);
    }

    public void btnI(View v) {

        stopAndPlay(R.raw.sound_icecream, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.icecream);
    }

    public void btnJ(View v) {

        stopAndPlay(R.raw.sound_jeeep, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.jeap);
    }

    public void btnK(View v) {
        stopAndPlay(R.raw.sound_keys, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.keys);
    }

    public void btnL(View v) {

        stopAndPlay(R.raw.sound_lion, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.leon);
    }

    public void btnM(View v) {
        stopAndPlay(R.raw.sound_mone, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.monkey);

    }

    public void btnN(View v) {

        stopAndPlay(R.raw.sound_nest, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.nest);
    }

    public void btnO(View v) {

        stopAndPlay(R.raw.sound_owl, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.owle);
    }

    public void btnP(View v) {

        stopAndPlay(R.raw.sound_panada, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.panda);
    }

    public void btnQ(View v) {
        stopAndPlay(R.raw.sound_quelt, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.quilt);

    }

    public void btnR(View v) {

        stopAndPlay(R.raw.sound_robot, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.rabot);
    }

    /**
     * The handler for S plays sound_seven and shows sevenpic, while still following the same
     * pattern.
     */
    public void btnS(View v) {

        stopAndPlay(R.raw.sound_seven, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.sevenpic);
    }

    public void btnT(View v) {

        stopAndPlay(R.raw.sound_tractor, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.tractor);
    }

    public void btnU(View v) {

        stopAndPlay(R.raw.sound_umbrella, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.umbrella);
    }

    public void btnV(View v) {

        stopAndPlay(R.raw.sound_vacumleaner, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.vaccum);
    }

    public void btnW(View v) {

        stopAndPlay(R.raw.sound_watch, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.wotch);
    }

    public void btnX(View v) {

        stopAndPlay(R.raw.sound_x_ray, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.xraay);
    }

    public void btnY(View v) {
        stopAndPlay(R.raw.sound_yoyo, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.yayo);
    }

    /**
     * Last letter handler; MuteButton and the player helper follow.
     */
    public void btnZ(View v) {

        stopAndPlay(R.raw.sound_zoo, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.zoo);
    }

    /**
     * Stop puts the player in the stopped state, where start alone will not play it; the reset in
     * stopAndPlay brings it back to idle, so letter taps still work after muting.
     */
    public void MuteButton(View v) {
        mediaPlayer.stop();
    }

    // --------------------------------------start music------------------------------------------------------

    private void stopAndPlay(int raw, MediaPlayer mediaPlayer) {
        // Reset lets setDataSource run from any state, whether playing, paused or stopped, and it
        // also ends the current sound right away.
        mediaPlayer.reset();


        // Raw resources are packed inside the package file, so the player needs this descriptor's
        // offset and length to read only this clip.
        AssetFileDescriptor afd = getResources().openRawResourceFd(raw);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The player keeps its own reference after setDataSource, so the descriptor can be
            // closed here.
            afd.close();

            // Prepare blocks until the clip can play; a failure is printed below, and control
            // still reaches start.
            mediaPlayer.prepare();
        } catch (IOException e) {

            e.printStackTrace();
        }
        mediaPlayer.start();

    }

    @Override
    public void onBackPressed() {
        // Back does not call super here, so this screen is never finished by the back key; the
        // dialog decides what happens instead.
        AlertDialog.Builder alert = new AlertDialog.Builder(Second.this);
        alert.setTitle("Exit");
        // With setCancelable(false), neither the back key nor a touch outside the dialog closes
        // it; only Yes or No can.
        alert.setMessage("Do you really want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog, final int id) {
                                // Launches the home screen instead of finishing: this activity
                                // stays in its task, and onPause pauses its sound.
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                // Puts the home activity in a new task rather than the app's own.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; the screen and its sound carry on as before.
                dialog.cancel();

            }
        });
        AlertDialog ad = alert.create();
        ad.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause keeps the position, so the start in onRestart resumes the same music or letter
        // clip.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }


    @Override
    public void onRestart() {

        super.onRestart();
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(Second.this, R.raw.bg_music);

        }
        // Resumes whatever the shared player last held.
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be reused; nothing in this class touches it again.
        mediaPlayer.release();
    }
}
