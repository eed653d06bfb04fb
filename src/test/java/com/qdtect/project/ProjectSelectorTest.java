package com.qdtect.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProjectSelectorTest {

    @Test
    public void pickedProjectIsReturnedToTheScreenThatAsked() {
        TestApp.signIn();
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectName", "滨江花园二期");
        ResponseBean added = RetrofitClient.createService(ApiService.class)
                .postForm(params, "mc/coordinateManage/manageProject/addMcProject").toBlocking().first();
        AppCompatActivity asking = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ProjectSelector.selectProject(asking, null, 7);
        ShadowActivity.IntentForResult request = shadowOf(asking).getNextStartedActivityForResult();
        ProjectChooseActivity chooser = Robolectric.buildActivity(ProjectChooseActivity.class, request.intent).setup().get();
        TestApp.settle();
        assertTrue(TestApp.screen(chooser), TestApp.screen(chooser).contains("滨江花园二期"));
        RecyclerView list = ((LoadPullRefreshLayout) chooser.findViewById(R.id.refresh)).getRecyclerView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(7, request.requestCode);
        assertEquals(String.valueOf(added.data), result.getStringExtra("projectId"));
        assertEquals("滨江花园二期", result.getStringExtra("projectName"));
    }
}
