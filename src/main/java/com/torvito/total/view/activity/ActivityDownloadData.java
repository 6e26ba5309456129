/*
 * Downloads the catalog from the server into the local LitePal database and then opens
 * XiaodeziTableHome. initData restores the saved Login and calls getProduct2Local, which wipes the
 * local tables and requests categories. Each presenter reply arrives in onHttpSuccess, and its
 * result code decides the next request: subcategories per category, product pages one after
 * another, then property batches of tastePageSize products. After the last batch, MyAsyncTask
 * writes products and properties off the UI thread and posts MyRunnable back, which records
 * DOWNLOAD_SUCCESS and leaves. The progress view climbs through fixed steps (1, 10, up to 50, 60,
 * 70, 80, 90, 100) along this chain.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDownloadDataBinding;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalProductPropertyBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.TasteListBeanDB;
import com.torvito.total.model.entity.BatchGetTasteBean;
import com.torvito.total.model.entity.CateringListBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

//下载云端数据 到本地
public class ActivityDownloadData extends BaseLandActivity {
    private TablePresenter presenter;
    private ActivityDownloadDataBinding binding;
    /**
     * Number of products asked for per page request; pages are fetched until one comes back empty.
     */
    private static final int PageSize = 24;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_data);
        if (presenter == null)
            presenter = new TablePresenter(this);

    }

    /**
     * Property entries collected over all property replies; cleared on the first reply (tastePage
     * 0) and handed whole to saveData2DB, which pairs entry i with product i.
     */
    private List<GlobalProductPropertyBeanDB> productSpecs = new ArrayList<>();

    /**
     * Next product page to request, starting at 1 and incremented after each non-empty page.
     */
    private int page = 1;
    /**
     * Current value shown on tasksView; each stage assigns it so the bar moves forward.
     */
    private int persent = 0;
    /**
     * Cleared in onDestroy so getProduct stops issuing page requests once the activity is gone.
     */
    private boolean canDownload = true;

    @Override
    protected void initData() {
        // Every request below reads the access token from Login, so the stored login must be
        // restored before getProduct2Local runs.
        Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
        getProduct2Local();
    }

    /**
     * One id pair per downloaded product (product id and its category id), sliced into batches of
     * tastePageSize for the property requests.
     */
    private List<BatchGetTasteBean.InnerBean> innerBeans = new ArrayList<>();

    /**
     * Clears every local catalog table first so rows from an earlier run do not mix with the new
     * data, marks the download as unfinished and asks for the category list, whose reply (code 4)
     * drives the rest.
     */
    private void getProduct2Local() {
        binding.tasksView.setProgress(persent);

        LitePal.deleteAll(GlobalProductBeanDB.class);
        LitePal.deleteAll(GlobalCategoryBeanDB.class);
        LitePal.deleteAll(GlobalSubCategoryBeanDB.class);
        LitePal.deleteAll(GroupingItemTasteListBeanDB.class);
        LitePal.deleteAll(GroupingTasteListBeanDB.class);
        LitePal.deleteAll(TasteListBeanDB.class);
        LitePal.deleteAll(ChargingListBeanDB.class);
        LitePal.deleteAll(SpecListBeanDB.class);
        LitePal.deleteAll(GlobalProductPropertyBeanDB.class);


        persent += 1;
        binding.tasksView.setProgress(persent);

        canDownload = true;
        // Stays false until MyRunnable or the empty-catalog path in handleProduct sets it true, so
        // an interrupted run stays recorded as incomplete.
        MySharedPreferences.setData("DOWNLOAD_SUCCESS", false);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the product paging loop in getProduct.
        canDownload = false;
    }

    /**
     * Requests one page of products; the reply comes back as code 5, and handleProduct calls this
     * again with the next page.
     */
    private void getProduct(int page) {
        if (!canDownload)
            return;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), page, PageSize, "-1",
                -1, "",
                true, true);//下载菜谱数据
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Saves all categories, asks for the subcategories of each one except id "-1", and starts
        // product paging right away without waiting for those replies.
        if (what == 4) {//菜谱分类
            ProductCategory category = (ProductCategory) message.obj;
            List<GlobalCategoryBeanDB> globalCategoryBeanDBList = category.getValues();

            LitePal.saveAll(globalCategoryBeanDBList);//存储菜谱分类
            persent = 10;
            binding.tasksView.setProgress(persent);

            for (GlobalCategoryBeanDB globalCategoryBeanDB : globalCategoryBeanDBList) {
                if (globalCategoryBeanDB.getProductcategory_id().equals("-1"))
                    continue;

                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), globalCategoryBeanDB.getProductcategory_id());//下载分类
            }

            getProduct(page);
        } else if (what == 444) {//二级分类
            ErJiCategory globalCategoryBeanDBList = (ErJiCategory) message.obj;
            LitePal.saveAll(globalCategoryBeanDBList.getValues());//存储菜谱二级分类

        } else if (what == 5) {//商品
            handleProduct(message);
        } else if (what == 451) {//获取规格属性

            persent = 70;
            binding.tasksView.setProgress(persent);
            CateringListBean cateringListBean = (CateringListBean) message.obj;

            if (tastePage == 0)
                productSpecs.clear();

            if (cateringListBean != null) {
                if (cateringListBean.getValues() != null && cateringListBean.getValues().size() > 0) {
                    productSpecs.addAll(cateringListBean.getValues());
                }
            }

            List<BatchGetTasteBean.InnerBean> lists = null;

            // tasteHasMore was set when the batch now being answered was sent, so false here means
            // this reply answers the last batch.
            if (!tasteHasMore) {
                List<GlobalProductBeanDB> list = LitePal.findAll(GlobalProductBeanDB.class);

                persent = 80;
                binding.tasksView.setProgress(persent);

                saveData(list);
            } else {
                // Computes the next slice of innerBeans. Example with 120 products and size 50:
                // handleProduct sent 0–50; the first reply sends 50–100 because 2*50 is below 120;
                // the second sends 100–120 and clears tasteHasMore; the third reply triggers the
                // save.
                tastePage += 1;
                if ((tastePage + 1) * tastePageSize >= innerBeans.size()) {
                    tasteHasMore = false;
                    lists = innerBeans.subList(tastePage * tastePageSize, innerBeans.size());
                } else {
                    tasteHasMore = true;
                    lists = innerBeans.subList(tastePage * tastePageSize, (tastePage + 1) * tastePageSize);
                }

                if (lists != null && lists.size() > 0) {
                    BatchGetTasteBean batchGetTasteBean = new BatchGetTasteBean();
                    batchGetTasteBean.setKey(Login.getInstance().getValues().getAccess_token());
                    batchGetTasteBean.setProductCategories(lists);
                    batchGetTasteBean.setIs_grouping(true);//是否展示分组系统

                    presenter.getProductList_Catering(batchGetTasteBean);
                }
            }
        }
    }

    /**
     * Handles one product page: a non-empty page is saved and the next page requested; an empty
     * page ends paging and starts the property stage from every product now in the table.
     */
    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        List<GlobalProductBeanDB> globalProductBeanDBList = product.getValues().getList();

        if (globalProductBeanDBList.size() == 0) {//完成下载
            dismissLoading1();
            hasMore = false;
        } else {

            LitePal.saveAll(globalProductBeanDBList);//存储商品List
            page++;
            persent += 1;
            // Product pages may move the bar only up to 50, leaving the remaining range for the
            // property and save stages.
            if (persent > 50)
                persent = 50;
            binding.tasksView.setProgress(persent);

            hasMore = true;
        }

        if (hasMore) {
            getProduct(page);//循环下载商品
        } else {

            persent = 50;
            binding.tasksView.setProgress(persent);

            // Reads back all stored products rather than only the last page, so the id list covers
            // every page saved so far.
            List<GlobalProductBeanDB> list = LitePal.findAll(GlobalProductBeanDB.class);
            if (list != null && list.size() > 0) {
                BatchGetTasteBean batchGetTasteBean = new BatchGetTasteBean();
                innerBeans.clear();
                for (int i = 0; i < list.size(); i++) {
                    BatchGetTasteBean.InnerBean innerBean = new BatchGetTasteBean.InnerBean();
                    innerBean.setPrdouct_id(String.valueOf(list.get(i).getProduct_id()));
                    innerBean.setProductcategoryId(list.get(i).getProductcategory_id());
                    innerBeans.add(innerBean);
                }

                //商品id，直接分类id，商品的规格属性，
                if (innerBeans.size() > 0) {
                    batchGetTasteBean.setKey(Login.getInstance().getValues().getAccess_token());

                    List<BatchGetTasteBean.InnerBean> list1;
                    // The first batch starts at tastePage times tastePageSize; with 30 products
                    // and size 50 the whole list goes in one request and tasteHasMore is cleared.
                    if (innerBeans.size() > tastePageSize) {
                        list1 = innerBeans.subList(tastePage * tastePageSize, (tastePage + 1) * tastePageSize);
                        tasteHasMore = true;
                    } else {
                        list1 = innerBeans.subList(tastePage * tastePageSize, innerBeans.size());
                        tasteHasMore = false;
                    }

                    batchGetTasteBean.setProductCategories(list1);
                    batchGetTasteBean.setIs_grouping(true);//是否展示分组系统

                    presenter.getProductList_Catering(batchGetTasteBean);

                    persent = 60;
                    binding.tasksView.setProgress(persent);

                }
            } else {
                // No products were downloaded, so the property stage is skipped and the activity
                // finishes here the same way MyRunnable does.
                persent = 100;
                binding.tasksView.setProgress(persent);

                Intent intent = new Intent();
                intent.setClass(ActivityDownloadData.this, XiaodeziTableHome.class);
                intent.putExtra("isLogin", true);
                startActivity(intent);

                MySharedPreferences.setData("DOWNLOAD_SUCCESS", true);
                finish();
            }
        }

    }

    /**
     * Final step, posted to the UI thread after the background save: sets progress to 100, opens
     * XiaodeziTableHome with isLogin true, marks DOWNLOAD_SUCCESS and closes this activity.
     */
    class MyRunnable implements Runnable {
        @Override
        public void run() {
            persent = 100;
            binding.tasksView.setProgress(persent);

            Intent intent = new Intent();
            intent.setClass(ActivityDownloadData.this, XiaodeziTableHome.class);
            intent.putExtra("isLogin", true);
            startActivity(intent);

            MySharedPreferences.setData("DOWNLOAD_SUCCESS", true);
            finish();
        }
    }


    /**
     * Paging state for the property requests: index of the batch last sent, products per batch,
     * and whether a later batch remains.
     */
    private int tastePage = 0;
    private int tastePageSize = 50;
    private boolean tasteHasMore = true;


    /**
     * Runs saveData2DB on a background thread so the many database writes do not block the UI
     * thread; that is why the finish step is posted back with Global.runOnUIThread.
     */
    private class MyAsyncTask extends AsyncTask {
        List<GlobalProductBeanDB> globalProductBeanDBList;

        public MyAsyncTask(List<GlobalProductBeanDB> globalProductBeanDBList) {
            this.globalProductBeanDBList = globalProductBeanDBList;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            saveData2DB(globalProductBeanDBList, 0, productSpecs);
            return null;
        }
    }

    /**
     * Starts the background save and sets progress to 90 at once; progress reaches 100 only when
     * MyRunnable runs.
     */
    private void saveData(List<GlobalProductBeanDB> globalProductBeanDBList) {
        new MyAsyncTask(globalProductBeanDBList).execute();

        persent = 90;
        binding.tasksView.setProgress(persent);
    }

    /**
     * Saves product i and property entry i together, then recurses with i + 1; the two lists are
     * matched by position. When i reaches the end of the property list, MyRunnable is posted.
     */
    private void saveData2DB(List<GlobalProductBeanDB> globalProductBeanDBList, int i, List<GlobalProductPropertyBeanDB> globalProductPropertyBeanDBList) {
        if (i >= globalProductPropertyBeanDBList.size()) {
            Global.runOnUIThread(new MyRunnable());
            return;
        }
        GlobalProductPropertyBeanDB globalProductPropertyBeanDB = globalProductPropertyBeanDBList.get(i);
        if (globalProductPropertyBeanDB != null) {
            // isNeedOtherInfo becomes "1" when the product is priced by weight (method 1), is of
            // type 2, or has at least one spec; otherwise "0". The first matching test decides.
            if (globalProductBeanDBList.get(i).getSv_pricing_method() == 1) {//计重商品，需要输入重量信息
                globalProductBeanDBList.get(i).setIsNeedOtherInfo("1");
            } else if (globalProductBeanDBList.get(i).getSv_product_type() == 2) {//套匣商品，需要做选择
                globalProductBeanDBList.get(i).setIsNeedOtherInfo("1");
            } else if (globalProductPropertyBeanDB != null && globalProductPropertyBeanDB.getSpecList() != null
                    && globalProductPropertyBeanDB.getSpecList().size() > 0) {//规格商品，需要做选择
                globalProductBeanDBList.get(i).setIsNeedOtherInfo("1");

            } else {
                globalProductBeanDBList.get(i).setIsNeedOtherInfo("0");
            }
            globalProductBeanDBList.get(i).save();

            globalProductPropertyBeanDB.setProductId(globalProductPropertyBeanDB.getProductId());
            globalProductPropertyBeanDB.save();

            // Each child list is stored only when present; grouping entries also get their own
            // taste lists saved below.
            if (globalProductPropertyBeanDB.getTasteList() != null)
                LitePal.saveAll(globalProductPropertyBeanDB.getTasteList());//商品的口味信息
            if (globalProductPropertyBeanDB.getChargingList() != null)
                LitePal.saveAll(globalProductPropertyBeanDB.getChargingList());//商品的加料信息
            if (globalProductPropertyBeanDB.getSpecList() != null)
                LitePal.saveAll(globalProductPropertyBeanDB.getSpecList());//商品的规格信息
            if (globalProductPropertyBeanDB.getGroupingTasteList() != null)
                LitePal.saveAll(globalProductPropertyBeanDB.getGroupingTasteList());//商品的分组信息

            if (globalProductPropertyBeanDB.getGroupingTasteList() != null) {
                if (globalProductPropertyBeanDB.getGroupingTasteList().size() > 0) {
                    for (GroupingTasteListBeanDB groupingTasteListBeanDB : globalProductPropertyBeanDB.getGroupingTasteList()) {
                        LitePal.saveAll(groupingTasteListBeanDB.getTasteList());//商品分组子商品的口味信息
                    }
                }
            }


            // The last index posts MyRunnable directly instead of recursing once more.
            if (i != globalProductPropertyBeanDBList.size() - 1) {
                saveData2DB(globalProductBeanDBList, i + 1, globalProductPropertyBeanDBList);
            } else {
                Global.runOnUIThread(new MyRunnable());
            }
        }
    }

}
