/*
 * Drives a RecyclerView of passenger-count rows, each a DalvoTecView with a CounterView, and keeps
 * the counts within configured limits. The constructor splits the given list by comparing each
 * type with a fixed literal into a normal list and a umnr list, reads the maximums from AppConfig
 * and computes the initial button flags. A plus or minus click resyncs the CounterView to the
 * PaxObject and steps it; the counter's change callback writes the value back, recomputes
 * companion caps, totals and plus flags, then redraws every row and reports the object to the
 * caller. Per-type counts are cached in int fields shared by storeTypeCount, recountPax and
 * updateKeyRelationCounts, so those must run again after any count change.
 */
package app.concession.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.FieldSelectorData;
import app.booking.model.DalvoTecType;
import app.booking.model.PaxObject;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.formatting.SearchUtils;
import app.res.R;
import app.style.parse.StyleHelper;
import toast.ToastFactory;

import com.dalrotia.mdp.uikit.counterview.CounterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import dalvotec.DalvoTecView;

public final class PassengerCountAdapter extends RecyclerView.Adapter<PassengerCountAdapter.PaxViewHolder> {
    /**
     * One cached count per type code, written only by storeTypeCount and summed by
     * updateKeyRelationCounts into companion caps; a field keeps its last value until its type is
     * stored again.
     */
    private int adtCount;
    private int b15Count;
    private int chdCount;
    private final Context context;
    private int disCount;
    /**
     * Sum of counts of primary rows whose type differs from the literal, rebuilt by recountPax;
     * minus clicks are ignored while it is 0, and bind locks a last primary row's minus while it
     * is at most 1.
     */
    private int eligibleCount;
    /**
     * Maps each restricted type from the restrictCompanionPax setting to its cap, the summed
     * cached counts of its companion types.
     */
    private HashMap<String, Integer> keyRelationMapping;
    private int lbrCount;
    private int ltcCount;
    private final int counterTextColor;
    private final int descriptionTextColor;
    private int infCount;
    /**
     * Rows shown when not in umnr mode, built from the given list minus the entries whose type
     * equals the literal.
     */
    private ArrayList<PaxObject> initialPaxList;
    private final ArrayList<DalvoTecType> info;
    private final ArrayList<PaxObject> paxList;
    private int mcrCount;
    private int mdpCount;
    private int milCount;
    private int mirCount;
    private int mreCount;
    /**
     * Upper limit on totalCount outside umnr mode, read from numOfTrav; a missing or non-numeric
     * value gives 0.
     */
    private int maxPax;
    private int maxUmnrAllowed;
    /**
     * Upper-cased type id to info entry; bind shows a row's info icon only when its raw type is a
     * key here.
     */
    private HashMap<String, DalvoTecType> dalvoTecIconMap;
    private int ptcCount;
    private int recCount;
    /**
     * Restricted type to the list of companion types whose counts bound it, rebuilt from AppConfig
     * on each updateKeyRelationCounts call.
     */
    private HashMap<String, List<String>> restrictCompanionMap;
    private int srcCount;
    private int stuCount;
    /**
     * Sum of counts of all active rows except those whose type equals the literal, compared
     * against getMaxAllowed.
     */
    private int totalCount;
    /**
     * The last toast shown, kept so a new message cancels the previous one instead of queueing
     * behind it.
     */
    private Toast toast;
    private final int titleTextColor;
    private boolean umnrMode;
    /**
     * Called with the changed PaxObject after every counter change in either mode, once the
     * adapter's own state has been updated.
     */
    private final Function1<PaxObject, Unit> umnrValueChanged;
    private ArrayList<PaxObject> umnrList;
    private int unnCount;
    private int ycdCount;
    private int youthCount;

    /**
     * As an inner class it reads and writes the adapter's counts, lists and toast directly, so
     * every handler here sees the state left by the previous change.
     */
    public final class PaxViewHolder extends RecyclerView.ViewHolder {
        public PaxViewHolder(DalvoTecView paxSelector) {
            super(paxSelector);
        }

        /**
         * Resyncs the counter to the model first, because a recycled view may show another row's
         * value; then either steps up by one, which fires the change callback, or explains why
         * plus is blocked. A non-clickable counter disables the row and shows the restriction
         * reason instead.
         */
        private void onPlusClicked(DalvoTecView paxView, DalvoTecView paxSelector, PaxViewHolder paxViewHolder, PaxObject paxObject, PassengerCountAdapter passengerCountAdapter, View view) {
            if (paxView.getCounterView().isClickable()) {
                CounterView counterView = paxView.getCounterView();
                paxSelector.setEnabled(true);
                counterView.setCounterValue(paxObject.getCount());
                counterView.getCounterTextView().setText(String.valueOf(counterView.getCounterValue()));
                counterView.syncCounterValue();
                if (paxObject.getDisablePlus()) {
                    if (passengerCountAdapter.hasCompanionKey(paxObject.getType())) {
                        String type = paxObject.getType();
                        if (Objects.equals(type, "")) {
                            paxViewHolder.showToast(AppConfig.instance.getLocalization("tx_merciapps_infant_pax_info"));
                        } else if (Objects.equals(type, "")) {
                            paxViewHolder.showToast(AppConfig.instance.getLocalization("tx_merciapps_teen_pax_info"));
                        }
                    } else if (passengerCountAdapter.totalCount >= passengerCountAdapter.getMaxAllowed()) {
                        paxViewHolder.showToast(AppConfig.instance.getLocalization(passengerCountAdapter.isUmnrMode() ? "" : "tx_merciapps_max_pax"));
                    } else if (Objects.equals(paxObject.getType(), "")) {
                        paxViewHolder.showToast(AppConfig.instance.getLocalization("tx_merciapps_infant_pax_info"));
                    } else if (Objects.equals(paxObject.getType(), "")) {
                        paxViewHolder.showToast(AppConfig.instance.getLocalization("tx_merciapps_teen_pax_info"));
                    }
                } else {
                    // notifyCounterChange(1) is what invokes the CounterChangeCallback set in
                    // setupCounter, so the model is updated there, not here.
                    counterView.setCounterValue(counterView.getCounterValue() + 1);
                    counterView.notifyCounterChange(1);
                }
                return;
            }
            paxSelector.setEnabled(false);
            paxViewHolder.showRestrictedMessage(paxObject);
        }

        /**
         * Resyncs the counter to the model like the plus handler, then steps down only when minus
         * is not flagged and at least one eligible passenger is counted; otherwise the click does
         * nothing.
         */
        private void onMinusClicked(DalvoTecView paxView, PaxViewHolder paxViewHolder, PaxObject paxObject, PassengerCountAdapter passengerCountAdapter, View view) {
            if (paxView.getCounterView().isClickable()) {
                CounterView counterView = paxView.getCounterView();
                counterView.setCounterValue(paxObject.getCount());
                counterView.getCounterTextView().setText(String.valueOf(counterView.getCounterValue()));
                counterView.syncCounterValue();
                if (!paxObject.getDisableMinus() && passengerCountAdapter.eligibleCount > 0) {
                    counterView.setCounterValue(counterView.getCounterValue() - 1);
                    counterView.notifyCounterChange(-1);
                    return;
                }
                return;
            }
            paxViewHolder.showRestrictedMessage(paxObject);
        }

        /**
         * Minus is enabled only when the row is not flagged and its count is above zero, so a
         * count of 0 always shows a disabled minus.
         */
        private final void updateMinusButton(DalvoTecView paxView, PaxObject paxObject) {
            if (!paxObject.getDisableMinus() && paxObject.getCount() != 0) {
                paxView.enableMinusButton();
            } else {
                paxView.disableMinusButton();
            }
        }

        private final void updatePlusButton(DalvoTecView paxView, PaxObject paxObject) {
            if (paxObject.getDisablePlus()) {
                paxView.disablePlusButton();
            } else {
                paxView.enablePlusButton();
            }
        }

        /**
         * A disabled row has all controls off and its flags are not applied; the change callback
         * is reattached on every bind because recycled views must report to the row they now show.
         */
        private final void setupCounter(DalvoTecView paxView, PaxObject paxObject) {
            if (paxObject.isDisabled()) {
                paxView.disableAll();
            } else {
                paxView.enableAll();
                updateMinusButton(paxView, paxObject);
                updatePlusButton(paxView, paxObject);
            }

            CounterView counterView = paxView.getCounterView();
            counterView.setOnCounterChange(new CounterChangeCallback(this, paxView, paxObject));
        }

        /**
         * Order matters: the count is stored first so the companion caps see it, the caps may
         * lower counts, recountPax then rebuilds totals from the capped values, and
         * refreshPaxStates sets plus flags from those totals.
         */
        private final void onCounterValueChanged(DalvoTecView paxView, PaxObject paxObject, int value, int delta) {
            paxObject.setCount(value);
            // Unaccompanied minors get one date-of-birth field per counted passenger
            if (PassengerCountAdapter.this.isUmnrMode() && Objects.equals(paxObject.getType(), "")) {
                if (delta > 0) {
                    paxObject.getFieldSelectors().add(new FieldSelectorData(AppConfig.instance.getLocalization("tx_merci_text_umnr_dob_placeholder"), null, 2, null));
                } else {
                    // Drops the most recently added field on a decrease, so the number of date
                    // fields follows the count step by step.
                    paxObject.getFieldSelectors().remove(CollectionsKt.getLastIndex(paxObject.getFieldSelectors()));
                }
            }
            PassengerCountAdapter.this.updateKeyRelationCounts(paxObject);
            PassengerCountAdapter.this.recountPax();
            PassengerCountAdapter.this.refreshPaxStates();
            updatePlusButton(paxView, paxObject);
            // Every row is redrawn because a change in one type can change the caps and plus flags
            // of other types.
            PassengerCountAdapter.this.notifyDataSetChanged();
            PassengerCountAdapter.this.umnrValueChanged.invoke(paxObject);
        }

        /**
         * Locks minus on a primary row, other than the two literal types, while one or fewer
         * eligible passengers remain; for example a single primary row with count 1 gives
         * eligibleCount 1, so its minus is disabled and the count cannot drop to 0.
         */
        private final void disableLastPrimaryMinus(DalvoTecView paxView, PaxObject paxObject) {
            if (PassengerCountAdapter.this.eligibleCount <= 1 && !Objects.equals(paxObject.getType(), "") && !Objects.equals(paxObject.getType(), "") && paxObject.isPrimary()) {
                paxObject.setDisableMinus(true);
                updateMinusButton(paxView, paxObject);
            }
        }

        /**
         * Rewrites disableMinus from the count on every bind, discarding any earlier value; bind
         * runs disableLastPrimaryMinus right after so that lock can override it.
         */
        private final void updateMinusForCount(DalvoTecView paxView, PaxObject paxObject) {
            paxObject.setDisableMinus(paxObject.getCount() <= 0);
            updateMinusButton(paxView, paxObject);
        }

        /**
         * Without a context no toast is created and the field is set to null, so nothing is shown.
         */
        private final void showToast(String message) {
            if (PassengerCountAdapter.this.toast != null) {
                Toast toast = PassengerCountAdapter.this.toast;
                if (toast != null) {
                    toast.cancel();
                }
            }
            PassengerCountAdapter thisVar = PassengerCountAdapter.this;
            Context context = thisVar.context;
            thisVar.toast = context == null ? null : ToastFactory.makeToast(context, message, Toast.LENGTH_LONG, false);
            Toast toast2 = PassengerCountAdapter.this.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }

        /**
         * Rows disabled for the cabin-class reason get a template filled with the row name and a
         * label built from the type; any other reason uses a template filled with the name only.
         */
        private final void showRestrictedMessage(PaxObject paxObject) {
            String localizedText;
            if (Objects.equals(paxObject.getReasonToDisable(), "restrictedByPaxTypeCabinClassRestriction")) {
                String localization = AppConfig.instance.getLocalization("tx_merciapps_pax_cabin_restriction_msg");
                String[] labels = new String[2];

                labels[0] = paxObject.getName();
                String type = paxObject.getType();
                Context context = PassengerCountAdapter.this.context;
                labels[1] = SearchUtils.buildPaxLabels(type, context == null ? null : context.getString(R.string.pax_label));
                localizedText = StringUtilsKt.fillPlaceholders(localization, CollectionsKt.listOf(labels));
            } else {
                localizedText = StringUtilsKt.fillPlaceholders(AppConfig.instance.getLocalization("tx_merciapps_restricted_pax_info"), CollectionsKt.listOf(paxObject.getName()));
            }
            showToast(localizedText);
        }

        /**
         * A color of 0 leaves the view's own text color unchanged.
         */
        private final void bindTexts(DalvoTecView paxView, PaxObject paxObject, int counterColor, int titleColor, int descriptionColor) {
            CounterView counterView = paxView.getCounterView();
            if (counterColor != 0) {
                counterView.getCounterTextView().setTextColor(counterColor);
            }
            counterView.getCounterTextView().setText(String.valueOf(paxObject.getCount()));
            TextView paxTypeTitle = paxView.getPaxTypeTitle();
            if (titleColor != 0) {
                paxTypeTitle.setTextColor(titleColor);
            }
            paxTypeTitle.setText(paxObject.getName());
            TextView paxTypeDescription = paxView.getPaxTypeDescription();
            if (descriptionColor != 0) {
                paxTypeDescription.setTextColor(descriptionColor);
            }
            paxTypeDescription.setText(paxObject.getDescription());
        }

        /**
         * Binds the active list's entry at position: texts, counter state, info icon, divider,
         * then minus locks and click listeners; in umnr mode only position 0 is shown.
         */
        public final void bind(int position, int counterColor, int titleColor, int descriptionColor) {
            PaxObject paxObject = getActivePaxList().get(position);
            DalvoTecView paxView = (DalvoTecView) this.itemView;
            PassengerCountAdapter adapter = PassengerCountAdapter.this;
            bindTexts(paxView, paxObject, counterColor, titleColor, descriptionColor);
            setupCounter(paxView, paxObject);
            if (adapter.dalvoTecIconMap.containsKey(paxObject.getType())) {
                DalvoTecType dalvoTecType = adapter.dalvoTecIconMap.get(paxObject.getType());
                if (dalvoTecType != null) {
                    paxView.getPaxTypeInfoIcon().setVisibility(View.VISIBLE);
                    paxView.getPaxTypeInfoIcon().setContentDescription("img_info_msg_" + paxObject.getType());
                    if (paxView.getPaxTypeInfoIcon().isClickable()) {
                        paxView.setDefaultInfoIconClick(dalvoTecType);
                    }
                }
            } else {
                paxView.getPaxTypeInfoIcon().setVisibility(View.GONE);
            }
            // The divider is hidden below the last row
            paxView.getPaxTypeDivider().setVisibility(position == adapter.getVisiblePaxCount() - 1 ? 8 : 0);
            paxView.getPaxTypeDivider().setBackgroundColor(StyleHelper.parseStyleColor("divider1"));
            // Totals are recomputed before the minus logic so eligibleCount reflects counts
            // changed since the last bind.
            adapter.recountPax();
            updateMinusForCount(paxView, paxObject);
            disableLastPrimaryMinus(paxView, paxObject);
            PaxViewHolder holder = this;
            // Listeners are replaced on each bind so they capture the PaxObject this holder
            // currently shows.
            paxView.getCounterView().getPlusButtonView().setOnClickListener(view -> onPlusClicked(paxView, paxView, holder, paxObject, adapter, view));
            paxView.getCounterView().getMinusButtonView().setOnClickListener(view -> onMinusClicked(paxView, holder, paxObject, adapter, view));
        }

        /**
         * Adapts the CounterView's two-argument Kotlin callback to onCounterValueChanged, unboxing
         * the Number arguments and returning Unit as Kotlin expects.
         */
        private final class CounterChangeCallback extends Lambda implements Function2 {
            private final PaxViewHolder paxViewHolder;
            private final DalvoTecView paxView;
            private final PaxObject paxObject;

            CounterChangeCallback(PaxViewHolder paxViewHolder, DalvoTecView paxView, PaxObject paxObject) {
                super(2);
                this.paxViewHolder = paxViewHolder;
                this.paxView = paxView;
                this.paxObject = paxObject;
            }

            public final void onCounterChanged(int value, int delta) {
                this.paxViewHolder.onCounterValueChanged(this.paxView, this.paxObject, value, delta);
            }

            @Override
            public Object invoke(Object value, Object delta) {
                onCounterChanged(((Number) value).intValue(), ((Number) delta).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The maps must exist before refreshPaxStates runs, because it goes through
     * updateKeyRelationCounts, which reads and fills them.
     */
    public PassengerCountAdapter(Context context, ArrayList<PaxObject> paxList, int counterTextColor, int titleTextColor, int descriptionTextColor, ArrayList<DalvoTecType> dalvoTecIconList, boolean umnrMode, Function1<? super PaxObject, Unit> umnrCounterValueChangeCallback) {
        this.context = context;
        this.paxList = paxList;
        this.counterTextColor = counterTextColor;
        this.titleTextColor = titleTextColor;
        this.descriptionTextColor = descriptionTextColor;
        this.info = dalvoTecIconList;
        this.umnrMode = umnrMode;
        this.umnrValueChanged = (Function1<PaxObject, Unit>) umnrCounterValueChangeCallback;
        this.initialPaxList = PaxCopyKt.copyPaxObjects(filterTypedPax(paxList));
        this.umnrList = PaxCopyKt.copyPaxObjects(filterUntypedPax(paxList));
        this.restrictCompanionMap = new HashMap<>();

        this.keyRelationMapping = new HashMap<>();
        this.dalvoTecIconMap = new HashMap<>();

        initCounts();
        refreshPaxStates();
        notifyDataSetChanged();
        buildDalvoTecIconMap();
    }

    /**
     * Stores the type count for every row, but only rows whose type differs from the literal add
     * to totalCount, and only primary ones among them add to eligibleCount.
     */
    private final void accumulatePax(PaxObject paxObject) {
        storeTypeCount(paxObject);
        if (!Objects.equals(paxObject.getType(), "")) {
            this.totalCount += paxObject.getCount();
            if (paxObject.isPrimary()) {
                this.eligibleCount += paxObject.getCount();
            }
        }
    }

    /**
     * Zeroes the cap of every configured restricted type, so each has an entry before the sums are
     * written.
     */
    private final void resetKeyRelationCounts() {
        for (String key : this.restrictCompanionMap.keySet()) {
            Map map = this.keyRelationMapping;
            map.put(key, 0);
        }
    }

    /**
     * Parses restrictCompanionPax on each call; for a value X:A,B|Y:C the map gets X to [A, B] and
     * Y to [C]. Keys from earlier calls are overwritten but never removed.
     */
    private final void initRestrictCompanionMap() {
        String restrict = AppConfig.instance.getParameter("restrictCompanionPax");

        // Splitting an empty setting yields one empty part, which the size check below skips, so
        // the map stays unchanged.
        List<String> mainsplit = StringsKt.split(restrict.length() == 0 ? "" : restrict, new char[]{'|'}, false, 0);

        for (String subsplit : mainsplit) {
            List<String> subsplitlist = StringsKt.split(subsplit, new char[]{':'}, false, 0);
            // "TYPE:COMPANION,COMPANION" entries separated by "|"; an empty setting has none.
            if (subsplitlist.size() < 2) {
                continue;
            }

            String firstsubpart = subsplitlist.get(0);
            String secondsubpart = subsplitlist.get(1);

            List<String> secondsubpartlist = StringsKt.split(secondsubpart, new char[]{','}, false, 0);

            this.restrictCompanionMap.put(firstsubpart, secondsubpartlist);
        }

        resetKeyRelationCounts();
    }

    /**
     * Umnr mode always reports one row, whatever the umnr list holds, so bind only reads its first
     * entry.
     */
    private final int getVisiblePaxCount() {
        return this.umnrMode ? 1 : this.initialPaxList.size();
    }

    /**
     * Together with filterUntypedPax this partitions the list by the same literal test, so each
     * entry lands in exactly one result; a null list yields an empty one.
     */
    private final ArrayList<PaxObject> filterTypedPax(ArrayList<PaxObject> paxList) {
        ArrayList<PaxObject> typedPax = new ArrayList<>();
        if (paxList != null) {
            for (PaxObject paxObject : paxList) {
                if (!Objects.equals(paxObject.getType(), "")) {
                    typedPax.add(paxObject);
                }
            }
        }
        return typedPax;
    }

    private final ArrayList<PaxObject> filterUntypedPax(ArrayList<PaxObject> paxList) {
        ArrayList<PaxObject> untypedPax = new ArrayList<>();
        if (paxList != null) {
            for (PaxObject paxObject : paxList) {
                if (Objects.equals(paxObject.getType(), "")) {
                    untypedPax.add(paxObject);
                }
            }
        }
        return untypedPax;
    }

    /**
     * Caps a restricted row at its companion total, for example cap 2 and count 3 disables plus,
     * sets restrictCount and lowers the count to 2, while cap 3 and count 1 clears both flags. It
     * relies on the cap having just been put for this type.
     */
    private final void applyKeyRelation(PaxObject paxObject) {
        Integer relationCount = this.keyRelationMapping.get(paxObject.getType());
        if (relationCount.intValue() < 1) {
            paxObject.setDisablePlus(true);
            paxObject.setRestrictCount(true);
            if (paxObject.getCount() > this.keyRelationMapping.get(paxObject.getType()).intValue()) {
                paxObject.setCount(this.keyRelationMapping.get(paxObject.getType()).intValue());
                return;
            }
            return;
        }
        if (paxObject.getCount() >= this.keyRelationMapping.get(paxObject.getType()).intValue()) {
            paxObject.setDisablePlus(true);
            paxObject.setRestrictCount(true);
            if (paxObject.getCount() > this.keyRelationMapping.get(paxObject.getType()).intValue()) {
                paxObject.setCount(this.keyRelationMapping.get(paxObject.getType()).intValue());
                return;
            }
            return;
        }
        paxObject.setRestrictCount(false);
        paxObject.setDisablePlus(false);
    }

    /**
     * A missing or invalid limit becomes 0, which leaves totalCount at or above the limit, so
     * every row's plus is disabled. When no primary passenger is counted, only the first primary
     * row in the active list is set to 1.
     */
    private final void initCounts() {
        AppConfig.Companion configInstance = AppConfig.instance;

        this.maxPax = StringUtilsKt.toIntOrZero(configInstance.getParameter("numOfTrav"));
        this.maxUmnrAllowed = StringUtilsKt.toIntOrZero(configInstance.getParameter("umnrPaxCountAllowed"));

        recountPax();
        if (this.eligibleCount <= 0) {
            for (PaxObject paxObject : getActivePaxList()) {
                if (paxObject.isPrimary()) {
                    paxObject.setCount(1);
                    return;
                }
            }
        }
    }

    /**
     * Returns true only for a type configured as restricted in restrictCompanionPax.
     */
    private final boolean hasCompanionKey(String key) {
        for (Map.Entry<String, List<String>> entry : this.restrictCompanionMap.entrySet()) {
            if (Objects.equals(entry.getKey(), key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the listed ids are stored, keyed upper-cased; bind looks up the raw type, so a row
     * matches only when its type is already upper case.
     */
    private final void registerDalvoTecIcon(DalvoTecType dalvoTecType) {
        String id = dalvoTecType.getId();
        String upperId = id.toUpperCase();
        switch (upperId) {
            case "ADT":
            case "B15":
            case "CHD":
            case "DIS":
            case "INF":
            case "LBR":
            case "LTC":
            case "MCR":
            case "MDP":
            case "MIL":
            case "MIR":
            case "MRE":
            case "OFW":
            case "PTC":
            case "REC":
            case "SRC":
            case "STU":
            case "UNN":
            case "YCD":
            case "YTH":
                HashMap<String, DalvoTecType> hashMap = this.dalvoTecIconMap;
                String iconKey = dalvoTecType.getId().toUpperCase();
                hashMap.put(iconKey, dalvoTecType);
                return;
            default:
                return;
        }
    }

    private final ArrayList<PaxObject> getActivePaxList() {
        return this.umnrMode ? this.umnrList : this.initialPaxList;
    }

    /**
     * Matching is case-sensitive and unknown types are ignored, leaving all cached counts as they
     * were.
     */
    private final void storeTypeCount(PaxObject paxObject) {
        switch (paxObject.getType()) {
            case "ADT":
                this.adtCount = paxObject.getCount();
                return;
            case "B15":
                this.b15Count = paxObject.getCount();
                return;
            case "CHD":
                this.chdCount = paxObject.getCount();
                return;
            case "DIS":
                this.disCount = paxObject.getCount();
                return;
            case "INF":
                this.infCount = paxObject.getCount();
                return;
            case "LBR":
                this.lbrCount = paxObject.getCount();
                return;
            case "LTC":
                this.ltcCount = paxObject.getCount();
                return;
            case "MCR":
                this.mcrCount = paxObject.getCount();
                return;
            case "MDP":
                this.mdpCount = paxObject.getCount();
                return;
            case "MIL":
                this.milCount = paxObject.getCount();
                return;
            case "MIR":
                this.mirCount = paxObject.getCount();
                return;
            case "MRE":
                this.mreCount = paxObject.getCount();
                return;

            case "PTC":
                this.ptcCount = paxObject.getCount();
                return;
            case "REC":
                this.recCount = paxObject.getCount();
                return;
            case "SRC":
                this.srcCount = paxObject.getCount();
                return;
            case "STU":
                this.stuCount = paxObject.getCount();
                return;
            case "UNN":
                this.unnCount = paxObject.getCount();
                return;
            case "YCD":
                this.ycdCount = paxObject.getCount();
                return;
            case "YTH":
                this.youthCount = paxObject.getCount();
                return;
            default:
                return;
        }

    }

    /**
     * Entries need both a non-empty id and a non-empty info message; a later entry with the same
     * upper-cased id replaces the earlier one.
     */
    private final void buildDalvoTecIconMap() {
        for (DalvoTecType dalvoTecType : this.info) {
            if (dalvoTecType.getId().length() > 0 && dalvoTecType.getInfoMsgString().length() > 0) {
                registerDalvoTecIcon(dalvoTecType);
            }
        }
    }

    /**
     * Umnr mode uses umnrPaxCountAllowed, otherwise numOfTrav.
     */
    private final int getMaxAllowed() {
        return this.umnrMode ? this.maxUmnrAllowed : this.maxPax;
    }

    /**
     * Both totals are reset before summing, so a call always reflects the active list only.
     */
    private final void recountPax() {
        this.eligibleCount = 0;
        this.totalCount = 0;
        for (PaxObject paxObject : getActivePaxList()) {
            accumulatePax(paxObject);
        }
    }

    /**
     * Only the passed row's cached count is refreshed here; other types use their last stored
     * values, which is why refreshPaxStates calls this once per row.
     */
    public final void updateKeyRelationCounts(PaxObject paxObject) {
        initRestrictCompanionMap();

        storeTypeCount(paxObject);

        // Sum the counts of the companion types each restricted type depends on
        for (Map.Entry<String, List<String>> entry : this.restrictCompanionMap.entrySet()) {
            int relationCount = 0;

            // For example with X:A,B and cached counts A 2 and B 1, X's cap becomes 3; companion
            // names without a case below add nothing.
            for (String paxType : entry.getValue()) {
                switch (paxType) {
                    case "B15":
                        relationCount += this.b15Count;
                        break;
                    case "ADT":
                        relationCount += this.adtCount;
                        break;
                    case "MIR":
                        relationCount += this.mirCount;
                        break;
                    case "MRE":
                        relationCount += this.mreCount;
                        break;
                    case "YTH":
                        relationCount += this.youthCount;
                        break;
                    case "MCR":
                        relationCount += this.mcrCount;
                        break;
                    case "MIL":
                        relationCount += this.milCount;
                        break;
                    case "LTC":
                        relationCount += this.ltcCount;
                        break;
                    case "MDP":
                        relationCount += this.mdpCount;
                        break;
                    case "CHD":
                        relationCount += this.chdCount;
                        break;
                    case "STU":
                        relationCount += this.stuCount;
                        break;
                    case "PTC":
                        relationCount += this.ptcCount;
                        break;
                    case "INF":
                        relationCount += this.infCount;
                        break;
                    case "SRC":
                        relationCount += this.srcCount;
                        break;
                    case "REC":
                        relationCount += this.recCount;
                        break;
                    case "LBR":
                        relationCount += this.lbrCount;
                        break;
                    case "UNN":
                        relationCount += this.unnCount;
                        break;

                    case "DIS":
                        relationCount += this.disCount;
                        break;
                    case "YCD":
                        relationCount += this.ycdCount;
                        break;

                }
            }

            this.keyRelationMapping.put(entry.getKey(), relationCount);

            // The cap is applied to every active row of the restricted type, which may lower its
            // count and change its plus flag.
            for (PaxObject paxObj : getActivePaxList()) {

                if (Objects.equals(paxObj.getType(), entry.getKey())) {
                    applyKeyRelation(paxObj);
                }
            }
        }
    }

    /**
     * Returns the live list, so changes by the caller show on the next redraw.
     */
    public final ArrayList<PaxObject> getNormalPaxList() {
        return this.initialPaxList;
    }

    public final boolean isUmnrMode() {
        return this.umnrMode;
    }

    public final ArrayList<PaxObject> getUmnrPaxList() {
        return this.umnrList;
    }

    /**
     * Each pass also refreshes that row's cached count and all caps before testing the limit; with
     * maxPax 9 and totalCount 9 every row whose type differs from the literal gets plus disabled.
     */
    public final void refreshPaxStates() {
        for (PaxObject paxObject : getActivePaxList()) {
            updateKeyRelationCounts(paxObject);
            if (this.totalCount >= getMaxAllowed() && !Objects.equals(paxObject.getType(), "")) {
                if (!paxObject.getDisablePlus()) {
                    paxObject.setDisablePlus(true);
                }
            } else if (this.totalCount < getMaxAllowed() && !Objects.equals(paxObject.getType(), "") && !paxObject.getRestrictCount()) {
                paxObject.setDisablePlus(false);
            } else if (!paxObject.getDisablePlus()) {
                paxObject.setDisablePlus(false);
            }
        }

    }

    @Override
    public void onBindViewHolder(PaxViewHolder holder, int position) {
        holder.bind(position, this.counterTextColor, this.titleTextColor, this.descriptionTextColor);
    }

    @Override
    public PaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a new DalvoTecView built from the adapter's context with no attribute set.
        return new PaxViewHolder(new DalvoTecView(this.context, null));
    }

    @Override
    public int getItemCount() {
        return getVisiblePaxCount();
    }

    /**
     * Replaces the umnr list with deep copies of the given entries; 10 is only the starting
     * capacity used when the size is not known. Nothing is redrawn until the next
     * notifyDataSetChanged.
     */
    public final void setUmnrPaxList(ArrayList<PaxObject> umnrPaxList) {
        ArrayList<PaxObject> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(umnrPaxList, 10));
        for (PaxObject pax : umnrPaxList) {
            copies.add(pax.deepCopy());
        }
        this.umnrList = copies;
    }

    /**
     * Only a different type triggers the swap: the new row takes over the count and all flags, the
     * old type's cached count drops to 0, and the caps are recomputed. Totals are not recounted
     * and nothing is redrawn here, and an empty normal list makes get(0) throw.
     */
    public final void replaceFirstPax(PaxObject newPax) {
        PaxObject paxObject2 = this.initialPaxList.get(0);
        if (!Objects.equals(paxObject2.getType(), newPax.getType())) {
            newPax.setCount(paxObject2.getCount());
            newPax.setDisableMinus(paxObject2.getDisableMinus());
            newPax.setDisablePlus(paxObject2.getDisablePlus());
            newPax.setPrimary(paxObject2.isPrimary());
            newPax.setRestrictCount(paxObject2.getRestrictCount());
            newPax.setDisabled(paxObject2.isDisabled());
            paxObject2.setCount(0);
            storeTypeCount(paxObject2);
            storeTypeCount(newPax);
            this.initialPaxList.set(0, newPax);
            for (PaxObject paxObject3 : getActivePaxList()) {
                updateKeyRelationCounts(paxObject3);
            }
        }
    }

    /**
     * Only the flag changes; the active list, row count and limit follow it on the next bind or
     * notify.
     */
    public final void setUmnrMode(boolean umnrMode) {
        this.umnrMode = umnrMode;
    }
}
