/*
 * Takes two counts, a and b, and on each press of the calculate button shows a/(a+b) as a
 * percentage in a read-only field. onCreate binds the views and sets the title from the intent's
 * "title" extra. It then registers a click listener that checks the input, parses it, computes
 * into PPV and displays the result.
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

public class R_PositivePredictiveValueActivity extends AppCompatActivity {
    TextView title;
    EditText a,b,ppv;
    Button calculate;
    double PPV;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r__positive_predictive_value);
        title=findViewById(R.id.title);

        a=findViewById(R.id.ed_a);
        b=findViewById(R.id.ed_b);
        ppv=findViewById(R.id.ed_ppv);
        // The output field is disabled and is written only by the listener.
        ppv.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank a or b produces a toast, and no result is computed.
                if (a.getText().toString().trim().isEmpty() || b.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(R_PositivePredictiveValueActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
                else
                {
                try{
                    // Text that is not a number throws NumberFormatException, which is caught
                    // below.
                    double a_new=Double.parseDouble(a.getText().toString().trim());
                    double b_new=Double.parseDouble(b.getText().toString().trim());
                    double total=a_new+b_new;
                    // Example: a=30 and b=10 give 30/40 = 0.75, which becomes 75.0. A total of 0
                    // gives NaN or Infinity instead of an exception.
                    PPV=a_new/total;
                    PPV=PPV*100;
                }
                catch (ArithmeticException | NumberFormatException ex)
                {
                    ex.printStackTrace();
                    // Returning skips the setText, so the old value stays visible.
                    return;
                }
                ppv.setText(String.valueOf(PPV));
            }}
        });
    }
}
