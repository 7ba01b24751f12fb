/*
 * Drives each statistical test screen through Robolectric the way a user would: open the screen,
 * type figures, press calculate, then read the statistic and the p band it shows. Expected values
 * are traced by hand from the typed figures. Several p bands are tested on both sides of a cutoff,
 * so a wrong degree of freedom or table row flips the asserted text. The field, click and focus
 * helpers used throughout come from ScreenTest, which this class extends.
 */
package com.teltedor.pvalue;

import static org.junit.Assert.assertEquals;

import com.teltedor.pvalue.AnalyisisData.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each statistical test screen: typed figures give the statistic and p band worked out by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisScreensTest extends ScreenTest {

    @Test
    public void chiSquare2x2() {
        open(A_Chi_Square_Test.class);
        // Cells read as rows 10, 20 and 30, 40. That gives row totals 30 and 70 and column totals
        // 40 and 60 out of 100, so every cell is off its expected count by exactly 2.
        type(R.id.q1, "10", R.id.q2, "20", R.id.q3, "30", R.id.q4, "40");
        click(R.id.calculate);
        // Expected counts 12, 18, 28, 42: 4/12 + 4/18 + 4/28 + 4/42.
        assertEquals(0.794, num(R.id.cst), 0.001);
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void emptyFieldOnlyShowsToast() {
        open(A_Chi_Square_Test.class);
        // q4 stays empty, so validation must stop before any arithmetic: the toast appears and
        // both result fields stay blank instead of showing a partial value.
        type(R.id.q1, "10", R.id.q2, "20", R.id.q3, "30");
        click(R.id.calculate);
        assertEquals("Values can not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.cst));
        assertEquals("", text(R.id.p));
    }

    @Test
    public void lonePointInAFieldShowsNoResultAndCrashesNothing() {
        // Twenty-four screens are checked: the 22 of the analysis list plus the false positive and
        // false negative rate screens. In each one, a field holding only "." must change no result
        // and throw nothing.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(
                A_Chi_Square_Test.class, B_Chi_Square_Test3mul2.class, C_Unpairedtest.class,
                D_AnovaTest.class, E_Mann_whitnytest.class, F_KruskalWallis.class, G_MecNumerTest.class,
                H_CohranTest.class, I_PairedTest.class, J_RepeatedAnovaTest.class, K_WilcoxonTest.class,
                L_FreidmenSet.class, M_CorrelationBetwenVariables.class, N_OddsRatioActivity.class,
                O_SensitivityActivity.class, P_SpecificityActivity.class,
                Q_DiagnosticAccuracyActivity.class, R_PositivePredictiveValueActivity.class,
                S_NegativePredictiveValueActivity.class, T_PositiveLikelihoodRatioActivity.class,
                T_Wrong_FalsePositiveRateActivity.class, U_NegativeLikelihoodRatioActivity.class,
                U_Wrong_FalseNegativeRateActivity.class, V_DiagnosticOddsRatioActivity.class)) {
            lonePointChangesNoResult(screen);
        }
    }

    @Test
    public void chiSquare3x2() {
        open(B_Chi_Square_Test3mul2.class);
        // Row totals are 30 each and column totals 45 each out of 90, so every expected count is
        // 30 × 45 / 90 = 15.
        type(R.id.q1, "10", R.id.q2, "20", R.id.q3, "20", R.id.q4, "10", R.id.q5, "15", R.id.q6, "15");
        click(R.id.calculate);
        // Every expected count is 15: four cells off by 5 give 4 * 25/15.
        assertEquals(6.667, num(R.id.cst), 0.001);
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void unpairedT() {
        open(C_Unpairedtest.class);
        type(R.id.n1, "10", R.id.n2, "10", R.id.m1, "5", R.id.m2, "8", R.id.sd1, "3", R.id.sd2, "3");
        // Moving the focus out of the second size is what fills dof with 10 + 10 − 2 = 18. Without
        // it the screen refuses to calculate, as unpairedTWaitsForDegreesOfFreedom shows.
        leave(R.id.n2, R.id.m1);
        click(R.id.calculate);
        assertEquals("18.0", text(R.id.dof));
        // 3 / sqrt(0.9 + 0.9)
        assertEquals(2.236, num(R.id.upt), 0.001);
        // At 18 degrees of freedom Cutoffs gives 2.101 and 3.922, and 2.236 lies between them.
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void unpairedTBandFollowsDegreesOfFreedom() {
        open(C_Unpairedtest.class);
        // Each SD squared over its size is 10 / 20 = 0.5, so the standard error is 1 and t equals
        // the gap of 2.03.
        type(R.id.n1, "20", R.id.n2, "20", R.id.m1, "0", R.id.m2, "2.03",
                R.id.sd1, "3.16227766", R.id.sd2, "3.16227766");
        leave(R.id.n1, R.id.n2);
        click(R.id.calculate);
        // t = 2.03 is below the cutoff 2.04 up to 30 degrees of freedom, above the cutoff 2.02 at 38.
        assertEquals("38.0", text(R.id.dof));
        assertEquals(2.03, num(R.id.upt), 0.001);
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void unpairedTTakesDegreesOfFreedomFromTheSizesAndTheirOwnCutoffs() {
        open(C_Unpairedtest.class);
        type(R.id.n1, "5");
        // The second size is still empty at this point. The 8.0 asserted below shows that the
        // final dof comes from both sizes of 5.
        leave(R.id.n1, R.id.n2);
        // The second size is typed last and still has the focus.
        type(R.id.n2, "5", R.id.m1, "0", R.id.m2, "2.2", R.id.sd1, "1.58113883", R.id.sd2, "1.58113883");
        click(R.id.calculate);
        assertEquals("8.0", text(R.id.dof));
        assertEquals(2.2, num(R.id.upt), 0.001);
        // The cutoffs at 8 degrees of freedom are 2.306 and 5.041, not those at 30.
        assertEquals("> 0.05", text(R.id.p));
        // A gap of 5 gives t = 5, above 2.306 but below 5.041, so the band moves to < 0.05 and not
        // to < 0.001.
        type(R.id.m2, "5");
        click(R.id.calculate);
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void unpairedTWaitsForDegreesOfFreedom() {
        open(C_Unpairedtest.class);
        type(R.id.n1, "10", R.id.n2, "10", R.id.m1, "5", R.id.m2, "8", R.id.sd1, "3", R.id.sd2, "3");
        // No leave call here, so dof is never filled and the click must end in the empty-values
        // toast.
        click(R.id.calculate);
        // The degrees of freedom are filled only when the focus leaves a size field.
        assertEquals("Values can not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.upt));
    }

    @Test
    public void anova() {
        open(D_AnovaTest.class);
        // The grand sum of 60 over 15 values gives a correction of 60² / 15 = 240. The group sums
        // give 20 + 80 + 180 − 240 = 40 between groups, and 400 − 240 − 40 = 120 is left.
        type(R.id.n1, "5", R.id.n2, "5", R.id.n3, "5", R.id.ex1, "10", R.id.ex2, "20", R.id.ex3, "30",
                R.id.ex_square, "400");
        click(R.id.calculate);
        // Between 40, rest 120: (40 / 2) / (120 / 12).
        assertEquals(2.0, num(R.id.at), 0.001);
        assertEquals("2.0", text(R.id.dof_h));
        // The 2 is three groups minus one, and the 12 is 15 values minus three groups.
        assertEquals("12.0", text(R.id.dof_v));
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void anovaBandsUseTheCutoffsOfItsDegreesOfFreedom() {
        open(D_AnovaTest.class);
        type(R.id.n1, "5", R.id.n2, "5", R.id.n3, "5", R.id.ex1, "10", R.id.ex2, "20", R.id.ex3, "30",
                R.id.ex_square, "344");
        click(R.id.calculate);
        // (40 / 2) / (64 / 12) = 3.75, below 3.885, the cutoff at 2 and 12 degrees of freedom.
        assertEquals(3.75, num(R.id.at), 0.001);
        assertEquals("> 0.05", text(R.id.p));
        // A sum of squares of 304 leaves 24 within groups, which pushes F past the 0.05 cutoff
        // without reaching the 0.001 one.
        type(R.id.ex_square, "304");
        click(R.id.calculate);
        // (40 / 2) / (24 / 12) = 10, below 12.974, the cutoff for 0.001.
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void mannWhitney() {
        open(E_Mann_whitnytest.class);
        // Sizes 9 and 16 give dof 9 + 16 − 2 = 23, filled as the focus leaves the size fields.
        type(R.id.n1, "9", R.id.n2, "16", R.id.m1, "10", R.id.m2, "16", R.id.sd1, "3", R.id.sd2, "4");
        leave(R.id.n1, R.id.n2);
        leave(R.id.n2, R.id.m1);
        click(R.id.calculate);
        assertEquals("23.0", text(R.id.dof));
        // 6 / sqrt(9/9 + 16/16)
        assertEquals(4.243, num(R.id.mwt), 0.001);
        // At 23 degrees of freedom the 0.001 cutoff is 3.768, and 4.243 exceeds it.
        assertEquals("< 0.001", text(R.id.p));
    }

    @Test
    public void mannWhitneyUsesTheCutoffsOfFewDegreesOfFreedom() {
        open(E_Mann_whitnytest.class);
        // 1.58113883 is √2.5, so each group adds 2.5 / 5 = 0.5 and t equals the gap 2.2.
        type(R.id.n1, "5", R.id.n2, "5", R.id.m1, "0", R.id.m2, "2.2", R.id.sd1, "1.58113883", R.id.sd2, "1.58113883");
        leave(R.id.n2, R.id.m1);
        click(R.id.calculate);
        // 2.2 is below 2.306, the cutoff at 8 degrees of freedom.
        assertEquals("8.0", text(R.id.dof));
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void kruskalWallis() {
        open(F_KruskalWallis.class);
        type(R.id.n1, "5", R.id.n2, "5", R.id.n3, "5", R.id.ex1, "10", R.id.ex2, "20", R.id.ex3, "30",
                R.id.ex_square, "300");
        click(R.id.calculate);
        // Between 40, rest 20: (40 / 2) / (20 / 12), below 12.974, the 0.001 cutoff at 2 and 12.
        assertEquals(12.0, num(R.id.kwt), 0.001);
        assertEquals("12.0", text(R.id.dof_v));
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void mcNemar() {
        open(G_MecNumerTest.class);
        type(R.id.q1, "5", R.id.q2, "15", R.id.q3, "5", R.id.q4, "5");
        click(R.id.calculate);
        // (15 - 5)² / (15 + 5)
        assertEquals(5.0, num(R.id.mnt), 0.001);
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void cochran() {
        open(H_CohranTest.class);
        type(R.id.q1, "1", R.id.q2, "2", R.id.q3, "3", R.id.q4, "4", R.id.q5, "5", R.id.q6, "6");
        // 12 / 58 = 0.2069, which falls within 0.001 of 0.207.
        click(R.id.calculate);
        // |23 - 35| / (23 + 35)
        assertEquals(0.207, num(R.id.cht), 0.001);
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void pairedT() {
        open(I_PairedTest.class);
        // Paired data take n − 1 = 9 degrees of freedom, whose 0.05 cutoff is 2.262; 1.897 stays
        // below it.
        type(R.id.n, "10", R.id.m1, "20", R.id.m2, "23", R.id.ed_sd1, "3", R.id.ed_sd2, "4");
        leave(R.id.n, R.id.m1);
        click(R.id.calculate);
        assertEquals("9.0", text(R.id.dof));
        // 3 / sqrt(0.9 + 1.6)
        assertEquals(1.897, num(R.id.pt), 0.001);
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void pairedTComputesDegreesOfFreedomAtCalculate() {
        open(I_PairedTest.class);
        // The size keeps the focus, so its listener has not filled the degrees of freedom.
        type(R.id.n, "10", R.id.m1, "0", R.id.m2, "2.1", R.id.ed_sd1, "2.236067977", R.id.ed_sd2, "2.236067977");
        click(R.id.calculate);
        assertEquals("9.0", text(R.id.dof));
        assertEquals(2.1, num(R.id.pt), 0.001);
        // Below 2.262, the cutoff at 9 degrees of freedom.
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void repeatedAnova() {
        open(J_RepeatedAnovaTest.class);
        // Three values for each of 2 subjects make 6 values summing to 18. The correction is 18² /
        // 6 = 54, and between treatments is (16 + 36 + 64) / 2 − 54 = 4.
        type(R.id.n, "2", R.id.ex1, "4", R.id.ex2, "6", R.id.ex3, "8", R.id.ex_square, "70");
        click(R.id.calculate);
        // (4 / 2) / ((70 - 54 - 4) / 3)
        assertEquals(0.5, num(R.id.rat), 0.001);
        assertEquals("> 0.05", text(R.id.p));
        // f2 gives 1.5 × (0.05^(−2/3) − 1) ≈ 9.552 at 3 degrees of freedom, which an F of 5 does
        // not reach.
        type(R.id.ex_square, "59.2");
        click(R.id.calculate);
        // (4 / 2) / (1.2 / 3) = 5, below 9.552, the cutoff at 2 and 3 degrees of freedom.
        assertEquals(5.0, num(R.id.rat), 0.001);
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void wilcoxon() {
        open(K_WilcoxonTest.class);
        // dof is 25 − 1 = 24, and 2.5 lies between its cutoffs 2.064 and 3.745.
        type(R.id.n, "25", R.id.m1, "10", R.id.m2, "12.5", R.id.ed_sd1, "4", R.id.ed_sd2, "3");
        leave(R.id.n, R.id.m1);
        click(R.id.calculate);
        assertEquals("24.0", text(R.id.dof));
        // 2.5 / sqrt(16/25 + 9/25)
        assertEquals(2.5, num(R.id.wt), 0.001);
        assertEquals("< 0.05", text(R.id.p));
    }

    @Test
    public void wilcoxonComputesDegreesOfFreedomAtCalculate() {
        open(K_WilcoxonTest.class);
        // The figures match the paired case, t = 2.1 under 2.262. dof must be filled at calculate,
        // since no leave call is made.
        type(R.id.n, "10", R.id.m1, "0", R.id.m2, "2.1", R.id.ed_sd1, "2.236067977", R.id.ed_sd2, "2.236067977");
        click(R.id.calculate);
        assertEquals("9.0", text(R.id.dof));
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void friedman() {
        open(L_FreidmenSet.class);
        type(R.id.n, "2", R.id.eX1, "4", R.id.eX2, "7", R.id.eX3, "10");
        click(R.id.calculate);
        // 12 / (6 * 7) * 2 * 4.5
        assertEquals(2.571, num(R.id.ft), 0.001);
        assertEquals("> 0.05", text(R.id.p));
    }

    @Test
    public void correlation() {
        open(M_CorrelationBetwenVariables.class);
        // These are the sums for x = 1, 2, 3 and y = 2, 4, 6, which lie on a perfect line, so r
        // must be exactly 1.
        type(R.id.ed_n, "3", R.id.ed_eX, "6", R.id.ed_eY, "12", R.id.ed_eXY, "28", R.id.ed_eX_square, "14",
                R.id.ed_eY_square, "56");
        click(R.id.calculate);
        // (28 - 24) / sqrt((14 - 12) * (56 - 48))
        assertEquals(1.0, num(R.id.ed_pc), 0.001);
    }

    @Test
    public void oddsRatioWithChiSquare() {
        open(N_OddsRatioActivity.class);
        // The odds ratio is (20 × 15) / (10 × 5) = 6. Each cell is 5 off its expected count: 25/15
        // × 2 + 25/10 × 2 = 8.333.
        type(R.id.ed_a, "20", R.id.ed_b, "10", R.id.ed_c, "5", R.id.ed_d, "15");
        click(R.id.calculate);
        assertEquals(6.0, num(R.id.ed_or), 0.001);
        // Expected counts 15, 15, 10, 10.
        assertEquals(8.333, num(R.id.ed_cst), 0.001);
        assertEquals("< 0.05", text(R.id.ed_p));
    }

    @Test
    public void sensitivity() {
        open(O_SensitivityActivity.class);
        // 90 / (90 + 10), shown as a percent.
        type(R.id.ed_a, "90", R.id.ed_c, "10");
        click(R.id.calculate);
        assertEquals(90.0, num(R.id.ed_sensitivity), 0.001);
    }

    @Test
    public void specificity() {
        open(P_SpecificityActivity.class);
        // 80 / (20 + 80), shown as a percent.
        type(R.id.ed_b, "20", R.id.ed_d, "80");
        click(R.id.calculate);
        assertEquals(80.0, num(R.id.ed_specificity), 0.001);
    }

    @Test
    public void diagnosticAccuracy() {
        open(Q_DiagnosticAccuracyActivity.class);
        // (40 + 45) / 100, shown as a percent.
        type(R.id.ed_a, "40", R.id.ed_b, "10", R.id.ed_c, "5", R.id.ed_d, "45");
        click(R.id.calculate);
        assertEquals(85.0, num(R.id.ed_da), 0.001);
    }

    @Test
    public void positivePredictiveValue() {
        open(R_PositivePredictiveValueActivity.class);
        // 30 / (30 + 10), shown as a percent.
        type(R.id.ed_a, "30", R.id.ed_b, "10");
        click(R.id.calculate);
        assertEquals(75.0, num(R.id.ed_ppv), 0.001);
    }

    @Test
    public void negativePredictiveValue() {
        open(S_NegativePredictiveValueActivity.class);
        // 60 / (20 + 60), shown as a percent.
        type(R.id.ed_c, "20", R.id.ed_d, "60");
        click(R.id.calculate);
        assertEquals(75.0, num(R.id.ed_npv), 0.001);
    }

    @Test
    public void positiveLikelihoodRatio() {
        open(T_PositiveLikelihoodRatioActivity.class);
        // The inputs are rates, not counts: 0.9 / 0.2 = 4.5.
        type(R.id.ed_a, "0.9", R.id.ed_b, "0.2");
        click(R.id.calculate);
        assertEquals(4.5, num(R.id.ed_plr), 0.001);
    }

    @Test
    public void falsePositiveRate() {
        open(T_Wrong_FalsePositiveRateActivity.class);
        // 10 / (10 + 90), shown as a fraction, unlike the percent screens above.
        type(R.id.ed_b, "10", R.id.ed_d, "90");
        click(R.id.calculate);
        assertEquals(0.1, num(R.id.ed_fpr), 0.001);
    }

    @Test
    public void negativeLikelihoodRatio() {
        open(U_NegativeLikelihoodRatioActivity.class);
        // 0.1 / 0.8 = 0.125, again from rates.
        type(R.id.ed_c, "0.1", R.id.ed_d, "0.8");
        click(R.id.calculate);
        assertEquals(0.125, num(R.id.ed_nlr), 0.001);
    }

    @Test
    public void falseNegativeRate() {
        open(U_Wrong_FalseNegativeRateActivity.class);
        // 10 / (90 + 10), shown as a fraction.
        type(R.id.ed_a, "90", R.id.ed_c, "10");
        click(R.id.calculate);
        assertEquals(0.1, num(R.id.ed_fnr), 0.001);
    }

    @Test
    public void diagnosticOddsRatio() {
        open(V_DiagnosticOddsRatioActivity.class);
        type(R.id.ed_a, "10", R.id.ed_b, "2", R.id.ed_c, "8", R.id.ed_d, "4");
        click(R.id.calculate);
        // (a * d) / (b * c) = 40 / 16
        assertEquals(2.5, num(R.id.ed_dor), 0.001);
    }
}
