/*
 * Fills one row of the ranking list from a RankUser, using the item_rank_item layout. Each row
 * shows the rank, the nickname, the score under a fixed tip label, the sex and age view, and the
 * avatar.
 */
package app.ui.ranking;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.RankUser;
import com.tm.qiaoyu.view.user.SexAgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelpersKt;

/**
 * 排行榜Adapter
 */
public class RankAdapter extends BaseQuickAdapter<RankUser, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.item_rank_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankUser item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Scores above 10000000 are divided by 10000 as a float and given a "W" suffix, so
        // 12000000 shows as "1200.0W". A score of exactly 10000000 or less is shown unchanged as
        // its integer text.
        helper.setText(R.id.tvSequence, String.valueOf(item.getRank())).setText(R.id.tvName, item.getNick()).setText(R.id.tvScore, item.getScore() > 10000000 ? ((float) item.getScore()) / 10000.0f + "W" : String.valueOf(item.getScore())).setText(R.id.tvScoreTip, "豪气值");
        ((SexAgeView) helper.getView(R.id.view_sex_age)).setUser(item);
        AppHelpersKt.loadCdnImage$default(helper.getView(R.id.avatar), item.getAvatar(), true, false, false, false, 28, null);
    }
}
