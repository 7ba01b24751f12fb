/*
 * Checks through Robolectric how each screen is reached. The launch Intent must resolve to
 * MainActivity, whose four buttons start their screens, and the about screens must show their
 * text. Each list's rows must carry numbered labels and start the matching class with the label as
 * the "title" extra. The class arrays given to checkList restate the adapters' SCREENS orders, so
 * reordering either side fails here.
 */
package com.teltedor.pvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.pvalue.AnalyisisData.*;
import com.teltedor.pvalue.SampleData.*;
import com.teltedor.pvalue.YesComparisionActivity.ComparisionYes;
import com.teltedor.pvalue.YesComparisionActivity.Sample_Size;
import com.teltedor.pvalue.activity.AboutAppActivity;
import com.teltedor.pvalue.activity.AboutAuthorActivity;
import com.teltedor.pvalue.activity.AnalysisActivity;
import com.teltedor.pvalue.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How the screens are reached: the launcher, the start screen's buttons, the about screens and the
 * two lists.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends ScreenTest {

    /** The start command of the README runs this: the app opens as a launcher opens it. */
    @Test
    public void launcherOpensMainActivityWhoseButtonsOpenTheirScreens() {
        // The launch entry comes from the package manager rather than naming MainActivity, so a
        // change to the launcher activity makes the next assertion fail.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.teltedor.pvalue");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        a = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // buttons[i] must start screens[i]; each click is checked right after it happens.
        int[] buttons = {R.id.button_analysis, R.id.button_sample_size, R.id.button_about_app, R.id.button_about_author};
        Class<?>[] screens = {AnalysisActivity.class, Sample_Size.class, AboutAppActivity.class, AboutAuthorActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void aboutScreensShowTheirText() {
        assertTrue(shownText(Robolectric.setupActivity(AboutAppActivity.class)).contains("p-value"));
        assertTrue(shownText(Robolectric.setupActivity(AboutAuthorActivity.class)).contains("About the author"));
    }

    private static String shownText(Activity activity) {
        // android.R.id.content holds only the activity's own layout, so decor text is not
        // gathered.
        View content = activity.findViewById(android.R.id.content);
        StringBuilder all = new StringBuilder();
        collect(content, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        // Button extends TextView, so button captions count too. The walk recurses into every
        // ViewGroup, so text at any depth is gathered.
        if (view instanceof TextView) all.append(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), all);
        }
    }

    /** Lays the whole list out, then checks each row's label and what a tap on it opens. */
    private void checkList(Class<? extends Activity> list, int recycler, Class<?>... screens) {
        a = Robolectric.setupActivity(list);
        RecyclerView view = a.findViewById(recycler);
        // An exact 1080 by 100000 size gives the RecyclerView room for every row. It only creates
        // holders for rows it lays out, and findViewHolderForAdapterPosition would return null for
        // rows off screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 100000);
        assertEquals(screens.length, view.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            View row = view.findViewHolderForAdapterPosition(i).itemView;
            String label = ((TextView) row.findViewById(R.id.card_text)).getText().toString();
            // Labels must start with their 1-based number, a period and a tab, for example "3.\t"
            // for the third row.
            assertTrue(label, label.startsWith((i + 1) + ".\t"));
            row.performClick();
            // getNextStartedActivity takes the Intent off the queue, so the next row's click is
            // not confused with this one.
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The title must equal the label exactly, number and tab included.
            assertEquals(label, intent.getStringExtra("title"));
        }
    }

    @Test
    public void analysisListOpensEachTest() {
        checkList(AnalysisActivity.class, R.id.analysis_recycler_view,
                A_Chi_Square_Test.class, B_Chi_Square_Test3mul2.class, C_Unpairedtest.class, D_AnovaTest.class,
                E_Mann_whitnytest.class, F_KruskalWallis.class, G_MecNumerTest.class, H_CohranTest.class,
                I_PairedTest.class, J_RepeatedAnovaTest.class, K_WilcoxonTest.class, L_FreidmenSet.class,
                M_CorrelationBetwenVariables.class, N_OddsRatioActivity.class, O_SensitivityActivity.class,
                P_SpecificityActivity.class, Q_DiagnosticAccuracyActivity.class,
                R_PositivePredictiveValueActivity.class, S_NegativePredictiveValueActivity.class,
                T_PositiveLikelihoodRatioActivity.class, U_NegativeLikelihoodRatioActivity.class,
                V_DiagnosticOddsRatioActivity.class);
    }

    @Test
    public void comparisonListOpensEachCalculator() {
        checkList(ComparisionYes.class, R.id.compariosion_yes_recycler_view,
                ProportionBtn.class, CompbtnTwoMean.class, CompBtnTwoMedian.class, CompTwoProportion.class,
                ComparisionBtnTwoMean.class, CompBtnTwoMedianDiffSample.class, CompBtnTwoProBandA.class,
                CompBtnTwoMeanBandF.class, CompBtnTwoMedainBandA.class, CompBtnTwoProBandMany.class,
                CompBtnTwoMeanBandMany.class, CompBetnTwoMedainBandMany.class, OddsRatio.class,
                RelationBtntwoVariables.class, SensitivityComp.class, SpecificityComp.class,
                DiagnosticAccuracy.class);
    }
}
