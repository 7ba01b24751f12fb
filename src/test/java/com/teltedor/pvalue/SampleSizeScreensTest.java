/*
 * Drives the sample size screens through Robolectric: the two buttons of Sample_Size, the two
 * dialogs of ComparisionNo and each calculator of the comparison list. Each test types figures,
 * presses calculate and compares the shown size text exactly. That pins both each screen's
 * rounding and its number format: some show a double such as "388.0", others a whole number such
 * as "95". Expected sizes are worked out by hand in the comments.
 */
package com.teltedor.pvalue;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.teltedor.pvalue.SampleData.*;
import com.teltedor.pvalue.YesComparisionActivity.ComparisionNo;
import com.teltedor.pvalue.YesComparisionActivity.ComparisionYes;
import com.teltedor.pvalue.YesComparisionActivity.Sample_Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sample size screens: typed figures give the size worked out by hand from each formula.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleSizeScreensTest extends ScreenTest {

    @Test
    public void sampleSizeButtonsOpenBothKinds() {
        a = Robolectric.setupActivity(Sample_Size.class);
        click(R.id.button_comparison_no);
        assertEquals(ComparisionNo.class.getName(), started());
        click(R.id.button_comparison_yes);
        assertEquals(ComparisionYes.class.getName(), started());
    }

    /** Opens a dialog of ComparisionNo with its button, types into it, clicks calculate, returns N. */
    private String dialog(int button, int first, String x, int second, String y, int calculate, int result) {
        // A fresh ComparisionNo is set up on every call, so repeated calls in one test never share
        // a dialog.
        a = Robolectric.setupActivity(ComparisionNo.class);
        click(button);
        // The latest dialog is the one the button just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(first)).setText(x);
        ((TextView) d.findViewById(second)).setText(y);
        // The fields were filled with setText rather than typed, so no focus change happens before
        // this click.
        d.findViewById(calculate).performClick();
        return ((TextView) d.findViewById(result)).getText().toString();
    }

    /**
     * 3.8416 × 2500 / 100 = 96.04, shown as 96.0.
     */
    @Test
    public void qualitativeDialog() {
        // 1.96² * 50 * 50 / 10²
        assertEquals("96.0", dialog(R.id.button_qualitative, R.id.ed_qualitative_P, "50",
                R.id.ed_qualitative_L, "10", R.id.qualitative_calculate, R.id.ed_qualitative_N));
    }

    /**
     * 9.8² = 96.04, shown in the same format as the qualitative dialog.
     */
    @Test
    public void quantitativeDialog() {
        // (1.96 * 10 / 2)²
        assertEquals("96.0", dialog(R.id.button_quantative, R.id.Quantitative_SD, "10",
                R.id.Quantitative_L, "2", R.id.Quantitative_Calculate, R.id.Quantitative_N));
    }

    @Test
    public void dialogWithEmptyFieldShowsToast() {
        // A lone space counts as empty, so N stays blank.
        assertEquals("", dialog(R.id.button_qualitative, R.id.ed_qualitative_P, "50",
                R.id.ed_qualitative_L, " ", R.id.qualitative_calculate, R.id.ed_qualitative_N));
        // This toast has no "!", unlike ProportionBtn's toast; each screen's exact wording is
        // asserted.
        assertEquals("Please enter the values", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lonePointInAFieldShowsNoSizeAndCrashesNothing() {
        // A field holding only "." must leave N blank in both dialogs; then every calculator of
        // the list is checked the same way.
        assertEquals("", dialog(R.id.button_qualitative, R.id.ed_qualitative_P, ".",
                R.id.ed_qualitative_L, "10", R.id.qualitative_calculate, R.id.ed_qualitative_N));
        assertEquals("", dialog(R.id.button_quantative, R.id.Quantitative_SD, ".",
                R.id.Quantitative_L, "2", R.id.Quantitative_Calculate, R.id.Quantitative_N));
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(
                ProportionBtn.class, CompbtnTwoMean.class, CompBtnTwoMedian.class, CompTwoProportion.class,
                ComparisionBtnTwoMean.class, CompBtnTwoMedianDiffSample.class, CompBtnTwoProBandA.class,
                CompBtnTwoMeanBandF.class, CompBtnTwoMedainBandA.class, CompBtnTwoProBandMany.class,
                CompBtnTwoMeanBandMany.class, CompBetnTwoMedainBandMany.class, OddsRatio.class,
                RelationBtntwoVariables.class, SensitivityComp.class, SpecificityComp.class,
                DiagnosticAccuracy.class)) {
            lonePointChangesNoResult(screen);
        }
    }

    @Test
    public void twoProportions() {
        open(ProportionBtn.class);
        type(R.id.ed_p1, "40", R.id.ed_p2, "50");
        // The mean of 40 and 50 is 45, and 100 − 45 = 55; 2475 × 15.68 / 100 = 388.08, which
        // becomes 388.
        click(R.id.calculate);
        // 45 * 55 * 15.68 / 10²
        assertEquals("388.0", text(R.id.ed_n));
    }

    @Test
    public void emptyFieldShowsToast() {
        open(ProportionBtn.class);
        type(R.id.ed_p1, "40");
        click(R.id.calculate);
        assertEquals("Please enter the values!", ShadowToast.getTextOfLatestToast());
        // No size appears while a field is empty.
        assertEquals("", text(R.id.ed_n));
    }

    @Test
    public void twoMeans() {
        open(CompbtnTwoMean.class);
        type(R.id.ed_sd, "10", R.id.ed_Mean, "5");
        // 62.72 becomes 63, shown with ".0".
        click(R.id.calculate);
        // 28² * 2 / 5² = 62.72
        assertEquals("63.0", text(R.id.ed_n));
    }

    @Test
    public void twoMedians() {
        open(CompBtnTwoMedian.class);
        type(R.id.ed_sd, "1", R.id.ed_median, "1");
        // 15.68 becomes 16.0 here, so this screen rounds to the nearest whole number.
        click(R.id.calculate);
        // 2.8² * 2 = 15.68
        assertEquals("16.0", text(R.id.ed_n));
    }

    @Test
    public void proportionsOfThreeGroups() {
        open(CompTwoProportion.class);
        type(R.id.ed_ngn, "3", R.id.ed_pd, "10", R.id.ed_p, "30");
        // The first size is rounded to 329 before the 20% for three groups is added, which gives
        // 394.8 and then 395.0.
        click(R.id.calculate);
        // 15.68 * 30 * 70 / 10² = 329.28, rounded, then 20% more: 394.8
        assertEquals("395.0", text(R.id.ed_n));
    }

    @Test
    public void meansOfThreeGroups() {
        open(ComparisionBtnTwoMean.class);
        type(R.id.ed_ngn, "3", R.id.ed_sd, "10", R.id.ed_Mean, "5");
        // This screen shows a whole number without ".0": 75.264 becomes 76, raised rather than
        // rounded to the nearest.
        click(R.id.calculate);
        // 62.72 * 1.2 = 75.264
        assertEquals("76", text(R.id.ed_n));
    }

    @Test
    public void mediansOfFourGroups() {
        open(CompBtnTwoMedianDiffSample.class);
        type(R.id.ed_ngn, "4", R.id.ed_sd, "1", R.id.ed_median, "1");
        // Four groups add 40% where three added 20%: 15.68 × 1.4 = 21.952, shown as 22.
        click(R.id.calculate);
        // 15.68 * 1.4 = 21.952
        assertEquals("22", text(R.id.ed_n));
    }

    @Test
    public void moreThanFiveGroupsShowNC() {
        open(CompBtnTwoMedianDiffSample.class);
        type(R.id.ed_ngn, "6", R.id.ed_sd, "1", R.id.ed_median, "1");
        // With six groups the screen shows NC instead of a size.
        click(R.id.calculate);
        assertEquals("NC", text(R.id.ed_n));
    }

    @Test
    public void proportionBeforeAfter() {
        open(CompBtnTwoProBandA.class);
        type(R.id.ed_p0, "20", R.id.ed_p1, "40");
        // 20 × 80 + 40 × 60 = 4000 over (40 − 20)² = 400, times 7.84, gives 78.4; 20% more gives
        // 94.08.
        click(R.id.calculate);
        // (1600 + 2400) * 7.84 / 20² * 1.2 = 94.08
        assertEquals("95", text(R.id.ed_n));
    }

    @Test
    public void meanBeforeAfter() {
        open(CompBtnTwoMeanBandF.class);
        type(R.id.ed_sd0, "3", R.id.ed_sd1, "5", R.id.ed_Mean, "2");
        // The squared terms cancel, leaving 15.68 × 2 = 31.36, which becomes 32.
        click(R.id.calculate);
        // 2² * 15.68 / 2² * 2 = 31.36
        assertEquals("32", text(R.id.ed_n));
    }

    @Test
    public void medianBeforeAfter() {
        open(CompBtnTwoMedainBandA.class);
        type(R.id.ed_sd0, "3", R.id.ed_sd1, "4", R.id.ed_median, "1");
        click(R.id.calculate);
        // 1 * 15.68 / 1 * 2 = 31.36
        assertEquals("32", text(R.id.ed_n));
    }

    @Test
    public void proportionsOverTime() {
        open(CompBtnTwoProBandMany.class);
        // 50 × 50 plus 65 × 35, where 65 is the mean of 60 and 70; 4775 × 7.84 / 225 = 166.38,
        // then × 1.2.
        type(R.id.ed_p0, "50", R.id.ed_p1, "60", R.id.ed_p2, "70");
        click(R.id.calculate);
        // (2500 + 65 * 35) * 7.84 / 15² * 1.2 = 199.66
        assertEquals("200", text(R.id.ed_n));
    }

    @Test
    public void meansOverTime() {
        open(CompBtnTwoMeanBandMany.class);
        type(R.id.ed_sd0, "3", R.id.ed_sd1, "4", R.id.ed_sd2, "5", R.id.ed_Mean, "2");
        click(R.id.calculate);
        // 2² * 15.68 / 2² * 2 * 1.2 = 37.632
        assertEquals("38", text(R.id.ed_n));
    }

    @Test
    public void mediansOverTime() {
        open(CompBetnTwoMedainBandMany.class);
        type(R.id.ed_sd0, "3", R.id.ed_sd1, "4", R.id.ed_sd2, "7", R.id.ed_median, "4");
        click(R.id.calculate);
        // 4² * 15.68 / 4² * 2 * 1.2 = 37.632
        assertEquals("38", text(R.id.ed_n));
    }

    @Test
    public void oddsRatio() {
        open(OddsRatio.class);
        // 0.4 / 1.2 = 0.3333, and p is its mean with 0.2, 0.2667. Then 0.2667 × 0.7333 = 0.1956,
        // and 690.1 / 4 = 172.5 becomes 173.
        type(R.id.ed_r, "2", R.id.ed_c, "20");
        click(R.id.calculate);
        // P1 = 0.4 / 1.2, p = 0.2667: 0.1956 * 15.68 / (1/15)² = 690.1... / 4
        assertEquals("173", text(R.id.ed_n));
    }

    @Test
    public void correlation() {
        open(RelationBtntwoVariables.class);
        // atanh(0.3) = 0.3095, squared 0.0958; 7.84 / 0.0958 = 81.84, plus 3.
        type(R.id.ed_r, "0.3");
        click(R.id.calculate);
        // 7.84 / atanh(0.3)² + 3 = 84.84
        assertEquals("85", text(R.id.ed_n));
    }

    @Test
    public void sensitivity() {
        open(SensitivityComp.class);
        // 213.33 becomes 214.
        type(R.id.ed_sn, "80", R.id.ed_p, "30", R.id.ed_l, "10");
        click(R.id.calculate);
        // 4 * 0.8 * 0.2 / (0.3 * 0.01) = 213.33
        assertEquals("214", text(R.id.ed_n));
    }

    @Test
    public void specificity() {
        open(SpecificityComp.class);
        type(R.id.ed_sp, "50", R.id.ed_p, "50", R.id.ed_l, "50");
        // All factors are exact in binary, so the quotient is exactly 8.0, and a plain ceiling
        // would have left it at 8.
        click(R.id.calculate);
        // 4 * 0.5 * 0.5 / (0.25 * 0.5) = 8, a whole number, still gains one
        assertEquals("9", text(R.id.ed_n));
    }

    @Test
    public void diagnosticAccuracy() {
        open(DiagnosticAccuracy.class);
        type(R.id.ed_da, "80", R.id.ed_p, "30", R.id.ed_l, "10");
        // 0.7 is 1 − 0.3, where the sensitivity case divided by 0.3 itself; 91.43 becomes 92.
        click(R.id.calculate);
        // 4 * 0.8 * 0.2 / (0.7 * 0.01) = 91.43
        assertEquals("92", text(R.id.ed_n));
    }
}
