package com.torvito.total;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvito.total.databinding.ShoukuanScanBindingImpl;
import com.torvito.total.databinding.ShoukuanmingxiDetailBindingImpl;
import com.torvito.total.databinding.StockFragmentScanBindingImpl;
import com.torvito.total.databinding.StockListFragmentBindingImpl;
import com.torvito.total.databinding.StockRightFragmentBindingImpl;
import com.torvito.total.databinding.TableDepositFragmentBindingImpl;
import com.torvito.total.databinding.TableDepositOrdersBindingImpl;
import com.torvito.total.databinding.TableDepositProductBindingImpl;
import com.torvito.total.databinding.TableDiaohuoOrderDetailBindingImpl;
import com.torvito.total.databinding.TableDinnerDetailBindingImpl;
import com.torvito.total.databinding.TableDinnerDetailBindingSw600dpImpl;
import com.torvito.total.databinding.TableDinnerDetailBindingSw720dpImpl;
import com.torvito.total.databinding.TableFoodPendingDetailBindingImpl;
import com.torvito.total.databinding.TableFzHomeBindingImpl;
import com.torvito.total.databinding.TableInventoryBindingImpl;
import com.torvito.total.databinding.TableInventoryGoodsBindingImpl;
import com.torvito.total.databinding.TableInventoryOrdersBindingImpl;
import com.torvito.total.databinding.TableInventoryRecordBindingImpl;
import com.torvito.total.databinding.TableInventoryRecordDetailBindingImpl;
import com.torvito.total.databinding.TableLabelPrintingBindingImpl;
import com.torvito.total.databinding.TablePendingDetailBindingImpl;
import com.torvito.total.databinding.TablePendingOrderBindingImpl;
import com.torvito.total.databinding.TablePrintingMoreBindingImpl;
import com.torvito.total.databinding.TablePutOutListFragmentBindingImpl;
import com.torvito.total.databinding.TableStockGoodsBindingImpl;
import com.torvito.total.databinding.TableStockOrderDetailBindingImpl;
import com.torvito.total.databinding.TableStockOrderDetailBindingSw500dpImpl;
import com.torvito.total.databinding.TableTuihuoGoodsBindingImpl;
import com.torvito.total.databinding.TableTuihuoOrderDetailBindingImpl;
import com.torvito.total.databinding.TableTuihuoStockListFragmentBindingImpl;
import com.torvito.total.databinding.TableYaohuoOrderDetailBindingImpl;
import com.torvito.total.databinding.TiaomachengAddGoodBindingImpl;
import com.torvito.total.databinding.ToolBarBindingImpl;
import com.torvito.total.databinding.TuihuoFragmentScanBindingImpl;
import com.torvito.total.databinding.ViewBlackBindingImpl;
import com.torvito.total.databinding.ViewCarInventoryBindingImpl;
import com.torvito.total.databinding.ViewCarStockBindingImpl;
import com.torvito.total.databinding.ViewChangeTableBindingImpl;
import com.torvito.total.databinding.ViewContentBindingImpl;
import com.torvito.total.databinding.ViewExchangeCarBindingImpl;
import com.torvito.total.databinding.ViewInventoryCarpopBindingImpl;
import com.torvito.total.databinding.ViewInventoryPopHeadBindingImpl;
import com.torvito.total.databinding.ViewLoadingLayoutBindingImpl;
import com.torvito.total.databinding.ViewServiceCarpopBindingImpl;
import com.torvito.total.databinding.ViewStockCarpopBindingImpl;
import com.torvito.total.databinding.WOrdersDetailBindingImpl;
import com.torvito.total.databinding.XdzActivityLoginBindingImpl;
import com.torvito.total.databinding.XdzActivityLoginBindingSw600dpImpl;
import com.torvito.total.databinding.XdzActivityLoginBindingSw720dpImpl;
import com.torvito.total.databinding.XdzActivityLoginBindingSw800dpImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a compact internal id from 1 to 594. SparseIntArray.get returns 0 for
   * an unknown key, so 0 means "not a data-binding layout here", which is why the callers test for
   * a value greater than 0. The initial capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(594);

  /**
   * Builds the binding for one inflated layout by matching the view's tag to a resource-qualified
   * layout path such as "layout/tool_bar_0". A matching id with a tag that fits none of its paths
   * throws IllegalArgumentException naming the layout and the received tag, so a mismatch between
   * the layout file and the binding classes fails loudly instead of yielding the wrong binding
   * type.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case 551: {
        if ("layout/shoukuan_scan_0".equals(tag)) {
          return new ShoukuanScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoukuan_scan is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/shoukuanmingxi_detail_0".equals(tag)) {
          return new ShoukuanmingxiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoukuanmingxi_detail is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/stock_fragment_scan_0".equals(tag)) {
          return new StockFragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_fragment_scan is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/stock_list_fragment_0".equals(tag)) {
          return new StockListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_list_fragment is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/stock_right_fragment_0".equals(tag)) {
          return new StockRightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_right_fragment is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/table_deposit_fragment_0".equals(tag)) {
          return new TableDepositFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_deposit_fragment is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/table_deposit_orders_0".equals(tag)) {
          return new TableDepositOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_deposit_orders is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/table_deposit_product_0".equals(tag)) {
          return new TableDepositProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_deposit_product is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/table_diaohuo_order_detail_0".equals(tag)) {
          return new TableDiaohuoOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_diaohuo_order_detail is invalid. Received: " + tag);
      }
      // This layout has three variants; the tag carries the resource folder the view was inflated
      // from, so the same internal id yields a different binding class for the default, sw720dp
      // and sw600dp folders. Each variant needs its own branch, and a tag from any other folder
      // reaches the throw below.
      case 560: {
        if ("layout/table_dinner_detail_0".equals(tag)) {
          return new TableDinnerDetailBindingImpl(component, view);
        }
        if ("layout-sw720dp/table_dinner_detail_0".equals(tag)) {
          return new TableDinnerDetailBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/table_dinner_detail_0".equals(tag)) {
          return new TableDinnerDetailBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_dinner_detail is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/table_food_pending_detail_0".equals(tag)) {
          return new TableFoodPendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_food_pending_detail is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/table_fz_home_0".equals(tag)) {
          return new TableFzHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_fz_home is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/table_inventory_0".equals(tag)) {
          return new TableInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inventory is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/table_inventory_goods_0".equals(tag)) {
          return new TableInventoryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inventory_goods is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/table_inventory_orders_0".equals(tag)) {
          return new TableInventoryOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inventory_orders is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/table_inventory_record_0".equals(tag)) {
          return new TableInventoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inventory_record is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/table_inventory_record_detail_0".equals(tag)) {
          return new TableInventoryRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_inventory_record_detail is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/table_label_printing_0".equals(tag)) {
          return new TableLabelPrintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_label_printing is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/table_pending_detail_0".equals(tag)) {
          return new TablePendingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_pending_detail is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/table_pending_order_0".equals(tag)) {
          return new TablePendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_pending_order is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/table_printing_more_0".equals(tag)) {
          return new TablePrintingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_printing_more is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/table_put_out_list_fragment_0".equals(tag)) {
          return new TablePutOutListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_put_out_list_fragment is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/table_stock_goods_0".equals(tag)) {
          return new TableStockGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_stock_goods is invalid. Received: " + tag);
      }
      // The sw500dp check comes first here, but the tags are exact string matches, so the order of
      // the branches does not change which class is built.
      case 574: {
        if ("layout-sw500dp/table_stock_order_detail_0".equals(tag)) {
          return new TableStockOrderDetailBindingSw500dpImpl(component, view);
        }
        if ("layout/table_stock_order_detail_0".equals(tag)) {
          return new TableStockOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_stock_order_detail is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/table_tuihuo_goods_0".equals(tag)) {
          return new TableTuihuoGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_tuihuo_goods is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/table_tuihuo_order_detail_0".equals(tag)) {
          return new TableTuihuoOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_tuihuo_order_detail is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/table_tuihuo_stock_list_fragment_0".equals(tag)) {
          return new TableTuihuoStockListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_tuihuo_stock_list_fragment is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/table_yaohuo_order_detail_0".equals(tag)) {
          return new TableYaohuoOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_yaohuo_order_detail is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/tiaomacheng_add_good_0".equals(tag)) {
          return new TiaomachengAddGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiaomacheng_add_good is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/tuihuo_fragment_scan_0".equals(tag)) {
          return new TuihuoFragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tuihuo_fragment_scan is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/view_black_0".equals(tag)) {
          return new ViewBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_black is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/view_car_inventory_0".equals(tag)) {
          return new ViewCarInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_inventory is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/view_car_stock_0".equals(tag)) {
          return new ViewCarStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car_stock is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/view_change_table_0".equals(tag)) {
          return new ViewChangeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_change_table is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/view_content_0".equals(tag)) {
          return new ViewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/view_exchange_car_0".equals(tag)) {
          return new ViewExchangeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exchange_car is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/view_inventory_carpop_0".equals(tag)) {
          return new ViewInventoryCarpopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventory_carpop is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/view_inventory_pop_head_0".equals(tag)) {
          return new ViewInventoryPopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventory_pop_head is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/view_loading_layout_0".equals(tag)) {
          return new ViewLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_layout is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/view_service_carpop_0".equals(tag)) {
          return new ViewServiceCarpopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_carpop is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/view_stock_carpop_0".equals(tag)) {
          return new ViewStockCarpopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stock_carpop is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/w_orders_detail_0".equals(tag)) {
          return new WOrdersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_orders_detail is invalid. Received: " + tag);
      }
      // Four variants of the login layout share this id, one per folder: default, sw600dp, sw720dp
      // and sw800dp. Adding a new size folder for this layout needs a new branch, or the tag will
      // hit the throw.
      case 594: {
        if ("layout/xdz_activity_login_0".equals(tag)) {
          return new XdzActivityLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/xdz_activity_login_0".equals(tag)) {
          return new XdzActivityLoginBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/xdz_activity_login_0".equals(tag)) {
          return new XdzActivityLoginBindingSw720dpImpl(component, view);
        }
        if ("layout-sw800dp/xdz_activity_login_0".equals(tag)) {
          return new XdzActivityLoginBindingSw800dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xdz_activity_login is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the lookup gives 0, and the method returns null. This is not
    // an error: it lets a caller try other mappers, such as the one from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The generated bindings pick their class from the view's tag, so a bound layout inflated
      // without its tag cannot be resolved, and it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no root view to read a tag from, so it returns null instead of
    // indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag of the first root view is still required for any known layout. Past that check no
    // binding is ever built for a multi-root layout, and this overload always returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "not found" value the lookup uses, so callers see one value for
    // both cases.
    if (tag == null) {
      return 0;
    }
    // The lookup table is keyed by the full tag string, including the folder prefix and the "_0"
    // suffix. A missing key gives null, which is turned into 0 rather than being unboxed, since
    // unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A BR id with no entry in the lookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is listed as a dependency so its bindings and BR ids can also be
    // found. getDataBinder returning null for an unknown layout is what lets the lookup pass on to
    // it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
