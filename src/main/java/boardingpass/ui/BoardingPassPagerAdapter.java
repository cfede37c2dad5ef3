/*
 * Serves a fixed list of prebuilt boarding-pass views as ViewPager pages. instantiateItem adds the
 * view at a position to the container and returns that same view as the page key. isViewFromObject
 * matches a view to a key by equality, and destroyItem removes the view again.
 */
package boardingpass.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.boardingpass3.BoardingPassView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassPagerAdapter extends PagerAdapter {
    private List<BoardingPassView> boardingPasses;

    /**
     * Keeps the given list itself rather than a copy, so getCount follows its size.
     */
    public BoardingPassPagerAdapter(List<BoardingPassView> boardingPassesToBeInjected) {
        Intrinsics.checkNotNullParameter(boardingPassesToBeInjected, "boardingPassesToBeInjected");
        this.boardingPasses = boardingPassesToBeInjected;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Removes the page view itself, since container children need not stay in adapter order.
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.boardingPasses.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // A view can have only one parent, so this relies on destroyItem having removed it before
        // the same position is instantiated again.
        container.addView(this.boardingPasses.get(position));
        return this.boardingPasses.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // True only for the view that instantiateItem returned as its key.
        return Intrinsics.areEqual(view, object);
    }
}
