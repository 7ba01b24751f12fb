/*
 * Screen that reads four numbers A, B, C and D from text fields and, on each tap of the calculate
 * button, writes the diagnostic odds ratio (A·D)/(B·C) into a read-only result field. The heading
 * text comes from the "title" extra of the launching intent. All the work happens in the click
 * listener that onCreate sets up, so nothing is computed until the button is tapped.
 */
package com.teltedor.pvalue.AnalyisisData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class V_DiagnosticOddsRatioActivity extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText a,b,c,d,dor;
    /**
     * Holds the last computed ratio. A failed parse returns before the ratio is shown, so the
     * result field keeps its previous text.
     */
    double DOR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v__diagnostic_odds_ratio);

        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout.
        title = findViewById(R.id.title);
        a = findViewById(R.id.ed_a);
        b = findViewById(R.id.ed_b);
        c = findViewById(R.id.ed_c);
        d = findViewById(R.id.ed_d);
        dor = findViewById(R.id.ed_dor);
        // The result field is disabled so the user cannot type into it; only the click handler
        // writes to it.
        dor.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whitespace-only text counts as empty because of trim, so it brings up the toast
                // instead of a parse error.
                if(!a.getText().toString().trim().isEmpty() && !b.getText().toString().trim().isEmpty() &&
                !c.getText().toString().trim().isEmpty() && !d.getText().toString().trim().isEmpty()){

                    try{
                        double A = Double.parseDouble(a.getText().toString().trim());
                        double B = Double.parseDouble(b.getText().toString().trim());
                        double C = Double.parseDouble(c.getText().toString().trim());
                        double D = Double.parseDouble(d.getText().toString().trim());


                        // Example: A=10, B=2, C=8, D=4 gives 40 / 16 = 2.5. A zero B or C yields
                        // Infinity or NaN, because double division does not throw.
                        DOR = (A*D)/(B*C);
                    }

                    catch (ArithmeticException | NumberFormatException e){
                        e.printStackTrace();
                        return;
                    }

                    // String.valueOf prints the double as it is, for example "2.5", or "Infinity"
                    // and "NaN" in the zero cases.
                    dor.setText(String.valueOf(DOR));
                }
                else{
                    Toast.makeText(V_DiagnosticOddsRatioActivity.this,"Values can not be empty",Toast.LENGTH_LONG).show();

                }


            }
        });


    }
}
