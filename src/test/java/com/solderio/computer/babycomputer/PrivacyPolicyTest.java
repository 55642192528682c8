/*
 * Checks that the privacy policy screen, unlike the other screens, keeps its action bar and shows
 * the policy text.
 */
package com.solderio.computer.babycomputer;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

  @Test
  public void showsThePolicyUnderTheActionBar() {
    PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
    assertTrue(policy.getSupportActionBar().isShowing());
    ViewGroup content = policy.findViewById(android.R.id.content);
    // The text is expected as the first child of the content view's first child; any other layout
    // makes this cast or lookup fail.
    TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    assertTrue(text.getText().toString().contains("stores nothing"));
  }
}
