package app.home;

import android.view.View;
import android.widget.Toast;

import c.b.b.p.a_2;
import c.b.b.t;

public class FragmentAllTextErrorListener implements a_2 {

    public final JokesFragment host;

    public FragmentAllTextErrorListener(JokesFragment jokesFragment) {
        host = jokesFragment;
    }

    /**
     * On error the progress bar is hidden and a toast tells of it. The lists stay as they are.
     */
    @Override
    public void a(t volleyError) {
        host.progressBar.setVisibility(View.GONE);
        Toast.makeText(host.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
