package com.teltedor.pvalue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the screen tests share: open a screen as its list does, type, click, read.
 */
public abstract class ScreenTest {

    protected Activity a;

    /** Starts the screen with the extra "title", as the lists do, and checks that its heading shows it. */
    protected void open(Class<? extends Activity> screen) {
        String title = "Title of " + screen.getSimpleName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        a = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, text(R.id.title));
    }

    /** Types each value into the field before it: type(R.id.q1, "10", R.id.q2, "20"). */
    protected void type(Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((TextView) a.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
    }

    /** Moves the focus into a field and then on to the next, as a user leaving it does. */
    protected void leave(int field, int next) {
        a.findViewById(field).requestFocus();
        a.findViewById(next).requestFocus();
    }

    protected void click(int id) {
        a.findViewById(id).performClick();
    }

    /** The class name of the activity that the screen started last. */
    protected String started() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    protected String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected double num(int id) {
        return Double.parseDouble(text(id));
    }
}
