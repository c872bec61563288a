package app.home;

import c.b.b.p.a_2;
import c.b.b.t;

public class FragmentAllTextErrorListener implements a_2 {

    public FragmentAllTextErrorListener(JokesFragment jokesFragment) {
    }

    /**
     * Errors are dropped. The lists and the progress bar stay as they are.
     */
    @Override
    public void a(t volleyError) {

    }
}
