/*
 * Lets a user pick products from a paged list (filtered by category, search or scan), turn the
 * picks into command frames and send them over TCP to a barcode scale whose IP, port and scale
 * code come from the intent's TiaomachengDB. Picks are stored in the TiaomachengUploadDB table.
 * fab copies them into the cmd queue through filtleData, and fab2 fills in each frame through
 * cmdFormart and sets sendNext. Three pool tasks started in initData share clientSocket, cmd and
 * sendNext: connectSocket opens the socket, sendThread writes the head frame when sendNext is set,
 * and receiverSocket handles each acknowledgement by recording the product in local tables,
 * removing the head and setting sendNext again. Background tasks reach the UI only through handler
 * messages, which show connection state and progress and close the screen at 100%.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.TiaomachengAddGoodBinding;
import com.torvito.total.fuzhuang.view.adapter.LabelCategoryAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.model.database.TiaomachengUploadDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.TiaomachengCMDBean;
import com.torvito.total.myinterface.LabelPrintingitemClick;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.adapter.TiaomachengAddGoodAdapter;
import com.torvito.total.retail_land.adapter.TiaomachengUploadItemAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.TiaomachengUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Screen for the scale upload; it implements LabelPrintingitemClick to receive item and checkbox
 * callbacks from the product list adapter.
 */
public class TiaomaAddGood extends BaseLandActivity implements LabelPrintingitemClick {
    private TiaomachengAddGoodBinding binding;
    /**
     * Category rows for the left list; once a category reply arrives, index 0 is the synthetic
     * "All" entry with id -1, the same value categoryId starts with.
     */
    private List<Category> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;
    private String categoryId = "-1";
    private String searchContent = "";//列表所查询的关键字（分页时沿用）
    /**
     * Read from the intent. 0 shows the select-all button and passes false to the adapter's
     * setIsSignSelect. Any other value hides the button, passes true and also enables the
     * name-length message in the frame builders.
     */
    private int startIndex;
    /**
     * Product rows appended page by page by handleProduct; select all copies only the rows loaded
     * so far.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private TiaomachengAddGoodAdapter productAdapter;
    private TiaomachengUploadItemAdapter adapter;
    private GoodsPresenter presenter;
    /**
     * Snapshot of the selection table taken when fab is pressed; filtleData turns it into the
     * queue.
     */
    private List<TiaomachengUploadDB> tiaomachengUploadDBS = new ArrayList<>();
    /**
     * Scale record passed in the intent; its IP, port and scale code drive the connection and
     * every frame, so the intent must carry it.
     */
    private TiaomachengDB tiaomachengDB;

    /**
     * Keeps connectSocket retrying; cleared in onStop and onDestroy.
     */
    private boolean autoConnect = true;

    /**
     * Shared by the connect, receive and send tasks and the UI thread; resetSocket and onDestroy
     * set it to null.
     */
    private Socket clientSocket;
    /**
     * Set only by the handler from connect results; fab2 refuses to build frames while it is
     * false.
     */
    private boolean isConnect;

    private final String CLEAR_PLU_SUCCESS = "30 69 61 61 00 0D 0A 03";
    private final String CLEAR_TABLE_SUCCESS = "30 68 61 0A 0D 0A 03";
    private final String SET_LABEL_PRINT_1_SUCCESS = "30 74 30 30 0D 0A 03";
    private final String SET_LABEL_PRINT_2_SUCCESS = "30 72 30 30 0D 0A 03";
    /**
     * Prefix of the hex reply text that receiverSocket counts as acknowledgement of a PLU frame;
     * any other reply is reported as a failure.
     */
    private final String SEND_PLU_SUCCESS = "30 76";

    private final String SET_LABEL_PRINT_1 = "!0T00A40300312050000000000000000000000000000000000000000000000001903121913120000002321281926120328161914280000000000000334300000000000000000000000000302240800000007";
    private final String SET_LABEL_PRINT_2 = "!0R00A000000030109031409152724000000030229000000000000000000000000000000000000000000033209153424032109000000000000153324030709032009032409153724000000000000000000000000000000000000000000000000000000";

    /**
     * Refresh event status that makes onEvent delete every FzCartDB row.
     */
    private static final int REFRESH = 200;
    /**
     * Queue length captured when frames are built, used as the denominator of the progress
     * percentage.
     */
    private int dataCount;
    private String host = "";
    private int port = 0;
    /**
     * Send queue shared between threads: the head is the frame in flight and is removed by
     * receiverSocket after its acknowledgement, so the list's size drives progress.
     */
    private List<TiaomachengCMDBean> cmd = new ArrayList<>();
    /**
     * Turn flag between threads: cmdFormart and each acknowledgement set it, and sendThread clears
     * it before sending the head, so one frame is in flight at a time.
     */
    private boolean sendNext = false;
    /**
     * When true, an IME_NULL editor action (the Enter key of a hardware keyboard or scanner)
     * starts a barcode search; getFocus sets it.
     */
    private boolean IsScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every later view access goes through binding, so it must be set before initData and
        // initViewListener touch the views.
        binding = DataBindingUtil.setContentView(this, R.layout.tiaomacheng_add_good);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new TiaomachengAddGoodAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pushes the refresh spinner down by 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shows the spinner before the first page arrives; handleProduct or an HTTP error for
        // method 5 stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last row, the previous
                // page was not empty and no page request is open; a search is paged with its key.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        if (TextUtils.isEmpty(searchContent))
                            getProduct(mOffset, "");
                        else
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 20,
                                    "", -1, searchContent, "", true);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible row for the idle check above and hides the keyboard
                // while the list moves.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh reloads the current category from page 1 with no search key and resets
        // the title and the select-all button. It also empties the selection table, so earlier
        // picks are dropped.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getProduct(1, "");
            binding.tvSelect.setText(Global.getResourceString(R.string.select_all));
            binding.txtTitle.setText("条码秤下发");
            Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
            LitePal.deleteAll(TiaomachengUploadDB.class);
        });
    }


    @Override
    protected void initData() {
        // The presenter reports back through onHttpSuccess and onHttpError by method number; the
        // category reply (4) then triggers the first product page.
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        tiaomachengDB = (TiaomachengDB) getIntent().getSerializableExtra("tiaomachengDB");
        startIndex = getIntent().getIntExtra("startIndex", 0);
        if (startIndex == 0) {
            binding.tvSelect.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelect.setVisibility(View.GONE);
        }
        productAdapter.setIsSignSelect(startIndex != 0);

        // The socket tasks start only when an IP and a non-zero port are set; the port text is
        // parsed as a base-10 int before that check.
        host = tiaomachengDB.getTiaomachengIP();
        port = Integer.parseInt(tiaomachengDB.getTiaomachengPort());
        autoConnect = true;
        if (!TextUtils.isEmpty(host) && port != 0) {
            // Three pool tasks start here: one connects, one reads replies and one writes queued
            // frames, all sharing clientSocket, cmd and sendNext.
            connectSocket();
            receiverSocket();
            sendThread();
        }

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        // The printing list shows the queue itself, so removals by the receiver appear once the
        // handler notifies the adapter.
        adapter = new TiaomachengUploadItemAdapter(cmd, this);
        binding.rvPrintingList.setAdapter(adapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Choosing a category clears any search, because getProduct passes an empty key, and
        // reloads from page 1.
        categoryAdapter.setOnItemClickListener((View view, int pos) -> {
            categoryAdapter.setSelectedItem(pos);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(pos).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });

        binding.tvSelect.setOnClickListener(view -> {
            // The button's state is read back from its text: the select-all label means nothing is
            // bulk-selected yet.
            if (binding.tvSelect.getText().toString().equals(Global.getResourceString(R.string.select_all))) {
                binding.tvSelect.setText(Global.getResourceString(R.string.cancel));
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_check);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                // Empties the table first so rows are not duplicated, then stores one row per
                // product loaded so far; pages not yet loaded are not included.
                LitePal.deleteAll(TiaomachengUploadDB.class);
                addToPrintDB(productList);
            } else {
                binding.tvSelect.setText(Global.getResourceString(R.string.select_all));
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                LitePal.deleteAll(TiaomachengUploadDB.class);
            }
            // The title shows the number of stored rows, or the default title when there are none.
            if (LitePal.count(TiaomachengUploadDB.class) > 0) {
                binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num),
                        LitePal.count(TiaomachengUploadDB.class)));
            } else {
                binding.txtTitle.setText("条码秤下发");
            }
            productAdapter.notifyDataSetChanged();
            Global.hideSoftInputFromWindow(view);
        });

        binding.fab.setOnClickListener(view -> {
            // Builds the queue from every stored selection row; pressing again rebuilds it from
            // scratch because filtleData clears cmd.
            if (LitePal.count(TiaomachengUploadDB.class) > 0) {
                tiaomachengUploadDBS = LitePal.findAll(TiaomachengUploadDB.class);
                filtleData();
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("请选择商品");
            }
        });

        binding.fab2.setOnClickListener(view -> {
            // Needs a non-empty queue and rejects rapid repeat taps; both cases show the same
            // toast.
            if (cmd.size() <= 0 || NoDoubleClickUtils.isDoubleClick()) {
                ToastUtils.show("请选择商品");
                return;
            }
            // Frames are built only while connected; cmdFormart sets sendNext, which lets
            // sendThread start sending.
            if (isConnect) {
                cmdFormart();
                binding.tvProcess.setText("下发:0%");
            } else {
                ToastUtils.show("未连接上条码秤，请连接后在执行下发操作");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan icon; any text shows the search button instead.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    // IME_NULL with scan mode on: a non-empty code hides the keyboard and runs a
                    // search, then turns scan mode off; an empty box turns it back on.
                    if (actionId == EditorInfo.IME_NULL && IsScan) {
                        String barCode = binding.editSearch.getText().toString();
                        if (!TextUtils.isEmpty(barCode)) {
                            ((InputMethodManager) binding.editSearch.getContext().getSystemService(INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                            refresh = true;
                            searchContent = barCode;
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                                    "", -1, barCode, "", true);

                            getFocus(false);
                        } else {
                            getFocus(true);
                        }
                    } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String barCode = binding.editSearch.getText().toString();
                        refresh = true;
                        searchContent = barCode;
                        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                                "", -1, barCode, "", true);
                        getFocus(false);
                    } else {
                        getFocus(true);
                        binding.editSearch.setFocusable(true);
                        binding.editSearch.setFocusableInTouchMode(true);
                        binding.editSearch.requestFocus();
                    }
                    // Returning true consumes every action, so the keyboard's default handling
                    // never runs.
                    return true;
                }
        );

        // Search requests pass an empty category instead of categoryId and store the key in
        // searchContent, so the scroll listener can page the same search.
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String barCode = binding.editSearch.getText().toString().trim();
            searchContent = barCode;
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                    "", -1, barCode, "", true);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener(view -> {
            // Opens the scanner activity; the decoded code comes back through onActivityResult.
            startActivityForResult(new Intent(this, CaptureActivity.class), 0x10);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0x10 is the request code used by imgScan.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (data != null) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                // The scanner's decoded text arrives in the codedContent extra and is searched
                // like a typed key.
                String codedContent = data.getStringExtra("codedContent");
                binding.editSearch.setText(codedContent);
                searchContent = codedContent;
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                        "", -1, codedContent, "", true);
            }
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Method numbers identify presenter requests: 41 asks for categories again, 4 carries the
        // category list and 5 carries a product page.
        switch (method) {
            case 41:
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 4:
                ProductCategory category = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }

                // The synthetic "All" entry uses id -1, matching the initial categoryId.
                Category beanAll = new Category();
                beanAll.setProductcategory_id("-1");
                beanAll.setSv_pc_name(Global.getResourceString(R.string.All));
                categoryList.add(beanAll);
                for (GlobalCategoryBeanDB categoryDB : category.getValues()) {
                    Category categorybean = new Category();
                    categorybean.setProductcategory_id(categoryDB.getProductcategory_id());
                    categorybean.setSv_pc_name(categoryDB.getSv_pc_name());
                    categoryList.add(categorybean);
                }
                categoryAdapter.notifyDataSetChanged();
                // The first product page is requested only after the categories arrive.
                getProduct(1, "");
                break;
            case 5:
                handleProduct(msg);
                // Clearing the box after every product reply also swaps the search button back to
                // the scan icon through the text watcher. searchContent is untouched, so paging
                // keeps the key.
                binding.editSearch.setText("");
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String json, String type) {
        super.onHttpError(method, json, type);
        // Only a failed product request stops the spinner; the error text is shown as a toast for
        // every method.
        if (method == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(json);
        dismissLoading();
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == REFRESH) {
            LitePal.deleteAll(FzCartDB.class);
        }
    }

    /**
     * Copies each product into a new selection row; zero or negative stock is stored as 0 and
     * every row starts unprinted. Rows are saved one at a time, so 20 products cost 20 saves.
     */
    private void addToPrintDB(List<GlobalProductBeanDB> productList) {
        for (GlobalProductBeanDB bean : productList) {
            TiaomachengUploadDB db = new TiaomachengUploadDB();
            db.setProduct_id(bean.getProduct_id());
            db.setSv_p_name(bean.getSv_p_name());
            db.setSv_p_unit(bean.getSv_p_unit());
            db.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            db.setSv_p_images(bean.getSv_p_images());
            db.setSv_p_unitprice(bean.getSv_p_unitprice());
            db.setQuantity(bean.getSv_p_storage() > 0 ? bean.getSv_p_storage() : 0);
            db.setSv_p_barcode(bean.getSv_p_barcode());
            db.setSv_p_artno(bean.getSv_p_artno());
            db.setSv_p_specs(bean.getSv_p_specs());
            db.setSv_guaranteeperiod(bean.getSv_guaranteeperiod());
            db.setPrint(false);
            db.save();
        }
    }

    /**
     * refresh marks the first page of a new query: the list is emptied and mOffset returns to 1
     * before the page is added. A non-empty page is appended and mOffset advances, so after a
     * fresh 20-row page mOffset is 2 and the next scroll asks for page 2. An empty page sets
     * hasMore to false, which stops paging.
     */
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            int position = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(position, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result label is shown only when no rows are loaded.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else binding.tvSearchResult.setVisibility(View.VISIBLE);
    }

    /**
     * Every call replaces searchContent with its key; callers pass an empty key, which clears any
     * earlier search.
     */
    private void getProduct(int offset, String search) {
        searchContent = search;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, 20,
                categoryId, -1, search, "", true);
    }

    @Override
    public void onItemClick(View v, int pos) {

    }

    /**
     * Only the title count is refreshed here, read from the selection table.
     */
    @Override
    public void onCheckBoxClick(View v, int pos) {
        if (LitePal.count(TiaomachengUploadDB.class) > 0) {
            binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num),
                    LitePal.count(TiaomachengUploadDB.class)));
        } else {
            binding.txtTitle.setText("条码秤下发");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops connectSocket's retry loop; the shown code sets it true again only in initData.
        autoConnect = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        autoConnect = false;
        // Selection rows are deleted when the screen goes away; isDestroyed() then returns true,
        // which ends the receive and send loops.
        LitePal.deleteAll(TiaomachengUploadDB.class);
        if (clientSocket != null) {
            try {
                clientSocket.close();
                clientSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                clientSocket = null;
            }
        }
    }

    /**
     * Records whether the next IME_NULL action counts as a scan, and puts keyboard focus back in
     * the search box.
     */
    private void getFocus(boolean bScan) {
        IsScan = bScan;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }

    // Retries until a connection to the scale is made, then the thread ends
    public void connectSocket() {
        // A failed connect reports -1 and retries at once, with no delay. A socket that is closed
        // or not connected is closed and replaced; if that fails, resetSocket drops it so the next
        // round creates a new one. A live socket found on entry keeps the loop spinning until
        // autoConnect turns false; the break is reached only after a new socket connects.
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (autoConnect) {
                    if (clientSocket == null) {
                        try {
                            clientSocket = new Socket(host, port);
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        } catch (IOException e) {
                            Message message = Message.obtain();
                            message.what = -1;
                            handler.sendMessage(message);
                            e.printStackTrace();
                            continue;
                        }
                    } else {
                        if (clientSocket.isClosed() || !clientSocket.isConnected()) {
                            try {
                                clientSocket.close();
                                clientSocket = new Socket(host, port);
                                Message message = Message.obtain();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Message message = Message.obtain();
                                message.what = -1;
                                handler.sendMessage(message);
                                resetSocket();
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Created with the activity on the UI thread, so background tasks post here for every view
     * update: 1 and -1 set connection status, 2 shows progress and 3 shows failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    isConnect = true;
                    binding.tvConnectStatus.setText("已连接");
                    break;
                case -1:
                    isConnect = false;
                    binding.tvConnectStatus.setText("未连接");
                    break;
                case 2:
                    // 100 means the queue is empty, so the screen closes; every progress message
                    // also empties the selection table.
                    if (message.arg1 == 100) {
                        ToastUtils.show("下发完成");
                        binding.tvProcess.setText("下发完成");
                        finish();
                    } else {
                        binding.tvProcess.setText("下发:" + message.arg1 + "%");
                    }
                    LitePal.deleteAll(TiaomachengUploadDB.class);
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    ToastUtils.show("下发失败");
                    break;
            }
        }
    };

    /**
     * Drops the reference without closing it, so the connect loop's null branch opens a new
     * socket.
     */
    private void resetSocket() {
        if (clientSocket != null) {
            clientSocket = null;
        }
    }

    // Reads the scale's replies; a PLU acknowledgement removes the sent command and releases the next one
    public void receiverSocket() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // This thread runs until the screen is destroyed. While the socket is null or closed
                // it only sleeps and checks again, and exceptions are printed and ignored.
                while (!isDestroyed()) {
                    try {
                        while ((clientSocket != null) && clientSocket.isConnected() && !clientSocket.isClosed()) {
                            InputStream is = clientSocket.getInputStream();
                            InputStreamReader isr = new InputStreamReader(is);
                            // The buffer is sized to the bytes available now; with none available
                            // it has length zero, the read returns 0 and the loop polls again.
                            int available = is.available();
                            char[] chars = new char[available];
                            StringBuilder stringBuilder = new StringBuilder();
                            int readcount = 0;
                            while ((readcount = isr.read(chars, 0, available)) > 0) {
                                stringBuilder.append(new String(chars, 0, readcount));
                                Log.e("看看返回的数据1", stringBuilder.toString());
                                // Reading stops once more than one character is collected, so a
                                // reply is handled as soon as two characters are in.
                                if (stringBuilder.toString().length() > 1) break;
                            }
                            if (stringBuilder.toString().length() == 0) continue;
                            // The characters become bytes and then hex text, which is compared
                            // with the acknowledgement prefix.
                            String replyHex = TiaomachengUtil.binaryToHexString(TiaomachengUtil.chars2bytes(stringBuilder.toString().toCharArray()));
                            if (replyHex.startsWith(SEND_PLU_SUCCESS)) {
                                if (cmd.size() > 0) {
                                    // The head frame is recorded in the local tables before it
                                    // leaves the queue.
                                    saveData(cmd);
                                    cmd.remove(0);
                                }
                                Message message = Message.obtain();
                                message.what = 2;
                                // Example: dataCount 4 with 3 frames left gives 100 - 300/4 = 25.
                                // Integer division makes 3 total with 2 left give 100 - 66 = 34,
                                // and an empty queue gives 100.
                                message.arg1 = 100 - (cmd.size() * 100 / dataCount);
                                Log.e("看看进度 ", cmd.size() + "---" + dataCount + "--" + message.arg1);
                                Log.e("看看返回的数据", replyHex);
                                handler.sendMessage(message);
                                // Waits before releasing the next frame to the sender.
                                Thread.sleep(200);
                                sendNext = true;
                            } else {
                                Message message = Message.obtain();
                                message.what = 3;
                                handler.sendMessage(message);
                                Thread.sleep(100);
                            }
                            // After one reply the inner loop ends, and the outer loop sleeps a
                            // second before reading again.
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void saveData(List<TiaomachengCMDBean> cmd) {
        // Records the head frame's product for this scale's IP: it updates the scale's last update
        // time, inserts or updates the good keyed by PLU code and IP, and renames a matching heat
        // key.
        TiaomachengUploadDB db = cmd.get(0).getTiaomachengUploadDB();
        TiaomachengDB tiaomachengDB = LitePal.where(" tiaomachengIP = ?", host).findFirst(TiaomachengDB.class);
        if (tiaomachengDB != null) {
            tiaomachengDB.setUpdateTime(DateUtil.getDateTime());
            tiaomachengDB.save();
        }
        TiaomachengGoodDB temp = LitePal.where("  PLUCode = ? and tiaomachengIP = ? "
                , db.getPlu_no(), host).findFirst(TiaomachengGoodDB.class);
        if (temp != null) {
            temp.setTiaomachengIP(host);
            temp.setProductName(db.getSv_p_name());
            temp.setProdictCode(db.getSv_p_barcode());
            temp.setUnitPrice(db.getSv_p_unitprice());
            temp.setPLUCode(db.getPlu_no());
            // The heat key code is set to the PLU number.
            temp.setHeatKeyCode(db.getPlu_no());
            temp.setProductArtNo(db.getSv_p_artno());
            // An empty guarantee period becomes 0; otherwise the text is parsed as an int.
            int youxiaoqi = !TextUtils.isEmpty(db.getSv_guaranteeperiod())
                    ? Integer.parseInt(db.getSv_guaranteeperiod()) : 0;
            temp.setProductID(String.valueOf(db.getProduct_id()));
            temp.setYouxiaoDate(youxiaoqi);
            temp.save();
        } else {
            TiaomachengGoodDB tiaomachengGoodDB = new TiaomachengGoodDB();
            tiaomachengGoodDB.setTiaomachengIP(host);
            tiaomachengGoodDB.setProductName(db.getSv_p_name());
            tiaomachengGoodDB.setProdictCode(db.getSv_p_barcode());
            tiaomachengGoodDB.setUnitPrice(db.getSv_p_unitprice());
            tiaomachengGoodDB.setProductArtNo(db.getSv_p_artno());
            tiaomachengGoodDB.setProductID(String.valueOf(db.getProduct_id()));
            tiaomachengGoodDB.setYouxiaoDate(!TextUtils.isEmpty(db.getSv_guaranteeperiod())
                    ? Integer.parseInt(db.getSv_guaranteeperiod()) : 0);
            tiaomachengGoodDB.setPLUCode(db.getPlu_no());
            tiaomachengGoodDB.setHeatKeyCode(db.getPlu_no());
            tiaomachengGoodDB.save();
        }
        // Only an existing heat key row is renamed; none is created.
        TiaomachengHeatKeyDB tiaomachengHeatKeyDB = LitePal.where("tiaomachengIP = ? and pluNo = ? ", host, db.getPlu_no()).findFirst(TiaomachengHeatKeyDB.class);
        if (tiaomachengHeatKeyDB != null) {
            tiaomachengHeatKeyDB.setProductName(db.getSv_p_name());
            tiaomachengHeatKeyDB.save();
        }

    }

    private void sendThread() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // Polls every 100 ms and sends only the head command. The head is removed by the
                // receiver when its acknowledgement arrives, not here. It runs until the screen is
                // destroyed.
                while (!isDestroyed()) {
                    if (sendNext && cmd.size() > 0) {
                        // Cleared before sending, so the head is sent only once per turn.
                        sendNext = false;
                        Log.e("发送指令", cmd.get(0).getCmd());
                        send(cmd.get(0).getCmd());
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public void send(String cmd) {
        try {
            // A missing, unconnected or closed socket ends the call with a toast and nothing is
            // written.
            if ((clientSocket == null) || !clientSocket.isConnected() || clientSocket.isClosed()) {
                ToastUtils.show("下发失败");
                return;
            }
            // The frame text is turned into hex text and then into the bytes that are written.
            byte[] senddata = TiaomachengUtil.hexStrToBinaryStr(TiaomachengUtil.str2HexStr(cmd));
            OutputStream os = clientSocket.getOutputStream();
            InputStream is = clientSocket.getInputStream();
            os.write(senddata);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A write error posts message 3, which shows the failure toast.
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * Rebuilds the queue from the selection snapshot, checking each row and attaching a PLU code,
     * but leaves the frame text empty; cmdFormart fills it in.
     */
    private void filtleData() {
        if (tiaomachengUploadDBS != null && tiaomachengUploadDBS.size() >= 0) {
            // sendNext is cleared first, so the sender stays idle while the queue is rebuilt.
            sendNext = false;
            cmd.clear();
            Log.e("格式化cmd", "格式化cmd");
            for (int i = 0; i < tiaomachengUploadDBS.size(); i++) {
                TiaomachengUploadDB item = tiaomachengUploadDBS.get(i);
                StringBuffer cmd = new StringBuffer();
                String pName = TiaomachengUtil.getAllTran(item.getSv_p_name());
                // The transliterated name's length must be a multiple of four; other rows are
                // skipped, with a message only when startIndex is not 0.
                if (pName.length() % 4 != 0) {
                    if (startIndex != 0)
                        binding.tvProcess.setText(tiaomachengUploadDBS.get(i).getSv_p_name() + " 商品名称不支持下发条码秤");
                    continue;
                }
                // The article number must be exactly five characters; each skipped row overwrites
                // the message, so only the last one stays visible.
                if (TextUtils.isEmpty(item.getSv_p_artno()) || item.getSv_p_artno().length() != 5) {
                    binding.tvProcess.setText(tiaomachengUploadDBS.get(i).getSv_p_name() + " 的货号必须为5位数字");
                    continue;
                }
                // Reuses the PLU code of a good already pushed to this scale for the same product
                // id; otherwise the row keeps its own plu_no.
                TiaomachengGoodDB tiaomachengGoodDB = LitePal.where("tiaomachengIP = ? and productID = ?", host, String.valueOf(item.getProduct_id()))
                        .findFirst(TiaomachengGoodDB.class);
                if (tiaomachengGoodDB != null) {
                    item.setPlu_no(tiaomachengGoodDB.getPLUCode());
                }
                // Saved so the attached PLU code stays on the selection row.
                item.save();
                TiaomachengCMDBean bean = new TiaomachengCMDBean();
                bean.setCmd(cmd.toString());
                bean.setTiaomachengUploadDB(item);
                // this.cmd is the queue; the loop's local cmd is a separate, empty StringBuffer.
                this.cmd.add(bean);
            }
        }
    }

    // Builds the "!0V" PLU frame for every queued product
    private void cmdFormart() {
        // An empty PLU stops the whole build with a toast and leaves sendNext false. Rows that
        // fail the name or article checks keep the frame text they already had and stay in the
        // queue.
        if (cmd != null && cmd.size() >= 0) {
            sendNext = false;
            Log.e("格式化cmd", "格式化cmd");
            for (int i = 0; i < cmd.size(); i++) {
                TiaomachengCMDBean bean = cmd.get(i);
                TiaomachengUploadDB item = bean.getTiaomachengUploadDB();
                if (TextUtils.isEmpty(item.getPlu_no())) {
                    ToastUtils.show("请确保每个商品都用plu编号");
                    return;
                }
                StringBuffer cmd = new StringBuffer();
                String pName = TiaomachengUtil.getAllTran(item.getSv_p_name());
                if (pName.length() % 4 != 0) {
                    if (startIndex != 0)
                        binding.tvProcess.setText(tiaomachengUploadDBS.get(i).getSv_p_name() + " 商品名称不支持下发条码秤");
                    continue;
                }
                if (TextUtils.isEmpty(item.getSv_p_artno()) || item.getSv_p_artno().length() != 5) {
                    binding.tvProcess.setText(tiaomachengUploadDBS.get(i).getSv_p_name() + " 的货号必须为5位数字");
                    continue;
                }
                cmd.append("!0V");
                // The PLU is left-padded to four characters: "7" becomes "0007" and "42" becomes
                // "0042"; four or more characters are used unchanged.
                if (item.getPlu_no().length() == 1) {
                    cmd.append("000" + item.getPlu_no());
                } else if (item.getPlu_no().length() == 2) {
                    cmd.append("00" + item.getPlu_no());
                } else if (item.getPlu_no().length() == 3) {
                    cmd.append("0" + item.getPlu_no());
                } else {
                    cmd.append(item.getPlu_no());
                }
                cmd.append("A");
                // The five-character article number is padded to seven with two leading zeros, so
                // "12345" gives "0012345".
                cmd.append("00" + item.getSv_p_artno());
                String price = Global.getDoubleMoney(item.getSv_p_unitprice());
                // The money text is split at the dot into whole and fractional parts for
                // formartPrice.
                cmd.append(TiaomachengUtil.formartPrice(price.split("\\.")[0], price.split("\\.")[1]));
                cmd.append("0");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                int youxiaoqi = !TextUtils.isEmpty(item.getSv_guaranteeperiod())
                        ? Integer.parseInt(item.getSv_guaranteeperiod()) : 0;
                // The guarantee period takes three digits: 7 gives "007", 45 gives "045" and 365
                // stays "365", while 1000 or more is capped at "999".
                if (youxiaoqi < 10) {
                    cmd.append("00" + youxiaoqi);
                } else if (youxiaoqi < 100) {
                    cmd.append("0" + youxiaoqi);
                } else if (youxiaoqi < 1000) {
                    cmd.append(youxiaoqi);
                } else {
                    cmd.append("999");
                }
                // Scale code field: empty gives "11", a single character such as "5" gives "15",
                // and longer codes are used as they are.
                String ind = TextUtils.isEmpty(tiaomachengDB.getChengCode()) ? "11" :
                        (tiaomachengDB.getChengCode().length() == 1 ? ("1" + tiaomachengDB.getChengCode()) : tiaomachengDB.getChengCode());
                cmd.append(ind);
                cmd.append("00");
                cmd.append("0000000000000");
                cmd.append("00000");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("00");
                cmd.append("B");
                // Reached only for names whose length is a multiple of four, so the name always
                // sits between B and C.
                if (pName.length() % 4 == 0)
                    cmd.append(TiaomachengUtil.getAllTran(item.getSv_p_name()));
                cmd.append("C");
                cmd.append("D");
                cmd.append("E");
                bean.setCmd(cmd.toString());


            }
            // Releases the sender and fixes the progress denominator; cmd here is the queue,
            // because the loop's StringBuffer is out of scope.
            sendNext = true;
            dataCount = cmd.size();
        }

    }


}
