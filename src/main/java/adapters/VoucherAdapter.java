/*
 * Shows a list of vouchers in a RecyclerView and copies a voucher's barcode to the clipboard when
 * an active row is tapped. onCreateViewHolder inflates a DetailPanelBinding into the shared
 * binding field, and the VoucherViewHolder constructor reads its views from that field, so the
 * holder must be built right after inflation. onBindViewHolder reads the voucher at the holder's
 * adapter position and fills in text and the row icon. It then calls applyVoucherStyle, which
 * picks active or expired styling, and bindCopyClick, which sets or clears the tap handler. Dates
 * are shown by taking the first eight characters as yyyyMMdd and reformatting them to dd-MMM-yyyy.
 */
package adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.ui.binding.DetailPanelBinding;
import app.ui.shadow.CornerShadowDrawable;
import app.style2.StyleKit;
import app.style2.ThemeTokens;
import app.ext.StringUtilsKt;
import app.config2.AppConfig;

import toast.ToastFactory;

import java.util.ArrayList;
import java.util.Objects;

import passenger.VoucherObject;

/**
 * A adapter class for voucher item recycler view
 *
 * @property context A context referance to use with style needs
 * @property vouchers The list of voucher data that the data will be bind contents
 */
public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    /**
     * The caller's list is stored as given, not copied, and every read indexes it by the holder's
     * current adapter position.
     */
    private final ArrayList<VoucherObject> vouchers;

    /**
     * Used for text styles, for looking up the clipboard service and for showing the copy toast.
     */
    private final Context context;

    /**
     * Holds the binding of the row inflated most recently and is replaced on each
     * onCreateViewHolder call, so it is only meaningful to a holder during that holder's
     * construction.
     */
    private DetailPanelBinding binding;

    /**
     * Constructor for voucher adapter
     * @param localContext A context referance to use with style needs
     * @param voucherList The list of voucher data that the data will be bind contents
     */
    public VoucherAdapter(Context localContext, ArrayList<VoucherObject> voucherList) {
        this.context = localContext;
        this.vouchers = voucherList;
    }

    /**
     * Throws NullPointerException if no row has been inflated yet, rather than handing back a null
     * binding.
     */
    private DetailPanelBinding requireBinding() {
        DetailPanelBinding detailPanelBinding = this.binding;
        Objects.requireNonNull(detailPanelBinding);
        return detailPanelBinding;
    }

    @Override
    public int getItemCount() {
        return this.vouchers.size();
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        boolean isDefinitionEmpty;
        // Voucher data is read through holder.getAdapterPosition() instead of the position
        // parameter, and the same lookup is repeated for each field below.
        CharSequence definition = this.vouchers.get(holder.getAdapterPosition()).getDefinition();
        boolean hasUsedDate = false;
        // A null or zero-length definition is treated as missing, and the row then shows "-".
        if (definition == null || definition.length() == 0) {
            isDefinitionEmpty = true;
        } else {
            isDefinitionEmpty = false;
        }
        if (!isDefinitionEmpty) {
            holder.getDefinition().setText(this.vouchers.get(holder.getAdapterPosition()).getDefinition());
        } else {
            holder.getDefinition().setText("-");
        }
        holder.getCodeValue().setText(String.valueOf(this.vouchers.get(holder.getAdapterPosition()).getBarcode()));
        String usedDateText = null;
        // An expiry of Long.MAX_VALUE marks a voucher with no expiry date, which is shown as "-"
        // instead of being formatted.
        if (this.vouchers.get(holder.getAdapterPosition()).getExpireDateInMillis() == Long.MAX_VALUE) {
            holder.getValidityValue().setText("-");
        } else {
            String expireDate = this.vouchers.get(holder.getAdapterPosition()).getExpireDate();
            String expireDatePrefix;
            String formattedExpireDate;
            // take keeps at most the first eight characters, so a longer timestamp is cut down to
            // its yyyyMMdd part before reformatting. A null expiry string leaves
            // formattedExpireDate null, and the text is then set to null.
            if (expireDate != null && (expireDatePrefix = kotlin.text.StringsKt.take(expireDate, 8)) != null) {
                formattedExpireDate = StringUtilsKt.reformatDate(expireDatePrefix, "yyyyMMdd", "dd-MMM-yyyy");
            } else {
                formattedExpireDate = null;
            }
            holder.getValidityValue().setText(formattedExpireDate);
        }
        // The labels are looked up through localization on every bind, not once when the row is
        // created.
        holder.getValidity().setText(AppConfig.instance.getLocalization("tx_merciapps_loyalty_valid_until"));
        holder.getUsedOn().setText(AppConfig.instance.getLocalization("tx_merciapps_loyalty_used_on"));
        // A null or zero-length used date
        // takes the "-" branch.
        if (this.vouchers.get(holder.getAdapterPosition()).getUsedDate() != null && this.vouchers.get(holder.getAdapterPosition()).getUsedDate().length() != 0) {
            hasUsedDate = true;
        }
        // usedDateText stays null unless the used date can be reformatted, so a value that fails
        // to produce text leaves the field blank rather than showing "-".
        if (hasUsedDate) {
            TextView usedOnValue = holder.getUsedOnValue();
            String usedDate = this.vouchers.get(holder.getAdapterPosition()).getUsedDate();
            if (usedDate != null) {
                String usedDatePrefix = kotlin.text.StringsKt.take(usedDate, 8);
                if (usedDatePrefix != null) {
                    usedDateText = StringUtilsKt.reformatDate(usedDatePrefix, "yyyyMMdd", "dd-MMM-yyyy");
                }
            }
            usedOnValue.setText(usedDateText);
        } else {
            holder.getUsedOnValue().setText("-");
        }
        // Styling runs only after all text is set, and the click handler is bound last because it
        // depends on the same expired flag that the styling uses.
        holder.getCode().setText(AppConfig.instance.getLocalization("tx_merciapps_loyalty_coupon_code"));
        holder.getImage().setImageResource(DrawableIds.ic_voucher_item);
        applyVoucherStyle(holder);
        holder.bindCopyClick();
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VoucherViewHolder voucherViewHolder;
        // The inflated view is not attached to the parent, since RecyclerView adds it itself. The
        // binding must be stored before the holder is constructed, because the constructor reads
        // its views from this field.
        this.binding = DetailPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ConstraintLayout root = requireBinding().getRoot();
        voucherViewHolder = new VoucherViewHolder(root);
        return voucherViewHolder;
    }

    /**
     * Holders are reused across positions, so each branch resets every view it touches, including
     * visibility, backgrounds and the image tint. A row that was expired therefore does not carry
     * its look over into an active voucher, and the reverse also holds.
     */
    private final void applyVoucherStyle(VoucherViewHolder holder) {
        if (!this.vouchers.get(holder.getAdapterPosition()).isExpiredVoucher()) {
            StyleKit.applyTextStyle(holder.getDefinition(), "voucherTitle", this.context);
            StyleKit.applyTextStyle(holder.getValidity(), "voucherHeading", this.context);
            StyleKit.applyTextStyle(holder.getCode(), "voucherCouponTitle", this.context);
            StyleKit.applyTextStyle(holder.getCodeValue(), "voucherCouponContent", this.context);
            StyleKit.applyTextStyle(holder.getValidityValue(), "voucherContent", this.context);
            StyleKit.applyTextStyle(holder.getUsedOn(), "voucherHeading", this.context);
            StyleKit.applyBackground(holder.getMainContainer(), "voucherContainerBg");
            StyleKit.applyTextStyle(holder.getUsedOnValue(), "voucherContent", this.context);
            ViewGroup mainContainer = holder.getMainContainer();
            // The container background set just above is replaced by this bordered, shadowed
            // drawable, which covers all four corners.
            CornerShadowDrawable drawable = new CornerShadowDrawable("voucherContainerBorder", 1, "voucherContainerBg", "voucherContainerShadow", "TR,TL,BR,BL");
            drawable.setBottomShadowHeight(10.0f);
            drawable.setMargin(2.0f);
            mainContainer.setBackground(drawable);
            // The "expired" marker and its separator are hidden for active
            // vouchers.
            holder.getCodeSeparator().setVisibility(View.GONE);
            holder.getCodeIsExpired().setVisibility(View.GONE);
            holder.getCodeContainer().setBackground(new CornerShadowDrawable("voucherCouponBg", 2, null, null, "TR,TL,BR,BL", 12, null));
            // Removes the LIGHTEN tint that the expired branch applies to the icon, in case this
            // holder last showed an expired voucher.
            holder.getImage().clearColorFilter();
            return;
        }
        // This is the expired path: it uses the expired text styles and an overlay background, and
        // it shows the expired marker.
        StyleKit.applyTextStyle(holder.getDefinition(), "voucherExpiredTitle", this.context);
        StyleKit.applyTextStyle(holder.getValidity(), "voucherExpiredHeading", this.context);
        StyleKit.applyTextStyle(holder.getCode(), "voucherExpiredTitle2", this.context);
        StyleKit.applyTextStyle(holder.getCodeValue(), "voucherExpiredContent2", this.context);
        StyleKit.applyTextStyle(holder.getValidityValue(), "voucherExpiredContent", this.context);
        StyleKit.applyBackground(holder.getMainContainer(), "voucherExpiredOverlay");
        StyleKit.applyTextStyle(holder.getUsedOn(), "voucherExpiredHeading", this.context);
        StyleKit.applyTextStyle(holder.getUsedOnValue(), "voucherExpiredContent", this.context);
        holder.getMainContainer().setBackground(new CornerShadowDrawable("voucherExpiredOverlay", 2, null, "voucherContainerShadow", "TR,TL,BR,BL", 4, null));
        holder.getCodeContainer().setBackground(new CornerShadowDrawable("voucherExpiredBg", 2, null, null, "TR,TL,BR,BL", 12, null));
        // Both views are shown and styled only for expired vouchers.
        holder.getCodeSeparator().setVisibility(View.VISIBLE);
        holder.getCodeIsExpired().setVisibility(View.VISIBLE);
        StyleKit.applyTextStyle(holder.getCodeSeparator(), "voucherExpiredContent2", this.context);
        StyleKit.applyTextStyle(holder.getCodeIsExpired(), "voucherExpiredContent2", this.context);
        // The icon is lightened using the expired overlay color token. Color.parseColor throws
        // IllegalArgumentException if the token is not a color string it can parse.
        holder.getImage().setColorFilter(Color.parseColor(ThemeTokens.INSTANCE.getColor("voucherExpiredOverlay")), PorterDuff.Mode.LIGHTEN);
    }

    /**
     * inner class for handling voucher view holders creation and needed logics for further actions
     *
     * @param view The inflared view that will be hold onto
     */
    public final class VoucherViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view reference is looked up once in the constructor and reused on every bind.
         */
        private final ConstraintLayout mainContainer;
        private final ImageView image;
        private final TextView definition;
        private final TextView code;
        private final TextView codeValue;
        private final TextView usedOn;

        private final ConstraintLayout codeContainer;
        private final TextView usedOnValue;
        private final TextView validity;
        private final TextView validityValue;
        private final TextView codeSeparator;

        public final ConstraintLayout getMainContainer() {
            return this.mainContainer;
        }

        public final ConstraintLayout getCodeContainer() {
            return this.codeContainer;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getDefinition() {
            return this.definition;
        }

        public final TextView getCode() {
            return this.code;
        }

        public final TextView getCodeValue() {
            return this.codeValue;
        }

        public final TextView getValidity() {
            return this.validity;
        }

        public final TextView getValidityValue() {
            return this.validityValue;
        }

        public final TextView getUsedOn() {
            return this.usedOn;
        }

        public final TextView getUsedOnValue() {
            return this.usedOnValue;
        }

        public final TextView getCodeSeparator() {
            return this.codeSeparator;
        }

        public final TextView getCodeIsExpired() {
            return this.codeIsExpired;
        }

        private final TextView codeIsExpired;

        /**
         * Constructor of the voucher view holder
         * @param view The inflated view that will be hold
         */
        public VoucherViewHolder(View view) {
            super(view);
            // Every view comes from the adapter's current binding, not from the view parameter, so
            // this constructor relies on onCreateViewHolder having just stored the binding for
            // this row. The binding names are mapped to holder roles exactly as assigned here.
            ConstraintLayout vouchersMainContainer = VoucherAdapter.this.requireBinding().footerLayout;
            this.mainContainer = vouchersMainContainer;
            ImageView voucherImage = VoucherAdapter.this.requireBinding().logoImage;
            this.image = voucherImage;
            TextView voucherDefinition = VoucherAdapter.this.requireBinding().statusText;
            this.definition = voucherDefinition;
            TextView voucherCode = VoucherAdapter.this.requireBinding().nameText;
            this.code = voucherCode;
            TextView voucherCodeValue = VoucherAdapter.this.requireBinding().timeText;
            this.codeValue = voucherCodeValue;
            TextView voucherUsedOn = VoucherAdapter.this.requireBinding().labelText;
            this.usedOn = voucherUsedOn;
            ConstraintLayout voucherCodeContainer = VoucherAdapter.this.requireBinding().contentLayout;
            this.codeContainer = voucherCodeContainer;
            TextView voucherUsedOnValue = VoucherAdapter.this.requireBinding().valueText;
            this.usedOnValue = voucherUsedOnValue;
            TextView voucherValidity = VoucherAdapter.this.requireBinding().noteText;
            this.validity = voucherValidity;
            TextView voucherValidityValue = VoucherAdapter.this.requireBinding().footerText;
            this.validityValue = voucherValidityValue;
            TextView voucherCodeSeparator = VoucherAdapter.this.requireBinding().dateText;
            this.codeSeparator = voucherCodeSeparator;
            TextView voucherCodeIsExpired = VoucherAdapter.this.requireBinding().priceText;
            this.codeIsExpired = voucherCodeIsExpired;
        }

        /**
         * The barcode is read at tap time from the holder's current adapter position, so it
         * matches whatever voucher the row shows when tapped. If no clipboard service is returned,
         * nothing is copied, but the "copied" toast is still shown.
         */
        private final void copyCode(VoucherAdapter adapter, final VoucherViewHolder viewHolder, View it) {
            final ClipboardManager clipboardManager = ContextCompat.getSystemService(adapter.context, ClipboardManager.class);
            final ClipData clip = ClipData.newPlainText("voucher", String.valueOf(adapter.vouchers.get(viewHolder.getAdapterPosition()).getBarcode()));
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
            }
            ToastFactory.makeToast(adapter.context, AppConfig.instance.getLocalization("tx_merciapps_loyalty_voucher_copied")).show();
        }

        /**
         * Only vouchers that are not expired get a copy handler. Expired rows have their listener
         * set to null, so a recycled row does not keep the copy action from a previous active
         * voucher.
         */
        public final void bindCopyClick() {
            if (!VoucherAdapter.this.vouchers.get(getAdapterPosition()).isExpiredVoucher()) {
                ViewGroup viewGroup = this.mainContainer;
                final VoucherAdapter voucherAdapter = VoucherAdapter.this;
                final VoucherViewHolder voucherViewHolder = this;
                viewGroup.setOnClickListener(view -> copyCode(voucherAdapter, voucherViewHolder, view));
                return;
            }
            this.mainContainer.setOnClickListener(null);
        }
    }
}
