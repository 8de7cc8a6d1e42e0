/*
 * Lists the sale items passed in the launching intent and shows their summed total in the current
 * currency format. Non-premium users whose consent allows ads also get a banner. The list feeds a
 * SaleItemAdapter whose click listener is deleteListener. onSaveInstanceState stores the list,
 * deleted positions, count, total, result intent and label text, and onRestoreInstanceState reads
 * them back and sets the OK result again. configureBannerAd sizes, anchors and requests the
 * banner.
 */
package precio.peso.basculamovil;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.ads.BannerSize;
import app.ads.LoadRequest;

import ads.AdsHelper;

import app.base.BaseActivity;

import currency.CurrencyFormatter;

import numbers.NumberFormats;

import app.observers.LayoutObserver;

import app.proxy.ConsentUtils;

import app.requests.RequestBuilder;

import app.sdk.ApiCompat;

import app.theme.ViewUtils;

import app.listeners.LoadCallback;
import app.listeners.ResultCallbacks;
import app.listeners.SaleListClickListener;
import app.listeners.SaleItem;
import app.listeners.SaleItemAdapter;

public class ListaDeVenta extends BaseActivity {
   public Toolbar toolbar;
   public TextView totalLabel;
   /**
    * Holds SaleItem objects. It comes from the "listaVentas" intent extra on creation and from
    * saved state after recreation.
    */
   public ArrayList salesList;
   /**
    * Assigned here only from saved state, so it can be null; putIntegerArrayList accepts null.
    */
   public ArrayList deletedPositions;
   public RecyclerView salesRecycler;
   public SaleItemAdapter salesAdapter;
   public int deletedCount = 0;
   /**
    * Sum of every SaleItem.total, formatted for totalLabel.
    */
   public double totalAmount = 0.0D;
   public boolean hasResult = false;
   public Intent resultIntent;
   public boolean possibleChange = false;
   public final SaleListClickListener deleteListener = new SaleListClickListener(this, 0);
   public final SaleListClickListener updateListener = new SaleListClickListener(this, 1);
   public ConstraintLayout adContainer;
   public LinearLayout adButtonsLayout;
   public TextView adLabel;
   public ImageView adCloseButton;
   public AdView adView;
   public boolean adLoaded;
   public View adSpacer;
   public ActivityResultLauncher deleteLauncher;

   /**
    * Unit ID and size are set only while the AdView has no size, because an AdView takes each of
    * them only once.
    */
   public static void configureBannerAd(ListaDeVenta activity) {
      BannerSize bannerSize = ViewUtils.computeBannerSize(activity, activity.adContainer);
      AdView bannerView;
      if (activity.adView.getAdSize() == null) {
         bannerView = activity.adView;
         bannerView.setAdUnitId("YOUR_LISTA_DE_VENTA_BANNER_ID");
         activity.adView.setAdSize(bannerSize);
      }

      // The anchored placement receives the banner's view ID, which is why onCreate gives the
      // AdView a generated ID before adding it.
      ViewUtils.placeBannerAnchored(activity, activity.adContainer, bannerSize.height, 15, activity.adView.getId());
      if (activity.adCloseButton.getVisibility() == 0) {
         activity.adContainer.setOnClickListener(null);
         AdsHelper.removeAdPlaceholder(activity, activity.adButtonsLayout, activity.adContainer, activity.adLabel, activity.adCloseButton);
      }

      // The spacer and the panel are made visible only once the banner is configured.
      activity.adSpacer.setVisibility(0);
      activity.adButtonsLayout.setVisibility(0);
      RequestBuilder builder = new RequestBuilder(11);
      LoadRequest request = new LoadRequest(builder);
      bannerView = activity.adView;
      bannerView.b(request);
      bannerView = activity.adView;
      bannerView.setAdListener(new LoadCallback(activity, 1));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_lista_de_venta);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.salesRecycler = this.findViewById(R.id.rv_sales);
      this.totalLabel = this.findViewById(R.id.tv_listTotal);
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      boolean premium = ConsentUtils.isPremium(this);
      // Ad views are looked up only for non-premium users whose consent allows ads; otherwise the
      // ad fields, which configureBannerAd reads, stay null.
      if (!premium) {
         boolean canRequestAds = AdsHelper.consentInformation.canRequestAds();
         if (canRequestAds) {
            this.adLoaded = false;
            this.adSpacer = this.findViewById(R.id.v_adSpacer);
            this.adContainer = this.findViewById(R.id.cl_adContainer);
            this.adButtonsLayout = this.findViewById(R.id.ll_adPanel);
            this.adLabel = this.findViewById(R.id.tv_adLabel);
            this.adCloseButton = this.findViewById(R.id.img_houseAd);
            AdView bannerView = new AdView(this);
            this.adView = bannerView;
            bannerView.setId(View.generateViewId());
            this.adContainer.addView(this.adView);
            // Global layout callbacks run after layout passes, when the container has a measured
            // size.
            this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(5, this));
         }
      }

      int sdkVersion = Build.VERSION.SDK_INT;
      // From API 33, ApiCompat reads the extra. Older versions use the untyped
      // getSerializableExtra with the "listaVentas" key.
      if (sdkVersion >= 33) {
         this.salesList = (ArrayList)ApiCompat.readSalesList(this.getIntent());
      } else {
         this.salesList = (ArrayList)this.getIntent().getSerializableExtra("listaVentas");
      }

      ArrayList items = this.salesList;
      // The adapter's fields are set directly: its rows, a back reference to this activity, and
      // deleteListener for item clicks.
      SaleItemAdapter adapter = new SaleItemAdapter();
      adapter.items = items;
      adapter.saleList = this;
      this.salesAdapter = adapter;
      SaleListClickListener listener = this.deleteListener;
      adapter.clickListener = listener;
      // Vertical, not reversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
      this.salesRecycler.setLayoutManager(layoutManager);
      RecyclerView recycler = this.salesRecycler;
      SaleItemAdapter salesItemAdapter = this.salesAdapter;
      recycler.setAdapter(salesItemAdapter);

      // totalAmount starts at 0.0 for a new activity, so the loop yields the plain sum. Items of
      // 12.5 and 7.25 give 19.75, which is then passed through NumberFormats and
      // CurrencyFormatter.
      for(int i = 0; i < this.salesList.size(); ++i) {
         this.totalAmount += ((SaleItem)this.salesList.get(i)).total;
      }

      TextView totalView = this.totalLabel;
      DecimalFormat format = NumberFormats.getFormat(this);
      String formattedTotal = format.format(this.totalAmount);
      String totalText = CurrencyFormatter.withSymbol(this, formattedTotal);
      totalView.setText(totalText);
      // Registered in onCreate because a launcher must exist before the activity starts.
      this.deleteLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(this));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() != android.R.id.home) {
         return super.onOptionsItemSelected(item);
      }
      // Home/up takes the back path, so the result already set reaches the main screen.
      this.getOnBackPressedDispatcher().onBackPressed();
      return true;
   }

   @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // onRestoreInstanceState runs after onCreate, so the adapter already exists and the total
      // computed from the intent is replaced by the saved one.
      int sdkVersion = Build.VERSION.SDK_INT;
      if (sdkVersion >= 33) {
         this.salesList = (ArrayList)ApiCompat.readSavedSalesList(savedInstanceState);
      } else {
         this.salesList = (ArrayList)savedInstanceState.getSerializable("listaVentasOrientacion2");
      }
      // The rows come from the restored list too, so they agree with the restored total.
      this.salesAdapter.items = this.salesList;
      this.salesAdapter.notifyDataSetChanged();

      // Missing keys give null for the list and string, 0 for the count and total, and false for
      // the flags.
      this.deletedPositions = savedInstanceState.getIntegerArrayList("posicionesBorrarList");
      this.deletedCount = savedInstanceState.getInt("borrados");
      this.totalAmount = savedInstanceState.getDouble("totalProductos");
      boolean restoredResult = savedInstanceState.getBoolean("result");
      this.hasResult = restoredResult;
      // A recreated activity starts without its earlier result, so a saved one is set again with
      // RESULT_OK.
      if (restoredResult) {
         if (sdkVersion >= 33) {
            this.resultIntent = (Intent)ApiCompat.readSavedResultIntent(savedInstanceState);
         } else {
            this.resultIntent = (Intent)savedInstanceState.getParcelable("intentSendData");
         }

         this.setResult(-1, this.resultIntent);
      }

      // The label text is restored exactly as saved instead of being reformatted from totalAmount.
      this.totalLabel.setText(savedInstanceState.getString("tvTotalVenta"));
      this.possibleChange = savedInstanceState.getBoolean("posibleCambioC");
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      ArrayList list = this.salesList;
      // The list is saved under a key other than the intent's "listaVentas". The pre-API-33 reads
      // in onRestoreInstanceState use the same keys as these puts.
      outState.putSerializable("listaVentasOrientacion2", list);
      list = this.deletedPositions;
      outState.putIntegerArrayList("posicionesBorrarList", list);
      int deleted = this.deletedCount;
      outState.putInt("borrados", deleted);
      double total = this.totalAmount;
      outState.putDouble("totalProductos", total);
      boolean flag = this.hasResult;
      outState.putBoolean("result", flag);
      Intent intent = this.resultIntent;
      // resultIntent is saved even when hasResult is false; restore reads it only when the
      // "result" flag is true.
      outState.putParcelable("intentSendData", intent);
      TextView totalView = this.totalLabel;
      String totalText = totalView.getText().toString();
      outState.putString("tvTotalVenta", totalText);
      flag = this.possibleChange;
      outState.putBoolean("posibleCambioC", flag);
   }
}
