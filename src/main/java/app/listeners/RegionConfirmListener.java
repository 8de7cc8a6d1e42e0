/*
 * Turns a confirmed country choice into stored settings and a refreshed main screen. The click
 * handler reads the picker's name code and writes it to the "preferenciasS52" preferences. It then
 * walks a long if-else chain that hands one decimal string to ConsentUtils.setRate, and records
 * the region again through RegionStore. The activity, picker and dialog come in once through the
 * constructor and are used on every click. The steps run in a fixed order: store, rate, label,
 * close the dialog, initAds, keyboard and an optional delayed task.
 */
package app.listeners;

import app.util.ActivityUtil;

import androidx.appcompat.app.AlertDialog;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hbb20.CountryCodePicker;

import app.proxy.ConsentUtils;
import tasks.ActivityTaskRunnable;
import precio.peso.basculamovil.MainActivity;
import app.storage.RegionStore;

/**
 * Click listener that stores the region chosen in the country picker,
 * applies the rate for that region and closes the dialog.
 */
public final class RegionConfirmListener implements View.OnClickListener {

    /**
     * The activity whose preferences, rate, currency label, ads setup and weight input are all
     * touched on each click; it is also handed to the delayed task.
     */
    public final MainActivity activity;
    /**
     * The source of the region, read once per click, so the code reflects whatever the picker
     * shows at the moment the button is pressed.
     */
    public final CountryCodePicker countryPicker;
    /**
     * The dialog that hosts the picker; it is cancelled only after the region has been stored and
     * the label updated.
     */
    public final AlertDialog dialog;

    /**
     * Only keeps the three references and does no work itself, so the picker's selection at
     * construction time has no effect.
     */
    public RegionConfirmListener(MainActivity activity, CountryCodePicker countryPicker, AlertDialog dialog) {
        this.activity = activity;
        this.countryPicker = countryPicker;
        this.dialog = dialog;
    }

    /**
     * Runs synchronously as a click callback on the UI thread, so everything up to initAds
     * finishes before it returns. Only the keyboard request and the 125 ms task run later.
     */
    @Override
    public void onClick(android.view.View view) {
            // The name code as the picker returns it, for example "US" or "JP". Every test below
            // is an exact, case-sensitive String.equals, and a null code would throw at the first
            // test, after the preference write has already been queued.
            String region = countryPicker.getSelectedCountryNameCode();
            MainActivity uiActivity = activity;
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            SharedPreferences.Editor editor = uiActivity.getSharedPreferences("preferenciasS52", 0).edit();
            editor.putString("region", region);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads of "region" in this process see the new value without
            // blocking the click.
            editor.apply();

            // The first matching branch wins and no later branch is tested; every branch,
            // including the final else, calls setRate exactly once. Trace for "US": the first
            // equals is true, so setRate receives "1" and control jumps to RegionStore.saveRegion.
            // Separate branches can pass the same string, for example "1.08" here for "DE" and
            // again for "CH".
            if (region.equals("US") || region.equals("AS") || region.equals("BS") || region.equals("BM") || region.equals("VG") || region.equals("EC") || region.equals("SV") || region.equals("GU") || region.equals("MH") || region.equals("FM") || region.equals("MP") || region.equals("PW") || region.equals("PA") || region.equals("PR") || region.equals("TL") || region.equals("TC") || region.equals("VI") || region.equals("UM") || region.equals("BQ")) {
                ConsentUtils.setRate(uiActivity, "1");
            } else if (region.equals("DE") || region.equals("AX") || region.equals("AD") || region.equals("AT") || region.equals("BE") || region.equals("HR") || region.equals("CY") || region.equals("EE") || region.equals("FI") || region.equals("FR") || region.equals("GF") || region.equals("GR") || region.equals("GP") || region.equals("IE") || region.equals("IT") || region.equals("LV") || region.equals("LT") || region.equals("LU") || region.equals("MT") || region.equals("MQ") || region.equals("YT") || region.equals("MC") || region.equals("ME") || region.equals("NL") || region.equals("PT") || region.equals("RE") || region.equals("BL") || region.equals("MF") || region.equals("PM") || region.equals("SM") || region.equals("SK") || region.equals("SI") || region.equals("ES") || region.equals("VA")) {
                ConsentUtils.setRate(uiActivity, "1.08");
            } else if (region.equals("GB") || region.equals("IO") || region.equals("FK") || region.equals("GI") || region.equals("GG") || region.equals("IM") || region.equals("JE") || region.equals("SH") || region.equals("GS")) {
                ConsentUtils.setRate(uiActivity, "1.22");
            } else if (region.equals("JP")) {
                // Trace for "JP": every earlier condition is false, this single-code test matches,
                // and setRate gets "0.0078". Most codes after the first few groups have a branch
                // of their own like this one.
                ConsentUtils.setRate(uiActivity, "0.0078");
            } else if (region.equals("AU") || region.equals("CX") || region.equals("CC") || region.equals("KI") || region.equals("NR") || region.equals("NF")) {
                ConsentUtils.setRate(uiActivity, "0.7");
            } else if (region.equals("CH") || region.equals("LI")) {
                ConsentUtils.setRate(uiActivity, "1.08");
            } else if (region.equals("CA")) {
                ConsentUtils.setRate(uiActivity, "0.75");
            } else if (region.equals("MX")) {
                ConsentUtils.setRate(uiActivity, "0.054");
            } else if (region.equals("HK")) {
                ConsentUtils.setRate(uiActivity, "0.13");
            } else if (region.equals("CN")) {
                ConsentUtils.setRate(uiActivity, "0.15");
            } else if (region.equals("BR")) {
                ConsentUtils.setRate(uiActivity, "0.2");
            } else if (region.equals("NZ") || region.equals("CK") || region.equals("NU") || region.equals("PN") || region.equals("TK")) {
                ConsentUtils.setRate(uiActivity, "0.64");
            } else if (region.equals("RU")) {
                ConsentUtils.setRate(uiActivity, "0.014");
            } else if (region.equals("SE")) {
                ConsentUtils.setRate(uiActivity, "0.097");
            } else if (region.equals("NO") || region.equals("SJ")) {
                ConsentUtils.setRate(uiActivity, "0.1");
            } else if (region.equals("DK") || region.equals("FO") || region.equals("GL")) {
                // This group passes "0.15", the same string as the "CN" branch above, so both
                // branches have to be edited if they should stay equal.
                ConsentUtils.setRate(uiActivity, "0.15");
            } else if (region.equals("NE") || region.equals("BJ") || region.equals("BF") || region.equals("CI") || region.equals("GW") || region.equals("ML") || region.equals("SN") || region.equals("TG")) {
                // "0.0017" is also used by the next group and by "SD" further down. A change meant
                // for all of them has to be repeated in each of those branches.
                ConsentUtils.setRate(uiActivity, "0.0017");
            } else if (region.equals("CM") || region.equals("CF") || region.equals("TD") || region.equals("CG") || region.equals("GQ") || region.equals("GA")) {
                ConsentUtils.setRate(uiActivity, "0.0017");
            } else if (region.equals("IN")) {
                ConsentUtils.setRate(uiActivity, "0.012");
            } else if (region.equals("ID")) {
                ConsentUtils.setRate(uiActivity, "0.000066");
            } else if (region.equals("TH")) {
                ConsentUtils.setRate(uiActivity, "0.03");
            } else if (region.equals("TR")) {
                ConsentUtils.setRate(uiActivity, "0.053");
            } else if (region.equals("PE")) {
                ConsentUtils.setRate(uiActivity, "0.26");
            } else if (region.equals("IR")) {
                ConsentUtils.setRate(uiActivity, "0.000024");
            } else if (region.equals("PK")) {
                ConsentUtils.setRate(uiActivity, "0.0044");
            } else if (region.equals("PH")) {
                ConsentUtils.setRate(uiActivity, "0.018");
            } else if (region.equals("VN")) {
                ConsentUtils.setRate(uiActivity, "0.000043");
            } else if (region.equals("BD")) {
                ConsentUtils.setRate(uiActivity, "0.0096");
            } else if (region.equals("DO")) {
                ConsentUtils.setRate(uiActivity, "0.018");
            } else if (region.equals("KR")) {
                ConsentUtils.setRate(uiActivity, "0.00081");
            } else if (region.equals("EG")) {
                ConsentUtils.setRate(uiActivity, "0.034");
            } else if (region.equals("MY")) {
                ConsentUtils.setRate(uiActivity, "0.23");
            } else if (region.equals("GT")) {
                ConsentUtils.setRate(uiActivity, "0.13");
            } else if (region.equals("UA")) {
                ConsentUtils.setRate(uiActivity, "0.027");
            } else if (region.equals("MA") || region.equals("EH")) {
                ConsentUtils.setRate(uiActivity, "0.098");
            } else if (region.equals("CR")) {
                ConsentUtils.setRate(uiActivity, "0.0018");
            } else if (region.equals("DZ")) {
                ConsentUtils.setRate(uiActivity, "0.0074");
            } else if (region.equals("PL")) {
                ConsentUtils.setRate(uiActivity, "0.23");
            } else if (region.equals("SA")) {
                ConsentUtils.setRate(uiActivity, "0.27");
            } else if (region.equals("NG")) {
                ConsentUtils.setRate(uiActivity, "0.0022");
            } else if (region.equals("ZA")) {
                ConsentUtils.setRate(uiActivity, "0.058");
            } else if (region.equals("GH")) {
                ConsentUtils.setRate(uiActivity, "0.082");
            } else if (region.equals("AF")) {
                ConsentUtils.setRate(uiActivity, "0.011");
            } else if (region.equals("KE")) {
                ConsentUtils.setRate(uiActivity, "0.0081");
            } else if (region.equals("VE")) {
                ConsentUtils.setRate(uiActivity, "0.05");
            } else if (region.equals("UZ")) {
                ConsentUtils.setRate(uiActivity, "0.000089");
            } else if (region.equals("IQ")) {
                ConsentUtils.setRate(uiActivity, "0.00068");
            } else if (region.equals("CD")) {
                ConsentUtils.setRate(uiActivity, "0.00049");
            } else if (region.equals("AO")) {
                ConsentUtils.setRate(uiActivity, "0.002");
            } else if (region.equals("MM")) {
                ConsentUtils.setRate(uiActivity, "0.00048");
            } else if (region.equals("TZ")) {
                ConsentUtils.setRate(uiActivity, "0.00043");
            } else if (region.equals("UG")) {
                ConsentUtils.setRate(uiActivity, "0.00027");
            } else if (region.equals("MG")) {
                ConsentUtils.setRate(uiActivity, "0.00023");
            } else if (region.equals("ET")) {
                ConsentUtils.setRate(uiActivity, "0.019");
            } else if (region.equals("YE")) {
                ConsentUtils.setRate(uiActivity, "0.004");
            } else if (region.equals("MZ")) {
                ConsentUtils.setRate(uiActivity, "0.016");
            } else if (region.equals("NP")) {
                ConsentUtils.setRate(uiActivity, "0.0077");
            } else if (region.equals("SD")) {
                ConsentUtils.setRate(uiActivity, "0.0017");
            } else if (region.equals("KP")) {
                ConsentUtils.setRate(uiActivity, "0.0011");
            } else if (region.equals("KZ")) {
                ConsentUtils.setRate(uiActivity, "0.0022");
            } else if (region.equals("LK")) {
                ConsentUtils.setRate(uiActivity, "0.0027");
            } else if (region.equals("RO")) {
                ConsentUtils.setRate(uiActivity, "0.22");
            } else if (region.equals("KH")) {
                ConsentUtils.setRate(uiActivity, "0.00024");
            } else if (region.equals("MW")) {
                ConsentUtils.setRate(uiActivity, "0.00098");
            } else if (region.equals("ZM")) {
                ConsentUtils.setRate(uiActivity, "0.053");
            } else if (region.equals("SO")) {
                ConsentUtils.setRate(uiActivity, "0.0018");
            } else if (region.equals("GN")) {
                ConsentUtils.setRate(uiActivity, "0.00011");
            } else if (region.equals("AE")) {
                ConsentUtils.setRate(uiActivity, "0.27");
            } else if (region.equals("CZ")) {
                ConsentUtils.setRate(uiActivity, "0.045");
            } else if (region.equals("HU")) {
                ConsentUtils.setRate(uiActivity, "0.0027");
            } else if (region.equals("IL") || region.equals("PS")) {
                ConsentUtils.setRate(uiActivity, "0.29");
            } else if (region.equals("JO")) {
                ConsentUtils.setRate(uiActivity, "1.41");
            } else if (region.equals("KW")) {
                // The strings passed range from "0.000024" for "IR" up to "3.28" here. They reach
                // setRate exactly as written, with no parsing or rounding in this class.
                ConsentUtils.setRate(uiActivity, "3.28");
            } else if (region.equals("PG")) {
                ConsentUtils.setRate(uiActivity, "0.28");
            } else if (region.equals("RS")) {
                ConsentUtils.setRate(uiActivity, "0.0092");
            } else if (region.equals("TJ")) {
                ConsentUtils.setRate(uiActivity, "0.098");
            } else if (region.equals("TN")) {
                ConsentUtils.setRate(uiActivity, "0.32");
            } else if (region.equals("AL")) {
                ConsentUtils.setRate(uiActivity, "0.0094");
            } else if (region.equals("AM")) {
                ConsentUtils.setRate(uiActivity, "0.0025");
            } else if (region.equals("AW")) {
                ConsentUtils.setRate(uiActivity, "0.56");
            } else if (region.equals("AZ")) {
                ConsentUtils.setRate(uiActivity, "0.59");
            } else if (region.equals("BH")) {
                ConsentUtils.setRate(uiActivity, "2.66");
            } else if (region.equals("BB")) {
                ConsentUtils.setRate(uiActivity, "0.5");
            } else if (region.equals("BY")) {
                ConsentUtils.setRate(uiActivity, "0.4");
            } else if (region.equals("BT")) {
                ConsentUtils.setRate(uiActivity, "0.012");
            } else if (region.equals("BO")) {
                ConsentUtils.setRate(uiActivity, "0.15");
            } else if (region.equals("BA")) {
                ConsentUtils.setRate(uiActivity, "0.55");
            } else if (region.equals("BW")) {
                ConsentUtils.setRate(uiActivity, "0.079");
            } else if (region.equals("BG")) {
                ConsentUtils.setRate(uiActivity, "0.55");
            } else if (region.equals("BI")) {
                ConsentUtils.setRate(uiActivity, "0.00048");
            } else if (region.equals("KM")) {
                ConsentUtils.setRate(uiActivity, "0.0022");
            } else if (region.equals("DJ")) {
                ConsentUtils.setRate(uiActivity, "0.0056");
            } else if (region.equals("ER")) {
                ConsentUtils.setRate(uiActivity, "0.066");
            } else if (region.equals("PF") || region.equals("NC") || region.equals("WF")) {
                ConsentUtils.setRate(uiActivity, "0.009");
            } else if (region.equals("GM")) {
                ConsentUtils.setRate(uiActivity, "0.016");
            } else if (region.equals("GE")) {
                ConsentUtils.setRate(uiActivity, "0.38");
            } else if (region.equals("HT")) {
                ConsentUtils.setRate(uiActivity, "0.0068");
            } else if (region.equals("HN")) {
                ConsentUtils.setRate(uiActivity, "0.041");
            } else if (region.equals("IS")) {
                ConsentUtils.setRate(uiActivity, "0.007");
            } else if (region.equals("KG")) {
                ConsentUtils.setRate(uiActivity, "0.012");
            } else if (region.equals("LA")) {
                ConsentUtils.setRate(uiActivity, "0.000059");
            } else if (region.equals("LB")) {
                ConsentUtils.setRate(uiActivity, "0.00066");
            } else if (region.equals("LS")) {
                ConsentUtils.setRate(uiActivity, "0.058");
            } else if (region.equals("LY")) {
                ConsentUtils.setRate(uiActivity, "0.21");
            } else if (region.equals("MK")) {
                ConsentUtils.setRate(uiActivity, "0.018");
            } else if (region.equals("MV")) {
                ConsentUtils.setRate(uiActivity, "0.065");
            } else if (region.equals("MR")) {
                ConsentUtils.setRate(uiActivity, "0.028");
            } else if (region.equals("MU")) {
                ConsentUtils.setRate(uiActivity, "0.023");
            } else if (region.equals("MD")) {
                ConsentUtils.setRate(uiActivity, "0.053");
            } else if (region.equals("MN")) {
                ConsentUtils.setRate(uiActivity, "0.00028");
            } else if (region.equals("AN") || region.equals("CW") || region.equals("SX")) {
                ConsentUtils.setRate(uiActivity, "0.56");
            } else if (region.equals("OM")) {
                ConsentUtils.setRate(uiActivity, "2.6");
            } else if (region.equals("PY")) {
                ConsentUtils.setRate(uiActivity, "0.00014");
            } else if (region.equals("QA")) {
                ConsentUtils.setRate(uiActivity, "0.27");
            } else if (region.equals("RW")) {
                ConsentUtils.setRate(uiActivity, "0.00093");
            } else if (region.equals("ST")) {
                ConsentUtils.setRate(uiActivity, "0.04");
            } else if (region.equals("SC")) {
                ConsentUtils.setRate(uiActivity, "0.071");
            } else if (region.equals("SL")) {
                ConsentUtils.setRate(uiActivity, "0.000052");
            } else if (region.equals("SS")) {
                ConsentUtils.setRate(uiActivity, "0.0076");
            } else if (region.equals("SZ")) {
                ConsentUtils.setRate(uiActivity, "0.058");
            } else if (region.equals("TM")) {
                ConsentUtils.setRate(uiActivity, "0.29");
            } else if (region.equals("VU")) {
                ConsentUtils.setRate(uiActivity, "0.0085");
            } else if (region.equals("AI") || region.equals("AG") || region.equals("DM") || region.equals("GD") || region.equals("MS") || region.equals("KN") || region.equals("LC") || region.equals("VC")) {
                ConsentUtils.setRate(uiActivity, "0.37");
            } else if (region.equals("AR")) {
                ConsentUtils.setRate(uiActivity, "0.0055");
            } else if (region.equals("BZ")) {
                ConsentUtils.setRate(uiActivity, "0.5");
            } else if (region.equals("BN")) {
                ConsentUtils.setRate(uiActivity, "0.76");
            } else if (region.equals("CV")) {
                ConsentUtils.setRate(uiActivity, "0.0098");
            } else if (region.equals("KY")) {
                ConsentUtils.setRate(uiActivity, "1.2");
            } else if (region.equals("CL")) {
                ConsentUtils.setRate(uiActivity, "0.0012");
            } else if (region.equals("CO")) {
                ConsentUtils.setRate(uiActivity, "0.00021");
            } else if (region.equals("CU")) {
                ConsentUtils.setRate(uiActivity, "0.042");
            } else if (region.equals("FJ")) {
                ConsentUtils.setRate(uiActivity, "0.46");
            } else if (region.equals("GY")) {
                ConsentUtils.setRate(uiActivity, "0.0048");
            } else if (region.equals("JM")) {
                ConsentUtils.setRate(uiActivity, "0.0065");
            } else if (region.equals("LR")) {
                ConsentUtils.setRate(uiActivity, "0.0064");
            } else if (region.equals("MO")) {
                ConsentUtils.setRate(uiActivity, "0.12");
            } else if (region.equals("NA")) {
                ConsentUtils.setRate(uiActivity, "0.059");
            } else if (region.equals("NI")) {
                ConsentUtils.setRate(uiActivity, "0.028");
            } else if (region.equals("WS")) {
                ConsentUtils.setRate(uiActivity, "0.37");
            } else if (region.equals("SG")) {
                ConsentUtils.setRate(uiActivity, "0.76");
            } else if (region.equals("SB")) {
                ConsentUtils.setRate(uiActivity, "0.12");
            } else if (region.equals("TO")) {
                ConsentUtils.setRate(uiActivity, "0.43");
            } else if (region.equals("SR")) {
                ConsentUtils.setRate(uiActivity, "0.032");
            } else if (region.equals("TW")) {
                ConsentUtils.setRate(uiActivity, "0.033");
            } else if (region.equals("TT")) {
                ConsentUtils.setRate(uiActivity, "0.15");
            } else if (region.equals("TV")) {
                ConsentUtils.setRate(uiActivity, "0.69");
            } else if (region.equals("UY")) {
                ConsentUtils.setRate(uiActivity, "0.025");
            } else if (region.equals("ZW")) {
                ConsentUtils.setRate(uiActivity, "0.0031");
            } else if (region.equals("SY")) {
                ConsentUtils.setRate(uiActivity, "0.00039");
            } else {
                // This is the fallback for any code that no branch lists, including a lowercase or
                // empty code. It passes "1", like the "US" group, so an unlisted region still
                // replaces the previous rate instead of leaving it in place.
                ConsentUtils.setRate(uiActivity, "1");
            }
            // Runs after setRate for every branch, so the region and its rate are recorded in the
            // same click. The same code was already written under "region" in the
            // "preferenciasS52" file.
            RegionStore.saveRegion(uiActivity, region);
            // The currency label shows the new region's symbol at once.
            activity.updateCurrencyLabel();
            // cancel() closes the dialog and, unlike dismiss(), also fires any cancel listener set
            // on that dialog.
            dialog.cancel();

            int zeroValue = MainActivity.ZERO_VALUE;
            // Called only after the region has been saved in both places, the rate set and the
            // dialog closed.
            activity.initAds();
            // The kilos field gets the focus and, 100 ms later, the keyboard, as on a start with a
            // region already saved.
            ActivityUtil.showKeyboard(activity, activity.weightInput, 100);
            // The delayed task is scheduled only when changesMade is non-null; with null, the
            // click ends after the keyboard request.
            if (activity.changesMade != null) {
                // Posted to the main looper with a 125 ms delay, so it runs on the UI thread and
                // after the 100 ms keyboard request, since both delays start during this click. It
                // receives the same activity and the fixed argument 7.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(7, activity), 125);
            }
        }
}
