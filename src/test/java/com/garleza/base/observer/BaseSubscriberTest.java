package com.garleza.base.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garleza.base.AppContext;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** How a presenter's request answer reaches the view by its code: success, server message, session codes. */
@RunWith(RobolectricTestRunner.class)
public class BaseSubscriberTest {

    private final List<String> shown = new ArrayList<>();
    private final List<String> succeeded = new ArrayList<>();
    private int loading;

    private final NetErrorView view = new NetErrorView() {
        public void showLoading() { loading++; }
        public void hideLoading() { loading--; }
        public void showErrorInfo(String message) { shown.add(message); }
        public void showNetErrorDialog(boolean isOpen) { shown.add("offline"); }
    };

    private void answer(String code, String message) {
        ResponseBean bean = new ResponseBean();
        bean.code = code;
        bean.message = message;
        BasePresenter<NetErrorView> presenter = new BasePresenter<>();
        presenter.attach(view);
        presenter.subscribe(Observable.just(bean), new BaseSubscriber<ResponseBean, NetErrorView>(view) {
            @Override
            public void onSuccess(ResponseBean bean) {
                succeeded.add(bean.code);
            }
        }, true);
        // the answer is worked on an io thread and delivered on the main looper
        for (long end = System.currentTimeMillis() + 5000; loading > 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failureShowsTheServerMessageButSessionCodesStaySilent() {
        AppContext.init(RuntimeEnvironment.getApplication());

        answer("SUCCESS", null);
        answer("0", "余额不足");
        answer("1002", "登录已失效");
        answer("1001", "请重新登录");

        assertEquals("[SUCCESS]", succeeded.toString());
        assertEquals("[余额不足]", shown.toString());
        assertEquals(0, loading);
    }
}
