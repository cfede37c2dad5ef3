/*
 * Binds a list of voucher code strings to rows inflated from TextImageBinding2, each row showing
 * an icon and a text. onCreateViewHolder inflates a binding into a shared field, and the
 * VoucherViewHolder constructor reads its views straight from that field. The two must therefore
 * run in that order, with no other inflation in between. bind compares the trimmed code with four
 * known codes to pick a drawable and a configured string, and falls back to a default icon and the
 * raw code.
 */
package app.boardingpass3;

import app.res.DrawableIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.style2.StyleKit;
import app.ui.binding.TextImageBinding2;

import java.util.ArrayList;
import java.util.Objects;

import logging.Logger;

import kotlin.text.StringsKt;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    private final Context context;
    private final ArrayList<String> voucherItems;
    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder overwrites
     * it.
     */
    private TextImageBinding2 binding;

    /**
     * These four codes are compared with each trimmed item in bind; any other value takes the
     * default branch.
     */
    private final String drinkCode =  "DRNK";
    private final String snackCode =  "SNAK";
    private final String loungeCode =  "LNGE";
    private final String fastTrackCode =  "FAST";
    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder read its current
     * contents.
     */
    public VoucherAdapter(Context context, ArrayList<String> voucherItems) {
        super();
        this.context = context;
        this.voucherItems = voucherItems;
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder voucherViewHolder, int position) {
        String voucherItem = this.voucherItems.get(position);
        voucherViewHolder.bind(voucherItem);
    }

    @Override
    public int getItemCount() {
        return this.voucherItems.size();
    }

    @Override
    public VoucherAdapter.VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored before the holder is built because the holder constructor takes
        // its views from this field, not from the root view passed to it.
        this.binding = TextImageBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ConstraintLayout root = requireBinding().getRootLayout();
        return new VoucherViewHolder(root);
    }

    /**
     * Throws NullPointerException if called before any onCreateViewHolder has stored a binding.
     */
    private TextImageBinding2 requireBinding() {
        TextImageBinding2 textImageBinding = this.binding;
        Objects.requireNonNull(textImageBinding);
        return textImageBinding;
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private TextView voucherDescription;
        private ImageView voucherIcon;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            // The TextView comes from iconView and the ImageView from titleText, as the binding
            // names them.
            TextView textView = VoucherAdapter.this.requireBinding().iconView;
            this.voucherDescription = textView;
            ImageView imageView = VoucherAdapter.this.requireBinding().titleText;
            this.voucherIcon = imageView;
        }

        public final TextView getVoucherDescription() {
            return voucherDescription;
        }

        public final ImageView getVoucherIcon() {
            return voucherIcon;
        }

        public final void bind(String voucherItem) {
            // The style is reapplied on every bind, so a recycled holder looks the same whatever
            // item it showed before.
            StyleKit.applyTextStyle(voucherDescription, "bpInfoHeading2", null);
            try {
                // Trimming affects only the comparison, so " DRNK " matches the first branch,
                // while the fallback text keeps the untrimmed string.
                if (StringsKt.trim(voucherItem).toString().equals(drinkCode)) {
                    getVoucherIcon().setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.ic_voucher_drink));
                    getVoucherDescription().setText(AppConfig.INSTANCE.getString("tx_merciapps_drink_voucher"));
                } else if (StringsKt.trim(voucherItem).toString().equals(snackCode)) {
                    getVoucherIcon().setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.ic_voucher_snack));
                    getVoucherDescription().setText(AppConfig.INSTANCE.getString("tx_merciapps_snack_voucher"));
                } else if (StringsKt.trim(voucherItem).toString().equals(loungeCode)) {
                    getVoucherIcon().setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.ic_voucher_lounge));
                    getVoucherDescription().setText(AppConfig.INSTANCE.getString("tx_merciapps_lounge_voucher"));
                } else if (StringsKt.trim(voucherItem).toString().equals(fastTrackCode)) {
                    getVoucherIcon().setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.ic_voucher_fasttrack));
                    getVoucherDescription().setText(AppConfig.INSTANCE.getString("tx_merciapps_fasttrack_voucher"));
                } else {
                    // Unknown codes show the default icon with the item text exactly as given.
                    getVoucherIcon().setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.ic_voucher_default));
                    getVoucherDescription().setText(voucherItem);
                }
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }
}
