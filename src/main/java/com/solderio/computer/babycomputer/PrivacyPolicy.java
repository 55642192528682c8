/*
 * Shows the privacy policy layout and has no other behaviour.
 */
package com.solderio.computer.babycomputer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
  }

}
