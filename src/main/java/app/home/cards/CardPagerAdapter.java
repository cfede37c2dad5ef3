package app.home.cards;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cards are set into the {@link CardPagerAdapter} as a List of Views {@link #cards}. This
 * adapter allows for a swipe-able experience on the cards within this ViewPager implementation.
 */
public final class CardPagerAdapter extends PagerAdapter {

    /**
     * The list is held by reference, not copied, so later changes to the caller's list show up
     * only after a call that triggers notifyDataSetChanged.
     */
    public CardPagerAdapter(List<? extends Object> cardsToBeInjected) {
        Intrinsics.checkNotNullParameter(cardsToBeInjected, "cardsToBeInjected");
        cards = cardsToBeInjected;
    }

    public final void setCards(List<? extends Object> cardsToBeInjected) {
        Intrinsics.checkNotNullParameter(cardsToBeInjected, "cardsToBeInjected");
        cards = cardsToBeInjected;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "any");
        // Removes the view that was returned for this page when it was instantiated.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        container.addView((View) cards.get(position));
        return cards.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "any");
        return view == object;
    }
    private List<? extends Object> cards;
}
