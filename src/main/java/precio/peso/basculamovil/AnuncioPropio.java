/*
 * Builds a full-screen screen with close, link and action views, each bound to an
 * AnuncioClickListener, and sizes its window to the display. An intent flag decides the rest: when
 * set, a countdown runs; otherwise the close button is shown at once.
 */
package precio.peso.basculamovil;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;

import app.listeners.AdCountdownTimer;
import app.listeners.AnuncioClickListener;
import app.listeners.BackPressCallback;

public class AnuncioPropio extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public TextView countdownText;
    public ProgressBar progressBar;
    public ImageButton closeButton;
    public TextView openLinkText;
    public Button actionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(0, true));
        this.setContentView(R.layout.activity_anuncio_propio);
        this.closeButton = this.findViewById(R.id.btn_close);
        this.countdownText = this.findViewById(R.id.tv_countdown);
        this.openLinkText = this.findViewById(R.id.tv_openLink);
        this.progressBar = this.findViewById(R.id.pb_countdown);
        this.actionButton = this.findViewById(R.id.btn_action);
        this.setFinishOnTouchOutside(false);
        // One listener class serves all three views; the second argument, 0, 1 or 2, tells the
        // instances apart.
        this.closeButton.setOnClickListener(new AnuncioClickListener(this, 0));
        this.openLinkText.setOnClickListener(new AnuncioClickListener(this, 1));
        this.actionButton.setOnClickListener(new AnuncioClickListener(this, 2));
        // Resources.getSystem() gives the default display's metrics, not metrics from this
        // activity's own resources.
        DisplayMetrics widthMetrics = Resources.getSystem().getDisplayMetrics();
        int width = widthMetrics.widthPixels;
        DisplayMetrics heightMetrics = Resources.getSystem().getDisplayMetrics();
        int height = heightMetrics.heightPixels;
        // The window covers the whole screen.
        this.getWindow().setLayout((int)(1.0F * (float)width), (int)(1.0F * (float)height));
        // Without the "cuentaRegresiva" extra the flag reads false, so the countdown text and
        // progress bar are hidden (GONE) and the close button is made visible immediately. With
        // the extra, an AdCountdownTimer holding this activity is started.
        if (this.getIntent().getBooleanExtra("cuentaRegresiva", false)) {
            AdCountdownTimer timer = new AdCountdownTimer(this);
            timer.start();
        } else {
            this.countdownText.setVisibility(8);
            this.progressBar.setVisibility(8);
            this.closeButton.setVisibility(0);
        }

    }
}
