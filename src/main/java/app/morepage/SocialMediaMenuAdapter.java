/*
 * Shows each social media CustomButton as a single image loaded from the "image" key of its action
 * data, labels it for accessibility and passes clicks to the constructor's listener. As in the
 * menu adapter, onCreateViewHolder stores the inflated binding in a field that the new holder's
 * constructor reads at once, so the two steps must stay in that order.
 */
package app.morepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.StringUtilsKt;
import logging.Logger;
import app.model2.CustomButton;
import app.ui.binding.ImageBinding;
import app.ui.util.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.util.List;

public final class SocialMediaMenuAdapter extends RecyclerView.Adapter<SocialMediaMenuAdapter.SocialMediaMenuViewHolder> {
    private final List<CustomButton> menuItems;
    private Context context;
    private final Function1<CustomButton, Unit> listener;
    private ImageBinding binding;

    @Override
    public SocialMediaMenuAdapter.SocialMediaMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        binding = ImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SocialMediaMenuAdapter.SocialMediaMenuViewHolder(getBinding().getRootView());
    }

    @Override
    public void onBindViewHolder(SocialMediaMenuViewHolder socialMediaMenuViewHolder, int position) {
        final CustomButton customButton = menuItems.get(position);
        socialMediaMenuViewHolder.bind(customButton);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    private ImageBinding getBinding() {
        // Binding of the most recently created item.
        assert binding != null;
        return binding;
    }

    public final class SocialMediaMenuViewHolder extends RecyclerView.ViewHolder {
        // Image view of this holder's own item, taken when the holder is created
        private final ImageView image;

        /**
         * A failure reading the JSON or loading the image is logged, and the click listener and
         * description are still set.
         */
        public final void bind(final CustomButton customButton) {
            try {
                final JSONObject actionData = JsonUtils.toJsonObject(customButton.getActionData(), null);
                // The "image" key must be present, since a missing key throws and is caught below.
                final String customButtonImage = actionData.getString("image");
                image
                        .setImageDrawable(
                                StringUtilsKt.loadDrawable(customButtonImage, context));
            } catch (Exception e) {
                Logger.error(e.toString());
            }

            itemView.setOnClickListener((v) -> onItemClick(SocialMediaMenuAdapter.this,
                    customButton,
                    v));

            // The description goes on the whole item because it shows no text.
            itemView.setContentDescription(customButton.getLabel());
        }

        public SocialMediaMenuViewHolder(View itemView) {
            super(itemView);
            this.image = getBinding().imageView;
        }

        private final void onItemClick(SocialMediaMenuAdapter adapter, CustomButton clickedButton, View it) {
            // In MorePageFragment this listener opens the button's url.
            adapter.listener.invoke(clickedButton);
        }
    }

    @SuppressWarnings("unchecked")
    public SocialMediaMenuAdapter(Context context, List<CustomButton> menuItems, Function1<? super CustomButton, Unit> listener) {
        super();
        this.context = context;
        this.menuItems = menuItems;
        this.listener = (Function1<CustomButton, Unit>) listener;
    }
}
