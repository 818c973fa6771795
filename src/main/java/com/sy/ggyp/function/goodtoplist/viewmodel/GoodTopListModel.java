/*
 * Holds filter state for two ranking lists and issues their network calls. The fields are plain
 * getter and setter pairs, and no method here reads them, so the pages that build the request maps
 * decide how the fields are used. Each request method takes ApiService from the base class,
 * returns silently if it is absent, and subscribes the call through subscribeIoMain with an
 * ApiObservable whose callbacks are attached by onSuccess and, for the list calls, also by onEnd.
 * The category calls send an empty map, while the list calls forward the caller's map unchanged.
 */
package com.sy.ggyp.function.goodtoplist.viewmodel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.framework.lib_network.remote.ListData;
import com.sy.ggyp.base.BaseVMViewModel;
import com.sy.ggyp.bean.CategoryBean;
import com.sy.ggyp.bean.GoodDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiService;
import app.response.ApiObservable;
import app.response.ObservableExtKt;
import app.response.ResponseKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 商品榜单：快团爆品与社区爆品的筛选状态和请求，同一 Activity 的榜单页面共用一份。
 * A bean, since the pages read the state both through its accessors and as properties. Prices are in fen.
 */
public class GoodTopListModel extends BaseVMViewModel {
    private SwipeRefreshLayout swRefresh;
    private boolean selectAll;
    /**
     * Boxed, so this field starts null until a setter runs, unlike the boolean flags, which start
     * false.
     */
    private Integer itemCategoryId;
    /**
     * minPrice and maxPrice are boxed Longs that stay null until they are set.
     */
    private Long minPrice;
    private Long maxPrice;
    private boolean selectIxviLin;
    /**
     * The community list keeps its own flag and category id, apart from selectAll and
     * itemCategoryId, so choices on one list do not overwrite the other's.
     */
    private boolean sheQuSelectAll;
    private Integer shequItemCategoryId;

    public SwipeRefreshLayout getSwRefresh() { return swRefresh; }
    public void setSwRefresh(SwipeRefreshLayout swRefresh) { this.swRefresh = swRefresh; }
    public boolean isSelectAll() { return selectAll; }
    public void setSelectAll(boolean selectAll) { this.selectAll = selectAll; }
    public Integer getItemCategoryId() { return itemCategoryId; }
    public void setItemCategoryId(Integer itemCategoryId) { this.itemCategoryId = itemCategoryId; }
    public Long getMinPrice() { return minPrice; }
    public void setMinPrice(Long minPrice) { this.minPrice = minPrice; }
    public Long getMaxPrice() { return maxPrice; }
    public void setMaxPrice(Long maxPrice) { this.maxPrice = maxPrice; }
    public boolean isSelectIxviLin() { return selectIxviLin; }
    public void setSelectIxviLin(boolean selectIxviLin) { this.selectIxviLin = selectIxviLin; }
    public boolean isSheQuSelectAll() { return sheQuSelectAll; }
    public void setSheQuSelectAll(boolean sheQuSelectAll) { this.sheQuSelectAll = sheQuSelectAll; }
    public Integer getShequItemCategoryId() { return shequItemCategoryId; }
    public void setShequItemCategoryId(Integer shequItemCategoryId) { this.shequItemCategoryId = shequItemCategoryId; }

    /**
     * 快团商品分类
     */
    public void reqGoodCategory(Function1<? super List<CategoryBean>, Unit> success) {
        ApiService api = getApiService();
        // Without an ApiService, the request is dropped and success never runs.
        if (api == null) return;
        // Sends an empty parameter map; the fetched List<CategoryBean> reaches success through the
        // onSuccess wrapper.
        ResponseKt.subscribeIoMain(api.getRankingItemMenu(new HashMap<>()),
                ObservableExtKt.onSuccess(new ApiObservable<List<CategoryBean>>(), success));
    }

    /**
     * 快团商品榜单（分页）
     */
    public void reqGoodList(Map<String, Object> map, Function1<? super ListData<GoodDetailBean>, Unit> success, Function0<Unit> endRequest) {
        ApiService api = getApiService();
        // When no ApiService is available, neither success nor endRequest runs, so a caller
        // waiting on endRequest gets no signal.
        if (api == null) return;
        // onEnd wraps the observable that already carries onSuccess, so a single ApiObservable
        // holds both callbacks; map is sent as the request parameters without changes.
        ResponseKt.subscribeIoMain(api.getRankingItems(map), ObservableExtKt.onEnd(
                ObservableExtKt.onSuccess(new ApiObservable<ListData<GoodDetailBean>>(), success), endRequest));
    }

    /**
     * 社区商品分类
     */
    public void reqThirdGoodCategory(Function1<? super List<CategoryBean>, Unit> success) {
        ApiService api = getApiService();
        if (api == null) return;
        // Same flow as reqGoodCategory, but against the community category endpoint.
        ResponseKt.subscribeIoMain(api.getThirdRankingItemMenu(new HashMap<>()),
                ObservableExtKt.onSuccess(new ApiObservable<List<CategoryBean>>(), success));
    }

    /**
     * 社区商品榜单（分页，也用于按关键字搜索）
     */
    public void reqThirdGoodList(Map<String, Object> map, Function1<? super ListData<GoodDetailBean>, Unit> success, Function0<Unit> endRequest) {
        ApiService api = getApiService();
        if (api == null) return;
        // Same chain as reqGoodList, but against the community ranking endpoint, so endRequest is
        // attached in the same way.
        ResponseKt.subscribeIoMain(api.getThirdRankingItems(map), ObservableExtKt.onEnd(
                ObservableExtKt.onSuccess(new ApiObservable<ListData<GoodDetailBean>>(), success), endRequest));
    }
}
