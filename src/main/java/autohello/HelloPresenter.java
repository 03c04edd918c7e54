/*
 * Fetches the user's greetings and deletes a greeting by its greet id through the API service,
 * passing each reply through AppHelpersKt.unwrapData. A successful delete tells the view which id
 * to remove, instead of reloading the list. Every callback, errors included, checks getView() for
 * null, so replies that arrive after the view detaches are dropped.
 */
package autohello;

import com.tm.qiaoyu.base.BasePresenter;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;

/** Loads the user's own greetings and deletes one by its greet id. */
public final class HelloPresenter extends BasePresenter<HelloView> {

    public void loadHelloList() {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getHelloList()).subscribe(list -> {
            if (getView() != null) {
                getView().showHelloList(list);
            }
        }, this::fail);
    }

    public void deleteHello(Integer id) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().deleteGreet(id)).subscribe(done -> {
            if (getView() != null) {
                getView().removeHello(id);
            }
        }, this::fail);
    }

    private void fail(Throwable error) {
        if (getView() != null) {
            getView().onError(error);
        }
    }
}
