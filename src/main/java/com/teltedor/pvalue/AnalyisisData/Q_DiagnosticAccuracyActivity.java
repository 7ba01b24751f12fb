/*
 * Takes four counts, a, b, c and d, and on each press of the calculate button shows
 * (a+d)/(a+b+c+d) as a percentage in a read-only field. onCreate binds the views and shows the
 * title from the launching intent. It then registers a click listener that requires all four
 * inputs, parses them, computes into DA and writes the result.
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

public class Q_DiagnosticAccuracyActivity extends AppCompatActivity {
    TextView title;
    EditText a,b,c,d,da;
    Button calculate;
    double DA;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q__diagnostic_accuracy);

        title=findViewById(R.id.title);
        a=findViewById(R.id.ed_a);
        b=findViewById(R.id.ed_b);
        c=findViewById(R.id.ed_c);
        d=findViewById(R.id.ed_d);
        da=findViewById(R.id.ed_da);
        // Disabled so the result can only be shown, not edited.
        da.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Any one of the four fields being blank after trimming stops the calculation with a
              // toast.
              if (a.getText().toString().trim().isEmpty() || b.getText().toString().trim().isEmpty()||c.getText().toString().trim().isEmpty()||d.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(Q_DiagnosticAccuracyActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // If any value fails to parse, the catch block returns before the output
                    // changes.
                    double a_new = Double.parseDouble(a.getText().toString().trim());
                    double b_new = Double.parseDouble(b.getText().toString().trim());
                    double c_new = Double.parseDouble(c.getText().toString().trim());
                    double d_new = Double.parseDouble(d.getText().toString().trim());
                    // Example: a=40, b=10, c=5 and d=45 give 85/100 = 0.85, which becomes 85.0.
                    // All zeros give 0/0 = NaN, which is shown as text.
                    DA = (a_new + d_new) / (a_new + b_new + c_new + d_new);
                    DA = DA * 100;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    // An early return keeps the previous result on screen.
                    return;
                }
                da.setText(String.valueOf(DA));
            }}
        });
    }
}
