/*
 * Shows a concessionary switch row followed, while the list is expanded, by one row per passenger
 * built from the given list, and tracks which single passenger is chosen. Both view holders read
 * and write the adapter's shared state (paxList, selectedPosition, hasEligiblePax, switchOn). The
 * switch row expands the list and resets the selection, and passenger rows mark the chosen
 * passenger and report its paxList index through the callback. onCreateViewHolder stores each
 * inflated binding on the adapter, and the holder constructor built right after it reads its views
 * from that field.
 */
package app.concession.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.PaxObject;
import app.cabin.ui.ThemeColorKt;
import app.config2.AppConfig;
import app.style2.StyleKit;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.PaxSelectorBinding;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.concessionPaxSelector.ConcessionPaxSelector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConcessionPaxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final Context context;
   /**
    * Only used to build paxList; rows read and write paxList, not this field.
    */
   private final ArrayList<PaxObject> concessionPaxData;
   private final ConcessionPaxCallback callback;
   private ArrayList<PaxObject> paxList;
   /**
    * Sets whether the switch starts checked and the selector starts visible, and whether
    * bindSelection shows a name or "No Selection"; the switch handler overwrites it with the
    * checked state.
    */
   private boolean hasEligiblePax;
   /**
    * An index into paxList, not an adapter position, and -1 when no passenger was selected at
    * construction; passenger rows add 1 before comparing it to their own position.
    */
   private int selectedPosition;
   /**
    * Whether passenger rows are counted; it starts false, so only the switch row shows until the
    * selector is tapped or the switch is turned on.
    */
   private boolean switchOn;
   /**
    * Replaced by every onCreateViewHolder of its view type, so it is only meaningful while the
    * matching holder constructor runs.
    */
   private PaxSelectorBinding binding;
   private ImageTextBinding itemBinding;

   public ConcessionPaxAdapter(Context context, ArrayList<PaxObject> concessionPaxData, ConcessionPaxCallback concessionPaxListAdaptorCallback) {
      super();
      this.context = context;
      this.concessionPaxData = concessionPaxData;
      this.callback = concessionPaxListAdaptorCallback;
      this.paxList = PaxCopyKt.copyPaxObjects(concessionPaxData);
      this.hasEligiblePax = this.computeHasEligiblePax();
      // Finds the first selected passenger, or -1 when none is or the list is empty; e.g. selected
      // flags [false, true, true] give 1.
      int index = 0;
      Iterator<PaxObject> iterator = this.paxList.iterator();

      while(true) {
         if (iterator.hasNext()) {
            PaxObject pax = iterator.next();
            if (!pax.isSelected()) {
               ++index;
               continue;
            }

            break;
         }

         index = -1;
         break;
      }

      this.selectedPosition = index;
   }

   public final ArrayList<PaxObject> getPaxList() {
      return this.paxList;
   }

   public final boolean getHasEligiblePax() {
      return this.hasEligiblePax;
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   public final void setHasEligiblePax(boolean hasEligiblePax) {
      this.hasEligiblePax = hasEligiblePax;
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   private final PaxSelectorBinding requireBinding() {
      return Objects.requireNonNull(this.binding);
   }

   private final ImageTextBinding requireItemBinding() {
      return Objects.requireNonNull(this.itemBinding);
   }

   // True when some passenger is selected and has a count above zero.
   private final boolean computeHasEligiblePax() {
      Iterator<PaxObject> iterator = this.paxList.iterator();
      boolean found = false;

      while(iterator.hasNext()) {
         PaxObject pax = iterator.next();
         if (!found && pax.isSelected() && pax.getCount() > 0) {
            found = true;
         }
      }

      return found;
   }

   @Override
   public int getItemCount() {
      int size;
      // Example: three passengers give 4 rows when expanded and 1 when collapsed.
      if (this.switchOn) {
         size = this.paxList.size();
      } else {
         size = 0;
      }

      // The first row is always the concessionary switch.
      size++;
      return size;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Type 0 is returned only for position 0, so each cast matches the holder that
      // onCreateViewHolder made for that type.
      if (holder.getItemViewType() == 0) {
         ((ConcessionarySwitchViewHolder) holder).bindSelection();
      } else {
         ((ConcessionPaxViewHolder) holder).bind(position);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 0) {
         // The binding is kept in a field because the new holder reads its views through
         // requireBinding rather than from the view passed to it.
         this.binding = PaxSelectorBinding.inflate(LayoutInflater.from(this.context), parent, false);
         ConstraintLayout layout = this.requireBinding().getRoot();
         return new ConcessionarySwitchViewHolder(layout);
      }

      this.itemBinding = ImageTextBinding.inflate(LayoutInflater.from(this.context), parent, false);
      ConstraintLayout layout = this.requireItemBinding().getRoot();
      return new ConcessionPaxViewHolder(layout);
   }

   @Override
   public int getItemViewType(int position) {
      return position == 0 ? 0 : 1;
   }

   public final class ConcessionarySwitchViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
      private final ToggleView concessionarySwitch;
      private final ConcessionPaxSelector paxSelector;
      private final View infoDivider;

      public ConcessionarySwitchViewHolder(View view) {
         super(view);
         this.concessionarySwitch = ConcessionPaxAdapter.this.requireBinding().concessionarySwitch;
         this.paxSelector = ConcessionPaxAdapter.this.requireBinding().concessionPaxSelector;
         this.infoDivider = ConcessionPaxAdapter.this.requireBinding().toggleInfoDivider;
         // 0 and 8 are View.VISIBLE and View.GONE, so the selector is visible only when the
         // adapter started with an eligible passenger.
         this.concessionarySwitch.setText(AppConfig.instance.getLocalization("tx_merciapps_concessionary"));
         this.concessionarySwitch.setChecked(ConcessionPaxAdapter.this.getHasEligiblePax());
         ConcessionPaxSelector selector = this.paxSelector;
         int visibility;
         if (ConcessionPaxAdapter.this.getHasEligiblePax()) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         selector.setVisibility(visibility);
         this.paxSelector.setOnClickListener(this);
         this.concessionarySwitch.setOnCheckedChangeListener(this);
         this.concessionarySwitch.getText();
         this.setupContent();
      }

      private final void setupContent() {
         StyleKit.applyStyleResource(this.concessionarySwitch, "searchHeading2", ConcessionPaxAdapter.this.context);
         this.infoDivider.setBackgroundColor(ThemeColorKt.parseThemeColor("divider1"));
         StyleKit.applyStyleResource(this.paxSelector.getFieldSelectorText(), "searchContent2", ConcessionPaxAdapter.this.context);
         this.paxSelector.getFieldSelectorText().setContentDescription("text_concessionary_passengers");
         this.paxSelector.getFieldSelectorText().setGravity(Gravity.START);
      }

      public final void bindSelection() {
         // paxList is indexed only while hasEligiblePax is true; turning the switch on sets both
         // that flag and selectedPosition 0, so the first passenger's name is shown then.
         this.paxSelector.getFieldSelectorText().setText(ConcessionPaxAdapter.this.getHasEligiblePax() ? ConcessionPaxAdapter.this.getPaxList().get(ConcessionPaxAdapter.this.getSelectedPosition()).getName() : "No Selection");
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
         ConcessionPaxSelector selector = this.paxSelector;
         int visibility;
         if (isChecked) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         selector.setVisibility(visibility);
         // Any toggle resets the selection to the first passenger. Turning it off also clears
         // every selected flag and marks only the first one. No notify call is made here, so a
         // change in row count needs a later refresh.
         ConcessionPaxAdapter.this.setSelectedPosition(0);
         ConcessionPaxAdapter.this.switchOn = isChecked;
         ConcessionPaxAdapter.this.setHasEligiblePax(isChecked);
         if (!isChecked) {
            Iterator<PaxObject> iterator = ConcessionPaxAdapter.this.getPaxList().iterator();

            while(iterator.hasNext()) {
               iterator.next().setSelected(false);
            }

            // Kotlin's first throws on an empty list.
            CollectionsKt.first(ConcessionPaxAdapter.this.getPaxList()).setSelected(true);
         }

         ConcessionPaxAdapter.this.callback.onConcessionaryToggled(isChecked);
      }

      @Override
      public void onClick(View view) {
         // Flips expansion without touching the switch or the selection, then rebinds every row so
         // the new getItemCount takes effect.
         ConcessionPaxAdapter.this.switchOn = !ConcessionPaxAdapter.this.switchOn;
         ConcessionPaxAdapter.this.notifyDataSetChanged();
      }
   }

   public final class ConcessionPaxViewHolder extends RecyclerView.ViewHolder {
      private final TextView concessionPaxText;
      private final ImageView selectionIcon;
      private final FrameLayout divider;

      public ConcessionPaxViewHolder(View view) {
         super(view);
         this.concessionPaxText = ConcessionPaxAdapter.this.requireItemBinding().concessionPaxText;
         this.selectionIcon = ConcessionPaxAdapter.this.requireItemBinding().selectionIcon;
         this.divider = ConcessionPaxAdapter.this.requireItemBinding().concessionPaxDivider;
         this.divider.setBackgroundColor(ThemeColorKt.parseThemeColor("divider1"));
      }

      public final void bind(final int position) {
         final ConcessionPaxAdapter adapter = ConcessionPaxAdapter.this;
         // Row 0 is the switch, so passenger rows are shifted by one.
         final PaxObject pax = adapter.getPaxList().get(position - 1);
         this.concessionPaxText.setText(pax.getName());
         // Each bind writes the model: the row at selectedPosition + 1 is marked selected, and
         // every other bound row is deselected and its count set to 0. E.g. selectedPosition 1
         // highlights adapter row 2.
         if (position == adapter.getSelectedPosition() + 1) {
            this.selectionIcon.setVisibility(View.VISIBLE);
            pax.setSelected(true);
            StyleKit.applyStyleResource(this.concessionPaxText, "list3SelectedText", adapter.context);
         } else {
            pax.setCount(0);
            pax.setSelected(false);
            this.selectionIcon.setVisibility(View.GONE);
            StyleKit.applyStyleResource(this.concessionPaxText, "list3ItemText", adapter.context);
         }

         // The listener keeps this row's pax and position. It deselects all passengers, selects
         // this one, stores position - 1 and sets switchOn to false without notifying, so
         // highlights and row count change only on a later rebind. E.g. tapping row 3 reports 2.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Iterator<PaxObject> iterator = adapter.getPaxList().iterator();

               while(iterator.hasNext()) {
                  iterator.next().setSelected(false);
               }

               pax.setSelected(true);
               adapter.setSelectedPosition(position - 1);
               adapter.switchOn = false;
               adapter.callback.onPaxSelected(adapter.getSelectedPosition());
            }
         });
      }
   }
}
