/*
 * Runs a chi-square test on a two-by-two table typed into four cells. onCreate binds the views,
 * disables the two output boxes and sets the heading from the launching intent's "title" extra.
 * Each click of calculate reads the cells, builds row, column and expected counts, sums the
 * per-cell terms into the statistic and labels the p-value by fixed cutoffs.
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

public class A_Chi_Square_Test extends AppCompatActivity {

  TextView title;
  String st_title;
  EditText q1,q2,q3,q4,e1,e2,e3,e4,cst,p;
  Intent intent;
  Button calculate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chi__square__test);

    title=findViewById(R.id.title);

    q1=findViewById(R.id.q1);
    q2=findViewById(R.id.q2);
    q3=findViewById(R.id.q3);
    q4=findViewById(R.id.q4);

    cst=findViewById(R.id.cst);
    p=findViewById(R.id.p);

    cst.setEnabled(false);
    p.setEnabled(false);

    intent=getIntent();
    st_title=intent.getStringExtra("title");
    title.setText(st_title);


    calculate=findViewById(R.id.calculate);
    calculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        double Q1,Q2,Q3,Q4;
        double row1,row2;
        double col1,col2;
        double expected1,expected2,expected3,expected4;
        double chi1,chi2,chi3,chi4;


        // Any blank cell after trimming stops the whole calculation and shows a toast instead.
        if(!q1.getText().toString().trim().isEmpty()&&!q2.getText().toString().trim().isEmpty()&&!q3.getText().toString().trim().isEmpty()&&!q4.getText().toString().trim().isEmpty())
        {

          try {
            Q1=Double.parseDouble(q1.getText().toString().trim());
            Q2=Double.parseDouble(q2.getText().toString().trim());
            Q3=Double.parseDouble(q3.getText().toString().trim());
            Q4=Double.parseDouble(q4.getText().toString().trim());
          }
          catch (NumberFormatException e){
            // A cell that is only "." or "-" so far: nothing is computed.
            e.printStackTrace();
            return;
          }


          row1=Q1+Q2;
          row2=Q3+Q4;
          col1=Q1+Q3;
          col2=Q2+Q4;
          // Each expected count is its row total times its column total over the grand total; for
          // 10, 20, 30, 40 that gives 12, 18, 28 and 42.
          expected1=(row1*col1)/(Q1+Q2+Q3+Q4);
          expected2=(row1*col2)/(Q1+Q2+Q3+Q4);
          expected3=(row2*col1)/(Q1+Q2+Q3+Q4);
          expected4=(row2*col2)/(Q1+Q2+Q3+Q4);

          // A zero grand total makes the expected counts NaN, so cst shows NaN.
          chi1=(Q1-expected1)*(Q1-expected1)/expected1;
          chi2=(Q2-expected2)*(Q2-expected2)/expected2;
          chi3=(Q3-expected3)*(Q3-expected3)/expected3;
          chi4=(Q4-expected4)*(Q4-expected4)/expected4;





         // The local shadows the field of the same name, so the output box is reached through the
         // outer instance; the example above sums to about 0.79.
         double cst = chi1+chi2+chi3+chi4;

         A_Chi_Square_Test.this.cst.setText(String.valueOf(cst));



          double p;
          // Squaring then rooting gives the absolute value of the statistic.
          p = Math.sqrt(cst * cst);


         // The example's 0.79 falls in the first band; a NaN statistic matches no branch and the
         // old label stays.
         if(p<3.84){

           A_Chi_Square_Test.this.p.setText("> 0.05");
         }

         else if(p>=3.84&&p<10.83){


           A_Chi_Square_Test.this.p.setText("< 0.05");
         }

         else if(p>=10.83){


           A_Chi_Square_Test.this.p.setText("< 0.001");
         }




        }

        else{

          Toast.makeText(A_Chi_Square_Test.this, "Values can not be empty", Toast.LENGTH_LONG).show();
        }

      }
    });


  }
}
