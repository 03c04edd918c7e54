package store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.entity.ResourceChange;
import com.tm.qiaoyu.entity.UserResources;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import kotlin.jvm.functions.Function0;
import manager.AccountManager;

/**
 * The signed-in account's resources: coin balance, wealth and charm levels. Refreshed from the
 * backend; changed in place when an action costs or earns coins.
 */
public final class BalanceStore {
    public static final BalanceStore INSTANCE = new BalanceStore();
    @NonNull
    private UserResources resources = new UserResources();

    private BalanceStore() {
    }

    /** The account's coins and levels (charm level gates the prices it may set). */
    @NonNull
    public UserResources getUserResources() {
        return resources;
    }

    /** Reloads the resources; {@code detail} asks for the level details too. */
    public void refresh(boolean detail, @Nullable Function0<?> onDone) {
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getUserResourcesDetail(AccountManager.INSTANCE.getCurrentUserId(), detail))
                .subscribe(loaded -> {
                    resources = loaded;
                    if (onDone != null) {
                        onDone.invoke();
                    }
                }, error -> AppHelpersKt.logInfo(this, "refresh failed: " + error, null, 2, null));
    }

    public static void refresh$default(@NonNull BalanceStore store, boolean detail, @Nullable Function0<?> onDone, int mask, @Nullable Object marker) {
        store.refresh((mask & 0x1) == 0 && detail, (mask & 0x2) != 0 ? null : onDone);
    }

    /** Applies a change the backend reported: the coins it gave (or took, when negative). */
    public void applyChange(@NonNull ResourceChange change, @Nullable Function0<?> onDone) {
        resources.setCoin(resources.getCoin() + change.getBonus_coin());
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public static void applyChange(@NonNull BalanceStore store, @NonNull ResourceChange change, @Nullable Function0<?> onDone, int mask, @Nullable Object marker) {
        store.applyChange(change, (mask & 0x2) != 0 ? null : onDone);
    }
}
