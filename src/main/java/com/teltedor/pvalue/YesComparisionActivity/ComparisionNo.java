/*
 * Offers two sample-size calculators, each opened as a dialog from its own button on this screen.
 * Each press builds a fresh dialog from an inflated layout and finds the input and output fields
 * inside that layout. It then attaches a calculate handler that reads the inputs, applies a
 * formula with the factor 1.96 and writes the rounded result into a disabled field. The
 * qualitative calculator works from a percentage P and an allowed error L. The quantitative one
 * works from a standard deviation and an allowed error L.
 */
package com.teltedor.pvalue.YesComparisionActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class ComparisionNo extends AppCompatActivity {
    Button btnQualitative,btnQuantative;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparision_no);

        //initialization of button:-
        btnQualitative = findViewById(R.id.button_qualitative);
        btnQuantative= findViewById(R.id.button_quantative);

        //to click on qualitative for pop up
        btnQualitative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds and shows a new dialog on every press, so entries from an earlier dialog
                // are not kept.
                qualitative();
            }
        });

        //to click on quantative for pop up
        btnQuantative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantative();
            }
        });
    }


    //to perform logic for qualitative button
    public void qualitative(){

        // Inflated without a parent because the AlertDialog, not the activity, hosts this view;
        // the fields below must be looked up in this view rather than with the activity's
        // findViewById.
        final View qualitative_coding = LayoutInflater.from(this).inflate(R.layout.qualitative,null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(qualitative_coding);

        final AlertDialog ad = builder.create();

       final EditText p = qualitative_coding.findViewById(R.id.ed_qualitative_P);
       final EditText l = qualitative_coding.findViewById(R.id.ed_qualitative_L);
       final EditText n = qualitative_coding.findViewById(R.id.ed_qualitative_N);
       // Disabled so the field only shows the computed N.
       n.setEnabled(false);
        Button calculate = qualitative_coding.findViewById(R.id.qualitative_calculate);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-blank; otherwise a toast asks for values and the result
                // field is left as it was.
                if (!p.getText().toString().trim().isEmpty() && !l.getText().toString().trim().isEmpty()) {
                    double pnew, lnew;
                    try {
                        pnew = Double.parseDouble(p.getText().toString().trim());

                        lnew = Double.parseDouble(l.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // pnew is a percentage, since it is taken from 100.
                    double x = 1.96 * 1.96 * pnew * (100 - pnew);

                    double y = x / (lnew * lnew);

                    // Math.round returns a long that is stored back into a double, so the field
                    // shows a trailing ".0", e.g. "384.0".
                    y = Math.round(y);

                    n.setText(String.valueOf(y));

                } else
                    Toast.makeText(ComparisionNo.this, "Please enter the values", Toast.LENGTH_LONG).show();
            }
        });

       ad.show();
       ad.setCancelable(true);

    }

    //to perform logic for quantitative button
    public void quantative(){

        final View quantitative_coding = LayoutInflater.from(this).inflate(R.layout.quantitive,null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(quantitative_coding);

        AlertDialog ad = builder.create();

        final EditText sd = quantitative_coding.findViewById(R.id.Quantitative_SD);
        final EditText l = quantitative_coding.findViewById(R.id.Quantitative_L);
        final EditText n = quantitative_coding.findViewById(R.id.Quantitative_N);
        n.setEnabled(false);
        Button calculate = quantitative_coding.findViewById(R.id.Quantitative_Calculate);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same blank check as the qualitative dialog: both the SD and L fields must hold
                // text before anything is parsed.
                if (!sd.getText().toString().trim().isEmpty() && !l.getText().toString().trim().isEmpty()) {

                    double sdnew, lnew;
                    try {
                        sdnew = Double.parseDouble(sd.getText().toString().trim());

                        lnew = Double.parseDouble(l.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // Worked example: SD 10 and L 2 give 1.96 * 10 / 2 = 9.8, which squares to
                    // 96.04, is rounded to 96 and is shown as "96.0".
                    double x = 1.96 * sdnew / lnew;

                    double y = x*x;

                    y = Math.round(y);

                    n.setText(String.valueOf(y));

                } else
                    Toast.makeText(ComparisionNo.this, "Please enter the values", Toast.LENGTH_LONG).show();

            }
        });
        ad.show();
        ad.setCancelable(true);
    }

}
