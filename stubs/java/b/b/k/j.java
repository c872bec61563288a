/* AppCompat's AppCompatActivity under the obfuscated name the app calls (b.b.k.j). */
package b.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class j extends AppCompatActivity {

    /** The activity's back-press dispatcher; a() is the default back press. */
    public final Back f = new Back();

    /** setSupportActionBar. */
    public void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public Bar r() {
        return new Bar(getSupportActionBar());
    }

    public class Back {
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static class Bar {
        public final ActionBar actionBar;

        public Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** setDisplayShowHomeEnabled. */
        public void m(boolean show) {
            actionBar.setDisplayShowHomeEnabled(show);
        }

        /** setDisplayHomeAsUpEnabled. */
        public void n(boolean up) {
            actionBar.setDisplayHomeAsUpEnabled(up);
        }
    }
}
