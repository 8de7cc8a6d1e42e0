/*
 * Runs the main screen of a price-by-weight scale: the user enters a unit price and a weight split
 * into whole kilos and grams, calcularTotal turns them into a total, and addSale appends totals to
 * a running sales list. onCreate binds the views, sets up billing for non-premium users, registers
 * the result launchers, and applies saved settings for currency symbol, font size and weight
 * range. It then attaches helper listener classes, built with integer codes, that call back into
 * the public fields and static methods. If no region is saved, onCreate shows a blocking region
 * picker and stops before ads start; otherwise initAds requests consent and initializeMobileAds
 * sets up the ad SDK. Counts, totals, the sales list and some view states survive recreation
 * through the saved-instance Bundle.
 */
package precio.peso.basculamovil;

import androidx.core.content.ContextCompat;

import F1.i_2;

import billing.BillingConnection;

import app.requests.RequestBuilder;
import U1.X_2;
import U1.b0_2;

import ads.AdsHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import callbacks.ConsentErrorListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hbb20.CountryCodePicker;

import consent.ConsentInfoListener;

import currency.CurrencyFormatter;

import app.base.BaseActivity;

import app.ads.LoadRequest;
import f1.m_2;

import numbers.NumberFormats;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

import app.listeners.ActivityHolder;
import logging.AdLog;
import app.listeners.LoadCallback;
import app.listeners.MainActivityResultHandler;
import app.listeners.MainClickListener;
import app.listeners.RegionConfirmListener;
import app.listeners.SaleItem;
import app.listeners.ScaleTextWatcher;
import app.listeners.WeightSeekBarListener;

import m1.J0_2;
import m1.V0_2;
import m1.i0_2;

import tasks.ActivityTaskRunnable;

import app.util.ActivityUtil;

import app.proxy.ConsentUtils;

/**
 * Activity principal de la bascula.
 *
 * Orquesta la UI y el ciclo de vida: vistas, configuracion, ads, guardado de estado
 * y logica de calculo de total.
 */
public class MainActivity extends BaseActivity {

    /**
     * Incremented once per addSale call, and saved and restored under "numeroProductos".
     */
    public int productCount; //Equivale al número de productos que han sido registrados
    /**
     * Running sum of each added SaleItem's total, shown formatted in totalView.
     */
    public double totalAmount; //Equivale al valor monetario de todos los productos en la lista

    /**
     * Passed as the code for the billing setup handler and the consent request task, and stored
     * into changesMade for non-premium users.
     */
    public static final int ZERO_VALUE = 0; //Cero genérico

    /**
     * Stays null for premium users, because onCreate builds it only when ConsentUtils.isPremium is
     * false.
     */
    public BillingConnection billingClient;
    /**
     * Overwritten in onCreate from ConsentUtils.isMaxSixKilos and again from the Bundle on
     * restore, so the true default only holds before onCreate.
     */
    public boolean maxSixKilosMode = true; //Indica si el peso máximo permitido es de seis kilos
    /**
     * Written by calcularTotal on every call as well as returned, so other code can read the
     * latest total without recomputing it.
     */
    public double lastTotalPrice = 0.0; //El último valor calculado por la bascula

    //Ventas agregadas y otros objetos de interfaz de usuario (UI)
    public TextView totalPriceView, currencyTopView, currencyBottomView, productCountView, totalView, tapToAddHint, priceLabel;
    public EditText pricePerKgInput, weightInput, gramsInput;
    public SeekBar kgSeekBar, gramsSeekBar;
    /**
     * Created lazily by the first addSale and restored from the Bundle, so it is null until a sale
     * is added.
     */
    public ArrayList salesList;
    public ImageButton infoButton, clearListButton, resetButton;
    /**
     * Hidden in onCreate when the six-kilo limit is off.
     */
    public RelativeLayout mainLayout; //Contiene la lista de ventas
    public ConstraintLayout weightPanel;
    public LinearLayout adBannerLayout;
    public ConstraintLayout adContainer;
    public ImageView adImage;
    public TextView adLabel;
    /**
     * Receives the banner load request in loadBannerAd.
     */
    public AdView adView;

    //Lanzadores para recibir resultados de otras actividades
    public ActivityResultLauncher requestLauncher;
    /**
     * Each launcher gets its own MainActivityResultHandler with a distinct code: 1 for
     * requestLauncher, 4 here, 5 for settings and 6 for the third.
     */
    public ActivityResultLauncher secondRequestLauncher;
    /**
     * Opens Configuraciones from the options menu; its results go to the handler built with code
     * 5.
     */
    public ActivityResultLauncher settingsLauncher;
    public ActivityResultLauncher thirdRequestLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null until a layout is set.
        setContentView(R.layout.activity_main);

        //Instanciación de todas las vistas a usar
        adContainer = findViewById(R.id.container);
        adBannerLayout = findViewById(R.id.adBannerLayout);
        adLabel = findViewById(R.id.lbl_ad);
        adImage = findViewById(R.id.img_ad);
        adView = findViewById(R.id.adView);
        weightPanel = findViewById(R.id.cl_weightPanel);
        mainLayout = findViewById(R.id.ll_listOfSales);
        infoButton = findViewById(R.id.btn_infoButton);
        clearListButton = findViewById(R.id.btn_clearListButton);
        resetButton = findViewById(R.id.btn_eraseAllButton);
        priceLabel = findViewById(R.id.tv_unitPriceText);
        totalPriceView = findViewById(R.id.tv_totalPrice);
        currencyTopView = findViewById(R.id.tv_topCurrencySymbol);
        currencyBottomView = findViewById(R.id.tv_bottomCurrencySymbol);
        tapToAddHint = findViewById(R.id.tv_addToListText);
        productCountView = findViewById(R.id.tv_countOfProducts);
        totalView = findViewById(R.id.tv_listPrice);
        pricePerKgInput = findViewById(R.id.et_unitPriceInput);
        weightInput = findViewById(R.id.et_wholeKilosInput);
        gramsInput = findViewById(R.id.et_wholeGramsInput);
        kgSeekBar = findViewById(R.id.sb_kilosSeekbar);
        gramsSeekBar = findViewById(R.id.sb_gramsSeekbar);

        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // in it.
        setSupportActionBar(findViewById(R.id.toolbar));

        //Construye el cliente y lo conecta
        if (!ConsentUtils.isPremium(this)) {
            // Only non-premium users get a billing client: it is built with purchasesListener and
            // a new i_2, then started with a handler of code 0.
            O0.c_2 clientBuilder = new O0.c_2(this);
            // purchasesListener is declared further down, but field initializers run at
            // construction, before onCreate, so it is already set here.
            clientBuilder.c = purchasesListener;
            clientBuilder.b = new i_2();
            (billingClient = clientBuilder.a()).f(new MainActivityResultHandler(this, ZERO_VALUE));
            // Moves changesMade from null to 0, which later enables the delayed task and the
            // settings extra.
            changesMade = ZERO_VALUE;
        }

        //Sirve para interceptar resultados de solicitudes múltiples en tiempo de ejecución
        requestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 1));
        // registerForActivityResult has to be called while the activity is being created, so all
        // four launchers are registered here.
        secondRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 4));
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 5));
        thirdRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 6));

        //Muestra u oculta el valor del dinero según sea el caso
        updateCurrencyLabel();

        // Assigns and tests in one step; without the six-kilo limit the sales list is hidden, the
        // kilo seek bar reaches 999999 and the kilo input takes six digits in a 100 dp width.
        if (!(maxSixKilosMode = ConsentUtils.isMaxSixKilos(this))) {
            mainLayout.setVisibility(View.GONE);
            kgSeekBar.setMax(999999); //Seekbar del peso principal
            // Six characters matches the 999999 seek bar maximum.
            setMaxLength(6);
            weightInput.getLayoutParams().width = dpToPx(100); //Convierte dp a px
        }

        //Se usan tres tamaños de fuente, dependiendo de cada caso.
        SharedPreferences ajustesSP = getSharedPreferences("ajustes", MODE_PRIVATE);
        // Defaults to 1 when unset, so a fresh install gets the middle size.
        int optionFont = ajustesSP.getInt("fuente", 1);
        // Option 0 gives 23sp, option 1 gives 36sp, and any other value gives 50sp.
        totalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, optionFont == 0 ? 23 : optionFont == 1 ? 36 : 50);

        // Each field gets its own ScaleTextWatcher with a different code: 1 for kilos, 2 for
        // grams, 3 for unit price, and 0 for the total view further down.
        weightInput.addTextChangedListener(new ScaleTextWatcher(this, 1));
        gramsInput.addTextChangedListener(new ScaleTextWatcher(this, 2));
        pricePerKgInput.addTextChangedListener(new ScaleTextWatcher(this, 3));

        //Asignar el OnSeekBarChangeListener para el control de ambos valores del peso
        kgSeekBar.setOnSeekBarChangeListener(new WeightSeekBarListener(this, 0));
        gramsSeekBar.setOnSeekBarChangeListener(new WeightSeekBarListener(this, 1));

        // Click listeners take codes 0 to 5 here; code 6 is used by the dialogListener field.
        priceLabel.setOnClickListener(new MainClickListener(this, 0));

        totalPriceView.addTextChangedListener(new ScaleTextWatcher(this, 0));

        infoButton.setOnClickListener(new MainClickListener(this, 1));
        clearListButton.setOnClickListener(new MainClickListener(this, 2));
        resetButton.setOnClickListener(new MainClickListener(this, 3));
        totalPriceView.setOnClickListener(new MainClickListener(this, 4));
        weightPanel.setOnClickListener(new MainClickListener(this, 5));

        //Verificación al arranque para mostrar el CountryCodePicker, en caso de que no exista región definida
        SharedPreferences currencySP = getSharedPreferences("preferenciasS52", MODE_PRIVATE);
        // A missing or empty "region" string means no region has been chosen yet.
        if (currencySP.getString("region", "").equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the dialog stays open until the confirm button's
            // RegionConfirmListener deals with it.
            builder.setCancelable(false);
            View selectRegion = getLayoutInflater().inflate(R.layout.dialog_select_region, null);
            builder.setView(selectRegion);
            AlertDialog dialog_select_region = builder.create();
            dialog_select_region.show();
            CountryCodePicker countryCodePicker = selectRegion.findViewById(R.id.countryPicker);
            Button confirmActionBtn = selectRegion.findViewById(R.id.confirmActionBtn);
            String language = java.util.Locale.getDefault().getLanguage();
            // For these right-to-left languages (Arabic, Hebrew under its old code "iw", Persian,
            // Urdu), the picker is stretched to full width with margins of 10, 25 and 10 dp.
            if (language.equals("ar") || language.equals("iw") || language.equals("fa") || language.equals("ur")) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(countryCodePicker.getLayoutParams());
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Each margin is dp times density, truncated; at density 3.0 this gives 30, 75, 30
                // and 0 px.
                lp.setMargins((int) (10 * getResources().getDisplayMetrics().density), (int) (25 * getResources().getDisplayMetrics().density), (int) (10 * getResources().getDisplayMetrics().density), 0);
                countryCodePicker.setLayoutParams(lp);
            }
            confirmActionBtn.setOnClickListener(new RegionConfirmListener(this, countryCodePicker, dialog_select_region));
            // Returning here skips initAds, the keyboard and the delayed task on a start without a
            // saved region.
            return;
        }

        initAds();

        ActivityUtil.showKeyboard(this, weightInput, 100);

        // changesMade is non-null here only when onCreate set it to 0 for a non-premium user, so
        // premium users skip this task (code 7, run after 125 ms).
        if (changesMade != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(7, this), 125);
        }
    }

    /**
     * Built at construction, before onCreate hands it to the billing builder.
     */
    public final MainActivityResultHandler purchasesListener = new MainActivityResultHandler(this, 2);

    /**
     * Does nothing for premium users.
     */
    public final void initAds() {
        if (!ConsentUtils.isPremium(this)) {
            //A continuación la obtención del estado del consentimiento ofrecido a los titulares de los datos en la UE
            t1.e_2 requestParameters = new t1.e_2();
            X_2 consentInformation = AdsHelper.consentInformation;
            ConsentInfoListener consentRequestListener = new ConsentInfoListener(8, this);
            ConsentErrorListener failureListener = new ConsentErrorListener(4);

            // Sets flag f while holding the lock object d, then stores the request parameters
            // before queuing the work.
            synchronized (consentInformation.d) {
                consentInformation.f = true;
            }
            consentInformation.h = requestParameters;
            U1.c_2 manager = consentInformation.b;
            ((Executor) manager.q).execute(new b0_2(manager, this, requestParameters, consentRequestListener, failureListener, ZERO_VALUE));

            // Reads the current consent state at once, so ads start without waiting for the
            // asynchronous update when requests are already allowed.
            if (AdsHelper.consentInformation.canRequestAds()) {
                // Consent has been gathered
                initializeMobileAds();
                return;
            }
        }
    }

    /**
     * Handler built with code 3 at construction, like the other listener fields.
     */
    public final MainActivityResultHandler adInitListener = new MainActivityResultHandler(this, 3);
    public boolean adsRequested = false; //Si se han solicitado anuncios

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The settings item of this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.btn_settings) {
            Intent intent = new Intent(MainActivity.this, Configuraciones.class);
            // The extra is only sent when changesMade is set: after a non-premium start the first
            // launch sends false (0), and later launches send true.
            if (changesMade != null)
                intent.putExtra("cambiosRealizados", changesMade >= 1);
            settingsLauncher.launch(intent);
            // Set to 1 after every launch; for premium users the first launch sends no extra and
            // later launches send true.
            changesMade = 1;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null until onCreate sets 0 for a non-premium user, and 1 once settings have been opened.
     */
    public Integer changesMade = null;

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the bound views exist and the value read from preferences is
        // replaced by the saved one; the keys must match onSaveInstanceState.
        maxSixKilosMode = savedInstanceState.getBoolean("max6kilos");
        productCount = savedInstanceState.getInt("numeroProductos");
        totalAmount = savedInstanceState.getDouble("totalProductos");

        //Recupera la lista de ventas guardada
        salesList = Build.VERSION.SDK_INT >= 33 ? savedInstanceState.getSerializable("listaVentasOrientacion", ArrayList.class) : (ArrayList) savedInstanceState.getSerializable("listaVentasOrientacion");

        // Visibility is stored as its raw int constant and applied back directly.
        clearListButton.setVisibility(savedInstanceState.getInt("borrarLista"));
        tapToAddHint.setVisibility(savedInstanceState.getInt("vtvTocaParaAgregar"));
        // The shown texts are restored from saved strings, not rebuilt from productCount and
        // totalAmount.
        productCountView.setText(savedInstanceState.getString("tvNumeroProductos"));
        totalView.setText(savedInstanceState.getString("tvTotalProductos"));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("max6kilos", maxSixKilosMode);
        outState.putInt("numeroProductos", productCount);
        outState.putDouble("totalProductos", totalAmount);
        // Null before the first sale, so a restore also gives null and the next addSale rebuilds
        // the list.
        outState.putSerializable("listaVentasOrientacion", salesList);
        outState.putInt("borrarLista", clearListButton.getVisibility());
        outState.putInt("vtvTocaParaAgregar", tapToAddHint.getVisibility());
        outState.putString("tvNumeroProductos", productCountView.getText().toString());
        outState.putString("tvTotalProductos", totalView.getText().toString());
    }

    public final void initializeMobileAds() {
        //Establece la configuración de solicitudes e inicializa el SDK
        ArrayList list = new ArrayList();
        m_2 requestConfiguration = new m_2(0, "MA", list);
        J0_2 mobileAdsManager = J0_2.e();

        // Under the manager's lock e, the new configuration replaces the one stored in g, and the
        // previous one decides whether it is forwarded.
        synchronized (mobileAdsManager.e) {
            m_2 storedRequestConfiguration = mobileAdsManager.g;
            mobileAdsManager.g = requestConfiguration; //Designa un nuevo valor de RequestConfiguration
            i0_2 mobileAdsManagerService = mobileAdsManager.f;
            // Forwards only when service f exists and the previous configuration's field a is
            // non-zero; a RemoteException is logged and the new configuration stays stored.
            if (mobileAdsManagerService != null && storedRequestConfiguration.a != 0) {
                try {
                    mobileAdsManagerService.I1(new V0_2(requestConfiguration));
                } catch (RemoteException e) {
                    AdLog.error("Unable to set request configuration parcel.", e);
                }
            }
        }
        // Called after the configuration is stored, with an ActivityHolder that wraps this
        // activity.
        MobileAds.a(this, new ActivityHolder(this));
    }

    /**
     * Uses code 6, the one the onCreate click listeners do not take.
     */
    public final MainClickListener dialogListener = new MainClickListener(this, 6);

    public static void loadBannerAd(MainActivity mainActivity) {
        // While the placeholder image shows, its container loses its click listener and AdsHelper
        // removes the placeholder before the banner is loaded.
        if (mainActivity.adImage.getVisibility() == View.VISIBLE) {
            mainActivity.adContainer.setOnClickListener(null);
            ConstraintLayout adContainer = mainActivity.adContainer;
            LinearLayout adBannerLayout = mainActivity.adBannerLayout;
            TextView adLabel = mainActivity.adLabel;
            ImageView adImage = mainActivity.adImage;
            AdsHelper.removeAdPlaceholder(mainActivity, adBannerLayout, adContainer, adLabel, adImage);
        }
        mainActivity.adBannerLayout.setVisibility(View.VISIBLE);
        LoadRequest adRequest = new LoadRequest(new RequestBuilder(11));
        mainActivity.adView.b(adRequest);
        // LoadCallback with code 2 is attached after the request has been handed to adView.
        mainActivity.adView.setAdListener(new LoadCallback(mainActivity, 2));
    }

    /**
     * Joins the whole kilos to the grams padded to three digits, then divides by 1000; kilos "2"
     * and grams "50" give "2050", so 2.050 kg, and at a price of 10 the total is 20.5.
     */
    public static double calcularTotal(MainActivity mainActivity) {
        // Resets the total's text color to mediumBrown on every calculation.
        mainActivity.totalPriceView.setTextColor(ContextCompat.getColor(mainActivity, R.color.mediumBrown));
        String wholeKilosTxt = mainActivity.weightInput.getText().toString();
        if (wholeKilosTxt.equals("")) wholeKilosTxt = "0";
        String wholeGramsTxt = mainActivity.gramsInput.getText().toString();
        int wholeGrams = Integer.parseInt(wholeGramsTxt.equals("") ? "0" : wholeGramsTxt);
        // Locale.US keeps the padded digits ASCII whatever the device locale is.
        String wholeGramsThreeDigits = String.format(java.util.Locale.US, "%03d", wholeGrams);
        //Los kilos enteros se unen a los gramos escritos con tres dígitos,
        //de modo que los últimos tres representan la parte decimal (0.000).
        wholeKilosTxt += wholeGramsThreeDigits;

        //Establecer como objeto double, el valor del precio del kg
        String priceTxt = mainActivity.pricePerKgInput.getText().toString();
        double price = Double.parseDouble(priceTxt);

        //Convierte el peso en una cifra con decimales y multiplica para conseguir el total
        double weight = Double.parseDouble(wholeKilosTxt) / 1000;

        mainActivity.lastTotalPrice = weight * price;
        return mainActivity.lastTotalPrice;
    }

    public final int dpToPx(int dip) {
        // The cast truncates; 100 dp at density 2.625 gives 262 px.
        return (int) (dip * getResources().getDisplayMetrics().density);
    }

    public static void addSale(MainActivity activity, SaleItem saleItem) {
        // A null list marks the first sale: the list is created, the clear button shown and the
        // tap hint hidden.
        if (activity.salesList == null) {
            activity.salesList = new ArrayList();
            activity.clearListButton.setVisibility(View.VISIBLE);
            activity.tapToAddHint.setVisibility(View.GONE);
        }
        activity.salesList.add(saleItem);
        activity.productCount++;
        // The count is placed directly in front of the products string resource, with no separator
        // added here.
        activity.productCountView.setText(activity.productCount + activity.getString(R.string.products));
        activity.totalAmount += saleItem.total;
        // The running total is formatted by NumberFormats and given a symbol by CurrencyFormatter,
        // then shown after the totalProducts label.
        activity.totalView.setText(activity.getString(R.string.totalProducts) + ": " + CurrencyFormatter.withSymbol(activity, NumberFormats.getFormat(activity).format(activity.totalAmount)));
    }

    public final void updateCurrencyLabel() {
        SharedPreferences ajustesSP = getSharedPreferences("ajustes", MODE_PRIVATE);
        // Defaults to 2 when unset, which falls to the last branch and shows the symbol on top.
        int optionCurrency = ajustesSP.getInt("moneda", 2);
        if (optionCurrency == 0) { //Sin símbolo
            currencyTopView.setVisibility(View.GONE);
            currencyBottomView.setVisibility(View.GONE);
        } else if (optionCurrency == 1) {
            // For option 1, "alInicio" (default true) chooses the top view, otherwise the bottom
            // one.
            if (ajustesSP.getBoolean("alInicio", true)) {
                currencyTopView.setText(ConsentUtils.getCurrencySymbol(this));
                currencyTopView.setVisibility(View.VISIBLE);
                currencyBottomView.setVisibility(View.GONE);
            } else {
                currencyTopView.setVisibility(View.GONE);
                currencyBottomView.setText(ConsentUtils.getCurrencySymbol(this));
                currencyBottomView.setVisibility(View.VISIBLE);
            }
        } else if (optionCurrency == 3 || optionCurrency == 6 || optionCurrency == 9 || optionCurrency == 10) {
            currencyTopView.setVisibility(View.GONE);
            currencyBottomView.setText(ConsentUtils.getCurrencySymbol(this));
            currencyBottomView.setVisibility(View.VISIBLE);
        } else {
            // Any option not matched above shows the symbol in the top view.
            currencyTopView.setText(ConsentUtils.getCurrencySymbol(this));
            currencyTopView.setVisibility(View.VISIBLE);
            currencyBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every filter on weightInput with a single LengthFilter; onCreate calls it with 6
     * when the six-kilo limit is off.
     */
    public final void setMaxLength(int maxCharsMaxAmount) {
        //Establece cantidad máxima de caracteres que admitirán los campos de entrada.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxCharsMaxAmount);
        weightInput.setFilters(filterArray);
    }
}
