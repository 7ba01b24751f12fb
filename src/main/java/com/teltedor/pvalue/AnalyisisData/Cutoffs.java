package com.teltedor.pvalue.AnalyisisData;

/**
 * Critical values at p = 0.05 and p = 0.001 for the bands of the t and F screens where the
 * degrees of freedom are few.
 */
final class Cutoffs {

    /** Two-sided t at p = 0.05, for 1 to 30 degrees of freedom. */
    private static final double[] T05 = {12.706, 4.303, 3.182, 2.776, 2.571, 2.447, 2.365, 2.306,
            2.262, 2.228, 2.201, 2.179, 2.160, 2.145, 2.131, 2.120, 2.110, 2.101, 2.093, 2.086, 2.080,
            2.074, 2.069, 2.064, 2.060, 2.056, 2.052, 2.048, 2.045, 2.042};

    /** Two-sided t at p = 0.001, for 1 to 30 degrees of freedom. */
    private static final double[] T001 = {636.619, 31.599, 12.924, 8.610, 6.869, 5.959, 5.408,
            5.041, 4.781, 4.587, 4.437, 4.318, 4.221, 4.140, 4.073, 4.015, 3.965, 3.922, 3.883, 3.850,
            3.819, 3.792, 3.768, 3.745, 3.725, 3.707, 3.690, 3.674, 3.659, 3.646};

    private Cutoffs() {
    }

    /** t at p = 0.05 for dof up to 30. A fractional dof takes the whole number below it. */
    static double t05(double dof) {
        return T05[row(dof)];
    }

    /** t at p = 0.001 for dof up to 30, rounded down like t05. */
    static double t001(double dof) {
        return T001[row(dof)];
    }

    /**
     * F with 2 and dof degrees of freedom at p. Its upper tail is (1 + 2F / dof)^(-dof / 2), solved
     * here for F; dof = 12 gives 3.885 at 0.05 and 12.974 at 0.001.
     */
    static double f2(double p, double dof) {
        dof = Math.max(1, dof);
        return dof / 2 * (Math.pow(p, -2 / dof) - 1);
    }

    /** Fewer than 1 degree of freedom takes the row of 1. */
    private static int row(double dof) {
        return Math.max(0, Math.min(29, (int) dof - 1));
    }
}
