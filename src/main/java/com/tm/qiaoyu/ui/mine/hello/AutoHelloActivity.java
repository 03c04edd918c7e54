/*
 * Shows a list of HelloItem entries, deletes one after a confirm dialog, and opens an add screen
 * whose successful return reloads the list. initViews wires the back and add buttons,
 * pull-to-refresh and the list adapter, then asks the presenter for the list. showHelloList and
 * removeHello post their work through runOnUiThread, change the shared adapter and then call
 * updateHeader. updateHeader switches the header between a list look and an empty look based on
 * the adapter's data. The adapter field stays null until initViews sets it, so each use of it is
 * null-checked.
 */
package com.tm.qiaoyu.ui.mine.hello;

import org.jetbrains.anko.internals.AnkoInternals;

import autohello.HelloAdapter;
import autohello.HelloPresenter;
import autohello.HelloView;

import app.binding.ActivityHelloBinding;
import app.binding.IncludedInputBinding;

import app.helper.AppHelpersKt;
import app.helper.DialogUtils;
import helper.ViewClickUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.entity.HelloItem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.view.AppCommonButton;

import java.util.Iterator;
import java.util.List;

public final class AutoHelloActivity extends BaseActivity<HelloView, HelloPresenter, ActivityHelloBinding> implements HelloView {

    public static final Companion companion = new Companion(null);

    /**
     * Set only in initViews, and only when the recycler view exists; otherwise it stays null, and
     * updateHeader, removeHello and showHelloList skip their adapter work.
     */
    private HelloAdapter adapter;

    public AutoHelloActivity() {
        super(false, 1, null);
    }

    /**
     * Restyles the title, add button and header from the current adapter data. A non-empty list
     * sets the fixed title, shows the add button, and uses the list header image on a hard-coded
     * light background. A null adapter, null data or an empty list all count as empty: the adapter
     * gets the empty layout, the title is cleared, the add button is hidden and the empty header
     * image and resource color are used.
     */
    private final void updateHeader() {
        boolean hasItems;
        View emptyLayout;
        HelloAdapter helloAdapter = this.adapter;
        List<HelloItem> listData = helloAdapter != null ? helloAdapter.getData() : null;
        if (listData != null) {
            hasItems = !listData.isEmpty();
        } else {
            hasItems = false;
        }
        if (hasItems) {
            ActivityHelloBinding binding = getBinding();
            IncludedInputBinding titleBar = binding != null ? binding.titleBar : null;
            TextView textView = titleBar != null ? titleBar.titleText : null;
            if (textView != null) {
                textView.setText("搭讪设置");
            }
            ActivityHelloBinding binding2 = getBinding();
            AppCommonButton appCommonButton = binding2 != null ? binding2.addButton : null;
            if (appCommonButton != null) {
                AppHelpersKt.show(appCommonButton);
            }
            ActivityHelloBinding binding3 = getBinding();
            ImageView imageView = binding3 != null ? binding3.headerImage : null;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.hello_header_list);
            }
            ActivityHelloBinding binding4 = getBinding();
            View view = binding4 != null ? binding4.headerBackground : null;
            if (view != null) {
                view.setBackgroundColor(Color.parseColor("#F5F7FA"));
            }
        } else {
            // No entries yet: switch to the empty layout, whose own button opens the add screen
            HelloAdapter helloAdapter2 = this.adapter;
            if (helloAdapter2 != null) {
                // The empty view is set again on every empty update, not once, so the click
                // binding below is also redone each time.
                helloAdapter2.setEmptyView(R.layout.empty_hello);
            }
            HelloAdapter helloAdapter3 = this.adapter;
            // addView is null when the adapter or its empty layout is null; otherwise it is the
            // add view inside the empty layout.
            View addView = (helloAdapter3 == null || (emptyLayout = helloAdapter3.getEmptyLayout()) == null) ? null : emptyLayout.findViewById(R.id.outfilAdd);
            Function0<Unit> function0 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    // Request code 101 is the one onActivityResult checks before reloading the
                    // list.
                    AddHelloActivity.launcher.startForResult(AutoHelloActivity.this, 101);
                }
            };
            ViewClickUtils.setOnClick(addView, function0);
            ActivityHelloBinding binding5 = getBinding();
            IncludedInputBinding titleBar2 = binding5 != null ? binding5.titleBar : null;
            TextView textView2 = titleBar2 != null ? titleBar2.titleText : null;
            if (textView2 != null) {
                textView2.setText("");
            }
            ActivityHelloBinding binding6 = getBinding();
            AppCommonButton appCommonButton2 = binding6 != null ? binding6.addButton : null;
            if (appCommonButton2 != null) {
                AppHelpersKt.hide(appCommonButton2, false, 1, null);
            }
            ActivityHelloBinding binding7 = getBinding();
            ImageView imageView2 = binding7 != null ? binding7.headerImage : null;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.hello_header_empty);
            }
            ActivityHelloBinding binding8 = getBinding();
            View view2 = binding8 != null ? binding8.headerBackground : null;
            if (view2 != null) {
                // Unlike the list state's hard-coded color, the empty header color is read from
                // resources.
                view2.setBackgroundColor(getResources().getColor(R.color.hello_empty_header_bg));
            }
        }
    }

    /**
     * The presenter gets deleteHello only if the confirm dialog runs the callback. The adapter is
     * not touched here; removeHello is the method that drops the row.
     */
    private final void selectHello(final Integer id) {
        Function0<Unit> call = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                HelloPresenter presenter = AutoHelloActivity.this.getPresenter();
                if (presenter != null) {
                    presenter.deleteHello(id);
                }
            }
        };
        DialogUtils.showConfirmDialog(this, call);
    }

    /**
     * Pull-to-refresh handler; it only asks for a reload, and finishRefresh is called later in
     * showHelloList.
     */
    private static final void onRefresh(AutoHelloActivity activity, RefreshLayout refreshLayout) {
        HelloPresenter presenter = activity.getPresenter();
        if (presenter != null) {
            presenter.loadHelloList();
        }
    }

    @Override
    public void removeHello(final Integer id) {
        // On the UI thread, finds the first entry whose id equals the given id, removes it by
        // position and then refreshes the header. A null or unknown id removes nothing but still
        // refreshes the header. Removing the last entry therefore switches the header to the empty
        // look.
        Function0<Unit> delegate = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                HelloAdapter helloAdapter = AutoHelloActivity.this.adapter;
                List<HelloItem> listData = helloAdapter != null ? helloAdapter.getData() : null;
                // Position of the entry with the given id, or -1 if there is none
                int index = -1;
                if (listData != null) {
                    Iterator<HelloItem> iterator = listData.iterator();
                    int next = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // current is the position of the item about to be read, and next is
                        // advanced before reading it; for the third item, current is 2 and next
                        // becomes 3.
                        int current = next;
                        next++;
                        int itemId = iterator.next().getId();
                        // Compares plain ints; a null id never matches, so index stays -1.
                        if (id != null && itemId == id.intValue()) {
                            index = current;
                            break;
                        }
                    }
                }
                // Guards removeAt against the -1 "not found" result.
                if (index >= 0) {
                    HelloAdapter helloAdapter2 = AutoHelloActivity.this.adapter;
                    if (helloAdapter2 != null) {
                        helloAdapter2.removeAt(index);
                    }
                }
                AutoHelloActivity.this.updateHeader();
            }
        };
        AppHelpersKt.runOnUiThread(null, delegate, 1, null);
    }

    @Override
    public void showHelloList(final List<HelloItem> list) {
        Function0<Unit> delegate = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // The refresh spinner is stopped first, so it ends even when the adapter is null.
                ActivityHelloBinding binding = AutoHelloActivity.this.getBinding();
                SmartRefreshLayout smartRefreshLayout = binding != null ? binding.refreshLayout : null;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
                HelloAdapter helloAdapter = AutoHelloActivity.this.adapter;
                if (helloAdapter != null) {
                    // Replaces the adapter data with a new mutable copy of the list; an empty list
                    // makes updateHeader show the empty look.
                    helloAdapter.setList(CollectionsKt.toMutableList(list));
                }
                AutoHelloActivity.this.updateHeader();
            }
        };
        AppHelpersKt.runOnUiThread(null, delegate, 1, null);
    }

    @Override
    public List<View> getHelloViews() {
        ActivityHelloBinding binding = getBinding();
        // Always returns one element: the header view, or null when the binding is null.
        return CollectionsKt.listOf(binding != null ? binding.headerView : null);
    }

    @Override
    protected void initViews() {
        ActivityHelloBinding binding = getBinding();
        IncludedInputBinding titleBar = binding != null ? binding.titleBar : null;
        ImageView imageView = titleBar != null ? titleBar.backImage : null;
        Function0<Unit> function0 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                AutoHelloActivity.this.finish();
            }
        };
        ViewClickUtils.setOnClick(imageView, function0);
        ActivityHelloBinding binding2 = getBinding();
        AppCommonButton appCommonButton = binding2 != null ? binding2.addButton : null;
        Function0<Unit> function02 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                AddHelloActivity.launcher.startForResult(AutoHelloActivity.this, 101);
            }
        };
        ViewClickUtils.setOnClick(appCommonButton, function02);
        ActivityHelloBinding binding3 = getBinding();
        SmartRefreshLayout smartRefreshLayout = binding3 != null ? binding3.refreshLayout : null;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));
        }
        ActivityHelloBinding binding4 = getBinding();
        RecyclerView recyclerView = binding4 != null ? binding4.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        ActivityHelloBinding binding5 = getBinding();
        RecyclerView recyclerView2 = binding5 != null ? binding5.recyclerView : null;
        if (recyclerView2 != null) {
            // Each row callback passes an entry id to selectHello, which starts the
            // confirm-then-delete flow.
            recyclerView2.setAdapter(adapter = new HelloAdapter(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer greetId) {
                    invoke(greetId.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int greetId) {
                    AutoHelloActivity.this.selectHello(Integer.valueOf(greetId));
                }
            }));
        }
        HelloPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.loadHelloList();
        }
    }

    @Override
    protected ActivityHelloBinding createBinding(LayoutInflater layoutInflater) {
        ActivityHelloBinding binding = ActivityHelloBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected HelloPresenter createPresenter() {
        return new HelloPresenter();
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the add screen for request 101 returns RESULT_OK; cancelled or
        // other results leave the list as is.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            HelloPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.loadHelloList();
            }
        }
    }

    @Override // android.app.Activity
    protected void onPause() {
        // Posts the shared OnPauseAction, which pauses VoicePlayer, before the base class handles
        // the pause.
        AppHelpersKt.runOnUiThread(null, OnPauseAction.INSTANCE, 1, null);
        super.onPause();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Starts this activity with no extras; a null context does nothing.
         */
        public final void start(Context context) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, AutoHelloActivity.class, new Pair[0]);
            }
        }
    }
}
