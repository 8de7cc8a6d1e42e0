package app.listeners;

import android.view.View;
import android.widget.Button;

import K0.CurrencyFormatter;
import precio.peso.basculamovil.R;

/**
 * Click handler for the entries of the legal dialog. The field menu supplies the settings
 * activity, and i selects the entry.
 */
public final class DialogLinkListener implements View.OnClickListener {
    public final int i;
    public final MenuClickListener menu;

    public DialogLinkListener(MenuClickListener menu, int i) {
        this.i = i;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.i) {
            case 0:
                menu.settings.openUrlInChrome("https://legal.example/terminos-y-condiciones");
                return;
            case 1:
                menu.settings.openUrlInChrome("https://legal.example/politica-de-privacidad");
                return;
            case 2:
                CurrencyFormatter.showConsentOptions(menu.settings, new ResultHandler(1, this));
                return;
            default:
                O0.u_2 dialogBuilder = new O0.u_2(menu.settings);
                // The setConsent button is wired before show(). Clicking it runs MenuClickListener
                // action 3.
                View textView = menu.settings.getLayoutInflater().inflate(R.layout.manage_consent, null);
                ((f.b_2) dialogBuilder.q).o = textView;
                ((Button) textView.findViewById(R.id.setConsent)).setOnClickListener(new MenuClickListener(menu.settings, 3));
                dialogBuilder.h().show();
                return;
        }
    }
}
