/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method returns an RxJava Single
 * of BaseResponse, so a request runs on each subscription and emits one parsed envelope or an
 * error. GET methods send their map as query parameters, and POST methods send their map or bean
 * as the request body through the configured converter. Paths have no leading slash, so they
 * resolve beneath the base URL's path. Most requests take an untyped Map, so the compiler checks
 * neither parameter names nor value types.
 */
package app.network;

import com.framework.lib_network.remote.BaseResponse;
import com.framework.lib_network.remote.ListData;
import com.sy.ggyp.bean.CategoryBean;
import com.sy.ggyp.bean.CollectBean;
import com.sy.ggyp.bean.ConfigBean;
import com.sy.ggyp.bean.ContactBean;
import com.sy.ggyp.bean.GoodDetailBean;
import com.sy.ggyp.bean.GroupBean;
import com.sy.ggyp.bean.GroupCategoryBean;
import com.sy.ggyp.bean.GroupNameBean;
import com.sy.ggyp.bean.GroupPageBean;
import com.sy.ggyp.bean.IxviLinBean;
import com.sy.ggyp.bean.MerchantBridgeBean;
import com.sy.ggyp.bean.MerchantBridgeDetailBean;
import com.sy.ggyp.bean.MinProCardPath;
import com.sy.ggyp.bean.PayInfoBean;
import com.sy.ggyp.bean.PhoneBean;
import com.sy.ggyp.bean.PreParams;
import com.sy.ggyp.bean.STSResult;
import com.sy.ggyp.bean.UpRecordBean;
import com.sy.ggyp.bean.UserBean;
import com.sy.ggyp.bean.VipBean;
import com.sy.ggyp.bean.WechatLoginBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    //配置
    @GET("app/config")
    Single<BaseResponse<ConfigBean>> getAppConfig();

    //登录
    @POST("login/appAduditing")
    Single<BaseResponse<UserBean>> loginAppAuditing(@Body PhoneBean phoneBean);
    /**
     * Unlike the map-based calls, both login requests take a typed bean as the body and answer
     * with a UserBean.
     */
    @POST("login/wechat")
    Single<BaseResponse<UserBean>> loginWechat(@Body WechatLoginBean weChatBean);

    //用户相关
    @GET("user/info")
    Single<BaseResponse<UserBean>> getUserInfo(@QueryMap Map<String,Object> maps);

    //会员价格
    @GET("level/price")
    Single<BaseResponse<VipBean>> getVipPrice(@QueryMap Map<String,Object> maps);
    //支付
    @POST("order/create")
    Single<BaseResponse<PayInfoBean>> createOrder(@Body Map<String,Object> maps);
    /**
     * Answers with the same PayInfoBean type as order creation; nothing here ties the two calls
     * together, so callers decide their order.
     */
    @POST("order/calculate/amount")
    Single<BaseResponse<PayInfoBean>> calculateOrderAmount(@Body Map<String,Object> maps);

    //商品
    @POST("item/query")
    Single<BaseResponse<ListData<GoodDetailBean>>> queryItems(@Body Map<String,Object> maps);
    /**
     * Returns a plain ArrayList rather than the paged ListData wrapper that the item queries use.
     */
    @POST("third/user/query")
    Single<BaseResponse<ArrayList<GroupNameBean>>> queryThirdUsers(@Body Map<String,Object> maps);
    @POST("item/detail")
    Single<BaseResponse<GoodDetailBean>> getItemDetail(@Body Map<String,Object> maps);
    @POST("third/item/detail")
    Single<BaseResponse<GoodDetailBean>> getThirdItemDetail(@Body Map<String,Object> maps);
    /**
     * The third/ variants mirror the plain ranking paths and share the same paged GoodDetailBean
     * result, so one handler can serve both.
     */
    @POST("third/ranking/item")
    Single<BaseResponse<ListData<GoodDetailBean>>> getThirdRankingItems(@Body Map<String,Object> maps);
    @POST("ranking/item")
    Single<BaseResponse<ListData<GoodDetailBean>>> getRankingItems(@Body Map<String,Object> maps);
    @POST("ranking/item/query")
    Single<BaseResponse<ListData<GoodDetailBean>>> queryRankingItems(@Body Map<String,Object> maps);
    /**
     * Menus come back as a plain List of CategoryBean, with no paging wrapper.
     */
    @POST("third/ranking/item/menu")
    Single<BaseResponse<List<CategoryBean>>> getThirdRankingItemMenu(@Body Map<String,Object> maps);
    @POST("ranking/item/menu")
    Single<BaseResponse<List<CategoryBean>>> getRankingItemMenu(@Body Map<String,Object> maps);

    //帮卖
    @POST("user/assist/sell/code/upload/add")
    Single<BaseResponse<Object>> addSellCodeUpload(@Body Map<String,Object> maps);
    /**
     * Paged list of uploads; the add call above yields only an untyped data payload.
     */
    @POST("user/assist/sell/code/upload/list")
    Single<BaseResponse<ListData<UpRecordBean>>> getSellCodeUploadList(@Body Map<String,Object> maps);


    @POST("ranking/user")
    Single<BaseResponse<ListData<GroupBean>>> getRankingUsers(@Body Map<String,Object> maps);
    @POST("item/collection/list")
    Single<BaseResponse<ListData<CollectBean>>> listCollections(@Body Map<String,Object> maps);
    /**
     * An Object type argument leaves the data payload untyped, so its shape is whatever the
     * converter produces for untyped data.
     */
    @POST("item/collection/update/status")
    Single<BaseResponse<Object>> updateCollectionStatus(@Body Map<String,Object> maps);
    @POST("user/settings/subscription/msg/switch")
    Single<BaseResponse<Object>> switchSubscriptionMsg(@Body Map<String,Object> maps);
    @POST ("demand/list")
    Single<BaseResponse<ListData<MerchantBridgeBean>>> listDemands(@Body Map<String,Object> maps);
    /**
     * Adding a demand and fetching its detail both yield MerchantBridgeDetailBean.
     */
    @POST ("demand/add")
    Single<BaseResponse<MerchantBridgeDetailBean>> addDemand(@Body Map<String,Object> maps);
    @POST("demand/detail")
    Single<BaseResponse<MerchantBridgeDetailBean>> getDemandDetail(@Body Map<String,Object> maps);

    @POST("assist/sell/code/getCode")
    Single<BaseResponse<IxviLinBean>> getSellCode(@Body Map<String,Object> maps);

    /**
     * One of the few GET calls that take a map: each entry becomes a query parameter, and Retrofit
     * throws IllegalArgumentException if any key or value is null.
     */
    @GET("demand/contact")
    Single<BaseResponse<ContactBean>> getDemandContact(@QueryMap Map<String,Object> maps);
    @POST("ranking/user/detail")
    Single<BaseResponse<GroupPageBean>> getRankingUserDetail(@Body Map<String,Object> maps);

    //分类
    @POST("category/listCategory")
    Single<BaseResponse<List<GroupCategoryBean>>> listCategories(@Body Map<String,Object> maps);

    //OSS 临时凭证
    @GET("util/oss/sts")
    Single<BaseResponse<STSResult>> getOssStsToken();

    //统一下单
    @POST("pay/unifiedOrder")
    Single<BaseResponse<PayInfoBean>> unifiedOrder(@Body Map<String,Object> maps);

    //生成小程序码
    @POST("wx/ma/createQrcode")
    Single<BaseResponse<MinProCardPath>> createMiniProgramQrcode(@Body Map<String,Object> maps);

    //微信分享
    @POST("app/share/wechat")
    Single<BaseResponse<MinProCardPath>> createWechatShare(@Body Map<String,Object> maps);

    //求购预置参数
    @POST("demand/pre/params")
    Single<BaseResponse<PreParams>> getDemandPreParams(@Body Map<String,Object> maps);
}
