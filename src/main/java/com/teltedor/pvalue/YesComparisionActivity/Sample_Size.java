/*
 * Menu screen whose two buttons each start another activity: one opens ComparisionNo and the other
 * opens ComparisionYes. Neither intent carries extras, so each target screen builds its own
 * content.
 */
package com.teltedor.pvalue.YesComparisionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class Sample_Size extends AppCompatActivity {

    Button btnComparisonNo,btnComparisonYes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample__size);

        //initialization of button:-
        btnComparisonNo=findViewById(R.id.button_comparison_no);
        btnComparisonYes = findViewById(R.id.button_comparison_yes) ;

        // to click on yes comparison no :-
        btnComparisonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ComparisionNo needs no extras, since its dialogs take every value from the user.
                startActivity(new Intent(Sample_Size.this, ComparisionNo.class));
            }
        });
        // to click on yes comparison yes:-
        btnComparisonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ComparisionYes fills its list itself in comparisionData, so nothing is passed
                // here either.
                startActivity(new Intent(Sample_Size.this, ComparisionYes.class));
            }
        });
    }
}
