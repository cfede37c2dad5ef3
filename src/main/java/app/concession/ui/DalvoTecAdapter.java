/*
 * Lists toggle rows for DalvoTecType options, each with a localized label, a switch and an info
 * icon that is hidden when there is no more-info text, and writes switch changes back to the
 * listed objects. In carrier-only mode it shows at most one row, the first entry whose id is
 * UNN_AIR_CORSICA; otherwise it shows one row per entry of dalvoTecTypes. The info icon opens a
 * dialog whose primary button can open a link in a custom tab. Turning a switch on shows a
 * description dialog, except for id UNN, which calls loadUMNRCallback and leaves the selection
 * unchanged. The rows never read allDalvoTecTypes; it is only built and returned.
 */
package app.concession.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.booking.model.DalvoTecType;
import app.cabin.ui.ThemeColorKt;
import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.ui.binding.ToggleInfoBinding;

import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DalvoTecAdapter extends RecyclerView.Adapter<DalvoTecAdapter.DalvoTecViewHolder> {
   private final FragmentActivity activity;
   /**
    * Called instead of changing the selection when a type with id UNN is switched on.
    */
   private final Function0<Unit> loadUMNRCallback;
   private ArrayList<DalvoTecType> dalvoTecTypes;
   private ArrayList<DalvoTecType> carrierUnnDalvoTecTypes;
   private ArrayList<DalvoTecType> allDalvoTecTypes;
   /**
    * Picks the list the rows read from; the setter makes no notify call.
    */
   private boolean carrierUnnOnly;
   /**
    * Replaced on every onCreateViewHolder and read by the holder constructor that runs right
    * after.
    */
   private ToggleInfoBinding binding;

   public final ArrayList<DalvoTecType> getAllDalvoTecTypes() {
      return this.allDalvoTecTypes;
   }

   public final ArrayList<DalvoTecType> getDalvoTecTypes() {
      return this.dalvoTecTypes;
   }

   public final ArrayList<DalvoTecType> getCarrierUnnDalvoTecTypes() {
      return this.carrierUnnDalvoTecTypes;
   }

   public final boolean isCarrierUnnOnly() {
      return this.carrierUnnOnly;
   }

   public final void setCarrierUnnOnly(boolean carrierUnnOnly) {
      this.carrierUnnOnly = carrierUnnOnly;
   }

   private final boolean hasCarrierUnnDalvoTec() {
      return this.carrierUnnDalvoTecTypes.size() > 0;
   }

   private final ToggleInfoBinding requireBinding() {
      return Objects.requireNonNull(this.binding);
   }

   @Override
   public DalvoTecAdapter.DalvoTecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      this.binding = ToggleInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      LinearLayout lv = this.requireBinding().getRootView();
      return new DalvoTecViewHolder(lv);
   }

   @Override
   public void onBindViewHolder(DalvoTecAdapter.DalvoTecViewHolder holder, int position) {
      holder.bind(position);
   }

   private final int computeItemCount() {
      // Example: carrier-only mode with two matching entries still gives 1 row, with none it gives
      // 0, and otherwise the count is the full dalvoTecTypes size.
      return this.carrierUnnOnly ? (this.hasCarrierUnnDalvoTec() ? 1 : 0) : this.dalvoTecTypes.size();
   }

   @Override
   public int getItemCount() {
      return this.computeItemCount();
   }

   private final ArrayList<DalvoTecType> filterCarrierUnn(ArrayList<DalvoTecType> source) {
      ArrayList<DalvoTecType> result = new ArrayList<>();
      if (source != null) {
         Iterator<DalvoTecType> iterator = source.iterator();

         while(iterator.hasNext()) {
            DalvoTecType pax = iterator.next();
            // An exact, case-sensitive id match; a null source gives an empty list.
            if ("UNN_AIR_CORSICA".equals(pax.getId())) {
               result.add(pax);
            }
         }
      }

      return result;
   }

   private final void openInfoDialog(DalvoTecType pax) {
      AppConfig.ConfigLoader config = AppConfig.instance;
      String positive = config.getLocalization("tx_merciapps_cancel");
      String negative = config.getLocalization("tx_merciapps_view_more");
      final String url = config.getLocalization(pax.getMoreInfoURL());
      // The localized URL value picks the buttons: when it is empty, the view-more label becomes
      // the OK label and the cancel label becomes an empty string.
      if (url.length() == 0) {
         negative = config.getLocalization("tx_merci_awd_ok");
         positive = "";
      }

      String message = config.getLocalization(pax.getMoreInfoMsgString());
      Function1<AlertDialogFragment, Unit> onCreated = alertDialog -> {
         // The secondary button only dismisses. The primary button opens the link with the theme's
         // primaryColor when there is a link and the dialog still has an activity, and it
         // dismisses in every case.
         alertDialog.getSecondaryButton().setOnClickListener(view -> alertDialog.dismiss());
         alertDialog.getPrimaryButton().setOnClickListener(view -> {
            if (url.length() > 0) {
               FragmentActivity fragmentActivity = alertDialog.getActivity();
               if (fragmentActivity != null) {
                  ResourceUtils.openCustomTab(fragmentActivity, url, ThemeColorKt.parseThemeColor("primaryColor"));
               }
            }

            alertDialog.dismiss();
         });
         return Unit.INSTANCE;
      };
      // Mask 97: the first, sixth and seventh arguments take their default values.
      AlertDialogFragment dialog = AlertDialogFragment.Factory.createWithDefaults$default(AlertDialogFragment.Companion, null, message, negative, positive, onCreated, null, false, 97, null);
      // Shown through the host activity's fragment manager under the tag alert_dialog, the same
      // tag the description dialog uses.
      dialog.show(this.activity.getSupportFragmentManager(), "alert_dialog");
   }

   private final void showDescriptionDialog(DalvoTecType pax) {
      AppConfig.ConfigLoader config = AppConfig.instance;
      String message = config.getLocalization(pax.getInfoMsgString());
      Function1<AlertDialogFragment, Unit> onCreated = alertDialog -> {
         // Only the primary button is wired, and it just dismisses.
         alertDialog.getPrimaryButton().setOnClickListener(view -> alertDialog.dismiss());
         return Unit.INSTANCE;
      };
      // Mask 101: the first, third, sixth and seventh arguments take their default values.
      AlertDialogFragment dialog = AlertDialogFragment.Factory.createWithDefaults$default(AlertDialogFragment.Companion, null, message, null, "", onCreated, null, false, 101, null);
      dialog.show(this.activity.getSupportFragmentManager(), "alert_dialog");
   }

   /**
    * allPaxList feeds the shown rows and dalvoTecTypeList only prefixes allDalvoTecTypes. Example:
    * two in allPaxList and one in dalvoTecTypeList give two rows and three entries in
    * allDalvoTecTypes, the extra one first.
    */
   public DalvoTecAdapter(FragmentActivity activity, ArrayList<DalvoTecType> allPaxList, ArrayList<DalvoTecType> dalvoTecTypeList, boolean isCarrierUnnOnly, Function0<Unit> loadUMNRCallback) {
      super();
      this.activity = activity;
      this.carrierUnnOnly = isCarrierUnnOnly;
      this.loadUMNRCallback = loadUMNRCallback;
      this.dalvoTecTypes = PaxCopyKt.copyInfoTypes(allPaxList);
      // Filters the copies, so carrier rows share objects with dalvoTecTypes and a toggle in either
      // mode shows in both.
      this.carrierUnnDalvoTecTypes = this.filterCarrierUnn(this.dalvoTecTypes);
      this.allDalvoTecTypes = PaxCopyKt.copyInfoTypes(dalvoTecTypeList);
      // Adds the same objects that rows toggle, so selections made in the list also show in these
      // trailing entries.
      this.allDalvoTecTypes.addAll(this.dalvoTecTypes);
   }

   /** The passenger picker's form: all carrier types offered at first (not only the minors'). */
   public DalvoTecAdapter(FragmentActivity activity, ArrayList<DalvoTecType> allPaxList, ArrayList<DalvoTecType> dalvoTecTypeList, Function0<Unit> loadUMNRCallback) {
      this(activity, allPaxList, dalvoTecTypeList, false, loadUMNRCallback);
   }

   // Default-arguments constructor: bit 4 defaults dalvoTecTypeList, bit 8 defaults isCarrierUnnOnly.
   public DalvoTecAdapter(FragmentActivity activity, ArrayList<DalvoTecType> allPaxList, ArrayList<DalvoTecType> dalvoTecTypeList, boolean isCarrierUnnOnly, Function0<Unit> loadUMNRCallback, int defaultsMask, DefaultConstructorMarker marker) {
      this(activity, allPaxList, (defaultsMask & 4) != 0 ? new ArrayList<DalvoTecType>() : dalvoTecTypeList, (defaultsMask & 8) != 0 ? false : isCarrierUnnOnly, loadUMNRCallback);
   }

   public final class DalvoTecViewHolder extends RecyclerView.ViewHolder {
      private final ToggleInfoView toggleInfoView;
      private final View infoDivider;

      public DalvoTecViewHolder(View view) {
         super(view);
         this.toggleInfoView = DalvoTecAdapter.this.requireBinding().toggleInfoView;
         this.infoDivider = DalvoTecAdapter.this.requireBinding().labelView;
         this.infoDivider.setBackgroundColor(ThemeColorKt.parseThemeColor("divider1"));
      }

      private final DalvoTecType getDalvoTecType(int position) {
         if (DalvoTecAdapter.this.isCarrierUnnOnly()) {
            // In carrier-only mode the count is at most 1, so only index 0 of the carrier list is
            // read.
            return DalvoTecAdapter.this.getCarrierUnnDalvoTecTypes().get(position);
         } else {
            return DalvoTecAdapter.this.getDalvoTecTypes().get(position);
         }
      }

      private final void bindInfo(ToggleInfoView toggleInfo, final DalvoTecType pax) {
         final DalvoTecAdapter adapter = DalvoTecAdapter.this;
         toggleInfo.getToggleText().setText(AppConfig.instance.getLocalization(pax.getStringName()));
         // The listener is cleared before setChecked so that restoring a recycled row's state does
         // not fire the previous item's handler, which would change the wrong object or open a
         // dialog.
         toggleInfo.getToggleSwitch().setOnCheckedChangeListener(null);
         toggleInfo.getToggleSwitch().setChecked(pax.isSelected());
         // The info icon's listener is replaced for this pax on every bind, so a recycled row
         // opens the dialog for its current item.
         if (pax.getMoreInfoMsgString().length() == 0) {
            toggleInfo.getInfoImage().setVisibility(View.GONE);
         } else {
            toggleInfo.getInfoImage().setVisibility(View.VISIBLE);
            toggleInfo.getInfoImage().setOnClickListener(view -> adapter.openInfoDialog(pax));
         }

         toggleInfo.getToggleSwitch().setOnCheckedChangeListener((button, isChecked) -> {
            // Turning on an unaccompanied-minor option hands over to the UMNR flow instead.
            if ("UNN".equals(pax.getId()) && isChecked) {
               // This branch skips setSelected, so the switch shows on while the model keeps its
               // previous value until a rebind sets the switch back from it.
               adapter.loadUMNRCallback.invoke();
            } else {
               if (isChecked) {
                  // The dialog appears only when a switch is turned on; turning any switch off,
                  // UNN included, just clears the flag.
                  adapter.showDescriptionDialog(pax);
               }

               pax.setSelected(isChecked);
            }
         });
      }

      public final void bind(int position) {
         DalvoTecType pax = this.getDalvoTecType(position);
         this.bindInfo(this.toggleInfoView, pax);
      }
   }
}
