// Stand-in for the Google Mobile Ads SDK (no registry serves it here).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The full-screen ad: a plain screen saying it is an ad, with a close button. */
public class AdActivity extends Activity {
    private static FullScreenContentCallback callback;

    /** Stand-in only: opens the screen for a shown ad, whose callback hears when it shows and closes. */
    public static void open(Activity activity, FullScreenContentCallback callback) {
        AdActivity.callback = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Test ad");
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text);
        root.addView(close);
        setContentView(root);
        // A screen rebuilt after rotation was already reported as shown.
        if (savedInstanceState == null && callback != null) callback.onAdShowedFullScreenContent();
    }

    @Override
    public void finish() {
        super.finish();
        if (callback != null) callback.onAdDismissedFullScreenContent();
        callback = null;
    }
}
