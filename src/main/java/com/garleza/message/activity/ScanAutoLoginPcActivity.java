/*
 * Scans QR codes and either starts a browser login or opens the scanned text as a web page. A
 * comma-separated code starting with orCodeLogin is first rewritten into a login-service URL. A
 * URL with accessMode=1 whose host matches the login service gets the user's token appended and,
 * after a client check on loginAppId, goes to the presenter. Its outcome comes back through
 * onScanSuccess, which opens the confirmation screen with the stored loginUrl, or through
 * onReStart, which resumes scanning. The camera starts in onResume and stops in onPause.
 */
package com.garleza.message.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.message.MessageResource;
import com.garleza.message.MessageUrls;
import com.garleza.message.contract.ScanContract;
import com.garleza.message.presenter.SureLoginPresenter;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;

/**
 * 扫码登录电脑浏览器上的接口
 */
public class ScanAutoLoginPcActivity extends BaseLoadActivity implements QRCodeView.Delegate,
		ScanContract.ScanView{

	private ZXingView scanView;

	private String loginUrl;
	/**
	 * Evaluated once when the activity is constructed; client type 2 decides the tip text and
	 * which loginAppId is accepted.
	 */
	private boolean isGarlezaClient = UserPrefs.getClientType() == 2;

	@Override
	protected MvpPresenter createPresenter() {
		return createSureLoginPresenter();
	}

	@Override
	protected int getLayoutId() {
		return MessageResource.layout.message_activity_scan;
	}

	@Override
	protected void initViews() {
		scanView = (ZXingView) findViewById(MessageResource.id.zxingview);
		scanView.setDelegate(this);

		if (isGarlezaClient) {
			scanView.getScanBoxView().setQRCodeTipText("支持扫码登录电脑版样例帮手和扫描分享二维码");
			scanView.getScanBoxView().setIsBarcode(scanView.getScanBoxView().getIsBarcode());
		}
	}

	protected SureLoginPresenter createSureLoginPresenter() {
		return new SureLoginPresenter();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (scanView != null) {
			// Scanning restarts each time the screen returns to the foreground.
			scanView.startSpotAndShowRect();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (scanView != null) {
			scanView.stopCamera();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (scanView != null) {
			scanView.onDestroy();
			scanView = null;
		}
	}

	@Override
	public void onScanQRCodeSuccess(String result) {

		LogUtils.logJson("scan result-->> " + result);
		if (!TextUtils.isEmpty(result)) {
			String[] urlParams = result.split(",");
			// Example: "orCodeLogin,s1,4" becomes orCodeUrl +
			// "orCodeLogin?sid=s1&loginAppId=4&appId=" + the client type string + "&accessMode=1";
			// codes with fewer parts or another prefix pass through unchanged.
			if (urlParams.length >= 3) {
				switch (urlParams[0]) {
					case "orCodeLogin":
						result = MessageUrls.orCodeUrl + urlParams[0]
								+ "?sid=" + urlParams[1]
								+ "&loginAppId=" + urlParams[2]
								+ "&appId=" + UserPrefs.getClientTypeString()
								+ "&accessMode=1";
						break;
				}

			}
			try {
				Uri url = Uri.parse(result);
				String accessMode = url.getQueryParameter("accessMode");
				// Both conditions are needed: a URL with accessMode=1 on another host is only
				// opened as a page and never gets the token.
				if (TextUtils.equals(accessMode, "1") && isLoginServiceUrl(url)) {
					String tempUrl = result + "&accessToken=" + UserPrefs.getUserIdentity();
					String loginAppId = url.getQueryParameter("loginAppId");
					// Client type 2 accepts only loginAppId 4, and other clients only 3; a
					// mismatch shows a hint and resumes scanning. A URL without loginAppId skips
					// this check.
					if (loginAppId != null) {
						if (isGarlezaClient) {
							if (!loginAppId.equals("4")) {
								Toast.makeText(this, "扫码无效，请使用样例协同APP扫描", Toast.LENGTH_LONG).show();
								if (scanView != null) {
									scanView.startSpotAndShowRect();
								}
								return;
							}
						} else {
							if (!loginAppId.equals("3")) {
								Toast.makeText(this, "扫码无效，请使用样例帮手APP扫描", Toast.LENGTH_LONG).show();
								if (scanView != null) {
									scanView.startSpotAndShowRect();
								}
								return;
							}
						}
					}
					// Kept for onScanSuccess, which passes it to the confirmation screen.
					loginUrl = tempUrl;
					((SureLoginPresenter) presenter).scanLogin(tempUrl);
				} else {
					openH5(result);
				}
			} catch (Exception e) {
				e.printStackTrace();
				showErrorInfo("数据异常");
				if (scanView != null) {
					scanView.startSpotAndShowRect();
				}
				return;
			}

		} else {
			// An empty result shows an error and returns without stopping the camera.
			if (TextUtils.isEmpty(result)) {
				showErrorInfo("数据异常");
				return;
			}
			openH5(result);
		}

		// Stops the camera once the code has been handed to the presenter or opened as a page.
		scanView.stopCamera();
		scanView.stopSpotAndHiddenRect();
	}

	private static boolean isLoginServiceUrl(Uri url) {
		// The host comparison ignores case, and a URL without a host never matches.
		String host = Uri.parse(MessageUrls.orCodeUrl).getHost();
		return host != null && host.equalsIgnoreCase(url.getHost());
	}

	private void openH5(String url) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		// Opens the URL through the route named qdDefH5, under the bundle key url.
		RouterUtils.startRoute(this, "qdDefH5", bundle);
	}

	@Override
	public void onScanQRCodeOpenCameraError() {
		LogUtils.logDebug("打开相机出错");
	}

	@Override
	public void onScanSuccess(String data) {
		// Shows any message from the outcome, then closes the scanner.
		SureAutoLoginPcActivity.startActivity(this, loginUrl);
		if (!TextUtils.isEmpty(data)) {
			ToastUtils.showToast(data);
		}
		finish();
	}

	@Override
	public void onReStart() {
		// Resumes scanning; scanView is set from initViews until onDestroy.
		scanView.startSpotAndShowRect();
	}
}
