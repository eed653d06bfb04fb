package com.garleza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.banner.Banner;
import com.garleza.base.activity.BaseActivity;
import com.garleza.city.activity.CityActivity;
import com.garleza.imagepickers.impl.ui.BoxingActivity;
import com.garleza.store.auth.activity.StoreChooseIndustryActivity;
import com.garleza.store.auth.activity.StoreMyAuthenticationActivity;
import com.garleza.store.category.fragment.StorePublishListFragment;
import com.garleza.store.my.fragment.StoreMyFragment;
import com.garleza.store.publish.activity.StorePublishActivity;
import com.garleza.home.MainActivity;
import com.garleza.store.goods.activity.StoreGoodsDetailActivity;
import com.garleza.store.goods.activity.StoreGoodsListActivity;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.search.activity.StoreSearchActivity;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.web.AppWebView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store, opened from the home screen's fourth tab: its home lists the seeded goods types, a type opens
 * the goods of its first category that are on sale, and a goods item opens its detail with its publisher.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainActivityTest {

    @Test
    public void typeListsGoodsOnSaleAndItemOpensDetail() {
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        // the market's types are headed by its icon
        ImageView icon = store.findViewById(R.id.iv_type);
        assertEquals(R.mipmap.store_ic_type_building, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row(store.findViewById(R.id.recycler), "建筑材料").performClick();
        StoreGoodsListActivity list = (StoreGoodsListActivity) TestApp.follow();
        RecyclerView goodsList = list.findViewById(R.id.recycler);
        // category 钢材 holds 601 (on sale) and 603 (state 4, off the shelf)
        List<String> titles = titles(goodsList);
        assertTrue(titles.toString(), titles.contains("HRB400螺纹钢 直径16mm") && !titles.contains("Q235B热轧钢板"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scrollTo(goodsList, "HRB400螺纹钢 直径16mm").performClick();
        StoreGoodsDetailActivity detail = (StoreGoodsDetailActivity) TestApp.follow();
        assertEquals("HRB400螺纹钢 直径16mm", ((TextView) detail.findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("类别：建筑材料-钢材", ((TextView) detail.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("李明", ((TextView) detail.findViewById(R.id.tv_publish_name)).getText().toString());

        // contacting the seller opens the chat with the seller's IM account, titled by the seller's name
        detail.findViewById(R.id.tv_chat).performClick();
        Activity chat = TestApp.follow();
        assertEquals("13800000002", chat.getIntent().getStringExtra("chatUserId"));
        assertTrue(TestApp.screen(chat), TestApp.screen(chat).contains("李明"));

        // the seller's card opens the seller's page: name, authentication and the posts on sale
        TestApp.settle();
        ((View) detail.findViewById(R.id.iv_publish_head).getParent()).performClick();
        Activity shop = TestApp.follow();
        String page = TestApp.screen(shop);
        assertTrue(page, page.contains("李明") && page.contains("已通过个人认证"));
        List<String> onSale = titles(shop.findViewById(R.id.recycler));
        assertTrue(onSale.toString(), onSale.contains("HRB400螺纹钢 直径16mm") && !onSale.contains("Q235B热轧钢板"));
    }

    @Test
    public void searchCountsMatchesByTypeAndListsThem() {
        // the device is in Shenzhen, where the seeded goods are
        System.setProperty("amap.adCode", "440305");
        System.setProperty("amap.city", "深圳市");
        try {
            StoreMainActivity store = openStore(TestApp.ACCOUNT);
            store.findViewById(R.id.tv_search).performClick();
            StoreSearchActivity search = (StoreSearchActivity) TestApp.follow();
            SearchView query = search.findViewById(R.id.query);
            query.setText("水泥");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            TestApp.settle();
            assertTrue(TestApp.screen(search), TestApp.screen(search).contains("共1条"));
            row(top(search), "建筑材料").performClick();
            TestApp.settle();
            row(top(search), "水泥").performClick();
            TestApp.settle();
            String shown = TestApp.screen(search);
            assertTrue(shown, shown.contains("P.O42.5普通硅酸盐水泥") && shown.contains("共找到1条"));
            assertFalse(shown, shown.contains("螺纹钢"));
        } finally {
            System.clearProperty("amap.adCode");
            System.clearProperty("amap.city");
        }
    }

    @Test
    public void publishedPostListsUnderItsTypeAndInMyPublish() throws Exception {
        TestApp.album("rebar1.png", "rebar2.png");
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        StorePublishActivity publish = (StorePublishActivity) publishForm(store, "建筑材料", "钢材");
        assertTrue(TestApp.screen(publish), TestApp.screen(publish).contains("免费发布"));

        // two photos from the album
        publish(publish, 2, "HRB500E抗震螺纹钢 直径20mm", "厂家直供，可送货到工地，量大优惠");
        assertTrue(TestApp.screen(publish), TestApp.screen(publish).contains("点亮后将得到更高的关注度"));

        // the post is on sale under 建筑材料-钢材, newest first
        store.findViewById(R.id.rb_tab_home).performClick();
        row(store.findViewById(R.id.recycler), "建筑材料").performClick();
        Activity list = TestApp.follow();
        GoodsListBean post = (GoodsListBean) ((BaseEmptyAdapter) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter()).getData().get(0);
        assertEquals("HRB500E抗震螺纹钢 直径20mm", post.goodsTitle);
        assertTrue(post.imgUrl != null);

        // and it is in 我的发布
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.tv_my_publish).performClick();
        Activity mine = TestApp.follow();
        String shown = TestApp.screen(mine);
        assertTrue(shown, shown.contains("HRB500E抗震螺纹钢 直径20mm") && shown.contains("已发布"));
    }

    @Test
    public void publishAreaTakesACityWithoutDistricts() {
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        Activity publish = publishForm(store, "建筑材料", "钢材");
        // 修改 on the location line opens the area picker; the seeded cities list no districts
        TextView location = publish.findViewById(R.id.tv_location);
        Spanned line = (Spanned) location.getText();
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(location);
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        BaseActivity city = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        cityRow(city, "江苏省").performClick();
        cityRow(city, "南京市").performClick();
        assertTrue(TestApp.screen(city), city.isFinishing());
        shadowOf(publish).receiveResult(pick.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(location.getText().toString(), location.getText().toString().startsWith("江苏省  南京市"));
    }

    @Test
    public void myTabListsMyPostsAndLightensOne() {
        // 李明 has posts on sale and off the shelf, and his personal authentication
        StoreMainActivity store = openStore("13800000002");
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        assertEquals("李明", ((TextView) store.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) store.findViewById(R.id.tv_my_authentication_state)).getText().toString().contains("个人认证"));
        store.findViewById(R.id.tv_my_publish).performClick();
        Activity mine = TestApp.follow();
        RecyclerView posts = mine.findViewById(R.id.recycler);
        List<String> states = new ArrayList<>();
        for (Object g : ((BaseEmptyAdapter) posts.getAdapter()).getData()) states.add(((GoodsAuditInfo) g).goodsTitle + ((GoodsAuditInfo) g).stateName);
        assertTrue(states.toString(), states.contains("P.O42.5普通硅酸盐水泥已发布") && states.contains("Q235B热轧钢板已下架"));

        scrollTo(posts, "P.O42.5普通硅酸盐水泥").findViewById(R.id.tv_light).performClick();
        Activity lighten = TestApp.follow();
        lighten.findViewById(R.id.btn_lighten).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(lighten), TestApp.screen(lighten).contains("点亮成功"));

        // the post's page tells its owner it is lit
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestApp.settle();
        scrollTo(posts, "P.O42.5普通硅酸盐水泥").findViewById(R.id.view_click).performClick();
        Activity post = TestApp.follow();
        assertTrue(TestApp.screen(post), TestApp.screen(post).contains("点亮中...剩余点亮时间：24小时"));

        // the free lighting used, more days are bought: the order is paid once the company is (the test's own call)
        scrollTo(posts, "P.O42.5普通硅酸盐水泥").findViewById(R.id.tv_light).performClick();
        Activity products = TestApp.follow();
        assertTrue(TestApp.screen(products), TestApp.screen(products).contains("当前信息的点亮剩余时间：24小时，请购买或续费"));
        TestApp.backend().setCompanyPaid("1", true);
        try {
            products.findViewById(R.id.tv_confirm_payment).performClick();
            TestApp.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.pay_tv_pay).performClick();
            TestApp.settle();
        } finally {
            TestApp.backend().setCompanyPaid("1", false);
        }
        assertTrue(TestApp.screen(products), TestApp.screen(products).contains("点亮成功"));
        scrollTo(posts, "P.O42.5普通硅酸盐水泥").findViewById(R.id.view_click).performClick();
        post = TestApp.follow();
        assertTrue(TestApp.screen(post), TestApp.screen(post).contains("点亮中...剩余点亮时间：48小时"));
    }

    @Test
    public void managedPostGoesOnSaleAndOffAgain() {
        StoreMainActivity store = openStore("13800000002");
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.tv_my_publish).performClick();
        RecyclerView posts = TestApp.follow().findViewById(R.id.recycler);
        for (String action : new String[]{"上架发布", "下架发布"}) {
            scrollTo(posts, "Q235B热轧钢板").findViewById(R.id.tv_manager).performClick();
            TestApp.settle();
            TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action).performClick();
            TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
            TestApp.settle();
            GoodsAuditInfo post = (GoodsAuditInfo) ((BaseEmptyAdapter) posts.getAdapter()).getData().get(titles(posts).indexOf("Q235B热轧钢板"));
            assertEquals(action.equals("上架发布") ? "已发布" : "已下架", post.stateName);
        }
        // a post without photos opens with the placeholder picture
        scrollTo(posts, "Q235B热轧钢板").findViewById(R.id.view_click).performClick();
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("Q235B热轧钢板"));
        PagerAdapter pictures = ((Banner) detail.findViewById(R.id.banner)).getViewpager().getAdapter();
        assertTrue("no placeholder picture", pictures != null && pictures.getCount() > 0);
    }

    @Test
    public void personalAuthenticationWaitsForReview() throws Exception {
        TestApp.album("idcard.png");
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        assertEquals("未认证", ((TextView) store.findViewById(R.id.tv_my_authentication_state)).getText().toString());
        store.findViewById(R.id.ll_my_authentication).performClick();
        Activity auth = TestApp.follow();
        assertEquals("未认证", ((TextView) auth.findViewById(R.id.tv_personal_auth)).getText().toString());
        auth.findViewById(R.id.tv_personal_auth).performClick();
        Activity form = TestApp.follow();
        ((TableLinearLayout) form.findViewById(R.id.tll_name)).setRightText("张建国");
        ((TableLinearLayout) form.findViewById(R.id.tll_id_card)).setRightText("110101198001010011");

        // the ID photo, from the album
        form.findViewById(R.id.tll_photo).performClick();
        choosePhoto(form);

        // the code texted to the user's phone
        TestApp.settle();
        form.findViewById(R.id.tv_get_code).performClick();
        TestApp.settle();
        ((TableLinearLayout) form.findViewById(R.id.tll_code)).setRightText(TestApp.backend().verificationCode(TestApp.ACCOUNT));
        form.findViewById(R.id.btn_submit).performClick();
        TestApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(auth);
        TestApp.settle();
        assertEquals("人工审核中...", ((TextView) auth.findViewById(R.id.tv_personal_auth)).getText().toString());
    }

    @Test
    public void paidPostWaitsUnpaidUntilItsOrderIsPaid() throws Exception {
        TestApp.album("concrete.png");
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        StorePublishActivity publish = (StorePublishActivity) publishForm(store, "建筑材料", "商品混凝土");
        assertTrue(TestApp.screen(publish), TestApp.screen(publish).contains("本次发布需您支付50.00元"));
        publish(publish, 1, "C30商品混凝土 泵送到场", "本地搅拌站直供，24小时供货");

        // its order asks for the fee; closed unpaid, the post waits in 我的发布
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestApp.find(pay, "应付金额：￥50") != null);
        pay.findViewById(R.id.pay_iv_close).performClick();
        Activity mine = TestApp.follow();
        String shown = TestApp.screen(mine);
        assertTrue(shown, shown.contains("C30商品混凝土 泵送到场") && shown.contains("待支付") && shown.contains("立即支付"));

        // paying finds the order unpaid while the company has not paid
        row(mine.findViewById(R.id.recycler), "C30商品混凝土 泵送到场").findViewById(R.id.tv_pay).performClick();
        TestApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_tv_pay).performClick();
        TestApp.settle();
        assertEquals("订单未生成支付信息，请稍后重试", ShadowToast.getTextOfLatestToast());

        // once paid (the test's own call on the billing) the post goes on sale
        TestApp.backend().setCompanyPaid("1", true);
        try {
            row(mine.findViewById(R.id.recycler), "C30商品混凝土 泵送到场").findViewById(R.id.tv_pay).performClick();
            TestApp.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.pay_tv_pay).performClick();
            TestApp.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Activity done = TestApp.follow();
            assertTrue(TestApp.screen(done), TestApp.screen(done).contains("点亮后将得到更高的关注度"));
        } finally {
            TestApp.backend().setCompanyPaid("1", false);
        }
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.tv_my_publish).performClick();
        shown = TestApp.screen(TestApp.follow());
        assertTrue(shown, shown.contains("C30商品混凝土 泵送到场") && shown.contains("已发布") && !shown.contains("待支付"));
    }

    @Test
    public void companyAuthenticationWaitsForReview() throws Exception {
        TestApp.album("license.png");
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.ll_my_authentication).performClick();
        Activity auth = TestApp.follow();
        assertEquals("未认证", ((TextView) auth.findViewById(R.id.tv_company_auth)).getText().toString());
        auth.findViewById(R.id.tv_company_auth).performClick();
        Activity form = TestApp.follow();
        ((TableLinearLayout) form.findViewById(R.id.tll_enterprise_name)).setRightText("恒筑建设工程有限公司");
        ((TableLinearLayout) form.findViewById(R.id.tll_people_name)).setRightText("张建国");
        ((TableLinearLayout) form.findViewById(R.id.tll_card_code)).setRightText("110101198001010011");
        ((TableLinearLayout) form.findViewById(R.id.tll_license_code)).setRightText("91440300MA5F000009");
        form.findViewById(R.id.tll_photo).performClick();
        choosePhoto(form);

        form.findViewById(R.id.tll_area).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        BaseActivity city = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        cityRow(city, "广东省").performClick();
        cityRow(city, "深圳市").performClick();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        ((TableLinearLayout) form.findViewById(R.id.tll_company_address)).setRightText("南山区科技园1号");
        for (int id : new int[]{R.id.tll_nature, R.id.tll_scale}) {
            form.findViewById(id).performClick();
            TestApp.settle();
            TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        form.findViewById(R.id.tll_class).performClick();
        pick = shadowOf(form).getNextStartedActivityForResult();
        BaseActivity industries = Robolectric.buildActivity(StoreChooseIndustryActivity.class, pick.intent).setup().get();
        industryRow(industries, "建筑业").performClick();
        industryRow(industries, "房屋建筑").performClick();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(industries).getResultIntent());
        ((EditText) form.findViewById(R.id.et_store_intro)).setText("房屋建筑施工");
        String shown = TestApp.screen(form);
        assertTrue(shown, shown.contains("广东省深圳市") && shown.contains("民营企业") && shown.contains("50人以下") && shown.contains("房屋建筑"));

        TestApp.reach(form, "提交");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(auth);
        TestApp.settle();
        assertEquals("人工审核中...", ((TextView) auth.findViewById(R.id.tv_company_auth)).getText().toString());
    }

    @Test
    public void authenticatedCompanyShowsItsRecord() {
        StoreMainActivity store = openStore("13800000002");
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.ll_my_authentication).performClick();
        Activity auth = TestApp.follow();
        assertEquals("已认证", ((TextView) auth.findViewById(R.id.tv_company_auth)).getText().toString());
        auth.findViewById(R.id.tv_company_auth).performClick();
        TestApp.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String text : new String[]{"恒筑建设工程有限公司", "广东省 深圳市", "民营企业", "50-200人", "建筑业/房屋建筑"}) {
            assertTrue(text, TestApp.find(dialog, text) != null);
        }
    }

    @Test
    public void officeHelpLoadsTheHelpPageFromTheServer() throws Exception {
        TestApp.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).select();
        TestApp.settle();
        home.findViewById(R.id.tv_user_help).performClick();
        Activity help = TestApp.follow();
        String url = shadowOf(TestApp.find(help.getWindow().getDecorView(), AppWebView.class)).getLastLoadedUrl();
        assertEquals(TestApp.backend().url() + "mobile/usingHelp", url);
        assertTrue(TestApp.page(url).contains("使用帮助"));
    }

    @Test
    public void myTabOpensTheTalentMarketPages() {
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        String[][] entries = {{"招聘中心", "myRecruitment", "我的招聘"}, {"求职", "myJob", "我的求职"}};
        for (String[] entry : entries) {
            TestApp.find(store.getWindow().getDecorView(), entry[0]).performClick();
            Activity market = TestApp.follow();
            String url = shadowOf(TestApp.find(market.getWindow().getDecorView(), AppWebView.class)).getLastLoadedUrl();
            assertEquals(TestApp.backend().url() + "mobile/recruitment/" + entry[1], url);
            assertTrue(TestApp.page(url).contains(entry[2]));
        }
    }

    @Test
    public void tenderTypesListTheirPostsAndOfferPublishing() {
        // 李明's company is authenticated, which publishing a purchase asks for
        StoreMainActivity store = openStore("13800000002");
        row(store.findViewById(R.id.recycler), "招标采购").performClick();
        Activity list = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list.findViewById(R.id.recycler), "滨江花园二期主体结构施工招标").performClick();
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("滨江花园二期主体结构施工招标") && shown.contains("建筑工程施工总承包"));

        Activity publish = publishForm(store, "招标采购", "物资采购");
        shown = TestApp.screen(publish);
        assertTrue(shown, shown.contains("物资采购发布") && shown.contains("采购标题") && shown.contains("免费发布"));

        ((TableLinearLayout) publish.findViewById(R.id.tll_title)).setRightText("滨江花园二期商品混凝土采购");
        publish.findViewById(R.id.tll_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        BaseActivity city = Robolectric.buildActivity(CityActivity.class, pick.intent).setup().get();
        cityRow(city, "广东省").performClick();
        cityRow(city, "深圳市").performClick();
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        TestApp.settle();
        publish.findViewById(R.id.tll_time).performClick();
        View time = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = TestApp.find(time, NumberPicker.class);
        year.setValue(year.getValue() + 1);
        text(time, "确定").performClick();
        ((EditText) publish.findViewById(R.id.et_publish_detail)).setText("C30商品混凝土约800方，泵送到场");
        TestApp.settle();
        publish.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(publish), TestApp.screen(publish).contains("点亮后将得到更高的关注度"));

        // it is in 我的发布, newest first, and opens with 李明's company as its unit
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        store.findViewById(R.id.tv_my_publish).performClick();
        RecyclerView posts = TestApp.follow().findViewById(R.id.recycler);
        scrollTo(posts, "滨江花园二期商品混凝土采购").findViewById(R.id.view_click).performClick();
        shown = TestApp.screen(TestApp.follow());
        assertTrue(shown, shown.contains("滨江花园二期商品混凝土采购") && shown.contains("招标单位：恒筑建设工程有限公司"));
    }

    @Test
    public void tenderOpensWithItsPublisherAndPublishingAsksForCompanyAuthentication() {
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        row(store.findViewById(R.id.recycler), "招标采购").performClick();
        Activity list = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list.findViewById(R.id.recycler), "滨江花园二期主体结构施工招标").performClick();
        Activity detail = TestApp.follow();
        assertEquals("李明", ((TextView) detail.findViewById(R.id.tv_publish_name)).getText().toString());
        detail.findViewById(R.id.tv_chat).performClick();
        assertEquals("13800000002", TestApp.follow().getIntent().getStringExtra("chatUserId"));

        list.findViewById(R.id.tv_publish).performClick();
        TestApp.settle();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestApp.find(tip, "发布招标信息需要您先进行商家认证，请前往“我的认证”进行认证操作。") != null);
        TestApp.find(tip, "立即认证").performClick();
        assertTrue(TestApp.follow() instanceof StoreMyAuthenticationActivity);
    }

    private static View industryRow(BaseActivity industries, String name) {
        TestApp.settle();
        return row((RecyclerView) TestApp.layout(industries.getCurrentFragment().getView().findViewById(R.id.recycler)), name);
    }

    private static View cityRow(BaseActivity city, String name) {
        TestApp.settle();
        RecyclerView list = top(city);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return row(list, name);
    }

    @Test
    public void mallProfileShowsTheUserAndTakesAnotherGender() {
        StoreMainActivity store = openStore("13800000003");
        store.findViewById(R.id.rb_tab_my).performClick();
        TestApp.settle();
        ((TitleView) fragment(store, StoreMyFragment.class).getView().findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity profile = TestApp.follow();
        String shown = TestApp.screen(profile);
        assertTrue(shown, shown.contains("王芳") && shown.contains("王经理") && shown.contains("女") && shown.contains("138****0003"));

        profile.findViewById(R.id.fl_gender).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.find(picker, NumberPicker.class).setValue(TestApp.find(picker, NumberPicker.class).getMinValue());
        text(picker, "确定").performClick();
        TestApp.settle();
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
    }

    /** The store's 发布 tab: its type and then the type's category picked; answers the publish form. */
    static Activity publishForm(StoreMainActivity store, String type, String category) {
        store.findViewById(R.id.rb_tab_publish).performClick();
        TestApp.settle();
        row(fragment(store, StorePublishListFragment.class).getView().findViewById(R.id.recycler), type).performClick();
        Activity categories = TestApp.follow();
        row(categories.findViewById(R.id.rv_category_list), category).performClick();
        return TestApp.follow();
    }

    /** On a goods publish form: count photos from the album, its title and detail typed; sent. */
    static void publish(Activity publish, int count, String title, String detail) {
        ((View) text(publish.getWindow().getDecorView(), "＋添加照片").getParent()).performClick();
        albumPhotos(publish, count);
        ((TableLinearLayout) publish.findViewById(R.id.tll_title)).setRightText(title);
        ((EditText) publish.findViewById(R.id.et_publish_detail)).setText(detail);
        publish.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
    }

    /** The first count photos of the album, picked 从相册选择 in the photo chooser the screen shows. */
    static void albumPhotos(Activity publish, int count) {
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult request = shadowOf(publish).getNextStartedActivityForResult();
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request.intent).setup().get();
        for (int i = 0; i < count; i++) TestApp.find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, i, i);
        if (!picker.isFinishing()) text(picker.getWindow().getDecorView(), "完成").performClick();
        shadowOf(publish).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** On the picture screen the form just opened: the album's first photo, handed back to the form. */
    static void choosePhoto(Activity form) {
        Activity choose = TestApp.follow();
        choose.findViewById(R.id.iv_img).performClick();
        albumPhotos(choose, 1);
        choose.findViewById(R.id.tv_submit).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        TestApp.settle();
    }

    /** Signed in, the home screen's store tab opened and the store's home loaded. */
    static StoreMainActivity openStore(String account) {
        TestApp.signIn(account, TestApp.PASSWORD);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_SHOP).select();
        StoreMainActivity store = (StoreMainActivity) TestApp.follow();
        // the store's home asks for its types half a second after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return store;
    }

    /** The list of the fragment on top of the screen. */
    static RecyclerView top(BaseActivity screen) {
        return screen.getCurrentFragment().getView().findViewById(R.id.recycler);
    }

    /** The titles of the posts a list holds. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object g : ((BaseEmptyAdapter) list.getAdapter()).getData()) {
            titles.add(g instanceof GoodsAuditInfo ? ((GoodsAuditInfo) g).goodsTitle : ((GoodsListBean) g).goodsTitle);
        }
        return titles;
    }

    /** The row of the post with this title, scrolled into view. */
    static View scrollTo(RecyclerView list, String title) {
        list.scrollToPosition(titles(list).indexOf(title));
        TestApp.settle();
        return row(list, title);
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + TestApp.screen((Activity) list.getContext()));
    }
    static <T> T fragment(StoreMainActivity store, Class<T> type) {
        for (Object f : store.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return (TextView) v;
        throw new AssertionError("no " + text);
    }
}
