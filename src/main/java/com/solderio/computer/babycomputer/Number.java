/*
 * Runs the numbers screen, a full-screen activity with a child-directed banner ad where the
 * handlers btn1 to btn20 each play a spoken clip and show the matching picture. One MediaPlayer
 * field starts with background music and is then reused by stopAndPlay for every clip, so a tap
 * always replaces whatever is playing. MuteButton stops that player, and the later stopAndPlay
 * reset makes it usable again. The pause, restart and destroy callbacks pause, resume and release
 * the same player. The btnABC button opens the alphabet screen, while btnPlay, onBack and the back
 * key all open the animal screen, each as a new activity on top of this one.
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

public class Number extends AppCompatActivity {
    ImageView imageToDisplay;
    Button btnABC,btnplay;
    MediaPlayer mediaPlayer;
AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both the no-title request above and this full-screen flag must be set before
        // setContentView; the title request throws if it comes later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_number);

        MobileAds.initialize(Number.this,
           "ca-app-pub-0000000000000000~0000000000");


         adView = findViewById(R.id.adView);

         AdRequest adRequest = new AdRequest.Builder()
           .build();



         // Passed to the AdMob adapter as network extras; the PG rating caps the content of ads
         // shown in the banner.
         Bundle extras = new Bundle();
         extras.putString("max_ad_content_rating", "PG");

         // The request loaded into the banner adds child-directed treatment to the rating extras.
         AdRequest request = new AdRequest.Builder()
           .addNetworkExtrasBundle(AdMobAdapter.class, extras)
           .tagForChildDirectedTreatment(true)
           .build();
         adView.loadAd(request);
        // The alphabet button and the play button each start a new activity without finishing this
        // one, so the back stack grows with each tap.
        btnABC = findViewById(R.id.btnABC);
        // button Click event
        btnABC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent in = new Intent(Number.this, Second.class);
                startActivity(in);
            }
        });

        btnplay = findViewById(R.id.btnPlay);
        // button Click event
        btnplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent in = new Intent(Number.this, Learn.class);
                startActivity(in);
            }
        });
        imageToDisplay = findViewById(R.id.image1);
        imageToDisplay.setImageResource(R.drawable.welcomc);

        // bg sound
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();

        // This player is the shared field: stopAndPlay reuses it for each number, so the
        // background music ends on the first tap and nothing here restarts it.
        mediaPlayer = MediaPlayer.create(Number.this, R.raw.bg_music);
        mediaPlayer.start();

    }


    /**
     * Each handler through btn20 differs only in its raw and drawable ids; to add a number, add a
     * handler that calls stopAndPlay and then sets the image the same way.
     */
    public void btn1(View view) {

        stopAndPlay(R.raw.one, mediaPlayer);
        // The view is cleared first, and then the new drawable is set in its place.
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.imge_one);
    }

    public void btn2(View view) {

        stopAndPlay(R.raw.two, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_two);
    }

    public void btn3(View view) {

        stopAndPlay(R.raw.three, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_three);
    }

    public void btn4(View view) {

        stopAndPlay(R.raw.four, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_four);
    }

    public void btn5(View view) {

        stopAndPlay(R.raw.five, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_five);
    }

    public void btn6(View view) {

        stopAndPlay(R.raw.six, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_six);
    }

    public void btn7(View view) {

        stopAndPlay(R.raw.seven, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_seven);
    }

    public void btn8(View view) {

        stopAndPlay(R.raw.eight, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_eight);
    }

    public void btn9(View view) {

        stopAndPlay(R.raw.nine, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_nine);
    }

    public void btn10(View view) {

        stopAndPlay(R.raw.ten, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_ten);
    }

    /**
     * The raw and drawable ids are written exactly as they are declared in R; keep that spelling
     * when copying a handler.
     */
    public void btn11(View view) {

        stopAndPlay(R.raw.elevent, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_eleven);
    }

    public void btn12(View view) {

        stopAndPlay(R.raw.twelve, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_twelve);
    }

    public void btn13(View view) {

        stopAndPlay(R.raw.thirteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_thirteen);
    }

    public void btn14(View view) {

        stopAndPlay(R.raw.fourteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_fourteene);
    }

    public void btn15(View view) {

        stopAndPlay(R.raw.fifteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_fifteen);
    }

    public void btn16(View view) {

        stopAndPlay(R.raw.siteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_sixteene);
    }

    public void btn17(View view) {

        stopAndPlay(R.raw.sesventeen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_seventeen);
    }

    public void btn18(View view) {

        stopAndPlay(R.raw.eighteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_eighteen);
    }

    public void btn19(View view) {

        stopAndPlay(R.raw.ninteen, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_nineteen);
    }

    /**
     * Last number handler; its pattern matches btn1.
     */
    public void btn20(View view) {

        stopAndPlay(R.raw.twenty, mediaPlayer);
        imageToDisplay.setImageBitmap(null);
        imageToDisplay.setImageResource(R.drawable.image_twenty);
    }

    /**
     * Same target as the back key: a new animal screen on top of this one.
     */
    public void onBack(View view) {
        Intent intent = new Intent(Number.this, Learn.class);
        startActivity(intent);
    }

    /**
     * Stop leaves the player in its stopped state, where start alone cannot play it again; the
     * reset at the top of stopAndPlay returns it to idle, so the next number tap still plays.
     */
    public void MuteButton(View v) {
        mediaPlayer.stop();
    }


// --------------------------------------start music------------------------------------------------------

    private void stopAndPlay(int raw, MediaPlayer mediaPlayer) {

        // Reset is what lets a clip replace a sound mid-playback, and it is also what recovers the
        // player after MuteButton has stopped it.
        mediaPlayer.reset();

        // The clip sits inside the package file, so the descriptor's start offset and length are
        // needed to pick out just its bytes.
        AssetFileDescriptor afd = getResources().openRawResourceFd(raw);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The descriptor can be closed as soon as setDataSource returns; the player does not
            // depend on it after that.
            afd.close();

            // Synchronous prepare; an IOException here or in setDataSource is only printed, and
            // start runs regardless.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();

    }

    /**
     * Because super is not called, this screen stays on the stack, and back opens the animal
     * screen instead.
     */
    public void onBackPressed() {
        Intent intent = new Intent(Number.this, Learn.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing rather than stopping keeps the position, so onRestart can resume the same sound
        // with start.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }


    @Override
    public void onRestart() {

        super.onRestart();
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(Number.this, R.raw.bg_music);

        }
        // Start resumes whatever the player last held, either the background music or the most
        // recent number clip.
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources; the field must not be used after this point.
        mediaPlayer.release();
    }
}
