/*
 * Requests one scope's charm ranking a single time in initViews, using the search type, family id
 * and room id given to the constructor. The reply goes to showRank. showRank fills up to three
 * podium views and gives the remaining users to the adapter. When the reply names the current
 * user, it also shows the header row with that user's rank, avatar, name and score. Request errors
 * go to the fragment's onError.
 */
package app.ui.ranking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseFragment;
import com.tm.qiaoyu.entity.HonorRank;
import com.tm.qiaoyu.entity.RankUser;
import com.tm.qiaoyu.view.dialog.top.TopPersonView;

import java.util.List;

import app.api.ServiceLocator;
import app.binding.RankListBinding;
import app.helper.AppHelpersKt;

/**
 * 红人榜: this week's charm ranking of a scope (getHonorRank rank_type 2): the top 3 shown with
 * TopPersonView.setHotUser, places 4 on in the list, and the viewer's own row.
 */
public final class HotTabFragment extends BaseFragment<Object, Void, RankListBinding> {
    private int searchType;
    private Integer familyId;
    private String roomId;
    /**
     * Runs RankAdapter's own binding first, then relabels the score tip of each row as 魅力值.
     */
    private final RankAdapter adapter = new RankAdapter() {
        @Override
        protected void convert(BaseViewHolder helper, RankUser item) {
            super.convert(helper, item);
            helper.setText(R.id.tvScoreTip, "魅力值");
        }
    };

    public HotTabFragment() {
    }

    public HotTabFragment(int searchType, Integer familyId, String roomId) {
        this.searchType = searchType;
        this.familyId = familyId;
        this.roomId = roomId;
    }

    @Override
    protected RankListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RankListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().getHonorRank(familyId, roomId, searchType, 0, 2))
                .subscribe(this::showRank, this::onError);
    }

    private void showRank(HonorRank rank) {
        RankListBinding binding = getBinding();
        // If the views are gone by the time the reply arrives, getBinding() gives null and the
        // reply is ignored.
        if (binding == null) {
            return;
        }
        List<RankUser> users = rank.getRankList();
        TopPersonView[] podium = {binding.onePersonLayout, binding.twoPersonLayout, binding.threePersonLayout};
        // The loop stops at whichever is smaller, three or the list size. With two users, only the
        // first two podium views are set and the third is left as it was.
        for (int i = 0; i < podium.length && i < users.size(); i++) {
            podium[i].setHotUser(users.get(i));
        }
        // With 10 users, the list receives indices 3 to 9 (places 4 to 10). With 3 or fewer users,
        // the adapter is given null instead of an empty sublist.
        adapter.setList(users.size() > 3 ? users.subList(3, users.size()) : null);
        RankUser me = rank.getCurrentUser();
        if (me != null) {
            AppHelpersKt.showView(binding.headerLayout);
            // A rank of 0 is shown as "-" instead of "0".
            binding.userRankText.setText(me.getRank() != 0 ? String.valueOf(me.getRank()) : "-");
            AppHelpersKt.loadCdnImage$default(binding.avatarImage, me.getAvatar(), true, false, false, false, 28, null);
            binding.userNicknameText.setText(me.getNick());
            binding.ufTextView.setUser(me);
            binding.userScoreText.setText(me.getScoreText());
        }
    }
}
