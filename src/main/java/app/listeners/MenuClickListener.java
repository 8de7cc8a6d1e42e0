/*
 * Runs the settings menu entries of Configuraciones: rating the app in the store, the legal and
 * privacy dialog, a support mail, the license page, connecting the billing client, and the
 * currency format and symbol screens. The legal dialog wires its four rows to DialogLinkListener,
 * which reaches the settings activity through this listener. The billing entry hands the setup
 * result to BillingResultListener with action 0.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import precio.peso.basculamovil.Configuraciones;
import precio.peso.basculamovil.R;
import precio.peso.basculamovil.moneda.FormatoMoneda;
import precio.peso.basculamovil.moneda.PersonalizarSimbolo;

/**
 * Handles clicks on the settings menu entries. kind picks the action, and any value
 * above 5 opens the symbol customization screen.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Configuraciones settings;

    public MenuClickListener(Configuraciones settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {

        // Arrow cases never fall through, so each kind runs exactly one branch.
        switch (this.kind) {
            case 0 -> {
                // The store page URL uses this app's own package name.
                String string = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(string));
                // Limiting the intent to the Play Store package makes startActivity throw when
                // that app is missing, and the catch then opens the same URL in the browser
                // instead.
                intent.setPackage("com.android.vending");
                try {
                    settings.startActivity(intent);
                } catch (Exception unused) {
                    settings.openUrlInChrome(string);
                }
            }
            case 1 -> {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settings);
                View inflate = settings.getLayoutInflater().inflate(R.layout.settings_legal_and_privacy, null);
                dialogBuilder.setView(inflate);
                dialogBuilder.create().show();
                TextView term = (TextView) inflate.findViewById(R.id.termsAndConditions);
                TextView priv = (TextView) inflate.findViewById(R.id.privacyPolicy);
                TextView version = (TextView) inflate.findViewById(R.id.licensesButton);
                TextView consent = (TextView) inflate.findViewById(R.id.adConsent);
                // Kinds 0 to 3 map in order to the terms, privacy, licensesButton and adConsent
                // rows.
                term.setOnClickListener(new DialogLinkListener(this, 0));
                priv.setOnClickListener(new DialogLinkListener(this, 1));
                version.setOnClickListener(new DialogLinkListener(this, 2));
                consent.setOnClickListener(new DialogLinkListener(this, 3));
            }
            case 2 -> {
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("message/rfc822");
                // ACTION_SEND with the rfc822 type lets the chooser offer mail apps; the subject
                // joins the two strings with no space between them.
                intent3.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@app.example"});
                intent3.putExtra(Intent.EXTRA_SUBJECT, settings.getString(R.string.new_version) + settings.getString(R.string.app_name));
                settings.startActivity(Intent.createChooser(intent3, settings.getString(R.string.send_mail)));
            }
            case 3 -> {
                settings.openUrlInChrome("https://github.com/hbb20/CountryCodePickerProject/blob/master/License.txt");
            }
            case 4 -> {
                // Crea el cliente de facturación y lo conecta
                O0.c_2 builder = new O0.c_2(settings);
                // The built client is stored in settings.billingClient before connecting, because
                // BillingResultListener.onSetupFinished reads it back from there when the connection result
                // arrives.
                builder.c = settings.purchaseListener;
                builder.b = new F1.i_2();
                (settings.billingClient = builder.a()).f(new BillingResultListener(settings, 0));
            }
            case 5 -> {
                Intent intent = new Intent(settings, FormatoMoneda.class);

                // Kind 5 and higher start screens through different launchers, so each result
                // comes back to its own callback on settings.
                settings.secondResultLauncher.launch(intent);

            }
            default -> {
                Intent intent = new Intent(settings, PersonalizarSimbolo.class);

                settings.firstResultLauncher.launch(intent);

            }
        }
    }
}
