/*
 * Takes two counts, d and b, and on each press of the calculate button shows d/(d+b) as a
 * percentage in a read-only field. onCreate binds the views and sets the title from the intent's
 * "title" extra. It then registers a click listener that checks the input, parses it, computes
 * into SPECIFICITY and displays the result.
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

public class P_SpecificityActivity extends AppCompatActivity {
    TextView title;
    EditText b,d,specificity;
    Button calculate;
    double SPECIFICITY;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p__specificity);

        title=findViewById(R.id.title);
        d=findViewById(R.id.ed_d);
        b=findViewById(R.id.ed_b);
        specificity=findViewById(R.id.ed_specificity);
        // The output field is disabled so the user cannot type into it.
        specificity.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-blank after trimming; otherwise only a toast is shown.
                if (d.getText().toString().trim().isEmpty() || b.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(P_SpecificityActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
                else
                {
                try{
                    // Text that is not a number throws NumberFormatException and ends the click
                    // early.
                    double d_new=Double.parseDouble(d.getText().toString().trim());
                    double b_new=Double.parseDouble(b.getText().toString().trim());
                    double total=d_new+b_new;

                    // Example: d=80 and b=20 give a total of 100, so 0.8 becomes 80.0. When d and
                    // b are both 0, 0/0 gives NaN, which is then displayed.
                    SPECIFICITY=d_new/total;
                    SPECIFICITY=SPECIFICITY*100;
                }
                catch (ArithmeticException | NumberFormatException ex)
                {
                    ex.printStackTrace();
                    return;
                }
                // String.valueOf prints the full double, so d=2 and b=1 show 66.66666666666667.
                specificity.setText(String.valueOf(SPECIFICITY));
            }}
        });
    }
}
