/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * for the androidx data binding runtime. Each of the 38 layouts is known in three ways: its
 * resource id in Layouts, a local id from 1 to 38 held in layoutIds, and a root view tag of the
 * form "layout/NAME_0" held in tagIds. getDataBinder turns a resource id into a local id, checks
 * the root view's tag against the expected string, and constructs the matching binding.
 * getLayoutId runs the other way, from a tag back to a resource id, and convertBrIdToString names
 * the seven binding variables. All lookup tables are filled once in static initializers and only
 * read afterwards.
 */
package com.bridavia.ebtframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import ebt.framework.BR;
import ebt.framework.Layouts;

import app.bridavia.databinding.BridaviaEbtBindingImpl;
import app.bridavia.databinding.BridaviaDetailsBindingImpl;
import app.bridavia.databinding.TripFragmentContainerBindingImpl;
import app.bridavia.databinding.BridaviaFooterBindingImpl;
import app.bridavia.databinding.BridaviaButtonsBindingImpl;
import app.bridavia.databinding.ToolbarButtonTextBinding;
import app.bridavia.databinding.ProgressTitleBinding;
import app.bridavia.databinding.FragmentHostSimpleBinding;
import app.bridavia.databinding.MainFragmentContainerBindingImpl;
import app.bridavia.databinding.ImageGridBinding;
import app.bridavia.databinding.FragmentHostBinding;
import app.bridavia.databinding.ToolbarProgressBinding;
import app.bridavia.databinding.LinearBinding;
import app.bridavia.databinding.ToolbarWebBinding;
import app.bridavia.databinding.LinearTextBinding;
import app.bridavia.databinding.ToolbarImageBinding;
import app.bridavia.databinding.EbtBinding;
import app.bridavia.databinding.PlainLinearBinding;
import app.bridavia.databinding.SimpleLinearBinding;
import app.bridavia.databinding.TextToolbarBinding;
import app.bridavia.databinding.HomeScreenBinding;
import app.bridavia.databinding.TwoPanelBindingImpl;
import app.bridavia.databinding.ResultScreenBindingImpl;
import app.bridavia.databinding.DetailScreenBindingImpl;
import app.bridavia.databinding.TextItemBindingImpl;
import app.bridavia.databinding.WebViewBindingImpl;
import app.bridavia.databinding.ProgressButtonBinding;
import app.bridavia.databinding.ImageButtonBarBinding;
import app.bridavia.databinding.TicketDetailBinding;
import app.bridavia.databinding.ProgressTextBinding;
import app.bridavia.databinding.ButtonBarBinding2;
import app.bridavia.databinding.ToolbarBinding2;
import app.bridavia.databinding.ProgressInfoBinding;
import app.bridavia.databinding.TicketDetailRefreshBinding;
import app.bridavia.databinding.FragmentContainerBinding;
import app.bridavia.databinding.ToolbarImagesBinding;
import app.bridavia.databinding.LottieBinding;
import app.bridavia.databinding.WebLayoutBinding;

/**
 * The type Data binder mapper impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not own. The ids run densely from 1 to 38
   * and serve only as switch labels, never as resource ids.
   */
  private static final int LAYOUT_BAGTAGACTIVITYDEREGISTER = 1;
  private static final int LAYOUT_BAGTAGACTIVITYFIRMWARE = 2;
  private static final int LAYOUT_BAGTAGACTIVITYIMAGE = 3;
  private static final int LAYOUT_BAGTAGACTIVITYREGISTER = 4;
  private static final int LAYOUT_BAGTAGACTIVITYUPDATE = 5;
  private static final int LAYOUT_BAGTAGBOTTOMSHEETFRAGMENTUPDATENFC = 6;
  private static final int LAYOUT_BAGTAGFRAGMENTBLUETOOTHDISABLED = 7;
  private static final int LAYOUT_BAGTAGFRAGMENTBLUETOOTHPERMISSIONDISABLED = 8;
  /**
   * Each constant is used twice: as the value stored for its layout in layoutIds and as one switch
   * label in getDataBinder. Renumbering must keep every value distinct and above 0 in both places.
   */
  private static final int LAYOUT_BAGTAGFRAGMENTCHECKINGBAGIN = 9;
  private static final int LAYOUT_BAGTAGFRAGMENTDANGEROUSGOODS = 10;
  private static final int LAYOUT_BAGTAGFRAGMENTDEREGISTEREBT = 11;
  private static final int LAYOUT_BAGTAGFRAGMENTENABLEPERMISSIONS = 12;
  private static final int LAYOUT_BAGTAGFRAGMENTFIRMWAREEBT = 13;
  private static final int LAYOUT_BAGTAGFRAGMENTIMAGEEBT = 14;
  private static final int LAYOUT_BAGTAGFRAGMENTLOCATIONDISABLED = 15;
  private static final int LAYOUT_BAGTAGFRAGMENTLOCATIONPERMISSIONDISABLED = 16;
  private static final int LAYOUT_BAGTAGFRAGMENTNODEVICESFOUND = 17;
  private static final int LAYOUT_BAGTAGFRAGMENTNOREGISTEREDTAGS = 18;
  private static final int LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBAG = 19;
  private static final int LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBOARDINGPASSES = 20;
  private static final int LAYOUT_BAGTAGFRAGMENTREGISTEREBT = 21;
  private static final int LAYOUT_BAGTAGFRAGMENTSTART = 22;
  private static final int LAYOUT_BAGTAGFRAGMENTUPDATEEBT = 23;
  /**
   * The constants from here cover the bridavia_layout_* resources, which getDataBinder handles
   * exactly like the activity and fragment layouts above, with one tag check and one binding class
   * each.
   */
  private static final int LAYOUT_BAGTAGLAYOUTBAGCHECKINERROR = 24;
  private static final int LAYOUT_BAGTAGLAYOUTBAGCHECKINLOADING = 25;
  private static final int LAYOUT_BAGTAGLAYOUTBAGCHECKINSUCCESS = 26;
  private static final int LAYOUT_BAGTAGLAYOUTBARCODE = 27;
  private static final int LAYOUT_BAGTAGLAYOUTEBTINFO = 28;
  private static final int LAYOUT_BAGTAGLAYOUTEBTTEXT = 29;
  private static final int LAYOUT_BAGTAGLAYOUTPASSENGERBAG = 30;
  private static final int LAYOUT_BAGTAGLAYOUTPASSENGERBAGLOADING = 31;
  private static final int LAYOUT_BAGTAGLAYOUTPASSENGERNAME = 32;
  private static final int LAYOUT_BAGTAGLAYOUTPASSENGERNOBAGS = 33;
  private static final int LAYOUT_BAGTAGLAYOUTPASSENGERUNABLETOGETFLIGHTS = 34;
  private static final int LAYOUT_BAGTAGLAYOUTUPDATEEBTINFO = 35;
  private static final int LAYOUT_BAGTAGPOPUPPROFILE = 36;
  private static final int LAYOUT_BAGTAGTOOLBAR = 37;
  /**
   * The highest local id, 38, equals the number of layouts and the initial capacity of layoutIds
   * and tagIds. Adding a layout takes a new constant, a layoutIds entry, a tagIds entry and a
   * switch case; otherwise the layout is treated as unknown, silently returns null, or is never
   * found by getLayoutId.
   */
  private static final int LAYOUT_BAGTAGTOOLBAREBT = 38;

  /**
   * Keyed by resource id from Layouts and valued by local id. 38 is only an initial size, not a
   * limit.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Worked lookup: getDataBinder(component, view, Layouts.bridavia_activity_deregister) reads
    // local id 1 here, which selects the first switch case and, with the right tag, returns a
    // TripFragmentContainerBindingImpl.
    layoutIds.put(Layouts.bridavia_activity_deregister, LAYOUT_BAGTAGACTIVITYDEREGISTER);
    layoutIds.put(Layouts.bridavia_activity_firmware, LAYOUT_BAGTAGACTIVITYFIRMWARE);
    layoutIds.put(Layouts.bridavia_activity_image, LAYOUT_BAGTAGACTIVITYIMAGE);
    layoutIds.put(Layouts.bridavia_activity_register, LAYOUT_BAGTAGACTIVITYREGISTER);
    layoutIds.put(Layouts.bridavia_activity_update, LAYOUT_BAGTAGACTIVITYUPDATE);
    // Resource ids are used only as keys, so their actual values never matter here and the order
    // of these puts has no effect on lookups.
    layoutIds.put(Layouts.bridavia_bottom_sheet_fragment_update_nfc, LAYOUT_BAGTAGBOTTOMSHEETFRAGMENTUPDATENFC);
    layoutIds.put(Layouts.bridavia_fragment_bluetooth_disabled, LAYOUT_BAGTAGFRAGMENTBLUETOOTHDISABLED);
    layoutIds.put(Layouts.bridavia_fragment_bluetooth_permission_disabled, LAYOUT_BAGTAGFRAGMENTBLUETOOTHPERMISSIONDISABLED);
    layoutIds.put(Layouts.bridavia_fragment_checking_bag_in, LAYOUT_BAGTAGFRAGMENTCHECKINGBAGIN);
    layoutIds.put(Layouts.bridavia_fragment_dangerous_goods, LAYOUT_BAGTAGFRAGMENTDANGEROUSGOODS);
    layoutIds.put(Layouts.bridavia_fragment_deregister_ebt, LAYOUT_BAGTAGFRAGMENTDEREGISTEREBT);
    layoutIds.put(Layouts.bridavia_fragment_enable_permissions, LAYOUT_BAGTAGFRAGMENTENABLEPERMISSIONS);
    layoutIds.put(Layouts.bridavia_fragment_firmware_ebt, LAYOUT_BAGTAGFRAGMENTFIRMWAREEBT);
    layoutIds.put(Layouts.bridavia_fragment_image_ebt, LAYOUT_BAGTAGFRAGMENTIMAGEEBT);
    layoutIds.put(Layouts.bridavia_fragment_location_disabled, LAYOUT_BAGTAGFRAGMENTLOCATIONDISABLED);
    layoutIds.put(Layouts.bridavia_fragment_location_permission_disabled, LAYOUT_BAGTAGFRAGMENTLOCATIONPERMISSIONDISABLED);
    layoutIds.put(Layouts.bridavia_fragment_no_devices_found, LAYOUT_BAGTAGFRAGMENTNODEVICESFOUND);
    layoutIds.put(Layouts.bridavia_fragment_no_registered_tags, LAYOUT_BAGTAGFRAGMENTNOREGISTEREDTAGS);
    layoutIds.put(Layouts.bridavia_fragment_ready_to_check_in_bag, LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBAG);
    layoutIds.put(Layouts.bridavia_fragment_ready_to_check_in_boarding_passes, LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBOARDINGPASSES);
    layoutIds.put(Layouts.bridavia_fragment_register_ebt, LAYOUT_BAGTAGFRAGMENTREGISTEREBT);
    layoutIds.put(Layouts.bridavia_fragment_start, LAYOUT_BAGTAGFRAGMENTSTART);
    layoutIds.put(Layouts.bridavia_fragment_update_ebt, LAYOUT_BAGTAGFRAGMENTUPDATEEBT);
    // The three bag check-in layouts (error, loading, success) get separate local ids 24, 25 and
    // 26, so each is built by its own binding class.
    layoutIds.put(Layouts.bridavia_layout_bag_check_in_error, LAYOUT_BAGTAGLAYOUTBAGCHECKINERROR);
    layoutIds.put(Layouts.bridavia_layout_bag_check_in_loading, LAYOUT_BAGTAGLAYOUTBAGCHECKINLOADING);
    layoutIds.put(Layouts.bridavia_layout_bag_check_in_success, LAYOUT_BAGTAGLAYOUTBAGCHECKINSUCCESS);
    layoutIds.put(Layouts.bridavia_layout_barcode, LAYOUT_BAGTAGLAYOUTBARCODE);
    layoutIds.put(Layouts.bridavia_layout_ebt_info, LAYOUT_BAGTAGLAYOUTEBTINFO);
    layoutIds.put(Layouts.bridavia_layout_ebt_text, LAYOUT_BAGTAGLAYOUTEBTTEXT);
    layoutIds.put(Layouts.bridavia_layout_passenger_bag, LAYOUT_BAGTAGLAYOUTPASSENGERBAG);
    layoutIds.put(Layouts.bridavia_layout_passenger_bag_loading, LAYOUT_BAGTAGLAYOUTPASSENGERBAGLOADING);
    layoutIds.put(Layouts.bridavia_layout_passenger_name, LAYOUT_BAGTAGLAYOUTPASSENGERNAME);
    layoutIds.put(Layouts.bridavia_layout_passenger_no_bags, LAYOUT_BAGTAGLAYOUTPASSENGERNOBAGS);
    layoutIds.put(Layouts.bridavia_layout_passenger_unable_to_get_flights, LAYOUT_BAGTAGLAYOUTPASSENGERUNABLETOGETFLIGHTS);
    layoutIds.put(Layouts.bridavia_layout_update_ebt_info, LAYOUT_BAGTAGLAYOUTUPDATEEBTINFO);
    layoutIds.put(Layouts.bridavia_popup_profile, LAYOUT_BAGTAGPOPUPPROFILE);
    layoutIds.put(Layouts.bridavia_toolbar, LAYOUT_BAGTAGTOOLBAR);
    // If two puts used the same resource id key, the later one would replace the earlier, leaving
    // one local id unreachable from getDataBinder.
    layoutIds.put(Layouts.bridavia_toolbar_ebt, LAYOUT_BAGTAGTOOLBAREBT);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh androidx base adapters mapper, so
   * the data binding runtime consults that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a local id, requires the
   * view's tag to equal the tag this layout carries, and constructs the binding class chosen by
   * the switch. An unknown layout id gives null rather than an exception, while a known id with a
   * missing or mismatched tag always throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId absent from layoutIds yields 0, the default SparseIntArray returns for a missing
    // key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids 1 to 38 are ever stored, so any positive value is one of the switch labels below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this mapper's, so views of other layouts
      // never need to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a view of a known layout fails here with a RuntimeException, before any
        // binding is built.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 38 local ids has a case, and each case either returns a new binding or throws.
      // Control therefore reaches the final return null only for unknown ids.
      switch(localizedLayoutId) {
        // This is the pattern shared by every case. The exact string "layout/NAME_0" is compared
        // using the literal's equals, which returns false for a non-String tag instead of failing.
        // The component and view are then passed to the binding constructor.
        case  LAYOUT_BAGTAGACTIVITYDEREGISTER: {
          if ("layout/bridavia_activity_deregister_0".equals(tag)) {
            return new TripFragmentContainerBindingImpl(bindingComponent, view);
          }
          // Any other tag ends here with an IllegalArgumentException that names the layout and the
          // received tag. This includes another layout's tag or a different suffix such as
          // "layout/bridavia_activity_deregister_1".
          throw new IllegalArgumentException("The tag for bridavia_activity_deregister is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names; for example,
        // bridavia_activity_firmware is bound by MainFragmentContainerBindingImpl. This switch is
        // where each layout is paired with its class.
        case  LAYOUT_BAGTAGACTIVITYFIRMWARE: {
          if ("layout/bridavia_activity_firmware_0".equals(tag)) {
            return new MainFragmentContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_activity_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGACTIVITYIMAGE: {
          if ("layout/bridavia_activity_image_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGACTIVITYREGISTER: {
          if ("layout/bridavia_activity_register_0".equals(tag)) {
            return new FragmentHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGACTIVITYUPDATE: {
          if ("layout/bridavia_activity_update_0".equals(tag)) {
            return new FragmentHostSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_activity_update is invalid. Received: " + tag);
        }
        // Each tag string here must equal the tagIds key for the same layout, or getLayoutId and
        // getDataBinder disagree about which tag a layout carries.
        case  LAYOUT_BAGTAGBOTTOMSHEETFRAGMENTUPDATENFC: {
          if ("layout/bridavia_bottom_sheet_fragment_update_nfc_0".equals(tag)) {
            return new LottieBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_bottom_sheet_fragment_update_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTBLUETOOTHDISABLED: {
          if ("layout/bridavia_fragment_bluetooth_disabled_0".equals(tag)) {
            return new ToolbarImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_bluetooth_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTBLUETOOTHPERMISSIONDISABLED: {
          if ("layout/bridavia_fragment_bluetooth_permission_disabled_0".equals(tag)) {
            return new TextToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_bluetooth_permission_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTCHECKINGBAGIN: {
          if ("layout/bridavia_fragment_checking_bag_in_0".equals(tag)) {
            return new ResultScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_checking_bag_in is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTDANGEROUSGOODS: {
          if ("layout/bridavia_fragment_dangerous_goods_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_dangerous_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTDEREGISTEREBT: {
          if ("layout/bridavia_fragment_deregister_ebt_0".equals(tag)) {
            return new TicketDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_deregister_ebt is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTENABLEPERMISSIONS: {
          if ("layout/bridavia_fragment_enable_permissions_0".equals(tag)) {
            return new ToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_enable_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTFIRMWAREEBT: {
          if ("layout/bridavia_fragment_firmware_ebt_0".equals(tag)) {
            return new TicketDetailRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_firmware_ebt is invalid. Received: " + tag);
        }
        // The binding classes are mixed, some with an Impl suffix and some without, but every one
        // is constructed the same way from the component and the root view.
        case  LAYOUT_BAGTAGFRAGMENTIMAGEEBT: {
          if ("layout/bridavia_fragment_image_ebt_0".equals(tag)) {
            return new BridaviaEbtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_image_ebt is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTLOCATIONDISABLED: {
          if ("layout/bridavia_fragment_location_disabled_0".equals(tag)) {
            return new BridaviaFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_location_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTLOCATIONPERMISSIONDISABLED: {
          if ("layout/bridavia_fragment_location_permission_disabled_0".equals(tag)) {
            return new ToolbarButtonTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_location_permission_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTNODEVICESFOUND: {
          if ("layout/bridavia_fragment_no_devices_found_0".equals(tag)) {
            return new ToolbarImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_no_devices_found is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTNOREGISTEREDTAGS: {
          if ("layout/bridavia_fragment_no_registered_tags_0".equals(tag)) {
            return new ToolbarProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_no_registered_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBAG: {
          if ("layout/bridavia_fragment_ready_to_check_in_bag_0".equals(tag)) {
            return new ToolbarWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_ready_to_check_in_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTREADYTOCHECKINBOARDINGPASSES: {
          if ("layout/bridavia_fragment_ready_to_check_in_boarding_passes_0".equals(tag)) {
            return new WebLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_ready_to_check_in_boarding_passes is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTREGISTEREBT: {
          if ("layout/bridavia_fragment_register_ebt_0".equals(tag)) {
            return new EbtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_register_ebt is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTSTART: {
          if ("layout/bridavia_fragment_start_0".equals(tag)) {
            return new HomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGFRAGMENTUPDATEEBT: {
          if ("layout/bridavia_fragment_update_ebt_0".equals(tag)) {
            return new DetailScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_fragment_update_ebt is invalid. Received: " + tag);
        }
        // Worked case: a view inflated from bridavia_layout_bag_check_in_error with tag
        // "layout/bridavia_layout_bag_check_in_error_0" maps to local id 24 and comes back as a
        // ProgressButtonBinding.
        case  LAYOUT_BAGTAGLAYOUTBAGCHECKINERROR: {
          if ("layout/bridavia_layout_bag_check_in_error_0".equals(tag)) {
            return new ProgressButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_bag_check_in_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTBAGCHECKINLOADING: {
          if ("layout/bridavia_layout_bag_check_in_loading_0".equals(tag)) {
            return new ProgressTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_bag_check_in_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTBAGCHECKINSUCCESS: {
          if ("layout/bridavia_layout_bag_check_in_success_0".equals(tag)) {
            return new ProgressInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_bag_check_in_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTBARCODE: {
          if ("layout/bridavia_layout_barcode_0".equals(tag)) {
            return new BridaviaDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTEBTINFO: {
          if ("layout/bridavia_layout_ebt_info_0".equals(tag)) {
            return new BridaviaButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_ebt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTEBTTEXT: {
          if ("layout/bridavia_layout_ebt_text_0".equals(tag)) {
            return new ProgressTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_ebt_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTPASSENGERBAG: {
          if ("layout/bridavia_layout_passenger_bag_0".equals(tag)) {
            return new ImageGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_passenger_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTPASSENGERBAGLOADING: {
          if ("layout/bridavia_layout_passenger_bag_loading_0".equals(tag)) {
            return new LinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_passenger_bag_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTPASSENGERNAME: {
          if ("layout/bridavia_layout_passenger_name_0".equals(tag)) {
            return new LinearTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_passenger_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTPASSENGERNOBAGS: {
          if ("layout/bridavia_layout_passenger_no_bags_0".equals(tag)) {
            return new PlainLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_passenger_no_bags is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTPASSENGERUNABLETOGETFLIGHTS: {
          if ("layout/bridavia_layout_passenger_unable_to_get_flights_0".equals(tag)) {
            return new SimpleLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_passenger_unable_to_get_flights is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGLAYOUTUPDATEEBTINFO: {
          if ("layout/bridavia_layout_update_ebt_info_0".equals(tag)) {
            return new TwoPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_layout_update_ebt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGPOPUPPROFILE: {
          if ("layout/bridavia_popup_profile_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_popup_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGTAGTOOLBAR: {
          if ("layout/bridavia_toolbar_0".equals(tag)) {
            return new ImageButtonBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_toolbar is invalid. Received: " + tag);
        }
        // This is the last case, local id 38. There is no default branch, so a local id added to
        // layoutIds without a matching case here would skip the switch and return null without any
        // error.
        case  LAYOUT_BAGTAGTOOLBAREBT: {
          if ("layout/bridavia_toolbar_ebt_0".equals(tag)) {
            return new ButtonBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bridavia_toolbar_ebt is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for layoutId. It is never returned for
    // a known layout, because every case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and also for every layoutId,
   * known or not, once it has checked that the first view of a known layout has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither case can index out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No known layout binds several root views; only the first view's tag is checked.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and its tag is just tested for null, never compared with a
      // layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw, so this overload never builds a binding.
    return null;
  }

  /** The layouts' root tags ("layout/NAME_0") and their ids, for getLayoutId. */
  private static final java.util.HashMap<String, Integer> tagIds = new java.util.HashMap<String, Integer>(38);

  static {
    // Keys are the same "layout/NAME_0" strings tested in getDataBinder, and values are the same
    // Layouts ids used as layoutIds keys. For example, "layout/bridavia_toolbar_0" gives
    // Layouts.bridavia_toolbar, which layoutIds maps to local id 37.
    tagIds.put("layout/bridavia_activity_deregister_0", Layouts.bridavia_activity_deregister);
    tagIds.put("layout/bridavia_activity_firmware_0", Layouts.bridavia_activity_firmware);
    tagIds.put("layout/bridavia_activity_image_0", Layouts.bridavia_activity_image);
    tagIds.put("layout/bridavia_activity_register_0", Layouts.bridavia_activity_register);
    tagIds.put("layout/bridavia_activity_update_0", Layouts.bridavia_activity_update);
    tagIds.put("layout/bridavia_bottom_sheet_fragment_update_nfc_0", Layouts.bridavia_bottom_sheet_fragment_update_nfc);
    tagIds.put("layout/bridavia_fragment_bluetooth_disabled_0", Layouts.bridavia_fragment_bluetooth_disabled);
    tagIds.put("layout/bridavia_fragment_bluetooth_permission_disabled_0", Layouts.bridavia_fragment_bluetooth_permission_disabled);
    tagIds.put("layout/bridavia_fragment_checking_bag_in_0", Layouts.bridavia_fragment_checking_bag_in);
    tagIds.put("layout/bridavia_fragment_dangerous_goods_0", Layouts.bridavia_fragment_dangerous_goods);
    tagIds.put("layout/bridavia_fragment_deregister_ebt_0", Layouts.bridavia_fragment_deregister_ebt);
    tagIds.put("layout/bridavia_fragment_enable_permissions_0", Layouts.bridavia_fragment_enable_permissions);
    tagIds.put("layout/bridavia_fragment_firmware_ebt_0", Layouts.bridavia_fragment_firmware_ebt);
    tagIds.put("layout/bridavia_fragment_image_ebt_0", Layouts.bridavia_fragment_image_ebt);
    tagIds.put("layout/bridavia_fragment_location_disabled_0", Layouts.bridavia_fragment_location_disabled);
    tagIds.put("layout/bridavia_fragment_location_permission_disabled_0", Layouts.bridavia_fragment_location_permission_disabled);
    tagIds.put("layout/bridavia_fragment_no_devices_found_0", Layouts.bridavia_fragment_no_devices_found);
    tagIds.put("layout/bridavia_fragment_no_registered_tags_0", Layouts.bridavia_fragment_no_registered_tags);
    tagIds.put("layout/bridavia_fragment_ready_to_check_in_bag_0", Layouts.bridavia_fragment_ready_to_check_in_bag);
    tagIds.put("layout/bridavia_fragment_ready_to_check_in_boarding_passes_0", Layouts.bridavia_fragment_ready_to_check_in_boarding_passes);
    tagIds.put("layout/bridavia_fragment_register_ebt_0", Layouts.bridavia_fragment_register_ebt);
    tagIds.put("layout/bridavia_fragment_start_0", Layouts.bridavia_fragment_start);
    tagIds.put("layout/bridavia_fragment_update_ebt_0", Layouts.bridavia_fragment_update_ebt);
    tagIds.put("layout/bridavia_layout_bag_check_in_error_0", Layouts.bridavia_layout_bag_check_in_error);
    tagIds.put("layout/bridavia_layout_bag_check_in_loading_0", Layouts.bridavia_layout_bag_check_in_loading);
    tagIds.put("layout/bridavia_layout_bag_check_in_success_0", Layouts.bridavia_layout_bag_check_in_success);
    tagIds.put("layout/bridavia_layout_barcode_0", Layouts.bridavia_layout_barcode);
    tagIds.put("layout/bridavia_layout_ebt_info_0", Layouts.bridavia_layout_ebt_info);
    tagIds.put("layout/bridavia_layout_ebt_text_0", Layouts.bridavia_layout_ebt_text);
    tagIds.put("layout/bridavia_layout_passenger_bag_0", Layouts.bridavia_layout_passenger_bag);
    tagIds.put("layout/bridavia_layout_passenger_bag_loading_0", Layouts.bridavia_layout_passenger_bag_loading);
    tagIds.put("layout/bridavia_layout_passenger_name_0", Layouts.bridavia_layout_passenger_name);
    tagIds.put("layout/bridavia_layout_passenger_no_bags_0", Layouts.bridavia_layout_passenger_no_bags);
    tagIds.put("layout/bridavia_layout_passenger_unable_to_get_flights_0", Layouts.bridavia_layout_passenger_unable_to_get_flights);
    tagIds.put("layout/bridavia_layout_update_ebt_info_0", Layouts.bridavia_layout_update_ebt_info);
    tagIds.put("layout/bridavia_popup_profile_0", Layouts.bridavia_popup_profile);
    tagIds.put("layout/bridavia_toolbar_0", Layouts.bridavia_toolbar);
    // In a HashMap a repeated tag key keeps only the last put, so each tag must stay unique to its
    // layout.
    tagIds.put("layout/bridavia_toolbar_ebt_0", Layouts.bridavia_toolbar_ebt);
  }

  /** The names of the binding variables, by their BR ids. */
  private static final SparseArray<String> brNames = new SparseArray<String>(7);

  static {
    // Each BR id is mapped to the string of its own field name, for example BR.title to "title",
    // giving seven entries in all.
    brNames.put(BR._all, "_all");
    brNames.put(BR.info, "info");
    brNames.put(BR.selected, "selected");
    brNames.put(BR.subtitle, "subtitle");
    brNames.put(BR.text, "text");
    brNames.put(BR.title, "title");
    brNames.put(BR.workState, "workState");
  }

  /**
   * Reverse lookup from a root view tag to the layout's resource id. It returns 0 both for a null
   * tag and for any tag not stored in tagIds.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = tagIds.get(tag);
    // Unboxing happens only when an entry exists. A missing tag gives 0, the same "no layout"
    // value that layoutIds.get returns for a missing key.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside the seven in brNames gives
    // null rather than a name.
    return brNames.get(localId);
  }
}
