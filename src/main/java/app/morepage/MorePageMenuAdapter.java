/*
 * Binds each menu CustomButton to a row showing its label and an icon named by the "image" key of
 * its JSON action data, and forwards row clicks to the listener given in the constructor. The view
 * holder takes its views from the binding field, which onCreateViewHolder sets just before
 * building the holder. The holder constructor must therefore run right after that inflate.
 */
package app.morepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.StringUtilsKt;
import logging.Logger;
import app.model2.CustomButton;
import app.ui.binding.MoreRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.util.List;

public final class MorePageMenuAdapter extends RecyclerView.Adapter<MorePageMenuAdapter.MorePageMenuViewHolder> {
    private final List<CustomButton> menuItems;
    private Context context;
    private final Function1<CustomButton, Unit> listener;
    /**
     * Holds only the most recently inflated row, which each holder reads in its constructor.
     */
    private MoreRowBinding binding;

    @Override
    public MorePageMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context, with attachToParent false because RecyclerView adds the row
        // itself.
        binding = MoreRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MorePageMenuViewHolder(getBinding().getRoot());
    }

    @Override
    public void onBindViewHolder(MorePageMenuViewHolder morePageMenuViewHolder, int position) {
        CustomButton customButton = menuItems.get(position);
        morePageMenuViewHolder.bind(customButton);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    private MoreRowBinding getBinding() {
        // Binding of the most recently created row.
        assert binding != null;
        return binding;
    }

    public final class MorePageMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView description;
        private ImageView icon;

        /**
         * Rebinding replaces the click listener, so a recycled row reports the button it currently
         * shows.
         */
        public final void bind(final CustomButton customButton) {
            description.setText(customButton.getLabel());
            // Failures while loading the button image are logged instead of crashing

            try {
                // The action data must be a JSON object with an "image" string. Otherwise the
                // exception is logged and the icon keeps whatever drawable the row already had.
                JSONObject json = new JSONObject(customButton.getActionData());
                String customButtonImage = json.getString("image");
                icon.setImageDrawable(StringUtilsKt.loadDrawable(customButtonImage, context));
            } catch (Exception e) {
                Logger.error(e.toString());
            }


            itemView.setOnClickListener((v) -> onItemClick(MorePageMenuAdapter.this,
                    customButton,
                    v));
            // The label also serves as the accessibility text.
            description.setContentDescription(customButton.getLabel());
        }

        public MorePageMenuViewHolder(View itemView) {
            super(itemView);
            // Reads the binding that onCreateViewHolder set just before this constructor runs.
            this.description = getBinding().moreButton.getOptionDescription();
            this.icon = getBinding().moreButton.getOptionIcon();
        }


        private final void onItemClick(MorePageMenuAdapter adapter,
                                       CustomButton clickedButton,
                                       View it) {

            adapter.listener.invoke(clickedButton);

        }
    }

    @SuppressWarnings("unchecked")
    public MorePageMenuAdapter(Context context, List<CustomButton> menuItems, Function1<? super CustomButton, Unit> listener) {
        super();
        this.context = context;
        this.menuItems = menuItems;
        this.listener = (Function1<CustomButton, Unit>) listener;

    }
}
