/*
 * Screen that reads a standard deviation and a median and, when calculate is tapped, writes
 * 2·(2.8·sd)²/median², rounded to the nearest whole number, into a read-only field. Unlike the
 * other sample screens here, it rounds to nearest instead of truncating and adding one.
 */
package com.teltedor.pvalue.SampleData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class CompBtnTwoMedian extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    /**
     * n is the output field; sd and median are inputs.
     */
    EditText sd,median,n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_median);

        title = findViewById(R.id.title);
        sd = findViewById(R.id.ed_sd);
        median = findViewById(R.id.ed_median);
        n = findViewById(R.id.ed_n);
        n.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!sd.getText().toString().trim().isEmpty() && !median.getText().toString().trim().isEmpty())
                {
                    double std, med;
                    try {
                        std = Double.valueOf(sd.getText().toString().trim());
                        med = Double.valueOf(median.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // The steps scale by 2.8, square, then double: sd=1 gives 2.8, then 7.84, then
                    // 15.68.
                    std = std*2.8;
                    std = std*std;
                    std = std*2.0;

                    med = med*med;
                    // With a median of 2, this is 15.68/4 = 3.92.
                    std = std/med;
                    // Math.round rounds half up and returns a long, which is stored back into the
                    // double, so 3.92 becomes 4.0.
                    std = Math.round(std);

                    // String.valueOf on a double keeps the decimal part, so the field shows "4.0"
                    // rather than "4".
                    n.setText(String.valueOf(std));
                }

                else{
                    Toast.makeText(CompBtnTwoMedian.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
