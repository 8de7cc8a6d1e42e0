/*
 * Settings screen. It shows the app version, a sample amount in the current number and currency
 * format, the currency code, a six-kilo checkbox and a font-size spinner stored in the "ajustes"
 * preferences. Links and the upgrade action are wired to MenuClickListener instances. Non-premium
 * users whose consent allows ads get an interstitial load and a purchase listener; premium users
 * get the ad container hidden. queryProductDetails sends a one-product in-app query through
 * billingClient. changesMade is saved across recreation, and when it is true, an OK result
 * carrying resultIntent is set again.
 */
package precio.peso.basculamovil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.play_billing.B_2;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import app.ads.LoadRequest;

import ads.AdsHelper;

import app.base.BaseActivity;

import billing.BillingConnection;
import app.billing.ItemClickListener;
import app.billing.PurchaseQueryCallback;

import currency.CurrencyFormatter;

import app.interstitial.InterstitialLoader;

import numbers.NumberFormats;

import app.proxy.ConsentUtils;

import app.requests.RequestBuilder;

import app.sdk.ApiCompat;

import app.widget.SpinnerSelectionListener;

import app.listeners.AdLoadCallback;
import app.listeners.BillingResultListener;
import app.listeners.CheckChangeListener;
import app.listeners.InterstitialBackCallback;
import app.listeners.MenuClickListener;

public class Configuraciones extends BaseActivity {
   public static final int DEFAULT_MODE = 0;
   public boolean changesMade = false;
   public Toolbar toolbar;
   public TextView currencyLabel;
   public TextView sampleLabel;
   public TextView currencyFormatLink;
   public TextView contactLink;
   public TextView legalLink;
   public TextView versionLabel;
   public LinearLayout upgradeLayout;
   public CheckBox sixKilosCheckBox;
   public LinearLayout adContainer;
   public Button purchaseButton;
   public Spinner fontSizeSpinner;
   public ImageButton customSymbolButton;
   public BillingConnection billingClient;
   /**
    * Reset to 0 each time onCreate starts the interstitial load.
    */
   public int adRetryCount = 0;
   public final BillingResultListener purchaseListener = new BillingResultListener(this, 2);
   public final BillingResultListener restoreListener = new BillingResultListener(this, 3);
   public ActivityResultLauncher firstResultLauncher;
   public ActivityResultLauncher thirdResultLauncher;
   public ActivityResultLauncher secondResultLauncher;
   /**
    * Created on demand by ensureResultIntent and passed along with the OK result; null until then.
    */
   public Intent resultIntent;
   public Ca interstitialAd;

   // Builds a single in-app product query and hands it to the billing connection.
   public static void queryProductDetails(Configuraciones activity) {
      // This holder only collects the product list produced below; a second holder is filled from
      // it for the actual request.
      PurchaseQueryCallback query = new PurchaseQueryCallback();
      List products = List.of(new ItemClickListener());
      if (products.isEmpty()) {
         throw new IllegalArgumentException("Product list cannot be empty.");
      }
      // Every product contributes the type "inapp". For this one-item list the set ends with one
      // entry, so the same-type check passes.
      HashSet<String> productTypes = new HashSet<>();
      ListIterator iterator = products.listIterator(0);
      while (iterator.hasNext()) {
         iterator.next();
         productTypes.add("inapp");
      }
      if (productTypes.size() > 1) {
         throw new IllegalArgumentException("All products should be of the same product type.");
      }
      // The list produced by B_2.l is stored on the query. A null result raises
      // IllegalArgumentException before any billing call.
      if ((query.productList = B_2.l(products)) == null) {
         throw new IllegalArgumentException("Product list must be set to a non empty list.");
      }
      PurchaseQueryCallback params = new PurchaseQueryCallback();
      params.productList = query.productList;
      // Results come back to a BillingResultListener created with this activity and 1.
      activity.billingClient.queryProductDetails(params, new BillingResultListener(activity, 1));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Back presses go to InterstitialBackCallback with 2; the up button in onOptionsItemSelected
      // reuses this path.
      this.getOnBackPressedDispatcher().addCallback(this, new InterstitialBackCallback(this, 2));
      this.setContentView(R.layout.activity_configuraciones);
      this.sixKilosCheckBox = this.findViewById(R.id.cb_sixKilos);
      this.adContainer = this.findViewById(R.id.ll_adContainer);
      this.upgradeLayout = this.findViewById(R.id.ll_upgrade);
      this.purchaseButton = this.findViewById(R.id.btn_purchase);
      this.fontSizeSpinner = this.findViewById(R.id.sp_fontSize);
      this.customSymbolButton = this.findViewById(R.id.btn_customSymbol);
      this.currencyLabel = this.findViewById(R.id.tv_currencyCode);
      this.sampleLabel = this.findViewById(R.id.tv_sample);
      this.currencyFormatLink = this.findViewById(R.id.tv_currencyFormat);
      this.legalLink = this.findViewById(R.id.tv_legal);
      this.contactLink = this.findViewById(R.id.tv_contact);
      this.versionLabel = this.findViewById(R.id.tv_version);
      this.toolbar = this.findViewById(R.id.toolbar);
      // For premium users only the ad container is hidden. The interstitial load, the purchase
      // button listener and the "cambiosRealizados" extra are all skipped.
      if (!ConsentUtils.isPremium(this)) {
         boolean canLoadAd = AdsHelper.consentInformation.canRequestAds();
         if (canLoadAd) {
            // isPremium is checked again, so the interstitial loads only for non-premium users
            // whose consent allows ad requests.
            canLoadAd = ConsentUtils.isPremium(this);
            if (!canLoadAd) {
               this.adRetryCount = 0;
               RequestBuilder builder = new RequestBuilder(11);
               LoadRequest request = new LoadRequest(builder);
               AdLoadCallback loadCallback = new AdLoadCallback(this, 1);
               InterstitialLoader.load(this, "YOUR_CONFIGURACIONES_INTERSTITIAL_ID", request, loadCallback);
            }
         }

         this.purchaseButton.setOnClickListener(new MenuClickListener(this, 4));
         Intent intent = this.getIntent();
         this.changesMade = intent.getBooleanExtra("cambiosRealizados", false);
      } else {
         this.adContainer.setVisibility(8);
      }

      // All three launchers must be registered before the activity starts; each reports to its own
      // BillingResultListener (4, 5 and 6).
      this.firstResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BillingResultListener(this, 4));
      this.secondResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BillingResultListener(this, 5));
      this.thirdResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BillingResultListener(this, 6));
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      // The compat controller picks the insets API of the SDK level; it gives light status bars.
      new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // From API 35 this call is skipped, and only the appearance set above applies.
      if (Build.VERSION.SDK_INT < 35) {
         this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
      }

      PackageManager packageManager = this.getPackageManager();

      PackageInfo packageInfo;
      try {
         // API 33 added a getPackageInfo overload taking a flags object, here supplied by
         // ApiCompat.packageInfoFlags. Older versions use the int overload with no flags.
         if (Build.VERSION.SDK_INT >= 33) {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), ApiCompat.packageInfoFlags());
         } else {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
         }
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = null;
      }

      // The version_label text is followed directly by versionName, with no separator added.
      TextView versionView = this.versionLabel;
      StringBuilder versionBuilder = new StringBuilder();
      versionBuilder.append(this.getString(R.string.version_label));
      String versionName = packageInfo.versionName;
      versionBuilder.append(versionName);
      versionView.setText(versionBuilder.toString());
      // The box is only ever unchecked here; when isMaxSixKilos returns true, it keeps the state
      // from the layout.
      if (!ConsentUtils.isMaxSixKilos(this)) {
         this.sixKilosCheckBox.setChecked(false);
      }

      // The listener is attached after the initial state is set, so the setChecked(false) above
      // does not reach CheckChangeListener.
      this.sixKilosCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.font_sizes, R.layout.spinner_item);
      this.fontSizeSpinner.setAdapter(adapter);
      // The font index comes from the "fuente" key, defaults to 1 and is applied before the
      // selection listener is attached.
      SharedPreferences settings = this.getSharedPreferences("ajustes", 0);
      int fontIndex = settings.getInt("fuente", 1);
      this.fontSizeSpinner.setSelection(fontIndex, false);
      Spinner spinner = this.fontSizeSpinner;
      SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(1, this);
      spinner.setOnItemSelectedListener(selectionListener);
      TextView currencyView = this.currencyLabel;
      String currencyCode = ConsentUtils.getCurrencyCode(this);
      currencyView.setText(currencyCode);
      this.showExchangeRate();
      MenuClickListener formatListener = new MenuClickListener(this, 5);
      this.currencyFormatLink.setOnClickListener(formatListener);
      this.customSymbolButton.setOnClickListener(new MenuClickListener(this, 6));
      this.upgradeLayout.setOnClickListener(new MenuClickListener(this, 0));
      this.legalLink.setOnClickListener(new MenuClickListener(this, 1));
      this.contactLink.setOnClickListener(new MenuClickListener(this, 2));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() != android.R.id.home) {
         return super.onOptionsItemSelected(item);
      }
      // Up is sent through the back dispatcher, so it runs the same InterstitialBackCallback as a
      // back press.
      this.getOnBackPressedDispatcher().onBackPressed();
      return true;
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // A missing key reads as false. When it is true, the OK result is set again, because a
      // recreated activity starts without the result its previous instance had set.
      boolean restored = savedInstanceState.getBoolean("resultado");
      this.changesMade = restored;
      if (restored) {
         this.ensureResultIntent();
         this.setResult(-1, this.resultIntent);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stored under the same "resultado" key that onRestoreInstanceState reads.
      outState.putBoolean("resultado", this.changesMade);
   }

   // Shows a sample amount in the selected currency format.
   public final void showExchangeRate() {
      DecimalFormat format = NumberFormats.getFormat(this);
      // The fixed sample 1225600.5 has seven integer digits and a fraction, so the label shows how
      // the current format groups digits and marks decimals.
      String formatted = format.format(1225600.5);
      String withSymbol = CurrencyFormatter.withSymbol(this, formatted);
      this.sampleLabel.setText(withSymbol);
   }

   // Opens the link in Chrome when available, otherwise in any browser.
   public final void openUrlInChrome(String url) {
      StringBuilder chromeUrl = new StringBuilder();
      chromeUrl.append("googlechrome://navigate?url=");
      chromeUrl.append(url);
      Uri uri = Uri.parse(chromeUrl.toString());
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      PackageManager packageManager = this.getPackageManager();
      // resolveActivity returns null when no app handles the googlechrome scheme. The intent's
      // data is then replaced by the plain URL and the VIEW action is kept.
      if (intent.resolveActivity(packageManager) == null) {
         uri = Uri.parse(url);
         intent.setData(uri);
      }

      this.startActivity(intent);
   }

   /**
    * Creates the intent at most once, so every OK result shares the same instance.
    */
   public final void ensureResultIntent() {
      if (this.resultIntent == null) {
         this.resultIntent = new Intent();
      }

   }
}
