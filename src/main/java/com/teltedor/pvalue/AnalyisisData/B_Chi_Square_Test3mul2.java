/*
 * Runs the same chi-square test as the two-by-two screen on a table of three rows and two columns
 * entered into six cells. The click handler checks that every cell is filled, then parses, totals,
 * forms expected counts and per-cell terms, shows the statistic and sets one of three p labels
 * from cutoffs of 5.99 and 13.82. Parsing and arithmetic share one try block, so a cell that fails
 * to parse leaves both outputs as they were.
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

public class B_Chi_Square_Test3mul2 extends AppCompatActivity {

  TextView title;
  String st_title;
  EditText q1,q2,q3,q4,q5,q6,e1,e2,e3,e4,e5,e6,cst,p;
  Intent intent;
  Button calculate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chi__square__test3mul2);

    title=findViewById(R.id.title);

    q1=findViewById(R.id.q1);
    q2=findViewById(R.id.q2);
    q3=findViewById(R.id.q3);
    q4=findViewById(R.id.q4);
    q5=findViewById(R.id.q5);
    q6=findViewById(R.id.q6);

    cst=findViewById(R.id.cst);
    p=findViewById(R.id.p);

    // Output boxes are disabled so the user cannot edit the results; only the click handler writes
    // them.
    cst.setEnabled(false);
    p.setEnabled(false);

    intent=getIntent();
    st_title=intent.getStringExtra("title");
    title.setText(st_title);


    calculate=findViewById(R.id.calculate);
    calculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        double Q1,Q2,Q3,Q4,Q5,Q6;
        double row1,row2,row3;
        double col1,col2;
        double expected1,expected2,expected3,expected4,expected5,expected6;
        double chi1,chi2,chi3,chi4,chi5,chi6;


        // All six cells must be non-blank after trimming; otherwise a toast replaces the
        // calculation.
        if(!q1.getText().toString().trim().isEmpty()&&!q2.getText().toString().trim().isEmpty()&&!q3.getText().toString().trim().isEmpty()
                &&!q4.getText().toString().trim().isEmpty()
                &&!q5.getText().toString().trim().isEmpty()
                &&!q6.getText().toString().trim().isEmpty()
        )
        {

          try {

            Q1 = Double.parseDouble(q1.getText().toString().trim());
            Q2 = Double.parseDouble(q2.getText().toString().trim());
            Q3 = Double.parseDouble(q3.getText().toString().trim());
            Q4 = Double.parseDouble(q4.getText().toString().trim());
            Q5 = Double.parseDouble(q5.getText().toString().trim());
            Q6 = Double.parseDouble(q6.getText().toString().trim());


            row1 = Q1 + Q2;
            row2 = Q3 + Q4;
            row3 = Q5+Q6;
            // col1 and col2 are the two column totals; row1, row2 and row3 are the row totals.
            col1 = Q1 + Q3 + Q5;
            col2 = Q2 + Q4 + Q6;
            // Expected count is row total times column total over grand total: for 5, 15, 10, 10,
            // 15, 5 each row sums to 20, each column to 30 and the total is 60, so every expected
            // count is 10.
            expected1 = (row1 * col1) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);
            expected2 = (row1 * col2) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);
            expected3 = (row2 * col1) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);
            expected4 = (row2 * col2) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);
            expected5 = (row3 * col1) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);
            expected6 = (row3 * col2) / (Q1 + Q2 + Q3 + Q4+Q5+Q6);

            // Each term is the squared gap from the expected count over that count; the example
            // gives 2.5, 2.5, 0, 0, 2.5 and 2.5.
            chi1 = (Q1 - expected1) * (Q1 - expected1) / expected1;
            chi2 = (Q2 - expected2) * (Q2 - expected2) / expected2;
            chi3 = (Q3 - expected3) * (Q3 - expected3) / expected3;
            chi4 = (Q4 - expected4) * (Q4 - expected4) / expected4;
            chi5 = (Q5 - expected5) * (Q5 - expected5) / expected5;
            chi6 = (Q6 - expected6) * (Q6 - expected6) / expected6;


            // The local shadows the field, so the box is written through the outer instance; the
            // example sums to 10.
            double cst = chi1 + chi2 + chi3 + chi4+chi5+chi6;

            B_Chi_Square_Test3mul2.this.cst.setText(String.valueOf(cst));


            double p;
            // Squaring then rooting yields the absolute value.
            p = Math.sqrt(cst * cst);


            // The example's 10 lies between 5.99 and 13.82 and is labelled "< 0.05"; a NaN
            // statistic, as from a zero grand total, matches no branch.
            if (p < 5.99) {

              B_Chi_Square_Test3mul2.this.p.setText("> 0.05");
            } else if (p >= 5.99 && p < 13.82) {


              B_Chi_Square_Test3mul2.this.p.setText("< 0.05");
            } else if (p >= 13.82) {


              B_Chi_Square_Test3mul2.this.p.setText("< 0.001");
            }

          }

          catch (ArithmeticException | NumberFormatException e){

            e.printStackTrace();
          }


        }

        else{

          Toast.makeText(B_Chi_Square_Test3mul2.this, "Values can not be empty", Toast.LENGTH_LONG).show();
        }

      }
    });

  }
}
