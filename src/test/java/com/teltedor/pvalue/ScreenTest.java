package com.teltedor.pvalue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Types 4 into every field that the user can type in, then a lone "." (all that a decimal field
     * holds while a number is being typed) into the first, leaves it and calculates: the screen must
     * go on, and no result field may change.
     */
    protected void lonePointChangesNoResult(Class<? extends Activity> screen) {
        open(screen);
        List<EditText> typed = new ArrayList<>(), shown = new ArrayList<>();
        for (EditText field : fields(a.getWindow().getDecorView(), new ArrayList<>())) {
            (field.isEnabled() ? typed : shown).add(field);
        }
        for (EditText field : typed) {
            field.setText("4");
            field.requestFocus();
        }
        String before = texts(shown);
        typed.get(0).setText(".");
        leave(typed.get(0).getId(), R.id.calculate);
        click(R.id.calculate);
        assertEquals(screen.getSimpleName(), before, texts(shown));
    }

    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static String texts(List<EditText> fields) {
        StringBuilder all = new StringBuilder();
        for (EditText field : fields) {
            all.append(field.getText()).append('|');
        }
        return all.toString();
    }
}
