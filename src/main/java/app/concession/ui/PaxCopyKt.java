/*
 * Builds new lists of newly constructed PaxObject and DalvoTecType instances, copying each value
 * through the getters, so the adapters can change selection flags and counts without altering the
 * caller's objects.
 */
package app.concession.ui;

import app.booking.model.DalvoTecType;
import app.booking.model.PaxObject;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaxCopyKt {
   public static final ArrayList<PaxObject> copyPaxObjects(ArrayList<PaxObject> originalList) {
      ArrayList<PaxObject> newList = new ArrayList<>();
      // A null input gives an empty list, not null.
      if (originalList != null) {
         Iterator<PaxObject> iterator = originalList.iterator();

         while(iterator.hasNext()) {
            PaxObject original = iterator.next();
            // Arguments follow the constructor's parameter order, including count and isSelected,
            // so each copy starts with the same count and selection.
            PaxObject paxObject = new PaxObject(original.getType(), original.getName(), original.getDescription(), original.getCount(), original.isPrimary(), original.isDisabled(), original.getReasonToDisable(), original.getDisableMinus(), original.getDisablePlus(), original.getRestrictCount(), original.isSelected(), original.getFieldSelectors());
            newList.add(paxObject);
         }
      }

      return newList;
   }

   public static final ArrayList<DalvoTecType> copyInfoTypes(ArrayList<DalvoTecType> originalList) {
      ArrayList<DalvoTecType> newList = new ArrayList<>();
      if (originalList != null) {
         Iterator<DalvoTecType> iterator = originalList.iterator();

         while(iterator.hasNext()) {
            DalvoTecType pax = iterator.next();
            // Same pattern: each copy keeps the id, message keys, URL key and selection flag of
            // its source.
            DalvoTecType paxType = new DalvoTecType(pax.getId(), pax.getInfoMsgString(), pax.getStringName(), pax.getType(), pax.getMoreInfoMsgString(), pax.getMoreInfoURL(), pax.isSelected());
            newList.add(paxType);
         }
      }

      return newList;
   }
}
