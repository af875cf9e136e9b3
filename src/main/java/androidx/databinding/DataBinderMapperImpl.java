/*
 * Resolves binding objects for five layouts in two steps: INTERNAL_LAYOUT_ID_LOOKUP maps a layout
 * resource id to a small local constant, then a switch on that constant checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId goes the
 * other way, from that tag string back to the resource id, and convertBrIdToString turns a
 * variable id into its name. All tables are filled in static initialisers, so they are ready
 * before any call.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.databinding.FragmentCleanUpBindingImpl;
import com.ixsanex.android.filemanager.databinding.FragmentMenuFileBindingImpl;
import com.ixsanex.android.filemanager.databinding.FragmentSettingBindingImpl;
import com.ixsanex.android.filemanager.databinding.FragmentViewstubBindingImpl;
import com.ixsanex.android.filemanager.databinding.LayoutItemSettingBindingImpl;

import java.util.HashMap;

/**
 * The mapper DataBindingUtil loads by this name: it turns a data-binding layout id (and the tag
 * its root carries) into that layout's generated binding class. The app's data-binding layouts
 * are written in their processed form, so each root already holds its "layout/NAME_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for a layout outside this table.
   */
  private static final int LAYOUT_FRAGMENTCLEANUP = 1;

  private static final int LAYOUT_FRAGMENTMENUFILE = 2;

  private static final int LAYOUT_FRAGMENTSETTING = 3;

  private static final int LAYOUT_FRAGMENTVIEWSTUB = 4;

  private static final int LAYOUT_LAYOUTITEMSETTING = 5;

  /**
   * Keys are R.layout ids and values the local constants; the local constants and the switch cases
   * below must stay in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_up, LAYOUT_FRAGMENTCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_file, LAYOUT_FRAGMENTMENUFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewstub, LAYOUT_FRAGMENTVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, skips the whole block, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag throws here rather than returning null, so a broken
      // view fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCLEANUP: {
          // The expected string calls equals on the tag, so a tag that is not a String fails the
          // comparison and reaches the throw below.
          if ("layout/fragment_clean_up_0".equals(tag)) {
            return new FragmentCleanUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUFILE: {
          if ("layout/fragment_menu_file_0".equals(tag)) {
            return new FragmentMenuFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSTUB: {
          if ("layout/fragment_viewstub_0".equals(tag)) {
            return new FragmentViewstubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if ("layout/layout_item_setting_0".equals(tag)) {
            return new LayoutItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout here has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, just like an unknown tag, so callers read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; mapping that to 0 avoids a NullPointerException
    // on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that is not put below, such as 1, which has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    // The variable ids LayoutItemSettingBindingImpl.setVariable answers to.
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all" and ids 2 to 6 follow; there is no entry for 1.
      sKeys.put(0, "_all");
      sKeys.put(2, "idDrawable");
      sKeys.put(3, "nameIcon");
      sKeys.put(4, "showArrow");
      sKeys.put(5, "showLanguage");
      sKeys.put(6, "showSwitch");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each key must equal the string its switch
   * case checks, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_clean_up_0", R.layout.fragment_clean_up);
      sKeys.put("layout/fragment_menu_file_0", R.layout.fragment_menu_file);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_viewstub_0", R.layout.fragment_viewstub);
      sKeys.put("layout/layout_item_setting_0", R.layout.layout_item_setting);
    }
  }
}
