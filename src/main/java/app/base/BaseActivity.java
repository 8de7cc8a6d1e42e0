package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity, so each screen sets its Toolbar as action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
