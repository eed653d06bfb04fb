/*
 * Shows one branch of the standard-book library: either the books under a folder or, in the region
 * modes, books filtered by a large area, a located province, or a chosen province and city.
 * setupList reads the launch extras and starts the first load in one of three ways: directly,
 * after the large areas are fetched, or after a location fix. While isRootLevel is true a page
 * request asks the presenter for child folders; once they arrive, a paged folder strip is shown
 * and later requests search books in the current folder using the region codes for the mode.
 * Region changes arrive as EventBus events from the picker screens, and each one reloads the list.
 */
package com.garleza.standardlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.city.CityHelper;
import com.garleza.location.PoiLocator;
import com.garleza.standardlib.R;
import com.garleza.standardlib.adapter.FolderAdapter;
import com.garleza.standardlib.adapter.MixedBookAdapter;
import com.garleza.standardlib.bean.BookFolderResult;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.standardlib.bean.ProvinceSelectedEvent;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.FolderContract;
import com.garleza.standardlib.presenter.LibraryPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.recyclerviewpage.HorizontalPageLayoutManager;
import com.garleza.ui.views.recyclerviewpage.PagingScrollHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BooksStandardActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, PoiLocator.PoiCallback
        , FolderContract.FolderView {
    /**
     * Starts true so the first page request fetches child folders; queryChildrenFolderListSuccess
     * sets it false and nothing sets it back, so every later request searches books.
     */
    private boolean isRootLevel = true;
    private MixedBookAdapter adapter;

    /**
     * 当前加载的文件夹id
     */
    private String currentId;
    private String currentName;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    private TextView cityView;

    /**
     * Assigned when recyclerStub is inflated after child folders arrive; null until then.
     */
    RecyclerView recyclerView;
    ViewStub recyclerStub;

    private PagingScrollHelper pagingHelper = new PagingScrollHelper();

    /**
     * 0-文件夹（子文件夹或者规范书），1-大地区，2-定位省份，3-全部城市
     */
    private int type;
    /**
     * Created only by locate, so it stays null in the folder and large-area modes, which onDestroy
     * checks for.
     */
    private PoiLocator locationHelper;


    private String provinceName;
    private String cityName;
    /**
     * The region codes start empty rather than null, so a search made before any fix or selection
     * sends empty region values.
     */
    private String cityCode = "";

    //大区域名称
    private String largeAreaName = "";
    //大区域编码
    private String largeAreaCode = "";


    private String provinceCode = "";


    /**
     * Label shown next to the back icon and handed to the picker screens as the selectName extra.
     */
    private String selectName = "";

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Kept apart from createPresenter so a subclass can supply another LibraryPresenter; the
     * activity casts presenter to LibraryPresenter throughout, so any replacement must still be
     * one.
     */
    protected LibraryPresenter newPresenter() {
        return new LibraryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_books_standard;
    }

    @Override
    protected void setupList() {
        // Registered here and unregistered in onDestroy, so picker events reach this screen for
        // its whole life.
        EventBusUtil.register(this);
        // These extras are written by startActivity below; a missing type falls back to 0, the
        // folder mode.
        type = getIntent().getIntExtra("type", 0);
        currentId = getIntent().getStringExtra("ID");
        mTitleView.setMiddleText(getIntent().getStringExtra("title"));
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStandardActivity.startActivity(BooksStandardActivity.this);
            }
        });

        // Must run before the loads below: it binds recyclerStub and, in the region modes, creates
        // cityView, which the location and area callbacks write into.
        initTitleBar();


        // Type 1 waits for the large-area list, type 0 loads at once, and types 2, 3 or any other
        // value wait for a location result.
        if (type == 1) {
            ((LibraryPresenter) presenter).loadLargeAreas();
        } else if (type == 0) {
            initLoadData();
        } else {
            locate();
        }
    }

    /**
     * 定位
     */
    private void locate() {
        // The callback is set right after start; both onSuccess and onFailed stop the locator
        // after the first result.
        locationHelper = new PoiLocator(AppContext.context);

        // 启动定位监听。
        locationHelper.start();
        // 设置定位监听。
        locationHelper.setCallback(this);
    }


    private void initTitleBar() {
        recyclerStub = (ViewStub) findViewById(R.id.show_recycler);
        // Folder mode keeps the default title bar; every other mode replaces its left side with a
        // back icon and a tappable region label.
        if (type != 0) {
            View titleLeft = View.inflate(this, R.layout.standard_include_title_city, null);
            cityView = (TextView) titleLeft.findViewById(R.id.tv_city);
            cityView.setTextColor(mTitleView.getLeftTextColor());
            final int backDrawableRes = mTitleView.getBackDrawableRes();
            final ImageView backView = (ImageView) titleLeft.findViewById(R.id.iv_back);
            // A value of -1 means the title view has no custom back drawable, so the icon from the
            // inflated layout stays.
            if (backDrawableRes != -1) {
                backView.setImageResource(backDrawableRes);
            }
            cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSelector();
                }
            });
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            mTitleView.setLeftCustomView(titleLeft);
        }
    }

    /**
     * Chooses the picker by mode: type 2 limits the choice to provinces, type 3 allows a province
     * and a city, and type 1 opens only once a large area is known. The pickers are started
     * without a result; the subscribers below update the selection and reload.
     */
    private void openSelector() {
        if (type == 2) {
            //定位城市
            Intent intent = new Intent(this, StandardProvinceActivity.class);
            intent.putExtra("selectName", selectName);
            intent.putExtra("onlyprovince", true);
            intent.putExtra("isAllCountry", true);
            startActivity(intent);
        } else if (type == 3) {
            //全部城市
            Intent intent = new Intent(this, StandardProvinceActivity.class);
            intent.putExtra("selectName", selectName);
            intent.putExtra("isAllCountry", true);
            startActivity(intent);
        } else if (type == 1 && !TextUtils.isEmpty(largeAreaName)) {
            //大地区
            Intent intent = new Intent(this, StandardLargeAreaActivity.class);
            intent.putExtra("orgName", largeAreaName);
            startActivity(intent);
        }

        overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProvince(ProvinceSelectedEvent event) {
        provinceName = event.getProvinceName();
        cityName = event.getCityName();
        // crossed as in onSuccess: loadPage sends cityCode as the province and provinceCode as the city
        cityCode = event.getProvinceId();
        provinceCode = event.getCityId();
        // Type 2 labels with the province. Type 3 prefers the city and falls back to the province,
        // so choosing only a province with an empty city name shows the province name.
        if (type == 2) {
            //定位城市
            selectName = provinceName;
            if (cityView != null) {
                cityView.setText(provinceName);
            }
        } else if (type == 3) {
            //全部城市
            selectName = TextUtils.isEmpty(cityName) ? provinceName : cityName;
            if (cityView != null) {
                cityView.setText(selectName);
            }
        }

        initLoadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLargeArea(LargeAreaInfo areaInfo) {
        largeAreaName = areaInfo.getAreaName();
        largeAreaCode = areaInfo.getAreaCode();
        // The label only changes in large-area mode, but the reload below runs in every mode.
        if (type == 1) {
            if (cityView != null) {
                cityView.setText(largeAreaName);
            }
        }
        initLoadData();
    }

    @Override
    public void onSuccess(PoiItem item) {
        provinceName = item.getProvinceName();
        cityCode = item.getCityCode();

        // The value kept in cityCode is the province code derived from the adcode; loadPage sends
        // it as the province filter in types 2 and 3.
        cityCode = CityHelper.toProvinceCode(item.getAdCode());

        if (type == 2) {
            //定位城市
            selectName = provinceName;
        } else if (type == 3) {
            //全部城市

            cityName = item.getCityName();
            // City-level code from the same adcode, stored in provinceCode to match how loadPage
            // passes the two codes.
            provinceCode = CityHelper.toCityCode(item.getAdCode());
            selectName = cityName;
        }

        // An empty selectName, for example type 2 with no province name in the result, leaves the
        // label text unchanged.
        if (cityView != null && !TextUtils.isEmpty(selectName)) {
            cityView.setText(selectName);
        }
        initLoadData();
        // Stopped after the first fix, so a location result triggers one reload per screen.
        locationHelper.stop();
    }

    @Override
    public void onFailed() {
        // Without a fix the label shows the nationwide name, and the region codes keep their
        // current values, which are empty unless a picker event has already set them.
        selectName = "全国";
        cityView.setText(selectName);
        initLoadData();
        locationHelper.stop();
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once, but the click listener is set again on every call.
        if (adapter == null) {
            adapter = new MixedBookAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds plain Objects; only ScanBook rows open the detail page, and any other
        // item is ignored.
        if (this.adapter.getData().get(position) instanceof ScanBook) {
            final ScanBook scanBook = (ScanBook) this.adapter.getData().get(position);
            WebShareDetailActivity.startActivity(this, scanBook.bookId, scanBook.bookName);
        }
    }

    @Override
    protected void loadPage(int page) {
        // The folder query takes no page number; page only matters once books are being searched.
        if (isRootLevel) {
            ((LibraryPresenter) presenter).loadChildFolders(currentId);
        } else {

            // Region filters by mode: type 1 sends the large-area code, type 2 only cityCode, type
            // 3 both cityCode and provinceCode, and folder mode sends empty filters. The second
            // argument is empty in every case.
            if (type == 1) {
                //大地区书
                ((LibraryPresenter) presenter).searchBooks(currentId, "", largeAreaCode
                        , "", "", page);
            } else if (type == 2) {
                //定位城市书
                ((LibraryPresenter) presenter).searchBooks(currentId, "", ""
                        , cityCode, "", page);
            } else if (type == 3) {
                //全部地区书
                ((LibraryPresenter) presenter).searchBooks(currentId, "", ""
                        , cityCode, provinceCode, page);
            } else {
                ((LibraryPresenter) presenter).searchBooks(currentId, "", ""
                        , "", "", page);
            }
        }
    }

    @Override
    public void queryChildrenFolderListSuccess(BookFolderResult data) {
        // Cleared before any reload so the reloads below search books instead of querying folders
        // again.
        isRootLevel = false;
        if (!data.bookFolderList.isEmpty()) {

            // ViewStub.inflate can succeed only once; this runs only after the single root-level
            // folder query.
            recyclerView = (RecyclerView) recyclerStub.inflate();
            recyclerView.setBackgroundColor(Color.WHITE);
            HorizontalPageLayoutManager mHorizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 4);
            recyclerView.setLayoutManager(mHorizontalPageLayoutManager);
            recyclerView.setHasFixedSize(true);

            final FolderAdapter folderAdapter = new FolderAdapter();
            folderAdapter.bindToRecyclerView(recyclerView);

            recyclerView.setAdapter(folderAdapter);
            pagingHelper.setUpRecyclerView(recyclerView);
            folderAdapter.setNewData(data.bookFolderList);
            // The first books loaded are those of the server's default folder, while the first
            // entry in the strip is the one highlighted.
            currentId = data.defaultFolderId;
            folderAdapter.setSelectedFolder(data.bookFolderList.get(0).folderName);
            // Tapping a folder highlights it by name, makes it the current folder and reloads its
            // books.
            folderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    folderAdapter.setSelectedFolder(folderAdapter.getData().get(position).folderName);
                    currentId = folderAdapter.getData().get(position).folderId;
                    currentName = folderAdapter.getData().get(position).folderName;
                    initLoadData();
                }
            });
            initLoadData();
        } else {
            // With no subfolders the strip stays hidden, and the books of the folder ID passed in
            // at launch are searched.
            initLoadData();
        }
    }

    @Override
    public void queryLargeAreaListSuccess(List<LargeAreaInfo> data) {
        // The first area becomes the default; with an empty list or no cityView, nothing is
        // loaded.
        if (!data.isEmpty()) {
            if (cityView != null) {
                largeAreaName = data.get(0).getAreaName();
                largeAreaCode = data.get(0).getAreaCode();
                cityView.setText(largeAreaName);
                initLoadData();
            }
        }
    }

    /**
     * The extras match setupList: title fills the title bar, ID is the folder queried first, and
     * type selects the mode described at the type field.
     */
    public static void startActivity(Context context, String title, String ID, int type) {
        Intent intent = new Intent(context, BooksStandardActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ID", ID);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Stops the locator, detaches this activity as its callback, then drops the reference.
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.clearCallback();
            locationHelper = null;
        }
    }
}
