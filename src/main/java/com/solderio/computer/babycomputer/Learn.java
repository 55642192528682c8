/*
 * Runs the animal-and-song screen, a full-screen activity with a child-directed banner ad and a
 * single MediaPlayer field that first plays background music and is then reused for every clip.
 * Each sound handler passes a raw id to stopAndPlay, which resets that player, loads the clip into
 * it and starts it, then swaps the picture in image1. The pause, restart and destroy callbacks act
 * on that same player, so whatever it last held, music or clip, is what they pause, resume or
 * release. Two buttons and the back key open the number or alphabet screens as new activities on
 * top of this one.
 */
package com.solderio.computer.babycomputer;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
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

public class Learn extends AppCompatActivity {
    ImageView imageToDisplay;
    Button btnOnetwe,btnABC;
    MediaPlayer mediaPlayer;
AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes next; requesting
        // them after the content is set makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_learn);
        
        MobileAds.initialize(Learn.this,
           "ca-app-pub-0000000000000000~0000000000");


         adView = findViewById(R.id.adView);

         AdRequest adRequest = new AdRequest.Builder()
           .build();



         // These extras reach the AdMob adapter as network extras, and the PG value caps the
         // content rating of ads the banner may show.
         Bundle extras = new Bundle();
         extras.putString("max_ad_content_rating", "PG");

         // This request carries the rating extras and marks itself for child-directed treatment;
         // it is the one passed to loadAd.
         AdRequest request = new AdRequest.Builder()
           .addNetworkExtrasBundle(AdMobAdapter.class, extras)
           .tagForChildDirectedTreatment(true)
           .build();
         adView.loadAd(request);

        btnOnetwe = findViewById(R.id.btnOneTwe);
        // button Click event
        btnOnetwe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Starts a new Number screen without finishing this one, so each tap adds another
                // activity to the back stack.
                Intent in = new Intent(Learn.this, Number.class);
                startActivity(in);
            }
        });
        btnABC = findViewById(R.id.btnABC);
        // button Click event
        btnABC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent in = new Intent(Learn.this, Second.class);
                startActivity(in);

            }
        });
        imageToDisplay = findViewById(R.id.image1);
        imageToDisplay.setImageResource(R.drawable.welcomb);

        // bg sound
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();

        // The bg_music player created here is the field that stopAndPlay and the lifecycle
        // callbacks reuse; the first sound tap replaces the music, and no code here switches back
        // to it.
        mediaPlayer = MediaPlayer.create(Learn.this, R.raw.bg_music);
        mediaPlayer.start();

    }


    /**
     * Every sound handler follows one pattern: play the clip through the shared player, clear the
     * ImageView, then show the matching drawable; only the raw and drawable ids differ.
     */
    public void btnChiken(View view) {

        stopAndPlay(R.raw.chiken, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.hen);

    }

    public void btnCow(View view) {
        stopAndPlay(R.raw.cow, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.cow);

    }

    public void btnDonkey(View view) {
        stopAndPlay(R.raw.donkey, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.donkey);
    }

    public void btnDuck(View view) {

        stopAndPlay(R.raw.duck, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.duck);
    }

    public void btnGoat(View view) {

        stopAndPlay(R.raw.goat, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.goate);
    }

    public void btnGoose(View view) {

        stopAndPlay(R.raw.goose, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.goose);
    }

    public void btnHourse(View view) {

        stopAndPlay(R.raw.horse, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.hourse);
    }

    public void btnSheep(View view) {

        stopAndPlay(R.raw.sheep, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.sheep);
    }

    public void btnTurky(View view) {

        stopAndPlay(R.raw.turky, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.turky);
    }

    public void btnStar(View view) {

        stopAndPlay(R.raw.twinkle, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.star);
    }

    public void btnBirthday(View view) {

        stopAndPlay(R.raw.happybirthday, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.happybirthdays);
    }
    /**
     * Opens the alphabet screen as a new activity, the same target as the back key.
     */
    public void onLBack(View view) {
        Intent intent=new Intent(Learn.this,Second.class);
        startActivity(intent);
    }

    // --------------------------------------start music------------------------------------------------------

    private void stopAndPlay(int raw, MediaPlayer mediaPlayer) {

        // Reset returns the player to its idle state from playing, paused or stopped, which
        // setDataSource requires; it is also what cuts off the sound that was playing.
        mediaPlayer.reset();

        // Raw resources are stored inside the package file, so the descriptor comes with a start
        // offset and length that mark out just this clip.
        AssetFileDescriptor afd = getResources().openRawResourceFd(raw);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // Closing the descriptor once setDataSource has returned is allowed because the player
            // holds its own reference to the data.
            afd.close();

            // Prepare loads the clip synchronously on the UI thread; if an IOException occurs, the
            // trace is printed and start is still reached.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * No call to super is made, so back does not finish this activity; it opens the alphabet
     * screen on top instead.
     */
    public void onBackPressed() {
        Intent intent = new Intent(Learn.this, Second.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause keeps the playback position, so the start call in onRestart resumes the same sound
        // from where it left off.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }


    @Override
    public void onRestart() {

        super.onRestart();
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(Learn.this, R.raw.bg_music);

        }
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player object cannot be used again, so this must stay the last call on
        // the field.
        mediaPlayer.release();
    }
}
