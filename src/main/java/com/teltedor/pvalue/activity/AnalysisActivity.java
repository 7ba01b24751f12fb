/*
 * Lists twenty-two statistical-test titles in a single-column RecyclerView, in the same sequence
 * used by the comparison list screen. onCreate finds the view, and Recycl_View_Code sets a
 * one-span GridLayoutManager and the default animator. analysisData then fills the static list,
 * and only after that is the AnalyisisAdapter built from the list and attached. Each title names a
 * test and the kind of comparison it serves.
 */
package com.teltedor.pvalue.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.pvalue.Adapter.AnalyisisAdapter;
import com.teltedor.pvalue.R;
import com.teltedor.pvalue.model.Analysis;

import java.util.ArrayList;
import java.util.List;

public class AnalysisActivity extends AppCompatActivity {


    private RecyclerView recyclerView;
    private AnalyisisAdapter analyisisAdapter;

    /**
     * Static, so it outlives any one instance and is shared by all of them. It is a separate field
     * from ComparisionYes.item_cards_lists, so the two screens never see each other's titles. It
     * stays null until analysisData runs for the first time.
     */
    public static List<Analysis> item_cards_lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis);

        //Initialization of recycler view :-

        recyclerView = findViewById(R.id.analysis_recycler_view);

        //calling the method for doing the recycler view part:-

        Recycl_View_Code();
    }

    // Only for Recycler View:-

    private void Recycl_View_Code(){

        // setting up the layout manager
        GridLayoutManager manager = new GridLayoutManager(AnalysisActivity.this, 1);
        // A span count of 1 makes the grid a single column, so each title takes a full row.
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fills item_cards_lists before the adapter is constructed. The adapter receives the list
        // reference passed on the next line, so swapping these two lines would hand it null on the
        // first launch, or the previous launch's list later.
        analysisData();
        analyisisAdapter = new AnalyisisAdapter(AnalysisActivity.this, item_cards_lists);
        recyclerView.setAdapter(analyisisAdapter);
        analyisisAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a new list of twenty-two Analysis entries in a fixed order and stores it in the
     * static field. Index and label differ by one: index 0 holds "1. Chi-square test..." and index
     * 21 holds "22. Diagnostic Odd's Ratio...". Each label holds its number, a tab, the test name,
     * a colon and what the test compares.
     */
    public void analysisData() {

        item_cards_lists = new ArrayList<>();

        Analysis a1 = new Analysis("1.	Chi-square test: Significance of difference in 2 proportions of different sample");
        item_cards_lists.add(a1);

        Analysis a2= new Analysis("2.	Chi-square test: Significance of difference in >2 proportions of different sample");
        item_cards_lists.add(a2);

        // Escaped quotes put literal quotation marks into the displayed title; entries 9 and 18 to
        // 22 use the same escaping.
        Analysis a3 = new Analysis("3.	Unpaired \"t\" test: Significance of difference in 2 means of  different sample");
        item_cards_lists.add(a3);

        Analysis a4= new Analysis("4.	ANOVA test: Significance of difference in >2 means of  different  sample");
        item_cards_lists.add(a4);

        Analysis a5 = new Analysis("5.	Mann whitny test: Significance of difference in 2 medians of  different sample");
        item_cards_lists.add(a5);

        Analysis a6= new Analysis("6.	Kruskal Wallis test: Significance of difference in >2 medians of  different  sample");
        item_cards_lists.add(a6);

        // Entries 7 to 12 cover the same event measured at different times in one sample, in
        // contrast to entries 1 to 6, which compare different samples.
        Analysis a7 = new Analysis("7.	Mec Numer Test: Significance of difference in 2 proportions of same event at different time in same sample");
        item_cards_lists.add(a7);

        Analysis a8= new Analysis("8.	Cohran test: Significance of difference in >2 proportions of same event at different time in same sample");
        item_cards_lists.add(a8);

        Analysis a9 = new Analysis("9.	Paired \"t\" test: Significance of difference in 2 means of same event at different time of same sample");
        item_cards_lists.add(a9);

        Analysis a10= new Analysis("10.	Repeated ANOVA test: Significance of difference in >2 means of same event at different time of sample i.e. follow up studied");
        item_cards_lists.add(a10);

        Analysis a11 = new Analysis("11.	Wilcoxon test: Significance of difference in 2 medians of same event at different time of same sample");
        item_cards_lists.add(a11);

        Analysis a12= new Analysis("12.	Freidmen test: Significance of difference in >2 medians of same event at different time of same sample i.e. follow up studied");
        item_cards_lists.add(a12);

        Analysis a13 = new Analysis("13.	Correlation: Relation between two variables");
        item_cards_lists.add(a13);

        Analysis a14= new Analysis("14.	Odd's ratio: Risk assessment of outcome with exposure");
        item_cards_lists.add(a14);

        // Entries 15 to 17 carry the same titles as entries 15 to 17 in
        // ComparisionYes.comparisionData.
        Analysis a15= new Analysis("15.	Sensitivity in comparison to Gold standard");
        item_cards_lists.add(a15);
        
        Analysis a16= new Analysis("16.	Specificity in comparison to Gold standard");
        item_cards_lists.add(a16);

        Analysis a17= new Analysis("17.	Diagnostic accuracy in comparison to Gold standard");
        item_cards_lists.add(a17);

        Analysis a18= new Analysis("18.	\"Positive Predictive Value (PPV)\" in comparison to Gold standard");
        item_cards_lists.add(a18);

        Analysis a19= new Analysis("19.	\"Negative Predictive Value (NPV)\" in comparison to Gold standard");
        item_cards_lists.add(a19);

        Analysis a20= new Analysis("20.	\" Positive Likelihood Ratio (LR+)\" in comparison to Gold standard");
        item_cards_lists.add(a20);

        Analysis a21= new Analysis("21.	\" Negative Likelihood Ratio (LR-)\" in comparison to Gold standard");
        item_cards_lists.add(a21);

        Analysis a22= new Analysis("22.	\" Diagnostic Odd's Ratio (DOR)\" in comparison to Gold standard");
        item_cards_lists.add(a22);
    }

}
