package presenter;

import androidx.annotation.NonNull;

import com.tm.qiaoyu.base.BaseView;
import com.tm.qiaoyu.entity.PriceInfo;
import com.tm.qiaoyu.entity.PriceOption;

import java.util.List;
import java.util.Map;

/** The price settings screen as its presenter sees it. */
public interface GradePowerView extends BaseView {
    /** The option lists under "words", "voice" and "video". */
    void onLoadOptionSuccess(@NonNull Map<String, ? extends List<PriceOption>> data);

    void onPriceInfoSuccess(@NonNull PriceInfo data);

    void onSaveSuccess();
}
