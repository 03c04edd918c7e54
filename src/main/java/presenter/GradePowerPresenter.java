/*
 * The three loads are independent requests to the one ApiService instance held in the field, and
 * no call order is needed among them. Each result is unwrapped and passed on only while a view is
 * attached. Every failure goes through onError, which shows it via showError.
 */
package presenter;

import com.tm.qiaoyu.base.BasePresenter;

import app.api.ApiService;
import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

/** Loads the price options and the current prices, and saves the three prices together. */
public final class GradePowerPresenter extends BasePresenter<GradePowerView> {
    private final ApiService api = ServiceLocator.INSTANCE.getApiService();

    public void loadPriceOptions() {
        AppHelpersKt.unwrapData(api.getRightsPrices()).subscribe(options -> {
            if (getView() != null) {
                getView().onLoadOptionSuccess(options);
            }
        }, this::onError);
    }

    public void loadCurrentPrices() {
        AppHelpersKt.unwrapData(api.getPrerogative()).subscribe(prices -> {
            if (getView() != null) {
                getView().onPriceInfoSuccess(prices);
            }
        }, this::onError);
    }

    /**
     * All three prices travel in one request. The returned value is ignored, and only the fact of
     * success reaches the view.
     */
    public void savePrices(int wordPrice, int voicePrice, int videoPrice) {
        AppHelpersKt.unwrapData(api.updatePrerogative(wordPrice, voicePrice, videoPrice)).subscribe(ok -> {
            if (getView() != null) {
                getView().onSaveSuccess();
            }
        }, this::onError);
    }

    private void onError(Throwable error) {
        AppHelpersKt.showError(getView(), error);
    }
}
