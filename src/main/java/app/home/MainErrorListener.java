package app.home;

import android.view.View;
import android.widget.Toast;

import c.b.b.p.a_2;
import c.b.b.t;

public class MainErrorListener implements a_2 {

    public final ShayariFragment host;

    public MainErrorListener(ShayariFragment shayariFragment) {
        host = shayariFragment;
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
