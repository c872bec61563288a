package app.home;

import android.view.View;
import android.widget.Toast;

import c.b.b.p.a_2;
import c.b.b.t;

public class FragmentLoadingStartListener implements a_2 {

    public final JokesFragment host;

    public FragmentLoadingStartListener(JokesFragment jokesFragment) {
        host = jokesFragment;
    }

    @Override
    public void a(t volleyError) {
        // On error the progress bar is hidden and a toast tells of it; no other state changes.
        host.progressBar.setVisibility(View.GONE);
        Toast.makeText(host.progressBar.getContext(), "Could not load quotes", Toast.LENGTH_SHORT).show();
    }
}
