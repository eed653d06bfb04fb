/*
 * Uploads company certification data as a multipart request, either from local files or from three
 * image URLs that are downloaded first, and loads the company's stored information. Both upload
 * paths go through buildMultipartParts, which packs the registration as JSON, a name field and
 * three files into parts for updateCompanyCertification. Both report success to the view with
 * uploadSuccess. The URL path chains a blocking download step on an I/O thread into the upload, so
 * the request is sent only after all three downloads finish.
 */
package com.garleza.my.companyapproval.presenter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.CompanyInfo;
import com.garleza.my.companyapproval.bean.CompanyRegistration;
import com.garleza.my.companyapproval.contract.CompanyInfoContract;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CompanyUploadPresenter extends BasePresenter<CompanyInfoContract.CompanyInfoView> {
    public void upload(CompanyRegistration companyRegistration, String jobNo, File identifyA, File identifyB,
                       File businessLicence) {
        List<MultipartBody.Part> list = buildMultipartParts(companyRegistration, jobNo, identifyA, identifyB, businessLicence);
        subscribe(createService(MyApi.class).updateCompanyCertification(list), new SimpleSubscriber<ResponseBean, CompanyInfoContract.CompanyInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess(response);
            }
        },true);

    }

    /**
     * Parts are added in a fixed order: the registration serialized with Gson under entity, the
     * given string under companyName, then the three files under identifyA, identifyB and
     * businessLicence. Each file part carries its own file name. Every file must be non-null
     * because its name is read here.
     */
    private List<MultipartBody.Part> buildMultipartParts(CompanyRegistration companyRegistration, String jobNo, File identifyA, File identifyB,
                                          File businessLicence) {
        new ApiParams();
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder()
                .addFormDataPart("entity", GsonUtils.toJson(companyRegistration))
                .addFormDataPart("companyName", jobNo);
        RequestBody bodyIdA = RequestBody.create(MediaType.parse("multipart/form-data"), identifyA);
        RequestBody bodyIdB = RequestBody.create(MediaType.parse("multipart/form-data"), identifyB);
        RequestBody bodyLicence = RequestBody.create(MediaType.parse("multipart/form-data"), businessLicence);
        builder.addFormDataPart("identifyA", identifyA.getName(), bodyIdA)
                .addFormDataPart("identifyB", identifyB.getName(), bodyIdB)
                .addFormDataPart("businessLicence", businessLicence.getName(), bodyLicence);
        return builder.build().parts();
    }

    public void uploadFromUrls(Context context, final CompanyRegistration companyRegistration,
                               final String companyName, final String urlA, final String urlB, final String urlC) {
        // Only a weak reference to the context is kept. If the context has been garbage-collected
        // by the time the download runs, the stream fails with an error instead of downloading.
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        // downloads the three images to files before uploading them
        Observable<File[]> fileObservable = Observable.create(new Action1<Emitter<File[]>>() {
            @Override
            public void call(Emitter<File[]> emitter) {
                Context context = contextRef.get();
                if (context == null) {
                    emitter.onError(new Throwable("context is null"));
                    return;
                }
                File file1 = null;
                File file2 = null;
                File file3 = null;
                try {
                    // Glide's downloadOnly with Integer.MIN_VALUE for both sizes asks for the
                    // original image, and get blocks until the file is available. The three
                    // downloads run one after another, and a failure in any of them stops the
                    // rest.
                    file1 = Glide.with(context)
                            .downloadOnly()
                            .load(urlA)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();

                    file2 = Glide.with(context)
                            .downloadOnly()
                            .load(urlB)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();

                    file3 = Glide.with(context)
                            .downloadOnly()
                            .load(urlC)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag, which was cleared when get threw, before
                    // reporting the error.
                    Thread.currentThread().interrupt();
                    emitter.onError(e);
                    return;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                // When all downloads succeed, emits exactly once and never calls onCompleted.
                emitter.onNext(new File[]{file1, file2, file3});
            }
        }, Emitter.BackpressureMode.BUFFER);
        final Observable<ResponseBean> bodyObservable = fileObservable
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<File[], Observable<ResponseBean>>() {
                    @Override
                    public Observable<ResponseBean> call(File[] files) {
                        Observable<ResponseBean> observable = null;
                        if (files != null) {
                            // The downloaded files take the place of the local files used by
                            // upload, and companyName fills the same form field that upload fills
                            // with jobNo.
                            List<MultipartBody.Part> list = buildMultipartParts(companyRegistration, companyName, files[0], files[1], files[2]);
                            observable = createService(MyApi.class).updateCompanyCertification(list);
                        }
                        return observable;
                    }
                })
                .compose(RxSchedulers.<ResponseBean>ioToMainTransformer());

        // The subscriber sees either the single upload response or the first error from a download
        // or the upload.
        subscribe(bodyObservable, new SimpleSubscriber<ResponseBean, CompanyInfoContract.CompanyInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess(response);
            }
        },true);
    }

    public void loadCompanyInfo() {
        new ApiParams();
        // The company id is read from preferences at call time; only the data of the response
        // reaches the view.
        Map<String, Object> paramsToken = ApiParams.baseParams();
        paramsToken.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(MyApi.class).getCompanyById(paramsToken), new BaseSubscriber<ResponseBean<CompanyInfo>, CompanyInfoContract.CompanyInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompanyInfo> response) {
                view.getInfoSuccess(response.data);
            }
        },true);
    }
}
