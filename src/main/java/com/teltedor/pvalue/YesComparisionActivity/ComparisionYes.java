/*
 * Lists seventeen sample-size comparison titles in a single-column RecyclerView. onCreate finds
 * the RecyclerView and hands off to Recycl_View_Code. That method sets the layout manager and
 * animator, fills the static list through comparisionData, and only then builds the adapter from
 * that list. The list must therefore exist before the adapter is created.
 */
package com.teltedor.pvalue.YesComparisionActivity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.pvalue.Adapter.ComparisionYesAdapter;
import com.teltedor.pvalue.R;
import com.teltedor.pvalue.model.ComparisionGetterSetter;

import java.util.ArrayList;
import java.util.List;

public class ComparisionYes extends AppCompatActivity {


    private RecyclerView recyclerView;
    private ComparisionYesAdapter comparisionYesAdapter;
    ActionBar actionBar;

    /**
     * Static, so every instance shares one list. Each call to comparisionData replaces it with a
     * new list.
     */
    public static List<ComparisionGetterSetter> item_cards_lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparision_yes);

        //Initialization of recycler view :-

        recyclerView = findViewById(R.id.compariosion_yes_recycler_view);

        //calling the method for doing the recycler view part:-

        Recycl_View_Code();

    }

    // Only for Recycler View:-

    private void Recycl_View_Code(){

        // setting up the layout manager
        GridLayoutManager manager = new GridLayoutManager(ComparisionYes.this, 1);
        // A GridLayoutManager with a span count of 1 lays the items out in one column, like a
        // vertical list.
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must run before the adapter is constructed, because the adapter receives whatever
        // item_cards_lists holds at that moment; before this call the static field is either null
        // or the list from an earlier launch.
        comparisionData();
        // The adapter gets the activity as its context together with the list just built.
        comparisionYesAdapter = new ComparisionYesAdapter(ComparisionYes.this, item_cards_lists);
        recyclerView.setAdapter(comparisionYesAdapter);
        comparisionYesAdapter.notifyDataSetChanged();

    }

    /**
     * Replaces item_cards_lists with a new list of seventeen entries in a fixed order. Each title
     * begins with its own number and a tab character, so the numbering shown comes from the
     * strings themselves, not from list positions. Index and number differ by one: index 0 holds
     * "1. Comparison between two proportions..." and index 15 holds "16. Specificity...".
     */
    public void comparisionData() {

        item_cards_lists = new ArrayList<>();

        ComparisionGetterSetter a1 = new ComparisionGetterSetter("1.	Comparison between two proportions of different sample");
        item_cards_lists.add(a1);


        ComparisionGetterSetter a2 = new ComparisionGetterSetter("2.	Comparison between two Means of different sample");
        item_cards_lists.add(a2);

        ComparisionGetterSetter a3 = new ComparisionGetterSetter("3.	Comparison between two Medians of different sample");
        item_cards_lists.add(a3);

        // The ">two" titles (entries 4 to 6 and 10 to 12) cover more than two groups; the plain
        // "two" entries cover exactly two.
        ComparisionGetterSetter a4 = new ComparisionGetterSetter("4.	Comparison between >two proportions of different sample");
        item_cards_lists.add(a4);

        ComparisionGetterSetter a5= new ComparisionGetterSetter("5.	Comparison between >two Means of different sample");
        item_cards_lists.add(a5);

        ComparisionGetterSetter a6 = new ComparisionGetterSetter("6.	Comparison between >two Medians of different sample");
        item_cards_lists.add(a6);

        ComparisionGetterSetter a7 = new ComparisionGetterSetter("7.	Comparison between two proportions before and after of same sample");
        item_cards_lists.add(a7);

        ComparisionGetterSetter a8 = new ComparisionGetterSetter("8.	Comparison between two Means before and after of same sample");
        item_cards_lists.add(a8);

        ComparisionGetterSetter a9 = new ComparisionGetterSetter("9.	Comparison between two Medians before and after of same sample");
        item_cards_lists.add(a9);

        ComparisionGetterSetter a10 = new ComparisionGetterSetter("10.	Comparison between >two proportions before and after of same sample");
        item_cards_lists.add(a10);

        ComparisionGetterSetter a11 = new ComparisionGetterSetter("11.	Comparison between >two Means before and after of same sample");
        item_cards_lists.add(a11);

        ComparisionGetterSetter a12 = new ComparisionGetterSetter("12.	Comparison between >two Medians before and after of same sample");
        item_cards_lists.add(a12);

        ComparisionGetterSetter a13 = new ComparisionGetterSetter("13.	ODD's Ratio");
        item_cards_lists.add(a13);

        ComparisionGetterSetter a14= new ComparisionGetterSetter("14.	Correlation between two quantitative variables");
        item_cards_lists.add(a14);

        ComparisionGetterSetter a15= new ComparisionGetterSetter("15.	Sensitivity in comparison to Gold standard");
        item_cards_lists.add(a15);

        ComparisionGetterSetter a16= new ComparisionGetterSetter("16.	Specificity in comparison to Gold standard");
        item_cards_lists.add(a16);

        ComparisionGetterSetter a17= new ComparisionGetterSetter("17.	Diagnostic accuracy in comparison to Gold standard");
        item_cards_lists.add(a17);

    }

}
