/*
 * Screen for inviting colleagues. It builds one invitation link from the base URL and the stored
 * company and user ids, shows a QR code of that link, and shares the same link through WeChat, QQ
 * or SMS. initViews posts this object as a Runnable to the main handler, so the QR request reaches
 * the presenter after view setup, and onDestroy removes any pending post. The presenter hands the
 * bitmap back through showQRcode. Every share button goes through share(), which reuses one lazily
 * built web card.
 */
package com.garleza.message.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.message.MessageResource;
import com.garleza.message.contract.QrCodeContract;
import com.garleza.message.presenter.QRCodePresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.model.network.ApiUrls;
import com.garleza.ui.util.DensityUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 邀请同事
 */
public class InviteColleaguesActivity extends BaseLoadActivity implements QrCodeContract.QrCodeView, Runnable {
	/**
	 * Found by id in initViews, and it must be set before the presenter calls showQRcode.
	 */
	ImageView qrCodeView;
	
	/**
	 * Cached share card, built on the first share by getShareWeb and reused for every later share.
	 */
	private UMWeb shareWeb;
	
	@Override
	protected MvpPresenter createPresenter() {
		return createQrCodePresenter();
	}
	
	protected QRCodePresenter createQrCodePresenter() {
		return new QRCodePresenter();
	}
	
	@Override
	protected void initViews() {
		qrCodeView = (ImageView) findViewById(MessageResource.id.iv_qrcode);
		
		// Defers the QR request to run(); the same Runnable is removed in onDestroy so it cannot
		// fire after the screen is gone.
		MainHandler.post(this);
	}
	
	@Override
	protected int getLayoutId() {
		return MessageResource.layout.message_activity_invite_colleagues;
	}
	
	@Override
	public void showQRcode(Bitmap qrcode) {
		qrCodeView.setImageBitmap(qrcode);
	}
	
	@OnClick(MessageResource.id.tv_wx)
	void wxShare() {
		share(SHARE_MEDIA.WEIXIN, false);
	}
	
	// 分享
	private void share(SHARE_MEDIA media, boolean needInfo) {
		new ShareAction(this)
				.setPlatform(media)
				.withText(needInfo ? UserPrefs.getAccount() + "邀请您加入新公司" : "")
				.withMedia(getShareWeb())
				.setCallback(new UMShareListener() {
					// Start and result are ignored; only error and cancel give the user feedback.
					@Override
					public void onStart(SHARE_MEDIA media) {
					
					}
					
					@Override
					public void onResult(SHARE_MEDIA media) {
					
					}
					
					@Override
					public void onError(SHARE_MEDIA media, Throwable t) {
						showErrorInfo(StringUtils.getStringRes(MessageResource.string.message_invite_error));
					}
					
					@Override
					public void onCancel(SHARE_MEDIA media) {
						showErrorInfo(StringUtils.getStringRes(MessageResource.string.message_invite_cancel));
					}
				}).share();
	}
	
	@OnClick(MessageResource.id.tv_qq)
	void qqShare() {
		share(SHARE_MEDIA.QQ, false);
	}
	
	@OnClick(MessageResource.id.tv_dx)
	void dxShare() {
		share(SHARE_MEDIA.SMS, true);
	}
	
	@NonNull
	private UMWeb getShareWeb() {
		if (shareWeb == null) {
			shareWeb = new UMWeb(getShareUrl());
			shareWeb.setTitle(UserPrefs.getAccount() + "邀请您加入新公司");
			
			// The logo stays null if the package lookup fails or the app has no bitmap logo. The
			// link is then shared without an image.
			BitmapDrawable logo = null;
			try {
				Drawable drawable = getBaseContext().getPackageManager().getApplicationLogo(getPackageName());
				if (drawable instanceof BitmapDrawable) {
					logo = (BitmapDrawable) drawable;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (logo != null) {
				UMImage image = new UMImage(this, logo.getBitmap());
				shareWeb.setThumb(image);
			}
			
			shareWeb.setDescription(StringUtils.getStringRes(MessageResource.string.message_share_desc));
		}
		
		return shareWeb;
	}
	
	/**
	 * Requests a 170 dp QR code of the share URL; the cast holds because createPresenter returns a
	 * QRCodePresenter.
	 */
	@Override
	public void run() {
		((QRCodePresenter) presenter).createQrCode(getShareUrl(),
				DensityUtils.dp2px(170), null);
	}
	
	@NonNull
	private String getShareUrl() {
		// Example: with companyId 7 and userId 12 the base URL is followed by
		// mobile/invitation/index?companyId=7&userId=12.
		return StringUtils.join(ApiUrls.baseUrl,
				"mobile/invitation/index?companyId=", UserPrefs.getCompanyId(), "&userId=", UserPrefs.getUserId());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Drops the QR request if it has not run yet.
		MainHandler.removeCallbacks(this);
	}
}
