/*
 * Screen with two numeric inputs, price per kilogram and money, and a calculate view wired to
 * WeightClickListener. onCreate binds the views, shows the currency code beside both fields,
 * registers two result launchers and opens the keyboard on the price field. For non-premium users
 * whose consent allows ad requests, it also starts an interstitial load and creates a banner
 * AdView. configureBannerAd later sizes, places and requests that banner. The ad fields stay unset
 * unless the ad branch of onCreate runs.
 */
package precio.peso.basculamovil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Ca;

import app.ads.BannerSize;
import app.ads.LoadRequest;

import ads.AdsHelper;

import app.base.BaseActivity;

import app.util.ActivityUtil;

import app.interstitial.InterstitialLoader;

import app.observers.LayoutObserver;

import app.proxy.ConsentUtils;

import app.requests.RequestBuilder;

import app.listeners.AdLoadCallback;
import app.listeners.ConsentResultListener;
import app.listeners.InputFocusListener;
import app.listeners.InterstitialBackCallback;
import app.listeners.LoadCallback;
import app.listeners.WeightClickListener;

import watchers.SymbolTextWatcher;

import app.theme.ViewUtils;

public class CalcularPeso extends BaseActivity {
   public static final int DEFAULT_MODE = 0;
   public boolean changesMade = false;
   public Toolbar toolbar;
   public TextView pricePerKgLabel;
   public TextView moneyLabel;
   public TextView pricePerKgUnitLabel;
   public TextView calculateButton;
   public TextView moneyUnitLabel;
   public EditText moneyInput;
   public EditText pricePerKgInput;
   public Intent pendingIntent;
   public ActivityResultLauncher firstResultLauncher;
   public ActivityResultLauncher secondResultLauncher;
   public final WeightClickListener clickListener = new WeightClickListener(this, 0);
   public ConstraintLayout adContainer;
   public LinearLayout adPanel;
   public TextView adLabel;
   public ImageView adCloseButton;
   public AdView adView;
   public boolean adLoaded;
   public int adState;
   public Ca interstitialAd;

   /**
    * Size and ad unit ID are written only while the AdView has no size yet, since an AdView
    * accepts each of them once. Repeated calls keep those settings and only place and request the
    * banner again.
    */
   public static void configureBannerAd(CalcularPeso activity) {
      BannerSize bannerSize = ViewUtils.computeBannerSize(activity, activity.adContainer);
      AdView bannerView;
      if (activity.adView.getAdSize() == null) {
         bannerView = activity.adView;
         bannerView.setAdUnitId("YOUR_CALCULAR_PESO_BANNER_ID");
         activity.adView.setAdSize(bannerSize);
      }

      ViewUtils.placeBanner(activity, activity.adContainer, bannerSize.height, 10);
      // When the image view held in adCloseButton is visible, the container's click handler is
      // cleared. AdsHelper.removeAdPlaceholder then receives the panel, container, label and image
      // before the panel is shown.
      if (activity.adCloseButton.getVisibility() == 0) {
         activity.adContainer.setOnClickListener(null);
         AdsHelper.removeAdPlaceholder(activity, activity.adPanel, activity.adContainer, activity.adLabel, activity.adCloseButton);
      }

      activity.adPanel.setVisibility(0);
      RequestBuilder builder = new RequestBuilder(11);
      LoadRequest request = new LoadRequest(builder);
      bannerView = activity.adView;
      bannerView.b(request);
      bannerView = activity.adView;
      bannerView.setAdListener(new LoadCallback(activity, 0));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Back presses go through InterstitialBackCallback, bound to this activity's lifecycle.
      this.getOnBackPressedDispatcher().addCallback(this, new InterstitialBackCallback(this, 1));
      this.setContentView(R.layout.activity_calcular_peso);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.pricePerKgLabel = this.findViewById(R.id.tv_unitPrice);
      this.moneyLabel = this.findViewById(R.id.tv_money);
      this.pricePerKgUnitLabel = this.findViewById(R.id.tv_pricePerKgUnit);
      this.moneyUnitLabel = this.findViewById(R.id.tv_moneyUnit);
      this.moneyInput = this.findViewById(R.id.et_money);
      this.pricePerKgInput = this.findViewById(R.id.et_pricePerKg);
      this.calculateButton = this.findViewById(R.id.tv_calculate);
      this.setSupportActionBar(this.toolbar);
      this.setFinishOnTouchOutside(false);
      // For premium users the whole block is skipped, including the "cambiosRealizados" read, so
      // changesMade stays false.
      if (!ConsentUtils.isPremium(this)) {
         boolean canRequestAds = AdsHelper.consentInformation.canRequestAds();
         if (canRequestAds) {
            SharedPreferences preferences = this.getSharedPreferences("preferenciasS52", 0);
            // The interstitial is requested only while the "iuym" preference is false. adState is
            // reset to 0 before the load, whose outcome goes to AdLoadCallback.
            if (!preferences.getBoolean("iuym", false)) {
               this.adState = 0;
               RequestBuilder builder = new RequestBuilder(11);
               LoadRequest request = new LoadRequest(builder);
               AdLoadCallback loadCallback = new AdLoadCallback(this, 0);
               InterstitialLoader.load(this, "YOUR_CALCULAR_PESO_INTERSTITIAL_ID", request, loadCallback);
            }

            this.adLoaded = false;
            this.adContainer = this.findViewById(R.id.cl_adContainer);
            this.adPanel = this.findViewById(R.id.ll_adPanel);
            this.adLabel = this.findViewById(R.id.tv_adLabel);
            this.adCloseButton = this.findViewById(R.id.img_houseAd);
            // The banner AdView is created in code and added to the container. Global layout
            // callbacks run after layout passes, when the container has a measured size.
            this.adView = new AdView(this);
            this.adContainer.addView(this.adView);
            this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(4, this));
         }

         Intent intent = this.getIntent();
         this.changesMade = intent.getBooleanExtra("cambiosRealizados", false);
      }

      // registerForActivityResult must be called before the activity is started, which is why both
      // launchers are created in onCreate.
      this.firstResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConsentResultListener(this, 0));
      this.secondResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConsentResultListener(this, 1));
      TextView unitLabel = this.pricePerKgUnitLabel;
      // Both unit labels wrap the same currency code in parentheses; for example, a code of EUR
      // gives "(EUR)".
      String unitText = "(" + ConsentUtils.getCurrencyCode(this) + ")";
      unitLabel.setText(unitText);
      unitLabel = this.moneyUnitLabel;
      StringBuilder unitBuilder = new StringBuilder();
      unitBuilder.append("(");
      String currencyCode = ConsentUtils.getCurrencyCode(this);
      unitBuilder.append(currencyCode);
      unitBuilder.append(")");
      unitText = unitBuilder.toString();
      unitLabel.setText(unitText);
      this.calculateButton.setOnClickListener(new WeightClickListener(this, 1));
      // The text and focus listeners are attached only for non-premium users whose "iuym"
      // preference is false. A premium result short-circuits before the preference is read.
      boolean skipWatchers = ConsentUtils.isPremium(this);
      if (!skipWatchers) {
         String preferencesName = "preferenciasS52";
         SharedPreferences preferences = this.getSharedPreferences(preferencesName, 0);
         skipWatchers = preferences.getBoolean("iuym", false);
         if (!skipWatchers) {
            this.pricePerKgInput.addTextChangedListener(new SymbolTextWatcher(2, this));
            this.moneyInput.setOnFocusChangeListener(new InputFocusListener(3, this));
         }
      }

      ActivityUtil.showKeyboard(this, this.pricePerKgInput, 325);
   }
}
