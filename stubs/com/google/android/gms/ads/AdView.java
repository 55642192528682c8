// Stand-in for the ads SDK's banner, not the SDK: a plain View that fetches nothing. Loading an
// ad keeps the request as the view's tag and shows a grey bar where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
    setTag(request);
    setBackgroundColor(Color.GRAY);
  }
}
