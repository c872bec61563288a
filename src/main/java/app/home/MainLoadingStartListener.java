package app.home;

import android.view.View;

import c.b.b.p.a_2;
import c.b.b.t;

public class MainLoadingStartListener implements a_2 {

    public final ShayariFragment host;

    public MainLoadingStartListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
    }

    @Override
    public void a(t volleyError) {
        // On error the progress bar is shown, and no other state changes.
        host.progressBar.setVisibility(View.VISIBLE);
    }
}
