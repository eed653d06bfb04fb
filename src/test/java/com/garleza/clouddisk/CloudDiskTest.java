package com.garleza.clouddisk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.clouddisk.activity.CloudUploadLocalActivity;
import com.garleza.model.util.StorageUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A local photo chosen on the upload screen goes to the cloud disk and is listed under "my cloud disk". */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskTest {

    @Test
    public void uploadedPhotoIsInMyCloudDisk() throws Exception {
        TestApp.signIn();
        File photo = new File(StorageUtils.getLocalDirectory(), "工地照片.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[2048]);

        CloudUploadLocalActivity upload = Robolectric.buildActivity(CloudUploadLocalActivity.class).setup().get();
        TestApp.settle();
        BaseQuickAdapter local = (BaseQuickAdapter) upload.refreshLayout.getRecyclerView().getAdapter();
        int row = 0;
        while (!photo.getAbsolutePath().equals(((com.garleza.model.bean.FileBean) local.getData().get(row)).getFileUrl())) row++;
        upload.onItemChildClick(local, null, row);
        upload.findViewById(R.id.btn_sure).performClick();
        TestApp.settle();
        assertTrue(upload.isFinishing());

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "cloudDiskMain", null);
        Activity main = TestApp.follow();
        ((RadioButton) main.findViewById(R.id.rbt_mine)).setChecked(true);
        TestApp.settle();
        String shown = TestApp.screen(main);
        assertTrue(shown, shown.contains("工地照片.jpg") && shown.contains("已使用0.00M，共1.00G"));
    }
}
