/*
 * Takes two counts, a and c, and on each press of the calculate button shows a/(a+c) as a
 * percentage in a field the user cannot edit. onCreate binds the views, shows the title passed in
 * the launching intent, then registers one click listener. The listener checks the input, parses
 * it, stores the result in SENSITIVITY and writes it out.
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

public class O_SensitivityActivity extends AppCompatActivity {
    TextView title;
    EditText a,c,sensitivity;
    Button calculate;
    /**
     * Holds the last computed result; it is set and read only inside the click listener.
     */
    double SENSITIVITY;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o__sensitivity);
        title=findViewById(R.id.title);
        a=findViewById(R.id.ed_a);
        c=findViewById(R.id.ed_c);
        sensitivity=findViewById(R.id.ed_sensitivity);
        // Disabled so that this field only shows output.
        sensitivity.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either field is blank after trimming, a toast is shown and nothing is
                // computed.
                if (a.getText().toString().trim().isEmpty() || c.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(O_SensitivityActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
                else
                {
                try{
                    // Text that is not a number, such as "1,5", throws NumberFormatException,
                    // which is caught below.
                    double a_new=Double.parseDouble(a.getText().toString().trim());
                    double c_new=Double.parseDouble(c.getText().toString().trim());
                    double total=a_new+c_new;

                    // Example: a=45 and c=5 give a total of 50, so 45/50 = 0.9, which becomes
                    // 90.0. A total of 0 gives NaN or Infinity from double division, not an
                    // exception.
                    SENSITIVITY=a_new/total;
                    SENSITIVITY=SENSITIVITY*100;
                }
                catch (ArithmeticException | NumberFormatException ex)
                {
                    ex.printStackTrace();
                    // Returning here leaves the result field showing its previous text.
                    return;
                }
                sensitivity.setText(String.valueOf(SENSITIVITY));
            }}
        });
    }
}
