package com.garleza.makeprice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 定价(新) (menu 3040700): a price set for a project picked on its picker is sent to 李明, who confirms it from his
 * 要我审核 list; the sender's price is then done.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantPriceTest {

    /** The list of 定价(new)'s main tab (1 我申请的, 2 要我审核). */
    private static Activity list(int tab) {
        TestApp.menu(3040700, "定价(新)").findViewById(tab).performClick();
        return TestApp.follow();
    }

    @Test
    public void priceIsConfirmedByItsReviewer() {
        TestApp.signIn();
        Activity mine = list(R.id.tab_1);
        ((TitleView) mine.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity create = TestApp.follow();
        create.findViewById(R.id.tll_project).performClick();
        Activity projects = TestApp.follow();
        TestApp.tapRow(projects, "城南安置房");
        shadowOf(create).receiveResult(projects.getIntent(), shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        ((TableLinearLayout) create.findViewById(R.id.tll_name)).setRightText("银杏");
        ((TableLinearLayout) create.findViewById(R.id.tll_price)).setRightText("1850");
        TestApp.shows(create, "城南安置房", "李明");
        create.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        TestApp.shows(TestApp.follow(), "银杏", "待审核");

        TestApp.signIn("13800000002", TestApp.PASSWORD);
        Activity reviews = list(R.id.tab_2);
        TestApp.tapRow(reviews, "银杏");
        Activity review = TestApp.follow();
        TestApp.shows(review, "银杏", "张建国");
        review.findViewById(R.id.tv_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestApp.settle();
        TestApp.shows(review, "审核完成");

        TestApp.signIn();
        mine = list(R.id.tab_1);
        mine.findViewById(R.id.tab_3).performClick();
        TestApp.settle();
        TestApp.tapRow(mine, "银杏");
        TestApp.shows(TestApp.follow(), "银杏", "1850", "审核完成");
    }
}
