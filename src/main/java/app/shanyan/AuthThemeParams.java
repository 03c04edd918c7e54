/*
 * Immutable holder for the values LoginUiConfig.buildConfig reads to theme the login page: the two
 * agreement URLs, the login button and checkbox images, and a custom view.
 */
package app.shanyan;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AuthThemeParams {
	/**
	 * Passed to setAppPrivacyOne as the link behind the first agreement title.
	 */
	private final String userAgreementUrl;
	private final String privacyPolicyUrl;
	private final Drawable loginButtonImage;
	private final View customView;
	private final Drawable checkedImage;
	private final Drawable uncheckedImage;

	public AuthThemeParams(
			String userAgreementUrl,
			String privacyPolicyUrl,
			Drawable loginButtonImage,
			View customView,
			Drawable checkedImage,
			Drawable uncheckedImage
	) {
		super();
		// A null URL or custom view throws at construction. The three drawables may be null and
		// are passed on as they are.
		Intrinsics.checkNotNullParameter(userAgreementUrl, "url1");
		Intrinsics.checkNotNullParameter(privacyPolicyUrl, "url2");
		Intrinsics.checkNotNullParameter(customView, "customView");
		this.userAgreementUrl = userAgreementUrl;
		this.privacyPolicyUrl = privacyPolicyUrl;
		this.loginButtonImage = loginButtonImage;
		this.customView = customView;
		this.checkedImage = checkedImage;
		this.uncheckedImage = uncheckedImage;
	}

	public final Drawable getCheckedImage() {
		return checkedImage;
	}

	public final View getCustomView() {
		return customView;
	}

	public final Drawable getLoginButtonImage() {
		return loginButtonImage;
	}

	public final Drawable getUncheckedImage() {
		return uncheckedImage;
	}

	public final String getUserAgreementUrl() {
		return userAgreementUrl;
	}

	public final String getPrivacyPolicyUrl() {
		return privacyPolicyUrl;
	}
}
