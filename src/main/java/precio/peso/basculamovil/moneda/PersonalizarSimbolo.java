/*
 * Lets the user edit a custom currency symbol, choose whether it sits before or after the amount,
 * and choose whether a space separates them, with a preview built by buildPreview. onCreate
 * restores the symbol through ConsentUtils and the position and space flags from the "ajustes"
 * preferences, then attaches watchers and listeners that all receive this activity. Confirm, reset
 * and cancel share SymbolActionListener, told apart by 0, 1 and 2. applyExistingSymbol refills the
 * same controls from an existing choice and cancels the dialog that offered it.
 */
package precio.peso.basculamovil.moneda;

import text.TextJoiner;

import watchers.SymbolTextWatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;

import app.proxy.ConsentUtils;

import app.listeners.BackPressCallback;
import app.listeners.CheckChangeListener;

import app.currency.picker.SymbolActionListener;
import app.currency.picker.SymbolChangeListener;

import precio.peso.basculamovil.R;

public class PersonalizarSimbolo extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public EditText symbolInput;
    public RadioGroup positionGroup;
    public RadioButton prefixRadio;
    public RadioButton suffixRadio;
    public CheckBox spaceCheckBox;
    public TextView previewText;
    public Button confirmButton;
    public Button cancelButton;
    public Button resetButton;
    public String region;


    @Override
    public final void onCreate(Bundle savedInstanceState) {    // Llamada inicial
        super.onCreate(savedInstanceState);

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, true));

        setContentView(R.layout.preferences_custom);                      // Vistas
        symbolInput = findViewById(R.id.input);
        positionGroup = findViewById(R.id.position);
        prefixRadio = findViewById(R.id.pre);
        suffixRadio = findViewById(R.id.post);
        spaceCheckBox = findViewById(R.id.s_space);
        previewText = findViewById(R.id.preview);
        confirmButton = findViewById(R.id.selector);
        cancelButton = findViewById(R.id.cancel);
        resetButton = findViewById(R.id.previous);

        // Tapping outside the window does not finish the activity; it stays open until closed by
        // its own controls or the back callback.
        setFinishOnTouchOutside (false);

        SharedPreferences prefs = getSharedPreferences("preferenciasS52", MODE_PRIVATE); // Cargar región, moneda y valores
        region = prefs.getString("region", "");
        // The symbol is filled in before SymbolTextWatcher is attached further down, so this
        // initial setText does not reach the watcher.
        symbolInput.setText(ConsentUtils.getCurrencySymbol(this));
        symbolInput.requestFocus();
        // Position is restored by setting the suffix radio to the negation of "alInicio", which
        // defaults to true; the space flag "espacio" defaults to false.
        suffixRadio.setChecked(!getSharedPreferences("ajustes",MODE_PRIVATE).getBoolean("alInicio",true));
        spaceCheckBox.setChecked(getSharedPreferences("ajustes",MODE_PRIVATE).getBoolean("espacio",false));

        String currentSymbol = symbolInput.getText().toString();
        // The preview reads the widgets' checked state rather than the preference values, so it
        // matches whatever the restore above left checked.
        previewText.setText(buildPreview(currentSymbol,
                prefixRadio.isChecked(),
                spaceCheckBox.isChecked()));

        symbolInput.addTextChangedListener(new SymbolTextWatcher(3,this));
        confirmButton.setOnClickListener(new SymbolActionListener(this,0));
        positionGroup.setOnCheckedChangeListener(new SymbolChangeListener(this));
        spaceCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this,1));
        resetButton.setOnClickListener(new SymbolActionListener(this,1));
        cancelButton.setOnClickListener(new SymbolActionListener(this,2));
    }

    /**
     * When abrvE is true, the symbol, separator and "10" go to TextJoiner.join in that order;
     * otherwise, "10", separator and symbol. gap picks a single space or no separator. For
     * example, "$" with abrvE and gap both true passes "$", " ", "10".
     */
    public static String buildPreview(String input, boolean abrvE, boolean gap) {
        String sep = gap ? " " : "";
        return abrvE ? TextJoiner.join(new StringBuilder().append(input), sep, "10") : TextJoiner.join(new StringBuilder("10"), sep, input);
    }

    public final void applyExistingSymbol(String symbolUsed, boolean abrvE, boolean gap, AlertDialog existingCurrencyDialog) {
        // The watcher and the group and checkbox listeners are already registered, so these
        // setText and setChecked calls run through them just as user edits would.
        symbolInput.setText(symbolUsed);

        if (abrvE) {
            prefixRadio.setChecked(true);
        } else {suffixRadio.setChecked(true);}

        spaceCheckBox.setChecked(gap);
        symbolInput.requestFocus();
        // The caret is moved only after setText, so the index fits the new text; for a
        // one-character symbol it lands at 1, after the symbol.
        symbolInput.setSelection(
                symbolInput.getText().length()
        );

        // cancel() dismisses the dialog and also notifies any cancel listener set on it.
        existingCurrencyDialog.cancel();
    }
}
