/*
 * Declares the HTTP endpoints of the housing back end as a Retrofit interface, one method per
 * request, with each path resolved against the client's base URL. Every method returns an RxJava
 * Observable of BaseData, whose code and errMessage are what BaseDataSubscriber inspects, so
 * callers can subscribe with that class and receive typed payloads. Parameters travel in one of
 * three ways: @Body objects serialized by the configured converter, @Field values sent as a
 * form-encoded body on methods marked @FormUrlEncoded, and @Query values appended to the URL.
 * Methods declared with a raw BaseData carry no typed payload, only the status.
 */
package app.network;

import com.fy.fyzf.bean.AddHousingBean;
import com.fy.fyzf.bean.AddHousingBean1;
import com.fy.fyzf.bean.AddLookBean;
import com.fy.fyzf.bean.AddNoteBean;
import com.fy.fyzf.bean.AddOwner;
import com.fy.fyzf.bean.AddPassengerBean;
import com.fy.fyzf.bean.AddSignOne;
import com.fy.fyzf.bean.AddSignThree;
import com.fy.fyzf.bean.AddSignTwo;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.BuildingDetailBean;
import com.fy.fyzf.bean.CheckWorkBean;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.CommonSearchBean;
import com.fy.fyzf.bean.DaiKanListBean;
import com.fy.fyzf.bean.DemandListBean;
import com.fy.fyzf.bean.DemanddetailBean;
import com.fy.fyzf.bean.ExChangeRecordBean;
import com.fy.fyzf.bean.ExchangeBean;
import com.fy.fyzf.bean.ExchangeDetailBean;
import com.fy.fyzf.bean.GetDemandDetailBean;
import com.fy.fyzf.bean.HomeBannerBean;
import com.fy.fyzf.bean.HouseDongBean;
import com.fy.fyzf.bean.HousesBean;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.HousesListBean1;
import com.fy.fyzf.bean.HousingCountBean;
import com.fy.fyzf.bean.HousingDetailBean;
import com.fy.fyzf.bean.HousingFllowListBean;
import com.fy.fyzf.bean.HousingSearchBean;
import com.fy.fyzf.bean.IntegralRecordBean;
import com.fy.fyzf.bean.IntegralStoreBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.IssueDemandBean;
import com.fy.fyzf.bean.LoginBean;
import com.fy.fyzf.bean.LookOwnerBean;
import com.fy.fyzf.bean.MessageListBean;
import com.fy.fyzf.bean.MessageSendBean;
import com.fy.fyzf.bean.ModifySignBean;
import com.fy.fyzf.bean.MyRecommendBean;
import com.fy.fyzf.bean.NearBean;
import com.fy.fyzf.bean.NearHousingBean;
import com.fy.fyzf.bean.NewVersionBean;
import com.fy.fyzf.bean.OwnerListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.fy.fyzf.bean.PassengerListBean;
import com.fy.fyzf.bean.PassengerNumberBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.RegisterBean;
import com.fy.fyzf.bean.ReleaseBean;
import com.fy.fyzf.bean.SearchPassengerBean;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.bean.SignContractSearchBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.fy.fyzf.bean.WorkLogBean;
import com.fy.fyzf.bean.WorkStepBean;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods with nullable Integer parameters let a caller pass null, which Retrofit drops from the
 * query or form rather than sending; int parameters are always sent.
 */
public interface HousingApi {
    //获取登陆用户的系统收藏房源
    @POST("app/housing/collect/listCollectHousing")
    Observable<BaseData<HousesListBean>> listCollectedHousings(@Body SearchPassengerBean searchPassengerBean);

    //获取房源信息
    @GET("app/housing/getHousingDetail")
    Observable<BaseData<HousingDetailBean>> getHousingDetail(@Query("housingId") Integer housingId);

    /**
     * The token goes in the form body rather than a header, so the caller must pass it in
     * explicitly.
     */
    @FormUrlEncoded
    @POST("app/integral/addIntegral")
    Observable<BaseData> addIntegral(@Field("token") String token);

    // 积分明细
    @POST("app/integral/details")
    Observable<BaseData<IntegralRecordBean>> getIntegralDetails(@Body CommonSearchBean commonSearchBean);

    //房源统计
    @FormUrlEncoded
    @POST("app/statistics/indexStatistics")
    Observable<BaseData<HousingCountBean>> getHousingStatistics(@Field("id") int id);

    //收藏列表（查询房源）
    @POST("app/housing/collect/list")
    Observable<BaseData<HousesListBean>> listCollectHousings(@Body SearchPassengerBean searchPassengerBean);

    /**
     * Sends the client IP, account and password as three form fields and gets a LoginBean payload
     * back wrapped in BaseData.
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<BaseData<LoginBean>> login(@Field("appIpAddress") String ip, @Field("userAccount") String account, @Field("userPwd") String pwd);

    // 修改密码
    @FormUrlEncoded
    @POST("app/user/editPassword")
    Observable<BaseData> editPassword(@Field("newPwd") String newPwd, @Field("oldPwd") String oldPwd);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @FormUrlEncoded
    @POST("/app/version/getAppNewVersion")
    Observable<BaseData<NewVersionBean>> getNewVersion(@Field("versionType") String versionType);

    /**
     * Takes the user id as a primitive int, so zero is sent as 0 rather than omitted.
     */
    @FormUrlEncoded
    @POST("app/user/isInfo")
    Observable<BaseData<IsInfoBean>> isInfo(@Field("id") int userId);

    /**
     * All eight profile values go as separate form fields; userSex is an int and is always
     * present, while a null String field is left out of the body.
     */
    @FormUrlEncoded
    @POST("app/user/saveUserInfo")
    Observable<BaseData> saveUserInfo(@Field("userPortrait") String userPortrait,
                             @Field("userSex") int userSex,
                             @Field("userMobile") String userMobile,
                             @Field("userEntryTime") String userEntryTime,
                             @Field("userCard") String userCard,
                             @Field("userAddress") String userAddress,
                             @Field("userHousehold") String userHousehold,
                             @Field("userName") String userName);

    /**
     * The three attendance calls below share CheckWorkBean as their body and differ only in path,
     * so the same bean type can be filled and sent to whichever event applies.
     */
    @POST("app/checkWork/addGoToWork")
    Observable<BaseData> addGoWork(@Body CheckWorkBean checkWorkBean);

    @POST("app/checkWork/addGoOut")
    Observable<BaseData> addGoOut(@Body CheckWorkBean checkWorkBean);

    @POST("app/checkWork/addGoOffWork")
    Observable<BaseData> addGoOffWork(@Body CheckWorkBean checkWorkBean);

    /**
     * Filters travel in CommonSearchBean, the same search body used for integral details, demand
     * lists and my listings.
     */
    @POST("app/checkWork/checkWorkList")
    Observable<BaseData<CheckWorkListBean>> checkWorkList(@Body CommonSearchBean searchBean);

    /**
     * Posts a versionType form field even though the path concerns working steps; the caller
     * chooses its value.
     */
    @FormUrlEncoded
    @POST("app/checkWork/workingSteps")
    Observable<BaseData<WorkStepBean>> getWorkingSteps(@Field("versionType") String versionType);

    /**
     * Returns only a status, so the caller learns success from the code check and gets no saved
     * record back.
     */
    @POST("app/checkWork/addWorkLog")
    Observable<BaseData> addWorklog(@Body WorkLogBean workLogBean);

    /**
     * Creating and editing a demand send the same IssueDemandBean type to different paths.
     */
    @POST("app/releaseRequirements/addRelease")
    Observable<BaseData> addDemand(@Body IssueDemandBean issueDemandBean);

    @POST("app/releaseRequirements/edit")
    Observable<BaseData> editDemand(@Body IssueDemandBean issueDemandBean);

    /**
     * Browses all demands, whereas getMyNeed posts the same CommonSearchBean to myNeeds and
     * returns the same DemandListBean type.
     */
    @POST("app/releaseRequirements/listRelease")
    Observable<BaseData<DemandListBean>> getAllDemandList(@Body CommonSearchBean commonSearchBean);

    /**
     * Detail lookup posts a GetDemandDetailBean; getReferralDetail reuses that body type on the
     * listMyRecommend path.
     */
    @POST("app/releaseRequirements/detailsRelease")
    Observable<BaseData<DemanddetailBean>> getdemanddetail(@Body GetDemandDetailBean detailRequestBean);

    // 小区模糊查询
    @GET("app/floor/fuzzyQueryFloor")
    Observable<BaseData<List<HousingSearchBean>> > getsearchName(@Query("floorName") String floorName);

    // 首页Banner
    @FormUrlEncoded
    @POST("app/dict/listBanner")
    Observable<BaseData<List<HomeBannerBean>>> getBannerList(@Field("name") String name);

    // 小区列表
    @POST("app/floor/floorListPage")
    Observable<BaseData<HousesListBean>> getHousesList(@Body HousesBean housesBean);

    // 小区详情
    @FormUrlEncoded
    @POST("app/floor/floorDetails")
    Observable<BaseData<BuildingDetailBean>> getBuildingDetail(@Field("floorId") Integer floorId);

    /**
     * Paging for the integral store goes in the query string: pageNum, pageSize and type are
     * primitives, so all three are always sent.
     */
    @GET("app/integralMall/listIntegralMall")
    Observable<BaseData<IntegralStoreBean>> getIntegralStore(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * Returns a plain List of DaiKanListBean; a null customerId drops the parameter from the URL.
     */
    @GET("app/takeLook/listTakeLook")
    Observable<BaseData<List<DaiKanListBean>>> getDaikanList(@Query("customerId") Integer customerId);

    /**
     * One of three sign-contract calls, paired with signAddOne on addOne and signUpdateThree on
     * updateThree, each taking its own body type.
     */
    @POST("app/customersPerformance/updateTwo")
    Observable<BaseData> addSignTwo(@Body AddSignTwo addSignTwo);

    /**
     * Takes the same floorId as getBuildingDetail but posts it to floorList and returns a
     * HouseDongBean.
     */
    @FormUrlEncoded
    @POST("app/floor/floorList")
    Observable<BaseData<HouseDongBean>> houseDongList(@Field("floorId") Integer floorId);

    /**
     * Returns a bare List of HousesListBean1 for an AddHousingBean1 body, while getHousesList
     * returns a single HousesListBean.
     */
    @POST("app/housing/listN")
    Observable<BaseData<List<HousesListBean1>>> getHousesListN(@Body AddHousingBean1 addHousingBean1);

    // 积分兑换列表
    @POST("app/integralMall/listExchangeDetails")
    Observable<BaseData<ExChangeRecordBean>> getExchangeList(@Body CommonSearchBean commonSearchBean);

    /**
     * Shares its path with getExchangeList but uses GET with no parameters and expects a List of
     * RecordBean, so the two calls differ only by HTTP method.
     */
    @GET("app/integralMall/listExchangeDetails")
    Observable<BaseData<List<RecordBean>>> getRecordList();

    //修改客户状态
    @POST("app/customersPerformance/updateCustomersPerformanceParam")
    Observable<BaseData> updateCustomersState(@Body ModifySignBean modifySignBean);

    // 获取用户信息
    @FormUrlEncoded
    @POST("app/user/getUserInfo")
    Observable<BaseData<UserInfoBean>> getUserInfo(@Field("id") Integer userId);

    // 获取签约信息详情
    @GET("app/customersPerformance/details")
    Observable<BaseData<SignDetailBean>> getSignDetail(@Query("performanceId") Integer performanceId);

    /**
     * The leading slash again resolves from the host root; no parameters are sent.
     */
    @GET("/app/dict/randDict")
    Observable<BaseData<RandomTextBean>> getRandomText();

    //查询周边房源
    @POST("app/floor/floorNearbyListPage")
    Observable<BaseData<NearHousingBean>> getNearHousings(@Body NearBean nearBean);

    // 推荐房源给需求
    @POST("app/releaseRequirements/addRecommendHousing")
    Observable<BaseData>  addReferralHouser(@Body AddHousingBean addHousingBean);

    // 修改消息已读状态
    @FormUrlEncoded
    @POST("app/msg/updateMsgForRead")
    Observable<BaseData> updateMessageViewStatus(@Field("msgId") int msgId);

    // 获取业主信息
    @POST("app/owner/listOwner")
    Observable<BaseData<OwnerListBean>> getOwnerList(@Body LookOwnerBean lookOwnerBean);

    // 添加业主信息
    @POST("app/owner/addOwner")
    Observable<BaseData> addOwnerInfo(@Body AddOwner addOwner);

    /**
     * Recommended listings come back in the same HousesListBean type as collected listings,
     * filtered by a SearchPassengerBean.
     */
    @POST("app/housing/recommendHousing")
    Observable<BaseData<HousesListBean>> getReferralList(@Body SearchPassengerBean searchPassengerBean);

    @POST("app/releaseRequirements/listMyRecommend")
    Observable<BaseData<MyRecommendBean>> getReferralDetail(@Body GetDemandDetailBean detailRequestBean);

    /**
     * Fetching exchange details and submitting an exchange both take ExchangeBean, and
     * exchangeIntegralMall returns an ExchangeBean in its payload.
     */
    @POST("app/integralMall/getExchangeDetails")
    Observable<BaseData<ExchangeDetailBean>> getExchangeDetail(@Body ExchangeBean exchangeBean);

    //添加积分兑换
    @POST("app/integralMall/exchangeMall")
    Observable<BaseData<ExchangeBean>> exchangeIntegralMall(@Body ExchangeBean exchangeBean);

    //客户管理-从客户列表中根据从页面传过来的客户状态获取客户信息列表
    @POST("app/customer/listCustomerByPage")
    Observable<BaseData<PassengerListBean>> getPassengerList(@Body SearchPassengerBean searchPassengerBean);

    /**
     * Logout posts the token as a form field, like addIntegral.
     */
    @FormUrlEncoded
    @POST("app/user/exit")
    Observable<BaseData> loginOut(@Field("token") String token);

    /**
     * Sends a MessageSendBean on app/sm/send and returns a status only.
     */
    @POST("app/sm/send")
    Observable<BaseData> messageSend(@Body MessageSendBean messageSendBean);

    //客户管理-查询各种状态的客户数量
    @GET("app/customer/listCustomerNumber")
    Observable<BaseData<List<PassengerNumberBean>>> getPassengerNumber();

    //客户管理-根据客户主键查询客户详情
    @GET("app/customer/getCustomerDetail")
    Observable<BaseData<PassengerDetailBean>> getPassengerDetail(@Query("customerId") int customerId);

    //客户管理-编辑客户信息
    @POST("app/customer/editCustomer")
    Observable<BaseData> editPassenger(@Body AddPassengerBean addPassengerBean);

    // 添加带看信息
    @POST("app/takeLook/add")
    Observable<BaseData<AddLookBean>> addLookInfo(@Body AddLookBean addLookBean);

    //添加房源跟进
    @POST("app/housingFollow/add")
    Observable<BaseData> addNotesDetail(@Body AddNoteBean addNoteBean);

    //查询房源跟进
    @GET("app/housingFollow/list")
    Observable<BaseData<HousingFllowListBean>> getHousingNotesDetail(@Query("housingId") int housingId);

    //注册
    @POST("app/join/add")
    Observable<BaseData> register(@Body RegisterBean registerBean);

    //客户管理-添加客户
    @POST("app/customer/addCustomer")
    Observable<BaseData> addPassenger(@Body AddPassengerBean addPassengerBean);

    // 按区域类型获取区域
    @FormUrlEncoded
    @POST("app/area/listClassification")
    Observable<BaseData<List<AreaListBean>>> areaList(@Field("flag") Integer flag,  @Field("parentId") Integer parentId);

    /**
     * 通过城市id获取区域列表
     */
    @FormUrlEncoded
    @POST("app/area/allArea")
    Observable<BaseData<List<AreaListBean>>> allArea(@Field("cityId") Integer cityId,  @Field("flag") Integer flag);

    /**
     * 地铁表添加参数，获取二级地铁
     */
    @GET("app/subway/findSubwayByParentId")
    Observable<BaseData<List<AreaListBean>>> subwayList(@Query("id") int id);

    //房源添加
    @POST("app/housing/housingAdd")
    Observable<BaseData> addHouses(@Body AddHousingBean addHousingBean);

    //房源编辑
    @POST("app/housing/housingEdit")
    Observable<BaseData> editHouses(@Body AddHousingBean addHousingBean);

    //添加到收藏
    @POST("app/housing/collect/addCollectHousing")
    Observable<BaseData> collectHousing(@Body SearchPassengerBean searchPassengerBean);

    //取消收藏
    @POST("app/housing/collect/removeCollectHousing")
    Observable<BaseData> offCollectHousing(@Body SearchPassengerBean searchPassengerBean);

    //获取站内信
    @FormUrlEncoded
    @POST("app/msg/checkWorkList")
    Observable<BaseData<MessageListBean>> getMessageList(@Field("pageNum") Integer pageNum,  @Field("pageSize") Integer pageSize);

    //删除站内信
    @FormUrlEncoded
    @POST("app/msg/delMsg")
    Observable<BaseData> deleteMessage(@Field("msgId") Integer msgId);

    //全部已读
    @FormUrlEncoded
    @POST("app/msg/allRead")
    Observable<BaseData> readAllMsg(@Field("id") int msgId);

    //查询我的房源
    @POST("app/housing/listMe")
    Observable<BaseData<HousesListBean>> getMyHousesList(@Body CommonSearchBean commonSearchBean);

    //删除房源
    @FormUrlEncoded
    @POST("app/housing/delHousing")
    Observable<BaseData> deleteHousing(@Field("housingId") Integer housingId);

    //签约信息
    @POST("app/customersPerformance/listCustomer")
    Observable<BaseData<SignContractListBean>> signListCustomer(@Body SignContractSearchBean searchMessage);

    /**
     * Third sign-contract call; like addSignTwo it returns only a status.
     */
    @POST("app/customersPerformance/updateThree")
    Observable<BaseData> signUpdateThree(@Body AddSignThree addSignThree);

    /**
     * First sign-contract call, on addOne; the response has no typed payload, so nothing
     * identifying the new record comes back through this signature.
     */
    @POST("app/customersPerformance/addOne")
    Observable<BaseData> signAddOne(@Body AddSignOne addSignOne);

    //我的需求
    @POST("app/releaseRequirements/myNeeds")
    Observable<BaseData<DemandListBean>> getMyNeed(@Body CommonSearchBean commonSearchBean);

    /**
     * The leading slash resolves from the host root; the demand to delete travels in the
     * ReleaseBean body.
     */
    @POST("/app/releaseRequirements/delRelease")
    Observable<BaseData> deleteDemand(@Body ReleaseBean releaseBean);

    /**
     * Paged GET variant of signListCustomer with only pageNum and pageSize in the query, returning
     * the same SignContractListBean type.
     */
    @GET("app/customersPerformance/list")
    Observable<BaseData<SignContractListBean>> signLstCustomer(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
