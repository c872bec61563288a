package app.quotes.adapter;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.q;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends q {

    /**
     * fragments and titles are parallel lists. addFragment keeps them the same length, so every
     * fragment position has a title.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public TabPagerAdapter(j fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
